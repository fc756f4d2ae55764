/*
 * Checks the tree demo screens: the root list marks nodes that have children with a + link and
 * shows no deeper level, a new child of N02 makes N02 openable, and that child is viewed, renamed
 * and deleted in TREE_DEMO.
 */
package com.brivatix.ywcx.p5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apptest.WebClient;

/** The tree demo: roots, children opened one level at a time, editing nodes. */
public class TreeDemoTest {

	@Test
	public void aNodeWithChildrenCanBeOpenedAndNodesAreEdited() throws Exception {
		WebClient web = WebClient.admin();
		String page = web.get("treeDemo.do?dispatch=getChildList");
		// N01 must carry the + link, and 河北省 must be listed at root level while 济南市 must not.
		assertTrue(page, page.contains("ID=N01\">+</a>") && page.contains("河北省") && !page.contains("济南市"));

		String name = "节点" + System.nanoTime();
		assertTrue(web.post("treeDemo.do", "dispatch", "add", "parentID", "N02", "chineseName", name).contains("操作成功"));
		// The node id is generated, so it is read back through the unique nanoTime name.
		String id = Db.value("select ID from TREE_DEMO where CHINESE_NAME = ?", name);
		page = web.get("treeDemo.do?dispatch=getChildList");
		// Once N02 has a child, it shows the + link, and passing ID=N02 opens that level with the
		// new node's view link.
		assertTrue(page, page.contains("ID=N02\">+</a>"));
		page = web.get("treeDemo.do?dispatch=getChildList&ID=N02");
		assertTrue(page, page.contains(name) && page.contains("dispatch=loadForView&id=" + id));
		assertTrue(web.get("treeDemo.do?dispatch=loadForView&id=" + id).contains("value=\"" + name + "\""));

		assertTrue(web.post("treeDemo.do", "dispatch", "update", "id", id, "parentID", "N02", "chineseName", name + "改").contains("操作成功"));
		assertEquals(name + "改", Db.value("select CHINESE_NAME from TREE_DEMO where ID = ?", id));
		// Deleting the node keeps repeated runs from piling up children under N02.
		assertTrue(web.get("treeDemo.do?dispatch=delete&id=" + id).contains("操作成功"));
		assertEquals(0, Db.count("select count(*) from TREE_DEMO where ID = ?", id));
	}
}
