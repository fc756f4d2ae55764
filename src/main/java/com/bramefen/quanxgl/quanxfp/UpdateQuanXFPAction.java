package com.bramefen.quanxgl.quanxfp;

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

/**
 * Action to update QuanXFP.
 * 
 */
public class UpdateQuanXFPAction extends Action {

    /**
     * Process the specified HTTP request, and create the corresponding HTTP
     * response (or forward to another web component that will create it).
     * Return an <code>ActionForward</code> instance describing where and how
     * control should be forwarded, or <code>null</code> if the response has
     * already been completed.
     * 
     * @param mapping
     *            The ActionMapping used to select this instance
     * @param form
     *            The optional ActionForm bean for this request (if any)
     * @param request
     *            The HTTP request we are processing
     * @param response
     *            The HTTP response we are creating
     * 
     * @exception IOException
     *                if an input/output error occurs
     * @exception ServletException
     *                if a servlet exception occurs
     */
    public ActionForward perform(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        // Extract attributes we will need
        getLocale(request);
        request.getSession();

        QuanXFPForm quanxfpform = (QuanXFPForm) form;

        try {
            List quanxfps = quanxfpform.getQuanXFPs();
            QuanXFPBO quanxfpbo = new QuanXFPBO();
            quanxfpbo.update(quanxfpform.getYongHZId(),quanxfps);
        } catch (Exception e) {
        	e.printStackTrace();

            ActionError error = new ActionError(e.getMessage());
            ActionErrors errors = new ActionErrors();
            errors.add(ActionErrors.GLOBAL_ERROR, error);
            saveErrors(request, errors);
            return (mapping.findForward("errpage"));
        } catch (Throwable t) {
            servlet.log("Registration.populate", t);
            throw new ServletException("MingX.populate", t);
        }

        return (mapping.findForward("success"));
    }
}
