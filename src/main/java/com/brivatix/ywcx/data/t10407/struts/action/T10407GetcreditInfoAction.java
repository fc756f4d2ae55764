/*
 * Struts DispatchAction that serves the list, add, edit, view and delete screens for
 * T10407GetcreditInfo. Listing reads go through T10407GetcreditInfoSearcher; single loads and all
 * writes go through T10407GetcreditInfoCtrl, with DtoBoTransfer copying fields between the form
 * and the entity. Each handler picks a forward such as "success", "list" or "failure", and in a
 * finally block saves one global "messages.common" message for the page. loadForView and
 * loadForModify reuse load and put their own forward in place of its result when it did not fail.
 */
package com.brivatix.ywcx.data.t10407.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10407.T10407GetcreditInfo;
import com.brivatix.ywcx.data.t10407.dao.T10407GetcreditInfoCtrl;
import com.brivatix.ywcx.data.t10407.dao.T10407GetcreditInfoSearcher;
import com.brivatix.ywcx.data.t10407.struts.form.T10407GetcreditInfoForm;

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

public class T10407GetcreditInfoAction extends DispatchAction{
	/**
	 *
	 * Logger for this class	 */
	private static final Logger logger = Logger.getLogger(T10407GetcreditInfoAction.class);

	public ActionForward list(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response){
		ActionForward actionForward = null;
		// Paging values come from the request through PageFindUtil. The empty condition below
		// means every row is counted and paged.
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		ActionMessages errors = new ActionMessages();
		ActionMessage msg = null;
		int totalCount = 0;
		List list = new ArrayList();
	
		try {
			totalCount = T10407GetcreditInfoSearcher.getQueryCount("");
			list = T10407GetcreditInfoSearcher.findT10407GetcreditInfoByCondition("", pageNo,pageSize);
			msg = new ActionMessage("messages.common", "");
			actionForward = mapping.findForward("list");
		} catch (FindException e) {
			msg = new ActionMessage("messages.common", "");
			actionForward = mapping.findForward("failure");
		} finally {
			// Runs on success and on failure alike; msg is already set by then, because each path
			// assigns it before leaving the try.
			errors.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, errors);
		}
		// These are set after the finally, so a failed query still gives the page both attributes.
		// For example, if the count returned 42 but the page query failed, totalCount is 42 and
		// list is the empty list created above.
		request.setAttribute("totalCount", new Integer(totalCount));
		request.setAttribute("list", list);
		return actionForward;
	}

	public ActionForward add(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response){
		ActionForward actionForward = null;
		T10407GetcreditInfoForm t10407GetcreditInfoForm = (T10407GetcreditInfoForm) form;
		T10407GetcreditInfo t10407GetcreditInfo = new T10407GetcreditInfo();
		ActionMessages errors = new ActionMessages();
		ActionMessage msg = null;

		try {
			// setId runs after the copy, so the generated UUID is the id that gets inserted,
			// whatever the form held.
			DtoBoTransfer.transferDTO2Business(t10407GetcreditInfo, t10407GetcreditInfoForm);
			t10407GetcreditInfo.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
			T10407GetcreditInfoCtrl.addT10407GetcreditInfo(t10407GetcreditInfo);
			msg = new ActionMessage("messages.common", "");
			actionForward = mapping.findForward("success");
		} catch (InsertException e) {
			msg = new ActionMessage("messages.common", "");
			actionForward = mapping.findForward("failure");
		} catch (Exception e){
			logger.error(e.getMessage(), e);
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			actionForward = mapping.findForward("failure");
		}finally {
			errors.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, errors);
		}
		return actionForward;
	}

	public ActionForward delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
		ActionForward actionForward = null;
		T10407GetcreditInfoForm t10407GetcreditInfoForm = (T10407GetcreditInfoForm) form;
		ActionMessages errors = new ActionMessages();
		ActionMessage msg = null;

		try {
			// Only the id from the form is used. The Ctrl loads the row by that key and deletes
			// it, and lookup errors arrive here as DeleteException.
			T10407GetcreditInfoCtrl.deleteT10407GetcreditInfoByPK(t10407GetcreditInfoForm.getId());
			msg = new ActionMessage("messages.common", "");
			actionForward = mapping.findForward("success");
		} catch (DeleteException e) {
			msg = new ActionMessage("messages.common", "");
			actionForward = mapping.findForward("failure");
		} finally {
			errors.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, errors);
		}
		return actionForward;
	}
	
	public ActionForward update(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
		ActionForward actionForward = null;
		T10407GetcreditInfoForm t10407GetcreditInfoForm = (T10407GetcreditInfoForm) form;
		T10407GetcreditInfo t10407GetcreditInfo = new T10407GetcreditInfo();
		ActionMessages errors = new ActionMessages();
		ActionMessage msg = null;

		try {
			// The entity is built from the form alone, not loaded from storage first, so the
			// update writes exactly what the form carries.
			DtoBoTransfer.transferDTO2Business(t10407GetcreditInfo, t10407GetcreditInfoForm);
			T10407GetcreditInfoCtrl.updateT10407GetcreditInfo(t10407GetcreditInfo);
			msg = new ActionMessage("messages.common", "");
			actionForward = mapping.findForward("success");
		} catch (UpdateException e) {
			msg = new ActionMessage("messages.common", "");
			actionForward = mapping.findForward("failure");
		}catch (Exception e){
			logger.error(e.getMessage(), e);
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			actionForward = mapping.findForward("failure");
		}finally {
			errors.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, errors);
		}
		return actionForward;
	}
	
	public ActionForward load(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response){
		ActionForward actionForward = null;
		T10407GetcreditInfoForm t10407GetcreditInfoForm = (T10407GetcreditInfoForm) form;
		T10407GetcreditInfo t10407GetcreditInfo = new T10407GetcreditInfo();
		ActionMessages errors = new ActionMessages();
		ActionMessage msg = null;

		try {
			// The copy runs in the opposite direction to add and update: here the loaded entity is
			// copied into the form, so the form is filled from storage.
			t10407GetcreditInfo = T10407GetcreditInfoCtrl.getT10407GetcreditInfoByPK(t10407GetcreditInfoForm.getId());
			DtoBoTransfer.transferDTO2Business(t10407GetcreditInfoForm, t10407GetcreditInfo);
			msg = new ActionMessage("messages.common", "");
			actionForward = mapping.findForward("success");
		} catch (FindException e) {
			msg = new ActionMessage("messages.common", "");
			actionForward = mapping.findForward("failure");
		}catch (Exception e){
			logger.error(e.getMessage(), e);
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			actionForward = mapping.findForward("failure");
		}finally {
			errors.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, errors);
		}
		return actionForward;
	}

	public ActionForward loadForView(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response){
		ActionForward actionForward = load(mapping,form,request,response);
		// load has already saved its message. Its forward is kept only when it chose "failure";
		// otherwise the "view" forward takes the place of "success".
		if (actionForward != null && "failure".equals(actionForward.getName())) {
			return actionForward;
		}
		return mapping.findForward("view");
	}
	
	public ActionForward loadForModify(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response){
		ActionForward actionForward = load(mapping,form,request,response);
		// Same check as in loadForView, but a successful load leads to the "modify" forward so the
		// filled form can be edited.
		if (actionForward != null && "failure".equals(actionForward.getName())) {
			return actionForward;
		}
		return mapping.findForward("modify");
	}
	
	public ActionForward loadForAdd(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response){
		// Nothing is loaded and no message is saved; the input page starts from whatever the form
		// already holds.
		return mapping.findForward("input");
	}
}
