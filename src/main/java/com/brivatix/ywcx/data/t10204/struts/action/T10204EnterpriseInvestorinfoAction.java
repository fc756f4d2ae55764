/*
 * Handles listing, create, delete, update and load requests for enterprise investor records as a
 * Struts DispatchAction, which picks the handler method from a request parameter named in the
 * mapping. Each handler calls the searcher or controller, turns the outcome into one global
 * message and a named forward, and saves that message in a finally block so the page sees it on
 * success and on failure. For add and update, data flows from the form into a fresh entity; for
 * load, it flows from the stored entity back into the form. loadForView and loadForModify run load
 * first and only change the forward when load did not fail.
 */
package com.brivatix.ywcx.data.t10204.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10204.T10204EnterpriseInvestorinfo;
import com.brivatix.ywcx.data.t10204.dao.T10204EnterpriseInvestorinfoCtrl;
import com.brivatix.ywcx.data.t10204.dao.T10204EnterpriseInvestorinfoSearcher;
import com.brivatix.ywcx.data.t10204.struts.form.T10204EnterpriseInvestorinfoForm;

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

public class T10204EnterpriseInvestorinfoAction extends DispatchAction {
	
	/**
	 * Shared by all requests; only add and update log, and only for exceptions other than their
	 * persistence exception.
	 */
	private final static Logger logger = Logger
			.getLogger(T10204EnterpriseInvestorinfoAction.class);

	/**
	 * Reads the page number and size from the request and passes the same condition string to the
	 * count query and the page query, so the total and the rows describe one result set.
	 */
	public ActionForward list(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		int count = 0;
		List list = new ArrayList();
		try {
			count = T10204EnterpriseInvestorinfoSearcher.getQueryCount("");
			list = T10204EnterpriseInvestorinfoSearcher.findT10204EnterpriseInvestorinfoByCondition("", pageNo, pageSize);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("list");
		} catch (FindException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			this.saveMessages(request, messages);
		}
		// Reached after the finally block. If the count call throws, totalCount is 0 and list is
		// the empty ArrayList; if only the page query throws, the count already read is kept with
		// an empty list.
		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("list", list);
		return forward;
	}

	public ActionForward add(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		T10204EnterpriseInvestorinfoForm t10204EnterpriseInvestorinfoForm = (T10204EnterpriseInvestorinfoForm) form;
		T10204EnterpriseInvestorinfo t10204EnterpriseInvestorinfo = new T10204EnterpriseInvestorinfo();
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		try {
			// The entity is the first argument and the form is the second, so values go from the
			// form to the entity; load uses the reverse order.
			DtoBoTransfer.transferDTO2Business(t10204EnterpriseInvestorinfo, t10204EnterpriseInvestorinfoForm);
			// The key is set after the copy so a new UUID replaces whatever id the form carried;
			// swapping these two lines would let the form's id reach the insert.
			t10204EnterpriseInvestorinfo.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
			T10204EnterpriseInvestorinfoCtrl.addT10204EnterpriseInvestorinfo(t10204EnterpriseInvestorinfo);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (InsertException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		} finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			this.saveMessages(request, messages);
		}
		return forward;
	}

	public ActionForward delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		T10204EnterpriseInvestorinfoForm t10204EnterpriseInvestorinfoForm = (T10204EnterpriseInvestorinfoForm) form;
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		try {
			// Only the form's id is used, so no other form field affects which record is deleted.
			T10204EnterpriseInvestorinfoCtrl.deleteT10204EnterpriseInvestorinfoByPK(t10204EnterpriseInvestorinfoForm.getId());
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (DeleteException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			this.saveMessages(request, messages);
		}
		return forward;
	}

	public ActionForward update(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		T10204EnterpriseInvestorinfoForm t10204EnterpriseInvestorinfoForm = (T10204EnterpriseInvestorinfoForm) form;
		T10204EnterpriseInvestorinfo t10204EnterpriseInvestorinfo = new T10204EnterpriseInvestorinfo();
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		try {
			// The entity is built only from the form, so the id the form carries selects the
			// record to update.
			DtoBoTransfer.transferDTO2Business(t10204EnterpriseInvestorinfo,t10204EnterpriseInvestorinfoForm);
			T10204EnterpriseInvestorinfoCtrl.updateT10204EnterpriseInvestorinfo(t10204EnterpriseInvestorinfo);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (UpdateException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		} finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			this.saveMessages(request, messages);
		}
		return forward;
	}

	public ActionForward load(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		T10204EnterpriseInvestorinfoForm t10204EnterpriseInvestorinfoForm = (T10204EnterpriseInvestorinfoForm) form;
		T10204EnterpriseInvestorinfo t10204EnterpriseInvestorinfo = new T10204EnterpriseInvestorinfo();
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		try {
			// The lookup replaces the placeholder entity created above, and the copy then writes
			// the stored values into the form so the forwarded page can show them through the form
			// bean.
			t10204EnterpriseInvestorinfo = T10204EnterpriseInvestorinfoCtrl.getT10204EnterpriseInvestorinfoByPK(t10204EnterpriseInvestorinfoForm.getId());
			DtoBoTransfer.transferDTO2Business(t10204EnterpriseInvestorinfoForm,t10204EnterpriseInvestorinfo);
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
			this.saveMessages(request, messages);
		}
		return forward;
	}

	/**
	 * Runs load for its data and saved message, then returns the view forward unless load returned
	 * the failure forward; the null check covers a mapping where the forward load looked up is not
	 * configured.
	 */
	public ActionForward loadForView(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = load(mapping, form, request, response);
		if (forward != null && "failure".equals(forward.getName())) {
			return forward;
		}
		return mapping.findForward("view");
	}

	/**
	 * Same flow as loadForView, but it ends on the modify forward so the loaded values appear for
	 * editing.
	 */
	public ActionForward loadForModify(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = load(mapping, form, request, response);
		if (forward != null && "failure".equals(forward.getName())) {
			return forward;
		}
		return mapping.findForward("modify");
	}

	/**
	 * Opens an empty add page; it calls no controller and saves no message.
	 */
	public ActionForward loadForAdd(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		return mapping.findForward("input");
	}
}
