/*
 * Runs registered stored procedure 1 through web/execCunCGC.do and reads CX_QIYXX directly to see
 * whether ZHUCZB changed. exec posts the parameter description together with the two values, and
 * zhuczb reads the stored capital of one enterprise over its own connection.
 */
package com.bramefen.db.cuncgcsx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.Test;

import apptest.WebClient;

/**
 * Registered stored procedure 1 (CX_QIYXX_BGZB): list, enter the parameters, run.
 */
public class CunCGCTest {

	/**
	 * Parameter description posted with every run; each p element gives a title and a type code,
	 * in parameter order.
	 */
	private static final String CANSB = "<x><p biaot=\"企业代码\" shujlx=\"1\"/><p biaot=\"注册资本(万元)\" shujlx=\"2\"/></x>";

	private static String exec(WebClient client, String qiydm, String zhuczb) throws Exception {
		// canS[0] and canS[1] carry the values in the order of the p elements of CANSB.
		return client.post("web/execCunCGC.do", "daiM", "1", "canSB", CANSB, "biaoT", "企业注册资本变更", "miaoS", "",
				"canS[0].shuRZ", qiydm, "canS[1].shuRZ", zhuczb);
	}

	private static int zhuczb(String qiydm) throws Exception {
		Connection db = WebClient.db();
		try {
			ResultSet rs = db.createStatement().executeQuery("SELECT ZHUCZB FROM CX_QIYXX WHERE QIYDM = '" + qiydm + "'");
			// If the code is unknown, getInt on the empty result throws instead of returning a
			// value.
			rs.next();
			return rs.getInt(1);
		} finally {
			db.close();
		}
	}

	@Test
	public void runsTheProcedureWithItsParameters() throws Exception {
		WebClient client = WebClient.admin();
		String page = client.get("web/viewCunCGCList.do");
		assertTrue(page, page.contains("inputCunCGCCS.do?daiM=1\">企业注册资本变更</a>"));
		page = client.get("web/inputCunCGCCS.do?daiM=1");
		assertTrue(page, page.contains("name=\"canS[1].shuRZ\""));
		// A value that changes from run to run, so that the assert shows the procedure really
		// wrote it.
		int value = 3000 + (int) (System.nanoTime() % 1000);
		page = exec(client, "Q0013", String.valueOf(value));
		assertTrue(page, page.contains("执行完成"));
		assertEquals(value, zhuczb("Q0013"));
	}

	@Test
	public void checksEachParameterBeforeRunning() throws Exception {
		WebClient client = WebClient.admin();
		int before = zhuczb("Q0013");
		// Each invalid input gets its own message. A non-integer capital is echoed back in the
		// form, and an unknown enterprise makes the save fail, with the stored capital left
		// unchanged.
		String page = exec(client, "", "100");
		assertTrue(page, page.contains("请输入企业代码"));
		page = exec(client, "Q0013", "1x");
		assertTrue(page, page.contains("注册资本(万元)必须是整数"));
		assertTrue(page, page.contains("value=\"1x\""));
		page = exec(client, "Q9999", "100");
		assertTrue(page, page.contains("保存到数据库失败"));
		assertEquals(before, zhuczb("Q0013"));
	}
}
