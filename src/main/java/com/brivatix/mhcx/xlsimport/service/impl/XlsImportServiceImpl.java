/*
 * dataInput drives an import: it loads the target table's name, its Excel-mapped fields and key
 * column through the query methods below, checks the header row, then runs one parameterised
 * insert per data row through the injected dao, which must be set before any call. Cell text comes
 * from getRangeValue for merged areas and from cellValue otherwise. Duplicates are caught both
 * within the sheet and against rows already in the table. testReadZip is a separate helper that
 * unpacks a zip archive into one flat directory.
 */
package com.brivatix.mhcx.xlsimport.service.impl;

import com.brivatix.mhcx.uploadlogs.model.TUploadErrorLogs;
import com.brivatix.mhcx.uploadlogs.model.TUploadLogs;
import com.brivatix.mhcx.xlsimport.dao.IXlsImportDao;
import com.brivatix.mhcx.xlsimport.service.IXlsImportService;
import com.brivatix.tools.generator.UUIDFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import jxl.Cell;
import jxl.DateCell;
import jxl.NumberCell;
import jxl.Range;
import jxl.Sheet;
import jxl.Workbook;

/**
 * Excel导入：按资料表字段设置(M0301_FIELD.FIELD_EXCLE_ORDER为Excel中的列号，从1起)把Excel的第一个工作表
 * 导入资料表。第一行为标题，须与字段的中文名一致；主键值已存在的行为重复数据，不导入；
 * 导入失败的行记入上传错误日志。导入的企业随后比对转换(P_BDZH)，最后更新企业基础信息(P_MHCX_QY_BASE)。
 */
public class XlsImportServiceImpl implements IXlsImportService {

	private IXlsImportDao dao;

	public IXlsImportDao getDao() {
		return dao;
	}

	public void setDao(IXlsImportDao dao) {
		this.dao = dao;
	}

	/**
	 * @return 标题不符时{"false", 不符的说明, Excel中的标题}；否则{Excel数据行数, 需导入条数, 导入成功条数,
	 *         导入失败条数, 失败的行, 重复行数}
	 */
	public String[] dataInput(InputStream in, String tableid, String logid) throws Exception {
		Workbook book = Workbook.getWorkbook(in);
		try {
			Sheet sheet = book.getSheet(0);
			Range[] ranges = sheet.getMergedCells();
			// Only the first table row is used; an unknown tableid yields an empty list, and
			// get(0) throws before any data row is read.
			Object[] table = (Object[]) getTableInfoById(tableid).get(0);
			String tableEname = (String) table[1];
			List fields = getFieldInfoByTableId(tableid);
			StringBuffer wrong = new StringBuffer();
			StringBuffer heads = new StringBuffer();
			for (int c = 0; c < sheet.getColumns(); c++) {
				heads.append(sheet.getCell(c, 0).getContents().trim()).append(" ");
			}
			StringBuffer columns = new StringBuffer();
			StringBuffer marks = new StringBuffer();
			int keyIndex = -1;
			int enterpriseIndex = -1;
			String key = getKFieldTableId(tableid);
			for (int f = 0; f < fields.size(); f++) {
				Object[] field = (Object[]) fields.get(f);
				// FIELD_EXCLE_ORDER 3 maps to jxl column index 2; a column beyond the sheet's last
				// reads as an empty header and so fails the name check.
				int col = ((Number) field[3]).intValue() - 1;
				String head = col < sheet.getColumns() ? sheet.getCell(col, 0).getContents().trim() : "";
				// Case-sensitive comparison against field[1]; only the sheet's side is trimmed.
				if (!head.equals(field[1])) {
					wrong.append("第" + (col + 1) + "列应为\"" + field[1] + "\"，实为\"" + head + "\"<br/>");
				}
				columns.append(f == 0 ? "" : ",").append(field[0]);
				marks.append(f == 0 ? "?" : ",?");
				// If the table has no key field, key is null, equalsIgnoreCase(null) is false,
				// keyIndex stays -1 and the duplicate checks below are skipped.
				if (((String) field[0]).equalsIgnoreCase(key)) {
					keyIndex = f;
				}
				if ("ENTERPRISE_ID".equalsIgnoreCase((String) field[0])) {
					enterpriseIndex = f;
				}
			}
			// Without this, an empty field list would pass the header check and build an insert
			// with no columns.
			if (fields.isEmpty()) {
				wrong.append("资料表没有设置Excel列号的字段");
			}
			if (wrong.length() > 0) {
				return new String[] { "false", wrong.toString(), heads.toString() };
			}
			String insert = "insert into " + tableEname + " (" + columns + ") values (" + marks + ")";
			// Row 0 is the header: a sheet of 11 rows gives 10 data rows, read as r = 1 to 10.
			int rows = sheet.getRows() - 1;
			int repeat = 0;
			int success = 0;
			int fail = 0;
			StringBuffer errorLines = new StringBuffer();
			// Keys are added before the insert, so a key seen earlier in the sheet counts as a
			// repeat even if that earlier insert failed.
			Set keys = new HashSet();
			for (int r = 1; r <= rows; r++) {
				Object[] values = new Object[fields.size()];
				StringBuffer rowData = new StringBuffer();
				for (int f = 0; f < fields.size(); f++) {
					Object[] field = (Object[]) fields.get(f);
					int col = ((Number) field[3]).intValue() - 1;
					// Inside a merged area every row takes the top-left value, so merging A2:A4
					// gives the same value to Excel rows 2, 3 and 4.
					int range = checkRange(ranges, col, r);
					String value = range >= 0 ? getRangeValue(ranges[range])
							: col < sheet.getColumns() ? cellValue(sheet.getCell(col, r)) : "";
					// Empty text binds as NULL, while rowData keeps an empty slot so the logged
					// row still has one entry per field.
					values[f] = "".equals(value) ? null : value;
					rowData.append(f == 0 ? "" : ",").append(value);
				}
				if (keyIndex >= 0 && values[keyIndex] != null) {
					List found = dao.getRsBySql("select count(*) from " + tableEname + " where " + key + " = ?",
							new Object[] { values[keyIndex] });
					if (!keys.add(values[keyIndex]) || ((Number) found.get(0)).intValue() > 0) {
						repeat++;
						continue;
					}
				}
				// inserted tells an insert failure from a bdzh failure: if the row went in but
				// bdzh throws, it stays counted as success and is not logged as an error.
				boolean inserted = false;
				try {
					dao.executeSql(insert, values);
					inserted = true;
					success++;
					if (enterpriseIndex >= 0 && values[enterpriseIndex] != null) {
						dao.bdzh(tableEname, (String) values[enterpriseIndex]);
					}
				} catch (Exception e) {
					if (inserted) {
						continue;
					}
					fail++;
					String info = e.getCause() != null ? e.getCause().getMessage() : e.getMessage();
					// r + 1 gives the Excel row number, so the first data row is reported as row
					// 2.
					errorLines.append("第" + (r + 1) + "行：" + info + "<br/>");
					TUploadErrorLogs error = new TUploadErrorLogs();
					error.setErrorId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
					error.setLogId(logid);
					error.setRowNum(new Integer(r + 1));
					error.setErrorInfo(info == null ? null : info.length() > 1000 ? info.substring(0, 1000) : info);
					error.setRowData(rowData.toString());
					addTUploadErrorLogs(error);
				}
			}
			if (success > 0) {
				dao.updateBs();
			}
			// Attempted rows equal success plus fail: 10 rows with 2 repeats, 7 inserts and 1
			// failure return {10, 8, 7, 1, errors, 2}.
			return new String[] { String.valueOf(rows), String.valueOf(rows - repeat), String.valueOf(success),
					String.valueOf(fail), errorLines.toString(), String.valueOf(repeat) };
		} finally {
			book.close();
		}
	}

	/**
	 * 单元格的值：日期为"yyyy-MM-dd"，数字不带千分位
	 */
	private static String cellValue(Cell cell) {
		if (cell instanceof DateCell) {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			// Pinned to GMT so the printed day does not depend on the server's default time zone.
			format.setTimeZone(TimeZone.getTimeZone("GMT"));
			return format.format(((DateCell) cell).getDate());
		}
		if (cell instanceof NumberCell) {
			double d = ((NumberCell) cell).getValue();
			// Whole values drop the fraction: 12.0 becomes "12" rather than "12.0", while 12.5
			// stays "12.5".
			return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
		}
		return cell.getContents().trim();
	}

	/**
	 * @return 第i列第rowNum行所在的合并单元格的下标，不在合并单元格中时为-1
	 */
	public int checkRange(Range[] range, int i, int rowNum) throws Exception {
		// The first merged area containing the cell wins, with bounds inclusive: B2:C3 covers
		// 0-based columns 1 to 2 and rows 1 to 2.
		for (int k = 0; k < range.length; k++) {
			Cell topLeft = range[k].getTopLeft();
			Cell bottomRight = range[k].getBottomRight();
			if (i >= topLeft.getColumn() && i <= bottomRight.getColumn() && rowNum >= topLeft.getRow()
					&& rowNum <= bottomRight.getRow()) {
				return k;
			}
		}
		return -1;
	}

	/**
	 * @return 合并单元格的值(左上角单元格的值)
	 */
	public String getRangeValue(Range range) throws Exception {
		return cellValue(range.getTopLeft());
	}

	/**
	 * @return {TABLE_ID, TABLEENAME, TABLECNAME}
	 */
	public List getTableInfoById(String tableId) throws Exception {
		return dao.getRsBySql("select t.table_id,t.tableename,t.tablecname from m0201_table t where t.table_id = ?",
				new Object[] { tableId });
	}

	/**
	 * @return 设置了Excel列号的字段{FIELDENAME, FIELDCNAME, FIELD_TYPE, FIELD_EXCLE_ORDER}，按列号排序
	 */
	public List getFieldInfoByTableId(String tableId) throws Exception {
		// Fields with no Excel column number are left out, so dataInput neither checks nor inserts
		// them.
		return dao.getRsBySql("select t.fieldename,t.fieldcname,t.field_type,t.field_excle_order from m0301_field t"
				+ " where t.table_id = ? and t.field_excle_order is not null order by t.field_excle_order",
				new Object[] { tableId });
	}

	/**
	 * @return 部门的资料表{TABLE_ID, TABLECNAME, TABLEENAME}
	 */
	public List getTableInfoByDeptId(String deptId) throws Exception {
		return dao.getRsBySql("select t.table_id,t.tablecname,t.tableename from m0201_table t where t.department_id = ?"
				+ " order by t.tablecname", new Object[] { deptId });
	}

	/**
	 * @return 资料表主键字段的英文名，没有主键字段时为null
	 */
	public String getKFieldTableId(String tableId) throws Exception {
		List list = dao.getRsBySql("select t.fieldename from m0301_field t where t.table_id = ? and t.is_primarykey = '1'",
				new Object[] { tableId });
		return list.isEmpty() ? null : (String) list.get(0);
	}

	public void addTUploadLogs(TUploadLogs tUploadLogs) throws Exception {
		dao.saveObject(tUploadLogs);
	}

	public void addTUploadErrorLogs(TUploadErrorLogs tUploadErrorLogs) throws Exception {
		dao.saveObject(tUploadErrorLogs);
	}

	/**
	 * 把zip文件中的文件解压到targetDirectory(不保留zip中的目录)
	 */
	public void testReadZip(String filename, String targetDirectory) throws Exception {
		new File(targetDirectory).mkdirs();
		ZipFile zip = new ZipFile(filename);
		try {
			for (Enumeration e = zip.entries(); e.hasMoreElements();) {
				ZipEntry entry = (ZipEntry) e.nextElement();
				if (entry.isDirectory()) {
					continue;
				}
				InputStream in = zip.getInputStream(entry);
				// Only the base name is kept, so a/x.txt and b/x.txt both land as x.txt and the
				// later entry overwrites the earlier.
				OutputStream out = new FileOutputStream(new File(targetDirectory, new File(entry.getName()).getName()));
				try {
					byte[] b = new byte[8192];
					for (int read; (read = in.read(b)) != -1;) {
						out.write(b, 0, read);
					}
				} finally {
					// Both streams close after each entry, and the ZipFile still closes in the
					// outer finally even if a copy throws.
					out.close();
					in.close();
				}
			}
		} finally {
			zip.close();
		}
	}
}
