/*
 * Static helpers for the tests. unique builds labels from the clock and a counter, rows and one
 * run a query and turn each row into text, and update runs a statement and returns the number of
 * rows it changed. Each query or update opens its own connection from WebClient.db and closes it
 * in finally, even when the statement fails.
 */
package com.brivatix.chengxin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import apptest.WebClient;

/**
 * Reads and writes the program's database for the P3 tests, and makes values no other test uses.
 */
public class Rows {

	private static int count;

	public static synchronized String unique(String prefix) {
		// Keeps the last eight digits of the millisecond clock plus the call count, for example
		// "名12345678_1". It is synchronized, so two threads never get the same count.
		return prefix + System.currentTimeMillis() % 100000000 + "_" + (++count);
	}

	/** Each row as text columns joined by "|". */
	public static List<String> rows(String sql, Object... params) throws Exception {
		Connection conn = WebClient.db();
		try {
			PreparedStatement ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			ResultSet rs = ps.executeQuery();
			int n = rs.getMetaData().getColumnCount();
			List<String> rows = new ArrayList<String>();
			while (rs.next()) {
				StringBuilder row = new StringBuilder();
				for (int i = 1; i <= n; i++) {
					// A null column is appended as the text "null", so a row may read
					// "210|ge|100|and|null|null".
					row.append(i > 1 ? "|" : "").append(rs.getString(i));
				}
				rows.add(row.toString());
			}
			return rows;
		} finally {
			conn.close();
		}
	}

	/** The first row, or null. */
	public static String one(String sql, Object... params) throws Exception {
		List<String> rows = rows(sql, params);
		return rows.isEmpty() ? null : rows.get(0);
	}

	public static int update(String sql, Object... params) throws Exception {
		Connection conn = WebClient.db();
		try {
			PreparedStatement ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			return ps.executeUpdate();
		} finally {
			conn.close();
		}
	}
}
