/*
 * findByKey runs a raw SQL string with no parameters and returns the first column of the first
 * row, or null when there is no row. findAll delegates to DBObjectBO.getShuJY.
 */
package com.bramefen.db.param;

import com.bramefen.chax.base.DBObjectBO;
import com.bramefen.db.DBConnection;

import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;

/**
 * 参数（代码与名称）的读取
 */
public class ParamBO {

	/**
	 * 取SQL语句结果第一行第一列的值，无结果时为null
	 */
	public String findByKey(String sql) throws IOException {
		Connection conn = null;
		Statement stm = null;
		try {
			conn = DBConnection.getInstance().getConnection();
			stm = conn.createStatement();
			ResultSet rs = stm.executeQuery(sql);
			// Extra rows and columns are ignored. The value is read before finally closes the
			// statement.
			return rs.next() ? rs.getString(1) : null;
		} catch (SQLException e) {
			e.printStackTrace();
			// The driver's message is replaced by a fixed error key.
			throw new IOException("error.db.find");
		} finally {
			try {
				if (stm != null)
					stm.close();
				if (conn != null)
					conn.close();
			} catch (SQLException e) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
	}

	/**
	 * 代码与名称的列表
	 * @return Collection<Param>
	 */
	public Collection findAll(String sql) throws IOException {
		return new DBObjectBO().getShuJY(sql);
	}
}
