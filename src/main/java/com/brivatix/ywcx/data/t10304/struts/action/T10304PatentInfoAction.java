/*
 * Handles creating, reading, updating, deleting and paged listing of patent records as a Struts
 * DispatchAction, so one mapping serves every operation and a request parameter named in that
 * mapping picks the method to run. Each operation converts between the T10304PatentInfoForm bean
 * and the T10304PatentInfo entity with DtoBoTransfer, calls the static T10304PatentInfoSearcher or
 * T10304PatentInfoCtrl, and chooses a named forward. Every operation also stores one global
 * message in the request inside a finally block, so the page shows a message whether the call
 * succeeded or failed. loadForView and loadForModify reuse load and then swap its forward for a
 * page-specific one.
 */
package com.brivatix.ywcx.data.t10304.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10304.T10304PatentInfo;
import com.brivatix.ywcx.data.t10304.dao.T10304PatentInfoCtrl;
import com.brivatix.ywcx.data.t10304.dao.T10304PatentInfoSearcher;
import com.brivatix.ywcx.data.t10304.struts.form.T10304PatentInfoForm;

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

public class T10304PatentInfoAction extends DispatchAction{

    /** Log4j logger instance. */
    private final static Logger logger = Logger.getLogger(T10304PatentInfoAction.class);
    
    /**
     * 分页检索数据库中的专利信息
     * 
     * @param mapping : ActionMapping
     * @param form : ActionForm
     * @param request : HttpServletRequest
     * @param response : HttpServletResponse
     * @return ActionForward
     */
    public ActionForward list(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response){
        
        ActionForward forward = null;
        
        // Page number and size come from the request through PageFindUtil and go unchanged into
        // the page query, so paging links must carry them on every request.
        int pageNo = PageFindUtil.getPageNo(request);
        int pageSize = PageFindUtil.getPageSize(request);
        
        //------->相关变量定义
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        // These defaults are what the page gets when a search fails: 0 and an empty list.
        int count = 0;
        List list = new ArrayList();
        
        // The count and the page query both use an empty condition, so every record is counted and
        // paged. If the count query throws, the page gets 0 and an empty list. If only the page
        // query throws, the real count is kept and the list stays empty.
        try {
            count = T10304PatentInfoSearcher.getQueryCount("");
            list = T10304PatentInfoSearcher.findT10304PatentInfoByCondition("", pageNo, pageSize);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("list");
        } catch (FindException e) {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } finally {
            //将操作结果信息传送到消息存放处，传回前端页面消息展示区
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }

        // The attributes are set after the finally block, so after a FindException they are still
        // present on the failure forward.
        request.setAttribute("totalCount", Integer.valueOf(count));
        request.setAttribute("list", list);
        
        return forward;
    }

    public ActionForward add(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response){

        ActionForward forward = null;
        
        T10304PatentInfoForm t10304PatentInfoForm = (T10304PatentInfoForm) form;
        T10304PatentInfo t10304PatentInfo = new T10304PatentInfo();
        
        //------->相关变量定义
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        
        try {
            // The submitted form values go onto a fresh entity first, and the key is assigned
            // afterwards. Because of that order, any id sent in the form is overwritten by a newly
            // generated UUID string.
            DtoBoTransfer.transferDTO2Business(t10304PatentInfo, t10304PatentInfoForm);
            t10304PatentInfo.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            
            // InsertException is handled ahead of the general Exception, so a failed insert goes
            // to failure with the common message. Any other error, such as a failed conversion, is
            // logged and reported with its own text.
            T10304PatentInfoCtrl.addT10304PatentInfo(t10304PatentInfo);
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
            //将操作结果信息传送到消息存放处，传回前端页面消息展示区
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        
        return forward;
    }

    public ActionForward delete(ActionMapping mapping,
                                             ActionForm form,
                                             HttpServletRequest request,
                                             HttpServletResponse response)
    {
        ActionForward forward = null;
        
        T10304PatentInfoForm t10304PatentInfoForm = (T10304PatentInfoForm) form;
        
        //------->相关变量定义
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        
        
        try {
            // The id comes straight from the submitted form. Only DeleteException is turned into
            // the failure forward.
            T10304PatentInfoCtrl.deleteT10304PatentInfoByPK(t10304PatentInfoForm.getId());
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        } catch (DeleteException e) {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } finally {
            //将操作结果信息传送到消息存放处，传回前端页面消息展示区
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        return forward;
    }

    public ActionForward update(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response){
        ActionForward forward = null;
        
        T10304PatentInfoForm t10304PatentInfoForm = (T10304PatentInfoForm) form;
        T10304PatentInfo t10304PatentInfo = new T10304PatentInfo();
        
        //------->相关变量定义
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
            
        try {
            // Unlike add, no new key is generated here. The entity keeps the id copied from the
            // form, so the form must carry the id of an existing record.
            DtoBoTransfer.transferDTO2Business(t10304PatentInfo, t10304PatentInfoForm);
            T10304PatentInfoCtrl.updateT10304PatentInfo(t10304PatentInfo);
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
            //将操作结果信息传送到消息存放处，传回前端页面消息展示区
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        
        
        
        return forward;
    }

    public ActionForward load(ActionMapping
            mapping,ActionForm form,HttpServletRequest request,
            HttpServletResponse response){
        ActionForward forward = null;
        
        T10304PatentInfoForm t10304PatentInfoForm = (T10304PatentInfoForm) form;
        T10304PatentInfo t10304PatentInfo = new T10304PatentInfo();
        
        //------->相关变量定义
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        
        try {
            // The entity is fetched by the form's id and then copied into the form, the reverse of
            // the direction used in add and update. This lets the page that renders the form show
            // the stored values.
            t10304PatentInfo = T10304PatentInfoCtrl.getT10304PatentInfoByPK(t10304PatentInfoForm.getId());
            DtoBoTransfer.transferDTO2Business(t10304PatentInfoForm, t10304PatentInfo);
            msg = new ActionMessage("messages.common", "");
            // load returns the generic success forward, and the wrappers below replace it with a
            // page-specific one.
            forward = mapping.findForward("success");
        } catch (FindException e) {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } catch (Exception e) {
            msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
            forward = mapping.findForward("failure");
        } finally {
            //将操作结果信息传送到消息存放处，传回前端页面消息展示区
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        
        return forward;
    }

    public ActionForward loadForView(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response){
        //实体查看需查看的信息
        ActionForward forward = load(mapping, form, request, response);
        // Only a forward named failure stops here. A null forward, as when the mapping defines no
        // failure entry, falls through to the view page.
        if (forward != null && "failure".equals(forward.getName())) {
            return forward;
        }
        return mapping.findForward("view");
    }
    
    public ActionForward loadForModify(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response){
        // Same pattern as loadForView, but it ends on the modify page so the form arrives
        // pre-filled for editing.
        ActionForward forward = load(mapping, form, request, response);
        if (forward != null && "failure".equals(forward.getName())) {
            return forward;
        }
        return mapping.findForward("modify");
    }
    
    public ActionForward loadForAdd(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response){
        // No record is loaded and no message is stored. The input page gets the form exactly as
        // Struts supplied it.
        return mapping.findForward("input");
    }
}
