/*
 * Handles the news-item screens of a Struts application. Each public ActionForward method reads
 * request parameters or the NewsInfoForm, calls the NewsInfoSearcher and NewsInfoCtrl data
 * classes, puts results into request attributes and returns a named forward. The creating methods
 * nextNewsInfo and addNewsInfo copy the form into a NewsInfo through DtoBoTransfer and stamp it
 * with the login user, department, dates and a day count in Prop1; listTop8 later reads that day
 * count to decide which items are still shown. WarnEventSel rows are tied to a news item through
 * its id, passed as out_id: nextNewsInfo creates the item and exposes the id, then nextAdd
 * replaces the rows for it. The enterprise search pages share state through the session:
 * getCodeList stores the criteria as info_N plus strcontl and enterName_cont, and list_me reads
 * them back to build a paged native query.
 */
package com.brivatix.chengxin.news.struts.action;

import com.brivatix.chengxin.news.NewsInfo;
import com.brivatix.chengxin.news.business.NewInfoBusiness;
import com.brivatix.chengxin.news.dao.NewsInfoCtrl;
import com.brivatix.chengxin.news.dao.NewsInfoSearcher;
import com.brivatix.chengxin.news.struts.form.NewsInfoForm;
import com.brivatix.chengxin.pubtools.GetUploadPath;
import com.brivatix.chengxin.warnEventSel.dao.WarnEventSelCtrl;
import com.brivatix.chengxin.warnEventSel.model.WarnEventSel;
import com.brivatix.share.pmi.dao.SysOulistCtrl;
import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.brivatix.share.pmi.service.UserPrivilegeDelegate;
import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBaseBusiness;
import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBaseDao;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;
import org.apache.struts.upload.FormFile;

/**
 * Struts dispatches to a method named by a request parameter configured on the mapping and keeps
 * one instance for all requests, so per-request data here lives in locals, the request or the
 * session.
 */
public class NewsInfoAction extends DispatchAction {

	/**
	 * Written to only through say, at debug level.
	 */
	private final static Logger logger = Logger.getLogger(NewsInfoAction.class);

	// doubles single quotes so a value can sit inside a quoted HQL literal
	private static String quote(String value) {
		// For example it's becomes it''s, which the query parser reads back as one apostrophe;
		// null stays null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Loads one page of news items with no filter, plus the total count for the pager; both calls
	 * take the same empty condition, so the count covers the whole table rather than the page.
	 */
	public ActionForward list(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		String hql = "";
		int count = 0;
		List ResultList = new ArrayList();

		try {
			count = NewsInfoSearcher.getQueryCount(hql);
			ResultList = NewsInfoSearcher.findNewsInfoByCondition(hql, pageNo, pageSize);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("list");
		} catch (FindException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} finally {
			// Runs on success and on FindException alike, adding the message chosen by whichever
			// branch ran before saveMessages stores it in request scope.
			messages.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}
		// Set after the finally block, so on failure the page still receives count 0 and the empty
		// list created above.
		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("list", ResultList);
		return forward;
	}

	/**
	 * Clears content, picture url, sort id and the picture flag on the form so the entry page
	 * opens blank, loads the organisation-unit list with an always-true condition, and forwards to
	 * listSortId whether or not that lookup failed.
	 */
	public ActionForward back(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		NewsInfoForm newsInfoForm = (NewsInfoForm) (form);
		newsInfoForm.setContent("");
		newsInfoForm.setPicurl("");
		newsInfoForm.setSortid("");
		newsInfoForm.setIspic(new Short((short) 0));
		try {
			List ouList = SysOulistCtrl.getSysOulist("where 1=1", "");
			request.setAttribute("ouList", ouList);

		} catch (FindException e) {
			e.printStackTrace();
		}

		return mapping.findForward("listSortId");
	}

	/**
	 * Builds a projection query over six NewsInfo properties, newest UpdateDate first, and turns
	 * each returned row back into a partly filled NewsInfo for the listMore page; the count still
	 * comes from the unfiltered getQueryCount, so it covers every item, not only this page.
	 */
	public ActionForward listMore(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		String hql = "";
		int count = 0;
		List ResultList = new ArrayList();
		List listMore = new ArrayList();
		try {
			count = NewsInfoSearcher.getQueryCount(hql);
			StringBuffer moreHql = new StringBuffer();

			// The select order fixes the row layout read below: index 0 id, 1 title, 2 sortid, 3
			// update user, 4 create date, 5 update date; adding or moving a column means changing
			// those indexes too.
			moreHql.append("select item.").append(NewsInfo.PROP_ID).append(", item.").append(NewsInfo.PROP_TITLE).append(", item.")
					.append(NewsInfo.PROP_SORTID).append(", item.").append(NewsInfo.PROP_UPDATE_USER_ID).append(", item.")
					.append(NewsInfo.PROP_CREATE_DATE).append(", item.").append(NewsInfo.PROP_UPDATE_DATE).append(" from NewsInfo as item ")
					.append("ORDER BY item.").append(NewsInfo.PROP_UPDATE_DATE).append(" DESC");
			listMore = NewsInfoSearcher.findMore(moreHql.toString(), pageNo, pageSize);
			// A null or empty page leaves ResultList empty; only the six selected properties are
			// set on each NewsInfo, the others are left as a new NewsInfo has them.
			if (listMore != (null) && !listMore.isEmpty()) {
				for (int n = 0; n < listMore.size(); n++) {
					Object queryResult[] = (Object[]) listMore.get(n);
					NewsInfo newsInfoObj = new NewsInfo();
					newsInfoObj.setId((String) queryResult[0]);
					newsInfoObj.setTitle((String) queryResult[1]);
					newsInfoObj.setSortid((String) queryResult[2]);
					newsInfoObj.setUpdateUserId((String) queryResult[3]);
					newsInfoObj.setCreateDate((Date) queryResult[4]);
					newsInfoObj.setUpdateDate((Date) queryResult[5]);
					ResultList.add(newsInfoObj);
				}
			}
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("listMore");
		} catch (FindException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} finally {
			messages.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}
		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("listMore", ResultList);

		return forward;
	}

	/**
	 * Same query and row mapping as listMore, but it passes 7 to PageFindUtil as the page-size
	 * argument, stores the page under the listManager attribute and forwards to listManager.
	 */
	public ActionForward listManager(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request, 7);
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		String hql = "";
		int count = 0;
		List ResultList = new ArrayList();
		List listMore = new ArrayList();
		try {
			count = NewsInfoSearcher.getQueryCount(hql);
			StringBuffer moreHql = new StringBuffer();

			moreHql.append("select item.").append(NewsInfo.PROP_ID).append(", item.").append(NewsInfo.PROP_TITLE).append(", item.")
					.append(NewsInfo.PROP_SORTID).append(", item.").append(NewsInfo.PROP_UPDATE_USER_ID).append(", item.")
					.append(NewsInfo.PROP_CREATE_DATE).append(", item.").append(NewsInfo.PROP_UPDATE_DATE).append(" from NewsInfo as item ")
					.append("ORDER BY item.").append(NewsInfo.PROP_UPDATE_DATE).append(" DESC");
			listMore = NewsInfoSearcher.findMore(moreHql.toString(), pageNo, pageSize);
			if (listMore != (null) && !listMore.isEmpty()) {
				for (int n = 0; n < listMore.size(); n++) {
					Object queryResult[] = (Object[]) listMore.get(n);
					NewsInfo newsInfoObj = new NewsInfo();
					newsInfoObj.setId((String) queryResult[0]);
					newsInfoObj.setTitle((String) queryResult[1]);
					newsInfoObj.setSortid((String) queryResult[2]);
					newsInfoObj.setUpdateUserId((String) queryResult[3]);
					newsInfoObj.setCreateDate((Date) queryResult[4]);
					newsInfoObj.setUpdateDate((Date) queryResult[5]);
					ResultList.add(newsInfoObj);
				}
			}
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("listManager");
		} catch (FindException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} finally {
			messages.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}
		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("listManager", ResultList);

		return forward;
	}

	/**
	 * Selects news still inside their display window, newest update first, and hands at most the
	 * first four to the page as queryResultList; there is no paging, so every matching row is
	 * fetched and then cut in the loop.
	 */
	public ActionForward listTop8(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		ActionMessages messages = new ActionMessages();
		String msg = null;
		List listTop8 = new ArrayList();
		List queryResultList = new ArrayList();
		try {
			Date SysDate = new Date();
			long SysTime = SysDate.getTime();
			SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");
			StringBuffer Hql = new StringBuffer();
			Hql.append("Select item.Id,item.Title,item.UpdateDate,item.ResourceE from NewsInfo as item where ");
			// Prop1 holds a day count stored as text, and adding it to CreateDate is
			// date-plus-days arithmetic. With Prop1 '3' and an item created on day D, D+2 >= today
			// keeps it listed on D, D+1 and D+2, three days in all; the default '730' written by
			// the add methods gives 730 days.
			Hql.append("item.CreateDate+(to_number(item.Prop1)-1) >= to_date('");
			// Today is formatted as yyyy-MM-dd and parsed back with the matching to_date mask, so
			// the comparison is against the start of the current day.
			Hql.append(bartDateFormat.format(SysDate));
			Hql.append("','yyyy-MM-dd') ORDER BY item.UpdateDate DESC");

			listTop8 = NewsInfoSearcher.find(Hql.toString());
			if (listTop8 != (null) && !listTop8.isEmpty()) {
				for (int n = 0; n < listTop8.size(); n++) {
					// Row layout follows the select: 0 Id, 1 Title, 2 UpdateDate, 3 ResourceE.
					Object queryResult[] = (Object[]) listTop8.get(n);
					NewsInfo newsInfoObj = new NewsInfo();
					newsInfoObj.setId((String) queryResult[0]);
					newsInfoObj.setTitle((String) queryResult[1]);
					newsInfoObj.setUpdateDate((Date) queryResult[2]);
					newsInfoObj.setResourceE((String) queryResult[3]);
					// at most four entries are shown
					if (queryResultList.size() == 4) {
						// Reached on the fifth row, when the list already holds four, so the loop
						// ends and later rows are dropped.
						break;
					} else {
						queryResultList.add(newsInfoObj);
					}
				}
			}
			msg = "查询成功！";
			forward = mapping.findForward("listTop8");
		} catch (FindException e) {
			msg = "查询失败！" + e;
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			// Any other exception, for instance a failed cast on a row, only sets this message;
			// forward stays null while the finally block still publishes whatever rows were
			// collected.
			msg = "进行对象转换时错误！";
		} finally {
			request.setAttribute("message", msg);
			request.setAttribute("queryResultList", queryResultList);
		}

		return forward;
	}

	/**
	 * Plain insert: copies the form into a new NewsInfo, gives it a fresh UUID key, inserts it and
	 * forwards to success. Unlike addNewsInfo it sets no user, department, dates or Prop1, so
	 * those carry whatever the form copy put there.
	 */
	public ActionForward add(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		NewsInfoForm newsInfoForm = (NewsInfoForm) (form);
		NewsInfo newsInfo = new NewsInfo();
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		try {

			// Copies matching properties from the form into the new entity; an exception from the
			// copy falls to the generic branch and nothing is inserted.
			DtoBoTransfer.transferDTO2Business(newsInfo, newsInfoForm);
			// The key is generated after the copy, so any id sent in the form is replaced.
			newsInfo.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
			NewsInfoCtrl.addNewsInfo(newsInfo);

			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (InsertException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		} finally {
			messages.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}
		return forward;
	}

	/**
	 * Inserts a new news item the same way as addNewsInfo but keeps the generated id as out_id in
	 * the request and loads its warning selections, so the nextNewsInfo page can post them to
	 * nextAdd. The key is generated before the try block, so it exists even when the insert fails.
	 */
	public ActionForward nextNewsInfo(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		String msgStr = new String();
		NewsInfoForm newsInfoForm = (NewsInfoForm) (form);
		FormFile file = newsInfoForm.getTheFile();
		NewInfoBusiness newInfoBusiness = new NewInfoBusiness();

		UserPrivilegeDelegate delegate = new UserPrivilegeDelegate();
		// Department and user id come from the logged-in user carried by the request, not from the
		// form.
		String inputDept = LoginUserInfoDelegate.getOuidFromRequest(request);
		String userId = LoginUserInfoDelegate.getSnFromRequest(request);
		System.out.print("-------------------" + userId);
		Date today = new Date();

		NewsInfo newsInfo = new NewsInfo();
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		String out_id = UUIDFactory.getUUIDKeyGenerator().generateKey().toString();
		// When the resultnum parameter is absent, Prop1 defaults to '730', which listTop8 reads as
		// the number of days the item stays listed; an empty string is kept as is.
		String resultnum = request.getParameter("resultnum");
		if (resultnum == null) {
			resultnum = "730";
		}
		try {

			DtoBoTransfer.transferDTO2Business(newsInfo, newsInfoForm);

			// Runs on the populated entity before the id and audit fields are set; an exception
			// from it ends in the generic branch, so nothing is inserted.
			newInfoBusiness.upFile(file, request, newsInfo);

			// Set after the form copy and the upload, so these values win over anything the form
			// supplied.
			newsInfo.setId(out_id);
			request.setAttribute("out_id", out_id);
			newsInfo.setDeptId(inputDept);
			newsInfo.setUpdateUserId(userId);
			newsInfo.setResourceE(request.getParameter("resource"));
			newsInfo.setCreateDate(today);
			newsInfo.setUpdateDate(today);
			newsInfo.setProp1(resultnum);
			NewsInfoCtrl.addNewsInfo(newsInfo);

			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("nextNewsInfo");
		} catch (InsertException e) {
			msg = new ActionMessage("messages.common", "");
			// The fixed message goes to the msg request attribute for the failure page.
			msgStr = "插入数据失败，错误原因：可能是字符过长";
			forward = mapping.findForward("failure");
			request.setAttribute("msg", msgStr);
		} catch (Exception e) {
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			msgStr = "" + e;
			forward = mapping.findForward("failure");
			request.setAttribute("msg", msgStr);
		}

		// Runs after the insert whether it succeeded or not, loading the WarnEventSel rows whose
		// OutId equals the new id into warnList; a lookup failure is only printed.
		WarnEventSelCtrl w = new WarnEventSelCtrl();
		try {
			List list = w.getWarnEventSel(" where item.OutId='" + out_id + "'", "");
			request.setAttribute("warnList", list);
		} catch (FindException e1) {
			e1.printStackTrace();
		}
		return forward;

	}

	/**
	 * Reads the rows of Type HYML through the enterprise DAO, turns each into a name-code string
	 * under codeList and forwards to t0100; any error is printed and the page still opens without
	 * codeList.
	 */
	public ActionForward selT0100(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws FindException {
		List areaList = new ArrayList();
		List codeList = new ArrayList();
		// Both strings are native SQL against t0100_operation_code and are handed to the DAO
		// unchanged.
		String codeStr = "select * from t0100_operation_code where Type='HYML'";
		T0101EnterpriseBaseDao t0101EnterpriseBaseDao = new T0101EnterpriseBaseDao();
		String areaHqlStr = "select * from t0100_operation_code t0100 where t0100.Type = 'QY'";
		try {
			areaList = t0101EnterpriseBaseDao.getList(areaHqlStr);
			codeList = t0101EnterpriseBaseDao.getList(codeStr);
			int strc = codeList.size();
			List list = new ArrayList();
			for (int i = 0; i < strc; i++) {
				Object[] ob = (Object[]) codeList.get(i);
				String codeName = ob[0].toString();
				String code = ob[1].toString();
				// Joins the first two columns with a hyphen, so a row ['A', '01'] becomes 'A-01';
				// list_me later splits the chosen value on '-' and keeps the first part.
				String strcode = codeName + "-" + code;
				list.add(strcode);
			}
			request.setAttribute("codeList", list);
		} catch (Exception ex) {
			System.out.print("发生错误的详细信息是" + ex);
		}
		return mapping.findForward("t0100");
	}

	/**
	 * Creates a news item from the form, the optional upload and the login details, then forwards
	 * to listAgain; it differs from nextNewsInfo in not exposing the id or loading warning
	 * selections.
	 */
	public ActionForward addNewsInfo(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws FindException {
		ActionForward forward = null;
		String msgStr = new String();
		NewsInfoForm newsInfoForm = (NewsInfoForm) (form);
		FormFile file = newsInfoForm.getTheFile();
		NewInfoBusiness newInfoBusiness = new NewInfoBusiness();

		UserPrivilegeDelegate delegate = new UserPrivilegeDelegate();
		String inputDept = LoginUserInfoDelegate.getOuidFromRequest(request);
		String userId = LoginUserInfoDelegate.getSnFromRequest(request);
		System.out.print("-------------------" + userId);
		Date today = new Date();

		NewsInfo newsInfo = new NewsInfo();
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		String resultnum = request.getParameter("resultnum");
		if (resultnum == null) {
			resultnum = "730";
		}
		try {

			DtoBoTransfer.transferDTO2Business(newsInfo, newsInfoForm);

			newInfoBusiness.upFile(file, request, newsInfo);

			newsInfo.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
			newsInfo.setDeptId(inputDept);
			newsInfo.setUpdateUserId(userId);
			newsInfo.setResourceE(request.getParameter("resource"));
			newsInfo.setCreateDate(today);
			newsInfo.setUpdateDate(today);
			newsInfo.setProp1(resultnum);
			NewsInfoCtrl.addNewsInfo(newsInfo);

			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("listAgain");
		} catch (InsertException e) {
			msg = new ActionMessage("messages.common", "");
			msgStr = "插入数据失败，错误原因：可能是字符过长";
			forward = mapping.findForward("failure");
			request.setAttribute("msg", msgStr);
		} catch (Exception e) {
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			msgStr = "" + e;
			forward = mapping.findForward("failure");
			request.setAttribute("msg", msgStr);
		}
		return forward;

	}

	private void uploadImage() {

	}

	/**
	 * Deletes the row whose key is the form's id and forwards to listAgain; on DeleteException it
	 * forwards to failure with the same message key.
	 */
	public ActionForward delete(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws FindException {
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		ActionForward forward = null;
		NewsInfoForm newsInfoForm = (NewsInfoForm) (form);
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		try {

			NewsInfoCtrl.deleteNewsInfoByPK(newsInfoForm.getId());

			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("listAgain");
		} catch (DeleteException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} finally {
			messages.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}
		return forward;
	}

	/**
	 * Opens the edit page for the id request parameter: the loaded NewsInfo entity itself goes
	 * under the newsInfoForm request attribute and the id under out_id.
	 */
	public ActionForward modify(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		String id = request.getParameter("id");
		NewsInfo newsInfo = new NewsInfo();
		// Chosen before the lookup, so a FindException is only printed and the edit page still
		// opens without the entity.
		forward = mapping.findForward("updateList");
		try {
			newsInfo = NewsInfoSearcher.findNewsInfoByPK(id);
			request.setAttribute("newsInfoForm", newsInfo);
			request.setAttribute("out_id", id);

		} catch (FindException e) {
			System.out.print("发生错误的详细信息是" + e);
		}
		return forward;
	}

	/**
	 * Fills the form through load, then loads an unfiltered page of items with its count and looks
	 * up the record for the id parameter before forwarding to updateList.
	 */
	public ActionForward updateList(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		String id = request.getParameter("id");
		// load reads the id from the form, not from the id parameter used below, and saves its own
		// messages; its forward is ignored.
		load(mapping, form, request, response);
		ActionForward forward1 = null;
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		String hql = "";
		int count = 0;
		List ResultList = new ArrayList();
		List list = new ArrayList();
		List deptIdList = new ArrayList();
		String deptNameStr = null;
		try {
			count = NewsInfoSearcher.getQueryCount(hql);
			list = NewsInfoSearcher.findNewsInfoByCondition(hql, pageNo, pageSize);
			// The condition is where item.<id property>='<id>' with the id quoted, and the first
			// row of the result is read.
			deptIdList = NewsInfoSearcher.findNewsInfoByCondition(new StringBuffer().append("where item.").append(NewsInfo.PROP_ID).append("='").append(quote(id)).append("'").toString());

			NewsInfo newsInfo = (NewsInfo) deptIdList.get(0);
			String string = newsInfo.getDeptId();
			forward1 = mapping.findForward("updateList");
		} catch (FindException e) {
			msg = new ActionMessage("messages.common", "");
			forward1 = mapping.findForward("failure");
		} finally {
			messages.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}
		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("updateList", list);
		request.setAttribute("deptNameStr", deptNameStr);

		return forward1;
	}

	/**
	 * Lists the distinct sort ids across all news items; with one selected column each row comes
	 * back as a single String, which is wrapped in a NewsInfo holding only that sortid.
	 */
	public ActionForward listSortId(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {

		ActionForward forward = null;
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		List ResultList = new ArrayList();
		List sortIdList = new ArrayList();
		List sortIdQuote = new ArrayList();
		try {
			StringBuffer moreHql = new StringBuffer();
			moreHql.append("select DISTINCT item.").append(NewsInfo.PROP_SORTID).append(" from NewsInfo as item");
			sortIdList = NewsInfoSearcher.findSortId(moreHql.toString());

			if (sortIdList != (null) && !sortIdList.isEmpty()) {

				for (int n = 0; n < sortIdList.size(); n++) {
					String querySortId = (String) sortIdList.get(n);
					NewsInfo newsInfoString = new NewsInfo();
					newsInfoString.setSortid(querySortId);
					sortIdQuote.add(newsInfoString);
				}

			}
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("listSortId");
		} catch (FindException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} finally {
			messages.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);

		}

		// Set after the finally block, so on failure the page gets the empty list.
		request.setAttribute("sortIdQuote", sortIdQuote);

		return forward;
	}

	/**
	 * Saves the enterprise search criteria into the session for list_me and picks the search page
	 * to show; it also loads the HYML rows as name-code strings under CodeList and the raw QY rows
	 * under areaList.
	 */
	public ActionForward getCodeList(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Slots 0 to 13 follow the fixed parameter order below; list_me uses the same order with
		// one more slot, zcdb at 14.
		String[] enterpriseInfo = new String[14];
		enterpriseInfo[0] = request.getParameter("enterpriseChineseName");
		enterpriseInfo[1] = request.getParameter("registrationNo");
		enterpriseInfo[2] = request.getParameter("taxPayerIdentificationNo");
		enterpriseInfo[3] = request.getParameter("organizationCode");
		enterpriseInfo[4] = request.getParameter("fddbr");
		enterpriseInfo[5] = request.getParameter("jyfw");
		enterpriseInfo[6] = request.getParameter("jydz");
		enterpriseInfo[7] = request.getParameter("zczb");
		enterpriseInfo[8] = request.getParameter("clrq_1");
		enterpriseInfo[9] = request.getParameter("sshy");
		enterpriseInfo[10] = request.getParameter("xzqy");
		enterpriseInfo[11] = request.getParameter("clrq_2");
		enterpriseInfo[12] = request.getParameter("field");
		enterpriseInfo[13] = request.getParameter("sort");

		String str = request.getParameter("selectInfo_cont");
		HttpSession session = request.getSession();
		// Under the servlet API a null value removes a session attribute, so when selectInfo_cont
		// is missing strcontl disappears and the check below skips the name handling.
		session.setAttribute("strcontl", "");
		session.setAttribute("strcontl", str);
		// Cleared first so a value from an earlier search never survives into this one.
		session.removeAttribute("enterName_cont");
		String strig1 = enterpriseInfo[0];
		String strig2 = enterpriseInfo[4];
		String strig3 = enterpriseInfo[5];
		if (session.getAttribute("strcontl") != null) {
			// The three checks run in order and each overwrites the last, so the last non-empty of
			// slot 0, fddbr (slot 4) and jyfw (slot 5) wins; with slots 0 and 5 both filled,
			// enterName_cont holds the jyfw value.
			if ((enterpriseInfo[0] != null) && (!enterpriseInfo[0].equals(""))) {
				session.setAttribute("enterName_cont", strig1);
			}
			if ((strig2 != null) && (!strig2.equals(""))) {
				session.setAttribute("enterName_cont", enterpriseInfo[4]);
			}
			if ((strig3 != null) && (!strig3.equals(""))) {
				session.setAttribute("enterName_cont", enterpriseInfo[5]);
			}

		}

		// Each criterion is stored as info_0 to info_13; a null value removes any earlier value of
		// that key.
		for (int i = 0; i < enterpriseInfo.length; i++) {
			session.setAttribute("info_" + i, enterpriseInfo[i]);
		}

		ActionForward actionForward = null;
		String queryFunction = request.getParameter("queryFunction");
		String showType = request.getParameter("modelExec");
		String model_procName = request.getParameter("model_procName");
		System.out.print("-------------------------------------***" + queryFunction);
		// An empty or missing queryFunction gives enpriseInfoPage, otherwise enpriseInfoPage1; a
		// non-empty modelExec overrides both and also passes model_procName on.
		if (queryFunction == null || queryFunction.equals("")) {
			actionForward = mapping.findForward("enpriseInfoPage");
		} else {
			actionForward = mapping.findForward("enpriseInfoPage1");
		}
		if ((showType != null) && (!showType.equals(""))) {
			System.out.print("model_procName---" + model_procName);
			request.setAttribute("model_procName", model_procName);
			actionForward = mapping.findForward("enpriseInfoPageModelExec");
		}

		List areaList = new ArrayList();
		List codeList = new ArrayList();
		String codeStr = "select * from t0100_operation_code where Type='HYML'";
		T0101EnterpriseBaseDao t0101EnterpriseBaseDao = new T0101EnterpriseBaseDao();
		String areaHqlStr = "select * from t0100_operation_code t0100 where t0100.Type = 'QY'";
		try {
			areaList = t0101EnterpriseBaseDao.getList(areaHqlStr);
			codeList = t0101EnterpriseBaseDao.getList(codeStr);
			int strc = codeList.size();
			List list = new ArrayList();
			for (int i = 0; i < strc; i++) {
				Object[] ob = (Object[]) codeList.get(i);
				String codeName = ob[0].toString();
				String code = ob[1].toString();
				String strcode = codeName + "-" + code;
				list.add(strcode);
			}
			// Request attribute names are case-sensitive: this page reads CodeList, while selT0100
			// publishes codeList.
			request.setAttribute("CodeList", list);
		} catch (Exception ex) {
			System.out.print("发生错误的详细信息是" + ex);
		}

		// areaList holds the raw QY rows, or stays empty if the QY query itself failed.
		request.setAttribute("areaList", areaList);

		return actionForward;
	}

	/**
	 * Replaces the warning selections of one news item identified by out_id: all existing
	 * WarnEventSel rows for it are deleted first, then new rows are built from subtxt1 (industry
	 * code plus Prop1) and subtxt2 (enterprise id plus Prop2). Exceptions are not caught here, so
	 * a failure after the deletes leaves the item with fewer rows than before.
	 */
	public ActionForward nextAdd(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String out_id = request.getParameter("out_id");
		String sub2 = request.getParameter("subtxt2");
		String sub1 = request.getParameter("subtxt1");
		String[] sub1s = null;
		String[] sub2s = null;
		Map map1 = null;
		Map map2 = null;

		WarnEventSelCtrl w = new WarnEventSelCtrl();
		List list = w.getWarnEventSel(" where item.OutId='" + quote(out_id) + "'", "");
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				WarnEventSel w1 = (WarnEventSel) list.get(i);
				w.deleteWarnEventSel(w1);
			}
		}
		// the submitted lists hold comma separated pairs: code,value,code,value...
		if (sub1 != null) {
			// Line breaks are removed before splitting; a value of length 0 or 1 counts as no
			// selection and leaves map1 null.
			sub1 = sub1.replaceAll("\r\n", "");
			if (sub1.length() > 1) {
				sub1s = sub1.split(",");
				map1 = new HashMap();
				// Steps two items at a time: the key is the code and the value 'code_value'. For
				// '10,a,20,b,10,c' the map ends as 10 to '10_c' and 20 to '20_b', so a repeated
				// code keeps only its last value and yields one row. An odd item count makes the
				// second read run past the array end and throw.
				for (int i = 0; i < sub1s.length; i++) {
					String s = sub1s[i];
					i++;
					map1.put(s, sub1s[i - 1] + "_" + sub1s[i]);
				}
			}
		}
		if (sub2 != null) {
			sub2 = sub2.replaceAll("\r\n", "");
			if (sub2.length() > 1) {
				sub2s = sub2.split(",");
				map2 = new HashMap();
				for (int i = 0; i < sub2s.length; i++) {
					String s = sub2s[i];
					i++;
					map2.put(s, sub2s[i - 1] + "_" + sub2s[i]);
				}
			}
		}
		if (map1 != null) {
			Iterator it = map1.values().iterator();
			while (it.hasNext()) {
				String str = (String) it.next();
				if (str != null && true) {
					WarnEventSel eventSel = new WarnEventSel();
					eventSel.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
					eventSel.setOutId(out_id);
					// Needs a code and a non-empty value with no underscore in either, since
					// splitting on '_' is how the pair is recovered.
					eventSel.setIndustryCode(str.split("_")[0]);
					eventSel.setProp1(str.split("_")[1]);
					w.addWarnEventSel(eventSel);
				}

			}

		}
		if (map2 != null) {
			Iterator it = map2.values().iterator();
			while (it.hasNext()) {
				String str = (String) it.next();
				if (str != null && true) {
					WarnEventSel eventSel = new WarnEventSel();
					eventSel.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
					eventSel.setOutId(out_id);
					// Same layout as map1, but the first part is stored as enterprise id and the
					// second as Prop2.
					eventSel.setEnterpriseId(str.split("_")[0]);
					eventSel.setProp2(str.split("_")[1]);
					w.addWarnEventSel(eventSel);
				}

			}

		}
		System.out.print("");

		return mapping.findForward("listAgain");
	}

	/**
	 * Runs the paged enterprise search: it collects fifteen criteria from the request, lets the
	 * session values saved by getCodeList override one slot, builds list and count SQL through
	 * T0101EnterpriseBaseBusiness, adds an optional sort, and publishes list and totalCount.
	 * Errors are printed and leave an empty list and count 0.
	 */
	public ActionForward list_me(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		String queryFunction = request.getParameter("queryFunction");
		String showType = request.getParameter("modelexec");
		// Same choice as in getCodeList; a non-empty modelexec parameter overrides both with
		// list_modelexec.
		if (queryFunction == null || queryFunction.equals("")) {
			forward = mapping.findForward("list");
		} else {
			forward = mapping.findForward("list1");
		}
		if ((showType != null) && (!showType.equals(""))) {
			forward = mapping.findForward("list_modelexec");
		}


		System.out.println("123");

		List list = new ArrayList();
		Integer count = new Integer(0);

		T0101EnterpriseBaseBusiness t0101EnterpriseBaseBusiness = new T0101EnterpriseBaseBusiness();

		T0101EnterpriseBaseDao t0101EnterpriseBaseDao = new T0101EnterpriseBaseDao();

		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);

		String[] enterpriseInfo = new String[15];
		enterpriseInfo[0] = request.getParameter("enterpriseChineseName");
		enterpriseInfo[1] = request.getParameter("registrationNo");
		enterpriseInfo[2] = request.getParameter("taxPayerIdentificationNo");
		enterpriseInfo[3] = request.getParameter("organizationCode");
		enterpriseInfo[4] = request.getParameter("fddbr");
		enterpriseInfo[5] = request.getParameter("jyfw");
		enterpriseInfo[6] = request.getParameter("jydz");
		enterpriseInfo[7] = request.getParameter("zczb");
		enterpriseInfo[8] = request.getParameter("clrq_1");
		enterpriseInfo[9] = request.getParameter("sshy");
		enterpriseInfo[10] = request.getParameter("xzqy");
		enterpriseInfo[11] = request.getParameter("clrq_2");
		enterpriseInfo[12] = request.getParameter("field");
		enterpriseInfo[13] = request.getParameter("sort");
		enterpriseInfo[14] = request.getParameter("zcdb");

		HttpSession session = request.getSession();
		// strcontl picks the slot that receives enterName_cont: '0' slot 0, '1' fddbr at slot 4,
		// '2' jyfw at slot 5; any other value leaves the request values untouched.
		if (session.getAttribute("strcontl") != null) {
			String str1 = session.getAttribute("strcontl").toString();
			if (request.getSession().getAttribute("enterName_cont") != null) {
				if (str1.equals("0")) {
					enterpriseInfo[0] = session.getAttribute("enterName_cont").toString();
					String strg = session.getAttribute("enterName_cont").toString();
					System.out.println(enterpriseInfo[0] + "*******************");
				}
				if (str1.equals("1")) {

					enterpriseInfo[4] = session.getAttribute("enterName_cont").toString();
				}
				if (str1.equals("2")) {

					enterpriseInfo[5] = session.getAttribute("enterName_cont").toString();
				}

			}
		}

		System.out.println("**************" + enterpriseInfo[0]);
		String strsshy = request.getParameter("sshy");

		// Turns the sshy value built by getCodeList or selT0100, such as 'A-01', into its first
		// part 'A'; a value without a hyphen is kept whole.
		if (strsshy != null && !strsshy.equals("")) {

			String[] strs = new String[2];
			strs = strsshy.split("-");
			enterpriseInfo[9] = strs[0];
			System.out.println(strs[0] + "------------");
			System.out.println(enterpriseInfo[9] + "-------***************-----行业代码");
		}

		// Written back so later requests see the criteria after the session override and the sshy
		// split.
		for (int i = 0; i < enterpriseInfo.length; i++) {
			session.setAttribute("info_" + i, enterpriseInfo[i]);

		}

		String sqlListStr = "";
		String sqlCountStr = "";
		try {
			sqlListStr = t0101EnterpriseBaseBusiness.getListSqlStr(enterpriseInfo);
			sqlCountStr = t0101EnterpriseBaseBusiness.getCountSqlStr(enterpriseInfo);

			// The sort column is appended only when it is made of letters, digits, underscore and
			// dot, such as 't.name'; anything else skips the ORDER BY. The direction is limited to
			// asc or desc, ignoring case, and otherwise left empty, so field 't.name' with sort
			// 'DESC' appends ' order by t.name desc'.
			if (null != enterpriseInfo[12] && enterpriseInfo[12].matches("[A-Za-z0-9_.]+")) {
				String sortDir = "desc".equalsIgnoreCase(enterpriseInfo[13]) ? "desc" : ("asc".equalsIgnoreCase(enterpriseInfo[13]) ? "asc" : "");
				sqlListStr = sqlListStr + " order by " + enterpriseInfo[12] + " " + sortDir;
			}

			// The count SQL is built separately from the criteria and never gets the ORDER BY.
			list = t0101EnterpriseBaseDao.getList(sqlListStr, pageNo, pageSize);
			count = t0101EnterpriseBaseDao.getgetEnterPriseInfoCount(sqlCountStr);

			System.out.print("Count is" + count.intValue());
		} catch (FindException e) {
			System.out.print("发生错误的详细原因是" + e);
		} catch (Exception e) {
			System.out.print("发生错误的详细原因是" + e);
		}

		request.setAttribute("list", list);
		request.setAttribute("totalCount", count);

		return forward;
	}


	/**
	 * Shows one news item: title, update date, content, resource, update user and picture url come
	 * back as one Object[] row in that order and are published raw as allList, together with its
	 * WarnEventSel rows as warnList.
	 */
	public ActionForward allList(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {

		ActionForward forward = null;
		NewsInfoForm theForm = (NewsInfoForm) form;
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		List list = new ArrayList();


		try {
			// The item is read by the form's id, while the warning lookup below uses the trimmed
			// id request parameter.
			String id = theForm.getId();
			String hql = "Select item." + NewsInfo.PROP_TITLE + ", item." + NewsInfo.PROP_UPDATE_DATE + ",item." + NewsInfo.PROP_CONTENT + ",item." + NewsInfo.PROP_RESOURCE_E + ",item."
					+ NewsInfo.PROP_UPDATE_USER_ID + ",item." + NewsInfo.PROP_PICURL + " from NewsInfo item where item.Id ='" + quote(id) + "'";
			list = NewsInfoSearcher.find(hql);
			msg = new ActionMessage("messages.common", "");

			WarnEventSelCtrl w = new WarnEventSelCtrl();
			List list2 = w.getWarnEventSel(" where item.OutId='" + quote((request.getParameter("id")).trim()) + "'", "");
			request.setAttribute("warnList", list2);

			forward = mapping.findForward("allList");
		} catch (FindException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} finally {
			messages.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}
		request.setAttribute("allList", list);

		return forward;
	}

	/**
	 * Copies the uploaded file into the news upload directory under its bare file name and returns
	 * true only when the whole copy finished; any exception is printed and gives false.
	 */
	private boolean uploadpic(ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		boolean tem = false;
		NewsInfoForm theForm = (NewsInfoForm) form;
		String encoding = request.getCharacterEncoding();
		FormFile file = null;
		if ((encoding != null) && encoding.equalsIgnoreCase("utf-8")) {
			response.setContentType("text/html; charset=utf-8");
		}
		file = theForm.getTheFile();
		ByteArrayOutputStream b1 = new ByteArrayOutputStream();
		InputStream stream = null;
		try {
			String name = file.getFileName();
			// Backslashes become slashes and only the part after the last slash is kept, so a
			// client path C:\pics\a.jpg is stored as a.jpg.
			name = name.replaceAll("\\\\", "/");
			if (name.lastIndexOf("/") >= 0) {
				name = name.substring(name.lastIndexOf("/") + 1, name.length());
			}
			stream = file.getInputStream();
			SimpleDateFormat s = new SimpleDateFormat("yyyyMMdd");
			GetUploadPath getuploadpath = GetUploadPath.getInstance();
			String uploadpath = getuploadpath.getUploadNewsInfo();

			// The target is the configured directory string plus the name, so that string must end
			// with a separator; an existing file of the same name is overwritten.
			OutputStream bos = new FileOutputStream(uploadpath + name);
			int bytesRead = 0;
			// Copies in 8192-byte chunks until read returns -1 at the end of the stream.
			byte[] bd = new byte[8192];
			while ((bytesRead = stream.read(bd, 0, bd.length)) != -1) {
				bos.write(bd, 0, bytesRead);
			}
			if (bos != null) {
				bos.close();
			}
			tem = true;

		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}
		return tem;
	}

	/**
	 * Saves edits to an existing item: it loads the row by the id parameter, overwrites title,
	 * content, create date, resource, update date, department, user and Prop1 from the request and
	 * login, stores the new picture name only when a file was chosen, and updates. A non-empty
	 * type parameter sends the user on to the warning-selection page for the same id.
	 */
	public ActionForward update(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		NewsInfoForm newsInfoForm = (NewsInfoForm) (form);
		NewsInfo newsInfo = new NewsInfo();

		try {
			// A FindException is only printed; the edit then continues on the new NewsInfo created
			// above, with its fields taken from the request.
			newsInfo = NewsInfoCtrl.getNewsInfoByPK(request.getParameter("id"));

		} catch (FindException e1) {

			e1.printStackTrace();
		}
		FormFile file = newsInfoForm.getTheFile();
		NewInfoBusiness newInfoBusiness = new NewInfoBusiness();

		String nameStr = file.getFileName();
		String resultnum = request.getParameter("resultnum");
		if (resultnum == null) {
			resultnum = "730";
		}

		try {
			String userCnName = LoginUserInfoDelegate.getCnFromRequest(request);
			String userName = LoginUserInfoDelegate.getSnFromRequest(request);
			String inputDept = LoginUserInfoDelegate.getOuidFromRequest(request);

			newsInfo.setId(request.getParameter("id"));
			newsInfo.setTitle(request.getParameter("title"));
			newsInfo.setContent(request.getParameter("content"));
			String createDate = request.getParameter("createDate");
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
			// createDate must be yyyy-MM-dd; a missing or unparseable value throws, and the
			// generic branch forwards to failure before anything is saved.
			newsInfo.setCreateDate(simpleDateFormat.parse(createDate));
			newsInfo.setResourceE(request.getParameter("resource"));
			newsInfo.setUpdateDate(new Date());
			newsInfo.setDeptId(inputDept);
			newsInfo.setUpdateUserId(userName);
			newsInfo.setProp1(resultnum);
			// Without a new file the picture url loaded from the database is kept.
			if (nameStr != null && !"".equals(nameStr)) {
				newsInfo.setPicurl(nameStr);
			}
			newInfoBusiness.upFile(file, request, newsInfo);

			NewsInfoCtrl.updateNewsInfo(newsInfo);
			forward = mapping.findForward("listAgain");
			request.setAttribute("out_id", request.getParameter("id").trim());
			// A non-empty type leads to nextNewsInfo with the current warning rows, the same page
			// shown after nextNewsInfo, from which nextAdd can replace them.
			if (null != request.getParameter("type")) {
				if (!request.getParameter("type").equals("")) {
					WarnEventSelCtrl w = new WarnEventSelCtrl();
					List list = w.getWarnEventSel(" where item.OutId='" + quote((request.getParameter("id")).trim()) + "'", "");
					request.setAttribute("warnList", list);
					forward = mapping.findForward("nextNewsInfo");

				}
			}
		} catch (UpdateException e) {
			System.out.print("发生错误的详细信息是" + e);
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			System.out.print("发生错误的详细信息是" + e);
			forward = mapping.findForward("failure");
		}

		return forward;
	}

	/**
	 * Variant of update that does not set Prop1 or the picture url itself, lets a failed lookup
	 * end in failure, and reverses the type test: the warning-selection page opens when type is
	 * missing or empty.
	 */
	public ActionForward updateAdd(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		NewsInfoForm newsInfoForm = (NewsInfoForm) (form);
		NewsInfo newsInfo = new NewsInfo();
		FormFile file = newsInfoForm.getTheFile();
		NewInfoBusiness newInfoBusiness = new NewInfoBusiness();
		String nameStr = file.getFileName();

		try {
			newsInfo = NewsInfoCtrl.getNewsInfoByPK(request.getParameter("id"));
			String userCnName = LoginUserInfoDelegate.getCnFromRequest(request);
			String userName = LoginUserInfoDelegate.getSnFromRequest(request);
			String inputDept = LoginUserInfoDelegate.getOuidFromRequest(request);

			newsInfo.setId(request.getParameter("id"));
			newsInfo.setTitle(request.getParameter("title"));
			newsInfo.setContent(request.getParameter("content"));
			String createDate = request.getParameter("createDate");
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
			newsInfo.setCreateDate(simpleDateFormat.parse(createDate));
			newsInfo.setResourceE(request.getParameter("resource"));
			newsInfo.setUpdateDate(new Date());
			newsInfo.setDeptId(inputDept);
			newsInfo.setUpdateUserId(userName);
			newInfoBusiness.upFile(file, request, newsInfo);
			NewsInfoCtrl.updateNewsInfo(newsInfo);

			forward = mapping.findForward("listAgain");

			if (null == request.getParameter("type") || request.getParameter("type").equals("")) {
				WarnEventSelCtrl w = new WarnEventSelCtrl();
				List list = w.getWarnEventSel(" where item.OutId='" + quote(request.getParameter("id")) + "'", "");
				request.setAttribute("warnList", list);
				forward = mapping.findForward("nextNewsInfo");
			}
		} catch (UpdateException e) {
			System.out.print("发生错误的详细信息是" + e);
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			System.out.print("发生错误的详细信息是" + e);
			forward = mapping.findForward("failure");
		}

		return forward;
	}

	/**
	 * Logs the text at debug level through the class logger.
	 */
	public static void say(String what) {
		logger.debug(what);
	}

	/**
	 * Fills the form from the stored row whose key is the form's id; DtoBoTransfer gets the form
	 * as first argument here, the reverse of add, so data flows from entity to form.
	 */
	public ActionForward load(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		NewsInfoForm newsInfoForm = (NewsInfoForm) (form);
		NewsInfo newsInfo = new NewsInfo();
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		try {
			newsInfo = NewsInfoCtrl.getNewsInfoByPK(newsInfoForm.getId());
			DtoBoTransfer.transferDTO2Business(newsInfoForm, newsInfo);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (FindException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		} finally {
			messages.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}
		return forward;
	}

	public ActionForward loadForView(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = load(mapping, form, request, response);
		// Relies on the failure forward being named 'failure' in the mapping; any other outcome,
		// success included, is replaced by the view forward.
		if (forward != null && "failure".equals(forward.getName())) {
			return forward;
		}
		return mapping.findForward("view");
	}

	public ActionForward loadForModify(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = load(mapping, form, request, response);
		if (forward != null && "failure".equals(forward.getName())) {
			return forward;
		}
		return mapping.findForward("modify");
	}

	public ActionForward loadForAdd(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		return mapping.findForward("input");
	}

	/**
	 * Searches news items by optional title, create-date range and creator, returning one page
	 * under the listManager attribute plus a total count, and always forwards to search.
	 */
	public ActionForward search(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {

		ActionForward forward = null;
		List list = new ArrayList();
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		NewsInfo newsInfo = new NewsInfo();
		StringBuffer sql = new StringBuffer();
		StringBuffer termSql = new StringBuffer();
		// sql feeds the page query and termSql repeats the same filters for the count; 'where 1=1'
		// lets every filter start with 'and'.
		sql.append(" where 1=1 ");

		String title = request.getParameter("title");
		String beginDate = request.getParameter("beginDate");
		String createman = request.getParameter("createManSele");
		String endDate = request.getParameter("endDate");
		String userName = LoginUserInfoDelegate.getSnFromRequest(request);
		if (title != null && !title.equals("")) {
			// || concatenates strings in the query, so title 'rain' matches any title containing
			// 'rain'.
			sql.append(" and item.Title like '%' || '" + quote(title) + "' || '%'");
			termSql.append(" and item.Title  like '%' || '" + quote(title) + "' || '%'");
		}

		// Dates have to be yyyy-mm-dd to fit the to_date mask.
		if (beginDate != null && !beginDate.equals("")) {
			sql.append(" and item.CreateDate >= to_date('" + quote(beginDate) + "','yyyy-mm-dd') ");
			termSql.append(" and item.CreateDate >=  to_date('" + quote(beginDate) + "','yyyy-mm-dd') ");
		}
		if (endDate != null && !endDate.equals("")) {
			sql.append("  and item.CreateDate <= to_date('" + quote(endDate) + "','yyyy-mm-dd') ");
			termSql.append("  and item.CreateDate <= to_date('" + quote(endDate) + "','yyyy-mm-dd') ");
		}
		if (createman != null && !createman.equals("")) {
			// The comparison is reversed: a row matches when its UpdateUserId appears inside the
			// submitted text, so 'u1,u2' matches items by u1 or by u2.
			sql.append(" and '" + quote(createman) + "' like '%' || item.UpdateUserId || '%'");
			termSql.append(" and '" + quote(createman) + "' like '%' || item.UpdateUserId || '%'");
		}

		int count = 0;
		String countsql = "";
		// With no filter countsql stays empty and the count covers all rows; the ORDER BY below
		// goes only into the page query.
		if (!termSql.toString().equals("")) {
			countsql = " where 1=1 " + termSql.toString();
		}

		try {
			// Counting uses NewsInfoCtrl while the page comes from NewsInfoSearcher; a
			// FindException is printed and whatever was not yet fetched stays 0 or empty.
			count = NewsInfoCtrl.getQueryCount(countsql);
			sql.append("  order by item.CreateDate desc ");
			list = NewsInfoSearcher.findNewsInfoByCondition(sql.toString(), pageNo, pageSize);
		} catch (FindException e) {
			e.printStackTrace();
		}

		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("listManager", list);

		forward = mapping.findForward("search");

		return forward;
	}
}
