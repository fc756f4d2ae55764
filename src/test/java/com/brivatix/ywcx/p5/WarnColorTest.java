/*
 * Checks the getColor dispatch of personGsInfoDept.do as the admin user. It is asked with
 * comma-separated enterprise ids and answers a list with a comma after each colour, one per id in
 * the order asked. The second test adds a warning definition, grade and result that all share one
 * fresh id, asks for its colour and removes the three rows again before asserting.
 */
package com.brivatix.ywcx.p5;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import apptest.WebClient;

/** The warning colours of enterprises for the signed-in user's department. */
public class WarnColorTest {

	@Test
	public void eachEnterpriseGetsTheColourOfItsGradeForTheDepartment() throws Exception {
		WebClient web = WebClient.admin();
		// E0001 first grade, E0002 second grade for 信用办; E0004's warning goes to 工商局 only
		String colours = web.get("personGsInfoDept.do?dispatch=getColor&qyId=E0001,E0002,E0004");
		assertEquals("#FF0000,#FF9900,#ffffff,", colours);
	}

	@Test
	public void aWarningWithoutEndDateKeepsTheColoursOfAllEnterprises() throws Exception {
		WebClient web = WebClient.admin();
		// The nanoTime id is used as the key of all three rows and as the enterprise id, so they
		// cannot collide with the seed rows.
		String id = "W" + System.nanoTime();
		Db.update("insert into WARN_DEFINE (WARN_DEFINE_ID, WARN_NAME, INCEPT_MAN) values (?, '无截止日期预警', '信用办,')", id);
		Db.update("insert into WARN_GRADE (WARN_GRADE_ID, WARN_DEFINE_ID, GRADE_NAME) values (?, ?, '二级预警')", id, id);
		Db.update("insert into WARN_RESULT (WARN_RESULT_ID, WARN_DEFINE_ID, GRADE_ID, COMPANY_ID) values (?, ?, ?, ?)", id, id, id, id);
		String colours = web.get("personGsInfoDept.do?dispatch=getColor&qyId=E0001," + id);
		// The rows are deleted before the assertion, so a wrong answer still leaves the tables as
		// they were.
		Db.update("delete from WARN_RESULT where WARN_RESULT_ID = ?", id);
		Db.update("delete from WARN_GRADE where WARN_GRADE_ID = ?", id);
		Db.update("delete from WARN_DEFINE where WARN_DEFINE_ID = ?", id);
		assertEquals("#FF0000,#FF9900,", colours);
	}
}
