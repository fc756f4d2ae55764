/*
 * Handles the Struts dispatch requests for T10305MarkRegistra records: listing a page, adding,
 * deleting, updating and loading one record. list reads through T10305MarkRegistraSearcher, while
 * the other operations go through T10305MarkRegistraCtrl. Each handler builds one global message
 * and stores it with saveMessages in a finally block, so the page gets it on both success and
 * failure. It then returns the mapping forward named "success", "list" or "failure". loadForView
 * and loadForModify run load and then switch to the "view" or "modify" forward unless load failed;
 * loadForAdd only returns "input".
 */
package com.brivatix.ywcx.data.t10305.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10305.T10305MarkRegistra;
import com.brivatix.ywcx.data.t10305.dao.T10305MarkRegistraCtrl;
import com.brivatix.ywcx.data.t10305.dao.T10305MarkRegistraSearcher;
import com.brivatix.ywcx.data.t10305.struts.form.T10305MarkRegistraForm;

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
 *	处理T10305MarkRegistraAction
 */
public class T10305MarkRegistraAction extends DispatchAction {

    /**
     * The logger for this class.
     */
    private static final Logger logger = Logger.getLogger(T10305MarkRegistraAction.class);

    /**
     * 该功能提供分页查询T10305MarkRegistra的List的处理。
     * 其中的"list"为页面显示数据所使用的集合名。
     */
    public ActionForward list(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;

        // 提取出当前所应该显示的页号和一页应该显示的记录的大小
        int pageNo   = PageFindUtil.getPageNo(request);
        // Page number and size come from the request through PageFindUtil and are passed unchanged
        // to the paged search.
        int pageSize = PageFindUtil.getPageSize(request);

        // 建立Message对象
        ActionMessages messages = new ActionMessages();
        // 建立ActionMessage对象
        ActionMessage msg = null;

        int count = 0;

        List list = new ArrayList();
        try {
            String listCondition = "";
            // An empty condition counts and fetches every record. The count is taken before the
            // page, so totalCount covers all matching records, not only the ones on this page.
            count = T10305MarkRegistraSearcher.getQueryCount(listCondition);
            list = T10305MarkRegistraSearcher.findT10305MarkRegistraByCondition(listCondition, pageNo, pageSize);

            // 在成功的情况下在页面上显示的信息
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("list");
        } catch(com.brivatix.tools.hibernate.exception.FindException e) {
            // 在失败的情况下在页面上显示的信息
            msg = new ActionMessage("messages.common", "");
            // If the count succeeded but the page search failed, count keeps its value and list
            // stays the empty ArrayList.
            forward = mapping.findForward("failure");
        } finally {
            // 如果有错，在页面上显示错误信息
            // 成功，在页面显示成功信息
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }

        // These are set after the try block, so the view receives totalCount and list even when
        // the forward is "failure"; totalCount is 0 when the count query itself failed.
        request.setAttribute("totalCount", new Integer(count));
        request.setAttribute("list", list);

        return forward;
    }

    /**
     * 该功能提供增加T10305MarkRegistra的处理。
     */
    public ActionForward add(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;

        T10305MarkRegistraForm t10305MarkRegistraForm = (T10305MarkRegistraForm)form;
        T10305MarkRegistra t10305MarkRegistra = new T10305MarkRegistra();

        // 建立Message对象
        ActionMessages messages = new ActionMessages();
        // 建立ActionMessage对象
        ActionMessage msg = null;

        try {
            // Form fields are copied into the new entity first, and the key is set afterwards, so
            // a generated UUID value replaces any id copied from the form.
            DtoBoTransfer.transferDTO2Business(t10305MarkRegistra, t10305MarkRegistraForm);
            // 初始化关键字
            t10305MarkRegistra.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            T10305MarkRegistraCtrl.addT10305MarkRegistra(t10305MarkRegistra);

            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        } catch(InsertException e) {
            msg= new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } catch(Exception e) {
            // This catch comes after InsertException, so any other failure, including one from
            // copying or key generation, is reported with the object-conversion error text.
            msg= new ActionMessage("messages.common", "进行对象转换时发生错误！");
            forward = mapping.findForward("failure");
        } finally {
            // 如果有错，在页面上显示错误信息
            // 成功，在页面显示成功信息
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        return forward;

    }

    /**
     * 该功能提供删除T10305MarkRegistra的处理。
     */
    public ActionForward delete(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;

        T10305MarkRegistraForm t10305MarkRegistraForm = (T10305MarkRegistraForm)form;

        // 建立Message对象
        ActionMessages messages = new ActionMessages();
        // 建立ActionMessage对象
        ActionMessage msg = null;

        try {
            // Only the id from the form is used; DeleteException covers both a failed lookup of
            // that key and a failed delete.
            T10305MarkRegistraCtrl.deleteT10305MarkRegistraByPK(t10305MarkRegistraForm.getId());

            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        } catch(DeleteException e) {
            msg= new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } finally {
            // 如果有错，在页面上显示错误信息
            // 成功，在页面显示成功信息
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        return forward;
    }

    /**
     * 该功能提供更新T10305MarkRegistra的处理。
     */
    public ActionForward update(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;

        T10305MarkRegistraForm t10305MarkRegistraForm = (T10305MarkRegistraForm)form;
        T10305MarkRegistra t10305MarkRegistra = new T10305MarkRegistra();

        // 建立Message对象
        ActionMessages messages = new ActionMessages();
        // 建立ActionMessage对象
        ActionMessage msg = null;

        try {
            // The entity is built entirely from the form, including its id, and the controller
            // updates by primary key, so the form must carry the id of an existing record.
            DtoBoTransfer.transferDTO2Business(t10305MarkRegistra, t10305MarkRegistraForm);
            T10305MarkRegistraCtrl.updateT10305MarkRegistra(t10305MarkRegistra);

            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        } catch(UpdateException e) {
            msg= new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } catch(Exception e) {
            msg= new ActionMessage("messages.common", "进行对象转换时发生错误！");
            forward = mapping.findForward("failure");
        } finally {
            // 如果有错，在页面上显示错误信息
            // 成功，在页面显示成功信息
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        return forward;
    }

    /**
     * 该功能提供载入T10305MarkRegistra的处理。
     */
    public ActionForward load(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;

        T10305MarkRegistraForm t10305MarkRegistraForm = (T10305MarkRegistraForm)form;
        T10305MarkRegistra t10305MarkRegistra = new T10305MarkRegistra();

        // 建立Message对象
        ActionMessages messages = new ActionMessages();
        // 建立ActionMessage对象
        ActionMessage msg = null;

        try {
            // The lookup returns null when no record has this id.
            t10305MarkRegistra = T10305MarkRegistraCtrl.getT10305MarkRegistraByPK(t10305MarkRegistraForm.getId());
			
            // The same helper is called with its arguments swapped relative to add, so here the
            // form receives the loaded record's values for display or editing.
            DtoBoTransfer.transferDTO2Business(t10305MarkRegistraForm, t10305MarkRegistra);

            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        } catch(FindException e) {
            msg= new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } catch(Exception e) {
            msg= new ActionMessage("messages.common", "进行对象转换时发生错误！");
            forward = mapping.findForward("failure");
        } finally {
            // 如果有错，在页面上显示错误信息
            // 成功，在页面显示成功信息
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        return forward;
    }

    /**
     * 该功能提供显示T10305MarkRegistra的load处理。
     */
    public ActionForward loadForView(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        // load has already saved its message to the request. Its forward is kept only when it is
        // named "failure", and the null check covers a mapping that lacks the forward load asked
        // for.
        ActionForward forward = load(mapping, form, request, response);
        if (forward != null && "failure".equals(forward.getName())) {
            return forward;
        }
        return mapping.findForward("view");
    }

    /**
     * 该功能提供修改T10305MarkRegistra的load处理。
     */
    public ActionForward loadForModify(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = load(mapping, form, request, response);
        if (forward != null && "failure".equals(forward.getName())) {
            return forward;
        }
        return mapping.findForward("modify");
    }

    /**
     * 该功能提供增加T10305MarkRegistra的load处理。
     */
    public ActionForward loadForAdd(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        // No data access happens here; the input page is shown with whatever the form holds.
        return mapping.findForward("input");
    }

}
