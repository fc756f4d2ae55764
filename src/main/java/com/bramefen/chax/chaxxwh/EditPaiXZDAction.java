/*
 * Passes the sort string of the session's query definition and the stored column information to
 * PaiXZDForm for the sort field page. It needs the ChaXXWH that EditChaXXAction leaves in the
 * session. A failure anywhere becomes a global error keyed by the exception message, followed by
 * the errpage forward.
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

public class EditPaiXZDAction extends Action implements SessionKey {

	private final String JSP_EXCEPTION = "javax.servlet.jsp.jspException";
	
	/**
	 * 将查询定义的排序字段及字段信息交给表单
	 */
	public ActionForward execute(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) 
		throws Exception { 

		HttpSession session = request.getSession();
		ChaXXWH chaxxwh = null;
		PaiXZDForm paixzdform = (PaiXZDForm)form;
		try {   
			chaxxwh = (ChaXXWH)session.getAttribute("COM.OD.CHAX.CHAXXWH");
			// The sort setting is handed over as the raw string, in the "field direction" list
			// form that ChaXXQRForm.getPaiXZDs parses.
			paixzdform.setPaiXZD(chaxxwh.getChaXX().getPaiXZD());
			paixzdform.setColumnsInfo(chaxxwh.getColumnsInfo());
		} catch(Exception e){
			ActionError error = new ActionError(e.getMessage());					
			ActionErrors errors = new ActionErrors();
			errors.add("org.apache.struts.action.GLOBAL_ERROR",error);
			saveErrors(request,errors);
			request.setAttribute(JSP_EXCEPTION,e);
			ActionForward  actionforward  = mapping.findForward("errpage"); 
			return actionforward;
		}		
		return mapping.findForward("success");  
	}	
}
