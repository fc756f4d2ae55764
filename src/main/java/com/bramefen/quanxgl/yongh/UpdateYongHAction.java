/*
 * Applies a submitted user form to storage, with exec choosing the operation. Del removes the
 * record with the form's id. Create copies the form into a new YongH and inserts it. Any other
 * value loads the stored record, overlays the form values and updates it. Any Exception forwards
 * to errpage with its message as a global error key.
 */
package com.bramefen.quanxgl.yongh;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UpdateYongHAction extends Action {
    public ActionForward perform(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
            throws IOException, ServletException {

        getLocale(request);
        request.getSession();

        YongHForm yonghform = (YongHForm) form;

        String exec = request.getParameter("exec");
        // With no exec parameter the submit is treated as Create.
        if (exec == null) exec = "Create";

        try {
            // For Create this fresh object is what gets inserted, so wuXBZ and leiXDM, which the
            // form lacks, stay at the int default 0. For an update it is replaced by the loaded
            // record, so those properties keep whatever that object holds.
            YongH yongh = new YongH();
            YongHBO yonghbo = new YongHBO();
            if ("Del".equals(exec)) {
                yonghbo.remove(yonghform.getId());
            }
            else {
                if (!"Create".equals(exec))
                    yongh = yonghbo.findByKey(yonghform.getId());
                // The form is the source and the YongH the target. On Create the form's id is
                // copied too, but YongHDAO.create replaces it with a generated key.
                PropertyUtils.copyProperties(yongh, yonghform);
                if ("Create".equals(exec))
                    yonghbo.create(yongh);
                else
                    yonghbo.update(yongh);
            }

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
        return mapping.findForward("success");
    }
}
