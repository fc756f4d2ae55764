/*
 * Static helpers that turn a user identifier into a user name or an organizational-unit name,
 * using native SQL on a Hibernate session from SessionManager. Each method first matches the
 * identifier against the cn column of sys_user. When that gives anything but exactly one row, it
 * retries against sn, left-joined to sys_oulist on the unit id. If neither lookup gives exactly
 * one row, the identifier itself is returned. The session is closed in a finally block through
 * closeResouce, and any error from closing is printed and ignored.
 */
package com.brivatix.ywcx.data.t650;

import com.brivatix.tools.hibernate3.session.SessionManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;

public class T650Tools {
	public static String getUserName(String userId) {
		String userName = "";
		SessionManager sessionManager = SessionManager.getInstance();
		Session session = sessionManager.getSession(null);
		try {
		List list = session.createSQLQuery(
				"select * from sys_user t where t.cn = ?").setString(0, userId)
				.list();
		if (list == null)
			list = new ArrayList();
		// Exactly one row is required; zero rows or duplicates fall through to the sn lookup.
		if (list.size() == 1) {
			Object[] obj = (Object[]) list.get(0);
			// With select *, index 1 is the second column of sys_user in table order, whatever
			// that column is.
			userName = (String) obj[1];
		} else {
			list = session
					.createSQLQuery(
							"select t.sn,t2.ouname from sys_user t left join sys_oulist t2 on t.ou = t2.ouid  where t.sn = ?")
					.setString(0, userId)
					.list();
			if (list == null)
				list = new ArrayList();
			if (list.size() == 1) {
				Object[] obj = (Object[]) list.get(0);
				// Index 0 is t.sn in this select list, the column that was just matched.
				userName = (String) obj[0];
			} else {
				// For example, an identifier that matches no cn and no sn comes back unchanged as
				// the name.
				userName = userId;
			}
		}
		} finally {
			try {
				closeResouce(session);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return userName;
	}

	public static String getOuName(String userId) {
		String ouName = userId;
		SessionManager sessionManager = SessionManager.getInstance();
		Session session = sessionManager.getSession(null);
		try {
		List list = session
				.createSQLQuery(
						"select t.sn,t2.ouname from sys_user t left join sys_oulist t2 on t.ou = t2.ouid  where t.cn = ?")
				.setString(0, userId)
				.list();
		if (list == null)
			list = new ArrayList();
		if (list.size() == 1) {
			Object[] obj = (Object[]) list.get(0);
			// Index 1 is ouname, which the left join leaves null when the user has no matching
			// unit.
			ouName = (String) obj[1];
		} else {
			list = session
					.createSQLQuery(
							"select t.sn,t2.ouname from sys_user t left join sys_oulist t2 on t.ou = t2.ouid  where t.sn = ?")
					.setString(0, userId)
					.list();
			if (list == null)
				list = new ArrayList();
			if (list.size() == 1) {
				Object[] obj = (Object[]) list.get(0);
				ouName = (String) obj[1];
			} else {
				ouName = userId;
			}
		}
		} finally {
			try {
				closeResouce(session);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return ouName;
	}

	/**
	 * Closes the resource according to its runtime type; null and unrecognized types are left
	 * alone.
	 */
	private static void closeResouce(Object object) throws Exception {
		if (object == null) {
			return;
		}
		if (object instanceof Connection) {
			Connection conn = (Connection) object;
			conn.close();
		} else if (object instanceof Statement) {
			Statement statement = (Statement) object;
			statement.close();
		} else if (object instanceof PreparedStatement) {
			PreparedStatement prepared = (PreparedStatement) object;
			prepared.close();
		} else if (object instanceof ResultSet) {
			ResultSet rs = (ResultSet) object;
			rs.close();
		} else if (object instanceof Session) {
			Session session = (Session) object;
			session.close();
		}
	}
}
