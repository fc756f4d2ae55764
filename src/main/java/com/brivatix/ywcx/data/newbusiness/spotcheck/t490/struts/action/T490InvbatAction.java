/*
 * Handles web requests for batch records kept through T490InvbatCtrl and T490InvbatSearcher, and
 * pages through invoice rows of ywcx.t491_invdata joined to their batch in ywcx.t490_invbat. As a
 * DispatchAction it runs the method named by the request's dispatch parameter, as in the
 * dispatch=load URLs built here. Each method reads paging or filter parameters, then queries or
 * writes through the searcher, the ctrl class or a T0101EnterpriseBaseDao. It then stores results
 * and a message as request attributes and returns a named forward or a redirect. Batch state is a
 * number: add creates batches at 0, load treats 0 or 1 as open and leaves out 3, and loadForAdd
 * sets 2 or 3. add and loadForAdd redirect to load, and loadForModify runs load for its attributes
 * before showing the modify page.
 */
package com.brivatix.ywcx.data.newbusiness.spotcheck.t490.struts.action;

import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t490.T490Invbat;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t490.dao.T490InvbatCtrl;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t490.dao.T490InvbatSearcher;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t490.struts.form.T490InvbatForm;
import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBaseDao;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;

public class T490InvbatAction extends DispatchAction {

	// --- save the T0101EnterpriseBaseDao
	private T0101EnterpriseBaseDao t010dao = null;

	// --- generate a logger
	private static final Logger logger = Logger.getLogger(T490InvbatAction.class);

	// --- doubles single quotes so a value cannot end the quoted literal it is placed in
	private static String escapeSql(String value) {
		// Example: a'b becomes a''b. A null value stays null, and StringBuffer.append then writes
		// the four letters null into the SQL text.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Pages through all batches, with a page size defaulting to 12. On FindException the failure
	 * forward is returned, but totalCount and list are still set, to 0 and an empty list.
	 */
	public ActionForward list(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) {

		ActionForward forward = null;

		int pageNo = PageFindUtil.getPageNo(request);	// --- get page index
		int pageSize = PageFindUtil.getPageSize(request, 12);		// --- get
															// page size

		String msg = "";
		int count = 0;
		String strsql = "";
		String oldstrSql = "";
		List list = new ArrayList();

		// The clause matches every row and is passed to the searcher as the where part of its
		// query.
		strsql = "where 1=1";

		oldstrSql = oldstrSql + strsql;

		try {
			count = T490InvbatSearcher.getQueryCount("");
			list = T490InvbatSearcher.findT490InvbatByCondition(oldstrSql, pageNo,
					pageSize);
			msg = "";
			forward = mapping.findForward("list");
		} catch (FindException e) {
			msg = "\u6837\u8868\u8bbe\u7f6e\u6570\u636e\u9519\u8bef";
			forward = mapping.findForward("failure");
		} finally {
			// Runs on both paths, so the page always gets a message attribute, empty on success.
			request.setAttribute("message", msg);
		}

		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("list", list);

		return forward;
	}
	
	
	/**
	 * Works like list but also loads operation codes of type HYML into hylist and forwards to
	 * list1. It catches every Exception, so a failed code lookup also leads to the failure
	 * forward.
	 */
	public ActionForward arraylist(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) {

		ActionForward forward = null;

		int pageNo = PageFindUtil.getPageNo(request);	// --- get page index
		int pageSize = PageFindUtil.getPageSize(request, 12);		// --- get
															// page size

		String msg = "";
		int count = 0;
		String strsql = "";
		String oldstrSql = "";
		List list = new ArrayList();
		t010dao=new T0101EnterpriseBaseDao();
		strsql = "where 1=1";

		oldstrSql = oldstrSql + strsql;

		try {
			String strhy="select * from ywcx.t0100_operation_code it where it.type='HYML'";
			List strlist=t010dao.getList(strhy);
			request.setAttribute("hylist",strlist);
			count =T490InvbatSearcher.getQueryCount(oldstrSql);
			list = T490InvbatSearcher.findT490InvbatByCondition(oldstrSql, pageNo,
					pageSize);
			msg = "";
			forward = mapping.findForward("list1");
		} catch (Exception e) {
			msg = "\u6837\u8868\u8bbe\u7f6e\u6570\u636e\u9519\u8bef";
			forward = mapping.findForward("failure");
		} finally {
			request.setAttribute("message", msg);
		}

		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("list", list);

		return forward;
	}
	
	
	// --- search the invoice data, filtered by batch, department, number, enterprise type and trade type
	public ActionForward querylist(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) {

		ActionForward forward = null;

		int pageNo = PageFindUtil.getPageNo(request);	// --- get page index
		int pageSize = PageFindUtil.getPageSize(request, 8);		// --- get
															// page size

		String msg = "";
		int count = 0;
		String strsql = "";
		String oldstrSql = "";
		List list = new ArrayList();
		
		// The value "0" for chypc, jypart and hytype, and "3" for type, mean no filter. Any other
		// value, including a missing one, adds an equality clause, and a null is written as the
		// text null.
		String chypc=request.getParameter("chypc");
		String cynum=request.getParameter("cynum");
		String type = request.getParameter("type");
		String hytype = request.getParameter("hytype");
		String jypart = request.getParameter("jypart");
		
		StringBuffer buffer = new StringBuffer();

		buffer
				.append("select * from (select a.*,b.bat_name,b.bat_stat from ywcx.t491_invdata a inner join ywcx.t490_invbat b on (b.bat_id=a.bat_id)) itm where 1=1 ");
		if (!"0".equals(chypc)) {
			buffer.append(" and itm.bat_name='").append(escapeSql(chypc)).append("'");
		}
		if (!"0".equals(jypart)) {
			buffer.append(" and itm.prop16='").append(escapeSql(jypart)).append("'");
		}
		// The number filter applies only when cynum is non-empty, and it matches a substring: 123
		// matches ABC1234.
		if (cynum != null && !"".equals(cynum)) {
			buffer.append("  and itm.inv_no like '%").append(escapeSql(cynum)).append("%'");
		}
		if (!"3".equals(type)) {
			buffer.append("  and itm.enterprise_type='").append(escapeSql(type)).append(
					"'");
		}
		if (!"0".equals(hytype)) {
			buffer.append("  and itm.trade_type='").append(escapeSql(hytype)).append("'");
		}
		t010dao=new T0101EnterpriseBaseDao();
		try {
			// The count wraps the whole filtered query in a subquery, so the total and the page
			// see the same filters.
			String sqlcont="select count (*) from ( "+buffer.toString()+" ) ";
			count =t010dao.getgetEnterPriseInfoCount(sqlcont);
			// The matching rows go to hylist; the list attribute set below stays the empty list
			// created at the start.
			List strlist = t010dao.getList(buffer.toString(),pageNo,pageSize);
			request.setAttribute("hylist",strlist);
			msg = "";
			forward = mapping.findForward("list2");
		} catch (Exception e) {
			msg = "\u6837\u8868\u8bbe\u7f6e\u6570\u636e\u9519\u8bef";
			forward = mapping.findForward("failure");
		} finally {
			request.setAttribute("message", msg);
		}

		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("list", list);

		return forward;
	}
	
	/**
	 * Runs the same join as querylist without any filter, with page size 8, and uses the same
	 * list2 forward and hylist attribute.
	 */
	public ActionForward arrayInfolist(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) {
		
		ActionForward forward = null;

		int pageNo = PageFindUtil.getPageNo(request);	// --- get page index
		int pageSize = PageFindUtil.getPageSize(request, 8);		// --- get page size

		String msg = "";
		int count = 0;
		List list = new ArrayList();
		
		t010dao=new T0101EnterpriseBaseDao();
		
		try {
			
			String strhy="select a.*,b.bat_name,b.bat_stat from ywcx.t491_invdata a inner join ywcx.t490_invbat b on (b.bat_id=a.bat_id)";
			
			count =t010dao.getgetEnterPriseInfoCount("select count(*) from ( "+strhy+" )");
			List strlist = t010dao.getList(strhy,pageNo,pageSize);
			request.setAttribute("hylist",strlist);
			msg = "";
			forward = mapping.findForward("list2");
		} catch (Exception e) {
			msg = "\u6837\u8868\u8bbe\u7f6e\u6570\u636e\u9519\u8bef";
			forward = mapping.findForward("failure");
		} finally {
			request.setAttribute("message", msg);
		}

		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("list", list);
		return forward;
	}
	
	
	public ActionForward add(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) {

		ActionForward forward = null;

		T490InvbatForm t490InvbatForm = (T490InvbatForm) form;

		T490Invbat t490Invbat = new T490Invbat();

		String msg = "";
		
		// The batch name comes from the parameter spelled contTiime. If it is missing, trim throws
		// NullPointerException, which the generic catch turns into the failure forward.
		String contTime=request.getParameter("contTiime");

		try {

			t490Invbat.setId(UUIDFactory.getUUIDKeyGenerator().generateKey()
					.toString());

			t490Invbat.setBatName(contTime.trim());

			// A new batch starts in state 0, which load counts as open.
			BigDecimal cot=BigDecimal.valueOf(0);
			
			t490Invbat.setBatStat(cot);
			
			String userId = LoginUserInfoDelegate.getCnFromRequest(request);
			t490Invbat.setCreateUser(userId);

			java.util.Date now = new java.util.Date();
			SimpleDateFormat ds = new SimpleDateFormat("yyyy-MM-dd");
			// Now is formatted with its time, then parsed with the date-only pattern. parse reads
			// just the leading yyyy-MM-dd and ignores the rest, so the stored date is midnight of
			// the current day in the default time zone.
			java.util.Date date = ds.parse(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
			
			t490Invbat.setCreateDate(date);

			
			T490InvbatCtrl.addT490Invbat(t490Invbat);

			msg = "";
			// Success redirects to dispatch=load rather than forwarding; the finally block still
			// sets the empty message.
			return new ActionForward("/t490Invbat/t490InvbatAction.do?dispatch=load");
		} catch (InsertException e) {
			msg = "\u6dfb\u52a0\u5931\u8d25";
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			msg = "\u6dfb\u52a0\u5f02\u5e38";
			forward = mapping.findForward("failure");
		} finally {
			request.setAttribute("message", msg);
		}

		return forward;
	}
	
	public ActionForward delete(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) {

		ActionForward forward = null;

		T490InvbatForm t490InvbatForm = (T490InvbatForm) form;

		ActionMessages messages = new ActionMessages();

		ActionMessage msg = null;

		try {
			// --- delete
			T490InvbatCtrl.deleteT490InvbatByPK(t490InvbatForm.getId());
			// Success and DeleteException both use key messages.common with an empty argument, so
			// only the chosen forward tells them apart.
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (DeleteException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} finally {
			// The message is stored under Struts' global message key and saved to the request on
			// both paths.
			messages.add("org.apache.struts.action.GLOBAL_MESSAGE", msg);
			this.saveMessages(request, messages);
		}

		return forward;
	}
	
	public ActionForward update(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) {

		ActionForward forward = null;

		T490InvbatForm t490InvbatForm = (T490InvbatForm) form;

		T490Invbat t490Invbat = new T490Invbat();

		ActionMessages messages = new ActionMessages();

		ActionMessage msg = null;

		try {
			// --- transfer
			DtoBoTransfer.transferDTO2Business(t490Invbat, t490InvbatForm);
			// The form's fields are first copied into a new business object. An exception from
			// that copy reaches the generic catch with its own message text, while UpdateException
			// gets an empty argument.
			T490InvbatCtrl.updateT490Invbat(t490Invbat);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (UpdateException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			msg = new ActionMessage("messages.common", "\u8fdb\u884c\u5bf9\u8c61\u8f6c\u6362\u65f6\u53d1\u751f\u9519\u8bef\uff01");
			forward = mapping.findForward("failure");
		} finally {
			messages.add("org.apache.struts.action.GLOBAL_MESSAGE", msg);
			this.saveMessages(request, messages);
		}

		return forward;
	}

	public ActionForward load(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) {

		ActionForward forward = null;

		int count = 0;

		int pageNo = PageFindUtil.getPageNo(request); // --- get page index
		int pageSize = PageFindUtil.getPageSize(request, 12); // --- get page size

		String queryClause = "";

		String orderClause = "";
		
		String stat=request.getParameter("stat");

		request.setAttribute("stat",stat);
		
		String oldStr = "";

		String msg = null;

		T490InvbatForm t490InvbatForm = (T490InvbatForm) form;

		T490Invbat t490Invbat = new T490Invbat();
		
		List newlist=null;

		// Open batches are those in state 0 or 1; PROP_BAT_STAT supplies the property name used in
		// the clause.
		queryClause = new StringBuffer("where item.").append(
				T490Invbat.PROP_BAT_STAT).append("='0'  or item.").append(
				T490Invbat.PROP_BAT_STAT).append("='1'").toString();

		orderClause = orderClause + queryClause;

		// Selects every batch not in state 3; it is used only to decide sport_month below.
		String newstq=new StringBuffer("where item.").append(
				T490Invbat.PROP_BAT_STAT).append(" !='3'").toString();
		
		
		List list = new ArrayList();

		try {
			count =T490InvbatSearcher.getQueryCount(orderClause);
			// Both lookups ask for up to 1000 rows at the requested page number.
			list = T490InvbatSearcher.findT490InvbatByCondition(orderClause, pageNo,
							1000);
			newlist=T490InvbatSearcher.findT490InvbatByCondition(newstq, pageNo,
					1000);
			msg = "";
			forward = mapping.findForward("sportlist");
		} catch (FindException e) {
			msg = "\u62bd\u6837\u8868\u8bbe\u7f6e\u51fa\u73b0\u5f02\u5e38";
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			msg = "\u62bd\u6837\u8868\u8bbe\u7f6e\u51fa\u73b0\u5f02\u5e38";
			forward = mapping.findForward("failure");
		} finally {
			request.setAttribute("message", msg);
		}
		
		// When an open batch exists, no month is suggested, so sport_month is blank.
		if(list !=null && !list.isEmpty()){
			
			T490Invbat po=(T490Invbat)list.get(0);
			
			request.setAttribute("sport_month","");
			
		}else{
			// --- no open batch: suggest the month following the latest batch, or the current month
			String oldStr1 = "";
			// Takes the greatest bat_name in descending text order, reads it as yyyy-mm and adds
			// one month, so a December name gives January of the next year. The name must have
			// that form, or to_date fails and the catch below only sets msg and prints the trace.
			String strsq2="select to_char(add_months(to_date(b.bat_name,'yyyy-mm'),1),'yyyy-mm') a "+
                 " from (select d.bat_name from (select   it.bat_name "+
                 " from ywcx.t490_invbat it  order by  it.bat_name desc) d where rownum<=1) b";
			oldStr1=oldStr1+strsq2;
			t010dao=new T0101EnterpriseBaseDao();
			try {
				List listcont=t010dao.getList(strsq2);
				if(listcont !=null && !listcont.isEmpty()){
					String strcont=(String)listcont.get(0);
					// The computed month is offered only when no batch outside state 3 exists;
					// otherwise sport_month is blank.
					if(newlist ==null || newlist.isEmpty()){
						request.setAttribute("sport_month",strcont);
					}else{
						request.setAttribute("sport_month","");
					}
				}else{
					// With no batch rows at all, the first seven characters of yyyy-MM-dd HH:mm:ss
					// give the current month as yyyy-MM.
					java.util.Date now = new java.util.Date();
					String nowtime=new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now);
					request.setAttribute("sport_month",nowtime.substring(0,7));
				}
				
			} catch (Exception e1) {
				msg = "\u65f6\u95f4\u8fd0\u7b97\u9519\u8bef";
				e1.printStackTrace();
			}
		}
		// The forward comes from the first lookup (sportlist or failure); errors in the month
		// lookup do not change it.
		return forward;
	}

	public ActionForward loadForView(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) {
		ActionForward forward = null;

		int count = 0;
		
		int pageNo = PageFindUtil.getPageNo(request); // --- get page index
		
		int pageSize = PageFindUtil.getPageSize(request, 12); // --- get page size
		
		String queryClause = "";
		
		String orderClause = "";
		
		String oldStr = "";
		
		String msg = null;
		
		T490InvbatForm t490InvbatForm = (T490InvbatForm) form;
		
		T490Invbat t490Invbat = new T490Invbat();
		
		queryClause = new StringBuffer("where item.").append(
				T490Invbat.PROP_BAT_STAT).append("='0'  or item.").append(
				T490Invbat.PROP_BAT_STAT).append("='1'").toString();
		orderClause = orderClause + queryClause;

		List list = new ArrayList();
		try {
			// Uses the same open-batch clause as load: state 0 or 1.
			count =T490InvbatSearcher.getQueryCount(orderClause);
			list = T490InvbatSearcher.findT490InvbatByCondition(orderClause, pageNo,
							1000);
			msg = "";
		} catch (Exception ex) {
			msg="\u68c0\u6d4b\u5931\u8d25";
			ex.printStackTrace();
			request.setAttribute("message", msg);
			// Any lookup error returns the failure forward at once, with the message set.
			return mapping.findForward("failure");
		}
		if(!list.isEmpty() && list !=null){
			
			T490Invbat po=(T490Invbat)list.get(0);
			
			String stat=po.getBatName();
			
			// When an open batch exists, control goes to the t491 action's addchack with the first
			// row's name as contTiime. The name is appended to the URL without encoding.
			return new ActionForward("/t491Invdata/t491InvdataAction.do?dispatch=addchack&contTiime="+stat);
		}else{
			// With no open batch, the view page is shown.
			forward = mapping.findForward("view");
			return forward;
		}
	}

	public ActionForward loadForModify(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) {

		// Called only for the request attributes it sets (stat, message, sport_month). Its forward
		// is discarded, so the modify page is shown even when load chose failure.
		load(mapping, form, request, response);

		return mapping.findForward("modify");
	}

	public ActionForward loadForAdd(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) {
		
		int pageNo = PageFindUtil.getPageNo(request); // --- get page index
		int pageSize = PageFindUtil.getPageSize(request, 12); // --- get page size
		
		String stat=request.getParameter("stat");

		ActionForward forward = null;
		
		T490Invbat t490Invbat = new T490Invbat();

		String msg = "";
		
		String conttype="2";
		
		String strcont="";
		
		String tonj=request.getParameter("tonj");
		
		// When tonj is present, the batch id comes from tonj and the state becomes 3. Otherwise
		// the id comes from stat and the state becomes 2.
		if(tonj !=null && !"".equals(tonj)){
			
			strcont=tonj;
			conttype="3";
			
		}else{
			strcont=stat;
		}
		
		try {
			
			// The batch is looked up by id, with the value escaped before it goes into the clause.
			String oldstrSql = new StringBuffer("where item.").append(
					T490Invbat.PROP_ID).append("='").append(escapeSql(strcont)).append("'").toString();

			List list = T490InvbatSearcher.findT490InvbatByCondition(oldstrSql, pageNo,
					1000);
			
			// If no batch has this id, get(0) throws IndexOutOfBoundsException, and the catch
			// returns the failure forward.
			T490Invbat t490po=(T490Invbat)list.get(0);
			
			// conttype is only "2" or "3", parsed to an int and wrapped as a BigDecimal state.
			t490po.setBatStat(BigDecimal.valueOf(Integer.parseInt(conttype)));
			
			T490InvbatCtrl.updateT490Invbat(t490po);
			
			msg = "";
			forward = mapping.findForward("success");
			
		} catch (Exception e) {
			msg = "\u66f4\u65b0\u72b6\u6001\u5931\u8d25";
			e.printStackTrace();
			request.setAttribute("message", msg);
			return mapping.findForward("failure");
		}
		
		// On success the request redirects to dispatch=load, so the batch page is rebuilt with the
		// new state.
		return new ActionForward("/t490Invbat/t490InvbatAction.do?dispatch=load");
	}

}
