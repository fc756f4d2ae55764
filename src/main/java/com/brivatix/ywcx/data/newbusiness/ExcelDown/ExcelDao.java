/*
 * Runs a raw SQL string through a Hibernate session that the constructor opens once and keeps in a
 * field, and returns the result rows as a list. The session is closed in the finally block of each
 * query.
 */
package com.brivatix.ywcx.data.newbusiness.ExcelDown;

import com.brivatix.tools.hibernate3.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class ExcelDao {
	public SessionManager sessionManager = null;

	public Session session;

	public final String loginfo = "查询不出任何数据，还导致系统出错！";

	/**
	 * 初始化
	 */
	public ExcelDao() {
		this.sessionManager = SessionManager.getInstance();
		this.session = this.sessionManager.getSession(null);
	}

	/**
	 * 中间层调用查询，各方法公用
	 */
	@SuppressWarnings("unchecked")
	public List getCreateSql(String sql) {
		// Stays empty when the query throws, so callers get an empty list rather than an
		// exception.
		List list = new ArrayList();

		try {
			Query query = session.createSQLQuery(sql);
			list = query.list();
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println(ex);
			System.out.println(">>>>>>>>>>>>>>>>>>>>>>" + loginfo);
		} finally {
			// Runs whether or not the query succeeded, closing the session held in the field.
			this.closeSource(session);
		}

		return list;
	}

	/**
	 * 关闭资源
	 */
	private void closeSource(Object source) {
		if (source == null) {
			return;
		}

		// Only Session objects are closed; any other non-null object is ignored.
		if (source instanceof Session) {
			Session session = (Session) source;
			session.close();
		}

	}

}
