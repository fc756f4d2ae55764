/*
 * Checks the sent-alarm pages of t20302AlmSed.do. These cover the list, search by enterprise and
 * date, the attention list, and the new-alarm feed. The feed shows rows in state 'new' that name
 * the signed-in user until modistate turns them to 'old'. Rows for the feed are inserted straight
 * into T20302_ALM_SED with Db.update under ids from Db.unique.
 */
package com.brivatix.chengxin.creditAlarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apptest.WebClient;

import com.brivatix.chengxin.pubtools.Db;

public class T20302AlmSedTest {

	@Test
	public void theAlarmsSentAreListedAndANewOneIsMarkedRead() throws Exception {
		WebClient web = WebClient.admin();
		String menu = web.get("sysMenu.do");
		assertTrue(menu.contains("t20302AlmSed.do?dispatch=list") && menu.contains("t20302AlmSed.do?dispatch=getNewAlarmList"));
		String page = web.get("t20302AlmSed.do?dispatch=list");
		assertTrue(page, page.contains("济南华信电子有限公司") && page.contains("站内消息,邮件发送,"));
		// The enterprise id together with a one-year date range narrows the list to exactly one
		// alarm.
		page = web.post("t20302AlmSed.do", "dispatch", "search", "enterpriseName", "E0002", "beginDate", "2008-01-01",
				"endDate", "2008-12-31");
		assertTrue(page, page.contains("共 1 条") && page.contains("青岛海润食品有限公司"));
		page = web.get("t20302AlmSed.do?dispatch=attentionList");
		assertTrue(page, page.contains("济南泉源商贸有限公司") && page.contains("手机短信"));

		String id = Db.unique("AS");
		// INCEPT_MAN is a comma-terminated list of receiver names, and STATE 'new' makes the row
		// eligible for the feed.
		Db.update("insert into T20302_ALM_SED (SEND_ID, ENTERPRISE_ID, SEND_MODE, INCEPT_MAN, TERM_TYPE, STATE) values (?, 'E0001', '0,', '管理员,', '信用指标', 'new')", id);
		page = web.get("t20302AlmSed.do?dispatch=getNewAlarmList");
		assertTrue(page, page.contains("sendId=" + id));
		web.get("t20302AlmSed.do?dispatch=modistate&sendId=" + id);
		assertEquals("old", Db.one("select STATE from T20302_ALM_SED where SEND_ID=?", id));
		assertTrue(!web.get("t20302AlmSed.do?dispatch=getNewAlarmList").contains("sendId=" + id));
	}

	@Test
	public void aNewAlarmOfAnotherUserWhoseNameHoldsTheSignedInUsersIsNotListed() throws Exception {
		String id = Db.unique("AS");
		// This receiver's name contains the admin's name as a substring, so the feed must compare
		// whole names; a plain contains-match would wrongly list this row.
		Db.update("insert into T20302_ALM_SED (SEND_ID, ENTERPRISE_ID, SEND_MODE, INCEPT_MAN, TERM_TYPE, STATE) values (?, 'E0001', '0,', '系统管理员,', '信用指标', 'new')", id);
		assertTrue(!WebClient.admin().get("t20302AlmSed.do?dispatch=getNewAlarmList").contains("sendId=" + id));
	}
}
