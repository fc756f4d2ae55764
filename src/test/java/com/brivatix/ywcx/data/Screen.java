package com.brivatix.ywcx.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apptest.WebClient;

/**
 * The path every data screen of ywcx.data shares: opened from the menu, a record added, found in
 * the list, viewed, modified and deleted, each step checked in the screen's table (column = the
 * field's name in upper case with underscores).
 */
public class Screen {

	/**
	 * @param key a text field that gets a unique value, changed by the update
	 * @param fields further field/value pairs posted with the add and the update
	 */
	public static void check(String action, String table, String key, String... fields) throws Exception {
		WebClient web = WebClient.admin();
		String path = action + ".do";
		assertTrue(web.get("sysMenu.do").contains(path + "?dispatch=list"));
		String value = "U" + System.nanoTime();

		String page = web.post(path, params("add", null, key, value, fields));
		assertTrue(page, page.contains("操作成功"));
		String id = idOf(table, column(key), value);
		for (int i = 0; i < fields.length; i += 2) {
			String stored = value(table, column(fields[i]), id);
			assertTrue(fields[i] + "=" + stored, stored != null && stored.startsWith(fields[i + 1]));
		}

		page = web.get(path + "?dispatch=list&pageSize=1000");
		assertTrue(page, page.contains(value) && page.contains("id=" + id));
		page = web.get(path + "?dispatch=loadForView&id=" + id);
		assertTrue(page, page.contains(value));
		page = web.get(path + "?dispatch=loadForModify&id=" + id);
		assertTrue(page, page.contains("value=\"" + value + "\"") && page.contains("value=\"update\""));

		page = web.post(path, params("update", id, key, value + "x", fields));
		assertTrue(page, page.contains("操作成功"));
		assertEquals(value + "x", value(table, column(key), id));

		page = web.get(path + "?dispatch=delete&id=" + id);
		assertTrue(page, page.contains("操作成功"));
		assertEquals(null, idOf(table, column(key), value + "x"));
	}

	private static String[] params(String dispatch, String id, String key, String value, String[] fields) {
		List<String> p = new ArrayList<String>(Arrays.asList("dispatch", dispatch, key, value));
		if (id != null) {
			p.addAll(Arrays.asList("id", id));
		}
		p.addAll(Arrays.asList(fields));
		return p.toArray(new String[p.size()]);
	}

	static String column(String field) {
		return field.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase();
	}

	public static String idOf(String table, String column, String value) throws Exception {
		return query("SELECT ID FROM " + table + " WHERE " + column + " = ?", value);
	}

	public static String value(String table, String column, String id) throws Exception {
		return query("SELECT " + column + " FROM " + table + " WHERE ID = ?", id);
	}

	public static String query(String sql, String parameter) throws Exception {
		Connection db = WebClient.db();
		try {
			PreparedStatement ps = db.prepareStatement(sql);
			ps.setString(1, parameter);
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getString(1) : null;
		} finally {
			db.close();
		}
	}
}
