/*
 * Reads the logged-in SysUser from the request through LoginUserHelpler and returns its login id,
 * name or organization id, or null when there is no user. getOuFromRequest builds on
 * getOuidFromRequest and adds a database lookup for the organization name.
 */
package com.brivatix.share.pmi.service;

import com.brivatix.share.pmi.SysOulist;
import com.brivatix.share.pmi.SysUser;
import com.brivatix.share.pmi.dao.SysOulistSearcher;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.userinfo.util.LoginUserHelpler;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * 当前登录用户的信息：统一认证把登录用户(SysUser)放在会话中，这里读出其各项信息。
 * 没有登录用户时各项为null。
 */
public class LoginUserInfoDelegate {
	private final static Logger logger = Logger.getLogger(LoginUserInfoDelegate.class);

	/**
	 * @return 登录标识(SYS_USER.CN)
	 */
	public static String getCnFromRequest(HttpServletRequest request) {
		SysUser user = LoginUserHelpler.getUser(request);
		return user == null ? null : user.getCn();
	}

	/**
	 * @return 用户名称(SYS_USER.SN)
	 */
	public static String getSnFromRequest(HttpServletRequest request) {
		SysUser user = LoginUserHelpler.getUser(request);
		return user == null ? null : user.getSn();
	}

	/**
	 * @return 所属机构的编号(SYS_USER.OU)
	 */
	public static String getOuidFromRequest(HttpServletRequest request) {
		SysUser user = LoginUserHelpler.getUser(request);
		return user == null ? null : user.getOu();
	}

	/**
	 * @return 所属机构的名称(SYS_OULIST.OUNAME)，机构不存在时为机构编号
	 */
	public static String getOuFromRequest(HttpServletRequest request) {
		// Reuses the organization-id getter, so the user is read from the request again and a
		// missing user gives null.
		String ouid = getOuidFromRequest(request);
		if (ouid == null) {
			return null;
		}
		try {
			// Exact match on the organization key, with the id passed through
			// StringUtil.quoteString.
			List list = SysOulistSearcher.findSysOulistByCondition("where item." + SysOulist.PROP_ID + "="
					+ StringUtil.quoteString(ouid));
			if (!list.isEmpty()) {
				return ((SysOulist) list.get(0)).getOuName();
			}
		} catch (Exception e) {
			logger.error("getOuFromRequest() - 查询机构时发生错误！", e);
		}
		// Reached when no row matched or the query failed; for example, organization id "0101"
		// with no matching row returns "0101" itself.
		return ouid;
	}
}
