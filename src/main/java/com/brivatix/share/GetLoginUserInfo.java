/*
 * Static shortcuts for the logged-in user: the four getters forward to LoginUserInfoDelegate, and
 * isAuditor builds on getUserIdFromSession with a database count. All of them return null or false
 * when no user is in the session.
 */
package com.brivatix.share;

import com.brivatix.share.pmi.service.LoginUserInfoDelegate;

import com.brivatix.tools.hibernate3.session.SessionManager;

import javax.servlet.http.HttpServletRequest;

import org.hibernate.Session;

/**
 * 会话中登录用户的信息，见LoginUserInfoDelegate
 */
public class GetLoginUserInfo {

	public static String getUserIdFromSession(HttpServletRequest request) {
		return LoginUserInfoDelegate.getCnFromRequest(request);
	}

	public static String getUserNameFromSession(HttpServletRequest request) {
		return LoginUserInfoDelegate.getSnFromRequest(request);
	}

	public static String getDeptIdFromSession(HttpServletRequest request) {
		return LoginUserInfoDelegate.getOuidFromRequest(request);
	}

	public static String getDeptNameFromSession(HttpServletRequest request) {
		return LoginUserInfoDelegate.getOuFromRequest(request);
	}

	/**
	 * 登录用户是否为审计员：其用户组被授予了带auditor=yes的菜单(操作日志审计)
	 */
	public static boolean isAuditor(HttpServletRequest request) {
		String userId = getUserIdFromSession(request);
		// Without a logged-in user there is nothing to look up, so no database session is opened.
		if (userId == null) {
			return false;
		}
		Session session = SessionManager.getInstance().createSession(null);
		try {
			// Joins the permission, permission-grant, group-member and user tables and matches the
			// permission's YEM text by substring, so "auditor=yes" anywhere inside it counts; the
			// user id is bound as a parameter. The count is cast to Number because the numeric
			// type returned for count(*) depends on the database driver.
			Number count = (Number) session.createSQLQuery("select count(*) from XT_QUANX a, XT_QUANXFP b, XT_YONGHFP c, XT_YONGH d"
					+ " where a.QUANX_ID = b.QUANX_ID and b.YONGHZ_ID = c.YONGHZ_ID and c.YONGH_ID = d.YONGH_ID"
					+ " and d.MINGC = ? and a.YEM like ?").setString(0, userId).setString(1, "%auditor=yes%").uniqueResult();
			return count.intValue() > 0;
		} finally {
			// Runs even when the query throws, so the session opened above is always closed.
			session.close();
		}
	}
}
