/*
 * Struts DispatchAction for listing, creating, updating, deleting and loading T10301AuthorizeInfo
 * records; the request parameter configured on the mapping selects which public method runs. The
 * list page reads through T10301AuthorizeInfoSearcher, while single-record loads and all writes go
 * through T10301AuthorizeInfoCtrl. Each data-handling method chooses a named forward and, in a
 * finally block, saves one global message so the next page can show the outcome. DtoBoTransfer
 * copies fields from the form into the entity before writes, and from the entity back into the
 * form on load. The loadFor methods reuse load and only swap the success forward for a
 * page-specific one.
 */
package com.brivatix.ywcx.data.t10301.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10301.T10301AuthorizeInfo;
import com.brivatix.ywcx.data.t10301.dao.T10301AuthorizeInfoCtrl;
import com.brivatix.ywcx.data.t10301.dao.T10301AuthorizeInfoSearcher;
import com.brivatix.ywcx.data.t10301.struts.form.T10301AuthorizeInfoForm;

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

public class T10301AuthorizeInfoAction extends DispatchAction {
	private final static org.apache.log4j.Logger logger = org.apache.log4j.Logger
			.getLogger(T10301AuthorizeInfoAction.class);


	/**
	 * 處理查詢工作
	 */
	public ActionForward list(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		// Paging values are read from the request by PageFindUtil and passed to the Searcher's
		// paged find.
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		int count = 0;
		List list = new ArrayList();

		try {
			// An empty condition counts and fetches all records; the total is fetched separately
			// so the page can show paging across every row, not just the current page.
			count = T10301AuthorizeInfoSearcher.getQueryCount("");
			list = T10301AuthorizeInfoSearcher.findT10301AuthorizeInfoByCondition(
					"", pageNo, pageSize);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("list");
		} catch (FindException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} finally {
			// Runs on both outcomes, so the message chosen in whichever branch ran is saved with
			// the request.
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}

		// Set after the try, so on a FindException the page still receives values: a count of 0
		// and an empty list, unless the count succeeded before the page fetch failed.
		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("list", list);

		return forward;
	}


	/**
	 * 新增對象
	 */
	public ActionForward add(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		// The cast requires the mapping to bind this action to a T10301AuthorizeInfoForm; the same
		// holds for every handler below that casts form.
		T10301AuthorizeInfoForm t10301AuthorizeInfoForm = (T10301AuthorizeInfoForm) form;
		T10301AuthorizeInfo t10301AuthorizeInfo = new T10301AuthorizeInfo();
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;

		try {
			// 把FORM 轉成 object
			DtoBoTransfer.transferDTO2Business(t10301AuthorizeInfo,
					t10301AuthorizeInfoForm);
			// The id is set after the form copy so a generated UUID replaces any id the form
			// carried; swapping the two steps would let the form's id overwrite the new key.
			t10301AuthorizeInfo.setId(UUIDFactory.getUUIDKeyGenerator()
					.generateKey().toString());
			T10301AuthorizeInfoCtrl.addT10301AuthorizeInfo(t10301AuthorizeInfo);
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
			saveMessages(request, messages);
		}

		return forward;
	}

	/**
	 * 根據PK刪除對象
	 */
	public ActionForward delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		T10301AuthorizeInfoForm t10301AuthorizeInfoForm = (T10301AuthorizeInfoForm) form;
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;

		try {
			// The id comes from the submitted form; the Ctrl looks the record up by that id before
			// deleting, so a failed lookup also ends in the DeleteException branch.
			T10301AuthorizeInfoCtrl
					.deleteT10301AuthorizeInfoByPK(t10301AuthorizeInfoForm.getId());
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
	 * 更新對象
	 */
	public ActionForward update(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		T10301AuthorizeInfoForm t10301AuthorizeInfoForm = (T10301AuthorizeInfoForm) form;
		T10301AuthorizeInfo t10301AuthorizeInfo = new T10301AuthorizeInfo();
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;

		try {
			// 把FORM 轉成 object
			DtoBoTransfer.transferDTO2Business(t10301AuthorizeInfo,
					t10301AuthorizeInfoForm);
			// Unlike add, no id is generated here: the entity carries the id copied from the form,
			// and that id identifies the row to update.
			T10301AuthorizeInfoCtrl.updateT10301AuthorizeInfo(t10301AuthorizeInfo);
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
			saveMessages(request, messages);
		}

		return forward;
	}

	/**
	 * 載入對象，根據PK查詢
	 */
	public ActionForward load(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		T10301AuthorizeInfoForm t10301AuthorizeInfoForm = (T10301AuthorizeInfoForm) form;
		T10301AuthorizeInfo t10301AuthorizeInfo = new T10301AuthorizeInfo();
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;

		try {
			// Loads the record by the form's id; the copy that follows passes the form first and
			// the entity second, the reverse of add and update, so data flows from the stored
			// record into the form for the next page.
			t10301AuthorizeInfo = T10301AuthorizeInfoCtrl
					.getT10301AuthorizeInfoByPK(t10301AuthorizeInfoForm.getId());
			DtoBoTransfer.transferDTO2Business(t10301AuthorizeInfoForm,
					t10301AuthorizeInfo);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		} catch (FindException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			// Unlike add and update, this branch reports a conversion error without logging the
			// exception.
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		} finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}

		return forward;
	}

	/**
	 * 查看對象信息，依賴于load方法
	 */
	public ActionForward loadForView(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		// Reuses load to fill the form and save its message; a forward named failure is passed
		// through unchanged, and any other result is replaced by the view forward.
		ActionForward forward = load(mapping, form, request, response);
		if (forward != null && "failure".equals(forward.getName())) {
			return forward;
		}
		return mapping.findForward("view");
	}

	/**
	 * 修改對象信息，依賴于load方法
	 */
	public ActionForward loadForModify(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		// Same pattern as loadForView, but it ends on the modify forward, so the edit page opens
		// with the form already filled from the stored record.
		ActionForward forward = load(mapping, form, request, response);
		if (forward != null && "failure".equals(forward.getName())) {
			return forward;
		}
		return mapping.findForward("modify");
	}

	/**
	 * 添加對象信息的輸入頁面
	 */
	public ActionForward loadForAdd(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		// No record is loaded and no message is saved; it only selects the input forward.
		return mapping.findForward("input");
	}

}
