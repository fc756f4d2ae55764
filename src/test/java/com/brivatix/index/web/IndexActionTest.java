/*
 * Creates indicators of each kind through indexAction.do and checks the index_define row and its
 * view; for sum and count kinds it also checks the index_view_data parameter rows. Indicators are
 * found again by index_cn, so each name carries a key() value that no indicator may already use.
 * The expected results imply REG_CAPITAL values of 500 for E0001, 200 for E0002 and 3000 for
 * E0003.
 */
package com.brivatix.index.web;

import static com.pelvonor.P6Db.count;
import static com.pelvonor.P6Db.exec;
import static com.pelvonor.P6Db.key;
import static com.pelvonor.P6Db.one;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import apptest.WebClient;

/**
 * Indicator definitions: each kind creates its view, whose rows are the indicator's values.
 */
public class IndexActionTest {

	private static final String[] COMMON = { "departmentId", "OU001", "indexTypeCode", "S0101", "indexTypeInfo", "0" };

	/**
	 * Lays out COMMON first, then the caller's pairs, then dispatch and indexCn last. With
	 * COMMON's 6 entries and 2 extra, the array has 12 slots and the name sits in slot 11. Extras
	 * must come as name/value pairs, or every later name lands in a value slot.
	 */
	private String add(WebClient web, String dispatch, String name, String... more) throws Exception {
		String[] all = new String[COMMON.length + more.length + 4];
		System.arraycopy(COMMON, 0, all, 0, COMMON.length);
		System.arraycopy(more, 0, all, COMMON.length, more.length);
		all[all.length - 4] = "dispatch";
		all[all.length - 3] = dispatch;
		all[all.length - 2] = "indexCn";
		all[all.length - 1] = name;
		return web.post("indexAction.do", all);
	}

	private static String view(String name) throws Exception {
		return (String) one("select table_name from index_define where index_cn = ?", name);
	}

	/**
	 * The view name is spliced into the SQL because a table name cannot be a bound parameter; a
	 * null result means the view has no row for that enterprise.
	 */
	private static Object value(String view, String enterprise) throws Exception {
		return one("select result from " + view + " where enterprise_id = ?", enterprise);
	}

	@Test
	public void aBaseIndicatorIsAViewOfItsTableWithTheFilter() throws Exception {
		WebClient web = WebClient.admin();
		assertTrue(web.get("indexAction.do?dispatch=indexInfo").contains("注册资本"));
		assertTrue(web.get("indexAction.do?dispatch=initIndexPage").contains("信用办"));
		String name = "基础" + key();
		String page = add(web, "addBaseIndex", name, "tableId", "T0201_GSINFO_REGISTERD", "fieldId", "REGISTERED_CAPITAL",
				"filtrate", "and REGISTERED_CAPITAL > 300000");
		assertTrue(page, page.contains("jichu1"));
		assertEquals("V_T0201_GSINFO_REGISTERD", view(name));
		assertEquals("select REGISTERED_CAPITAL from V_T0201_GSINFO_REGISTERD", one("select sql_expression from index_define where index_cn = ?", name));
		// The view holds exactly the rows the filter selects, while sql_expression stays free of
		// the filter.
		assertEquals(count("select count(*) from t0201_gsinfo_registerd where registered_capital > 300000"),
				count("select count(*) from V_T0201_GSINFO_REGISTERD"));
		// -1 means the name is taken and 0 means it is free; trim drops any whitespace around the
		// reply.
		assertEquals("-1", web.get("indexAction.do?dispatch=checkIndexName&indexCn=" + URLEncoder.encode(name, "UTF-8")).trim());
		assertEquals("0", web.get("indexAction.do?dispatch=checkIndexName&indexCn=NONE" + key()).trim());

		String id = (String) one("select index_id from index_define where index_cn = ?", name);
		// 注册资本 belongs to another indicator, so the update check answers -1 as well.
		assertEquals("-1", web.get("indexAction.do?dispatch=checkUpdateIndexName&indexId=" + id + "&indexCn=" + URLEncoder.encode("注册资本", "UTF-8")).trim());
		web.get("indexAction.do?dispatch=changeState&indexId=" + id + "&stateCode=1");
		assertEquals("1", String.valueOf(one("select state from index_define where index_id = ?", id)));
	}

	@Test
	public void theUpdatePageChecksANameTakenByAnotherIndicator() throws Exception {
		WebClient web = WebClient.admin();
		String name = "CPX" + key();
		add(web, "saveComplexIndex", name, "viewSql", "select ENTERPRISE_ID, REG_CAPITAL result from TE0101_ENTERPRISE_BASE");
		String page = web.get("indexAction.do?dispatch=initUpdatePage&indexId=" + one("select index_id from index_define where index_cn = ?", name));
		// Takes the check action and indexId from the update form's hidden inputs, so the test
		// sends what the form itself would send.
		Matcher form = Pattern.compile("name=\"dispatch\" value=\"(checkUpdateIndexName)\"/>\\s*<input type=\"hidden\" name=\"indexId\" value=\"(\\w+)\"").matcher(page);
		assertTrue(page, form.find());
		String check = "indexAction.do?dispatch=" + form.group(1) + "&indexId=" + form.group(2) + "&indexCn=";
		assertEquals("-1", web.get(check + URLEncoder.encode("注册资本", "UTF-8")).trim());
		// Its own name counts as free, because the update check leaves out the indicator being
		// edited.
		assertEquals("its own name", "0", web.get(check + URLEncoder.encode(name, "UTF-8")).trim());
		exec("delete from index_define where index_cn = ?", name);
	}

	@Test
	public void sumAndCountIndicatorsWeighTheCodesOfTheirField() throws Exception {
		WebClient web = WebClient.admin();
		String sum = "SUM" + key();
		String page = add(web, "addSumIndex", sum, "count", "2", "indexId", "IDX0001", "tableName", "V_TE0101_ENTERPRISE_BASE", "fieldName", "REG_CAPITAL",
				"arithmeticType", "1", "codeValue1", "500", "nameValue1", "五百", "data1", "10", "codeValue2", "200", "nameValue2", "二百", "data2", "20");
		assertTrue(page, page.contains("sum1"));
		// Each code pair maps a REG_CAPITAL value to a result: 500 gives 10 and 200 gives 20. So
		// E0001 reads 10 and E0002 reads 20, while E0003 at 3000 matches no code and has no row.
		String view = view(sum);
		assertTrue(view, view.startsWith("V_SUMINDEX"));
		assertEquals(10, ((Number) value(view, "E0001")).intValue());
		assertEquals(20, ((Number) value(view, "E0002")).intValue());
		assertNull(value(view, "E0003"));
		String id = (String) one("select index_id from index_define where index_cn = ?", sum);
		// There is one parameter row per code pair.
		assertEquals(2, count("select count(*) from index_view_data where index_id = ?", id));

		page = web.get("indexAction.do?dispatch=initUpdatePage&indexId=" + id);
		assertTrue("the base indicator's view and field", page.contains("name=\"tableName\" value=\"V_TE0101_ENTERPRISE_BASE\"")
				&& page.contains("name=\"fieldName\" value=\"REG_CAPITAL\""));
		// Count 1 with the single pair 3000 → 7 replaces both old pairs, so E0003 now reads 7 and
		// E0001 drops out.
		page = web.post("indexAction.do", "dispatch", "updateSumIndex", "indexId", id, "indexCn", sum, "viewName", view, "count", "1",
				"tableName", "V_TE0101_ENTERPRISE_BASE", "fieldName", "REG_CAPITAL", "departmentId", "OU001", "indexTypeInfo", "0",
				"codeValue1", "3000", "nameValue1", "三千", "data1", "7");
		assertTrue(page, page.contains("保存成功"));
		assertEquals(7, ((Number) value(view, "E0003")).intValue());
		assertNull(value(view, "E0001"));
		assertEquals("the parameter rows are replaced", 1, count("select count(*) from index_view_data where index_id = ?", id));

		String cnt = "CNT" + key();
		add(web, "addCountIndex", cnt, "tableName", "TE0101_ENTERPRISE_BASE", "fieldName", "ENTERPRISE_ID", "arithmeticType", "2",
				"condition", "E0003", "conditionName", "鲁中", "data", "5");
		// The condition E0003 with data 5 gives 5 for that enterprise only.
		assertEquals(5, ((Number) value(view(cnt), "E0003")).intValue());
		assertNull(value(view(cnt), "E0001"));
	}

	@Test
	public void expressionAndComplexIndicatorsCreateTheirViews() throws Exception {
		WebClient web = WebClient.admin();
		String exp = "EXP" + key();
		// Each condition is "test,value" applied to REG_CAPITAL / 100: E0003 gives 30 > 10, so 1,
		// and E0002 gives 2 ≤ 10, so 0.
		String page = add(web, "saveExpressionIndex", exp, "sqlExpressionByTrue", "TE0101_ENTERPRISE_BASE.REG_CAPITAL / 100",
				"viewName", "TE0101_ENTERPRISE_BASE", "indexTypeFlag", "q_Index",
				"exCondition1True", "expression>10,1", "exCondition2True", "expression<=10,0");
		assertTrue(page, page.contains("success"));
		String view = view(exp);
		assertTrue(view, view.endsWith("_q"));
		assertEquals(1, ((Number) value(view, "E0003")).intValue());
		assertEquals(0, ((Number) value(view, "E0002")).intValue());

		String complex = "CPX" + key();
		add(web, "saveComplexIndex", complex, "viewSql", "select ENTERPRISE_ID, REG_CAPITAL * 2 result from TE0101_ENTERPRISE_BASE");
		assertTrue(view(complex).endsWith("Complex"));
		// The view SQL doubles REG_CAPITAL, so E0001's 500 reads 1000.
		assertEquals(1000, ((Number) value(view(complex), "E0001")).intValue());
		// View SQL that names an unknown column is refused, and the page shows fuza0 and 保存失败.
		page = add(web, "saveComplexIndex", "CPX" + key(), "viewSql", "select no_such_column from TE0101_ENTERPRISE_BASE");
		assertTrue(page, page.contains("fuza0") && page.contains("保存失败"));
	}
}
