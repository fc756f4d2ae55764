/*
 * Handles list, add, delete, update and load requests for competency records as a Struts
 * DispatchAction. Reads go through T10303CompetencyInfoSearcher and writes through
 * T10303CompetencyInfoCtrl. Each handler builds one ActionMessage and picks a forward named
 * "list", "success" or "failure"; a finally block then adds the message and saves it to the
 * request, so a message is saved on both paths. DtoBoTransfer copies form fields into a new entity
 * for add and update, and entity fields back into the form for load. loadForView and loadForModify
 * reuse load and replace its forward on success, while loadForAdd only forwards to the input page.
 */
package com.brivatix.ywcx.data.t10303.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10303.T10303CompetencyInfo;
import com.brivatix.ywcx.data.t10303.dao.T10303CompetencyInfoCtrl;
import com.brivatix.ywcx.data.t10303.dao.T10303CompetencyInfoSearcher;
import com.brivatix.ywcx.data.t10303.struts.form.T10303CompetencyInfoForm;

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
 * 类名: T10303CompetencyInfoAction<br>
 * 功能: 人员资质Action类<br>
 */
public class T10303CompetencyInfoAction extends DispatchAction {
    
    private final static Logger logger = Logger.getLogger(T10303CompetencyInfoAction.class);
    
    // --------------------------------------------------------- 方法
    
    /**
     * List：列表
     * <p>
     * 分页查询人员资质，将记录总数存入request的"totalCount"，结果集合存入"list"
     * 
     * @param mapping
     * @param form 获取前端参数
     * @param request
     * @param response
     * @return ActionForward 返回页面
     */
    public ActionForward list(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        // Page number and size come from request parameters read by PageFindUtil and go straight
        // to the paged search.
        int currentPage = PageFindUtil.getPageNo(request);
        int pageSize = PageFindUtil.getPageSize(request);
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        int count = 0 ;
        List list = new ArrayList();
        try {
        	// Both the count and the page use the empty condition, so totalCount covers every
        	// record and matches the paged list.
        	count = T10303CompetencyInfoSearcher.getQueryCount("");
            list = T10303CompetencyInfoSearcher.findT10303CompetencyInfoByCondition("", currentPage, pageSize);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("list");
        } catch (FindException e) {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        } finally {
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        // Set even after a FindException, so the failure page still sees totalCount 0 and an empty
        // list.
        request.setAttribute("totalCount", new Integer(count));
        request.setAttribute("list", list);
        return forward;
    }
    
    /**
     * Add：新增
     * 
     * @param mapping
     * @param form 获取前端参数
     * @param request
     * @param response
     * @return ActionForward 返回页面
     */
    public ActionForward add(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        T10303CompetencyInfoForm t10303CompetencyInfoForm = (T10303CompetencyInfoForm) form;
        T10303CompetencyInfo t10303CompetencyInfo = new T10303CompetencyInfo();
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {
            // Fills the new entity from the form; an exception here is not an InsertException, so
            // it falls to the general catch, which logs it and uses the conversion-error text.
            DtoBoTransfer.transferDTO2Business(t10303CompetencyInfo, t10303CompetencyInfoForm);
            // The key is assigned after the transfer, so any id the form carried is replaced by a
            // freshly generated UUID string.
            t10303CompetencyInfo.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            T10303CompetencyInfoCtrl.addT10303CompetencyInfo(t10303CompetencyInfo);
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
     * Delete：删除
     * 
     * @param mapping
     * @param form 获取前端参数
     * @param request
     * @param response
     * @return ActionForward 返回页面
     */
    public ActionForward delete(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        T10303CompetencyInfoForm t10303CompetencyInfoForm = (T10303CompetencyInfoForm) form;
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {
            // Only the form's id is used; the lookup and the delete both happen inside Ctrl, and a
            // failure in either arrives as a DeleteException.
            T10303CompetencyInfoCtrl.deleteT10303CompetencyInfoByPK(t10303CompetencyInfoForm.getId());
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
     * Update：更新
     * 
     * @param mapping
     * @param form 获取前端参数
     * @param request
     * @param response
     * @return ActionForward 返回页面
     */
    public ActionForward update(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        T10303CompetencyInfoForm t10303CompetencyInfoForm = (T10303CompetencyInfoForm) form;
        T10303CompetencyInfo t10303CompetencyInfo = new T10303CompetencyInfo();
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {
            // The entity is built entirely from the form without loading the stored row first, so
            // every field, the id included, is taken from the submitted form.
            DtoBoTransfer.transferDTO2Business(t10303CompetencyInfo, t10303CompetencyInfoForm);
            T10303CompetencyInfoCtrl.updateT10303CompetencyInfo(t10303CompetencyInfo);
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
     * Load：装载
     * 
     * @param mapping
     * @param form 获取前端参数
     * @param request
     * @param response
     * @return ActionForward 返回页面
     */
    public ActionForward load(ActionMapping mapping, ActionForm form, 
    		HttpServletRequest request, HttpServletResponse response) {
        ActionForward forward = null;
        T10303CompetencyInfoForm t10303CompetencyInfoForm = (T10303CompetencyInfoForm) form;
        T10303CompetencyInfo t10303CompetencyInfo = new T10303CompetencyInfo();
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try {
        	// Looks up the entity by the form's id; the transfer below takes its arguments in the
        	// opposite order from add and update, so data flows from the entity into the form.
        	t10303CompetencyInfo = T10303CompetencyInfoCtrl.getT10303CompetencyInfoByPK(t10303CompetencyInfoForm.getId());
            DtoBoTransfer.transferDTO2Business(t10303CompetencyInfoForm, t10303CompetencyInfo);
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
     * 查看一条信息
     * @param mapping
     * @param form 获取前端参数
     * @param request
     * @param response
     * @return ActionForward 返回页面
     */
    public ActionForward loadForView(ActionMapping mapping, ActionForm form, 
    		HttpServletRequest request, HttpServletResponse response){
    	// load has already filled the form and saved the message; only the forward it returned is
    	// replaced here.
    	ActionForward forward = load(mapping, form, request, response);
    	// Only a "failure" forward from load is passed through; any other result, including null,
    	// becomes "view".
    	if (forward != null && "failure".equals(forward.getName())) {
    		return forward;
    	}
    	return mapping.findForward("view");
    }
    
    /**
     * 修改一条信息
     * @param mapping
     * @param form 获取前端参数
     * @param request
     * @param response
     * @return ActionForward 返回页面
     */
    public ActionForward loadForModify(ActionMapping mapping, ActionForm form, 
    		HttpServletRequest request, HttpServletResponse response){
    	ActionForward forward = load(mapping, form, request, response);
    	if (forward != null && "failure".equals(forward.getName())) {
    		return forward;
    	}
    	return mapping.findForward("modify");
    }
    
    /**
     * 新增一条信息
     * @param mapping
     * @param form 获取前端参数
     * @param request
     * @param response
     * @return ActionForward 返回页面
     */
    public ActionForward loadForAdd(ActionMapping mapping, ActionForm form, 
    		HttpServletRequest request, HttpServletResponse response){
    	// No lookup or message here; the input page gets the form as bound for this request.
    	return mapping.findForward("input");
    }
}
