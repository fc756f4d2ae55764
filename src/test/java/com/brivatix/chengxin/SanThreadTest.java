/*
 * Runs only on the first day of a month, since assumeTrue skips it otherwise. It checks what the
 * export left: two accept messages titled with today's yyMMdd date, and a send message whose
 * attachment downloads with status 200.
 */
package com.brivatix.chengxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

import apptest.WebClient;

import com.brivatix.chengxin.pubtools.Db;

/**
 * The monthly export runs when the program starts on the first day of a month.
 */
public class SanThreadTest {

	@Test
	public void onTheFirstOfAMonthLastMonthsRegistrationsArePostedAsCheckMessages() throws Exception {
		assumeTrue(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 1);
		String title = "安监消防当月新开业经济户口信息_" + new SimpleDateFormat("yyMMdd").format(new Date());
		assertEquals("2", Db.one("select count(*) from CHECK_ACCEPT_MESSAGE where PROP3=?", title));
		String file = Db.one("select ACCESSORIES from CHECK_SEND_MESSAGE where TITLE=?", title);
		WebClient web = WebClient.admin();
		// The attachment name is URL-encoded because it goes into the query string.
		web.get("checkMsg.do?dispatch=downloadFile&files=" + java.net.URLEncoder.encode(file, "UTF-8"));
		assertEquals(200, web.status);
	}
}
