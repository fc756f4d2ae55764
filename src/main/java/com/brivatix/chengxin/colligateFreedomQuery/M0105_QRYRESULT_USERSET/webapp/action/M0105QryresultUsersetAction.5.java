package com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.webapp.action;

import com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.model.FieldBean;
import com.brivatix.chengxin.common.web.struts.action.BaseAction;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.Region;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class M0105QryresultUsersetAction extends BaseAction {

	// 公共查询中需要导出excel
	private void writeExBySimpleQuery(Map map, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// A null map means there is nothing to export, so no file is written and nothing is sent.
		if (map == null)
			return;

		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFSheet sheet = wb.createSheet("new sheet");
		writeFileHead(map, wb, sheet); // 先写excel的列标题
		writeBody(map, wb, sheet); // 写主题部分，即查询数据

		// Count 1 and a null buffer give a single file whose name is only returned, not collected
		// for a file list.
		String fileDirectory = writeFileInHD(wb, request, "企业信息", 1, null);

		downLoad(request, response, fileDirectory);
	}

	// 大数据量时的导出方法，分割数据，生成多个文件
	private void writeBigSource(Map map, HttpServletRequest request)
			throws Exception {
		StringBuffer strBuffer = new StringBuffer();

		List list = (List) map.get("list");
		List listthree = (List) map.get("listthree");

		// ==================把原集合分成 list 中每个list可生成一个excel文件
		List flList = flBigSourceBySimple(list, 20000);
		// ==================

		for (int i = 0; i < flList.size(); i++) {
			List childRen = (List) flList.get(i);

			if (childRen == null || childRen.size() == 0)
				continue;

			HSSFWorkbook wb = new HSSFWorkbook();

			HSSFSheet sheet = wb.createSheet("new sheet");

			// 先写excel的标题
			writeFileHead(map, wb, sheet);

			// writeBody reads its rows from the map's "list" entry, so each chunk is swapped in
			// there before writing. The caller's map keeps the last chunk afterwards.
			map.remove("list");
			map.put("list", childRen);
			// 重新写主体内容
			writeBody(map, wb, sheet);

			// 文件名为企业信息+日期+第几个excel文件
			writeFileInHD(wb, request, "企业信息", i, strBuffer);
		}

		// Holds the generated names, each followed by a comma and without directory or ".xls".
		request.setAttribute("fileInfo", strBuffer);
	}

	// 把EXCEL文件写到服务器上，返回生成的文件名
	private String writeFileInHD(HSSFWorkbook wb, HttpServletRequest request,
			String fileName, int count, StringBuffer strBuffer)
			throws IOException, Exception {
		String outputFile = null;
		Calendar calendar = new GregorianCalendar(); // 导出文件的时候文件名要相区别
														// 为“文件名＋时间”
		String fileFullName = new StringBuffer(String.valueOf(fileName)).append("_").append(
				calendar.get(Calendar.YEAR)).append(
				calendar.get(Calendar.MONTH) + 1).append(
				calendar.get(Calendar.DATE)).append(
				calendar.get(Calendar.HOUR_OF_DAY)).append(
				calendar.get(Calendar.MINUTE)).append(
				calendar.get(Calendar.SECOND)).append(
				calendar.get(Calendar.MILLISECOND)).append("_").append(count)
				.toString();
		// The exceldown directory under the web root must already exist, or FileOutputStream
		// throws.
		String fileDirectory = new StringBuffer(String.valueOf(request.getRealPath("/")))
				.append("/exceldown/").toString();
		outputFile = new StringBuffer(fileDirectory).append(fileFullName)
				.append(".xls").toString();

		FileOutputStream fOut = new FileOutputStream(outputFile);
		wb.write(fOut);
		fOut.flush();
		fOut.close();
		if (strBuffer != null)
			strBuffer.append(new StringBuffer(fileFullName).append(",")
					.toString());// 文件名前不包括路径,要在服务器端加上路径才可以,信息与信息之间用","分隔

		System.out.println("文件生成...");
		// Only the bare name is returned; downLoad adds the exceldown directory itself.
		return new StringBuffer(fileFullName).append(".xls").toString();
	}

	// 用来生成下EXCEL里的title部
	private void writeFileHead(Map map, HSSFWorkbook wb, HSSFSheet sheet) {
		List listones = (List) map.get("oneLists");
		List listtwos = (List) map.get("listtwos");
		List listthree = (List) map.get("listthree");
		HSSFRow row = null; // 列表行对象
		HSSFCell cell = null; // 列表列对象
		FieldBean fieldBean = null;
		int sheetTemp = 1;

		// Column 0 is kept for the 序号 column, so group headers start at column 1. oneId is the
		// number of columns the title spans: oneIds "2","3" merge columns 1-2, then 3-5. A
		// non-numeric oneId throws NumberFormatException.
		for (int i = 0; i < listones.size(); i++) {
			fieldBean = (FieldBean) listones.get(i);
			String oneId = fieldBean.getOneid();
			String oneName = fieldBean.getOnename();
			// 指定列标题
			row = sheet.createRow(0); // 列表对象标题行
			cell = row.createCell((short) sheetTemp);// 列对象栏
			cell.setCellType(HSSFCell.CELL_TYPE_STRING);
			cell.setEncoding(HSSFCell.ENCODING_UTF_16);
			if (oneName != null) {
				cell.setCellValue(oneName.toString());
			}
			sheet.addMergedRegion(new Region(0, (short) sheetTemp, 0,
			(short) (sheetTemp + Integer.parseInt(oneId)-1)));
			sheetTemp = sheetTemp + Integer.parseInt(oneId);// 后移列
		}
		sheetTemp = 1;
		for (int i = 0; i < listtwos.size(); i++) {
			fieldBean = (FieldBean) listtwos.get(i);
			System.out.println("i:" + fieldBean.getOnename() + " "
					+ fieldBean.getOneid());
			String oneId = fieldBean.getOneid();
			String oneName = fieldBean.getOnename();
			// 指定列标题
			row = sheet.createRow(1); // 列表对象标题行
			cell = row.createCell((short) sheetTemp);// 列对象栏
			cell.setCellType(HSSFCell.CELL_TYPE_STRING);
			cell.setEncoding(HSSFCell.ENCODING_UTF_16);
			if (oneName != null) {
				cell.setCellValue(oneName.toString());
			}
			sheet.addMergedRegion(new Region(1, (short) sheetTemp, 1,
			(short) (sheetTemp + Integer.parseInt(oneId)-1)));
			sheetTemp = sheetTemp + Integer.parseInt(oneId);// 后移列
		}

		// 处理标题
		for (int i = 0; i < listthree.size(); i++) {
			// 第一列要写 序号
			if (i == 0) {
				row = sheet.createRow(2);
				cell = row.createCell((short) 0);
				cell.setCellType(HSSFCell.CELL_TYPE_STRING);
				cell.setEncoding(HSSFCell.ENCODING_UTF_16);
				cell.setCellValue("序号");
			}

			fieldBean = (FieldBean) listthree.get(i);
			String oneId = fieldBean.getOneid();
			String oneName = fieldBean.getThreename();

			row = sheet.createRow(2);
			cell = row.createCell((short) (i + 1));
			cell.setCellType(HSSFCell.CELL_TYPE_STRING);
			cell.setEncoding(HSSFCell.ENCODING_UTF_16);
			if (oneName != null) {
				cell.setCellValue(oneName.toString());
			}
		}
	}

	// 用来生成EXCEL里的数据部
	private void writeBody(Map map, HSSFWorkbook wb, HSSFSheet sheet){
		List list = (List) map.get("list");
		List listthree = (List) map.get("listthree");
		HSSFRow row = null; // 列表行对象
		HSSFCell cell = null; // 列表列对象
		Object[] object = null; // 存放显示行数据

		// Data starts at row 3, below the three header rows. Each row array needs at least
		// listthree.size()+1 entries. Slot 0 is never read, because column 0 gets the running
		// number.
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				object = new Object[listthree.size() + 1];
				object = (Object[]) list.get(i);
				for (int j = 0; j < listthree.size() + 1; j++) {
					if (j == 0) {
						row = sheet.createRow((short) (i + 3)); // 声明一行
						cell = row.createCell((short) j);
						cell.setCellType(HSSFCell.CELL_TYPE_STRING);
						cell.setEncoding(HSSFCell.ENCODING_UTF_16);
						cell.setCellValue(" ");
						cell.setCellValue((i + 1) + "");
					} else {
						row = sheet.createRow((short) (i + 3)); // 声明一行
						cell = row.createCell((short) j);// 声明一列
						cell.setCellType(HSSFCell.CELL_TYPE_STRING);
						cell.setEncoding(HSSFCell.ENCODING_UTF_16);
						cell.setCellValue(" ");
						if (object[j] != null) {
							cell.setCellValue(object[j] + "");
						}
					}
				}
			}
		}
	}

	/**
	 * A new child list starts whenever i is a multiple of flCount, so no child holds more than
	 * flCount items. Null input returns null, and empty input returns an empty list.
	 */
	private List flBigSourceBySimple(List bigSourcelist, int flCount) {
		if (bigSourcelist == null)
			return null;

		List list = new ArrayList();
		List childrenList = null;
		int molTotalCount = 0;

		for (int i = 0; i < bigSourcelist.size(); i++) {
			if (i == 0) {
				childrenList = new ArrayList();
				list.add(childrenList);
			}

			// 分成足数个数组
			if (i % flCount == 0) {
				childrenList = new ArrayList();
				list.add(childrenList);
				molTotalCount++;
			}

			// 分成余数个数组
			if (i == molTotalCount * flCount + bigSourcelist.size() % flCount) {
				childrenList = new ArrayList();
				list.add(childrenList);
			}

			childrenList.add(bigSourcelist.get(i));
		}
		return list;
	}

	public ActionForward downLoadFile(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// The "haha" parameter carries the bare file name returned by writeFileInHD.
		String filePath = request.getParameter("haha");
		try {
			downLoad(request, response, filePath);
		} catch (IOException ioex) {
			System.out.print(ioex);
		} catch (Exception ex) {
			System.out.print(ex);
		}
		// Returning null tells Struts not to forward, since the response body has already been
		// written or failed.
		return null;
	}

	private void downLoad(HttpServletRequest request,
			HttpServletResponse response, String filePath) throws IOException,
			Exception {
		// 只允许下载exceldown目录下的文件
		if (filePath != null && (filePath.indexOf("..") >= 0
				|| filePath.indexOf('/') >= 0 || filePath.indexOf('\\') >= 0)) {
			throw new RuntimeException("invalid file name");
		}
		String fileFullPath = new StringBuffer(String.valueOf(request.getRealPath(""))).append(
				"\\").append("exceldown\\").append(filePath).toString();
		System.out.print(new StringBuffer("fileFullPath--------------------")
				.append(fileFullPath).toString());
		String xm = request.getParameter("dispatch");
		BufferedInputStream bufferIn = null;
		OutputStream outStr = null;
		File file = null;
		FileInputStream fileIn = null;
		try {
			file = new File(fileFullPath);
			fileIn = new FileInputStream(file);

			response.setContentType("application/octet-stream;charset=iso8859-1");

			StringBuffer sa = new StringBuffer();
			sa.append("attachment;");
			sa.append("filename=");
			sa.append("\"");
			sa.append(file.getName());
			sa.append("\"");

			// The header is re-encoded to ISO-8859-1 so non-ASCII file names such as 企业信息 travel
			// as raw bytes.
			String attachment = new String(sa.toString().getBytes(
					System.getProperty("file.encoding")), "iso8859-1");

			response.setHeader("Content-Disposition", attachment);

			outStr = response.getOutputStream();

			byte[] b = new byte[2048];
			int i = 0;

			// read returns -1 at end of file, which ends the loop.
			while ((i = fileIn.read(b, 0, b.length)) > 0) {
				outStr.write(b, 0, i);
			}
		} catch (IOException ioex) {
			System.out.print(new StringBuffer("----------").append(ioex)
					.toString());
			throw new RuntimeException(new StringBuffer().append(ioex)
					.toString());
		} catch (Exception ex) {
			throw new RuntimeException(new StringBuffer().append(ex).toString());
		} finally {
			if (fileIn != null)
				fileIn.close();
			if (outStr != null)
				outStr.close();
		}

	}

}
