/*
 * Tests the pubSql.do lookup, which runs the posted query and returns its rows as plain text. Rows
 * are separated by "@|@" and columns by "@,@", a single value comes back bare, and a query that
 * cannot run gives "noresult".
 */
package com.brivatix.chengxin.pubtools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import apptest.WebClient;

public class PubSqlTest {

	@Test
	public void aLookupJoinsRowsAndColumns() throws Exception {
		WebClient web = WebClient.admin();
		// Two rows of two columns each, ordered by Id, so ID001 comes first.
		assertEquals("ID001@,@注册资本@|@ID002@,@从业人数", web.post("pubSql.do", "pub_sql",
				"select item.Id, item.IndexCn from IndexDefine item where item.Id in ('ID001', 'ID002') order by item.Id").trim());
		assertEquals("注册资本", web.post("pubSql.do", "pub_sql", "select item.IndexCn from IndexDefine item where item.Id = 'ID001'").trim());
		assertEquals("noresult", web.post("pubSql.do", "pub_sql", "select nothing from Nowhere").trim());
	}

	@Test
	public void aLookupOfNumbersListsThem() throws Exception {
		WebClient web = WebClient.admin();
		// A count comes back as its digits alone.
		assertEquals("2", web.post("pubSql.do", "pub_sql",
				"select count(*) from IndexDefine item where item.Id in ('ID001', 'ID002')").trim());
	}
}
