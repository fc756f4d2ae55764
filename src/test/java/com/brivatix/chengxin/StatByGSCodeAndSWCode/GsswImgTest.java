/*
 * Opens the pages of gsswImg.do as the administrator: the lists by flag, the counts of each kind
 * of match, the charts and a query of one table. Each is checked against the seeded enterprises.
 */
package com.brivatix.chengxin.StatByGSCodeAndSWCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apptest.WebClient;

/** The match of business registrations (registration number) against tax registrations (taxpayer number). */
public class GsswImgTest {

	@Test
	public void enterprisesAreSortedByTheRegistrationsTheyHave() throws Exception {
		WebClient admin = WebClient.admin();
		String page = admin.get("gsswImg.do?dispatch=list&flag=0");
		assertTrue(page, page.contains("共 1 家") && page.contains("青岛海润食品有限公司"));
		page = admin.get("gsswImg.do?dispatch=list&flag=1");
		assertTrue(page, page.contains("济南泉源商贸有限公司"));
		assertFalse(page, page.contains("青岛海润食品有限公司"));
		// Tags become spaces and runs of whitespace collapse into one, so the three counts compare
		// as one line whatever the markup.
		page = admin.get("gsswImg.do?dispatch=getStatSourceByInfo").replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ");
		assertTrue(page, page.contains("工商有税务无 1 税务有工商无 1 工商、税务都有 1"));
		admin.get("gsswImg.do?dispatch=getStatSourceByImg");
		assertEquals("image/jpeg", admin.contentType);
		// A JPEG starts with the bytes 0xFF 0xD8. The & 0xff turns each signed byte into 0–255
		// before the compare.
		assertTrue(admin.bytes.length > 1000 && (admin.bytes[0] & 0xff) == 0xff && (admin.bytes[1] & 0xff) == 0xd8);
		page = admin.get("gsswImg.do?dispatch=query&table=T0301_SWGINFO_REGISTERD&byValue=E0001");
		assertTrue(page, page.contains("370102163000001"));
	}

	@Test
	public void gradeInfoIsThePieChart() throws Exception {
		WebClient admin = WebClient.admin();
		admin.get("gsswImg.do?dispatch=getGradeInfo");
		assertEquals(200, admin.status);
		assertEquals("image/jpeg", admin.contentType);
	}
}
