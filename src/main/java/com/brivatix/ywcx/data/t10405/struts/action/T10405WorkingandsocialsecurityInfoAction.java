/*
 * Handles the Struts dispatch requests that list, create, load, update and delete
 * T10405WorkingandsocialsecurityInfo records. Listing reads through the Searcher class. The other
 * operations go through the Ctrl class. DtoBoTransfer copies field values between the form bean
 * and the entity. Each of the five handlers that does work builds one global ActionMessage keyed
 * "messages.common" and saves it on the request in a finally block. It then returns a forward
 * chosen by name: "list" or "success" when the call works, "failure" when it fails. The view and
 * modify handlers reuse load and swap only its success forward for their own page.
 */
package com.brivatix.ywcx.data.t10405.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10405.T10405WorkingandsocialsecurityInfo;
import com.brivatix.ywcx.data.t10405.dao.T10405WorkingandsocialsecurityInfoCtrl;
import com.brivatix.ywcx.data.t10405.dao.T10405WorkingandsocialsecurityInfoSearcher;
import com.brivatix.ywcx.data.t10405.struts.form.T10405WorkingandsocialsecurityInfoForm;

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

/**
 *
 * This class represents the basic actions on "T10405WorkingandsocialsecurityInfo" object, including list, add, delete, 
 * update, load. This class is inherited from org.apache.struts.actions.DispatchAction
 */
public class T10405WorkingandsocialsecurityInfoAction extends DispatchAction{
    private static final Logger logger = Logger.getLogger(T10405WorkingandsocialsecurityInfoAction.class);

    public T10405WorkingandsocialsecurityInfoAction(){}
    
    /**
     * Shows one page of every record. The empty condition makes both the count and the page query
     * cover the whole table.
     */
    public ActionForward list (ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response){
      
      ActionForward forward = null;
      // Page number and size are read from the current request by PageFindUtil.
      int pageNo = PageFindUtil.getPageNo(request);
      int pageSize = PageFindUtil.getPageSize(request);
      ActionMessages messages = new ActionMessages();
      ActionMessage msg = null;
      int count = 0;
      List list = new ArrayList();
      
      try {
          count = T10405WorkingandsocialsecurityInfoSearcher.getQueryCount("");
          list  = T10405WorkingandsocialsecurityInfoSearcher.findT10405WorkingandsocialsecurityInfoByCondition("",pageNo,pageSize);
          msg = new ActionMessage("messages.common", "");
          forward = mapping.findForward("list");
      }catch (FindException e){
          msg = new ActionMessage("messages.common","");
          forward = mapping.findForward("failure");
      }finally{
          // Runs after the success path and after FindException alike, so the page gets a message
          // either way.
          messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
          saveMessages(request, messages);
      }
      // Set even after a failure. If the count query failed, the view gets 0 and an empty list. If
      // only the page query failed, it gets the real count and an empty list.
      request.setAttribute("totalCount",new Integer(count));
      request.setAttribute("list",list);      
      return forward;
    }
    
    /**
     * Copies the form into a new entity, gives it a generated key, and inserts it.
     */
    public ActionForward add (ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response){
          ActionForward forward = null;
          T10405WorkingandsocialsecurityInfoForm t10405WorkingandsocialsecurityInfoForm = (T10405WorkingandsocialsecurityInfoForm) form;
          T10405WorkingandsocialsecurityInfo t10405WorkingandsocialsecurityInfo = new T10405WorkingandsocialsecurityInfo();
          ActionMessages messages = new ActionMessages();
          ActionMessage msg = null;        
          try {
              DtoBoTransfer.transferDTO2Business(
              		t10405WorkingandsocialsecurityInfo, 
              		t10405WorkingandsocialsecurityInfoForm
              		);
              // The key is set after the copy, so a generated UUID replaces any id the copy put on
              // the entity.
              t10405WorkingandsocialsecurityInfo.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
              T10405WorkingandsocialsecurityInfoCtrl.addT10405WorkingandsocialsecurityInfo(t10405WorkingandsocialsecurityInfo);
              msg = new ActionMessage("messages.common", "");
              forward = mapping.findForward("success");
          }catch (InsertException e){
              msg = new ActionMessage("messages.common", "");
              forward = mapping.findForward("failure");
          }catch (Exception e){
              msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
              forward = mapping.findForward("failure");
          }finally{
              messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
              saveMessages(request, messages);
          }
          return forward;
    }

    /**
     * Deletes the row whose key is the form's id. A failed lookup and a failed delete both arrive
     * as DeleteException.
     */
    public ActionForward delete (ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response){
        ActionForward forward = null;
        T10405WorkingandsocialsecurityInfoForm t10405WorkingandsocialsecurityInfoForm = (T10405WorkingandsocialsecurityInfoForm) form;
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {        	
            T10405WorkingandsocialsecurityInfoCtrl.deleteT10405WorkingandsocialsecurityInfoByPK(
            		t10405WorkingandsocialsecurityInfoForm.getId());
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        }catch (DeleteException e){
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        }finally{
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        return forward;
    }

    public ActionForward update (ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response){
          ActionForward forward = null;
          T10405WorkingandsocialsecurityInfoForm t10405WorkingandsocialsecurityInfoForm = (T10405WorkingandsocialsecurityInfoForm) form;
          T10405WorkingandsocialsecurityInfo t10405WorkingandsocialsecurityInfo = new T10405WorkingandsocialsecurityInfo();
          ActionMessages messages = new ActionMessages();
          ActionMessage msg = null;        
          try {
              // The entity is filled only from the form and is not loaded first, so the form's id
              // decides which row update() targets.
              DtoBoTransfer.transferDTO2Business(t10405WorkingandsocialsecurityInfo,t10405WorkingandsocialsecurityInfoForm );
              T10405WorkingandsocialsecurityInfoCtrl.updateT10405WorkingandsocialsecurityInfo(t10405WorkingandsocialsecurityInfo);
              msg = new ActionMessage("messages.common", "");
              forward = mapping.findForward("success");
          }catch (UpdateException e){
              msg = new ActionMessage("messages.common", "");
              forward = mapping.findForward("failure");
          }catch (Exception e){
              msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
              forward = mapping.findForward("failure");
          }finally{
              messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
              saveMessages(request, messages);
          }
          return forward;
    }

    /**
     * Looks up the stored record by the form's id and copies it back into the form so the page
     * shows the stored values.
     */
    public ActionForward load (ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        T10405WorkingandsocialsecurityInfoForm t10405WorkingandsocialsecurityInfoForm = (T10405WorkingandsocialsecurityInfoForm) form;
        T10405WorkingandsocialsecurityInfo t10405WorkingandsocialsecurityInfo = new T10405WorkingandsocialsecurityInfo();
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {        	
        	t10405WorkingandsocialsecurityInfo = T10405WorkingandsocialsecurityInfoCtrl.getT10405WorkingandsocialsecurityInfoByPK(
        			t10405WorkingandsocialsecurityInfoForm.getId());
            // Uses the same helper as add but with the arguments swapped, so values flow from the
            // loaded entity into the form.
            DtoBoTransfer.transferDTO2Business(
            		t10405WorkingandsocialsecurityInfoForm, 
            		t10405WorkingandsocialsecurityInfo
            		);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        }catch (FindException e){
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        }catch (Exception e){
            msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
            forward = mapping.findForward("failure");
        }finally{
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        return forward;
    }

   /**
    * Runs load, which fills the form and saves the message. A non-success forward from load is
    * returned as it is. A success sends the user to the "view" page instead.
    */
   public ActionForward loadForView (ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = load(mapping, form, request, response);
        if (forward != null && forward != mapping.findForward("success")) return forward;
        return mapping.findForward("view");
    }

    /**
     * Follows the same pattern as loadForView but ends on the "modify" page.
     */
    public ActionForward loadForModify (ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = load(mapping, form, request, response);
        if (forward != null && forward != mapping.findForward("success")) return forward;
        return mapping.findForward("modify");
    }
    /**
     * Loads nothing and saves no message; it only returns the "input" forward.
     */
    public ActionForward loadForAdd (ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {           
        return mapping.findForward("input");
    }
    
}
