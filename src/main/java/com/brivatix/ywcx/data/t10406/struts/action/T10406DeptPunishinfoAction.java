/*
 * Struts dispatch action that lists, creates, deletes, updates and loads T10406DeptPunishinfo
 * records, with Struts picking the handler by the request parameter configured for this mapping.
 * Each handler copies data between T10406DeptPunishinfoForm and the entity with DtoBoTransfer,
 * then calls T10406DeptPunishinfoSearcher or T10406DeptPunishinfoCtrl. It stores one global
 * message under the key messages.common and returns a named forward. The form's id links the
 * steps: load fills the form by id, and the loadFor helpers reuse load, only swapping its success
 * forward.
 */
package com.brivatix.ywcx.data.t10406.struts.action;

import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.t10406.T10406DeptPunishinfo;
import com.brivatix.ywcx.data.t10406.dao.T10406DeptPunishinfoCtrl;
import com.brivatix.ywcx.data.t10406.dao.T10406DeptPunishinfoSearcher;
import com.brivatix.ywcx.data.t10406.struts.form.T10406DeptPunishinfoForm;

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

public class T10406DeptPunishinfoAction extends DispatchAction
{
    /**
     * Used only by add and update, to log the stack trace of failures caught by their catch-all.
     */
    private static final Logger logger = Logger.getLogger(T10406DeptPunishinfoAction.class);
    
    public ActionForward list(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response)
    {
        ActionForward forward = null;
        // The paging values read from the request go straight to the searcher, so the page shown
        // is whatever PageFindUtil reads from this request.
        int pageNo = PageFindUtil.getPageNo(request);
        int pageSize = PageFindUtil.getPageSize(request);
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        int count = 0;
        List list = new ArrayList();
        try
        {
            // The same empty condition goes to the count and the page query, so the total matches
            // the rows being paged.
            count = T10406DeptPunishinfoSearcher.getQueryCount("");
            list = T10406DeptPunishinfoSearcher.findT10406DeptPunishinfoByCondition("", pageNo,
                    pageSize);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("list");
        }
        catch (FindException e)
        {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        }
        finally
        {
            // The finally block saves the message on both the success and the failure path.
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        // These are set after the try, so the page gets them even on failure. If the count
        // succeeds but the page query throws, totalCount is the real count and list stays the
        // empty ArrayList.
        request.setAttribute("totalCount", new Integer(count));
        request.setAttribute("list", list);
        return forward;
    }
    
    public ActionForward add(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response)
    {
        ActionForward forward = null;
        T10406DeptPunishinfoForm t10406DeptPunishinfoForm = (T10406DeptPunishinfoForm) form;
        T10406DeptPunishinfo t10406DeptPunishinfo = new T10406DeptPunishinfo();
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try
        {
            // The destination comes first and the source second, so this copies form values into
            // the new entity; load uses the reverse order.
            DtoBoTransfer.transferDTO2Business(t10406DeptPunishinfo, t10406DeptPunishinfoForm);
            // The key is assigned after the copy, so a generated UUID always replaces any id
            // posted in the form.
            t10406DeptPunishinfo.setId(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
            T10406DeptPunishinfoCtrl.addT10406DeptPunishinfo(t10406DeptPunishinfo);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        }
        catch (InsertException e)
        {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        }
        catch (Exception e)
        {
            // This catch covers conversion failures from DtoBoTransfer and any other exception
            // besides InsertException.
            logger.error(e.getMessage(), e);
            msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
            forward = mapping.findForward("failure");
        }
        finally
        {
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        return forward;
    }
    
    public ActionForward delete(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response)
    {
        ActionForward forward = null;
        T10406DeptPunishinfoForm t10406DeptPunishinfoForm = (T10406DeptPunishinfoForm) form;

        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try
        {
            // Only the form's id is used; other posted fields are ignored.
            T10406DeptPunishinfoCtrl.deleteT10406DeptPunishinfoByPK(t10406DeptPunishinfoForm
                    .getId());
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        }
        catch (DeleteException e)
        {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        }
        finally
        {
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        return forward;
    }
    
    public ActionForward update(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response)
    {
        ActionForward forward = null;
        T10406DeptPunishinfoForm t10406DeptPunishinfoForm = (T10406DeptPunishinfoForm) form;
        T10406DeptPunishinfo t10406DeptPunishinfo = new T10406DeptPunishinfo();
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try
        {
            // The entity is built only from the form, so it carries the posted id and every posted
            // field into the update.
            DtoBoTransfer.transferDTO2Business(t10406DeptPunishinfo, t10406DeptPunishinfoForm);
            T10406DeptPunishinfoCtrl.updateT10406DeptPunishinfo(t10406DeptPunishinfo);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        }
        catch (UpdateException e)
        {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        }
        catch (Exception e)
        {
            logger.error(e.getMessage(), e);
            msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
            forward = mapping.findForward("failure");
        }
        finally
        {
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        return forward;
    }
    
    public ActionForward load(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response)
    {
        ActionForward forward = null;
        T10406DeptPunishinfoForm t10406DeptPunishinfoForm = (T10406DeptPunishinfoForm) form;
        // This placeholder is replaced by the lookup result on the next step.
        T10406DeptPunishinfo t10406DeptPunishinfo = new T10406DeptPunishinfo();
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try
        {
            t10406DeptPunishinfo = T10406DeptPunishinfoCtrl
                    .getT10406DeptPunishinfoByPK(t10406DeptPunishinfoForm.getId());
            // The arguments are reversed from add and update, so the stored values are copied into
            // the form for the next page to render.
            DtoBoTransfer.transferDTO2Business(t10406DeptPunishinfoForm, t10406DeptPunishinfo);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        }
        catch (FindException e)
        {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        }
        catch (Exception e)
        {
            msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
            forward = mapping.findForward("failure");
        }
        finally
        {
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        return forward;
    }
    
    /**
     * Fills the form through load, then forwards to "view", or to load's failure forward when the
     * lookup fails.
     */
    public ActionForward loadForView(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
    {
        ActionForward forward = load(mapping, form, request, response);
        // The check compares references, relying on findForward returning the same configured
        // ActionForward for the same name. Any other forward, such as failure, is passed through
        // unchanged.
        if (forward != mapping.findForward("success")) return forward;
        return mapping.findForward("view");    
    }
    
    public ActionForward loadForModify(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
    {
        // Same as loadForView, but it forwards to "modify".
        ActionForward forward = load(mapping, form, request, response);
        if (forward != mapping.findForward("success")) return forward;
        return mapping.findForward("modify");    
    }
    
    public ActionForward loadForAdd(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
    {
        // No lookup or form change is done; the input page gets the form as Struts built it for
        // this request.
        return mapping.findForward("input");    
    }
}
