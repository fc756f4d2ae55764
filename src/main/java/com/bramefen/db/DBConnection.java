/*
 * Lazily created singleton that hands out JDBC connections. It opens a Hibernate session through
 * SessionManager with the stored config file name and returns that session's underlying
 * connection.
 */
package com.bramefen.db;

import com.brivatix.tools.hibernate3.session.SessionManager;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.hibernate.Session;

@SuppressWarnings("unchecked")
public class DBConnection {

	private DataSource source;

	/**
	 * DBInitServlet and TestDBInit overwrite this static value before connections are requested.
	 */
	static String DEFAULT_DBNAME = "jdbc/spgldb";

	static String READ_CLASS_NAME;

	private static DBConnection mySelf;

	private String hiberanteConfigFile;

	private DBConnection() {
	}

	public Connection getConnection() throws SQLException {
		SessionManager sessionManager = SessionManager.getInstance();
		Session session = sessionManager.createSession(hiberanteConfigFile);
		return session.connection();
	}

	public static DBConnection getInstance() {
		if (mySelf == null) {
			mySelf = new DBConnection();
		}
		return mySelf;
	}
}
