/*
 * Exercises the operation log through the admin session and through a freshly created user.
 * Visiting a screen must add a DATA_USAGE_STATISTIC row, and the log query shows a user's own
 * records unless the auditor flag is set for a user who may audit. Usage and data-exchange records
 * are also added, loaded into forms, saved and deleted. formFields turns a loaded edit page back
 * into the post a browser would send, so a save changes only the fields the test names. Several
 * checks rely on seeded 2008 records, such as user2's '查询荣誉等级' entry and the 工商局 exchange totals.
 */
package com.brivatix.ywcx.p5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import apptest.WebClient;

/** The operation log written while the program is used, its queries, and the data exchange log. */
public class LogTest {

	/** The name/value pairs of the page's form, as a browser sends them, with the changes given as name, value. */
	private static String[] formFields(String page, String... changes) {
		List<String> fields = new ArrayList<String>();
		// Only hidden and text inputs whose attributes appear in exactly the order type, name,
		// value are picked up; selects, textareas and inputs with a different attribute order are
		// not part of the post.
		Matcher input = Pattern.compile("<input type=\"(?:hidden|text)\" name=\"(\\w+)\" value=\"([^\"]*)\"").matcher(page);
		while (input.find()) {
			fields.add(input.group(1));
			fields.add(input.group(2));
		}
		// Changes come as name, value pairs, and the value is written just after the first field
		// of that name; for example, ("operateDesc", "改过的记录") replaces the value that follows the
		// first operateDesc.
		for (int i = 0; i < changes.length; i += 2) {
			fields.set(fields.indexOf(changes[i]) + 1, changes[i + 1]);
		}
		return fields.toArray(new String[0]);
	}

	@Test
	public void usingTheAuthorityScreensWritesTheOperationLogShownToTheUser() throws Exception {
		WebClient web = WebClient.admin();
		// The count is taken before and after the visit so that rows left by earlier runs do not
		// matter; the one visit must add exactly one row carrying admin's user id, department and
		// name.
		int before = Db.count("select count(*) from DATA_USAGE_STATISTIC where OPERATE_DESC = '查询用户权限等级'");
		web.get("qxInfo/qxInfoAction.do?dispatch=list");
		assertEquals(before + 1, Db.count("select count(*) from DATA_USAGE_STATISTIC where OPERATE_DESC = '查询用户权限等级'"
				+ " and USER_ID = 'admin' and DEPARTMENT_ID = 'OU001' and USER_NAME = '管理员'"));

		String page = web.get("log/logAction.do?dispatch=pushCondition");
		assertTrue(page, page.contains("name=\"userId\" value=\"admin\""));
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		// A date range of today with admin and OU001 finds the record just written but not user2's
		// seeded record.
		page = web.post("log/logList.do", "startDate", today, "endDate", today, "userId", "admin", "deptId", "OU001");
		assertTrue(page, page.contains("查询用户权限等级") && !page.contains("查询荣誉等级"));

		// an auditor picks among the users and departments found in the log
		page = web.get("log/logAction.do?dispatch=pushCondition&auditor=yes");
		assertTrue(page, page.contains("<option value=\"user2\">张三</option>") && page.contains("<option value=\"OU002\">工商局</option>"));
		// With auditor=yes, another user's 2008 records are queried; this result lacks the export
		// link '导出查询结果', which the non-auditor list in the next test shows.
		page = web.post("log/logList.do?auditor=yes", "startDate", "2008-01-01", "endDate", "2008-12-31", "userId", "user2",
				"deptId", "");
		assertTrue(page, page.contains("查询荣誉等级") && !page.contains("导出查询结果"));
	}

	@Test
	public void theOperationLogOfAUserWhoIsNoAuditorShowsHisOwnRecordsOnly() throws Exception {
		// Without the auditor flag and with no userId posted, the list still hides user2's record.
		String page = WebClient.admin().post("log/logList.do", "startDate", "2008-01-01", "endDate", "2008-12-31");
		assertTrue(page, page.contains("导出查询结果") && !page.contains("查询荣誉等级"));
	}

	@Test
	public void aUserWithoutTheAuditMenuIsOfferedNoOtherDepartmentOrUser() throws Exception {
		String name = "u" + System.nanoTime();
		Db.update("insert into SYS_USER (CN, SN, OU) values (?, ?, 'OU002')", name, name);
		// max(YONGH_ID) + 1 gives the next id within the same insert, so the new user needs no
		// separately chosen key.
		Db.update("insert into XT_YONGH select max(YONGH_ID) + 1, ?, ?, 0, 0 from XT_YONGH", name, name);
		WebClient web = new WebClient();
		web.login(name, name);
		// Even with auditor=yes, this user is offered neither the OU001 department nor its admin
		// user, updateUser for OU001 lists no 管理员, and the auditor query for user2 finds nothing.
		String page = web.get("log/logAction.do?dispatch=pushCondition&auditor=yes");
		assertFalse(page, page.contains("信用办") || page.contains("管理员"));
		page = web.post("log/logAction.do?dispatch=updateUser", "auditor", "yes", "deptId", "OU001");
		assertFalse(page, page.contains("管理员"));
		page = web.post("log/logList.do?auditor=yes", "startDate", "2008-01-01", "endDate", "2008-12-31", "userId", "user2");
		assertFalse(page, page.contains("查询荣誉等级"));
	}

	@Test
	public void usageRecordsAreEditedAndAMissingOneCannotBeDeleted() throws Exception {
		WebClient web = WebClient.admin();
		String desc = "手工记录" + System.nanoTime();
		assertTrue(web.post("log/dataUsageStatistic.do", "dispatch", "add", "userId", "admin", "userName", "管理员",
				"operateDesc", desc, "operateDate", "2008-07-01").contains("操作成功"));
		// The generated ID is read back through the unique nanoTime description.
		String id = Db.value("select ID from DATA_USAGE_STATISTIC where OPERATE_DESC = ?", desc);
		assertTrue(web.get("log/dataUsageStatistic.do?dispatch=list&pageSize=1000").contains(desc));
		assertTrue(web.get("log/dataUsageStatistic.do?dispatch=delete&id=" + id).contains("操作成功"));
		assertEquals(0, Db.count("select count(*) from DATA_USAGE_STATISTIC where ID = ?", id));
		// A second delete of the same ID finds no row and answers with the failure page.
		assertTrue(web.get("log/dataUsageStatistic.do?dispatch=delete&id=" + id).contains("操作失败"));
	}

	@Test
	public void aUsageRecordOpensWithItsValuesAndSavingChangesOnlyWhatWasEdited() throws Exception {
		WebClient web = WebClient.admin();
		String id = "U" + System.nanoTime();
		// Positional insert into all fourteen columns, so the save below can be checked against
		// every stored value.
		Db.update("insert into DATA_USAGE_STATISTIC values (?, 'admin', '管理员', 'OU001', '信用办', '企业信用查询', 2, 3,"
				+ " '查询记录', TIMESTAMP '2008-05-06 07:08:09', 1, 4096, 7, 2.5)", id);
		String list = web.get("log/dataUsageStatistic.do?dispatch=list&pageSize=1000");
		assertTrue(list.contains("dispatch=loadForModify&id=" + id) && list.contains("dispatch=loadForView&id=" + id));
		String page = web.get("log/dataUsageStatistic.do?dispatch=loadForModify&id=" + id);
		// The modify form shows the timestamp as yyyy-MM-dd HH:mm:ss, and formFields posts it back
		// unchanged.
		assertTrue(page, page.contains("value=\"查询记录\"") && page.contains("value=\"2008-05-06 07:08:09\""));
		assertTrue(web.post("log/dataUsageStatistic.do", formFields(page, "operateDesc", "改过的记录")).contains("操作成功"));
		// Joining the columns checks in one read that the resource, type, method, flag, byte
		// count, field count, charge and full timestamp all survived a save that changed only
		// OPERATE_DESC.
		assertEquals("改过的记录|企业信用查询|2|3|1|4096|7|2.5|2008-05-06 07:08:09", Db.value("select OPERATE_DESC || '|' ||"
				+ " RESOURCE_ID || '|' || RESOURCE_TYPE || '|' || USAGE_METHOD || '|' || SUCCESS_FLAG || '|' || BYTE_COUNT || '|' ||"
				+ " FIELD_NUM || '|' || CHARGE || '|' || TO_CHAR(OPERATE_DATE, 'YYYY-MM-DD HH24:MI:SS')"
				+ " from DATA_USAGE_STATISTIC where ID = ?", id));
		assertTrue(web.get("log/dataUsageStatistic.do?dispatch=loadForView&id=" + id).contains("value=\"改过的记录\""));
		// Removes the seeded row so that it does not appear in later lists.
		web.get("log/dataUsageStatistic.do?dispatch=delete&id=" + id);
	}

	@Test
	public void dataExchangeRecordsAreFoundByTableViewedModifiedAndDeleted() throws Exception {
		WebClient web = WebClient.admin();
		assertTrue(web.get("p5/log/statisticQuery.jsp").contains("name=\"dispatch\" value=\"list\""));
		String id = "R" + System.nanoTime();
		// The list's departmentName parameter is given the TABLE_NAME value, T_ plus the id, which
		// is unique to this run.
		Db.update("insert into LOG_DATA_RECV values (?, ?, TIMESTAMP '2008-05-01 01:00:00', TIMESTAMP '2008-05-01 01:10:00',"
				+ " TIMESTAMP '2008-05-01 01:20:00', 10, 8, 2)", id, "T_" + id);
		String page = web.get("log/logDataRecv.do?dispatch=list&departmentName=T_" + id);
		assertTrue(page, page.contains("dispatch=loadForView&id=" + id) && page.contains("dispatch=delete&id=" + id));
		assertTrue(web.get("log/logDataRecv.do?dispatch=loadForView&id=" + id).contains("value=\"2008-05-01 01:10:00\""));
		page = web.get("log/logDataRecv.do?dispatch=loadForModify&id=" + id);
		// Only updateNumber changes, from 2 to 3; the counts 10 and 8 and the start time must stay
		// as seeded.
		assertTrue(web.post("log/logDataRecv.do", formFields(page, "updateNumber", "3")).contains("操作成功"));
		assertEquals("T_" + id + "|10|8|3|2008-05-01 01:00:00", Db.value("select TABLE_NAME || '|' || TRANSFER_NUMBER || '|' ||"
				+ " INSERT_NUMBER || '|' || UPDATE_NUMBER || '|' || TO_CHAR(TRANSFER_START_TIME, 'YYYY-MM-DD HH24:MI:SS')"
				+ " from LOG_DATA_RECV where ID = ?", id));
		assertTrue(web.get("log/logDataRecv.do?dispatch=delete&id=" + id).contains("操作成功"));
		assertEquals(0, Db.count("select count(*) from LOG_DATA_RECV where ID = ?", id));
	}

	@Test
	public void theDataExchangeLogShowsTheLatestExchangeAndTheTotalsOfADepartment() throws Exception {
		WebClient web = WebClient.admin();
		String page = web.get("log/logDataRecv.do?dispatch=listLastAction");
		// Relies on seeded exchange records: a latest exchange date for 工商局 and none at all for
		// 国税局.
		assertTrue(page, page.contains("工商局最近于2008-03-02进行数据交换") && page.contains("国税局尚未进行数据交换"));

		// March 1 to 31 must include the 投资人信息 rows and totals of 150 transferred, 125 new and 25
		// updated; from March 2 the page shows 30 transferred and no 投资人信息.
		page = web.get("log/logDataRecv.do?dispatch=listStatistic&departmentName=Department-GongShang&beginDate=2008-03-01&endDate=2008-03-31");
		assertTrue(page, page.contains("投资人信息") && page.contains("传输 150 条, 新增 125 条, 更新 25 条"));
		page = web.get("log/logDataRecv.do?dispatch=listStatistic&departmentName=Department-GongShang&beginDate=2008-03-02&endDate=2008-03-31");
		assertTrue(page, page.contains("传输 30 条") && !page.contains("投资人信息"));
		// Filtering by one table name must list that table and no T0203 table, without a failure
		// page.
		page = web.get("log/logDataRecv.do?dispatch=list&departmentName=T0505_ZJINFO_CHECK");
		assertTrue(page, page.contains("T0505_ZJINFO_CHECK") && !page.contains("T0203"));
		assertFalse(page.contains("操作失败"));
	}
}
