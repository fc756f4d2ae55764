/*
 * Posts index queries to creditIndexs.do as the administrator and, through image(), follows the
 * chart each result page embeds to check that it comes back as a JPEG. The trend test covers a
 * nine-month range, including an index type with no data. The comparison tests check the rows and
 * percentage changes of one month.
 */
package com.brivatix.chengxin.CREDIT_INDEXS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apptest.WebClient;

public class CreditIndexsTest {

	private static String image(String page) {
		// Skips the 10 characters of <img src=" and returns the path up to the closing quote,
		// which starts with statimg/. Returns null when the page has no chart.
		int at = page.indexOf("<img src=\"statimg/");
		return at < 0 ? null : page.substring(at + 10, page.indexOf('"', at + 10));
	}

	@Test
	public void aTrendOfTheMonthsIsDrawnWithItsTables() throws Exception {
		WebClient web = WebClient.admin();
		assertTrue(web.get("sysMenu.do").contains("creditIndexs.do?dispatch=beforList"));
		String page = web.post("creditIndexs.do", "dispatch", "list", "indextype", "0", "statdate", "4",
				"clrq_1", "2007-1", "clrq_2", "2007-9");
		assertTrue(page, page.contains("2007年1月起 9 个月") && page.contains("批发和零售业"));
		String image = image(page);
		web.get(image);
		assertEquals("image/jpeg", web.contentType);
		assertTrue(web.bytes.length > 1000);

		page = web.post("creditIndexs.do", "dispatch", "list", "indextype", "5", "statdate", "4", "clrq_1", "2007-1",
				"clrq_2", "2007-9");
		assertTrue(page, page.contains("该时段没有指数数据"));
	}

	@Test
	public void aMonthIsComparedWithTheMonthBeforeAndTheYearBefore() throws Exception {
		WebClient web = WebClient.admin();
		// comparetype 1 gives both changes in percent: (76 − 73) / 73 is +4.11 and (76 − 70) / 70
		// is +8.57.
		String page = web.post("creditIndexs.do", "dispatch", "explainList", "indextype", "0", "clrq_1", "2007-9",
				"comparetype", "1");
		// 制造业 76 against 73 in August and 70 in September 2006
		assertTrue(page, page.contains("<td>2007-9</td><td>制造业</td><td>76</td>") && page.contains("+4.11") && page.contains("+8.57"));
		web.get(image(page));
		assertEquals("image/jpeg", web.contentType);
		// the menu's page first: it keeps the first and last month of the indexes for the trend
		web.get("creditIndexs.do?dispatch=beforListtop");
		page = web.post("creditIndexs.do", "dispatch", "listtop", "indextype", "0", "statdate", "4", "clrq_1", "2007-1",
				"clrq_2", "2007-9", "hangyname", "制造业;");
		web.get(image(page));
		assertEquals("image/jpeg", web.contentType);
	}

	@Test
	public void marchIsComparedWithFebruary() throws Exception {
		WebClient web = WebClient.admin();
		// With comparetype 2, (78 − 75) / 75 is 4 percent, shown as +4 with no decimals.
		String page = web.post("creditIndexs.do", "dispatch", "explainList", "indextype", "0", "clrq_1", "2007-3",
				"comparetype", "2");
		// 制造业 78 against 75 in February
		assertTrue(page, page.contains("<td>2007-3</td><td>制造业</td><td>78</td>") && page.contains("<td>+4</td>"));
	}
}
