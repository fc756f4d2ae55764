/*
 * Struts handlers for viewing, editing, pausing, resuming and listing schedules, each fetching the
 * schedule manager bean through getBean and passing work to it. pauseServer and resumeServer
 * change a schedule's state string, adjust its trigger and persist through alerSchedule. editView
 * loads one schedule into request attributes and stores serverid in the session; edit reads
 * serverid back from that session, so editView must run first in the same session. edit rebuilds
 * the timing fields from request parameters, has the manager turn them into a cron rule and
 * reschedules only active schedules. search and list build query strings and fetch one page plus a
 * total count.
 */
package com.brivatix.chengxin.schedule.webapp.action;

import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.chengxin.schedule.model.Schedule;
import com.brivatix.chengxin.schedule.service.ScheduleManager;
import com.brivatix.chengxin.schedule.webapp.form.ScheduleForm;
import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.brivatix.tools.pagetag.util.PageFindUtil;

import java.text.ParseException;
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
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Handlers keep no fields between requests; the only data shared across calls is the session
 * attribute serverid.
 */
public final class ScheduleAction extends BaseAction {

	/**
	 * Does no work and routes to the search forward, so any submitted form input is dropped.
	 */
	public ActionForward cancel(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		return mapping.findForward("search");
	}
	
	/**
	 * Sets the schedule named by the serverid parameter to the state string that edit treats as
	 * not active, pauses its trigger, then persists the change and queues schedule.deleted for the
	 * pause forward.
	 */
	public ActionForward pauseServer(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		ActionMessages errors = new ActionMessages();
		Schedule schedule =new Schedule();
		ScheduleManager mgr = (ScheduleManager) getBean("ScheduleManager");
		
		String serverid = request.getParameter("serverid");
		schedule = mgr.getSchedule(serverid);
		schedule.setState("注销");
		
		//暂停Trigger
		mgr.pauseTrigger(schedule);
		// alerSchedule is reached only if pauseTrigger returns normally.
		mgr.alerSchedule(schedule);
		errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("schedule.deleted"));
		saveMessages(request, errors);
		
		return mapping.findForward("pause");
	}

	/**
	 * Counterpart of pauseServer: sets the state string that edit checks before calling
	 * ruleUpdate, resumes the trigger and persists.
	 */
	public ActionForward resumeServer(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		ActionMessages errors = new ActionMessages();
		Schedule schedule =new Schedule();
		ScheduleManager mgr = (ScheduleManager) getBean("ScheduleManager");
		
		String serverid = request.getParameter("serverid");
		schedule = mgr.getSchedule(serverid);
		schedule.setState("有效");
		
		//恢复Trigger
		mgr.resumeTrigger(schedule);
		mgr.alerSchedule(schedule);
		errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("schedule.updated"));
		saveMessages(request, errors);
		
		return mapping.findForward("resume");
	}

	/**
	 * Exposes each non-null timing field of the schedule as a request attribute for the edit page;
	 * with no serverid an empty Schedule is used, so none are set. serverid is copied to the
	 * session even when null, and edit reads it from there.
	 */
	public ActionForward editView(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {

		HttpSession session = request.getSession();
		SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Schedule schedule = new Schedule();
		/*读取参数*/
		String serverid = request.getParameter("serverid");
		
		if(serverid!=null){
			ScheduleManager mgr = (ScheduleManager) getBean("ScheduleManager");
			schedule = mgr.getSchedule(serverid);
		}
		
		/*获取日期*/
		String triggerdate="";
		if(schedule.getTriggerDate()!=null){
			Date temptriggerdate = schedule.getTriggerDate();
			// Uses the same yyyy-MM-dd pattern that edit parses beginDate with, so the value
			// round-trips.
			triggerdate = bartDateFormat.format(temptriggerdate);
		}
		
		if(schedule.getSecondinfo()!=null){
			request.setAttribute("secondinfo", schedule.getSecondinfo());
		}
		if(schedule.getMinuteinfo()!=null){
			request.setAttribute("minuteinfo", schedule.getMinuteinfo());
		}
		if(schedule.getHourinfo()!=null){
			request.setAttribute("hourinfo", schedule.getHourinfo());
		}
		if(schedule.getWeekinfo()!=null){
			request.setAttribute("weekinfo", schedule.getWeekinfo());
		}
		if(schedule.getDayofmonth()!=null){
			request.setAttribute("dayofmonth", schedule.getDayofmonth());
		}
		if(schedule.getDayofweek()!=null){
			request.setAttribute("dayofweek", schedule.getDayofweek());
		}	
		if(schedule.getEveryWhat()!=null){
			request.setAttribute("everywhat", schedule.getEveryWhat());
		}
		if(schedule.getWorkType()!=null){
			request.setAttribute("worktype", schedule.getWorkType());
		}
		if(schedule.getTimeType()!=null){
			request.setAttribute("timetype", schedule.getTimeType());
		}
		// Checked again because triggerdate stays an empty string when the schedule has no date.
		if(schedule.getTriggerDate()!=null){
			request.setAttribute("triggerdate", triggerdate);
		}
		if(schedule.getServerName()!=null){
			request.setAttribute("servername", schedule.getServerName());
		}
		session.setAttribute("serverid", serverid);
		return mapping.findForward("editview");
	}
	
	/**
	 * Rebuilds the timing of the schedule named by the session's serverid, converts it to a cron
	 * rule through the manager and saves it; without a session serverid nothing changes and the
	 * edit forward is returned.
	 */
	public ActionForward edit(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {

		
		SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");
	
		HttpSession session = request.getSession();
		Schedule schedule = new Schedule();
		// Defaults to now and is replaced only in yc mode, so other modes store the time of the
		// edit as the trigger date.
		Date triggerdate = new Date();
		String worktype = "";
		String everywhat = "";
		String week = "";
		String dayofmonth = "";
		String dayofweek = "";
		String beginDate = "";
		String timetype = "";
		String hour = "";
		String minute = "";
		String second = "";
		String hour3 = "";
		String minute3 = "";
		String second3 = "";
		
		/*取参数*/
		String serverid = (String) session.getAttribute("serverid");
		
		// 没有参数时返回 ;
		if(serverid==null || serverid.equals("")){
		}else{

			ScheduleManager mgr = (ScheduleManager) getBean("ScheduleManager");
			schedule = mgr.getSchedule(serverid);

			/*读参数*/	
			worktype = request.getParameter("worktype");
			// In rcx mode everyWhat decides which extra fields are read: my reads week and
			// dayofmonth, mz reads dayofweek, yc parses beginDate.
			if(worktype!=null&&!worktype.equals("")&&worktype.equals("rcx")){
				everywhat = request.getParameter("everyWhat");
				if(everywhat!=null&&!everywhat.equals("")&&everywhat.equals("my")){
					week = request.getParameter("week");
					dayofmonth = request.getParameter("dayofmonth");
				}
				if(everywhat!=null&&!everywhat.equals("")&&everywhat.equals("mz")){
					dayofweek = request.getParameter("dayofweek");
				}
				if(everywhat!=null&&!everywhat.equals("")&&everywhat.equals("yc")){
					beginDate = request.getParameter("beginDate");
					// An unparsable beginDate returns to the edit forward with an errors.date
					// message carrying the bad text, before anything is saved.
					try {
						triggerdate = bartDateFormat.parse(beginDate);
					} catch (ParseException e) {
						e.printStackTrace();
						ActionMessages errors = new ActionMessages();
						errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("errors.date", beginDate));
						saveMessages(request, errors);
						return mapping.findForward("edit");
					}
				}
				timetype = request.getParameter("timetype");
				// hour1 is read only when timetype is sw; any other or missing timetype uses
				// hour2.
				if(timetype!=null&&!timetype.equals("")&&timetype.equals("sw")){
					hour = request.getParameter("hour1");
				}else{
					hour = request.getParameter("hour2");
				}
				minute = request.getParameter("minute");
				// An empty minute or second becomes 0, but a missing parameter stays null.
				if(minute!=null&&minute.equals("")){
					minute="0";
				}
				second = request.getParameter("second");
				if(second!=null&&second.equals("")){
					second="0";
				}
			}
			else{
				// Outside rcx mode the hour3, minute3 and second3 fields are used, and week,
				// dayofmonth and dayofweek keep their empty-string defaults.
				hour3 = request.getParameter("hour3");
				minute3 = request.getParameter("minute3");
				second3= request.getParameter("second3");
			}
			
			/*更新时间*/
			Date rebirthdate = new Date();
			rebirthdate.getTime();
			/* 获取登录人的信息 */
			LoginUserInfoDelegate.getCnFromRequest(request);
			// Only the sn value is kept, as the update user.
			String userName = LoginUserInfoDelegate.getSnFromRequest(request);
			LoginUserInfoDelegate.getOuFromRequest(request);
			
			//加入值
			schedule.setId(serverid);
			// Fields not read for the chosen mode are written as empty strings, clearing values
			// left from an earlier mode.
			schedule.setWeekinfo(week);
			schedule.setDayofmonth(dayofmonth);
			schedule.setDayofweek(dayofweek);
			if(everywhat!=null&&!everywhat.equals("")){
				schedule.setEveryWhat(everywhat);
			}
			else{
				// Outside rcx mode everywhat is always empty, so such schedules are stored as jg.
				schedule.setEveryWhat("jg");
			}
			schedule.setWorkType(worktype);
			schedule.setTriggerDate(triggerdate);
			schedule.setTimeType(timetype);
			schedule.setRebirthDate(rebirthdate);
			schedule.setUpdateUser(userName);
			if("rcx".equals(worktype)){
				schedule.setHourinfo(hour);
				schedule.setMinuteinfo(minute);
				schedule.setSecondinfo(second);
			}
			else{
				schedule.setHourinfo(hour3);
				schedule.setMinuteinfo(minute3);
				schedule.setSecondinfo(second3);
			}
			
			String ruleinfo = "";
			// Captured before the rule is rebuilt; edit never changes the state itself.
			String tempstate = schedule.getState();
			
			// The converters read the fields set above, so those must be set first. In rcx mode
			// my, mz and mt pick the month, week and day converters and any other everyWhat,
			// including yc, uses convertOnceToCronExp; otherwise convertFacilityToCronExp is used.
			if(worktype!=null&&worktype.equals("rcx")){
				
				if(everywhat!=null&&everywhat.equals("my")){
					ruleinfo = mgr.convertMonthToCronExp(schedule);
				}
				else if(everywhat!=null&&everywhat.equals("mz")){
					ruleinfo = mgr.convertWeekToCronExp(schedule);
				}	
				else if(everywhat!=null&&everywhat.equals("mt")){
					ruleinfo = mgr.convertDayToCronExp(schedule);
				}
				else {
					ruleinfo = mgr.convertOnceToCronExp(schedule);
				}
			}
			else{
				ruleinfo = mgr.convertFacilityToCronExp(schedule);
			}
			schedule.setRuleinfo(ruleinfo);
			
			/*当前状态为有效时，更新其定时器*/
			if(tempstate!=null&&tempstate.equals("有效")){
				// An IllegalArgumentException from ruleUpdate returns before alerSchedule, so the
				// new rule is not persisted.
				try {
					mgr.ruleUpdate(schedule);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
					return mapping.findForward("edit");
				}
			}
			// Runs for every state, so a non-active schedule has its new rule stored without its
			// trigger being touched.
			mgr.alerSchedule(schedule);
		}
		return mapping.findForward("edit");
	}
		
	/**
	 * Converts the form to a Schedule and saves it; an empty or null scheduleId counts as new and
	 * goes to search with schedule.added, otherwise to edit with schedule.updated.
	 */
	public ActionForward save(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("Entering 'save' method");
		}
		
		ActionMessages errors = new ActionMessages();

		ScheduleForm scheduleForm = (ScheduleForm) form;
		boolean isNew = ("".equals(scheduleForm.getScheduleId())  || scheduleForm.getScheduleId() == null);

		ScheduleManager mgr = (ScheduleManager) getBean("scheduleManager");
		
		Schedule schedule = (Schedule) convert(scheduleForm);
		mgr.saveSchedule(schedule);

		if (isNew) {
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("schedule.added"));
			saveMessages(request, errors);
			return mapping.findForward("search");
		} else {
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("schedule.updated"));
			saveMessages(request, errors);
			return mapping.findForward("edit");
		}
	}

	/**
	 * Pages through schedules filtered by the optional serverName, serverMode and stateSele
	 * parameters; each condition goes into both sql and term so the total count matches the listed
	 * rows.
	 */
	public ActionForward search(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("Entering 'search' method");
		}
		
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		
		int count=0;
		List list  = new ArrayList();
		new Schedule();
		String servername="";
		String servermode = "";
		String serverstate = "";
		StringBuffer sql =new StringBuffer();
		StringBuffer term = new StringBuffer();
		
		sql.append("select item from Schedule item where 1=1 ");
		servername = request.getParameter("serverName");
		servermode = request.getParameter("serverMode");
		serverstate = request.getParameter("stateSele");
		
		ScheduleManager mgr = (ScheduleManager) getBean("ScheduleManager");
		
		if(servername!=null&&!servername.equals("")){
			// 转义单引号，防止查询注入
			servername = servername.replace("'", "''");
			// Name matches by substring through || concatenation, e.g. serverName ab gives like
			// '%' || 'ab' || '%'.
			sql.append(new StringBuffer(" and item.ServerName like '%' || '")
												.append(servername).append("' || '%'").toString());
			term.append(new StringBuffer(" and item.ServerName like '%' || '")
												.append(servername).append("' || '%'").toString());
		}
		if(servermode!=null&&!servermode.equals("")){
			// Quotes are doubled here as for the name, e.g. O'x becomes O''x inside the literal.
			servermode = servermode.replace("'", "''");
			sql.append(new StringBuffer(" and item.EveryWhat = '").append(servermode).append("'").toString());
			term.append(new StringBuffer(" and item.EveryWhat = '").append(servermode).append("'").toString());
		}
		if(serverstate!=null&&!serverstate.equals("")){
			serverstate = serverstate.replace("'", "''");
			sql.append(new StringBuffer(" and item.State = '").append(serverstate).append("'").toString());
			term.append(new StringBuffer(" and item.State = '").append(serverstate).append("'").toString());
		}
		
		// The count query has its own select count prefix and reuses only term, since sql already
		// starts with select item.
		count = mgr.getCounts(new StringBuffer("select count(item) from Schedule item where 1=1")
																			  .append(term.toString())
																			  .toString());
		list=mgr.getList(sql.toString(),pageNo,pageSize);
		// The total and the current page are exposed as totalCount and list.
		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("list", list);
		
		return (mapping.findForward("search"));
	}
	
	/**
	 * Unfiltered form of search: counts all schedules, fetches one page with the same paging
	 * parameters and forwards to list.
	 */
	public ActionForward list(ActionMapping mapping,ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		
		int count=0;
		List list = new ArrayList();
		StringBuffer sql = new StringBuffer();
		
		ScheduleManager scheduleManager =(ScheduleManager) getBean("ScheduleManager");
		new Schedule();
		LoginUserInfoDelegate.getSnFromRequest(request);
		
		sql.append("select item from Schedule item where 1=1");
		
		count = scheduleManager.getCounts("select count(item) from Schedule item where 1=1");
		list = scheduleManager.getList(sql.toString(), pageNo, pageSize);
		// An empty or null result only prints a console line; the attributes are still set and the
		// list forward is used.
		if(list==null||list.size()==0){
			System.out.println("list is null");
		}
		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("list",list);
		
		forward = mapping.findForward("list");
		
		return forward;

	}
	
}
