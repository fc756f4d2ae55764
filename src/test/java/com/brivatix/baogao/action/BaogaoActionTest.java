/*
 * Asks for the report of P0001 as the administrator, takes the PDF link out of the page and
 * fetches that file. It then checks that the file is a complete PDF using the STSong-Light font.
 */
package com.brivatix.baogao.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import apptest.WebClient;

/**
 * The credit report: a PDF written under the web root and linked from the page.
 */
public class BaogaoActionTest {

	@Test
	public void theReportIsAPdfInChineseFonts() throws Exception {
		WebClient web = WebClient.admin();
		String page = web.get("baogao.do?dispatch=getBaogaoAction&id=P0001&type=0");
		// The file name is 32 hex digits, and the group leaves out the leading slash.
		Matcher m = Pattern.compile("href=\"/(baogao/[0-9a-f]{32}\\.pdf)\"").matcher(page);
		assertTrue(page, m.find());
		String pdf = web.get(m.group(1));
		assertEquals(200, web.status);
		assertTrue(pdf.startsWith("%PDF-"));
		assertTrue("the Chinese font of the text", pdf.contains("STSong-Light"));
		assertTrue(pdf.contains("%%EOF"));
	}
}
