/*
 * Applies a submitted YongHZForm to storage through YongHZBO, then forwards to success. An exec of
 * Del removes the group with the form's id, Create inserts a new group, and any other value
 * updates the existing group. The exec is read from the request parameter, not from the form, and
 * a missing parameter means Create.
 */
package com.bramefen.quanxgl.yonghz;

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

/**
 * 
 * create, update or delete a YongHZ object.
 * 
 */
public class UpdateYongHZAction extends Action {

    /* (non-Javadoc)
     * @see org.apache.struts.action.Action#perform(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, HttpServletRequest, HttpServletResponse)
     */
    public ActionForward perform(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        getLocale(request);
        request.getSession();

        YongHZForm yonghzform = (YongHZForm) form;
        String exec = request.getParameter("exec"); //$NON-NLS-1$
        if (exec == null) exec = "Create"; //$NON-NLS-1$

        try {
            // datamodel
            YongHZ yonghz = new YongHZ();

            YongHZBO yonghzbo = new YongHZBO();
            // Deletion uses only the form's id; the other fields are not copied.
            if ("Del".equals(exec)) { //$NON-NLS-1$
                int id = yonghzform.getId();
                yonghzbo.remove(id);
            } else {
                // Copies id, mingC and beiZ from the form into the data object. For an update, the
                // copied id selects the row to change.
                PropertyUtils.copyProperties(yonghz, yonghzform);
                if( "Create".equals(exec) ) { //$NON-NLS-1$
                    // create 
                    yonghzbo.create(yonghz);
                } else {
                    yonghzbo.update(yonghz);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any Exception, including the RuntimeException keys from the data layer, becomes a
            // global error whose message key is the exception message, and the user is sent to
            // errpage.
            ActionError error = new ActionError(e.getMessage());
            ActionErrors errors = new ActionErrors();
            errors.add(ActionErrors.GLOBAL_ERROR, error);
            this.saveErrors(request, errors);
            return mapping.findForward("errpage"); //$NON-NLS-1$
        } catch (Throwable t) {
            // Only throwables that are not Exceptions, such as Errors, get here, because Exception
            // is caught first.
            servlet.log("Registration.populate", t); //$NON-NLS-1$
            throw new ServletException("MingX.populate", t);  //$NON-NLS-1$
        }
        return (mapping.findForward("success")); //$NON-NLS-1$
    }

}
