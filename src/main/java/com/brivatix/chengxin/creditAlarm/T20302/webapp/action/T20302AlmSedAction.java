/*
 * Serves a Struts page set for T20302AlmSed records. It edits, saves and deletes single records
 * through the T20302AlmSedManager bean, and lists records of one of two termType values, either
 * unfiltered or filtered by request parameters, a page at a time. It also marks one record's state
 * "old" and lists every "new" record addressed to the logged-in user. Each listing method builds
 * HQL strings and passes them to the manager for a row count and a page of rows. It then rewrites
 * each row's sendMode ids and enterpriseId into display names and hands the rows to the page as
 * request attributes before returning a named forward.
 */
package com.brivatix.chengxin.creditAlarm.T20302.webapp.action;

import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.chengxin.creditAlarm.T20302.model.T20302AlmSed;
import com.brivatix.chengxin.creditAlarm.T20302.service.T20302AlmSedManager;
import com.brivatix.chengxin.creditAlarm.T20302.webapp.form.T20302AlmSedForm;
import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.brivatix.tools.pagetag.util.PageFindUtil;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.springframework.orm.ObjectRetrievalFailureException;

/**
 * Methods share no fields; each call gets its manager through getBean and builds its own queries,
 * so calls need no particular order.
 */
public final class T20302AlmSedAction extends BaseAction {

	/**
	 * Returns to the search forward without reading the form or touching stored data.
	 */
	public ActionForward cancel(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return mapping.findForward("search");
	}

	/**
	 * Removes the record whose id is the form's sendId, then stores a global message key in the
	 * request so the page reached through the search forward can report the deletion.
	 */
	public ActionForward delete(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("Entering 'delete' method");
		}
		ActionMessages messages = new ActionMessages();
		T20302AlmSedForm t20302AlmSedForm = (T20302AlmSedForm) form;
		T20302AlmSedManager mgr = (T20302AlmSedManager) getBean("t20302AlmSedManager");
		mgr.removeT20302AlmSed(t20302AlmSedForm.getSendId());
		messages.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("t20302AlmSed.deleted"));
		saveMessages(request, messages);

		return mapping.findForward("search");
	}

	/**
	 * With a null sendId the submitted form goes to the edit page unchanged, for a new record;
	 * otherwise the stored record is loaded and shown in its place.
	 */
	public ActionForward edit(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("Entering 'edit' method");
		}
		T20302AlmSedForm t20302AlmSedForm = (T20302AlmSedForm) form;
		if (t20302AlmSedForm.getSendId() != null) {
			T20302AlmSedManager mgr = (T20302AlmSedManager) getBean("t20302AlmSedManager");
			T20302AlmSed t20302AlmSed = mgr.getT20302AlmSed(t20302AlmSedForm.getSendId());
			// convert yields a new form instance instead of filling the old one, so updateFormBean
			// has to put it where the edit page reads its form bean.
			t20302AlmSedForm = (T20302AlmSedForm) convert(t20302AlmSed);
			updateFormBean(mapping, request, t20302AlmSedForm);
		}

		return mapping.findForward("edit");
	}

	/**
	 * Converts the form into a model and saves it through the manager; the submitted sendId
	 * decides the outcome, e.g. "" or null gives message "t20302AlmSed.added" and the search
	 * forward, while "A1" gives "t20302AlmSed.updated" and the edit forward.
	 */
	public ActionForward save(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("Entering 'save' method");
		}
		ActionMessages messages = new ActionMessages();
		T20302AlmSedForm t20302AlmSedForm = (T20302AlmSedForm) form;
		// Worked out from the form before conversion and saving, so it reflects what the user
		// submitted rather than anything the save may set.
		boolean isNew = ("".equals(t20302AlmSedForm.getSendId()) || t20302AlmSedForm.getSendId() == null);

		T20302AlmSedManager mgr = (T20302AlmSedManager) getBean("t20302AlmSedManager");

		T20302AlmSed t20302AlmSed = (T20302AlmSed) convert(t20302AlmSedForm);

		mgr.saveT20302AlmSed(t20302AlmSed);

		if (isNew) {
			messages.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("t20302AlmSed.added"));
			saveMessages(request, messages);
			return mapping.findForward("search");
		} else {
			messages.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("t20302AlmSed.updated"));
			saveMessages(request, messages);
			return mapping.findForward("edit");
		}
	}

	/**
	 * Filters one termType's records by enterpriseName and a sendDate range. Each condition goes
	 * into two buffers: sql for the row query and termSql for the count query.
	 */
	public ActionForward search(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		if (log.isDebugEnabled()) {
			log.debug("Entering 'search' method");
		}

		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);

		List list = new ArrayList();
		StringBuffer sql = new StringBuffer();
		StringBuffer termSql = new StringBuffer();

		// This termType literal confines search and list to one kind of record; the attention
		// methods use the other literal.
		sql.append("select item from T20302AlmSed item where item.termType = '信用指标'");

		// Quotes are doubled before the values are spliced into the HQL literals below, e.g.
		// O'Neil becomes O''Neil.
		String enterpriseName = escapeQuotes(request.getParameter("enterpriseName"));
		String beginDate = escapeQuotes(request.getParameter("beginDate"));
		String endDate = escapeQuotes(request.getParameter("endDate"));
		// The parameter is matched exactly against enterpriseId, not against a name, and only when
		// it is non-empty.
		if (enterpriseName != null && !enterpriseName.equals("")) {
			sql.append(new StringBuffer(" and item.enterpriseId = '").append(enterpriseName).append("'").toString());
			termSql.append(new StringBuffer(" and item.enterpriseId = '").append(enterpriseName).append("'")
					.toString());
		}
		// The range applies only when both bounds are non-empty; sending beginDate alone adds no
		// date condition at all, and both bounds are inclusive.
		if (beginDate != null && !beginDate.equals("") && endDate != null && !endDate.equals("")) {
			sql.append(new StringBuffer(" and item.sendDate >= '").append(beginDate).append("' and item.sendDate <= '")
					.append(endDate).append("'").toString());
			termSql.append(new StringBuffer(" and item.sendDate >= '").append(beginDate)
					.append("' and item.sendDate <= '").append(endDate).append("'").toString());

		}
		T20302AlmSedManager mgr = (T20302AlmSedManager) getBean("T20302AlmSedManager");
		// The count query carries the same conditions through termSql, so totalCount counts every
		// matching row across all pages, not just the page fetched below.
		int count = mgr.getCounts(
				new StringBuffer("select count(item) from T20302AlmSed item where item.termType = '信用指标'")
						.append(termSql.toString()).toString());
		// Only the page selected by pageNo and pageSize from PageFindUtil is fetched.
		list = mgr.getList(sql.toString(), pageNo, pageSize);

		T20302AlmSed t20302AlmSed = new T20302AlmSed();
		String sendMode = "";
		String enterpriseId = "";
		List viewList = new ArrayList();
		// Turns each fetched entity into a view row by changing it in place. sendMode is split on
		// commas and each id is looked up as a name. enterpriseId is replaced by the enterprise
		// name from the manager.
		for (int i = 0; i < list.size(); i++) {
			t20302AlmSed = (T20302AlmSed) list.get(i);

			sendMode = t20302AlmSed.getSendMode();
			String[] tempSendMode = sendMode.split(",");
			String tempSendId = "";
			String tempSendName = "";
			String sendName = "";
			List tempSend = new ArrayList();
			for (int j = 0; j < tempSendMode.length; j++) {
				tempSendId = tempSendMode[j];
				tempSendName = mgr.getSendName(tempSendId);
				// Names are joined with no separator, e.g. sendMode "1,3" with names "A" and "B"
				// becomes "AB".
				sendName = new StringBuffer(String.valueOf(sendName)).append(tempSendName).toString();
			}
			t20302AlmSed.setSendMode(sendName);

			enterpriseId = t20302AlmSed.getEnterpriseId();

			String enterpriseNameView = mgr.getEnterpriseName(enterpriseId);
			t20302AlmSed.setEnterpriseId(enterpriseNameView);
			viewList.add(t20302AlmSed);

		}

		// The count is boxed so it can be stored as a request attribute beside the page of rows.
		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("list", viewList);

		return mapping.findForward("list");
	}

	/**
	 * Same filtering, counting and row rewriting as search, but for the other termType literal and
	 * returning the attentionlist forward.
	 */
	public ActionForward attentionSearch(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		if (log.isDebugEnabled()) {
			log.debug("Entering 'search' method");
		}
		List list = new ArrayList();
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);

		StringBuffer sql = new StringBuffer();
		StringBuffer termSql = new StringBuffer();

		sql.append("select item from T20302AlmSed item where item.termType = '信用关注'");

		String enterpriseName = escapeQuotes(request.getParameter("enterpriseName"));
		String beginDate = escapeQuotes(request.getParameter("beginDate"));
		String endDate = escapeQuotes(request.getParameter("endDate"));

		// Fetching the manager before the conditions are built has no effect on the queries.
		T20302AlmSedManager mgr = (T20302AlmSedManager) getBean("T20302AlmSedManager");

		if (enterpriseName != null && !enterpriseName.equals("")) {
			sql.append(new StringBuffer(" and item.enterpriseId = '").append(enterpriseName).append("'").toString());
			termSql.append(new StringBuffer(" and item.enterpriseId = '").append(enterpriseName).append("'")
					.toString());
		}
		if (beginDate != null && !beginDate.equals("") && endDate != null && !endDate.equals("")) {
			sql.append(new StringBuffer(" and item.sendDate >= '").append(beginDate).append("' and item.sendDate <= '")
					.append(endDate).append("'").toString());
			termSql.append(new StringBuffer(" and item.sendDate >= '").append(beginDate)
					.append("' and item.sendDate <= '").append(endDate).append("'").toString());

		}

		int count = mgr.getCounts(
				new StringBuffer("select count(item) from T20302AlmSed item where item.termType = '信用关注'")
						.append(termSql.toString()).toString());
		list = mgr.getList(sql.toString(), pageNo, pageSize);

		T20302AlmSed t20302AlmSed = new T20302AlmSed();
		String sendMode = "";
		String enterpriseId = "";
		List viewList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			t20302AlmSed = (T20302AlmSed) list.get(i);

			sendMode = t20302AlmSed.getSendMode();
			String[] tempSendMode = sendMode.split(",");
			String tempSendId = "";
			String tempSendName = "";
			String sendName = "";
			List tempSend = new ArrayList();
			for (int j = 0; j < tempSendMode.length; j++) {
				tempSendId = tempSendMode[j];
				tempSendName = mgr.getSendName(tempSendId);
				sendName = new StringBuffer(String.valueOf(sendName)).append(tempSendName).toString();
			}
			t20302AlmSed.setSendMode(sendName);

			enterpriseId = t20302AlmSed.getEnterpriseId();

			String enterpriseNameView = mgr.getEnterpriseName(enterpriseId);
			t20302AlmSed.setEnterpriseId(enterpriseNameView);
			viewList.add(t20302AlmSed);

		}

		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("list", viewList);
		return mapping.findForward("attentionlist");
	}

	/**
	 * Unfiltered counterpart of search: counts and pages every record of the same termType and
	 * renders through the same list forward.
	 */
	public ActionForward list(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		if (log.isDebugEnabled()) {
			log.debug("Entering 'search' method");
		}

		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);

		List list = new ArrayList();
		String sql = "select item from T20302AlmSed item where item.termType = '信用指标'";

		T20302AlmSed t20302AlmSed = new T20302AlmSed();
		String sendMode = "";
		String enterpriseId = "";
		T20302AlmSedManager mgr = (T20302AlmSedManager) getBean("T20302AlmSedManager");
		// The count has no extra conditions, matching the row query above.
		int count = mgr.getCounts("select count(item) from T20302AlmSed item where item.termType = '信用指标'");

		list = mgr.getList(sql, pageNo, pageSize);

		List viewList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			t20302AlmSed = (T20302AlmSed) list.get(i);

			sendMode = t20302AlmSed.getSendMode();
			String[] tempSendMode = sendMode.split(",");
			String tempSendId = "";
			String tempSendName = "";
			String sendName = "";
			List tempSend = new ArrayList();
			for (int j = 0; j < tempSendMode.length; j++) {
				tempSendId = tempSendMode[j];
				tempSendName = mgr.getSendName(tempSendId);
				sendName = new StringBuffer(String.valueOf(sendName)).append(tempSendName).toString();
			}
			t20302AlmSed.setSendMode(sendName);

			enterpriseId = t20302AlmSed.getEnterpriseId();

			String enterpriseName = mgr.getEnterpriseName(enterpriseId);
			t20302AlmSed.setEnterpriseId(enterpriseName);
			viewList.add(t20302AlmSed);

		}

		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("list", viewList);

		return mapping.findForward("list");
	}

	/**
	 * Unfiltered counterpart of attentionSearch for the second termType literal, rendered through
	 * the attentionlist forward.
	 */
	public ActionForward attentionList(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		if (log.isDebugEnabled()) {
			log.debug("Entering 'search' method");
		}
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);

		List list = new ArrayList();
		String sql = "select item from T20302AlmSed item where item.termType = '信用关注'";
		T20302AlmSed t20302AlmSed = new T20302AlmSed();
		String sendMode = "";
		String enterpriseId = "";
		T20302AlmSedManager mgr = (T20302AlmSedManager) getBean("T20302AlmSedManager");
		int count = mgr.getCounts("select count(item) from T20302AlmSed item where item.termType = '信用关注'");

		list = mgr.getList(sql, pageNo, pageSize);

		List viewList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			t20302AlmSed = (T20302AlmSed) list.get(i);

			sendMode = t20302AlmSed.getSendMode();
			String[] tempSendMode = sendMode.split(",");
			String tempSendId = "";
			String tempSendName = "";
			String sendName = "";
			List tempSend = new ArrayList();
			for (int j = 0; j < tempSendMode.length; j++) {
				tempSendId = tempSendMode[j];
				tempSendName = mgr.getSendName(tempSendId);
				sendName = new StringBuffer(String.valueOf(sendName)).append(tempSendName).toString();
			}
			t20302AlmSed.setSendMode(sendName);

			enterpriseId = t20302AlmSed.getEnterpriseId();

			String enterpriseName = mgr.getEnterpriseName(enterpriseId);
			t20302AlmSed.setEnterpriseId(enterpriseName);
			viewList.add(t20302AlmSed);

		}

		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("list", viewList);

		return mapping.findForward("attentionlist");

	}

	/**
	 * Marks one record as read by setting its state to "old" and storing it through
	 * alerT20302AlmSed. The same modistate forward is returned whether or not a record was found.
	 */
	public ActionForward modistate(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		ActionForward forward = null;
		request.getSession();
		String sendId = request.getParameter("sendId");
		T20302AlmSedManager t20302AlmSedManager = (T20302AlmSedManager) getBean("T20302AlmSedManager");
		T20302AlmSed t20302AlmSed = null;
		// Loads the record named by the sendId request parameter; the lookup throws for an id
		// that matches no record.
		try {
			if (sendId != null) {
				t20302AlmSed = t20302AlmSedManager.getT20302AlmSed(sendId);
			}
		} catch (ObjectRetrievalFailureException e) {
			e.printStackTrace();
		}
		// Reached both when sendId was absent and when the lookup failed and its exception was
		// caught above; nothing is changed in either case.
		if (t20302AlmSed == null) {
			System.out.println("t20301AlmTem is null");
			return mapping.findForward("modistate");
		}
		// "old" takes the record out of the state = 'new' filter in getNewAlarmList, so a marked
		// alarm no longer appears there.
		t20302AlmSed.setState("old");
		t20302AlmSedManager.alerT20302AlmSed(t20302AlmSed);
		forward = mapping.findForward("modistate");
		return forward;
	}

	/**
	 * Lists every "new" record addressed to the current user, without paging. Rows are rewritten
	 * the same way as in the paged listings, and the list is handed to the page as newAlarmList.
	 */
	public ActionForward getNewAlarmList(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		ActionForward forward = null;
		List list = new ArrayList();
		StringBuffer sql = new StringBuffer();
		T20302AlmSed t20302AlmSed = new T20302AlmSed();
		T20302AlmSedManager t20302AlmSedManager = (T20302AlmSedManager) getBean("T20302AlmSedManager");
		// The current user's sn is matched as one whole name of inceptMan, whose recipients are
		// separated by commas, so one record can list several recipients.
		String userName = escapeQuotes(LoginUserInfoDelegate.getSnFromRequest(request));

		sql.append("select item from T20302AlmSed item where 1=1");
		// Wrapping inceptMan in commas lets the first and last names match too. For example,
		// "amy,bob" becomes ",amy,bob,", which the user bob matches through "%,bob,%", while the
		// user bo finds no ",bo," in it.
		sql.append(new StringBuffer(" and ',' || item.inceptMan || ',' like '%,").append(userName).append(",%'").toString());
		sql.append(" and item.state = 'new'");
		// getT20302AlmSeds returns all matches at once, unlike the paged getList used by the other
		// listings.
		list = t20302AlmSedManager.getT20302AlmSeds(sql.toString());

		// An empty result is only logged; the loop then runs zero times and the page receives an
		// empty list.
		if (list == null || list.size() == 0) {
			System.out.println("list is null");
		}
		List viewList = new ArrayList();
		String sendMode = "";
		String enterpriseId = "";
		// Same in-place rewrite as the paged listings: sendMode ids become concatenated names and
		// enterpriseId becomes the enterprise name.
		for (int i = 0; i < list.size(); i++) {
			t20302AlmSed = (T20302AlmSed) list.get(i);
			sendMode = t20302AlmSed.getSendMode();
			String[] tempSendMode = sendMode.split(",");
			String tempSendId = "";
			String tempSendName = "";
			String sendName = "";
			List tempSend = new ArrayList();
			for (int j = 0; j < tempSendMode.length; j++) {
				tempSendId = tempSendMode[j];
				tempSendName = t20302AlmSedManager.getSendName(tempSendId);
				sendName = new StringBuffer(String.valueOf(sendName)).append(tempSendName).toString();
			}
			t20302AlmSed.setSendMode(sendName);

			enterpriseId = t20302AlmSed.getEnterpriseId();

			String enterpriseName = t20302AlmSedManager.getEnterpriseName(enterpriseId);
			t20302AlmSed.setEnterpriseId(enterpriseName);
			viewList.add(t20302AlmSed);

		}
		request.setAttribute("newAlarmList", viewList);
		forward = mapping.findForward("newAlarmList");
		return forward;
	}

	// Doubles single quotes so a value can sit inside a quoted HQL literal.
	private static String escapeQuotes(String value) {
		// Null is returned unchanged so callers' null checks still apply, and an empty string
		// stays empty, e.g. "a'b" becomes "a''b".
		return value == null ? null : value.replace("'", "''");
	}

}
