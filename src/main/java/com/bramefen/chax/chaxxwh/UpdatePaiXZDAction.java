/*
 * Stores the form's PaiXZD value into the ChaXX held by the session's ChaXXWH, then forwards by
 * the form's direct value. There is no xml parameter, save flag or validation step here, so
 * whatever the form holds replaces the ChaXX value directly.
 */
package com.bramefen.chax.chaxxwh;

import com.bramefen.chax.SessionKey;
import com.bramefen.chax.chaxx.ChaXX;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>Description: 更新带排序的字段 </p>
 */

public class UpdatePaiXZDAction extends Action implements SessionKey {
    /**
     * Request attribute key under which the exception is passed to the error page.
     */
    private final String JSP_EXCEPTION = "javax.servlet.jsp.jspException";
    
    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
        throws Exception {
        
        HttpSession session = request.getSession();
        ChaXXWH chaxxwh = null;
        PaiXZDForm paixzdform = (PaiXZDForm)form ;
        
        try {
            // With no ChaXXWH in the session, the next line throws a NullPointerException and
            // control moves to the catch block.
            chaxxwh = (ChaXXWH)session.getAttribute("COM.OD.CHAX.CHAXXWH") ;
            ChaXX chaxx = chaxxwh.getChaXX() ;
            chaxx.setPaiXZD( paixzdform.getPaiXZD() );
        } catch (Exception e) {
            // Any exception is shown on the "errpage" forward, with its message used as the
            // message key and the exception itself kept in the request for the page.
            ActionError error = new ActionError(e.getMessage());
            ActionErrors errors = new ActionErrors();
            errors.add(ActionErrors.GLOBAL_ERROR,error);
            saveErrors( request , errors );
            request.setAttribute( JSP_EXCEPTION , e );
            ActionForward actionforward = mapping.findForward("errpage"); 
            return actionforward;
        }
        
        // For example, a direct value of 2 gives the forward name "success2".
        return mapping.findForward(
            new StringBuffer("success").append(paixzdform.getDirect()).toString() );
    }
    
}
