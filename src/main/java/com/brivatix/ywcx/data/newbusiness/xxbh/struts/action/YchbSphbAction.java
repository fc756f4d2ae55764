/*
 * Serves the search, listing, conversion and Excel export steps for records read from the view
 * vw_exception_report, as Struts dispatch methods. enterYchb loads three code lists into request
 * attributes for the search page. listYchb and getExcel each build the same WHERE clause from
 * request parameters, passing every value through escapeSql, and then run it through
 * T0101EnterpriseBaseDao. The listing fetches one page plus a separate count, while the export
 * fetches every match and writes it to an .xls file under the web root's exceldown directory.
 * goYchb splits one comma-separated parameter into four values and hands them, with the logged-in
 * user's id, to T620XxhbCtrl.goYchb. The two filter blocks are copies, so a change to one query
 * has to be repeated in the other.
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

public class YchbSphbAction extends DispatchAction {
  private static final Logger logger = Logger.getLogger(T620XxhbAction.class);// 日志处理类

  /**
   * 转义SQL字符串常量中的单引号
   */
  private static String escapeSql(String value) {
    // Doubling every single quote keeps the value inside the quoted literal it is concatenated
    // into. For example, O'Brien becomes O''Brien, which the database reads as one quote. Percent
    // signs and underscores are left as they are, so inside the LIKE filters below they still act
    // as wildcards.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * 排序字段只允许由字母、数字、下划线和点组成
   */
  private static boolean isSafeOrderField(String field) {
    // Callers check for null before calling, because a null here would throw. The value is trimmed
    // before matching, so " a.sq_time " passes. Anything containing a space, comma, parenthesis or
    // quote fails, for example "sq_time desc", and the query then runs without ORDER BY instead of
    // being rejected.
    return field.trim().matches("[A-Za-z0-9_.]+");
  }

  /**
   * 排序方向只允许asc或desc，其它值忽略
   */
  private static String safeSortDirection(String sort) {
    // The check ignores case and returns the trimmed original, so " DESC " yields "DESC". Null or
    // any other word yields an empty string, which leaves the column to the database's default
    // ascending order.
    if (sort != null
        && (sort.trim().equalsIgnoreCase("asc") || sort.trim().equalsIgnoreCase("desc"))) {
      return sort.trim();
    }
    return "";
  }

  /**
   * 进入异常上传记录审批页面
   * 
   * @param mapping
   * @param form
   * @param request
   * @param response
   * @return
   */
  public ActionForward enterYchb(ActionMapping mapping, ActionForm form,
      HttpServletRequest request, HttpServletResponse response) {

    // The same variable is reused for each query. Each result is stored under its own request
    // attribute before the next query replaces the variable.
    List codeList = new ArrayList();
    T0101EnterpriseBaseDao t0101EnterpriseBaseDao = new T0101EnterpriseBaseDao();

    try {

      // 1.上传部门
      String codeStr = "select * from t0100_operation_code a where a.Type='Departments_UPLOAD'";
      codeList = t0101EnterpriseBaseDao.getList(codeStr);
      request.setAttribute("Departments_UPLOAD", codeList);

      // 2.异常状态
      codeStr = "select * from t0100_operation_code a where a.Type='Abnormal' and (a.code='21' or a.code='22')";
      codeList = t0101EnterpriseBaseDao.getList(codeStr);
      request.setAttribute("Abnormal", codeList);

      // 3.申请部门
      codeStr = "select ouid as code,ouname as content from SYS_OULIST";
      codeList = t0101EnterpriseBaseDao.getList(codeStr);
      request.setAttribute("SQ_Departments", codeList);

    } catch (Exception ex) {
      // If a query throws, attributes set before it remain and later ones are missing. The method
      // still forwards to enterYchb, so the page has to cope with absent lists.
      System.out.print("发生错误的详细信息是"+ex);
    }

    ActionForward actionForward = null;
    actionForward = mapping.findForward("enterYchb");
    return actionForward;
  }

  /**
   * 查询记录
   * 
   * @param mapping
   * @param form
   * @param request
   * @param response
   * @return
   */
  public ActionForward listYchb(ActionMapping mapping, ActionForm form,
      HttpServletRequest request, HttpServletResponse response) {
    ActionForward forward = null;
    List list = new ArrayList();
    Integer count = new Integer(0);
    T0101EnterpriseBaseDao t0101EnterpriseBaseDao = new T0101EnterpriseBaseDao();
    // The page number and size come from the request through PageFindUtil. They apply only to the
    // row query, not to the count.
    int pageNo = PageFindUtil.getPageNo(request);
    int pageSize = PageFindUtil.getPageSize(request);
    String condition;
    try {

      // 排序字段和排序方向
      String orderfield = request.getParameter("field");
      String orderfx = request.getParameter("sort");

      String Departments_UPLOAD = request.getParameter("Departments_UPLOAD");// 上传部门
      String DATA_UPLOAD = request.getParameter("DATA_UPLOAD");// 上传数据
      String Abnormal = request.getParameter("Abnormal");// 异常状态
      String REGISTERED_CODE_Upload = request
          .getParameter("REGISTERED_CODE_Upload");// 上传企业注册号
      String CHINESE_NAME_Upload = request.getParameter("CHINESE_NAME_Upload");// 上传企业名称

      String Contrast_DATE_1 = request.getParameter("Contrast_DATE_1");// 上传时间
      String Contrast_DATE_2 = request.getParameter("Contrast_DATE_2");// 上传时间
      String Handling_STATE = request.getParameter("Handling_STATE");// 处理状态

      String BEFORE_CODE = request.getParameter("BEFORE_CODE");// 已有企业注册号
      String BEFORE_NAME = request.getParameter("BEFORE_NAME");// 已有企业名称

      String SQ_Departments = request.getParameter("SQ_Departments");// 申请部门
      String SQ_Staff = request.getParameter("SQ_Staff");// 申请人
      String SQ_TIME_1 = request.getParameter("SQ_TIME_1");// 申请日期
      String SQ_TIME_2 = request.getParameter("SQ_TIME_2");// 申请日期

      // The condition 0=0 is always true, so each filter below can start with " and" without
      // tracking whether it is the first.
      String sql = "select a.Departments_UPLOAD_name,a.DATA_UPLOAD_name,a.Abnormal_name,a.registered_code_upload,a.before_code,a.chinese_name_upload,a.before_name ,a.abnormal,a.id,a.sq_departments_name,a.sq_staff,a.sq_time from vw_exception_report a where 0=0 ";
      condition = "";
      if (Departments_UPLOAD != null && !Departments_UPLOAD.equals("")) {
        condition += " and a.Departments_UPLOAD='" + escapeSql(Departments_UPLOAD) + "'";
      }

      if (DATA_UPLOAD != null && !DATA_UPLOAD.equals("")) {
        condition += " and a.DATA_UPLOAD='" + escapeSql(DATA_UPLOAD) + "'";
      }

      // 异常状态，指定查询某一个具体的值
      // 如果异常状态不存在的时候，默认查询的值为异常注册企业和异常变更企业这两个状态
      if (Abnormal != null && !Abnormal.equals("")) {
        condition += " and a.Abnormal='" + escapeSql(Abnormal) + "'";
      } else {
        // With no status given, the filter falls back to codes 21 and 22. These are the same two
        // codes enterYchb offers in the Abnormal list.
        condition += " and (a.Abnormal='21' or a.Abnormal='22')";
      }

      if (REGISTERED_CODE_Upload != null
          && !REGISTERED_CODE_Upload.equals("")) {
        // The value is wrapped in % on both sides, so it matches anywhere in the column rather
        // than only at the start.
        condition += " and a.REGISTERED_CODE_Upload like '%"
            + escapeSql(REGISTERED_CODE_Upload) + "%'";
      }

      if (CHINESE_NAME_Upload != null && !CHINESE_NAME_Upload.equals("")) {
        condition += " and a.CHINESE_NAME_Upload like '%" + escapeSql(CHINESE_NAME_Upload)
            + "%'";
      }

      // 上传日期
      if (Contrast_DATE_1 != null && !Contrast_DATE_1.equals("")) {
        // The lower bound is inclusive and is parsed as yyyy-mm-dd, that is, from midnight of that
        // day.
        condition += " and a.Contrast_DATE>=to_date('" + escapeSql(Contrast_DATE_1)
            + "','yyyy-mm-dd')";
      }
      if (Contrast_DATE_2 != null && !Contrast_DATE_2.equals("")) {
        // The end date goes through DateUtil.getNextdate and is compared with strictly-less-than.
        // If that call returns the following day in yyyy-mm-dd form, records from any time on the
        // end day itself are included.
        condition += " and a.Contrast_DATE<to_date('"
            + escapeSql(DateUtil.getNextdate(Contrast_DATE_2)) + "','yyyy-mm-dd')";
      }

      // 处理状态，指定查询某一个具体的值
      // 未指定时默认查询处理状态为3的记录
      if (Handling_STATE != null && !Handling_STATE.equals("")) {
        condition += " and a.Handling_STATE='" + escapeSql(Handling_STATE) + "'";
      } else {
        // A missing or empty Handling_STATE narrows results to state 3. To search other states,
        // the caller has to send the value explicitly.
        condition += " and a.Handling_STATE='3'";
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

      // 申请日期
      if (SQ_TIME_1 != null && !SQ_TIME_1.equals("")) {
        condition += " and a.SQ_TIME>=to_date('" + escapeSql(SQ_TIME_1) + "','yyyy-mm-dd')";
      }
      if (SQ_TIME_2 != null && !SQ_TIME_2.equals("")) {
        condition += " and a.SQ_TIME<to_date('" + escapeSql(DateUtil.getNextdate(SQ_TIME_2))
            + "','yyyy-mm-dd')";
      }

      sql += condition;

      // Ordering is added only to the copy used for the row query. The count below wraps the
      // unordered sql, so its subquery carries no ORDER BY.
      String sqlorder = sql;
      if (orderfield != null && orderfield.trim().length() > 0
          && isSafeOrderField(orderfield)) {
        sqlorder += " order by " + orderfield.trim() + " " + safeSortDirection(orderfx);
      }
      // Only the rows of the requested page are returned here. The total is computed separately
      // below.
      list = t0101EnterpriseBaseDao.getList(sqlorder, pageNo, pageSize);

      // 取符合条件的行数
      String sqlcount = "select count(*) from ( " + sql + ") z";
      // Wrapping the filtered select as the derived table z counts every matching row, whichever
      // page is shown.
      count = t0101EnterpriseBaseDao.getgetEnterPriseInfoCount(sqlcount);

      forward = mapping.findForward("listYchb");

    } catch (Exception e) {
      // On any exception, list and totalCount are still set below, keeping whatever values they
      // held when the failure happened: at first an empty list and 0.
      forward = mapping.findForward("failure");
    }

    request.setAttribute("list", list);
    request.setAttribute("totalCount", count);

    return forward;
  }

  /**
   * 异常注册申请，进行已有注册信息和新增注册信息的转换提交
   * 
   * @param mapping
   * @param form
   * @param request
   * @param response
   * @return
   */
  public ActionForward goYchb(ActionMapping mapping, ActionForm form,
      HttpServletRequest request, HttpServletResponse response) {
    ActionForward forward = null;
    T620XxhbForm t620XxhbForm = (T620XxhbForm) form;
    T620Xxhb t620Xxhb = new T620Xxhb();
    String msg = null;

    // The user id is taken from the request and becomes the first argument to the conversion.
    String userId = LoginUserInfoDelegate.getCnFromRequest(request);
    // 参数zxx为逗号分隔的四个值
    String zxxEnterPriseId = request.getParameter("zxx");
    // A null zxx throws here, outside the try, so no forward is chosen. split drops trailing empty
    // strings, so "a,b,c," gives three elements; indexing inpa[3] then fails inside the try and
    // leads to the failure forward with the conversion error message.
    String[] inpa = zxxEnterPriseId.split(",");
    try {
      T620XxhbCtrl tdao = new T620XxhbCtrl();
      // The four values are passed in the order they appear in zxx, after the user id.
      tdao.goYchb(userId, inpa[0], inpa[1], inpa[2], inpa[3]);
      msg = "";
      forward = mapping.findForward("goYchb");
    } catch (InsertException e) {
      // An InsertException leads to failure with an empty message. Any other exception sets the
      // conversion error text instead. The finally block stores the message on every path,
      // including success.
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

  /**
   * 从上传到的数据表中，提取信息，产生excel文件
   * 
   * @param mapping
   * @param form
   * @param request
   * @param response
   * @return
   */
  public ActionForward getExcel(ActionMapping mapping, ActionForm form,
      HttpServletRequest request, HttpServletResponse response) {
    ActionForward forward = null;
    List list = new ArrayList();
    Integer count = new Integer(0);
    T0101EnterpriseBaseDao t0101EnterpriseBaseDao = new T0101EnterpriseBaseDao();
    int pageNo = PageFindUtil.getPageNo(request);
    int pageSize = PageFindUtil.getPageSize(request);
    String condition;
    try {

      // 排序字段和排序方向
      String orderfield = request.getParameter("field");
      String orderfx = request.getParameter("sort");

      String Departments_UPLOAD = request.getParameter("Departments_UPLOAD");// 上传部门
      String DATA_UPLOAD = request.getParameter("DATA_UPLOAD");// 上传数据
      String Abnormal = request.getParameter("Abnormal");// 异常状态
      String REGISTERED_CODE_Upload = request
          .getParameter("REGISTERED_CODE_Upload");// 上传企业注册号
      String CHINESE_NAME_Upload = request.getParameter("CHINESE_NAME_Upload");// 上传企业名称

      String Contrast_DATE_1 = request.getParameter("Contrast_DATE_1");// 上传时间
      String Contrast_DATE_2 = request.getParameter("Contrast_DATE_2");// 上传时间
      String Handling_STATE = request.getParameter("Handling_STATE");// 处理状态

      String BEFORE_CODE = request.getParameter("BEFORE_CODE");// 已有企业注册号
      String BEFORE_NAME = request.getParameter("BEFORE_NAME");// 已有企业名称

      String SQ_Departments = request.getParameter("SQ_Departments");// 申请部门
      String SQ_Staff = request.getParameter("SQ_Staff");// 申请人
      String SQ_TIME_1 = request.getParameter("SQ_TIME_1");// 申请日期
      String SQ_TIME_2 = request.getParameter("SQ_TIME_2");// 申请日期

      // These ten columns must stay in the same order as the header row below, because the loop
      // copies them by position. The listing's abnormal and id columns are left out.
      String sql = "select a.Departments_UPLOAD_name,a.DATA_UPLOAD_name,a.Abnormal_name,a.registered_code_upload,a.before_code,a.chinese_name_upload,a.before_name ,a.sq_departments_name,a.sq_staff,a.sq_time from vw_exception_report a where 0=0 ";
      condition = "";
      if (Departments_UPLOAD != null && !Departments_UPLOAD.equals("")) {
        condition += " and a.Departments_UPLOAD='" + escapeSql(Departments_UPLOAD) + "'";
      }

      if (DATA_UPLOAD != null && !DATA_UPLOAD.equals("")) {
        condition += " and a.DATA_UPLOAD='" + escapeSql(DATA_UPLOAD) + "'";
      }

      // 异常状态，指定查询某一个具体的值
      // 如果异常状态不存在的时候，默认查询的值为异常注册企业和异常变更企业这两个状态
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

      if (CHINESE_NAME_Upload != null && !CHINESE_NAME_Upload.equals("")) {
        condition += " and a.CHINESE_NAME_Upload like '%" + escapeSql(CHINESE_NAME_Upload)
            + "%'";
      }

      // 上传日期
      if (Contrast_DATE_1 != null && !Contrast_DATE_1.equals("")) {
        condition += " and a.Contrast_DATE>=to_date('" + escapeSql(Contrast_DATE_1)
            + "','yyyy-mm-dd')";
      }
      if (Contrast_DATE_2 != null && !Contrast_DATE_2.equals("")) {
        condition += " and a.Contrast_DATE<to_date('"
            + escapeSql(DateUtil.getNextdate(Contrast_DATE_2)) + "','yyyy-mm-dd')";
      }

      // 处理状态，指定查询某一个具体的值
      // 未指定时默认查询处理状态为3的记录
      if (Handling_STATE != null && !Handling_STATE.equals("")) {
        condition += " and a.Handling_STATE='" + escapeSql(Handling_STATE) + "'";
      } else {
        condition += " and a.Handling_STATE='3'";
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

      // 申请日期
      if (SQ_TIME_1 != null && !SQ_TIME_1.equals("")) {
        condition += " and a.SQ_TIME>=to_date('" + escapeSql(SQ_TIME_1) + "','yyyy-mm-dd')";
      }
      if (SQ_TIME_2 != null && !SQ_TIME_2.equals("")) {
        condition += " and a.SQ_TIME<to_date('" + escapeSql(DateUtil.getNextdate(SQ_TIME_2))
            + "','yyyy-mm-dd')";
      }

      sql += condition;

      String sqlorder = sql;
      if (orderfield != null && orderfield.trim().length() > 0
          && isSafeOrderField(orderfield)) {
        sqlorder += " order by " + orderfield.trim() + " " + safeSortDirection(orderfx);
      }
      // No page arguments are given, so every matching row is exported, whatever page the listing
      // showed.
      list = t0101EnterpriseBaseDao.getList(sqlorder);

    } catch (Exception e) {
      // Returning here means no file is created and no XML response is written.
      forward = mapping.findForward("failure");
      return forward;
    }

    File file = null;
    String outputFile = null;
    try {
      // Each export gets a file name built from a new UUID, so concurrent requests do not
      // overwrite each other's files. The path is kept in the session under outputFile, because
      // the response below carries only a status, not the file.
      String fileDirectory = request.getRealPath("") + "/exceldown/";
      outputFile = fileDirectory
          + UUIDFactory.getUUIDKeyGenerator().generateKey().toString() + ".xls";
      HttpSession session = request.getSession();
      session.setAttribute("outputFile", outputFile);

      System.out.println("excel文件名:" + outputFile);

      HSSFWorkbook workbook = new HSSFWorkbook();
      HSSFSheet sheet = workbook.createSheet();

      HSSFRow row = sheet.createRow((short) 0);
      HSSFCell cell = null;
      List fieldsList = new ArrayList();

      // 表头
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

      // The loop index is a short because createCell takes a short in this POI API. UTF-16
      // encoding lets the Chinese header text be stored intact.
      for (short i = 0; i < fieldsList.size(); i++) {
        cell = row.createCell(i);
        cell.setCellType(HSSFCell.CELL_TYPE_STRING);
        cell.setEncoding(HSSFCell.ENCODING_UTF_16);
        cell.setCellValue(fieldsList.get(i).toString());
      }

      short col;
      for (int i = 0; i < list.size(); i++) {
        // Each row returned by getList is cast to Object[]. Its positions follow the select list
        // at the top of this method.
        Object[] object = (Object[]) list.get(i);
        short cellIndex = 0;
        // 每条记录一行，十列
        row = sheet.createRow(i + 1);
        // col runs from 1 to 10 and reads object[col - 1], while cellIndex counts from 0 to 9. So
        // cell k holds select column k, and a null column is written as a single space.
        for (col = 1; col < 11; col++) {
          cell = row.createCell(cellIndex++);
          cell.setCellType(HSSFCell.CELL_TYPE_STRING);
          cell.setEncoding(HSSFCell.ENCODING_UTF_16);
          if (object[col - 1] != null) {
            cell.setCellValue(object[col - 1].toString());
          } else {
            cell.setCellValue(" ");
          }
        }
      }

      // The finally block closes the stream even when write or flush throws. The outer catch then
      // deletes the partly written file.
      FileOutputStream fOut = new FileOutputStream(outputFile);
      try {
        workbook.write(fOut);
        fOut.flush();
      } finally {
        // 操作结束，关闭文件
        fOut.close();
      }

      // The reply is a small XML document containing the state close, not the spreadsheet.
      // no-cache keeps a repeated request from being answered from a cache.
      response.setContentType("text/xml;Charset=UTF-8");
      response.setHeader("Cache-Control", "no-cache");
      PrintWriter outajax = response.getWriter();

      outajax.print("<response>");
      outajax.print("<state>close</state>");
      outajax.print("</response>");
      outajax.close();
    } catch (Exception ex) {
      // Any failure while building the file or writing the reply prints the stack trace and
      // deletes the file at outputFile. If outputFile was never assigned, new File(null) throws
      // and the empty catch swallows it.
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

    // Returning null tells Struts the response has already been written, so no forward is
    // followed.
    return null;
  }

}
