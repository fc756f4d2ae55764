/*
 * Struts action that lists warning results for the logged-in user. It builds a condition XML from
 * request parameters and always filters on the user as receiver and on END_DATE against the date
 * one month before today. It then loads the query definition by id, runs one page of the query
 * through ShuJCXEng and stores the result XML and page info in the form. Failures go to errpage as
 * a global error.
 */
package com.bramefen.chax.chaxjg;

import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.bramefen.chax.ChaXException;
import com.bramefen.chax.base.ChaXSJ;
import com.bramefen.chax.base.ChaXYMGL;
import com.bramefen.chax.base.ShuJCXEng;
import com.bramefen.chax.chaxy.ChaXYM;

import java.sql.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>Description: 数据通过窗口</p>
 */

public class ViewChaXJGWARNRESULTAction
    extends Action {
  /**
   * Request attribute under which the caught exception is stored for the error page.
   */
  private
      final String JSP_EXCEPTION = "javax.servlet.jsp.jspException";

  public ViewChaXJGWARNRESULTAction() {
  }

  // 转义XML属性值中的特殊字符
  private static String escapeXml(String value) {
    // Null is returned unchanged. Otherwise each of & < > " ' is replaced by its entity, e.g. a"b
    // becomes a&quot;b, so a value cannot close the quoted attributes of the condition XML.
    if (value == null) {
      return null;
    }
    StringBuffer sb = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&apos;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  public ActionForward execute(ActionMapping mapping, ActionForm form,
                               HttpServletRequest request,
                               HttpServletResponse response) throws Exception {
    ChaXYM chaxym = null;
    ChaXSJ chaxsj = null;
    ChaXJGForm chaxjgform = (ChaXJGForm) form;
    try {
      // 取得页面的查询条件
      String create_date = request.getParameter("create_date"); // 预报日期
      // Missing create_date and warn_define_id become empty, which drops their condition items
      // below.
      if (create_date == null) {
        create_date = "";
      }
      String warn_define_id = request.getParameter("warn_define_id"); // 内部定义编号
      if (warn_define_id == null) {
        warn_define_id = "";
      }
      String grade_name = request.getParameter("grade_name"); // 预报等级
      if ( (grade_name != null) && !grade_name.equals("")) {
        // Takes the text as ISO-8859-1 bytes and decodes those bytes as GB2312, which recovers
        // Chinese grade names that the container decoded as ISO-8859-1.
        grade_name = new String(grade_name.getBytes("iso8859_1"), "gb2312");
      }
      if (grade_name == null) {
        grade_name = "";
      }
      

      // The logged-in user's identifier becomes the INCEPT_MAN value; this item is always present
      // in the condition.
      String userName = LoginUserInfoDelegate.getSnFromRequest(request);
      // endDate is moved to the same day of the previous month, clamped to that month's last day.
      java.sql.Date endDate = new java.sql.Date(System.currentTimeMillis());
      // January wraps to December of the year before, e.g. 31 January gives 31 December.
      if (endDate.getMonth() == 0) {
        endDate.setMonth(11);
        endDate.setYear(endDate.getYear() - 1);
      }
      else {
        int lastMonth = endDate.getMonth() - 1;
        endDate.setMonth(lastMonth);
        // setMonth rolls over when the day does not exist in the earlier month: 31 March becomes
        // 31 February, which rolls to 3 March in a non-leap year, and setDate(0) then steps back
        // to 28 February.
        if (endDate.getMonth() != lastMonth) {
          endDate.setDate(0);
        }
      }
      // Items are appended in the fixed id order 1 to 5; only items 2 to 4 are optional.
      String tiaoJ =
          "<sql><where id=\"0\" check=\"0\">";
      tiaoJ +=
          "<item id=\"1\" name=\"INCEPT_MAN\" opear=\"~=\" value=\"" + escapeXml(userName) +
          "\" link=\"AND\" check=\"0\"><label name=\"接收人\" opear=\"包含\" value=\"" +
          escapeXml(userName) + "\" link=\"并且\"/></item>";
      if (!"".equals(create_date)) {
        tiaoJ +=
            "<item id=\"2\" name=\"CREATE_DATE\" opear=\"]\" value=\"" +
            escapeXml(create_date) +
            "\" link=\"AND\" check=\"0\"><label name=\"预警日期\" opear=\"大于\" value=\"" +
            escapeXml(create_date) + "\" link=\"并且\"/></item>";
      }
      if (!"".equals(warn_define_id)) {
        tiaoJ +=
            "<item id=\"3\" name=\"WARN_DEFINE_ID\" opear=\"=\" value=\"" +
            escapeXml(warn_define_id) +
            "\" link=\"AND\" check=\"0\"><label name=\"内部定义编号\" opear=\"等于\" value=\"" +
            escapeXml(warn_define_id) + "\" link=\"并且\"/></item>";
      }
      if (!"".equals(grade_name)) {
        tiaoJ +=
            "<item id=\"4\" name=\"GRADE_NAME\" opear=\"=\" value=\"" +
            escapeXml(grade_name) +
            "\" link=\"AND\" check=\"0\"><label name=\"预警等级\" opear=\"等于\" value=\"" +
            escapeXml(grade_name) + "\" link=\"并且\"/></item>";
      }
      // endDate is added without escaping; a java.sql.Date prints as yyyy-mm-dd.
      tiaoJ += "<item id=\"5\" name=\"END_DATE\" opear=\"]\" value=\"" +
          endDate +
          "\" link=\"AND\" check=\"0\"><label name=\"有效止期\" opear=\"大于\" value=\"" +
          endDate + "\" link=\"并且\"/></item>";
      tiaoJ += "</where></sql>";
      
      //设置条件
      chaxjgform.setTiaoJ(tiaoJ);
      // Type 0 is passed with tiaoJ to SQLCndFormat.getEmt; if the form's xianDTJ is set, it is
      // joined with AND as a second folder.
      chaxjgform.setTiaoJLX(0);


      // A missing or non-numeric id throws here and ends on the error page.
      int sn = Integer.parseInt(request.getParameter("id"));
      //查询分页管理对象
      String path = request.getSession().getServletContext().getRealPath("");
      ChaXYMGL chaxymgl = new ChaXYMGL(path);
      chaxym = chaxymgl.read(sn);
      if (chaxym == null) {
        throw new ChaXException("error.chax.notfoundchaxy");
      }
      // Page 1 and getDanYHS rows per page are used unless pageNum or rowCount is given;
      // non-numeric values throw.
      String strvalue = request.getParameter("pageNum");
      int pagenum = 1;
      if (strvalue != null) {
        pagenum = Integer.parseInt(strvalue);
      }
      strvalue = request.getParameter("rowCount");
      int rowcount = chaxym.getDanYHS();
      if (strvalue != null) {
        rowcount = Integer.parseInt(strvalue);
      }

      ShuJCXEng shujcxeng = new ShuJCXEng(chaxym, chaxjgform.getTiaoJ(),
                                          chaxjgform.getTiaoJLX(),
                                          chaxjgform.getXianDTJ());
      // An empty sort column is passed, so this list keeps no session sort state.
      chaxsj = shujcxeng.getChaXSJ(request, pagenum, rowcount, "", response);

      String chaxsjxml = chaxsj.getXml(request, chaxym);

      // The definition's properties are copied first, so the page info and result XML set
      // afterwards keep the values from this query.
      PropertyUtils.copyProperties(chaxjgform, chaxym);
      chaxjgform.setPageInfo(chaxsj.getPageInfo());
      chaxjgform.setChaXSJXml(chaxsjxml);


    }
    catch (Exception e) {
      // The exception message is used as the message key of a global error.
      ActionError error = new ActionError(e.getMessage());
      ActionErrors errors = new ActionErrors();
      errors.add(ActionErrors.GLOBAL_ERROR, error);
      saveErrors(request, errors);
      // Report the error using the appropriate name and ID.
      request.setAttribute(JSP_EXCEPTION, e);
      ActionForward actionforward = mapping.findForward("errpage");
      return (actionforward);
    }

    // There is no init or print branch here; every successful request forwards to success.
    return mapping.findForward("success");
  }

}
