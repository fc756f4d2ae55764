/*
 * Struts dispatch action that lists, creates, updates, deletes and loads enterprise relation
 * records, choosing the method from the request's dispatch parameter. Each method casts the
 * incoming form, calls a static searcher or controller method, then picks a named forward ("list",
 * "success", "failure", "view", "modify" or "input"). In a finally block, every method except the
 * load wrappers and loadForAdd saves one global "messages.common" message on the request, so the
 * page gets it on success and on a caught failure. loadForView and loadForModify call load and
 * then replace its forward unless load returned "failure".
 */
package com.brivatix.ywcx.data.t10208.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10208.T10208EnterpriseRelationinfo;
import com.brivatix.ywcx.data.t10208.dao.T10208EnterpriseRelationinfoCtrl;
import com.brivatix.ywcx.data.t10208.dao.T10208EnterpriseRelationinfoSearcher;
import com.brivatix.ywcx.data.t10208.struts.form.T10208EnterpriseRelationinfoForm;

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
  * This is an action class
  * t10208_enterprise_relationinfo
 */
public class T10208EnterpriseRelationinfoAction extends DispatchAction{

	private static final Logger logger = Logger.getLogger(T10208EnterpriseRelationinfoAction.class);

	public ActionForward list(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		int pageNo = PageFindUtil.getPageNo(request); //获得待显示页的页码
		int pageSize = PageFindUtil.getPageSize(request); //获得每页的记录数
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		int count=0;
		List list= new ArrayList();
		try {
			// Both queries get the same empty condition, so the total count and the returned page
			// describe the same set of rows.
			count=T10208EnterpriseRelationinfoSearcher.getQueryCount("");
			list=T10208EnterpriseRelationinfoSearcher.findT10208EnterpriseRelationinfoByCondition("",pageNo,pageSize);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("list");
		}
		catch (FindException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		}
		finally {
			// Runs on both the success and the FindException paths, so the message is saved
			// whichever forward was chosen.
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			saveMessages(request, messages);
		}
		// These are set even after a failure: count stays 0 and the list stays an empty ArrayList
		// unless a query already returned. Example: if the count query returns 37 and the page
		// query throws, totalCount is 37 while list is empty.
		request.setAttribute("totalCount",new Integer(count));
		request.setAttribute("list",list);
		return forward;
	}

	/**
	 * 添加一条新的t10208_enterprise_relationinfo
	 *
	 * @param mapping　ActionMapping
	 * @param form　包含待添加信息的表单（dto）
	 * @param request　HttpServletRequest
	 * @param response　HttpServletResponse
	 * @return　ActionForward
	 */
	public ActionForward add(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		T10208EnterpriseRelationinfoForm t10208EnterpriseRelationinfoForm=(T10208EnterpriseRelationinfoForm)form;
		T10208EnterpriseRelationinfo t10208EnterpriseRelationinfo=new T10208EnterpriseRelationinfo();
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		try {
			// Form values are copied into the new entity before the id is set, so the generated
			// key on the next line overwrites any id that came from the form; swapping the two
			// lines would let the form's id through.
			DtoBoTransfer.transferDTO2Business(t10208EnterpriseRelationinfo,t10208EnterpriseRelationinfoForm);
			// The primary key is always generated here as a UUID string, never taken from the
			// request.
			t10208EnterpriseRelationinfo.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
			T10208EnterpriseRelationinfoCtrl.addT10208EnterpriseRelationinfo(t10208EnterpriseRelationinfo);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		}
		catch (InsertException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		}
		catch (Exception e) {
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
	 * 删除一条已有的t10208_enterprise_relationinfo
	 *
	 * @param mapping　ActionMapping
	 * @param form　包含待删除记录主键的表单（dto）
	 * @param request　HttpServletRequest
	 * @param response　HttpServletResponse
	 * @return　ActionForward
	 */
	public ActionForward delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		T10208EnterpriseRelationinfoForm t10208EnterpriseRelationinfoForm=(T10208EnterpriseRelationinfoForm)form;
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		try {
			// Only the id from the form is used; no other form field is read for a delete.
			T10208EnterpriseRelationinfoCtrl.deleteT10208EnterpriseRelationinfoByPK(t10208EnterpriseRelationinfoForm.getId());
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		}
		catch (DeleteException e) {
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
	 * 更新一条已有的t10208_enterprise_relationinfo
	 *
	 * @param mapping　ActionMapping
	 * @param form　包含待更新信息的表单（dto）
	 * @param request　HttpServletRequest
	 * @param response　HttpServletResponse
	 * @return　ActionForward
	 */
	public ActionForward update(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		T10208EnterpriseRelationinfoForm t10208EnterpriseRelationinfoForm=(T10208EnterpriseRelationinfoForm)form;
		T10208EnterpriseRelationinfo t10208EnterpriseRelationinfo=new T10208EnterpriseRelationinfo();
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		try {
			// The id is not regenerated here, so the update targets the record whose key came in
			// with the form.
			DtoBoTransfer.transferDTO2Business(t10208EnterpriseRelationinfo,t10208EnterpriseRelationinfoForm);
			T10208EnterpriseRelationinfoCtrl.updateT10208EnterpriseRelationinfo(t10208EnterpriseRelationinfo);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		}
		catch (UpdateException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		}
		catch (Exception e) {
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
	 * 根据t10208_enterprise_relationinfo的主键，加载数据，并将数据存储到传入的表单中
	 *
	 * @param mapping　ActionMapping
	 * @param form　包含主键的表单（dto），加载的数据存入其中
	 * @param request　HttpServletRequest
	 * @param response　HttpServletResponse
	 * @return　ActionForward
	 */
	public ActionForward load(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		T10208EnterpriseRelationinfoForm t10208EnterpriseRelationinfoForm=(T10208EnterpriseRelationinfoForm)form;
		T10208EnterpriseRelationinfo t10208EnterpriseRelationinfo=new T10208EnterpriseRelationinfo();
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;
		try {
			// The fetched entity replaces the empty instance created above; the form supplies only
			// the key.
			t10208EnterpriseRelationinfo=T10208EnterpriseRelationinfoCtrl.getT10208EnterpriseRelationinfoByPK(t10208EnterpriseRelationinfoForm.getId());
			// The arguments are the reverse of add and update: the loaded entity is copied into
			// the form bean, which is how the next page sees the record's values.
			DtoBoTransfer.transferDTO2Business(t10208EnterpriseRelationinfoForm,t10208EnterpriseRelationinfo);
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("success");
		}
		catch (FindException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		}
		catch (Exception e) {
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
	 * 根据t10208_enterprise_relationinfo的主键，加载数据，将数据存储到传入的表单中，并跳转到查看页面
	 *
	 * @param mapping　ActionMapping
	 * @param form　包含主键的表单（dto），加载的数据存入其中
	 * @param request　HttpServletRequest
	 * @param response　HttpServletResponse
	 * @return　ActionForward
	 */
	public ActionForward loadForView(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		// load fills the form and saves the message; this method only decides which page to show
		// next.
		forward = load(mapping, form, request, response);
		// load returns the "failure" forward on any caught error, so that forward is kept;
		// otherwise "view" replaces load's "success".
		if (forward != null && "failure".equals(forward.getName())) {
			return forward;
		}
		forward =mapping.findForward("view");
		return forward;
	}

	/**
	 * 根据t10208_enterprise_relationinfo的主键，加载数据，将数据存储到传入的表单中，并跳转到修改页面
	 *
	 * @param mapping　ActionMapping
	 * @param form　包含主键的表单（dto），加载的数据存入其中
	 * @param request　HttpServletRequest
	 * @param response　HttpServletResponse
	 * @return　ActionForward
	 */
	public ActionForward loadForModify(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		forward = load(mapping, form, request, response);
		// Same check as loadForView; a successful load goes to "modify" so the page is shown with
		// the form already filled in.
		if (forward != null && "failure".equals(forward.getName())) {
			return forward;
		}
		forward = mapping.findForward("modify");
		return forward;
	}

	/**
	 * 跳转到添加信息页面
	 *
	 * @param mapping　ActionMapping
	 * @param form　ActionForm
	 * @param request　HttpServletRequest
	 * @param response　HttpServletResponse
	 * @return　ActionForward
	 */
	public ActionForward loadForAdd(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		// No form data is read or saved here, and no message is added, so the "input" page starts
		// from whatever the form bean already holds.
		ActionForward forward = null;
		/**
		 * 这里由于没有需要初始加载的信息，所以就不写任何代码了
		 */
		forward = mapping.findForward("input");
		return forward;
	}
}
