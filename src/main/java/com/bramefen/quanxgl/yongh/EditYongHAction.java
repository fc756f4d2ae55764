/*
 * Prepares the user edit page by loading one user record into a YongHForm, or leaving the form
 * empty for a new user. The exec request parameter selects the mode. For any value other than
 * Create, the record whose key arrives in the sn parameter is loaded through YongHBO and copied
 * onto the form. The mode is then recorded on the form itself. A failed lookup forwards to errpage
 * with the exception message as a global error, while a failed copy is logged and rethrown as a
 * ServletException.
 */
package com.bramefen.quanxgl.yongh;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 编辑用户Action
 */

public class EditYongHAction extends Action {
    /**
     * Request attribute name under which the caught exception is stored, the same name the JSP
     * error-page mechanism reads.
     */
    private final String JSP_EXCEPTION = "javax.servlet.jsp.jspException";

    public ActionForward perform(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
            throws IOException, ServletException {
        YongH yongh = null;

        getLocale(request);

        HttpSession session = request.getSession();

        String exec = request.getParameter("exec");
        // A request without exec is handled as Create, so the page opens with no record loaded.
        if (exec == null) exec = "Create";

        if (!"Create".equals(exec)) {
            try {
                // Integer.parseInt throws NumberFormatException for a missing or non-numeric sn,
                // and the catch below turns that into the errpage forward.
                String yonghid = request.getParameter("sn");
                YongHBO yonghbo = new YongHBO();
                yongh = yonghbo.findByKey(Integer.parseInt(yonghid));
            }
            catch (Exception e) {
                // The exception message is used as the message-resource key of the error shown on
                // the error page.
                ActionError error = new ActionError(e.getMessage());
                ActionErrors errors = new ActionErrors();
                errors.add(ActionErrors.GLOBAL_ERROR, error);
                saveErrors(request, errors);
                request.setAttribute(JSP_EXCEPTION, e);
                return mapping.findForward("errpage");
            }
        }
        // Struts hands in null when no form bean exists yet, so one is created and stored under
        // the mapping's attribute name. Any scope other than "request" puts it in the session.
        if (form == null) {
            form = new YongHForm();
            if ("request".equals(mapping.getScope()))
                request.setAttribute(mapping.getAttribute(), form);
            else
                session.setAttribute(mapping.getAttribute(), form);
        }

        YongHForm yonghform = (YongHForm) form;

        yonghform.setExec(exec);

        // Only mode values that loaded a record reach the copy. PropertyUtils.copyProperties(dest,
        // orig) fills the form's properties from the YongH properties of the same name.
        if (!"Create".equals(exec)) {
            try {
                PropertyUtils.copyProperties(yonghform, yongh);
            }
            catch (InvocationTargetException e) {
                // A getter or setter that throws arrives wrapped in InvocationTargetException, so
                // the wrapped cause is unwrapped for the log.
                Throwable t = e.getTargetException();
                if (t == null)
                    t = e;
                servlet.log("SubscriptionForm.populate", t);
                throw new ServletException("SubscriptionForm.populate", t);
            }
            catch (Throwable t) {
                servlet.log("SubscriptionForm.populate", t);
                throw new ServletException("SubscriptionForm.populate", t);
            }
        }
        return mapping.findForward("success");
    }
}
