/*
 * Drives the query result page over HTTP as the admin and checks the grid through the enterprise
 * codes it lists. tiaoJ builds the condition XML that the page posts when tiaoJLX is 0, and codes
 * reads the result back row by row. The sort tests depend on the server remembering the last query
 * and sort order within one WebClient session, so the order of their requests matters.
 */
package com.bramefen.chax.chaxjg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

import apptest.WebClient;

/**
 * Running the seeded query page 1 (enterprises): conditions, paging, sorting, drill-down, Excel.
 */
public class ViewChaXJGTest {

	/**
	 * Takes arguments in triples of field name, operator and value, and numbers the items 1, 2 and
	 * so on. For example, tiaoJ("LEIXDM", "=", "02") yields a single item with id 1. A count that
	 * is not a multiple of three throws ArrayIndexOutOfBoundsException, and values are inserted
	 * into the XML as given.
	 */
	public static String tiaoJ(String... items) {
		StringBuffer xml = new StringBuffer("<sql><where id=\"0\" check=\"0\">");
		for (int i = 0; i < items.length; i += 3) {
			xml.append("<item id=\"").append(i / 3 + 1).append("\" name=\"").append(items[i]).append("\" opear=\"")
					.append(items[i + 1]).append("\" value=\"").append(items[i + 2]).append("\" link=\"AND\" check=\"0\"/>");
		}
		return xml.append("</where></sql>").toString();
	}

	/** The enterprise codes of the result grid, in order. */
	static List codes(String page) {
		List codes = new ArrayList();
		// Matches a row-number cell followed by a Q code cell, so header and total rows are
		// skipped.
		Matcher m = Pattern.compile("<td>\\d+</td><td>(Q\\d+)</td>").matcher(page);
		while (m.find()) {
			codes.add(m.group(1));
		}
		return codes;
	}

	@Test
	public void conditionPageOffersTheFieldsFromTheMenu() throws Exception {
		String page = WebClient.admin().get("web/viewChaXJG.do?id=1&init=init");
		assertTrue(page, page.contains("name=\"value_QIYMC\""));
		// The condition form offers "]" as the operator shown as "大于".
		assertTrue(page, page.contains("<option value=\"]\">大于</option>"));
		assertTrue(page, page.contains("<option value=\"03\">外资企业</option>"));
	}

	@Test
	public void anOptionWithAnAmpersandIsOffered() throws Exception {
		Connection db = WebClient.db();
		try {
			db.createStatement().executeUpdate("INSERT INTO CX_QIYLX (LEIXDM, LEIXMC) VALUES ('98', '中外合资&合作企业')");
			String page = WebClient.admin().get("web/viewChaXJG.do?id=1&init=init");
			// The ampersand in the option label must reach the HTML escaped as &amp;.
			assertTrue(page, page.contains("<option value=\"98\">中外合资&amp;合作企业</option>"));
		} finally {
			// The row is removed in finally, so the option list is restored even when the
			// assertion fails.
			db.createStatement().executeUpdate("DELETE FROM CX_QIYLX WHERE LEIXDM = '98'");
			db.close();
		}
	}

	@Test
	public void twoConditionsAndTotals() throws Exception {
		String page = WebClient.admin().post("web/viewChaXJG.do", "id", "1", "tiaoJLX", "0",
				"tiaoJ", tiaoJ("QIYMC", "~=", "科技", "ZHUCZB", "]", "200"));
		assertEquals("[Q0005, Q0007]", codes(page).toString());
		assertTrue(page, page.contains("共 2 条"));
		// The totals row sums ZHUCZB over the two matches.
		assertTrue(page, page.contains("<td>合计</td><td></td><td></td><td></td><td></td><td>1300</td>"));
		// the same conditions typed as text
		page = WebClient.admin().post("web/viewChaXJG.do", "id", "1", "tiaoJLX", "1", "tiaoJ", "QIYMC~=科技 && ZHUCZB>200");
		assertEquals("[Q0005, Q0007]", codes(page).toString());
	}

	@Test
	public void pagesAndSortsBothWays() throws Exception {
		WebClient client = WebClient.admin();
		String tiaoj = tiaoJ("LEIXDM", "=", "02");
		String page = client.post("web/viewChaXJG.do", "id", "1", "tiaoJLX", "0", "tiaoJ", tiaoj);
		// The default page size shows five of the six type 02 enterprises and reports two pages.
		assertEquals("[Q0005, Q0006, Q0007, Q0008, Q0009]", codes(page).toString());
		assertTrue(page, page.contains("第 1/2 页"));
		// With four rows per page, page 2 holds the last two of the six matches.
		page = client.post("web/viewChaXJG.do", "id", "1", "tiaoJLX", "0", "tiaoJ", tiaoj, "rowCount", "4",
				"pageNum", "2");
		assertEquals("[Q0009, Q0010]", codes(page).toString());
		assertTrue(page, page.contains("第 2/2 页"));
		// The first request sorted by ZHUCZB.
		page = client.post("web/viewChaXJG.do", "id", "1", "tiaoJLX", "0", "tiaoJ", tiaoj, "rowCount", "4",
				"sortfiled", "ZHUCZB");
		assertEquals("[Q0010, Q0006, Q0008, Q0005]", codes(page).toString());
		// Repeating the same sort field reverses the order.
		page = client.post("web/viewChaXJG.do", "id", "1", "tiaoJLX", "0", "tiaoJ", tiaoj, "rowCount", "4",
				"sortfiled", "ZHUCZB");
		assertEquals("[Q0009, Q0007, Q0005, Q0008]", codes(page).toString());
		// Page 2 keeps the last sort. After the reversal the full order is Q0009, Q0007, Q0005,
		// Q0008, Q0006, Q0010, so page 2 holds the last two.
		page = client.post("web/viewChaXJG.do", "id", "1", "tiaoJLX", "0", "tiaoJ", tiaoj, "rowCount", "4",
				"pageNum", "2");
		assertEquals("[Q0006, Q0010]", codes(page).toString());
	}

	@Test
	public void theDefaultPageSizeReachesTheSecondPage() throws Exception {
		// rowCount 0 falls back to the default page size, and without conditions page 2 holds only
		// Q0013.
		String page = WebClient.admin().get("web/viewChaXJG.do?id=1&rowCount=0&pageNum=2");
		assertEquals("[Q0013]", codes(page).toString());
		assertTrue(page, page.contains("第 2/2 页"));
	}

	@Test
	public void drillsDownFromATypeName() throws Exception {
		WebClient client = WebClient.admin();
		String page = client.post("web/viewChaXJG.do", "id", "1", "tiaoJLX", "0", "tiaoJ", tiaoJ("QIYMC", "*=", "联合"));
		Matcher link = Pattern.compile("href=\"/(web/viewChaXJGZQ.do[^\"]*)\"").matcher(page);
		assertTrue(page, link.find());
		// The link is taken from HTML, so &amp; is turned back into & before requesting it.
		page = client.get(link.group(1).replace("&amp;", "&"));
		assertEquals("[Q0011, Q0012, Q0013]", codes(page).toString());
	}

	@Test
	public void exportsTheLastQueryToExcelAndDownloadsIt() throws Exception {
		WebClient client = WebClient.admin();
		String page = client.post("web/viewChaXJG.do", "id", "1", "tiaoJLX", "0", "tiaoJ", tiaoJ("LEIXDM", "=", "01"));
		// Captures both URLs of the export button: the GET that prepares the file and the download
		// location.
		Matcher button = Pattern.compile("'GET','/(web/viewChaXJG.do\\?printFlag=1[^']*)'.*location.href='/(downloadExcel.do[^']*)'")
				.matcher(page);
		assertTrue(page, button.find());
		// The preparing request must answer the close response before the download is fetched.
		assertEquals("<response><state>close</state></response>", client.get(button.group(1).replace("&amp;", "&")).trim());
		client.get(button.group(2).replace("&amp;", "&"));
		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(client.bytes)).getSheetAt(0);
		assertEquals("企业代码", sheet.getRow(0).getCell((short) 0).getStringCellValue());
		// getLastRowNum is zero-based, so 4 means a title row plus four data rows.
		assertEquals(4, sheet.getLastRowNum());
		List rows = new ArrayList();
		for (int i = 1; i <= 4; i++) {
			rows.add(sheet.getRow(i).getCell((short) 0).getStringCellValue());
		}
		assertEquals("[Q0001, Q0002, Q0003, Q0004]", rows.toString());
	}
}
