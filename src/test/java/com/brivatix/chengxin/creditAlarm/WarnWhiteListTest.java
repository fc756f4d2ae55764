/*
 * Manages warning white lists through warnWhiteListAction.do, where WARN_WHITE_LIST rows are keyed
 * by warning name. addsave takes two comma-separated lists, ids and names, that pair by position.
 * Tests cover a batch add, search and delete on a name with no definition yet. They check that an
 * already-listed id in a batch does not stop the others, that a name already defined as a warning
 * accepts no enterprises, and that opening lists one after another shows each requested name.
 */
package com.brivatix.chengxin.creditAlarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apptest.WebClient;

import com.brivatix.chengxin.pubtools.Db;

public class WarnWhiteListTest {

	@Test
	public void enterprisesAreAddedInBatchToAWarningNotYetDefinedThenDeleted() throws Exception {
		WebClient web = WebClient.admin();
		assertTrue(web.get("sysMenu.do").contains("warnWhiteListAction.do?dispatch=list"));
		String name = Db.unique("待定预警");
		// addlist opens the white-list page for the name, and the page echoes that name.
		String page = web.post("warnWhiteListAction.do", "dispatch", "addlist", "objectName", name);
		assertTrue(page, page.contains(name));
		// E0001 takes the first name and E0002 the second; both rows land under the warning name.
		page = web.post("warnWhiteListAction.do", "dispatch", "addsave", "objectName", name, "enterpriseIDstr", "E0001,E0002",
				"enterpriseNamestr", "甲企业,乙企业");
		assertTrue(page, page.contains("甲企业") && page.contains("乙企业"));
		assertEquals("2", Db.one("select count(*) from WARN_WHITE_LIST where WARN_DEFINE_NAME=?", name));

		// The search filters on the warning name and on a fragment of the enterprise name, so only
		// E0001 matches.
		page = web.post("warnWhiteListAction.do", "dispatch", "search", "warnname", name, "entername", "甲");
		assertTrue(page, page.contains("E0001") && !page.contains("E0002"));

		String id = Db.one("select WARN_WHITE_ID from WARN_WHITE_LIST where WARN_DEFINE_NAME=? and ENTERPRISE_ID='E0001'", name);
		// delete removes one row by its WARN_WHITE_ID, leaving the other enterprise in place.
		web.get("warnWhiteListAction.do?dispatch=delete&warnwhiteid=" + id);
		assertEquals("1", Db.one("select count(*) from WARN_WHITE_LIST where WARN_DEFINE_NAME=?", name));
	}

	@Test
	public void aBatchWithAnEnterpriseAlreadyListedSavesTheOthers() throws Exception {
		WebClient web = WebClient.admin();
		String name = Db.unique("待定预警");
		web.post("warnWhiteListAction.do", "dispatch", "addsave", "objectName", name, "enterpriseIDstr", "E0001", "enterpriseNamestr", "甲企业");
		// E0001 is already listed, so this batch adds only E0002. The total is 2, not 3, and the
		// duplicate does not cancel the batch.
		web.post("warnWhiteListAction.do", "dispatch", "addsave", "objectName", name, "enterpriseIDstr", "E0001,E0002",
				"enterpriseNamestr", "甲企业,乙企业");
		assertEquals("2", Db.one("select count(*) from WARN_WHITE_LIST where WARN_DEFINE_NAME=?", name));
	}

	@Test
	public void aWarningAlreadyDefinedTakesNoMoreEnterprises() throws Exception {
		WebClient web = WebClient.admin();
		web.post("warnWhiteListAction.do", "dispatch", "addlist", "objectName", "注册资本预警");
		// The seeded capital warning is already defined, so E0003 is refused and its count stays
		// 0.
		web.post("warnWhiteListAction.do", "dispatch", "addsave", "objectName", "注册资本预警", "enterpriseIDstr", "E0003", "enterpriseNamestr", "丙企业");
		assertEquals("0", Db.one("select count(*) from WARN_WHITE_LIST where WARN_DEFINE_NAME='注册资本预警' and ENTERPRISE_ID='E0003'"));
	}

	@Test
	public void eachWarningsLinkOpensItsOwnListAfterAnotherWasOpened() throws Exception {
		WebClient web = WebClient.admin();
		// objectName is sent URL-encoded as UTF-8. The second page must name the second warning,
		// not the one opened first.
		String page = web.get("warnWhiteListAction.do?dispatch=addlist&objectName=" + java.net.URLEncoder.encode("注册资本预警", "UTF-8"));
		assertTrue(page, page.contains("“注册资本预警”的白名单"));
		page = web.get("warnWhiteListAction.do?dispatch=addlist&objectName=" + java.net.URLEncoder.encode("从业人数预警", "UTF-8"));
		assertTrue(page, page.contains("“从业人数预警”的白名单"));
	}
}
