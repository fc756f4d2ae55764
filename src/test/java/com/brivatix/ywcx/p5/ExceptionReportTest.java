/*
 * Drives the exception-report screens of the three-party comparison through an admin session and
 * checks the rows the actions leave behind. Each test seeds its own M9901_EXCEPTION_REPORT row
 * through report, using a nanoTime-based ID and registered code so that runs do not collide. A
 * report is taken up with goYchb before it is confirmed with qrbhb or applied for with
 * getAppleUnit. Taking up writes a pending T620_XXHB row that links the report id, held in PROP2,
 * to the enterprise that the later post names in zxx. The export tests pair a getExcel request
 * with a later downloadExcel request in the same session.
 */
package com.brivatix.ywcx.p5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.net.URLEncoder;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

import apptest.WebClient;

/** Exception reports of the three-party comparison: taking one up, confirming the change, applying. */
public class ExceptionReportTest {

	private static final String JCHB = "xxhb/YchbJchbAction.do";

	/**
	 * Inserts a report whose uploaded and before values hold the same code and name, with
	 * department GS and upload kind HGS01, which the XML check in the export test expects, and
	 * returns its ID so callers can find the row.
	 */
	private static String report(String uploadedCode, String uploadedName, String state) throws Exception {
		String id = "X" + System.nanoTime();
		Db.update("insert into M9901_EXCEPTION_REPORT (ID, DEPARTMENTS_UPLOAD, DATA_UPLOAD, ABNORMAL, REGISTERED_CODE_UPLOAD,"
				+ " CHINESE_NAME_UPLOAD, BEFORE_CODE, BEFORE_NAME, CONTRAST_DATE, HANDLING_STATE)"
				+ " values (?, 'GS', 'HGS01', '21', ?, ?, ?, ?, DATE '2008-05-06', ?)",
				id, uploadedCode, uploadedName, uploadedCode, uploadedName, state);
		return id;
	}

	@Test
	public void takingUpAReportListsTheMatchingEnterpriseAndConfirmingSettlesIt() throws Exception {
		WebClient web = WebClient.admin();
		assertTrue(web.get(JCHB + "?dispatch=enterYchb").contains("注册号相同名称不同"));
		String code = "Y" + System.nanoTime();
		String enterprise = Db.addEnterprise(web, code, "异常" + code);
		String id = report(code, "上传名称" + code, "0");

		// The page must show exactly one match ('共 1 条') for the fresh registered code, so any
		// other row with the same code would fail it.
		String page = web.get(JCHB + "?dispatch=listYchb&REGISTERED_CODE_Upload=" + code + "&field=1;x&sort=desc");
		assertTrue(page, page.contains(id) && page.contains("共 1 条"));

		// zxx carries the id, abnormal kind 21, the code and the uploaded name joined by commas,
		// URL-encoded because the name holds Chinese characters; afterwards a pending T620_XXHB
		// row exists for admin with MARK '0' and the report id in PROP2.
		page = web.get(JCHB + "?dispatch=goYchb&zxx=" + URLEncoder.encode(id + ",21," + code + ",上传名称" + code, "UTF-8"));
		assertTrue(page, page.contains("待处理的重复户"));
		assertEquals(id, Db.value("select PROP2 from T620_XXHB where ENTERPRISE_ID = ? and PROP1 = 'admin' and MARK = '0'", enterprise));

		// Confirming names the enterprise in zxx; afterwards the report has HANDLING_STATE 2 with
		// the enterprise, the handler name and the handling time filled in, and the pending
		// T620_XXHB row is gone.
		page = web.post(JCHB, "dispatch", "qrbhb", "zxx", enterprise, "mark", "已核实", "strFunname", "dclbdbg");
		assertTrue(page, page.contains("异常数据列表") && !page.contains(id));
		assertEquals("2", Db.value("select HANDLING_STATE from M9901_EXCEPTION_REPORT where ID = ?", id));
		assertEquals(enterprise, Db.value("select ENTERPRISE_ID from M9901_EXCEPTION_REPORT where ID = ?", id));
		assertEquals("管理员", Db.value("select HANDLING_STAFF from M9901_EXCEPTION_REPORT where ID = ?", id));
		assertTrue(Db.value("select HANDLING_TIME from M9901_EXCEPTION_REPORT where ID = ?", id) != null);
		assertEquals(0, Db.count("select count(*) from T620_XXHB where PROP2 = ?", id));
	}

	@Test
	public void anApplicationMovesTheReportToTheApprovalList() throws Exception {
		WebClient web = WebClient.admin();
		String code = "Y" + System.nanoTime();
		String enterprise = Db.addEnterprise(web, code, "申请" + code);
		String id = report(code, "申请上传" + code, "0");
		// The report is taken up before the application is posted, in the same order as the
		// confirmation test.
		web.get(JCHB + "?dispatch=goYchb&zxx=" + URLEncoder.encode(id + ",21," + code + ",x", "UTF-8"));
		// Applying with stat sqhb moves the report to HANDLING_STATE 3 and records the applicant's
		// department OU001, which the approval list of YchbSphbAction then shows together with the
		// department and user names.
		web.post(JCHB, "dispatch", "getAppleUnit", "stat", "sqhb", "zxx", enterprise, "mark", "请合并", "strFunname", "sphb");
		assertEquals("3", Db.value("select HANDLING_STATE from M9901_EXCEPTION_REPORT where ID = ?", id));
		assertEquals("OU001", Db.value("select SQ_DEPARTMENTS from M9901_EXCEPTION_REPORT where ID = ?", id));

		String page = web.get("xxhb/YchbSphbAction.do?dispatch=listYchb&REGISTERED_CODE_Upload=" + code);
		assertTrue(page, page.contains(id) && page.contains("信用办") && page.contains("管理员"));
	}

	@Test
	public void anExportWhoseQueryFailsSendsNoFile() throws Exception {
		WebClient web = WebClient.admin();
		// a comparison date that is not a date fails the query
		web.get(JCHB + "?dispatch=getExcel&Contrast_DATE_1=abc");
		// This download follows the failed getExcel in the same session and must answer with the
		// failure page instead of a workbook.
		String page = web.get("t0101EnterpriseBase.do?dispatch=downloadExcel");
		assertTrue(page, page.contains("操作失败"));
	}

	@Test
	public void theListIsExportedToExcelAndTheUploadKindsComeAsXml() throws Exception {
		WebClient web = WebClient.admin();
		String code = "Y" + System.nanoTime();
		report(code, "导出" + code, "0");
		// getExcel answers only with a small XML close message; the workbook itself comes from the
		// separate downloadExcel request.
		assertEquals("<response><state>close</state></response>",
				web.get(JCHB + "?dispatch=getExcel&REGISTERED_CODE_Upload=" + code));
		web.get("t0101EnterpriseBase.do?dispatch=downloadExcel");
		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(web.bytes)).getSheetAt(0);
		// getLastRowNum is zero-based, so 1 means a header row plus the one seeded report; cell 0
		// shows department GS by its display name, and cell 5 shows the uploaded name.
		assertEquals(1, sheet.getLastRowNum());
		assertEquals("工商局", sheet.getRow(1).getCell((short) 0).getStringCellValue());
		assertEquals("导出" + code, sheet.getRow(1).getCell((short) 5).getStringCellValue());

		// GET_DATA_UPLOAD lists the upload kinds of department GS as XML; HGS01 must be key0, and
		// the list must report two entries.
		String xml = web.get("GET_DATA_UPLOAD?id=GS");
		assertTrue(xml, xml.contains("<key0>HGS01</key0>") && xml.contains("<size>2</size>"));
	}
}
