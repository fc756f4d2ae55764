/*
 * Queries TE0101_ENTERPRISE_BASE through selPersonorErp.do and saves the chosen enterprises as an
 * archive area in archives_erp_0002index, with one archives_erp_0002 row per enterprise. The
 * result parameter packs the conditions as FIELD,value pairs joined by ';'.
 */
package com.brivatix.selpersonorerp.webapp;

import static com.pelvonor.P6Db.count;
import static com.pelvonor.P6Db.key;
import static com.pelvonor.P6Db.one;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apptest.WebClient;

/**
 * Picking enterprises for an archive area: query fields, query, and the area saved with its SQL.
 */
public class SelPersonorErpActionTest {

	@Test
	public void enterprisesFoundByAFieldAreSavedAsAnArchiveArea() throws Exception {
		WebClient web = WebClient.admin();
		String page = web.get("selPersonorErp.do?dispatch=getQueryField&tableName=TE0101_ENTERPRISE_BASE&key=ENTERPRISE_NAME");
		assertTrue(page, page.contains("name=\"ENTERPRISE_NAME\"") && page.contains("name=\"REG_CAPITAL\""));
		page = web.post("selPersonorErp.do", "dispatch", "selPersonorErp", "tableName", "TE0101_ENTERPRISE_BASE",
				"key", "ENTERPRISE_NAME", "result", "ENTERPRISE_NAME,有限公司;REG_CAPITAL,200");
		// The name and capital conditions together leave exactly one enterprise.
		assertTrue(page, page.contains("青岛海晟贸易有限公司") && page.contains("共 1 条"));
		assertFalse(page, page.contains("济南明泉机械有限公司"));

		String name = "区域" + key();
		// The selected ids are joined by ';' and become a quoted IN list in the stored SQL; the
		// XML reply marks a new area with update 0.
		page = web.post("selPersonorErp.do", "dispatch", "save", "tableName", "TE0101_ENTERPRISE_BASE", "archivesAreaType", "1",
				"selected", "E0002;E0003", "name", name, "term", "注册资本200");
		assertTrue(page, page.contains("<name>" + name + "</name>") && page.contains("<update>0</update>"));
		String id = (String) one("select id from archives_erp_0002index where name = ?", name);
		assertEquals("select * from TE0101_ENTERPRISE_BASE where ENTERPRISE_ID in ('E0002','E0003')",
				one("select sql from archives_erp_0002index where id = ?", id));
		assertEquals(2, count("select count(*) from archives_erp_0002 where archives_id = ?", id));

		// Saving again with the id updates the area, marked update 1, and replaces its enterprise
		// rows with the single E0001.
		page = web.post("selPersonorErp.do", "dispatch", "save", "id", id, "tableName", "TE0101_ENTERPRISE_BASE", "archivesAreaType", "1",
				"selected", "E0001", "name", name);
		assertTrue(page, page.contains("<update>1</update>"));
		assertEquals("E0001", one("select enterprise_id from archives_erp_0002 where archives_id = ?", id));
	}

	@Test
	public void aQueryFieldLeftEmptyIsNoCondition() throws Exception {
		WebClient web = WebClient.admin();
		// An empty value, as in "ENTERPRISE_NAME,", adds no condition, so the capital condition
		// alone gives the same single match.
		String page = web.post("selPersonorErp.do", "dispatch", "selPersonorErp", "tableName", "TE0101_ENTERPRISE_BASE",
				"key", "ENTERPRISE_NAME", "result", "ENTERPRISE_NAME,;REG_CAPITAL,200");
		assertTrue(page, page.contains("青岛海晟贸易有限公司") && page.contains("共 1 条"));
	}
}
