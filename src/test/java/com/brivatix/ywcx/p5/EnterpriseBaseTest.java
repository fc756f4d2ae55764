/*
 * Tests the enterprise base screen as admin, checking T0101_ENTERPRISE_BASE through Db after each
 * request. Enterprises made unique with System.nanoTime are added through Db.addEnterprise and
 * removed again. The query tests rely on seeded enterprises E0001 to E0005. Some calls store state
 * in the session for a later request: getExcel prepares a file that a single downloadExcel sends,
 * and getCodeList carries the search-page name into list_me. The last test follows the white-list
 * and model-run paths that reuse this screen's enterprise picker.
 */
package com.brivatix.ywcx.p5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

import apptest.WebClient;

/** Enterprise base information: the list, the combined query with its Excel export, and editing. */
public class EnterpriseBaseTest {

	private static final String ACTION = "t0101EnterpriseBase.do";

	@Test
	public void addViewModifyAndDeleteAnEnterprise() throws Exception {
		WebClient web = WebClient.admin();
		assertTrue(web.get("sysMenu.do").contains(ACTION + "?dispatch=list"));
		String code = "R" + System.nanoTime();
		String id = Db.addEnterprise(web, code, "测试企业" + code);
		assertEquals("01", Db.value("select DATA_STATE from T0101_ENTERPRISE_BASE where ENTERPRISE_ID = ?", id));

		String page = web.get(ACTION + "?dispatch=list&registeredCode=" + code);
		// Data state 01 is listed as the normal state.
		assertTrue(page, page.contains("测试企业" + code) && page.contains("正常"));
		assertTrue(web.get(ACTION + "?dispatch=loadForView&id=" + id).contains(code));

		page = web.post(ACTION, "dispatch", "update", "id", id, "registeredCode", code, "chineseName", "改名" + code,
				"dataState", "01");
		assertTrue(page, page.contains("操作成功"));
		assertEquals("改名" + code, Db.value("select CHINESE_NAME from T0101_ENTERPRISE_BASE where ENTERPRISE_ID = ?", id));

		assertTrue(web.get(ACTION + "?dispatch=delete&id=" + id).contains("操作成功"));
		assertNull(Db.value("select ENTERPRISE_ID from T0101_ENTERPRISE_BASE where ENTERPRISE_ID = ?", id));
	}

	@Test
	public void theCombinedQueryKeepsEnterprisesWithoutDepartmentRecordsAndFiltersByIndustryAndCapital()
			throws Exception {
		WebClient web = WebClient.admin();
		String page = web.get(ACTION + "?dispatch=getCodeList");
		assertTrue(page, page.contains("C-制造业") && page.contains("历下区"));

		String code = "R" + System.nanoTime();
		String id = Db.addEnterprise(web, code, "外连接" + code);
		// The new enterprise has no department records yet, and the query must still find it
		// exactly once.
		page = web.get(ACTION + "?dispatch=list_me&registrationNo=&enterpriseChineseName=%E5%A4%96%E8%BF%9E%E6%8E%A5" + code);
		assertTrue(page, page.contains(id) && page.contains("共 1 条"));

		// industry category C (制造业) and a registered capital between 600000 and 900000: E0003 only
		page = web.get(ACTION + "?dispatch=list_me&sshy=C-x&zczb=600000&zcdb=900000");
		// The industry filter matches on the category before the dash of sshy, so C-x selects
		// category C.
		assertTrue(page, page.contains("E0003") && page.contains("共 1 条"));
		web.get(ACTION + "?dispatch=delete&id=" + id);
	}

	@Test
	public void theExcelExportWritesOneRowPerEnterpriseWithAllEightColumnsAndIsSentOnce() throws Exception {
		WebClient web = WebClient.admin();
		String reply = web.get(ACTION + "?dispatch=getExcel&enterpriseChineseName=%E6%98%8E%E6%B3%89%E6%9C%BA%E6%A2%B0%E6%9C%89%E9%99%90");
		// getExcel only prepares the file and answers with this XML; the workbook comes from the
		// following downloadExcel.
		assertEquals("<response><state>close</state></response>", reply);

		web.get(ACTION + "?dispatch=downloadExcel");
		assertEquals(200, web.status);
		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(web.bytes)).getSheetAt(0);
		// getLastRowNum is zero-based, so 1 means a header row and one enterprise row; column
		// index 7 is the eighth column.
		assertEquals(1, sheet.getLastRowNum());
		assertEquals("企业名称", sheet.getRow(0).getCell((short) 0).getStringCellValue());
		assertEquals("济南明泉机械有限公司", sheet.getRow(1).getCell((short) 0).getStringCellValue());
		assertEquals("张立新", sheet.getRow(1).getCell((short) 2).getStringCellValue());
		assertEquals("16300000-1", sheet.getRow(1).getCell((short) 7).getStringCellValue());

		// the file is sent once: a second download finds nothing to send
		String page = web.get(ACTION + "?dispatch=downloadExcel");
		assertTrue(page, page.contains("操作失败"));
	}

	@Test
	public void anExportWhoseQueryFailsSendsNoFile() throws Exception {
		WebClient web = WebClient.admin();
		// a registered capital that is not a number fails the query
		web.get(ACTION + "?dispatch=getExcel&zczb=abc&zcdb=900000");
		String page = web.get(ACTION + "?dispatch=downloadExcel");
		// With the query failed, no file was prepared, so the download shows the failure page.
		assertTrue(page, page.contains("操作失败"));
	}

	@Test
	public void aNameClearedOnTheSearchPageNoLongerFiltersTheQuery() throws Exception {
		WebClient web = WebClient.admin();
		// the name box of the search page (selectInfo_cont 0) is carried into the query
		web.get(ACTION + "?dispatch=getCodeList&selectInfo_cont=0&enterpriseChineseName=%E6%98%8E%E6%B3%89");
		// The name carried from the search page restricts this number-only query, giving no rows.
		assertTrue(web.get(ACTION + "?dispatch=list_me&registrationNo=3702002800002").contains("共 0 条"));
		web.get(ACTION + "?dispatch=getCodeList&selectInfo_cont=0&enterpriseChineseName=");
		// Once the name is cleared on the search page, the same query finds E0002.
		String page = web.get(ACTION + "?dispatch=list_me&registrationNo=3702002800002");
		assertTrue(page, page.contains("E0002") && page.contains("共 1 条"));
	}

	@Test
	public void theWarningAndModelPagesPickEnterprisesAndCheckAWarningName() throws Exception {
		WebClient web = WebClient.admin();
		// The white-list add page submits to getCodeList_White, and the warning-definition page
		// checks names through checkTremName.
		assertTrue(web.get("warnWhiteListAction.do?dispatch=addview").contains("value=\"getCodeList_White\""));
		assertTrue(web.get("warnDefine.do?dispatch=getAreaList").contains(ACTION + "?dispatch=checkTremName&termname="));
		assertTrue(web.get(ACTION + "?dispatch=checkTremName&termname=%E6%B3%A8%E5%86%8C%E8%B5%84%E6%9C%AC%E9%A2%84%E8%AD%A6")
				.contains("该名称已经存在"));
		assertTrue(web.get(ACTION + "?dispatch=checkTremName&termname=N" + System.nanoTime()).contains("该名称可以使用"));

		// the white list of a warning not yet defined: the query, the enterprises found, the ticked ones saved
		String warning = "W" + System.nanoTime();
		String page = web.post(ACTION, "dispatch", "getCodeList_White", "termname", warning);
		// A new warning name gets the query page, whose list step is list_white.
		assertTrue(page, page.contains("value=\"list_white\""));
		// as the query page sends it: every field, the empty ones too
		page = web.get(ACTION + "?dispatch=list_white&zczb=&enterpriseChineseName=%E6%98%8E%E6%B3%89");
		assertTrue(page, page.contains("value=\"addsave\"") && page.contains("name=\"pick\" value=\"E0001\" title=\"济南明泉机械有限公司\""));
		// the registered capital between both bounds: E0001 (500,000) and E0003 (800,000), not E0002 (2,000,000)
		page = web.get(ACTION + "?dispatch=list_white&zczb=400000&zcdb=900000");
		// Only the upper bound is relied on to drop E0002; E0003 lies inside both bounds.
		assertTrue(page, page.contains("value=\"E0003\"") && !page.contains("value=\"E0002\""));
		// addsave posts no warning name, yet the row is counted under the name given to
		// getCodeList_White above.
		web.post("warnWhiteListAction.do", "dispatch", "addsave", "enterpriseIDstr", "E0001", "enterpriseNamestr", "济南明泉机械有限公司");
		assertEquals(1, Db.count("select count(*) from WARN_WHITE_LIST where WARN_DEFINE_NAME = ? and ENTERPRISE_ID = 'E0001'", warning));
		// An existing warning name sent to getCodeList_White is rejected with the name-exists
		// text.
		assertTrue(web.post(ACTION, "dispatch", "getCodeList_White", "termname", "注册资本预警").contains("该名称已经存在"));

		// the enterprises of a simulated model run
		assertTrue(web.get("model.do?dispatch=simulateModelExec&model_procName=model_proc_1")
				.contains(ACTION + "?dispatch=getCodeList&modelExec=1&model_procName=model_proc_1"));
		page = web.get(ACTION + "?dispatch=getCodeList&modelExec=1&model_procName=model_proc_1");
		// The model flags arrive as modelExec and model_procName and are written into the page as
		// modelexec and procName for the next request.
		assertTrue(page, page.contains("name=\"modelexec\" value=\"1\"") && page.contains("name=\"procName\" value=\"model_proc_1\""));
		// With those flags list_me submits to simulationExec and passes the procedure name back as
		// model_procName.
		page = web.get(ACTION + "?dispatch=list_me&modelexec=1&procName=model_proc_1&enterpriseChineseName=%E6%98%8E%E6%B3%89");
		assertTrue(page, page.contains("value=\"simulationExec\"") && page.contains("name=\"model_procName\" value=\"model_proc_1\"")
				&& page.contains("name=\"pick\" value=\"E0005\""));
	}
}
