/*
 * Handles the login form in two passes: a request with a blank exec flag only sets the flag to
 * "Check" and goes back to the input page, and a later one looks up the user by name and password
 * through DengLYHBO. When no user matches it throws LogInException("errors.login"). On success the
 * session is replaced by a new one carrying over the old attributes, and the found DengLYH is
 * stored under "com.bramefen.DengLYH", which LoadContextAction reads later, before forwarding to
 * "success".
 */
package com.bramefen.quanx.dengl;

import com.bramefen.exceptions.LogInException;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.validator.GenericValidator;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Func :Login Control
 */
public class DengLAction extends Action {

	/**
	 * func: Check and Login System; throws LogInException("errors.login")
	 * when no user matches the given name and password.
	 */
    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
        throws Exception {
        getLocale(request);
        
    	HttpSession session=request.getSession();
        
        /* Login for Check Parameter */
        DengLForm logform = (DengLForm) form;
        // A null, empty or whitespace-only exec such as "  " means the form has not been submitted
        // yet, so no lookup happens on that pass.
        if (GenericValidator.isBlankOrNull(logform.getExec())) {
        	logform.setExec("Check");
            return mapping.getInputForward(); 	
        }
        
        //check and get DengLYHBO 
        DengLYHBO denglyhbo=new DengLYHBO();
        // A null or empty password is passed on as is; findByMim then matches only users whose
        // stored password is NULL.
        DengLYH denglyh=denglyhbo.findByMim(logform.getMingC(),logform.getMiM());
        if (denglyh == null) {
            //notfound Parameter By (mingc mim)
            throw new LogInException ("errors.login");
        }

        //start a new session for the logged-in user
        session = renewSession(request, session);

        //change session for com.bramefen.DengLYH 
        String denglyhkey="com.bramefen.DengLYH";
        session.setAttribute(denglyhkey,denglyh);
        
        return  mapping.findForward("success");  
    }

    /**
     * Attributes are copied into a map first, because the old session can no longer be read once
     * invalidated; getSession(true) then creates a fresh session and every copied attribute is put
     * back into it.
     */
    private HttpSession renewSession(HttpServletRequest request, HttpSession session) {
        Map attributes = new HashMap();
        Enumeration names = session.getAttributeNames();
        while (names.hasMoreElements()) {
            String name = (String) names.nextElement();
            attributes.put(name, session.getAttribute(name));
        }
        session.invalidate();
        HttpSession renewed = request.getSession(true);
        Iterator it = attributes.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            renewed.setAttribute((String) entry.getKey(), entry.getValue());
        }
        // Callers must use this returned session, since the one they passed in is now invalid.
        return renewed;
    }
}
