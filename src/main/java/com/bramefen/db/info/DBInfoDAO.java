/*
 * Reads metadata through the caller's connection. Each method closes only the result set or
 * statement it opened and leaves the connection open.
 */
package com.bramefen.db.info;

import com.bramefen.db.util.DataTypeUtils;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * 从数据库自身的元数据中读取信息，不关闭调用者的连接
 */
public class DBInfoDAO {
	private Connection conn;

	public DBInfoDAO(Connection conn) {
		this.conn = conn;
	}

	public DBInfo getDBInfo() throws SQLException {
		DBInfo dbinfo = new DBInfo();
		dbinfo.setDatabaseName(conn.getMetaData().getDatabaseProductName());
		return dbinfo;
	}

	/**
	 * 当前用户的表和视图名称
	 */
	public Collection getTables() throws SQLException {
		ArrayList list = new ArrayList();
		// Limited to the connection's current schema and to types TABLE and VIEW; "%" matches
		// every name.
		ResultSet rs = conn.getMetaData().getTables(null, conn.getSchema(), "%", new String[] { "TABLE", "VIEW" });
		try {
			while (rs.next()) {
				list.add(rs.getString("TABLE_NAME"));
			}
		} finally {
			rs.close();
		}
		return list;
	}

	/**
	 * 当前用户的存储过程名称
	 */
	public Collection getProcedures() throws SQLException {
		ArrayList list = new ArrayList();
		DatabaseMetaData meta = conn.getMetaData();
		ResultSet rs = meta.getProcedures(null, conn.getSchema(), "%");
		try {
			while (rs.next()) {
				String name = rs.getString("PROCEDURE_NAME");
				// The metadata can list one procedure name more than once, so only the first
				// occurrence is kept, in first-seen order.
				if (!list.contains(name)) {
					list.add(name);
				}
			}
		} finally {
			rs.close();
		}
		return list;
	}

	/**
	 * SQL语句结果的字段信息
	 */
	public Collection getSqlColumns(String sql) throws SQLException {
		ArrayList list = new ArrayList();
		// The statement is only prepared, never executed, so the column metadata comes without
		// running the query.
		PreparedStatement ps = conn.prepareStatement(sql);
		try {
			ResultSetMetaData meta = ps.getMetaData();
			for (int i = 1; i <= meta.getColumnCount(); i++) {
				ColumnsInfo info = new ColumnsInfo();
				// getColumnLabel returns a column's alias when it has one.
				info.setName(meta.getColumnLabel(i));
				info.setSmpType(DataTypeUtils.toSmpType(meta.getColumnType(i)));
				list.add(info);
			}
		} finally {
			ps.close();
		}
		return list;
	}
}
