/*
 * Runs HQL strings through one Hibernate session that is created in the private constructor when
 * the eagerly built singleton is made, and then reused by every call. getList is synchronized on
 * that instance, so concurrent callers take turns on the shared session.
 */
package com.brivatix.chengxin.StatPunishInfo.dao;

import com.brivatix.tools.hibernate3.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class StatPunishInfoDao {
	private SessionManager sessionManager;

	private Session session;

	private String hiberanteConfigFile = null;

	private static StatPunishInfoDao statPunishInfoDao = new StatPunishInfoDao();

	public Object getConfig() {
		return hiberanteConfigFile;
	}

	private StatPunishInfoDao() {
		sessionManager = SessionManager.getInstance();
		session = sessionManager.createSession(hiberanteConfigFile);
	}

	public static StatPunishInfoDao getInstance() {
		if (statPunishInfoDao != null) {
			return statPunishInfoDao;
		} else {
			return new StatPunishInfoDao();
		}
	}

	/**
	 * 获取list响应
	 */
	public synchronized List getList(String HQL) {
		List list = new ArrayList();
		Query query = null;

		// The query result replaces the empty list made above, and nothing here closes or
		// refreshes the session between calls.
		query = session.createQuery(HQL);
		list = query.list();
		return list;
	}

}
