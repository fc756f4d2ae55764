/*
 * Confirms a pending change to the ChaXX held in the session object ChaXXWH. It acts only when the
 * form's direct value is positive. The ChaXXWH exec value selects the operation: exactly "Del"
 * removes the record by id, and anything else updates it. The session object is then dropped and
 * the result copied into the form. In every non-error case the forward name is "success" followed
 * by direct, and any exception forwards to "errpage".
 */
package com.bramefen.chax.chaxxwh;

import com.bramefen.chax.SessionKey;
import com.bramefen.chax.chaxx.ChaXX;
import com.bramefen.chax.chaxx.ChaXXBO;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UpdateChaXXQRAction extends Action implements SessionKey{

    private final String JSP_EXCEPTION = "javax.servlet.jsp.jspException";

    public ActionForward execute(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        HttpSession session = request.getSession();
        ChaXXWH chaxxwh = null;
        ChaXXQRForm chaxxqrform = (ChaXXQRForm) form;
        try{
            // A zero or negative direct skips all persistence and only picks the forward. For
            // example, direct 0 gives "success0" and direct -1 gives "success-1".
            if(chaxxqrform.getDirect()>0){
                chaxxwh  = (ChaXXWH)session.getAttribute("COM.OD.CHAX.CHAXXWH");
                ChaXX chaxx = chaxxwh.getChaXX();
                ChaXXBO ChaXXBO = new ChaXXBO();
                if("Del".equals(chaxxwh.getExec()))
                    ChaXXBO.remove(chaxx.getId());
                else
                    ChaXXBO.update(chaxx);
                //清除会话
                session.removeAttribute("COM.OD.CHAX.CHAXXWH");
                // The local reference still holds the ChaXX after the session attribute is
                // removed, so the form can show what was saved or deleted.
                chaxxqrform.setChaXX(chaxxwh.getChaXX());
                chaxxqrform.setExec(chaxxwh.getExec());
            }

        }catch (Exception e){
            // If remove or update throws, the session attribute is left in place, because its
            // removal comes after those calls.
            ActionError error = new ActionError(e.getMessage());
            ActionErrors errors = new ActionErrors();
            errors.add(ActionErrors.GLOBAL_ERROR,error);
            saveErrors(request,errors);
            request.setAttribute(JSP_EXCEPTION, e);
            ActionForward actionforward = mapping.findForward("errpage");
            return actionforward;
        }

		// For example, direct 1 forwards to "success1".
		return mapping.findForward("success" + chaxxqrform.getDirect());
    }
}
