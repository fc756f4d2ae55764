/*
 * Struts dispatch action for the M106 screen. Each method looks up the M106IService bean by name
 * and hands it the whole request, so the service reads the parameters and sets the attributes
 * itself. The method then forwards to a named mapping.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0106_QRYWHERE_USERSET.webapp.action;

import com.brivatix.chengxin.colligateFreedomQuery.M0106_QRYWHERE_USERSET.webapp.service.M106IService;
import com.brivatix.chengxin.common.web.struts.action.BaseAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class M106Action extends BaseAction {

	public ActionForward pageInit(ActionMapping mapping ,ActionForm form ,HttpServletRequest request ,HttpServletResponse response) {
        System.out.println("input m106action");
		// The bean is fetched anew on every call rather than kept in a field, so the action holds
		// no state between requests.
		M106IService m106Service=(M106IService)getBean("M106IService");
		m106Service.M106ActionPageInit(request);
		
		return mapping.findForward("pageInit");
    }
	public ActionForward update(ActionMapping mapping ,ActionForm form ,HttpServletRequest request ,HttpServletResponse response) {
        System.out.println("input m106action");
		M106IService m106Service=(M106IService)getBean("M106IService");
		// Saving calls m106update, not update, and then goes to the field view list instead of
		// back to the init page.
		m106Service.m106update(request);
		return mapping.findForward("fieldviewlist");
		
    }
	
}
