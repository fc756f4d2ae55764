/*
 * Handles the Struts screens for T10404DefaulttaxAfficheinfo records. add, update and delete write
 * through the Ctrl class, list reads one page and a total through the Searcher, and load fills the
 * form from the record found by its key. In add, update, delete, list and load, a finally block
 * stores one global "messages.common" message on the request, so the page gets it on both success
 * and failure. loadForView and loadForModify reuse load and only swap its success forward for
 * "view" or "modify". loadForAdd just returns the "input" forward.
 */
package com.brivatix.ywcx.data.t10404.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10404.T10404DefaulttaxAfficheinfo;
import com.brivatix.ywcx.data.t10404.dao.T10404DefaulttaxAfficheinfoCtrl;
import com.brivatix.ywcx.data.t10404.dao.T10404DefaulttaxAfficheinfoSearcher;
import com.brivatix.ywcx.data.t10404.struts.form.T10404DefaulttaxAfficheinfoForm;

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

public class T10404DefaulttaxAfficheinfoAction extends DispatchAction {

  private static final Logger logger = Logger.getLogger(T10404DefaulttaxAfficheinfoAction.class);

  /**
   * 添加{myaction的中文名称}
   */
  public ActionForward add(ActionMapping mapping, ActionForm form,
		  				   HttpServletRequest request,
		  				   HttpServletResponse response) {
    ActionForward forward = null;

    
    // The cast needs the action mapping to be configured with T10404DefaulttaxAfficheinfoForm. Any
    // other form type throws ClassCastException here, before the try block.
    T10404DefaulttaxAfficheinfoForm t10404DefaulttaxAfficheinfoForm = (T10404DefaulttaxAfficheinfoForm)form;
    T10404DefaulttaxAfficheinfo t10404DefaulttaxAfficheinfo = new T10404DefaulttaxAfficheinfo();

    ActionMessages messages = new ActionMessages();
    ActionMessage msg = null;

    // Form fields are copied first and the id is set afterwards, so the newly generated UUID
    // always replaces any id the form carried before the insert.
    try {
      // transfer form to business object
      DtoBoTransfer.transferDTO2Business(t10404DefaulttaxAfficheinfo, t10404DefaulttaxAfficheinfoForm);

      // generate primary key
      t10404DefaulttaxAfficheinfo.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());

      // insert into database
      T10404DefaulttaxAfficheinfoCtrl.addT10404DefaulttaxAfficheinfo(t10404DefaulttaxAfficheinfo);

      msg = new ActionMessage("messages.common", "");
      forward = mapping.findForward("success");
    } catch (InsertException e) {
      // InsertException is caught ahead of the general Exception. Database failures therefore go
      // to "failure" with empty text, while failures in copying or key generation are logged and
      // get the conversion-error text.
      msg = new ActionMessage("messages.common", "");
      forward = mapping.findForward("failure");
    } catch (Exception e) {
      logger.error("add failed", e);
      msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
      forward = mapping.findForward("failure");
    } finally {
      // Runs on success and on caught failures alike, so the page always receives the message
      // chosen in the branch that ran.
      messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
      saveMessages(request, messages);
    }

    return forward;
  }

  /**
   * 修改{myaction的中文名称}
   */
  public ActionForward update(ActionMapping mapping, ActionForm form,
		  					  HttpServletRequest request,
		  					  HttpServletResponse response) {
    ActionForward forward = null;

    T10404DefaulttaxAfficheinfoForm t10404DefaulttaxAfficheinfoForm = (T10404DefaulttaxAfficheinfoForm)form;
    // The object is built only from the form, not loaded from the database first, so the form must
    // carry the id of the record being changed along with every field to keep.
    T10404DefaulttaxAfficheinfo t10404DefaulttaxAfficheinfo = new T10404DefaulttaxAfficheinfo();

    ActionMessages messages = new ActionMessages();
    ActionMessage msg = null;

    try {
      // transfer form to business object
      DtoBoTransfer.transferDTO2Business(t10404DefaulttaxAfficheinfo, t10404DefaulttaxAfficheinfoForm);

      // update database
      T10404DefaulttaxAfficheinfoCtrl.updateT10404DefaulttaxAfficheinfo(t10404DefaulttaxAfficheinfo);

      msg = new ActionMessage("messages.common", "");
      forward = mapping.findForward("success");
    } catch (UpdateException e) {
      // As in add, a database failure gets empty text and a conversion failure gets the logged
      // conversion-error message.
      msg = new ActionMessage("messages.common", "");
      forward = mapping.findForward("failure");
    } catch (Exception e) {
      logger.error("update failed", e);
      msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
      forward = mapping.findForward("failure");
    } finally {
      messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
      saveMessages(request, messages);
    }

    return forward;
  }

  /**
   * 删除{myaction的中文名称}
   */
  public ActionForward delete(ActionMapping mapping, ActionForm form,
		  					  HttpServletRequest request,
		  					  HttpServletResponse response) {
    ActionForward forward = null;

    T10404DefaulttaxAfficheinfoForm t10404DefaulttaxAfficheinfoForm = (T10404DefaulttaxAfficheinfoForm)form;

    ActionMessages messages = new ActionMessages();
    ActionMessage msg = null;

    try {
      // delete by id
      T10404DefaulttaxAfficheinfoCtrl.deleteT10404DefaulttaxAfficheinfoByPK(t10404DefaulttaxAfficheinfoForm.getId());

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
   * 显示{myaction的中文名称}列表
   */
  public ActionForward list(ActionMapping mapping, ActionForm form,
		  					HttpServletRequest request,
		  					HttpServletResponse response) {
    ActionForward forward = null;
    
    // Page number and page size are read from the request by PageFindUtil and passed to the
    // Searcher unchanged.
    int pageNo = PageFindUtil.getPageNo(request) ;
    int sizePerPage = PageFindUtil.getPageSize(request) ;

    ActionMessages messages = new ActionMessages();
    ActionMessage msg = null;

    int totalCount = 0;
    List list = new ArrayList();
    try {
      // The count and the page query both use an empty condition, so totalCount covers every
      // record and the list is one page of them.
      totalCount = T10404DefaulttaxAfficheinfoSearcher.getQueryCount("");
      list = T10404DefaulttaxAfficheinfoSearcher.findT10404DefaulttaxAfficheinfoByCondition("",pageNo,sizePerPage);

      msg = new ActionMessage("messages.common", "");
      forward = mapping.findForward("list");
    } catch (FindException e) {
      msg = new ActionMessage("messages.common", "");
      forward = mapping.findForward("failure");
    } finally {
      messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
      saveMessages(request, messages);
    }

    // Set after the finally so the attributes exist even on failure. If the count fails,
    // totalCount stays 0 and list stays the empty list created above.
    request.setAttribute("totalCount", new Integer(totalCount));
    request.setAttribute("list", list);

    return forward;
  }

  /**
   * 读取需要修改和查看的{myaction的中文名称}
   */
  public ActionForward load(ActionMapping mapping, ActionForm form,
						    HttpServletRequest request,
						    HttpServletResponse response) {
    ActionForward forward = null;

    T10404DefaulttaxAfficheinfoForm t10404DefaulttaxAfficheinfoForm = (T10404DefaulttaxAfficheinfoForm)form;
    T10404DefaulttaxAfficheinfo t10404DefaulttaxAfficheinfo = new T10404DefaulttaxAfficheinfo();

    ActionMessages messages = new ActionMessages();
    ActionMessage msg = null;

    try {
      // find by pk
      t10404DefaulttaxAfficheinfo = T10404DefaulttaxAfficheinfoCtrl.getT10404DefaulttaxAfficheinfoByPK(t10404DefaulttaxAfficheinfoForm.getId());

      // transfer business object to form
      DtoBoTransfer.transferDTO2Business(t10404DefaulttaxAfficheinfoForm, t10404DefaulttaxAfficheinfo);

      msg = new ActionMessage("messages.common", "");
      forward = mapping.findForward("success");
    } catch (FindException e) {
      msg = new ActionMessage("messages.common", "");
      forward = mapping.findForward("failure");
    } catch (Exception e) {
      logger.error("load failed", e);
      msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
      forward = mapping.findForward("failure");
    } finally {
      messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
      saveMessages(request, messages);
    }

    return forward;
  }

  public ActionForward loadForView(ActionMapping mapping, ActionForm form,
			  						HttpServletRequest request,
			  						HttpServletResponse response) {

    // load fills the form and saves the message. Its result is compared by reference with a fresh
    // findForward("success"), so the test holds only if the mapping returns the same object for
    // that name each time.
    ActionForward forward = this.load(mapping, form, request, response);
    if (forward != mapping.findForward("success")) return forward;
    return mapping.findForward("view");
  }

  public ActionForward loadForModify(ActionMapping mapping, ActionForm form,
			  							HttpServletRequest request,
			  							HttpServletResponse response) {

    // Same flow as loadForView, but a successful load leads to the "modify" forward so the filled
    // form is shown for editing.
    ActionForward forward = this.load(mapping, form, request, response);
    if (forward != mapping.findForward("success")) return forward;
    return mapping.findForward("modify");
  }

  public ActionForward loadForAdd(ActionMapping mapping, ActionForm form,
			  					  HttpServletRequest request,
			  					  HttpServletResponse response) {
   // Loads nothing, so the input page gets the form exactly as Struts populated it from the
   // request.
   return mapping.findForward("input");
  }


}
