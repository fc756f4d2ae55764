/*
 * Handles the Struts requests for credit-grade records. Struts' DispatchAction calls the method
 * named by the request's dispatch parameter, and each method calls the Searcher or Ctrl data
 * classes and picks a named forward. Values move between the request-bound form and the entity
 * through DtoBoTransfer; as add and load show, its first argument receives the values and its
 * second supplies them. Every handler builds one global message under the key messages.common and
 * saves it to the request in a finally block, so the page gets a message both on success and on a
 * caught failure. loadForView and loadForModify reuse load and only replace its forward.
 */
package com.brivatix.ywcx.data.t10402.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10402.T10402AdministrationCreditegrade;
import com.brivatix.ywcx.data.t10402.dao.T10402AdministrationCreditegradeCtrl;
import com.brivatix.ywcx.data.t10402.dao.T10402AdministrationCreditegradeSearcher;
import com.brivatix.ywcx.data.t10402.struts.form.T10402AdministrationCreditegradeForm;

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

public class T10402AdministrationCreditegradeAction extends DispatchAction {
    private static final Logger logger = Logger.getLogger(T10402AdministrationCreditegradeAction.class);

    public T10402AdministrationCreditegradeAction() {
        super();
    }

    public ActionForward list(ActionMapping mapping,
        ActionForm form, HttpServletRequest request,
        HttpServletResponse response) {
        ActionForward forward = null;
        // PageFindUtil reads the page number and size from the request, and they go to the
        // searcher unchanged.
        int pageNo = PageFindUtil.getPageNo(request);
        int pageSize = PageFindUtil.getPageSize(request);
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        // count and list start as 0 and an empty list, so the request attributes set after the try
        // still hold usable values when the find fails.
        int count = 0;
        List list = new ArrayList();

        try {
            //finding the all data since there is no query condition
            count = T10402AdministrationCreditegradeSearcher.getQueryCount("");
            // The count and the page fetch use the same empty condition string, so totalCount
            // describes the same rows the page is cut from.
            list = T10402AdministrationCreditegradeSearcher.findT10402AdministrationCreditegradeByCondition("",pageNo,pageSize);
            msg = new ActionMessage("messages.common","");
            forward = mapping.findForward("list");
        } catch (FindException e) {
            msg = new ActionMessage("messages.common","");
            forward = mapping.findForward("failure");
        } finally {
            // The finally block runs on both the success path and the FindException path, and msg
            // is set in each of them, so one message is saved either way.
            messages.add(ActionMessages.GLOBAL_MESSAGE,msg);
            saveMessages(request,messages);
        }
        // These attributes are set after the try/finally, so both the list and the failure pages
        // can read totalCount and list; after a FindException they are 0 and an empty list.
        request.setAttribute("totalCount",new Integer(count));
        request.setAttribute("list",list);
        return forward;
    }

    /**
     * Creates a record: copies the form's fields onto a new entity, gives it a fresh UUID key,
     * inserts it and forwards to success.
     */
    public ActionForward add(ActionMapping mapping,
        ActionForm form, HttpServletRequest request,
        HttpServletResponse response) {
        ActionForward forward = null;
        T10402AdministrationCreditegradeForm t10402AdministrationCreditegradeForm = (T10402AdministrationCreditegradeForm) form;
        T10402AdministrationCreditegrade t10402AdministrationCreditegrade = new T10402AdministrationCreditegrade();
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {
            DtoBoTransfer.transferDTO2Business(t10402AdministrationCreditegrade,t10402AdministrationCreditegradeForm);
            // The key is generated after the copy, so any id the form carried is overwritten and
            // each insert gets a new key.
            t10402AdministrationCreditegrade.setId(UUIDFactory.getUUIDKeyGenerator()
                                                   .generateKey().toString());
            T10402AdministrationCreditegradeCtrl.addT10402AdministrationCreditegrade(t10402AdministrationCreditegrade);
            msg = new ActionMessage("messages.common","");
            forward = mapping.findForward("success");
        } catch (InsertException e) {
            msg = new ActionMessage("messages.common","");
            forward = mapping.findForward("failure");
        } catch (Exception e) {
            msg = new ActionMessage("messages.common","进行对象转换时发生错误！");
            forward = mapping.findForward("failure");
        } finally {
            messages.add(ActionMessages.GLOBAL_MESSAGE,msg);
            saveMessages(request,messages);
        }
        return forward;
    }

    /**
     * Deletes by the id taken from the form without loading the entity first; a DeleteException
     * leads to the failure forward.
     */
    public ActionForward delete(ActionMapping mapping,
        ActionForm form, HttpServletRequest request,
        HttpServletResponse response) {
        ActionForward forward = null;
        T10402AdministrationCreditegradeForm t10402AdministrationCreditegradeForm = (T10402AdministrationCreditegradeForm) form;
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {
            T10402AdministrationCreditegradeCtrl.deleteT10402AdministrationCreditegradeByPK(t10402AdministrationCreditegradeForm.getId());
            msg = new ActionMessage("messages.common","");
            forward = mapping.findForward("success");
        } catch (DeleteException e) {
            msg = new ActionMessage("messages.common","");
            forward = mapping.findForward("failure");
        } finally {
            messages.add(ActionMessages.GLOBAL_MESSAGE,msg);
            saveMessages(request,messages);
        }
        return forward;
    }

    /**
     * Unlike add, update generates no key: the entity's id is whatever the copy takes from the
     * form, so the form must carry the id of the record being changed.
     */
    public ActionForward update(ActionMapping mapping,
        ActionForm form, HttpServletRequest request,
        HttpServletResponse response) {
        ActionForward forward = null;
        T10402AdministrationCreditegradeForm t10402AdministrationCreditegradeForm = (T10402AdministrationCreditegradeForm) form;
        T10402AdministrationCreditegrade t10402AdministrationCreditegrade = new T10402AdministrationCreditegrade();
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {
            DtoBoTransfer.transferDTO2Business(t10402AdministrationCreditegrade,t10402AdministrationCreditegradeForm);
            T10402AdministrationCreditegradeCtrl.updateT10402AdministrationCreditegrade(t10402AdministrationCreditegrade);
            msg = new ActionMessage("messages.common","");
            forward = mapping.findForward("success");
        } catch (UpdateException e) {
            msg = new ActionMessage("messages.common","");
            forward = mapping.findForward("failure");
        } catch (Exception e) {
            msg = new ActionMessage("messages.common","进行对象转换时发生错误！");
            forward = mapping.findForward("failure");
        } finally {
            messages.add(ActionMessages.GLOBAL_MESSAGE,msg);
            saveMessages(request,messages);
        }
        return forward;
    }

    /**
     * Fetches the record whose id the form holds and copies its values back onto the form, so the
     * next page renders them from the form bean.
     */
    public ActionForward load(ActionMapping mapping,
        ActionForm form, HttpServletRequest request,
        HttpServletResponse response) {
        ActionForward forward = null;
        T10402AdministrationCreditegradeForm t10402AdministrationCreditegradeForm = (T10402AdministrationCreditegradeForm) form;
        T10402AdministrationCreditegrade t10402AdministrationCreditegrade = new T10402AdministrationCreditegrade();
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {
            t10402AdministrationCreditegrade = T10402AdministrationCreditegradeCtrl.getT10402AdministrationCreditegradeByPK(t10402AdministrationCreditegradeForm.getId());
            // The arguments are reversed from add and update: here the form is the target and the
            // fetched entity is the source.
            DtoBoTransfer.transferDTO2Business(t10402AdministrationCreditegradeForm,t10402AdministrationCreditegrade);
            msg = new ActionMessage("messages.common","");
            forward = mapping.findForward("success");
        } catch (FindException e) {
            msg = new ActionMessage("messages.common","");
            forward = mapping.findForward("failure");
        } catch (Exception e) {
            msg = new ActionMessage("messages.common","进行对象转换时发生错误！");
            forward = mapping.findForward("failure");
        } finally {
            messages.add(ActionMessages.GLOBAL_MESSAGE,msg);
            saveMessages(request,messages);
        }
        return forward;
    }

    /**
     * Shows one record read-only by reusing load for the fetch and the message, then replacing its
     * forward.
     */
    public ActionForward loadForView(ActionMapping mapping,
        ActionForm form, HttpServletRequest request,
        HttpServletResponse response) {
        ActionForward forward = load(mapping, form, request, response);
        // Only a forward named failure is passed through; any other result, including null,
        // becomes view. For example, when load returns success, this method returns the view
        // forward.
        if (forward != null && "failure".equals(forward.getName())) {
            return forward;
        }
        return mapping.findForward("view");
    }

    /**
     * Works like loadForView but ends on the modify forward, so the edit page starts from the
     * stored values already copied onto the form.
     */
    public ActionForward loadForModify(ActionMapping mapping,
        ActionForm form, HttpServletRequest request,
        HttpServletResponse response) {
        ActionForward forward = load(mapping, form, request, response);
        if (forward != null && "failure".equals(forward.getName())) {
            return forward;
        }
        return mapping.findForward("modify");
    }

    /**
     * Opens the blank entry page. Nothing is read or saved and no message is set, so the form
     * keeps whatever the request bound to it.
     */
    public ActionForward loadForAdd(ActionMapping mapping,
        ActionForm form, HttpServletRequest request,
        HttpServletResponse response) {
        return mapping.findForward("input");
    }
}
