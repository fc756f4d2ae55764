/*
 * Shows one page of usage log entries matching the query form. A filter string is built from
 * department, user, date range, operation name and operation text, with session values replacing
 * the department and user when the caller is not a verified auditor, and every matching
 * DataUsageStatistic row is fetched at once. LogDataRecv import records in the same date range are
 * then turned into extra DataUsageStatistic entries and merged in. The merged list is sorted
 * newest first, cut to the requested page in memory, and stored as "logList" with its full size as
 * "totalCount".
 */
package com.brivatix.chengxin.statistic.struts.action;

import com.brivatix.chengxin.config.TableConfigure;
import com.brivatix.chengxin.statistic.DataUsageStatistic;
import com.brivatix.chengxin.statistic.dao.DataUsageStatisticSearcher;
import com.brivatix.chengxin.statistic.struts.form.LogQueryForm;
import com.brivatix.chengxin.statistic.struts.logic.FlowFinder;
import com.brivatix.share.GetLoginUserInfo;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.log.LogDataRecv;
import com.brivatix.ywcx.log.dao.LogDataRecvSearcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LogListAction
    extends Action {

    private FlowFinder statistic = new FlowFinder();

    //转义单引号，防止查询语句注入
    private static String escapeQuotes(String value) {
        // Null passes through as null; for example ab'c becomes ab''c, which reads back as ab'c
        // inside a single-quoted literal.
        return value == null ? null : value.replace("'", "''");
    }

    //按操作日期倒序排列，空日期排在最后
    private static void sortByOperateDateDesc(List items) {
        Collections.sort(items, new Comparator() {
            public int compare(Object a, Object b) {
                Object da = ((DataUsageStatistic) a).getOperateDate();
                Object db = ((DataUsageStatistic) b).getOperateDate();
                // A null date ranks after any non-null date, and two null dates compare equal.
                if (da == null) return db == null ? 0 : 1;
                if (db == null) return -1;
                // Comparing the second date with the first reverses the natural order; for example
                // 2 May against 1 May puts 2 May first.
                return ((Comparable) db).compareTo(da);
            }
        });
    }

    public ActionForward execute(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response) throws Exception {

        LogQueryForm myForm = (LogQueryForm) form;

        String auditor = null;
        String userId = null; //用户
        String deptId = null; //部门
        auditor = request.getParameter("auditor");
        userId = myForm.getUserId();
        deptId = myForm.getDeptId();
        //不是审计员时只查自己的日志
        if (!(StringUtil.isValid(auditor) && auditor.equalsIgnoreCase("yes")
              && GetLoginUserInfo.isAuditor(request))) {
            // The form's selections are ignored for a non-auditor, who sees only entries for the
            // session's own user and department.
            userId = GetLoginUserInfo.getUserIdFromSession(request);
            deptId = GetLoginUserInfo.getDeptIdFromSession(request);
        }


//得到选择条件传回的值：

        System.out.print(new StringBuffer("userIduserIduserIduserIduserIduserIduserIduserIduserIduserIduserId").append(userId).toString());
        System.out.print(new StringBuffer("deptIddeptIddeptIddeptIddeptIddeptIddeptIddeptIddeptIddeptIddeptId").append(deptId).toString());

        //起始日期
        String BeginDate = request.getParameter("clrq_1");
        // Both dates are put into to_date with the format yyyy-mm-dd, so they are expected in that
        // form.
        String EndDate = request.getParameter("clrq_2");

        //操作名称
        String ResourceId = request.getParameter("functionname");
        //操作内容
        String OperateDesc = request.getParameter("functionvalue");

        //分页：
        int totalCount = 0;

        // These defaults are replaced at once by the values PageFindUtil reads from the request.
        int pageNo = 1;

        //得到当前页号

        pageNo = PageFindUtil.getPageNo(request);

        //将参数设置到request

        request.setAttribute("pageNo", new Integer(pageNo));

        int pageSize = 5;

        //得到当前页大小

        pageSize = PageFindUtil.getPageSize(request);

        //将参数设置到request

        request.setAttribute("pageSize", new Integer(pageSize));

        //保存查询结果分页的List对象

        List list = new ArrayList();
        //查询结果List对象
        List listAll = null;

        try {

            statistic.setPageNo(pageNo); //设置分页参数

            statistic.setPageSize(pageSize);

            StringBuffer con = new StringBuffer();
            // "where 1=1" lets every later filter be added uniformly with " and".
            con.append("where 1=1");

             if(deptId != null && !deptId.equals(""))

                con.append(new StringBuffer(" and item.").append(DataUsageStatistic.PROP_DEPARTMENT_ID).append("= '").append(escapeQuotes(deptId)).append("'").toString());

           if (userId != null && !userId.equals(""))
			{
		      con.append(new StringBuffer(" and item.")
					.append(DataUsageStatistic.PROP_USER_ID).append("= '")
					.append(escapeQuotes(userId)).append("'").toString());
			}

          // A begin date without an end date gives only a lower bound; an end date without a begin
          // date adds no date filter.
          if(BeginDate != null && !BeginDate.equals("")&& (EndDate == null||EndDate.equals("")))
                con.append(new StringBuffer(" and item.OperateDate >= to_date('").append(escapeQuotes(BeginDate)).append("','yyyy-mm-dd')").toString());

           if(BeginDate != null && !BeginDate.equals("")&& EndDate != null && !EndDate.equals(""))
          {     con.append(new StringBuffer(" and item.OperateDate >= to_date('").append(escapeQuotes(BeginDate)).append("','yyyy-mm-dd')").toString());
                con.append(new StringBuffer(" and item.OperateDate <= to_date('").append(escapeQuotes(EndDate)).append("','yyyy-mm-dd')").toString());

          }

           // Both text filters are substring matches, because the value sits between % wildcards.
           if(ResourceId != null && !ResourceId.equals(""))
                con.append(new StringBuffer(" and item.ResourceId like '%").append(escapeQuotes(ResourceId)).append("%' ").toString());

           if(OperateDesc != null && !OperateDesc.equals(""))
                con.append(new StringBuffer(" and item.OperateDesc like '%").append(escapeQuotes(OperateDesc)).append("%' ").toString());
                // Without braces this line is not part of the if above, so the ordering clause is
                // always added.
                con.append(" order by item.OperateDate DESC");

            // Every matching row is fetched without paging; the page is cut from the merged list
            // further down.
            listAll = DataUsageStatisticSearcher.
                findDataUsageStatisticByCondition(con.toString());
        } catch (Exception e) {

            // Any failure while building or running the main query ends on the error page before
            // import records are read.
            return mapping.findForward("error");
        }

        LogDataRecv recv = new LogDataRecv();
        List logrecvlist = new ArrayList();
        List logDataRecvlist = new ArrayList();
        // Import records are filtered only by date on ImportEndTime, with the same begin and end
        // rules, and never by department, user or the text filters.
        try{
             StringBuffer recvCon = new StringBuffer("where 1=1");
             if(BeginDate != null && !BeginDate.equals(""))
                recvCon.append(" and item.ImportEndTime >= to_date('").append(escapeQuotes(BeginDate)).append("','yyyy-mm-dd')");
             if(BeginDate != null && !BeginDate.equals("") && EndDate != null && !EndDate.equals(""))
                recvCon.append(" and item.ImportEndTime <= to_date('").append(escapeQuotes(EndDate)).append("','yyyy-mm-dd')");
             recvCon.append(" order by item.ImportEndTime DESC");
             logrecvlist = LogDataRecvSearcher.findLogDataRecvByCondition(recvCon.toString());
        }catch(FindException e){
          // After a FindException the import list stays empty, and the page shows only the rows
          // from the main query.
          e.printStackTrace();
        }
        for(Iterator iter = logrecvlist.iterator(); iter.hasNext(); )
{
  recv = (LogDataRecv)iter.next();

  TableConfigure tc = TableConfigure.getInstance();
  tc.getProvidDepartment(recv.getTableName());


	// Each import record becomes an entry with the record's id, its import end time as the
	// operation date and a fixed description; no user or department is set.
	DataUsageStatistic dus = new DataUsageStatistic();
	dus.setId(recv.getId().toString());
        dus.setOperateDate(recv.getImportEndTime());
        dus.setOperateDesc("进行数据交换");
        listAll.add(dus);

}
  // Sorting again is needed because the two separately ordered lists were joined end to end.
  sortByOperateDateDesc(listAll);
  // The count covers the whole merged list and is reported as totalCount, not only the shown page.
  int count = listAll.size();
//从listall中取出有用的存入list中，使list对象在页面中可用：得到listAll的大小，看在该页中是否存在list中，存在的话则在jsp中出现：
  //  如pageNo=1,pageSize=15,那么在jsp中显示listAll中的第0到第14个记录
    //   如pageNo=2,pageSize=15,那么在jsp中显示listAll中的第15到第29个记录
      // 如pageNo=3,pageSize=15,那么在jsp中显示listAll中的第30到第44个记录
       // ......
  for(int i = pageSize*(pageNo - 1); i <pageSize*pageNo && i < count; i++ )
  {
    // The i < count bound shortens the last page; with count 20, pageSize 15 and pageNo 2, only
    // indices 15 to 19 are copied, and a page past the end yields an empty list.
    list.add(listAll.get(i));
  }
        // Only the current page is stored under "logList".
        request.setAttribute("logList", list);
        request.setAttribute("totalCount",new Integer(count));

         return mapping.findForward("success");

    }

}
