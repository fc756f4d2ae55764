/*
 * Prepares or saves the JieGZD list of the ChaXX kept in the session's ChaXXWH under
 * "COM.OD.CHAX.CHAXXWH". The form is filled either from the posted "xml" parameter or from the
 * current ChaXX values. It is then validated and, if it passes, written back into ChaXX.
 * Validation errors return to the input page, and any exception goes to the "errpage" forward.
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
 * <p>Description: 更新结果字段 </p>
 */

public class UpdateJieGZDAction extends Action implements SessionKey {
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
        JieGZDForm jiegzdform = (JieGZDForm)form ;
        
        try {
            String strxml = request.getParameter("xml");
            // The session attribute must hold a ChaXXWH; if it is absent, getChaXX throws a
            // NullPointerException, which the catch below turns into the error page.
            chaxxwh = (ChaXXWH)session.getAttribute("COM.OD.CHAX.CHAXXWH") ;
            ChaXX chaxx = chaxxwh.getChaXX() ;
            // A save value above zero means the page was posted, so the list is rebuilt from the
            // xml against the column info; zero or less loads the stored values for display.
            if (jiegzdform.getSave() > 0) {
                jiegzdform.makeJieGZDsformXml( strxml , chaxxwh.getColumnsInfo() );
            } else {
                jiegzdform.setJieGZDs(chaxx.getJieGs()) ;
                jiegzdform.setColumnsInfo(chaxxwh.getColumnsInfo());
            }
            // Validation runs after both branches, so values loaded only for display are also
            // checked and then written back unchanged.
            ActionErrors errors = jiegzdform.validate(mapping, request) ;
            if (errors.size() > 0) {
                saveErrors( request, errors ) ;
                return new ActionForward(mapping.getInput());
            }
            
            chaxx.setJieGs( jiegzdform.getJieGZDs() );
        } catch (Exception e) {
            // ActionError treats its string as a message resource key, so the exception message
            // itself is looked up as the key.
            ActionError error = new ActionError(e.getMessage());
            ActionErrors errors = new ActionErrors();
            errors.add(ActionErrors.GLOBAL_ERROR,error);
            saveErrors( request , errors );
            request.setAttribute( JSP_EXCEPTION , e );
            ActionForward actionforward = mapping.findForward("errpage"); 
            return actionforward;
        }
        
        
        // The forward name is "success" plus the form's direct value, so a direct of 1 selects the
        // forward "success1".
        return mapping.findForward(
            new StringBuffer("success").append(jiegzdform.getDirect()).toString() );
    }
    
}
