/*
 * Resolves an archive request to a page. archivesId, archivesType and id go into an ArchivesDto,
 * and the archivesCommonService bean returns an ArchivesVo. Its url becomes the path of a new
 * ActionForward, so the service result decides where the request is forwarded.
 */
package com.brivatix.archives.webapp;

import com.brivatix.archives.dto.ArchivesDto;
import com.brivatix.archives.service.IArchivesCommonService;
import com.brivatix.archives.vo.ArchivesVo;
import com.brivatix.chengxin.common.web.struts.action.BaseAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * @functionDesc   档案公用访问Action
 *
 */
public class ArchivesCommonAtion extends BaseAction {
	
	// 档案图片跳转
	public ActionForward getArchives(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) {
		
		String archivesId = request.getParameter("archivesId");
		String archivesType = request.getParameter("archivesType");
		String id = request.getParameter("id");
		
		ArchivesDto dto = new ArchivesDto();
		dto.setArchivesId(archivesId);
		dto.setArchivesType(archivesType);
		dto.setId(id);
		
		IArchivesCommonService archivesCommonService = (IArchivesCommonService)this.getBean("archivesCommonService");
		
		ArchivesVo vo = null;
		try {
			vo = archivesCommonService.getArchives(dto);
		}
		catch(Exception e) {
			// Service failures are printed and rethrown wrapped, so no forward is built.
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
		// A null result is replaced by an empty ArchivesVo, whose url is null, so the forward path
		// is null instead of a NullPointerException occurring here.
		if(vo == null) {
			vo = new ArchivesVo();
		}
		
		System.out.println("url:" + vo.getUrl());
		
		return new ActionForward(vo.getUrl());
	}

}
