/*
 * Covers the spot-check screens of an admin session. A batch is created in T490 and questionnaires
 * are added to it through T491; the statistics pass then writes T492_INVSTAT rows and sets
 * BAT_STAT to 3. The tests also cover the question rules kept in T492_INVCONF, the survey entries
 * in T493 and the chart images. Batch names are built from nanoTime as a number, a dash and 10 to
 * 12, because the batch id is later looked up by that name. Several checks rely on seeded data
 * such as batch B200802, enterprise E0001 and questionnaire 0000000001.
 */
package com.brivatix.ywcx.p5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import apptest.WebClient;

/** Spot-check surveys: a batch, its questionnaires, the batch statistics, rankings and charts. */
public class SpotCheckTest {

	private static final String T490 = "t490Invbat/t490InvbatAction.do";
	private static final String T491 = "t491Invdata/t491InvdataAction.do";
	private static final String T492 = "t492Invconf/t492InvconfAction.do";
	private static final String T493 = "t493Societyinvdata/t493SocietyinvdataAction.do";

	/**
	 * Posts one complete questionnaire for the given batch and number with a single trade and
	 * returns the resulting page; the trade is sent as sonhytype4 for 鞋类 and as sonhytype1
	 * otherwise, and xsgm and prop1 are posted as the XSGM and PROP1 answers.
	 */
	private static String questionnaire(WebClient web, String batch, String no, String trade, String xsgm, String prop1)
			throws Exception {
		return web.post(T491, "dispatch", "add", "t490Id", batch, "conttime", "x", "cynum", no, "enterpriseId", "E0001",
				"enterpriseChineseName", "企业" + no, "userName", "填表人", "hyinfo", "制造业", "sonhytype" + (trade.equals("鞋类") ? 4 : 1),
				trade, "XSGM", xsgm, "PROP1", prop1, "XSZZL", "4.9", "jypart", "一区", "kxxx", "可信", "swh", "37", "okname", "allok");
	}

	@Test
	public void aBatchIsCountedIntoAveragesPerTradeAndRanked() throws Exception {
		WebClient web = WebClient.admin();
		// n % 800 puts the first part in 2100..2899 and n % 3 the suffix in 10..12; for example, n
		// = 1234567 gives 2100 + 167 = 2267 and 10 + 1 = 11, so the name is 2267-11.
		long n = System.nanoTime() / 1000;
		String name = (2100 + n % 800) + "-" + (10 + n % 3);
		String page = web.post(T490, "dispatch", "add", "contTiime", name);
		assertTrue(page, page.contains("新建批次"));
		String batch = Db.value("select BAT_ID from T490_INVBAT where BAT_NAME = ?", name);
		assertEquals("0", Db.value("select BAT_STAT from T490_INVBAT where BAT_ID = ?", batch));

		questionnaire(web, batch, "0000000101", "服装类", "10", "5");
		questionnaire(web, batch, "0000000102", "服装类", "6", "2");
		page = questionnaire(web, batch, "0000000103", "鞋类", "8", "4");
		assertTrue(page, page.contains("批次问卷") && page.contains("企业0000000103"));
		// XSZZL is posted as 4.9 and stored as 4.
		assertEquals("4", Db.value("select XSZZL from T491_INVDATA where INV_NO = '0000000101' and BAT_ID = ?", batch));
		// a score that is no number stores nothing
		questionnaire(web, batch, "0000000104", "鞋类", "many", "4");
		assertEquals(3, Db.count("select count(*) from T491_INVDATA where BAT_ID = ?", batch));

		// ytongji lists each trade with its questionnaire count: two for 服装类 and one for 鞋类.
		page = web.get(T491 + "?dispatch=ytongji&stat=" + batch);
		assertTrue(page, page.contains("服装类</td><td>2</td><td>31") && page.contains("鞋类</td><td>1</td><td>16"));

		web.get("t492Invstat/t492InvstatAction.do?dispatch=add&tongji=" + batch + "&bat_name=" + name);
		assertEquals("3", Db.value("select BAT_STAT from T490_INVBAT where BAT_ID = ?", batch));
		// 服装类 and 鞋类 both count as 其他: one row per questionnaire group, averages of the group
		assertEquals("8", Db.value("select XSGM from T492_INVSTAT where BAT_ID = ? and PROP14 = 2", batch));
		assertEquals("3.5", Db.value("select PROP1 from T492_INVSTAT where BAT_ID = ? and PROP14 = 2", batch));
		// PROP15 holds the trade code, here C99 for the 其他 group.
		assertEquals("C99", Db.value("select PROP15 from T492_INVSTAT where BAT_ID = ? and PROP14 = 2", batch));

		page = web.get("t492Invstat/t492InvstatAction.do?dispatch=list&t490id=" + batch);
		assertTrue(page, page.contains("其他") && page.contains("户数合计 3"));
		page = web.get(T491 + "?dispatch=hyInfo&stat=" + batch + "&enttype=0&pa=1&entname=%E5%85%B6%E4%BB%96");
		assertTrue(page, page.contains("销售规模</td><td>8<"));
		// num as pa: the questionnaires of the trade, not the batch statistics
		page = web.get(T491 + "?dispatch=hyInfo&stat=" + batch + "&enttype=0&pa=1&num=1&entname=%E9%9E%8B");
		assertTrue(page, page.contains("销售规模</td><td>8<"));
	}

	@Test
	public void aQuestionnaireOfSeveralOrNoTradesCountsOnceForEachOfItsTrades() throws Exception {
		WebClient web = WebClient.admin();
		long n = System.nanoTime() / 1000;
		String name = (2100 + n % 800) + "-" + (10 + n % 3);
		web.post(T490, "dispatch", "add", "contTiime", name);
		String batch = Db.value("select BAT_ID from T490_INVBAT where BAT_NAME = ?", name);
		// Questionnaire 201 names two trades and 202 names one; the later ytongji page must show
		// 服装类 with 2 questionnaires and 20 + 3 = 23, and 玩具类 with 1 and 20.
		web.post(T491, "dispatch", "add", "t490Id", batch, "cynum", "0000000201", "enterpriseChineseName", "企业201",
				"sonhytype1", "服装类", "sonhytype13", "玩具类", "XSGM", "20", "okname", "allok");
		web.post(T491, "dispatch", "add", "t490Id", batch, "cynum", "0000000202", "enterpriseChineseName", "企业202",
				"sonhytype1", "服装类", "XSGM", "3", "okname", "allok");
		// 玩具类 has no trade code
		web.get("t492Invstat/t492InvstatAction.do?dispatch=add&tongji=" + batch + "&bat_name=" + name);
		assertEquals(1, Db.count("select count(*) from T492_INVSTAT where BAT_ID = ? and TRADE_TYPE = '玩具类' and PROP15 is null", batch));

		// Questionnaire 203 names no trade and is added after the statistics pass.
		web.post(T491, "dispatch", "add", "t490Id", batch, "cynum", "0000000203", "enterpriseChineseName", "企业203",
				"XSGM", "5", "okname", "allok");
		String page = web.get(T491 + "?dispatch=ytongji&stat=" + batch);
		assertTrue(page, page.contains("服装类</td><td>2</td><td>23") && page.contains("玩具类</td><td>1</td><td>20"));
	}

	@Test
	public void modifyingAQuestionnaireKeepsItsEntryDate() throws Exception {
		WebClient web = WebClient.admin();
		// No batch is created for this bare nanoTime id; only the questionnaire's CREATE_DATE
		// matters here.
		String batch = "B" + System.nanoTime();
		questionnaire(web, batch, "0000000301", "服装类", "10", "5");
		String id = Db.value("select INV_ID from T491_INVDATA where BAT_ID = ?", batch);
		// Moving the entry date to a fixed past day lets the check after the update see whether it
		// was rewritten.
		Db.update("update T491_INVDATA set CREATE_DATE = DATE '2009-03-04' where INV_ID = ?", id);
		web.post(T491, "dispatch", "update", "id", id, "t490Id", batch, "cynum", "0000000301", "sonhytype1", "服装类", "XSGM", "12");
		assertEquals("12|2009-03-04", Db.value("select XSGM || '|' || TO_CHAR(CREATE_DATE, 'YYYY-MM-DD') from T491_INVDATA where INV_ID = ?", id));
	}

	@Test
	public void theChartsAreDrawnForEnterprisesAndIndividualBusinesses() throws Exception {
		WebClient web = WebClient.admin();
		web.get("t492Invstat/t492InvstatAction.do?dispatch=list&t490id=B200802");
		for (String type : new String[] { "0", "1" }) {
			String page = web.get(T491 + "?dispatch=loadForAdd&entyp=" + type);
			// The chart src is root-relative, so the leading slash is dropped before the path is
			// requested; each of the two enterprise types must yield a JPEG image with status 200.
			Matcher image = Pattern.compile("src=\"/(servlet/DisplayChart\\?filename=[^\"]+)\"").matcher(page);
			assertTrue(page, image.find());
			web.get(image.group(1));
			assertEquals(200, web.status);
			assertEquals("image/jpeg", web.contentType);
		}
	}

	@Test
	public void theDuplicateRatesArePerInspectionAreaAndTrade() throws Exception {
		WebClient web = WebClient.admin();
		String page = web.get("t492Invconf/t492InvconfAction.do?dispatch=loadForView");
		assertTrue(page, page.contains("检验区重复率"));
		page = web.get("t492Invconf/t492InvconfAction.do?dispatch=loadListHyinfo");
		assertTrue(page, page.contains("行业重复率"));
		page = web.get("t492Invconf/t492InvconfAction.do?dispatch=list&statType=0");
		// The list answers in XML with one element per rule and field, each holding id, column,
		// input value and output value separated by commas.
		assertTrue(page, page.contains("<r0_0>C0001,XSGM,1000万元以上,10</r0_0>"));
	}

	@Test
	public void theRulesOfAQuestionAreMaintainedFromTheBatchPageAndOfferedInTheQuestionnaire() throws Exception {
		WebClient web = WebClient.admin();
		assertTrue(web.get(T490 + "?dispatch=load").contains("/p5/spotcheck/t492Conf.jsp"));
		String page = web.get("p5/spotcheck/t492Conf.jsp");
		assertTrue(page, page.contains(T492 + "?dispatch=list&statType=") && page.contains("value=\"update\"")
				&& page.contains("dispatch=delete&id=") && page.contains("value=\"add\""));

		String choice = "选项" + System.nanoTime();
		// A rule maps a shown choice (colInValue) to a stored value (colOutValue) for column
		// PROP7, and the load form then offers it as an option with that value.
		assertTrue(web.post(T492, "dispatch", "add", "colName", "PROP7", "enterpriseType", "0", "colType", "经营年限",
				"colInValue", choice, "colOutValue", "7", "valueOrder", "1").contains("操作成功"));
		String id = Db.value("select ID from T492_INVCONF where COL_IN_VALUE = ?", choice);
		// The new rule must appear as a row-11 element in the XML list for enterprise type 0.
		assertTrue(web.get(T492 + "?dispatch=list&statType=0").contains(">" + id + ",PROP7," + choice + ",7</r11_"));
		assertTrue(web.get(T492 + "?dispatch=load").contains("<option value=\"7\">" + choice + "</option>"));

		// Changing colOutValue to 9 changes the option's value, and the delete then removes the
		// option from the form.
		assertTrue(web.post(T492, "dispatch", "update", "id", id, "colName", "PROP7", "enterpriseType", "0",
				"colInValue", choice, "colOutValue", "9", "valueOrder", "1").contains("操作成功"));
		assertTrue(web.get(T492 + "?dispatch=load").contains("<option value=\"9\">" + choice + "</option>"));
		assertTrue(web.get(T492 + "?dispatch=delete&id=" + id).contains("操作成功"));
		assertFalse(web.get(T492 + "?dispatch=load").contains(choice));
	}

	@Test
	public void modifyingARuleKeepsItsQuestionNameAndTheFieldsTheFormDoesNotShow() throws Exception {
		WebClient web = WebClient.admin();
		String id = "C" + System.nanoTime();
		// Positional insert that sets the question name, creation date, creator, PROP1 and PROP2;
		// the update post sends an empty colType and omits the other fields, and all of them must
		// survive.
		Db.update("insert into T492_INVCONF values (?, 'XSZZL', '销售增长率', '20%以上', '8', DATE '2009-03-04', 'liming', 'a', 'b', 1, 0)", id);
		assertTrue(web.post(T492, "dispatch", "update", "id", id, "colName", "XSZZL", "enterpriseType", "0", "colInValue", "20%以上",
				"colOutValue", "9", "valueOrder", "1", "colType", "").contains("操作成功"));
		assertEquals("销售增长率|9|2009-03-04|liming|a|b", Db.value("select COL_TYPE || '|' || COL_OUT_VALUE || '|' ||"
				+ " TO_CHAR(CREATE_DATE, 'YYYY-MM-DD') || '|' || CREATE_USER || '|' || PROP1 || '|' || PROP2 from T492_INVCONF where ID = ?", id));
		web.get(T492 + "?dispatch=delete&id=" + id);
	}

	@Test
	public void aBatchAndASurveyAreModifiedAndAllQuestionnairesListedFromTheirPages() throws Exception {
		WebClient web = WebClient.admin();
		long n = System.nanoTime() / 1000;
		String name = (2100 + n % 800) + "-" + (10 + n % 3);
		web.post(T490, "dispatch", "add", "contTiime", name);
		String batch = Db.value("select BAT_ID from T490_INVBAT where BAT_NAME = ?", name);
		String page = web.get(T490 + "?dispatch=list");
		// The batch list must link to the full questionnaire list and to the modify form with id
		// and batName.
		assertTrue(page, page.contains(T491 + "?dispatch=list\"") && page.contains("dispatch=loadForModify&id=" + batch + "&batName=" + name));
		assertTrue(web.get(T491 + "?dispatch=list").contains("0000000001"));
		page = web.get(T490 + "?dispatch=loadForModify&id=" + batch + "&batName=" + name + "&batStat=0&createUser=admin");
		assertTrue(page, page.contains("name=\"batName\" value=\"" + name + "\"") && page.contains("value=\"update\""));
		assertTrue(web.post(T490, "dispatch", "update", "id", batch, "batName", name, "batStat", "3", "createUser", "admin")
				.contains("操作成功"));
		assertEquals("3", Db.value("select BAT_STAT from T490_INVBAT where BAT_ID = ?", batch));
		// Deletes the batch so that its name does not remain in T490_INVBAT.
		web.get(T490 + "?dispatch=delete&id=" + batch);

		String survey = "S" + System.nanoTime();
		// The survey row uses the same value for both keys and the date 2009-07-15, so the
		// date-range modify request finds it.
		Db.update("insert into T493_SOCIETYINVDATA values (?, ?, '其他', DATE '2009-07-15', 4, 4, 3, 4, 3, 4, 3, 4, 3)", survey, survey);
		assertTrue(web.get(T493 + "?dispatch=list").contains(T493 + "?dispatch=loadForModify"));
		page = web.get(T493 + "?dispatch=loadForModify&startDate=2009-07-15&endDate=2009-07-15");
		assertTrue(page, page.contains("name=\"id\" value=\"" + survey + "\"") && page.contains("value=\"2009-07-15\""));
		assertTrue(web.post(T493, "dispatch", "update", "id", survey, "enterType", "其他", "batID", survey, "invDate", "2009-07-15",
				"jycs", "4", "chpj", "2", "jyxyxx", "3", "spzlxx", "4", "spzlwi", "3", "zscqxx", "4", "zscqbl", "3", "xfwqxx", "4",
				"xfwqwt", "3").contains("操作成功"));
		// CHPJ must become 2, while ENTERTYPE and JYCS keep 其他 and 4.
		assertEquals("2|其他|4", Db.value("select CHPJ || '|' || ENTERTYPE || '|' || JYCS from T493_SOCIETYINVDATA where INV_ID = ?", survey));
		web.get(T493 + "?dispatch=delete&id=" + survey);
	}
}
