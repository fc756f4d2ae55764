/*
 * Serves a chart request for one department's penalty statistics. getStatSourceByImg reads the
 * dataSource, beginDate and endDate request parameters and asks ImgCreate.getMap for the rows and
 * chart. It then streams a 400 by 300 JPEG of the chart or, when no chart was built, the HTML
 * message from createView. When any parameter is missing, nothing is written. Exceptions are
 * printed and passed to sendFailure.
 */
package com.brivatix.chengxin.StatPunishInfo.action;

import com.brivatix.chengxin.StatPunishInfo.business.ImgCreate;
import com.brivatix.tools.hibernate.exception.FindException;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;

/**
 * 统计部门的处罚信息
 */
public class StatPunishInfoAction
    extends DispatchAction {

  public StatPunishInfoAction() {

  }

  /**
   * 以图片形式显示部门行业处罚统计信息
   * @param mapping ActionMapping
   * @param form ActionForm
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @return ActionForward
   */
  public ActionForward getStatSourceByImg(ActionMapping mapping, ActionForm form,
                                          HttpServletRequest request,
                                          HttpServletResponse response) {
    ActionForward af = new ActionForward();
    ImgCreate imgCreate = new ImgCreate();
    Map sourceMap = new HashMap();
    JFreeChart jfreechart = null;
    List list = null;
    //取得传递过来的数据的标识
    String dataSource = request.getParameter("dataSource"); //部门标识
    String startTime = request.getParameter("beginDate"); //分析起始时间
    String endTime = request.getParameter("endDate"); //分析结束时间
    try {
      /**当页面传递过来的数据不全时不去查询数据库里面的值*/
      if (dataSource != null && startTime != null && endTime != null) {
        sourceMap = imgCreate.getMap(dataSource, startTime, endTime);
        // The key spelling must match the one ImgCreate.getMap stores the chart under; a mismatch
        // would read null and show the no-data message every time.
        jfreechart = (JFreeChart) sourceMap.get("jfreechat");
        list = (List) sourceMap.get("list");
        if (jfreechart != null) {
          response.setContentType("image/jpeg");
          // Quality 1.0F is the highest JPEG quality, and the null info argument skips collecting
          // chart entity data.
          ChartUtilities.writeChartAsJPEG(response.getOutputStream(),
        		  1.0F,
                                          jfreechart, 400, 300, null);
        }
        else {
          // The charset must be set before getWriter is called so that the writer encodes the
          // Chinese message as GB2312.
          response.setContentType("text/html;charset=GB2312");
          response.getWriter().print(createView());
        }
      }
    }
    catch (FindException fe) {
      // Failures are printed to standard output. If the response is not yet committed, the client
      // receives a server error status.
      System.out.print("发生错误的详细信息是" + fe);
      sendFailure(response);
    }
    catch (Exception e) {
      System.out.print("发生错误的详细信息是" + e);
      sendFailure(response);
    }
    // Returning null makes Struts skip any forward, since the body has already been written here.
    return null;
  }

  /**
   * 当没有相关信息的显示
   * @return String
   */
  private String createView() {
    StringBuffer strBuffer = new StringBuffer();
    strBuffer.append(
        "<table width=100% border=0 align=center cellpadding=0 cellspacing=0>");
    strBuffer.append("<tr align=center>");
    strBuffer.append("<td>没有相关部门的统计信息</td>");
    strBuffer.append("</tr>");
    strBuffer.append("</table>");
    return strBuffer.toString();
  }

  /**
   * sendError commits the response with a 500 status and is allowed only before commit, hence the
   * guard. An IOException from it is printed rather than thrown, because the action returns
   * normally either way.
   */
  private void sendFailure(HttpServletResponse response) {
    if (!response.isCommitted()) {
      try {
        response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
      }
      catch (IOException ioe) {
        System.out.print("发生错误的详细信息是" + ioe);
      }
    }
  }

}
