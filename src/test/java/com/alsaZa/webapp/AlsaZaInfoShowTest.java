/*
 * Exercises the exception-data screens of alsaZaInfoShow.do through a signed-in admin WebClient.
 * Each test seeds EXCEPTION_DATA rows directly over JDBC, drives the list, merge and query pages,
 * and reads the rows back to see what each request changed. Every test builds its own registration
 * code from System.nanoTime and filters on it, so rows left by earlier runs do not disturb the
 * counts. The helpers total, only and rows scrape the rendered HTML: the "共 N 条" counter, the
 * single code cell and the number of hTableId inputs. The helpers insert and row open and close
 * one connection per call.
 */
package com.alsaZa.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import apptest.WebClient;

public class AlsaZaInfoShowTest {

	private static final String ACTION = "alsaZaInfoShow.do";

	private static final String TABLE = "H0201_GSINFO_REGISTERD";

	/**
	 * Base list URL; tests append filter parameters such as upLoadRegCode or pageNo to it.
	 */
	private static final String LIST = ACTION + "?dispatch=pageInitAction&dataTable=" + TABLE;

	@Test
	public void applyForAMergeAndApproveItFromTheMenu() throws Exception {
		WebClient web = WebClient.admin();
		String menu = web.get("sysMenu.do");
		// The menu HTML escapes the ampersand, so the links are matched in their &amp; form rather
		// than in the raw form of LIST.
		assertTrue(menu, menu.contains(ACTION + "?dispatch=pageInitAction&amp;dataTable=" + TABLE));
		assertTrue(menu, menu.contains(ACTION + "?dispatch=erpUnitePageInit&amp;dataTable=" + TABLE));
		assertTrue(menu, menu.contains(ACTION + "?dispatch=exceptionQueryPageInitAction"));
		String code = "A" + System.nanoTime();
		// Both rows share the hTableId code and differ by msgId. M1 is unapplied with state 0,
		// while M2 already has state 1 and a registered code of code plus x.
		insert(code, "M1", code, "E0003", "OU002", "YC01", "2009-05-01", "2009-05-01", "0");
		insert(code, "M2", code + "x", code + "x", "OU002", "YC01", "2009-05-01", "2009-05-01", "1");

		String page = web.get(LIST + "&upLoadRegCode=" + code);
		// Both seeded rows are counted here, M2 included, even though its registered code carries
		// the extra x.
		assertEquals("2", total(page));
		assertTrue(page, page.contains("未处理") && page.contains("工商局") && page.contains("注册号相同企业名称不同"));

		page = web.post(ACTION, "dispatch", "applyDisposeAction", "dataTable", TABLE, "hTableId", code,
				"mainTableId", "E0001", "apply_state", "1");
		assertTrue(page, page.contains("异常数据处理"));
		// row returns APPLY_STATE|MAIN_TABLE_ID|ENTERPRISE_ID. Applying set M1 to state 1 with
		// main id E0001 and left the enterprise null, which prints as "null".
		assertEquals("1|E0001|null", row(code, "M1"));

		// A page size of 100000 puts the whole merge list on one page, so the seeded row is found
		// however many other rows exist.
		page = web.get(ACTION + "?dispatch=erpUnitePageInit&dataTable=" + TABLE + "&pageSize=100000");
		assertTrue(page, page.contains("value=\"M1\"") && page.contains(code + "x"));

		page = web.post(ACTION, "dispatch", "adminApplyDisposeService", "dataTable", TABLE, "hTableId", code,
				"msgId", "M1", "enterpriseId", "E0002", "apply_state", "3");
		assertTrue(page, page.contains("企业合并审批"));
		assertEquals("3|E0001|E0002", row(code, "M1"));
		assertEquals("1|E0001|null", row(code, "M2"));
		// Once M1 is approved it no longer shows in the merge list.
		assertFalse(page, web.get(ACTION + "?dispatch=erpUnitePageInit&dataTable=" + TABLE + "&pageSize=100000")
				.contains("value=\"M1\""));
	}

	@Test
	public void aFailedApplicationShowsItsMessage() throws Exception {
		WebClient web = WebClient.admin();
		String code = "B" + System.nanoTime();
		insert(code, "M1", code, null, "OU002", "YC01", "2009-05-01", "2009-05-01", "0");
		String page = web.post(ACTION, "dispatch", "applyDisposeAction", "dataTable", TABLE, "hTableId", code,
				"mainTableId", code + "0123456789012345678901234567890123456789", "apply_state", "1");
		assertTrue(page, page.contains("异常数据处理") && page.contains("修改数据库记录失败"));
		assertEquals("0|null|null", row(code, "M1"));
	}

	@Test
	public void eachConditionNarrowsTheExceptionList() throws Exception {
		WebClient web = WebClient.admin();
		String code = "F" + System.nanoTime();
		// The two rows differ in department, cause and contrast date, so each filter below keeps
		// exactly one of them.
		insert(code + "1", "M1", code + "1", null, "OU002", "YC01", "2001-01-10", "2001-01-10", "0");
		insert(code + "2", "M1", code + "2", null, "OU001", "YC02", "2001-01-20", "2001-01-20", "0");
		String list = LIST + "&upLoadRegCode=" + code;

		assertEquals("2", total(web.get(list)));
		assertEquals(code + "2", only(web.get(list + "&deptId=OU001")));
		assertEquals(code + "1", only(web.get(list + "&exceptionCause=YC01")));
		// The range 01-15 to 01-20 keeps the row dated on its end day.
		assertEquals(code + "2", only(web.get(list + "&contrastBeginDate=2001-01-15&contrastEndDate=2001-01-20")));
		// With only an end date of 01-10, the row dated 01-10 is kept and the one dated 01-20 is
		// dropped, so the end bound includes its own day.
		assertEquals(code + "1", only(web.get(list + "&contrastEndDate=2001-01-10")));
		// The name filter is used without the code filter; insert stores the name as "名" plus the
		// code, URL-encoded here as UTF-8.
		assertEquals(code + "2", only(web.get(LIST + "&upLoadErpName=" + URLEncoder.encode("名" + code + "2", "UTF-8"))));
	}

	@Test
	public void theListPagesByEightRows() throws Exception {
		WebClient web = WebClient.admin();
		String code = "P" + System.nanoTime();
		for (int i = 0; i < 10; i++) {
			// Ten rows with contrast dates 2002-02-01 through 2002-02-10, built from i + 1 padded
			// to two digits.
			insert(code + i, "M1", code + i, null, "OU002", "YC01", String.format("2002-02-%02d", i + 1), "2002-02-01", "0");
		}
		String first = web.get(LIST + "&upLoadRegCode=" + code);
		// Eight rows per page: ten rows give 8 on page 1 and 2 on page 2, and only page 1 offers a
		// next link.
		assertEquals(8, rows(first));
		assertTrue(first, first.contains("下一页") && !first.contains("上一页"));
		String second = web.get(LIST + "&upLoadRegCode=" + code + "&pageNo=2");
		assertEquals(2, rows(second));
		assertTrue(second, second.contains("上一页") && !second.contains("下一页"));
		assertEquals("10", total(second));
	}

	@Test
	public void anUnknownDataTableShowsNoRows() throws Exception {
		WebClient web = WebClient.admin();
		String page = web.get(ACTION + "?dispatch=pageInitAction&dataTable=NONE");
		// An unknown table still answers 200 with an empty list rather than an error page.
		assertEquals(200, web.status);
		assertEquals("0", total(page));
		assertEquals("0", total(web.get(ACTION + "?dispatch=erpUnitePageInit&dataTable=NONE")));
	}

	@Test
	public void exceptionUploadsAreQueriedByDepartmentMessageAndUpdateTime() throws Exception {
		WebClient web = WebClient.admin();
		String page = web.get(ACTION + "?dispatch=exceptionQueryPageInitAction");
		assertTrue(page, page.contains("<option value=\"工商局\">工商局</option>")
				&& page.contains("<option value=\"主表中没有对应企业\">"));

		String code = "Q" + System.nanoTime();
		insert(code + "1", "M1", code + "1", null, "OU002", "YC01", "2003-01-01", "2003-03-01", "0");
		insert(code + "2", "M1", code + "2", null, "OU001", "YC03", "2003-01-01", "2003-03-02", "0");
		String query = ACTION + "?dispatch=exceptionQueryAction&registeredCode=" + code;

		assertEquals("2", total(web.get(query)));
		// The two rows differ in department and cause, and each of these filters keeps one of
		// them.
		assertEquals("1", total(web.get(query + "&deptName=" + URLEncoder.encode("信用办", "UTF-8"))));
		assertEquals("1", total(web.get(query + "&resulrMsg=" + URLEncoder.encode("主表中没有对应企业", "UTF-8"))));
		assertEquals("1", total(web.get(query + "&legalRepresentative=" + URLEncoder.encode("法人" + code + "1", "UTF-8"))));
		assertEquals("1", total(web.get(query + "&chineseName=" + URLEncoder.encode("名" + code + "2", "UTF-8"))));
		// Row 1 has system date 03-01 and row 2 has 03-02. This range keeps only row 2 and the
		// range ending 03-01 keeps row 1, so a row on the begin day is left out while one on the
		// end day is kept.
		page = web.get(query + "&systemDateBegin=2003-03-01&systemDateEnd=2003-03-02");
		assertEquals("1", total(page));
		assertTrue(page, page.contains(code + "2") && page.contains("2003-03-02"));
		page = web.get(query + "&systemDateBegin=2003-02-28&systemDateEnd=2003-03-01");
		assertTrue(page, page.contains(code + "1") && !page.contains(code + "2"));
	}

	@Test
	public void enterprisesAreFoundByNameAndCode() throws Exception {
		String[] erp = anEnterprise();
		// The test is skipped, not failed, when the database holds no enterprise table or no
		// usable row.
		assumeTrue(erp != null);
		String page = WebClient.admin().get(ACTION + "?dispatch=selErp&chineseName="
				+ URLEncoder.encode(erp[2], "UTF-8") + "&registeredCode=" + URLEncoder.encode(erp[1], "UTF-8"));
		assertTrue(page, page.contains("<td>" + erp[0] + "</td>"));
		page = WebClient.admin().get(ACTION + "?dispatch=selErp&registeredCode=none" + System.nanoTime());
		assertEquals("0", total(page));
	}

	private static String total(String page) {
		// The first "共 N 条" counter on the page; the assertion fails with the whole page as its
		// message if none is present.
		Matcher m = Pattern.compile("共 (\\d+) 条").matcher(page);
		assertTrue(page, m.find());
		return m.group(1);
	}

	private static int rows(String page) {
		// Each listed row carries one hTableId input, so the number of pieces minus one is the row
		// count; a page without any gives 0.
		return page.split("name=\"hTableId\"").length - 1;
	}

	/** The registration code of the only row listed. */
	private static String only(String page) {
		assertEquals(page, "1", total(page));
		// The first cell holding a capital letter followed by digits, which is the form of the
		// codes these tests generate.
		Matcher m = Pattern.compile("<td>([A-Z]\\d+)</td>").matcher(page);
		assertTrue(page, m.find());
		return m.group(1);
	}

	/** An exception row of the received row hTableId, brought by message msgId. */
	private static void insert(String hTableId, String msgId, String code, String mainId, String dept, String cause,
			String contrastDate, String systemDate, String state) throws Exception {
		Connection db = WebClient.db();
		try {
			PreparedStatement ps = db.prepareStatement("INSERT INTO EXCEPTION_DATA (DATA_TABLE, H_TABLE_ID, MSG_ID,"
					+ " MAIN_TABLE_ID, DEPT_ID, EXCEPTION_CAUSE, REGISTERED_CODE, CHINESE_NAME, LEGAL_REPRESENTATIVE,"
					+ " CONTRAST_DATE, SYSTEM_DATE, APPLY_STATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
			// The nine strings fill parameters 1 to 9 in column order. The name and legal
			// representative are derived from the code so that filters can find them later.
			String[] values = { TABLE, hTableId, msgId, mainId, dept, cause, code, "名" + code,
					"法人" + code };
			for (int i = 0; i < values.length; i++) {
				ps.setString(i + 1, values[i]);
			}
			// Date.valueOf accepts only the yyyy-mm-dd form and throws IllegalArgumentException
			// otherwise.
			ps.setDate(10, java.sql.Date.valueOf(contrastDate));
			ps.setDate(11, java.sql.Date.valueOf(systemDate));
			ps.setString(12, state);
			ps.executeUpdate();
		} finally {
			db.close();
		}
	}

	/** APPLY_STATE|MAIN_TABLE_ID|ENTERPRISE_ID */
	private static String row(String hTableId, String msgId) throws Exception {
		Connection db = WebClient.db();
		try {
			PreparedStatement ps = db.prepareStatement("SELECT APPLY_STATE, MAIN_TABLE_ID, ENTERPRISE_ID"
					+ " FROM EXCEPTION_DATA WHERE DATA_TABLE = ? AND H_TABLE_ID = ? AND MSG_ID = ?");
			ps.setString(1, TABLE);
			ps.setString(2, hTableId);
			ps.setString(3, msgId);
			ResultSet rs = ps.executeQuery();
			// Fails when the row is missing instead of reading from an empty result.
			assertTrue(rs.next());
			// Null columns are joined as the text "null", which the expected strings rely on.
			return rs.getString(1) + "|" + rs.getString(2) + "|" + rs.getString(3);
		} finally {
			db.close();
		}
	}

	/** ENTERPRISE_ID, REGISTERED_CODE, CHINESE_NAME of an enterprise of the base table, if it is there. */
	private static String[] anEnterprise() throws Exception {
		Connection db = WebClient.db();
		try {
			// Looks the table up in the YWCX schema first, so that a database without it yields
			// null instead of a failing query.
			ResultSet rs = db.getMetaData().getTables(null, "YWCX", "T0101_ENTERPRISE_BASE", null);
			if (!rs.next()) {
				return null;
			}
			rs = db.createStatement().executeQuery("SELECT ENTERPRISE_ID, REGISTERED_CODE, CHINESE_NAME"
					+ " FROM T0101_ENTERPRISE_BASE WHERE CHINESE_NAME IS NOT NULL AND REGISTERED_CODE IS NOT NULL");
			return rs.next() ? new String[] { rs.getString(1), rs.getString(2), rs.getString(3) } : null;
		} finally {
			db.close();
		}
	}
}
