/*
 * Handles paged listing, create, read, update and delete of enterprise business-info records as a
 * Struts dispatch action, where a request parameter picks which public method runs. Each method
 * works through the form bean. It copies between the form and the entity with DtoBoTransfer, calls
 * the static Ctrl or Searcher data methods, and picks a named forward. Every path that reaches the
 * finally block adds one global message and saves it on the request, so the page gets a message on
 * failure too. The loadForView and loadForModify methods reuse load and swap its success forward
 * for the page they need.
 */
package com.brivatix.ywcx.data.t10501.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10501.T10501EnterpriseBusinessinfo;
import com.brivatix.ywcx.data.t10501.dao.T10501EnterpriseBusinessinfoCtrl;
import com.brivatix.ywcx.data.t10501.dao.T10501EnterpriseBusinessinfoSearcher;
import com.brivatix.ywcx.data.t10501.struts.form.T10501EnterpriseBusinessinfoForm;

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

public class T10501EnterpriseBusinessinfoAction extends DispatchAction {
    /**
     * Used only for conversion failures in add, update and load; data-layer exceptions in every
     * method become failure forwards without being logged.
     */
    private static final Logger logger = Logger.getLogger(T10501EnterpriseBusinessinfoAction.class);

    /**
     * Reads the page number and size from the request through PageFindUtil, then runs the count
     * and the page query with the same condition so the total matches the rows shown.
     */
    public ActionForward list(ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        int pageNo = PageFindUtil.getPageNo(request);
        int pageSize = PageFindUtil.getPageSize(request);
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        // These defaults stay when the search throws, so the failure page still gets totalCount 0
        // and an empty list instead of missing attributes.
        int count = 0;
        List list = new ArrayList();

        try {
            count = T10501EnterpriseBusinessinfoSearcher.getQueryCount("");
            list = T10501EnterpriseBusinessinfoSearcher.findT10501EnterpriseBusinessinfoByCondition("", pageNo, pageSize);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("list");
        } catch (FindException e) {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } finally {
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }

        // Set after the finally block, so both the list forward and the failure forward receive
        // these attributes.
        request.setAttribute("totalCount", new Integer(count));
        request.setAttribute("list", list);
        return forward;
    }

    public ActionForward add(ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        // The cast assumes the mapping binds this form class; any other form type throws
        // ClassCastException before the try is entered.
        T10501EnterpriseBusinessinfoForm t10501EnterpriseBusinessinfoForm = (T10501EnterpriseBusinessinfoForm) form;
        T10501EnterpriseBusinessinfo t10501EnterpriseBusinessinfo = new T10501EnterpriseBusinessinfo();
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;

        try {
            // Copies the form's fields into the new entity, destination first; load passes the two
            // arguments the other way round to fill the form.
            DtoBoTransfer.transferDTO2Business(t10501EnterpriseBusinessinfo,
                t10501EnterpriseBusinessinfoForm);
            // The key is generated after the copy so that it replaces any id posted with the form;
            // each insert gets a fresh key.
            t10501EnterpriseBusinessinfo.setId(UUIDFactory.getUUIDKeyGenerator()
                                                          .generateKey().toString());
            T10501EnterpriseBusinessinfoCtrl.addT10501EnterpriseBusinessinfo(t10501EnterpriseBusinessinfo);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        } catch (InsertException e) {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } catch (Exception e) {
            logger.error("进行对象转换时发生错误！", e);
            msg = new ActionMessage("messages.common",
                    "进行对象转换时发生错误！");
            forward = mapping.findForward("failure");
        } finally {
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }

        return forward;
    }

    public ActionForward delete(ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        T10501EnterpriseBusinessinfoForm t10501EnterpriseBusinessinfoForm = (T10501EnterpriseBusinessinfoForm) form;
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;

        try {
            // Deletes by the id posted in the form; only DeleteException is turned into a failure
            // forward.
            T10501EnterpriseBusinessinfoCtrl.deleteT10501EnterpriseBusinessinfoByPK(t10501EnterpriseBusinessinfoForm.getId());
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

    public ActionForward update(ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        T10501EnterpriseBusinessinfoForm t10501EnterpriseBusinessinfoForm = (T10501EnterpriseBusinessinfoForm) form;
        T10501EnterpriseBusinessinfo t10501EnterpriseBusinessinfo = new T10501EnterpriseBusinessinfo();
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;

        try {
            // Builds a detached entity entirely from the form, id included, so the posted id
            // chooses the row and every column takes its form value, even when that value is null.
            DtoBoTransfer.transferDTO2Business(t10501EnterpriseBusinessinfo,
                t10501EnterpriseBusinessinfoForm);
            T10501EnterpriseBusinessinfoCtrl.updateT10501EnterpriseBusinessinfo(t10501EnterpriseBusinessinfo);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        } catch (UpdateException e) {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } catch (Exception e) {
            logger.error("进行对象转换时发生错误！", e);
            msg = new ActionMessage("messages.common",
                    "进行对象转换时发生错误！");
            forward = mapping.findForward("failure");
        } finally {
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }

        return forward;
    }

    public ActionForward load(ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        T10501EnterpriseBusinessinfoForm t10501EnterpriseBusinessinfoForm = (T10501EnterpriseBusinessinfoForm) form;
        T10501EnterpriseBusinessinfo t10501EnterpriseBusinessinfo = new T10501EnterpriseBusinessinfo();
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;

        try {
            // The looked-up entity replaces the empty one made above; the copy then fills the
            // form, and the view or modify page reads the values back from the form.
            t10501EnterpriseBusinessinfo = T10501EnterpriseBusinessinfoCtrl.getT10501EnterpriseBusinessinfoByPK(t10501EnterpriseBusinessinfoForm.getId());
            DtoBoTransfer.transferDTO2Business(t10501EnterpriseBusinessinfoForm,
                t10501EnterpriseBusinessinfo);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        } catch (FindException e) {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } catch (Exception e) {
            logger.error("进行对象转换时发生错误！", e);
            msg = new ActionMessage("messages.common",
                    "进行对象转换时发生错误！");
            forward = mapping.findForward("failure");
        } finally {
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }

        return forward;
    }

    /**
     * Goes to "view", or to load's failure forward when the lookup failed. Messages from load are
     * saved on the request.
     */
    public ActionForward loadForView(ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = this.load(mapping, form, request, response);
        // Compares by reference, relying on findForward returning the same configured forward
        // object for a name, so failure or any other forward from load is passed through
        // unchanged.
        if (forward != mapping.findForward("success")) return forward;

        return mapping.findForward("view");
    }

    /**
     * Same as loadForView, but goes to the "modify" page.
     */
    public ActionForward loadForModify(ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = this.load(mapping, form, request, response);
        // On success the form already holds the loaded record, so the modify page opens with its
        // current values.
        if (forward != mapping.findForward("success")) return forward;

        return mapping.findForward("modify");
    }

    /**
     * Does no lookup and leaves the form as Struts populated it, just forwarding to the input page
     * where a new record is entered.
     */
    public ActionForward loadForAdd(ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response) {
        return mapping.findForward("input");
    }
}
