/*
 * Struts action that loads the information view object for one registration code, passed as v1,
 * and a department id, then forwards to ryInfo.
 */
package com.brivatix.chengxin.ryQuery.action;

import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.chengxin.ryQuery.service.IRyService;
import com.brivatix.chengxin.ryQuery.vo.RyVo;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class RyQueryAction extends BaseAction{
	public ActionForward pageInit(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String zch = request.getParameter("v1");
		String deptId = request.getParameter("deptId");
		// Both parameters are required; when either is null or empty an empty RyVo is still stored
		// next to the error message, so the view always finds vo.
		if((zch==null||"".equals(zch))||(deptId==null||"".equals(deptId))){
			request.setAttribute("error", "对不起，没有相关企业信息");
			RyVo vo = new RyVo();
			request.setAttribute("vo", vo);
		}else{
			IRyService iservice = (IRyService)getBean("ryQueryService");
			RyVo vo = iservice.getRy(zch, deptId);
			request.setAttribute("vo", vo);
		}
		
		return mapping.findForward("ryInfo");
	}
	
	
	
	
	
	
}
