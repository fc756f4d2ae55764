/*
 * Works the grade levels of appraiseLevel.do as the administrator and reads APPRAISE_LEVEL
 * directly to check what was saved. Each test makes its level name unique with System.nanoTime,
 * since a second level of the same name is refused. row() finds a level by that name and gives its
 * id, state and department code. A level goes in with state "0" under the department of the user
 * logged in, and logout moves it to "1", out of the state "0" list.
 */
package com.brivatix.chengxin.appraiselevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.Test;

import apptest.WebClient;

public class AppraiseLevelTest {

	private static final String ACTION = "appraiseLevel.do";

	@Test
	public void addOpenAndLogOutAGradeLevel() throws Exception {
		WebClient web = WebClient.admin();
		assertTrue(web.get("sysMenu.do").contains(ACTION + "?dispatch=list"));
		String page = web.get(ACTION + "?dispatch=getDepartmentList&requestType=level");
		// The form for requestType level lists the department and has the sqlStr1 input used by
		// the insert below.
		assertTrue(page, page.contains("信用办") && page.contains("name=\"sqlStr1\""));

		String name = "等级" + System.nanoTime();
		page = web.post(ACTION, "dispatch", "insert", "levelName", name, "description", "甲乙两级",
				"showStr", "甲:60-100 乙:0-59", "sqlStr1", "case when score >= 60 then '甲' else '乙' end",
				"sqlStr2", "score desc");
		assertTrue(page, page.contains("添加成功"));
		String[] row = row(name);
		// row gives { id, state, department }: a new level has state "0" and belongs to OU001, the
		// department used when only the administrator has logged in.
		assertEquals("0", row[1]);
		assertEquals("OU001", row[2]);

		page = web.post(ACTION, "dispatch", "list", "levelName", name, "state", "0");
		assertTrue(page, page.contains("共 1 条") && page.contains(name) && page.contains("信用办"));

		page = web.get(ACTION + "?dispatch=load&id=" + row[0]);
		assertTrue(page, page.contains(name) && page.contains("score desc") && page.contains("dispatch=logout"));

		page = web.get(ACTION + "?dispatch=logout&id=" + row[0]);
		// logout changes the state to "1", so the state "0" list below no longer finds the name.
		assertEquals("1", row(name)[1]);
		page = web.post(ACTION, "dispatch", "list", "levelName", name, "state", "0");
		assertTrue(page, page.contains("共 0 条"));
		assertFalse(page, page.contains(name));
	}

	@Test
	public void aSecondLevelOfTheSameNameIsRefused() throws Exception {
		WebClient web = WebClient.admin();
		String name = "等级" + System.nanoTime();
		web.post(ACTION, "dispatch", "insert", "levelName", name);
		String page = web.post(ACTION, "dispatch", "insert", "levelName", name);
		assertTrue(page, page.contains("已经有相同的对象存在"));
		Connection db = WebClient.db();
		try {
			PreparedStatement ps = db.prepareStatement("SELECT COUNT(*) FROM APPRAISE_LEVEL WHERE LEVEL_NAME = ?");
			ps.setString(1, name);
			ResultSet rs = ps.executeQuery();
			rs.next();
			// Only the first insert made a row.
			assertEquals(1, rs.getInt(1));
		} finally {
			db.close();
		}
	}

	@Test
	public void aLevelIsSavedUnderTheDepartmentOfTheUserWhoLoggedInLast() throws Exception {
		WebClient web = WebClient.admin();
		web.get("sysMenu.do");
		// Logging in again as liming on the same client switches the department used by the next
		// insert to OU002.
		web.login("liming", "liming");
		String name = "等级" + System.nanoTime();
		assertTrue(web.post(ACTION, "dispatch", "insert", "levelName", name).contains("添加成功"));
		assertEquals("OU002", row(name)[2]);
	}

	@Test
	public void aConditionMatchingNoRowListsNothing() throws Exception {
		String page = WebClient.admin().post(ACTION, "dispatch", "list", "levelName", "无此等级" + System.nanoTime());
		assertTrue(page, page.contains("共 0 条"));
		// No row link dispatch=load& appears when nothing matches.
		assertFalse(page, page.contains("dispatch=load&"));
	}

	@Test
	public void aSeededLevelOpensWithItsLevels() throws Exception {
		String page = WebClient.admin().get(ACTION + "?dispatch=load&id=L0001");
		assertTrue(page, page.contains("企业信用等级") && page.contains("<td>A</td>") && page.contains("<td>C</td>"));
	}

	/** id, state and department of the level of that name */
	private static String[] row(String name) throws Exception {
		Connection db = WebClient.db();
		try {
			PreparedStatement ps = db.prepareStatement(
					"SELECT ID, STATE, DEPARMENT_CODE FROM APPRAISE_LEVEL WHERE LEVEL_NAME = ?");
			ps.setString(1, name);
			ResultSet rs = ps.executeQuery();
			// Fails the test when no level has that name.
			assertTrue(rs.next());
			return new String[] { rs.getString(1), rs.getString(2), rs.getString(3) };
		} finally {
			db.close();
		}
	}
}
