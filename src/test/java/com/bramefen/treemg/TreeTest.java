/*
 * Tests the node tree of table 1 through updateNode.do and checks BM_XZQH directly. Each node's
 * QUANMMC holds the names along its path, each wrapped in "|": a node named N under 山东省 has
 * |山东省||N|.
 */
package com.bramefen.treemg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import apptest.WebClient;

import com.bramefen.quanxgl.Rows;

public class TreeTest {

	private final WebClient admin;

	public TreeTest() throws Exception {
		admin = WebClient.admin();
	}

	/**
	 * posId is "*" plus a parent id when creating, and the node's own id when editing or deleting;
	 * id is "0" for a new node.
	 */
	private String save(String exec, String id, String posId, String name) throws Exception {
		return admin.post("updateNode.do", "tableId", "1", "exec", exec, "id", id, "posId", posId, "mingC", name,
				"isYouXX", "on");
	}

	@Test
	public void createRenameAndDeleteASubtree() throws Exception {
		String name = Rows.unique("市");
		String page = save("Create", "0", "*1", name);
		assertTrue(page, page.contains("行政区划"));
		String city = Rows.one("select XZQH_ID from BM_XZQH where QUANMMC=?", "|山东省||" + name + "|");
		save("Create", "0", "*" + city, "东区");

		page = admin.get("editNode.do?tableId=1&exec=Edit&sn=" + city);
		assertTrue(page, page.contains("value=\"" + name + "\""));
		save("Edit", city, city, name + "新");
		// Renaming the city rewrites its child's QUANMMC as well, so a rename reaches the paths of
		// descendants.
		assertEquals("|山东省||" + name + "新||东区|",
				Rows.one("select QUANMMC from BM_XZQH where FUJD_ID=?", city));

		admin.post("updateNode.do", "tableId", "1", "exec", "Del", "id", city, "posId", city, "mingC", name + "新",
				"posQuanMMC", "|山东省||" + name + "新|");
		// No row whose path holds the name is left, so the delete removed the whole subtree.
		assertEquals(Arrays.asList(), Rows.column("select XZQH_ID from BM_XZQH where QUANMMC like ?", "%" + name + "%"));
	}

	@Test
	public void deletingANodeKeepsASiblingThatItsUnderscoreWouldMatch() throws Exception {
		String name = Rows.unique("区");
		save("Create", "0", "*1", name);
		// Names from Rows.unique contain "_", which a SQL LIKE pattern reads as any single
		// character. A pattern such as %区12345_1% would therefore also match the sibling 区12345A1,
		// and this test expects that sibling to survive.
		save("Create", "0", "*1", name.replace('_', 'A'));
		String id = Rows.one("select XZQH_ID from BM_XZQH where QUANMMC=?", "|山东省||" + name + "|");
		admin.post("updateNode.do", "tableId", "1", "exec", "Del", "id", id, "posId", id, "mingC", name,
				"posQuanMMC", "|山东省||" + name + "|");
		assertEquals("1", Rows.one("select count(*) from BM_XZQH where MINGC=?", name.replace('_', 'A')));
	}

	@Test
	public void aSameNameUnderTheSameParentIsRefused() throws Exception {
		String page = save("Create", "0", "*1", "青岛市");
		assertTrue(page, page.contains("同一上级下已有同名节点"));
		page = save("Create", "0", "*1", "a|b");
		// A "|" in a name is refused; that character separates the names in QUANMMC.
		assertTrue(page, page.contains("名称中不能含有字符 |"));
		assertEquals("1", Rows.one("select count(*) from BM_XZQH where MINGC='青岛市'"));
	}

	@Test
	public void anUnknownTableShowsTheError() throws Exception {
		String page = admin.get("viewTree.do?tableId=99");
		assertTrue(page, page.contains("要读取的记录不存在"));
	}
}
