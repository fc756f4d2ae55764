/*
 * Creates main-page styles through showListCss.do, fills their grid cells with events, and checks
 * the w0201_css and w0301_cell rows, the cell pages and the XML export. It then runs the same add,
 * edit and delete round for an event in w0101_event through showList.do. Posting addCss or
 * addEvent with an id edits that record, and posting without one creates a new record. Each test
 * finds its new record by the name it posted.
 */
package com.brivatix.mainpageconfig.webapp;

import static com.pelvonor.P6Db.count;
import static com.pelvonor.P6Db.exec;
import static com.pelvonor.P6Db.key;
import static com.pelvonor.P6Db.one;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apptest.WebClient;

/**
 * Main-page styles with their cells, and the main-page events.
 */
public class CellActionTest {

	@Test
	public void aStyleGetsCellsOfEventsAndIsDeleted() throws Exception {
		WebClient web = WebClient.admin();
		String name = "样式" + key();
		String page = web.post("showListCss.do", "dispatch", "addCss", "cssname", name, "colNum", "3", "rowNum", "2", "defaultcss", "0");
		assertTrue(page, page.contains(name));
		String id = (String) one("select w0201_id from w0201_css where cssname = ?", name);
		page = web.get("showListCss.do?dispatch=showListCell&id=" + id);
		// The cell page shows the grid size as columns then rows, and lists events such as 通知公告
		// that exist apart from this test.
		assertTrue(page, page.contains("3 列 2 行") && page.contains("通知公告"));
		web.post("showListCss.do", "dispatch", "addCell", "cssID", id, "col", "1", "row", "1", "eventlist", "EV01");
		web.post("showListCss.do", "dispatch", "addCell", "cssID", id, "col", "2", "row", "2", "eventlist", "EV02");
		assertEquals(2, count("select count(*) from w0301_cell where w0201_id = ?", id));
		page = web.get("showListCss.do?dispatch=showCell&id=" + id);
		assertTrue(page, page.contains("信用新闻"));
		page = web.get("showListCss.do?dispatch=showXml&cssId=" + id + "&flex=1");
		assertTrue(page, page.contains("EV02") && page.contains(name));

		// The same action with the style's id updates the style in place, and it gains a fourth
		// column.
		web.post("showListCss.do", "dispatch", "addCss", "id", id, "cssname", name, "colNum", "4", "rowNum", "2", "defaultcss", "1");
		assertEquals("4", one("select col_num from w0201_css where w0201_id = ?", id));
		String cell = (String) one("select w0301_id from w0301_cell where w0201_id = ? and w0101_id = 'EV02'", id);
		web.get("showListCss.do?dispatch=deleteCell&id=" + cell + "&cssid=" + id);
		assertEquals(1, count("select count(*) from w0301_cell where w0201_id = ?", id));
		web.get("showListCss.do?dispatch=deleteCss&id=" + id);
		assertEquals(0, count("select count(*) from w0201_css where w0201_id = ?", id));
	}

	@Test
	public void aCellIsAddedOnceBesideOtherCells() throws Exception {
		WebClient web = WebClient.admin();
		String name = "样式" + key();
		web.post("showListCss.do", "dispatch", "addCss", "cssname", name, "colNum", "3", "rowNum", "3", "defaultcss", "0");
		String id = (String) one("select w0201_id from w0201_css where cssname = ?", name);
		for (int i = 1; i <= 3; i++) {
			// Three diagonal positions with the same event each add their own cell, so one event
			// may fill several cells of a style.
			web.post("showListCss.do", "dispatch", "addCell", "cssID", id, "col", "" + i, "row", "" + i, "eventlist", "EV01");
		}
		assertEquals(3, count("select count(*) from w0301_cell where w0201_id = ?", id));
	}

	@Test
	public void theXmlOfAStyleHoldsItsFirstFiveCells() throws Exception {
		WebClient web = WebClient.admin();
		String name = "样式" + key();
		web.post("showListCss.do", "dispatch", "addCss", "cssname", name, "colNum", "6", "rowNum", "1", "defaultcss", "0");
		String id = (String) one("select w0201_id from w0201_css where cssname = ?", name);
		// Cells are inserted directly in descending column order, so the XML check below depends
		// on the order the export uses, not on insertion order.
		for (int col = 6; col >= 1; col--) {
			exec("insert into w0301_cell (w0301_id, w0101_id, w0201_id, clo_num, row_num) values (?, 'EV01', ?, ?, '1')", key(), id, "" + col);
		}
		String xml = web.get("showListCss.do?dispatch=showXml&cssId=" + id + "&flex=1");
		// With six cells present, columns 1 to 5 are exported and column 6 is left out.
		assertTrue(xml, xml.contains("<colNum>1</colNum>") && xml.contains("<colNum>5</colNum>"));
		assertFalse(xml, xml.contains("<colNum>6</colNum>"));
	}

	@Test
	public void anEventIsAddedEditedAndDeleted() throws Exception {
		WebClient web = WebClient.admin();
		String name = "事件" + key();
		String page = web.post("showList.do", "dispatch", "addEvent", "eventname", name, "description", "说明", "formaction", "/a.do");
		assertTrue(page, page.contains(name));
		String id = (String) one("select w0101_id from w0101_event where eventname = ?", name);
		assertTrue(web.get("showList.do?dispatch=showList&id=" + id).contains("value=\"/a.do\""));
		web.post("showList.do", "dispatch", "addEvent", "id", id, "eventname", name, "description", "新说明", "formaction", "/b.do");
		// The column is spelled formactoin in the table, and the posted formaction value lands
		// there.
		assertEquals("/b.do", one("select formactoin from w0101_event where w0101_id = ?", id));
		web.get("showList.do?dispatch=deleteEvent&id=" + id);
		assertEquals(0, count("select count(*) from w0101_event where w0101_id = ?", id));
	}
}
