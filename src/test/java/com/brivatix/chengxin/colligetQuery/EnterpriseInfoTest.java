/*
 * Drives the enterprise-information pages with an admin WebClient and checks the HTML or Excel
 * bytes they return. The overview is tested for one department, for all departments, and for the
 * print flag that turns the page into a workbook; a request without a department id is expected to
 * fail. The honour-level lookup is tested per department code, and the partial-registration match
 * is tested with a valid and an invalid absent-from table. Each test opens its own client through
 * WebClient.admin(), and the overview tests share the query tail in GS.
 */
package com.brivatix.chengxin.colligetQuery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

import apptest.WebClient;

/** The enterprise overview, its Excel file, the honour-level lookup and the partial-registration match. */
public class EnterpriseInfoTest {

	/**
	 * Query-string tail naming one department (a URL-encoded deptName plus departId 1) and
	 * enterprise E0001; requests append it after their own dispatch parameters, so it must stay
	 * well-formed and carry no leading '&'.
	 */
	private static final String GS = "deptName=%E5%B7%A5%E5%95%86%E5%B1%80&departId=1&enterpriseId=E0001";

	@Test
	public void overviewOfOneDepartmentListsItsTablesAndPrintsThem() throws Exception {
		WebClient admin = WebClient.admin();
		String page = admin.get("colligetQuery.do?dispatch=list&" + GS);
		assertTrue(page, page.contains("T0205GsinfoAnnualcheck_list") && page.contains("济南市工商行政管理局"));
		assertTrue(page, page.contains("T0101EnterpriseBase_list"));

		// The same list dispatch with flagPrint=1 answers with a workbook instead of a page, and
		// admin.bytes is read as HSSF (the binary .xls format), so the export must stay in that
		// format for this parse to work.
		admin.get("colligetQuery.do?dispatch=list&flagPrint=1&infoTypeMenu=x&" + GS);
		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(admin.bytes)).getSheetAt(0);
		StringBuilder text = new StringBuilder();
		// HSSF leaves empty rows and cells as null, so they are skipped. The first-column text of
		// each remaining row is joined with '|', which lets the assertion check three consecutive
		// rows in order: the section title, the header cell, then the year value.
		for (int r = 0; r <= sheet.getLastRowNum(); r++) {
			if (sheet.getRow(r) != null && sheet.getRow(r).getCell((short) 0) != null) {
				text.append(sheet.getRow(r).getCell((short) 0).getRichStringCellValue().getString()).append('|');
			}
		}
		assertTrue(text.toString(), text.indexOf("工商年检|年检年度|2007|") >= 0);
	}

	@Test
	public void overviewOfAllDepartmentsShowsTheNewsAboutTheEnterprise() throws Exception {
		// The value "all" for both deptName and departId switches the overview from one
		// department's tables to every department's tables, which includes the news section.
		String page = WebClient.admin().get("colligetQuery.do?dispatch=list&deptName=all&departId=all&enterpriseId=E0001");
		assertTrue(page, page.contains("NewsInfo_list") && page.contains("守合同重信用企业名单公布"));
		assertTrue(page, page.contains("T0209GsinfoHonor_list") && page.contains("RY2007001"));
	}

	@Test
	public void overviewOfAllDepartmentsGoesOnPastAnEnterpriseWithoutNews() throws Exception {
		// E0003 has no news, so this checks that the overview still renders the later sections
		// instead of stopping at the empty news block.
		String page = WebClient.admin().get("colligetQuery.do?dispatch=list&deptName=all&departId=all&enterpriseId=E0003");
		assertTrue(page, page.contains("T0903RhinfoCreditlevel_list") && page.contains("T0701HbinfoApprove_list"));
	}

	@Test
	public void overviewWithoutAnInformationTypeEndsOnTheErrorPage() throws Exception {
		WebClient admin = WebClient.admin();
		// departId is left out here; the test expects the request to end with status 500.
		admin.get("colligetQuery.do?dispatch=list&deptName=%E5%B7%A5%E5%95%86%E5%B1%80&enterpriseId=E0001");
		assertEquals(500, admin.status);
	}

	@Test
	public void honourLevelsOfEachDepartment() throws Exception {
		WebClient admin = WebClient.admin();
		// v1 carries the enterprise's registration number and deptId picks the department code.
		// The gs page must show only that department's honour, and the tax-credit level appears
		// only when deptId is sw.
		String page = admin.get("ryQuery.do?dispatch=pageInit&v1=3701002800001&deptId=gs");
		assertTrue(page, page.contains("济南明泉机械有限公司") && page.contains("AAA级守信企业"));
		assertFalse(page, page.contains("纳税信用A级"));
		page = admin.get("ryQuery.do?dispatch=pageInit&v1=3701002800001&deptId=sw");
		assertTrue(page, page.contains("纳税信用A级"));
		// Without v1 there is no enterprise to look up, and the page shows the
		// no-matching-enterprise message rather than an error.
		page = admin.get("ryQuery.do?dispatch=pageInit&deptId=gs");
		assertTrue(page, page.contains("对不起，没有相关企业信息"));
	}

	@Test
	public void enterprisesRegisteredInOneDepartmentOnly() throws Exception {
		WebClient admin = WebClient.admin();
		// regpart names the table an enterprise must appear in, and notregpart names the table it
		// must be absent from; only one of the three seeded enterprises qualifies.
		String page = admin.get("partRegSele.do?dispatch=list&regpart=T0201_GSINFO_REGISTERD&notregpart=T0301_SWGINFO_REGISTERD");
		assertTrue(page, page.contains("济南泉润食品有限公司"));
		assertFalse(page, page.contains("济南明泉机械有限公司") || page.contains("青岛海晟贸易有限公司"));
		// The '+' decodes to a space, so notregpart is not a table name. The page must still
		// return 200 and report zero matches.
		page = admin.get("partRegSele.do?dispatch=list&regpart=T0201_GSINFO_REGISTERD&notregpart=T0301+x");
		assertTrue(page, page.contains("共 0 家"));
		assertEquals(200, admin.status);
	}
}
