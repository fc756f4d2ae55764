/*
 * Each test gets a fresh catalogue table from catalogueTable, builds workbooks in memory with xls,
 * and sends them to xlsImport.do through upload, which always carries the current tableId. The
 * outcome is read in three places: the reply page, the rows of the created table, and the
 * t_upload_logs and t_upload_error_logs rows for that table id. importToDataBase takes one Excel
 * file, and toUpLoadFile takes a zip of them.
 */
package com.brivatix.mhcx.xlsimport.web;

import static com.pelvonor.P6Db.count;
import static com.pelvonor.P6Db.exec;
import static com.pelvonor.P6Db.key;
import static com.pelvonor.P6Db.one;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.junit.Before;
import org.junit.Test;

import apptest.WebClient;

/**
 * Import of an Excel file, or a zip of them, into a catalogue table: column mapping, repeated rows,
 * failed rows with their error log, and the upload log.
 */
public class XlsImportActionTest {

	/**
	 * Name of the table created for the current test; the import writes its rows here.
	 */
	private String table;
	/**
	 * Catalogue id of that table, sent with every upload and used to find its log rows.
	 */
	private String tableId;

	/**
	 * Registers four fields. Their field_excle_order fixes the expected header order, and the
	 * is_primarykey flag marks ENTERPRISE_ID as the key, which the repeated-row test relies on.
	 */
	@Before
	public void catalogueTable() throws Exception {
		table = "T_XLS_" + key();
		tableId = key();
		exec("create table " + table + " (ENTERPRISE_ID VARCHAR2(50) PRIMARY KEY, QYMC VARCHAR2(200), ZCZB NUMBER(18,2), CLRQ DATE)");
		exec("insert into m0201_table (table_id, tableename, tablecname, department_id) values (?, ?, '导入测试', 'OU001')", tableId, table);
		String[][] fields = { { "ENTERPRISE_ID", "企业编号", "1", "1" }, { "QYMC", "企业名称", "2", "0" },
				{ "ZCZB", "注册资本", "3", "0" }, { "CLRQ", "成立日期", "4", "0" } };
		for (int i = 0; i < fields.length; i++) {
			exec("insert into m0301_field (field_id, table_id, fieldename, fieldcname, field_excle_order, is_primarykey) values (?, ?, ?, ?, ?, ?)",
					key(), tableId, fields[i][0], fields[i][1], new Integer(fields[i][2]), fields[i][3]);
		}
	}

	/**
	 * Writes each string as a text Label at column c, row r of a single sheet. write puts the
	 * workbook into the stream before close, and the bytes are taken only after both.
	 */
	static byte[] xls(String[][] rows) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		WritableWorkbook book = Workbook.createWorkbook(out);
		WritableSheet sheet = book.createSheet("导入", 0);
		for (int r = 0; r < rows.length; r++) {
			for (int c = 0; c < rows[r].length; c++) {
				sheet.addCell(new Label(c, r, rows[r][c]));
			}
		}
		book.write();
		book.close();
		return out.toByteArray();
	}

	/**
	 * The caller chooses the content type and file name, because the tests vary them to reach the
	 * server's format checks.
	 */
	private String upload(WebClient web, String dispatch, byte[] file, String contentType, String name) throws Exception {
		HttpPost post = new HttpPost(WebClient.URL + "xlsImport.do");
		post.setEntity(MultipartEntityBuilder.create().addTextBody("dispatch", dispatch).addTextBody("tableId", tableId)
				.addBinaryBody("xlsFile", file, ContentType.create(contentType), name).build());
		return web.send(post);
	}

	/**
	 * Header captions in field_excle_order, matching fieldcname in the catalogue.
	 */
	private static final String[] HEAD = { "企业编号", "企业名称", "注册资本", "成立日期" };

	@Test
	public void rowsLandInTheTableRepeatsAreSkippedAndFailuresLogged() throws Exception {
		WebClient web = WebClient.admin();
		assertTrue(web.get("xlsImport.do?dispatch=toImportPage").contains(table));
		String a = "A" + key(), b = "B" + key(), c = "C" + key();
		// Four data rows follow the header: a, b, a again as a repeat, and c, whose capital 很多 is
		// not a number.
		byte[] file = xls(new String[][] { HEAD, { a, "甲公司", "100", "2001-02-03" }, { b, "乙公司", "250.5", "" },
				{ a, "甲公司", "100", "" }, { c, "丙公司", "很多", "" } });
		String page = upload(web, "importToDataBase", file, "application/vnd.ms-excel", "qy.xls");
		// The counts exclude the header: 4 rows, 1 repeat and 2 imported (a and b), while c fails.
		// c is reported as 第5行 because the header counts as row 1.
		assertTrue(page, page.contains("Excel文件共4行"));
		assertTrue(page, page.contains("重复数据1行"));
		assertTrue(page, page.contains("其中导入成功2条"));
		assertTrue(page, page.contains("部分数据导入失败"));
		assertTrue(page, page.contains("第5行"));

		assertEquals("甲公司", one("select qymc from " + table + " where enterprise_id = ?", a));
		// The first a row keeps its date, so the later repeat did not overwrite it.
		assertEquals("2001-02-03", one("select to_char(clrq, 'yyyy-MM-dd') from " + table + " where enterprise_id = ?", a));
		assertEquals(250.5, ((Number) one("select zczb from " + table + " where enterprise_id = ?", b)).doubleValue(), 0.001);
		assertEquals(2, count("select count(*) from " + table));
		String log = (String) one("select log_id from t_upload_logs where log_table_id = ?", tableId);
		// State 3 goes with a partly failed import. Below, count reads the single value as a
		// number, giving a fail size of 1 and error row 5.
		assertEquals("3", one("select log_states from t_upload_logs where log_id = ?", log));
		assertEquals(1, count("select log_fail_size from t_upload_logs where log_id = ?", log));
		assertEquals(5, count("select row_num from t_upload_error_logs where log_id = ?", log));
		assertTrue(((String) one("select row_data from t_upload_error_logs where log_id = ?", log)).startsWith(c + ",丙公司,很多"));
	}

	@Test
	public void headersThatDifferFromTheCatalogueStopTheImport() throws Exception {
		WebClient web = WebClient.admin();
		byte[] file = xls(new String[][] { { "企业编号", "名称", "注册资本", "成立日期" }, { "X" + key(), "丁公司", "1", "" } });
		String page = upload(web, "importToDataBase", file, "application/vnd.ms-excel", "qy.xls");
		// A header that differs from fieldcname stops the import before any row is written, and
		// the state becomes 5.
		assertTrue(page, page.contains("第2列应为\"企业名称\"，实为\"名称\""));
		assertEquals(0, count("select count(*) from " + table));
		assertEquals("5", one("select log_states from t_upload_logs where log_table_id = ?", tableId));
	}

	@Test
	public void aFileThatIsNotExcelIsRefused() throws Exception {
		WebClient web = WebClient.admin();
		// The file is refused because of its text/plain type; the log gets state 0 and the message
		// is stored in remark.
		String page = upload(web, "importToDataBase", "企业编号".getBytes("UTF-8"), "text/plain", "qy.txt");
		assertTrue(page, page.contains("对不起，文件格式必须为Excel!"));
		assertEquals("0", one("select log_states from t_upload_logs where log_table_id = ?", tableId));
		assertEquals("对不起，文件格式必须为Excel!", one("select remark from t_upload_logs where log_table_id = ?", tableId));
	}

	@Test
	public void theExcelFilesOfAZipAreImportedAndAnythingElseIsRefused() throws Exception {
		WebClient web = WebClient.admin();
		String a = "Z" + key(), b = "Y" + key();
		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		ZipOutputStream out = new ZipOutputStream(zip);
		out.putNextEntry(new ZipEntry("one.xls"));
		out.write(xls(new String[][] { HEAD, { a, "戊公司", "1", "" } }));
		// An entry in a subdirectory is imported too, and each xls in the zip gets its own log row
		// with state 1.
		out.putNextEntry(new ZipEntry("dir/two.xls"));
		out.write(xls(new String[][] { HEAD, { b, "己公司", "2", "" } }));
		out.close();
		upload(web, "toUpLoadFile", zip.toByteArray(), "application/x-zip-compressed", "qy.zip");
		assertEquals(2, count("select count(*) from " + table));
		assertEquals(2, count("select count(*) from t_upload_logs where log_table_id = ? and log_states = '1'", tableId));

		// toUpLoadFile takes only zips, so a plain Excel file is refused.
		String page = upload(web, "toUpLoadFile", xls(new String[][] { HEAD }), "application/vnd.ms-excel", "qy.xls");
		assertTrue(page, page.contains("文件格式不正确！"));
	}

	@Test
	public void aZipSentAsApplicationZipIsImportedAndLoggedUnderTheUserWhoSentIt() throws Exception {
		// A fresh client logs in as its own user rather than admin. The log row records that
		// login, and application/zip is accepted just like the x-zip type.
		WebClient web = new WebClient();
		web.login("liming", "liming");
		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		ZipOutputStream out = new ZipOutputStream(zip);
		out.putNextEntry(new ZipEntry("one.xls"));
		out.write(xls(new String[][] { HEAD, { "L" + key(), "庚公司", "1", "" } }));
		out.close();
		upload(web, "toUpLoadFile", zip.toByteArray(), "application/zip", "qy.zip");
		assertEquals(1, count("select count(*) from " + table));
		assertEquals("liming", one("select log_user from t_upload_logs where log_table_id = ?", tableId));
	}

	@Test
	public void aFileThatCannotBeReadIsReportedAsNotImported() throws Exception {
		WebClient web = WebClient.admin();
		// Bytes that claim an Excel or zip type but are neither get each action's own failure
		// text.
		String page = upload(web, "importToDataBase", "企业编号".getBytes("UTF-8"), "application/vnd.ms-excel", "qy.xls");
		assertTrue(page, page.contains("对不起，数据导入失败！"));
		page = upload(web, "toUpLoadFile", "企业编号".getBytes("UTF-8"), "application/x-zip-compressed", "qy.zip");
		assertTrue(page, page.contains("文件导入失败！"));
	}
}
