/*
 * Singleton wrapper: createSession delegates to the hibernate3 SessionManager, while static
 * helpers begin and commit transactions and close sessions the caller owns. The usual order is
 * createSession, beginTransaction, commitTransaction, then closeSession in finally.
 */
package com.brivatix.tools.hibernate.session;

import com.brivatix.tools.hibernate3.session.SessionManager;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * 会话管理：按配置名打开会话，并提供事务的开始、提交和会话的关闭
 */
public class SessionManager2 {

	private static SessionManager2 instance = new SessionManager2();

	private SessionManager2() {
	}

	public static SessionManager2 getInstance() {
		return instance;
	}

	/**
	 * 在指定名称的SessionFactory上打开新会话，由调用者关闭
	 */
	public Session createSession(String config) throws HibernateException {
		return SessionManager.getInstance().createSession(config);
	}

	public static Transaction beginTransaction(Session session) throws HibernateException {
		return session.beginTransaction();
	}

	public static void commitTransaction(Transaction transaction) throws HibernateException {
		transaction.commit();
	}

	/**
	 * 关闭会话，会话为空或已关闭时不做处理
	 */
	public static void closeSession(Session session) throws HibernateException {
		// Checking isOpen avoids closing a session twice when closeSession runs after an earlier
		// close.
		if (session != null && session.isOpen()) {
			session.close();
		}
	}
}
