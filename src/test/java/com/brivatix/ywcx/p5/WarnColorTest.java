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
}
