/*
 * Defines warnings through warnDefine.do and checks the rows spread across WARN_DEFINE,
 * WARN_GRADE, WARN_INDEX and WARN_TYPE. It also checks, through INFORMATION_SCHEMA, the check
 * table and stored procedure each definition creates. The define helper posts one fixed grade-3
 * definition. The tests then cover duplicate names, search, state and receiver toggles, and a
 * scheduled check that fills WARN_RESULT. They also cover department subscription through
 * takemodiInceptMan, which changes what the executed-warning lists show, and the subscription
 * search that leaves out disabled warnings.
 */
package com.brivatix.chengxin.creditAlarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apptest.WebClient;

import com.brivatix.chengxin.pubtools.Db;

public class WarnDefineTest {

	/**
	 * The grade number creditCrade 3 selects the field pair grder_minno3/grder_maxno3. These
	 * bounds, 0 and 60000, become the WARN_GRADE expression over saveFieldName: "index1 <= 60000
	 * and index1 >= 0". hyId C and warnArea 370102 become the CND filter, and the two send-mode
	 * boxes become "0,2". The helper returns the result page.
	 */
	private String define(WebClient web, String name) throws Exception {
		return web.post("warnDefine.do", "dispatch", "save", "urltype", "0", "creditCrade", "3", "termName", name,
				"creditInfo", "注册资本小", "numId", "ID001", "saveFieldName", "index1", "countMode", "", "marginType", "1",
				"grder_minno3", "0", "grder_maxno3", "60000", "levelinfo", "1", "hyId", "C", "warnArea", "370102",
				"resultnum", "30", "sendModezn", "0", "sendModesj", "2", "beginDate", "2026-01-01", "endDate", "2030-12-31",
				"inceptMan", "信用办,", "warnstate", "启用");
	}

	@Test
	public void defineAWarningWithItsGradeIndexTypeTableAndProcedure() throws Exception {
		WebClient web = WebClient.admin();
		assertTrue(web.get("sysMenu.do").contains("warnDefine.do?dispatch=list"));
		String name = Db.unique("预警");
		String page = define(web, name);
		assertTrue(page, page.contains("预警定义已保存"));
		String[] define = Db.rows("select WARN_DEFINE_ID, TABLE_NAME, COURSE_NAME, CND, STATE from WARN_DEFINE where WARN_NAME=?",
				name).get(0);
		// CND is compared exactly, including its leading space, so any change to how the condition
		// is assembled breaks this assertion.
		assertEquals(" attribute = 'C' and ADMINISTRATION_AREA = 370102", define[3]);
		assertEquals("三级预警", Db.one("select GRADE_NAME from WARN_GRADE where WARN_DEFINE_ID=?", define[0]));
		assertEquals("index1 <= 60000 and index1 >= 0",
				Db.one("select SQL_EXPRESSION from WARN_GRADE where WARN_DEFINE_ID=?", define[0]));
		assertEquals("ID001", Db.one("select INDEX_ID from WARN_INDEX where WARN_DEFINE_ID=?", define[0]));
		assertEquals("0,2", Db.one("select t.SEND_TYPE from WARN_TYPE t join WARN_GRADE g on g.WARN_GRADE_ID = t.WARN_GRADE_ID"
				+ " where g.WARN_DEFINE_ID=?", define[0]));
		// The generated table and procedure names are looked up upper-cased, because
		// INFORMATION_SCHEMA stores unquoted identifiers in upper case.
		assertNotNull("its check table", Db.one("select TABLE_NAME from INFORMATION_SCHEMA.COLUMNS where TABLE_NAME=? and COLUMN_NAME='INDEX1'",
				define[1].toUpperCase()));
		assertNotNull("its procedure", Db.one("select ROUTINE_NAME from INFORMATION_SCHEMA.ROUTINES where ROUTINE_NAME=?",
				define[2].toUpperCase()));

		// Saving the same name again returns the duplicate-name message.
		page = define(web, name);
		assertTrue(page, page.contains("已有同名的预警"));

		page = web.post("warnDefine.do", "dispatch", "search", "termNameSele", name);
		assertTrue(page, page.contains("共 1 条") && page.contains(name));
		// modistate flips the definition from enabled to the disabled state.
		web.get("warnDefine.do?dispatch=modistate&warnDefineId=" + define[0]);
		assertEquals("禁用", Db.one("select STATE from WARN_DEFINE where WARN_DEFINE_ID=?", define[0]));
		// modiInceptMan appends the admin's name after the existing department entry, giving a
		// two-entry comma list.
		web.get("warnDefine.do?dispatch=modiInceptMan&warnDefineId=" + define[0]);
		assertEquals("信用办,管理员,", Db.one("select INCEPT_MAN from WARN_DEFINE where WARN_DEFINE_ID=?", define[0]));
		// seleInfoList reads the definition id from the parameter named enterpriseId. The page
		// renders the grade, the bounds as "0至60000", the send mode and the index name.
		page = web.get("warnDefine.do?dispatch=seleInfoList&enterpriseId=" + define[0]);
		assertTrue(page, page.contains("三级预警") && page.contains("0至60000") && page.contains("站内消息") && page.contains("注册资本"));
	}

	@Test
	public void theScheduledCheckWarnsTheEnterprisesWithinTheGradeBounds() throws Exception {
		WebClient web = WebClient.admin();
		String name = Db.unique("预警");
		// Grade 1 uses bounds 100000..600000. With an empty hyId and warnArea no CND filter
		// applies, so every enterprise with a capital value is checked.
		web.post("warnDefine.do", "dispatch", "save", "urltype", "0", "creditCrade", "1", "termName", name,
				"creditInfo", "注册资本小", "numId", "ID001", "saveFieldName", "index1", "countMode", "", "marginType", "1",
				"grder_minno1", "100000", "grder_maxno1", "600000", "levelinfo", "0", "hyId", "", "warnArea", "",
				"resultnum", "30", "sendModezn", "0", "beginDate", "2026-01-01", "endDate", "2030-12-31",
				"inceptMan", "信用办,", "warnstate", "启用");
		String id = Db.one("select WARN_DEFINE_ID from WARN_DEFINE where WARN_NAME=?", name);
		// Asks schedule job S002 to run soon. Db.awaitChange is then given the starting count "0"
		// and the count query for this definition's results.
		com.brivatix.chengxin.schedule.ScheduleTest.runSoon(web, "S002");
		Db.awaitChange("0", "select count(*) from WARN_RESULT where WARN_DEFINE_ID=?", id);
		// capital 500,000 lies within 100,000..600,000; 800,000 and 2,000,000 above; no capital: no value
		assertEquals("E0001", Db.one("select listagg(COMPANY_ID, ',') within group (order by COMPANY_ID) from WARN_RESULT"
				+ " where WARN_DEFINE_ID=?", id));
		// This is the first run of the definition, so its results carry batch number 1.
		assertEquals("1", Db.one("select BATCH_NO from WARN_RESULT where WARN_DEFINE_ID=?", id));
		// With more=1, getExecedTop4 lists the warnings with results whose receivers include the
		// user's department.
		String page = web.get("warnDefine.do?dispatch=getExecedTop4&more=1");
		assertTrue(page, page.contains(name));

		// the department leaves it and a second warning, the last to receive them: INCEPT_MAN is empty
		String second = Db.unique("预警");
		// The second definition also goes to the department, so the department is a receiver of
		// both before it leaves them.
		define(web, second);
		String secondId = Db.one("select WARN_DEFINE_ID from WARN_DEFINE where WARN_NAME=?", second);
		// Each takemodiInceptMan call toggles the department on one definition. After both calls
		// the second definition's receivers are empty as well, and the page must still render with
		// status 200. The emptied INCEPT_MAN is stored as null.
		web.get("warnDefine.do?dispatch=takemodiInceptMan&warnDefineId=" + id);
		page = web.get("warnDefine.do?dispatch=takemodiInceptMan&warnDefineId=" + secondId);
		assertEquals(200, web.status);
		assertTrue(page, page.contains(name) && page.contains(second));
		assertNull(Db.one("select INCEPT_MAN from WARN_DEFINE where WARN_DEFINE_ID=?", id));
		page = web.get("warnDefine.do?dispatch=getExecedTop4&more=1");
		// After leaving, both executed-warning lists still show the seeded capital warning but no
		// longer show the left one.
		assertTrue(page, page.contains("注册资本预警") && !page.contains(name));
		page = web.get("warnDefine.do?dispatch=getExecedAll");
		assertTrue(page, page.contains("注册资本预警") && !page.contains(name));
		// and subscribes again
		web.get("warnDefine.do?dispatch=takemodiInceptMan&warnDefineId=" + secondId);
		web.get("warnDefine.do?dispatch=takemodiInceptMan&warnDefineId=" + id);
		assertEquals("信用办,", Db.one("select INCEPT_MAN from WARN_DEFINE where WARN_DEFINE_ID=?", id));
		page = web.get("warnDefine.do?dispatch=getExecedTop4&more=1");
		assertTrue(page, page.contains("注册资本预警") && page.contains(name));
		page = web.get("warnDefine.do?dispatch=getExecedAll");
		// The second definition has no results yet, so getExecedAll shows its row with count 0 and
		// the no-date text.
		assertTrue(page, page.contains("注册资本预警") && page.contains(second + "</a></td><td>0</td><td>无日期"));
	}

	@Test
	public void aDepartmentSubscribesToAnEnabledWarning() throws Exception {
		WebClient web = WebClient.admin();
		// takesearch: the seeded employee-count warning is already subscribed, so it shows only
		// under ydy. The seeded penalty warning is disabled, so it is hidden even under ydy.
		String page = web.post("warnDefine.do", "dispatch", "takesearch", "subscibe", "wdy", "termNameSele", "从业人数预警");
		assertTrue(page, page.contains("共 0 条"));
		page = web.post("warnDefine.do", "dispatch", "takesearch", "subscibe", "ydy", "termNameSele", "从业人数预警");
		assertTrue(page, page.contains("共 1 条"));
		page = web.post("warnDefine.do", "dispatch", "takesearch", "subscibe", "ydy", "termNameSele", "行政处罚预警");
		assertTrue("disabled", page.contains("共 0 条"));
	}
}
