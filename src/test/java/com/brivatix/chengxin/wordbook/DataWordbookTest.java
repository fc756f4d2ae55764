/*
 * Takes one data-wordbook table through its whole cycle as an admin over HTTP: the table picker
 * offers it, it is added with a Chinese name, given one field, renamed and deleted. Each step is
 * checked by reading DATA_WORDBOOK_TABLEINFO and DATA_WORDBOOK_FIELDINFO directly. The row ID is
 * looked up by Chinese name, so that name must match exactly one row.
 */
package com.brivatix.chengxin.wordbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apptest.WebClient;

import com.brivatix.chengxin.pubtools.Db;

public class DataWordbookTest {

	@Test
	public void addATableWithAFieldThenModifyAndDeleteIt() throws Exception {
		WebClient web = WebClient.admin();
		assertTrue(web.get("sysMenu.do").contains("dataWordbookTableinfo.do?dispatch=list"));
		String page = web.get("dataWordbookTableinfo.do?dispatch=getTableName");
		assertTrue(page, page.contains("<option>T10401_YEARCHECK_GRADEINFO</option>"));

		String name = Db.unique("年检");
		page = web.post("dataWordbookTableinfo.do", "dispatch", "add", "tableName", "T10401_YEARCHECK_GRADEINFO",
				"tableChineseName", name, "department", "工商局");
		assertTrue(page, page.contains(name));
		String id = Db.one("select ID from DATA_WORDBOOK_TABLEINFO where TABLE_CHINESE_NAME=?", name);

		web.post("dataWordbookFieldinfo.do", "dispatch", "add", "table_id", id, "fieldName", "YEAR_CHECK_DEPT",
				"fieldChineseName", "年检机关");
		page = web.get("dataWordbookTableinfo.do?dispatch=load&id=" + id);
		assertTrue(page, page.contains("YEAR_CHECK_DEPT") && page.contains("年检机关"));

		web.post("dataWordbookTableinfo.do", "dispatch", "modify", "id", id, "tableName", "T10401_YEARCHECK_GRADEINFO",
				"tableChineseName", name + "新", "department", "工商局");
		assertEquals(name + "新", Db.one("select TABLE_CHINESE_NAME from DATA_WORDBOOK_TABLEINFO where ID=?", id));

		// Deleting the table also removes its fields, so both counts must be zero afterwards.
		web.get("dataWordbookTableinfo.do?dispatch=delete&id=" + id);
		assertEquals("0", Db.one("select count(*) from DATA_WORDBOOK_FIELDINFO where TABLE_ID=?", id));
		assertEquals("0", Db.one("select count(*) from DATA_WORDBOOK_TABLEINFO where ID=?", id));
	}

	@Test
	public void anUnknownTableShowsTheErrorPage() throws Exception {
		// An unknown id gets the general error page, whose text differs from the 操作失败 page that
		// the sample screens show.
		String page = WebClient.admin().get("dataWordbookTableinfo.do?dispatch=load&id=nosuch");
		assertTrue(page, page.contains("操作时发生错误"));
	}
}
