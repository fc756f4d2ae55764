/*
 * Drives creditIndex.do and creditAppraiseIndex.do and checks INDEX_DEFINE and US_INDEX through
 * Db. The first test follows a computed index through its whole life: it is listed among system
 * indexes, inserted as an expression over other indexes, refused under a duplicate name, searched,
 * modified and logged out. The second test checks that the appraise-index list applies its name,
 * type, resource and state filters together.
 */
package com.brivatix.chengxin.creditIndex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apptest.WebClient;

import com.brivatix.chengxin.pubtools.Db;

public class CreditIndexTest {

	@Test
	public void insertAComputedIndexThenModifyAndLogItOut() throws Exception {
		WebClient web = WebClient.admin();
		assertTrue(web.get("sysMenu.do").contains("creditIndex.do?dispatch=list"));
		// requestType 0 lists the base indexes only, so a computed index such as per-capita
		// capital is left out.
		String page = web.get("creditIndex.do?dispatch=loadSystemIndex&requestType=0&menuValue=0");
		assertTrue(page, page.contains("注册资本") && page.contains("从业人数") && !page.contains("人均注册资本"));

		String name = Db.unique("指标");
		// submitType operation takes the expression from newIndexHiddenEnValue and the referenced
		// index ids from newIndexHiddenIdValue. Each of the two ids becomes one US_INDEX row.
		page = web.post("creditIndex.do", "dispatch", "insert", "indexName", name, "indexType", "1",
				"resourceDepatments", "1", "indexCharacter", "2001", "submitType", "operation",
				"newIndexHiddenEnValue", "index1*2", "newIndexHiddenIdValue", "ID001,ID002");
		assertTrue(page, page.contains("成功增加一条指标"));
		String[] row = Db.rows("select INDEX_ID, SAVE_FIELD_NAME, STATE, INDEX_XZ from INDEX_DEFINE where INDEX_CN=?", name).get(0);
		// SAVE_FIELD_NAME is generated as "index" followed by at least three digits. A new index
		// starts in state 0.
		assertTrue(row[1], row[1].matches("index\\d{3,}"));
		assertEquals("0", row[2]);
		assertEquals("2001", row[3]);
		assertEquals("2", Db.one("select count(*) from US_INDEX where U_INDEX_ID=?", row[0]));

		// A query-type index would take its SQL from newIndexHiddenEnValue2, but the name already
		// exists, so the insert is refused regardless of submit type.
		page = web.post("creditIndex.do", "dispatch", "insert", "indexName", name, "indexType", "1",
				"resourceDepatments", "1", "indexCharacter", "2003", "submitType", "query",
				"newIndexHiddenEnValue2", "select EMPLOYEE_SIZE from T0201_GSINFO_REGISTERD");
		assertTrue(page, page.contains("此指标名称已经存在"));

		page = web.post("creditIndex.do", "dispatch", "list", "appriaseIndexName", name);
		assertTrue(page, page.contains("共 1 条") && page.contains("index1*2"));

		// Modifying with a single id leaves one US_INDEX row, so the old references are replaced
		// rather than added to.
		web.post("creditIndex.do", "dispatch", "modify", "id", row[0], "indexCn", name, "saveFieldName", row[1],
				"state", "0", "indexTypeId", "1", "departmentCode", "1", "indexCharacter", "2001",
				"newIndexHiddenEnValue", "index1*3", "newIndexHiddenIdValue", "ID001");
		assertEquals("index1*3", Db.one("select SQL_EXPRESSION from INDEX_DEFINE where INDEX_ID=?", row[0]));
		assertEquals("1", Db.one("select count(*) from US_INDEX where U_INDEX_ID=?", row[0]));

		// logout changes the state, so the search with appriaseIndexState 1 finds the index marked
		// as logged out.
		web.get("creditIndex.do?dispatch=logout&id=" + row[0]);
		page = web.post("creditIndex.do", "dispatch", "list", "appriaseIndexName", name, "appriaseIndexState", "1");
		assertTrue(page, page.contains("共 1 条") && page.contains("已注销"));
		page = web.get("creditIndex.do?dispatch=load&forward=show&id=" + row[0]);
		assertTrue(page, page.contains(name));
	}

	@Test
	public void theAppraiseIndexListShowsTheIndexesOfItsConditions() throws Exception {
		WebClient web = WebClient.admin();
		assertTrue(web.get("sysMenu.do").contains("creditAppraiseIndex.do?dispatch=list"));
		String page = web.get("creditAppraiseIndex.do?dispatch=list");
		assertTrue(page, page.contains("企业注册资本") && page.contains("罚款金额"));
		page = web.post("creditAppraiseIndex.do", "dispatch", "list", "appriaseIndexName", "注册",
				"appriaseIndexType", "1", "appriaseIndexResource", "1", "appriaseIndexState", "1");
		assertTrue(page, page.contains("企业注册资本") && !page.contains("罚款金额"));
		// Type 3 alone returns the fine-amount index and excludes the capital index.
		page = web.post("creditAppraiseIndex.do", "dispatch", "list", "appriaseIndexType", "3");
		assertTrue(page, page.contains("罚款金额") && !page.contains("企业注册资本"));
	}
}
