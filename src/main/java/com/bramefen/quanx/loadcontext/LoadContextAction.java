package com.bramefen.quanx.loadcontext;

import com.bramefen.DengLYHIf;

import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Builds the menu for the logged-in user. It reads the DengLYH stored at login, loads that user's
 * item tree starting from parent id 0, and puts a ContextForm in request scope before forwarding
 * to "success". Any exception is logged and turned into a global error shown on the input page.
 */
public class LoadContextAction extends Action {
	private static Log log = LogFactory.getLog(LoadContextAction.class);
    
	public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
        throws Exception {
        getLocale(request);
        HttpSession session=request.getSession();
        try{
            //session
    		DengLYHIf denglyh=(DengLYHIf)session.getAttribute("com.bramefen.DengLYH");
    		//load item 
	        ContextBO contextbo=new ContextBO();
	        // Parent id 0 selects the top-level items; deeper levels come from ContextBO's
	        // recursion.
	        Collection context = contextbo.findByItem(0,denglyh.getYongHDM());
	        //setting 
	        ContextForm contextform = new ContextForm();
	        contextform.setNodes(context);
	        // It is stored under the mapping's attribute name so the page finds it where it
	        // expects the form bean.
	        request.setAttribute(mapping.getAttribute(), contextform);
        }
        catch(Exception e){
        	log.error(e);
            // The exception message is used as the message key; for example, "error.db.find" from
            // ContextBO is looked up in the resources.
            ActionError error = new ActionError(e.getMessage());
            ActionErrors errors = new ActionErrors();
            errors.add(ActionErrors.GLOBAL_ERROR, error);
            saveErrors(request, errors);
            ActionForward actionforward =   new ActionForward(mapping.getInput());
            return actionforward;
        }
        return  mapping.findForward("success");    
    }
}
