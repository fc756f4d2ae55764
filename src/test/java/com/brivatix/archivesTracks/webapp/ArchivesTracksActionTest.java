/*
 * Takes a tracking through its set-up at archivesTracksAction.do. The steps are the new page, next
 * showing the chosen archive's template, saveOrUpdate with the selected indicator ids, reopening
 * for edit, and editState. Results are read from xg0101_creditbase and xg0101_creditbase_index
 * with the P6Db helpers.
 */
package com.brivatix.archivesTracks.webapp;

import static com.pelvonor.P6Db.count;
import static com.pelvonor.P6Db.key;
import static com.pelvonor.P6Db.one;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apptest.WebClient;

/**
 * Tracking set-up: new, next (the archive's template), save with the tracked indicators, edit, state.
 */
public class ArchivesTracksActionTest {

	@Test
	public void aTrackingIsSetUpWithItsIndicatorsEditedAndStopped() throws Exception {
		WebClient web = WebClient.admin();
		String page = web.get("archivesTracksAction.do?dispatch=newArchivesTrackInit&archivesType=1");
		assertTrue(page, page.contains("企业信用档案") && page.contains("重点企业"));
		String name = "关注" + key();
		page = web.post("archivesTracksAction.do", "dispatch", "next", "attentionName", name, "archivesName", "ARC01",
				"archivesType", "1", "state", "1", "erpIndexId", "AREA01", "startTime", "2024-01-01", "endTime", "2030-12-31");
		// next returns ARC01's template, which can be recognised by its IDX0001 span.
		assertTrue("the archive's template", page.contains("id=\"IDX0001\""));
		web.post("archivesTracksAction.do", "dispatch", "saveOrUpdate", "attentionName", name, "archivesName", "ARC01",
				"archivesType", "1", "state", "1", "erpIndexId", "AREA01", "startTime", "2024-01-01", "endTime", "2030-12-31",
				"selected", "IDX0001,IDX0002");
		// The tracking is found by its name. Its creating department is the signed-in admin's
		// OU001, since nothing posted names one.
		String id = (String) one("select xg0101_id from xg0101_creditbase where attention_name = ?", name);
		assertEquals("OU001", one("select create_dept_id from xg0101_creditbase where xg0101_id = ?", id));
		// selected IDX0001,IDX0002 stores one xg0101_creditbase_index row per id, which gives 2.
		assertEquals(2, count("select count(*) from xg0101_creditbase_index where xg0101_id = ?", id));
		assertTrue(web.get("archivesTracksAction.do?dispatch=pageInitAction&archivesType=1").contains(name));

		page = web.get("archivesTracksAction.do?dispatch=newArchivesTrackInit&archivesType=1&id=" + id);
		// Reopening with id puts the saved ids back as the comma-joined value.
		assertTrue(page, page.contains("value=\"IDX0001,IDX0002\""));
		web.post("archivesTracksAction.do", "dispatch", "saveOrUpdate", "id", id, "attentionName", name, "archivesName", "ARC01",
				"archivesType", "1", "state", "1", "erpIndexId", "AREA01", "startTime", "2024-01-01", "endTime", "2030-12-31",
				"selected", "IDX0002");
		// Saving again with only IDX0002 replaces the rows and leaves a single row holding
		// IDX0002.
		assertEquals("IDX0002", one("select index_id from xg0101_creditbase_index where xg0101_id = ?", id));
		assertEquals(1, count("select count(*) from xg0101_creditbase_index where xg0101_id = ?", id));

		web.get("archivesTracksAction.do?dispatch=editState&id=" + id + "&state=0&archivesType=1");
		assertEquals("0", one("select state from xg0101_creditbase where xg0101_id = ?", id));
	}

	@Test
	public void aTrackingIsSavedAsCreatedAndEditedByTheSignedInUser() throws Exception {
		String name = "关注" + key();
		WebClient.admin().post("archivesTracksAction.do", "dispatch", "saveOrUpdate", "attentionName", name, "archivesName", "ARC01",
				"archivesType", "1", "state", "1", "erpIndexId", "AREA01", "startTime", "2024-01-01", "endTime", "2030-12-31",
				"createPersonId", "liming", "createDeptId", "OU002", "editPersonId", "liming", "editDeptId", "OU002");
		// The posted person and department fields are overridden: all four columns, joined by "|",
		// name the signed-in admin and OU001.
		assertEquals("admin|OU001|admin|OU001", one("select create_person_id || '|' || create_dept_id || '|' || edit_person_id"
				+ " || '|' || edit_dept_id from xg0101_creditbase where attention_name = ?", name));
	}
}
