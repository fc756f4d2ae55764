/*
 * Handles the Struts requests for enterprise booking records: listing one page of them, adding,
 * updating, deleting, and loading one record into the form for viewing or editing. DispatchAction
 * picks the method from the request parameter named in the mapping. Each data method copies values
 * between the T10201EnterpriseBookinInfoForm and a T10201EnterpriseBookinInfo entity through
 * DtoBoTransfer, calls the static searcher or control class, and returns a named forward. Each one
 * stores a single global message through saveMessages in a finally block, so the next page gets a
 * message on success and on failure.
 */
package com.brivatix.ywcx.data.t10201.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10201.T10201EnterpriseBookinInfo;
import com.brivatix.ywcx.data.t10201.dao.T10201EnterpriseBookinInfoCtrl;
import com.brivatix.ywcx.data.t10201.dao.T10201EnterpriseBookinInfoSearcher;
import com.brivatix.ywcx.data.t10201.struts.form.T10201EnterpriseBookinInfoForm;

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

public class T10201EnterpriseBookinInfoAction extends DispatchAction
{
	/**
	 * Shared by all requests; only the general catch blocks in add and update write to it.
	 */
	private static final Logger logger = Logger.getLogger(T10201EnterpriseBookinInfoAction.class);
	/**
	 * 分页显示所有T10201EnterpriseBookinInfo信息；
	 */
	public ActionForward list(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) 
	{
		ActionForward forward = null;
		// Page number and size are read from the request by PageFindUtil and passed unchanged to
		// the searcher, together with an empty condition string.
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		ActionMessages msgs = new ActionMessages();
		ActionMessage msg = null;
		// These defaults reach the page if the count or the search throws FindException: a total
		// of 0 and an empty list.
		int totalCount = 0;
		List entries = new ArrayList();
		try
		{
			// The count and the page rows use the same empty condition, so the total and the rows
			// come from one query condition.
			totalCount = T10201EnterpriseBookinInfoSearcher.getQueryCount("");

			entries = T10201EnterpriseBookinInfoSearcher.findT10201EnterpriseBookinInfoByCondition("", pageNo, pageSize);

			msg = new ActionMessage("messages.common", "");

			forward = mapping.findForward("list");
		} catch (FindException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} finally {
			//保存所有消息
			msgs.add(ActionMessages.GLOBAL_MESSAGE, msg);
			this.saveMessages(request, msgs);
		}
		// Set on both the success and the failure path; an unchecked exception from the searcher
		// skips these lines and propagates after the finally block runs.
		request.setAttribute("totalCount", new Integer(totalCount));
		request.setAttribute("list", entries);
		return forward;
	}
	/**
	 * 增加一个T10201EnterpriseBookinInfo实例
	 */
	public ActionForward add(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) 
	{
		ActionForward forward = null;
		T10201EnterpriseBookinInfoForm t10201EnterpriseBookinInfoForm = (T10201EnterpriseBookinInfoForm) form;
		T10201EnterpriseBookinInfo t10201EnterpriseBookinInfo = new T10201EnterpriseBookinInfo();
		ActionMessages msgs = new ActionMessages();
		ActionMessage msg = null;
		try
		{
			// The form values are copied before the id is assigned, so any id the form carried is
			// overwritten by the generated UUID-based key.
			DtoBoTransfer.transferDTO2Business(t10201EnterpriseBookinInfo,t10201EnterpriseBookinInfoForm);

			t10201EnterpriseBookinInfo.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());			


			T10201EnterpriseBookinInfoCtrl.addT10201EnterpriseBookinInfo(t10201EnterpriseBookinInfo);
						
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		}catch (InsertException e)
		{
			// Only a failed insert lands here; this catch must stay ahead of the general one
			// below, which would otherwise take InsertException too.
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch(Exception e) { 
			// Catches anything else from the copy, the key generation or the insert, logs it with
			// its stack trace and shows the conversion-error text.
			logger.error(e.getMessage(), e);
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！"); 
			forward = mapping.findForward("failure");
		} finally {
			//保存所有消息
			msgs.add(ActionMessages.GLOBAL_MESSAGE, msg);
			this.saveMessages(request, msgs);
		}
		return forward;
	}
	/**
	 * 删除一个T10201EnterpriseBookinInfo实例
	 * @return ActionForward
	 */
	public ActionForward delete(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	{
		ActionForward forward = null;
		T10201EnterpriseBookinInfoForm t10201EnterpriseBookinInfoForm = (T10201EnterpriseBookinInfoForm) form;
		ActionMessages msgs = new ActionMessages();
		ActionMessage msg = null;
		try
		{	
			// Only the form's id is read; success here means only that no DeleteException was
			// thrown.
			T10201EnterpriseBookinInfoCtrl.deleteT10201EnterpriseBookinInfoByPK(t10201EnterpriseBookinInfoForm.getId());
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");		
		} catch (DeleteException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} finally {

			msgs.add(ActionMessages.GLOBAL_MESSAGE, msg);
			this.saveMessages(request, msgs);
		}
		return forward;
	}
	/**
	 * 修改一个T10201EnterpriseBookinInfo实例
	 */
	public ActionForward update(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) 
	{
		ActionForward forward = null;
		T10201EnterpriseBookinInfoForm t10201EnterpriseBookinInfoForm = (T10201EnterpriseBookinInfoForm) form;
		T10201EnterpriseBookinInfo t10201EnterpriseBookinInfo = new T10201EnterpriseBookinInfo();
		ActionMessages msgs = new ActionMessages();
		ActionMessage msg = null;
		try
		{
			// No key is generated, unlike add: the entity keeps whatever id the form carried, and
			// that id selects the row to update.
			DtoBoTransfer.transferDTO2Business(t10201EnterpriseBookinInfo,t10201EnterpriseBookinInfoForm);
					
			T10201EnterpriseBookinInfoCtrl.updateT10201EnterpriseBookinInfo(t10201EnterpriseBookinInfo);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		}catch (UpdateException e)
		{
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch(Exception e) { 
			logger.error(e.getMessage(), e);
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！"); 
			forward = mapping.findForward("failure");
		} finally {
			//保存所有消息
			msgs.add(ActionMessages.GLOBAL_MESSAGE, msg);
			this.saveMessages(request, msgs);
		}		
		return forward;
	}	
	/**
	 * 检索一个T10201EnterpriseBookinInfo实例
	 */
	public ActionForward load(ActionMapping mapping, ActionForm form, HttpServletRequest request,HttpServletResponse response)
	{
		ActionForward forward = null;
		T10201EnterpriseBookinInfoForm t10201EnterpriseBookinInfoForm = (T10201EnterpriseBookinInfoForm) form;
		T10201EnterpriseBookinInfo t10201EnterpriseBookinInfo = new T10201EnterpriseBookinInfo();
		ActionMessages msgs = new ActionMessages();
		ActionMessage msg = null;
		try
		{
			// The loaded entity replaces the empty one made above; the copy then passes the form
			// first and the entity second, the reverse of add and update, so the form is filled
			// for the next page.
			t10201EnterpriseBookinInfo = T10201EnterpriseBookinInfoCtrl.getT10201EnterpriseBookinInfoByPK(t10201EnterpriseBookinInfoForm.getId());
			DtoBoTransfer.transferDTO2Business(t10201EnterpriseBookinInfoForm, t10201EnterpriseBookinInfo);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		}catch (FindException e)
		{
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch(Exception e) { 
			// Other exceptions from the lookup or the copy end here without a log entry and show
			// the conversion-error text.
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！"); 
			forward = mapping.findForward("failure");
		} finally {
			//保存所有消息
			msgs.add(ActionMessages.GLOBAL_MESSAGE, msg);
			this.saveMessages(request, msgs);
		}
		return forward;
	}
	/**
	 * 检索一个T10201EnterpriseBookinInfo实例，用于显示
	 */
	public ActionForward loadForView(ActionMapping mapping, ActionForm form, HttpServletRequest request,HttpServletResponse response)
	{
		ActionForward forward = null;
		forward = load(mapping, form, request, response);
		// load has already filled the form and saved its message; only a forward named failure is
		// passed through, and its success forward is replaced by view. A null forward, as when the
		// mapping has no failure entry, also falls through to view.
		if (forward != null && "failure".equals(forward.getName())) {
			return forward;
		}
		forward = mapping.findForward("view");
		return forward;
	}
	/**
	 * 检索一个T10201EnterpriseBookinInfo实例，用于修改
	 */
	public ActionForward loadForModify(ActionMapping mapping, ActionForm form, HttpServletRequest request,HttpServletResponse response)
	{
		ActionForward forward = null;
		forward = load(mapping, form, request, response);
		// Same check as loadForView, but success is replaced by modify, so the loaded values land
		// on the edit page.
		if (forward != null && "failure".equals(forward.getName())) {
			return forward;
		}
		forward = mapping.findForward("modify");
		return forward;
	}
	/**
	 * 用于增加T10201EnterpriseBookinInfo实例
	 * 本方法只是转向录入界面
	 */
	public ActionForward loadForAdd(ActionMapping mapping, ActionForm form, HttpServletRequest request,HttpServletResponse response) 
	{
		ActionForward forward = null;
		// Reads no data and saves no message; the form goes to the input page as Struts supplied
		// it.
		forward = mapping.findForward("input");
		return forward;
	}
}
