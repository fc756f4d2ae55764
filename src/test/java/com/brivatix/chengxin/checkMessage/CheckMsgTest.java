/*
 * Sends check messages through checkMsg.do as the administrator and follows them in
 * CHECK_SEND_MESSAGE and CHECK_ACCEPT_MESSAGE. The send's STATE is "1" once sent, "2" when every
 * receiving department has replied, and "3" once a result is posted. Each test makes its title
 * unique with Db.unique, so its rows can be found again by title.
 */
package com.brivatix.chengxin.checkMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.Charset;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.junit.Test;

import apptest.WebClient;

import com.brivatix.chengxin.pubtools.Db;

public class CheckMsgTest {

	@Test
	public void sendWithAnAttachmentReplyAndClose() throws Exception {
		WebClient web = WebClient.admin();
		String menu = web.get("sysMenu.do");
		assertTrue(menu.contains("checkMsg.do?dispatch=pageInitSend") && menu.contains("checkMsg.do?dispatch=pageInitAccept"));

		String title = Db.unique("核查");
		String file = Db.unique("att") + ".txt";
		// Each text part is sent as UTF-8, so the Chinese values reach the server unchanged.
		ContentType text = ContentType.create("text/plain", Charset.forName("UTF-8"));
		HttpPost post = new HttpPost(WebClient.URL + "checkMsg.do");
		post.setEntity(MultipartEntityBuilder.create()
				.addTextBody("dispatch", "sendMsg", text).addTextBody("title", title, text)
				.addTextBody("acceptDeptId", "OU001", text).addTextBody("sendDate", "2026-12-01", text)
				.addTextBody("returnDate", "2026-12-20", text).addTextBody("content", "请核查地址", text)
				.addBinaryBody("file", "附件内容".getBytes("UTF-8"), ContentType.TEXT_PLAIN, file).build());
		String page = web.send(post);
		assertTrue(page, page.contains(title));
		// The send row is found by its unique title, and its ACCESSORIES holds the file name as
		// uploaded.
		String sendId = Db.one("select ID from CHECK_SEND_MESSAGE where TITLE=?", title);
		assertEquals("1", Db.one("select STATE from CHECK_SEND_MESSAGE where ID=?", sendId));
		assertEquals(file, Db.one("select ACCESSORIES from CHECK_SEND_MESSAGE where ID=?", sendId));

		page = web.get("checkMsg.do?dispatch=pageInitAccept");
		assertTrue(page, page.contains(title));
		page = web.get("checkMsg.do?dispatch=acceptMessageInit&id=" + sendId);
		// One accept row is made per receiving department. This is the row of OU001, and its id
		// must be in the reply form.
		String acceptId = Db.one("select ID from CHECK_ACCEPT_MESSAGE where SEND_ID=? and RESTORE_DEPT='OU001'", sendId);
		assertTrue(page, page.contains("value=\"" + acceptId + "\""));
		// Replying for the only receiving department moves the send to state "2".
		web.post("checkMsg.do", "dispatch", "acceptMessages", "ids", acceptId, "completeDates", "2026-12-05",
				"restoreContents", "已核查");
		assertEquals("已核查", Db.one("select RESTORE_CONTENT from CHECK_ACCEPT_MESSAGE where ID=?", acceptId));
		assertEquals("2", Db.one("select STATE from CHECK_SEND_MESSAGE where ID=?", sendId));

		// Posting a result moves the send to "3", after which a search by title and state "3"
		// shows it.
		web.post("checkMsg.do", "dispatch", "resultMsg", "ids", sendId, "results", "处理完毕", "completeDates", "2026-12-21");
		assertEquals("3", Db.one("select STATE from CHECK_SEND_MESSAGE where ID=?", sendId));
		page = web.post("checkMsg.do", "dispatch", "sendQuery", "title", title, "state", "3");
		assertTrue(page, page.contains("处理完毕"));

		// The file comes back with the text that was uploaded. Without files, the page says there
		// is nothing to download.
		assertEquals("附件内容", web.get("checkMsg.do?dispatch=downloadFile&files=" + file));
		page = web.get("checkMsg.do?dispatch=downloadFile");
		assertTrue(page, page.contains("没有要下载的附件"));
	}

	@Test
	public void aReplyStaysOpenWhileAnotherDepartmentHasNotAnswered() throws Exception {
		WebClient web = WebClient.admin();
		String title = Db.unique("通报");
		// acceptDeptId joins two departments with "_", which makes two accept rows, each with the
		// title in PROP3.
		web.post("checkMsg.do", "dispatch", "sendMsg", "title", title, "acceptDeptId", "OU001_OU002",
				"sendDate", "2026-12-01", "returnDate", "2026-12-20");
		String sendId = Db.one("select ID from CHECK_SEND_MESSAGE where TITLE=?", title);
		assertEquals("2", Db.one("select count(*) from CHECK_ACCEPT_MESSAGE where SEND_ID=? and PROP3=?", sendId, title));
		String acceptId = Db.one("select ID from CHECK_ACCEPT_MESSAGE where SEND_ID=? and RESTORE_DEPT='OU001'", sendId);
		web.post("checkMsg.do", "dispatch", "acceptMessages", "ids", acceptId, "completeDates", "2026-12-05",
				"restoreContents", "收到");
		// OU002 has not replied, so the send stays at "1".
		assertEquals("1", Db.one("select STATE from CHECK_SEND_MESSAGE where ID=?", sendId));
	}

	@Test
	public void aSendThatFailsEndsOnTheErrorPage() throws Exception {
		WebClient web = WebClient.admin();
		// new char[200] is 200 '\0' characters, each replaced by 长, so the title grows by 200
		// characters and the send answers with status 500.
		String title = Db.unique("核查") + new String(new char[200]).replace('\0', '长');
		web.post("checkMsg.do", "dispatch", "sendMsg", "title", title, "acceptDeptId", "OU001",
				"sendDate", "2026-12-01", "returnDate", "2026-12-20");
		assertEquals(500, web.status);
	}

	@Test
	public void aSearchCountsTheMessagesItFinds() throws Exception {
		WebClient web = WebClient.admin();
		String title = Db.unique("复查");
		web.post("checkMsg.do", "dispatch", "sendMsg", "title", title, "acceptDeptId", "OU001",
				"sendDate", "2026-12-01", "returnDate", "2026-12-20");
		// The unique title matches only this send, so the count is exactly 1.
		String page = web.post("checkMsg.do", "dispatch", "acceptQuery", "title", title);
		assertTrue(page, page.contains(title) && page.contains("共 1 条"));
	}
}
