/*
 * Handles list, add, load, update and delete requests for one record type through a Struts
 * DispatchAction, which calls the handler method named by a request parameter. Writes copy the
 * form into a new entity with DtoBoTransfer and pass it to the static Ctrl methods. Reads go
 * through the Searcher (paged list) or Ctrl (single record by id). Each handler adds its message
 * to the request in a finally block, then returns a named forward. The loadFor methods reuse load
 * and change only its non-failure forward.
 */
package com.brivatix.ywcx.data.t10307.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10307.T10307ChattelimpawnRegistra;
import com.brivatix.ywcx.data.t10307.dao.T10307ChattelimpawnRegistraCtrl;
import com.brivatix.ywcx.data.t10307.dao.T10307ChattelimpawnRegistraSearcher;
import com.brivatix.ywcx.data.t10307.struts.form.T10307ChattelimpawnRegistraForm;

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

public class T10307ChattelimpawnRegistraAction extends DispatchAction {
	
	private static final Logger logger = Logger.getLogger(T10307ChattelimpawnRegistraAction.class);

	//
	// 查询列表
	//
	public ActionForward list(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response) {

		// Extract attributes we will need
		ActionForward forward = null;
		// Page number and size come from the request through PageFindUtil and are used only by the
		// paged finder below.
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		// 定义返回的消息信息
		ActionMessages messages = new ActionMessages();

		ActionMessage msg = null;

		// 初始化分页查询结果信息
		int count = 0;
		// If a FindException is thrown, count and list keep whatever they held, so the page still
		// gets an Integer count and a non-null list.
		List list = new ArrayList();

		try {
			// 执行列表查询
			count =
				T10307ChattelimpawnRegistraSearcher.getQueryCount("");
			list =
				T10307ChattelimpawnRegistraSearcher.findT10307ChattelimpawnRegistraByCondition(
					"",
					pageNo,
					pageSize);

			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("list");
		} catch (FindException fe) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} finally {
			// Runs on both the success and the catch branch, so whichever message that branch
			// built is saved to the request.
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}

		// 保存查询结果
		request.setAttribute("totalCount", new Integer(count));
		// These attributes are set after the finally, on the "list" and "failure" paths alike.
		request.setAttribute("list", list);

		return forward;
	}

	//
	// 新增信息
	//
	public ActionForward add(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response) {

		ActionForward forward = null;
		T10307ChattelimpawnRegistraForm t10307ChattelimpawnRegistraForm =
			(T10307ChattelimpawnRegistraForm) form;

		T10307ChattelimpawnRegistra t10307ChattelimpawnRegistra =
			new T10307ChattelimpawnRegistra();

		ActionMessages messages = new ActionMessages();

		ActionMessage msg = null;

		// Only InsertException and other Exception types are caught here, and each one maps to the
		// "failure" forward.
		try {
			//			 进行对象与对象之间转换
			DtoBoTransfer.transferDTO2Business(
				t10307ChattelimpawnRegistra,
				t10307ChattelimpawnRegistraForm);
			//			 生成主键
			t10307ChattelimpawnRegistra.setId(
				UUIDFactory
					.getUUIDKeyGenerator()
					.generateKey()
					.toString());
			// 执行插入操作
			T10307ChattelimpawnRegistraCtrl.addT10307ChattelimpawnRegistra(
				t10307ChattelimpawnRegistra);

			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (InsertException ie) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch (Exception ie) {
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		} finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}

		return forward;
	}

	//
	// 删除信息
	//
	public ActionForward delete(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response) {

		ActionForward forward = null;
		T10307ChattelimpawnRegistraForm t10307ChattelimpawnRegistraForm =
			(T10307ChattelimpawnRegistraForm) form;

		ActionMessages messages = new ActionMessages();

		ActionMessage msg = null;

		try {
			// Only the id from the form is used; the other form fields play no part in the delete.
			T10307ChattelimpawnRegistraCtrl
				.deleteT10307ChattelimpawnRegistraByPK(
				t10307ChattelimpawnRegistraForm.getId());
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (DeleteException ie) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}

		return forward;
	}

	//
	// 更新信息
	//
	public ActionForward update(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response) {

		ActionForward forward = null;
		T10307ChattelimpawnRegistraForm t10307ChattelimpawnRegistraForm =
			(T10307ChattelimpawnRegistraForm) form;

		T10307ChattelimpawnRegistra t10307ChattelimpawnRegistra = new T10307ChattelimpawnRegistra();

		ActionMessages messages = new ActionMessages();

		ActionMessage msg = null;

		// Unlike add, no key is generated, so the entity keeps the id that the transfer copies
		// from the form.
		try {
//			 进行对象与对象之间转换
			DtoBoTransfer.transferDTO2Business(
				t10307ChattelimpawnRegistra,
				t10307ChattelimpawnRegistraForm);

			// 执行更新操作
			T10307ChattelimpawnRegistraCtrl.updateT10307ChattelimpawnRegistra(
				t10307ChattelimpawnRegistra);

			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (UpdateException ie) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch (Exception ie) {
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		} finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}

		return forward;
	}


	//
	// 装载数据
	//
	public ActionForward load(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response) {

		ActionForward forward = null;
		T10307ChattelimpawnRegistraForm t10307ChattelimpawnRegistraForm =
			(T10307ChattelimpawnRegistraForm) form;

		// This placeholder is replaced by the lookup result before it is read.
		T10307ChattelimpawnRegistra t10307ChattelimpawnRegistra = new T10307ChattelimpawnRegistra();

		ActionMessages messages = new ActionMessages();

		ActionMessage msg = null;

		try {
			// 执行查询操作
			t10307ChattelimpawnRegistra =
				T10307ChattelimpawnRegistraCtrl
					.getT10307ChattelimpawnRegistraByPK(
					t10307ChattelimpawnRegistraForm.getId());

			// 进行对象与对象之间转换
			DtoBoTransfer.transferDTO2Business(
				t10307ChattelimpawnRegistraForm,
				t10307ChattelimpawnRegistra);

			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (FindException ie) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch (Exception ie) {
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		} finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}

		return forward;
	}


	public ActionForward loadForView(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response) {

		ActionForward forward = null;

		forward = load(mapping, form, request, response);
		// For example, a FindException in load returns the "failure" forward, which is kept. A
		// successful load returns "success", or null if that name is not mapped. Either of those
		// is replaced by "view".
		if (forward == null || !"failure".equals(forward.getName())) {
			forward = mapping.findForward("view");
		}

		return forward;
	}

	public ActionForward loadForModify(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response) {

		ActionForward forward = null;

		forward = load(mapping, form, request, response);
		// Same rule as loadForView, but the successful load leads to the "modify" page.
		if (forward == null || !"failure".equals(forward.getName())) {
			forward = mapping.findForward("modify");
		}

		return forward;
	}

	public ActionForward loadForAdd(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response) {

		ActionForward forward = null;

		// Nothing is loaded, so the input page starts from whatever the form already holds.
		forward = mapping.findForward("input");

		return forward;
	}
}
