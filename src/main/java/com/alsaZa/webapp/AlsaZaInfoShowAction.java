/*
 * Struts dispatch actions for a data-exception screen and a company lookup. Each method copies
 * request parameters into a new AlsaZaInfoShowDto, looks up the alsaZaInfoShowService bean, calls
 * one service method, and gives the returned AlsaZaInfoShowVo to the view as the request attribute
 * "vo". Exceptions from the service are caught per call, printed with printStackTrace, and
 * replaced by an empty VO so the page still renders. The two dispose actions save a global error
 * on failure and then forward back into the matching list action with dataTable in the query
 * string, so the list is rebuilt after each update.
 */
package com.alsaZa.webapp;

import com.alsaZa.dto.AlsaZaInfoShowDto;
import com.alsaZa.service.IAlsaZaInfoShowService;
import com.alsaZa.vo.AlsaZaInfoShowVo;
import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.tools.pagetag.util.PageFindUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AlsaZaInfoShowAction extends BaseAction {
	
	/**
	 * 初始化异常数据
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward pageInitAction(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){

		// Any of these filters is null when its parameter is absent; all are passed to the DTO as
		// they arrive, with no trimming or validation here.
		String deptId = request.getParameter("deptId");
		String dataTable = request.getParameter("dataTable");
		String exceptionCause = request.getParameter("exceptionCause");
		String upLoadRegCode = request.getParameter("upLoadRegCode");
		String upLoadErpName = request.getParameter("upLoadErpName");
		String contrastEndDate = request.getParameter("contrastEndDate");
		String contrastBeginDate = request.getParameter("contrastBeginDate");
		
		
		
		// PageFindUtil reads the page number and size from the request, with 8 as the second
		// argument to getPageSize; both go into the DTO so the service returns only one page.
		int pageNo = PageFindUtil.getPageNo(request);
		
		int pageSize = PageFindUtil.getPageSize(request, 8);
		
		
		// exceptionPageInfo tells the view whether this is a later page: pageNo 3 gives "1", while
		// pageNo 1 or anything below 2 gives "0".
		if (pageNo > 1) {
			request.setAttribute("exceptionPageInfo", "1");
		} else {
			request.setAttribute("exceptionPageInfo", "0");

		}
		
		AlsaZaInfoShowDto alsaZaInfoShowDto = new AlsaZaInfoShowDto();
		
		alsaZaInfoShowDto.setContrastBeginDate(contrastBeginDate);
		alsaZaInfoShowDto.setContrastEndDate(contrastEndDate);
		alsaZaInfoShowDto.setDataTable(dataTable);
		alsaZaInfoShowDto.setDeptId(deptId);
		alsaZaInfoShowDto.setExceptionCause(exceptionCause);
		alsaZaInfoShowDto.setUpLoadErpName(upLoadErpName);
		alsaZaInfoShowDto.setUpLoadRegCode(upLoadRegCode);
		alsaZaInfoShowDto.setPageNo(pageNo);
		alsaZaInfoShowDto.setPageSize(pageSize);
		
		// The service is looked up by bean name on each request instead of being held in a field;
		// the cast throws ClassCastException at runtime if that bean does not implement
		// IAlsaZaInfoShowService.
		IAlsaZaInfoShowService alsaZaInfoShowService = (IAlsaZaInfoShowService) this
			.getBean("alsaZaInfoShowService");
		
		AlsaZaInfoShowVo alsaZaInfoShowVo = null;
		
		try {
			alsaZaInfoShowVo = alsaZaInfoShowService.pageInitService(alsaZaInfoShowDto);
			
		} catch (Exception e) {
			
			// Any exception, checked or unchecked, ends up here; the empty VO keeps "vo" non-null,
			// so the page sees null lists and a count of 0 instead of failing.
			e.printStackTrace();
			alsaZaInfoShowVo = new AlsaZaInfoShowVo();
			
		}
		
		request.setAttribute("vo", alsaZaInfoShowVo);

		return mapping.findForward("listFrame");
		
	}
	
	
	/**
	 * Records a dispose decision for one exception row: the table name, the row id from hTableId,
	 * the main-table id and the new state from the apply_state parameter all go to
	 * applyDisposeService.
	 */
	public ActionForward applyDisposeAction(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
		
		String dataTable = request.getParameter("dataTable");
		
		String hTableId = request.getParameter("hTableId");
		String mainTableId = request.getParameter("mainTableId");
		
		String applyState = request.getParameter("apply_state");
		IAlsaZaInfoShowService alsaZaInfoShowService = (IAlsaZaInfoShowService) this
		.getBean("alsaZaInfoShowService");
		
		AlsaZaInfoShowDto alsaZaInfoShowDto = new AlsaZaInfoShowDto();
		alsaZaInfoShowDto.setDataTable(dataTable);
		
		alsaZaInfoShowDto.setHTableId(hTableId);
		alsaZaInfoShowDto.setMainTableId(mainTableId);
		
		alsaZaInfoShowDto.setApplyState(applyState);
		
		AlsaZaInfoShowVo alsaZaInfoShowVo = null;
		
		try {
			alsaZaInfoShowVo = alsaZaInfoShowService.applyDisposeService(alsaZaInfoShowDto);
			
		} catch (Exception e) {
			alsaZaInfoShowVo = new AlsaZaInfoShowVo();
			e.printStackTrace();
			// On failure, saveErrors stores a global error keyed error.db.update in the request,
			// so the page reached through the forward below can show it.
			ActionErrors errors = new ActionErrors();
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.db.update"));
			saveErrors(request, errors);
		}
		
		// This is a forward within the same request, not a redirect, to pageInitAction with only
		// dataTable in the query string; when dataTable is absent, string concatenation writes the
		// text null there.
		return new ActionForward("/alsaZaInfoShow.do?dispatch=pageInitAction&dataTable=" + dataTable);
		
	}
	
	/**
	 * 企业独立代码模糊查询
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward selErp(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
		// Lookup inputs are a Chinese name and a registered code. They are passed through as
		// given, together with paging, and the search itself happens in the service's selErp.
		String chineseName = request.getParameter("chineseName");
		
		String registeredCode = request.getParameter("registeredCode");
		
		int pageNo = PageFindUtil.getPageNo(request);
		
		int pageSize = PageFindUtil.getPageSize(request, 8);
		
		AlsaZaInfoShowDto alsaZaInfoShowDto = new AlsaZaInfoShowDto();
		alsaZaInfoShowDto.setPageNo(pageNo);
		alsaZaInfoShowDto.setPageSize(pageSize);
		alsaZaInfoShowDto.setChineseName(chineseName);
		alsaZaInfoShowDto.setRegisteredCode(registeredCode);
		IAlsaZaInfoShowService alsaZaInfoShowService = (IAlsaZaInfoShowService) this
		.getBean("alsaZaInfoShowService");
		
		AlsaZaInfoShowVo alsaZaInfoShowVo = null;
		
		try {
			alsaZaInfoShowVo = alsaZaInfoShowService.selErp(alsaZaInfoShowDto);
			
		} catch (Exception e) {
			alsaZaInfoShowVo = new AlsaZaInfoShowVo();
			e.printStackTrace();
		}
		request.setAttribute("vo", alsaZaInfoShowVo);
		
		// The erpInit forward shows the result; when the service call fails, it still receives an
		// empty VO.
		return mapping.findForward("erpInit");
		
	}
	
	public ActionForward unitePageInitAction(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
		
		String deptId = request.getParameter("deptId");
		String dataTable = request.getParameter("dataTable");
		String exceptionCause = request.getParameter("exceptionCause");
		String upLoadRegCode = request.getParameter("upLoadRegCode");
		String upLoadErpName = request.getParameter("upLoadErpName");
		String contrastEndDate = request.getParameter("contrastEndDate");
		String contrastBeginDate = request.getParameter("contrastBeginDate");
		
		int pageNo = PageFindUtil.getPageNo(request);
		
		int pageSize = PageFindUtil.getPageSize(request, 8);
		
		return null;
		
	}
	
	/**
	 * Lists the rows of one data table page by page. Unlike pageInitAction, it reads no
	 * department, cause, company or date filter, only dataTable and paging.
	 */
	public ActionForward erpUnitePageInit(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
		
		int pageNo = PageFindUtil.getPageNo(request);
		
		int pageSize = PageFindUtil.getPageSize(request, 8);
		
		// Same later-page flag as in pageInitAction: "1" only when pageNo is above 1.
		if (pageNo > 1) {
			request.setAttribute("exceptionPageInfo", "1");
		} else {
			request.setAttribute("exceptionPageInfo", "0");

		}
		
		String dataTable = request.getParameter("dataTable");
		
		AlsaZaInfoShowDto alsaZaInfoShowDto = new AlsaZaInfoShowDto();
		alsaZaInfoShowDto.setDataTable(dataTable);
		
		alsaZaInfoShowDto.setPageNo(pageNo);
		alsaZaInfoShowDto.setPageSize(pageSize);
		
		IAlsaZaInfoShowService alsaZaInfoShowService = (IAlsaZaInfoShowService) this
		.getBean("alsaZaInfoShowService");
		
		AlsaZaInfoShowVo alsaZaInfoShowVo = null;
		
		try {
			alsaZaInfoShowVo = alsaZaInfoShowService.erpUnitePageInit(alsaZaInfoShowDto);
		} catch (Exception e) {
			alsaZaInfoShowVo = new AlsaZaInfoShowVo();
			e.printStackTrace();
		}
		
		request.setAttribute("vo", alsaZaInfoShowVo);
		
		return mapping.findForward("erpUnitePageInit");
		
	}
	
	/**
	 * Dispose step that carries msgId and enterpriseId instead of mainTableId, and returns to
	 * erpUnitePageInit instead of pageInitAction.
	 */
	public ActionForward adminApplyDisposeService(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
		
		String dataTable = request.getParameter("dataTable");
		
		String hTableId = request.getParameter("hTableId");
		
		String applyState = request.getParameter("apply_state");
		
		String msgId = request.getParameter("msgId");
		
		String enterpriseId = request.getParameter("enterpriseId");
		
		IAlsaZaInfoShowService alsaZaInfoShowService = (IAlsaZaInfoShowService) this
		.getBean("alsaZaInfoShowService");
		
		AlsaZaInfoShowDto alsaZaInfoShowDto = new AlsaZaInfoShowDto();
		alsaZaInfoShowDto.setDataTable(dataTable);
		alsaZaInfoShowDto.setHTableId(hTableId);
		alsaZaInfoShowDto.setApplyState(applyState);
		alsaZaInfoShowDto.setMsgId(msgId);
		alsaZaInfoShowDto.setEnterpriseId(enterpriseId);
		
		// Prints the five inputs to standard output on every call; the labels run straight into
		// the values, with no separator between fields.
		System.out.println("dataTable:" + dataTable + "hTableId:" + hTableId + "applyState:" + applyState + "msgId:" + msgId + "enterpriseId:" + enterpriseId);
		
		AlsaZaInfoShowVo alsaZaInfoShowVo = null;
		
		try {
			alsaZaInfoShowVo = alsaZaInfoShowService.adminApplyDisposeService(alsaZaInfoShowDto);
		} catch (Exception e) {
			alsaZaInfoShowVo = new AlsaZaInfoShowVo();
			e.printStackTrace();
			ActionErrors errors = new ActionErrors();
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.db.update"));
			saveErrors(request, errors);
		}
		// erpUnitePageInit, reached through the forward in the same request, sets "vo" again with
		// its own result, so this value is replaced before the page renders.
		request.setAttribute("vo", alsaZaInfoShowVo);
		return new ActionForward("/alsaZaInfoShow.do?dispatch=erpUnitePageInit&dataTable=" + dataTable);
	}
	
	
	/**
	 * 异常上传信息查询页面
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward exceptionQueryAction(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
		// Searches uploaded exception records by department name, company name, legal
		// representative, registered code, result message and a system-date range; the dates stay
		// raw strings, and the service interprets them.
		int pageNo = PageFindUtil.getPageNo(request);
		
		int pageSize = PageFindUtil.getPageSize(request, 8);
		String deptName = request.getParameter("deptName");
		String chineseName = request.getParameter("chineseName");
		String legalRepresentative = request.getParameter("legalRepresentative");
		String registeredCode = request.getParameter("registeredCode");
		// The parameter read here is spelled resulrMsg, so the form must send exactly that name
		// for the result-message filter to apply.
		String resultMsg = request.getParameter("resulrMsg");
		String systemDateBegin = request.getParameter("systemDateBegin");
		String systemDateEnd = request.getParameter("systemDateEnd");
		
		AlsaZaInfoShowDto alsaZaInfoShowDto = new AlsaZaInfoShowDto();
		alsaZaInfoShowDto.setDeptName(deptName);
		alsaZaInfoShowDto.setChineseName(chineseName);
		alsaZaInfoShowDto.setLegalRepresentative(legalRepresentative);
		alsaZaInfoShowDto.setRegisteredCode(registeredCode);
		alsaZaInfoShowDto.setResultMsg(resultMsg);
		alsaZaInfoShowDto.setSystemDateBegin(systemDateBegin);
		alsaZaInfoShowDto.setSystemDateEnd(systemDateEnd);
		alsaZaInfoShowDto.setPageNo(pageNo);
		alsaZaInfoShowDto.setPageSize(pageSize);
		
		IAlsaZaInfoShowService alsaZaInfoShowService = (IAlsaZaInfoShowService) this
		.getBean("alsaZaInfoShowService");
		
		AlsaZaInfoShowVo alsaZaInfoShowVo = null;
		
		try {
			alsaZaInfoShowVo = alsaZaInfoShowService.exceptionQueryPageService(alsaZaInfoShowDto);
		} catch (Exception e) {
			alsaZaInfoShowVo = new AlsaZaInfoShowVo();
			e.printStackTrace();
		}
		
		request.setAttribute("vo", alsaZaInfoShowVo);
		return mapping.findForward("exceptionDataQuery");
	}

	/**
	 * 异常上传信息查询页面
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward exceptionQueryPageInitAction(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
		// Initial load of the exception query page: an empty DTO is passed, so no filter or paging
		// values reach the service, and the view is exceptionDataQueryInit instead of
		// exceptionDataQuery.
		IAlsaZaInfoShowService alsaZaInfoShowService = (IAlsaZaInfoShowService) this
		.getBean("alsaZaInfoShowService");
		AlsaZaInfoShowDto alsaZaInfoShowDto = new AlsaZaInfoShowDto();
		AlsaZaInfoShowVo alsaZaInfoShowVo = null;
		try {
			alsaZaInfoShowVo = alsaZaInfoShowService.exceptionQueryPageInitService(alsaZaInfoShowDto);
		} catch (Exception e) {
			alsaZaInfoShowVo = new AlsaZaInfoShowVo();
			e.printStackTrace();
		}
		request.setAttribute("vo", alsaZaInfoShowVo);
		return mapping.findForward("exceptionDataQueryInit");
	}
	
}
