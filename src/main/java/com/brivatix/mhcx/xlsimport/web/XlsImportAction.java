/*
 * Struts actions for importing spreadsheet data. toImportPage lists the tables configured for the
 * user's department. importToDataBase passes one uploaded .xls to the import service and turns the
 * returned count array into a message, request attributes and an upload-log row. toUpLoadFile
 * saves an uploaded zip under /uploadfile, has the service unpack it into a per-upload directory,
 * runs the same import on each .xls inside, and then deletes the extracted files, the directory
 * and the zip. Non-Excel files, heading mismatches and finished imports each write a log row under
 * a fresh UUID log id.
 */
package com.brivatix.mhcx.xlsimport.web;

import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.mhcx.uploadlogs.model.TUploadLogs;
import com.brivatix.mhcx.xlsimport.service.IXlsImportService;
import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.brivatix.tools.generator.UUIDFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

public class XlsImportAction extends BaseAction {

	/**
	 * The name check only needs ".xls" after the first character: "report.xls" (index 6) passes,
	 * while ".xls" (index 0) is rejected. A heading mismatch forwards to importError. A non-Excel
	 * file or any exception forwards to importErrorForNotExcel. Everything else forwards to
	 * importOK.
	 */
	public ActionForward importToDataBase(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		XlsImportForm xlsiyForm = (XlsImportForm) form;
		IXlsImportService impl = (IXlsImportService) this
				.getBean("XlsImportServiceImpl");

		FormFile xlsFile = xlsiyForm.getXlsFile();
		String mess = "";
		// One id per request, given both to dataInput and to whichever log row is saved below.
		String logid = UUIDFactory.getUUIDKeyGenerator().generateKey()
				.toString();
		String tableId = xlsiyForm.getTableId();

		if (xlsFile != null) {
			try {
				InputStream ins = null;
				String[] importStr = new String[5];
				if (xlsFile.getFileName().indexOf(".xls") > 0) {
					ins = xlsFile.getInputStream();
					importStr = impl.dataInput(ins, tableId, logid);
					// On a mismatch, elements 1 and 2 carry the detail text. They become the log's
					// two remarks and the importError page attributes, and the log row gets zero
					// counts and state "5".
					if (importStr[0].equals("false")) {
						mess = "对不起，数据项名称和系统配置数据不匹配，详细信息：<br/><br/>"
								+ importStr[1]
								+ "<br/><br/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;请检查excle文档是否正确，或是与管理员联系修改系统配置信息";
						Date date = new Date();
						TUploadLogs tuploadLog = new TUploadLogs();
						tuploadLog.setLogId(logid);
						tuploadLog.setLogUser(LoginUserInfoDelegate.getCnFromRequest(request));
						tuploadLog.setLogTime(date);
						tuploadLog.setLogTableId(tableId);
						tuploadLog.setLogSunSize(new Integer(0));
						tuploadLog.setLogReplaySize(new Integer(0));
						tuploadLog.setLogUploadSize(new Integer(0));
						tuploadLog.setLogFailSize(new Integer(0));
						tuploadLog.setLogStates("5");
						tuploadLog.setRemark(importStr[1]);
						tuploadLog.setRemark2(importStr[2]);
						impl.addTUploadLogs(tuploadLog);
						request.setAttribute("remark1", importStr[1]);
						request.setAttribute("remark2", importStr[2]);
						return mapping.findForward("importError");
					}
					// On success the elements are decimal count strings: [0] rows in the file, [5]
					// duplicates, [1] rows to import, [2] imported, [3] failed. Element [4] holds
					// error-line text, which is empty when there is none.
					mess = "<b>数据导入完成</b>：<br>Excel文件共" + importStr[0]
							+ "行，其中<br>重复数据" + importStr[5] + "行<br>共需导入"
							+ importStr[1] + "条数据<br>其中导入成功" + importStr[2]
							+ "条<br>导入失败" + importStr[3] + "条！" + "\n";
					if (importStr[4].length() > 0) {
						String errorLine = "<br/><font color='red'>"
								+ importStr[4] + "</font>";
						request.setAttribute("errorLine", errorLine);
					}
					// 重复项 导入成功 失败
					int successLines = new Integer(importStr[0]).intValue();
					// successLines holds element 0, the file's row total, and uploadLines holds
					// element 2, the imported count. A non-numeric element throws
					// NumberFormatException into the catch, so no log row is written.
					int repeatLines = new Integer(importStr[5]).intValue();
					int uploadLines = new Integer(importStr[2]).intValue();
					int failLines = new Integer(importStr[3]).intValue();
					Date date = new Date();
					TUploadLogs tuploadLog = new TUploadLogs();
					tuploadLog.setLogId(logid);
					tuploadLog.setLogUser(LoginUserInfoDelegate.getCnFromRequest(request));
					tuploadLog.setLogTime(date);
					tuploadLog.setLogTableId(tableId);
					tuploadLog.setLogSunSize(new Integer(successLines));
					tuploadLog.setLogReplaySize(new Integer(repeatLines));
					tuploadLog.setLogUploadSize(new Integer(uploadLines));
					tuploadLog.setLogFailSize(new Integer(failLines));
					// The state is tested in order. "1" when every row was imported, "4" when
					// failures equal the row total, "3" for any other failure, otherwise "2"
					// (success with duplicates). Example: 10 rows, 8 imported, 0 failed skips the
					// first three tests and gives "2". 10 rows, 7 imported, 3 failed gives "3".
					if (successLines == uploadLines) {
						tuploadLog.setLogStates("1");
						request.setAttribute("logStates", "全部导入成功");
					} else if (successLines == failLines) {
						tuploadLog.setLogStates("4");
						request.setAttribute("logStates", "全部导入失败");
					} else if (failLines > 0) {
						tuploadLog.setLogStates("3");
						request.setAttribute("logStates", "部分数据导入失败");
					} else {
						tuploadLog.setLogStates("2");
						request.setAttribute("logStates", "成功但有重复数据");
					}
					tuploadLog.setRemark(mess);
					impl.addTUploadLogs(tuploadLog);

					// The counts are also published pre-wrapped in bold HTML for the result page.
					request.setAttribute("importStr0",
							"&nbsp;&nbsp;<b>" + importStr[0]
									+ "</b>&nbsp;&nbsp;");
					request.setAttribute("importStr5",
							"&nbsp;&nbsp;<b>" + importStr[5]
									+ "</b>&nbsp;&nbsp;");
					request.setAttribute("importStr1",
							"&nbsp;&nbsp;<b>" + importStr[1]
									+ "</b>&nbsp;&nbsp;");
					request.setAttribute("importStr2",
							"&nbsp;&nbsp;<b>" + importStr[2]
									+ "</b>&nbsp;&nbsp;");

					// A nonzero failure count is shown as a red link whose click runs showDiv() on
					// the page.
					if (importStr[3].equals("0")) {
						request.setAttribute("importStr3",
								"&nbsp;&nbsp;<b>" + importStr[3]
										+ "</b>&nbsp;&nbsp;");
					} else {
						request.setAttribute(
								"importStr3",
								"&nbsp;&nbsp;<a onclick='showDiv();' style='cursor: hand'><font color='red'><b>"
										+ importStr[3]
										+ "</b></font></a>&nbsp;&nbsp;");

					}

				} else {
					// Names without ".xls" past the first character are logged with state "0" and
					// zero counts.
					mess = "对不起，文件格式必须为Excel!";
					Date date = new Date();
					TUploadLogs tuploadLog = new TUploadLogs();
					tuploadLog.setLogId(logid);
					tuploadLog.setLogUser(LoginUserInfoDelegate.getCnFromRequest(request));
					tuploadLog.setLogTime(date);
					tuploadLog.setLogTableId(tableId);
					tuploadLog.setLogSunSize(new Integer(0));
					tuploadLog.setLogReplaySize(new Integer(0));
					tuploadLog.setLogUploadSize(new Integer(0));
					tuploadLog.setLogFailSize(new Integer(0));
					tuploadLog.setLogStates("0");
					tuploadLog.setRemark(mess);
					impl.addTUploadLogs(tuploadLog);
					request.setAttribute("mess", mess);
					return mapping.findForward("importErrorForNotExcel");
				}
			} catch (Exception e) {
				// Any exception from the service, including one from a log write, ends here with a
				// generic message, and no extra log row is written.
				e.printStackTrace();
				mess = "对不起，数据导入失败！";
				request.setAttribute("mess", mess);
				return mapping.findForward("importErrorForNotExcel");
			}
			request.setAttribute("mess", mess);
			return mapping.findForward("importOK");
		} else {
			// With no file in the form, the same not-Excel message is used. This branch sits
			// outside the outer try, so the log write gets its own try, and a failure is only
			// printed before the forward still happens.
			mess = "对不起，文件格式必须为Excel!";
			Date date = new Date();
			TUploadLogs tuploadLog = new TUploadLogs();
			tuploadLog.setLogId(logid);
			tuploadLog.setLogUser(LoginUserInfoDelegate.getCnFromRequest(request));
			tuploadLog.setLogTime(date);
			tuploadLog.setLogTableId(tableId);
			tuploadLog.setLogSunSize(new Integer(0));
			tuploadLog.setLogReplaySize(new Integer(0));
			tuploadLog.setLogUploadSize(new Integer(0));
			tuploadLog.setLogFailSize(new Integer(0));
			tuploadLog.setLogStates("0");
			tuploadLog.setRemark(mess);
			try {
				impl.addTUploadLogs(tuploadLog);
			} catch (Exception e) {
				e.printStackTrace();
			}
			request.setAttribute("mess", mess);
			return mapping.findForward("importErrorForNotExcel");
		}
	}

	// 获取初始信息
	public ActionForward toImportPage(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		XlsImportForm xlsiyForm = (XlsImportForm) form;
		IXlsImportService impl = (IXlsImportService) this
				.getBean("XlsImportServiceImpl");
		List list = new ArrayList();
		request.getParameter("deptFlag");
		String forWard = "toImportPage";
		// The table list is looked up by the logged-in user's department id.
		String deptId = LoginUserInfoDelegate.getOuidFromRequest(request);
		try {
			list = impl.getTableInfoByDeptId(deptId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If the lookup fails, the error is only printed and the page still receives the empty
		// list.
		request.setAttribute("list", list);
		return mapping.findForward(forWard);
	}

	/**
	 * The zip is recognised only by the browser-sent content type, not by its name. Each .xls
	 * inside goes through the same dataInput, logging and attribute steps as importToDataBase,
	 * with its own log id. Attributes set for one file are overwritten by later files. A mismatch
	 * does not stop the loop. The method forwards to addMoreInfo unless the type check or an
	 * exception selects importErrorForNotZip.
	 */
	public ActionForward toUpLoadFile(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		XlsImportForm xlsiyForm = (XlsImportForm) form;
		IXlsImportService impl = (IXlsImportService) this
				.getBean("XlsImportServiceImpl");
		
		// uploadKey makes the saved zip name and the extraction directory unique per request, and
		// the cleanup at the end rebuilds both paths from it.
		String uploadKey = UUIDFactory.getUUIDKeyGenerator().generateKey().toString();
		String forWard = "addMoreInfo";
		try {
			FormFile file = xlsiyForm.getXlsFile();
			InputStream streamIn = file.getInputStream();
			String contentType = file.getContentType();
			System.out.println("*********" + contentType + "*********");

			String qualifyExtendNameXls = "";
			// A missing content type throws NullPointerException here, which reaches the catch as
			// a failed import.
			if (contentType.equals("application/x-zip-compressed") || contentType.equals("application/zip")) {
				qualifyExtendNameXls = ".zip";
			} else {// 不是zip文件
				request.setAttribute("message", "文件格式不正确！");
				// This return skips the cleanup, but nothing has been written to disk yet.
				return mapping.findForward("importErrorForNotZip");
			}
			String tomcatDir = request.getSession().getServletContext().getRealPath(
							"/uploadfile").toString();
			String upName = tomcatDir + "/enterpriseZip" + uploadKey
					+ qualifyExtendNameXls;
			OutputStream out = new FileOutputStream(upName);
			int read = 0;
			byte[]b=new byte[8192];
			// The finally closes the output file even when a read fails part-way.
			try {
				while ((read = streamIn.read(b, 0, 8192)) != -1) {
					out.write(b, 0, read);
				}
			} finally {
				out.close();
			}
			streamIn.close();

			/**
			 * 上面得到文件，将文件解压出来，形成excle，然后再次读取导入 注意，解压后的文件需销毁
			 */
			String zipfile = tomcatDir + "/enterpriseZip" + uploadKey + qualifyExtendNameXls;
			// The service unpacks the saved zip into the myzipfile<uploadKey> directory, which is
			// listed next.
			impl.testReadZip(zipfile, tomcatDir + "/myzipfile" + uploadKey);
			/**
			 * 将解压后的打到表中之后，销毁
			 */
			File myzipfile = new File(tomcatDir + "/myzipfile" + uploadKey);
			// listFiles returns null if the directory was not created, and files.length then
			// throws into the catch.
			File[] files = myzipfile.listFiles();

			for (int z = 0; z < files.length; z++) {// 打开文件
				// Only plain files directly in the directory are read, so subdirectories are
				// skipped.
				if (files[z].isFile()) {
					System.out.println("^^^^^" + files[z].getName());
					System.out.println("*****" + files[z].getPath());

					FileInputStream fis = null;
					File tempfile = new File(files[z].getPath());
					fis = new FileInputStream(tempfile);
					
					String mess = "";
					String logid = UUIDFactory.getUUIDKeyGenerator().generateKey()
							.toString();
					String[] importStr = new String[5];
					String tableId = xlsiyForm.getTableId();
					if (files[z].getName().indexOf(".xls") > 0) {
						// The finally closes the stream whether or not dataInput throws. A throw
						// abandons the remaining files but still reaches the cleanup.
						try {
							importStr = impl.dataInput(fis, tableId, logid);
						} finally {
							fis.close();
						}
						// Unlike importToDataBase, a mismatch here is logged and published, and
						// the loop then moves on to the next file.
						if (importStr[0].equals("false")) {
							mess = "对不起，数据项名称和系统配置数据不匹配，详细信息：<br/><br/>"
									+ importStr[1]
									+ "<br/><br/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;请检查excle文档是否正确，或是与管理员联系修改系统配置信息";
							Date date = new Date();
							TUploadLogs tuploadLog = new TUploadLogs();
							tuploadLog.setLogId(logid);
							tuploadLog.setLogUser(LoginUserInfoDelegate.getCnFromRequest(request));
							tuploadLog.setLogTime(date);
							tuploadLog.setLogTableId(tableId);
							tuploadLog.setLogSunSize(new Integer(0));
							tuploadLog.setLogReplaySize(new Integer(0));
							tuploadLog.setLogUploadSize(new Integer(0));
							tuploadLog.setLogFailSize(new Integer(0));
							tuploadLog.setLogStates("5");
							tuploadLog.setRemark(importStr[1]);
							tuploadLog.setRemark2(importStr[2]);
							impl.addTUploadLogs(tuploadLog);
							request.setAttribute("remark1", importStr[1]);
							request.setAttribute("remark2", importStr[2]);
						} else {
							mess = "<b>数据导入完成</b>：<br>Excel文件共" + importStr[0]
									+ "行，其中<br>重复数据" + importStr[5] + "行<br>共需导入"
									+ importStr[1] + "条数据<br>其中导入成功"
									+ importStr[2] + "条<br>导入失败" + importStr[3]
									+ "条！" + "\n";
							if (importStr[4].length() > 0) {
								String errorLine = "<br/><font color='red'>"
										+ importStr[4] + "</font>";
								request.setAttribute("errorLine", errorLine);
							}
							// 重复项 导入成功 失败
							int successLines = new Integer(importStr[0])
									.intValue();
							int repeatLines = new Integer(importStr[5])
									.intValue();
							int uploadLines = new Integer(importStr[2])
									.intValue();
							int failLines = new Integer(importStr[3])
									.intValue();
							Date date = new Date();
							TUploadLogs tuploadLog = new TUploadLogs();
							tuploadLog.setLogId(logid);
							tuploadLog.setLogUser(LoginUserInfoDelegate.getCnFromRequest(request));
							tuploadLog.setLogTime(date);
							tuploadLog.setLogTableId(tableId);
							tuploadLog.setLogSunSize(new Integer(successLines));
							tuploadLog.setLogReplaySize(new Integer(repeatLines));
							tuploadLog.setLogUploadSize(new Integer(uploadLines));
							tuploadLog.setLogFailSize(new Integer(failLines));
							// Same state rules and worked cases as in importToDataBase.
							if (successLines == uploadLines) {
								tuploadLog.setLogStates("1");
								request.setAttribute("logStates", "全部导入成功");
							} else if (successLines == failLines) {
								tuploadLog.setLogStates("4");
								request.setAttribute("logStates", "全部导入失败");
							} else if (failLines > 0) {
								tuploadLog.setLogStates("3");
								request.setAttribute("logStates", "部分数据导入失败");
							} else {
								tuploadLog.setLogStates("2");
								request.setAttribute("logStates", "成功但有重复数据");
							}
							tuploadLog.setRemark(mess);
							impl.addTUploadLogs(tuploadLog);
							request.setAttribute("importStr0",
									"&nbsp;&nbsp;<b>" + importStr[0]
											+ "</b>&nbsp;&nbsp;");
							request.setAttribute("importStr5",
									"&nbsp;&nbsp;<b>" + importStr[5]
											+ "</b>&nbsp;&nbsp;");
							request.setAttribute("importStr1",
									"&nbsp;&nbsp;<b>" + importStr[1]
											+ "</b>&nbsp;&nbsp;");
							request.setAttribute("importStr2",
									"&nbsp;&nbsp;<b>" + importStr[2]
											+ "</b>&nbsp;&nbsp;");

							if (importStr[3].equals("0")) {
								request.setAttribute("importStr3",
										"&nbsp;&nbsp;<b>" + importStr[3]
												+ "</b>&nbsp;&nbsp;");
							} else {
								request
										.setAttribute(
												"importStr3",
												"&nbsp;&nbsp;<a onclick='showDiv();' style='cursor: hand'><font color='red'><b>"
														+ importStr[3]
														+ "</b></font></a>&nbsp;&nbsp;");

							}

						}
					} else {
						// The stream was opened before the name check, so it is closed here. mess
						// only reaches the log remark, because this method never publishes it.
						fis.close();
						mess = "对不起，文件格式必须为Excel!";
						Date date = new Date();
						TUploadLogs tuploadLog = new TUploadLogs();
						tuploadLog.setLogId(logid);
						tuploadLog.setLogUser(LoginUserInfoDelegate.getCnFromRequest(request));
						tuploadLog.setLogTime(date);
						tuploadLog.setLogTableId(tableId);
						tuploadLog.setLogSunSize(new Integer(0));
						tuploadLog.setLogReplaySize(new Integer(0));
						tuploadLog.setLogUploadSize(new Integer(0));
						tuploadLog.setLogFailSize(new Integer(0));
						tuploadLog.setLogStates("0");
						tuploadLog.setRemark(mess);
						impl.addTUploadLogs(tuploadLog);
					}
				}
			}
		} catch (Exception e) {
			// A failure at any point, even after some files were imported, switches the forward to
			// importErrorForNotZip, and the cleanup below still runs.
			e.printStackTrace();
			request.setAttribute("message", "文件导入失败！");
			forWard = "importErrorForNotZip";
		}
		/**
		 * 销毁解压文件
		 */
		File myzipfile2 = new File(request.getSession().getServletContext().getRealPath("/uploadfile/myzipfile" + uploadKey).toString());
		File[] files2 = myzipfile2.listFiles();
		for (int z = 0; files2 != null && z < files2.length; z++) {
			if (files2[z].isFile()) {
				files2[z].delete();
			}
		}
		myzipfile2.delete();
		/**
		 * 销毁最初的xls.zip文件
		 */
		new File(myzipfile2.getParentFile(), "enterpriseZip" + uploadKey + ".zip").delete();
		return mapping.findForward(forWard);
	}
}
