package com.brivatix.chengxin.colligateFreedomQuery.M0106_QRYWHERE_USERSET.m101;

import com.brivatix.tools.hibernate3.session.SessionManager;

import org.hibernate.Session;

/**
 * Session source of the m101 DAOs: a new session of the Spring session factory.
 */
public class HibernateSessionFactory {
	public static Session getSession() {
		return SessionManager.getInstance().getSession(null);
	}
}
