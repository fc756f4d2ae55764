/*
 * Walks one duplicate-household merge end to end with two fresh enterprises. Both are picked into
 * pending T620_XXHB rows and merged into the main one; the enterprise lists and the change and
 * usage logs are then checked, and finally the merge is undone through the enterprise action. Each
 * step acts on the state the previous one left, so the order must stay as written.
 */
package com.brivatix.ywcx.p5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apptest.WebClient;

/** Duplicate households: picked from the enterprise list, merged into a main household, un-merged. */
public class MergeTest {

	private static final String T620 = "sjhb/T620XxhbAction.do";

	@Test
	public void mergingMarksTheOthersMergedLogsTheChangeAndUnmergingRestoresThem() throws Exception {
		WebClient web = WebClient.admin();
		String code = "M" + System.nanoTime();
		String main = Db.addEnterprise(web, code + "A", "主户" + code);
		String other = Db.addEnterprise(web, code + "B", "重复户" + code);

		// picking the same household twice keeps one pending row
		String picks = main + "#" + code + "A#主户" + code + "####正常&" + other + "#" + code + "B#重复户" + code + "####正常";
		assertTrue(web.post(T620, "dispatch", "add", "hiddenVal", picks).contains("操作成功"));
		web.post(T620, "dispatch", "add", "hiddenVal", picks);
		assertEquals(2, Db.count("select count(*) from T620_XXHB where ENTERPRISE_ID in (?, ?) and MARK = '0'", main, other));
		String page = web.get(T620 + "?dispatch=list");
		assertTrue(page, page.contains("重复户" + code));

		// hb merges into the household named in zxx: the other gets DATA_STATE 41 and points to
		// main through ENTERPRISE_ID_MERGER, main stays 01, and both pending rows are removed.
		page = web.post(T620, "dispatch", "hb", "zxx", main, "mark", "同一企业");
		assertTrue(page, page.contains("合并回执") && page.contains("重复户" + code) && page.contains(T620 + "?dispatch=bb_list"));
		assertEquals("41", Db.value("select DATA_STATE from T0101_ENTERPRISE_BASE where ENTERPRISE_ID = ?", other));
		assertEquals(main, Db.value("select ENTERPRISE_ID_MERGER from T0101_ENTERPRISE_BASE where ENTERPRISE_ID = ?", other));
		assertEquals("01", Db.value("select DATA_STATE from T0101_ENTERPRISE_BASE where ENTERPRISE_ID = ?", main));
		assertEquals(0, Db.count("select count(*) from T620_XXHB where ENTERPRISE_ID in (?, ?)", main, other));
		page = web.get(T620 + "?dispatch=bb_list");
		assertTrue(page, web.status == 200 && page.contains("<h2>重复户</h2>"));
		// the data-change log holds the merged record, the usage statistics the operation
		assertTrue(Db.value("select DATA_XML from DAO_LOGGER where TABLE_NAME = 'T0101_ENTERPRISE_BASE' and TABLE_PK = ?",
				other).contains("41"));
		assertTrue(Db.count("select count(*) from DATA_USAGE_STATISTIC where OPERATE_DESC = '合并重复户' and USER_ID = 'admin'") > 0);

		// listjc for the main household's name must list the merged household, while the plain
		// list finds nothing under the other's code.
		page = web.get("t0101EnterpriseBase.do?dispatch=listjc&chineseName=%E4%B8%BB%E6%88%B7" + code);
		assertTrue(page, page.contains("重复户" + code) && page.contains("共 1 条"));
		assertTrue(web.get("t0101EnterpriseBase.do?dispatch=list&registeredCode=" + code + "B").contains("共 0 条"));

		// jchb undoes the merge of the checked enterprise, restoring DATA_STATE 01 and clearing
		// ENTERPRISE_ID_MERGER.
		assertTrue(web.post("t0101EnterpriseBase.do", "dispatch", "jchb", "checkValue", other).contains("操作成功"));
		assertEquals("01", Db.value("select DATA_STATE from T0101_ENTERPRISE_BASE where ENTERPRISE_ID = ?", other));
		assertNull(Db.value("select ENTERPRISE_ID_MERGER from T0101_ENTERPRISE_BASE where ENTERPRISE_ID = ?", other));
	}
}
