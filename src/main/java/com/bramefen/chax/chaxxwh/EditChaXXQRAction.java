/*
 * Hands the session's query definition and its pending action to the confirmation form. It depends
 * on EditChaXXAction having placed a ChaXXWH in the session. When none is there, dereferencing it
 * throws, and the catch block sends the request to errpage with a global error.
 */
package com.bramefen.chax.chaxxwh;

import com.bramefen.chax.SessionKey;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class EditChaXXQRAction extends Action implements SessionKey {

	private final String JSP_EXCEPTION = "javax.servlet.jsp.jspException";
	
	/**
	 * 将session中的查询定义及操作类型交给确认页面
	 */
	public ActionForward execute(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) 
		throws Exception { 

		HttpSession session = request.getSession();
		ChaXXWH chaxxwh = null;
		ChaXXQRForm chaxxqrform = (ChaXXQRForm)form;
		try {   
			chaxxwh = (ChaXXWH)session.getAttribute("COM.OD.CHAX.CHAXXWH");
			// The form receives the same ChaXX instance held in the session, and the form's
			// getPaiXZDs reads from it.
			chaxxqrform.setChaXX(chaxxwh.getChaXX());
			chaxxqrform.setExec(chaxxwh.getExec());
		} catch(Exception e){
			ActionError error = new ActionError(e.getMessage());					
			ActionErrors errors = new ActionErrors();
			errors.add("org.apache.struts.action.GLOBAL_ERROR",error);
			saveErrors(request,errors);
			// Storing the exception under the JSP exception attribute lets the error page reach
			// the original exception.
			request.setAttribute(JSP_EXCEPTION,e);
			ActionForward  actionforward  = mapping.findForward("errpage"); 
			return actionforward;
		}		

		return mapping.findForward("success");  
	}	
}
