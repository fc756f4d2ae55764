/*
 * Handles the Struts requests for listing, adding, deleting, updating and loading
 * T10207EnterpriseLogoutinfo records. As a DispatchAction, it routes each request to the method
 * named by the request parameter configured in the mapping. Reads go through the Searcher class or
 * the Ctrl key lookup, and writes go through the Ctrl class. The form is copied to or from the
 * entity with DtoBoTransfer. Each handler saves a global message and picks a forward named
 * success, failure or a view-specific name; the load-based views reuse load and then swap in their
 * own forward.
 */
package com.brivatix.ywcx.data.t10207.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10207.T10207EnterpriseLogoutinfo;
import com.brivatix.ywcx.data.t10207.dao.T10207EnterpriseLogoutinfoCtrl;
import com.brivatix.ywcx.data.t10207.dao.T10207EnterpriseLogoutinfoSearcher;
import com.brivatix.ywcx.data.t10207.struts.form.T10207EnterpriseLogoutinfoForm;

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

public class T10207EnterpriseLogoutinfoAction extends DispatchAction { 
    private static final Logger logger = Logger.getLogger(T10207EnterpriseLogoutinfoAction.class);
    
    public T10207EnterpriseLogoutinfoAction() {
        super();
    }

    /**
     * 获取所有记录的列表信息。
     */     
    public ActionForward list(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response){
        ActionForward forward = null;
        // PageFindUtil reads the page number and size from the request, and they drive the paged
        // query below. The total count uses the same empty condition, so the pager can work out
        // the number of pages.
        int pageNo = PageFindUtil.getPageNo(request);
        int pageSize = PageFindUtil.getPageSize(request);
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        int count = 0;
        List list = new ArrayList();
        try {
            count = T10207EnterpriseLogoutinfoSearcher.getQueryCount("");
            list = T10207EnterpriseLogoutinfoSearcher.findT10207EnterpriseLogoutinfoByCondition("" ,pageNo, pageSize);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("list");
        } catch (FindException e) {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } finally {
            // Runs on both the success and the FindException path, so the message set there is
            // saved with the request.
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        // Set even on failure: if the count succeeded but the page query failed, totalCount keeps
        // that count while list stays empty.
        request.setAttribute("totalCount", new Integer(count));
        request.setAttribute("list", list);       
        return forward;
    }
    
    /**
     * 增加一个对象信息。
     */     
    public ActionForward add(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response){
        ActionForward forward = null;
        T10207EnterpriseLogoutinfoForm t10207EnterpriseLogoutinfoForm = (T10207EnterpriseLogoutinfoForm) form;
        T10207EnterpriseLogoutinfo t10207EnterpriseLogoutinfo = new T10207EnterpriseLogoutinfo();   
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {            
            DtoBoTransfer.transferDTO2Business(t10207EnterpriseLogoutinfo,t10207EnterpriseLogoutinfoForm);            
            // The key is assigned after the form copy, so any id arriving on the form is
            // overwritten by a fresh UUID; swapping these two steps would let the form's id reach
            // the insert.
            t10207EnterpriseLogoutinfo.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());               
            T10207EnterpriseLogoutinfoCtrl.addT10207EnterpriseLogoutinfo(t10207EnterpriseLogoutinfo);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        } catch (InsertException e) {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } catch (Exception e) {
            msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
            forward = mapping.findForward("failure");
        } finally {
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        return forward;
    }
   
    /**
     * 删除一个对象。
     */     
    public ActionForward delete(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        T10207EnterpriseLogoutinfoForm t10207EnterpriseLogoutinfoForm = (T10207EnterpriseLogoutinfoForm) form;
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {     
            // Only the form's id is used; the Ctrl method loads the row by that key and deletes
            // it.
            T10207EnterpriseLogoutinfoCtrl.deleteT10207EnterpriseLogoutinfoByPK(t10207EnterpriseLogoutinfoForm.getId());
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        } catch (DeleteException e) {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } finally {
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        return forward;  
    }
   
    /**
     * 更新对象信息。
     */     
    public ActionForward update(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        T10207EnterpriseLogoutinfoForm t10207EnterpriseLogoutinfoForm = (T10207EnterpriseLogoutinfoForm) form;
        T10207EnterpriseLogoutinfo t10207EnterpriseLogoutinfo = new T10207EnterpriseLogoutinfo();        
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {            
            // The entity is built solely from the form with no prior load, so its id and every
            // other field written by the update come from the submitted form.
            DtoBoTransfer.transferDTO2Business(t10207EnterpriseLogoutinfo,t10207EnterpriseLogoutinfoForm);
            T10207EnterpriseLogoutinfoCtrl.updateT10207EnterpriseLogoutinfo(t10207EnterpriseLogoutinfo); 
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        } catch (UpdateException e) {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } catch (Exception e) {
            msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
            forward = mapping.findForward("failure");
        } finally {
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);            
        }
        return forward; 
    }
    
    /**
     * 根据id获取一个对象信息。
     */     
    public ActionForward load(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        T10207EnterpriseLogoutinfoForm t10207EnterpriseLogoutinfoForm = (T10207EnterpriseLogoutinfoForm) form;
        T10207EnterpriseLogoutinfo t10207EnterpriseLogoutinfo = new T10207EnterpriseLogoutinfo();
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;;        
        try {            
            // A missing id yields null here rather than a FindException.
            t10207EnterpriseLogoutinfo = T10207EnterpriseLogoutinfoCtrl.getT10207EnterpriseLogoutinfoByPK(t10207EnterpriseLogoutinfoForm.getId());
            // Argument order is the reverse of add and update: the loaded entity's values are
            // copied onto the form for the next page to display.
            DtoBoTransfer.transferDTO2Business(t10207EnterpriseLogoutinfoForm,t10207EnterpriseLogoutinfo);           
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        } catch (FindException e) {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } catch (Exception e) {
            msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
            forward = mapping.findForward("failure");
        } finally {
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        return forward;  
    }
    
    /**
     * 载入显示对象。
     */
    public ActionForward loadForView(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response){
        // load fills the form and saves messages; only a failure forward is passed through, and
        // any other result is replaced by the view forward.
        ActionForward loaded = load(mapping,form,request,response);        
        if (loaded != null && "failure".equals(loaded.getName())) {
            return loaded;
        }
        return mapping.findForward("view");
    }    
    /**
     * 载入可更新对象。
     */
    public ActionForward loadForModify(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response){
        // Same pattern as loadForView, ending at the modify forward so the populated form can be
        // edited.
        ActionForward loaded = load(mapping,form,request,response);
        if (loaded != null && "failure".equals(loaded.getName())) {
            return loaded;
        }
        return mapping.findForward("modify");
    }
    /**
     * 载入可增加对象。
     */
    public ActionForward loadForAdd(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response){
        // No lookup is needed for a new record, so this goes straight to the input forward with
        // the form as submitted.
        return mapping.findForward("input");
    }        

}
