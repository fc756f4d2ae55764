/*
 * Tests the statistics charts built from seeded data: foreign-trade enterprises, industry
 * reputation, enterprises missing a department's registration, and departments' honours and
 * punishments. Each test requests a chart page and reads its table with row, which turns one table
 * row into space-separated cell text. Some tests then fetch the chart image and check it is a
 * JPEG, and some follow a count through to that category's list page. Tests that add rows remove
 * them in a finally block, so the seeded counts hold for the other tests.
 */
package com.brivatix.chengxin.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import apptest.WebClient;

import com.brivatix.chengxin.Rows;

/** The charts of foreign-trade enterprises, industry reputation and departments' honours and punishments, from the seeds. */
public class StatisticsChartTest {

	/**
	 * Takes the table row starting with a cell whose text is exactly first, strips its tags and
	 * collapses whitespace. For example, "<td>批发和零售业</td><td>2</td><td>0</td><td>1</td>" becomes
	 * "批发和零售业 2 0 1". A missing cell makes indexOf return -1, and substring then throws.
	 */
	private static String row(String page, String first) {
		String row = page.substring(page.indexOf("<td>" + first + "</td>"));
		return row.substring(0, row.indexOf("</tr>")).replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
	}

	@Test
	public void foreignTradeChartsAreDrawnAndCountPunishmentsAndHonours() throws Exception {
		WebClient admin = WebClient.admin();
		assertTrue(admin.get("foreignStat.do?dispatch=loadForStatDefine").contains("<option value=\"Pie\">饼图</option>"));
		String page = admin.get("foreignStat.do?dispatch=statDefine&rStyle=Bar&rSolid=Y&rBgColor=FFFFFF&rStart=2007-01-01&rEnd=2008-12-31");
		// The row reads as the category name followed by its three counts.
		assertEquals("批发和零售业 2 0 1", row(page, "批发和零售业"));
		Matcher img = Pattern.compile("src=\"(statimg/[^\"]+\\.jpg)\"").matcher(page);
		assertTrue(page, img.find());
		admin.get(img.group(1));
		assertEquals(200, admin.status);
		// A real JPEG is more than 1000 bytes and starts with the bytes FF D8.
		assertTrue(admin.bytes.length > 1000 && (admin.bytes[0] & 0xff) == 0xff && (admin.bytes[1] & 0xff) == 0xd8);
		// A second image link must follow the first on the same page.
		assertTrue(page, img.find());

		// count passes on the number shown in the chart's row, here the 2 of that category.
		page = admin.get("foreignStat.do?dispatch=deptList&dept=" + java.net.URLEncoder.encode("批发和零售业", "UTF-8")
				+ "&condition=Punish&count=2&start=2007-01-01&end=2008-12-31");
		assertTrue(page, page.contains("青岛海晟贸易有限公司") && page.contains("2007-11-02"));
	}

	@Test
	public void reversedDatesAreSwappedAndAnEmptyRangeCountsNothing() throws Exception {
		WebClient admin = WebClient.admin();
		// Start and end are given in reverse. They are swapped, so the counts match the ordered
		// range.
		String page = admin.get("foreignStat.do?dispatch=statDefine&rStyle=Line&rStart=2008-12-31&rEnd=2007-01-01");
		assertEquals("批发和零售业 2 0 1", row(page, "批发和零售业"));
		page = admin.get("industryAppraise.do?dispatch=statDefine&rStyle=Line&rStart=2007-01-01&rEnd=2008-12-31");
		String[] inRange = row(page, "制造业").split(" ");
		assertEquals("0 2", inRange[1] + " " + inRange[2]);
		page = admin.get("industryAppraise.do?dispatch=statDefine&rStyle=Pie&rStart=2000-01-01&rEnd=2000-12-31");
		// A year with no data zeroes the first two counts. The third count does not depend on the
		// range and stays the same.
		assertEquals("制造业 0 0 " + inRange[3], row(page, "制造业"));
		page = admin.get("industryAppraise.do?dispatch=deptList&dept=" + java.net.URLEncoder.encode("制造业", "UTF-8")
				+ "&condition=credit&count=2&start=2007-01-01&end=2008-12-31");
		assertTrue(page, page.contains("济南明泉机械有限公司") && page.contains("共 2 条"));
	}

	@Test
	public void enterprisesMissingADepartmentsRegistrationAreCountedAndListed() throws Exception {
		WebClient admin = WebClient.admin();
		String page = admin.get("unRegister.do?dispatch=statDefine&rStyle=Pie");
		assertTrue(page, page.contains("src=\"statimg/uddaypie"));
		String row = row(page, "国税局");
		page = admin.get("unRegister.do?dispatch=deptList&dept=" + java.net.URLEncoder.encode("国税局", "UTF-8")
				+ "&condition=unReg&count=" + row.split(" ")[1] + "&start=&end=");
		assertTrue(page, page.contains("共 " + row.split(" ")[1] + " 家") && page.contains("济南泉润食品有限公司"));
		// The trailing "<" makes the match an exact cell text, so a longer name containing this
		// one does not count.
		assertTrue(page, !page.contains("济南明泉机械有限公司<"));
	}

	@Test
	public void departmentHonourAndPunishmentChartsAreDrawn() throws Exception {
		WebClient admin = WebClient.admin();
		for (String kind : new String[] { "statGetcreditInfo", "statPunishInfo" }) {
			// The chart page sits one folder down, and its image source starts with "../". The
			// regex drops that prefix so the image resolves against the base URL.
			String page = admin.get("p3/deptChart.jsp?kind=" + kind + "&dataSource=" + java.net.URLEncoder.encode("工商局", "UTF-8")
					+ "&beginDate=2007-01-01&endDate=2009-12-31");
			Matcher img = Pattern.compile("src=\"\\.\\./([^\"]+)\"").matcher(page);
			assertTrue(page, img.find());
			admin.get(img.group(1));
			// Here the content type must be exactly image/jpeg, with no parameters.
			assertEquals("image/jpeg", admin.contentType);
			assertTrue(kind, admin.bytes.length > 1000 && (admin.bytes[0] & 0xff) == 0xff && (admin.bytes[1] & 0xff) == 0xd8);
		}
	}

	@Test
	public void anEnterpriseWithPunishmentsAndHonoursCountsEachOnce() throws Exception {
		WebClient admin = WebClient.admin();
		Rows.update("insert into T0304_SWGINFO_HONOR values ('E0002', '青岛海晟贸易有限公司', DATE '2008-03-01')");
		// One honour and one punishment are added for two seeded enterprises on the same date.
		// Each raises its category's count by one and no more.
		Rows.update("insert into T0303_SWGINFO_PUNISHIMENT values ('E0001', '济南明泉机械有限公司', DATE '2008-03-01')");
		try {
			String page = admin.get("foreignStat.do?dispatch=statDefine&rStyle=Bar&rStart=2007-01-01&rEnd=2008-12-31");
			assertEquals("批发和零售业 2 1 1", row(page, "批发和零售业"));
			// Empty dates put no limit on the range and give the same counts.
			page = admin.get("foreignStat.do?dispatch=statDefine&rStyle=Bar&rStart=&rEnd=");
			assertEquals("批发和零售业 2 1 1", row(page, "批发和零售业"));
			page = admin.get("industryAppraise.do?dispatch=statDefine&rStyle=Bar&rStart=2007-01-01&rEnd=2008-12-31");
			String[] counts = row(page, "制造业").split(" ");
			assertEquals("1 2", counts[1] + " " + counts[2]);
		} finally {
			// Removes every row of these enterprise ids from the two tables, whether or not the
			// assertions above passed.
			Rows.update("delete from T0304_SWGINFO_HONOR where ENTERPRISE_ID = 'E0002'");
			Rows.update("delete from T0303_SWGINFO_PUNISHIMENT where ENTERPRISE_ID = 'E0001'");
		}
	}

	@Test
	public void aDepartmentsListShowsTheSocialSecurityNumber() throws Exception {
		String page = WebClient.admin().get("unRegister.do?dispatch=deptList&dept=" + java.net.URLEncoder.encode("工商局", "UTF-8")
				+ "&condition=reg&count=1&start=&end=");
		assertTrue(page, page.contains("SB370102001"));
	}

	@Test
	public void aRegistrationOnTheLastDayOfLastMonthIsCounted() throws Exception {
		Calendar day = Calendar.getInstance();
		day.set(Calendar.DAY_OF_MONTH, 1);
		// Day 1 minus one day gives the last day of the previous month, for example 29 February
		// when the test runs on 15 March 2024.
		day.add(Calendar.DAY_OF_MONTH, -1);
		Rows.update("insert into T0601_LBINFO_REGISTERD (ENTERPRISE_ID, CHINESE_NAME, SOCIALSECURITY_NO, LB_CODE, INSURE_DATE)"
				+ " values ('E0003', '济南泉润食品有限公司', 'SB370102003', 'LB0003', DATE '"
				+ new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()) + "')");
		try {
			String page = WebClient.admin().get("unRegister.do?dispatch=statDefine&rStyle=Bar");
			// The last column counts registrations, and the one added on that boundary day must be
			// included.
			assertTrue(page, row(page, "人事劳动保障局").endsWith(" 1"));
		} finally {
			Rows.update("delete from T0601_LBINFO_REGISTERD where ENTERPRISE_ID = 'E0003'");
		}
	}

	@Test
	public void aChartRequestWithoutAStyleShowsTheCounts() throws Exception {
		WebClient admin = WebClient.admin();
		// With no rStyle the page still loads and shows the count table.
		String page = admin.get("unRegister.do?dispatch=statDefine");
		assertEquals(200, admin.status);
		assertTrue(page, page.contains("<td>国税局</td>"));
	}
}
