package com.brivatix.chengxin.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apptest.WebClient;

import com.brivatix.chengxin.pubtools.Db;

public class ScheduleTest {

	private String rule(String id) throws Exception {
		return Db.one("select RULEINFO from SCHEDULE where ID=?", id);
	}

	@Test
	public void theTimingOfAJobBecomesACronExpressionOrAnInterval() throws Exception {
		WebClient web = WebClient.admin();
		assertTrue(web.get("sysMenu.do").contains("schedule.do?dispatch=list"));
		String page = web.get("schedule.do?dispatch=list");
		assertTrue(page, page.contains("warnCheckTrigger") && page.contains("compareTrigger"));

		page = web.get("schedule.do?dispatch=editView&serverid=S002");
		assertTrue(page, page.contains("预警检测"));
		web.post("schedule.do", "dispatch", "edit", "worktype", "rcx", "everyWhat", "mz", "dayofweek", "MON",
				"timetype", "xw", "hour2", "22", "minute", "15", "second", "");
		assertEquals("0   15   22   ?   *   MON", rule("S002"));
		web.post("schedule.do", "dispatch", "edit", "worktype", "rcx", "everyWhat", "my", "week", "2", "dayofmonth", "6",
				"timetype", "sw", "hour1", "3", "minute", "30", "second", "0");
		assertEquals("0   30   3   ?   *   6#2", rule("S002"));
		web.post("schedule.do", "dispatch", "edit", "worktype", "rcx", "everyWhat", "yc", "beginDate", "2030-05-07",
				"timetype", "sw", "hour1", "3", "minute", "30", "second", "0");
		assertEquals("0   30   3   7   5   ?   2030", rule("S002"));
		web.post("schedule.do", "dispatch", "edit", "worktype", "rcx", "everyWhat", "mt", "timetype", "sw",
				"hour1", "3", "minute", "30", "second", "0");
		assertEquals("0   30   3   *   *   ?", rule("S002"));

		web.get("schedule.do?dispatch=editView&serverid=S003");
		web.post("schedule.do", "dispatch", "edit", "worktype", "jg", "hour3", "1", "minute3", "30", "second3", "15");
		assertEquals("5415000", rule("S003"));
		assertEquals("jg", Db.one("select EVERY_WHAT from SCHEDULE where ID='S003'"));
	}

	@Test
	public void aPausedJobIsResumed() throws Exception {
		WebClient web = WebClient.admin();
		web.get("schedule.do?dispatch=pauseServer&serverid=S001");
		assertEquals("注销", Db.one("select STATE from SCHEDULE where ID='S001'"));
		String page = web.get("schedule.do?dispatch=list");
		assertTrue(page, page.contains("dispatch=resumeServer&amp;serverid=S001"));
		web.get("schedule.do?dispatch=resumeServer&serverid=S001");
		assertEquals("有效", Db.one("select STATE from SCHEDULE where ID='S001'"));
	}
}
