/*
 * Struts dispatch action for Test2 records. list reads a numeric sid and paging values from the
 * request, counts and fetches one page of Test2 rows whose sid matches, and puts the total and the
 * page into request attributes. update copies the submitted Test2Form into a new Test2 and saves
 * it through Test2Ctrl, reporting the outcome as one global ActionMessage. loadForAdd only
 * forwards to the input page. Unlike update, list saves no ActionMessages.
 */
package com.brivatix.chengxin.test2.struts.action;

import com.brivatix.chengxin.test2.Test2;
import com.brivatix.chengxin.test2.dao.Test2Ctrl;
import com.brivatix.chengxin.test2.dao.Test2Searcher;
import com.brivatix.chengxin.test2.struts.form.Test2Form;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;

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

public class Test2Action extends DispatchAction
{
    private static final Logger logger =
            Logger.getLogger(Test2Action.class);
    
    public Test2Action()
    {
        super();
    }

    public ActionForward list(ActionMapping mapping, ActionForm form,
                              HttpServletRequest request,
                              HttpServletResponse response)
    {
        ActionForward forward = null;

        // Page number and size come from the paging helper's request parameters and are passed
        // unchanged to the paged search.
        int pageNo = PageFindUtil.getPageNo(request);
        int pageSize = PageFindUtil.getPageSize(request);
        int count = 0;
        String sidStr = request.getParameter("sid");
        List list = null;
        try
        {
            // Re-reads the parameter's bytes, taken as ISO-8859-1, as GB2312 text, so Chinese text
            // is recovered when the container decoded it as ISO-8859-1.
            sidStr = new String(sidStr.getBytes("iso8859_1"), "gb2312");
            // Parsing to Integer limits sid to a number. A non-numeric value throws
            // NumberFormatException, which the general catch below handles.
            Integer sid = new Integer(sidStr);

            list = new ArrayList();
            String condition = new String();
            // For sid "7", the condition reads "where item.", then the Test2.PROP_SID name, then "
            // = 7". The count and the page query share it, so totalCount describes the same rows
            // the page was cut from.
            condition = "where item." + Test2.PROP_SID + " = " + sid.intValue();
            count = Test2Searcher.getQueryCount(condition);
            list = Test2Searcher.findTest2ByCondition(condition, pageNo, pageSize);
            forward = mapping.findForward("list");
        }
        catch(FindException e)
        {
            // A search failure goes to "failure" without logging, unlike the general branch below.
            forward = mapping.findForward("failure");
        }
        catch(Exception e)
        {
            logger.error("list failed", e);
            forward = mapping.findForward("failure");
        }
        // After a missing or non-numeric sid, forward is "failure", count stays 0 and list stays
        // null.
        request.setAttribute("totalCount", new java.lang.Integer(count));
        request.setAttribute("list",list);
        return forward;
    }


    public ActionForward update(ActionMapping mapping, ActionForm form,
                                HttpServletRequest request,
                                HttpServletResponse response)
    {
        ActionForward forward = null;
        Test2Form test2Form = (Test2Form) form;
        Test2 test2 = new Test2();
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try
        {
            // Populates the new Test2 from the form. If this throws, updateTest2 is skipped and
            // the general Exception branch sets the conversion message.
            DtoBoTransfer.transferDTO2Business(test2, test2Form);
            Test2Ctrl.updateTest2(test2);
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("success");
        }
        catch(UpdateException e)
        {
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("failure");
        }
        catch(Exception e)
        {
            // Other exceptions set this message and go to "failure".
            msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
            logger.error("update failed", e);
            forward = mapping.findForward("failure");
        }
        finally
        {
            // Runs on success and on both handled failures, so the request carries one message for
            // whichever forward was chosen.
            messages.add(ActionMessages.GLOBAL_MESSAGE,msg);
            saveMessages(request, messages);
        }
        return forward;
    }

    public ActionForward loadForAdd(ActionMapping mapping, ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
    {
        // Forwards straight to the input view without reading or resetting the form.
        return mapping.findForward("input");
    }
}
