/*
 * A Struts DispatchAction that serves the list, add, update, delete and load screens for
 * T10202DirectorInfo; Struts chooses the method from the request parameter named in the action
 * mapping. The list page reads through T10202DirectorInfoSearcher, while single-record reads and
 * all writes go through T10202DirectorInfoCtrl. Each data method builds one messages.common
 * message, saves it in a finally block so it is stored on success and on a caught failure, and
 * returns the success, list or failure forward. loadForView and loadForModify run load and then
 * switch to their own page.
 */
package com.brivatix.ywcx.data.t10202.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10202.T10202DirectorInfo;
import com.brivatix.ywcx.data.t10202.dao.T10202DirectorInfoCtrl;
import com.brivatix.ywcx.data.t10202.dao.T10202DirectorInfoSearcher;
import com.brivatix.ywcx.data.t10202.struts.form.T10202DirectorInfoForm;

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

public class T10202DirectorInfoAction extends DispatchAction {

	private static final Logger logger = Logger
			.getLogger(T10202DirectorInfoAction.class);

	/**
	 * @param mapping
	 *            - struts模块配置信息实例。
	 * @param form
	 *            - T10202DirectorInfoForm实例。
	 * @param request
	 * @param response
	 * @return ActionForward - 返回指定页面的ActionForward实例。
	 */
	public ActionForward list(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		// Paging values are read from the request by PageFindUtil and passed on to the Searcher.
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		int count = 0;
		List list = new ArrayList();
		try {
			//在这里编写条件语句
			count = T10202DirectorInfoSearcher.getQueryCount("");
			list = T10202DirectorInfoSearcher.findT10202DirectorInfoByCondition(
					"", pageNo, pageSize);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("list");
		} catch (FindException e1) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} finally {
			// Runs on success and on FindException alike, so either page receives the message.
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}

		// Set even after a failure, so the failure page still finds totalCount and list in the
		// request.
		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("list", list);
		return forward;
	}

	/**
	 * @param mapping
	 *            - struts模块配置信息实例。
	 * @param form
	 *            - T10202DirectorInfoForm实例。
	 * @param request
	 * @param response
	 * @return ActionForward - 返回指定页面的ActionForward实例。
	 */
	public ActionForward add(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;

		T10202DirectorInfoForm t10202DirectorInfoForm = (T10202DirectorInfoForm) form;
		T10202DirectorInfo t10202DirectorInfo = new T10202DirectorInfo();
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		
		try {
			// Copies the submitted form fields into the new entity. The first argument is the
			// target, as load shows by passing the form first.
			DtoBoTransfer.transferDTO2Business(t10202DirectorInfo,
					t10202DirectorInfoForm);
			// The key is generated after the copy, so whatever the copy put into id is replaced by
			// a fresh UUID string.
			t10202DirectorInfo.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
			T10202DirectorInfoCtrl.addT10202DirectorInfo(t10202DirectorInfo);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (InsertException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			msg = new ActionMessage("messages.common",
					"进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		} finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}
		return forward;
	}

	/**
	 * @param mapping
	 *            - struts模块配置信息实例。
	 * @param form
	 *            - T10202DirectorInfoForm实例。
	 * @param request
	 * @param response
	 * @return ActionForward - 返回指定页面的ActionForward实例。
	 */
	public ActionForward delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;

		T10202DirectorInfoForm t10202DirectorInfoForm = (T10202DirectorInfoForm) form;
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		
		try {
			// Deletes by the id held in the form. The Ctrl method first loads the row by that key
			// and then deletes it, and a failed lookup arrives here as DeleteException.
			T10202DirectorInfoCtrl.deleteT10202DirectorInfoByPK(t10202DirectorInfoForm.getId());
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
	 * @param mapping
	 *            - struts模块配置信息实例。
	 * @param form
	 *            - T10202DirectorInfoForm实例。
	 * @param request
	 * @param response
	 * @return ActionForward - 返回指定页面的ActionForward实例。
	 */
	public ActionForward update(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;

		T10202DirectorInfoForm t10202DirectorInfoForm = (T10202DirectorInfoForm) form;
		T10202DirectorInfo t10202DirectorInfo = new T10202DirectorInfo();
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		
		try {
			// Unlike add, no key is generated: the entity keeps the id copied from the form, and
			// Hibernate uses that id to pick the row that updateT10202DirectorInfo changes.
			DtoBoTransfer.transferDTO2Business(t10202DirectorInfo,
					t10202DirectorInfoForm);
			T10202DirectorInfoCtrl.updateT10202DirectorInfo(t10202DirectorInfo);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (UpdateException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			msg = new ActionMessage("messages.common",
					"进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		} finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}
		return forward;
	}

	/**
	 * @param mapping
	 *            - struts模块配置信息实例。
	 * @param form
	 *            - T10202DirectorInfoForm实例。
	 * @param request
	 * @param response
	 * @return ActionForward - 返回指定页面的ActionForward实例。
	 */
	public ActionForward load(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;

		T10202DirectorInfoForm t10202DirectorInfoForm = (T10202DirectorInfoForm) form;
		T10202DirectorInfo t10202DirectorInfo = new T10202DirectorInfo();
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		
		try {
			// The record is looked up by the form's id and then copied back into the same form, so
			// the form carries the stored values to the next page.
			t10202DirectorInfo = T10202DirectorInfoCtrl.getT10202DirectorInfoByPK(t10202DirectorInfoForm.getId());
			DtoBoTransfer.transferDTO2Business(t10202DirectorInfoForm,t10202DirectorInfo);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (FindException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			msg = new ActionMessage("messages.common",
					"进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		} finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}
		return forward;
	}

	/**
	 * @param mapping
	 *            - struts模块配置信息实例。
	 * @param form
	 *            - T10202DirectorInfoForm实例。
	 * @param request
	 * @param response
	 * @return ActionForward - 返回指定页面"view"的ActionForward实例。
	 */
	public ActionForward loadForView(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		// load has already saved its message. A forward named failure is passed through; otherwise
		// the success forward is replaced by view, and a null forward also leads to view.
		ActionForward forward = load(mapping, form, request, response);
		if (forward != null && "failure".equals(forward.getName())) {
			return forward;
		}
		return mapping.findForward("view");
	}

	/**
	 * @param mapping
	 *            - struts模块配置信息实例。
	 * @param form
	 *            - T10202DirectorInfoForm实例。
	 * @param request
	 * @param response
	 * @return ActionForward - 返回指定页面modify的ActionForward实例。
	 */
	public ActionForward loadForModify(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		// Follows the same pattern as loadForView but ends on the modify forward, so the filled
		// form can be edited.
		ActionForward forward = load(mapping, form, request, response);
		if (forward != null && "failure".equals(forward.getName())) {
			return forward;
		}
		return mapping.findForward("modify");
	}

	/**
	 * @param mapping
	 *            - struts模块配置信息实例。
	 * @param form
	 *            - T10202DirectorInfoForm实例。
	 * @param request
	 * @param response
	 * @return ActionForward - 返回指定页面"input"的ActionForward实例。
	 */
	public ActionForward loadForAdd(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		// Does no data access and saves no message; it only returns the input forward.
		return mapping.findForward("input");
	}
}
