/*
 * Exercises the yearly-check grade screen over HTTP as admin and reads T10401_YEARCHECK_GRADEINFO
 * over JDBC to confirm what each request stored. The main test walks one record from add through
 * list, view, modify and delete, keyed by a registration number made unique with System.nanoTime.
 * The other tests expect the failure page for a too-long insert and for missing ids, and pin how
 * out-of-range paging parameters behave. The private helpers count list rows, read the total, and
 * look rows up by registration number or by id.
 */
package com.brivatix.ywcx.data.t10401;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import apptest.WebClient;

public class T10401YearcheckGradeinfoTest {

	private static final String ACTION = "t10401YearcheckGradeinfo.do";

	@Test
	public void addViewModifyAndDeleteFromTheList() throws Exception {
		WebClient web = WebClient.admin();
		assertTrue(web.get("sysMenu.do").contains(ACTION + "?dispatch=list"));
		String regNo = "R" + System.nanoTime();

		String page = web.post(ACTION, "dispatch", "add", "enterpriseRegsitrationNo", regNo,
				"annualCheckDate", "2009-03-02", "yearCheckItems", "2008年度年检", "yearCheckResult", "合格",
				"yearCheckDept", "工商局", "dataSource", "手工");
		assertTrue(page, page.contains("操作成功"));
		String id = idOf(regNo);
		assertEquals("合格", column(id, "YEAR_CHECK_RESULT"));
		// The date is compared by prefix, so text the database returns after the date still
		// passes.
		assertTrue(column(id, "ANNUAL_CHECK_DATE").startsWith("2009-03-02"));

		page = web.get(ACTION + "?dispatch=list&pageSize=1000");
		assertTrue(page, page.contains(regNo));
		page = web.get(ACTION + "?dispatch=loadForView&id=" + id);
		assertTrue(page, page.contains(regNo) && page.contains("2009-03-02"));
		page = web.get(ACTION + "?dispatch=loadForModify&id=" + id);
		assertTrue(page, page.contains("value=\"2008年度年检\""));

		// The update posts only some fields; the checks below cover just the two it changes.
		page = web.post(ACTION, "dispatch", "update", "id", id, "enterpriseRegsitrationNo", regNo,
				"annualCheckDate", "2009-03-05", "yearCheckResult", "不合格");
		assertTrue(page, page.contains("操作成功"));
		assertEquals("不合格", column(id, "YEAR_CHECK_RESULT"));
		assertTrue(column(id, "ANNUAL_CHECK_DATE").startsWith("2009-03-05"));

		page = web.get(ACTION + "?dispatch=delete&id=" + id);
		assertTrue(page, page.contains("操作成功"));
		assertEquals(null, idOf(regNo));
	}

	@Test
	public void aFailedInsertShowsTheFailurePage() throws Exception {
		String tooLong = "R" + System.nanoTime() + "0123456789012345678901234567890123456789";
		String page = WebClient.admin().post(ACTION, "dispatch", "add", "enterpriseRegsitrationNo", tooLong);
		assertTrue(page, page.contains("操作失败"));
		// LIKE with the first 20 characters and % finds any row whose number begins with them, so
		// even a shortened copy of the value would fail the test.
		assertEquals(null, idOf(tooLong.substring(0, 20) + "%"));
	}

	@Test
	public void deletingAMissingRowShowsTheFailurePage() throws Exception {
		String page = WebClient.admin().get(ACTION + "?dispatch=delete&id=none" + System.nanoTime());
		assertTrue(page, page.contains("操作失败"));
	}

	@Test
	public void viewingOrModifyingAMissingRowShowsTheFailurePage() throws Exception {
		WebClient web = WebClient.admin();
		String missing = "none" + System.nanoTime();
		String page = web.get(ACTION + "?dispatch=loadForView&id=" + missing);
		assertTrue(page, page.contains("操作失败"));
		page = web.get(ACTION + "?dispatch=loadForModify&id=" + missing);
		assertTrue(page, page.contains("操作失败"));
	}

	@Test
	public void pageNumberAndSizeOutOfBoundsFallBackOrShowNoRows() throws Exception {
		WebClient web = WebClient.admin();
		String first = web.get(ACTION + "?dispatch=list&pageNo=1&pageSize=2");
		assertEquals(2, rows(first));
		// Page 0 and a page number that is not a number must both give exactly the page-1 HTML.
		assertEquals(first, web.get(ACTION + "?dispatch=list&pageNo=0&pageSize=2"));
		assertEquals(first, web.get(ACTION + "?dispatch=list&pageNo=x&pageSize=2"));
		// A negative size must list as many rows as a size of 10.
		assertEquals(rows(web.get(ACTION + "?dispatch=list&pageNo=1&pageSize=10")),
				rows(web.get(ACTION + "?dispatch=list&pageNo=1&pageSize=-3")));

		// A page far past the end shows no rows, but the total stays that of page 1 and no
		// next-page link appears.
		String beyond = web.get(ACTION + "?dispatch=list&pageNo=100000&pageSize=2");
		assertEquals(0, rows(beyond));
		assertEquals(total(first), total(beyond));
		assertFalse(beyond, beyond.contains("下一页"));
	}

	private static int rows(String page) {
		// Each listed row has one view link; the split yields one piece more than there are links.
		return page.split("dispatch=loadForView").length - 1;
	}

	/**
	 * Reads the total from the count text; the test fails if the page has none.
	 */
	private static String total(String page) {
		Matcher m = Pattern.compile("共 (\\d+) 条").matcher(page);
		assertTrue(page, m.find());
		return m.group(1);
	}

	/**
	 * LIKE lets a caller pass a prefix with %, and a plain number matches only itself unless it
	 * contains wildcards; null means no row.
	 */
	private static String idOf(String regNo) throws Exception {
		Connection db = WebClient.db();
		try {
			PreparedStatement ps = db.prepareStatement(
					"SELECT ID FROM T10401_YEARCHECK_GRADEINFO WHERE ENTERPRISE_REGSITRATION_NO LIKE ?");
			ps.setString(1, regNo);
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getString(1) : null;
		} finally {
			db.close();
		}
	}

	/**
	 * Unlike idOf, the row must exist: a missing id fails the assertion instead of returning null.
	 */
	private static String column(String id, String column) throws Exception {
		Connection db = WebClient.db();
		try {
			ResultSet rs = db.createStatement().executeQuery(
					"SELECT " + column + " FROM T10401_YEARCHECK_GRADEINFO WHERE ID = '" + id + "'");
			assertTrue(rs.next());
			return rs.getString(1);
		} finally {
			db.close();
		}
	}
}
