/*
 * Exercises the XT_QUANX node tree through updateQuanX.do, and the grant list through
 * updateQuanXFP.do, then reads the results straight from the tables with Rows. weiZ places each
 * node: "*" plus a parent id makes it a child, and a bare sibling id puts it in that sibling's
 * place. The create helper finds the new node again by its name, which Rows.unique makes distinct.
 */
package com.bramefen.quanxgl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import apptest.WebClient;

public class QuanXTest {

	private final WebClient admin;

	/**
	 * JUnit 4 builds a new instance for each test method, so each test gets its own admin client.
	 */
	public QuanXTest() throws Exception {
		admin = WebClient.admin();
	}

	/** Creates a node at weiZ ("*parent" or a sibling's id) and returns its id. */
	private String create(String weiZ, String name, String leiX, String yeM) throws Exception {
		String page = admin.post("updateQuanX.do", "exec", "Create", "weiZ", weiZ, "mingC", name, "leiX", leiX,
				"yeM", yeM, "url", "/viewQuanXTree.do");
		assertTrue(page, page.contains("保存成功"));
		// Rows.one returns the first matching id, or null when no row matches, so a repeated name
		// would return whichever of its rows comes first.
		return Rows.one("select QUANX_ID from XT_QUANX where MINGC=?", name);
	}

	@Test
	public void createEditAndDeleteFromTheTree() throws Exception {
		String name = Rows.unique("目录");
		String folder = create("*100", name, "0", "");
		String item = create("*" + folder, name + "项", "1", "/sysMenu.do");
		String page = admin.get("viewQuanXTree.do?sn=" + folder);
		assertTrue(page, page.contains(name + "项") && page.contains("/sysMenu.do"));

		page = admin.get("editQuanX.do?exec=Edit&weiZ=" + item);
		assertTrue(page, page.contains("value=\"" + name + "项\""));
		// Passing the node's own id as weiZ keeps it in place, and the FUJD_ID check below
		// confirms that it stays under the folder.
		admin.post("updateQuanX.do", "exec", "Edit", "id", item, "weiZ", item, "mingC", name + "改", "leiX", "1",
				"yeM", "/loadContext.do");
		assertEquals("/loadContext.do", Rows.one("select YEM from XT_QUANX where QUANX_ID=? and MINGC=?", item, name + "改"));
		assertEquals(folder, Rows.one("select FUJD_ID from XT_QUANX where QUANX_ID=?", item));

		page = admin.post("updateQuanX.do", "exec", "Del", "id", folder, "weiZ", folder, "mingC", name, "leiX", "0");
		assertTrue(page, page.contains("保存成功"));
		// Deleting the folder also removes its child item, so a delete covers the whole subtree.
		assertEquals(0, Rows.column("select QUANX_ID from XT_QUANX where QUANX_ID in (?,?)", folder, item).size());
	}

	@Test
	public void deletingASubtreeRemovesItsGrants() throws Exception {
		String name = Rows.unique("授权");
		String folder = create("*100", name, "0", "");
		String item = create("*" + folder, name + "项", "1", "/sysMenu.do");
		admin.post("updateYongHZ.do", "exec", "Create", "mingC", name, "beiZ", "");
		String group = Rows.one("select YONGHZ_ID from XT_YONGHZ where MINGC=?", name);
		// quanXIds is an id list with each id followed by "|"; here it grants node 100, the folder
		// and the item, which gives three rows.
		admin.post("updateQuanXFP.do", "yongHZId", group, "quanXIds", "100|" + folder + "|" + item + "|");
		assertEquals(3, Rows.column("select QUANX_ID from XT_QUANXFP where YONGHZ_ID=?", group).size());

		admin.post("updateQuanX.do", "exec", "Del", "id", folder, "weiZ", folder, "mingC", name, "leiX", "0");
		assertEquals(Arrays.asList("100"), Rows.column("select QUANX_ID from XT_QUANXFP where YONGHZ_ID=?", group));
	}

	@Test
	public void aNodePutInASiblingsPlaceMovesTheLaterOnesDown() throws Exception {
		String name = Rows.unique("顺序");
		String folder = create("*100", name, "0", "");
		String a = create("*" + folder, name + "A", "1", "/a.do");
		String b = create("*" + folder, name + "B", "1", "/b.do");
		// The bare sibling id a as weiZ puts c at a's place and pushes a and b one step later, so
		// SEQ_NO order becomes c, a, b.
		String c = create(a, name + "C", "1", "/c.do");
		assertEquals(Arrays.asList(c, a, b),
				Rows.column("select QUANX_ID from XT_QUANX where FUJD_ID=? order by SEQ_NO", folder));
	}

	@Test
	public void emptyNameAndMissingPageAreRefused() throws Exception {
		String page = admin.post("updateQuanX.do", "exec", "Create", "weiZ", "*100", "mingC", "", "leiX", "1", "yeM", "");
		// Both messages appear in one reply, so the two checks run and report together instead of
		// stopping at the first.
		assertTrue(page, page.contains("名称不能为空") && page.contains("菜单项必须填写页面"));
	}
}
