/*
 * Serves a screen of exception-report records from vw_exception_report as a Struts DispatchAction.
 * enterYchb loads code lists for the filters. listYchb runs a filtered, paged query. getExcel runs
 * the same query without paging and writes an .xls file. GET_DATA_UPLOAD answers with second-level
 * codes as XML. goYchb, zjqrbhb and zjgetAppleUnit pass four comma-separated parts of zxx to
 * T620XxhbCtrl.goYchb; the zj variants then redirect to qrbhb or getAppleUnit, which update state
 * for each of the user's pending T620Xxhb rows and delete them. Filter text goes through escapeSql
 * and sort tokens through isSafeOrderToken before entering SQL.
 */
package com.brivatix.ywcx.data.newbusiness.xxbh.struts.action;

import com.brivatix.chengxin.pubtools.DateUtil;
import com.brivatix.chengxin.pubtools.StringTools;
import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBaseDao;
import com.brivatix.ywcx.data.newbusiness.xxbh.T620Xxhb;
import com.brivatix.ywcx.data.newbusiness.xxbh.dao.T620XxhbCtrl;
import com.brivatix.ywcx.data.newbusiness.xxbh.dao.T620XxhbSearcher;
import com.brivatix.ywcx.data.newbusiness.xxbh.struts.form.T620XxhbForm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

/**
 * 异常数据
 */
public class YchbJchbAction extends DispatchAction {

	private static final Logger logger = Logger
			.getLogger(T620XxhbAction.class);

	/** ***********************进入三方比对操作界面************************ */
	public ActionForward enterYchb(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		List codeList = new ArrayList();
		T0101EnterpriseBaseDao t0101EnterpriseBaseDao = new T0101EnterpriseBaseDao();
		try {
			// 部门、数据上传
			String codeStr = "select * from t0100_operation_code a where a.Type='Departments_UPLOAD'";
			// Both request attributes below get the same Departments_UPLOAD code list, so the
			// department and data-upload selectors start from one list; GET_DATA_UPLOAD can return
			// the DATA_UPLOAD codes for one department.
			codeList = t0101EnterpriseBaseDao.getList(codeStr);
			request.setAttribute("Departments_UPLOAD", codeList);// 部门
			request.setAttribute("DATA_UPLOAD", codeList);// 数据上传
			// 异常原因
			codeStr = "select * from t0100_operation_code a where a.Type='Abnormal' and (a.code='21' or a.code='22')";
			// Only abnormal codes 21 and 22 are offered, the same two codes listYchb and getExcel
			// fall back to when no Abnormal parameter is given.
			codeList = t0101EnterpriseBaseDao.getList(codeStr);
			request.setAttribute("Abnormal", codeList);// 异常原因

		} catch (Exception ex) {
			// A failed lookup is only printed. The enterYchb forward is still returned, with
			// whichever attributes were set before the exception.
			System.out.print("发生错误的详细信息是" + ex);
		}
		ActionForward actionForward = null;
		actionForward = mapping.findForward("enterYchb");
		return actionForward;
	}

	/** *********************显示三方对比List******************************** */
	public ActionForward listYchb(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		List list = new ArrayList();
		Integer count = new Integer(0);

		T0101EnterpriseBaseDao t0101EnterpriseBaseDao = new T0101EnterpriseBaseDao();
		System.out.println("Departments_UPLOAD="
				+ request.getParameter("Departments_UPLOAD"));
		// Page number and size come from the request through PageFindUtil and affect only the list
		// query, not the count.
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		try {
			String orderfield = request.getParameter("field");
			String orderfx = request.getParameter("sort");

			String Departments_UPLOAD = request
					.getParameter("Departments_UPLOAD");
			String DATA_UPLOAD = request.getParameter("DATA_UPLOAD");
			String Abnormal = request.getParameter("Abnormal");
			String REGISTERED_CODE_Upload = request
					.getParameter("REGISTERED_CODE_Upload");
			String CHINESE_NAME_Upload = request
					.getParameter("CHINESE_NAME_Upload");
			String Contrast_DATE_1 = request.getParameter("Contrast_DATE_1");
			String Contrast_DATE_2 = request.getParameter("Contrast_DATE_2");
			String Handling_STATE = request.getParameter("Handling_STATE");
			String BEFORE_CODE = request.getParameter("BEFORE_CODE");
			String BEFORE_NAME = request.getParameter("BEFORE_NAME");

			// The where 0=0 lets every filter below be appended as " and ..." whether or not an
			// earlier filter was added. getExcel reads the first seven select columns by position,
			// so their order matters there.
			String sql = "select a.Departments_UPLOAD_name,a.DATA_UPLOAD_name,a.Abnormal_name,a.registered_code_upload,a.before_code,a.chinese_name_upload,a.before_name ,a.abnormal,a.id from vw_exception_report a where 0=0 ";
			String condition = "";

			// Each filter is added only when its parameter is present and non-empty. The value
			// goes through escapeSql so that a quote stays inside the literal, e.g. a'b is written
			// as 'a''b'.
			if (Departments_UPLOAD != null && !Departments_UPLOAD.equals("")) {
				condition += " and a.Departments_UPLOAD='"
						+ escapeSql(Departments_UPLOAD) + "'";
			}
			if (DATA_UPLOAD != null && !DATA_UPLOAD.equals("")) {
				condition += " and a.DATA_UPLOAD='" + escapeSql(DATA_UPLOAD) + "'";
			}
			if (Abnormal != null && !Abnormal.equals("")) {
				condition += " and a.Abnormal='" + escapeSql(Abnormal) + "'";
			} else {
				condition += " and (a.Abnormal='21' or a.Abnormal='22')";
			}
			if (REGISTERED_CODE_Upload != null
					&& !REGISTERED_CODE_Upload.equals("")) {
				// The registration code, Chinese name and before-name filters are substring
				// matches through like '%...%'; the department, data, reason, state and
				// before-code filters are exact.
				condition += " and a.REGISTERED_CODE_Upload like '%"
						+ escapeSql(REGISTERED_CODE_Upload) + "%'";
			}
			if (CHINESE_NAME_Upload != null
					&& !CHINESE_NAME_Upload.equals("")) {
				condition += " and a.CHINESE_NAME_Upload like '%"
						+ escapeSql(CHINESE_NAME_Upload) + "%'";
			}
			// Dates are read by to_date as yyyy-mm-dd, and the start bound is inclusive.
			if (Contrast_DATE_1 != null && !Contrast_DATE_1.equals("")) {
				condition += " and a.Contrast_DATE>=to_date('" + escapeSql(Contrast_DATE_1)
						+ "','yyyy-mm-dd')";
			}
			if (Contrast_DATE_2 != null && !Contrast_DATE_2.equals("")) {
				// The end bound is compared strictly below the value DateUtil.getNextdate returns
				// for the escaped end date, in the same yyyy-mm-dd form.
				condition += " and a.Contrast_DATE<to_date('"
						+ DateUtil.getNextdate(escapeSql(Contrast_DATE_2))
						+ "','yyyy-mm-dd')";
			}
			if (Handling_STATE != null && !Handling_STATE.equals("")) {
				condition += " and a.Handling_STATE='" + escapeSql(Handling_STATE) + "'";
			} else {
				// Handling_STATE defaults to '0', so without that parameter only rows in state 0
				// are listed.
				condition += " and a.Handling_STATE='0'";
			}
			if (BEFORE_CODE != null && !BEFORE_CODE.equals("")) {
				condition += " and a.BEFORE_CODE='" + escapeSql(BEFORE_CODE) + "'";
			}
			if (BEFORE_NAME != null && !BEFORE_NAME.equals("")) {
				condition += " and a.BEFORE_NAME like '%" + escapeSql(BEFORE_NAME) + "%'";
			}

			sql += condition;
			// The unordered sql is kept apart from sqlorder so that the count query below can wrap
			// it without an order by.
			String sqlorder = sql;
			// Sorting is added only when field is non-empty and both field and sort consist of
			// word characters and dots. Otherwise the rows come back in whatever order the
			// database returns.
			if (orderfield != null && orderfield.trim().length() > 0
					&& isSafeOrderToken(orderfield) && isSafeOrderToken(orderfx)) {
				sqlorder += " order by " + orderfield + " " + orderfx;
			}
			// This getList overload takes the page arguments. The count wraps the unpaged,
			// unordered sql as subquery z, so totalCount covers every matching row and not just
			// this page.
			list = t0101EnterpriseBaseDao.getList(sqlorder, pageNo, pageSize);
			String sqlcount = "select count(*) from ( " + sql + ") z";

			count = t0101EnterpriseBaseDao.getgetEnterPriseInfoCount(sqlcount);
			forward = mapping.findForward("listYchb");
		} catch (Exception e) {
			// list and totalCount are still set after a failure. They hold whatever was assigned
			// before the exception: an empty list and 0 if the first query threw.
			forward = mapping.findForward("failure");
		}
		request.setAttribute("list", list);
		request.setAttribute("totalCount", count);
		return forward;

	}

	/** ***********************异常变更*********************************** */
	public ActionForward goYchb(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		T620XxhbForm t620XxhbForm = (T620XxhbForm) form;
		T620Xxhb t620Xxhb = new T620Xxhb();
		String msg = null;
		String userId = LoginUserInfoDelegate.getCnFromRequest(request);

		String zxxEnterPriseId = request.getParameter("zxx");
		// zxx must hold at least four comma-separated parts. A null zxx throws before the try.
		// Fewer parts throw inside it and reach the generic catch, which forwards to failure.
		String[] inpa = zxxEnterPriseId.split(",");

		try {

			T620XxhbCtrl tdao = new T620XxhbCtrl();

			// The four zxx parts are passed in order after the user's CN; parts beyond the fourth
			// are ignored.
			tdao.goYchb(userId, inpa[0], inpa[1], inpa[2], inpa[3]);

			msg = "";
			forward = mapping.findForward("goYchb");
		} catch (InsertException e) {
			msg = "";
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			msg = "进行对象转换时发生错误！";
			forward = mapping.findForward("failure");
		} finally {
			request.setAttribute("message", msg);
		}

		return forward;
	}

	/** ***********************导出excel********************************** */
	public ActionForward getExcel(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		ActionForward forward = null;
		List list = new ArrayList();

		Integer count = new Integer(0);

		T0101EnterpriseBaseDao t0101EnterpriseBaseDao = new T0101EnterpriseBaseDao();
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		try {
			// The parameters, filters, defaults and ordering repeat listYchb, so an export matches
			// the list shown for the same request parameters.
			String orderfield = request.getParameter("field");
			String orderfx = request.getParameter("sort");

			String Departments_UPLOAD = request
					.getParameter("Departments_UPLOAD");
			String DATA_UPLOAD = request.getParameter("DATA_UPLOAD");
			String Abnormal = request.getParameter("Abnormal");
			String REGISTERED_CODE_Upload = request
					.getParameter("REGISTERED_CODE_Upload");
			String CHINESE_NAME_Upload = request
					.getParameter("CHINESE_NAME_Upload");
			String Contrast_DATE_1 = request.getParameter("Contrast_DATE_1");
			String Contrast_DATE_2 = request.getParameter("Contrast_DATE_2");
			String Handling_STATE = request.getParameter("Handling_STATE");
			String BEFORE_CODE = request.getParameter("BEFORE_CODE");
			String BEFORE_NAME = request.getParameter("BEFORE_NAME");

			String sql = "select a.Departments_UPLOAD_name,a.DATA_UPLOAD_name,a.Abnormal_name,a.registered_code_upload,a.before_code,a.chinese_name_upload,a.before_name ,a.abnormal,a.id from vw_exception_report a where 0=0 ";
			String condition = "";

			if (Departments_UPLOAD != null && !Departments_UPLOAD.equals("")) {
				condition += " and a.Departments_UPLOAD='"
						+ escapeSql(Departments_UPLOAD) + "'";
			}
			if (DATA_UPLOAD != null && !DATA_UPLOAD.equals("")) {
				condition += " and a.DATA_UPLOAD='" + escapeSql(DATA_UPLOAD) + "'";
			}
			if (Abnormal != null && !Abnormal.equals("")) {
				condition += " and a.Abnormal='" + escapeSql(Abnormal) + "'";
			} else {
				condition += " and (a.Abnormal='21' or a.Abnormal='22')";
			}
			if (REGISTERED_CODE_Upload != null
					&& !REGISTERED_CODE_Upload.equals("")) {
				condition += " and a.REGISTERED_CODE_Upload like '%"
						+ escapeSql(REGISTERED_CODE_Upload) + "%'";
			}
			if (CHINESE_NAME_Upload != null
					&& !CHINESE_NAME_Upload.equals("")) {
				condition += " and a.CHINESE_NAME_Upload like '%"
						+ escapeSql(CHINESE_NAME_Upload) + "%'";
			}
			if (Contrast_DATE_1 != null && !Contrast_DATE_1.equals("")) {
				condition += " and a.Contrast_DATE>=to_date('" + escapeSql(Contrast_DATE_1)
						+ "','yyyy-mm-dd')";
			}
			if (Contrast_DATE_2 != null && !Contrast_DATE_2.equals("")) {
				condition += " and a.Contrast_DATE<to_date('"
						+ DateUtil.getNextdate(escapeSql(Contrast_DATE_2))
						+ "','yyyy-mm-dd')";
			}
			if (Handling_STATE != null && !Handling_STATE.equals("")) {
				condition += " and a.Handling_STATE='" + escapeSql(Handling_STATE) + "'";
			} else {
				condition += " and a.Handling_STATE='0'";
			}
			if (BEFORE_CODE != null && !BEFORE_CODE.equals("")) {
				condition += " and a.BEFORE_CODE='" + escapeSql(BEFORE_CODE) + "'";
			}
			if (BEFORE_NAME != null && !BEFORE_NAME.equals("")) {
				condition += " and a.BEFORE_NAME like '%" + escapeSql(BEFORE_NAME) + "%'";
			}

			sql += condition;
			String sqlorder = sql;
			if (orderfield != null && orderfield.trim().length() > 0
					&& isSafeOrderToken(orderfield) && isSafeOrderToken(orderfx)) {
				sqlorder += " order by " + orderfield + " " + orderfx;
			}
			// This getList overload has no page arguments, so every matching row is exported, not
			// only the current page.
			list = t0101EnterpriseBaseDao.getList(sqlorder);

		} catch (Exception e) {
			// If the query fails, the failure forward is returned and no sheet is written.
			forward = mapping.findForward("failure");
			return forward;
		}

		File file = null;
		String outputFile = null;
		try {
			// The file goes under exceldown in the web application's real path. It gets a UUID
			// name so separate exports get distinct files.
			// The full path is kept in the session under outputFile.
			String fileDirectory = request.getRealPath("") + "/exceldown/";
			outputFile = fileDirectory
					+ UUIDFactory.getUUIDKeyGenerator().generateKey()
							.toString() + ".xls";
			HttpSession session = request.getSession();

			session.setAttribute("outputFile", outputFile);
			System.out.println("excel文件名:" + outputFile);
			// HSSF writes the binary .xls format. Row 0 holds the headers, and data rows follow
			// from row 1.
			HSSFWorkbook workbook = new HSSFWorkbook();
			HSSFSheet sheet = workbook.createSheet();
			HSSFRow row = sheet.createRow(0);
			HSSFCell cell = null;

			// The header order must follow the first seven select columns: department, data,
			// reason, uploaded code, existing code, uploaded name, existing name. The abnormal and
			// id columns are not exported.
			List fieldsList = new ArrayList();
			fieldsList.add("上传部门");
			fieldsList.add("上传数据");
			fieldsList.add("异常原因");
			fieldsList.add("上传企业注册号");
			fieldsList.add("已有企业注册号");
			fieldsList.add("上传企业名称");
			fieldsList.add("已有企业名称");

			for (int i = 0; i < fieldsList.size(); i++) {
				cell = row.createCell((short) i);
				cell.setCellType(HSSFCell.CELL_TYPE_STRING);
				// Each cell is typed as a string and marked UTF-16 so that the Chinese text is
				// stored intact.
				cell.setEncoding(HSSFCell.ENCODING_UTF_16);
				cell.setCellValue(fieldsList.get(i).toString());
			}

			for (int i = 0; i < list.size(); i++) {
				Object object[] = (Object[]) list.get(i);
				int k = 0;
				row = sheet.createRow(i + 1);
				// j runs from 1 to 7 and reads object[j-1], while k writes columns 0 to 6. Column
				// k therefore always holds select column k, e.g. j=4 writes registered_code_upload
				// to column 3. A null value is written as a single space.
				for (short j = 1; j < 8; j++) {
					cell = row.createCell((short) k);
					k++;
					cell.setCellType(HSSFCell.CELL_TYPE_STRING);
					cell.setEncoding(HSSFCell.ENCODING_UTF_16);
					if (object[j - 1] != null) {
						cell.setCellValue(object[j - 1].toString());
					} else {
						cell.setCellValue(" ");
					}
				}
			}
			// The stream is closed in finally even if writing throws. That exception then reaches
			// the outer catch, which removes the partly written file.
			FileOutputStream fOut = new FileOutputStream(outputFile);
			try {
				workbook.write(fOut);
				fOut.flush();
			} finally {
				fOut.close();
			}
			// This response is only a small XML reply with state close and does not carry the
			// workbook; the file's path stays in the session attribute outputFile.
			response.setContentType("text/xml;Charset=UTF-8");
			response.setHeader("Cache-Control", "no-cache");
			PrintWriter outajax = response.getWriter();
			outajax.print("<response>");
			outajax.print("<state>close</state>");
			outajax.print("</response>");
			outajax.close();
		} catch (Exception ex) {
			// Any failure while building, writing or replying lands here. The file named by
			// outputFile is deleted, and errors from that attempt are swallowed, including when
			// outputFile was never assigned.
			System.out.println("用户终止操作");
			ex.printStackTrace();
			try {
				file = new File(outputFile);
				if (file != null) {
					file.delete();
					System.out.println("文件删除");
				}
			} catch (Exception e) {
			}
		}
		// Returning null tells Struts that the response is handled and no forward follows.
		return null;

	}

	/** *********************************************************************
	 * @desc:根据1级部门,得到2级部门
	 * ********************************************************************** */
	public ActionForward GET_DATA_UPLOAD(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// The encoding is set before id is read so that a multibyte id is decoded as UTF-8.
		request.setCharacterEncoding("UTF-8");
		response.setContentType("text/xml;charset=UTF-8");
		response.setHeader("Cache-Control", "no-cache");
		String id = request.getParameter("id");
		// A department's data-upload codes are those whose code starts with H followed by its id;
		// e.g. id 12 matches H12 and H120.
		String codeStr = "select * from t0100_operation_code a where a.Type='DATA_UPLOAD' and a.code like 'H"
				+ escapeSql(id) + "%'";
		T0101EnterpriseBaseDao t0101EnterpriseBaseDao = new T0101EnterpriseBaseDao();
		List m102List = t0101EnterpriseBaseDao.getList(codeStr);
		PrintWriter out = response.getWriter();
		// Each row is written as keyN from column 0 and valueN from column 1, numbered from 0,
		// followed by size with the row count. A null result gives size 0.
		out.println("<response>");

		int size = 0;
		if (m102List != null) {
			for (int i = 0; i < m102List.size(); i++) {
				size++;
				Object[] areaObject = (Object[]) m102List.get(i);
				out.println("<key" + i + ">" + areaObject[0] + "</key" + i + ">");
				out.println("<value" + i + ">" + areaObject[1] + "</value" + i
						+ ">");
			}
		}
		out.println("<size>" + size + "</size>");
		out.println("</response>");
		out.close();
		return null;
	}

	/**
	 * Handles every T620Xxhb row with mark '0' whose prop1 is the current user's CN: it updates
	 * the row's state through mod_exreport_state and then deletes it. Afterwards strFunname picks
	 * a list to redirect to. Failing that, stat=unhb goes to hbclIndex, and otherwise enterYchb
	 * builds the entry page on this same request.
	 */
	public ActionForward qrbhb(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		System.out.println("qrbhb start....");
		ActionForward forward = null;
		int count = 0;
		String msg = null;
		String queryClause = ""; // 查询
		String orderClause = "";
		String userId = LoginUserInfoDelegate.getCnFromRequest(request);
		String userName = LoginUserInfoDelegate.getSnFromRequest(request);
		List list = new ArrayList();
		List list1 = new ArrayList();
		try {
			// The clause uses T620Xxhb's property-name constants with the item alias that
			// T620XxhbSearcher expects, and puts userId inside quotes.
			queryClause = " where item."
					+ T620Xxhb.PROP_MARK + " ='0' and item."
					+ T620Xxhb.PROP_PROP1 + "='" + userId + "'";
			T620XxhbCtrl tdao = new T620XxhbCtrl();

			list = T620XxhbSearcher.findT620XxhbByCondition(queryClause);

			for (int j = 0; j < list.size(); j++) {
				T620Xxhb t620Xxhb = (T620Xxhb) list.get(j);

				try {
					// modinfo layout for mod_exreport_state: 0 is the row's prop2, 1 and 2 are the
					// fixed values 1 and 2, 3 is zxx, 4 is mark, 5 is today's date, 6 is the
					// user's SN name and 7 is the OU id. zxx and mark pass through
					// StringTools.formatStr.
					String[] modinfo = new String[8];
					modinfo[0] = t620Xxhb.getProp2();
					modinfo[1] = "1";
					modinfo[2] = "2";
					modinfo[3] = StringTools
							.formatStr(request.getParameter("zxx"));
					modinfo[4] = StringTools
							.formatStr(request.getParameter("mark"));
					Date now = new Date();
					String nowtime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now);
					// Takes the date part, yyyy-MM-dd, of the current time.
					modinfo[5] = nowtime.substring(0, 10);
					modinfo[6] = userName;
					modinfo[7] = LoginUserInfoDelegate.getOuidFromRequest(request);

					tdao.mod_exreport_state(modinfo);
					// Deletion comes after the state update. If the update throws, the row is not
					// deleted and the failure page is shown.
					T620XxhbCtrl.deleteT620Xxhb(t620Xxhb);

				} catch (Exception e) {
					e.printStackTrace();
					// Rethrowing stops the loop at the first failing row. Rows handled before it
					// are not revisited, and the outer catch shows the failure page.
					throw e;
				}

			}

			String strFunname = StringTools.formatStr(request
					.getParameter("strFunname"));
			// strFunname picks the list page to return to. A value that matches none of the four
			// falls through to the stat check.
			if (strFunname.equals("sphb")) {
				return new ActionForward(
						"/xxhb/YchbSphbAction.do?dispatch=listYchb");
			} else if (strFunname.equals("spbhb")) {
				return new ActionForward(
						"/xxhb/YchbSpbhbAction.do?dispatch=listYchb");
			} else if (strFunname.equals("dclbdbg")) {
				return new ActionForward(
						"/xxhb/YchbJchbAction.do?dispatch=listYchb");
			}else if (strFunname.equals("rehbzxx")) {
				return new ActionForward(
						"/sjhb/T620XxhbAction.do?dispatch=sp_list");
			}
			if("unhb".equals(request.getParameter("stat"))){
				return mapping.findForward("hbclIndex");
			}
			return enterYchb(mapping,form,request,response);
		} catch (Exception e) {
			// The failure page gets an empty message so that no error text from the unit change is
			// shown.
			msg = "";//屏蔽变更单位发生的错误提示
			forward = mapping.findForward("failure");
		} finally {
			request.setAttribute("message", msg);
		}
		return forward;
	}

	// 企业标识发生变更 核查变更
	public ActionForward getAppleUnit(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		// Same loop as qrbhb, but it calls modMcompatyInfo, takes the state in modinfo[2] from
		// stat, and passes zxx and mark without formatStr. Its redirects cover sphb, spbhb and
		// dclbdbg only, with no stat=unhb branch.
		String stat = request.getParameter("stat");
		ActionForward forward = null;
		int count = 0;
		String msg = null;
		String queryClause = ""; // 查询
		String orderClause = "";
		String userId = LoginUserInfoDelegate.getCnFromRequest(request);
		String userName = LoginUserInfoDelegate.getSnFromRequest(request);
		List list = new ArrayList();
		List list1 = new ArrayList();
		try {
			queryClause = " where item."
					+ T620Xxhb.PROP_MARK + " ='0' and item."
					+ T620Xxhb.PROP_PROP1 + "='" + userId + "'";
			T620XxhbCtrl tdao = new T620XxhbCtrl();

			list = T620XxhbSearcher.findT620XxhbByCondition(queryClause);

			for (int j = 0; j < list.size(); j++) {
				T620Xxhb t620Xxhb = (T620Xxhb) list.get(j);

				try {
					String[] modinfo = new String[8];
					modinfo[0] = t620Xxhb.getProp2();
					modinfo[1] = "1";
					// A null stat throws here, so no row is updated or deleted and the failure page is shown.
					// "sqhb" gives state "3"; any other value gives "4".
					if (stat.equals("sqhb"))
						modinfo[2] = "3";
					else
						modinfo[2] = "4";
					// These come straight from getParameter, so they are null when absent.
					modinfo[3] = request.getParameter("zxx");
					modinfo[4] = request.getParameter("mark");
					Date now = new Date();
					String nowtime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now);

					modinfo[5] = nowtime.substring(0, 10);
					modinfo[6] = userName;
					modinfo[7] = LoginUserInfoDelegate.getOuidFromRequest(request);

					// Here too the update comes before the delete, so a row whose update throws
					// stays in place.
					tdao.modMcompatyInfo(modinfo);
					T620XxhbCtrl.deleteT620Xxhb(t620Xxhb);

				} catch (Exception e) {
					e.printStackTrace();
					throw e;
				}

			}

			String strFunname = StringTools.formatStr(request
					.getParameter("strFunname"));
			if (strFunname.equals("sphb")) {
				return new ActionForward(
						"/xxhb/YchbSphbAction.do?dispatch=listYchb");
			} else if (strFunname.equals("spbhb")) {
				return new ActionForward(
						"/xxhb/YchbSpbhbAction.do?dispatch=listYchb");
			} else if (strFunname.equals("dclbdbg")) {
				return new ActionForward(
						"/xxhb/YchbJchbAction.do?dispatch=listYchb");
			}
			return enterYchb(mapping,form,request,response);
		} catch (Exception e) {
			msg = "";//屏蔽变更单位发生的错误提示
			forward = mapping.findForward("failure");
		} finally {
			request.setAttribute("message", msg);
		}
		return forward;
	}

	/**
	 * Runs the same goYchb step as the goYchb action, then on success redirects to qrbhb with the
	 * same strFunname. A zxx with fewer than four parts throws at the print below, which is before
	 * the try, so that exception leaves this method.
	 */
	public ActionForward zjqrbhb(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		System.out.println("zjqrbhb start....");
		ActionForward forward = null;
		T620XxhbForm t620XxhbForm = (T620XxhbForm) form;
		T620Xxhb t620Xxhb = new T620Xxhb();
		String msg = null;
		String userId = LoginUserInfoDelegate.getCnFromRequest(request);
		String zxxEnterPriseId = request.getParameter("zxx");
		String[] inpa = zxxEnterPriseId.split(",");

		String strFunname = StringTools.formatStr(request
				.getParameter("strFunname"));
		System.out.println(userId + "," + inpa[0] + "," + inpa[1] + ","
				+ inpa[2] + "," + inpa[3]);
		try {
			T620XxhbCtrl tdao = new T620XxhbCtrl();
			tdao.goYchb(userId, inpa[0], inpa[1], inpa[2], inpa[3]);
		} catch (InsertException e) {
			msg = "";
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			msg = "进行对象转换时发生错误！";
			forward = mapping.findForward("failure");
		} finally {
			request.setAttribute("message", msg);
		}
		// Only the catch blocks set forward, so a non-null value here means goYchb threw.
		if (forward != null) {
			return forward;
		}
		System.out.println("zjqrbhb goto start....");
		// This forward happens only when goYchb did not throw. Its empty zxx takes
		// precedence over the original zxx in the forwarded request, and qrbhb then overwrites the
		// message attribute.
		return new ActionForward(
				"/xxhb/YchbJchbAction.do?dispatch=qrbhb&zxx=&strFunname="
						+ strFunname);

	}

	/**
	 * Same as zjqrbhb but continues to getAppleUnit, passing strFunname and stat on so that step
	 * can pick state 3 or 4.
	 */
	public ActionForward zjgetAppleUnit(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		T620XxhbForm t620XxhbForm = (T620XxhbForm) form;
		T620Xxhb t620Xxhb = new T620Xxhb();
		String msg = null;
		String userId = LoginUserInfoDelegate.getCnFromRequest(request);
		String zxxEnterPriseId = request.getParameter("zxx");
		// Same four-part rule for zxx. Here a short zxx throws inside the try and ends on failure.
		String[] inpa = zxxEnterPriseId.split(",");

		String strFunname = StringTools.formatStr(request
				.getParameter("strFunname"));

		String stat = StringTools.formatStr(request
				.getParameter("stat"));
		try {
			T620XxhbCtrl tdao = new T620XxhbCtrl();
			tdao.goYchb(userId, inpa[0], inpa[1], inpa[2], inpa[3]);
		} catch (InsertException e) {
			msg = "";
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			msg = "进行对象转换时发生错误！";
			forward = mapping.findForward("failure");
		} finally {
			request.setAttribute("message", msg);
		}
		if (forward != null) {
			return forward;
		}
		// The continuation goes through getAppleUnit with an empty zxx, so modinfo[3] there is the
		// empty string.
		return new ActionForward(
				"/xxhb/YchbJchbAction.do?dispatch=getAppleUnit&zxx=&strFunname="
						+ strFunname + "&stat=" + stat);

	}

	// 转义SQL字符串字面量中的单引号
	private static String escapeSql(String value) {
		// Doubling each single quote keeps the value inside its quoted SQL literal, e.g. a'b
		// becomes a''b. Null is returned as null.
		return value == null ? null : value.replace("'", "''");
	}

	// 排序字段和方向只允许字母、数字、下划线和点
	private static boolean isSafeOrderToken(String value) {
		// Null passes, and so does the empty string because the pattern allows zero characters.
		// Any space, comma, quote or parenthesis fails the match. The callers check separately
		// that field is non-empty.
		return value == null || value.matches("[\\w.]*");
	}

}
