/*
 * Handles the create, read, update, delete and paged-list requests for leave-info records in a
 * Struts web layer. As a DispatchAction, it runs the public method whose name arrives in the
 * request parameter set in the action mapping. Each method maps the form to an entity or back,
 * calls the static T10302LeaveInfoCtrl or T10302LeaveInfoSearcher, and picks a named forward such
 * as "success", "failure" or "list". A finally block saves a global message under the
 * "messages.common" key on both the success and the failure path. loadForView and loadForModify
 * reuse load and change only the forward.
 */
package com.brivatix.ywcx.data.t10302.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10302.T10302LeaveInfo;
import com.brivatix.ywcx.data.t10302.dao.T10302LeaveInfoCtrl;
import com.brivatix.ywcx.data.t10302.dao.T10302LeaveInfoSearcher;
import com.brivatix.ywcx.data.t10302.struts.form.T10302LeaveInfoForm;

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

public class T10302LeaveInfoAction extends DispatchAction {

    private static final Logger logger = Logger.getLogger(T10302LeaveInfoAction.class);

    /**
     * @description 列出所有的记录
     */
    public ActionForward list(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        // PageFindUtil reads the page number and page size from the request, and the searcher uses
        // them to fetch just one page. The count query gives the total that the paging tag needs.
        int pageNo = PageFindUtil.getPageNo(request);
        int pageSize = PageFindUtil.getPageSize(request);

        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        int count = 0;
        List list = new ArrayList();
        try {
            // The same empty condition string goes to both the count query and the page query, so
            // the total and the listed rows use the same criteria.
            count = T10302LeaveInfoSearcher.getQueryCount("");
            list = T10302LeaveInfoSearcher.findT10302LeaveInfoByCondition("", pageNo, pageSize);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("list");

        } catch (FindException e) {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } finally {
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        //将查询的结果数目放入request中
        request.setAttribute("totalCount", new Integer(count));
        //将要显示的列表放入request中
        request.setAttribute("list", list);
        return forward;
    }

    /**
     * @description 将表单传递过来的记录进行添加
     */
    public ActionForward add(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        T10302LeaveInfoForm t10302LeaveInfoForm = (T10302LeaveInfoForm) form;
        T10302LeaveInfo t10302LeaveInfo = new T10302LeaveInfo();

        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {
            // The first argument is the object being filled, so the new entity takes its field
            // values from the submitted form.
            DtoBoTransfer.transferDTO2Business(t10302LeaveInfo, t10302LeaveInfoForm);
            // The key is generated after the copy, so any id in the form is overwritten by a fresh
            // UUID string. Swapping these two steps would let the form's id reach the insert.
            t10302LeaveInfo.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            T10302LeaveInfoCtrl.addT10302LeaveInfo(t10302LeaveInfo);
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
     * @description 删除一条记录
     */
    public ActionForward delete(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        T10302LeaveInfoForm t10302LeaveInfoForm = (T10302LeaveInfoForm) form;

        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {
            // Only the id from the form is used. Every other form field is ignored by the delete.
            T10302LeaveInfoCtrl.deleteT10302LeaveInfoByPK(t10302LeaveInfoForm.getId());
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
     * @description 将表单传递过来的记录进行更新
     */
    public ActionForward update(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;

        T10302LeaveInfoForm t10302LeaveInfoForm = (T10302LeaveInfoForm) form;

        T10302LeaveInfo t10302LeaveInfo = new T10302LeaveInfo();
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {
            // No key is generated here, unlike in add. The entity keeps the id copied from the
            // form, so the form has to carry the id of an existing record for the update to target
            // it.
            DtoBoTransfer.transferDTO2Business(t10302LeaveInfo, t10302LeaveInfoForm);
            T10302LeaveInfoCtrl.updateT10302LeaveInfo(t10302LeaveInfo);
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
     * @description 加载指定主键所对应的记录
     */
    public ActionForward load(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        T10302LeaveInfoForm t10302LeaveInfoForm = (T10302LeaveInfoForm) form;

        T10302LeaveInfo t10302LeaveInfo = new T10302LeaveInfo();
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {
            // The empty entity created above is replaced by the record looked up with the form's
            // id.
            t10302LeaveInfo = T10302LeaveInfoCtrl.getT10302LeaveInfoByPK(t10302LeaveInfoForm.getId());

            // The argument order is the reverse of add and update, so here the form is filled from
            // the loaded record. The view and modify pages read the record from that form.
            DtoBoTransfer.transferDTO2Business(t10302LeaveInfoForm, t10302LeaveInfo);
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
     * @description 加载指定主键所对应的记录用于浏览
     */
    public ActionForward loadForView(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = this.load(mapping, form, request, response);
        // load has already saved its message and filled the form. Only a forward named "failure"
        // stops here, and any other result is replaced by the "view" forward.
        if (forward != null && "failure".equals(forward.getName())) {
            return forward;
        }
        return mapping.findForward("view");
    }

    /**
     * @description 加载指定主键所对应的记录用于修改
     */
    public ActionForward loadForModify(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        // This works the same way as loadForView, except that a successful load goes to the
        // "modify" forward so the filled form can be edited.
        ActionForward forward = this.load(mapping, form, request, response);
        if (forward != null && "failure".equals(forward.getName())) {
            return forward;
        }
        return mapping.findForward("modify");
    }

    /**
     * @description 跳转到添加记录的输入页面
     */
    public ActionForward loadForAdd(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        // Nothing is loaded or saved here, and the mapping's "input" forward is returned directly.
        return mapping.findForward("input");
    }
}
