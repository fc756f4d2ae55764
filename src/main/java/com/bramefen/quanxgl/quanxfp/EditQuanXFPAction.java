package com.bramefen.quanxgl.quanxfp;

import com.bramefen.quanxgl.quanx.QuanXBO;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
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
 * Action to edit a QuanXFP.
 * 
 */
public class EditQuanXFPAction extends Action {

    private final String JSP_EXCEPTION = "javax.servlet.jsp.jspException";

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
        HttpSession session = request.getSession();

        // If a form was provided, use it instead of creating new one.
        if (form == null) {
            form = new QuanXFPForm();
            if ("request".equals(mapping.getScope()))
                request.setAttribute(mapping.getAttribute(), form);
            else
                session.setAttribute(mapping.getAttribute(), form);
        }

        // cast the form to our form
        QuanXFPForm quanxfpform = (QuanXFPForm) form;
        try {
            int yonghzid = Integer.parseInt(request.getParameter("sn"));
            QuanXFPBO quanxfpbo = new QuanXFPBO();
            String quanxids = quanxfpbo.findByYongHZ(yonghzid);
            
            QuanXBO quanxbo = new QuanXBO();
            // 递归方式获取菜单树
            List list = quanxbo.findAllChilds(0);
            
            quanxfpform.setYongHZId(yonghzid);
            quanxfpform.setQuanXIds(quanxids);
            quanxfpform.setQuanXTree(list);
        } catch (Exception e) {
            // pass information on to jsp
            ActionError error = new ActionError(e.getMessage());
            ActionErrors errors = new ActionErrors();
            errors.add(ActionErrors.GLOBAL_ERROR, error);
            saveErrors(request, errors);
            request.setAttribute(JSP_EXCEPTION, e);
            return (mapping.findForward("errpage"));
        }

        // Forward control to the appropriate page
        return (mapping.findForward("success"));
    }
}
