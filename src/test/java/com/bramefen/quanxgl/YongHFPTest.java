/*
 * Tests the user-to-group links posted to updateYongHFP.do from either side. oneId names one user
 * with fengPFS 0, or one group with fengPFS 1, and mulitIds lists ids from the other side, each
 * followed by "|". The helpers create a user or a group and read its id back by name. The
 * editYongHFP.do page, given fs and sn, shows the same links as checkboxes.
 */
package com.bramefen.quanxgl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import apptest.WebClient;

public class YongHFPTest {

	private final WebClient admin;

	public YongHFPTest() throws Exception {
		admin = WebClient.admin();
	}

	private String user(String name) throws Exception {
		admin.post("updateYongH.do", "exec", "Create", "mingC", name, "miM", "pw");
		return Rows.one("select YONGH_ID from XT_YONGH where MINGC=?", name);
	}

	private String group(String name) throws Exception {
		admin.post("updateYongHZ.do", "exec", "Create", "mingC", name, "beiZ", "");
		return Rows.one("select YONGHZ_ID from XT_YONGHZ where MINGC=?", name);
	}

	@Test
	public void assigningFromTheGroupsSideReplacesItsUsers() throws Exception {
		String name = Rows.unique("fp");
		String u1 = user(name + "a"), u2 = user(name + "b"), g = group(name);
		String page = admin.post("updateYongHFP.do", "oneId", g, "fengPFS", "1", "mulitIds", u1 + "|" + u2 + "|");
		assertTrue(page, page.contains("保存成功"));
		// The second post lists only u2, and the table then holds only u2, so a save replaces the
		// group's users instead of adding to them.
		page = admin.post("updateYongHFP.do", "oneId", g, "fengPFS", "1", "mulitIds", u2 + "|");
		assertTrue(page, page.contains("保存成功"));
		assertEquals(Arrays.asList(u2), Rows.column("select YONGH_ID from XT_YONGHFP where YONGHZ_ID=?", g));

		page = admin.get("editYongHFP.do?fs=1&sn=" + g);
		// A checked box has " checked" after its value, while the value of u1 is followed directly
		// by ">".
		assertTrue(page, page.contains("value=\"" + u2 + "\" checked") && page.contains("value=\"" + u1 + "\">"));
		page = admin.get("editYongHFP.do?fs=0&sn=" + u2);
		assertTrue(page, page.contains("value=\"" + g + "\" checked") && page.contains(name));
	}

	@Test
	public void aUserAssignedToAGroupSeesThatGroupsMenu() throws Exception {
		String name = Rows.unique("m");
		String u = user(name), g = group(name);
		admin.post("updateYongHFP.do", "oneId", u, "fengPFS", "0", "mulitIds", g + "|");
		String page = admin.get("editQuanXFP.do?sn=" + g);
		assertTrue(page, page.contains("行政区划维护"));
		// With grants for only 100 and 104, the user's login page must show one menu entry and not
		// the other, so the menu follows the group's grants.
		admin.post("updateQuanXFP.do", "yongHZId", g, "quanXIds", "100|104|");

		page = new WebClient().login(name, "pw");
		assertTrue(page, page.contains("行政区划维护"));
		assertFalse(page, page.contains("用户组维护"));
	}

	@Test
	public void assigningTheSameGroupTwiceIsRefused() throws Exception {
		String u = user(Rows.unique("twice"));
		admin.post("updateYongHFP.do", "oneId", u, "fengPFS", "0", "mulitIds", "1|");
		String page = admin.post("updateYongHFP.do", "oneId", u, "fengPFS", "0", "mulitIds", "1|1|");
		// The repeated id makes the save fail, and the user keeps the single earlier link.
		assertTrue(page, page.contains("保存到数据库失败"));
		assertEquals(Arrays.asList("1"), Rows.column("select YONGHZ_ID from XT_YONGHFP where YONGH_ID=?", u));
	}

	@Test
	public void aGroupNamedWithAnAmpersandIsListed() throws Exception {
		String name = Rows.unique("R&D");
		group(name);
		String page = admin.get("editYongHFP.do?fs=0&sn=1");
		// The name must appear HTML-escaped, so a name holding R&D shows as R&amp;D.
		assertTrue(page, page.contains(name.replace("&", "&amp;")));
	}
}
