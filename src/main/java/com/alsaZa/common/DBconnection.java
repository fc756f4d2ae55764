/*
 * Gives the module its Hibernate access. Both static methods ask the SessionManager singleton for
 * a Session built from the same configuration-file field, and getConnection then unwraps that
 * Session into its JDBC Connection.
 */
package com.alsaZa.common;

import com.brivatix.tools.hibernate3.session.SessionManager;

import java.sql.Connection;
import java.sql.SQLException;

import org.hibernate.Session;

/**
* 
* 功能描述: 数据库连接工具类
* 
 */
public class DBconnection {

	private static String hiberanteConfigFile;//数据库连接配置文件

	
	/**
	 * 得到连接数据库的Connection
	 * 
	 * @return
	 * @throws SQLException
	 */
	public static Connection getConnection() throws SQLException {

		SessionManager sessionManager = SessionManager.getInstance();
		Session session = sessionManager.getSession(hiberanteConfigFile);

		// The Connection belongs to the Session, so closing or reusing it follows however
		// SessionManager handles that Session.
		return session.connection();
	}
	/**
	 * 得到连接数据库的Session
	 * 
	 * @return
	 * @throws SQLException
	 */
	public static Session getSession() throws SQLException {

		SessionManager sessionManager = SessionManager.getInstance();
		Session session = sessionManager.getSession(hiberanteConfigFile);

		return session;
	}

}
