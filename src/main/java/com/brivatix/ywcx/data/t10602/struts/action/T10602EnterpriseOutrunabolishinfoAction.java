/*
 * Struts dispatch action for listing, adding, deleting, updating and loading outrun-abolish
 * records. Each data handler casts the form to T10602EnterpriseOutrunabolishinfoForm and calls the
 * static Searcher or Ctrl methods. It then chooses the success, list or failure forward by
 * outcome. In a finally block it saves a global message under the key messages.common, so the next
 * page gets a message on failure as well as on success. loadForView and loadForModify reuse load
 * and only change the forward it returns on success, while loadForAdd just shows the input page.
 */
package com.brivatix.ywcx.data.t10602.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10602.T10602EnterpriseOutrunabolishinfo;
import com.brivatix.ywcx.data.t10602.dao.T10602EnterpriseOutrunabolishinfoCtrl;
import com.brivatix.ywcx.data.t10602.dao.T10602EnterpriseOutrunabolishinfoSearcher;
import com.brivatix.ywcx.data.t10602.struts.form.T10602EnterpriseOutrunabolishinfoForm;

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
 * @see Action(Struts) implementation for table[T10602_ENTERPRISE_OUTRUNABOLISHINFO]

 */
public class T10602EnterpriseOutrunabolishinfoAction extends DispatchAction {
    /**
     * Only the generic conversion-failure branches in add, update and load write to this logger.
     */
    private static final Logger logger = Logger.getLogger(T10602EnterpriseOutrunabolishinfoAction.class);

    public T10602EnterpriseOutrunabolishinfoAction() {
    }

    /**
     * 按条件分页显示T10602_ENTERPRISE_OUTRUNABOLISHINFO的类别页
     */
    public ActionForward list(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        // Page number and size come from the request through PageFindUtil and are passed to the
        // searcher to pick one page of rows.
        int pageNo         = PageFindUtil.getPageNo(request);
        int pageSize    = PageFindUtil.getPageSize(request);
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        int count               = 0;
        List list               = new ArrayList();
        try {
            // The same empty condition goes to both the count and the page query, so the total and
            // the page describe the same unfiltered set.
            String hql = "";
            // count is the total number of matching rows, not the size of the returned page.
            count = T10602EnterpriseOutrunabolishinfoSearcher.getQueryCount(hql);
            list = T10602EnterpriseOutrunabolishinfoSearcher.findT10602EnterpriseOutrunabolishinfoByCondition(hql, pageNo, pageSize);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("list");
        } catch (FindException e) {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } finally {
            // This runs on both success and FindException, so the forward chosen in either branch
            // arrives with a saved message.
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        // These are set after the finally block, so a failed query still yields totalCount 0 and
        // an empty list rather than missing attributes.
        request.setAttribute("totalCount", new Integer(count));
        request.setAttribute("list", list);
        return forward;
    }

    /**
     * 添加
     */
    public ActionForward add(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        T10602EnterpriseOutrunabolishinfoForm t10602EnterpriseOutrunabolishinfoForm = (T10602EnterpriseOutrunabolishinfoForm) form;
        T10602EnterpriseOutrunabolishinfo t10602EnterpriseOutrunabolishinfo = new T10602EnterpriseOutrunabolishinfo();
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {
            // The form is the source and the new business object the target here; any failure in
            // this copy lands in the generic Exception branch below.
            DtoBoTransfer.transferDTO2Business(t10602EnterpriseOutrunabolishinfo, t10602EnterpriseOutrunabolishinfoForm);
            // A fresh UUID key replaces any id copied from the form, so a new row never reuses a
            // client-supplied id.
            t10602EnterpriseOutrunabolishinfo.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            T10602EnterpriseOutrunabolishinfoCtrl.addT10602EnterpriseOutrunabolishinfo(t10602EnterpriseOutrunabolishinfo);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        } catch (InsertException e) {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } catch (Exception e) {
            logger.error("进行对象转换时发生错误！", e);
            msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
            forward = mapping.findForward("failure");
        } finally {
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        return forward;
    }

    /**
     * 删除
     */
    public ActionForward delete(ActionMapping mapping, ActionForm form, HttpServletRequest request,  HttpServletResponse response) {
        ActionForward forward = null;
        T10602EnterpriseOutrunabolishinfoForm t10602EnterpriseOutrunabolishinfoForm = (T10602EnterpriseOutrunabolishinfoForm) form;
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {
            // Only the form's id is used; the other form fields play no part in a delete.
            T10602EnterpriseOutrunabolishinfoCtrl.deleteT10602EnterpriseOutrunabolishinfoByPK(t10602EnterpriseOutrunabolishinfoForm.getId());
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
     * 修改
     */
    public ActionForward update(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        T10602EnterpriseOutrunabolishinfoForm t10602EnterpriseOutrunabolishinfoForm = (T10602EnterpriseOutrunabolishinfoForm) form;
        T10602EnterpriseOutrunabolishinfo t10602EnterpriseOutrunabolishinfo = new T10602EnterpriseOutrunabolishinfo();
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {
            // Unlike add, no new id is generated, so the update targets the record whose id came
            // in with the form.
            DtoBoTransfer.transferDTO2Business(t10602EnterpriseOutrunabolishinfo, t10602EnterpriseOutrunabolishinfoForm);
            T10602EnterpriseOutrunabolishinfoCtrl.updateT10602EnterpriseOutrunabolishinfo(t10602EnterpriseOutrunabolishinfo);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        } catch (UpdateException e) {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } catch (Exception e) {
            logger.error("进行对象转换时发生错误！", e);
            msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
            forward = mapping.findForward("failure");
        } finally {
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        return forward;
    }


    /**
     * Loads the record with the form's id and copies it into the form.
     */
    public ActionForward load(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        T10602EnterpriseOutrunabolishinfoForm t10602EnterpriseOutrunabolishinfoForm = (T10602EnterpriseOutrunabolishinfoForm)form;
        T10602EnterpriseOutrunabolishinfo t10602EnterpriseOutrunabolishinfo = new T10602EnterpriseOutrunabolishinfo();
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {
            // The empty object created above is replaced by the stored record found by the form's
            // id.
            t10602EnterpriseOutrunabolishinfo = T10602EnterpriseOutrunabolishinfoCtrl.getT10602EnterpriseOutrunabolishinfoByPK(t10602EnterpriseOutrunabolishinfoForm.getId());
            // The argument order is the reverse of add and update, so the stored values are copied
            // into the form for the page to display.
            DtoBoTransfer.transferDTO2Business(t10602EnterpriseOutrunabolishinfoForm, t10602EnterpriseOutrunabolishinfo);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        } catch (FindException e) {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } catch (Exception e) {
            logger.error("进行对象转换时发生错误！", e);
            msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
            forward = mapping.findForward("failure");
        } finally {
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        return forward;
    }

    /**
     * Sets the enterprise outrunabolishinfo and redirects to the read only page.
     */
    public ActionForward loadForView(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        // When loading failed, load's failure forward is returned with the message it saved.
        ActionForward forward = load(mapping, form, request, response);
        // This compares by reference against the mapping's success forward, so load's failure
        // forward is passed through unchanged.
        if (forward != mapping.findForward("success")) return forward;
        return mapping.findForward("view");
    }

    /**
     * Sets the enterprise outrunabolishinfo and redirects to the page ready for modifying data.
     */
    public ActionForward loadForModify(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        // Like loadForView, this shows the modify page unless load failed.
        ActionForward forward = load(mapping, form, request, response);
        if (forward != mapping.findForward("success")) return forward;
        return mapping.findForward("modify");
    }


    /**
     * Redirects to the page ready for creating new data.
     */
    public ActionForward loadForAdd(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        // Nothing is loaded, and the page gets the form exactly as Struts populated it from the
        // request.
        return mapping.findForward("input");
    }

}
