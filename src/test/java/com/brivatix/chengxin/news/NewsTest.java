/*
 * Integration tests that drive the news pages of a running web application as the admin through
 * WebClient, then check the results in the NEWS_INFO and WARN_EVENT_SEL tables through Rows and in
 * the upload folder on disk. Each test makes its own titles and ids with Rows.unique, so runs do
 * not collide with seeded data or with each other. Some tests remove the rows they add, but only
 * after every assertion before the removal has passed.
 */
package com.brivatix.chengxin.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.junit.Test;

import apptest.WebClient;

import com.brivatix.chengxin.Rows;

public class NewsTest {

	/**
	 * Builds a multipart form from alternating name and value arguments. An odd count makes
	 * nameValues[i + 1] throw ArrayIndexOutOfBoundsException. Each text part is declared UTF-8 so
	 * the Chinese values reach the server intact, and callers add any file part to the returned
	 * builder.
	 */
	private static MultipartEntityBuilder form(String... nameValues) {
		MultipartEntityBuilder form = MultipartEntityBuilder.create().setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
		for (int i = 0; i < nameValues.length; i += 2) {
			form.addTextBody(nameValues[i], nameValues[i + 1], ContentType.create("text/plain", "UTF-8"));
		}
		return form;
	}

	@Test
	public void publishedNewsKeepsItsAttachmentAndItsIndustriesAndEnterprises() throws Exception {
		WebClient admin = WebClient.admin();
		String title = Rows.unique("新闻");
		String file = Rows.unique("att") + ".txt";
		HttpPost post = new HttpPost(WebClient.URL + "newsInfo.do");
		// The file part must be named theFile. resultnum travels alongside the title and ends up
		// in PROP1, as the later assertion shows.
		post.setEntity(form("dispatch", "nextNewsInfo", "title", title, "sortid", "信用动态", "resource", "信用办",
				"resultnum", "30", "content", "内容").addBinaryBody("theFile", "附件".getBytes("UTF-8"),
				ContentType.APPLICATION_OCTET_STREAM, file).build());
		String page = admin.send(post);
		// After a successful save, the response is the page for linking industries and enterprises
		// to the new item.
		assertTrue(page, page.contains("关联行业、企业"));
		String id = Rows.one("select ID from NEWS_INFO where TITLE=?", title);
		// The three columns come back joined with "|". PICURL holds the public upload path,
		// DEPT_ID holds the admin's department, and PROP1 holds resultnum 30.
		assertEquals("/web/fileUpload/" + file + "|OU001|30", Rows.one("select PICURL, DEPT_ID, PROP1 from NEWS_INFO where ID=?", id));
		// The path is relative to the working directory, so the test must run from the project
		// root to find the stored file.
		assertTrue(new File("src/main/webapp/fileUpload/" + file).isFile());

		// subtxt1 and subtxt2 are flat code,name lists. "C,制造业" yields one industry row, and the
		// four-item enterprise list yields two enterprise rows.
		admin.post("newsInfo.do", "dispatch", "nextAdd", "out_id", id, "subtxt1", "C,制造业",
				"subtxt2", "E0001,济南明泉机械有限公司,E0003,济南泉润食品有限公司");
		// An industry row has a null ENTERPRISE_ID, so "nulls first" puts it before the enterprise
		// rows. Its nulls read back as "null".
		assertEquals(Arrays.asList("C|null|制造业|null", "null|E0001|null|济南明泉机械有限公司", "null|E0003|null|济南泉润食品有限公司"),
				Rows.rows("select INDUSTRY_CODE, ENTERPRISE_ID, PROP1, PROP2 from WARN_EVENT_SEL where OUT_ID=?"
						+ " order by ENTERPRISE_ID nulls first", id));
		page = admin.get("newsInfo.do?dispatch=allList&id=" + id);
		assertTrue(page, page.contains(title) && page.contains("济南泉润食品有限公司"));

		admin.get("newsInfo.do?dispatch=delete&id=" + id);
		assertEquals(null, Rows.one("select ID from NEWS_INFO where ID=?", id));
	}

	@Test
	public void anAttachmentThatTheServerWouldRunIsNotStored() throws Exception {
		String title = Rows.unique("新闻");
		String file = Rows.unique("att") + ".jsp";
		HttpPost post = new HttpPost(WebClient.URL + "newsInfo.do");
		post.setEntity(form("dispatch", "nextNewsInfo", "title", title, "sortid", "信用动态", "resource", "信用办",
				"resultnum", "30", "content", "内容").addBinaryBody("theFile", "附件".getBytes("UTF-8"),
				ContentType.APPLICATION_OCTET_STREAM, file).build());
		WebClient.admin().send(post);
		assertFalse(new File("src/main/webapp/fileUpload/" + file).exists());
		assertEquals(null, Rows.one("select ID from NEWS_INFO where TITLE=?", title));
	}

	@Test
	public void frontListShowsNewsOnlyForItsDays() throws Exception {
		String live = Rows.unique("有效");
		String expired = Rows.unique("过期");
		// PROP1 is the number of days an item stays on the front list, counted from CREATE_DATE.
		// Created 10 days ago, 30 days is still live while 5 days has run out. The far-future
		// UPDATE_DATE keeps that column from hiding either row.
		Rows.update("insert into NEWS_INFO (ID, TITLE, CREATE_DATE, UPDATE_DATE, PROP1) values (?, ?, sysdate - 10, DATE '2999-01-01', '30')",
				Rows.unique("N"), live);
		Rows.update("insert into NEWS_INFO (ID, TITLE, CREATE_DATE, UPDATE_DATE, PROP1) values (?, ?, sysdate - 10, DATE '2999-01-01', '5')",
				Rows.unique("N"), expired);
		String page = WebClient.admin().get("newsLogin.do");
		assertTrue(page, page.contains(live));
		assertFalse(page, page.contains(expired));
		assertTrue(page, page.contains("新闻管理"));
		Rows.update("delete from NEWS_INFO where TITLE in (?, ?)", live, expired);
	}

	@Test
	public void changedNewsIsSavedAndFoundByItsTitle() throws Exception {
		WebClient admin = WebClient.admin();
		String id = Rows.unique("N");
		Rows.update("insert into NEWS_INFO (ID, TITLE, CREATE_DATE, UPDATE_DATE, PROP1) values (?, '旧标题', DATE '2008-01-01', DATE '2008-01-01', '30')", id);
		String title = Rows.unique("新标题");
		HttpPost post = new HttpPost(WebClient.URL + "newsInfo.do");
		// The empty file part with an empty name mimics a browser form where no file was chosen.
		post.setEntity(form("dispatch", "update", "id", id, "title", title, "content", "新内容", "createDate", "2008-06-01",
				"resource", "工商局", "resultnum", "60").addBinaryBody("theFile", new byte[0], ContentType.APPLICATION_OCTET_STREAM, "").build());
		admin.send(post);
		// The createDate form value is written into CREATE_DATE, and resultnum is written into
		// PROP1.
		assertEquals(title + "|新内容|2008-06-01|60", Rows.one("select TITLE, CONTENT, to_char(CREATE_DATE,'yyyy-mm-dd'), PROP1 from NEWS_INFO where ID=?", id));
		String page = admin.post("newsInfo.do", "dispatch", "search", "title", title);
		assertTrue(page, page.contains(title));
		// The search must match by title, so an unrelated title must not appear in the result.
		assertFalse(page, page.contains("虚假宣传案件通报"));
	}

	@Test
	public void newsChangedWithoutANewPictureKeepsItsDaysAndPicture() throws Exception {
		WebClient admin = WebClient.admin();
		String id = Rows.unique("N");
		Rows.update("insert into NEWS_INFO (ID, TITLE, CREATE_DATE, UPDATE_DATE, PROP1, PICURL) values (?, '旧标题', DATE '2008-01-01', DATE '2008-01-01', '30', '/web/fileUpload/a.jpg')", id);
		HttpPost post = new HttpPost(WebClient.URL + "newsInfo.do");
		// No resultnum is sent and the file part is empty, so PROP1 and PICURL must keep their
		// stored values.
		post.setEntity(form("dispatch", "updateAdd", "id", id, "title", "新标题", "content", "新内容", "createDate", "2008-06-01",
				"resource", "工商局", "type", "1").addBinaryBody("theFile", new byte[0], ContentType.APPLICATION_OCTET_STREAM, "").build());
		admin.send(post);
		assertEquals("新标题|30|/web/fileUpload/a.jpg", Rows.one("select TITLE, PROP1, PICURL from NEWS_INFO where ID=?", id));
		Rows.update("delete from NEWS_INFO where ID=?", id);
	}

	@Test
	public void enterprisesToLinkAreFoundByName() throws Exception {
		WebClient admin = WebClient.admin();
		// Industry options carry "code-name" as their value.
		assertTrue(admin.get("warnEventSel.do?dispatch=getCodeList").contains("<option value=\"C-制造业\">"));
		String page = admin.post("newsEnterprise.do", "dispatch", "list_me", "enterpriseChineseName", "明泉机械有限");
		// A partial name matches one enterprise. It is listed as "id,name" with its count, and
		// enterprises from other cities stay out.
		assertTrue(page, page.contains("E0001,济南明泉机械有限公司") && page.contains("共 1 家"));
		assertFalse(page, page.contains("青岛"));
	}
}
