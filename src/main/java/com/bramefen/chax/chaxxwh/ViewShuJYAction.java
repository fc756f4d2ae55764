/*
 * Builds a ShuJYEng from the "shujy" and "shujylx" request parameters and gets its SQL. It puts
 * the column info of that SQL in the request as "ColumnsInfo" for the "success" page. An
 * IOException or a non-numeric shujylx sends the user to "errpage" with the
 * "error.chaxshujy.invalid" message. Other exceptions leave execute to the caller.
 */
package com.bramefen.chax.chaxxwh;

import com.bramefen.chax.base.ShuJYEng;

import java.io.IOException;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>Description: 数据源选择 </p>
 */

public class ViewShuJYAction extends Action {
    /**
     * Request attribute key under which the exception is passed to the error page.
     */
    private final String JSP_EXCEPTION = "javax.servlet.jsp.jspException";
    
    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
        throws Exception {
        
        request.getSession();
        String sql = null ;
        try {
            String shujy = request.getParameter("shujy");
            String shujylx =request.getParameter("shujylx");
            // A missing shujylx counts as 0; a non-numeric one throws a NumberFormatException,
            // which the catch handles.
            ShuJYEng shujyeng = new ShuJYEng( shujy , shujylx==null?0:Integer.parseInt(shujylx));
            sql = shujyeng.getSQL() ;
            Collection collist=shujyeng.getColumnsInfo(sql);
            request.setAttribute( "ColumnsInfo", collist );
        } catch ( IOException | NumberFormatException e ) {
            // sql is still null when the failure comes before getSQL returns, such as a bad
            // shujylx, so the message argument is null then.
            ActionError error = new ActionError("error.chaxshujy.invalid",sql);
            ActionErrors errors = new ActionErrors();
            errors.add(ActionErrors.GLOBAL_ERROR,error);
            saveErrors( request, errors );
            request.setAttribute( JSP_EXCEPTION , e );
            return mapping.findForward("errpage");
        }

        return mapping.findForward("success");
    }
    
}
