/*
 * Serves archive index data for the display pages. Each handler copies request parameters into an
 * ArchivesDto and calls one IArchivesInitService method on the archivesService bean. getIndexInfo
 * writes XML straight to the response and returns a null forward. The other handlers store the
 * result as the request attribute vo and forward to a named mapping, rethrowing any failure
 * wrapped in RuntimeException.
 */
package com.brivatix.archives.webapp;

import com.brivatix.archives.dto.ArchivesDto;
import com.brivatix.archives.service.IArchivesInitService;
import com.brivatix.archives.vo.ArchivesVo;
import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.brivatix.tools.pagetag.util.PageFindUtil;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Title:        档案基本信息业务控制类(电驿展示)
 */

public class ArchivesAction extends BaseAction {

	/**
	 * Replaces the five XML special characters with entities, so for example a<b&c becomes
	 * a&lt;b&amp;c. Null is passed through unchanged, and string concatenation then prints it as
	 * null.
	 */
	private static String escapeXml(String value) {
		if (value == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Description:获取标引信息
	 */
	public ActionForward getIndexInfo(ActionMapping mapping,ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		// Throws IllegalStateException when no root web application context is registered, so the
		// handler fails before reaching the service; the returned context is not kept.
		WebApplicationContextUtils.getRequiredWebApplicationContext(request.getSession().getServletContext()); 
		String id = request.getParameter("id");
		String indexId = request.getParameter("index_id");
		String isUrl = request.getParameter("isurl");
		// A missing or empty isurl becomes an empty string, so the isurl element is empty rather
		// than holding null; id and index_id get no such default.
		if(isUrl == null || isUrl.equals("")) {
			isUrl = "";
		}
		IArchivesInitService archivesService = (IArchivesInitService)this.getBean("archivesService");
		ArchivesDto dto = new ArchivesDto();
		dto.setId(id);
		dto.setIndexId(indexId);
		ArchivesVo vo = new ArchivesVo();
		vo = archivesService.getIndexInfo(dto);
		// Only the three request values pass through escapeXml; the index code and result are
		// inserted as the service returns them.
		String msg = "<data><index_cn>" + vo.getIndexCn() + "</index_cn>" +
		"<indexid>"+ escapeXml(indexId) +"</indexid>" +
		"<result>" + vo.getResult() + "</result>" +
		"<isurl>"+ escapeXml(isUrl) +"</isurl>" +
		"<id>" + escapeXml(id) +"</id></data>";
		System.out.println(msg);
		try {
			request.setCharacterEncoding("UTF-8");
            response.setContentType("text/xml;charset=UTF-8");
            response.setHeader("Cache-Control", "no-cache");
            // Writing and closing the writer completes the response itself, which is why the
            // method returns null and no view follows.
            PrintWriter w = response.getWriter();
            w.print(msg);
            w.close();
           
		}
        catch (Exception e) {
            // Write failures are only printed; the caller still receives the null forward.
            e.printStackTrace();
        }
		return forward;
	}
	
	/**
	 * Description:加载左边档案信息页面
	 */
	public ActionForward loadAllArchives(ActionMapping mapping,ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		// The user cn and department ouid come from the login information on the request, not from
		// parameters, and go to getAllArchives together with the archive type.
		String cn = LoginUserInfoDelegate.getCnFromRequest(request);
		String ouid = LoginUserInfoDelegate.getOuidFromRequest(request);
		String archivesType = request.getParameter("archivesType");
		ArchivesDto dto = new ArchivesDto();
		dto.setUserId(cn);
		dto.setDeptId(ouid);
		dto.setArchivesType(archivesType);
		IArchivesInitService archivesService = (IArchivesInitService)this.getBean("archivesService");
		ArchivesVo vo = new ArchivesVo();
		try {
			// The allArchivesPage forward is looked up before the service call; any service
			// exception discards it and is rethrown wrapped in RuntimeException.
			forward = mapping.findForward("allArchivesPage");
			vo = archivesService.getAllArchives(dto);
			request.setAttribute("vo", vo);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
		return forward;
	}
	
	/**
	 * Description:获取标引变更信息
	 */
	public ActionForward getIndexChangeInfo(ActionMapping mapping,ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		String objectType = request.getParameter("objecttype");
		String id = request.getParameter("id");
		String indexId = request.getParameter("indexid");
		
		ArchivesDto dto = new ArchivesDto();
		dto.setId(id);
		dto.setIndexId(indexId);
		dto.setObjectType(objectType);
		IArchivesInitService archivesService = (IArchivesInitService)this.getBean("archivesService");
		
		ArchivesVo vo = new ArchivesVo();
		try {
			// id, indexid and objecttype must all be non-empty. Otherwise the thrown Exception is
			// caught below and rethrown as a RuntimeException, so no forward is returned.
			if(id == null || id.equals("") || indexId == null || indexId.equals("") || objectType == null || objectType.equals("")) {
				throw new Exception("缺少参数信息");
			}else {
				vo = archivesService.getIndexChangeInfo(dto);
				request.setAttribute("vo", vo);
				forward = mapping.findForward("indexChangeInfo");
			}
			
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return forward;
	}
	
	/**
	 * Description:获取所有标引变更信息
	 */
	public ActionForward getIndexChangeInfos(ActionMapping mapping,ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		// The page number and size come from the paging tag helper and travel in the dto to
		// getIndexChangeInfos.
		int pageno = PageFindUtil.getPageNo(request);
		int pagesize = PageFindUtil.getPageSize(request);
		String objectType = request.getParameter("objecttype");
		String id = request.getParameter("id");
		String indexId = request.getParameter("indexid");
		String archivesId = request.getParameter("archivesid");
		
		ArchivesDto dto = new ArchivesDto();
		dto.setPageNo(pageno);
		dto.setPageSize(pagesize);
		dto.setId(id);
		dto.setIndexId(indexId);
		dto.setObjectType(objectType);
		dto.setArchivesId(archivesId);
		IArchivesInitService archivesService = (IArchivesInitService)this.getBean("archivesService");
		
		ArchivesVo vo = new ArchivesVo();
		try {
			// Unlike getIndexChangeInfo, only id and objecttype are required here; indexid and
			// archivesid may be absent and reach the service as null or empty.
			if(id == null || id.equals("") || objectType == null || objectType.equals("")) {
				throw new Exception("缺少参数信息");
			}else {
				vo = archivesService.getIndexChangeInfos(dto);
				request.setAttribute("vo", vo);
				forward = mapping.findForward("indexChangeInfos");
			}
			
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return forward;
	}
	
	/**
	 * Description:获取表信息
	 */
	public ActionForward getTableInfo(ActionMapping mapping,ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		// Forwards to the same indexChangeInfo mapping as getIndexChangeInfo, with the table
		// result as vo.
		ActionForward forward = mapping.findForward("indexChangeInfo");
		String id = request.getParameter("id");
		String tableNames = request.getParameter("tablenames");
		ArchivesDto dto = new ArchivesDto();
		dto.setId(id);
		dto.setTableNames(tableNames);
		IArchivesInitService archivesService = (IArchivesInitService)this.getBean("archivesService");
		ArchivesVo vo = new ArchivesVo();
		try {
			vo = archivesService.getTableInfo(dto);
			request.setAttribute("vo", vo);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return forward;
	}
	
}
