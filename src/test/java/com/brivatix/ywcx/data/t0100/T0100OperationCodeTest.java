/*
 * Drives the operation-code screen through a WebClient logged in as admin and checks each step
 * against T0100_OPERATION_CODE with Screen.query. The first test adds a code under parent C, finds
 * it by name, opens it for modification, moves it to parent 0 and deletes it. The second checks
 * the name-or-type search and paging, and the third checks the failure page. Unlike the id-based
 * screens, a record here is addressed by the stat parameter carrying its code, and a name made
 * unique with System.nanoTime keeps runs apart.
 */
package com.brivatix.ywcx.data.t0100;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apptest.WebClient;

import com.brivatix.ywcx.data.Screen;

public class T0100OperationCodeTest {

	private static final String ACTION = "t0100OperationCode/t0100OperationCodeAction.do";

	@Test
	public void aCodeIsAddedUnderAParentFoundModifiedAndDeleted() throws Exception {
		WebClient web = WebClient.admin();
		assertTrue(web.get("sysMenu.do").contains(ACTION + "?dispatch=list"));
		String page = web.get(ACTION + "?dispatch=loadForView");
		assertTrue(page, page.contains("<option value=\"C\">制造业</option>"));

		String name = "代码" + System.nanoTime();
		page = web.post(ACTION, "dispatch", "add", "prentName", "C", "codeName", name, "codeType", "HYLX");
		assertTrue(page, page.contains("添加成功"));
		String code = Screen.query("SELECT CODE FROM T0100_OPERATION_CODE WHERE CONTENT = ?", name);
		// The code is generated by the screen, so it is found through the unique CONTENT, and the
		// parent posted as prentName must be stored in ATTRIBUTE.
		assertEquals("C", Screen.query("SELECT ATTRIBUTE FROM T0100_OPERATION_CODE WHERE CODE = ?", code));

		page = web.post(ACTION, "dispatch", "load", "codeName", name, "codeNametype", "");
		assertTrue(page, page.contains("共 1 条") && page.contains(code));
		page = web.get(ACTION + "?dispatch=loadForModify&stat=" + code);
		assertTrue(page, page.contains("value=\"" + name + "\"") && page.contains("<option value=\"C\" selected>"));

		// The parent 0 and a type padded with spaces test two rules: ATTRIBUTE becomes null and
		// TYPE is stored trimmed as HYML.
		page = web.post(ACTION, "dispatch", "update", "codeId", code, "prentName", "0", "codeName", name + "x",
				"codeType", " HYML ");
		assertTrue(page, page.contains("修改成功"));
		assertEquals(null, Screen.query("SELECT ATTRIBUTE FROM T0100_OPERATION_CODE WHERE CODE = ?", code));
		assertEquals("HYML", Screen.query("SELECT TYPE FROM T0100_OPERATION_CODE WHERE CODE = ?", code));

		page = web.get(ACTION + "?dispatch=delete&stat=" + code);
		assertTrue(page, page.contains("已删除"));
		assertEquals(null, Screen.query("SELECT CODE FROM T0100_OPERATION_CODE WHERE CODE = ?", code));
	}

	@Test
	public void theSearchMatchesNameOrTypeAndTheListIsPaged() throws Exception {
		WebClient web = WebClient.admin();
		String page = web.post(ACTION, "dispatch", "load", "codeName", "", "codeNametype", "HYML");
		assertTrue(page, page.contains("制造业") && page.contains("批发和零售业") && !page.contains("批发业<"));
		page = web.post(ACTION, "dispatch", "load", "codeName", "历下", "codeNametype", "HYML");
		assertTrue(page, page.contains("历下区") && page.contains("制造业"));
		page = web.get(ACTION + "?dispatch=list&pageSize=2");
		// Counts the modify links by splitting on them: two rows give three pieces, and 3 - 1 = 2.
		assertEquals(2, page.split("dispatch=loadForModify").length - 1);
		assertTrue(page, page.contains("下一页"));
	}

	@Test
	public void aFailedAddOrDeleteShowsTheFailurePage() throws Exception {
		WebClient web = WebClient.admin();
		// A type made of a nanoTime and fifty more digits must make the add fail, showing the
		// failure page with its connection message instead of the success text.
		String tooLong = "T" + System.nanoTime() + "01234567890123456789012345678901234567890123456789";
		String page = web.post(ACTION, "dispatch", "add", "prentName", "0", "codeName", "x", "codeType", tooLong);
		assertTrue(page, page.contains("操作失败") && page.contains("数据连接失败"));
		assertFalse(page.contains("添加成功"));
		// A stat no row carries, so the delete has nothing to remove and must report failure.
		page = web.get(ACTION + "?dispatch=delete&stat=none" + System.nanoTime());
		assertTrue(page, page.contains("操作失败"));
	}
}
