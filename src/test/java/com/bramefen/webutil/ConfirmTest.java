/*
 * Checks confirm.do. With no msg it shows the save-success text and a link to the decoded url,
 * where %3F and %3D become ? and =. With a msg key it shows that key's text.
 */
package com.bramefen.webutil;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apptest.WebClient;

public class ConfirmTest {

	@Test
	public void showsTheMessageAndTheLinkItIsHanded() throws Exception {
		WebClient admin = WebClient.admin();
		String page = admin.get("confirm.do?url=/viewTree.do%3FtableId%3D1");
		assertTrue(page, page.contains("保存成功") && page.contains("href=\"/viewTree.do?tableId=1\""));
		page = admin.get("confirm.do?msg=error.db.samename&url=/sysMenu.do");
		assertTrue(page, page.contains("同一上级下已有同名节点"));
	}
}
