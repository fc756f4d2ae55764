/*
 * Inserts a business registration for E9901, asks ScheduleTest to run schedule S004 soon, and
 * waits until the enterprise base holds that name. The finally block deletes the E9901 rows from
 * all three tables, so a failed wait still leaves none for the next run.
 */
package com.brivatix.chengxin.bdzh;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import apptest.WebClient;

import com.brivatix.chengxin.pubtools.Db;
import com.brivatix.chengxin.schedule.ScheduleTest;

/** The scheduled comparison of the department tables with the archive enterprise base. */
public class BdzhScheduleTest {

	@Test
	public void aNewRegistrationReachesTheEnterpriseBaseWhenTheComparisonRuns() throws Exception {
		String sql = "select ENTERPRISE_NAME from TE0101_ENTERPRISE_BASE where ENTERPRISE_ID = 'E9901'";
		Db.update("insert into T0201_GSINFO_REGISTERD (ENTERPRISE_ID, REGISTERED_CODE, CHINESE_NAME)"
				+ " values ('E9901', '3701009900001', '比对测试有限公司')");
		try {
			ScheduleTest.runSoon(WebClient.admin(), "S004");
			assertEquals("比对测试有限公司", Db.awaitChange(null, sql));
		} finally {
			Db.update("delete from TE0102_ENTERPRISE_CHANGE_BASE where ENTERPRISE_ID = 'E9901'");
			Db.update("delete from TE0101_ENTERPRISE_BASE where ENTERPRISE_ID = 'E9901'");
			Db.update("delete from T0201_GSINFO_REGISTERD where ENTERPRISE_ID = 'E9901'");
		}
	}
}
