/*
 * Struts DispatchAction for listing, adding, updating, deleting and showing child-department
 * records. Struts picks the public method to run from the request, and each method reads or fills
 * T10205ChildDeptinfoForm, calls the static searcher or controller, and picks a forward by name.
 * Every method that touches data builds one global message under the key messages.common and saves
 * it to the request in a finally block, so a message is stored whether the call succeeds or a
 * caught exception ends it. loadForView and loadForModify run load and only replace its success
 * forward.
 */
package com.brivatix.ywcx.data.t10205.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10205.T10205ChildDeptinfo;
import com.brivatix.ywcx.data.t10205.dao.T10205ChildDeptinfoCtrl;
import com.brivatix.ywcx.data.t10205.dao.T10205ChildDeptinfoSearcher;
import com.brivatix.ywcx.data.t10205.struts.form.T10205ChildDeptinfoForm;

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
 *说明  :Action
 */
public class T10205ChildDeptinfoAction extends DispatchAction {
    private static final Logger logger = Logger.getLogger(T10205ChildDeptinfoAction.class);


    /**
     * Fills the request with the total count and one page of records, then forwards to "list", or
     * to "failure" on a FindException.
     */
    public ActionForward list(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;

        // 翻页参数
        int pageNo = PageFindUtil.getPageNo(request);
        // Both paging values go to the searcher unchanged, so how a page is cut from the results
        // is decided entirely there.
        int pageSize = PageFindUtil.getPageSize(request);
 
        // 消息处理器
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;

        // 声明DTO参数
        int count = 0;
        // Starts as an empty list so the "list" attribute is still non-null when the lookup
        // throws.
        List list = new ArrayList();

        try {
            // The count and the page query use the same empty condition string, so totalCount
            // describes the same set of rows that is being paged through.
            count = T10205ChildDeptinfoSearcher.getQueryCount("");
            list = T10205ChildDeptinfoSearcher.findT10205ChildDeptinfoByCondition("",pageNo,pageSize);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("list");
        } catch (FindException e) {
            msg = new ActionMessage("messages.common", "");
            // If only the page query fails, count already holds the real total while list stays
            // empty, and both are still put on the request below.
            forward = mapping.findForward("failure");
        } finally {
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }

        // Runs after the finally block on both paths, so the page receives totalCount 0 and an
        // empty list when the count query fails.
        request.setAttribute("totalCount", new Integer(count));
        request.setAttribute("list", list);

        return forward;
    }


    /**
     * Copies the submitted form into a new entity, gives it a fresh UUID key and inserts it, then
     * forwards to "success" or "failure".
     */
    public ActionForward add(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;

        T10205ChildDeptinfoForm t10205ChildDeptinfoForm = (T10205ChildDeptinfoForm) form;
        T10205ChildDeptinfo t10205ChildDeptinfo = new T10205ChildDeptinfo();

        // 消息处理器
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;

        // The id is set after the form is copied, so the generated UUID replaces any id the form
        // carried.
        try {
            // 进行对象转换
            DtoBoTransfer.transferDTO2Business(t10205ChildDeptinfo, t10205ChildDeptinfoForm);
            // 生成主键
            t10205ChildDeptinfo.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            T10205ChildDeptinfoCtrl.addT10205ChildDeptinfo(t10205ChildDeptinfo);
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
     * Deletes by the form's id alone and ignores every other form field. Only DeleteException is
     * caught, so any other exception leaves the method once the finally block has saved the
     * message.
     */
    public ActionForward delete(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;

        T10205ChildDeptinfoForm t10205ChildDeptinfoForm = (T10205ChildDeptinfoForm) form;

        // 消息处理器
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;

        try {
            T10205ChildDeptinfoCtrl.deleteT10205ChildDeptinfoByPK(t10205ChildDeptinfoForm.getId());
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
     * Copies the form into a new entity and saves it as an update. Unlike add, no key is
     * generated, so the record to change is named by whatever id the copy puts on the entity.
     */
    public ActionForward update(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;

        T10205ChildDeptinfoForm t10205ChildDeptinfoForm = (T10205ChildDeptinfoForm) form;
        T10205ChildDeptinfo t10205ChildDeptinfo = new T10205ChildDeptinfo();

        // 消息处理器
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;

        try {
            DtoBoTransfer.transferDTO2Business(t10205ChildDeptinfo, t10205ChildDeptinfoForm);
            T10205ChildDeptinfoCtrl.updateT10205ChildDeptinfo(t10205ChildDeptinfo);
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
     * Looks the record up by the form's id and copies it back into the same form object, so the
     * next page can read the stored values from the form.
     */
    public ActionForward load(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;

        T10205ChildDeptinfoForm t10205ChildDeptinfoForm = (T10205ChildDeptinfoForm) form;
        T10205ChildDeptinfo t10205ChildDeptinfo = new T10205ChildDeptinfo();

        // 消息处理器
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;

        try {
            // Replaces the empty entity created above with the lookup result.
            t10205ChildDeptinfo = T10205ChildDeptinfoCtrl.getT10205ChildDeptinfoByPK(t10205ChildDeptinfoForm.getId());
            // The arguments are in the reverse order from add and update, with the form passed
            // first.
            DtoBoTransfer.transferDTO2Business(t10205ChildDeptinfoForm, t10205ChildDeptinfo);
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
     * Runs load with the same arguments and returns its "failure" forward unchanged; otherwise,
     * including when load returns null, the success forward is swapped for "view".
     */
    public ActionForward loadForView(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = load(mapping, form, request, response);
        if (forward != null && "failure".equals(forward.getName())) {
            return forward;
        }

        forward = mapping.findForward("view");

        return forward;
    }


    /**
     * Same steps as loadForView, but a successful load leads to the "modify" forward.
     */
    public ActionForward loadForModify(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = load(mapping, form, request, response);
        if (forward != null && "failure".equals(forward.getName())) {
            return forward;
        }

        forward = mapping.findForward("modify");

        return forward;
    }


    /**
     * Only picks the "input" forward: no data is read, no message is saved and the form is not
     * reset here.
     */
    public ActionForward loadForAdd(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;

        forward = mapping.findForward("input");

        return forward;
    }
}
