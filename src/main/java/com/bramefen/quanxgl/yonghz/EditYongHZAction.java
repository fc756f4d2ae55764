/*
 * Prepares the user group edit page. For any exec other than Create, it loads the group named by
 * the sn request parameter through YongHZBO, copies its properties into the YongHZForm and
 * forwards to success. The exec value, which defaults to Create, is stored on the form so the page
 * knows which operation is pending. A failed lookup goes to the errpage forward with the exception
 * message as a global error key. A failed bean copy becomes a ServletException.
 */
package com.bramefen.quanxgl.yonghz;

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
 * 编辑用户组信息.
 * 
 */
public class EditYongHZAction extends Action {

    private final String JSP_EXCEPTION = "javax.servlet.jsp.jspException";  //$NON-NLS-1$

    /* (non-Javadoc)
     * @see org.apache.struts.action.Action#perform(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public ActionForward perform(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        YongHZ yonghz = null;

        getLocale(request);
        HttpSession session = request.getSession();
        
        String exec = request.getParameter("exec"); //$NON-NLS-1$
        // A missing exec parameter is treated as creating a new group, so nothing is loaded.
        if (exec == null) exec = "Create"; //$NON-NLS-1$

        // 非新建时，请求参数 sn 中带有用户组的ID
        if( !"Create".equals(exec) ) {  //$NON-NLS-1$
            try {
                String yonghzid = request.getParameter("sn"); //$NON-NLS-1$
                YongHZBO yonghzbo = new YongHZBO();
                // A missing or non-numeric sn makes parseInt throw, and the catch below handles it
                // the same way as a failed lookup.
                yonghz = yonghzbo.findByKey( Integer.parseInt(yonghzid));
            } catch (Exception e) {
                // The exception message is used as the message key, so RuntimeException keys
                // raised in the data layer appear as error messages. The exception is also placed
                // under the JSP exception attribute for the error page.
                ActionError error = new ActionError(e.getMessage());
                ActionErrors errors = new ActionErrors();
                errors.add(ActionErrors.GLOBAL_ERROR, error);
                this.saveErrors(request, errors);
                request.setAttribute(JSP_EXCEPTION, e);
                return mapping.findForward("errpage"); //$NON-NLS-1$
            }
        }
        
        // If Struts supplied no form, one is created and stored under the mapping's attribute name
        // in request or session scope, so the forwarded page can find it there.
        if (form == null) {
            form = new YongHZForm();
            if ("request".equals(mapping.getScope())) //$NON-NLS-1$
                request.setAttribute(mapping.getAttribute(), form);
            else
                session.setAttribute(mapping.getAttribute(), form);
        }
        YongHZForm yonghzform = (YongHZForm) form;
        yonghzform.setExec(exec);

        if (!"Create".equals(exec)) {  //$NON-NLS-1$
            try {
                // Copies matching bean properties (id, mingC, beiZ) from the loaded group onto the
                // form so the page shows the current values.
                PropertyUtils.copyProperties(yonghzform, yonghz);
            } catch (InvocationTargetException e) {
                // Logs the exception thrown inside the property accessor when there is one,
                // otherwise the wrapper itself.
                Throwable t = e.getTargetException();
                if (t == null) {
                    t = e;
                }
                servlet.log("SubscriptionForm.populate", t); //$NON-NLS-1$
                throw new ServletException("SubscriptionForm.populate", t); //$NON-NLS-1$
            } catch (Throwable t) {
                servlet.log("SubscriptionForm.populate", t); //$NON-NLS-1$
                throw new ServletException("SubscriptionForm.populate", t); //$NON-NLS-1$
            }
        }

        return (mapping.findForward("success")); //$NON-NLS-1$
    }

}
