/*
 * Handles the Struts dispatch requests for code type records: listing a page, adding, updating,
 * deleting, and loading one record into the form. Each handler calls the T10101CodeType searcher
 * or ctrl class and chooses a named forward from the mapping. A finally block then stores one
 * global message on the request, so a message is saved whether the call succeeded or failed.
 * loadForView and loadForModify reuse load and only change the target page. loadForAdd forwards to
 * the input page without touching the database.
 */
package com.brivatix.ywcx.data.t10101.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10101.T10101CodeType;
import com.brivatix.ywcx.data.t10101.dao.T10101CodeTypeCtrl;
import com.brivatix.ywcx.data.t10101.dao.T10101CodeTypeSearcher;
import com.brivatix.ywcx.data.t10101.struts.form.T10101CodeTypeForm;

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
 * <p>Title: 字段代码类型表</p>
 */
public class T10101CodeTypeAction
    extends DispatchAction {

  /**
   * Shared by all requests; used only to log the conversion and other unexpected failures in add,
   * update and load.
   */
  private final static Logger logger = Logger.getLogger(
      T10101CodeTypeAction.class);

  /**
   * DispatchAction chooses which handler method below runs for each request, so the instance
   * itself needs no setup.
   */
  public T10101CodeTypeAction() {
  }

  /**
   * 获取T10101CodeTypeForm 实例的对应记录的列表
   *
   * @param mapping ActionMapping
   * @param form ActionForm
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @return 转发目标页面（或转发名字）
   */
  public ActionForward list(ActionMapping mapping, ActionForm form,
                            HttpServletRequest request,
                            HttpServletResponse response) {

    ActionForward forward = null;
    // Page number and page size are read from the request by the page tag helper and passed
    // straight to the searcher for the paged query.
    int pageNo = PageFindUtil.getPageNo(request); //当前页
    int pageSize = PageFindUtil.getPageSize(request); //每页多少条数据
    ActionMessages messages = new ActionMessages();
    ActionMessage msg = null;
    int count = 0;
    // Starts as an empty list so the page still gets a non-null list when either query throws.
    List list = new ArrayList();
    // 调用业务层来实现具体功能 分页查询出对应数据
    try {
      // An empty condition counts every record, and the same empty condition is used for the page
      // below, so the total and the page describe the same set.
      count = T10101CodeTypeSearcher.getQueryCount(""); //返回共有多少条记录
      list = T10101CodeTypeSearcher.findT10101CodeTypeByCondition("", pageNo, pageSize);
      msg = new ActionMessage("messages.common", "");
      forward = mapping.findForward("list");

    }
    catch (FindException ex) {
      msg = new ActionMessage("messages.common", "");
      // On failure, count and list keep whatever they held. If the count query threw, the page
      // sees total 0 and an empty list; if only the page query threw, it sees the real total with
      // an empty list.
      forward = mapping.findForward("failure");
    }
    finally {
      // Runs on both paths, so the message chosen above reaches the page before it is rendered.
      messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
      saveMessages(request, messages);
    }
    // Set after the try block, so these attributes are placed on the request on the failure path
    // as well.
    request.setAttribute("totalCount", new Integer(count));
    request.setAttribute("list", list);
    return forward;
  }

  /**
   * 根据页面传入的T10101CodeTypeForm 实例的内容， 向数据库添加对应数据的记录
   *
   * @param mapping ActionMapping
   * @param form ActionForm
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @return 转发目标页面（或转发名字）
   */
  public ActionForward add(ActionMapping mapping, ActionForm form,
                           HttpServletRequest request,
                           HttpServletResponse response) {

    ActionForward forward = null;
    T10101CodeTypeForm t10101CodeTypeForm = (T10101CodeTypeForm) form;
    T10101CodeType t10101CodeType = new T10101CodeType();
    ActionMessages messages = new ActionMessages();
    ActionMessage msg = null;
    // Copies the form into a new entity, then replaces its id with a freshly generated UUID
    // string, so any id posted with the form is overwritten before the insert.
    try {
      // 表单数据业务数据实体类的转换
      DtoBoTransfer.transferDTO2Business(t10101CodeType, t10101CodeTypeForm);
      // 自定义ID，UUID主键
      t10101CodeType.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().
                           toString());
      // 调用业务层来实现具体功能 根据表单数据添加数据表记录
      T10101CodeTypeCtrl.addT10101CodeType(t10101CodeType);
      msg = new ActionMessage("messages.common", "");
      forward = mapping.findForward("success");
    }
    catch (InsertException ex) {
      // An insert failure reported by the ctrl class forwards to the failure page with empty
      // message text.
      msg = new ActionMessage("messages.common", "");
      forward = mapping.findForward("failure");
    }
    catch (Exception ex) {
      // Catches anything else thrown in the try block, such as failures while copying form
      // properties or generating the key, and logs it with the stack trace. The second message
      // argument carries the error text shown to the user.
      logger.error("进行对象转换时发生错误！", ex);
      msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
      forward = mapping.findForward("failure");

    }
    finally {
      messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
      saveMessages(request, messages);
    }
    return forward;
  }

  /**
   * 根据页面传入的T10101CodeTypeForm 实例的主键或条件， 删除数据库中对应的记录
   *
   * @param mapping ActionMapping
   * @param form ActionForm
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @return 转发目标页面（或转发名字）
   */
  public ActionForward delete(ActionMapping mapping, ActionForm form,
                              HttpServletRequest request,
                              HttpServletResponse response) {

    ActionForward forward = null;
    T10101CodeTypeForm t10101CodeTypeForm = (T10101CodeTypeForm) form;
    ActionMessages messages = new ActionMessages();
    ActionMessage msg = null;
    try {
      // Only the id from the form is used; no other form field affects which row is deleted.
      T10101CodeTypeCtrl.deleteT10101CodeTypeByPK(t10101CodeTypeForm.getId());
      msg = new ActionMessage("messages.common", "");
      forward = mapping.findForward("success");
    }
    catch (DeleteException ex) {
      msg = new ActionMessage("messages.common", "");
      forward = mapping.findForward("failure");
    }
    finally {
      messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
      saveMessages(request, messages);
    }
    return forward;
  }

  /**
   * 根据页面传入的T10101CodeTypeForm 实例的内容， 更新数据库中对应的记录
   *
   * @param mapping ActionMapping
   * @param form ActionForm
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @return 转发目标页面（或转发名字）
   */
  public ActionForward update(ActionMapping mapping, ActionForm form,
                              HttpServletRequest request,
                              HttpServletResponse response) {

    ActionForward forward = null;
    T10101CodeTypeForm t10101CodeTypeForm = (T10101CodeTypeForm) form;
    T10101CodeType t10101CodeType = new T10101CodeType();
    ActionMessages messages = new ActionMessages();
    ActionMessage msg = null;
    // Unlike add, no new id is generated: the id copied from the form decides which stored record
    // the update targets.
    try {
      // 表单数据业务数据实体类的转换
      DtoBoTransfer.transferDTO2Business(t10101CodeType, t10101CodeTypeForm);
      // 调用业务层来实现具体功能 根据表单数据更新数据表记录
      T10101CodeTypeCtrl.updateT10101CodeType(t10101CodeType);
      msg = new ActionMessage("messages.common", "");
      forward = mapping.findForward("success");
    }
    catch (UpdateException ex) {
      msg = new ActionMessage("messages.common", "");
      forward = mapping.findForward("failure");
    }
    catch (Exception ex) {
      logger.error("进行对象转换时发生错误！", ex);
      msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
      forward = mapping.findForward("failure");
    }
    finally {
      messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
      saveMessages(request, messages);
    }
    return forward;
  }

  /**
   * 从数据库中加载一条记录到页面上
   *
   * @param mapping ActionMapping
   * @param form ActionForm
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @return 转发目标页面（或转发名字）
   */
  public ActionForward load(ActionMapping mapping, ActionForm form,
                            HttpServletRequest request,
                            HttpServletResponse response) {

    ActionForward forward = null;
    T10101CodeTypeForm t10101CodeTypeForm = (T10101CodeTypeForm) form;
    T10101CodeType t10101CodeType = new T10101CodeType();
    ActionMessages messages = new ActionMessages();
    ActionMessage msg = null;
    try {
      // Looks the record up by the id posted in the form, then copies the entity's properties back
      // into the form so the page can show them. Here the form is the transfer target, the reverse
      // of the argument order used in add and update.
      t10101CodeType = T10101CodeTypeCtrl.getT10101CodeTypeByPK(
          t10101CodeTypeForm.getId());
      // 实体数据业务数据表单类的转换
      DtoBoTransfer.transferDTO2Business(t10101CodeTypeForm, t10101CodeType);
      msg = new ActionMessage("messages.common", "");
      forward = mapping.findForward("success");
    }
    catch (FindException ex) {
      msg = new ActionMessage("messages.common", "");
      forward = mapping.findForward("failure");
    }
    catch (Exception ex) {
      logger.error("进行对象转换时发生错误！", ex);
      msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
      forward = mapping.findForward("failure");

    }
    finally {
      messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
      saveMessages(request, messages);
    }
    return forward;
  }

  /**
   * 从数据库中加载一条记录到页面上准备查看
   *
   * @param mapping ActionMapping
   * @param form ActionForm
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @return 转发目标页面（或转发名字）
   */
  public ActionForward loadForView(ActionMapping mapping, ActionForm form,
                                   HttpServletRequest request,
                                   HttpServletResponse response) {
    // Reuses load, which also saves the message on the request. Only a forward named failure is
    // passed on; any other result, including null, is replaced by the view page.
    ActionForward forward = load(mapping, form, request, response);
    if (forward != null && "failure".equals(forward.getName())) {
      return forward;
    }
    return mapping.findForward("view");
  }

  /**
   * 从数据库中加载一条记录到页面上准备更新
   *
   * @param mapping ActionMapping
   * @param form ActionForm
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @return 转发目标页面（或转发名字）
   */
  public ActionForward loadForModify(ActionMapping mapping, ActionForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response) {
    // Same flow as loadForView but ends on the modify page, so the form arrives filled in for
    // editing.
    ActionForward forward = load(mapping, form, request, response);
    if (forward != null && "failure".equals(forward.getName())) {
      return forward;
    }
    return mapping.findForward("modify");
  }

  /**
   * 装载一条空记录，跳转到输入页，以方便客户输入数据
   *
   * @param mapping ActionMapping
   * @param form ActionForm
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @return 转发目标页面（或转发名字）
   */
  public ActionForward loadForAdd(ActionMapping mapping, ActionForm form,
                                  HttpServletRequest request,
                                  HttpServletResponse response) {
    return mapping.findForward("input");
  }
}
