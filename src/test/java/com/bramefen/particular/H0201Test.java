/*
 * Requests h0201.do as the admin by type and key, checking the card page, its Excel export and the
 * messages for unknown input. sessions counts the open database sessions before and after repeated
 * exports, so a connection left open by each export would show up in the count.
 */
package com.bramefen.particular;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.ResultSet;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

import apptest.WebClient;

public class H0201Test {

	@Test
	public void theCardShowsTheRowWithItsCodesAsText() throws Exception {
		// The card shows codes as their text, such as the registering authority and district, not
		// the raw values.
		String page = WebClient.admin().get("h0201.do?type=0201&v1=3701002800001");
		assertTrue(page, page.contains("济南明泉机械有限公司") && page.contains("内资企业法人"));
		assertTrue(page, page.contains("济南市工商行政管理局") && page.contains("开业") && page.contains("历下分局")
				&& page.contains("历下区"));
	}

	@Test
	public void theExcelFileHoldsTheTitlesAndTheRow() throws Exception {
		WebClient admin = WebClient.admin();
		admin.get("h0201.do?type=0301&excel=1&v1=" + URLEncoder.encode("济南明泉机械有限公司", "UTF-8"));
		// The export answers with an octet-stream body whose bytes are read as a workbook.
		assertTrue(admin.contentType, admin.contentType.startsWith("application/octet-stream"));
		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(admin.bytes)).getSheetAt(0);
		// Column 2 holds the tax registration number, with the title in row 0 and the value in row
		// 1.
		assertEquals("税务登记证号", sheet.getRow(0).getCell((short) 2).getRichStringCellValue().getString());
		assertEquals("370102163000001", sheet.getRow(1).getCell((short) 2).getRichStringCellValue().getString());
	}

	@Test
	public void anUnknownTypeOrKeyShowsNoRow() throws Exception {
		WebClient admin = WebClient.admin();
		// An unknown type reports an unfinished operation, while a known type with an unknown key
		// reports nothing found.
		assertTrue(admin.get("h0201.do?type=9999&v1=x").contains("操作未完成"));
		assertTrue(admin.get("h0201.do?type=0401&v1=x").contains("未找到"));
	}

	@Test
	public void theExcelFileLeavesNoConnectionOpen() throws Exception {
		WebClient admin = WebClient.admin();
		int before = sessions();
		for (int i = 0; i < 5; i++) {
			admin.get("h0201.do?type=0201&excel=1&v1=3701002800001");
		}
		assertTrue(admin.contentType, admin.contentType.startsWith("application/octet-stream"));
		int after = sessions();
		// Five exports that each left a connection open would raise the count by at least five.
		// sessions opens its own connection in both readings, so that one cancels out.
		assertTrue(before + " -> " + after, after < before + 5);
	}

	private static int sessions() throws Exception {
		Connection conn = WebClient.db();
		try {
			ResultSet rs = conn.createStatement().executeQuery("select count(*) from INFORMATION_SCHEMA.SESSIONS");
			rs.next();
			return rs.getInt(1);
		} finally {
			conn.close();
		}
	}
}
