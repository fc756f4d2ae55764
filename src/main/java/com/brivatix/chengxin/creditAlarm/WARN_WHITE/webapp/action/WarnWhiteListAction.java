/*
 * Handles the Struts dispatch requests for the warning white-list screens: listing, searching,
 * adding and deleting entries. Each method gets the service from getBean, builds HQL by joining
 * request or session values passed through escape, and puts the results into request attributes
 * for the view. The session attribute termname carries the current warning name into addlist and
 * addsave. addlist and addview remove it, and addlist copies it into the request. Paged screens
 * run a count query and a page query with the same filters, so totalCount agrees with the pages.
 */
package com.brivatix.chengxin.creditAlarm.WARN_WHITE.webapp.action;

import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.chengxin.creditAlarm.WARN_DEFINE.service.WarnDefineManager;
import com.brivatix.chengxin.creditAlarm.WARN_WHITE.model.WarnWhiteList;
import com.brivatix.chengxin.creditAlarm.WARN_WHITE.service.WarnWhiteListManager;
import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.pagetag.util.PageFindUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class WarnWhiteListAction extends BaseAction {

	/** 转义HQL字符串常量中的单引号 */
	private static String escape(String value) {
		// Doubles single quotes so that a value placed inside a quoted HQL literal stays inside
		// it: O'Neil becomes O''Neil. Null stays null, and string concatenation then inserts the
		// text null.
		return value == null ? null : value.replace("'", "''");
	}

	public ActionForward list(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		List list = new ArrayList();
		String sql = "";
		WarnWhiteListManager warnWhiteListManager = (WarnWhiteListManager) getBean("WarnWhiteListManager");
		WarnWhiteList warnWhiteList = new WarnWhiteList();
		sql = "select item from WarnWhiteList item where 1=1";
		// The count uses the same where clause as the page query, so totalCount covers every row
		// the pages step through.
		int count = warnWhiteListManager.getCounts("select count(item) from WarnWhiteList item where 1=1");
		list = warnWhiteListManager.getList(sql.toString(), pageNo, pageSize);
		if (list == null || list.size() == 0){
			System.out.println("list is null");
		}		
		request.setAttribute("totalCount", new Integer(count));	
		request.setAttribute("list", list);
		forward = mapping.findForward("list");
		return forward;
	}

	/**
	 *  增加时候的查看
	 */
	public ActionForward addlist(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		String modelExec = request.getParameter("modelExec");
		HttpSession session = request.getSession();
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		List list = new ArrayList();
		String sql = "";
		WarnWhiteListManager warnWhiteListManager = (WarnWhiteListManager) getBean("WarnWhiteListManager");
		WarnWhiteList warnWhiteList = new WarnWhiteList();
		String warnDefineName = "";
		// A warning name left in the session takes precedence over the objectName parameter. The
		// session copy is removed at the end of this request, so a reload falls back to the
		// parameter.
		if (session.getAttribute("termname") != null){
		    warnDefineName  =  (String)session.getAttribute("termname");
		}else{
		    warnDefineName = request.getParameter("objectName");
		}
		System.out.print("----------------------"+warnDefineName);
		// Exact match on the warning name; the name A'B gives item.WarnDefineName ='A''B'.
		sql = "select item from WarnWhiteList item where item.WarnDefineName ='"+escape(warnDefineName)+"'";
		int count = warnWhiteListManager.getCounts("select count(item) from WarnWhiteList item where item.WarnDefineName ='"+escape(warnDefineName)+"'");
		list = warnWhiteListManager.getList(sql.toString(), pageNo, pageSize);
		if (list == null || list.size() == 0){
			System.out.println("list is null");
		}		
		request.setAttribute("totalCount", new Integer(count));	
		request.setAttribute("list", list);
		forward = mapping.findForward("addlist");	
		if (modelExec!=null){
			
			// Only the value modelExec picks the modelExec view over the same data; any other
			// value keeps addlist.
			if (modelExec.equals("modelExec")){
				forward = mapping.findForward("modelExec");
			}
		}			
		// Moves termname from the session to the request, so the page can show it without it
		// lingering for later actions.
		request.getSession().removeAttribute("termname");	
		request.setAttribute("termname", warnDefineName);			
		return forward;
	}


	/**
	 * Delete a WarnWhiteList
	 * 
	 */
	public ActionForward delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		if (log.isDebugEnabled()) {
			log.debug("Entering 'delete' method");
		}

		String warnwhiteid = request.getParameter("warnwhiteid");
		String date = request.getParameter("date");
		String warnwhiteName = request.getParameter("warnwhiteName");
		 System.out.print("warnwhiteName--------"+warnwhiteName);

		WarnWhiteListManager mgr = (WarnWhiteListManager) getBean("WarnWhiteListManager");

		WarnWhiteList warnWhiteList = new WarnWhiteList();

		// Deletes only when an id is given and the row still exists; an empty or unknown id just
		// falls through to the forward below.
		if (warnwhiteid != null && !warnwhiteid.equals("")) {

			warnWhiteList = mgr.getWarnWhiteList(warnwhiteid);

			if (warnWhiteList != null) {
				mgr.removeWarnWhiteList(warnwhiteid);
			}
		}
		if (warnwhiteName!=null){			
			// When a name is present, sends the user back into addlist in modelExec mode, with the
			// name URL-encoded as UTF-8 so non-ASCII warning names survive the query string.
			return new ActionForward("/warnWhiteListAction.do?dispatch=addlist&modelExec=modelExec&objectName="+java.net.URLEncoder.encode(warnwhiteName, "UTF-8"));
		}else{
		    return mapping.findForward("delete");
		}
	}

	public ActionForward save(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		List list = new ArrayList();
		String enterid = request.getParameter("enterid");
		String entername = request.getParameter("entername");
		String warnid = request.getParameter("warnid");
		// warnid arrives as id,name: W1,Overdue gives id W1 and name Overdue. With fewer than two
		// parts list.get(1) throws, and parts after the second are ignored.
		String[] spStr = warnid.split(",");
		for (int i = 0; i < spStr.length; i++) {
			String tempstr = spStr[i];
			list.add(tempstr);
		}
		warnid = (String) list.get(0);
		String warnname = (String) list.get(1);
		
		WarnWhiteList warnWhiteList = new WarnWhiteList();
		SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");
	
		warnWhiteList.setEnterpriseId(enterid);
		warnWhiteList.setChineseName(entername);
		warnWhiteList.setWarnDefineId(warnid);
		warnWhiteList.setWarnDefineName(warnname);
		warnWhiteList.setWarnWhiteId(UUIDFactory.getUUIDKeyGenerator()
				.generateKey().toString());
		Date date = new java.util.Date();
		Long l = date.getTime();
		// Formatting and then parsing with yyyy-MM-dd drops the time: 14:30 today becomes 00:00
		// today, so date-range searches compare whole days.
		warnWhiteList.setProp1(bartDateFormat.parse(bartDateFormat.format(date)));

		WarnWhiteListManager mgr = (WarnWhiteListManager) getBean("WarnWhiteListManager");
		mgr.saveWarnWhiteList(warnWhiteList);
		return mapping.findForward("search");

	}

	public ActionForward addsave(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String sql = "";
		List namelist = new ArrayList();
		List idlist = new ArrayList();
		List list = new ArrayList();		
		HttpSession session = request.getSession();
		WarnWhiteListManager mgr = (WarnWhiteListManager) getBean("WarnWhiteListManager");
		WarnDefineManager warnDefineManager= (WarnDefineManager) getBean("WarnDefineManager");
		/** 获取本次前台传递过来的值 */
		String enterpriseNamestr = request.getParameter("enterpriseNamestr");
		String enterpriseIDstr = request.getParameter("enterpriseIDstr");
		// The warning name comes from the session termname if it is set, and otherwise from
		// objectName.
		String warnname = (String) session.getAttribute("termname");
		if (warnname == null){
		    warnname = request.getParameter("objectName");
		}
		sql = "select item from WarnDefine item where item.WarnName = '"+escape(warnname)+"'";
		list = warnDefineManager.getWarnDefines(sql);
		// When the name matches a WarnDefine row, nothing is saved and the view is returned at
		// once; only names with no WarnDefine row go on to be added.
		if(list!=null&&list.size()>0){
			return mapping.findForward("addsearch");
		}		
		// The two comma lists are paired by position: names A,B with ids 1,2 give (1,A) and (2,B).
		// The loop runs over the ids, so fewer names than ids throws
		// ArrayIndexOutOfBoundsException.
		String[] nameStr = enterpriseNamestr.split(",");
		String[] idStr = enterpriseIDstr.split(",");
		for (int i = 0; i < idStr.length; i++) {
			String tempstr1 = nameStr[i];
			String tempstr2 = idStr[i];
			namelist.add(tempstr1);
			idlist.add(tempstr2);
		}

		for (int i = 0; i < idlist.size(); i++) {
             
			String enetrid = (String) idlist.get(i);
			String entername = (String) namelist.get(i);
			WarnWhiteList warnWhiteList = new WarnWhiteList();
			SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");

			warnWhiteList.setEnterpriseId(enetrid);
			warnWhiteList.setChineseName(entername);
			// The definition id is left empty, so entries added here are tied to their warning
			// only through WarnDefineName.
			warnWhiteList.setWarnDefineId("");
			warnWhiteList.setWarnDefineName(warnname);
			warnWhiteList.setWarnWhiteId(UUIDFactory.getUUIDKeyGenerator()
					.generateKey().toString());
			Date date = new java.util.Date();
			Long l = date.getTime();
			warnWhiteList.setProp1(bartDateFormat.parse(bartDateFormat.format(date)));

			list.clear();
			/** 查看是否在数据库中已经存在 */
			list = mgr.getWarnWhiteLists("select item from WarnWhiteList item where item.WarnDefineName ='"+escape(warnname)+"' and item.EnterpriseId ='"+escape(enetrid)+"'");

			/** 不存在时保存，已存在则跳过 */
			if (list == null || list.size() <= 0) {
				// Saving only when no row has this warning name and enterprise id means
				// resubmitting the same pairs adds no duplicates.
				mgr.saveWarnWhiteList(warnWhiteList);
			}else{
				continue;
			}

		}
		return mapping.findForward("addsearch");
	}

	public ActionForward search(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		List list = new ArrayList();

		// 页面传入用户层参数
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		StringBuffer sql = new StringBuffer();
		StringBuffer termSql = new StringBuffer();
		String entername = request.getParameter("entername");
		String warnname = request.getParameter("warnname");
		String beginDate = request.getParameter("beginDate");
		String endDate = request.getParameter("endDate");
		WarnWhiteListManager warnWhiteListManager = (WarnWhiteListManager) getBean("WarnWhiteListManager");
		WarnWhiteList warnWhiteList = new WarnWhiteList();
		// termSql collects the same filters as sql, so the count and the page query cover the same
		// rows.
		sql.append("select item from WarnWhiteList item where 1=1 ");
		if (entername!=null&&!entername.equals("")){
			// Substring match built with HQL string concatenation: entername ab gives like '%' ||
			// 'ab' || '%'.
			sql.append(" and item.ChineseName like '%' || '"+escape(entername)+"' || '%'");
            termSql.append(" and item.ChineseName  like '%' || '"+escape(entername)+"' || '%'");
		}
		// The date filter applies only when both ends are given. Both bounds are inclusive, and
		// because prop1 holds midnight, an entry saved on endDate is included.
		if (beginDate!=null&&!beginDate.equals("")&&endDate!=null&&!endDate.equals("")){
			sql.append(" and item.Prop1 >= to_date('"+escape(beginDate)+"','yyyy-mm-dd') and item.Prop1 <= to_date('"+escape(endDate)+"','yyyy-mm-dd')");
            termSql.append(" and item.Prop1 >=  to_date('"+escape(beginDate)+"','yyyy-mm-dd') and item.Prop1 <= to_date('"+escape(endDate)+"','yyyy-mm-dd')");
		}
		// Substring match on the warning name, built the same way as the enterprise-name filter.
		if (warnname!=null&&!warnname.equals("")){
			sql.append(" and item.WarnDefineName like '%' || '"+escape(warnname)+"' || '%'");
            termSql.append(" and item.WarnDefineName  like '%' || '"+escape(warnname)+"' || '%'");
		}
        int count = warnWhiteListManager.getCounts("select count(item) from WarnWhiteList item where 1=1 "+termSql.toString());
		list = warnWhiteListManager.getList(sql.toString(), pageNo, pageSize);
		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("list", list);

		return mapping.findForward("search");
	}
	
	/**
	 * 查看增加之前的预警
	 */
	public ActionForward addview(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		
		// Clears any warning name left over from an earlier add, so the next addlist or addsave
		// reads objectName instead.
		request.getSession().removeAttribute("termname");
		// Selects warning definitions whose Prop1 is '1'. The query goes through the white-list
		// service because getWarnWhiteLists runs any HQL exactly as given.
		String sql = "select item from WarnDefine item where 1=1 and item.Prop1 = '1'";
		List list = new ArrayList();
		WarnWhiteListManager mgr = (WarnWhiteListManager) getBean("WarnWhiteListManager");
		list = mgr.getWarnWhiteLists(sql);

		request.setAttribute("list", list);
		return mapping.findForward("addview");
	}

}
