/*
 * Makes sure a CaoZFForm is available in request scope, then forwards to "success" without reading
 * any session data.
 */
package com.bramefen.chax.chaxxwh;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>Description: 显示操作符 </p>
 */

public class ViewCaoZFAction extends Action {
    /**
     * Request attribute key under which the exception is passed to the error page.
     */
    private final String JSP_EXCEPTION = "javax.servlet.jsp.jspException";
    
    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
        throws Exception {
        
        // getSession() creates a session if the request has none yet.
        request.getSession();
        ChaXXWH chaxxwh = null;
        // When Struts supplies no form, a new CaoZFForm is stored under the attribute name the
        // mapping gives for its form bean.
        if (form==null){
           form = new CaoZFForm();        
           request.setAttribute(mapping.getAttribute(), form);
        }
        CaoZFForm caozfform = (CaoZFForm) form ;
        return mapping.findForward("success");
    }
    
}
