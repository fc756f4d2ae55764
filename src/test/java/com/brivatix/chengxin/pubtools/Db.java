package com.brivatix.chengxin.pubtools;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import apptest.WebClient;

/**
 * Reads and seeds the program's database for the P2 tests, and makes names no other test uses.
 */
public class Db {

	private static int count;

	public static synchronized String unique(String prefix) {
		return prefix + System.currentTimeMillis() % 100000000 + "_" + (++count);
	}

	/** Every row, each as its columns' text. */
	public static List<String[]> rows(String sql, Object... params) throws Exception {
		Connection conn = WebClient.db();
		try {
			PreparedStatement ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			ResultSet rs = ps.executeQuery();
			List<String[]> rows = new ArrayList<String[]>();
			while (rs.next()) {
				String[] row = new String[rs.getMetaData().getColumnCount()];
				for (int i = 0; i < row.length; i++) {
					row[i] = rs.getString(i + 1);
				}
				rows.add(row);
			}
			return rows;
		} finally {
			conn.close();
		}
	}

	/** The first column of the first row (null without a row). */
	public static String one(String sql, Object... params) throws Exception {
		List<String[]> rows = rows(sql, params);
		return rows.isEmpty() ? null : rows.get(0)[0];
	}

	/** Runs an insert, update or delete. */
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
