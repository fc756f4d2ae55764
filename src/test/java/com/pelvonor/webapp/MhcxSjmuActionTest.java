/*
 * Drives mhcxSjmuAction.do as the admin user and checks its effects in the database through the
 * P6Db helpers. A table entry is built by a wizard over several posts on one WebClient:
 * nextHiddenSjmu, then addSessionSjmu once per field, then saveAllSjmu, which writes the
 * m0201_table row and its m0301_field rows. Editing goes through goEditSjmu, the edit-session
 * dispatches and updateSjmu. The sync tests instead insert their rows through syncTable, call
 * getSjbdDbPro or getSjbdQbPro and read te0101_enterprise_base and te0102_enterprise_change_base.
 */
package com.pelvonor.webapp;

import static com.pelvonor.P6Db.count;
import static com.pelvonor.P6Db.exec;
import static com.pelvonor.P6Db.key;
import static com.pelvonor.P6Db.one;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apptest.WebClient;

/**
 * The data catalogue (tables and their fields) and the data sync by table.
 */
public class MhcxSjmuActionTest {

	/**
	 * Name/value pairs sent with every post: the table's English name, department OU001, and the
	 * IS_DJ_TABLE and sfbdb flags, both "1".
	 */
	private static final String[] TABLE = { "TABLEENAME", "TE0102_ENTERPRISE_CHANGE_BASE", "DEPARTMENT_ID", "OU001",
			"IS_DJ_TABLE", "1", "sfbdb", "1" };

	/**
	 * Lays the parameters out as TABLE, then the caller's pairs, then dispatch and TABLECNAME, so
	 * more must hold whole name/value pairs; post(web, "addSessionSjmu", "FIELDENAME", "ID")
	 * builds 8 + 2 + 4 = 14 entries.
	 */
	private String post(WebClient web, String dispatch, String... more) throws Exception {
		String[] all = new String[TABLE.length + more.length + 4];
		System.arraycopy(TABLE, 0, all, 0, TABLE.length);
		System.arraycopy(more, 0, all, TABLE.length, more.length);
		all[all.length - 4] = "dispatch";
		all[all.length - 3] = dispatch;
		all[all.length - 2] = "TABLECNAME";
		all[all.length - 1] = cname;
		return web.post("mhcxSjmuAction.do", all);
	}

	/**
	 * JUnit makes a new instance for each test method, so each test gets its own table name, by
	 * which it later finds the stored row.
	 */
	private final String cname = "变更" + key();

	@Test
	public void aTableWithItsFieldsIsAddedThroughTheWizardAndDeleted() throws Exception {
		WebClient web = WebClient.admin();
		assertTrue(web.get("mhcxSjmuAction.do?dispatch=addSjmu").contains("TE0102_ENTERPRISE_CHANGE_BASE"));
		String page = post(web, "nextHiddenSjmu");
		// After the first wizard step the page reports the 8 columns the chosen table already has.
		assertTrue(page, page.contains("库表已有列数：8") && page.contains("value=\"ajaxTableName1\""));
		post(web, "addSessionSjmu", "FIELDENAME", "ID", "FIELDCNAME", "编号", "IS_PRIMARYKEY", "1", "FIELD_ORDER", "1");
		page = post(web, "addSessionSjmu", "FIELDENAME", "ENTERPRISE_ID", "FIELDCNAME", "企业编号", "FIELD_ORDER", "2");
		assertTrue(page, page.contains("企业编号"));
		// The field-name check reports 编号 as a duplicate because the field added above has that
		// name.
		assertEquals("该字段已存在请重新填写", web.post("mhcxSjmuAction.do", "dispatch", "ajaxTableName1", "fieldname", "编号").trim());
		page = post(web, "saveAllSjmu");
		assertTrue(page, page.contains(cname));

		String id = (String) one("select table_id from m0201_table where tablecname = ?", cname);
		assertEquals("the flags of the wizard are stored", "1", one("select is_dj_table from m0201_table where table_id = ?", id));
		assertEquals(2, count("select count(*) from m0301_field where table_id = ?", id));
		// The table is missing from the sync list until addSjmuTableName sets field10 to "1";
		// afterwards it is listed as id@TABLEENAME.
		assertTrue(web.get("mhcxSjmuAction.do?dispatch=getSjbdLsb").indexOf(id) < 0);
		page = post(web, "addSjmuTableName", "tableId", id);
		assertTrue(page, page.contains(cname));
		assertEquals("marked for sync", "1", one("select field10 from m0201_table where table_id = ?", id));
		assertTrue(web.get("mhcxSjmuAction.do?dispatch=getSjbdLsb").contains(id + "@TE0102_ENTERPRISE_CHANGE_BASE"));

		// The name check reports the name as taken while the row exists and as free once
		// deleteSjmu has removed the table and its fields.
		assertEquals("该表明已存在请重新填写", web.post("mhcxSjmuAction.do", "dispatch", "ajaxTableName", "tabname", cname).trim());
		web.get("mhcxSjmuAction.do?dispatch=deleteSjmu&tableId=" + id);
		assertEquals(0, count("select count(*) from m0201_table where table_id = ?", id));
		assertEquals(0, count("select count(*) from m0301_field where table_id = ?", id));
		assertEquals("该表明可以用", web.post("mhcxSjmuAction.do", "dispatch", "ajaxTableName", "tabname", cname).trim());
	}

	@Test
	public void editingTheFieldsReplacesThem() throws Exception {
		WebClient web = WebClient.admin();
		post(web, "nextHiddenSjmu");
		post(web, "addSessionSjmu", "FIELDENAME", "ID", "FIELDCNAME", "编号");
		post(web, "saveAllSjmu");
		String id = (String) one("select table_id from m0201_table where tablecname = ?", cname);
		String page = post(web, "goEditSjmu", "tableId", id);
		assertTrue(page, page.contains("updateSjmu"));
		post(web, "deleteeditSessionSjmu", "tableid", id, "delete", "0");
		post(web, "addeditSessionSjmu", "taid", id, "tableid", id, "FIELDENAME", "TABLE_ENAME", "FIELDCNAME", "表名",
				"field_excle_order", "1", "IS_UPDATE_QY_BASE", "0", "IS_BD", "0", "DY_ZS_ZD", "0", "BD_YXJ", "0");
		post(web, "updateSjmu", "taid", id);
		assertEquals("TABLE_ENAME", one("select fieldename from m0301_field where table_id = ?", id));
		assertEquals(1, count("select count(*) from m0301_field where table_id = ?", id));
	}

	@Test
	public void editWithNoFieldChosenShowsTheFieldsAgain() throws Exception {
		WebClient web = WebClient.admin();
		post(web, "nextHiddenSjmu");
		post(web, "addSessionSjmu", "FIELDENAME", "ID", "FIELDCNAME", "编号", "FIELD_ORDER", "1");
		String page = post(web, "editSessionSjmu");
		assertEquals(page, 200, web.status);
		assertTrue(page, page.contains("编号"));
	}

	@Test
	public void editWithNoFieldChosenShowsTheStoredFieldsAgain() throws Exception {
		WebClient web = WebClient.admin();
		post(web, "nextHiddenSjmu");
		post(web, "addSessionSjmu", "FIELDENAME", "ID", "FIELDCNAME", "编号", "FIELD_ORDER", "1");
		post(web, "saveAllSjmu");
		String id = (String) one("select table_id from m0201_table where tablecname = ?", cname);
		post(web, "goEditSjmu", "tableId", id);
		String page = post(web, "updateSessionSjmu", "tableid", id);
		assertEquals(page, 200, web.status);
		assertTrue(page, page.contains("编号") && page.contains("updateSjmu"));
	}

	@Test
	public void aFieldWithoutOrderIsEditedWithAnEmptyOrder() throws Exception {
		WebClient web = WebClient.admin();
		post(web, "nextHiddenSjmu");
		post(web, "addSessionSjmu", "FIELDENAME", "ID", "FIELDCNAME", "编号");
		String page = post(web, "editSessionSjmu", "edit", "0");
		assertTrue(page, page.contains("name=\"FIELD_ORDER\" value=\"\""));
	}

	@Test
	public void noFieldsAreStoredWhenTheTableIsNot() throws Exception {
		WebClient web = WebClient.admin();
		post(web, "nextHiddenSjmu");
		String field = "字段" + key();
		post(web, "addSessionSjmu", "FIELDENAME", "ID", "FIELDCNAME", field, "FIELD_ORDER", "1");
		post(web, "saveAllSjmu", "DESCRIPTION", new String(new char[1001]).replace('\0', '长'));
		assertEquals(0, count("select count(*) from m0201_table where tablecname = ?", cname));
		assertEquals(0, count("select count(*) from m0301_field where fieldcname = ?", field));
	}

	/** A department table whose name and code update the archive enterprise base when synchronised. */
	private String syncTable(String table) throws Exception {
		// Registers the new table directly: m0201_table under OU002 with field10 "1", and QYMC and
		// ZCH fields with is_update_qy_base 1, mapped to ENTERPRISE_NAME and REGISTRATION_NO. The
		// returned table_id is what the sync dispatches take as id@table.
		String id = key();
		exec("create table " + table + " (ENTERPRISE_ID VARCHAR2(50), QYMC VARCHAR2(200), ZCH VARCHAR2(50))");
		exec("insert into m0201_table (table_id, tableename, tablecname, department_id, field10) values (?, ?, '同步测试', 'OU002', '1')", id, table);
		exec("insert into m0301_field (field_id, table_id, fieldename, fieldcname, is_update_qy_base, update_field, bd_yxj) values (?, ?, 'QYMC', '企业名称', 1, 'ENTERPRISE_NAME', 1)", key(), id);
		exec("insert into m0301_field (field_id, table_id, fieldename, fieldcname, is_update_qy_base, update_field, bd_yxj) values (?, ?, 'ZCH', '注册号', 1, 'REGISTRATION_NO', 2)", key(), id);
		return id;
	}

	@Test
	public void syncByTableCopiesNewAndChangedEnterprisesAndRecordsTheChange() throws Exception {
		String table = "T_SYNC_" + key();
		String id = syncTable(table);
		String enterprise = "E" + key();
		exec("insert into " + table + " values (?, '泰山实业有限公司', '370900000009')", enterprise);
		WebClient web = WebClient.admin();
		String page = web.get("mhcxSjmuAction.do?dispatch=getSjbdDbPro&tablename=" + id + "@" + table);
		assertTrue(page, page.contains(id + "@" + table));
		assertEquals("泰山实业有限公司", one("select enterprise_name from te0101_enterprise_base where enterprise_id = ?", enterprise));
		assertEquals("1", one("select change_type from te0102_enterprise_change_base where enterprise_id = ?", enterprise));

		exec("update " + table + " set ZCH = '370900000010'");
		web.get("mhcxSjmuAction.do?dispatch=getSjbdDbPro&tablename=" + id + "@" + table);
		assertEquals("370900000010", one("select registration_no from te0101_enterprise_base where enterprise_id = ?", enterprise));
		assertEquals(1, count("select count(*) from te0102_enterprise_change_base where enterprise_id = ? and change_type = '2'", enterprise));
		web.get("mhcxSjmuAction.do?dispatch=getSjbdDbPro&tablename=" + id + "@" + table);
		// One record of type 1 plus one of type 2 gives 2, and the third run leaves the count at
		// 2.
		assertEquals("no change, no record", 2, count("select count(*) from te0102_enterprise_change_base where enterprise_id = ?", enterprise));
	}

	@Test
	public void aTableWithItsOwnProcedureAndTheWholeSyncRunTheProcedure() throws Exception {
		String table = "T_SYNC_" + key();
		String id = syncTable(table);
		String one = "E" + key();
		exec("insert into " + table + " values (?, '黄河物流有限公司', '1')", one);
		exec("insert into m0401_table_procedure values (?, 'P_MHCX_QY_BASE')", id);
		WebClient web = WebClient.admin();
		web.get("mhcxSjmuAction.do?dispatch=getSjbdDbPro&tablename=" + id + "@" + table);
		assertEquals("黄河物流有限公司", one("select enterprise_name from te0101_enterprise_base where enterprise_id = ?", one));

		String two = "E" + key();
		// This row is inserted after the first sync, so only the whole sync can have copied it.
		exec("insert into " + table + " values (?, '泉城商贸有限公司', '2')", two);
		web.get("mhcxSjmuAction.do?dispatch=getSjbdQbPro");
		assertEquals("泉城商贸有限公司", one("select enterprise_name from te0101_enterprise_base where enterprise_id = ?", two));
	}
}
