/*
 * Tests the data-usage records, which are listed, opened for change, saved and deleted, and the
 * operation log, whose conditions page and list filter entries by function name, date range and
 * department. A user lacking the audit menu must not see other departments or their users. Rows
 * are seeded and read back directly through Rows. The user made for the last test is not removed
 * afterwards.
 */
package com.brivatix.chengxin.statistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import apptest.WebClient;

import com.brivatix.chengxin.Rows;

public class DataUsageStatisticTest {

	@Test
	public void aRecordOpenedForChangeShowsItsValuesAndIsSaved() throws Exception {
		WebClient admin = WebClient.admin();
		String id = Rows.unique("D");
		Rows.update("insert into DATA_USAGE_STATISTIC (ID, USER_ID, USER_NAME, RESOURCE_ID, OPERATE_DESC, OPERATE_DATE)"
				+ " values (?, 'admin', '管理员', '企业信用查询', '原内容', DATE '2008-05-06')", id);
		// A page size of 1000 keeps the new row on the first page of the list.
		assertTrue(admin.get("dataUsageStatistic.do?dispatch=list&pageSize=1000").contains("原内容"));

		String page = admin.get("dataUsageStatistic.do?dispatch=loadForModify&id=" + id);
		// The change form is pre-filled with the stored description, and the date is shown as
		// yyyy-mm-dd.
		assertTrue(page, page.contains("name=\"operateDesc\" value=\"原内容\""));
		assertTrue(page, page.contains("value=\"2008-05-06\""));

		admin.post("dataUsageStatistic.do", "dispatch", "update", "id", id, "userId", "admin", "resourceId", "组合查询",
				"operateDesc", "新内容", "operateDate", "2008-05-07");
		// Resource, description and date are all saved by the update. The date comes back through
		// to_char in the same format it was posted.
		assertEquals("组合查询|新内容|2008-05-07", Rows.one("select RESOURCE_ID, OPERATE_DESC, to_char(OPERATE_DATE,'yyyy-mm-dd')"
				+ " from DATA_USAGE_STATISTIC where ID=?", id));

		admin.get("dataUsageStatistic.do?dispatch=delete&id=" + id);
		assertEquals(null, Rows.one("select ID from DATA_USAGE_STATISTIC where ID=?", id));
	}

	@Test
	public void operationLogIsFilteredByOperationAndDate() throws Exception {
		WebClient admin = WebClient.admin();
		String page = admin.get("logAction.do?dispatch=pushCondition&auditor=yes");
		assertTrue(page, page.contains("<option value=\"OU002\" >工商局</option>"));
		// The function name filter keeps the 2008 query entries and drops export entries. A 2009
		// range then finds none of them.
		page = admin.post("logList.do", "auditor", "yes", "functionname", "荣誉等级", "clrq_1", "2008-01-01", "clrq_2", "2008-12-31");
		assertTrue(page, page.contains("查询荣誉等级"));
		assertFalse(page, page.contains("导出查询结果"));
		page = admin.post("logList.do", "auditor", "yes", "functionname", "荣誉等级", "clrq_1", "2009-01-01", "clrq_2", "2009-12-31");
		assertFalse(page, page.contains("查询荣誉等级"));
	}

	@Test
	public void operationLogWithoutDatesListsTheDataExchanges() throws Exception {
		// Empty dates place no limit on the date, so the whole log is searched.
		String page = WebClient.admin().post("logList.do", "auditor", "yes", "clrq_1", "", "clrq_2", "", "pageSize", "1000");
		assertTrue(page, page.contains("进行数据交换"));
	}

	@Test
	public void choosingADepartmentOnTheLogConditionPagesOffersItsUsers() throws Exception {
		WebClient admin = WebClient.admin();
		// Each entry holds a conditions page, a user of OU002 and a user of another department.
		// The two pages label users differently.
		String[][] pages = { { "logAction.do?dispatch=pushCondition&auditor=yes", ">张三(工商局)<", ">管理员(信用办)<" },
				{ "log/logAction.do?dispatch=pushCondition&auditor=yes", ">张三<", ">管理员<" } };
		for (String[] p : pages) {
			String page = admin.get(p[0]);
			assertTrue(page, page.contains(p[1]) && page.contains(p[2]));
			// Pulls the .do address from the onchange handler of the deptId select. A leading
			// slash is dropped so the address resolves against WebClient's base URL.
			Matcher choose = Pattern.compile("name=\"deptId\" onchange=\"[^\"]*'/?([^']+\\.do[^']*)'").matcher(page);
			assertTrue(page, choose.find());
			page = admin.post(choose.group(1), "auditor", "yes", "deptId", "OU002");
			// After choosing OU002, it is shown as selected and only its own user is offered.
			assertTrue(page, page.contains("value=\"OU002\" selected") && page.contains(p[1]) && !page.contains(p[2]));
		}
	}

	@Test
	public void aUserWithoutTheAuditMenuIsOfferedNoOtherDepartmentOrUser() throws Exception {
		String name = Rows.unique("u");
		Rows.update("insert into SYS_USER (CN, SN, OU) values (?, ?, 'OU002')", name, name);
		// The new XT_YONGH id is one above the current maximum. The password is the user name, as
		// the login below expects.
		Rows.update("insert into XT_YONGH select max(YONGH_ID) + 1, ?, ?, 0, 0 from XT_YONGH", name, name);
		WebClient web = new WebClient();
		web.login(name, name);
		String page = web.get("logAction.do?dispatch=pushCondition&auditor=yes");
		assertFalse(page, page.contains("信用办") || page.contains("管理员"));
		// Even when OU001 is posted directly, no user from that department is offered.
		page = web.post("logAction.do?dispatch=updateUser", "auditor", "yes", "deptId", "OU001");
		assertFalse(page, page.contains("管理员"));
		// This user sees none of the admin's log entries.
		page = web.post("logList.do", "auditor", "yes", "functionname", "荣誉等级", "clrq_1", "2008-01-01", "clrq_2", "2008-12-31");
		assertFalse(page, page.contains("查询荣誉等级"));
	}
}
