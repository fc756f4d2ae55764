/*
 * Looks up one XT_TABLEINFO row by Table_ID over a pooled JDBC connection and copies its four
 * columns, in select order, into a new TableInfo. Each failure becomes a RuntimeException whose
 * message is a key: a missing row, a failed query or a failed close.
 */
package com.bramefen.treemg;

import com.bramefen.db.DBConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Reads the description of a tree table from XT_TABLEINFO.
 */
public class TableInfoBO {
	private DBConnection pool = DBConnection.getInstance();

	/**
	 * @param Id
	 * @return TableInfo, never null
	 */
	public TableInfo findByKey(int Id) {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		String sql = "SELECT TableName,KeyName,Title,NewNode from XT_TABLEINFO WHERE Table_ID = ?";
		try {
			conn = pool.getConnection();
			ps = conn.prepareStatement(sql);
			ps.setInt(1, Id);
			rs = ps.executeQuery();
			// Only the first matching row is read, and a missing row throws instead of returning
			// null.
			if (!rs.next())
				throw new RuntimeException("error.readData.missing");
			TableInfo info = new TableInfo();
			info.setTableName(rs.getString(1));
			info.setKey(rs.getString(2));
			info.setTitle(rs.getString(3));
			info.setNewNode(rs.getString(4));
			return info;
		} catch (SQLException se) {
			se.printStackTrace();
			throw new RuntimeException("error.db.find");
		} finally {
			// Closes in reverse order of opening; a failure here throws from finally and replaces
			// any pending result or exception.
			try {
				if (rs != null) rs.close();
				if (ps != null) ps.close();
				if (conn != null) conn.close();
			} catch (SQLException se) {
				se.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
	}
}
