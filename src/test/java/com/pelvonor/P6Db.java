package com.pelvonor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.UUID;

import apptest.WebClient;

/**
 * Rows of the program's database for the P6 tests.
 */
public class P6Db {

	/** A new key, unique among the tests. */
	public static String key() {
		return UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase();
	}

	/** The first column of the first row, or null. */
	public static Object one(String sql, Object... params) throws Exception {
		Connection conn = WebClient.db();
		try {
			PreparedStatement ps = bind(conn, sql, params);
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getObject(1) : null;
		} finally {
			conn.close();
		}
	}

	public static int count(String sql, Object... params) throws Exception {
		return ((Number) one(sql, params)).intValue();
	}

	public static void exec(String sql, Object... params) throws Exception {
		Connection conn = WebClient.db();
		try {
			bind(conn, sql, params).executeUpdate();
		} finally {
			conn.close();
		}
	}

	private static PreparedStatement bind(Connection conn, String sql, Object... params) throws Exception {
		PreparedStatement ps = conn.prepareStatement(sql);
		for (int i = 0; i < params.length; i++) {
			ps.setObject(i + 1, params[i]);
		}
		return ps;
	}
}
