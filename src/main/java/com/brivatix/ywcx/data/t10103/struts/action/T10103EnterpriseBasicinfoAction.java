/*
 * Handles the enterprise basic-info screens as a Struts DispatchAction, which runs the method
 * named by a request parameter configured in the action mapping. The list method turns search
 * parameters into a condition, then loads one page of records and a total count. The add, update,
 * delete and load methods copy data between the submitted form and a business object, call the
 * static control class, and save one global message in the request before returning a forward. The
 * loadForView and loadForModify methods reuse load and only change the forward on success.
 */
package com.brivatix.ywcx.data.t10103.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10103.T10103EnterpriseBasicinfo;
import com.brivatix.ywcx.data.t10103.T10103EnterpriseBasicinfoByBusiness;
import com.brivatix.ywcx.data.t10103.dao.T10103EnterpriseBasicinfoCtrl;
import com.brivatix.ywcx.data.t10103.struts.form.T10103EnterpriseBasicinfoForm;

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

public class T10103EnterpriseBasicinfoAction extends DispatchAction {
  /**
   * Shared by the methods below to log lookup and conversion failures with their stack traces.
   */
  private static final Logger logger =
      Logger.getLogger(T10103EnterpriseBasicinfoAction.class);

  /**
   * Builds one search condition, then uses it for both the page query and the count query, so
   * "totalCount" always matches the filter behind "list". On any exception it returns "failure"
   * and sets neither request attribute.
   */
  public ActionForward list(ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response) {
    ActionForward forward = null;
    T10103EnterpriseBasicinfoByBusiness t10103EnterpriseBasicinfoByBusiness = new T10103EnterpriseBasicinfoByBusiness();
    // The order is fixed as name, registration number, organization code, taxpayer ID, and
    // createCondition receives the array in this order. A parameter missing from the request
    // leaves a null entry.
    String[] enterpriseInfo = new String[4];
    enterpriseInfo[0] = request.getParameter("enterpriseChineseName");
    enterpriseInfo[1] = request.getParameter("registrationNo");
    enterpriseInfo[2] = request.getParameter("organizationCode");
    enterpriseInfo[3] = request.getParameter("taxPayerIdentificationNo");
    List list = new ArrayList();
    String condition = new String();
    int pageNo = PageFindUtil.getPageNo(request);
    int pageSize = PageFindUtil.getPageSize(request);
    Integer count = new Integer(0);
    try {
      condition = t10103EnterpriseBasicinfoByBusiness
          .createCondition(enterpriseInfo);
      list = t10103EnterpriseBasicinfoByBusiness.getList(condition,
          pageNo,
          pageSize);
      count = t10103EnterpriseBasicinfoByBusiness.getCount(condition);
    } catch (FindException findException) {
      logger.error("发生错误的原因是" + findException, findException);
      return mapping.findForward("failure");
    } catch (Exception e) {
      logger.error("发生错误的原因是" + e, e);
      return mapping.findForward("failure");
    }
    // 没有selectType参数时返回success，否则返回enterpriseQuery
    if (request.getParameter("selectType") == null)
      forward = mapping.findForward("success");
    else
      forward = mapping.findForward("enterpriseQuery");
    // These attributes are set only on the success path, after the forward has been chosen.
    request.setAttribute("totalCount", count);
    request.setAttribute("list", list);
    return forward;
  }

  /**
   * Copies the submitted form into a new business object, gives it a fresh UUID id, then inserts
   * it. A conversion failure saves a message with a logged reason, while an InsertException saves
   * an empty message.
   */
  public ActionForward add(ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response) {
    ActionForward forward = null;
    T10103EnterpriseBasicinfoForm t10103EnterpriseBasicinfoForm = (T10103EnterpriseBasicinfoForm) form;
    T10103EnterpriseBasicinfo t10103EnterpriseBasicinfo = new T10103EnterpriseBasicinfo();
    ActionMessages messages = new ActionMessages();
    ActionMessage msg = null;
    try {
      DtoBoTransfer.transferDTO2Business(t10103EnterpriseBasicinfo,
          t10103EnterpriseBasicinfoForm);
      // This runs after the form copy, so the generated key replaces any id that came from the
      // form.
      t10103EnterpriseBasicinfo.setId(UUIDFactory.getUUIDKeyGenerator()
          .generateKey()
          .toString());
      T10103EnterpriseBasicinfoCtrl
          .addT10103EnterpriseBasicinfo(t10103EnterpriseBasicinfo);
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
      // Both the success path and each catch assign msg, so every handled outcome saves exactly
      // one global message.
      messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
      saveMessages(request, messages);
    }
    return forward;
  }

  /**
   * Deletes the record whose primary key is the form's id. Only DeleteException is mapped to
   * "failure"; any other exception leaves the method after the finally block has run.
   */
  public ActionForward delete(ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response) {
    ActionForward forward = null;
    T10103EnterpriseBasicinfoForm t10103EnterpriseBasicinfoForm = (T10103EnterpriseBasicinfoForm) form;
    ActionMessages messages = new ActionMessages();
    ActionMessage msg = null;
    try {
      T10103EnterpriseBasicinfoCtrl
          .deleteT10103EnterpriseBasicinfoByPK(t10103EnterpriseBasicinfoForm
              .getId());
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
   * Unlike add, this assigns no new id, so the id copied from the form selects the record to
   * update.
   */
  public ActionForward update(ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response) {
    ActionForward forward = null;
    T10103EnterpriseBasicinfoForm t10103EnterpriseBasicinfoForm = (T10103EnterpriseBasicinfoForm) form;
    T10103EnterpriseBasicinfo t10103EnterpriseBasicinfo = new T10103EnterpriseBasicinfo();
    ActionMessages messages = new ActionMessages();
    ActionMessage msg = null;
    try {
      DtoBoTransfer.transferDTO2Business(t10103EnterpriseBasicinfo,
          t10103EnterpriseBasicinfoForm);
      T10103EnterpriseBasicinfoCtrl
          .updateT10103EnterpriseBasicinfo(t10103EnterpriseBasicinfo);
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
   * Fetches the record by the form's id and copies it back into the form for the page to show. The
   * catch for other exceptions does not log, unlike add and update.
   */
  public ActionForward load(ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response) {
    ActionForward forward = null;
    T10103EnterpriseBasicinfoForm t10103EnterpriseBasicinfoForm = (T10103EnterpriseBasicinfoForm) form;
    T10103EnterpriseBasicinfo t10103EnterpriseBasicinfo = new T10103EnterpriseBasicinfo();
    ActionMessages messages = new ActionMessages();
    ActionMessage msg = null;
    try {
      t10103EnterpriseBasicinfo = T10103EnterpriseBasicinfoCtrl
          .getT10103EnterpriseBasicinfoByPK(t10103EnterpriseBasicinfoForm
              .getId());
      // The arguments are in the reverse order from add and update, so data flows from the loaded
      // record into the form.
      DtoBoTransfer.transferDTO2Business(t10103EnterpriseBasicinfoForm,
          t10103EnterpriseBasicinfo);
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

  public ActionForward loadForView(ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response) {
    // The message that load saved stays in the request whichever forward is returned.
    ActionForward forward = load(mapping, form, request, response);
    // Struts findForward returns null for an undefined name, so the null check keeps the getName
    // call from failing. Any forward from load other than "failure" is replaced with "view".
    if (forward != null && "failure".equals(forward.getName())) {
      return forward;
    }
    return mapping.findForward("view");
  }

  public ActionForward loadForModify(ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response) {
    // Works like loadForView but sends a successful load to the "modify" page instead.
    ActionForward forward = load(mapping, form, request, response);
    if (forward != null && "failure".equals(forward.getName())) {
      return forward;
    }
    return mapping.findForward("modify");
  }

  public ActionForward loadForAdd(ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response) {
    // Loads nothing and shows the empty input page that add later submits to.
    return mapping.findForward("input");
  }
}
