/*
 * Reads all button templates through AnNMBDAO on one connection from the shared DBConnection,
 * commits, and closes the connection in finally.
 */
package com.bramefen.chax.annmb;

import com.bramefen.db.DBConnection;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;

/**
 * 按钮模板业务对象
 */
public class AnNMBBO {
	private DBConnection dbconn = DBConnection.getInstance();

	public Collection findAll() throws IOException {
		Connection conn = null;
		try {
			conn = dbconn.getConnection();
			AnNMBDAO annmbdao = new AnNMBDAO(conn);
			Collection list = annmbdao.findAll();
			conn.commit();
			return list;
		} catch (SQLException e) {
			// The SQLException is rethrown as an IOException carrying only its message.
			throw new IOException(e.getMessage());
		} finally {
			try {
				if (conn != null) conn.close();
			} catch (SQLException se) {
				se.printStackTrace();
				// A failed close becomes a RuntimeException with a message key, which replaces any
				// result or exception from the try.
				throw new RuntimeException("error.unexpected");
			}
		}
	}
}
