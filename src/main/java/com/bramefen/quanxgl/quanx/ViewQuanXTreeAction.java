/*
 * Loads a node and its direct children into QuanXTreeForm for the tree page, choosing the forward
 * from the exec parameter. sn selects the node; without it the children of parent 0 are shown
 * under a placeholder node with id 0.
 */
package com.bramefen.quanxgl.quanx;

import java.io.IOException;
import java.util.Collection;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ViewQuanXTreeAction extends Action {
	public ActionForward perform(ActionMapping mapping, ActionForm form, HttpServletRequest request,HttpServletResponse response)
    throws IOException, ServletException {
		
	    getLocale(request);
		HttpSession session = request.getSession();
		String exec = request.getParameter("exec");
		if( exec==null )
		 	exec = "edit";
		
		// When Struts supplies no form, one is made and stored under the mapping's attribute in
		// the mapping's scope so the page can find it.
		if( form==null ){
			form = new QuanXTreeForm();
			if( "request".equals( mapping.getScope() ) )
				request.setAttribute(mapping.getAttribute(), form);
			else
				session.setAttribute(mapping.getAttribute(), form);
		}
		QuanXTreeForm treeform = (QuanXTreeForm)form;
		treeform.setExec(exec);
		try{
			String strSN = request.getParameter("sn");
			// A non-numeric sn throws NumberFormatException, which the catch below sends to
			// errpage.
			int id = strSN==null?0:Integer.parseInt(strSN);
			QuanXBO quanxbo= new QuanXBO();
			Collection list = quanxbo.findByFuJD(id);
			QuanX quanx = null;
			if(id==0) {
				quanx = new QuanX();
				quanx.setId(0);
			}else{
				 quanx = quanxbo.findByKey(id);
			}
			treeform.setQuanx(quanx);
			treeform.setChilds(list);
			
		}catch(Exception e){
			ActionError error = new ActionError(e.getMessage());
			ActionErrors errors = new ActionErrors();
			errors.add(ActionErrors.GLOBAL_ERROR, error);
			saveErrors(request, errors);
			request.setAttribute("javax.servlet.jsp.jspException", e);
			return mapping.findForward("errpage");
		}
		// The forward name carries the mode, for example success_edit when exec is absent.
		return mapping.findForward("success_"+exec);
	}
		
	
	
	/**
	 * Holds the standard JSP request attribute name for a page exception, the same text set in the
	 * error branch above.
	 */
	private final String JSP_EXCEPTION = "javax.servlet.jsp.jspException";
}
