/*
 * Checks two download paths of an admin session: Excel workbooks for the individual businesses and
 * for a single enterprise, and a GB2312 text file with one pipe-separated line per
 * T0101_ENTERPRISE_BASE row.
 */
package com.brivatix.ywcx.p5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

import apptest.WebClient;

/** The individual-business Excel files and the enterprise text file. */
public class ExportTest {

	@Test
	public void theIndividualBusinessesAreWrittenToAnExcelFileListedForDownload() throws Exception {
		WebClient web = WebClient.admin();
		// The generated file is reached only through the link scraped from excel.jsp, and &amp; in
		// that href is turned back into & before the link is requested.
		web.post("excelDown.do", "dispatch", "excelList", "strsql", "6000");
		String page = web.get("p5/exceldown/excel.jsp");
		Matcher link = Pattern.compile("href=\"/(excelDown.do\\?dispatch=downloadExcel&path=[^\"]+)\"").matcher(page);
		assertTrue(page, link.find());
		web.get(link.group(1).replace("&amp;", "&"));
		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(web.bytes)).getSheetAt(0);
		// Last row index 2 means a header plus two rows, and the first business name must end in
		// 店.
		assertEquals(2, sheet.getLastRowNum());
		assertEquals("企业名称", sheet.getRow(0).getCell((short) 0).getStringCellValue());
		assertTrue(sheet.getRow(1).getCell((short) 0).getStringCellValue().endsWith("店"));

		// onlyexcel selects enterprise E0006, and the following downloadonlyExcel request returns
		// its workbook with the ID in row 1, column 1.
		web.get("excelDown.do?dispatch=onlyexcel&excel_entId=E0006");
		web.get("excelDown.do?dispatch=downloadonlyExcel");
		sheet = new HSSFWorkbook(new ByteArrayInputStream(web.bytes)).getSheetAt(0);
		assertEquals("E0006", sheet.getRow(1).getCell((short) 1).getStringCellValue());
	}

	@Test
	public void theEnterpriseTextFileHasOneLinePerEnterprise() throws Exception {
		WebClient web = WebClient.admin();
		web.get("expQytxt.do?dispatch=ExpQytxt");
		String text = new String(web.bytes, "GB2312");
		assertTrue(web.contentType, web.contentType.contains("gb2312"));
		assertTrue(text, text.contains("E0001|济南明泉机械有限公司|null|3701002800001|"));
		// The number of CRLF-separated lines must equal the enterprise table's row count; split
		// with limit -1 keeps trailing empty fields, so the first line yields all 47 columns.
		assertEquals(Db.count("select count(*) from T0101_ENTERPRISE_BASE"), text.split("\r\n").length);
		assertEquals(47, text.split("\r\n")[0].split("\\|", -1).length);
	}
}
