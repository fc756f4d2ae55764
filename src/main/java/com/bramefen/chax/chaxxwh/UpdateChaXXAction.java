/*
 * Applies the edits from ChaXXForm to the ChaXX held in the session object ChaXXWH. When the data
 * source, its type or the cached column info has changed or is missing, the column info is rebuilt
 * from the source first. An IOException from that step sends the user back to the input page with
 * an "invalid" error and fresh table and procedure lists. Any other exception forwards to
 * "errpage", and success forwards to "success".
 */
package com.bramefen.chax.chaxxwh;

import com.bramefen.chax.SessionKey;
import com.bramefen.chax.base.ShuJYEng;
import com.bramefen.chax.chaxx.ChaXX;
import com.bramefen.db.info.DBInfoBO;

import java.io.IOException;
import java.util.Collection;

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

public class UpdateChaXXAction extends Action implements SessionKey{

    private final String JSP_EXCEPTION = "javax.servlet.jsp.jspException";

    public ActionForward execute(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        HttpSession session = request.getSession();
        // Declared outside the try so the IOException handler can show the SQL. It is still null
        // if the failure came before getSQL returned.
        String sql = null;
        ChaXXForm chaxxform = (ChaXXForm) form;
        ChaXXWH chaxxwh = null;
        try{
            chaxxwh  = (ChaXXWH)session.getAttribute("COM.OD.CHAX.CHAXXWH");
            // The comparison below calls equals on the form's getShuJY, so a null source there
            // throws into the generic catch.
            ChaXX chaxx = chaxxwh.getChaXX();
            //数据源改变或数据源类型改变或无字段信息，根据数据源重新获取字段信息
            if(!chaxxform.getShuJY().equals(chaxx.getShuJY())
                    ||chaxxform.getShuJYLX() != chaxx.getShuJYLX()
                    ||chaxxwh.getColumnsInfo()==null){
                // ShuJYEng produces SQL for the chosen source and type, then reads the columns
                // from that SQL. The cached column info is replaced only when this whole step
                // succeeds.
                ShuJYEng shujyeng = new ShuJYEng(chaxxform.getShuJY(),chaxxform.getShuJYLX());
                sql = shujyeng.getSQL();
                Collection columnsinfo = shujyeng.getColumnsInfo(sql);
                chaxxwh.setColumnsInfo(columnsinfo);
            }

            // PropertyUtils.copyProperties copies same-named readable properties from the form
            // onto the session's ChaXX. Because this runs after the column refresh, a failed
            // refresh leaves the ChaXX unchanged.
            PropertyUtils.copyProperties(chaxxwh.getChaXX(),chaxxform);

        }catch (IOException e){
            // The failing SQL is passed as the argument of the "error.chaxshujy.invalid" message.
            ActionError error = new ActionError("error.chaxshujy.invalid",sql);
            ActionErrors errors = new ActionErrors();
            errors.add(ActionErrors.GLOBAL_ERROR,error);
            saveErrors(request,errors);

            //获取DB信息，存入request，在返回页面lookup
            DBInfoBO dbinfobo = new DBInfoBO();
            // Table and procedure lists go into request scope so the input page can offer them
            // again. An exception from DBInfoBO here is not caught and leaves execute.
            Collection tableinfo = dbinfobo.getTables();
            request.setAttribute("TableList",tableinfo);
            Collection procedureinfo = dbinfobo.getProcedures();
            request.setAttribute("ProcedureList",procedureinfo);
            // Returns to the page named by the mapping's input path rather than to a named
            // forward.
            return new ActionForward(mapping.getInput());
        }catch (Exception e){
            ActionError error = new ActionError(e.getMessage());
            ActionErrors errors = new ActionErrors();
            errors.add(ActionErrors.GLOBAL_ERROR,error);
            saveErrors(request,errors);
            request.setAttribute(JSP_EXCEPTION, e);
            ActionForward actionforward = mapping.findForward("errpage");
            return actionforward;
        }

		return mapping.findForward("success");
    }
}
