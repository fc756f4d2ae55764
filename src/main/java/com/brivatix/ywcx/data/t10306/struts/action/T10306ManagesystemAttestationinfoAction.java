/*
 * Handles list, create, update, delete and load requests for management-system attestation records
 * as a Struts DispatchAction, which picks the handler method from the request parameter set on the
 * mapping. Each handler copies between the form bean and the persistent object with DtoBoTransfer,
 * calls the static searcher or control class, then saves one global message and returns a named
 * forward. The loadForView and loadForModify handlers run load first, so the form is filled before
 * the view or modify page, and keep load's failure forward.
 */
package com.brivatix.ywcx.data.t10306.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10306.T10306ManagesystemAttestationinfo;
import com.brivatix.ywcx.data.t10306.dao.T10306ManagesystemAttestationinfoCtrl;
import com.brivatix.ywcx.data.t10306.dao.T10306ManagesystemAttestationinfoSearcher;
import com.brivatix.ywcx.data.t10306.struts.form.T10306ManagesystemAttestationinfoForm;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;

public class T10306ManagesystemAttestationinfoAction extends DispatchAction {

	private final static org.apache.log4j.Logger logger = org.apache.log4j.Logger
			.getLogger(T10306ManagesystemAttestationinfoAction.class);

	/**
	 * 描述：通过条件查询获得对象集合，并绑定到request作用域中传值到页面进行分页显示
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return ActionForward
	 */
	public ActionForward list(ActionMapping mapping, ActionForm form,

	HttpServletRequest request, HttpServletResponse response) {	

		ActionForward forward = null; // 跳转页面的内容定义
		
		// Page number and size come from the request through the paging helper and go unchanged to
		// the page query; totalCount is stored beside the page for display.
		int pageNo = PageFindUtil.getPageNo(request);

		int pageSize = PageFindUtil.getPageSize(request);

		ActionMessages messages = new ActionMessages(); // 信息保存对象

		ActionMessage msg = null;
		int count = 0;
		// Zero count and an empty list are the starting values, so if the lookup fails the
		// attributes set after the finally block hold empty results rather than null.
		List list = new ArrayList();
		try {
			// The same condition string goes to both the count query and the page query, so the
			// total and the page rows come from the same filter.
			String condition = "";
			count = T10306ManagesystemAttestationinfoSearcher
					.getQueryCount(condition);

			list = T10306ManagesystemAttestationinfoSearcher
					.findT10306ManagesystemAttestationinfoByCondition(condition,
							pageNo, pageSize);
			msg = new ActionMessage("messages.common", "");

			forward = mapping.findForward("list");

		} catch (FindException ex) {

			msg = new ActionMessage("messages.common", "");

			forward = mapping.findForward("failure");

		} finally {

			// The finally block saves the chosen message on both the success and the failure path.
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg); // 保存信息到ActionMessages对象

			this.saveMessages(request, messages);

		}

		// These attributes are set on both paths; after a FindException they carry count 0 and the
		// empty list.
		request.setAttribute("totalCount", new Integer(count)); // 总记录数

		request.setAttribute("list", list); // 当前页记录对象列表

		return forward;

	}

	public ActionForward add(ActionMapping mapping, ActionForm form,

	HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null; // 跳转页面的内容定义
		T10306ManagesystemAttestationinfoForm t10306ManagesystemAttestationinfoForm = (T10306ManagesystemAttestationinfoForm) form; // 获得T10306ManagesystemAttestationinfoForm对象
		T10306ManagesystemAttestationinfo t10306ManagesystemAttestationinfo = new T10306ManagesystemAttestationinfo();

		ActionMessages messages = new ActionMessages(); // 信息保存对象

		ActionMessage msg = null;
		try {
			// The form fields are copied onto a fresh object first and the id is set afterwards,
			// so the generated key replaces whatever id the copy brought over from the form.
			DtoBoTransfer.transferDTO2Business(t10306ManagesystemAttestationinfo,t10306ManagesystemAttestationinfoForm);
			t10306ManagesystemAttestationinfo.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
			// The InsertException handler must stay above the Exception handler, because Java
			// rejects a catch for a subclass placed after its superclass.
			T10306ManagesystemAttestationinfoCtrl.addT10306ManagesystemAttestationinfo(t10306ManagesystemAttestationinfo);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (InsertException ie) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		}catch (Exception e) {
			// Any other exception, including one from the form copy, sets its own message text
			// and goes to the failure page.
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		}finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);	// 保存信息到ActionMessages对象
			this.saveMessages(request, messages);
		}

		return forward;

	}

	public ActionForward delete(ActionMapping mapping, ActionForm form,

	HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null; // 跳转页面的内容定义

		T10306ManagesystemAttestationinfoForm t10306ManagesystemAttestationinfoForm = (T10306ManagesystemAttestationinfoForm) form; // 获得T10306ManagesystemAttestationinfoForm

		ActionMessages messages = new ActionMessages(); // 信息保存对象

		ActionMessage msg = null;
		try {

			// Only the form's id is read here; no other form field affects which record is
			// deleted.
			T10306ManagesystemAttestationinfoCtrl
			.deleteT10306ManagesystemAttestationinfoByPK(t10306ManagesystemAttestationinfoForm
			.getId()); // 根据主键删除

			msg = new ActionMessage("messages.common", "");

			forward = mapping.findForward("success");

		} catch (DeleteException de) {

			msg = new ActionMessage("messages.common", "");

			forward = mapping.findForward("failure");

		} finally {

			messages.add(ActionMessages.GLOBAL_MESSAGE, msg); // 保存信息到ActionMessages对象

			this.saveMessages(request, messages);

		}

		return forward;
	}

	public ActionForward update(ActionMapping mapping, ActionForm form,

	HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null; // 跳转页面的内容定义

		T10306ManagesystemAttestationinfoForm t10306ManagesystemAttestationinfoForm = (T10306ManagesystemAttestationinfoForm) form; // 获得T10306ManagesystemAttestationinfoForm对象
		T10306ManagesystemAttestationinfo t10306ManagesystemAttestationinfo = new T10306ManagesystemAttestationinfo();

		ActionMessages messages = new ActionMessages(); // 信息保存对象

		ActionMessage msg = null;
		try {
			// Unlike add, no new id is generated: the id copied from the form picks the record to
			// update, so the form must carry the id from an earlier load.
			DtoBoTransfer.transferDTO2Business(t10306ManagesystemAttestationinfo,t10306ManagesystemAttestationinfoForm);
			T10306ManagesystemAttestationinfoCtrl.updateT10306ManagesystemAttestationinfo(t10306ManagesystemAttestationinfo);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (UpdateException ex) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		}catch (Exception e) {
			// Any exception other than UpdateException, such as one from the copy, takes the
			// failure forward with the conversion-error text.
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		}finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg); // 保存信息到ActionMessages对象

			this.saveMessages(request, messages);
		}

		return forward;

	}

	public ActionForward load(ActionMapping mapping, ActionForm form,

	HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null; // 跳转页面的内容定义

		T10306ManagesystemAttestationinfoForm t10306ManagesystemAttestationinfoForm = (T10306ManagesystemAttestationinfoForm) form; // 获得T10306ManagesystemAttestationinfoForm对象

		// This new object is only an initial value; the lookup result replaces it.
		T10306ManagesystemAttestationinfo t10306ManagesystemAttestationinfo = new T10306ManagesystemAttestationinfo();
		
		ActionMessages messages = new ActionMessages(); // 信息保存对象

		ActionMessage msg = null;
		try {

			t10306ManagesystemAttestationinfo = T10306ManagesystemAttestationinfoCtrl
					.getT10306ManagesystemAttestationinfoByPK(t10306ManagesystemAttestationinfoForm.getId());
			// The arguments are in the opposite order from add and update: the loaded record is
			// copied onto the form bean, so the page reached through the forward shows the stored
			// values.
			DtoBoTransfer.transferDTO2Business(t10306ManagesystemAttestationinfoForm,t10306ManagesystemAttestationinfo);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (FindException fe) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		}catch (Exception e) {
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		}finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg); // 保存信息到ActionMessages对象

			this.saveMessages(request, messages);
		}

		return forward;
	}

	public ActionForward loadForView(ActionMapping mapping, ActionForm form,

	HttpServletRequest request, HttpServletResponse response) {

		// load has already saved its message and filled the form; only its forward is replaced
		// here.
		ActionForward forward = this.load(mapping, form, request, response); // 调用对象查询方法
		// Only a forward named failure is passed back; a success forward, or null when no success
		// forward is mapped, falls through to the view forward.
		if (forward != null && "failure".equals(forward.getName())) {
			return forward;
		}

		return mapping.findForward("view");

	}

	public ActionForward loadForModify(ActionMapping mapping, ActionForm form,

	HttpServletRequest request, HttpServletResponse response) {

		ActionForward forward = this.load(mapping, form, request, response); // 调用对象查询方法
		// Same check as loadForView, but success goes on to the modify page so the edit form opens
		// with the stored values.
		if (forward != null && "failure".equals(forward.getName())) {
			return forward;
		}

		return mapping.findForward("modify");
	}

	public ActionForward loadForAdd(ActionMapping mapping, ActionForm form,

	HttpServletRequest request, HttpServletResponse response) {

		// No lookup or copy is done, so the input page gets the form bean as Struts filled it from
		// the request.
		return mapping.findForward("input");

	}

}
