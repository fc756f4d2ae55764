package com.brivatix.ywcx.p5;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import apptest.WebClient;

/** Reads and seeds rows of the program's database for the P5 tests. */
public class Db {

	/** The first column of the first row, as text; null when there is no row. */
	public static String value(String sql, Object... params) throws Exception {
		Connection conn = WebClient.db();
		try {
			PreparedStatement ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getString(1) : null;
		} finally {
			conn.close();
		}
	}

	public static int count(String sql, Object... params) throws Exception {
		return Integer.parseInt(value(sql, params));
	}

	public static void update(String sql, Object... params) throws Exception {
		Connection conn = WebClient.db();
		try {
			PreparedStatement ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			ps.executeUpdate();
		} finally {
			conn.close();
		}
	}

	/** A new enterprise through the enterprise screen; returns its id. */
	public static String addEnterprise(WebClient web, String registeredCode, String name) throws Exception {
		web.post("t0101EnterpriseBase.do", "dispatch", "add", "registeredCode", registeredCode, "chineseName", name,
				"dataState", "01");
		return value("select ENTERPRISE_ID from T0101_ENTERPRISE_BASE where REGISTERED_CODE = ?", registeredCode);
	}
}
