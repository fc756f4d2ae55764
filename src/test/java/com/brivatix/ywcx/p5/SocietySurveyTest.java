/*
 * Posts social survey entries through the admin session and checks what is stored in
 * T493_SOCIETYINVDATA. addagain stores an entry and shows the form again with the batch number
 * plus one, while a date or batch number the action cannot take stores nothing or shows the
 * failure page.
 */
package com.brivatix.ywcx.p5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apptest.WebClient;

/** Social survey data: entered one after another with the next number proposed. */
public class SocietySurveyTest {

	private static final String ACTION = "t493Societyinvdata/t493SocietyinvdataAction.do";

	@Test
	public void enteringASurveyProposesTheNextNumberAndABadDateStoresNothing() throws Exception {
		WebClient web = WebClient.admin();
		// Adding the nanoTime remainder to 1000000000 gives a ten-digit number; for example, a
		// remainder of 42 gives 1000000042, and the form must then propose 1000000043.
		String number = String.valueOf(1000000000L + System.nanoTime() % 1000000000L);
		String page = web.post(ACTION, "dispatch", "addagain", "batID", number, "invDate", "2008-06-03", "jycs", "4",
				"chpj", "3.5", "xfwqwt", "1");
		assertTrue(page, page.contains("value=\"" + (Long.parseLong(number) + 1) + "\""));
		// No entry type was posted, yet the stored ENTERTYPE must be 其他, and CHPJ keeps its
		// decimal value 3.5.
		assertEquals("其他", Db.value("select ENTERTYPE from T493_SOCIETYINVDATA where BAT_ID = ?", number));
		assertEquals("3.5", Db.value("select CHPJ from T493_SOCIETYINVDATA where BAT_ID = ?", number));
		assertTrue(web.get(ACTION + "?dispatch=list").contains(number));

		// A date of June is not accepted, so no row exists with the x-suffixed batch number.
		web.post(ACTION, "dispatch", "add", "batID", number + "x", "invDate", "June", "jycs", "4");
		assertEquals(0, Db.count("select count(*) from T493_SOCIETYINVDATA where BAT_ID = ?", number + "x"));
	}

	@Test
	public void aBatchNumberThatIsNoNumberShowsTheFailurePage() throws Exception {
		String page = WebClient.admin().post(ACTION, "dispatch", "addagain", "batID", "12a", "invDate", "2008-06-03", "jycs", "4");
		assertTrue(page, page.contains("操作失败"));
	}
}
