/*
 * Exercises the alarm-term pages of t20301AlmTem.do and verifies their effect directly in
 * T20301_ALM_TEM through Db. One test walks a credit-warning term through saving, searching by
 * subscription, toggling the signed-in user in and out of its receivers, viewing, re-saving and
 * logging it out. A second test saves an attention term that keeps its target table, and a third
 * covers the receiver and target pickers. Terms are created under names from Db.unique and found
 * again by that name with the term helper.
 */
package com.brivatix.chengxin.creditAlarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apptest.WebClient;

import com.brivatix.chengxin.pubtools.Db;

public class T20301AlmTemTest {

	/**
	 * Returns the first matching row as strings, in the order of the select: 0 id, 1 receivers, 2
	 * state, 3 term type, 4 creator, 5 send mode, 6 table name. It throws when no row has that
	 * name, because get(0) is called on an empty list.
	 */
	private String[] term(String name) throws Exception {
		return Db.rows("select TERM_ID, INCEPT_MAN, STATE, TERM_TYPE, CREATE_MAN, SEND_MODE, TABLE_NAME from T20301_ALM_TEM where TERM_NAME=?",
				name).get(0);
	}

	@Test
	public void addAnAlarmTermSubscribeSearchAndLogItOut() throws Exception {
		WebClient web = WebClient.admin();
		String menu = web.get("sysMenu.do");
		assertTrue(menu.contains("t20301AlmTem.do?dispatch=list") && menu.contains("t20301AlmTem.do?dispatch=attentionList"));
		String name = Db.unique("预警");
		// urltype 0 creates a new term. The two send-mode boxes, sendModezn 0 and sendModesj 2,
		// are joined into SEND_MODE "0,2". Receivers are a comma-terminated list of names.
		web.post("t20301AlmTem.do", "dispatch", "save", "urltype", "0", "termName", name, "creditInfo", "注册资本低",
				"numId", "ID001,", "countMode", "1", "restrictNum", "10", "sendModezn", "0", "sendModesj", "2",
				"beginDate", "2026-01-01", "endDate", "2027-01-01", "inceptMan", "张三,");
		String[] row = term(name);
		assertEquals("张三,", row[1]);
		assertEquals("有效", row[2]);
		assertEquals("信用预警", row[3]);
		assertEquals("管理员", row[4]);
		assertEquals("0,2", row[5]);

		// With subscibe=wdy the term is found while the admin is not among its receivers; after
		// modiInceptMan adds the admin, the same search with ydy finds it.
		String page = web.post("t20301AlmTem.do", "dispatch", "search", "termNameSele", name, "subscibe", "wdy",
				"createmansele", "管理员");
		assertTrue(page, page.contains("共 1 条") && page.contains(name));
		// modiInceptMan toggles the signed-in user. The first call appends the admin's name and a
		// comma to INCEPT_MAN, and the second call removes it, restoring the original list.
		web.get("t20301AlmTem.do?dispatch=modiInceptMan&termId=" + row[0]);
		assertEquals("张三,管理员,", term(name)[1]);
		page = web.post("t20301AlmTem.do", "dispatch", "search", "termNameSele", name, "subscibe", "ydy");
		assertTrue(page, page.contains("共 1 条"));
		web.get("t20301AlmTem.do?dispatch=modiInceptMan&termId=" + row[0]);
		assertEquals("张三,", term(name)[1]);

		page = web.get("t20301AlmTem.do?dispatch=modiview&termId=" + row[0]);
		assertTrue(page, page.contains("value=\"" + name + "\"") && page.contains("value=\"2027-01-01\""));
		// urltype 1 updates the existing row in place rather than inserting a new one; the same
		// TERM_ID now shows RESTRICT_NUM 20 instead of 10.
		web.post("t20301AlmTem.do", "dispatch", "save", "urltype", "1", "termName", name, "creditInfo", "改",
				"numId", "ID002,", "countMode", "1", "restrictNum", "20", "sendModezn", "0",
				"beginDate", "2026-01-01", "endDate", "2028-01-01", "inceptMan", "张三,");
		assertEquals("20", Db.one("select RESTRICT_NUM from T20301_ALM_TEM where TERM_ID=?", row[0]));

		// modistate moves the term from the valid state to the logged-out state.
		web.get("t20301AlmTem.do?dispatch=modistate&termId=" + row[0]);
		assertEquals("注销", term(name)[2]);
	}

	@Test
	public void anAttentionTermKeepsItsTable() throws Exception {
		WebClient web = WebClient.admin();
		String name = Db.unique("关注");
		// attentionSave stores the term as an attention term and copies dltTargetId into
		// TABLE_NAME. Its edit page posts back to attentionSave, not to save.
		web.post("t20301AlmTem.do", "dispatch", "attentionSave", "urltype", "0", "termName", name,
				"dltTargetId", "T0209_GSINFO_HONOR", "sendModezn", "0", "beginDate", "2026-01-01", "endDate", "2027-01-01",
				"inceptMan", "张三,");
		String[] row = term(name);
		assertEquals("信用关注", row[3]);
		assertEquals("T0209_GSINFO_HONOR", row[6]);
		String page = web.get("t20301AlmTem.do?dispatch=attentionList");
		assertTrue(page, page.contains(name));
		page = web.get("t20301AlmTem.do?dispatch=attentionModiView&termId=" + row[0]);
		assertTrue(page, page.contains("value=\"T0209_GSINFO_HONOR\"") && page.contains("value=\"attentionSave\""));
	}

	@Test
	public void theReceiversAndTargetsArePickedFromLists() throws Exception {
		WebClient web = WebClient.admin();
		String page = web.get("t20301AlmTem.do?dispatch=deptUserList");
		assertTrue(page, page.contains("信用办") && page.contains("管理员"));
		// deptUserSave keeps the chosen names, and createManSele echoes them back in the order
		// they were given.
		web.post("t20301AlmTem.do", "dispatch", "deptUserSave", "usernames", "管理员,张三");
		page = web.get("t20301AlmTem.do?dispatch=createManSele&createmansele=1");
		assertTrue(page, page.contains("已选：管理员 张三"));
		page = web.get("t20301AlmTem.do?dispatch=targetList");
		assertTrue(page, page.contains("ID001") && page.contains("行政处罚金额"));
	}
}
