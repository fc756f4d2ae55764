/*
 * Serves a Struts dispatch controller for enterprise change records: list pages through every
 * stored record, add and update copy the submitted form into a new business object and persist it,
 * delete removes by the form's id, and load copies one stored record back into the form.
 * loadForView and loadForModify reuse load and only swap its forward for a page name. Every
 * handler builds one global message and saves it to the request in a finally block, so the next
 * page always receives a message whether the data call succeeded or failed with the caught
 * exception.
 */
package com.brivatix.ywcx.data.t10206.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10206.T10206EnterpriseChangeinfo;
import com.brivatix.ywcx.data.t10206.dao.T10206EnterpriseChangeinfoCtrl;
import com.brivatix.ywcx.data.t10206.dao.T10206EnterpriseChangeinfoSearcher;
import com.brivatix.ywcx.data.t10206.struts.form.T10206EnterpriseChangeinfoForm;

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

public class T10206EnterpriseChangeinfoAction extends DispatchAction {

	/**
	 * 日志
	 */
	private final static Logger logger = Logger.getLogger(T10206EnterpriseChangeinfoAction.class);

	/**
	 * 显示所有T10206EnterpriseChangeinfo
	 */
	public ActionForward list(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		// Page number and size come from the request through PageFindUtil and are passed unchanged
		// to the paged query.
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);

		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		int count = 0;
		List list = new ArrayList();

		try {
			// An empty condition leaves the count and the page query unfiltered, so both cover all
			// records.
			String condition = "";

			// The total is queried separately from the page so the view can show paging over the
			// whole set, exposed below as totalCount.
			count = T10206EnterpriseChangeinfoSearcher.getQueryCount(condition);

			list = T10206EnterpriseChangeinfoSearcher.findT10206EnterpriseChangeinfoByCondition(condition, pageNo, pageSize);

			msg = new ActionMessage("messages.common", "");

			forward = mapping.findForward("list");
		} catch (FindException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} finally {
			// This runs after either branch has set msg, so the message is saved on both the list
			// and the failure path.
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}

		// If the query failed, count stays 0 and list stays the empty ArrayList, so the view gets
		// a zero total and an empty list rather than null attributes.
		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("list", list);
		return forward;
	}

	/**
	 * 增加T10206EnterpriseChangeinfo
	 */
	public ActionForward add(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		T10206EnterpriseChangeinfoForm t10206EnterpriseChangeinfoForm = (T10206EnterpriseChangeinfoForm) form;

		T10206EnterpriseChangeinfo t10206EnterpriseChangeinfo = new T10206EnterpriseChangeinfo();
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;

		try {
			// The first argument receives the values: the form's fields go into the fresh business
			// object, and a failure here reaches the generic Exception branch, which logs it.
			DtoBoTransfer.transferDTO2Business(t10206EnterpriseChangeinfo, t10206EnterpriseChangeinfoForm);

			// The key is assigned after the copy, so any id carried by the form is overwritten by
			// a new UUID string.
			t10206EnterpriseChangeinfo.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
			T10206EnterpriseChangeinfoCtrl.addT10206EnterpriseChangeinfo(t10206EnterpriseChangeinfo);

			msg = new ActionMessage("messages.common", "");

			forward = mapping.findForward("success");
		} catch (InsertException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			logger.error("进行对象转换时发生错误！", e);
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		} finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}
		return forward;
	}

	/**
	 * 删除T10206EnterpriseChangeinfo
	 */
	public ActionForward delete(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		T10206EnterpriseChangeinfoForm t10206EnterpriseChangeinfoForm = (T10206EnterpriseChangeinfoForm) form;

		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;

		try {
			// The record to remove is identified only by the form's id; only DeleteException is
			// caught here.
			T10206EnterpriseChangeinfoCtrl.deleteT10206EnterpriseChangeinfoByPK(t10206EnterpriseChangeinfoForm.getId());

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

	/**
	 * 修改T10206EnterpriseChangeinfo
	 */
	public ActionForward update(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		T10206EnterpriseChangeinfoForm t10206EnterpriseChangeinfoForm = (T10206EnterpriseChangeinfoForm) form;
		T10206EnterpriseChangeinfo t10206EnterpriseChangeinfo = new T10206EnterpriseChangeinfo();

		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;

		try {
			// No new key is generated here, so the update targets the record whose id the form
			// carried.
			DtoBoTransfer.transferDTO2Business(t10206EnterpriseChangeinfo, t10206EnterpriseChangeinfoForm);

			T10206EnterpriseChangeinfoCtrl.updateT10206EnterpriseChangeinfo(t10206EnterpriseChangeinfo);

			msg = new ActionMessage("messages.common", "");

			forward = mapping.findForward("success");
		} catch (UpdateException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			logger.error("进行对象转换时发生错误！", e);
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		} finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}
		return forward;
	}

	/**
	 * 显示某个T10206EnterpriseChangeinfo
	 */
	public ActionForward load(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		T10206EnterpriseChangeinfoForm t10206EnterpriseChangeinfoForm = (T10206EnterpriseChangeinfoForm) form;

		T10206EnterpriseChangeinfo t10206EnterpriseChangeinfo = new T10206EnterpriseChangeinfo();
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;

		try {
			// The fetched record replaces the blank instance made above; the transfer arguments
			// are swapped compared with add, so the form receives the stored values for the next
			// page to show.
			t10206EnterpriseChangeinfo = T10206EnterpriseChangeinfoCtrl.getT10206EnterpriseChangeinfoByPK(t10206EnterpriseChangeinfoForm.getId());
			DtoBoTransfer.transferDTO2Business(t10206EnterpriseChangeinfoForm, t10206EnterpriseChangeinfo);

			msg = new ActionMessage("messages.common", "");

			forward = mapping.findForward("success");
		} catch (FindException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			// Unlike add and update, this generic branch does not log the exception.
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		} finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}

		return forward;
	}

	/**
	 * 显示T10206EnterpriseChangeinfo
	 */
	public ActionForward loadForView(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// load fills the form; only a forward named failure is passed through, while any other
		// result, including null, is replaced by the view forward.
		ActionForward forward = this.load(mapping, form, request, response);
		if (forward != null && "failure".equals(forward.getName())) {
			return forward;
		}
		return mapping.findForward("view");
	}

	/**
	 * 显示修改T10206EnterpriseChangeinfo的jsp
	 */
	public ActionForward loadForModify(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Same pattern as loadForView, but a successful load leads to the modify page with the
		// form already populated.
		ActionForward forward = this.load(mapping, form, request, response);
		if (forward != null && "failure".equals(forward.getName())) {
			return forward;
		}
		return mapping.findForward("modify");
	}

	/**
	 * 显示增加T10206EnterpriseChangeinfo的jsp
	 */
	public ActionForward loadForAdd(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Nothing is loaded, so the input page starts from whatever the form currently holds.
		return mapping.findForward("input");
	}
}
