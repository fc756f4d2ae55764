/*
 * Serves three Struts dispatch methods for browsing and searching archives. Each one reads request
 * parameters and fills a fresh QueryArchivesDto. It then calls the service bean looked up under
 * the name queryArchivesService. The results go into request attributes, and the method returns a
 * named forward. Nothing is kept between requests, and any failure is wrapped in a
 * RuntimeException.
 */
package com.brivatix.archivesQuery.webapp;

import com.brivatix.archivesQuery.dto.QueryArchivesDto;
import com.brivatix.archivesQuery.model.QueryArchives;
import com.brivatix.archivesQuery.service.IQueryArchivesService;
import com.brivatix.archivesQuery.vo.QueryArchivesVo;
import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.tools.pagetag.util.PageFindUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class QueryArchivesAction extends BaseAction {

//	按档案类别查询
	public ActionForward listByArchivesTypeID(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		// The type id arrives as parameter id here, unlike the other two handlers, which read
		// archivesType_Id.
		String archivesType_Id = request.getParameter("id");
		String type = request.getParameter("type");
		String tableName = request.getParameter("tableName");
		ActionForward forward = null;

		// Page number and page size come from the request through PageFindUtil, with 10 handed
		// over as the default size.
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request, 10);
		try {

			// Get Bussness Object
			IQueryArchivesService queryArchivesService = (IQueryArchivesService) this.getBean("queryArchivesService");

			// set Dto :Data transfer Object
			QueryArchivesDto dto = new QueryArchivesDto();
			// The same dto feeds both service calls below, so the paging fields set here also
			// reach getArchivesByID.
			dto.setArchivesType_Id(archivesType_Id);
			dto.setTableName(tableName);
			dto.setPageSize(pageSize);
			dto.setPageNo(pageNo);

			// Call Service method
			QueryArchivesVo vo = queryArchivesService.listEnteraPriseByArchivesTypeID(dto);
			QueryArchives model = queryArchivesService.getArchivesByID(dto);

			// Set Request Attribute
			request.setAttribute("model", model);
			// Besides the two results, the raw parameters are put back on the request so the
			// forwarded page can read them.
			request.setAttribute("vo", vo);
			request.setAttribute("type", type);
			request.setAttribute("archivesType_Id", archivesType_Id);
			request.setAttribute("tableName", tableName);

			forward = mapping.findForward("queryResult");

		} catch (Exception e) {
			// Any failure, checked or not, is rethrown as a RuntimeException, so no forward is
			// returned and the container handles the error.
			throw new RuntimeException(e);
		}
		return forward;

	}

	// 获取索引树
	public ActionForward listIndexByArchivesTypeID(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		String archivesType_Id = request.getParameter("archivesType_Id");
		String tableName = request.getParameter("tableName");
		ActionForward forward = null;
		try {

			// Get Bussness Object
			IQueryArchivesService queryArchivesService = (IQueryArchivesService) this.getBean("queryArchivesService");
			// set Dto :Data transfer Object
			QueryArchivesDto dto = new QueryArchivesDto();
			// Only the type id goes into the dto; tableName bypasses the service and is just
			// passed on to the page.
			dto.setArchivesType_Id(archivesType_Id);
			// Call Service method
			QueryArchivesVo vo = queryArchivesService.listIndexByArchivesTypeID(dto);
			// Set Request Attribute
			request.setAttribute("vo", vo);
			request.setAttribute("archivesType_Id", archivesType_Id);
			request.setAttribute("tableName", tableName);
			forward = mapping.findForward("listIndexByArchivesTypeID");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return forward;

	}

	// 查询
	public ActionForward query(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		System.out.println("ddd");
		String archivesType_Id = request.getParameter("archivesType_Id");
		String content = request.getParameter("content");
		String tableName = request.getParameter("tableName");
		ActionForward forward = null;

		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request, 10);

		try {
			// Get Bussness Object
			IQueryArchivesService queryArchivesService = (IQueryArchivesService) this.getBean("queryArchivesService");
			// set Dto :Data transfer Object
			QueryArchivesDto dto = new QueryArchivesDto();
			dto.setArchivesType_Id(archivesType_Id);
			dto.setContent(content);
			dto.setTableName(tableName);
			dto.setArchivesType_Id(archivesType_Id);
			dto.setPageSize(pageSize);
			dto.setPageNo(pageNo);

			// Call Service method
			QueryArchives model = queryArchivesService.getArchivesByID(dto);

			// Set Request Attribute
			request.setAttribute("model", model);

			// The search text in content, with the type and table, drives queryByIndex; the record
			// model is fetched first from the same dto.
			QueryArchivesVo vo = queryArchivesService.queryByIndex(dto);
			// Set Request Attribute
			request.setAttribute("vo", vo);
			request.setAttribute("archivesType_Id", archivesType_Id);
			request.setAttribute("content", content);
			request.setAttribute("tableName", tableName);

			// This shares the queryResult forward with listByArchivesTypeID, so that page receives
			// content here instead of type.
			forward = mapping.findForward("queryResult");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return forward;

	}

}
