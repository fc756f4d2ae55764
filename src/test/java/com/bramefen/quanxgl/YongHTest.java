/*
 * Covers user records through updateYongH.do and editYongH.do: create, edit and delete, the
 * refusal of an empty or taken name, and a missing id. Results are checked by logging in with a
 * fresh WebClient or by reading XT_YONGH and XT_YONGHFP directly.
 */
package com.bramefen.quanxgl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;

import org.junit.Test;

import apptest.WebClient;

public class YongHTest {

	@Test
	public void aUserCreatedAndEditedHereCanLogIn() throws Exception {
		WebClient admin = WebClient.admin();
		String name = Rows.unique("u");
		String page = admin.post("updateYongH.do", "exec", "Create", "mingC", name, "miM", "pw1");
		assertTrue(page, page.contains("保存成功"));
		// The MIM='pw1' condition checks that miM is stored exactly as it was posted.
		String id = Rows.one("select YONGH_ID from XT_YONGH where MINGC=? and MIM='pw1'", name);

		page = admin.get("editYongH.do?exec=Edit&sn=" + id);
		assertTrue(page, page.contains("value=\"" + name + "\""));
		admin.post("updateYongH.do", "exec", "Edit", "id", id, "mingC", name, "miM", "pw2");

		assertTrue(new WebClient().login(name, "pw2").contains("主菜单"));
		// The old miM must fail after the edit, which shows the edit replaced it.
		assertTrue(new WebClient().login(name, "pw1").contains("用户名或密码错误"));
	}

	@Test
	public void editingAUserKeepsItsFlagAndType() throws Exception {
		WebClient admin = WebClient.admin();
		String name = Rows.unique("t");
		admin.post("updateYongH.do", "exec", "Create", "mingC", name, "miM", "x");
		String id = Rows.one("select YONGH_ID from XT_YONGH where MINGC=?", name);
		Connection conn = WebClient.db();
		try {
			// WUXBZ and YONGHLX_ID aren't in the posted form, so they are set directly in the
			// database to see whether an edit overwrites them.
			conn.createStatement().executeUpdate("update XT_YONGH set WUXBZ=1, YONGHLX_ID=3 where YONGH_ID=" + id);
		} finally {
			conn.close();
		}
		admin.post("updateYongH.do", "exec", "Edit", "id", id, "mingC", name, "miM", "y");
		// The || concatenation joins both columns into one string, so a single Rows.one call
		// checks both values and expects "1 3".
		assertEquals("1 3", Rows.one("select WUXBZ || ' ' || YONGHLX_ID from XT_YONGH where YONGH_ID=?", id));
	}

	@Test
	public void emptyOrTakenNameIsRefused() throws Exception {
		WebClient admin = WebClient.admin();
		String page = admin.post("updateYongH.do", "exec", "Create", "mingC", "", "miM", "x");
		assertTrue(page, page.contains("名称不能为空"));
		page = admin.post("updateYongH.do", "exec", "Create", "mingC", "admin", "miM", "x");
		assertTrue(page, page.contains("保存到数据库失败"));
		// The refused duplicate leaves the MIM of the existing admin row unchanged.
		assertEquals("admin", Rows.one("select MIM from XT_YONGH where MINGC='admin'"));
	}

	@Test
	public void deletingAUserRemovesItsAssignments() throws Exception {
		WebClient admin = WebClient.admin();
		String name = Rows.unique("d");
		admin.post("updateYongH.do", "exec", "Create", "mingC", name, "miM", "x");
		String id = Rows.one("select YONGH_ID from XT_YONGH where MINGC=?", name);
		admin.post("updateYongHFP.do", "oneId", id, "fengPFS", "0", "mulitIds", "1|");
		assertEquals("1", Rows.one("select YONGHZ_ID from XT_YONGHFP where YONGH_ID=?", id));

		admin.post("updateYongH.do", "exec", "Del", "id", id, "mingC", name);
		assertNull(Rows.one("select MINGC from XT_YONGH where YONGH_ID=?", id));
		// After the delete, both the user's row and its XT_YONGHFP link are gone.
		assertNull(Rows.one("select YONGHZ_ID from XT_YONGHFP where YONGH_ID=?", id));
	}

	@Test
	public void editingAMissingUserShowsTheError() throws Exception {
		// 999999 serves as an id that has no row.
		String page = WebClient.admin().get("editYongH.do?exec=Edit&sn=999999");
		assertTrue(page, page.contains("要读取的记录不存在"));
	}
}
