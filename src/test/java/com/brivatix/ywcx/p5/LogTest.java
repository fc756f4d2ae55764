package com.brivatix.ywcx.p5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

import apptest.WebClient;

/** The operation log written while the program is used, its queries, and the data exchange log. */
public class LogTest {

	@Test
	public void usingTheAuthorityScreensWritesTheOperationLogShownToTheUser() throws Exception {
		WebClient web = WebClient.admin();
		int before = Db.count("select count(*) from DATA_USAGE_STATISTIC where OPERATE_DESC = '查询用户权限等级'");
		web.get("qxInfo/qxInfoAction.do?dispatch=list");
		assertEquals(before + 1, Db.count("select count(*) from DATA_USAGE_STATISTIC where OPERATE_DESC = '查询用户权限等级'"
				+ " and USER_ID = 'admin' and DEPARTMENT_ID = 'OU001' and USER_NAME = '管理员'"));

		String page = web.get("log/logAction.do?dispatch=pushCondition");
		assertTrue(page, page.contains("name=\"userId\" value=\"admin\""));
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		page = web.post("log/logList.do", "startDate", today, "endDate", today, "userId", "admin", "deptId", "OU001");
		assertTrue(page, page.contains("查询用户权限等级") && !page.contains("查询荣誉等级"));

		// an auditor picks among the users and departments found in the log
		page = web.get("log/logAction.do?dispatch=pushCondition&auditor=yes");
		assertTrue(page, page.contains("<option value=\"user2\">张三</option>") && page.contains("<option value=\"OU002\">工商局</option>"));
		page = web.post("log/logList.do?auditor=yes", "startDate", "2008-01-01", "endDate", "2008-12-31", "userId", "user2",
				"deptId", "");
		assertTrue(page, page.contains("查询荣誉等级") && !page.contains("导出查询结果"));
	}

	@Test
	public void usageRecordsAreEditedAndAMissingOneCannotBeDeleted() throws Exception {
		WebClient web = WebClient.admin();
		String desc = "手工记录" + System.nanoTime();
		assertTrue(web.post("log/dataUsageStatistic.do", "dispatch", "add", "userId", "admin", "userName", "管理员",
				"operateDesc", desc, "operateDate", "2008-07-01").contains("操作成功"));
		String id = Db.value("select ID from DATA_USAGE_STATISTIC where OPERATE_DESC = ?", desc);
		assertTrue(web.get("log/dataUsageStatistic.do?dispatch=list&pageSize=1000").contains(desc));
		assertTrue(web.get("log/dataUsageStatistic.do?dispatch=delete&id=" + id).contains("操作成功"));
		assertEquals(0, Db.count("select count(*) from DATA_USAGE_STATISTIC where ID = ?", id));
		assertTrue(web.get("log/dataUsageStatistic.do?dispatch=delete&id=" + id).contains("操作失败"));
	}

	@Test
	public void theDataExchangeLogShowsTheLatestExchangeAndTheTotalsOfADepartment() throws Exception {
		WebClient web = WebClient.admin();
		String page = web.get("log/logDataRecv.do?dispatch=listLastAction");
		assertTrue(page, page.contains("工商局最近于2008-03-02进行数据交换") && page.contains("国税局尚未进行数据交换"));

		page = web.get("log/logDataRecv.do?dispatch=listStatistic&departmentName=Department-GongShang&beginDate=2008-03-01&endDate=2008-03-31");
		assertTrue(page, page.contains("投资人信息") && page.contains("传输 150 条, 新增 125 条, 更新 25 条"));
		page = web.get("log/logDataRecv.do?dispatch=listStatistic&departmentName=Department-GongShang&beginDate=2008-03-02&endDate=2008-03-31");
		assertTrue(page, page.contains("传输 30 条") && !page.contains("投资人信息"));
		page = web.get("log/logDataRecv.do?dispatch=list&departmentName=T0505_ZJINFO_CHECK");
		assertTrue(page, page.contains("T0505_ZJINFO_CHECK") && !page.contains("T0203"));
		assertFalse(page.contains("操作失败"));
	}
}
