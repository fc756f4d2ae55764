/*
 * Checks, as the admin, the department's punishment and reward lists and the department chart
 * endpoints, whose answer is a JPEG or a text notice when there is no data.
 */
package com.brivatix.chengxin.punisAndguerdonQuery;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apptest.WebClient;

/** The punishments and rewards a department reported, and its honour and punishment charts. */
public class PunisAndGuerdonTest {

	/**
	 * A percent-encoded department name, sent as both deptName and dataSource.
	 */
	private static final String GS = "%E5%B7%A5%E5%95%86%E5%B1%80";

	@Test
	public void punishmentsAndRewardsOfOneDepartment() throws Exception {
		WebClient admin = WebClient.admin();
		String page = admin.get("punisAndGuerdon.do?dispatch=list&infoType=punish&deptName=" + GS);
		// Only that department's two punishment records are listed, and the count line agrees with
		// them.
		assertTrue(page, page.contains("共 2 条") && page.contains("PU2007-001") && page.contains("PU2007-002"));
		assertFalse(page, page.contains("PU2007-003"));
		page = admin.get("punisAndGuerdon.do?dispatch=list&infoType=guerdon&deptName=" + GS);
		assertTrue(page, page.contains("CR2007-001") && page.contains("CR2007-002"));
		// The reward list must not mix in punishment records.
		assertFalse(page, page.contains("PU2007-001"));
	}

	@Test
	public void departmentChartsAreImagesOrANoticeWithoutData() throws Exception {
		WebClient admin = WebClient.admin();
		admin.get("statGetcreditInfo.do?dispatch=getStatSourceByImg&beginDate=2007-01-01&endDate=2008-12-31&dataSource=" + GS);
		// The test checks the content type only with startsWith, because a charset or other
		// parameter may follow the media type.
		assertTrue(admin.contentType, admin.contentType.startsWith("image/jpeg"));
		admin.get("statPunishInfo.do?dispatch=getStatSourceByImg&beginDate=2007-01-01&endDate=2008-12-31&dataSource=" + GS);
		assertTrue(admin.contentType, admin.contentType.startsWith("image/jpeg"));
		admin.get("statPunishInfo.do?dispatch=getStatSourceByImg&beginDate=2007-01-01&endDate=2008-12-31&dataSource=none");
		// A source with no data gets a GB2312 text notice instead of an image.
		assertTrue(new String(admin.bytes, "GB2312").contains("没有相关部门的统计信息"));
	}
}
