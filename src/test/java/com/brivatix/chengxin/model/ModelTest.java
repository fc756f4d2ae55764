/*
 * Defines, copies, modifies, runs and browses scoring models through model.do. Results are checked
 * in MODEL, MODEL_INDEX, MODE_RUNNINGINFO_TABLE, the per-model table named in INDEX_RESULT_TABLE,
 * and the stored procedure named in PROCEDURE_NAME. The insert helper posts a three-index periodic
 * model, and score renders one enterprise's row from one batch as fixed text so expected scores
 * can be compared as strings. Tests trace worked scores through a run and follow the copy path.
 * They check a simulated run whose chosen enterprises sit in WARN_WHITE_LIST under a companion
 * model, and cover industry browsing with Excel and image downloads. They end with index batches
 * that add rows to CREDIT_INDEXS.
 */
package com.brivatix.chengxin.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import apptest.WebClient;

import com.brivatix.chengxin.pubtools.Db;

public class ModelTest {

	/** A periodic model of three indexes: registered capital rising to 1,000,000 (basic), employees
	 *  inside 50..200 (credit accumulated), fines falling to 40,000 (credit lost). */
	private String insert(WebClient web, String name) throws Exception {
		// Index i (1 to newTrNumber) is sent as hiddenI0..hiddenI4: index id, lower bound, upper
		// bound, scoring kind and weight. Kinds 0, 2 and 1 give the basic, accumulated and lost
		// parts described above. hiddenModelType bound with date produces RUN_TYPE_ID 1.
		return web.post("model.do", "dispatch", "insert", "modelName", name, "appriaseLevel", "L0001",
				"enterprise_area", "", "newTrNumber", "3", "expressionType", "0", "hiddenModelType", "bound", "date", "7",
				"area", "", "hyId", "", "industry", "",
				"hidden10", "ID001", "hidden11", "0", "hidden12", "1000000", "hidden13", "0", "hidden14", "0.5",
				"hidden20", "ID002", "hidden21", "50", "hidden22", "200", "hidden23", "2", "hidden24", "0.2",
				"hidden30", "ID003", "hidden31", "0", "hidden32", "40000", "hidden33", "1", "hidden34", "0.5");
	}

	/** SCORE PLUSSCORE NEGATIVESCORE GRADE of the enterprise's row of that batch, scores with 2 decimals. */
	private String score(String table, String enterprise, String ph) throws Exception {
		// The result table differs for each model, so its name is concatenated into the SQL while
		// enterprise and batch are bound. The first row is used, and a missing row throws from
		// get(0).
		String[] row = Db.rows("select SCORE, PLUSSCORE, NEGATIVESCORE, GRADE from " + table
				+ " where ENTERPRISE_ID=? and PH=?", enterprise, ph).get(0);
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < 3; i++) {
			// Rounding the first three columns HALF_UP to two places makes 25, 25.0 and 25.000 all
			// read "25.00". A row (45, 20, 0, C) becomes "45.00 20.00 0.00 C".
			text.append(new java.math.BigDecimal(row[i]).setScale(2, java.math.RoundingMode.HALF_UP)).append(' ');
		}
		return text.append(row[3]).toString();
	}

	@Test
	public void defineAndRunAModel() throws Exception {
		WebClient web = WebClient.admin();
		assertTrue(web.get("sysMenu.do").contains("model.do?dispatch=list&amp;queryType=0"));
		String name = Db.unique("模型");
		String page = insert(web, name);
		assertTrue(page, page.contains("增加模型成功"));
		// The columns are read by position, in the select's order: id, result table, procedure,
		// run type, department code.
		String[] model = Db.rows("select MODEL_ID, INDEX_RESULT_TABLE, PROCEDURE_NAME, RUN_TYPE_ID, DEPARTMENT_CODE from MODEL where CNAME=?",
				name).get(0);
		assertEquals("1", model[3]);
		assertEquals("OU001", model[4]);
		assertEquals("3", Db.one("select count(*) from MODEL_INDEX where MODEL_ID=?", model[0]));
		// The procedure name is upper-cased, because INFORMATION_SCHEMA holds unquoted identifiers
		// in upper case.
		assertNotNull(Db.one("select ROUTINE_NAME from INFORMATION_SCHEMA.ROUTINES where ROUTINE_NAME=?", model[2].toUpperCase()));

		// exec runs the model's procedure and records a MODE_RUNNINGINFO_TABLE row. Its EXEC_PH is
		// the batch key (PH) of the rows written to the result table.
		page = web.get("model.do?dispatch=exec&modelId=" + model[0] + "&procName=" + model[2]);
		assertTrue(page, page.contains("模型计算执行成功") && page.contains(name));
		String[] run = Db.rows("select EXEC_PH, ENTERPRISE_COUNT, EXECUTE_MAN, RUNNING_INFO from MODE_RUNNINGINFO_TABLE where MODEL_ID=?",
				model[0]).get(0);
		assertEquals("管理员", run[2]);
		// The run's enterprise count must equal the number of rows in T0101_ENTERPRISE_BASE.
		assertEquals(Db.one("select count(*) from T0101_ENTERPRISE_BASE"), run[1]);

		// capital 2,000,000 scores 100 * 0.5; 35 employees lie outside 50..200; a fine of 20,000 loses 50 * 0.5
		assertEquals("25.00 0.00 25.00 C", score(model[1], "E0002", run[0]));
		// 500,000 scores 50 * 0.5; 120 employees 100 * 0.2; no fine
		assertEquals("45.00 20.00 0.00 C", score(model[1], "E0001", run[0]));
		// SCORE is basic plus accumulated minus lost. For E0002, capital past the 1,000,000 bound
		// scores the full 100, times 0.5 gives 50, so 50 + 0 − 25 = 25. For E0001, 25 + 20 − 0 =
		// 45. The grade is also stored in MODEL_GRADE under the same batch.
		assertEquals("C", Db.one("select GRADE from MODEL_GRADE where MODEL_BATCH_ID=? and ENTERPRISE_ID='E0001'", run[0]));

		// queryType 1 lists the model's runs by name, each labelled with its batch number.
		page = web.get("model.do?dispatch=getModelRunningInfo&queryType=1&modelName=" + name);
		assertTrue(page, page.contains(name) && page.contains("批次 " + run[0]));
		page = web.get("model.do?dispatch=getEnterpriseFZ&id=" + model[0] + "&ph=" + run[0] + "&enterpriseId=E0002");
		// The detail page shows E0002's total of 25 with one decimal.
		assertTrue(page, page.contains("评价总得分:</b></td><td align=center><b>25.0"));

		// Inserting the same model name again is refused with the already-exists message.
		page = insert(web, name);
		assertTrue(page, page.contains("已经有相同的对象存在"));
		// logout sets the model's STATE to -1.
		web.get("model.do?dispatch=logout&id=" + model[0]);
		assertEquals("-1", Db.one("select STATE from MODEL where MODEL_ID=?", model[0]));
	}

	@Test
	public void aModelWithoutItsNumberOfIndexesIsRefusedWithAMessage() throws Exception {
		WebClient web = WebClient.admin();
		// An empty newTrNumber gives the invalid-data message instead of an error page.
		String page = web.post("model.do", "dispatch", "insert", "modelName", Db.unique("模型"), "newTrNumber", "",
				"expressionType", "0");
		assertTrue(page, page.contains("数据不合法"));
	}

	@Test
	public void aModelCopyAndItsModification() throws Exception {
		WebClient web = WebClient.admin();
		// initPage with operator=copy prefills the form from M001, including its index ID003.
		String page = web.get("model.do?dispatch=initPage&id=M001&operator=copy");
		assertTrue(page, page.contains("复制模型") && page.contains("value=\"ID003\""));
		String name = Db.unique("模型副本");
		// Inserting with operator copy creates a new model from M001. hiddenModelType once with
		// begin and end dates produces RUN_TYPE_ID 0.
		web.post("model.do", "dispatch", "insert", "operator", "copy", "modelId", "M001", "modelName", name,
				"appriaseLevel", "L0001", "newTrNumber", "1", "expressionType", "0", "hiddenModelType", "once",
				"beginDate", "2026-01-01", "endDate", "2026-12-31", "hidden10", "ID001", "hidden11", "0", "hidden12", "1000",
				"hidden13", "0", "hidden14", "1");
		String[] model = Db.rows("select MODEL_ID, INDEX_RESULT_TABLE, PROCEDURE_NAME, RUN_TYPE_ID from MODEL where CNAME=?", name).get(0);
		assertEquals("0", model[3]);
		// modify switches the copy to periodic and replaces its only index with ID002. The result
		// table is altered in place, gaining the column INDEX2_FZ.
		web.post("model.do", "dispatch", "modify", "modelId", model[0], "state", "0", "resultTableName", model[1],
				"procName", model[2], "modelName", name, "appriaseLevel", "L0001", "newTrNumber", "1", "expressionType", "0",
				"hiddenModelType", "bound", "date", "30", "hidden10", "ID002", "hidden11", "0", "hidden12", "100",
				"hidden13", "0", "hidden14", "1");
		assertEquals("ID002", Db.one("select INDEX_ID from MODEL_INDEX where MODEL_ID=?", model[0]));
		assertNotNull("the result table gains the new index", Db.one("select COLUMN_NAME from INFORMATION_SCHEMA.COLUMNS"
				+ " where TABLE_NAME=? and COLUMN_NAME='INDEX2_FZ'", model[1].toUpperCase()));
	}

	@Test
	public void aSimulatedRunScoresOnlyTheChosenEnterprisesAsTheModelDoes() throws Exception {
		WebClient web = WebClient.admin();
		// registered capital rising to 1,000,000, employees falling to 100
		String name = Db.unique("模型");
		// This model has two indexes: capital rising to 1,000,000 with weight 0.6, and employees
		// of kind 1 with bounds 0..100 and weight 0.4.
		web.post("model.do", "dispatch", "insert", "modelName", name, "appriaseLevel", "L0001",
				"enterprise_area", "", "newTrNumber", "2", "expressionType", "0", "hiddenModelType", "bound", "date", "7",
				"area", "", "hyId", "", "industry", "",
				"hidden10", "ID001", "hidden11", "0", "hidden12", "1000000", "hidden13", "0", "hidden14", "0.6",
				"hidden20", "ID002", "hidden21", "0", "hidden22", "100", "hidden23", "1", "hidden24", "0.4");
		String[] model = Db.rows("select MODEL_ID, INDEX_RESULT_TABLE, PROCEDURE_NAME from MODEL where CNAME=?", name).get(0);
		web.get("model.do?dispatch=exec&modelId=" + model[0] + "&procName=" + model[2]);
		// The largest PH in the result table is the batch the exec call just wrote.
		String ph = Db.one("select max(PH) from " + model[1]);

		// simulationExec takes the model's procedure name and paired id and name lists. It creates
		// a companion model named with the "--手动执行" suffix and stores each chosen enterprise in
		// WARN_WHITE_LIST with WARN_DEFINE_ID set to the companion's MODEL_ID.
		String page = web.post("model.do", "dispatch", "simulationExec", "model_procName", model[2],
				"enterpriseId", "E0001,E0003", "enterpriseName", "甲,丙");
		assertTrue(page, page.contains(name + "--手动执行"));
		// the copy's page offers no adding: what goes to the white list of a warning is not scored by the copy
		assertFalse(page, page.contains("addsave") || page.contains("getCodeList_White"));
		// The join on MODEL_ID ties the white-list rows to the companion. Ordered by id, the first
		// row is E0001 with its given name.
		List<String[]> white = Db.rows("select w.ENTERPRISE_ID, w.CHINESE_NAME from WARN_WHITE_LIST w join MODEL m"
				+ " on m.MODEL_ID = w.WARN_DEFINE_ID where m.CNAME = ? order by 1", name + "--手动执行");
		assertEquals("E0001 甲", white.get(0)[0] + " " + white.get(0)[1]);
		// execType=1 runs the companion model, and the page names the companion in its success
		// message.
		page = web.get("model.do?dispatch=exec&modelId=" + model[0] + "&procName=" + model[2] + "&execType=1");
		assertTrue(page, page.contains(name + "--手动执行") && page.contains("模型计算执行成功"));
		String table = Db.one("select INDEX_RESULT_TABLE from MODEL where CNAME = ?", name + "--手动执行");
		String simulated = Db.one("select max(PH) from " + table);
		// Only the two chosen enterprises are scored in the companion's batch. The stream maps
		// each row to its first column, so the list prints as "[E0001, E0003]".
		assertEquals("[E0001, E0003]", Db.rows("select ENTERPRISE_ID from " + table + " where PH = ? order by 1", simulated)
				.stream().map(r -> r[0]).collect(java.util.stream.Collectors.toList()).toString());
		// 500,000 scores 50 * 0.6, 120 employees 0
		assertTrue(score(model[1], "E0001", ph), score(model[1], "E0001", ph).startsWith("30.00 "));
		// For each chosen enterprise, the companion's scores equal the original model's, so the
		// simulation applies the same bounds and weights. For E0001, 500,000 gives 50 × 0.6 = 30,
		// and 120 employees score 0 on the employee index.
		assertEquals(score(model[1], "E0001", ph), score(table, "E0001", simulated));
		assertEquals(score(model[1], "E0003", ph), score(table, "E0003", simulated));
	}

	@Test
	public void resultsAreBrowsedByIndustryAndDrawn() throws Exception {
		WebClient web = WebClient.admin();
		// Running M001 first ensures model_result_1 has a batch, and max(PH) picks it up for the
		// browse calls.
		web.get("model.do?dispatch=exec&modelId=M001&procName=model_proc_1");
		String ph = Db.one("select max(PH) from model_result_1");
		String page = web.get("model.do?dispatch=getTreeList");
		assertTrue(page, page.contains("制造业") && page.contains("getChildList"));
		page = web.get("model.do?dispatch=getIndustryList&id=M001&ph=" + ph);
		assertTrue(page, page.contains("制造业") && page.contains("批发和零售业"));
		// the enterprises of an industry category (P5's registrations joined with "(+)") and their Excel file
		page = web.get("model.do?dispatch=getEnterpriseByIndustry&industryCode=C&id=M001&ph=" + ph);
		assertTrue(page, page.contains("济南明泉机械有限公司") && page.contains("370102163000001"));
		// The pattern finds E0001's detail link in the page. The HTML writes '&' as "&amp;", so it
		// is converted back before the link is requested.
		java.util.regex.Matcher link = java.util.regex.Pattern.compile("model.do\\?dispatch=getEnterpriseFZ[^\"]*enterpriseId=E0001[^\"]*")
				.matcher(page);
		assertTrue(page, link.find());
		page = web.get(link.group().replace("&amp;", "&"));
		assertTrue(page, page.contains("<b>企业信用评价模型&nbsp;") && page.contains("<b>济南明泉机械有限公司&nbsp;"));
		// getExcel prepares the workbook and downloadExcel returns it. 0xD0 is the first byte of
		// the OLE2 compound-document signature that binary .xls files begin with.
		web.get("model.do?dispatch=getExcel&industryCode=C&id=M001&ph=" + ph);
		web.get("downloadExcel.do?dispatch=downloadExcel");
		assertEquals(0xD0, web.bytes[0] & 0xFF);
		// queryModelRequest takes model ids and batch ids and lists the scored enterprises of that
		// batch.
		page = web.get("model.do?dispatch=queryModelRequest&modelObjs=M001&modelPhObjs=" + ph);
		assertTrue(page, page.contains("济南明泉机械有限公司") && page.contains("青岛海晟贸易有限公司"));
		page = web.get("model.do?dispatch=getSimpleModelResult&modelId=M001");
		assertTrue(page, page.contains("E0001,济南明泉机械有限公司"));
		// The statistics page points at an image named after the result table, and fetching that
		// image must return it as image/jpeg.
		page = web.get("model.do?dispatch=loadStatImg&modelId=M001");
		assertTrue(page, page.contains("<img src=\"images/model_result_1.jpg\""));
		web.get("images/model_result_1.jpg");
		assertEquals("image/jpeg", web.contentType);
		page = web.get("model.do?dispatch=loadUploadStatImg");
		assertTrue(page, page.contains("UploadDataStat655101213.jpg") && page.contains("工商局"));
	}

	@Test
	public void noIndustryCategoryListsTheEnterprisesOfEveryIndustry() throws Exception {
		WebClient web = WebClient.admin();
		web.get("model.do?dispatch=exec&modelId=M001&procName=model_proc_1");
		String ph = Db.one("select max(PH) from model_result_1");
		// An empty industryCode drops the industry filter, so enterprises from different
		// industries appear together.
		String page = web.get("model.do?dispatch=getEnterpriseByIndustry&industryCode=&id=M001&ph=" + ph);
		assertTrue(page, page.contains("济南明泉机械有限公司") && page.contains("青岛海晟贸易有限公司"));
	}

	@Test
	public void anIndexBatchRunsTheIndexModelsIntoTheCreditIndexes() throws Exception {
		WebClient web = WebClient.admin();
		String batch = Db.unique("批次");
		// addIndexBatch accepts a new batch name and refuses the same name on a second call.
		String page = web.post("model.do", "dispatch", "addIndexBatch", "execDateName", batch);
		assertTrue(page, page.contains("批次已增加"));
		page = web.post("model.do", "dispatch", "addIndexBatch", "execDateName", batch);
		assertTrue(page, page.contains("该批次已存在"));
		String id = Db.one("select EXEC_INDEX_ID from EXEC_INDEX_TABLE where EXEC_INDEX_BATCH=?", batch);
		// The count of 信用指数 rows is taken before the run, so the check is on the increase rather
		// than an absolute number.
		int before = Integer.parseInt(Db.one("select count(*) from CREDIT_INDEXS where MODEL_NAME='信用指数'"));
		// execIndex runs the batch, leaves ISEXEC_FLAG at 2 and adds two index rows, one each for
		// industries C and F.
		page = web.get("model.do?dispatch=execIndex&execId=" + id);
		assertTrue(page, page.contains("执行完成"));
		assertEquals("2", Db.one("select ISEXEC_FLAG from EXEC_INDEX_TABLE where EXEC_INDEX_ID=?", id));
		assertEquals(before + 2, Integer.parseInt(Db.one("select count(*) from CREDIT_INDEXS where MODEL_NAME='信用指数'")));
		// PH is compared through to_number because text order would rank "9" above "10" and pick
		// an older batch.
		assertEquals("[C, F]", Db.rows("select INDUSTRY_ID from CREDIT_INDEXS where PH = (select max(to_number(PH)) from"
				+ " CREDIT_INDEXS) order by 1").stream().map(r -> r[0]).collect(java.util.stream.Collectors.toList()).toString());
		// today's indexes go again: the index charts end on day 30 of the last month, not a date in February
		Db.update("delete from CREDIT_INDEXS where EXECDATE = trunc(sysdate)");
	}
}
