/*
 * Struts actions that read request parameters, look up the WarnDefineManager bean by name through
 * getBean, and put the service result on the request under "list" for the view named by the
 * matching forward. list runs a paged query and then a count with the same six filters. getWanName
 * and getPc each fetch one list by a single parameter. An exception from a service call is printed
 * to standard out and the error forward is returned instead.
 */
package com.brivatix.chengxin.abyjchaxun.webapp.action;

import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.chengxin.creditAlarm.WARN_DEFINE.service.WarnDefineManager;
import com.brivatix.tools.pagetag.util.PageFindUtil;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class YjCxAction extends BaseAction {
	public ActionForward list(ActionMapping mapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		String gradeType = request.getParameter("gradeType");
		// gradeType is put on the request before the query runs, so it is still set when the error
		// forward is taken.
		request.setAttribute("gradeType", gradeType);
		String warnName = request.getParameter("warnName");
		String numberCount = request.getParameter("numberCount");
		String enterpriseName = request.getParameter("enterpriseName");
		String code = request.getParameter("code");
		String personName = request.getParameter("personName");
		ActionForward actionForward = mapping.findForward("list");
		WarnDefineManager service = (WarnDefineManager) getBean("WarnDefineManager");
		List list = new ArrayList();
		int pageStart = PageFindUtil.getPageNo(request);
		// pageStart and pageLimit go only to getYjList, while YjCounts gets the same filters
		// without them, so totalCount covers every matching row and not just the current page.
		int pageLimit = PageFindUtil.getPageSize(request, 3);
		try {
			list = service.getYjList(gradeType, warnName, numberCount,
					enterpriseName, code, personName, pageStart, pageLimit);
			int totolCount = service.YjCounts(gradeType, warnName, numberCount,
					enterpriseName, code, personName);
			request.setAttribute("list", list);
			// Wrapped in an Integer because request attributes hold objects.
			request.setAttribute("totalCount", new Integer(totolCount));
		} catch (Exception e) {
			// Printed without a newline. When getYjList throws, neither list nor totalCount is set
			// before the error forward is returned.
			System.out.print("发生错误的详细原因是".concat(String.valueOf(String
					.valueOf(e))));
			return mapping.findForward("error");
		}
		return actionForward;
	}

	/**
	 * Uses the same "list" attribute name as list(), so the getWanName view reads it under that
	 * key.
	 */
	public ActionForward getWanName(ActionMapping mapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		String gradeType = request.getParameter("gradeType");
		ActionForward actionForward = mapping.findForward("getWanName");

		WarnDefineManager service = (WarnDefineManager) getBean("WarnDefineManager");
		List list = new ArrayList();
		try {
			list = service.getWanName(gradeType);
			request.setAttribute("list", list);
		} catch (Exception e) {
			System.out.print("发生错误的详细原因是".concat(String.valueOf(String
					.valueOf(e))));
			return mapping.findForward("error");
		}
		return actionForward;
	}

	/**
	 * Passes name straight to getPc with no null or blank check, and any exception goes to the
	 * error forward.
	 */
	public ActionForward getPc(ActionMapping mapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		String name = request.getParameter("name");
		ActionForward actionForward = mapping.findForward("getPc");

		WarnDefineManager service = (WarnDefineManager) getBean("WarnDefineManager");
		List list = new ArrayList();
		try {
			list = service.getPc(name);
			request.setAttribute("list", list);
		} catch (Exception e) {
			System.out.print("发生错误的详细原因是".concat(String.valueOf(String
					.valueOf(e))));
			return mapping.findForward("error");
		}
		return actionForward;
	}

}
