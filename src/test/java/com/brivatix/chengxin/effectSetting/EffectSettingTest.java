/*
 * Tests the news-rating pages of effectSetting.do against EFFECT_SETTING. A rating is made for a
 * news item not yet rated, recorded with the signed-in user as grader, changed, shown with its
 * enterprise's details, then deleted. Further tests check that a search applies the rater and date
 * filters together, and that list and search totals count every rating, not only the current page.
 */
package com.brivatix.chengxin.effectSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apptest.WebClient;

import com.brivatix.chengxin.pubtools.Db;

public class EffectSettingTest {

	@Test
	public void rateANewsItemThenModifyAndDeleteTheRating() throws Exception {
		WebClient web = WebClient.admin();
		assertTrue(web.get("sysMenu.do").contains("effectSetting.do?dispatch=list"));
		String page = web.get("effectSetting.do?dispatch=addlistManager");
		// addlistManager offers only news items without a rating, so the seeded N0001 is absent
		// and N0003 is present.
		assertTrue(page, page.contains("N0003") && !page.contains("N0001"));
		web.post("effectSetting.do", "dispatch", "save", "newsid", "N0003", "effectType", "正面", "effectCent", "3.5");
		String id = Db.one("select ID from EFFECT_SETTING where NEWS_ID='N0003'");
		assertEquals("管理员", Db.one("select GRADE_MAN from EFFECT_SETTING where ID=?", id));
		web.post("effectSetting.do", "dispatch", "update", "effectid", id, "effectType", "负面", "effectCent", "-2");
		// EFFECT_CENT is cast to int so a value of -2 reads "-2" whatever decimal scale it is
		// stored with, then joined to the type with a space.
		assertEquals("负面 -2", Db.one("select EFFECT_TYPE || ' ' || cast(EFFECT_CENT as int) from EFFECT_SETTING where ID=?", id));
		page = web.get("effectSetting.do?dispatch=qyview&newsid=N0002");
		assertTrue(page, page.contains("青岛海晟贸易有限公司") && page.contains("批发和零售业"));
		web.get("effectSetting.do?dispatch=delete&effectid=" + id);
		assertEquals("0", Db.one("select count(*) from EFFECT_SETTING where ID=?", id));
	}

	@Test
	public void theSearchKeepsTheRaterAndTheDatesTogether() throws Exception {
		WebClient web = WebClient.admin();
		String page = web.post("effectSetting.do", "dispatch", "search", "createManSele", "张三");
		assertTrue(page, page.contains("共 1 条") && page.contains("N0002"));
		// The rater alone finds one rating. Adding a date range in which that rater has none gives
		// 0, which shows the filters are combined rather than one replacing the other.
		page = web.post("effectSetting.do", "dispatch", "search", "createManSele", "张三", "beginDate", "2008-01-01",
				"endDate", "2008-01-31");
		assertTrue(page, page.contains("共 0 条"));
	}

	@Test
	public void theListAndTheSearchCountTheRatingsOfEveryPage() throws Exception {
		WebClient web = WebClient.admin();
		// The expected total is read from the table, so the test does not depend on how many
		// ratings earlier tests left. pageSize 1 forces several pages, yet both totals must count
		// every row.
		String all = "共 " + Db.one("select count(*) from EFFECT_SETTING") + " 条";
		String page = web.get("effectSetting.do?dispatch=list&pageSize=1");
		assertTrue(page, page.contains(all) && page.contains("下一页"));
		page = web.post("effectSetting.do", "dispatch", "search", "pageSize", "1");
		assertTrue(page, page.contains(all));
	}
}
