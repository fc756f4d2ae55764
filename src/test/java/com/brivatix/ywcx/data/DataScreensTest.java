/*
 * Checks one screen per table through Screen.check, then tests shared behaviour on chosen screens
 * by reading pages and table values. Pages are judged by their text alone. rows counts the
 * loadForView links, total reads the 共 N 条 figure, and the markers 操作成功 and 操作失败 tell success from
 * failure. Records made here get names carrying System.nanoTime, so repeated runs find their own
 * rows.
 */
package com.brivatix.ywcx.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import apptest.WebClient;

/**
 * The data screens of ywcx.data, each opened from the menu and taken through its list, add, view,
 * modify and delete; then the rules they rest on: paging, failures, the enterprise search.
 */
public class DataScreensTest {

	/**
	 * The arguments are the action prefix, the table and a field given text. The screens below add
	 * field/value pairs for dates (2009-03-02), decimals (1234.5) or whole numbers (7).
	 */
	@Test
	public void t10101CodeType() throws Exception {
		Screen.check("t10101CodeType", "T10101_CODE_TYPE", "codeTypeName");
	}

	@Test
	public void t10102PersonBasicinfo() throws Exception {
		Screen.check("t10102PersonBasicinfo", "T10102_PERSON_BASICINFO", "personName");
	}

	@Test
	public void t10103EnterpriseBasicinfo() throws Exception {
		Screen.check("t10103EnterpriseBasicinfo", "T10103_ENTERPRISE_BASICINFO", "enterpriseChineseName", "buildDate", "2009-03-02", "registeredBankroll", "1234.5", "practitionerNumber", "7");
	}

	@Test
	public void t10201EnterpriseBookinInfo() throws Exception {
		Screen.check("t10201EnterpriseBookinInfo", "T10201_ENTERPRISE_BOOKIN_INFO", "enterpriseChineseName", "approveDate", "2009-03-02", "dataSource", "手工录入");
	}

	@Test
	public void t10202DirectorInfo() throws Exception {
		// Screens with no extra pairs are checked with the text field alone.
		Screen.check("t10202DirectorInfo", "T10202_DIRECTOR_INFO", "enterprisRegistrationNo");
	}

	@Test
	public void t10203DignityPersonnelinfo() throws Exception {
		Screen.check("t10203DignityPersonnelinfo", "T10203_DIGNITY_PERSONNELINFO", "enterprisRegistrationNo");
	}

	@Test
	public void t10204EnterpriseInvestorinfo() throws Exception {
		Screen.check("t10204EnterpriseInvestorinfo", "T10204_ENTERPRISE_INVESTORINFO", "enterprisRegistrationNo", "investorAmount", "1234.5", "dataSource", "手工录入");
	}

	@Test
	public void t10205ChildDeptinfo() throws Exception {
		Screen.check("t10205ChildDeptinfo", "T10205_CHILD_DEPTINFO", "enterprisRegistrationNo", "childDeptBuildDate", "2009-03-02", "investorProportionnumeric", "1234.5");
	}

	@Test
	public void t10206EnterpriseChangeinfo() throws Exception {
		Screen.check("t10206EnterpriseChangeinfo", "T10206_ENTERPRISE_CHANGEINFO", "enterprisRegistrationNo", "alterationDate", "2009-03-02");
	}

	@Test
	public void t10207EnterpriseLogoutinfo() throws Exception {
		Screen.check("t10207EnterpriseLogoutinfo", "T10207_ENTERPRISE_LOGOUTINFO", "enterpriseRegsitrationNo", "logoutDate", "2009-03-02");
	}

	@Test
	public void t10208EnterpriseRelationinfo() throws Exception {
		Screen.check("t10208EnterpriseRelationinfo", "T10208_ENTERPRISE_RELATIONINFO", "enterpriseRegsitrationNo");
	}

	@Test
	public void t10301AuthorizeInfo() throws Exception {
		Screen.check("t10301AuthorizeInfo", "T10301_AUTHORIZE_INFO", "enterpriseRegsitrationNo", "authoraizeDate", "2009-03-02");
	}

	@Test
	public void t10302LeaveInfo() throws Exception {
		Screen.check("t10302LeaveInfo", "T10302_LEAVE_INFO", "enterpriseRegsitrationNo", "cancelDate", "2009-03-02");
	}

	@Test
	public void t10303CompetencyInfo() throws Exception {
		Screen.check("t10303CompetencyInfo", "T10303_COMPETENCY_INFO", "enterpriseRegsitrationNo", "cancelDate", "2009-03-02");
	}

	@Test
	public void t10304PatentInfo() throws Exception {
		Screen.check("t10304PatentInfo", "T10304_PATENT_INFO", "enterpriseRegsitrationNo", "patentEvaluatedDate", "2009-03-02", "patentEvaluatedValue", "1234.5");
	}

	@Test
	public void t10305MarkRegistra() throws Exception {
		Screen.check("t10305MarkRegistra", "T10305_MARK_REGISTRA", "enterpriseRegsitrationNo", "attestationDate", "2009-03-02", "markEvaluatedValue", "1234.5");
	}

	@Test
	public void t10306ManagesystemAttestationinfo() throws Exception {
		Screen.check("t10306ManagesystemAttestationinfo", "T10306_MANAGESYSTEM_ATTESTATIONINFO", "enterpriseRegsitrationNo", "attestationLetterAvailabilityDateEnd", "2009-03-02");
	}

	@Test
	public void t10307ChattelimpawnRegistra() throws Exception {
		Screen.check("t10307ChattelimpawnRegistra", "T10307_CHATTELIMPAWN_REGISTRA", "enterpriseRegsitrationNo", "impawnDate", "2009-03-02");
	}

	@Test
	public void t10402AdministrationCreditegrade() throws Exception {
		Screen.check("t10402AdministrationCreditegrade", "T10402_ADMINISTRATION_CREDITEGRADE", "enterpriseRegsitrationNo", "evaluationDate", "2009-03-02");
	}

	@Test
	public void t10404DefaulttaxAfficheinfo() throws Exception {
		Screen.check("t10404DefaulttaxAfficheinfo", "T10404_DEFAULTTAX_AFFICHEINFO", "enterpriseRegsitrationNo", "defaultTaxPeriod", "2009-03-02", "defaultTaxAmount", "1234.5");
	}

	@Test
	public void t10405WorkingandsocialsecurityInfo() throws Exception {
		Screen.check("t10405WorkingandsocialsecurityInfo", "T10405_WORKINGANDSOCIALSECURITY_INFO", "enterpriseRegsitrationNo", "yearInfo", "2009-03-02", "sumOfPayingHousingAccumulationFund", "1234.5");
	}

	@Test
	public void t10406DeptPunishinfo() throws Exception {
		Screen.check("t10406DeptPunishinfo", "T10406_DEPT_PUNISHINFO", "enterpriseRegsitrationNo", "punishDate", "2009-03-02", "confiscateTransgressEarnings", "1234.5");
	}

	@Test
	public void t10407GetcreditInfo() throws Exception {
		Screen.check("t10407GetcreditInfo", "T10407_GETCREDIT_INFO", "enterpriseRegsitrationNo", "creditCognizanceDate", "2009-03-02");
	}

	@Test
	public void t10408CaseManageinfo() throws Exception {
		Screen.check("t10408CaseManageinfo", "T10408_CASE_MANAGEINFO", "enterpriseRegsitrationNo", "punishDate", "2009-03-02", "confiscateMoney", "1234.5");
	}

	@Test
	public void t10409ProductQuakityDrawoutinfo() throws Exception {
		Screen.check("t10409ProductQuakityDrawoutinfo", "T10409_PRODUCT_QUAKITY_DRAWOUTINFO", "enterpriseRegsitrationNo", "drawOutDate", "2009-03-02");
	}

	@Test
	public void t10501EnterpriseBusinessinfo() throws Exception {
		Screen.check("t10501EnterpriseBusinessinfo", "T10501_ENTERPRISE_BUSINESSINFO", "enterpriseRegsitrationNo", "statOfMonth", "2009-03-02", "accumulativeOfCashFlow", "1234.5");
	}

	@Test
	public void t10502MonthRatepainginfo() throws Exception {
		Screen.check("t10502MonthRatepainginfo", "T10502_MONTH_RATEPAINGINFO", "enterpriseRegsitrationNo", "payForDate", "2009-03-02", "factCollectionTax", "1234.5");
	}

	@Test
	public void t10503EnterpriseyearSimplenotyfy() throws Exception {
		Screen.check("t10503EnterpriseyearSimplenotyfy", "T10503_ENTERPRISEYEAR_SIMPLENOTYFY", "enterpriseRegsitrationNo", "assetAmount", "1234.5");
	}

	@Test
	public void t10601EnterpriseborrowGivebackinfo() throws Exception {
		// examinedState gets a whole number here; the empty-number test further down posts it
		// empty.
		Screen.check("t10601EnterpriseborrowGivebackinfo", "T10601_ENTERPRISEBORROW_GIVEBACKINFO", "organName", "examinedDate", "2009-03-02", "lendMoney", "1234.5", "examinedState", "7");
	}

	@Test
	public void t10602EnterpriseOutrunabolishinfo() throws Exception {
		Screen.check("t10602EnterpriseOutrunabolishinfo", "T10602_ENTERPRISE_OUTRUNABOLISHINFO", "organName", "examinedDate", "2009-03-02", "outRunAbolishMoney", "1234.5", "examinedState", "7");
	}

	@Test
	public void theListIsCutIntoPagesOfTheRequestedSize() throws Exception {
		WebClient web = WebClient.admin();
		// The first page of size 2 holds 2 rows and offers 下一页 but not 上一页, so the person table
		// must hold more than two records.
		String first = web.get("t10102PersonBasicinfo.do?dispatch=list&pageNo=1&pageSize=2");
		assertEquals(2, rows(first));
		assertTrue(first, first.contains("下一页") && !first.contains("上一页"));
		String second = web.get("t10102PersonBasicinfo.do?dispatch=list&pageNo=2&pageSize=2");
		assertTrue(second, second.contains("上一页"));
		// The two pages must differ, which shows that pageNo changes the rows shown.
		assertFalse(first.equals(second));
		// A page past the end shows no rows but still reports the same total, so the total is
		// counted apart from the page cut.
		String beyond = web.get("t10102PersonBasicinfo.do?dispatch=list&pageNo=100000&pageSize=2");
		assertEquals(0, rows(beyond));
		assertEquals(total(first), total(beyond));
	}

	@Test
	public void deletingOrUpdatingAMissingRecordShowsTheFailurePage() throws Exception {
		WebClient web = WebClient.admin();
		// Any id absent from the table will serve; nanoTime keeps it apart from earlier runs.
		String missing = "none" + System.nanoTime();
		String page = web.get("t10406DeptPunishinfo.do?dispatch=delete&id=" + missing);
		assertTrue(page, page.contains("操作失败"));
		page = web.post("t10406DeptPunishinfo.do", "dispatch", "update", "id", missing, "punishDept", "工商局");
		assertTrue(page, page.contains("操作失败"));
		// A null here shows that the failed update did not create the record.
		assertEquals(null, Screen.value("T10406_DEPT_PUNISHINFO", "PUNISH_DEPT", missing));
	}

	@Test
	public void viewingOrModifyingAMissingRecordShowsTheFailurePage() throws Exception {
		WebClient web = WebClient.admin();
		String missing = "none" + System.nanoTime();
		// Both load paths need an existing record and show the failure page otherwise.
		String page = web.get("t10102PersonBasicinfo.do?dispatch=loadForView&id=" + missing);
		assertTrue(page, page.contains("操作失败"));
		page = web.get("t10102PersonBasicinfo.do?dispatch=loadForModify&id=" + missing);
		assertTrue(page, page.contains("操作失败"));
	}

	@Test
	public void anEmptyNumberIsStoredEmptyAndItsRecordCanBeModified() throws Exception {
		WebClient web = WebClient.admin();
		String action = "t10601EnterpriseborrowGivebackinfo.do", table = "T10601_ENTERPRISEBORROW_GIVEBACKINFO";
		String name = "空数" + System.nanoTime();
		// Empty strings for the number fields lendMoney and examinedState must be accepted rather
		// than parsed.
		String page = web.post(action, "dispatch", "add", "organName", name, "lendMoney", "", "examinedState", "");
		assertTrue(page, page.contains("操作成功"));
		String id = Screen.idOf(table, "ORGAN_NAME", name);
		// The empty amount is stored as null, not as zero.
		assertEquals(null, Screen.value(table, "LEND_MONEY", id));
		assertEquals(null, Screen.value(table, "EXAMINED_STATE", id));
		page = web.get(action + "?dispatch=loadForModify&id=" + id);
		// The modify form shows the null amount as an empty value, and posting it back empty must
		// succeed.
		assertTrue(page, page.contains("name=\"lendMoney\" value=\"\""));
		page = web.post(action, "dispatch", "update", "id", id, "organName", name + "x", "lendMoney", "", "examinedState", "");
		assertTrue(page, page.contains("操作成功"));
		assertEquals(name + "x", Screen.value(table, "ORGAN_NAME", id));
	}

	@Test
	public void enterprisesAreFoundByNameAndByTheirNumbersTogether() throws Exception {
		WebClient web = WebClient.admin();
		String name = "检索企业" + System.nanoTime();
		// The two enterprises share the name prefix and differ in every number. Suffix 1 gets O1
		// and T1, suffix 2 gets O2 and T2, and both registration numbers end in their suffix.
		for (int i = 1; i <= 2; i++) {
			// The registration number uses the name's hashCode, which may be negative; it is plain
			// text either way.
			String page = web.post("t10103EnterpriseBasicinfo.do", "dispatch", "add", "enterpriseChineseName", name + i,
					"registrationNo", "R" + name.hashCode() + i, "organizationCode", "O" + i, "taxPayerIdentificationNo", "T" + i);
			assertTrue(page, page.contains("操作成功"));
		}
		String action = "t10103EnterpriseBasicinfo.do";
		// The name search matches both records, so it finds names that start with or contain the
		// given text.
		assertEquals(2, rows(web.post(action, "dispatch", "list", "enterpriseChineseName", name)));
		assertEquals(1, rows(web.post(action, "dispatch", "list", "enterpriseChineseName", name,
				"registrationNo", "R" + name.hashCode() + "2")));
		// O1 with T1 finds record 1, while O1 with T2 finds nothing, so the number fields combine
		// with AND.
		assertEquals(1, rows(web.post(action, "dispatch", "list", "enterpriseChineseName", name,
				"organizationCode", "O1", "taxPayerIdentificationNo", "T1")));
		assertEquals(0, rows(web.post(action, "dispatch", "list", "enterpriseChineseName", name,
				"organizationCode", "O1", "taxPayerIdentificationNo", "T2")));
		// With selectType 1, the numbers alone find the record without a name.
		assertEquals(1, rows(web.post(action, "dispatch", "list", "registrationNo", "R" + name.hashCode() + "1",
				"taxPayerIdentificationNo", "T1", "selectType", "1")));
		// A name ending in a quote must turn up no rows.
		assertEquals(0, rows(web.post(action, "dispatch", "list", "enterpriseChineseName", name + "'")));
	}

	/**
	 * Counts records by their view links: a page with two loadForView links splits into three
	 * parts, giving 2.
	 */
	private static int rows(String page) {
		return page.split("dispatch=loadForView").length - 1;
	}

	/**
	 * Reads the total from the 共 N 条 text, so 共 37 条 gives "37"; the test fails if the page has no
	 * such text.
	 */
	private static String total(String page) {
		Matcher m = Pattern.compile("共 (\\d+) 条").matcher(page);
		assertTrue(page, m.find());
		return m.group(1);
	}
}
