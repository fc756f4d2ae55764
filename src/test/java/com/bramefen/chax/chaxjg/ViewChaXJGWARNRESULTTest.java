/*
 * Opens query page 2 of web/viewChaXJGWARNRESULT.do as the admin and checks which seeded warnings
 * appear, by company name and by the "共 N 条" total.
 */
package com.bramefen.chax.chaxjg;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apptest.WebClient;

/**
 * The signed-in user's warning results: only those addressed to the user and still in force.
 */
public class ViewChaXJGWARNRESULTTest {

	@Test
	public void showsTheCurrentWarningsOfTheSignedInUser() throws Exception {
		String page = WebClient.admin().get("web/viewChaXJGWARNRESULT.do?id=2");
		// Three current warnings are addressed to the admin; two are checked by name, and the
		// other two names must stay out.
		assertTrue(page, page.contains("共 3 条"));
		assertTrue(page, page.contains("<td>济南明泉机械有限公司</td>"));
		assertTrue(page, page.contains("<td>青岛海晟贸易有限公司</td>"));
		assertFalse("addressed to another user", page.contains("济南泉润食品厂"));
		assertFalse("expired", page.contains("济南明泉机械厂"));
	}

	@Test
	public void narrowsByDefinition() throws Exception {
		// warn_define_id narrows the list to the warnings of that one definition.
		String page = WebClient.admin().get("web/viewChaXJGWARNRESULT.do?id=2&warn_define_id=W002");
		assertTrue(page, page.contains("共 1 条"));
		assertTrue(page, page.contains("<td>青岛海晟贸易有限公司</td>"));
	}
}
