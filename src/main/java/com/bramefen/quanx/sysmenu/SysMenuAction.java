package com.bramefen.quanx.sysmenu;

import com.bramefen.DengLYHIf;

import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 皮肤主框架
 *
 */
public  class SysMenuAction extends Action {
	private static Log log = LogFactory.getLog(SysMenuAction.class);
	
	
	/**
	 * Process the specified HTTP request, 
	 * and create the corresponding HTTP response (or forward to another web component that will create it). 
	 * Return an ActionForward instance describing where and how control should 
	 * be forwarded, or null if the response has already been completed.
	 *
	 * @param mapping The ActionMapping used to select this instance
	 * @param form The optional ActionForm bean for this request (if any)
	 * @param request The HTTP request we are processing
	 * @param response The HTTP response we are creating
	 *
	 * @exception Exception if business logic throws an exception
	 */
	public ActionForward execute(ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {
		
		getLocale(request);//获取客户所在地

		HttpSession session = request.getSession();
		try{
			// If the session has no "com.bramefen.DengLYH" attribute, df is null. The resulting
			// NullPointerException is caught below and shown as a global error.
			DengLYHIf df =(DengLYHIf)session.getAttribute("com.bramefen.DengLYH");
			SysMenuBO contextbo = new SysMenuBO();
			// Parent id 0 selects the top-level rows. SysMenuBO then loads the deeper levels
			// recursively for the logged-in user.
			Collection context = contextbo.findByItem(0,df.getYongHDM());
			
			SysMenuForm contextform = new SysMenuForm();
			contextform.setNodes(context);
			// Stored under the mapping's attribute name so the forwarded view finds the form in
			// request scope.
			request.setAttribute(mapping.getAttribute(),contextform);
		}catch(Exception ex){
			log.error(ex);
			ActionError error = new ActionError(ex.getMessage());
			ActionErrors errors = new ActionErrors();
			errors.add(ActionErrors.GLOBAL_ERROR,error);
			saveErrors(request,errors);
			// On any failure the user is sent back to the mapping's input page, carrying the saved
			// errors.
			ActionForward actionforward = new ActionForward(mapping.getInput());
			return actionforward;
		}
		return mapping.findForward("success");
	}
}
