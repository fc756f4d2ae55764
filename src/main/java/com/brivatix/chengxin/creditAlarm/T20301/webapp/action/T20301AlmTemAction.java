/*
 * Handles the Struts requests for credit alarm terms (type 信用预警) and credit attention terms (type
 * 信用关注), both stored as T20301AlmTem records through the T20301AlmTemManager bean. The list and
 * search actions build HQL text from request parameters and the login name, run a count query and
 * a paged query through the manager, and put list and totalCount on the request. The modify-view
 * actions load one term, put its fields on the request, and leave its termId and receiver list in
 * the session. The two save actions then read the form parameters and insert a new term when
 * urltype is 0, or update the term whose id is in the session. Picker actions fill the session
 * userList and targetlist, which the modify views and the save actions reset.
 */
package com.brivatix.chengxin.creditAlarm.T20301.webapp.action;

import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.chengxin.creditAlarm.T20301.model.T20301AlmTem;
import com.brivatix.chengxin.creditAlarm.T20301.service.T20301AlmTemManager;
import com.brivatix.chengxin.creditAlarm.T20301.webapp.form.T20301AlmTemForm;
import com.brivatix.share.pmi.SysOulist;
import com.brivatix.share.pmi.dao.SysOulistSearcher;
import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.pagetag.util.PageFindUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Struts actions for maintaining credit alarm and credit attention terms (T20301AlmTem).
 */
public final class T20301AlmTemAction extends BaseAction {

	/**
	 * Doubles single quotes so a value can be placed inside an HQL string literal.
	 */
	private static String escapeQuotes(String value) {
		// Null passes through as null, so the callers' null-or-empty checks still apply. For
		// example, it's becomes it''s.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * CANCEL BUTTON ACTION. Redirect to search page when cancel button is
	 * pressed.
	 */
	public ActionForward cancel(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Returns to the search forward without reading the form or changing any record.
		return mapping.findForward("search");
	}

	/**
	 * DELETE T20301AlmTem.
	 */
	public ActionForward delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("Entering 'delete' method");
		}
		ActionMessages messages = new ActionMessages();
		T20301AlmTemForm t20301AlmTemForm = (T20301AlmTemForm) form;

		T20301AlmTem t20301AlmTem = new T20301AlmTem();

		// The key to remove comes from the termId request parameter, not from the form bean.
		String termId = request.getParameter("termId");

		T20301AlmTemManager mgr = (T20301AlmTemManager) getBean("T20301AlmTemManager");

		mgr.removeT20301AlmTem(termId);

		// The global message is saved on the request so the search page can show the deletion
		// notice.
		messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
				"t20301AlmTem.deleted"));
		saveMessages(request, messages);

		return mapping.findForward("search");
	}

	/**
	 * edit T20301AlmTem.
	 */
	public ActionForward edit(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("Entering 'edit' method");
		}
		T20301AlmTemForm t20301AlmTemForm = (T20301AlmTemForm) form;
		// The stored term is loaded only when the form already carries a termId. With a null
		// termId, the edit page opens with the form unchanged.
		if (t20301AlmTemForm.getTermId() != null) {
			T20301AlmTemManager mgr = (T20301AlmTemManager) getBean("t20301AlmTemManager");
			T20301AlmTem t20301AlmTem = mgr.getT20301AlmTem(t20301AlmTemForm
					.getTermId());

			// convert turns the loaded entity into a form object. That object is then passed with
			// the mapping and request to updateFormBean, so the edit page works from stored values
			// rather than the submitted ones.
			t20301AlmTemForm  = (T20301AlmTemForm) convert(t20301AlmTem);

			updateFormBean(mapping, request, t20301AlmTemForm);
		}
		return mapping.findForward("edit");
	}

	/**
	 * SAVE T20301AlmTem.
	 */
	public ActionForward save(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){

		if (log.isDebugEnabled()) {
			log.debug("Entering 'save' method");
		}

		// Clears the receiver list and indicator list left in the session by the picker actions
		// and modiview, so a later form does not start with this term's selections.
		HttpSession session = request.getSession();
		if(session.getAttribute("userList") != null){
			session.removeAttribute("userList");
		}
		if(session.getAttribute("targetlist") != null){
			session.removeAttribute("targetlist");
		}

		ActionMessages messages = new ActionMessages();
		T20301AlmTemForm t20301AlmTemForm = (T20301AlmTemForm) form;
		T20301AlmTem t20301AlmTem = new T20301AlmTem();
		T20301AlmTemManager mgr = null;

		SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");

		// All values are read from raw request parameters, not from the form bean.
		String termName = request.getParameter("termName");
		String creditInfo = request.getParameter("creditInfo");
	//统计指标
		String onlyId = request.getParameter("numId");
	//独立指标阀值类型
		String countMode = request.getParameter("countMode");
	//独立指标阀值
		String restrictNum = request.getParameter("restrictNum");

		String sendModezn = request.getParameter("sendModezn");
		String sendModeem = request.getParameter("sendModeem");
		String sendModesj = request.getParameter("sendModesj");

		// Joins the selected send modes in the order zn, em, sj. The first two each add a trailing
		// comma and the last does not. For values A, B and C the result is A,B,C; with only A and
		// B it is A,B, and with nothing selected it stays empty.
		String sendMode = "";
		if(sendModezn != null && !sendModezn.equals("")){
			sendMode = sendMode + sendModezn + ",";
		}
		if(sendModeem != null && !sendModeem.equals("")){
			sendMode = sendMode + sendModeem + ",";
		}
		if(sendModesj != null && !sendModesj.equals("")){
			sendMode = sendMode  + sendModesj;
		}

		String tempbeginDate = request.getParameter("beginDate");
		String tempendDate = request.getParameter("endDate");
		String urltype = request.getParameter("urltype");
		// Both dates default to the current time and keep it when parsing fails. Only
		// ParseException is caught, so if beginDate parses and endDate does not, the start is the
		// parsed day and the end is now. Parsed yyyy-MM-dd text gives midnight of that day in the
		// default time zone.
		Date beginDate = new Date();
		Date endDate = new Date();
		Date createDate = new Date();

		try{
			beginDate = bartDateFormat.parse(tempbeginDate);
			endDate = bartDateFormat.parse(tempendDate);
		}catch (ParseException e){
			e.printStackTrace();
		}

		String inceptMan = request.getParameter("inceptMan");
		String remark = request.getParameter("remark");

		long  currentTime = createDate.getTime();
		//获取当前用户信息
		//登录名
		String userCN = LoginUserInfoDelegate.getCnFromRequest(request);
		//认证名称
		String userName = LoginUserInfoDelegate.getSnFromRequest(request);
		//登录所属组织
		String userOU = LoginUserInfoDelegate.getOuFromRequest(request);

		t20301AlmTem.setTermName(termName);
		t20301AlmTem.setOnlyId(onlyId);
		t20301AlmTem.setCountMode(countMode);

		// restrictNum must be a decimal integer string. A missing or non-numeric value throws
		// NumberFormatException out of the method before anything is stored.
		Integer temprestrictNum = Integer.valueOf(restrictNum);
		t20301AlmTem.setRestrictNum(temprestrictNum);

		t20301AlmTem.setCreditInfo(creditInfo);
		t20301AlmTem.setSendMode(sendMode);
		t20301AlmTem.setStartDate(beginDate);

		t20301AlmTem.setEndDate(endDate);
		t20301AlmTem.setInceptMan(inceptMan);

		// The creation date is the time this request was handled, not the begin date. Every term
		// saved here starts in state 有效 with type 信用预警, the type that search and the alarm list
		// pages filter on.
		t20301AlmTem.setCreateDate(createDate);
		//현재사용자 이름
		t20301AlmTem.setCreateMan(userName);

		//상태 유효
		t20301AlmTem.setState("有效");
		//경보정보타입＝信用预警
		t20301AlmTem.setTermType("信用预警");
		t20301AlmTem.setRemark(remark);

		// urltype 0 means a new term. Any other value updates the term whose id modiview left in
		// the session under termId, so modiview must have run earlier in the same session. urltype
		// must be present, because equals is called on it.
		if(urltype.equals("0")){
			// A fresh UUID string becomes the key of the inserted term.
			t20301AlmTem.setTermId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
			mgr = (T20301AlmTemManager) getBean("T20301AlmTemManager");
			mgr.saveT20301AlmTem(t20301AlmTem);

			messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
			"t20301AlmTem.added"));
			saveMessages(request, messages);

			// After an insert, control goes to the add forward; after an update it goes to the
			// edit forward.
			return mapping.findForward("add");
		}else{
			// The id comes from the session, not the request, so the update targets the term last
			// opened by a modify view in this session.
			String termId = (String) session.getAttribute("termId");
			t20301AlmTem.setTermId(termId);
			// Locate the manager component.
			mgr = (T20301AlmTemManager) getBean("T20301AlmTemManager");

			// alerT20301AlmTem receives an entity built only from this request, with a new
			// creation date, the current creator and state 有效.
			mgr.alerT20301AlmTem(t20301AlmTem);

			messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
			"t20301AlmTem.updated"));
			saveMessages(request, messages);

			return mapping.findForward("edit");

		}
	}
	/**
	 * SAVE T20301AlmTem.
	 */
	public ActionForward attentionSave(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){

		if (log.isDebugEnabled()) {
			log.debug("Entering 'save' method");
		}
		// Follows the same flow as save, but for attention terms. There are no indicator or
		// threshold fields, dltTargetId is stored as the table name, and the type is 信用关注.
		HttpSession session = request.getSession();
		if(session.getAttribute("userList") != null){
			session.removeAttribute("userList");
		}
		if(session.getAttribute("targetlist") != null){
			session.removeAttribute("targetlist");
		}
		ActionMessages messages = new ActionMessages();
		T20301AlmTem t20301AlmTem = new T20301AlmTem();
		T20301AlmTemManager mgr = null;

		SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");

		String termName = request.getParameter("termName");
		String creditInfo = request.getParameter("creditInfo");
	//dltTargetId
		String dltTarget = request.getParameter("dltTargetId");

		String sendModezn = request.getParameter("sendModezn");
		String sendModeem = request.getParameter("sendModeem");
		String sendModesj = request.getParameter("sendModesj");

		// Joins the send modes the same way as save: with only zn selected, the result is zn
		// followed by a comma.
		String sendMode = "";
		if(sendModezn != null && !sendModezn.equals("")){
			sendMode = sendMode + sendModezn + ",";
		}
		if(sendModeem != null && !sendModeem.equals("")){
			sendMode = sendMode + sendModeem + ",";
		}
		if(sendModesj != null && !sendModesj.equals("")){
			sendMode = sendMode  + sendModesj;
		}

		String tempbeginDate = request.getParameter("beginDate");
		String tempendDate = request.getParameter("endDate");
		String urltype = request.getParameter("urltype");

		Date beginDate = new Date();
		Date endDate = new Date();
		Date createDate = new Date();
		// Parse failures leave the dates at the current time, as in save.
		try{
			beginDate = bartDateFormat.parse(tempbeginDate);
			endDate = bartDateFormat.parse(tempendDate);
		}catch (ParseException e){
			e.printStackTrace();
		}

		String inceptMan = request.getParameter("inceptMan");
		String remark = request.getParameter("remark");

		long  currentTime = createDate.getTime();
		//获取当前用户信息
		//登录名
		String userCN = LoginUserInfoDelegate.getCnFromRequest(request);
		//认证名称
		String userName = LoginUserInfoDelegate.getSnFromRequest(request);
		//登录所属组织
		String userOU = LoginUserInfoDelegate.getOuFromRequest(request);

		// The chosen target id from dltTargetId goes into the tableName field, which
		// attentionModiView later reads back and shows as tableName.
		t20301AlmTem.setTermName(termName);
	//Table Id
		t20301AlmTem.setTableName(dltTarget);

		t20301AlmTem.setCreditInfo(creditInfo);
		t20301AlmTem.setSendMode(sendMode);
		t20301AlmTem.setStartDate(beginDate);

		t20301AlmTem.setEndDate(endDate);
		t20301AlmTem.setInceptMan(inceptMan);

		t20301AlmTem.setCreateDate(createDate);
		//현재사용자 이름
		t20301AlmTem.setCreateMan(userName);

		//상태 유효
		t20301AlmTem.setState("有效");
		//경보정보타입＝信用关注
		t20301AlmTem.setTermType("信用关注");
		t20301AlmTem.setRemark(remark);

		// urltype 0 inserts the term with a new UUID; any other value updates the term whose id is
		// in the session. The forwards are the attention variants, attentionadd and attentionedit.
		if(urltype.equals("0")){
			t20301AlmTem.setTermId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
			mgr = (T20301AlmTemManager) getBean("T20301AlmTemManager");
			mgr.saveT20301AlmTem(t20301AlmTem);

			messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
			"t20301AlmTem.added"));
			saveMessages(request, messages);

			return mapping.findForward("attentionadd");
		}else{
			String termId = (String) session.getAttribute("termId");
			t20301AlmTem.setTermId(termId);
			// Locate the manager component.
			mgr = (T20301AlmTemManager) getBean("T20301AlmTemManager");

			mgr.alerT20301AlmTem(t20301AlmTem);

			messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
			"t20301AlmTem.updated"));
			saveMessages(request, messages);

			return mapping.findForward("attentionedit");

		}
	}
	/**
	 * SEARCH.
	 */
	public ActionForward search(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
			T20301AlmTemForm t20301AlmTemForm = (T20301AlmTemForm)form;
			ActionForward forward = null;
			List list = new ArrayList();
			// subscibe selects which side of the receiver filter applies. Only the exact value wdy
			// switches it to terms the user does not receive.
			String subscibe = request.getParameter("subscibe");
			int pageNo = PageFindUtil.getPageNo(request);
			int pageSize = PageFindUtil.getPageSize(request);

			T20301AlmTemManager t20301AlmTemManager =  (T20301AlmTemManager)getBean("T20301AlmTemManager");
			T20301AlmTem t20301AlmTem = new T20301AlmTem();

			// sql holds the full select and termSql holds only the extra conditions. Every filter
			// is appended to both, so the count query built later applies the same filters and
			// totalCount matches the paged list.
			StringBuffer sql = new StringBuffer();
			StringBuffer termSql = new StringBuffer();
			sql.append("select item from T20301AlmTem item where item.termType = '信用预警'");
		//termName
			String termNameSele = request.getParameter("termNameSele");
		//Date
			String beginDate = request.getParameter("beginDate");
			String endDate = request.getParameter("endDate");
		//term state
			String stateSele = request.getParameter("stateSele");
		//create man
			String createman  = request.getParameter("createmansele");
			// All user-supplied values and the login name are quote-escaped before being
			// concatenated into the HQL literals.
			termNameSele = escapeQuotes(termNameSele);
			beginDate = escapeQuotes(beginDate);
			endDate = escapeQuotes(endDate);
			stateSele = escapeQuotes(stateSele);
			createman = escapeQuotes(createman);
			String userName = escapeQuotes(LoginUserInfoDelegate.getSnFromRequest(request));
			if(termNameSele != null && !termNameSele.equals("")){
				sql.append(new StringBuffer(" and item.termName = '").append(termNameSele).append("'").toString());
				termSql.append(new StringBuffer(" and item.termName = '").append(termNameSele).append("'").toString());
			}
			// The date range is applied only when both bounds are non-empty; a single bound is
			// ignored. The bounds are compared as quoted text against createDate.
			if((beginDate != null && !beginDate.equals("")) && (endDate != null && !endDate.equals(""))){
				sql.append(new StringBuffer(" and item.createDate >= '").append(beginDate).append("' and item.createDate <= '").append(endDate).append("'").toString());
				termSql.append(new StringBuffer(" and item.createDate >= '").append(beginDate).append("' and item.createDate <= '").append(endDate).append("'").toString());
			}
			if(stateSele != null && !stateSele.equals("")){
				sql.append(new StringBuffer(" and item.state = '").append(stateSele).append("'").toString());
				termSql.append(new StringBuffer(" and item.state = '").append(stateSele).append("'").toString());
			}
			// The test is reversed: the entered text must contain the stored creator. With
			// createmansele userA,userB, rows whose createMan is userA or userB match, as does any
			// createMan that is a substring of that text.
			if(createman != null && !createman.equals("")){
				sql.append(new StringBuffer(" and '").append(createman).append("' like '%' || item.createMan || '%'").toString());
				termSql.append(new StringBuffer(" and '").append(createman).append("' like '%' || item.createMan || '%'").toString());
			}
		//wdy: terms the current user does not receive; otherwise the ones the user receives
			if(subscibe != null && !subscibe.equals("") && subscibe.equals("wdy")){
				// The user name is matched as a substring of the comma-separated receiver list. A
				// name contained in another receiver's name therefore also matches.
				sql.append(new StringBuffer(" and item.inceptMan not like '%").append(userName).append("%'").toString());
				termSql.append(new StringBuffer(" and item.inceptMan not like '%").append(userName).append("%'").toString());
			}else{
				sql.append(new StringBuffer(" and item.inceptMan like '%").append(userName).append("%'").toString());
				termSql.append(new StringBuffer(" and item.inceptMan like '%").append(userName).append("%'").toString());
			}

			StringBuffer countSQL = new StringBuffer("select count(item) from T20301AlmTem item where item.termType = '信用预警'");
			countSQL.append(termSql.toString());
			// The total is fetched by its own query. getList then receives the page number and
			// page size read by PageFindUtil.
			int count = t20301AlmTemManager.getCounts(countSQL.toString());

			list = t20301AlmTemManager.getList(sql.toString(),pageNo,pageSize);

			// An empty result only prints a console line; the empty list and the count still go on
			// the request.
			if(list == null || list.size() == 0){
				System.out.println("list is null");
			}

			// totalCount and list are the request attributes the list page reads for paging.
			request.setAttribute("totalCount",new Integer(count));
			request.setAttribute("list",list);
			forward = mapping.findForward("list");
			return forward;
	}
	/**
	 * A T T E N T I O N    S E A R C H .
	 */
	public ActionForward attentionSearch(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){

			ActionForward forward = null;
			List list = new ArrayList();
			// Builds the query the same way as search, with the type fixed to 信用关注 in both the
			// select and the count and with the attentionlist forward.
			String subscibe = request.getParameter("subscibe");
			int pageNo = PageFindUtil.getPageNo(request);
			int pageSize = PageFindUtil.getPageSize(request);

			T20301AlmTemManager t20301AlmTemManager =  (T20301AlmTemManager)getBean("T20301AlmTemManager");
			T20301AlmTem t20301AlmTem = new T20301AlmTem();

			StringBuffer sql = new StringBuffer();
			StringBuffer termSql = new StringBuffer();
			sql.append("select item from T20301AlmTem item where item.termType = '信用关注'");
		//termName
			String termNameSele = request.getParameter("termNameSele");
		//Date
			String beginDate = request.getParameter("beginDate");
			String endDate = request.getParameter("endDate");
		//term state
			String stateSele = request.getParameter("stateSele");
		//create man
			String createman  = request.getParameter("createmansele");

			termNameSele = escapeQuotes(termNameSele);
			beginDate = escapeQuotes(beginDate);
			endDate = escapeQuotes(endDate);
			stateSele = escapeQuotes(stateSele);
			createman = escapeQuotes(createman);
			String userName = escapeQuotes(LoginUserInfoDelegate.getSnFromRequest(request));
			if(termNameSele != null && !termNameSele.equals("")){
				sql.append(new StringBuffer(" and item.termName = '").append(termNameSele).append("'").toString());
				termSql.append(new StringBuffer(" and item.termName = '").append(termNameSele).append("'").toString());
			}
			if((beginDate != null && !beginDate.equals("")) && (endDate != null && !endDate.equals(""))){
				sql.append(new StringBuffer(" and item.createDate >= '").append(beginDate).append("' and item.createDate <= '").append(endDate).append("'").toString());
				termSql.append(new StringBuffer(" and item.createDate >= '").append(beginDate).append("' and item.createDate <= '").append(endDate).append("'").toString());
			}
			if(stateSele != null && !stateSele.equals("")){
				sql.append(new StringBuffer(" and item.state = '").append(stateSele).append("'").toString());
				termSql.append(new StringBuffer(" and item.state = '").append(stateSele).append("'").toString());
			}
			if(createman != null && !createman.equals("")){
				sql.append(new StringBuffer(" and '").append(createman).append("' like '%' || item.createMan || '%'").toString());
				termSql.append(new StringBuffer(" and '").append(createman).append("' like '%' || item.createMan || '%'").toString());
			}
		//wdy: terms the current user does not receive; otherwise the ones the user receives
			if(subscibe != null && !subscibe.equals("") && subscibe.equals("wdy")){
				sql.append(new StringBuffer(" and item.inceptMan not like '%").append(userName).append("%'").toString());
				termSql.append(new StringBuffer(" and item.inceptMan not like '%").append(userName).append("%'").toString());
			}else{
				sql.append(new StringBuffer(" and item.inceptMan like '%").append(userName).append("%'").toString());
				termSql.append(new StringBuffer(" and item.inceptMan like '%").append(userName).append("%'").toString());
			}

			StringBuffer countSQL = new StringBuffer("select count(item) from T20301AlmTem item where item.termType = '信用关注'");
			countSQL.append(termSql.toString());
			int count = t20301AlmTemManager.getCounts(countSQL.toString());

			list = t20301AlmTemManager.getList(sql.toString(),pageNo,pageSize);

			if(list == null || list.size() == 0){
				System.out.println("list is null");
			}

			request.setAttribute("totalCount",new Integer(count));
			request.setAttribute("list",list);
			forward = mapping.findForward("attentionlist");
			return forward;
	}
	/**
	 * L I S T.
	 */
	public ActionForward list(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
			T20301AlmTemForm t20301AlmTemForm = (T20301AlmTemForm)form;
			ActionForward forward = null;
			int pageNo = PageFindUtil.getPageNo(request);
			int pageSize = PageFindUtil.getPageSize(request);

			List list = new ArrayList();
			StringBuffer sql = new StringBuffer();

			T20301AlmTemManager t20301AlmTemManager =  (T20301AlmTemManager)getBean("T20301AlmTemManager");
			T20301AlmTem t20301AlmTem = new T20301AlmTem();

			// Shows alarm terms the current user does not receive, with no filters from the
			// request. The login name is quote-escaped before it goes into the LIKE pattern.
			String userName = escapeQuotes(LoginUserInfoDelegate.getSnFromRequest(request));

			sql.append("select item from T20301AlmTem item where 1=1");
			sql.append(new StringBuffer(" and item.inceptMan not like '%").append(userName).append("%'").toString());
			sql.append(" and item.termType = '信用预警'");

			// The count query repeats the receiver and type conditions of the select, so
			// totalCount matches the paged rows.
			StringBuffer  countSQL = new StringBuffer("select count(item) from T20301AlmTem item where item.inceptMan not like '%");
			countSQL.append(userName);
			countSQL.append("%' and item.termType = '信用预警'");
			int count = t20301AlmTemManager.getCounts(countSQL.toString());

			list = t20301AlmTemManager.getList(sql.toString(),pageNo,pageSize);

			if(list == null || list.size() == 0){
				System.out.println("list is null");
			}

			request.setAttribute("totalCount",new Integer(count));
			request.setAttribute("list",list);
			forward = mapping.findForward("list");
			return forward;
	}
	/**
	 * REFURBISH LIST.
	 */
	public ActionForward refurbishList(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
			// Runs the same query as list; only the forward differs, successlist instead of list.
			T20301AlmTemForm t20301AlmTemForm = (T20301AlmTemForm)form;
			ActionForward forward = null;
			int pageNo = PageFindUtil.getPageNo(request);
			int pageSize = PageFindUtil.getPageSize(request);

			List list = new ArrayList();
			StringBuffer sql = new StringBuffer();

			T20301AlmTemManager t20301AlmTemManager =  (T20301AlmTemManager)getBean("T20301AlmTemManager");
			T20301AlmTem t20301AlmTem = new T20301AlmTem();

			String userName = escapeQuotes(LoginUserInfoDelegate.getSnFromRequest(request));

			sql.append("select item from T20301AlmTem item where 1=1");
			sql.append(new StringBuffer(" and item.inceptMan not like '%").append(userName).append("%'").toString());
			sql.append(" and item.termType = '信用预警'");

			StringBuffer  countSQL = new StringBuffer("select count(item) from T20301AlmTem item where item.inceptMan not like '%");
			countSQL.append(userName);
			countSQL.append("%' and item.termType = '信用预警'");
			int count = t20301AlmTemManager.getCounts(countSQL.toString());

			list = t20301AlmTemManager.getList(sql.toString(),pageNo,pageSize);

			if(list == null || list.size() == 0){
				System.out.println("list is null");
			}

			request.setAttribute("totalCount",new Integer(count));
			request.setAttribute("list",list);
			forward = mapping.findForward("successlist");
			return forward;
	}
	/**
	 * ATTENTION LIST.
	 */
	public ActionForward attentionList(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){

			ActionForward forward = null;
			int pageNo = PageFindUtil.getPageNo(request);
			int pageSize = PageFindUtil.getPageSize(request);

			List list = new ArrayList();
			StringBuffer sql = new StringBuffer();

			T20301AlmTemManager t20301AlmTemManager =  (T20301AlmTemManager)getBean("T20301AlmTemManager");
			T20301AlmTem t20301AlmTem = new T20301AlmTem();

			// Same as list, but with type 信用关注 and the attentionlist forward.
			String userName = escapeQuotes(LoginUserInfoDelegate.getSnFromRequest(request));

			sql.append("select item from T20301AlmTem item where 1=1");
			sql.append(new StringBuffer(" and item.inceptMan not like '%").append(userName).append("%'").toString());
			sql.append(" and item.termType = '信用关注'");

			StringBuffer  countSQL = new StringBuffer("select count(item) from T20301AlmTem item where item.inceptMan not like '%");
			countSQL.append(userName);
			countSQL.append("%' and item.termType = '信用关注'");
			int count = t20301AlmTemManager.getCounts(countSQL.toString());

			list = t20301AlmTemManager.getList(sql.toString(),pageNo,pageSize);

			if(list == null || list.size() == 0){
				System.out.println("list is null");
			}

			request.setAttribute("totalCount",new Integer(count));
			request.setAttribute("list",list);
			forward = mapping.findForward("attentionlist");
			return forward;
	}
	/**
	 * M O D I   V I E W.
	 */
	public ActionForward modiview(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
			T20301AlmTemForm t20301AlmTemForm = (T20301AlmTemForm)form;
			ActionForward forward = null;
			HttpSession session = request.getSession();

			// Loads the term named by the termId parameter to fill the edit page. A null result is
			// only printed to the console.
			String termId = request.getParameter("termId");

			T20301AlmTemManager t20301AlmTemManager = (T20301AlmTemManager) getBean("T20301AlmTemManager");
			T20301AlmTem t20301AlmTem = new T20301AlmTem();
			t20301AlmTem = t20301AlmTemManager.getT20301AlmTem(termId);
			if(t20301AlmTem == null){
				System.out.println("t20301AlmTem is null");
			}

			SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");

			String termName = t20301AlmTem.getTermName();
			String onlyId = t20301AlmTem.getOnlyId();
			String countMode = t20301AlmTem.getCountMode();
			String temprestrictNum = t20301AlmTem.getRestrictNum().toString();
			String creditInfo = t20301AlmTem.getCreditInfo();
			String sendMode = t20301AlmTem.getSendMode();

			// Dates are turned back into yyyy-MM-dd text, the format save parses, so a
			// re-submitted form gives the same days.
			String beginDate = bartDateFormat.format(t20301AlmTem.getStartDate()).toString();
			String endDate = bartDateFormat.format(t20301AlmTem.getEndDate()).toString();
			String inceptMan = t20301AlmTem.getInceptMan();
			String remark = t20301AlmTem.getRemark();

			String[] targetIdArr = onlyId.split(",");
			String targetId = "";
			String tempTargetName = "";
			String targetName = "";

			// The session indicator list is reset to a new empty list, replacing any earlier
			// selection made by targetSave.
			List targetNameList = new ArrayList();
			if(session.getAttribute("targetlist") != null){
				session.removeAttribute("targetlist");
			}
			session.setAttribute("targetlist",targetNameList);

			// The stored receiver string is split on commas into the session userList shown by the
			// receiver picker. String.split drops trailing empty strings, so u1,u2, gives two
			// entries, u1 and u2.
			String[] tempUserName = inceptMan.split(",");
			String userName = "";
			List userNameList = new ArrayList();
			for(int i = 0; i < tempUserName.length; i++){
				userName = tempUserName[i];
				userNameList.add(userName);
			}
			if(session.getAttribute("userList") != null){
				session.removeAttribute("userList");
			}
			session.setAttribute("userList",userNameList);

			// targetName is still the empty string here; the other attributes carry the stored
			// values for the page.
			request.setAttribute("targetName",targetName);
			request.setAttribute("termName",termName);
			request.setAttribute("onlyId",onlyId);
			request.setAttribute("countMode",countMode);
			request.setAttribute("temprestrictNum",temprestrictNum);
			request.setAttribute("creditInfo",creditInfo);
			request.setAttribute("sendMode",sendMode);
			request.setAttribute("beginDate",beginDate);
			request.setAttribute("endDate", endDate);
			request.setAttribute("inceptMan", inceptMan);
			request.setAttribute("remark", remark);
			// termId is kept in the session because save reads it from there when urltype is not
			// 0.
			session.setAttribute("termId",termId);
			forward = mapping.findForward("modiview");
			return forward;
	}
	/**
	 * M O D I   V I E W.
	 */
	public ActionForward attentionModiView(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
			T20301AlmTemForm t20301AlmTemForm = (T20301AlmTemForm)form;
			ActionForward forward = null;
			HttpSession session = request.getSession();

			// Prepares the page the same way as modiview, but for attention terms. tableName
			// replaces the indicator fields, and the session targetlist is left as it is.
			String termId = request.getParameter("termId");

			T20301AlmTemManager t20301AlmTemManager = (T20301AlmTemManager) getBean("T20301AlmTemManager");
			T20301AlmTem t20301AlmTem = new T20301AlmTem();
			t20301AlmTem = t20301AlmTemManager.getT20301AlmTem(termId);
			if(t20301AlmTem == null){
				System.out.println("t20301AlmTem is null");
			}

			SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");

			String termName = t20301AlmTem.getTermName();
			//dltTargetId
			String tableName = t20301AlmTem.getTableName();
			String creditInfo = t20301AlmTem.getCreditInfo();
			String sendMode = t20301AlmTem.getSendMode();

			String beginDate = bartDateFormat.format(t20301AlmTem.getStartDate()).toString();
			String endDate = bartDateFormat.format(t20301AlmTem.getEndDate()).toString();
			String inceptMan = t20301AlmTem.getInceptMan();
			String remark = t20301AlmTem.getRemark();

			String[] tempUserName = inceptMan.split(",");
			String userName = "";
			List userNameList = new ArrayList();
			for(int i = 0; i < tempUserName.length; i++){
				userName = tempUserName[i];
				userNameList.add(userName);
			}
			if(session.getAttribute("userList") != null){
				session.removeAttribute("userList");
			}
			session.setAttribute("userList",userNameList);

			request.setAttribute("termName",termName);
			//dltTargetId
			request.setAttribute("tableName",tableName);
			request.setAttribute("creditInfo",creditInfo);
			request.setAttribute("sendMode",sendMode);
			request.setAttribute("beginDate",beginDate);
			request.setAttribute("endDate", endDate);
			request.setAttribute("inceptMan", inceptMan);
			request.setAttribute("remark", remark);
			// Stored for attentionSave, which updates this id when urltype is not 0.
			session.setAttribute("termId",termId);
			forward = mapping.findForward("attentionmodiview");
			return forward;
	}
	/**
	 * M O D I     S T A T E.
	 */
	public ActionForward modistate(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
			System.out.println("cominput modiview");
			T20301AlmTemForm t20301AlmTemForm = (T20301AlmTemForm)form;
			ActionForward forward = null;
			HttpSession session = request.getSession();
			// Cancels a term by setting its state to 注销 and writing it back. The record is kept,
			// so search with stateSele can still find it.
			String termId = request.getParameter("termId");
			T20301AlmTemManager t20301AlmTemManager = (T20301AlmTemManager) getBean("T20301AlmTemManager");
			T20301AlmTem t20301AlmTem = new T20301AlmTem();
			t20301AlmTem = t20301AlmTemManager.getT20301AlmTem(termId);
			if(t20301AlmTem == null){
				System.out.println("t20301AlmTem is null");
			}
			//상태 注销
			t20301AlmTem.setState("注销");
			t20301AlmTemManager.alerT20301AlmTem(t20301AlmTem);
			forward = mapping.findForward("modistate");
			return forward;
	}
	/**
	 * DEPT USER LIST.
	 */
	public ActionForward deptUserList(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
			ActionForward forward = null;
			int count = 0;
			// An empty condition is passed to the org unit searcher. Each returned unit then gets
			// its users attached through the manager's getUserList, one call per unit.
			String condition = "";

			List list = new ArrayList();
			List userList = null;

			try{
				T20301AlmTemManager t20301AlmTemManager =  (T20301AlmTemManager)getBean("T20301AlmTemManager");
				list = SysOulistSearcher.findSysOulistByCondition(condition);
				SysOulist sysOuList = null;
				for(int i = 0;i < list.size(); i++){
					sysOuList = (SysOulist) list.get(i);
					String deptID = sysOuList.getId();
					userList = t20301AlmTemManager.getUserList(deptID);

					sysOuList.setSysUser(userList);
				}
				SysOulist temp = new SysOulist();
				forward = mapping.findForward("deptuserlist");

			}catch(Exception e){
				e.printStackTrace();
			}

			// The forward and the list are set after the try. If an exception occurs, the page
			// still gets the list as loaded so far, with users attached only to the units handled
			// before the failure.
			forward = mapping.findForward("deptuserlist");
			request.setAttribute("list",list);
			System.out.println("list ok");
			return forward;
	 }
	/**
	 * DEPT USER LIST.
	 */
	public ActionForward createManSele(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
			// Builds the same unit-with-users list as deptUserList, here for choosing a creator
			// filter.
			ActionForward forward = null;
			HttpSession session = request.getSession();

			int count = 0;
			String condition = "";

			List list = new ArrayList();
			List userList = null;

			try{
				T20301AlmTemManager t20301AlmTemManager =  (T20301AlmTemManager)getBean("T20301AlmTemManager");
				list = SysOulistSearcher.findSysOulistByCondition(condition);
				SysOulist sysOuList = null;
				for(int i = 0;i < list.size(); i++){
					sysOuList = (SysOulist) list.get(i);
					String deptID = sysOuList.getId();
					userList = t20301AlmTemManager.getUserList(deptID);

					sysOuList.setSysUser(userList);
				}
				SysOulist temp = new SysOulist();
				forward = mapping.findForward("createManSele");

			}catch(Exception e){
				e.printStackTrace();
			}

			String createmansele = request.getParameter("createmansele");
			// When no creator filter was entered, the session userList is dropped so the picker
			// opens with nothing preselected.
			if(createmansele == null || createmansele.equals("")){
				if(session.getAttribute("userList") != null){
					session.removeAttribute("userList");
				}
			}

			forward = mapping.findForward("createManSele");
			request.setAttribute("list",list);
			System.out.println("list ok");
			return forward;
	}


	/**
	 * SAVE DEPT USER.
	 */
	public  ActionForward deptUserSave(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
			System.out.println("欢迎进入deptUserSave");
			ActionForward forward = null;
			HttpSession session = request.getSession();

			ActionMessages messages = new ActionMessages();
			ActionMessage msg = null;

			List userList = new ArrayList();
			String usernames = "";
			try{
				// usernames is a comma-separated list; splitting u1,u2 gives two session entries.
				// A missing parameter makes split throw, and the catch then sets an error message
				// and leaves the forward null.
				String names = request.getParameter("usernames");
				String tempstr = new String();
				String[] spStr = names.split(",");
				for(int i = 0; i < spStr.length; i++){
					tempstr = spStr[i];
					userList.add(tempstr);
				}

				if(session.getAttribute("userList") != null){
					session.removeAttribute("userList");
				}
				// The new userList replaces any earlier list. saveuserflag records in the session
				// that a receiver selection was saved.
				session.setAttribute("userList",userList);
				System.out.println("先中元素的数目："  + userList.size());
				session.setAttribute("saveuserflag", "saveuser");
				msg = new ActionMessage("messages.common", "");
				forward = mapping.findForward("savesuccess");
				// The finally block still runs before this return, so the empty common message is
				// saved on the request on success too.
				return forward;
			}catch(Exception e){
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			e.printStackTrace();
			}finally{
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);

			}
			// Reached only after the catch, with forward still null.
			return forward;

	 }
	/**
	 * TARGET LIST.
	 */
	public  ActionForward targetList(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
		ActionForward forward = null;
		List basicList = new ArrayList();
		List financingList = new ArrayList();
		List financeList = new ArrayList();

		try {

		    // Reads the indicator definitions that have a field id and splits them into three
		    // lists by IndexTypeId 0, 1 and 2. The page receives them as basicList, financingList
		    // and financeList.
		    StringBuffer basicSql = new StringBuffer();
		    StringBuffer financingSql = new StringBuffer();
		    StringBuffer financeSql = new StringBuffer();

	//DB Manager
			T20301AlmTemManager t20301AlmTemManager = (T20301AlmTemManager) getBean("T20301AlmTemManager");

		    T20301AlmTem t20301AlmTem = new T20301AlmTem();
		    basicSql.append("select item from IndexDefine item where item.FieldId is not null and item.IndexTypeId = '0'");
		    financingSql.append("select item from IndexDefine item where item.FieldId is not null and item.IndexTypeId = '1'");
		    financeSql.append("select item from IndexDefine item where item.FieldId is not null and item.IndexTypeId = '2'");
		    basicList = t20301AlmTemManager.getCreditAppraiseIndex(basicSql.toString());

		    financingList = t20301AlmTemManager.getCreditAppraiseIndex(financingSql.toString());

		    financeList = t20301AlmTemManager.getCreditAppraiseIndex(financeSql.toString());

		    forward = mapping.findForward("targetlist");
		} catch (Exception e) {
		    e.printStackTrace();
		}
		// If a query fails, the lists after it stay empty, and the page is still shown with
		// whatever was loaded.
		request.setAttribute("basicList",basicList);
		request.setAttribute("financingList",financingList);
		request.setAttribute("financeList",financeList);
		System.out.println("list ok");
		forward = mapping.findForward("targetlist");
		return forward;
	}
	/**
	 * SAVE TARGET.
	 */
	 public  ActionForward targetSave(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
		ActionForward forward = null;
		HttpSession session = request.getSession();

		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;

		List userList = new ArrayList();
		String usernames = "";
		try{
			// Splits the value the same way as deptUserSave, but the result replaces the session
			// targetlist, which modiview and both save actions also reset.
			String names = request.getParameter("usernames");
			String tempstr = new String();
			String[] spStr = names.split(",");
			userList.clear();
			for(int i = 0; i < spStr.length; i++){
				tempstr = spStr[i];
				userList.add(tempstr);
			}
			if(session.getAttribute("targetlist") != null){
				session.removeAttribute("targetlist");
			}
			session.setAttribute("targetlist", userList);
			System.out.println("先中元素的数目："  + userList.size());
			msg = new ActionMessage("messages.common", "");
		}catch(Exception e){
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			e.printStackTrace();
		}finally{
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);

		}
		// Unlike deptUserSave, this method returns the targetsave forward even after an exception.
		forward = mapping.findForward("targetsave");
		return forward;
	 }
	/**
	 * M O D I   I N C E P T   M A N.
	 */
	public ActionForward modiInceptMan(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
			System.out.println("cominput modiInceptMan");
			T20301AlmTemForm t20301AlmTemForm = (T20301AlmTemForm)form;
			ActionForward forward = null;
			HttpSession session = request.getSession();
			// Toggles the current user in the stored comma-terminated receiver list of the term
			// given by termId.
			String userName = LoginUserInfoDelegate.getSnFromRequest(request);
			String termId = request.getParameter("termId");
			T20301AlmTemManager t20301AlmTemManager = (T20301AlmTemManager) getBean("T20301AlmTemManager");
			T20301AlmTem t20301AlmTem = new T20301AlmTem();
			t20301AlmTem = t20301AlmTemManager.getT20301AlmTem(termId);

			if(t20301AlmTem == null){
				System.out.println("t20301AlmTem is null");
			}else{
				String tempInceptMan = t20301AlmTem.getInceptMan();
				// The login name is compiled as a regular expression and searched anywhere in the
				// list. A name contained in another receiver's name therefore also counts as
				// present.
				Pattern pname = java.util.regex.Pattern.compile(userName);
				Matcher m = pname.matcher(tempInceptMan);
				boolean result = m.find();
				if(result){
					// When the name is present, the manager's replace is given the list, the name
					// followed by a comma, and an empty replacement.
					tempInceptMan = t20301AlmTemManager.replace(tempInceptMan, new StringBuffer(String.valueOf(userName)).append(",").toString(), "");
				}else{
					// When the name is absent, it is appended with a comma: list a,b, and user c
					// give a,b,c,.
					tempInceptMan = new StringBuffer(String.valueOf(tempInceptMan)).append(userName).append(",").toString();
				}
				t20301AlmTem.setInceptMan(tempInceptMan);
				// A null term only prints a console line and nothing is written; in both cases the
				// modistate forward is used.
				t20301AlmTemManager.alerT20301AlmTem(t20301AlmTem);
			}
			forward = mapping.findForward("modistate");
			return forward;
	}
	/**
	 * A L A R M   C H E C K.
	 */
	public ActionForward alarmCheck(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
			ActionForward forward = null;

			T20301AlmTemManager t20301AlmTemManager =  (T20301AlmTemManager)getBean("T20301AlmTemManager");

			String userName = LoginUserInfoDelegate.getSnFromRequest(request);

			forward = mapping.findForward("alarmCheck");
			// Returns null, so Struts forwards nowhere for this request.
			return null;
	}
}
