/*
 * Struts dispatch action that routes list, add, delete, update and load requests for statistic
 * records and picks a forward by name. Reads for the list go through DataUsageStatisticSearcher,
 * while writes and the keyed load go through DataUsageStatisticCtrl. Form and entity are copied
 * into each other by DtoBoTransfer, and each failure the handlers catch maps to the "failure"
 * forward instead of propagating. loadForView and loadForModify run load first and then swap its
 * success forward for their own page.
 */
package com.brivatix.ywcx.log.statistic.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.chengxin.statistic.DataUsageStatistic;
import com.brivatix.ywcx.log.statistic.dao.DataUsageStatisticCtrl;
import com.brivatix.ywcx.log.statistic.dao.DataUsageStatisticSearcher;
import com.brivatix.ywcx.log.statistic.struts.form.DataUsageStatisticForm;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

public class DataUsageStatisticAction extends DispatchAction{
	private static final Logger logger = Logger.getLogger(DataUsageStatisticAction.class);
	
	/* 列表 */
	public ActionForward list(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		// Page number and size come from the request through PageFindUtil and pass straight to the
		// paged searcher call.
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		int totalRecord = 0;
		String message = null;
		
		String condition = "";
		String order = "";
		List list = new ArrayList();
		
		try {
			// The total is counted before the page query; the empty condition covers every row.
			totalRecord = DataUsageStatisticSearcher.getQueryCount(condition);
			// The searcher takes a single condition string, so any sort text is appended to it;
			// both are empty here.
			condition += order;
			list = DataUsageStatisticSearcher.findDataUsageStatisticByCondition(condition, pageNo, pageSize);
			message = "";
			forward = mapping.findForward("list");
		} catch (FindException e) {
			message = "";
			forward = mapping.findForward("failure");
		}
		
		// Set on both paths: if counting succeeded and the page query failed, totalCount keeps the
		// real count while list stays empty.
		request.setAttribute("totalCount", new Integer(totalRecord));
		request.setAttribute("list", list);
		return forward;
	}

	/* 添加 */
	public ActionForward add(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		DataUsageStatisticForm dataUsageStatisticForm = (DataUsageStatisticForm) form;
		DataUsageStatistic dataUsageStatistic = new DataUsageStatistic();
		String message = null;
		
		try {
			// Form values are copied onto the fresh entity, so it holds only what the form
			// carries.
			DtoBoTransfer.transferDTO2Business(dataUsageStatistic, dataUsageStatisticForm);
			// The key is generated after the copy, so any id coming from the form is overwritten
			// by a new UUID.
			dataUsageStatistic.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
			DataUsageStatisticCtrl.addDataUsageStatistic(dataUsageStatistic);
			message = "";
			forward = mapping.findForward("success");
		}catch (InsertException e1) {
			message = "";
			forward = mapping.findForward("failure");
		}catch (Exception e) {
			message = "进行对象转换时发生错误！";
			forward = mapping.findForward("failure");
		}
		
		return forward;
	}

	/* 删除 */
	public ActionForward delete(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		DataUsageStatisticForm dataUsageStatisticForm = (DataUsageStatisticForm) form;
		String message = null;
		
		try {
			// The control class looks the record up by this id before deleting it, and a lookup
			// error arrives here as DeleteException.
			DataUsageStatisticCtrl.deleteDataUsageStatisticByPK(dataUsageStatisticForm.getId());
			message = "";
			forward = mapping.findForward("success");
		} catch (DeleteException e1) {
			message = "";
			forward = mapping.findForward("failure");
		}
		
		return forward;
	}

	/* 更新 */
	public ActionForward update(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		DataUsageStatisticForm dataUsageStatisticForm = (DataUsageStatisticForm) form;
		DataUsageStatistic dataUsageStatistic = new DataUsageStatistic();
		String message = null;
		
		try {
			// The update is built from a new instance filled from the form alone, so the form must
			// carry the id and every field to keep.
			DtoBoTransfer.transferDTO2Business(dataUsageStatistic, dataUsageStatisticForm);
			DataUsageStatisticCtrl.updateDataUsageStatistic(dataUsageStatistic);
			message = "";
			forward = mapping.findForward("success");
		} catch (UpdateException e1) {
			message = "";
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			message = "进行对象转换时发生错误！";
			forward = mapping.findForward("failure");
		}
		
		return forward;
	}

	/* 取一条记录 */
	public ActionForward load(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		DataUsageStatisticForm dataUsageStatisticForm = (DataUsageStatisticForm) form;
		DataUsageStatistic dataUsageStatistic = new DataUsageStatistic();
		String message = null;
		
		try {
			// The freshly created instance above is replaced by the lookup result.
			dataUsageStatistic = DataUsageStatisticCtrl.getDataUsageStatisticByPK(dataUsageStatisticForm.getId());
			// Argument order is reversed from add: the loaded entity is copied onto the form,
			// which the forwarded page reads.
			DtoBoTransfer.transferDTO2Business(dataUsageStatisticForm, dataUsageStatistic);
			message = "";
			forward = mapping.findForward("success");
		} catch (FindException e1) {
			message = "";
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			message = "进行对象转换时发生错误！";
			forward = mapping.findForward("failure");
		}
		
		return forward;
	}
	
	public ActionForward loadForView(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = load(mapping, form, request, response);
		// Only a failure forward from load is passed on; any other result is replaced by the view
		// page.
		if (forward != null && "failure".equals(forward.getName())) {
			return forward;
		}
		return mapping.findForward("view");
	}

	public ActionForward loadForModify(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = load(mapping, form, request, response);
		if (forward != null && "failure".equals(forward.getName())) {
			return forward;
		}
		return mapping.findForward("modify");
	}

	public ActionForward loadForAdd(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		return mapping.findForward("input");
	}
}
