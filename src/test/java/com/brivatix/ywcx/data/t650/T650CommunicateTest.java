/*
 * Tests the message screen with an admin session and the user liming logging in separately,
 * checking rows in T650_COMMUNICATE after each request. A send goes to users picked earlier
 * through instantCommunion.do, storing one row per recipient, which the sent list (wordname=yfxx)
 * and received list (ysxx) then show. Later tests cover date filtering and column sorting on
 * seeded 2008 messages, deletion from either list, a send with no picks, and opening a sent
 * message. Subjects made unique with System.nanoTime tell each run's rows apart.
 */
package com.brivatix.ywcx.data.t650;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apptest.WebClient;

import com.brivatix.ywcx.data.Screen;

public class T650CommunicateTest {

	private static final String ACTION = "t650Communicate.do";

	@Test
	public void aMessageGoesToEveryPickedUserWhoReadsIt() throws Exception {
		WebClient admin = WebClient.admin();
		assertTrue(admin.get("sysMenu.do").contains(ACTION + "?dispatch=getSendWord"));
		String page = admin.get("instantCommunion.do?dispatch=list");
		assertTrue(page, page.contains("value=\"liming\"/>李明") && page.contains("value=\"admin\"/>管理员"));
		// The picked users are what the following add sends to; the reply lists their display
		// names, each followed by a comma.
		page = admin.post("instantCommunion.do", "dispatch", "deptUserSave", "users", "liming", "users", "admin");
		assertTrue(page, page.contains("李明,管理员,"));

		String subject = "消息" + System.nanoTime();
		page = admin.post(ACTION, "dispatch", "add", "title", subject, "content", "it's done");
		assertTrue(page, page.contains("发送完毕"));
		// One row is stored per recipient, with department names and the sender filled in from the
		// users rather than posted.
		String id = Screen.query("SELECT ID FROM T650_COMMUNICATE WHERE SUBJECT = ? AND TO_USER = 'liming'", subject);
		assertEquals("工商局", Screen.value("T650_COMMUNICATE", "TO_DEP", id));
		assertEquals("admin", Screen.value("T650_COMMUNICATE", "FROM_USER", id));
		assertEquals("信用办", Screen.value("T650_COMMUNICATE", "FROM_DEP", id));
		// The ASCII apostrophe of the posted content is stored as U+2019.
		assertEquals("it\u2019s done", Screen.value("T650_COMMUNICATE", "CONTENT", id));
		assertTrue(Screen.query("SELECT ID FROM T650_COMMUNICATE WHERE SUBJECT = ? AND TO_USER = 'admin'", subject) != null);
		page = admin.get(ACTION + "?dispatch=getInceptWord&wordname=yfxx");
		// The sent list shows the subject once per recipient, so twice here.
		assertEquals(2, page.split(subject).length - 1);

		WebClient liming = new WebClient();
		liming.login("liming", "liming");
		page = liming.get(ACTION + "?dispatch=getInceptWord&wordname=ysxx");
		assertTrue(page, page.contains(subject) && page.contains("管理员"));
		// The unread list shows the message until alterState marks it read and sets READ_TIME.
		assertTrue(liming.get(ACTION + "?dispatch=dynamicRefurbish").contains(subject));
		page = liming.get(ACTION + "?dispatch=alterState&tempid=" + id);
		assertTrue(page, page.contains("已标为已读"));
		assertTrue(Screen.value("T650_COMMUNICATE", "READ_TIME", id) != null);
		assertFalse(liming.get(ACTION + "?dispatch=dynamicRefurbish").contains(subject));
	}

	@Test
	public void receivedMessagesAreFilteredBySendingTimeAndSortedBothWays() throws Exception {
		WebClient web = WebClient.admin();
		String window = ACTION + "?dispatch=getInceptWord&wordname=ysxx&beginDate=2008-04-01%2000:00:00&endDate=2008-05-31";
		String page = web.get(window);
		// The window covers both seeded messages; moving the start to May leaves only one of them.
		assertTrue(page, page.contains("共 2 条"));
		page = web.get(ACTION + "?dispatch=getInceptWord&wordname=ysxx&beginDate=2008-05-01%2000:00:00&endDate=2008-05-31");
		assertTrue(page, page.contains("年检数据报送") && !page.contains("处罚数据更新"));

		// The same column requested twice lists the two messages in one order and then in the
		// reverse order.
		page = web.get(window + "&fieldid=4");
		assertTrue(page, page.indexOf("年检数据报送") < page.indexOf("处罚数据更新"));
		page = web.get(window + "&fieldid=4");
		assertTrue(page, page.indexOf("年检数据报送") > page.indexOf("处罚数据更新"));

		// With the end date empty, both messages are listed, including the one the May start
		// excluded above.
		page = web.get(ACTION + "?dispatch=getInceptWord&wordname=ysxx&beginDate=2008-05-01%2000:00:00&endDate=");
		assertTrue(page, page.contains("年检数据报送") && page.contains("处罚数据更新"));
	}

	@Test
	public void aSentListColumnSortsTheReceivedListByDefault() throws Exception {
		WebClient liming = new WebClient();
		liming.login("liming", "liming");
		// Column 5 is given for the received list, which must still list the seeded reply and not
		// the other message.
		String page = liming.get(ACTION + "?dispatch=getInceptWord&wordname=ysxx&fieldid=5");
		assertTrue(page, page.contains("回复：年检数据报送"));
		assertFalse(page, page.contains("处罚数据更新"));
	}

	@Test
	public void aReceivedListColumnSortsTheSentListByDefault() throws Exception {
		String page = WebClient.admin().get(ACTION + "?dispatch=getInceptWord&wordname=yfxx&fieldid=6");
		assertTrue(page, page.contains("回复：年检数据报送"));
		assertFalse(page, page.contains("处罚数据更新"));
	}

	@Test
	public void aMessageIsDeletedFromTheReceivedOrTheSentList() throws Exception {
		WebClient admin = WebClient.admin();
		admin.post("instantCommunion.do", "dispatch", "deptUserSave", "users", "liming", "users", "admin");
		String subject = "删除" + System.nanoTime();
		admin.post(ACTION, "dispatch", "add", "title", subject, "content", "x");
		String received = Screen.query("SELECT ID FROM T650_COMMUNICATE WHERE SUBJECT = ? AND TO_USER = 'admin'", subject);
		String sent = Screen.query("SELECT ID FROM T650_COMMUNICATE WHERE SUBJECT = ? AND TO_USER = 'liming'", subject);

		String page = admin.get(ACTION + "?dispatch=getInceptWord&wordname=ysxx");
		// The delete link carries wordname, and the page after the delete is the list that
		// wordname names.
		assertTrue(page, page.contains("dispatch=delete&amp;id=" + received + "&amp;wordname=ysxx"));
		page = admin.get(ACTION + "?dispatch=delete&id=" + received + "&wordname=ysxx");
		assertTrue(page, page.contains("<h2>已收消息</h2>") && !page.contains(subject));
		assertEquals(null, Screen.value("T650_COMMUNICATE", "ID", received));

		page = admin.get(ACTION + "?dispatch=getInceptWord&wordname=yfxx");
		assertTrue(page, page.contains("dispatch=delete&amp;id=" + sent + "&amp;wordname=yfxx"));
		page = admin.get(ACTION + "?dispatch=delete&id=" + sent + "&wordname=yfxx");
		assertTrue(page, page.contains("<h2>已发消息</h2>") && !page.contains(subject));
		assertEquals(null, Screen.value("T650_COMMUNICATE", "ID", sent));
	}

	@Test
	public void withoutPickedUsersNothingIsSent() throws Exception {
		String subject = "无人" + System.nanoTime();
		// A fresh admin client with no picks still gets the done text, but no row is stored.
		String page = WebClient.admin().post(ACTION, "dispatch", "add", "title", subject, "content", "x");
		assertTrue(page, page.contains("发送完毕"));
		assertEquals(null, Screen.query("SELECT ID FROM T650_COMMUNICATE WHERE SUBJECT = ?", subject));
	}

	@Test
	public void aSentMessageOpensItsPage() throws Exception {
		WebClient web = WebClient.admin();
		// M0003 is a seeded sent message; opening it answers 200 and sets its READ_TIME.
		String page = web.get(ACTION + "?dispatch=alterStatesend&tempid=M0003");
		assertEquals(200, web.status);
		assertTrue(page, page.contains("已发消息"));
		assertTrue(Screen.value("T650_COMMUNICATE", "READ_TIME", "M0003") != null);
	}
}
