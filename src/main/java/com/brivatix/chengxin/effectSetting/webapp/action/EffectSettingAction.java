/*
 * Struts action whose handler methods create, update, delete, display and list EffectSetting
 * records attached to NewsInfo items. Each handler fetches the bean named "EffectSettingManager",
 * reads request parameters and forwards to a named mapping; create, update and delete all return
 * to "search". Most failures are printed and swallowed, so the forward still happens. Listing
 * handlers build HQL as text, pass user input through escapeQuotes, page results with
 * PageFindUtil, and publish lists and totalCount as request attributes for the view.
 */
package com.brivatix.chengxin.effectSetting.webapp.action;

import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.chengxin.effectSetting.model.EffectSetting;
import com.brivatix.chengxin.effectSetting.service.EffectSettingManager;
import com.brivatix.chengxin.news.NewsInfo;
import com.brivatix.chengxin.news.dao.NewsInfoSearcher;
import com.brivatix.chengxin.warnEventSel.dao.WarnEventSelSearcher;
import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.pagetag.util.PageFindUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.springframework.orm.ObjectRetrievalFailureException;

public class EffectSettingAction extends BaseAction {

	/* Doubles single quotes so a value can sit inside an HQL string literal */
	private static String escapeQuotes(String value) {
		// A null value stays null, which StringBuffer and string concatenation then write as the
		// four letters null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Deletes the record named by the effectid parameter, and a missing or empty id skips the
	 * delete. An unknown id makes the DAO throw ObjectRetrievalFailureException, which this method
	 * lets propagate.
	 */
	public ActionForward delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("Entering 'delete' method");
		}
		String effectSettingId = request.getParameter("effectid");
		EffectSettingManager effectSettingManager = (EffectSettingManager) this
				.getBean("EffectSettingManager");
		if(effectSettingId != null && !effectSettingId.equals("")) {
		effectSettingManager.removeEffectSetting(effectSettingId);
    }
		return mapping.findForward("search");
	}

	public ActionForward save(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		if (log.isDebugEnabled()) {
			log.debug("Entering 'save' method");
		}
		List userList = new ArrayList();
		SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String userid = LoginUserInfoDelegate.getCnFromRequest(request);
		String userName = LoginUserInfoDelegate.getSnFromRequest(request);
		String deptId = LoginUserInfoDelegate.getOuFromRequest(request);
		Date datenow1;

		String effectType = request.getParameter("effectType");
		String effectCent = request.getParameter("effectCent");
		// Without an effectCent parameter, nothing is saved.
		if (effectCent == null) {
			return mapping.findForward("search");
		}
		String newsid = request.getParameter("newsid");
		Date date = new Date();
		long time = date.getTime();
		datenow1 = new Date(time);
		EffectSetting effectSetting = new EffectSetting();
		try {
			EffectSettingManager effectSettingManager = (EffectSettingManager) this
					.getBean("EffectSettingManager");
			// A fresh UUID key is assigned here, so every submission creates a new record, even
			// for the same news item.
			effectSetting.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
			effectSetting.setNewsId(newsid);
			effectSetting.setEffectType(effectType);
			// A non-numeric effectCent throws NumberFormatException here, before the save, and the
			// exception is only printed.
			effectSetting.setEffectCent(new BigDecimal(effectCent));
			effectSetting.setGradeMan(userName);
			// Formatting to yyyy-MM-dd and parsing back drops the time of day, so a timestamp of
			// 14:35 is stored as 00:00 of the same day.
			effectSetting.setGradeDate(bartDateFormat.parse(bartDateFormat.format(datenow1)));
			effectSettingManager.saveEffectSetting(effectSetting);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return mapping.findForward("search");
	}

	public ActionForward update(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		if (log.isDebugEnabled()) {
			log.debug("Entering 'save' method");
		}
		List userList = new ArrayList();
		SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String userid = LoginUserInfoDelegate.getCnFromRequest(request);
		String userName = LoginUserInfoDelegate.getSnFromRequest(request);
		String deptId = LoginUserInfoDelegate.getOuFromRequest(request);
		Date datenow1;
		String effectType = request.getParameter("effectType");
		// Missing parameters fall back to an empty type and a score of 0 rather than aborting, as
		// save does.
		if (effectType == null) {
			effectType = "";
		}
		String effectCent = request.getParameter("effectCent");
		if (effectCent == null) {
			effectCent = "0";
		}
		String effectSettingId = request.getParameter("effectid");
		Date date = new Date();
		long time = date.getTime();
		datenow1 = new Date(time);
		EffectSetting effectSetting = new EffectSetting();
		try {
			EffectSettingManager effectSettingManager = (EffectSettingManager) this
					.getBean("EffectSettingManager");
			// Loads the existing record so that only type, score, grader and grading date change.
			// An unknown id throws ObjectRetrievalFailureException, and nothing is updated.
			effectSetting = effectSettingManager
					.getEffectSetting(effectSettingId);

			effectSetting.setEffectType(effectType);
			effectSetting.setEffectCent(new BigDecimal(effectCent));
			effectSetting.setGradeMan(userName);
			effectSetting.setGradeDate(bartDateFormat.parse(bartDateFormat.format(datenow1)));
			effectSettingManager.alerEffectSetting(effectSetting);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (ObjectRetrievalFailureException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return mapping.findForward("search");
	}

	public ActionForward modiview(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		if (log.isDebugEnabled()) {
			log.debug("Entering 'save' method");
		}

		String effectSettingId = request.getParameter("effectid");
		// This stays an empty EffectSetting if the lookup fails, so the view receives an empty
		// object instead of an error.
		EffectSetting effectSetting = new EffectSetting();
		try {
			EffectSettingManager effectSettingManager = (EffectSettingManager) this
					.getBean("EffectSettingManager");
			effectSetting = effectSettingManager
					.getEffectSetting(effectSettingId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request.setAttribute("effectSetting", effectSetting);
		request.setAttribute("effectid", effectSettingId);
		return mapping.findForward("modiview");
	}

	public ActionForward qyview(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		if (log.isDebugEnabled()) {
			log.debug("Entering 'save' method");
		}

		List list = new ArrayList();
		String sql = "";
		String newsid = request.getParameter("newsid");
		// Called outside the try block, so any exception from EffectTools propagates out of the
		// handler.
		String seletype = EffectTools.getSeleType(newsid);
		EffectSetting effectSetting = new EffectSetting();
		String typeflag = "";

		try {
			// Fetches WarnEventSel rows whose OutId equals newsid.
			sql = (new StringBuffer(" where item.OutId = '").append(escapeQuotes(newsid)).append("'")).toString();
			list = WarnEventSelSearcher.findWarnEventSelByCondition(sql);
			
			// typeflag becomes "0" or "1" for the two labels checked here and stays empty for any
			// other value or null.
			if (seletype != null && seletype.equals("行业")) {
				typeflag = "0";
			}
			if (seletype != null && seletype.equals("企业")) {
				typeflag = "1";
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		request.setAttribute("list", list);
		request.setAttribute("typeflag", typeflag);
		return mapping.findForward("qyview");
	}

	/**
	 * Performs the same lookup as modiview and forwards to the same "modiview" mapping.
	 */
	public ActionForward hangyview(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		if (log.isDebugEnabled()) {
			log.debug("Entering 'save' method");
		}

		String effectSettingId = request.getParameter("effectid");
		EffectSetting effectSetting = new EffectSetting();
		try {
			EffectSettingManager effectSettingManager = (EffectSettingManager) this
					.getBean("EffectSettingManager");
			effectSetting = effectSettingManager
					.getEffectSetting(effectSettingId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request.setAttribute("effectSetting", effectSetting);
		request.setAttribute("effectid", effectSettingId);
		return mapping.findForward("modiview");
	}

	/**
	 * Shows news items that have effect settings, and the settings themselves, as two
	 * independently paged lists of 8 rows per page unless the request gives a size. The same
	 * pageNo applies to both lists.
	 */
	public ActionForward list(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request, 8);
		List newinfolist = new ArrayList();
		List effectlist = new ArrayList();
		String newinfosql = "" ;
		String effectsql = "";
		newinfosql = (new StringBuffer(" from NewsInfo item where item.Id in (select item.NewsId from EffectSetting item)")).append(" order by item.Id").toString();
		effectsql = (new StringBuffer(" from EffectSetting item where item.NewsId in (select item.Id from NewsInfo item)")).append(" order by item.NewsId").toString();
		EffectSettingManager effectSettingManager = (EffectSettingManager) this
		.getBean("EffectSettingManager");
		EffectSetting effectSetting = new EffectSetting();
		int count = 0;

		try {
			newinfolist = effectSettingManager.getList("select item ".concat(newinfosql), pageNo, pageSize);
			effectlist = effectSettingManager.getList("select item ".concat(effectsql), pageNo, pageSize);
			// totalCount is the unpaged number of EffectSetting rows and is fetched only when the
			// current page is non-empty, so a page past the last one reports 0.
			if (effectlist != null && effectlist.size() > 0) {
				count = effectSettingManager.getEffectSettings("select item ".concat(effectsql)).size();
			} else {
				count = 0;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("newinfolist", newinfolist);
		request.setAttribute("effectlist", effectlist);
		forward = mapping.findForward("list");
		return forward;
	}

	/**
	 * Produces the same output as list, with optional filters on news title, grader and grading
	 * date range.
	 */
	public ActionForward search(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request, 8);
		List newinfolist = new ArrayList();
		List effectlist = new ArrayList();
		String newinfoterm = "";
		String effectterm = "";
		String title = request.getParameter("title");
		String gradeMan = request.getParameter("createManSele");
		String beginDate = request.getParameter("beginDate");
		String endDate = request.getParameter("endDate");
		
		if(title != null && !title.equals("")) {
			// Matches titles containing the input, using || concatenation around the escaped
			// value.
			newinfoterm = " and item.Title  like '%' || '"+escapeQuotes(title)+"' || '%' ";
		}
		if(gradeMan != null && !gradeMan.equals("")) {
			// The comparison is reversed: a record matches when the input contains its GradeMan,
			// so input "abc" matches a GradeMan of "b".
			effectterm = " and '"+escapeQuotes(gradeMan) + "' like '%' || item.GradeMan || '%'";
		}
		if(beginDate != null && !beginDate.equals("") && endDate != null && !endDate.equals("")) {
			// The range applies only when both dates are given. Each date is passed as yyyy-MM-dd
			// text to the database's to_date, and both bounds are inclusive.
			effectterm += " and item.GradeDate >= to_date('"+escapeQuotes(beginDate) +"','yyyy-MM-dd') and item.GradeDate <= to_date('"+escapeQuotes(endDate)+"','yyyy-MM-dd')";
		}
		// Each query applies its own entity's filter outside the subquery and the other entity's
		// filter inside it, so both lists honour every filter. The where 1=1 lets fragments that
		// start with and be appended unchanged. With only a title given, the subquery here ends in
		// where 1=1 ), and the title test follows it.
		String newinfosql = (new StringBuffer(" from NewsInfo item where item.Id in (select item.NewsId from EffectSetting item where 1=1 ")).append(effectterm +")"+" "+newinfoterm+" order by item.Id").toString();
		String effectsql = (new StringBuffer(" from EffectSetting item where item.NewsId in (select item.Id from NewsInfo item where 1=1 ")).append(newinfoterm+")"+" "+effectterm+" order by item.NewsId").toString();
		EffectSettingManager effectSettingManager = (EffectSettingManager) this
		.getBean("EffectSettingManager");
		EffectSetting effectSetting = new EffectSetting();
		int count = 0;

		try {
			newinfolist = effectSettingManager.getList("select item ".concat(newinfosql), pageNo, pageSize);
			effectlist = effectSettingManager.getList("select item ".concat(effectsql), pageNo, pageSize);
			if (effectlist != null && effectlist.size() > 0) {
				count = effectSettingManager.getEffectSettings("select item ".concat(effectsql)).size();
			} else {
				count = 0;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("newinfolist", newinfolist);
		request.setAttribute("effectlist", effectlist);
		forward = mapping.findForward("list");
		return forward;
	}
	/* 管理 */
	public ActionForward addlistManager(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response){
		
		// Lists news items that have no EffectSetting yet, 7 per page by default and newest update
		// first, for choosing one to grade.
		ActionForward forward = null;
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request, 7);
		ActionMessages msgs = new ActionMessages();
		ActionMessage msg = null;
		
		int count =0;
		List ResultList = new ArrayList();
		List list = new ArrayList();
		StringBuffer queryClause = new StringBuffer();
		try{
			
			queryClause.append("");
			// totalCount comes from NewsInfoSearcher.getQueryCount and is computed apart from the
			// not-in filter used by the page query below.
			count = NewsInfoSearcher.getQueryCount(queryClause.toString());
			
			queryClause = new StringBuffer();
			// The projection yields one Object[] per row, and its six positions are read back by
			// index below, so the select order and the casts must stay in step.
			queryClause.append("select item").append(".").append(NewsInfo.PROP_ID).append(", item")
			.append(".").append(NewsInfo.PROP_TITLE)
			.append(", item").append(".").append(NewsInfo.PROP_SORTID)
			.append(", item").append(".").append(NewsInfo.PROP_UPDATE_USER_ID)
			.append(", item").append(".").append(NewsInfo.PROP_CREATE_DATE)
			.append(", item").append(".").append(NewsInfo.PROP_UPDATE_DATE)
			.append(" from NewsInfo as item where 1=1");
			// Excludes news items already referenced by any EffectSetting.
			queryClause.append(" and item.Id not in (select item.NewsId  from EffectSetting item)");
			queryClause.append(" ORDER BY item").append(".").append(NewsInfo.PROP_UPDATE_DATE)
				.append(" DESC");
			list = NewsInfoSearcher.findMore(queryClause.toString(), pageNo, pageSize);

			if (list!= null && !list.isEmpty()) {
				for (int n = 0; n < list.size(); n++) {
					Object[] queryResult = (Object[]) list.get(n);
					NewsInfo newsInfoObj = new NewsInfo();
					newsInfoObj.setId((String)queryResult[0]);
					newsInfoObj.setTitle((String)queryResult[1]);
					newsInfoObj.setSortid((String)queryResult[2]);
					newsInfoObj.setUpdateUserId((String)queryResult[3]);
					newsInfoObj.setCreateDate((Date)queryResult[4]);
					newsInfoObj.setUpdateDate((Date)queryResult[5]);
					ResultList.add(newsInfoObj);
				}
			}			
			// The same message key is used on success and on FindException, and the finally block
			// saves whichever message was set.
			msg = new ActionMessage("messages.common", "");

			forward = mapping.findForward("add");
		} catch (FindException e) {
			e.printStackTrace();
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("add");
		} finally {
			msgs.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, msgs );
		}
		
		/* 检索结果 */
		request.setAttribute("totalCount", new Integer(count));
		// After a FindException, ResultList is still empty, since both searcher calls come before
		// the conversion loop.
		request.setAttribute("listManager", ResultList);
		return forward;
	}

}
