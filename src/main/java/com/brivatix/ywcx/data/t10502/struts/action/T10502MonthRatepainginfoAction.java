/*
 * Struts dispatch action that provides paged listing, create, read, update and delete for
 * T10502MonthRatepainginfo records. DispatchAction invokes each public method by name, chosen from
 * a request parameter named in the action mapping. Each method works through
 * T10502MonthRatepainginfoSearcher or T10502MonthRatepainginfoCtrl and uses DtoBoTransfer to copy
 * between the entity and T10502MonthRatepainginfoForm. Every handler except loadForAdd saves one
 * global message under the key messages.common in a finally block, so the page gets a message on
 * success and on a caught failure alike. loadForView and loadForModify reuse load and only replace
 * its success forward.
 */
package com.brivatix.ywcx.data.t10502.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10502.T10502MonthRatepainginfo;
import com.brivatix.ywcx.data.t10502.dao.T10502MonthRatepainginfoCtrl;
import com.brivatix.ywcx.data.t10502.dao.T10502MonthRatepainginfoSearcher;
import com.brivatix.ywcx.data.t10502.struts.form.T10502MonthRatepainginfoForm;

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

public class T10502MonthRatepainginfoAction extends DispatchAction {
	/**
	 * Shared logger; only the catch-all branches that copy between form and entity write to it.
	 */
	private final static Logger logger = Logger.getLogger(T10502MonthRatepainginfoAction.class);

	/**
	 * Reads the page number and size from the request through PageFindUtil, then asks the searcher
	 * for the total count and for one page of rows using the same condition string, so the total
	 * and the page describe the same result set.
	 */
	public ActionForward list(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		ActionMessages errors = new ActionMessages();
		ActionMessage msg = null;
		int iTotalCount = 0;
		List list = new ArrayList();
		try {
			//获取总记录数
			iTotalCount = T10502MonthRatepainginfoSearcher.getQueryCount("");
			
			//获取分页查询的结果
			list = T10502MonthRatepainginfoSearcher.findT10502MonthRatepainginfoByCondition("", pageNo, pageSize);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("list");
		} catch (FindException e) {
			// A failure keeps whatever was gathered before it: if the count returned 25 and the
			// page query then failed, the page still receives totalCount 25 with the initial empty
			// list.
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} finally {
			errors.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, errors);
		}
		// These attributes are set after the finally block on both paths, so the target page
		// always finds them, defaulting to 0 and an empty list when nothing was read.
		request.setAttribute("totalCount", new Integer(iTotalCount));
		request.setAttribute("list", list);
		return forward;
	}

	/**
	 * Copies the submitted form onto a fresh entity, gives it a newly generated UUID key and
	 * inserts it.
	 */
	public ActionForward add(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		T10502MonthRatepainginfoForm t10502MonthRatepainginfoForm = (T10502MonthRatepainginfoForm) form;
		T10502MonthRatepainginfo t10502MonthRatepainginfo = new T10502MonthRatepainginfo();
		ActionMessages errors = new ActionMessages();
		ActionMessage msg = null;
		try {
			DtoBoTransfer.transferDTO2Business(t10502MonthRatepainginfo, t10502MonthRatepainginfoForm);
			// The key is set after the copy, so the generated value is the one inserted regardless
			// of anything the copy wrote to id.
			t10502MonthRatepainginfo.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
			T10502MonthRatepainginfoCtrl.addT10502MonthRatepainginfo(t10502MonthRatepainginfo);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (InsertException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch (Exception ex) {
			// Any other exception, such as one thrown by the form-to-entity copy, is logged and
			// reported with explanatory text instead of an empty argument; this catch must follow
			// the InsertException one, otherwise the specific branch would be unreachable.
			logger.error("进行对象转换时发生错误！", ex);
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		} finally {
			errors.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, errors);
		}
		return forward;
	}

	/**
	 * Deletes by the id carried on the form; no other form field is read.
	 */
	public ActionForward delete(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		T10502MonthRatepainginfoForm t10502MonthRatepainginfoForm = (T10502MonthRatepainginfoForm) form;
		ActionMessages errors = new ActionMessages();
		ActionMessage msg = null;
		try {
			T10502MonthRatepainginfoCtrl.deleteT10502MonthRatepainginfoByPK(t10502MonthRatepainginfoForm.getId());
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (DeleteException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} finally {
			errors.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, errors);
		}
		return forward;
	}

	/**
	 * Unlike add, no key is generated here: the record to update is identified by whatever id the
	 * copy from the form places on the new entity.
	 */
	public ActionForward update(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		T10502MonthRatepainginfoForm t10502MonthRatepainginfoForm = (T10502MonthRatepainginfoForm) form;
		T10502MonthRatepainginfo t10502MonthRatepainginfo = new T10502MonthRatepainginfo();
		ActionMessages errors = new ActionMessages();
		ActionMessage msg = null;
		try {
			DtoBoTransfer.transferDTO2Business(t10502MonthRatepainginfo, t10502MonthRatepainginfoForm);
			T10502MonthRatepainginfoCtrl.updateT10502MonthRatepainginfo(t10502MonthRatepainginfo);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (UpdateException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch (Exception ex) {
			logger.error("进行对象转换时发生错误！", ex);
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		} finally {
			errors.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, errors);
		}
		return forward;
	}

	/**
	 * Fetches the record whose primary key is the form's id and copies it back into the same form
	 * object, so the forwarded page renders the stored values.
	 */
	public ActionForward load(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		T10502MonthRatepainginfoForm t10502MonthRatepainginfoForm = (T10502MonthRatepainginfoForm) form;
		T10502MonthRatepainginfo t10502MonthRatepainginfo = new T10502MonthRatepainginfo();
		ActionMessages errors = new ActionMessages();
		ActionMessage msg = null;
		try {
			t10502MonthRatepainginfo = T10502MonthRatepainginfoCtrl.getT10502MonthRatepainginfoByPK(t10502MonthRatepainginfoForm.getId());
			// Argument order is reversed relative to add and update: here the form is the target
			// and the loaded entity the source.
			DtoBoTransfer.transferDTO2Business(t10502MonthRatepainginfoForm,t10502MonthRatepainginfo);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (FindException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch (Exception ex) {
			logger.error("进行对象转换时发生错误！", ex);
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		} finally {
			errors.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, errors);
		}
		return forward;
	}

	/**
	 * When loading failed, load's failure forward is returned with the message saved by load;
	 * otherwise the target is "view".
	 */
	public ActionForward loadForView(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		//调用load，加载要查看的数据并获得Forward对象
		ActionForward forward = load(mapping, form, request, response);
		// Any forward other than success, including failure after a caught lookup error, is
		// returned unchanged with load's message already saved; the identity test assumes
		// findForward returns the same object for the same name.
		if (forward != mapping.findForward("success")) return forward;
		//设置将要跳转的目标页面
		forward = mapping.findForward("view");
		//返回目标页面
		return forward;
	}

	/**
	 * As in loadForView, the target is "modify" unless loading failed.
	 */
	public ActionForward loadForModify(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		//调用load，加载要修改的数据并获得Forward对象
		ActionForward forward = load(mapping, form, request, response);
		// Same check as in loadForView: only a success from load is redirected, here to modify.
		if (forward != mapping.findForward("success")) return forward;
		//设置将要跳转的目标页面
		forward = mapping.findForward("modify");
		//返回目标页面
		return forward;
	} 

	/**
	 * Goes straight to the input page; no record is loaded and no message is saved.
	 */
	public ActionForward loadForAdd(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		//设置将要跳转的目标页面
		ActionForward forward = mapping.findForward("input");
		//返回目标页面
		return forward;
	}

}
