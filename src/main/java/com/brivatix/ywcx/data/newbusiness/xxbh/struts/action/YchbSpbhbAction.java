/*
 * Struts dispatch action for the exception records held in vw_exception_report. enterYchb puts
 * three code lists on the request for the search page. listYchb turns the request's filter
 * parameters into a paged, sortable query plus a count. getExcel runs the same filters without
 * paging, writes every row to an .xls file on the server and answers with a short XML status.
 * goYchb splits the comma-separated "zxx" parameter and passes four of its values, together with
 * the logged-in user, to T620XxhbCtrl.goYchb. The three private helpers escape quoted values and
 * limit what may follow "order by" in both queries.
 */
package com.brivatix.ywcx.data.newbusiness.xxbh.struts.action;

import com.brivatix.chengxin.pubtools.DateUtil;
import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBaseDao;
import com.brivatix.ywcx.data.newbusiness.xxbh.T620Xxhb;
import com.brivatix.ywcx.data.newbusiness.xxbh.dao.T620XxhbCtrl;
import com.brivatix.ywcx.data.newbusiness.xxbh.struts.form.T620XxhbForm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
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
 * 类: YchbSpbhbAction
 * 
 * 功能：信息核前后数据处理类
 */
public class YchbSpbhbAction extends DispatchAction {

    private static final Logger logger = Logger.getLogger(T620XxhbAction.class);

    // 信息核异常处理区
    public ActionForward enterYchb(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        // codeList is reused for all three lookups, so each result is published under its own
        // request attribute before the next query replaces the reference.
        List codeList = new ArrayList();
        T0101EnterpriseBaseDao t0101EnterpriseBaseDao = new T0101EnterpriseBaseDao();
        try {
            /* ********* 上传部门 ******************************************start */
            String codeStr = "select * from t0100_operation_code a where a.Type='Departments_UPLOAD'";
            // The three lookups share one try block. If one throws, the later attributes are never
            // set and the error is only printed, yet the method still forwards to "enterYchb".
            codeList = t0101EnterpriseBaseDao.getList(codeStr);
            request.setAttribute("Departments_UPLOAD", codeList);
            /* ********* 上传部门 ******************************************end */

            /* ********* 异常原因 ******************************************start */
            codeStr = "select * from t0100_operation_code a where a.Type='Abnormal' and (a.code='21' or a.code='22')";
            // Only codes 21 and 22 are offered here, matching the default Abnormal restriction
            // that listYchb and getExcel apply when no reason is chosen.
            codeList = t0101EnterpriseBaseDao.getList(codeStr);
            request.setAttribute("Abnormal", codeList);
            /* ********* 异常原因 ******************************************end */

            /* ********* 申请部门 ******************************************start */
            codeStr = "select ouid as code,ouname as content from SYS_OULIST";
            // ouid and ouname are aliased to code and content, so department rows carry the same
            // column names as the operation-code lists above.
            codeList = t0101EnterpriseBaseDao.getList(codeStr);
            request.setAttribute("SQ_Departments", codeList);
            /* ********* 申请部门 ******************************************end */

        }catch (Exception ex) {
            System.out.print("发生错误的详细信息是" + ex);
        }

        ActionForward actionForward = null;
        // The forward is "enterYchb" whether or not a lookup failed.
        actionForward = mapping.findForward("enterYchb");

        return actionForward;
    }

    /**
     * 展示信息核前后数据
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     */
    public ActionForward listYchb(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        ActionForward forward = null;
        List list = new ArrayList();
        Integer count = new Integer(0);
        T0101EnterpriseBaseDao t0101EnterpriseBaseDao = new T0101EnterpriseBaseDao();
        // Page number and size come from the request through PageFindUtil. They affect only the
        // row query; the count query below ignores them.
        int pageNo = PageFindUtil.getPageNo(request);
        int pageSize = PageFindUtil.getPageSize(request);
        try {

            String orderfield = request.getParameter("field");
            String orderfx = request.getParameter("sort");
            // 上传部门
            String Departments_UPLOAD = request.getParameter("Departments_UPLOAD");
            // 上传数据
            String DATA_UPLOAD = request.getParameter("DATA_UPLOAD");
            // 异常原因
            String Abnormal = request.getParameter("Abnormal");
            // 上传企业注册号
            String REGISTERED_CODE_Upload = request.getParameter("REGISTERED_CODE_Upload");
            // 上传企业名称
            String CHINESE_NAME_Upload = request.getParameter("CHINESE_NAME_Upload");
            // 对比日期
            String Contrast_DATE_1 = request.getParameter("Contrast_DATE_1");
            // Date parameters are inserted into to_date with the 'yyyy-mm-dd' mask, so any other
            // format makes the database call fail and the method forwards to "failure".
            String Contrast_DATE_2 = request.getParameter("Contrast_DATE_2");
            // 处理状态
            String Handling_STATE = request.getParameter("Handling_STATE");
            // 已有企业注册号
            String BEFORE_CODE = request.getParameter("BEFORE_CODE");
            // 已有企业名称
            String BEFORE_NAME = request.getParameter("BEFORE_NAME");
            // 申请部门
            String SQ_Departments = request.getParameter("SQ_Departments");
            // 申请人
            String SQ_Staff = request.getParameter("SQ_Staff");
            // 申请日期
            String SQ_TIME_1 = request.getParameter("SQ_TIME_1");
            String SQ_TIME_2 = request.getParameter("SQ_TIME_2");

            // "where 0=0" lets every filter below be appended the same way as " and ...". The
            // selected columns include abnormal and id, which the export query in getExcel leaves
            // out.
            String sql = "select a.Departments_UPLOAD_name,a.DATA_UPLOAD_name,a.Abnormal_name,a.registered_code_upload,a.before_code,a.chinese_name_upload,a.before_name ,a.abnormal,a.id,a.sq_departments_name,a.sq_staff,a.sq_time from vw_exception_report a where 0=0 ";
            String condition = "";

            // Each optional filter is skipped when its parameter is null or empty. Values go
            // through escapeSql before being concatenated inside single quotes.
            if (Departments_UPLOAD != null && !Departments_UPLOAD.equals("")) {
                condition += " and a.Departments_UPLOAD='" + escapeSql(Departments_UPLOAD) + "'";
            }

            if (DATA_UPLOAD != null && !DATA_UPLOAD.equals("")) {
                condition += " and a.DATA_UPLOAD='" + escapeSql(DATA_UPLOAD) + "'";
            }

            if (Abnormal != null && !Abnormal.equals("")) {
                condition += " and a.Abnormal='" + escapeSql(Abnormal) + "'";
            } else {
                // With no reason chosen, results are still limited to codes 21 or 22, never all
                // reasons.
                condition += " and (a.Abnormal='21' or a.Abnormal='22')";
            }

            if (REGISTERED_CODE_Upload != null && !REGISTERED_CODE_Upload.equals("")) {
                // Text fields such as registration code, names and applicant use a like '%value%'
                // substring match; code fields use exact equality.
                condition += " and a.REGISTERED_CODE_Upload like '%" + escapeSql(REGISTERED_CODE_Upload) + "%'";
            }

            if (CHINESE_NAME_Upload != null && !CHINESE_NAME_Upload.equals("")) {
                condition += " and a.CHINESE_NAME_Upload like '%" + escapeSql(CHINESE_NAME_Upload) + "%'";
            }
            if (Contrast_DATE_1 != null && !Contrast_DATE_1.equals("")) {
                condition += " and a.Contrast_DATE>=to_date('" + escapeSql(Contrast_DATE_1) + "','yyyy-mm-dd')";
            }
            if (Contrast_DATE_2 != null && !Contrast_DATE_2.equals("")) {
                // The start bound is inclusive (>=), while the end bound is exclusive (<) and is
                // built from the value DateUtil.getNextdate returns for the given end date.
                condition += " and a.Contrast_DATE<to_date('" + escapeSql(DateUtil.getNextdate(Contrast_DATE_2))
                        + "','yyyy-mm-dd')";
            }

            if (Handling_STATE != null && !Handling_STATE.equals("")) {
                condition += " and a.Handling_STATE='" + escapeSql(Handling_STATE) + "'";
            } else {
                // Without an explicit handling state, only rows in state '4' are listed.
                condition += " and a.Handling_STATE='4'";
            }

            if (BEFORE_CODE != null && !BEFORE_CODE.equals("")) {
                condition += " and a.BEFORE_CODE='" + escapeSql(BEFORE_CODE) + "'";
            }

            if (BEFORE_NAME != null && !BEFORE_NAME.equals("")) {
                condition += " and a.BEFORE_NAME like '%" + escapeSql(BEFORE_NAME) + "%'";
            }

            if (SQ_Departments != null && !SQ_Departments.equals("")) {
                condition += " and a.SQ_Departments ='" + escapeSql(SQ_Departments) + "'";
            }

            if (SQ_Staff != null && !SQ_Staff.equals("")) {
                condition += " and a.SQ_Staff like '%" + escapeSql(SQ_Staff) + "%'";
            }
            if (SQ_TIME_1 != null && !SQ_TIME_1.equals("")) {
                condition += " and a.SQ_TIME>=to_date('" + escapeSql(SQ_TIME_1) + "','yyyy-mm-dd')";
            }
            if (SQ_TIME_2 != null && !SQ_TIME_2.equals("")) {
                condition += " and a.SQ_TIME<to_date('" + escapeSql(DateUtil.getNextdate(SQ_TIME_2)) + "','yyyy-mm-dd')";
            }

            // The unordered sql is kept for the count subquery, and ordering is added only to the
            // sqlorder copy.
            sql = sql + condition;
            String sqlorder = sql;
            // The sort is applied only when the field passes the isSafeOrderField pattern;
            // otherwise no order by clause is added. An unrecognised direction becomes an empty
            // string, so the database default direction applies.
            if (orderfield != null && orderfield.trim().length() > 0 && isSafeOrderField(orderfield)) {
                sqlorder += " order by " + orderfield + " " + safeOrderDirection(orderfx);
            }
            list = t0101EnterpriseBaseDao.getList(sqlorder, pageNo, pageSize);
            // The filtered, unordered query is wrapped as a subquery, so the count covers every
            // matching row rather than just the current page.
            String sqlcount = "select count(*) from ( " + sql + ") z";
            count = t0101EnterpriseBaseDao.getgetEnterPriseInfoCount(sqlcount);
            forward = mapping.findForward("listYchb");
        }catch (Exception e) {
            // Any exception here, including one from a date conversion, selects "failure". The
            // list and count attributes are still set below, holding whatever was assigned before
            // the error.
            forward = mapping.findForward("failure");
        }
        // Set outside the try so the target page always receives both attributes.
        request.setAttribute("list", list);
        request.setAttribute("totalCount", count);

        return forward;
    }

    /**
     * 通过异常区转换当前数据
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     */
    public ActionForward goYchb(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        ActionForward forward = null;
        T620XxhbForm t620XxhbForm = (T620XxhbForm) form;
        T620Xxhb ctrl = new T620Xxhb();
        String msg = null;
        // The caller's identity is read from the request and passed to T620XxhbCtrl.goYchb as its
        // first argument.
        String userId = LoginUserInfoDelegate.getCnFromRequest(request);

        String zxxEnterPriseId = request.getParameter("zxx");
        // "zxx" must hold at least four comma-separated values, used in order as the arguments
        // after userId. The split runs before the try, so a missing parameter throws here and
        // neither catch handles it.
        String[]inpa=zxxEnterPriseId.split(",");

        try {
            // Fewer than four parts makes the inpa indexing throw inside the try, which takes the
            // generic Exception branch.
            T620XxhbCtrl tdao = new T620XxhbCtrl();
            //ZXX EnterPriseId  Abnormal Departments_UPLOAD DATA_UPLOAD
            tdao.goYchb(userId, inpa[0], inpa[1], inpa[2] , inpa[3]);

            msg = "";
            forward = mapping.findForward("goYchb");
        }catch (InsertException e) {
            // An InsertException also goes to "failure", but with an empty message, unlike the
            // generic branch.
            msg = "";
            forward = mapping.findForward("failure");
        }catch (Exception e) {
            // Any other error also goes to "failure" and sets this message.
            msg = "进行对象转换时发生错误！";
            forward = mapping.findForward("failure");
        }finally {
            // The message attribute is set in finally, so it is present on every path, including
            // success, where it is empty.
            request.setAttribute("message", msg);
        }
        return forward;
    }

    /**
     * 导出excel
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     */
    public ActionForward getExcel(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        ActionForward forward = null;
        List list = new ArrayList();
        Integer count = new Integer(0);
        T0101EnterpriseBaseDao t0101EnterpriseBaseDao = new T0101EnterpriseBaseDao();
        int pageNo = PageFindUtil.getPageNo(request);
        int pageSize = PageFindUtil.getPageSize(request);
        try {
            String orderfield = request.getParameter("field");
            String orderfx = request.getParameter("sort");
            // 上传部门
            String Departments_UPLOAD = request.getParameter("Departments_UPLOAD");

            // 上传数据
            String DATA_UPLOAD = request.getParameter("DATA_UPLOAD");

            // 异常原因
            String Abnormal = request.getParameter("Abnormal");

            // 上传企业注册号
            String REGISTERED_CODE_Upload = request.getParameter("REGISTERED_CODE_Upload");

            // 上传企业名称
            String CHINESE_NAME_Upload = request.getParameter("CHINESE_NAME_Upload");

            // 对比日期
            String Contrast_DATE_1 = request.getParameter("Contrast_DATE_1");
            String Contrast_DATE_2 = request.getParameter("Contrast_DATE_2");

            // 处理状态
            String Handling_STATE = request.getParameter("Handling_STATE");

            // 已有企业注册号
            String BEFORE_CODE = request.getParameter("BEFORE_CODE");

            // 已有企业名称
            String BEFORE_NAME = request.getParameter("BEFORE_NAME");

            // 申请部门
            String SQ_Departments = request.getParameter("SQ_Departments");

            // 申请人
            String SQ_Staff = request.getParameter("SQ_Staff");

            // 申请日期
            String SQ_TIME_1 = request.getParameter("SQ_TIME_1");
            String SQ_TIME_2 = request.getParameter("SQ_TIME_2");

            // Unlike listYchb, abnormal and id are left out, leaving exactly ten columns in the
            // same order as the ten header cells written below.
            String sql = "select a.Departments_UPLOAD_name,a.DATA_UPLOAD_name,a.Abnormal_name,a.registered_code_upload,a.before_code,a.chinese_name_upload,a.before_name ,a.sq_departments_name,a.sq_staff,a.sq_time from vw_exception_report a where 0=0 ";
            String condition = "";

            if (Departments_UPLOAD != null && !Departments_UPLOAD.equals("")) {
                condition += " and a.Departments_UPLOAD='" + escapeSql(Departments_UPLOAD) + "'";
            }

            if (DATA_UPLOAD != null && !DATA_UPLOAD.equals("")) {
                condition += " and a.DATA_UPLOAD='" + escapeSql(DATA_UPLOAD) + "'";
            }

            if (Abnormal != null && !Abnormal.equals("")) {
                condition += " and a.Abnormal='" + escapeSql(Abnormal) + "'";
            } else {
                condition += " and (a.Abnormal='21' or a.Abnormal='22')";
            }

            if (REGISTERED_CODE_Upload != null && !REGISTERED_CODE_Upload.equals("")) {
                condition += " and a.REGISTERED_CODE_Upload like '%" + escapeSql(REGISTERED_CODE_Upload) + "%'";
            }

            if (CHINESE_NAME_Upload != null && !CHINESE_NAME_Upload.equals("")) {
                condition += " and a.CHINESE_NAME_Upload like '%" + escapeSql(CHINESE_NAME_Upload) + "%'";
            }
            if (Contrast_DATE_1 != null && !Contrast_DATE_1.equals("")) {
                condition += " and a.Contrast_DATE>=to_date('" + escapeSql(Contrast_DATE_1) + "','yyyy-mm-dd')";
            }
            if (Contrast_DATE_2 != null && !Contrast_DATE_2.equals("")) {
                condition += " and a.Contrast_DATE<to_date('" + escapeSql(DateUtil.getNextdate(Contrast_DATE_2))
                        + "','yyyy-mm-dd')";
            }

            if (Handling_STATE != null && !Handling_STATE.equals("")) {
                condition += " and a.Handling_STATE='" + escapeSql(Handling_STATE) + "'";
            } else {
                condition += " and a.Handling_STATE='4'";
            }

            if (BEFORE_CODE != null && !BEFORE_CODE.equals("")) {
                condition += " and a.BEFORE_CODE='" + escapeSql(BEFORE_CODE) + "'";
            }

            if (BEFORE_NAME != null && !BEFORE_NAME.equals("")) {
                condition += " and a.BEFORE_NAME like '%" + escapeSql(BEFORE_NAME) + "%'";
            }

            if (SQ_Departments != null && !SQ_Departments.equals("")) {
                condition += " and a.SQ_Departments ='" + escapeSql(SQ_Departments) + "'";
            }

            if (SQ_Staff != null && !SQ_Staff.equals("")) {
                condition += " and a.SQ_Staff like '%" + escapeSql(SQ_Staff) + "%'";
            }
            if (SQ_TIME_1 != null && !SQ_TIME_1.equals("")) {
                condition += " and a.SQ_TIME>=to_date('" + escapeSql(SQ_TIME_1) + "','yyyy-mm-dd')";
            }
            if (SQ_TIME_2 != null && !SQ_TIME_2.equals("")) {
                condition += " and a.SQ_TIME<to_date('" + escapeSql(DateUtil.getNextdate(SQ_TIME_2)) + "','yyyy-mm-dd')";
            }

            sql = sql + condition;
            String sqlorder = sql;
            if (orderfield != null && orderfield.trim().length() > 0 && isSafeOrderField(orderfield)) {
                sqlorder += " order by " + orderfield + " " + safeOrderDirection(orderfx);
            }
            // The unpaged getList is used, so the export contains every matching row, not just one
            // page.
            list = t0101EnterpriseBaseDao.getList(sqlorder);
        }catch (Exception e) {
            forward = mapping.findForward("failure");
            // On a query failure the method returns here, and no file is created.
            return forward;
        }
        // If the query above failed, the failure forward has already been returned and no
        // workbook is written.
        File file = null;
        String outputFile = null;
        try {
            // The workbook goes into the exceldown directory under the web application's real
            // path, named with a generated UUID and an .xls extension.
            String fileDirectory = request.getRealPath("") + "/exceldown/";
            outputFile = fileDirectory + UUIDFactory.getUUIDKeyGenerator().generateKey().toString() + ".xls";
            HttpSession session = request.getSession();
            // The full file path is stored in the session under "outputFile"; the response body
            // carries only a status, not the file.
            session.setAttribute("outputFile", outputFile);
            System.out.println("excel文件名:" + outputFile);
            HSSFWorkbook workbook = new HSSFWorkbook();
            HSSFSheet sheet = workbook.createSheet();
            HSSFRow row = sheet.createRow(0);
            HSSFCell cell = null;
            List fieldsList = new ArrayList();
            fieldsList.add("上传部门");
            fieldsList.add("上传数据");
            fieldsList.add("异常原因");
            fieldsList.add("上传企业注册号");
            fieldsList.add("已有企业注册号");
            fieldsList.add("上传企业名称");
            fieldsList.add("已有企业名称");
            fieldsList.add("申请部门");
            fieldsList.add("申请人");
            fieldsList.add("申请日期");

            // The loop index is a short because this HSSF createCell takes a short column index.
            for (short i = 0; i < fieldsList.size(); i++) {
                cell = row.createCell(i);
                cell.setCellType(HSSFCell.CELL_TYPE_STRING);
                // The UTF-16 cell encoding is set so the Chinese header text is stored intact in
                // the HSSF workbook.
                cell.setEncoding(HSSFCell.ENCODING_UTF_16);
                cell.setCellValue(fieldsList.get(i).toString());
            }

            // Each row from getList is cast to Object[]. Result row i is written to sheet row i+1
            // because row 0 holds the headers.
            for (int i = 0; i < list.size(); i++) {
                Object[] object = (Object[])list.get(i);

                int k = 0;

                row = sheet.createRow(i + 1);
                // j runs from 1 to 10 and reads object[j-1] into column k, which equals j-1. For
                // example, j=1 copies the upload department name into column 0. A null value is
                // written as a single space.
                for (short j = 1; j < 11; j++) {
                    cell = row.createCell((short)k);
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
            // The file is written completely before any response output, and fOut is closed in
            // finally even if write fails.
            FileOutputStream fOut = new FileOutputStream(outputFile);
            try {
                workbook.write(fOut);
                fOut.flush();
            } finally {
                fOut.close();
            }
            // Success is reported as <response><state>close</state></response>. Returning null
            // tells Struts the response is already handled, so no forward follows.
            response.setContentType("text/xml;Charset=UTF-8");
            response.setHeader("Cache-Control", "no-cache");
            PrintWriter outajax = response.getWriter();
            outajax.print("<response>");
            outajax.print("<state>" + "close" + "</state>");
            outajax.print("</response>");
            outajax.close();

            return null;
        } catch (Exception ex) {
            // Any failure while building or writing the file lands here. The catch tries to delete
            // the partial file; the nested catch swallows any error from that attempt, and the
            // session may still hold the path.
            System.out.println("用户终止操作");
            ex.printStackTrace();
            try {
                file = new File(outputFile);
                if (file != null) {
                    file.delete();
                    System.out.println("文件删除");
                }
            } catch (Exception ex_2) {

            }
        }
        return null;
    }

    // 转义SQL字符串字面量中的单引号
    private static String escapeSql(String value) {
        // Doubles each single quote so the value stays inside its SQL string literal, e.g. a'b
        // becomes a''b. Null is returned unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    // 排序字段只允许字母、数字、下划线和点
    private static boolean isSafeOrderField(String field) {
        // The check runs on the trimmed value: "a.sq_time" passes, while "sq_time desc" fails
        // because of the space. The caller appends the untrimmed original string.
        return field.trim().matches("[A-Za-z0-9_.]+");
    }

    // 排序方向只允许 asc / desc
    private static String safeOrderDirection(String direction) {
        // Only asc or desc in any letter case is returned, trimmed but with its case kept, e.g. "
        // DESC " gives "DESC". Null or anything else gives "".
        if (direction != null) {
            String trimmed = direction.trim();
            if (trimmed.equalsIgnoreCase("asc") || trimmed.equalsIgnoreCase("desc")) {
                return trimmed;
            }
        }
        return "";
    }

}
