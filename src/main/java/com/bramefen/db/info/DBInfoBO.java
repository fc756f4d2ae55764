/*
 * Reads database metadata. Each method gets a connection, hands it to a fresh DBInfoDAO, and
 * closes it in finally, since the DAO never closes it. SQL errors become IOExceptions carrying the
 * driver's message.
 */
package com.bramefen.db.info;

import com.bramefen.db.DBConnection;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;

/**
 * 数据库元数据业务对象：表、存储过程及查询字段
 */
public class DBInfoBO {
	private DBConnection dbconn = DBConnection.getInstance();

	public Collection getTables() throws IOException {
		Connection conn = null;
		try {
			conn = dbconn.getConnection();
			return new DBInfoDAO(conn).getTables();
		} catch (SQLException e) {
			e.printStackTrace();
			throw new IOException(e.getMessage());
		} finally {
			close(conn);
		}
	}

	public Collection getProcedures() throws IOException {
		Connection conn = null;
		try {
			conn = dbconn.getConnection();
			return new DBInfoDAO(conn).getProcedures();
		} catch (SQLException e) {
			e.printStackTrace();
			throw new IOException(e.getMessage());
		} finally {
			close(conn);
		}
	}

	/**
	 * @param sql 查询语句
	 * @return Collection<ColumnsInfo>
	 * @throws IOException 语句不正确时
	 */
	public Collection getSqlColumns(String sql) throws IOException {
		Connection conn = null;
		try {
			conn = dbconn.getConnection();
			return new DBInfoDAO(conn).getSqlColumns(sql);
		} catch (SQLException e) {
			// Unlike the other two methods, this one does not print the stack trace for a bad
			// statement. It only passes the message on.
			throw new IOException(e.getMessage());
		} finally {
			close(conn);
		}
	}

	/**
	 * A close failure is printed and rethrown as a RuntimeException with a message key.
	 */
	private void close(Connection conn) {
		try {
			if (conn != null)
				conn.close();
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException("error.unexpected");
		}
	}
}
