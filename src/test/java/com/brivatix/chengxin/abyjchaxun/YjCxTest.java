/*
 * Lists warnings as the administrator, filtered by grade. It then walks from a warning definition
 * to one of its batches, taking each link's parameter out of the page before, and lists by that
 * batch.
 */
package com.brivatix.chengxin.abyjchaxun;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import apptest.WebClient;

/** The warning query over the warning results of part P2 (view V_YJCXNEW). */
public class YjCxTest {

	@Test
	public void warningsAreFilteredByGradeAndListedByDefinitionAndBatch() throws Exception {
		WebClient admin = WebClient.admin();
		String page = admin.get("yjCx.do?dispatch=list&pageSize=100");
		assertTrue(page, page.contains("一级预警") && page.contains("二级预警"));
		page = admin.get("yjCx.do?dispatch=list&pageSize=100&gradeType=1");
		assertTrue(page, page.contains("济南明泉机械有限公司") && page.contains("一级预警"));
		// Checked with the closing cell tag, so only a table cell holding the second grade fails
		// the test.
		assertFalse(page, page.contains("二级预警</td>"));

		page = admin.get("yjCx.do?dispatch=getWanName&gradeType=1");
		// Captures the name as written in the link, up to its closing quote.
		Matcher definition = Pattern.compile("dispatch=getPc&name=([^\"]+)\"").matcher(page);
		assertTrue(page, definition.find());
		page = admin.get("yjCx.do?dispatch=getPc&name=" + definition.group(1));
		Matcher batch = Pattern.compile("numberCount=([^\"]+)\"").matcher(page);
		assertTrue(page, batch.find());
		page = admin.get("yjCx.do?dispatch=list&pageSize=100&numberCount=" + batch.group(1));
		assertTrue(page, page.contains("<td>"));
	}
}
