/*
 * Handles the list, search, add, update and delete requests for operation-code records, with the
 * handler chosen by the dispatch parameter. Each handler reads request parameters and builds a
 * where clause on the alias item. It then calls the static searcher or controller and places
 * results and a message into request attributes before returning a forward. A parent value of "0"
 * means the record has no parent, and records of type HYML serve as the selectable parents for the
 * view and modify pages. Add and delete return to the view and search handlers through newly built
 * forward paths.
 */
package com.brivatix.ywcx.data.t0100.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t0100.T0100OperationCode;
import com.brivatix.ywcx.data.t0100.dao.T0100OperationCodeCtrl;
import com.brivatix.ywcx.data.t0100.dao.T0100OperationCodeSearcher;
import com.brivatix.ywcx.data.t0100.struts.form.T0100OperationCodeForm;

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

public class T0100OperationCodeAction extends DispatchAction {

	private static final Logger logger = Logger.getLogger(T0100OperationCodeAction.class);

	/**
	 * 列出基础数据的数据项
	 */

	public ActionForward list(ActionMapping mapping,
			  ActionForm form,
			  HttpServletRequest request,
			  HttpServletResponse response) {
		ActionForward forward = null;
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request, 10);
		ActionMessages messages = new ActionMessages();
		String queryClause = "";
		String orderClause = "";
		String msg = null;
		int count = 0;
		List list = new ArrayList();
		try {
			// The clause is an always-true condition despite its variable name, so the count and
			// the page cover every record and no ordering is applied.
			orderClause = " where 1=1";
			queryClause += orderClause;
			// The count covers the whole clause and feeds totalCount for the pager, while the next
			// call fetches only page pageNo with pageSize rows (10 by default).
			count = T0100OperationCodeSearcher.getQueryCount(queryClause);
			list = T0100OperationCodeSearcher.findT0100OperationCodeByCondition(queryClause,pageNo,pageSize);
			msg = "";
			forward = mapping.findForward("list");
		} catch (FindException ex) {
			msg = "数据连接失败";
			forward = mapping.findForward("failure");
		} finally {
			// Runs on both paths: the message is empty on success and a connection-failure text
			// after a FindException.
			request.setAttribute("message",msg);
		}
		// Set after the try block, so a failure page still receives a count of 0 and an empty
		// list.
		request.setAttribute("totalCount",new Integer(count));
		request.setAttribute("list",list);
		return forward;
	}

	public ActionForward add (ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response){

		ActionForward forward = null;
		T0100OperationCodeForm t0100OperationCodeForm = (T0100OperationCodeForm)form;
		T0100OperationCode t0100OperationCode = new T0100OperationCode();
		String msg = "";
		String prentName = request.getParameter("prentName");
		String codeName = request.getParameter("codeName");
		String codeType = request.getParameter("codeType");
		try{
			
			// "0" creates a top-level record with no attribute. Any other value is stored as the
			// attribute, which is the parent reference. Both branches give the record a freshly
			// generated UUID string as its id.
			if("0".equals(prentName)){
				t0100OperationCode.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
				t0100OperationCode.setContent(codeName);
				t0100OperationCode.setType(codeType);
				T0100OperationCodeCtrl.addT0100OperationCode(t0100OperationCode);
				msg="";
			}else{
				t0100OperationCode.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
				t0100OperationCode.setContent(codeName);
				t0100OperationCode.setType(codeType);
				t0100OperationCode.setAttribute(prentName);
				T0100OperationCodeCtrl.addT0100OperationCode(t0100OperationCode);
				msg="";
			}
			// This session flag is set only after the insert returns without throwing.
			request.getSession().setAttribute("add_ok","addd");
		}catch(Exception ex){
			msg="数据连接失败";
			forward= mapping.findForward("failure");
		}finally{
			request.setAttribute("message",msg);
		}
		// A null forward means success, so the request is redirected to the loadForView dispatch,
		// which reloads the HYML parent list.
		if (forward == null)
			forward = new ActionForward("/t0100OperationCode/t0100OperationCodeAction.do?dispatch=loadForView");
		return forward;
	}

	/**
	 * 删除基础数据或信息
	 */
		public ActionForward delete(ActionMapping mapping,
				  ActionForm form,
				  HttpServletRequest request,
				  HttpServletResponse response) {
			ActionForward forward = null;
			T0100OperationCodeForm t0100OperationCodeForm = (T0100OperationCodeForm) form;
			ActionMessages messages = new ActionMessages();
			ActionMessage msg = null;
			try {
				// The key of the record to delete comes from the "stat" parameter, the same
				// parameter loadForModify reads.
				String id = request.getParameter("stat");
				T0100OperationCodeCtrl.deleteT0100OperationCodeByPK(id);
				request.setAttribute("dele","sucess");
				msg = new ActionMessage("messages.common","");
			} catch (DeleteException ex) {
				// Uses the same message key and empty argument as the success path, so only the
				// forward differs.
				msg = new ActionMessage("messages.common","");
				forward = mapping.findForward("failure");
			} finally {
				messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
				super.saveMessages(request, messages);
			}
			// On success the request returns to the load dispatch. The search parameters are not
			// in this path, so load falls back to listing all records.
			if (forward == null)
				forward = new ActionForward("/t0100OperationCode/t0100OperationCodeAction.do?dispatch=load");
			return forward;
		}


	/**
	 * 更新基础数据或信息
	 */
	
	public ActionForward update(ActionMapping mapping,
			  ActionForm form,
			  HttpServletRequest request,
			  HttpServletResponse response) {
		ActionForward forward = null;
		T0100OperationCodeForm t0100OperationCodeForm = (T0100OperationCodeForm)form;
		T0100OperationCode t0100OperationCode = new T0100OperationCode();
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		String prentName = request.getParameter("prentName");
		String codeName = request.getParameter("codeName");
		String codeType = request.getParameter("codeType");
		String codeId = request.getParameter("codeId");
		String pname = "";
		try {
			// Maps "0" to an empty attribute, mirroring add, where top-level records get no
			// parent.
			if("0".equals(prentName)){
				pname = "";
			}else{
				pname = prentName;
			}
			// The form is filled from the raw parameters and then copied onto a new business
			// object. That object carries codeId as its id, so the update targets the existing row
			// with that key.
			t0100OperationCodeForm.setAttribute(pname);
			t0100OperationCodeForm.setContent(codeName);
			t0100OperationCodeForm.setType(codeType.trim());
			t0100OperationCodeForm.setId(codeId);
			DtoBoTransfer.transferDTO2Business(t0100OperationCode, t0100OperationCodeForm);
			T0100OperationCodeCtrl.updateT0100OperationCode(t0100OperationCode);
			msg = new ActionMessage("messages.common","");
			forward = mapping.findForward("modify");
			request.setAttribute("update_ok","succes");
		} catch (UpdateException ex) {
			msg = new ActionMessage("messages.common","");
			forward = mapping.findForward("failure");
		} catch (Exception ex) {
			msg = new ActionMessage("messages.common","数据连接失败");
			forward = mapping.findForward("failure");
		} finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			super.saveMessages(request, messages);
		}
		return forward;
	}

	/**
	 * 取出基础数据项情况
	 */
	
		public ActionForward load(ActionMapping mapping,
				  ActionForm form,
				  HttpServletRequest request,
				  HttpServletResponse response) {
			ActionForward forward = null;
			int pageNo = PageFindUtil.getPageNo(request);
			int pageSize = PageFindUtil.getPageSize(request, 10);
			ActionMessages messages = new ActionMessages();
			String queryClause = "";
			String orderClause = "";
			String msg = null;
			int count = 0;
			String codeName = request.getParameter("codeName");  //名称
			String codeNametype = request.getParameter("codeNametype");   //类型
			List list = new ArrayList();
			try {
				// When both terms are given they are joined with "or", so a record matching either
				// term is returned. For example, name "ab" and type "X" give " where
				// item.<content> like '%ab%' or item.<type> like '%X%'".
				if ((codeName!=null && !"".equals(codeName)) && (codeNametype!=null && !"".equals(codeNametype))){
					// Each term passes through escapeQuotes before it is embedded between the
					// quotes of the like pattern.
					orderClause = new StringBuffer(" where item.").append(T0100OperationCode.PROP_CONTENT).append(" like '%").append(escapeQuotes(codeName)).append("%'").append(" or item.").append(T0100OperationCode.PROP_TYPE).append(" like '%").append(escapeQuotes(codeNametype)).append("%'").toString();	
				}else if (codeName!=null && !"".equals(codeName)) {
					orderClause = new StringBuffer(" where item.").append(T0100OperationCode.PROP_CONTENT).append(" like '%").append(escapeQuotes(codeName)).append("%'").toString();
				}else if ((codeNametype!=null && !"".equals(codeNametype))) {
					orderClause = new StringBuffer(" where  item.").append(T0100OperationCode.PROP_TYPE).append(" like '%").append(escapeQuotes(codeNametype)).append("%'").toString();
				}else{
					// With neither term present, every record matches.
					orderClause = " where 1=1";
				}
				queryClause += orderClause;
				count = T0100OperationCodeSearcher.getQueryCount(queryClause);
				list = T0100OperationCodeSearcher.findT0100OperationCodeByCondition(queryClause,pageNo,pageSize);
				msg = "";
				forward = mapping.findForward("list");
			} catch (FindException ex) {
				// Unlike list, a failed search here leaves the message empty.
				msg = "";
				forward = mapping.findForward("failure");
			} finally {
				request.setAttribute("message",msg);
			}
			request.setAttribute("totalCount",new Integer(count));
			request.setAttribute("list",list);
			return forward;
		}


	/**
	 * 取出基础数据项情况
	 */
		public ActionForward loadForView(ActionMapping mapping,
				  ActionForm form,
				  HttpServletRequest request,
				  HttpServletResponse response) {
			ActionForward forward = null;
			int pageNo = PageFindUtil.getPageNo(request);
			int pageSize = PageFindUtil.getPageSize(request);
			ActionMessages messages = new ActionMessages();
			String queryClause = "";
			String orderClause = "";
			String msg = null;
			int count = 0;
			List list = new ArrayList();

			try {
				// Only records whose type equals HYML are selected; these are the parent entries
				// shown on the view page.
				orderClause = new StringBuffer(" where item.").append(T0100OperationCode.PROP_TYPE).append("='HYML'").toString();
				queryClause += orderClause;
				count = T0100OperationCodeSearcher.getQueryCount(queryClause);
				// Uses a fixed page size of 1000 rather than the request's page size, so page
				// pageNo holds up to 1000 HYML records.
				list = T0100OperationCodeSearcher.findT0100OperationCodeByCondition(queryClause,pageNo,1000);
				msg = "";
				forward = mapping.findForward("view");
			} catch (FindException ex) {
				msg = "数据连接失败";
				forward = mapping.findForward("failure");
			} finally {
				request.setAttribute("message",msg);
			}
			request.setAttribute("totalCount",new Integer(count));
			// Stored as typeList rather than list, which is the name the view and input pages
			// receive for parent choices.
			request.setAttribute("typeList",list);
			return forward;
		}
		
		//加载待修改的数据项
		public ActionForward loadForModify(ActionMapping mapping,
				  ActionForm form,
				  HttpServletRequest request,
				  HttpServletResponse response) {
				ActionForward forward = null;
				int pageNo = PageFindUtil.getPageNo(request);
				int pageSize = PageFindUtil.getPageSize(request);
				ActionMessages messages = new ActionMessages();
				String queryClause = "";
				String orderClause = "";
				String msg = null;
				int count = 0;
				List list = new ArrayList();
				List strList = new ArrayList();	
				// "stat" carries the id of the record being edited.
				String strcont = request.getParameter("stat");
				try {
					orderClause = new StringBuffer(" where item.").append(T0100OperationCode.PROP_TYPE).append("='HYML'").toString();
					queryClause += orderClause;
					count = T0100OperationCodeSearcher.getQueryCount(queryClause);
					// Fetches the parent choices, with up to 10000 HYML records on page pageNo.
					list = T0100OperationCodeSearcher.findT0100OperationCodeByCondition(queryClause,pageNo,10000);
					//按ID号在所选的修改的类型中查到该数据
					String strsql = new StringBuffer("where item.").append(T0100OperationCode.PROP_ID).append("='").append(escapeQuotes(strcont)).append("'").toString();
					strList = T0100OperationCodeSearcher.findT0100OperationCodeByCondition(strsql);
					msg = "";
					forward = mapping.findForward("input");
				} catch (FindException ex) {
					msg = "数据连接失败!";
					forward = mapping.findForward("failure");
				} finally {
					request.setAttribute("message",msg);
				}
				request.setAttribute("totalCount",new Integer(count));
				request.setAttribute("typeList",list);
				request.setAttribute("strList",strList);
				// Only when the record was found is its attribute, the current parent value,
				// exposed as strid, so the input page can preselect it.
				if (!strList.isEmpty()) {
					T0100OperationCode code = (T0100OperationCode)strList.get(0);
					request.setAttribute("strid",code.getAttribute());
				}
				return forward;
			}
		
		/**
		 * input基础数据项情况
		 */
			public ActionForward loadForAdd(ActionMapping mapping,
					  ActionForm form,
					  HttpServletRequest request,
					  HttpServletResponse response) {
				// Goes straight to the input page without querying, so no typeList or strList
				// attributes are set.
				return mapping.findForward("input");
			}

	// 转义查询字符串中的单引号，null 原样返回
	private static String escapeQuotes(String value) {
		// Doubling a quote keeps it inside the quoted literal. For example, O'Neil becomes
		// O''Neil.
		return value == null ? null : value.replace("'", "''");
	}
}
