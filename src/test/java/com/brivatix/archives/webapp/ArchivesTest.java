/*
 * Drives the credit-archive screens through WebClient and checks the outcomes with the P6Db
 * helpers, which read and write the database directly. The tests query an archive area's entries
 * and show one entry's indicators and changes. They set up archive types, whose template text is
 * written to a page file under src/main/webapp. They also query trackings, each of which ties an
 * archive, an area and indicators to a period. Several tests rely on existing rows such as ARC01,
 * E0001 to E0003, IDX0001 to IDX0003 and XG01.
 */
package com.brivatix.archives.webapp;

import static com.pelvonor.P6Db.count;
import static com.pelvonor.P6Db.exec;
import static com.pelvonor.P6Db.key;
import static com.pelvonor.P6Db.one;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import apptest.WebClient;

/**
 * Archive types (set-up with their template pages), the archive query and display, and the tracking query.
 */
public class ArchivesTest {

	@Test
	public void theEntriesOfAnArchiveAreaAreQueriedByContentAndShown() throws Exception {
		WebClient web = WebClient.admin();
		assertTrue(web.get("archivesAction.do?dispatch=loadAllArchives&archivesType=1").contains("企业信用档案"));
		// Listing ARC01's entries from the enterprise table must show the two companies in its
		// area and not 济南泉润.
		String page = web.get("queryArchivesAction.do?dispatch=listByArchivesTypeID&id=ARC01&type=1&tableName=TE0101_ENTERPRISE_BASE");
		assertTrue(page, page.contains("济南明泉机械有限公司") && page.contains("青岛海晟贸易有限公司"));
		assertFalse("not in the area", page.contains("济南泉润"));
		page = web.post("queryArchivesAction.do", "dispatch", "query", "archivesType_Id", "ARC01", "tableName", "TE0101_ENTERPRISE_BASE", "content", "海晟");
		// "共 1 条" is the page's total count, so the content filter 海晟 narrowed the list to one
		// entry.
		assertTrue(page, page.contains("青岛海晟贸易有限公司") && page.contains("共 1 条"));
		assertFalse(page, page.contains("济南明泉机械有限公司"));

		page = web.get("archivesCommon.do?dispatch=getArchives&archivesId=ARC01&archivesType=1&id=E0002");
		assertTrue(page, page.contains("信用档案 E0002") && page.contains("id=\"IDX0002\""));
		page = web.get("archivesAction.do?dispatch=getIndexInfo&id=E0002&index_id=IDX0002");
		// getIndexInfo answers in XML-like tags: index_cn holds the indicator's name and result
		// holds its value for this entry.
		assertTrue(page, page.contains("<index_cn>法定代表人</index_cn>") && page.contains("<result>王海</result>"));
		page = web.get("archivesAction.do?dispatch=getIndexChangeInfos&archivesid=ARC01&objecttype=1&id=E0001");
		// E0001 has exactly one recorded change, and that row names the table it came from.
		assertTrue(page, page.contains("共 1 条") && page.contains("TE0101_ENTERPRISE_BASE"));
		page = web.get("archivesAction.do?dispatch=getTableInfo&id=E0001&tablenames=TE0101_ENTERPRISE_BASE");
		assertTrue(page, page.contains("3701002800001"));
	}

	@Test
	public void aNewArchiveTypeWritesItsTemplatePageWhichOpens() throws Exception {
		WebClient web = WebClient.admin();
		String name = "档案" + key();
		web.post("setArchivesAction.do", "dispatch", "saveArchives", "archname", name, "archarea", "AREA01", "columnnum", "1",
				"state", "1", "archprop", "0", "archtype", "1", "archivesAreaType", "1", "indexInfos", "IDX0001,IDX0002",
				"archives", "<p>注册资本：<span class=\"index\" id=\"IDX0001\"></span></p>");
		// The saved type is looked up by its name, and its template page is then looked up by
		// xml_id.
		String id = (String) one("select id from archives_set_0001 where archives_name = ?", name);
		String xml = (String) one("select xml_id from archives_set_0001 where id = ?", id);
		assertTrue(xml, xml.startsWith("setArchivesValue/") && xml.endsWith("_show.jsp"));
		// The relative path expects the tests to run from the project root, the same tree where
		// the running application writes the page.
		assertTrue(new File("src/main/webapp/" + xml).isFile());
		// One archives_index_0003 row is stored per id in indexInfos, so IDX0001,IDX0002 gives 2.
		assertEquals(2, count("select count(*) from archives_index_0003 where archives_id = ?", id));
		assertTrue(web.get("setArchivesAction.do?dispatch=pageInitAction&archivesAreaType=1").contains(name));

		String page = web.get("archivesCommon.do?dispatch=getArchives&archivesId=" + id + "&archivesType=1&id=E0001");
		assertTrue(page, page.contains("注册资本：<span class=\"index\" id=\"IDX0001\">"));
		// An indicator on the shown page links to its change list through getIndexChangeInfo.
		assertTrue("an indicator leads to its changes", page.contains("dispatch=getIndexChangeInfo&objecttype=1&id="));
		page = web.get("archivesAction.do?dispatch=getIndexChangeInfo&objecttype=1&id=E0001&indexid=IDX0001");
		assertTrue(page, page.contains("企业基本信息") && page.contains("3701002800001"));
		page = web.get("setArchivesAction.do?dispatch=editPageInit&id=" + id + "&archivesAreaType=1");
		assertTrue(page, page.contains("<textarea name=\"archives\" rows=\"12\" cols=\"80\"><p>注册资本："));
		// The edit form holds the indicator list in an indexInfos field; the test posts that value
		// back unchanged to act as a plain edit.
		Matcher indexInfos = Pattern.compile("name=\"indexInfos\" value=\"([^\"]*)\"").matcher(page);
		assertTrue(page, indexInfos.find());
		web.post("setArchivesAction.do", "dispatch", "saveArchives", "id", id, "archname", name, "archarea", "AREA01", "columnnum", "1",
				"state", "1", "archprop", "0", "archtype", "1", "archivesAreaType", "1", "indexInfos", indexInfos.group(1),
				"archives", "<p>注册资本：<span class=\"index\" id=\"IDX0001\"></span></p>");
		// Posting the same indicators again must leave 2 rows, neither adding 2 more nor dropping
		// them.
		assertEquals("an edit keeps the indicators", 2, count("select count(*) from archives_index_0003 where archives_id = ?", id));

		page = web.get("setArchivesAction.do?dispatch=editstate&id=" + id + "&state=2&archivesAreaType=1");
		// The reply carries <state>1</state>, while the stored state becomes 2.
		assertTrue(page, page.contains("<state>1</state>"));
		assertEquals("2", one("select state from archives_set_0001 where id = ?", id));
	}

	@Test
	public void aTemplateOfSeveralLinesKeepsItsLinesWhenOpenedForEditing() throws Exception {
		WebClient web = WebClient.admin();
		String name = "档案" + key();
		// The template holds a newline between two p elements, and the edit textarea must
		// reproduce it unchanged.
		web.post("setArchivesAction.do", "dispatch", "saveArchives", "archname", name, "archarea", "AREA01", "columnnum", "1",
				"state", "1", "archprop", "0", "archtype", "1", "archivesAreaType", "1", "indexInfos", "IDX0001",
				"archives", "<p>注册资本：</p>\n<p><span class=\"index\" id=\"IDX0001\"></span></p>");
		String id = (String) one("select id from archives_set_0001 where archives_name = ?", name);
		String page = web.get("setArchivesAction.do?dispatch=editPageInit&id=" + id + "&archivesAreaType=1");
		assertTrue(page, page.contains("<p>注册资本：</p>\n<p><span"));
	}

	@Test
	public void anArchiveWhoseTemplateNameHasAnUnderscoreOpensForEditing() throws Exception {
		String id = key();
		// The page can get this text only from the file <id>_1, so editPageInit must reach it from
		// the xml_id <id>_1_show.jsp and keep the underscore inside the name.
		File file = new File("src/main/webapp/setArchivesValue/" + id + "_1");
		FileOutputStream out = new FileOutputStream(file);
		out.write("<p>法定代表人：<span class=\"index\" id=\"IDX0002\"></span></p>".getBytes("UTF-8"));
		out.close();
		exec("insert into archives_set_0001 (id, archives_name, archives_area, xml_id, archives_area_type) values (?, ?, 'AREA01', ?, '1')",
				id, "档案" + id, "setArchivesValue/" + id + "_1_show.jsp");
		// The try makes sure the row and the file are removed even when the page check fails.
		try {
			String page = WebClient.admin().get("setArchivesAction.do?dispatch=editPageInit&id=" + id + "&archivesAreaType=1");
			assertTrue(page, page.contains("<textarea name=\"archives\" rows=\"12\" cols=\"80\"><p>法定代表人："));
		} finally {
			exec("delete from archives_set_0001 where id = ?", id);
			file.delete();
		}
	}

	@Test
	public void trackingWithoutATypeShowsTheEnterpriseAndThePersonTrackings() throws Exception {
		String tracking = key();
		// The tracking has archives_type '0', the case under test, and uses indicator IDX0003 in
		// area AREA02.
		exec("insert into xg0101_creditbase (xg0101_id, archives_name, start_time, end_time, archives_type, state, create_dept_id, erp_index_id)"
				+ " values (?, 'ARC01', DATE '2020-01-01', DATE '2099-12-31', '0', '1', 'OU001', 'AREA02')", tracking);
		exec("insert into xg0101_creditbase_index values (?, 'IDX0003', ?)", key(), tracking);
		try {
			// pageSize 1000 is meant to put all rows on one page, so both the enterprise and the
			// person 张三 can be found in the text.
			String page = WebClient.admin().get("trackAction.do?dispatch=queryAll&pageSize=1000");
			assertTrue(page, page.contains("济南明泉机械有限公司") && page.contains("张三"));
		} finally {
			// The index row is deleted first because it refers to the tracking by xg0101_id.
			exec("delete from xg0101_creditbase_index where xg0101_id = ?", tracking);
			exec("delete from xg0101_creditbase where xg0101_id = ?", tracking);
		}
	}

	@Test
	public void trackingShowsTheChangesOfItsOwnIndicatorsInTheTrackingPeriod() throws Exception {
		WebClient web = WebClient.admin();
		assertTrue(web.get("trackAction.do?dispatch=queryInit&type=1").contains("重点企业关注"));
		String page = web.get("trackAction.do?dispatch=queryAll&archivesType=1");
		assertTrue(page, page.contains("济南明泉机械有限公司") && page.contains("注册资本"));
		// The count before the new tracking exists, read by total() from "共 N 条".
		int all = total(page);
		web.post("archivesTracksAction.do", "dispatch", "saveOrUpdate", "attentionName", "关注" + key(), "archivesName", "ARC01",
				"archivesType", "1", "state", "1", "erpIndexId", "AREA01", "startTime", "2024-01-01", "endTime", "2030-12-31",
				"selected", "IDX0002");
		// The new tracking covers IDX0002 in AREA01, and exactly one more change row appears for
		// it.
		assertEquals("the one change, under the new tracking's indicator", all + 1,
				total(web.get("trackAction.do?dispatch=queryAll&archivesType=1")));
		page = web.post("trackAction.do", "dispatch", "query", "setArchivesId", "XG01", "name", "明泉",
				"trackDateBegin", "2024-01-01", "trackDateEnd", "2024-12-31");
		// In this window XG01 shows one change for 明泉, under 注册资本, the label of IDX0001 on the
		// template. It must not show 法定代表人, the name of IDX0002.
		assertTrue(page, page.contains("共 1 条") && page.contains("注册资本"));
		assertFalse("tracked by the other tracking only", page.contains("法定代表人"));
		page = web.post("trackAction.do", "dispatch", "query", "setArchivesId", "XG01", "name", "明泉",
				"trackDateBegin", "2023-01-01", "trackDateEnd", "2023-12-31");
		// The earlier window has no change, so the query filters by the change's date.
		assertTrue(page, page.contains("共 0 条"));
	}

	@Test
	public void aTrackingShowsTheChangesOfItsOwnAreaOnly() throws Exception {
		String area = key(), change = key();
		// A new area is linked to E0003 and given its own tracking, then a change of E0003 is
		// dated inside the queried window.
		exec("insert into archives_erp_0002 values (?, ?, 'E0003')", key(), area);
		exec("insert into xg0101_creditbase (xg0101_id, erp_index_id) values (?, ?)", key(), area);
		exec("insert into te0102_enterprise_change_base values (?, 'E0003', 'TE0101_ENTERPRISE_BASE', '企业基本信息', '2', DATE '2024-05-10', '2024-05-10', ?)", change, change);
		try {
			String page = WebClient.admin().post("trackAction.do", "dispatch", "query", "setArchivesId", "XG01",
					"trackDateBegin", "2024-04-01", "trackDateEnd", "2024-06-30");
			assertTrue(page, page.contains("济南明泉机械有限公司"));
			// Only XG01's own area counts, so a company outside it must not appear even when it
			// has a change in the window.
			assertFalse("in another tracking's area only", page.contains("济南泉润食品有限公司"));
		} finally {
			exec("delete from te0102_enterprise_change_base where id = ?", change);
		}
	}

	@Test
	public void indicatorsAdminMakesAreOfferedInTheArchiveSetUp() throws Exception {
		WebClient web = WebClient.admin();
		String complex = "CPX" + key(), cnt = "CNT" + key();
		// A complex indicator is defined by viewSql, whose rows pair ENTERPRISE_ID with a column
		// named result.
		web.post("indexAction.do", "dispatch", "saveComplexIndex", "indexCn", complex, "departmentId", "OU001", "indexTypeCode", "S0101",
				"indexTypeInfo", "0", "viewSql", "select ENTERPRISE_ID, REG_CAPITAL result from TE0101_ENTERPRISE_BASE");
		web.post("indexAction.do", "dispatch", "addCountIndex", "indexCn", cnt, "departmentId", "OU001", "indexTypeCode", "S0101",
				"indexTypeInfo", "0", "tableName", "TE0101_ENTERPRISE_BASE", "fieldName", "ENTERPRISE_ID", "arithmeticType", "2",
				"condition", "E0003", "conditionName", "鲁中", "data", "5");
		// Both kinds of indicator, once saved, must appear in the indicator tree offered when
		// setting up an archive of area type 1.
		String page = web.get("setArchivesAction.do?dispatch=getIndexTree&archivesAreaType=1");
		assertTrue(page, page.contains(complex) && page.contains(cnt));
		exec("delete from index_define where index_cn in (?, ?)", complex, cnt);
	}

	@Test
	public void anIndicatorMadeInIndexDefinitionShowsItsValueOnTheArchivePage() throws Exception {
		WebClient web = WebClient.admin();
		String name = "CPX" + key();
		web.post("indexAction.do", "dispatch", "saveComplexIndex", "indexCn", name, "departmentId", "OU001", "indexTypeCode", "S0101",
				"indexTypeInfo", "0", "viewSql", "select ENTERPRISE_ID, REG_CAPITAL * 2 result from TE0101_ENTERPRISE_BASE");
		String index = (String) one("select index_id from index_define where index_cn = ?", name);
		String page = web.get("archivesAction.do?dispatch=getIndexInfo&id=E0001&index_id=" + index);
		assertTrue(page, page.contains("<result>1000</result>"));
		assertTrue(web.get("archivesAction.do?dispatch=getIndexInfo&id=E0001&index_id=IDX0001").contains("<result>500</result>"));
		// IDX0003 also works for a person entry and returns text instead of a number.
		assertTrue(web.get("archivesAction.do?dispatch=getIndexInfo&id=P0001&index_id=IDX0003").contains("<result>济南市历下区</result>"));
	}

	/**
	 * Reads N from the first "共 N 条" on the page, so "共 12 条" gives 12; the test fails if there is
	 * no such text.
	 */
	private static int total(String page) {
		Matcher m = Pattern.compile("共 (\\d+) 条").matcher(page);
		assertTrue(page, m.find());
		return Integer.parseInt(m.group(1));
	}
}
