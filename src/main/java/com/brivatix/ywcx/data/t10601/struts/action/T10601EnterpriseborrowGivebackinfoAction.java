/*
 * Handles list, add, delete, update and load requests for one kind of record, with Struts choosing
 * the method by the dispatch parameter. Queries go through the Searcher class, writes through the
 * Ctrl class, and DtoBoTransfer copies data between the form and a business object in whichever
 * direction the call's arguments give. Every handler picks a named forward from the mapping and,
 * in its finally block, saves one global message under the "messages.common" key. loadForView and
 * loadForModify reuse load and swap in their own forward only when load returned "success".
 */
package com.brivatix.ywcx.data.t10601.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10601.T10601EnterpriseborrowGivebackinfo;
import com.brivatix.ywcx.data.t10601.dao.T10601EnterpriseborrowGivebackinfoCtrl;
import com.brivatix.ywcx.data.t10601.dao.T10601EnterpriseborrowGivebackinfoSearcher;
import com.brivatix.ywcx.data.t10601.struts.form.T10601EnterpriseborrowGivebackinfoForm;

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

public class T10601EnterpriseborrowGivebackinfoAction extends DispatchAction {

	/**
	 * Used only by the catch-all branches of add, update and load, so the stack trace of an
	 * unexpected error is kept even though the page only gets a generic message.
	 */
	private final static Logger logger = Logger
			.getLogger(T10601EnterpriseborrowGivebackinfoAction.class);

	public ActionForward list(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		// Page number and page size come from the request through PageFindUtil and are passed
		// straight to the paged query below.
		int curpage = PageFindUtil.getPageNo(request);
		int pagesize = PageFindUtil.getPageSize(request);
		ActionMessages errors = new ActionMessages();
		ActionMessage error = null;
		/* 用于存放变量 */
		int totalCount = 0;
		// Starts as an empty list so that, when the query throws FindException, the "list"
		// attribute set after the finally block is still an empty list and not null.
		List users = new ArrayList();
		try {
			// The count and the page query use the same condition, so totalCount describes the
			// same set the page is cut from, which the paging display needs.
			totalCount = T10601EnterpriseborrowGivebackinfoSearcher
					.getQueryCount("");
			users = T10601EnterpriseborrowGivebackinfoSearcher
					.findT10601EnterpriseborrowGivebackinfoByCondition("",
							curpage, pagesize);
			error = new ActionMessage("messages.common", "");
			forward = mapping.findForward("list");
		} catch (FindException e) {
			error = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} finally {
			errors.add(ActionMessages.GLOBAL_MESSAGE, error);
			saveMessages(request, errors);
		}
		// These attributes are set after the finally block and so on both paths; on failure they
		// hold 0 and the empty list.
		request.setAttribute("totalCount", new Integer(totalCount));
		request.setAttribute("list", users);
		return forward;
	}

	public ActionForward add(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		T10601EnterpriseborrowGivebackinfoForm t10601EnterpriseborrowGivebackinfoForm = (T10601EnterpriseborrowGivebackinfoForm) form;
		T10601EnterpriseborrowGivebackinfo t10601EnterpriseborrowGivebackinfo = new T10601EnterpriseborrowGivebackinfo();
		ActionMessages errors = new ActionMessages();
		ActionMessage error = null;

		try {
			/* 将页面form数据移到bo中 */
			DtoBoTransfer.transferDTO2Business(
					t10601EnterpriseborrowGivebackinfo,
					t10601EnterpriseborrowGivebackinfoForm);
			// The id is set after the form is copied in, so any id posted with the form is
			// replaced by a newly generated UUID; add always inserts a new row.
			t10601EnterpriseborrowGivebackinfo.setId(UUIDFactory
					.getUUIDKeyGenerator().generateKey().toString());
			/* 把业务bo对象传入控制类, 进行数据库存储操作 */
			T10601EnterpriseborrowGivebackinfoCtrl
					.addT10601EnterpriseborrowGivebackinfo(t10601EnterpriseborrowGivebackinfo);
			error = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (InsertException e) {
			error = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			logger.error("add failed", e);
			error = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		} finally {
			errors.add(ActionMessages.GLOBAL_MESSAGE, error);
			saveMessages(request, errors);
		}
		return forward;

	}

	/**
	 * Only the form's id is used; only DeleteException is mapped to the "failure" forward.
	 */
	public ActionForward delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		T10601EnterpriseborrowGivebackinfoForm t10601EnterpriseborrowGivebackinfoForm = (T10601EnterpriseborrowGivebackinfoForm) form;
		ActionMessages errors = new ActionMessages();
		ActionMessage error = null;
		try {
			/* 把主键传入控制类, 进行数据库删除操作 */
			T10601EnterpriseborrowGivebackinfoCtrl
					.deleteT10601EnterpriseborrowGivebackinfoByPK(t10601EnterpriseborrowGivebackinfoForm
							.getId());
			error = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (DeleteException e) {
			error = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} finally {
			errors.add(ActionMessages.GLOBAL_MESSAGE, error);
			saveMessages(request, errors);
		}
		return forward;
	}

	/**
	 * Unlike add, no id is generated here, so the form must carry the existing record's id through
	 * DtoBoTransfer for the Ctrl class to know which row to update.
	 */
	public ActionForward update(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		T10601EnterpriseborrowGivebackinfoForm t10601EnterpriseborrowGivebackinfoForm = (T10601EnterpriseborrowGivebackinfoForm) form;
		T10601EnterpriseborrowGivebackinfo t10601EnterpriseborrowGivebackinfo = new T10601EnterpriseborrowGivebackinfo();
		ActionMessages errors = new ActionMessages();
		ActionMessage error = null;

		try {
			/* 将页面form数据移到bo中 */
			DtoBoTransfer.transferDTO2Business(
					t10601EnterpriseborrowGivebackinfo,
					t10601EnterpriseborrowGivebackinfoForm);
			/* 把业务bo对象传入控制类, 进行数据库更新操作 */
			T10601EnterpriseborrowGivebackinfoCtrl
					.updateT10601EnterpriseborrowGivebackinfo(t10601EnterpriseborrowGivebackinfo);
			error = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (UpdateException e) {
			error = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			logger.error("update failed", e);
			error = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		} finally {
			errors.add(ActionMessages.GLOBAL_MESSAGE, error);
			saveMessages(request, errors);
		}
		return forward;
	}

	public ActionForward load(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		T10601EnterpriseborrowGivebackinfoForm t10601EnterpriseborrowGivebackinfoForm = (T10601EnterpriseborrowGivebackinfoForm) form;
		// This fresh instance is only a placeholder; it is replaced by the object the primary-key
		// lookup returns.
		T10601EnterpriseborrowGivebackinfo t10601EnterpriseborrowGivebackinfo = new T10601EnterpriseborrowGivebackinfo();
		ActionMessages errors = new ActionMessages();
		ActionMessage error = null;
		try {
			// The copy below passes the form first and the business object second, the reverse of
			// add and update, because the first argument is the target; this fills the form with
			// the stored values for the page to show.
			t10601EnterpriseborrowGivebackinfo = T10601EnterpriseborrowGivebackinfoCtrl
					.getT10601EnterpriseborrowGivebackinfoByPK(t10601EnterpriseborrowGivebackinfoForm
							.getId());
			/* 将bo数据回填到页面form中 */
			DtoBoTransfer.transferDTO2Business(
					t10601EnterpriseborrowGivebackinfoForm,
					t10601EnterpriseborrowGivebackinfo);
			error = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (FindException e) {
			error = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			logger.error("load failed", e);
			error = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		} finally {
			errors.add(ActionMessages.GLOBAL_MESSAGE, error);
			saveMessages(request, errors);
		}
		return forward;
	}

	public ActionForward loadForView(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		// When load fails its failure forward is returned; else "view" shows the refilled form.
		ActionForward forward = load(mapping, form, request, response);
		// The check compares forwards by identity, which works because the mapping returns the
		// same configured forward object each time a name is looked up.
		if (forward != mapping.findForward("success")) return forward;
		forward = mapping.findForward("view");
		return forward;
	}

	public ActionForward loadForModify(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		// As in loadForView, "modify" shows the refilled form unless load failed.
		ActionForward forward = load(mapping, form, request, response);
		if (forward != mapping.findForward("success")) return forward;
		forward = mapping.findForward("modify");
		return forward;
	}

	public ActionForward loadForAdd(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		// Does no loading or copying; it only shows the "input" page so the user can fill in a new
		// record, which add then saves.
		ActionForward forward = mapping.findForward("input");
		return forward;
	}

}
