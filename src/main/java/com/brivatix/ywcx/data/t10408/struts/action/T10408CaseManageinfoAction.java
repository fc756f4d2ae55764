/*
 * Serves the list, add, delete, update and load requests for one kind of record, with
 * DispatchAction picking the handler from a request parameter named in the mapping. Listing asks
 * the searcher for a total and one page using an empty condition. Add and update copy the form
 * onto a fresh business object before saving it, and load copies a fetched object back into the
 * form. Each handler builds one global message under "messages.common", saves it in a finally
 * block and returns a named forward. loadForView and loadForModify run load and swap its "success"
 * forward for "view" or "modify".
 */
package com.brivatix.ywcx.data.t10408.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10408.T10408CaseManageinfo;
import com.brivatix.ywcx.data.t10408.dao.T10408CaseManageinfoCtrl;
import com.brivatix.ywcx.data.t10408.dao.T10408CaseManageinfoSearcher;
import com.brivatix.ywcx.data.t10408.struts.form.T10408CaseManageinfoForm;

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

public class T10408CaseManageinfoAction extends DispatchAction {
  /**
   * Only the catch-all branches of add and update write to this logger.
   */
  private static final Logger logger =
      Logger.getLogger(T10408CaseManageinfoAction.class);
  
  
  /**
  * 显示所有的记录
  * @param mapping
  * @param form
  * @param request
  * @param response
  * @return
  */
  public ActionForward list(ActionMapping mapping, ActionForm form,
      HttpServletRequest request, HttpServletResponse response) {
    ActionForward forward = null;
    // Page number and size come from the request and go straight to the page query.
    int pageNo = PageFindUtil.getPageNo(request);
    int pageSize = PageFindUtil.getPageSize(request);
    ActionMessages messages = new ActionMessages();
    ActionMessage msg = null;
    // These defaults let the request attributes below still be set after a FindException: 0 and an
    // empty list if the count fails, but a real count with an empty list if only the page query
    // fails.
    int count = 0;
    List list = new ArrayList();
    try {
      // The same empty condition goes to the count and the page query, so the total matches the
      // rows being paged.
      count = T10408CaseManageinfoSearcher.getQueryCount("");
      list =
         T10408CaseManageinfoSearcher.findT10408CaseManageinfoByCondition("", pageNo,
            pageSize);
      // Both branches use the same message with an empty argument; only the forward shows whether
      // the lookup worked.
      msg = new ActionMessage("messages.common", "");
      forward = mapping.findForward("list");
    } catch (FindException e) {
      msg = new ActionMessage("messages.common", "");
      forward = mapping.findForward("failure");
    } finally {
      messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
      saveMessages(request, messages);
    }
        // This runs after the finally block, so it is reached on success and after a caught
        // FindException.
        request.setAttribute("totalCount", new Integer(count));
    request.setAttribute("list", list);
    return forward;
  }
  
  /**
  * 新增一条记录
  * @param mapping
  * @param form
  * @param request
  * @param response
  * @return
  */
  public ActionForward add(ActionMapping mapping, ActionForm form,
      HttpServletRequest request, HttpServletResponse response) {
    ActionForward forward = null;
    // The cast is outside the try, so a mapping bound to another form type throws before any
    // message is saved.
    T10408CaseManageinfoForm t10408CaseManageinfoForm = (T10408CaseManageinfoForm) form;
    T10408CaseManageinfo t10408CaseManageinfo = new T10408CaseManageinfo();
    ActionMessages messages = new ActionMessages();
    ActionMessage msg = null;
    try {
      // Copies the form into the new object; load makes the same call with the arguments reversed
      // to copy the other way.
      DtoBoTransfer.transferDTO2Business(t10408CaseManageinfo, t10408CaseManageinfoForm);
      // The key is set after the copy, so any id the form carried is replaced by a newly generated
      // one.
      t10408CaseManageinfo.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
      T10408CaseManageinfoCtrl.addT10408CaseManageinfo(t10408CaseManageinfo);
      msg = new ActionMessage("messages.common", "");
      forward = mapping.findForward("success");
    } catch (InsertException e) {
      msg = new ActionMessage("messages.common", "");
      forward = mapping.findForward("failure");
    }catch (Exception e) {
      // This catches failures from the copy and from key generation; these also lead to
      // the failure forward.
      logger.error("add T10408CaseManageinfo failed", e);
      forward = mapping.findForward("failure");
      // This text marks a failure outside the insert itself, such as the copy or key generation.
      msg= new ActionMessage("messages.common", "进行对象转换时发生错误！");    
    } finally {
      messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
      saveMessages(request, messages);
    }
    return forward;
  }
  
  /**
  * 删除一条记录
  * @param mapping
  * @param form
  * @param request
  * @param response
  * @return
  */
  public ActionForward delete(ActionMapping mapping, ActionForm form,
      HttpServletRequest request, HttpServletResponse response) {
    ActionForward forward = null;
    T10408CaseManageinfoForm t10408CaseManageinfoForm = (T10408CaseManageinfoForm) form;
    ActionMessages messages = new ActionMessages();
    ActionMessage msg = null;
    try {
      // Only the form's id is used, so DeleteException is the only exception caught here; any
      // other propagates out of the method.
      T10408CaseManageinfoCtrl.deleteT10408CaseManageinfoByPK(t10408CaseManageinfoForm.getId());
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
  * 更新一条记录
  * @param mapping
  * @param form
  * @param request
  * @param response
  * @return
  */
  public ActionForward update(ActionMapping mapping, ActionForm form,
      HttpServletRequest request, HttpServletResponse response) {
    ActionForward forward = null;
    T10408CaseManageinfoForm t10408CaseManageinfoForm = (T10408CaseManageinfoForm) form;
    T10408CaseManageinfo t10408CaseManageinfo = new T10408CaseManageinfo();
    ActionMessages messages = new ActionMessages();
    ActionMessage msg = null;
    try {
       // Unlike add, no key is generated, so the id copied from the form is what the saved object
       // carries.
       DtoBoTransfer.transferDTO2Business(t10408CaseManageinfo, t10408CaseManageinfoForm);
      T10408CaseManageinfoCtrl.updateT10408CaseManageinfo(t10408CaseManageinfo);
      msg = new ActionMessage("messages.common", "");
      forward = mapping.findForward("success");
    } catch (UpdateException e) {
      msg = new ActionMessage("messages.common", "");
      forward = mapping.findForward("failure");
    }catch (Exception e) {
      logger.error("update T10408CaseManageinfo failed", e);
      forward = mapping.findForward("failure");
      msg= new ActionMessage("messages.common", "进行对象转换时发生错误！");    
    } finally {
      messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
      saveMessages(request, messages);
    }
    return forward;
  }
  
  /**
  * 加载一条记录
  * @param mapping
  * @param form
  * @param request
  * @param response
  * @return
  */
  public ActionForward load(ActionMapping mapping, ActionForm form,
      HttpServletRequest request, HttpServletResponse response) {
    ActionForward forward = null;
    T10408CaseManageinfoForm t10408CaseManageinfoForm = (T10408CaseManageinfoForm) form;
    T10408CaseManageinfo t10408CaseManageinfo = new T10408CaseManageinfo();
    ActionMessages messages = new ActionMessages();
    ActionMessage msg = null;
    try {
      // The fetched object replaces the empty one made above, and the copy then goes from it into
      // the form for the page to show.
      t10408CaseManageinfo = T10408CaseManageinfoCtrl.getT10408CaseManageinfoByPK(t10408CaseManageinfoForm.getId());
      DtoBoTransfer.transferDTO2Business(t10408CaseManageinfoForm, t10408CaseManageinfo); 
      msg = new ActionMessage("messages.common", "");
      forward = mapping.findForward("success");
    } catch (FindException e) {
      msg = new ActionMessage("messages.common", "");
      forward = mapping.findForward("failure");
    } catch (Exception e) {
      forward = mapping.findForward("failure");
      msg= new ActionMessage("messages.common", "进行对象转换时发生错误！");    
    } finally {
      messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
      saveMessages(request, messages);
    }
    return forward;
  }
  
  /**
  * 加载一个记录以用于前台显示
  * @param mapping
  * @param form
  * @param request
  * @param response
  * @return
  */   
  public ActionForward loadForView(ActionMapping mapping, ActionForm form,
      HttpServletRequest request, HttpServletResponse response) {
    // After a failed lookup load's failure forward is returned, with the message load saved.
    ActionForward forward = load(mapping, form, request, response);
    // The check compares forwards by reference, relying on findForward handing back the same
    // object for the same name on each call.
    if (forward != mapping.findForward("success")) return forward;
    return mapping.findForward("view");
  }
  
  /**
  * 为修改装载一条记录
  * @param mapping
  * @param form
  * @param request
  * @param response
  * @return
  */
  public ActionForward loadForModify(ActionMapping mapping, ActionForm form,
      HttpServletRequest request, HttpServletResponse response) {
    // As in loadForView, a failed lookup returns load's failure forward.
    ActionForward forward = load(mapping, form, request, response);
    if (forward != mapping.findForward("success")) return forward;
    return mapping.findForward("modify");
  }
  
  /**
  * 跳转到用于增加新记录的页面
  * @param mapping
  * @param form
  * @param request
  * @param response
  * @return
  */
 public ActionForward loadForAdd(ActionMapping mapping, ActionForm form,
     HttpServletRequest request, HttpServletResponse response) {
  // No lookup or form reset happens; the input page gets whatever the form already holds.
  return mapping.findForward("input");
 }
  
  
}
