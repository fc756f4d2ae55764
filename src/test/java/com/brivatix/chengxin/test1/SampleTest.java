/*
 * Drives the sample screens through an admin web client and checks the results both in the TEST1
 * table and in the rendered pages: sample 77 is renamed, the items of sample 1 are listed, and the
 * failure page appears for a missing sample or a missing sid.
 */
package com.brivatix.chengxin.test1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apptest.WebClient;

import com.brivatix.chengxin.Rows;

/** The sample screens test1 and test2. */
public class SampleTest {

	@Test
	public void aSampleIsRenamedAndItsItemsListed() throws Exception {
		WebClient admin = WebClient.admin();
		// Upserts row 77 so the update below has a row to change, however earlier runs left it.
		Rows.update("merge into TEST1 key (SID) values (77, '样例')");
		String name = Rows.unique("样");
		admin.post("test1.do", "dispatch", "update", "sid", "77", "sname", name);
		assertEquals(name, Rows.one("select SNAME from TEST1 where SID=77"));
		assertTrue(admin.get("test1.do?dispatch=list").contains(name));

		String page = admin.get("test2.do?dispatch=list&sid=1");
		assertTrue(page, page.contains("子项一") && page.contains("子项二"));
		assertFalse(page, page.contains("子项三"));
	}

	@Test
	public void updatingAMissingSampleFails() throws Exception {
		String page = WebClient.admin().post("test1.do", "dispatch", "update", "sid", "99999", "sname", "无");
		assertTrue(page, page.contains("操作失败"));
	}

	@Test
	public void listingItemsWithoutASampleFails() throws Exception {
		String page = WebClient.admin().get("test2.do?dispatch=list");
		assertTrue(page, page.contains("操作失败"));
	}
}
