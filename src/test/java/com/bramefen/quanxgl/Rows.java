package com.bramefen.quanxgl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import apptest.WebClient;

/**
 * Reads the program's database for the P1a tests, and makes names no other test uses.
 */
public class Rows {

	private static int count;

	public static synchronized String unique(String prefix) {
		return prefix + System.currentTimeMillis() % 100000000 + "_" + (++count);
	}

	/** The first column of every row, as text. */
	public static List<String> column(String sql, Object... params) throws Exception {
		Connection conn = WebClient.db();
		try {
			PreparedStatement ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			ResultSet rs = ps.executeQuery();
			List<String> values = new ArrayList<String>();
			while (rs.next()) {
				values.add(rs.getString(1));
			}
			return values;
		} finally {
			conn.close();
		}
	}

	/** The first column of the one row the query finds (null without a row). */
	public static String one(String sql, Object... params) throws Exception {
		List<String> values = column(sql, params);
		return values.isEmpty() ? null : values.get(0);
	}
}
