/*
 * Runs the add, delete, update, load and paged list operations for T10409ProductQuakityDrawoutinfo
 * records as a Struts DispatchAction, which calls the method named by a request parameter that the
 * action mapping configures. Form values reach the entity through DtoBoTransfer, and the static
 * Ctrl and Searcher classes do the persistence. Each method picks a named forward for the mapping
 * to resolve. Every method that touches data saves one global message in a finally block, so the
 * next page gets a message on failure as well as on success. loadForView and loadForModify run
 * load and then only swap its success forward.
 */
package com.brivatix.ywcx.data.t10409.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10409.T10409ProductQuakityDrawoutinfo;
import com.brivatix.ywcx.data.t10409.dao.T10409ProductQuakityDrawoutinfoCtrl;
import com.brivatix.ywcx.data.t10409.dao.T10409ProductQuakityDrawoutinfoSearcher;
import com.brivatix.ywcx.data.t10409.struts.form.T10409ProductQuakityDrawoutinfoForm;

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

public class T10409ProductQuakityDrawoutinfoAction extends DispatchAction {

    /**
     * Only add and update use this, in their generic catch, to log the stack trace before they
     * pick the failure forward.
     */
    private static final Logger logger = Logger.getLogger(T10409ProductQuakityDrawoutinfoAction.class);


    public T10409ProductQuakityDrawoutinfoAction() {
        super();
    }

    /**
     * Builds one page of records for the list view. PageFindUtil reads the page number and size
     * from the request, getQueryCount gives the total, and
     * findT10409ProductQuakityDrawoutinfoByCondition returns that page's rows.
     */
    public ActionForward list(ActionMapping mapping, ActionForm form,
                              HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        int pageNo = PageFindUtil.getPageNo(request);
        int pageSize = PageFindUtil.getPageSize(request);

        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        // These defaults are what reach the request when a lookup fails. If the count query
        // throws, totalCount is 0 and list is empty. If the count succeeds and the page query
        // throws, totalCount keeps the real count while list stays empty.
        int count = 0;
        List list = new ArrayList();
        try {

            // The count and the page query get the same clause, so the pager total and the listed
            // rows come from one condition.
            String whereClause = "";
            count = T10409ProductQuakityDrawoutinfoSearcher.getQueryCount(whereClause);
            list = T10409ProductQuakityDrawoutinfoSearcher.findT10409ProductQuakityDrawoutinfoByCondition(whereClause, pageNo, pageSize);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("list");
        } catch (FindException e) {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } finally {
            // This runs on success and on FindException alike, so the list page and the failure
            // page both receive the saved message.
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        // These attributes are set after the try block, so the page gets them whichever forward
        // was chosen.
        request.setAttribute("totalCount", new Integer(count));
        request.setAttribute("list", list);
        return forward;
    }

    /**
     * Copies the submitted form into a new entity, gives it a fresh id and inserts it. An
     * InsertException leads to failure. Any other exception, from the copy or from key generation,
     * is logged and reported with the conversion-error message.
     */
    public ActionForward add(ActionMapping mapping, ActionForm form,
                             HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        T10409ProductQuakityDrawoutinfoForm t10409ProductQuakityDrawoutinfoForm = (T10409ProductQuakityDrawoutinfoForm) form;
        T10409ProductQuakityDrawoutinfo t10409ProductQuakityDrawoutinfo = new T10409ProductQuakityDrawoutinfo();

        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {
            DtoBoTransfer.transferDTO2Business(t10409ProductQuakityDrawoutinfo,
                                               t10409ProductQuakityDrawoutinfoForm);
            // The id is assigned after the copy, so it replaces any id that came from the form.
            t10409ProductQuakityDrawoutinfo.setId(UUIDFactory.getUUIDKeyGenerator().
                                                  generateKey().toString());

            T10409ProductQuakityDrawoutinfoCtrl.addT10409ProductQuakityDrawoutinfo(t10409ProductQuakityDrawoutinfo);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        } catch (InsertException e) {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } catch (Exception e) {
            logger.error("add failed", e);
            msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
            forward = mapping.findForward("failure");
        } finally {
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        return forward;
    }


    /**
     * Deletes the record whose primary key is the form's id. No form-to-entity copy happens here,
     * so DeleteException is the only failure that is handled.
     */
    public ActionForward delete(ActionMapping mapping, ActionForm form,
                                HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        T10409ProductQuakityDrawoutinfoForm t10409ProductQuakityDrawoutinfoForm = (T10409ProductQuakityDrawoutinfoForm) form;

        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {
            T10409ProductQuakityDrawoutinfoCtrl.deleteT10409ProductQuakityDrawoutinfoByPK(t10409ProductQuakityDrawoutinfoForm.getId());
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
     * Copies the whole form into a new entity and passes it to the update. Unlike add, no id is
     * generated here, so the form must carry the id of the stored record. An UpdateException and
     * any other exception lead to failure, and the latter is logged as a conversion error.
     */
    public ActionForward update(ActionMapping mapping, ActionForm form,
                                HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        T10409ProductQuakityDrawoutinfoForm t10409ProductQuakityDrawoutinfoForm = (T10409ProductQuakityDrawoutinfoForm) form;
        T10409ProductQuakityDrawoutinfo t10409ProductQuakityDrawoutinfo = new T10409ProductQuakityDrawoutinfo();

        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {
            DtoBoTransfer.transferDTO2Business(t10409ProductQuakityDrawoutinfo,
                                               t10409ProductQuakityDrawoutinfoForm);
            T10409ProductQuakityDrawoutinfoCtrl.updateT10409ProductQuakityDrawoutinfo(t10409ProductQuakityDrawoutinfo);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        } catch (UpdateException e) {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } catch (Exception e) {
            logger.error("update failed", e);
            msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
            forward = mapping.findForward("failure");
        } finally {
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        return forward;
    }

    /**
     * Fetches the record by the form's id and copies it back into the form, so the next page shows
     * the stored values through the form bean. The transfer arguments are reversed compared with
     * add and update.
     */
    public ActionForward load(ActionMapping mapping, ActionForm form,
                              HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        T10409ProductQuakityDrawoutinfoForm t10409ProductQuakityDrawoutinfoForm = (T10409ProductQuakityDrawoutinfoForm) form;
        T10409ProductQuakityDrawoutinfo t10409ProductQuakityDrawoutinfo = new T10409ProductQuakityDrawoutinfo();

        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {
            // The lookup result replaces the placeholder entity created above.
            t10409ProductQuakityDrawoutinfo = T10409ProductQuakityDrawoutinfoCtrl.
                    getT10409ProductQuakityDrawoutinfoByPK(t10409ProductQuakityDrawoutinfoForm.
                    getId());

            DtoBoTransfer.transferDTO2Business(t10409ProductQuakityDrawoutinfoForm,
                                               t10409ProductQuakityDrawoutinfo);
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

    public ActionForward loadForView(ActionMapping mapping, ActionForm form,
                                     HttpServletRequest request, HttpServletResponse response) {
        // A failed lookup returns load's failure forward, with the message that load saved.
        ActionForward forward = load(mapping, form, request, response);
        // Comparing by reference works because the mapping returns the same configured forward
        // object for a given name. Only a successful load is redirected to view.
        if (forward != mapping.findForward("success")) return forward;
        return mapping.findForward("view");
    }

    public ActionForward loadForModify(ActionMapping mapping, ActionForm form,
                                       HttpServletRequest request, HttpServletResponse response) {
        // As in loadForView, a failed lookup returns load's failure forward.
        ActionForward forward = load(mapping, form, request, response);
        if (forward != mapping.findForward("success")) return forward;
        return mapping.findForward("modify");
    }

    /**
     * Only sends the user to the input page. It reads no data and saves no message.
     */
    public ActionForward loadForAdd(ActionMapping mapping, ActionForm form,
                                    HttpServletRequest request, HttpServletResponse response) {
        return mapping.findForward("input");
    }

}
