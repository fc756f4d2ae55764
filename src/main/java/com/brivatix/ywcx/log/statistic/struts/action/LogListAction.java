/*
 * Handles a Struts request for one page of data-usage log records. It first decides whose records
 * to show. An auditor request uses the user and department from the LogQueryForm; every other
 * request uses the logged-in user's session values. It then builds an HQL where clause from the
 * date range and those ids, fetches every matching row through DataUsageStatisticSearcher, cuts
 * out the requested page in memory, and stores that page and the total in the request for the
 * view.
 */
package com.brivatix.ywcx.log.statistic.struts.action;

import com.brivatix.share.GetLoginUserInfo;
import com.brivatix.tools.date.util.DateUtil;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.chengxin.statistic.DataUsageStatistic;
import com.brivatix.ywcx.log.statistic.dao.DataUsageStatisticSearcher;
import com.brivatix.ywcx.log.statistic.struts.form.LogQueryForm;
import com.brivatix.ywcx.log.statistic.struts.logic.FlowFinder;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LogListAction extends Action {
  /**
   * One FlowFinder per Action instance; execute uses it for the count query and hands it the page
   * number and size.
   */
  private FlowFinder statistic = new FlowFinder();

  public LogListAction() {
  }

  public ActionForward execute(ActionMapping mapping, ActionForm form,
                               HttpServletRequest request,
                               HttpServletResponse response) throws Exception {
    LogQueryForm queryForm = (LogQueryForm) form;

    String auditor = null;
    String userId = null;
    String deptId = null;
    auditor = request.getParameter("auditor");
    // Both conditions must hold: the parameter selects the form's ids only when the session user
    // is also an auditor, and otherwise the ids come from the session.
    if (StringUtil.isValid(auditor) && auditor.equalsIgnoreCase("yes")
        && GetLoginUserInfo.isAuditor(request)) {
      userId = queryForm.getUserId();
      deptId = queryForm.getDeptId();
    }
    else {
      userId = GetLoginUserInfo.getUserIdFromSession(request);
      deptId = GetLoginUserInfo.getDeptIdFromSession(request);

    }

    String start = queryForm.getStartDate();
    // The end date is moved forward one day before use, so the <= bound built below lies beyond
    // the chosen last day.
    String end = queryForm.getEndDate();
    // 结束日期+1
    end = DateUtil.delayDate(end, "yyyy-MM-dd", 1, 4);

    int count = 0;
    // This count comes from FlowFinder's strict > and < filters; it is replaced by the list size
    // below, and the view's totalCount comes from that list.
    count = statistic.getLogCount(deptId, userId, start, end);

    int pageNo = 1;
    pageNo = PageFindUtil.getPageNo(request);
    request.setAttribute("pageNo", new Integer(pageNo));
    // The default of 5 is overwritten by PageFindUtil.getPageSize.
    int pageSize = 5; //-- 每页5行

    pageSize = PageFindUtil.getPageSize(request);
    request.setAttribute("pageSize", new Integer(pageSize));

    List list = new ArrayList();
    List listAll = null;
    try {
      statistic.setPageNo(pageNo);
      statistic.setPageSize(pageSize);

      String hql = "";
      // Exactly one of the four branches matches, chosen by whether each id is blank after
      // trimming; a blank id drops that condition. All of them run inside the try, so a null id or
      // a failing query forwards to error.
      if (userId.trim().equals("") &&
          deptId.trim().equals("")) {
        hql = new StringBuffer("where item.OperateDate >= '").append(escapeHql(start)).
            append("' and item.OperateDate <= '").append(escapeHql(end)).append("'").
            append(" order by item.OperateDate DESC").toString();
      }
      if (!userId.trim().equals("") &&
          deptId.trim().equals("")) {
        hql = new StringBuffer("where item.OperateDate >= '").append(escapeHql(start)).
            append("' and item.OperateDate <= '").append(escapeHql(end)).append("'").
            append(" and item.").
            append(DataUsageStatistic.PROP_USER_ID).append("='").
            append(escapeHql(userId)).append("'").
            append(" order by item.OperateDate DESC").toString();
      }
      if (userId.trim().equals("") &&
          !deptId.trim().equals("")) {
        hql = new StringBuffer("where item.OperateDate >= '").append(escapeHql(start)).
            append("' and item.OperateDate <= '").append(escapeHql(end)).append("'").

            append(" and item.").
            append(DataUsageStatistic.PROP_DEPARTMENT_ID).append("='").
            append(escapeHql(deptId)).append("'").
            append(" order by item.OperateDate DESC").toString();

      }
      if (!userId.trim().equals("") &&
          !deptId.trim().equals("")) {
        // Both ids set: deptId D1 and userId U1 yield where item.OperateDate >= start and
        // item.OperateDate <= end and item.<dept property>='D1' and item.<user property>='U1'
        // order by item.OperateDate DESC, newest first.
        hql = new StringBuffer("where item.OperateDate >= '").append(escapeHql(start)).
            append("' and item.OperateDate <= '").append(escapeHql(end)).append("'").
            append(" and item.").
            append(DataUsageStatistic.PROP_DEPARTMENT_ID).append("='").
            append(escapeHql(deptId)).append("'").
            append(" and item.").
            append(DataUsageStatistic.PROP_USER_ID).append("='").
            append(escapeHql(userId)).append("'").
            append(" order by item.OperateDate DESC").toString();
      }

      listAll = DataUsageStatisticSearcher.findDataUsageStatisticByCondition(hql);
      count = listAll.size();
    }
    catch (Exception e) {
      return mapping.findForward("error");
    }
    int num = listAll.size();
    // Takes rows from pageSize*(pageNo-1) up to pageSize*pageNo, clipped to num; pageSize 5,
    // pageNo 3 and num 12 give indices 10 and 11, and a page past the end yields an empty list.
    for (int i = pageSize * (pageNo - 1); i < pageSize * pageNo && i < num; i++) {
      list.add(listAll.get(i));
    }
    request.setAttribute("logList", list);
    // totalCount is the size of the full result, not of the page.
    request.setAttribute("totalCount", new Integer(num));
    return mapping.findForward("success");
  }

  // 转义HQL字符串字面量中的单引号
  private static String escapeHql(String value) {
    // Doubles each single quote so a value stays inside its quoted literal, for example a'b
    // becomes a''b; null stays null, which StringBuffer.append then writes as the text null.
    return value == null ? null : value.replace("'", "''");
  }

}
