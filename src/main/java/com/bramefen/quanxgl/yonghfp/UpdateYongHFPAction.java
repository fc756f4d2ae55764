/*
 * Saves a submitted assignment form. The list of YongHFP pairs replaces every assignment of the
 * single id held in oneId: by user when fengPFS equals FPBYYONGH, otherwise by group. A failure
 * forwards to errpage with the message as an error key. Success forwards to "success" followed by
 * the mode number, so each mode needs its own forward.
 */
package com.bramefen.quanxgl.yonghfp;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UpdateYongHFPAction extends Action {
    public ActionForward perform(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
            throws IOException, ServletException {

        getLocale(request);
        request.getSession();

        YongHFPForm yonghfpform = (YongHFPForm) form;
        try {
            // Every element must be a YongHFP, because the BO casts each one while inserting.
            List list = yonghfpform.getYongHFPs();

            YongHFPBO yonghfpbo = new YongHFPBO();
            if (yonghfpform.getFengPFS() == YongHFPForm.FPBYYONGH)
                yonghfpbo.updateByYongH(yonghfpform.getOneId(), list);
            else
                yonghfpbo.updateByYongHZ(yonghfpform.getOneId(), list);
        }
        catch (Exception e) {
            e.printStackTrace();
            ActionError error = new ActionError(e.getMessage());
            ActionErrors errors = new ActionErrors();
            errors.add(ActionErrors.GLOBAL_ERROR, error);
            saveErrors(request, errors);
            return mapping.findForward("errpage");
        }
        catch (Throwable t) {
            servlet.log("Registration.populate", t);
            throw new ServletException("MingX.populate", t);
        }
        // The forward name embeds the mode, for example a fengPFS of 2 looks up the forward
        // success2.
        return mapping.findForward("success" + yonghfpform.getFengPFS());
    }
}
