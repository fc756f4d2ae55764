/*
 * Handles web requests for T10401YearcheckGradeinfo records as a Struts DispatchAction, which
 * picks one of these methods from the request's dispatch parameter. Listing and reading go through
 * the Searcher or the Ctrl lookups. Add, update and delete write through the Ctrl class after
 * DtoBoTransfer copies fields between the form bean and the entity. Each handler builds one global
 * message under the key messages.common, saves it on the request in a finally block, and returns a
 * named forward from the mapping. loadForView and loadForModify reuse load and change only the
 * forward on success.
 */
package com.brivatix.ywcx.data.t10401.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10401.T10401YearcheckGradeinfo;
import com.brivatix.ywcx.data.t10401.dao.T10401YearcheckGradeinfoCtrl;
import com.brivatix.ywcx.data.t10401.dao.T10401YearcheckGradeinfoSearcher;
import com.brivatix.ywcx.data.t10401.struts.form.T10401YearcheckGradeinfoForm;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;

public class T10401YearcheckGradeinfoAction extends DispatchAction {
    private final static Logger logger = Logger.getLogger(T10401YearcheckGradeinfoAction.class);
    
    /**
     * Lists one page of all records. pageNo and pageSize come from the request, the condition is
     * empty, and the total count goes to the page through the totalCount attribute.
     */
    public ActionForward list(ActionMapping mapping, ActionForm form,  HttpServletRequest request, HttpServletResponse response){
        ActionForward forward = null;
        int pageNo = PageFindUtil.getPageNo(request);
        int pageSize = PageFindUtil.getPageSize(request);
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        int count = 0;
        List list = new ArrayList();
        try {
            // The count runs before the page query. If only the page query fails, totalCount still
            // holds the real count while list stays as the empty ArrayList created above.
            count = T10401YearcheckGradeinfoSearcher.getQueryCount("");
            list = T10401YearcheckGradeinfoSearcher.findT10401YearcheckGradeinfoByCondition("",pageNo,pageSize);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("list");
        } catch (FindException e) {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } finally {
            // Runs on both paths, so the message is saved whether the forward is list or failure.
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            this.saveMessages(request, messages);
        }
        // These attributes are also set after a failure, leaving totalCount at 0 and an empty list
        // when the count query itself failed.
        request.setAttribute("totalCount",new Integer(count));
        request.setAttribute("list", list);
        return forward;
    }

    public ActionForward add(ActionMapping mapping, ActionForm form,  HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        T10401YearcheckGradeinfoForm t10401YearcheckGradeinfoForm = (T10401YearcheckGradeinfoForm)form;
        T10401YearcheckGradeinfo t10401YearcheckGradeinfo = new T10401YearcheckGradeinfo();
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {
            // Form fields are copied into the new entity first and the id is set afterwards, so
            // the generated UUID replaces any id the form carried.
            DtoBoTransfer.transferDTO2Business(t10401YearcheckGradeinfo,t10401YearcheckGradeinfoForm);
            t10401YearcheckGradeinfo.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            T10401YearcheckGradeinfoCtrl.addT10401YearcheckGradeinfo(t10401YearcheckGradeinfo);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
       } catch (InsertException e) {
           msg = new ActionMessage("messages.common", "");
           forward = mapping.findForward("failure");
       } catch (Exception e) {
           msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
           forward = mapping.findForward("failure");
       }finally {
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            this.saveMessages(request, messages);
       }
       return forward;
    }

    public ActionForward delete(ActionMapping mapping, ActionForm form,  HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        T10401YearcheckGradeinfoForm t10401YearcheckGradeinfoForm = (T10401YearcheckGradeinfoForm)form;

        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {
            // Only the form's id is read here; Ctrl looks the row up by that key and deletes the
            // object it finds.
            T10401YearcheckGradeinfoCtrl.deleteT10401YearcheckGradeinfoByPK(t10401YearcheckGradeinfoForm.getId());
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        } catch (DeleteException e) {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } finally {
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            this.saveMessages(request, messages);
        }
        return forward;
    }

    public ActionForward update(ActionMapping mapping, ActionForm form,  HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        T10401YearcheckGradeinfoForm t10401YearcheckGradeinfoForm = (T10401YearcheckGradeinfoForm)form;
        T10401YearcheckGradeinfo t10401YearcheckGradeinfo = new T10401YearcheckGradeinfo();
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {
            // The whole entity, id included, is rebuilt from the form, so the form has to carry
            // the id of the row being updated for the DAO update to target it.
            DtoBoTransfer.transferDTO2Business(t10401YearcheckGradeinfo,t10401YearcheckGradeinfoForm);
            T10401YearcheckGradeinfoCtrl.updateT10401YearcheckGradeinfo(t10401YearcheckGradeinfo);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
       } catch (UpdateException e) {
           msg = new ActionMessage("messages.common", "");
           forward = mapping.findForward("failure");
       } catch (Exception e) {
           msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
           forward = mapping.findForward("failure");
       }finally {
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			this.saveMessages(request, messages);
       }
       return forward;
    }

    /**
     * Fetches one record by the form's id and copies it back into the same form.
     */
    public ActionForward load(ActionMapping mapping, ActionForm form,  HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        T10401YearcheckGradeinfoForm t10401YearcheckGradeinfoForm = (T10401YearcheckGradeinfoForm)form;
        T10401YearcheckGradeinfo t10401YearcheckGradeinfo = new T10401YearcheckGradeinfo();
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {
            t10401YearcheckGradeinfo = T10401YearcheckGradeinfoCtrl.getT10401YearcheckGradeinfoByPK(t10401YearcheckGradeinfoForm.getId());
            // The arguments are reversed compared with add and update: here the form is the target
            // and the loaded entity is the source.
            DtoBoTransfer.transferDTO2Business(t10401YearcheckGradeinfoForm,t10401YearcheckGradeinfo);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
       } catch (FindException e) {
           msg = new ActionMessage("messages.common", "");
           forward = mapping.findForward("failure");
       } catch (Exception e) {
           msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
           forward = mapping.findForward("failure");
       }finally {
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            this.saveMessages(request, messages);
       }
       return forward;
    }
    
    public ActionForward loadForView(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = load(mapping,form,request,response);
        // Only a forward named failure is passed through; a null forward or success is replaced by
        // the view forward, which shows the form that load filled.
        if (forward != null && "failure".equals(forward.getName())) {
            return forward;
        }
        return mapping.findForward("view");
    }
    
    public ActionForward loadForModify(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = load(mapping,form,request,response);
        // Same check as loadForView, but this one ends on the modify forward so the filled form
        // can be edited.
        if (forward != null && "failure".equals(forward.getName())) {
            return forward;
        }
        return mapping.findForward("modify");
    }
    
    /**
     * Loads nothing and ignores the form; the id for a new record is assigned later, in add.
     */
    public ActionForward loadForAdd(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        return mapping.findForward("input");
    }
}
