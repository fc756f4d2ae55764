/*
 * Runs query SQL for one request. It counts rows and works out paging, fetches one page of rows as
 * strings, reads single-row statistics, and can export the whole result to .xls files under the
 * web root's exceldown folder. Counting and statistics use the JDBC connection given to the
 * constructor, while page data and exports run on separate Hibernate sessions from SessionManager.
 * getPageInfo must be called before getQryData on the same instance, because it stores the total
 * row count in pagecounts, which sets how many export files are written. The export reports its
 * result through the HTTP session and an XML reply, not through its return value.
 */
package com.bramefen.chax.base;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate3.session.SessionManager;
import com.bramefen.ZipToFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.hibernate.SQLQuery;
import org.hibernate.Session;

public class ShuJCXDAO {
	/* 导出excel行数暂定一万 */
	private int excelNum = 10000;
	/* 数据总行数 */
	private int pagecounts = 0;

	/**
	 * This connection belongs to the caller; nothing in this class closes it.
	 */
	private Connection conn;

	public static String filesrot = "0";

	private javax.servlet.http.HttpServletRequest request = null;

	/**
	 * Turns off auto-commit on the given connection. A failure here is printed and rethrown as an
	 * unchecked exception with the message error.unexpected.
	 */
	public ShuJCXDAO(Connection conn) {
		this.conn = conn;
		try {
			this.conn.setAutoCommit(false);
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException("error.unexpected");
		}
	}

	/**
	 * 得到当前查询的分页信息
	 * 
	 * @param sql
	 *            String
	 * @param pagenum
	 *            int
	 * @param rowcount
	 *            int //rowcount<1，缺省每页12行
	 * @return PageInfo
	 */
	public PageInfo getPageInfo(String sql, int pagenum, int rowcount) {
		java.sql.Statement ps = null;
		java.sql.ResultSet rs = null;
		PageInfo pageinfo = new PageInfo();
		try {
			ps = conn.createStatement(ResultSet.TYPE_FORWARD_ONLY,
					ResultSet.CONCUR_READ_ONLY);

			int rscount = 0, pagecount = 0;
			rs = ps.executeQuery(sql);
			// If the count query returns no row, rscount stays 0.
			if (rs.next()) {
				rscount = rs.getInt(1);
				pageinfo.setRsCount(rs.getInt(1));
			}

			// A rowcount below 1 falls back to 12 rows per page. The page count rounds up: 25 rows
			// at 12 per page gives (25+11)/12 = 3, and a requested page 5 is clamped to 3. With 0
			// rows the page count is 0, so the page is clamped first to 0 and then to 1.
			if (rowcount < 1) {
				pagecount = (rscount + 12 - 1) / 12;
				if (pagenum > pagecount) {
					pagenum = pagecount;
				}
				if (pagenum < 1) {
					pagenum = 1;
				}
				pageinfo.setPageNum(pagenum);
				pageinfo.setPageCount(pagecount);
				pageinfo.setRowCount(12);
				pageinfo.setRsCount(rscount);
			} else {
				pagecount = (rscount + rowcount - 1) / rowcount;
				if (pagenum > pagecount) {
					pagenum = pagecount;
				}
				if (pagenum < 1) {
					pagenum = 1;
				}
				pageinfo.setPageNum(pagenum);
				pageinfo.setPageCount(pagecount);
				pageinfo.setRowCount(rowcount);
				pageinfo.setRsCount(rscount);
			}
			// Kept for getQryAllData, which decides how many export passes to run from this count.
			pagecounts = rscount;
			return pageinfo;
		} catch (java.sql.SQLException e) {
			e.printStackTrace();
			throw new RuntimeException("error.unexpected");
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}
				if (ps != null) {
					ps.close();
				}
			} catch (java.sql.SQLException e) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
	}

	/**
	 * 得到当前分页查询所有结果数据
	 * 
	 * @param sql
	 *            String
	 * @param pageinfo
	 * @return Collection
	 */
	public Collection getQryData(HttpServletRequest request, String sql,
			PageInfo pageinfo, String sortfiled, HttpServletResponse response) {
		ArrayList list = new ArrayList();
		
		// Any non-empty printFlag switches to a full export. The caller then gets an empty list,
		// and the response has already been written.
		String printFlag = request.getParameter("printFlag");

		System.out.print("++++++++++++++++++++++++++++++++++++++" + printFlag);

		if (printFlag != null && !printFlag.equals("")) {
			getQryAllData(sql, request, response);
			return list;
		}

		this.request = request;
		Session session = null;

		try {
			HttpSession httpSession = request.getSession();

			// 排序方式: 0升序/1降序
			String sortType = "0";

			// 会话中有排序字段时，以会话中的排序字段和排序方式为准
			if (httpSession.getAttribute("sortfiled") != null) {
				// A sort field saved in the HTTP session overrides the argument. If the session
				// holds a field but no sortType, the null type does not equal "0", so the order
				// becomes descending.
				sortfiled = (String) httpSession.getAttribute("sortfiled");
				sortType = (String) httpSession.getAttribute("sortType");
			}

			// The name is spliced into the SQL only if it is non-empty and, after trimming,
			// consists of letters, digits, underscores and dots. Any other name leaves the query
			// without the user's sort.
			if (sortfiled != null && !sortfiled.equals("")
					&& isColumnName(sortfiled)) {
				String order;
				if ("0".equals(sortType)) {
					order = " order by " + sortfiled + " asc";
				} else {
					order = " order by " + sortfiled + " desc";
				}
				// 查询定义已有排序时，点选的排序字段在前，定义的排序在后
				int pos = sql.lastIndexOf(" Order by ");
				// " Order by " is 10 characters long, so pos+10 is where the existing sort list
				// begins. For example, "... Order by a" sorted by b ascending becomes "... order
				// by b asc,a". The match is case-sensitive and finds the last occurrence.
				sql = pos == -1 ? sql + order : sql.substring(0, pos) + order + "," + sql.substring(pos + 10);
			}

			SessionManager sessionManager = SessionManager.getInstance();
			session = sessionManager.createSession(null);

			int pageNo = pageinfo.getPageNum();
			int pageSize = pageinfo.getRowCount();

			SQLQuery sqlQuery = session.createSQLQuery(sql);

			// Page 3 with 12 rows per page starts at offset (3-1)*12 = 24. When pageinfo comes
			// from getPageInfo, the page number is already at least 1.
			sqlQuery.setFirstResult(getFirstSize(pageNo, pageSize));
			sqlQuery.setMaxResults(pageSize);

			List rs = sqlQuery.list();

			if (rs != null)
				for (int i = 0; i < rs.size(); i++) {
					// Each row is cast to an object array and copied into a string array of the
					// same width. Null cells stay null, and null rows are skipped.
					Object[] o = (Object[]) rs.get(i);
					if (o != null) {
						String[] newRow = new String[o.length];
						for (int j = 0; j < o.length; j++) {
							if (o[j] != null)
								newRow[j] = new StringBuffer().append(o[j])
										.toString();
						}
						list.add(newRow);
					}
				}

		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("error.unexpected");
		} finally {
			try {
				// Only the Hibernate session is closed here; the JDBC connection stays open for
				// the caller.
				closeResouce(session);
			} catch (Exception e) {
				e.printStackTrace();
				throw new RuntimeException(new StringBuffer().append(e)
						.toString());
			}
		}
		return list;

	}

	/**
	 * 判断排序字段是否为列名（字母、数字、下划线或点号组成）
	 * 
	 * @param name
	 *            排序字段
	 * @return boolean
	 */
	private static boolean isColumnName(String name) {
		// Rejects empty or whitespace-only names. Character.isLetterOrDigit also accepts non-ASCII
		// letters.
		String s = name.trim();
		if (s.length() == 0) {
			return false;
		}
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (!Character.isLetterOrDigit(c) && c != '_' && c != '.') {
				return false;
			}
		}
		return true;
	}

	/**
	 * 关闭资源
	 * 
	 * @Title: closeResouce
	 * @param object
	 * @throws Exception
	 */
	private void closeResouce(Object object) throws Exception {
		// Ignores nulls and objects of any other type. Any other argument is closed through the
		// first type check it matches.
		if (object == null)
			return;

		if (object instanceof Connection) {
			Connection conn = (Connection) object;
			conn.close();
		} else if (object instanceof Statement) {
			Statement statement = (Statement) object;
			statement.close();
		} else if (object instanceof PreparedStatement) {
			PreparedStatement prepared = (PreparedStatement) object;
			prepared.close();
		} else if (object instanceof ResultSet) {
			ResultSet rs = (ResultSet) object;
			rs.close();

		} else if (object instanceof Session) {
			Session session = (Session) object;
			session.close();
		}

	}

	/**
	 * 獲取第一條記錄的行號
	 * 
	 * @Title: getFirstSize
	 * @param pageNo
	 *            當前页号
	 * @param pageSize
	 *            每一頁多少條紀錄
	 */
	private int getFirstSize(int pageNo, int pageSize) {
		int firstSize = 0;
		// Computes the zero-based offset of the first row of a one-based page.
		firstSize = (pageNo - 1) * pageSize;
		return firstSize;
	}

	/***************************************************************************
	 * 得到当前所有分页查询结果数据
	 * 
	 * 
	 */
	public Collection getQryAllData(String sql, HttpServletRequest request,
			HttpServletResponse response) {
		ArrayList list = new ArrayList();
		ArrayList titleList = new ArrayList();
		ArrayList data = new ArrayList();
		Session session = null;
		try {
			System.out.println("pagecounts:" + pagecounts);
			System.out.println("excelNum:" + excelNum);
			// A random key names both the folder that gathers this export's .xls files and the zip
			// built from them.
			String dir = UUIDFactory.getUUIDKeyGenerator().generateKey()
					.toString();

			// Runs pagecounts/excelNum + 1 passes, so 25000 rows give 3. Each pass opens a fresh
			// session and writes at most excelNum rows to a new .xls file. It then closes the
			// session and sets it to null, so finally does not close it again.
			for (int j = 0; j <= pagecounts / excelNum; j++) {

				SessionManager sessionManager = SessionManager.getInstance();
				session = sessionManager.createSession(null);

				SQLQuery sqlQuery = session.createSQLQuery(sql);

				sqlQuery.setFirstResult(getFirstSize(j + 1, excelNum));
				sqlQuery.setMaxResults(excelNum);
				List rs = new ArrayList();
				rs = sqlQuery.list();
				getExcelObject(request, response, rs, dir);
				closeResouce(session);
				session = null;

			}
			String fileDirectory = request.getRealPath("/")
					+ "/exceldown/" + dir + "/";

			String outputFile = request.getRealPath("/")
					+ "/exceldown/" + dir + ".zip";
			File file = new File(fileDirectory);
			// Several files are zipped into dir.zip beside the folder, while a single file is
			// offered directly.
			if (file.list().length > 1) {

				ZipToFile.zipFile(fileDirectory, outputFile);
			} else {

				File[] files = file.listFiles();
				outputFile = request.getRealPath("/")
						+ "/exceldown/" + dir + "/" + files[0].getName();
			}

			// Stores the download path in the HTTP session, then replies with a small XML document
			// telling the client the export is finished.
			request.getSession().setAttribute("outputFile", outputFile);
			response.setContentType("text/xml;Charset=UTF-8");
			response.setHeader("Cache-Control", "no-cache");
			PrintWriter outajax = response.getWriter();

			outajax.print("<response>");

			outajax.print("<state>close</state>");

			outajax.print("</response>");

			outajax.close();

		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("error.unexpected");
		} finally {
			try {
				closeResouce(session);
			} catch (Exception e) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}

		return list;

	}

	/**
	 * 得到统计数据,返回MAP
	 * 
	 * @param sql
	 *            String
	 * @return Map
	 */
	public Map getTongJData(String sql) {
		java.sql.Statement ps = null;
		java.sql.ResultSet rs = null;
		Map map = new HashMap();
		try {
			// Reads only the first row, keyed by column name; an empty result gives an empty map.
			ps = conn.createStatement();
			rs = ps.executeQuery(sql);
			java.sql.ResultSetMetaData meta = rs.getMetaData();
			int colcount = meta.getColumnCount();

			if (rs.next()) {
				for (int i = 1; i <= colcount; i++) {
					String key = meta.getColumnName(i);
					String val = rs.getString(i);
					map.put(key, val);
				}
			}
			return map;
		} catch (java.sql.SQLException e) {
			e.printStackTrace();
			throw new RuntimeException("error.unexpected");
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}
				if (ps != null) {
					ps.close();
				}
			} catch (java.sql.SQLException e) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}

	}

	/**
	 * 根据excel的模块及内容，转成Excel文件设置输出流
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 */
	public static void getExcelObject(HttpServletRequest request,
			HttpServletResponse response, List resultList, String dir)
			throws Exception {
		// Headers come from the request attribute titleList, with the session attribute headList
		// as a fallback. If neither is set, the sheet has no header row.
		List titleList = (List) request.getAttribute("titleList");
		if (titleList == null)
			titleList = (List) request.getSession().getAttribute("headList");

		request.getSession();

		String fileDirectory = request.getRealPath("/")
				+ "/exceldown/" + dir + "/";
		// Creates the folder if it is missing. Every call writes a new randomly named file, so
		// repeated calls add files rather than overwrite them.
		createFolder(fileDirectory);
		String outputFile = fileDirectory
				+ UUIDFactory.getUUIDKeyGenerator().generateKey().toString()
				+ ".xls";

		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet();
		HSSFRow row = null;
		HSSFCell cell = null;

		try {
			if (titleList != null) {
				row = sheet.createRow(0);
				for (int i = 0; i < titleList.size(); i++) {
					cell = row.createCell((short) i);
					cell.setCellType(HSSFCell.CELL_TYPE_STRING);
					cell.setEncoding(HSSFCell.ENCODING_UTF_16);
					cell.setCellValue((String) titleList.get(i));
				}
			}
			if (resultList != null) {
				for (int i = 0; i < resultList.size(); i++) {
					// Data rows start at sheet row 1, below the header row.
					row = sheet.createRow(i + 1);
					Object o[] = (Object[]) resultList.get(i);
					if (o != null) {
						for (int j = 0; j < o.length; j++) {
							try {
								cell = row.createCell((short) j);
								cell.setCellType(HSSFCell.CELL_TYPE_STRING);
								cell.setEncoding(HSSFCell.ENCODING_UTF_16);
								String result = null;
								if (o[j] != null) {
									result = o[j].toString();
								}
								if (result != null) {
									cell.setCellValue(result);
								} else {
									// A null value becomes a single space. An error on one cell is
									// printed, and the remaining cells of the row are still
									// written.
									cell.setCellValue(" ");
								}
							} catch (Exception e) {
								System.out.println("转换Excel出错...");
								System.err.println(e);
							}
						}

					}
				}

			}

			FileOutputStream fOut = new FileOutputStream(outputFile);
			try {
				// The stream is closed in finally, and any write error still reaches the outer
				// catch, which rethrows it.
				workbook.write(fOut);
				fOut.flush();
			} finally {
				fOut.close();
			}
			System.out.println("文件生成...");

		} catch (Exception e) {
			System.out.println("创建Excel文件失败");
			e.printStackTrace();
			throw e;
		}

	}

	public static String createFolder(String folderPath) throws Exception {
		String txt = folderPath;

		File myFilePath = new File(txt);
		txt = folderPath;
		if (!myFilePath.exists()) {
			// mkdir creates only the last level, so the exceldown folder above it must already
			// exist.
			myFilePath.mkdir();
		}

		return txt;
	}

	public void delFolder(String folderPath) throws Exception {
		delAllFile(folderPath); // 删除完里面所有内容
		String filePath = folderPath;
		filePath = filePath.toString();
		File myFilePath = new File(filePath);
		myFilePath.delete(); // 删除空文件夹

	}

	/**
	 * Returns true only if at least one subfolder was removed. A missing path or a plain file
	 * returns false and deletes nothing.
	 */
	public boolean delAllFile(String path) throws Exception {

		boolean bea = false;

		File file = new File(path);

		if (!file.exists()) {
			return bea;
		}

		if (!file.isDirectory()) {
			return bea;
		}

		String[] tempList = file.list();

		File temp = null;

		for (int i = 0; i < tempList.length; i++) {

			if (path.endsWith(File.separator)) {
				temp = new File(path + tempList[i]);

			} else {
				temp = new File(path + File.separator + tempList[i]);
			}

			// Deletes plain files directly, while subfolders are emptied recursively and then
			// deleted.
			if (temp.isFile()) {
				temp.delete();
			}

			if (temp.isDirectory()) {
				// 先删除文件夹里面的文件
				delAllFile(path + "/" + tempList[i]);

				// 再删除空文件夹
				delFolder(path + "/" + tempList[i]);
				bea = true;

			}
		}

		return bea;
	}

	public static void main(String[] args) {

		java.io.File file = new java.io.File("c:\\test");

		System.out.println(file.listFiles()[0].getName());

	}

}
