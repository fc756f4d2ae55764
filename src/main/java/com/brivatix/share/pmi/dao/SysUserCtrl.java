/*
 * Looks up a SysUser by login id through one shared dao, initialized lazily from HibernateConfig
 * the first time it is needed. A failed initialization is only logged and tried again on the next
 * call.
 */
package com.brivatix.share.pmi.dao;

import com.brivatix.share.pmi.SysUser;
import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;

import java.util.List;

import org.apache.log4j.Logger;

public class SysUserCtrl {
	private final static Logger logger = Logger.getLogger(SysUserCtrl.class);
	private static IDao dao = new SimpleDao();
	private static boolean initialized = false;

	private static void initialize() {
		if (initialized)
			return;
		try {
			dao.initialize(HibernateConfig.getConfig());
			initialized = true;
		} catch (InitializationException e) {
			logger.error("initialize() - 初始化Hibernate时发生错误！", e);
		}
	}

	/**
	 * @return 登录标识为id的用户，没有时为null
	 */
	public static SysUser getSysUserByPK(String id) throws FindException {
		initialize();
		// Builds "from SysUser as item where item.Id=" followed by the id run through
		// StringUtil.quoteString, so the lookup is an exact match on the key.
		List list = dao.find("from SysUser as item where item." + SysUser.PROP_ID + "=" + StringUtil.quoteString(id));
		// Returns the first row, or null when nothing matched; since Id is the key, at most one
		// row is expected.
		return list.isEmpty() ? null : (SysUser) list.get(0);
	}
}
