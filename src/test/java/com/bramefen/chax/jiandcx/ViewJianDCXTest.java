/*
 * Requests the configured simple query qiyxx with a leixdm type and checks which enterprise rows
 * the table shows.
 */
package com.bramefen.chax.jiandcx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apptest.WebClient;

/**
 * The configured simple query "qiyxx" of chaxconfig.xml: enterprises of the requested type.
 */
public class ViewJianDCXTest {

	@Test
	public void listsTheEnterprisesOfTheRequestedType() throws Exception {
		String page = WebClient.admin().get("web/viewJianDCX.do?key=qiyxx&leixdm=03");
		assertTrue(page, page.contains("<th>qiymc</th>"));
		// Each row shows code, name and type in that order.
		assertTrue(page, page.contains("<td>Q0011</td><td>太平洋电子有限公司</td><td>03</td>"));
		assertTrue(page, page.contains("<td>Q0013</td>"));
		assertFalse(page, page.contains("<td>Q0001</td>"));
	}

	@Test
	public void aTypeWithoutEnterprisesListsNone() throws Exception {
		WebClient web = WebClient.admin();
		String page = web.get("web/viewJianDCX.do?key=qiyxx&leixdm=99");
		// An unknown type still answers 200, with a table that holds no data cells.
		assertEquals(200, web.status);
		assertFalse(page, page.contains("<td>"));
	}
}
