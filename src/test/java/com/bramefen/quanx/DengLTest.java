/*
 * Drives the login page through WebClient. A right name and miM reach a page with the main menu
 * text. A wrong miM, an empty mingC, or a direct request for sysMenu.do with no login each come
 * back to the login form.
 */
package com.bramefen.quanx;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apptest.WebClient;

public class DengLTest {

	@Test
	public void loginShowsTheMainMenu() throws Exception {
		String page = new WebClient().login("admin", "admin");
		assertTrue(page, page.contains("主菜单"));
		assertTrue(page, page.contains("基础数据"));
	}

	@Test
	public void wrongPasswordStaysOnLoginWithMessage() throws Exception {
		String page = new WebClient().login("admin", "wrong");
		assertTrue(page, page.contains("用户名或密码错误"));
		// Finding the miM field shows that the login form itself came back with the message.
		assertTrue(page, page.contains("name=\"miM\""));
		assertFalse(page.contains("主菜单"));
	}

	@Test
	public void emptyNameStaysOnLoginWithMessage() throws Exception {
		String page = new WebClient().login("", "admin");
		assertTrue(page, page.contains("用户名或密码错误"));
		assertTrue(page, page.contains("name=\"mingC\""));
	}

	@Test
	public void menuWithoutLoginGoesBackToLogin() throws Exception {
		String page = new WebClient().get("sysMenu.do");
		assertTrue(page, page.contains("name=\"mingC\""));
	}
}
