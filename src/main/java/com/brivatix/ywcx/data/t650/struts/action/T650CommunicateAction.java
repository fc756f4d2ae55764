/*
 * Struts dispatch action behind the message screens: it lists a user's received or sent
 * T650Communicate records with column sorting, an optional send-time range and paging, sends one
 * message to each recipient held in the session, marks messages read, and offers generic list,
 * load, update and delete handlers. DispatchAction chooses which public handler runs for a
 * request, and each handler returns a named forward. Search conditions are where/order-by
 * fragments over the alias item, passed to T650CommunicateSearcher; writes go through
 * T650CommunicateCtrl or a Hibernate session opened in the handler. The session attributes
 * t650sortflag, userList and arraylist carry state between requests: the sort-direction toggle,
 * the recipient ids that must be present before add, and the unread list for the refresh view.
 */
package com.brivatix.ywcx.data.t650.struts.action;

import com.brivatix.share.pmi.SysOulist;
import com.brivatix.share.pmi.SysUser;
import com.brivatix.share.pmi.dao.SysOulistSearcher;
import com.brivatix.share.pmi.dao.SysUserSearcher;
import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.session.SessionManager;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t650.T650Communicate;
import com.brivatix.ywcx.data.t650.dao.T650CommunicateCtrl;
import com.brivatix.ywcx.data.t650.dao.T650CommunicateSearcher;
import com.brivatix.ywcx.data.t650.struts.form.T650CommunicateForm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Because this extends DispatchAction, the handler that runs is the public method whose name
 * matches the request parameter configured on the Struts mapping. Every handler must keep the
 * (mapping, form, request, response) signature for that lookup to find it.
 */
public class T650CommunicateAction extends DispatchAction    {
	
	/**
	 * Only the two read-state handlers log through this logger; the other handlers print stack
	 * traces instead.
	 */
	private static final Logger logger = Logger.getLogger(T650CommunicateAction.class);
	
	/**
	 * 显示收消息界面
	 */
	
	
	 public ActionForward getInceptWord(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)  {
		
		// Builds one where/order-by clause for the current user's received messages (To = user) or
		// sent messages (From = user). The clause may be limited to a send-time range and is
		// sorted on the clicked column. The page of results and the total count are then stored as
		// request attributes for the "inceptlist" forward. The mailbox comes from wordname or
		// typeid, the column from fieldid, and the sort direction from the session flag.
		System.out.println("getInceptWord");
		
		HttpSession session = request.getSession();
		int tempcount=0;
		Integer count = new Integer(0);
		
		ActionForward forward = null;
		// Page number and size come from PageFindUtil; this view passes 8 as the second argument
		// to getPageSize, whereas list passes none.
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize( request, 8);
		// The fallback blocks test whether this is still empty to tell that no column block
		// matched the requested fieldid.
		String queryClause = "";
		List inceptlist = new ArrayList();
		List nameQueryList = new ArrayList();
		inceptlist.clear();
		String wordname = request.getParameter("wordname");
		String fieldid = request.getParameter("fieldid");
		// The clicked column code is kept in the session under t650fieldid, and a null code is
		// stored as well.
		session.setAttribute("t650fieldid", fieldid);
		String typeid = request.getParameter("typeid");
		
		// A missing wordname or the code "ysxx" selects the received-messages label, and "yfxx"
		// selects the sent-messages label. The two query branches below compare against these
		// exact labels.
		if ( (wordname==null)||"ysxx".equals(wordname) ) {
			wordname = "已收消息";
		}
		if ( "yfxx".equals(wordname) ) {
			wordname = "已发消息";
		}
		
		// A non-empty typeid replaces wordname outright. It must therefore equal one of the two
		// labels, or neither query branch runs and only the dates and wordname reach the page.
		if( (typeid!=null)&&(!typeid.equals("")) ){
			wordname = typeid;
		}

		// The cn of the logged-in user is the value matched against the To or From property in
		// every clause below.
		String userId =LoginUserInfoDelegate.getCnFromRequest(request);
		String snuser = LoginUserInfoDelegate.getSnFromRequest(request);
		String tempdept = LoginUserInfoDelegate.getOuFromRequest(request);

		String beginDate=request.getParameter("beginDate");
		String endDate=request.getParameter("endDate");
		// Null dates become empty strings so the later checks and the escaping run without null
		// tests. The send-time range is added only when both dates are non-empty.
		if(beginDate==null){
			beginDate="";
		}
		if(endDate==null){
			endDate="";
		}else if(!endDate.equals("")){
			endDate=endDate+" 23:59:59";
		}
		// 日期直接拼入查询语句，单引号需转义
		beginDate=beginDate.replace("'", "''");
		endDate=endDate.replace("'", "''");

		// The flag drives the toggle: "0" makes the next column click sort descending and flips
		// the flag to "1", while "1" sorts ascending and flips it back to "0". There is one flag
		// for all columns, so a click on a different column continues from whatever direction the
		// last click left. Example: with the flag absent and fieldid=4, the list is SenTime desc
		// and "1" is stored; the same click again gives SenTime asc and stores "0".
		String sortflag = (String)session.getAttribute("t650sortflag");
		if ( sortflag==null ) {
			sortflag = "0";
		}
           //接收消息部分
		if ( (wordname!=null)&&wordname.equals("已收消息")) {
			// fieldid "2" sorts received messages by Subject. Each column block builds two
			// variants of the clause, one with the send-time range and one without.
			if ( ((fieldid!=null)&&fieldid.equals("2"))&&(sortflag.equals("0")) ) {
				if ((beginDate!=null)&&(endDate!=null)&&(!beginDate.equals(""))&&(!endDate.equals(""))) {
					queryClause = new StringBuffer(" where item.")
					.append(T650Communicate.PROP_TO)
					.append("='")
					.append(userId)
					.append("' and item.").append(T650Communicate.PROP_SEN_TIME) 
					.append(">= to_date('").append(beginDate) 
					.append("','yyyy-MM-dd hh24:mi:ss') and item.").append(T650Communicate.PROP_SEN_TIME) 
					.append("<=to_date('").append(endDate)
					.append("','yyyy-MM-dd hh24:mi:ss') order by item.Subject desc").toString();
				}else{
					queryClause  = new StringBuffer(" where item.")
					.append(T650Communicate.PROP_TO)
					.append("='")
					.append(userId)
					.append("'  order by item.Subject desc").toString();
				}
				session.removeAttribute("t650sortflag");
				session.setAttribute("t650sortflag","1" );
			}else if ( ((fieldid!=null)&&fieldid.equals("2"))&&(sortflag.equals("1")) ) {
				if ((beginDate!=null)&&(endDate!=null)&&(!beginDate.equals(""))&&(!endDate.equals(""))) {
					queryClause = new StringBuffer(" where item.")
					.append(T650Communicate.PROP_TO)
					.append("='")
					.append(userId)
					.append("' and item.").append(T650Communicate.PROP_SEN_TIME) 
					.append(">= to_date('").append(beginDate) 
					.append("','yyyy-MM-dd hh24:mi:ss') and item.").append(T650Communicate.PROP_SEN_TIME) 
					.append("<=to_date('").append(endDate)
					.append("','yyyy-MM-dd hh24:mi:ss')  order by item.Subject asc").toString();
				}else {
					queryClause  = new StringBuffer(" where item.")
					.append(T650Communicate.PROP_TO)
					.append("='")
					.append(userId)
					.append("'  order by item.Subject asc").toString();
				}
				session.removeAttribute("t650sortflag");
				session.setAttribute("t650sortflag","0" );
			}
			
			
			
			// fieldid "3" sorts received messages by the sender's department, FromDep.
			if ( ((fieldid!=null)&&fieldid.equals("3"))&&(sortflag.equals("0")) ) {
				if ((beginDate!=null)&&(endDate!=null)&&(!beginDate.equals(""))&&(!endDate.equals(""))) {
					queryClause = new StringBuffer(" where item.")
					.append(T650Communicate.PROP_TO)
					.append("='")
					.append(userId)
					.append("' and item.").append(T650Communicate.PROP_SEN_TIME) 
					.append(">= to_date('").append(beginDate) 
					.append("','yyyy-MM-dd hh24:mi:ss') and item.").append(T650Communicate.PROP_SEN_TIME) 
					.append("<=to_date('").append(endDate)
					.append("','yyyy-MM-dd hh24:mi:ss') order by item.FromDep desc").toString();
				}else {
					queryClause  = new StringBuffer(" where item.")
					.append(T650Communicate.PROP_TO)
					.append("='")
					.append(userId)
					.append("'  order by item.FromDep desc").toString();
				}
				session.removeAttribute("t650sortflag");
				session.setAttribute("t650sortflag","1" );
			}else if ( ((fieldid!=null)&&fieldid.equals("3"))&&(sortflag.equals("1")) ) {
				if ((beginDate!=null)&&(endDate!=null)&&(!beginDate.equals(""))&&(!endDate.equals(""))) {
					queryClause = new StringBuffer(" where item.")
					.append(T650Communicate.PROP_TO)
					.append("='")
					.append(userId)
					.append("' and item.").append(T650Communicate.PROP_SEN_TIME) 
					.append(">= to_date('").append(beginDate) 
					.append("','yyyy-MM-dd hh24:mi:ss') and item.").append(T650Communicate.PROP_SEN_TIME) 
					.append("<=to_date('").append(endDate)
					.append("','yyyy-MM-dd hh24:mi:ss')  order by item.FromDep asc").toString();
				}else{
					queryClause  = new StringBuffer(" where item.")
					.append(T650Communicate.PROP_TO)
					.append("='")
					.append(userId)
					.append("'  order by item.FromDep asc").toString();
				}
				session.removeAttribute("t650sortflag");
				session.setAttribute("t650sortflag","0" );
			}	
	
			
		
			
			// fieldid "4" sorts received messages by SenTime.
			if ( ((fieldid!=null)&&fieldid.equals("4"))&&(sortflag.equals("0")) ) {
				if ((beginDate!=null)&&(endDate!=null)&&(!beginDate.equals(""))&&(!endDate.equals(""))) {
					queryClause = new StringBuffer(" where item.")
					.append(T650Communicate.PROP_TO)
					.append("='")
					.append(userId)
					.append("' and item.").append(T650Communicate.PROP_SEN_TIME) 
					.append(">= to_date('").append(beginDate) 
					.append("','yyyy-MM-dd hh24:mi:ss') and item.").append(T650Communicate.PROP_SEN_TIME) 
					.append("<=to_date('").append(endDate)
					.append("','yyyy-MM-dd hh24:mi:ss') order by item.SenTime desc").toString();
				}else{
					queryClause  = new StringBuffer(" where item.")
					.append(T650Communicate.PROP_TO)
					.append("='")
					.append(userId)
					.append("'  order by item.SenTime desc").toString();
				}
				session.removeAttribute("t650sortflag");
				session.setAttribute("t650sortflag","1" );
			}else if ( ((fieldid!=null)&&fieldid.equals("4"))&&(sortflag.equals("1")) ) {
				if ((beginDate!=null)&&(endDate!=null)&&(!beginDate.equals(""))&&(!endDate.equals(""))) {
					queryClause = new StringBuffer(" where item.")
					.append(T650Communicate.PROP_TO)
					.append("='")
					.append(userId)
					.append("' and item.").append(T650Communicate.PROP_SEN_TIME) 
					.append(">= to_date('").append(beginDate) 
					.append("','yyyy-MM-dd hh24:mi:ss') and item.").append(T650Communicate.PROP_SEN_TIME) 
					.append("<=to_date('").append(endDate)
					.append("','yyyy-MM-dd hh24:mi:ss')  order by item.SenTime asc").toString();
				}else{
					queryClause  = new StringBuffer(" where item.")
					.append(T650Communicate.PROP_TO)
					.append("='")
					.append(userId)
					.append("'  order by item.SenTime asc").toString();	
				}
				session.removeAttribute("t650sortflag");
				session.setAttribute("t650sortflag","0" );
			}	
			
					
			
			
			
			// fieldid "6" sorts received messages by ReadTime.
			if ( ((fieldid!=null)&&fieldid.equals("6"))&&(sortflag.equals("0")) ) {
				if ((beginDate!=null)&&(endDate!=null)&&(!beginDate.equals(""))&&(!endDate.equals(""))) {
					queryClause = new StringBuffer(" where item.")
					.append(T650Communicate.PROP_TO)
					.append("='")
					.append(userId)
					.append("' and item.").append(T650Communicate.PROP_SEN_TIME) 
					.append(">= to_date('").append(beginDate) 
					.append("','yyyy-MM-dd hh24:mi:ss') and item.").append(T650Communicate.PROP_SEN_TIME) 
					.append("<=to_date('").append(endDate)
					.append("','yyyy-MM-dd hh24:mi:ss') order by item.ReadTime desc").toString();
				}else{
					queryClause  = new StringBuffer(" where item.")
					.append(T650Communicate.PROP_TO)
					.append("='")
					.append(userId)
					.append("'  order by item.ReadTime desc").toString();	
				}
				session.removeAttribute("t650sortflag");
				session.setAttribute("t650sortflag","1" );
			}else if ( ((fieldid!=null)&&fieldid.equals("6"))&&(sortflag.equals("1")) ) {
				if ((beginDate!=null)&&(endDate!=null)&&(!beginDate.equals(""))&&(!endDate.equals(""))) {
					queryClause = new StringBuffer(" where item.")
					.append(T650Communicate.PROP_TO)
					.append("='")
					.append(userId)
					.append("' and item.").append(T650Communicate.PROP_SEN_TIME) 
					.append(">= to_date('").append(beginDate) 
					.append("','yyyy-MM-dd hh24:mi:ss') and item.").append(T650Communicate.PROP_SEN_TIME) 
					.append("<=to_date('").append(endDate)
					.append("','yyyy-MM-dd hh24:mi:ss')  order by item.ReadTime asc").toString();
				}else{
					queryClause  = new StringBuffer(" where item.")
					.append(T650Communicate.PROP_TO)
					.append("='")
					.append(userId)
					.append("'  order by item.ReadTime asc").toString();	
				}
				session.removeAttribute("t650sortflag");
				session.setAttribute("t650sortflag","0" );
			}	
	
	
			
		
			// This is the fallback when no column was requested, or when the requested code has no
			// block in this branch (for example "5", which only the sent branch handles). It sorts
			// newest sent first and removes the flag, so the next column click starts descending.
			if ( fieldid == null || queryClause.equals("") ) {
				if ((beginDate!=null)&&(endDate!=null)&&(!beginDate.equals(""))&&(!endDate.equals(""))) {
					queryClause = new StringBuffer(" where item.")
					.append(T650Communicate.PROP_TO)
					.append("='")
					.append(userId)
					.append("' and item.").append(T650Communicate.PROP_SEN_TIME) 
					.append(">= to_date('").append(beginDate) 
					.append("','yyyy-MM-dd hh24:mi:ss') and item.").append(T650Communicate.PROP_SEN_TIME) 
					.append("<=to_date('").append(endDate)
					.append("','yyyy-MM-dd hh24:mi:ss') order by item.SenTime desc").toString();
				}else{
					queryClause  = new StringBuffer(" where item.")
					.append(T650Communicate.PROP_TO)
					.append("='")
					.append(userId)
					.append("'  order by item.SenTime desc").toString();		
				}	
				session.removeAttribute("t650sortflag");
			} 	
			
			
			
			// The count and the page use the same clause. On FindException only the stack trace is
			// printed and neither attribute is set, but the handler still forwards to the list
			// view.
			try {
				tempcount = T650CommunicateSearcher.getQueryCount(queryClause);
				inceptlist =T650CommunicateSearcher.findT650CommunicateByCondition( queryClause, pageNo, pageSize);
				count = new Integer(tempcount);
				request.setAttribute( "totalCount", count);
				request.setAttribute("inceptlist",inceptlist);
			} catch (FindException e) {
				e.printStackTrace();
			}
			
			
		
			 }
		 //发送消息部分
		  if ( (wordname!=null)&&wordname.equals("已发消息")) {
			  // The sent branch mirrors the received one but matches the From property. It handles
			  // columns "2" (Subject), "4" (SenTime) and "5" (recipient department ToDep); codes
			  // "3" and "6" fall through to the default below.
			  if ( ((fieldid!=null)&&fieldid.equals("2"))&&(sortflag.equals("0")) ) {
					if ((beginDate!=null)&&(endDate!=null)&&(!beginDate.equals(""))&&(!endDate.equals(""))) {
						queryClause = new StringBuffer(" where item.")
						.append(T650Communicate.PROP_FROM)
						.append("='")
						.append(userId)
						.append("' and item.").append(T650Communicate.PROP_SEN_TIME) 
						.append(">= to_date('").append(beginDate) 
						.append("','yyyy-MM-dd hh24:mi:ss') and item.").append(T650Communicate.PROP_SEN_TIME) 
						.append("<=to_date('").append(endDate)
						.append("','yyyy-MM-dd hh24:mi:ss')  order by item.Subject desc").toString();
					}else{
						queryClause  = new StringBuffer(" where item.")
						.append(T650Communicate.PROP_FROM)
						.append("='")
						.append(userId)
						.append("'  order by item.Subject desc").toString();
					}
					session.removeAttribute("t650sortflag");
					session.setAttribute("t650sortflag","1" );
				}else if ( ((fieldid!=null)&&fieldid.equals("2"))&&(sortflag.equals("1")) ) {
					if ((beginDate!=null)&&(endDate!=null)&&(!beginDate.equals(""))&&(!endDate.equals(""))) {
						queryClause = new StringBuffer(" where item.")
						.append(T650Communicate.PROP_FROM)
						.append("='")
						.append(userId)
						.append("' and item.").append(T650Communicate.PROP_SEN_TIME) 
						.append(">= to_date('").append(beginDate) 
						.append("','yyyy-MM-dd hh24:mi:ss') and item.").append(T650Communicate.PROP_SEN_TIME) 
						.append("<=to_date('").append(endDate)
						.append("','yyyy-MM-dd hh24:mi:ss')  order by item.Subject asc").toString();
					}else{
						queryClause  = new StringBuffer(" where item.")
						.append(T650Communicate.PROP_FROM)
						.append("='")
						.append(userId)
						.append("'  order by item.Subject asc").toString();
					}
					session.removeAttribute("t650sortflag");
					session.setAttribute("t650sortflag","0" );
				}
				
				
				
							
			
				// fieldid "4" sorts sent messages by SenTime.
				if ( ((fieldid!=null)&&fieldid.equals("4"))&&(sortflag.equals("0")) ) {
					if ((beginDate!=null)&&(endDate!=null)&&(!beginDate.equals(""))&&(!endDate.equals(""))) {
						queryClause = new StringBuffer(" where item.")
						.append(T650Communicate.PROP_FROM)
						.append("='")
						.append(userId)
						.append("' and item.").append(T650Communicate.PROP_SEN_TIME) 
						.append(">= to_date('").append(beginDate) 
						.append("','yyyy-MM-dd hh24:mi:ss') and item.").append(T650Communicate.PROP_SEN_TIME) 
						.append("<=to_date('").append(endDate)
						.append("','yyyy-MM-dd hh24:mi:ss')  order by item.SenTime desc").toString();
					}else{
						queryClause  = new StringBuffer(" where item.")
						.append(T650Communicate.PROP_FROM)
						.append("='")
						.append(userId)
						.append("'  order by item.SenTime desc").toString();	
					}
					session.removeAttribute("t650sortflag");
					session.setAttribute("t650sortflag","1" );
				}else if ( ((fieldid!=null)&&fieldid.equals("4"))&&(sortflag.equals("1")) ) {
					if ((beginDate!=null)&&(endDate!=null)&&(!beginDate.equals(""))&&(!endDate.equals(""))) {
						queryClause = new StringBuffer(" where item.")
						.append(T650Communicate.PROP_FROM)
						.append("='")
						.append(userId)
						.append("' and item.").append(T650Communicate.PROP_SEN_TIME) 
						.append(">= to_date('").append(beginDate) 
						.append("','yyyy-MM-dd hh24:mi:ss') and item.").append(T650Communicate.PROP_SEN_TIME) 
						.append("<=to_date('").append(endDate)
						.append("','yyyy-MM-dd hh24:mi:ss')  order by item.SenTime asc").toString();
					}else{
						queryClause  = new StringBuffer(" where item.")
						.append(T650Communicate.PROP_FROM)
						.append("='")
						.append(userId)
						.append("'  order by item.SenTime asc").toString();	
					}
					session.removeAttribute("t650sortflag");
					session.setAttribute("t650sortflag","0" );
				}
				
			
		
		
		
		// fieldid "5" sorts sent messages by the recipient department, ToDep.
		if ( ((fieldid!=null)&&fieldid.equals("5"))&&(sortflag.equals("0")) ) {
			if ((beginDate!=null)&&(endDate!=null)&&(!beginDate.equals(""))&&(!endDate.equals(""))) {
				queryClause = new StringBuffer(" where item.")
				.append(T650Communicate.PROP_FROM)
				.append("='")
				.append(userId)
				.append("' and item.").append(T650Communicate.PROP_SEN_TIME) //加上时间过滤
				.append(">= to_date('").append(beginDate) //加上时间过滤
				.append("','yyyy-MM-dd hh24:mi:ss') and item.").append(T650Communicate.PROP_SEN_TIME) //加上时间过滤
				.append("<=to_date('").append(endDate)
				.append("','yyyy-MM-dd hh24:mi:ss')  order by item.ToDep desc").toString();
			}else{
				queryClause  = new StringBuffer(" where item.")
				.append(T650Communicate.PROP_FROM)
				.append("='")
				.append(userId)
				.append("'  order by item.ToDep desc").toString();	
			}
			session.removeAttribute("t650sortflag");
			session.setAttribute("t650sortflag","1" );
		}else if ( ((fieldid!=null)&&fieldid.equals("5"))&&(sortflag.equals("1")) ) {
			if ((beginDate!=null)&&(endDate!=null)&&(!beginDate.equals(""))&&(!endDate.equals(""))) {
				queryClause = new StringBuffer(" where item.")
				.append(T650Communicate.PROP_FROM)
				.append("='")
				.append(userId)
				.append("' and item.").append(T650Communicate.PROP_SEN_TIME) //加上时间过滤
				.append(">= to_date('").append(beginDate) //加上时间过滤
				.append("','yyyy-MM-dd hh24:mi:ss') and item.").append(T650Communicate.PROP_SEN_TIME) //加上时间过滤
				.append("<=to_date('").append(endDate)
				.append("','yyyy-MM-dd hh24:mi:ss')  order by item.ToDep asc").toString();
			}else{
				queryClause  = new StringBuffer(" where item.")
				.append(T650Communicate.PROP_FROM)
				.append("='")
				.append(userId)
				.append("'  order by item.ToDep asc").toString();	

			}
			
			session.removeAttribute("t650sortflag");
			session.setAttribute("t650sortflag","0" );
		}	
		
		
	
	
				
		// This is the same default as in the received branch: SenTime descending, with the sort
		// flag cleared.
		if ( fieldid == null || queryClause.equals("") ) {
			if ((beginDate!=null)&&(endDate!=null)&&(!beginDate.equals(""))&&(!endDate.equals(""))) {
				queryClause = new StringBuffer(" where item.")
				.append(T650Communicate.PROP_FROM)
				.append("='")
				.append(userId)
				.append("' and item.").append(T650Communicate.PROP_SEN_TIME)
				.append(">= to_date('").append(beginDate) 
				.append("','yyyy-MM-dd hh24:mi:ss') and item.").append(T650Communicate.PROP_SEN_TIME) 
				.append("<=to_date('").append(endDate)
				.append("','yyyy-MM-dd hh24:mi:ss')  order by item.SenTime desc").toString();
			}else{
				queryClause  = new StringBuffer(" where item.")
				.append(T650Communicate.PROP_FROM)
				.append("='")
				.append(userId)
				.append("'  order by item.SenTime desc").toString();
						
	
			}	
			session.removeAttribute("t650sortflag");
		} 	
	
			// The sent page is counted and loaded exactly as in the received branch, and
			// FindException gets the same print-only handling.
			try {
				tempcount = T650CommunicateSearcher.getQueryCount(queryClause);
				inceptlist =T650CommunicateSearcher.findT650CommunicateByCondition( queryClause, pageNo, pageSize);
				count = new Integer(tempcount);
				request.setAttribute( "totalCount", count);
				request.setAttribute("inceptlist",inceptlist);
			} catch (FindException e) {
				e.printStackTrace();
			}
			
 	
		 }
		  // The page receives the escaped dates, including the end-of-day suffix added above.
		  if(beginDate!=null){
			  request.setAttribute("beginDate", beginDate);
		  }
		  if(endDate!=null){
			  request.setAttribute("endDate", endDate);
		  }
		  
		  // wordname goes back as resolved (the label or the typeid value), not as the raw
		  // parameter.
		  request.setAttribute("wordname", wordname);
		  
		  forward = mapping.findForward("inceptlist");
		
		
		
		return forward;
	}
	
	
	

	/**
	 * 显示发消息界面
	 */
	
	public ActionForward getSendWord(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)  {
		// Only logs and forwards to the compose page configured as "getSendWord"; no data is
		// prepared.
		System.out.println("getSendWord");
		ActionForward forward = null;
		
		
		
		
		forward = mapping.findForward("getSendWord");		
		
		
		return forward;
	}
	
	
	
	
	
	/**
	 * 显示所有T650消息
	 */
	public ActionForward list(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)  {
		ActionForward forward = null;
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		
		int count = 0;
		List list = new ArrayList();

		// An empty condition string asks the searcher for every record, counted and paged with the
		// page size PageFindUtil gives.
		try {
			count = T650CommunicateSearcher.getQueryCount("");
			list = T650CommunicateSearcher.findT650CommunicateByCondition("", pageNo, pageSize);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("list");
		} catch (FindException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} finally {
			// The finally block adds the message in both outcomes, so the page gets a global
			// message whether the find succeeded or failed.
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}
		
		// On failure count stays 0 and list stays the empty ArrayList, so both attributes are
		// still set.
		request.setAttribute( "totalCount", new Integer(count));
		request.setAttribute("list",list);
		return forward;
	}
	
	
	/**
	 * 增加一条t650消息
	 */
	public ActionForward add(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)  {
		// Sends one message to every recipient id in the session attribute userList. Each row gets
		// the sender's cn and department, one shared send time, and the cleaned title and content.
		ActionForward forward = null;
		T650CommunicateForm t650CommunicateForm = (T650CommunicateForm)form;
		HttpSession session = request.getSession();
		List userList = null;
		T650Communicate t650Communicate = new T650Communicate();
		// The cast requires userList to be an ArrayList. A null list means there are no
		// recipients, and the handler just forwards to "savesucceed" without inserting anything.
		userList = (ArrayList)session.getAttribute("userList");		
		if ( userList!=null ) {
			System.out.println(userList.size());
			String userId =LoginUserInfoDelegate.getCnFromRequest(request);	
			String snuser = LoginUserInfoDelegate.getSnFromRequest(request);
			String inputDeptName = LoginUserInfoDelegate.getOuFromRequest(request);
			// One Date is taken before the loop, so every copy of a multi-recipient message has
			// the identical send time.
			Date date = new Date();			
			long time = date.getTime();
			String temptitle = request.getParameter("title");
			String tempcontent = request.getParameter("content");
			String tempdeptname="";
			String tempuserid="";
			System.out.println(new StringBuffer("发送人").append(userId).toString());
			System.out.println(new StringBuffer("发送人部门").append(inputDeptName).toString());
			System.out.println(new StringBuffer("发送时间").append(date.getTime()).toString());
			System.out.println(new StringBuffer("消息标题").append(temptitle).toString());
			System.out.println(new StringBuffer("消息内容").append(tempcontent).toString());
			System.out.println(new StringBuffer("消息内容").append(tempcontent.trim()).toString());

			// Newlines and carriage returns become spaces, and each apostrophe becomes the
			// typographic right quote U+2019, so no plain single quote is stored in the title or
			// content. For example, "it's" followed by a newline and "ok" becomes "it’s ok".
			temptitle = temptitle.replace('\n',' ');
			temptitle = temptitle.replace('\r',' ');
			temptitle = temptitle.replace('\'','\u2019');
			tempcontent = tempcontent.replace('\n',' ');
			tempcontent = tempcontent.replace('\r',' ');
			tempcontent = tempcontent.replace('\'','\u2019');

				
			// A single T650Communicate object is reused for all recipients; only To, ToDep and Id
			// change on each pass. A fresh UUID key is set before each insert, so every recipient
			// gets a separate row.
			for ( int i=0;i<userList.size();i++ ) {
		    ActionMessages messages = new ActionMessages();
		    ActionMessage msg = null;
				try {
					t650Communicate.setFrom(userId);					
					t650Communicate.setFromDep(inputDeptName);
					t650Communicate.setSenTime(date);
					t650Communicate.setSubject(temptitle);
					t650Communicate.setContent(tempcontent);
					String temp2 =  t650CommunicateForm.getContent();
					tempuserid = (String)userList.get(i);
					// The recipient's department name is looked up once per recipient with
					// getDeptName.
					tempdeptname = getDeptName(tempuserid);
					t650Communicate.setTo(tempuserid);
					t650Communicate.setToDep(tempdeptname);
					t650Communicate.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
					String temp3 =  t650Communicate.getContent();									
					T650CommunicateCtrl.addT650Communicate(t650Communicate);
					msg = new ActionMessage("messages.common", "");
					// forward is overwritten on every pass, so the returned forward is the result
					// for the last recipient. An earlier failure followed by a later success still
					// ends at "savesucceed".
					forward = mapping.findForward("savesucceed");
				} catch (InsertException e) {
				
					
					e.printStackTrace();
					msg = new ActionMessage("messages.common", "");
					forward = mapping.findForward("failure");
					
				}catch (Exception e) {
					e.printStackTrace();
					msg = new ActionMessage("messages.common", "");
					forward = mapping.findForward("failure");
					
				} finally {
					// The session lists are cleared in this finally on the first pass, even when
					// the insert failed. The loop keeps going because it iterates its local
					// reference to the list.
					session.removeAttribute("userList");
					session.removeAttribute("usersnlist");
				    messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
				    // Each pass saves a new ActionMessages, so the request is left holding the
				    // message set from the last pass.
				    saveMessages(request, messages);
				}
	
			
			} 
		   }else {
			 System.out.println("userList is  null");
			 forward = mapping.findForward("savesucceed");
		  } 
			
		
		return forward;
		}
	/***
	 * 得到用户的部门名称
	 */
	public String getDeptName(String userid) {
		// Resolves a user id to a department name in two lookups. The SysUser with the matching id
		// gives the ou value, and the SysOulist whose id equals that ou gives the name. The id is
		// trimmed first so padded ids still match.
		userid = userid.trim();
		
		
		String deptname="";
		String deptid ="";
		List tempdeptid = new ArrayList();
		List tempdeptlist = new ArrayList();
		SysUser sysuser = new SysUser();
		SysOulist sysoulist = new SysOulist();
		String queryClause = "";
		queryClause = new StringBuffer(" where item.")
		.append(SysUser.PROP_ID)		
		.append(" = '")		
		.append(userid)
		.append("'")
		.toString();
		
		
		try {
			tempdeptid = SysUserSearcher.findSysUserByCondition(queryClause);
			// When several users match, only the first one is used.
			if ( tempdeptid!=null ) {
				sysuser = (SysUser)tempdeptid.get(0);
			} else {
				System.out.println("tempdeptid is null");
			}
			deptid = sysuser.getOu();
			queryClause = new StringBuffer(" where item.")
			.append(SysOulist.PROP_ID)
			.append(" = '")
			.append(deptid)
			.append("'")
			.toString();
			
			tempdeptlist = SysOulistSearcher.findSysOulistByCondition(queryClause);
			sysoulist = (SysOulist)tempdeptlist.get(0);
  
		} catch (Exception e) {
			e.printStackTrace();
		}
		deptname = sysoulist.getOuName();
		return deptname;
	}
	
	/**
	 * 动态刷新信息
	 */
	public ActionForward dynamicRefurbish(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Finds the current user's messages whose ReadTime is NULL, that is, those not yet stamped
		// by alterState or alterStatesend. The result is kept in the session as arraylist for the
		// "dynamicRefurbish" view.
		ActionForward froward = null;
		List arraylist = new ArrayList();
		HttpSession session = request.getSession();
		
		try {
			String userId =LoginUserInfoDelegate.getCnFromRequest(request);
			String queryClause = "";
			queryClause = new StringBuffer(" where item.")
			.append(T650Communicate.PROP_TO)		
			.append(" = '")		
			.append(userId)
			.append("' and item.")
			.append(T650Communicate.PROP_READ_TIME)
			.append(" is NULL")
			.toString();
			
			arraylist = T650CommunicateSearcher.findT650CommunicateByCondition(queryClause);
		  // A null result forwards to "savesucceed" instead, leaving any earlier session list in
		  // place.
		  if (arraylist==null) {
			    System.out.println("arraylist is NULL");
			    froward = mapping.findForward("savesucceed");
				return froward;
		  }
		    System.out.println(new StringBuffer("arraylist.size").append(arraylist.size()).toString());
		    session.setAttribute("arraylist", arraylist);

		} catch (FindException e) {
			// On FindException the previous arraylist stays in the session, and the normal forward
			// is still returned.
			e.printStackTrace();
		}
	
		froward = mapping.findForward("dynamicRefurbish");
		return froward;
	}
	
	/**
	 * 
	 * 真对已收信息的阅读修改状态
	 */
	public ActionForward alterState(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Marks one received message, identified by the request parameter tempid, as read by
		// setting its ReadTime to today's date.
		ActionForward forward = null;
		HttpSession session=request.getSession();
		T650CommunicateForm t650CommunicateForm = (T650CommunicateForm)form;
		T650Communicate t650Communicate = new T650Communicate();
				
				
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		String tempmessid = "";
		String sql ="";
		Date date = new Date();
		// Formatting with yyyy-MM-dd and then parsing the result drops the time of day; a read at
		// 14:30 is stored as midnight of that day.
		SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Session session2 =null;
		// A Hibernate session is opened from the factory named "SessionFactoryBySpring" and is
		// closed in the outer finally, including on the early failure returns.
		session2 = SessionManager.getInstance().createSession("SessionFactoryBySpring");
		try {
		Transaction tx = session2.beginTransaction();
		
		tempmessid = request.getParameter("tempid");
			
		try {
			// The entity is fetched through T650CommunicateCtrl but written through this handler's
			// own session and transaction.
			t650Communicate = T650CommunicateCtrl.getT650CommunicateByPK(tempmessid);
			t650Communicate.setReadTime(bartDateFormat.parse(bartDateFormat.format(date)));
		
			session2.update(t650Communicate);
		} catch (HibernateException e) {
			logger.error("更新T650已读状态时发生错误");
			tx.rollback();
			return mapping.findForward("failure");
		}  catch (FindException e) {
			e.printStackTrace();
			tx.rollback();
			return mapping.findForward("failure");
		} catch (ParseException e) {
			e.printStackTrace();
			tx.rollback();
			return mapping.findForward("failure");
		}
		// Flush and commit write the change, and they run only when none of the inner catches
		// fired.
		session2.flush();
		tx.commit();
		} finally {
		session2.close();
		}
		msg = new ActionMessage("messages.common", "");
		forward = mapping.findForward("altersuccess");
		
		
		return forward;
	}
	
	
	/**
	 * 修改已发信息的阅读状态
	 */
	public ActionForward alterStatesend(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Marks a message read with a bulk HQL update on the entity T650Communicate, without
		// loading it first. ReadTime is set on the row whose Id equals the tempid parameter.
		ActionForward forward = null;
		HttpSession session=request.getSession();
		T650CommunicateForm t650CommunicateForm = (T650CommunicateForm)form;
		T650Communicate t650Communicate = new T650Communicate();
				
				
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		String tempmessid = "";
		String sql ="";
		Date date = new Date();
		SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");

		Session session2 =null;
		session2 = SessionManager.getInstance().createSession("SessionFactoryBySpring");
		Transaction tx = session2.beginTransaction();
		
		tempmessid = request.getParameter("tempid");

		try {
		sql = new StringBuffer("update T650Communicate set ReadTime = :readTime where Id = :id")
		.toString();
		
		try {
			// setDate binds the value as a date-only Hibernate parameter, so the stored ReadTime
			// has no time of day, as in alterState. If no row matches the id, zero rows change and
			// this still counts as success.
			session2.createQuery(sql).setDate("readTime", date).setString("id", tempmessid).executeUpdate();
		} catch (HibernateException e) {
			logger.error("更新T650已读状态时发生错误");
			tx.rollback();
			return mapping.findForward("failure");
		} 
		// As in alterState, flush and commit run only when the update did not throw, and the
		// session is closed in the finally below.
		session2.flush();
		tx.commit();
		} finally {
		session2.close();
		}
		msg = new ActionMessage("messages.common", "");
		forward = mapping.findForward("alterStatesend");
		
		
		return forward;		
		
	}
	
	
	
	/**
	 * 删除一条T650信息
	 */
	public ActionForward delete(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)  {
		// Deletes the record whose primary key is the form's id; a DeleteException is mapped to
		// the "failure" forward.
		ActionForward forward = null;
		T650CommunicateForm t650CommunicateForm = (T650CommunicateForm)form;
		
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		
		try {
			T650CommunicateCtrl.deleteT650CommunicateByPK( t650CommunicateForm.getId());
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (DeleteException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}

		return forward;
	}
	
	
	public ActionForward update(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)  {
		// Copies the submitted form onto a new T650Communicate and saves it through
		// T650CommunicateCtrl. load calls the same transfer method with the form and entity
		// arguments swapped.
		ActionForward forward = null;
		T650CommunicateForm t650CommunicateForm = (T650CommunicateForm)form;
		T650Communicate t650Communicate = new T650Communicate();
		
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		
		try {
			  DtoBoTransfer.transferDTO2Business( t650Communicate, t650CommunicateForm );
			  T650CommunicateCtrl.updateT650Communicate(t650Communicate);
			  msg = new ActionMessage("messages.common", "");
			  forward = mapping.findForward("success");
		 } catch (UpdateException e) {
			 msg = new ActionMessage("messages.common", "");
			 forward = mapping.findForward("failure");
		 } catch (Exception e) {
		    	msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
		    	forward = mapping.findForward("failure");
		 } finally {
		    	messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
		    	saveMessages(request, messages);
		 }

		return forward;
	}
	
	
	/** 
	 * 加载一条数据（放置在ActionForm中），准备显示或修改
	 **/
	public ActionForward load(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)   {
		// Fetches the record by the form's id and copies it into the form. Success or failure is
		// signalled only through the returned forward, which loadForView and loadForModify check.
		ActionForward forward = null;
		T650CommunicateForm t650CommunicateForm = (T650CommunicateForm)form;
		T650Communicate t650Communicate = new T650Communicate();
		
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		
		try {
			t650Communicate = T650CommunicateCtrl.getT650CommunicateByPK( t650CommunicateForm.getId());
			DtoBoTransfer.transferDTO2Business( t650CommunicateForm, t650Communicate );
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (FindException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch (Exception e) {
		    	msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
		    	forward = mapping.findForward("failure");
		    } finally {
		    	messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
		    	saveMessages(request, messages);
		    }

		return forward;
	}
	
	
	/** 
	 * 给显示数据作准备
	 * 加载一条数据（放置在ActionForm中），
	 * 然后进入显示界面
	 **/
	public ActionForward loadForView(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)   {
		// The check compares by reference, relying on findForward returning the same configured
		// object for "success" on each call. Any other forward, such as "failure", is passed
		// through unchanged.
		ActionForward forward = load(mapping, form, request,response);
		if (forward != mapping.findForward("success")) return forward;
		return mapping.findForward("view");
	}
	
	/**
	 * 给修改数据作准备
	 * 加载一条数据（放置在ActionForm中），
	 * 然后进入修改界面
	 */
	public ActionForward loadForModify(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)   {
		// Follows the same pattern as loadForView but ends at the "modify" forward.
		ActionForward forward = load(mapping, form, request,response);
		if (forward != mapping.findForward("success")) return forward;
		return mapping.findForward("modify");
	}
	
	/**
	 * 跳转到加载界面
	 */
	public ActionForward loadForAdd(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)  {
		// No data is loaded; the form as bound by Struts is shown at the "input" forward.
		return mapping.findForward("input");
	}
	
}
