/*
 * Handles listing, adding, deleting, updating and loading of T10203DignityPersonnelinfo records as
 * a Struts DispatchAction, which routes each request to the public method named by the request
 * parameter set for this action in the Struts configuration. For add and update, data flows from
 * the submitted T10203DignityPersonnelinfoForm through DtoBoTransfer into a fresh
 * T10203DignityPersonnelinfo. For load it flows the other way. Writes and single-record reads go
 * through static methods of T10203DignityPersonnelinfoCtrl, and list reads pages through
 * T10203DignityPersonnelinfoSearcher. Each data method saves one global message on the request in
 * a finally block and returns a forward chosen by name. loadForView and loadForModify reuse load
 * and only change the target page.
 */
package com.brivatix.ywcx.data.t10203.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10203.T10203DignityPersonnelinfo;
import com.brivatix.ywcx.data.t10203.dao.T10203DignityPersonnelinfoCtrl;
import com.brivatix.ywcx.data.t10203.dao.T10203DignityPersonnelinfoSearcher;
import com.brivatix.ywcx.data.t10203.struts.form.T10203DignityPersonnelinfoForm;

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
 * Keeps no per-request state in fields, because Struts shares one action instance across requests.
 * Everything a call needs is local to that method.
 */
public class T10203DignityPersonnelinfoAction extends DispatchAction {
    private final static Logger logger = Logger.getLogger(T10203DignityPersonnelinfoAction.class);

    /**
     * 查询出所有满足条件的T10203DignityPersonnelinfo，并以列表展示
     *
     * @param mapping  Struts ActionMapping
     * @param form     Action Form
     * @param request  HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward list(ActionMapping mapping, ActionForm form,
                              HttpServletRequest request, HttpServletResponse response) {

        ActionForward forward = null;
        // Page number and page size are read from the request by PageFindUtil and passed unchanged
        // to the searcher. Paging rules therefore live in those two utilities, not here.
        int pageno = PageFindUtil.getPageNo(request);
        int pagecount = PageFindUtil.getPageSize(request);
        ActionMessages aMsgs = new ActionMessages();
        ActionMessage aMsg = null;

        int count = 0;

        List list = new ArrayList();
        try {
            // The same empty condition string goes to both the count query and the page query, so
            // the total and the rows describe one set. Changing the condition in only one call
            // would make the pager's total disagree with the rows shown.
            count = T10203DignityPersonnelinfoSearcher.getQueryCount("");
            list = T10203DignityPersonnelinfoSearcher.findT10203DignityPersonnelinfoByCondition("", pageno,
                    pagecount);
            // The key messages.common is used with an empty argument on both success and failure,
            // so only the chosen forward tells the outcome.
            aMsg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("list");
        } catch (FindException e) {
            aMsg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } finally {
            // Because this runs in finally, the message is saved whether the search worked or
            // threw FindException.
            aMsgs.add(ActionMessages.GLOBAL_MESSAGE, aMsg);
            this.saveMessages(request, aMsgs);
        }
        // Both attributes are set even after a failure. If the count succeeded and the page query
        // failed, totalCount keeps the real count while list stays the empty ArrayList created
        // above. If the count itself failed, the page gets 0 and an empty list.
        request.setAttribute("totalCount", new Integer(count));
        request.setAttribute("list", list);
        return forward;
    }

    /**
     * 向数据库中中加入一条T10203DignityPersonnelinfo记录
     *
     * @param mapping  Struts ActionMapping
     * @param form     Action Form
     * @param request  HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward add(ActionMapping mapping, ActionForm form,
                             HttpServletRequest request, HttpServletResponse response) {

        ActionForward forward = null;
        T10203DignityPersonnelinfoForm t10203DignityPersonnelinfoForm = (T10203DignityPersonnelinfoForm) form;
        T10203DignityPersonnelinfo t10203DignityPersonnelinfo = new T10203DignityPersonnelinfo();
        ActionMessages aMsgs = new ActionMessages();
        ActionMessage aMsg = null;
        try {
            // Copies the form into the new entity. The first argument receives the values, as load
            // shows by passing the pair in the opposite order.
            DtoBoTransfer.transferDTO2Business(t10203DignityPersonnelinfo, t10203DignityPersonnelinfoForm);
            // The id is assigned after the copy, so a freshly generated UUID replaces any id the
            // form carried. Setting it before the copy would let a copied form id overwrite the
            // key.
            t10203DignityPersonnelinfo.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            T10203DignityPersonnelinfoCtrl.addT10203DignityPersonnelinfo(t10203DignityPersonnelinfo);
            aMsg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        } catch (InsertException e) {
            aMsg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } catch (Exception e) {
            aMsg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
            forward = mapping.findForward("failure");
        } finally {
            aMsgs.add(ActionMessages.GLOBAL_MESSAGE, aMsg);
            this.saveMessages(request, aMsgs);
        }
        return forward;
    }

    /**
     * 根据主键值将数据库中一条T10203DignityPersonnelinfo记录删除
     *
     * @param mapping  Struts ActionMapping
     * @param form     Action Form
     * @param request  HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward delete(ActionMapping mapping, ActionForm form,
                                HttpServletRequest request, HttpServletResponse response) {

        ActionForward forward = null;

        T10203DignityPersonnelinfoForm t10203DignityPersonnelinfoForm = (T10203DignityPersonnelinfoForm) form;

        ActionMessages aMsgs = new ActionMessages();
        ActionMessage aMsg = null;
        try {
            // Only the form's id is used and the other fields are ignored. DeleteException leads
            // to the failure forward, while other exceptions are not caught in this method.
            T10203DignityPersonnelinfoCtrl.deleteT10203DignityPersonnelinfoByPK(t10203DignityPersonnelinfoForm
                    .getId());
            aMsg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        } catch (DeleteException e) {
            aMsg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } finally {
            aMsgs.add(ActionMessages.GLOBAL_MESSAGE, aMsg);
            this.saveMessages(request, aMsgs);
        }
        return forward;
    }

    /**
     * 更新数据库中一条T10203DignityPersonnelinfo记录
     *
     * @param mapping  Struts ActionMapping
     * @param form     Action Form
     * @param request  HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward update(ActionMapping mapping, ActionForm form,
                                HttpServletRequest request, HttpServletResponse response) {

        ActionForward forward = null;
        T10203DignityPersonnelinfoForm t10203DignityPersonnelinfoForm = (T10203DignityPersonnelinfoForm) form;
        T10203DignityPersonnelinfo t10203DignityPersonnelinfo = new T10203DignityPersonnelinfo();
        ActionMessages aMsgs = new ActionMessages();
        ActionMessage aMsg = null;
        try {
            // No key is generated here, so the entity's id comes only from the form, and the form
            // must submit it for update to know which record to change.
            DtoBoTransfer.transferDTO2Business(t10203DignityPersonnelinfo, t10203DignityPersonnelinfoForm);
            T10203DignityPersonnelinfoCtrl.updateT10203DignityPersonnelinfo(t10203DignityPersonnelinfo);
            aMsg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        } catch (UpdateException e) {
            aMsg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } catch (Exception e) {
            aMsg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
            forward = mapping.findForward("failure");
        } finally {
            aMsgs.add(ActionMessages.GLOBAL_MESSAGE, aMsg);
            this.saveMessages(request, aMsgs);
        }
        return forward;
    }

    /**
     * 根据主键值从数据库中取出一条T10203DignityPersonnelinfo记录
     *
     * @param mapping  Struts ActionMapping
     * @param form     Action Form
     * @param request  HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward load(ActionMapping mapping, ActionForm form,
                              HttpServletRequest request, HttpServletResponse response) {

        ActionForward forward = null;
        T10203DignityPersonnelinfoForm t10203DignityPersonnelinfoForm = (T10203DignityPersonnelinfoForm) form;
        T10203DignityPersonnelinfo t10203DignityPersonnelinfo = new T10203DignityPersonnelinfo();
        ActionMessages aMsgs = new ActionMessages();
        ActionMessage aMsg = null;
        try {
            // The empty entity created above is replaced by the one looked up by id. The copy then
            // runs from entity into form, the reverse of add and update, which leaves the stored
            // values in the form for the view and modify pages.
            t10203DignityPersonnelinfo = T10203DignityPersonnelinfoCtrl
                    .getT10203DignityPersonnelinfoByPK(t10203DignityPersonnelinfoForm.getId());
            DtoBoTransfer.transferDTO2Business(t10203DignityPersonnelinfoForm, t10203DignityPersonnelinfo);
            aMsg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        } catch (FindException e) {
            aMsg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } catch (Exception e) {
            aMsg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
            forward = mapping.findForward("failure");
        } finally {
            aMsgs.add(ActionMessages.GLOBAL_MESSAGE, aMsg);
            this.saveMessages(request, aMsgs);
        }
        return forward;
    }

    /**
     * 根据主键值从数据库中取出一条T10203DignityPersonnelinfo记录，并跳转到查看页面上
     *
     * @param mapping  Struts ActionMapping
     * @param form     Action Form
     * @param request  HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward loadForView(ActionMapping mapping, ActionForm form,
                                     HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = this.load(mapping, form, request, response);
        // load returns either its success or failure forward. The null check covers findForward
        // finding no forward of that name. Any result other than failure, including null, sends
        // the user to the view page.
        if (forward != null && "failure".equals(forward.getName())) {
            return forward;
        }
        return mapping.findForward("view");
    }

    /**
     * 根据主键值从数据库中取出一条T10203DignityPersonnelinfo记录，并跳转到修改页面
     *
     * @param mapping  Struts ActionMapping
     * @param form     Action Form
     * @param request  HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward loadForModify(ActionMapping mapping, ActionForm form,
                                       HttpServletRequest request, HttpServletResponse response) {
        // After load the form holds the stored values, so the modify page shows them and can post
        // them back to update.
        ActionForward forward = this.load(mapping, form, request, response);
        // Same rule as loadForView: a failure from load is passed through unchanged, and anything
        // else goes to the modify page.
        if (forward != null && "failure".equals(forward.getName())) {
            return forward;
        }
        return mapping.findForward("modify");
    }

    /**
     * 跳转到向数据库中加入一条T10203DignityPersonnelinfo记录的页面
     *
     * @param mapping  Struts ActionMapping
     * @param form     Action Form
     * @param request  HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward loadForAdd(ActionMapping mapping, ActionForm form,
                                    HttpServletRequest request, HttpServletResponse response) {
        // Leaves the form untouched and goes straight to the input page. No id is needed here,
        // because add generates one when the record is saved.
        return mapping.findForward("input");
    }

}
