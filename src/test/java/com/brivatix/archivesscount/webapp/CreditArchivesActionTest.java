/*
 * Drives the credit-archive pages as the administrator and checks the rows behind them with P6Db
 * queries. Saving takes two requests on the same client, in this order: addCreditSession posts the
 * basic data and answers with the indicator page, then addCredit or editSucceedCredit posts only
 * the chosen indicators. The examine-list tests only read seeded data.
 */
package com.brivatix.archivesscount.webapp;

import static com.pelvonor.P6Db.count;
import static com.pelvonor.P6Db.key;
import static com.pelvonor.P6Db.one;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apptest.WebClient;

/**
 * Credit archives: added over two steps (basic data, then indicators), edited, switched on and off;
 * the examine list.
 */
public class CreditArchivesActionTest {

	@Test
	public void aCreditArchiveIsAddedEditedAndSwitchedOff() throws Exception {
		WebClient web = WebClient.admin();
		assertTrue(web.get("showCredit.do?dispatch=goCredit&archivesType=1").contains("企业信用档案"));
		String name = "信用" + key();
		String page = web.post("showCredit.do", "dispatch", "addCreditSession", "attentionName", name, "archivesName", "ARC01",
				"starttime", "2024-03-01", "endtime", "2025-03-01", "archivesType", "1");
		assertTrue("the archive's template", page.contains("id=\"IDX0002\""));
		// val lists indicator ids, each ended by a comma. The name and end date come back from the
		// earlier request, not from this one.
		page = web.post("showCredit.do", "dispatch", "addCredit", "val", "IDX0001,");
		assertTrue(page, page.contains(name) && page.contains("2025-03-01"));
		String id = (String) one("select xg0101_id from xg0101_creditbase where attention_name = ?", name);
		assertEquals("1", one("select state from xg0101_creditbase where xg0101_id = ?", id));

		page = web.get("showCredit.do?dispatch=editCredit&creditId=" + id);
		assertTrue(page, page.contains("value=\"" + name + "\""));
		// Sending creditId makes this an edit of that row. The checks below see the new name and
		// the end date moved to 2026-03-01.
		web.post("showCredit.do", "dispatch", "addCreditSession", "creditId", id, "attentionName", name + "改", "archivesName",
				"ARC01", "starttime", "2024-03-01", "endtime", "2026-03-01", "archivesType", "1", "createTime", "2024-03-01");
		web.post("showCredit.do", "dispatch", "editSucceedCredit", "val", "IDX0001,IDX0002,");
		assertEquals(name + "改", one("select attention_name from xg0101_creditbase where xg0101_id = ?", id));
		assertEquals("2026-03-01", one("select to_char(end_time, 'yyyy-MM-dd') from xg0101_creditbase where xg0101_id = ?", id));

		// Switches the state from "1" to "2".
		web.get("showCredit.do?dispatch=editStateCredit&creditId=" + id);
		assertEquals("2", one("select state from xg0101_creditbase where xg0101_id = ?", id));
		assertTrue(web.get("showCredit.do?dispatch=showCreditList").contains("禁用"));
	}

	@Test
	public void aCreditArchiveSavedWithNoIndicatorSavesNoEmptyIndicator() throws Exception {
		WebClient web = WebClient.admin();
		// Counted before the save, so the check holds whatever rows other tests left for ARC01.
		int indexes = count("select count(*) from archives_index_0003 where archives_id = 'ARC01'");
		String name = "信用" + key();
		web.post("showCredit.do", "dispatch", "addCreditSession", "attentionName", name, "archivesName", "ARC01",
				"starttime", "2024-03-01", "endtime", "2025-03-01", "archivesType", "1");
		// An empty val saves the archive with no indicator row.
		String page = web.post("showCredit.do", "dispatch", "addCredit", "val", "");
		assertTrue(page, page.contains(name));
		assertEquals(indexes, count("select count(*) from archives_index_0003 where archives_id = 'ARC01'"));
	}

	@Test
	public void anArchiveSetThatIsNotThereGivesTheIndicatorPageWithoutATemplate() throws Exception {
		String page = WebClient.admin().post("showCredit.do", "dispatch", "addCreditSession", "attentionName", "无档案",
				"archivesName", "NOPE", "starttime", "2024-03-01", "endtime", "2025-03-01", "archivesType", "1");
		// An unknown archive set still gives the indicator page for the name, only without the
		// template's IDX0002 input.
		assertTrue(page, page.contains("信用档案 无档案：指标") && !page.contains("id=\"IDX0002\""));
	}

	@Test
	public void theExamineListIgnoresAPageSizeThatIsNoNumber() throws Exception {
		// The pagesize x is no number, yet the list still shows the seeded enterprise.
		assertTrue(WebClient.admin().get("creditExamine.do?dispatch=showList&pagesize=x").contains("济南明泉机械有限公司"));
	}

	@Test
	public void theExamineListFindsByAttentionAndEnterpriseName() throws Exception {
		WebClient web = WebClient.admin();
		assertTrue(web.get("creditExamine.do?dispatch=showList").contains("济南明泉机械有限公司"));
		String page = web.post("creditExamine.do", "dispatch", "showOneCondition", "attentionName", "重点", "enterpriseName", "明泉");
		assertTrue(page, page.contains("XG01"));
		// Only the enterprise name changes, to one that matches nothing, so XG01 drops out.
		page = web.post("creditExamine.do", "dispatch", "showOneCondition", "attentionName", "重点", "enterpriseName", "没有");
		assertTrue(page, page.indexOf("XG01") < 0);
	}
}
