/*
 * Checks the user-authority screen against SYS_USER with a user seeded directly through Db. The
 * test saves a new level, grants the user every application, and shows that a failing level leaves
 * stored levels unchanged.
 */
package com.brivatix.ywcx.p5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apptest.WebClient;

/** User authority levels and the grant of all applications. */
public class AuthorityTest {

	private static final String ACTION = "qxInfo/qxInfoAction.do";

	@Test
	public void levelsAreSavedAndAUserIsGrantedEveryApplication() throws Exception {
		WebClient web = WebClient.admin();
		String cn = "u" + System.nanoTime();
		Db.update("insert into SYS_USER (CN, SN, OU, USERJB) values (?, ?, 'OU002', '1')", cn, "用户" + cn);

		String page = web.get(ACTION + "?dispatch=list&cn=%E7%94%A8%E6%88%B7" + cn);
		assertTrue(page, page.contains("共 1 人") && page.contains("工商局"));
		// strbar gives the number of cn/jb pairs posted, indexed from 0.
		page = web.post(ACTION, "dispatch", "updateInfo", "strbar", "1", "cn0", cn, "jb0", "3");
		assertTrue(page, page.contains("用户权限等级"));
		assertEquals("3", Db.value("select USERJB from SYS_USER where CN = ?", cn));

		assertTrue(web.get(ACTION + "?dispatch=deleteInfo&aid=" + cn).contains("操作成功"));
		// The grant writes one SYS_APPAUTHORIZE row per LADP_APPLICATION row for the user.
		assertEquals(Db.count("select count(*) from LADP_APPLICATION"),
				Db.count("select count(*) from SYS_APPAUTHORIZE where AUTHTO_ID = ?", cn));
		page = web.get(ACTION + "?dispatch=getsqInfo&cn=" + cn + "&deptname=x");
		assertTrue(page, page.contains("信用信息服务") && page.contains("企业信用查询"));
		// a level that is no text for the database leaves the others as they were
		web.post(ACTION, "dispatch", "updateInfo", "strbar", "2", "cn0", cn, "jb0", "12345678901", "cn1", "admin", "jb1", "1");
		// The level 3 saved earlier must survive the failed update.
		assertEquals("3", Db.value("select USERJB from SYS_USER where CN = ?", cn));
	}
}
