/*
 * Sets the administrator's free-query settings through colligateQuery.do, m106.do and
 * m0105QryresultUserset.do. It then checks them in M0106_QRYWHERE_USERSET and
 * M0105_QRYRESULT_USERSET through Rows, or in the result pages and Excel files. The exact lists
 * asserted show that a save leaves only the rows it sent. chooseColumns picks result columns 175
 * and 177 for the tests that read result rows. The basic form takes key=value pairs joined by &,
 * and the advanced form takes {id} [operator] (value) [join] parts joined by &.
 */
package com.brivatix.chengxin.colligateFreedomQuery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

import org.junit.Test;

import apptest.WebClient;

import com.brivatix.chengxin.Rows;

/**
 * The free query of the administrator: conditions (M0106), result columns (M0105), the category
 * tree. The tests change the administrator's settings, each one setting what it checks.
 */
public class FreeQueryTest {

	/**
	 * Gives each condition row as CONTENTID|TJWH|TJVALUE|TJJOIN|LEFTKH|RIGHTKH in saved order:
	 * rows without NO come first, then rows follow by row id.
	 */
	private static final String CONDITIONS = "select CONTENTID, TJWH, TJVALUE, TJJOIN, LEFTKH, RIGHTKH"
			+ " from M0106_QRYWHERE_USERSET where USERNO='admin' order by NO nulls first, _ROWID_";

	@Test
	public void conditionsPageSavesTheFilledInputsOnly() throws Exception {
		WebClient admin = WebClient.admin();
		String page = admin.get("colligateQuery.do?dispatch=pageInit");
		assertTrue(page, page.contains("企业登记信息(工商信息)"));
		assertTrue(page, page.contains("value=\"210_t_1_null_1_ge\""));
		String name = Rows.unique("名").replace("_", "x");
		// In a key such as 175_t_1_null_1_comprise, the leading number becomes CONTENTID and the
		// last part becomes TJWH. The blank upper bound on 210 is not saved, so two rows remain,
		// both joined by and and with no brackets.
		admin.post("colligateQuery.do", "dispatch", "update", "hiddenID", "24",
				"xml", "175_t_1_null_1_comprise=" + name + "&210_t_1_null_1_ge=100&210_t_1_null_1_le= ");
		assertEquals(Arrays.asList("175|comprise|" + name + "|and|null|null", "210|ge|100|and|null|null"),
				Rows.rows(CONDITIONS));
	}

	@Test
	public void aRangeBoundLeftEmptyKeepsTheOtherConditions() throws Exception {
		WebClient admin = WebClient.admin();
		admin.post("colligateQuery.do", "dispatch", "update", "hiddenID", "24",
				"xml", "175_t_1_null_1_comprise=济南&210_t_1_null_1_ge=100&210_t_1_null_1_le=");
		assertEquals(200, admin.status);
		assertEquals(Arrays.asList("175|comprise|济南|and|null|null", "210|ge|100|and|null|null"), Rows.rows(CONDITIONS));
	}

	@Test
	public void advancedConditionsKeepTheirJoinsAndValuesWithSpaces() throws Exception {
		WebClient admin = WebClient.admin();
		assertTrue(admin.get("m106.do?dispatch=pageInit").contains("工商信息"));
		admin.post("m106.do", "dispatch", "update",
				"subtxt", "{175_t_1_null_3} [comprise] ( 明泉 机械 ) [or]&{177_t_1_null_3} [rightcomprise] (3702) [and]");
		assertEquals(Arrays.asList("175|comprise|明泉 机械|or|0|0", "177|rightcomprise|3702|and|0|0"), Rows.rows(CONDITIONS));
	}

	@Test
	public void basicQueryStatusInRegisterIsThreeBracketedAlternatives() throws Exception {
		WebClient admin = WebClient.admin();
		// Status K becomes three or-joined rows on 218, for K, B and C. The first opens a bracket
		// (LEFTKH 1) and the last closes it (RIGHTKH 1).
		admin.post("colligateQuery.do", "dispatch", "jccxUpdate", "urltype", "jccx", "enterpriseChineseName", "济南",
				"ENTERPRISE_STATUS", "K");
		assertEquals(Arrays.asList("175|comprise|济南|and|null|null", "218|amount|K|or|1|null", "218|amount|B|or|null|null",
				"218|amount|C|or|null|1"), Rows.rows(CONDITIONS));
	}

	@Test
	public void chosenResultColumnsAreSavedInTheirOrder() throws Exception {
		WebClient admin = WebClient.admin();
		// Of the three fields, x207 has style none and is not saved. NO keeps each saved field's
		// position, so f1 gets 3, not 2. The letter comes from fldstate and the number from
		// fldname without its x.
		String page = admin.post("m0105QryresultUserset.do", "dispatch", "save", "urltype", "", "leftsize", "0",
				"rightsize", "3", "intsize", "3", "fldname1", "x177", "fldstate1", "t", "fldstyle1", "block",
				"fldname2", "x207", "fldstate2", "t", "fldstyle2", "none", "fldname3", "x1", "fldstate3", "f", "fldstyle3", "block");
		assertTrue(page, page.contains("查询结果字段设置"));
		assertEquals(Arrays.asList("t177|1", "f1|3"), Rows.rows("select TYPE||CONTENTID, NO from M0105_QRYRESULT_USERSET"
				+ " where USERNO='admin' and MODELNO='1' order by NO"));
		// The page row of 企业注册号 must show block as its chosen style.
		String row = page.substring(page.indexOf("企业注册号"));
		row = row.substring(0, row.indexOf("</tr>"));
		assertTrue(row, row.contains("<option value=\"block\" selected>"));
	}

	@Test
	public void categoryTreeNodesComeAsXml() throws Exception {
		WebClient admin = WebClient.admin();
		// menu2Ajax returns the child nodes as numbered valueN elements, with their count in size.
		// menu3Ajax pairs each keyN with its valueN.
		String xml = admin.get("menu2Ajax?id=1");
		assertTrue(xml, xml.contains("<value0>企业登记信息</value0>") && xml.contains("<size>3</size>"));
		xml = admin.get("menu3Ajax?id=3");
		assertTrue(xml, xml.contains("<key0>1_f_1_null_3_2</key0>") && xml.contains("<value1>处罚种类</value1>"));
	}

	/**
	 * Makes 175 and 177, both with style block, the result columns shown.
	 */
	private static void chooseColumns(WebClient admin) throws Exception {
		admin.post("m0105QryresultUserset.do", "dispatch", "save", "urltype", "", "leftsize", "0", "rightsize", "2",
				"intsize", "2", "fldname1", "x175", "fldstate1", "t", "fldstyle1", "block", "fldname2", "x177", "fldstate2", "t",
				"fldstyle2", "block");
	}

	@Test
	public void orAndAndConditionsPickTheirEnterprises() throws Exception {
		WebClient admin = WebClient.admin();
		chooseColumns(admin);
		String page = admin.post("m106.do", "dispatch", "update",
				"subtxt", "{175_t_1_null_3} [comprise] (明泉) [or]&{177_t_1_null_3} [rightcomprise] (3702) [and]");
		assertTrue(page, page.contains("济南明泉机械有限公司") && page.contains("青岛海晟贸易有限公司"));
		assertFalse(page, page.contains("济南泉润食品有限公司"));

		page = admin.post("m106.do", "dispatch", "update",
				"subtxt", "{175_t_1_null_3} [comprise] (济南) [and]&{177_t_1_null_3} [rightcomprise] (3701002800003) [and]");
		assertTrue(page, page.contains("济南泉润食品有限公司"));
		assertFalse(page, page.contains("济南明泉机械有限公司") || page.contains("青岛海晟贸易有限公司"));
	}

	@Test
	public void bracketsGroupTheAdvancedConditions() throws Exception {
		WebClient admin = WebClient.admin();
		chooseColumns(admin);
		// 济南明泉机械有限公司 contains 济南 and still drops out. That holds only if the brackets make the or
		// of 济南 and 青岛 apply before the and with 3701002800003.
		String page = admin.post("m106.do", "dispatch", "update", "subtxt", "[leftbracket] {175_t_1_null_3} [comprise] (济南) [or]"
				+ "&{175_t_1_null_3} [comprise] (青岛) [rightbracket] [and]&{177_t_1_null_3} [rightcomprise] (3701002800003) [and]");
		assertTrue(page, page.contains("济南泉润食品有限公司"));
		assertFalse(page, page.contains("济南明泉机械有限公司") || page.contains("青岛海晟贸易有限公司"));
	}

	@Test
	public void resultsAreExportedAsAnExcelFileWithTheirRows() throws Exception {
		WebClient admin = WebClient.admin();
		chooseColumns(admin);
		// Keeps only enterprises with 210 of at least 600000. viewlist with printMenu=1 answers
		// with the Excel file instead of a page.
		admin.post("colligateQuery.do", "dispatch", "update", "hiddenID", "24", "xml", "210_t_1_null_1_ge=600000");
		admin.get("m0105QryresultUserset.do?dispatch=viewlist&printMenu=1");
		assertTrue(admin.contentType, admin.contentType.startsWith("application/octet-stream"));
		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(admin.bytes)).getSheetAt(0);
		assertEquals("企业全称", sheet.getRow(2).getCell((short) 1).getRichStringCellValue().getString());
		// Rows 0 and 1 hold group headings and row 2 the column names, so a last row of 4 means
		// two enterprises, in rows 3 and 4.
		assertEquals(4, sheet.getLastRowNum());
		String names = sheet.getRow(3).getCell((short) 1).getRichStringCellValue().getString()
				+ sheet.getRow(4).getCell((short) 1).getRichStringCellValue().getString();
		assertTrue(names, names.contains("青岛海晟贸易有限公司") && names.contains("济南泉润食品有限公司"));
	}

	@Test
	public void oneChosenColumnIsExportedUnderItsGroupHeadings() throws Exception {
		WebClient admin = WebClient.admin();
		// Only 175 is chosen, so it fills column 1 and the two heading rows above it name its
		// groups.
		admin.post("m0105QryresultUserset.do", "dispatch", "save", "urltype", "", "leftsize", "0", "rightsize", "1",
				"intsize", "1", "fldname1", "x175", "fldstate1", "t", "fldstyle1", "block");
		admin.post("colligateQuery.do", "dispatch", "update", "hiddenID", "24", "xml", "210_t_1_null_1_ge=600000");
		admin.get("m0105QryresultUserset.do?dispatch=viewlist&printMenu=1");
		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(admin.bytes)).getSheetAt(0);
		assertEquals("工商信息", sheet.getRow(0).getCell((short) 1).getRichStringCellValue().getString());
		assertEquals("企业登记信息", sheet.getRow(1).getCell((short) 1).getRichStringCellValue().getString());
	}

	@Test
	public void theResultsPageMakesAnExcelFileAndLeadsOnToItsDownloadOnce() throws Exception {
		WebClient admin = WebClient.admin();
		chooseColumns(admin);
		String page = admin.post("colligateQuery.do", "dispatch", "update", "hiddenID", "24", "xml", "177_t_1_null_1_comprise=3702002");
		Matcher link = Pattern.compile("<a [^>]*>生成Excel文件</a>").matcher(page);
		assertTrue(page, link.find());
		// Requests each xxx.do?dispatch=yyy found in the link's markup, in the order written. The
		// last response is the Excel file.
		for (Matcher step = Pattern.compile("(\\w+\\.do\\?dispatch=\\w+)").matcher(link.group()); step.find();) {
			admin.get(step.group(1));
		}
		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(admin.bytes)).getSheetAt(0);
		assertEquals("青岛海晟贸易有限公司", sheet.getRow(3).getCell((short) 1).getRichStringCellValue().getString());
		// One enterprise matches, so after the three heading rows the last row is 3.
		assertEquals(3, sheet.getLastRowNum());
		// 工商信息 (row 0) and 企业登记信息 (row 1) stand over 序号 and the two chosen columns
		assertEquals(2, sheet.getMergedRegionAt(0).getColumnTo());
		assertEquals(2, sheet.getMergedRegionAt(1).getColumnTo());
		admin.get("downloadExcel.do?dispatch=downloadExcel");
		// The last step of the link already gave out the file, so a second download is empty.
		assertEquals(0, admin.bytes.length);

		// Rows are split by ";" and cells by "@". The first number of a cell is the number of
		// columns it spans, so 企业 covers columns 0 and 1, and 得分 lands in column 2 above the 90 of
		// the second row.
		admin.post("downloadExcel.do", "dispatch", "getPageExcel", "xml", "2,1,企业@1,1,得分;1,1,甲@1,1,乙@1,1,90");
		assertTrue(new String(admin.bytes, "UTF-8").contains("<response>"));
		admin.get("downloadExcel.do?dispatch=downloadExcel");
		sheet = new HSSFWorkbook(new ByteArrayInputStream(admin.bytes)).getSheetAt(0);
		assertEquals("得分", sheet.getRow(0).getCell((short) 2).getRichStringCellValue().getString());
		assertEquals("90", sheet.getRow(1).getCell((short) 2).getRichStringCellValue().getString());
	}

	@Test
	public void aPageTableCellSpanningColumnsIsMergedOnItsOwnRow() throws Exception {
		WebClient admin = WebClient.admin();
		admin.post("downloadExcel.do", "dispatch", "getPageExcel", "xml", "2,1,企业@1,1,得分;1,1,甲@1,1,乙@1,1,90");
		admin.get("downloadExcel.do?dispatch=downloadExcel");
		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(admin.bytes)).getSheetAt(0);
		// The first merged region is 企业 on row 0, spanning columns 0 to 1.
		assertEquals(0, sheet.getMergedRegionAt(0).getRowFrom());
		assertEquals(1, sheet.getMergedRegionAt(0).getColumnTo());
	}
}
