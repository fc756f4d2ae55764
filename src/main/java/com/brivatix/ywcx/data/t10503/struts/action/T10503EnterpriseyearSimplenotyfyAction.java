/*
 * Handles Struts requests for T10503EnterpriseyearSimplenotyfy records; DispatchAction picks the
 * method to run from the request parameter named in the action mapping. list reads paging values
 * and queries through the Searcher. add, update and delete copy form data with DtoBoTransfer and
 * write through the Ctrl. load copies a record found by id back into the form, and loadForView and
 * loadForModify reuse it before choosing their page. Each data method saves a global message into
 * the request in a finally block and returns a named forward from the mapping.
 */
package com.brivatix.ywcx.data.t10503.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10503.T10503EnterpriseyearSimplenotyfy;
import com.brivatix.ywcx.data.t10503.dao.T10503EnterpriseyearSimplenotyfyCtrl;
import com.brivatix.ywcx.data.t10503.dao.T10503EnterpriseyearSimplenotyfySearcher;
import com.brivatix.ywcx.data.t10503.struts.form.T10503EnterpriseyearSimplenotyfyForm;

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

public class T10503EnterpriseyearSimplenotyfyAction extends DispatchAction {

    /**
     * 全局的Logger
     */
    private static final Logger logger=Logger.getLogger(com.brivatix.ywcx.data.t10503.struts.action.T10503EnterpriseyearSimplenotyfyAction.class);

    public T10503EnterpriseyearSimplenotyfyAction() {
            super();

    }

    /**
	 * This is the list action, which gets a page of T10503EnterpriseyearSimplenotyfy
	 * records and the total count, and puts them into the request for the JSP.
	 */
    public ActionForward list(ActionMapping mapping,
                              ActionForm form,
                              HttpServletRequest request,
                              HttpServletResponse response){
        ActionForward forward = null;
        // The page number and size come from the request through PageFindUtil and go unchanged to
        // the paged Searcher query.
        int pageNo=PageFindUtil.getPageNo(request);
        int pageSize=PageFindUtil.getPageSize(request);
        java.util.List list=null; // 列表
        ActionMessages messages;   // 结果的信息栏
        ActionMessage msg=null;  // 信息条

        int count = 0;
        // Starting from an empty list and a count of 0 means the request attributes set after the
        // try still have values when a query fails.
        list = new ArrayList();
        messages = new ActionMessages();

        try {
            // The same empty condition counts all records and pages them, so totalCount and the
            // page describe one set. If the count succeeds but the page query fails, totalCount
            // keeps the real number while list stays empty.
            count = T10503EnterpriseyearSimplenotyfySearcher.getQueryCount("");
            list = T10503EnterpriseyearSimplenotyfySearcher.findT10503EnterpriseyearSimplenotyfyByCondition("", pageNo, pageSize);
            msg = new ActionMessage("messages.common","");
            forward = mapping.findForward("list");
        }catch(FindException e) {
            msg = new ActionMessage("messages.common","");
            forward=mapping.findForward("failure");
        }
        finally{
            // Runs on the success path and the failure path alike, so the page receives the chosen
            // message whatever the outcome.
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }

        // These are set after the try, so the failure page also receives totalCount and list.
        request.setAttribute("totalCount",new Integer(count));
        request.setAttribute("list",list);
        return forward;
    }

    /**
     * 添加T10503EnterpriseyearSimplenotyfy
     */
    public ActionForward add(ActionMapping mapping,
                             ActionForm form,
                             HttpServletRequest request,
                             HttpServletResponse response){
            ActionForward forward = null;
        //  转型一个对应表单
            T10503EnterpriseyearSimplenotyfyForm t10503EnterpriseyearSimplenotyfyForm = (T10503EnterpriseyearSimplenotyfyForm)form;
            T10503EnterpriseyearSimplenotyfy t10503EnterpriseyearSimplenotyfy = new T10503EnterpriseyearSimplenotyfy();
            ActionMessages messages = new ActionMessages(); //结果的信息栏
            ActionMessage msg = null;// 信息条

            try {
                DtoBoTransfer.transferDTO2Business(t10503EnterpriseyearSimplenotyfy, t10503EnterpriseyearSimplenotyfyForm);

                // Every insert gets a newly generated UUID string as its key. Because this runs
                // after the form copy, any id submitted with the form is overwritten rather than
                // used.
                t10503EnterpriseyearSimplenotyfy.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
                T10503EnterpriseyearSimplenotyfyCtrl.addT10503EnterpriseyearSimplenotyfy(t10503EnterpriseyearSimplenotyfy);

                msg = new ActionMessage("messages.common","");
                forward = mapping.findForward("success");

            }
            catch(InsertException e) {
                // The Ctrl has already logged the Hibernate error, so this branch only picks the
                // failure forward and the generic message.
                msg = new ActionMessage("messages.common","");
                forward = mapping.findForward("failure");
            }
            catch(Exception e){
               // Any other exception, such as one from the form copy or from key generation, is
               // logged here and shown with the conversion-error text.
               logger.error("add T10503EnterpriseyearSimplenotyfy failed", e);
               msg = new ActionMessage("messages.common","进行对象转换时发生错误！");
               forward = mapping.findForward("failure");
            }
            finally {
                messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
                saveMessages(request, messages);
            }
          return forward;
    }

    /**
     *
     * 删除T10503EnterpriseyearSimplenotyfy
     */
    public ActionForward delete(ActionMapping mapping,
                                ActionForm form,
                                HttpServletRequest request,
                                HttpServletResponse response){
            ActionForward forward = null;
        //  转型一个对应表单
            T10503EnterpriseyearSimplenotyfyForm t10503EnterpriseyearSimplenotyfyForm =
        	(T10503EnterpriseyearSimplenotyfyForm)form;
            ActionMessages messages = new ActionMessages(); //结果的信息栏
            ActionMessage msg = null;// 信息条

            try {
                // Deletion uses only the form's id. The Ctrl looks the record up first, and both a
                // failed lookup and a failed delete arrive here as DeleteException.
                T10503EnterpriseyearSimplenotyfyCtrl.deleteT10503EnterpriseyearSimplenotyfyByPK(
                    t10503EnterpriseyearSimplenotyfyForm.getId());

                msg = new ActionMessage("messages.common","");
                forward = mapping.findForward("success");

            }
            catch(DeleteException e) {
                // Errors are logged inside the Ctrl, so this branch only sets the failure forward
                // and the message.
                msg = new ActionMessage("messages.common","");
                forward = mapping.findForward("failure");
            }
            finally {
                messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
                saveMessages(request, messages);
            }
          return forward;
    }

    /**
     * 更新T10503EnterpriseyearSimplenotyfy
     */
    public ActionForward update(ActionMapping mapping,
                                ActionForm form,
                                HttpServletRequest request,
                                HttpServletResponse response){
            ActionForward forward = null;
            //  转型一个对应表单
            T10503EnterpriseyearSimplenotyfyForm t10503EnterpriseyearSimplenotyfyForm = (T10503EnterpriseyearSimplenotyfyForm)form;
            T10503EnterpriseyearSimplenotyfy t10503EnterpriseyearSimplenotyfy = new T10503EnterpriseyearSimplenotyfy();
            ActionMessages messages = new ActionMessages();
            ActionMessage msg = null;

            try {
                // The whole entity, including its id, comes from the form, so the update targets
                // the record whose id the form submitted.
                DtoBoTransfer.transferDTO2Business(t10503EnterpriseyearSimplenotyfy, t10503EnterpriseyearSimplenotyfyForm);

                T10503EnterpriseyearSimplenotyfyCtrl.updateT10503EnterpriseyearSimplenotyfy(t10503EnterpriseyearSimplenotyfy);

                msg = new ActionMessage("messages.common","");
                forward = mapping.findForward("success");
            }
            catch(UpdateException e) {
                msg = new ActionMessage("messages.common","");
                forward = mapping.findForward("failure");
            }
            catch(Exception e){
                logger.error("update T10503EnterpriseyearSimplenotyfy failed", e);
                msg = new ActionMessage("messages.common","进行对象转换时发生错误！");
                forward = mapping.findForward("failure");
            }
            finally {
                messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
                saveMessages(request, messages);
            }
          return forward;
    }
    /**
     * 加载T10503EnterpriseyearSimplenotyfy
     */
    public ActionForward load(ActionMapping mapping,
                                ActionForm form,
                                HttpServletRequest request,
                                HttpServletResponse response){
            ActionForward forward = null;
        //  转型一个对应表单
            T10503EnterpriseyearSimplenotyfyForm t10503EnterpriseyearSimplenotyfyForm = (T10503EnterpriseyearSimplenotyfyForm)form;
            // This empty instance is replaced by the lookup result below.
            T10503EnterpriseyearSimplenotyfy t10503EnterpriseyearSimplenotyfy = new T10503EnterpriseyearSimplenotyfy();
            ActionMessages messages = new ActionMessages();
            ActionMessage msg = null;

            try {
                t10503EnterpriseyearSimplenotyfy =
                    T10503EnterpriseyearSimplenotyfyCtrl.getT10503EnterpriseyearSimplenotyfyByPK(
                    t10503EnterpriseyearSimplenotyfyForm.getId());

                // The arguments are reversed compared with add and update: the entity is the
                // source and the form is the target, which fills the form for the next page.
                DtoBoTransfer.transferDTO2Business(t10503EnterpriseyearSimplenotyfyForm, t10503EnterpriseyearSimplenotyfy);
                msg = new ActionMessage("messages.common","");
                forward = mapping.findForward("success");
            }
            catch(FindException e) {
                msg = new ActionMessage("messages.common","");
                forward = mapping.findForward("failure");
            }
            catch(Exception e){
                // Exceptions from copying the entity into the form are logged here and shown with
                // the conversion-error text.
                logger.error("load T10503EnterpriseyearSimplenotyfy failed", e);
                msg = new ActionMessage("messages.common","进行对象转换时发生错误！");
                forward = mapping.findForward("failure");
            }
            finally {
                messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
                saveMessages(request, messages);
            }
          return forward;
    }

    /**
     * 加载T10503EnterpriseyearSimplenotyfy用来做显示
     */
    public ActionForward loadForView(ActionMapping mapping,
                              ActionForm form,
                              HttpServletRequest request,
                              HttpServletResponse response){
        ActionForward forward = load(mapping,form,request,response);
        // A failure forward from load is returned unchanged; only a success result is replaced by
        // the view page, which shows the form load has just filled.
        if (forward != mapping.findForward("success")) return forward;
        return mapping.findForward("view");
    }

    /**
     * 加载T10503EnterpriseyearSimplenotyfy用来做更新界面的显示
     */
    public ActionForward loadForModify(ActionMapping mapping,
                              ActionForm form,
                              HttpServletRequest request,
                              HttpServletResponse response){
        ActionForward forward = load(mapping,form,request,response);
        // Follows the same pattern as loadForView, but success leads to the modify page, where the
        // filled form can be edited and submitted to update.
        if (forward != mapping.findForward("success")) return forward;
        return mapping.findForward("modify");
    }

    /**
     * 跳转到添加记录的输入界面
     */
    public ActionForward loadForAdd(ActionMapping mapping,
                              ActionForm form,
                              HttpServletRequest request,
                              HttpServletResponse response){
        // Does no lookup and saves no message; the input page starts from whatever the form
        // already holds.
        return mapping.findForward("input");
    }
}
