/*
 * Runs a user group through create, edit and delete at updateYongHZ.do and checks XT_YONGHZ
 * directly. The delete must also clear the group's user links and grants. An empty name is
 * refused.
 */
package com.bramefen.quanxgl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apptest.WebClient;

public class YongHZTest {

	@Test
	public void createEditAndDeleteAGroup() throws Exception {
		WebClient admin = WebClient.admin();
		String name = Rows.unique("组");
		admin.post("updateYongHZ.do", "exec", "Create", "mingC", name, "beiZ", "备注");
		String id = Rows.one("select YONGHZ_ID from XT_YONGHZ where MINGC=? and BEIZ='备注'", name);
		String page = admin.get("editYongHZ.do?exec=Edit&sn=" + id);
		assertTrue(page, page.contains("value=\"" + name + "\"") && page.contains("value=\"备注\""));

		admin.post("updateYongHZ.do", "exec", "Edit", "id", id, "mingC", name + "改", "beiZ", "新备注");
		// Selecting by id and the new name together confirms that one edit changed both mingC and
		// beiZ.
		assertEquals("新备注", Rows.one("select BEIZ from XT_YONGHZ where YONGHZ_ID=? and MINGC=?", id, name + "改"));

		// A user link and a grant are added first, so the delete has rows to remove from
		// XT_YONGHFP and XT_QUANXFP.
		admin.post("updateYongHFP.do", "oneId", id, "fengPFS", "1", "mulitIds", "1|");
		admin.post("updateQuanXFP.do", "yongHZId", id, "quanXIds", "100|");
		page = admin.post("updateYongHZ.do", "exec", "Del", "id", id, "mingC", name);
		assertTrue(page, page.contains("保存成功"));
		assertNull(Rows.one("select MINGC from XT_YONGHZ where YONGHZ_ID=?", id));
		assertNull(Rows.one("select YONGH_ID from XT_YONGHFP where YONGHZ_ID=?", id));
		assertNull(Rows.one("select QUANX_ID from XT_QUANXFP where YONGHZ_ID=?", id));
	}

	@Test
	public void emptyNameIsRefused() throws Exception {
		String page = WebClient.admin().post("updateYongHZ.do", "exec", "Create", "mingC", "", "beiZ", "x");
		assertTrue(page, page.contains("名称不能为空"));
	}
}
