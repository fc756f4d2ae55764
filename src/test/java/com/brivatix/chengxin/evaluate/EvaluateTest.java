/*
 * Checks the evaluation rankings of evaluate.do: sellers (type=0) and buyers (type=1) ranked by
 * summed marks, each enterprise's mark details, and the enterprise page. The second test inserts a
 * seller whose total ties another seller's to show that equal totals share a rank, then deletes
 * the row.
 */
package com.brivatix.chengxin.evaluate;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apptest.WebClient;

import com.brivatix.chengxin.pubtools.Db;

public class EvaluateTest {

	@Test
	public void sellersAndBuyersAreRankedByTheirTotalsAndTheirMarksShown() throws Exception {
		WebClient web = WebClient.admin();
		String menu = web.get("sysMenu.do");
		assertTrue(menu.contains("evaluate.do?dispatch=pageInit&amp;type=0") && menu.contains("evaluate.do?dispatch=pageInit&amp;type=1"));
		String page = web.get("evaluate.do?dispatch=pageInit&type=0");
		// The default order is descending by total, checked through the names' positions in the
		// page.
		assertTrue(page, page.indexOf("济南明泉机械有限公司") < page.indexOf("济南泉润食品有限公司")
				&& page.indexOf("济南泉润食品有限公司") < page.indexOf("青岛海晟贸易有限公司"));
		// Each row is rank, name, three marks, and total; here 17 + 17 + 15 = 49 at rank 1.
		assertTrue(page, page.contains("<td>1</td><td>济南明泉机械有限公司</td><td>17</td><td>17</td><td>15</td><td>49</td>"));
		page = web.get("evaluate.do?dispatch=showmark&type=0&enterpriseId=E0001");
		assertTrue(page, page.contains("交付履约") && page.contains("按时交货") && page.contains("AE001"));

		// row=sum2 with sort=asc orders the buyers ascending by their second sum, so AE002 comes
		// before AE001.
		page = web.get("evaluate.do?dispatch=pageInit&type=1&row=sum2&sort=asc");
		assertTrue("ascending by payment", page.indexOf("AE002") < page.indexOf("AE001"));
		page = web.get("evaluate.do?dispatch=showmark&type=1&enterpriseId=AE001");
		assertTrue(page, page.contains("济南利民商贸有限公司") && page.contains("付款及时"));
		page = web.get("evaluate.do?dispatch=showEnterprise&enterpriseId=AE002");
		assertTrue(page, page.contains("青岛东海水产公司") && page.contains("钱平"));
	}

	@Test
	public void equalTotalsShareARank() throws Exception {
		String id = Db.unique("EZ");
		// The inserted marks total 9 + 9 + 9 = 27, which ties the seller at rank 2, and both rows
		// show rank 2. The same id is used as ENTERPRISE_ID, and the page shows it in the name
		// column.
		Db.update("insert into EVALUATE (ID, EV_TYPE, QUALITY, DELIVERY, OTHER, ENTERPRISE_ID) values (?, '0', 9, 9, 9, ?)", id, id);
		String page = WebClient.admin().get("evaluate.do?dispatch=pageInit&type=0");
		assertTrue(page, page.contains("<td>2</td><td>济南泉润食品有限公司</td>") && page.contains("<td>2</td><td>" + id + "</td>"));
		Db.update("delete from EVALUATE where ID=?", id);
	}
}
