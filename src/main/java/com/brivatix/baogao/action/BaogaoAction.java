/*
 * Handles a Struts request for a report. It packs the id and type parameters and the web root's
 * real path into a BaogaoDto, then calls the service it looks up by name. The returned BaogaoVo is
 * exposed as request attribute vo before forwarding to the baogao mapping.
 */
package com.brivatix.baogao.action;

import com.brivatix.baogao.dto.BaogaoDto;
import com.brivatix.baogao.service.IBaogaoService;
import com.brivatix.baogao.vo.BaogaoVo;
import com.brivatix.chengxin.common.web.struts.action.BaseAction;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BaogaoAction extends BaseAction {
	
	public ActionForward getBaogaoAction(
			ActionMapping mapping, 
			ActionForm form, 
			HttpServletRequest request,
			HttpServletResponse response) throws IOException{
		
		String id = request.getParameter("id");
		String type = request.getParameter("type");
		// The service writes the PDF below this directory and returns a path relative to it.
		String path = request.getSession().getServletContext().getRealPath("/") + "/";
		BaogaoDto baogaoDto = new BaogaoDto();
		baogaoDto.setId(id);
		baogaoDto.setType(type);
		baogaoDto.setPath(path);
		
		IBaogaoService baogaoService = (IBaogaoService)this.getBean("baogaoService");
		BaogaoVo vo = null;
		try {
			 vo = baogaoService.getBaogaoService(baogaoDto);
		} catch (Exception e) {
			 // Any service failure still leaves the view a non-null, empty BaogaoVo under vo.
			 vo = new BaogaoVo();
			e.printStackTrace();
		}
		request.setAttribute("vo", vo);
		return mapping.findForward("baogao");
	}
}
