/*
 * Loads the view definition for the numeric "id" request parameter after recording that id in the
 * session. It throws ChaXException when no definition is found, then constructs a query engine
 * with an empty condition. It returns a null forward.
 */
package com.bramefen.chax.chaxtj;

import com.bramefen.chax.ChaXException;
import com.bramefen.chax.base.ChaXYMGL;
import com.bramefen.chax.base.ShuJCXEng;
import com.bramefen.chax.chaxy.ChaXYM;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class InitAction extends Action {
    public ActionForward execute(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request, HttpServletResponse response) throws Exception{
        ActionForward actionforward  = null;
        ChaXYM chaxym =null;

        HttpSession session = request.getSession() ;
        String actionid = request.getParameter("id") ;
        session.removeAttribute("actionid") ;
        session.setAttribute("actionid",actionid);
        String exec = request.getParameter("exec");
        if(exec==null) exec="default" ;
        int sn = Integer.parseInt(request.getParameter("id")) ;
        String path = request.getSession().getServletContext().getRealPath("");
        ChaXYMGL chaxymgl = new ChaXYMGL(path);
        chaxym = chaxymgl.read(sn);
        if (chaxym == null) throw new ChaXException("error.chax.notfoundchaxy");

        // The engine gets an empty condition, type 0 and an empty restriction; the instance is not
        // kept, so only its constructor's effects matter.
        new ShuJCXEng(chaxym,"",0,"");

        // Returning null tells Struts not to forward, leaving the response as it is.
        return actionforward ;
    }
}
