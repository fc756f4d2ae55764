/*
 * Struts dispatch actions for archive track measures. Each action reads the logged-in user and
 * department, paging values and filter parameters from the request. It packs them into a TrackDto
 * and passes that to the "trackService" bean. The three query actions store the returned TrackVo
 * in the request as "vo" and forward to a named page. A failure in any of them is printed and
 * replaced by an empty TrackVo, while trackCheck lets service exceptions reach Struts and returns
 * no forward.
 */
package com.brivatix.archives.webapp;

import com.brivatix.archives.dto.TrackDto;
import com.brivatix.archives.service.ITrackSerivce;
import com.brivatix.archives.vo.TrackVo;
import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.brivatix.tools.pagetag.util.PageFindUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 档案跟踪
 * 
 * 
 * 
 */
public class TrackAction extends BaseAction {

	/**
	 * 获取跟踪措施初始化页面
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward queryAll(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		int pageNo = PageFindUtil.getPageNo(request);// 页码
		int pageSize = PageFindUtil.getPageSize(request);// 每页显示数
		String userId = LoginUserInfoDelegate.getCnFromRequest(request);// 用户id
		String deptId = LoginUserInfoDelegate.getOuidFromRequest(request);// 部门id
		String archivesType = request.getParameter("archivesType");// 档案类型
		// queryAll fills user, department, paging and the archivesType parameter, and sets no name
		// or date filters.
		TrackDto dto = new TrackDto();
		dto.setDeptId(deptId);
		dto.setUserId(userId);
		dto.setPageNo(pageNo);
		dto.setPageSize(pageSize);
		dto.setType(archivesType);
		// The service is looked up from the bean container on every call instead of being held in
		// a field.
		ITrackSerivce trackService = (ITrackSerivce) this.getBean("trackService");
		TrackVo vo = null;
		try {
			vo = trackService.queryAll(dto);
		} catch (Exception e) {
			// On any exception an empty TrackVo stands in, so the page still receives a non-null
			// "vo" attribute and the error only reaches the console.
			vo = new TrackVo();
			e.printStackTrace();
		}
		request.setAttribute("vo", vo);
		forward = mapping.findForward("trackShowFrame");
		return forward;
	}
	
	/**
	 * 根据条件查询跟踪措施列表（聪明搜索）
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward query(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		String setArchivesId = request.getParameter("setArchivesId");//专题id
		String name = request.getParameter("name");//跟踪措施名称
		String trackDateBegin = request.getParameter("trackDateBegin");//截止日期起始
		String trackDateEnd = request.getParameter("trackDateEnd");//截止日期结束
		int pageNo = PageFindUtil.getPageNo(request);// 页码
		int pageSize = PageFindUtil.getPageSize(request);// 每页显示数
		TrackDto dto = new TrackDto();
		// Unlike queryAll, this search sets no user or department on the DTO, so only the subject
		// id, name, date range and paging from the request reach the service.
		dto.setSetArchivesId(setArchivesId);
		dto.setName(name);
		dto.setTrackDateBegin(trackDateBegin);
		dto.setTrackDateEnd(trackDateEnd);
		dto.setPageNo(pageNo);
		dto.setPageSize(pageSize);
		ITrackSerivce trackService = (ITrackSerivce) this.getBean("trackService");
		TrackVo vo = null;
		try {
			vo = trackService.query(dto);
		} catch (Exception e) {
			vo = new TrackVo();
			e.printStackTrace();
		}
		request.setAttribute("vo", vo);
		forward = mapping.findForward("trackShowFrame");
		return forward;
	}
	
	/**
	 * 获取跟踪措施列表
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward queryInit(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		String userId = LoginUserInfoDelegate.getCnFromRequest(request);// 用户id
		String deptId = LoginUserInfoDelegate.getOuidFromRequest(request);// 部门id
		// Reads the request parameter "type", where queryAll reads "archivesType". Both end up in
		// the DTO's type field.
		String type = request.getParameter("type");// 专题类型
		TrackDto dto = new TrackDto();
		dto.setUserId(userId);
		dto.setDeptId(deptId);
		dto.setType(type);
		ITrackSerivce trackService = (ITrackSerivce) this.getBean("trackService");
		TrackVo vo = null;
		try {
			vo = trackService.queryInit(dto);
		} catch (Exception e) {
			vo = new TrackVo();
			e.printStackTrace();
		}
		request.setAttribute("vo", vo);
		forward = mapping.findForward("trackShow");
		return forward;
	}
	
	/**
	 * 校验跟踪措施
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	public ActionForward trackCheck(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		String userId = LoginUserInfoDelegate.getCnFromRequest(request);// 用户id
		String deptId = LoginUserInfoDelegate.getOuidFromRequest(request);// 部门id
		// The date range comes from "beginDate" and "endDate" here, not the "trackDateBegin" and
		// "trackDateEnd" names that query reads.
		String trackDateBegin = request.getParameter("beginDate");//截止日期起始
		String trackDateEnd = request.getParameter("endDate");//截止日期结束
		ITrackSerivce trackService = (ITrackSerivce) this.getBean("trackService");
		TrackDto dto = new TrackDto();
		dto.setUserId(userId);
		dto.setDeptId(deptId);
		dto.setTrackDateBegin(trackDateBegin);
		dto.setTrackDateEnd(trackDateEnd);
		// No try block here, so an exception from the service propagates to the Struts framework.
		trackService.trackCheck(dto);
		response.getWriter();
		// Returning null tells Struts that no forward follows. The writer is obtained, but nothing
		// is written to it.
		return null;
	}
}
