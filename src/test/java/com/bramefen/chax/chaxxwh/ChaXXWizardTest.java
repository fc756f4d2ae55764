/*
 * Walks the designer screens in order: a structure is started with editChaXX, given its data
 * source, result, condition, sort and total fields, and saved by updateChaXXQR. A page over that
 * structure is then built the same way through editChaXY, updateChaXY, updateAnN and
 * updateChaXYQR. All steps post to one WebClient session, which holds the object being built until
 * the confirm step saves it and prints its number in a span. The other tests cover failure paths:
 * a bad data source, a total over a non-result field, database errors that must keep the existing
 * rules and buttons, deletion, and unknown numbers.
 */
package com.bramefen.chax.chaxxwh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import apptest.WebClient;

import com.bramefen.chax.chaxjg.ViewChaXJGTest;
import com.bramefen.quanxgl.Rows;

/**
 * Designing a query structure over the enterprise table, then its page, then running it.
 */
public class ChaXXWizardTest {

	/**
	 * Returns the digits inside the span with the given id, and fails with the page as its message
	 * if the span is absent.
	 */
	static String id(String page, String span) {
		Matcher m = Pattern.compile("<span id=\"" + span + "\">(\\d+)</span>").matcher(page);
		assertTrue(page, m.find());
		return m.group(1);
	}

	/**
	 * Builds one field element; the name fills both ziDMC and mingC, the width is fixed at 10, and
	 * more is placed before the closing tag.
	 */
	static String field(String tag, String name, String title, int shujlx, String more) {
		return "<" + tag + "><ziDMC>" + name + "</ziDMC><mingC>" + name + "</mingC><xianSMC>" + title
				+ "</xianSMC><shuJLX>" + shujlx + "</shuJLX><kuanD>10</kuanD>" + more + "</" + tag + ">";
	}

	@Test
	public void designsAQueryAndItsPageThenRunsIt() throws Exception {
		// the page files of an earlier start are gone with its database
		Connection db = WebClient.db();
		try {
			PreparedStatement ps = db.prepareStatement("SELECT COUNT(*) FROM CX_CHAXY WHERE CHAXY_ID = ?");
			// File.list returns null when the directory is missing, which would fail the loop. For
			// a name such as chaxymcfg12.xml, stripping the non-digits gives page id 12, which
			// must exist in CX_CHAXY.
			String[] files = new File("src/main/webapp/chaxymdef").list();
			for (int i = 0; i < files.length; i++) {
				if (files[i].startsWith("chaxymcfg")) {
					ps.setInt(1, Integer.parseInt(files[i].replaceAll("\\D", "")));
					ResultSet rs = ps.executeQuery();
					rs.next();
					assertEquals(files[i], 1, rs.getInt(1));
				}
			}
		} finally {
			db.close();
		}
		WebClient client = WebClient.admin();
		String name = "资本查询" + System.nanoTime();
		String page = client.get("web/editChaXX.do?exec=Create");
		// Starting a new structure must precede updateChaXX, and the form offers the available
		// tables.
		assertTrue(page, page.contains("<option>CX_QIYXX</option>"));
		page = client.post("web/updateChaXX.do", "id", "0", "mingC", name, "shuJYLX", "0", "shuJY", "CX_QIYXX");
		// Once the data source is accepted, the page lists its columns for selection.
		assertTrue(page, page.contains("ZHUCZB<input"));
		page = client.post("web/updateJieGZD.do", "save", "1", "direct", "1", "xml", "<root>"
				+ field("jieg", "QIYDM", "代码", 0, "") + field("jieg", "ZHUCZB", "资本", 1, "") + "</root>");
		page = client.post("web/updateTiaoJZD.do", "save", "1", "direct", "1", "xml", "<root>"
				+ field("tiaoj", "LEIXDM", "类型", 0, "<shuRFS>1</shuRFS><caoZF>=</caoZF>")
				+ field("tiaoj", "ZHUCZB", "资本", 1, "<shuRFS>1</shuRFS><caoZF>&gt;,&lt;</caoZF>") + "</root>");
		// The sort "ZHUCZB DESC" is shown on the summary as "ZHUCZB 降序".
		page = client.post("web/updatePaiXZD.do", "direct", "1", "paiXZD", "ZHUCZB DESC");
		page = client.post("web/updateTongJH.do", "save", "1", "direct", "1", "xml",
				"<root><tongj><xianSMC>合计</xianSMC><ziDB>ZHUCZB SUM(?)</ziDB></tongj></root>");
		assertTrue(page, page.contains("ZHUCZB 降序"));
		// The confirm step saves the structure, and its new number is read from the chaxxId span.
		String chaxx = id(client.post("web/updateChaXXQR.do", "direct", "1"), "chaxxId");

		page = client.get("web/editChaXY.do?exec=Create");
		// The saved structure is offered by name when a new page is created.
		assertTrue(page, page.contains("<option value=\"" + chaxx + "\">" + name + "</option>"));
		client.post("web/updateChaXY.do", "id", "0", "biaoT", name, "danYHS", "10", "chaXXId", chaxx, "jspWJId", "1",
				"xslWJId", "1");
		page = client.post("web/updateAnN.do", "save", "1", "direct", "1", "xml",
				"<root><ann><mingC>query</mingC><xianSMC>重新查询</xianSMC><caoZ>query</caoZ><caoZLX>1</caoZLX><kuanD>60</kuanD></ann></root>");
		assertTrue(page, page.contains("重新查询(提交表单)"));
		String chaxy = id(client.post("web/updateChaXYQR.do", "direct", "1"), "chaxyId");

		// Saving the page writes a definition file named after its number.
		assertTrue(new File("src/main/webapp/chaxymdef/chaxymcfg" + chaxy + ".xml").isFile());
		db = WebClient.db();
		try {
			// Saving also registers an entry in LADP_APPLICATION whose STEPDESC is the page number
			// and whose STEPPAGE opens the query.
			PreparedStatement ps = db.prepareStatement("SELECT STEPPAGE FROM LADP_APPLICATION WHERE STEPDESC = ?");
			ps.setString(1, chaxy);
			ResultSet rs = ps.executeQuery();
			assertTrue(rs.next());
			assertEquals("/web/viewChaXJG.do?id=" + chaxy + "&init=init", rs.getString(1));
		} finally {
			db.close();
		}

		page = client.get("web/viewChaXJG.do?init=init&id=" + chaxy);
		assertTrue(page, page.contains("name=\"value_ZHUCZB\""));
		page = client.post("web/viewChaXJG.do", "id", chaxy, "tiaoJLX", "0",
				"tiaoJ", ViewChaXJGTest.tiaoJ("LEIXDM", "=", "01", "ZHUCZB", "[", "40000"));
		assertTrue(page, page.contains(name));
		assertTrue(page, page.contains("<td>1</td><td>Q0002</td><td>30000</td>"));
		assertTrue(page, page.contains("<td>3</td><td>Q0004</td><td>15000</td>"));
		assertTrue(page, page.contains("<td>合计</td><td></td><td>65000</td>"));
		assertTrue(page, page.contains(">重新查询</a>"));
	}

	@Test
	public void wrongDataSourceStaysWithItsMessage() throws Exception {
		WebClient client = WebClient.admin();
		client.get("web/editChaXX.do?exec=Create");
		String page = client.post("web/updateChaXX.do", "id", "0", "mingC", "x", "shuJYLX", "0", "shuJY", "NO_SUCH_TABLE");
		// The error names the SQL that was tried, and the form stays open with its data-source
		// field.
		assertTrue(page, page.contains("数据源不正确：Select * from NO_SUCH_TABLE"));
		assertTrue(page, page.contains("name=\"shuJY\""));
	}

	@Test
	public void totalsOnlyOverResultFields() throws Exception {
		WebClient client = WebClient.admin();
		// Loading structure 1 for editing must come before the total step can refer to its result
		// fields.
		client.get("web/editChaXX.do?exec=Edit&id=1");
		client.post("web/updateChaXX.do", "id", "1", "mingC", "企业信息", "shuJYLX", "0", "shuJY", "CX_QIYXX");
		String page = client.post("web/updateTongJH.do", "save", "1", "direct", "1", "xml",
				"<root><tongj><xianSMC>平均</xianSMC><ziDB>NOPE AVG(?)</ziDB></tongj></root>");
		// A total over NOPE is refused because NOPE is not among the result fields.
		assertTrue(page, page.contains("统计行平均的字段NOPE不是结果字段"));
	}

	@Test
	public void aDeletedPageRunsNoMore() throws Exception {
		WebClient client = WebClient.admin();
		client.get("web/editChaXY.do?exec=Create&id=1");
		client.post("web/updateChaXY.do", "id", "0", "biaoT", "待删除的页面", "danYHS", "6", "chaXXId", "1", "jspWJId", "1",
				"xslWJId", "1");
		client.post("web/updateAnN.do", "save", "0", "direct", "1");
		String chaxy = id(client.post("web/updateChaXYQR.do", "direct", "1"), "chaxyId");
		assertTrue(client.get("web/viewChaXJG.do?init=init&id=" + chaxy).contains("待删除的页面"));

		// Deleting is a Del edit followed by the confirm step; it removes the definition file and
		// leaves the page unknown.
		client.get("web/editChaXY.do?exec=Del&id=" + chaxy);
		client.post("web/updateChaXYQR.do", "direct", "1");
		assertFalse(new File("src/main/webapp/chaxymdef/chaxymcfg" + chaxy + ".xml").exists());
		String page = client.get("web/viewChaXJG.do?init=init&id=" + chaxy);
		assertTrue(page, page.contains("查询页面不存在") && !page.contains("name=\"value_QIYMC\""));
	}

	@Test
	public void aFailedPageUpdateKeepsTheButtons() throws Exception {
		WebClient client = WebClient.admin();
		client.get("web/editChaXY.do?exec=Edit&id=3");
		client.post("web/updateChaXY.do", "id", "3", "biaoT", "企业信息查询(存储过程)", "danYHS", "99999", "chaXXId", "3",
				"jspWJId", "1", "xslWJId", "1");
		client.post("web/updateAnN.do", "save", "0", "direct", "1");
		String page = client.post("web/updateChaXYQR.do", "direct", "1");
		assertTrue(page, page.contains("修改数据库记录失败"));
		assertEquals("2", Rows.one("SELECT COUNT(*) FROM CX_ANN WHERE CHAXY_ID = 3"));
	}

	@Test
	public void aFailedStructureUpdateKeepsTheRules() throws Exception {
		WebClient client = WebClient.admin();
		String rules = Rows.one("SELECT COUNT(*) FROM CX_JIEG WHERE CHAXX_ID = 2");
		client.get("web/editChaXX.do?exec=Edit&id=2");
		// Replacing 101 null characters gives a name of 101 copies of 长, which makes the confirm
		// fail. The count of result rules must be the same as before.
		client.post("web/updateChaXX.do", "id", "2", "mingC", new String(new char[101]).replace('\0', '长'), "shuJYLX", "0",
				"shuJY", "VW_WARN_RESULT");
		String page = client.post("web/updateChaXXQR.do", "direct", "1");
		assertTrue(page, page.contains("修改数据库记录失败"));
		assertEquals(rules, Rows.one("SELECT COUNT(*) FROM CX_JIEG WHERE CHAXX_ID = 2"));
	}

	@Test
	public void unknownNumbersGetTheirNotFoundMessage() throws Exception {
		WebClient client = WebClient.admin();
		String page = client.get("web/editChaXX.do?exec=Edit&id=999");
		assertTrue(page, page.contains("查询结构不存在"));
		// the failed request leaves no empty structure behind for the next one
		page = client.get("web/editChaXX.do");
		assertTrue(page, page.contains("<option>CX_QIYXX</option>"));
		page = client.get("web/editChaXY.do?exec=Edit&id=999");
		assertTrue(page, page.contains("查询页面不存在"));
	}
}
