/*
 * Struts dispatch action for Test1 records: list loads a total count and the matching rows through
 * Test1Searcher into request attributes, update copies the submitted Test1Form into a new Test1
 * and saves it through Test1Ctrl, and loadForAdd only forwards to the input page. As a
 * DispatchAction, it picks the method to run by name from a request parameter named in the action
 * mapping. Both list and update save one global ActionMessage in a finally block before returning
 * the chosen forward.
 */
package com.brivatix.chengxin.test1.struts.action;

import com.brivatix.chengxin.test1.Test1;
import com.brivatix.chengxin.test1.dao.Test1Ctrl;
import com.brivatix.chengxin.test1.dao.Test1Searcher;
import com.brivatix.chengxin.test1.struts.form.Test1Form;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.UpdateException;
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

public class Test1Action extends DispatchAction
{

    private static final Logger logger =
            Logger.getLogger(Test1Action.class);
    
    public Test1Action()
    {
        super();
    }

    public ActionForward list(ActionMapping mapping, ActionForm form,
                              HttpServletRequest request,
                              HttpServletResponse response)
    {
        ActionForward forward = null;
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;

        // Count and list keep these defaults when the search fails, so the page still gets a
        // totalCount and a non-null list.
        int count = 0;
        List list = new ArrayList();

        try
        {
                // The count and the row search take the same empty condition. If the count
                // succeeds with 5 and the search then throws, totalCount is still 5 while list
                // stays empty.
                count = Test1Searcher.getQueryCount("");
                list = Test1Searcher.findTest1ByCondition("");

                System.out.print("list size"+list.size());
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
            // Runs on both the success and FindException paths, so the page has a message to show
            // whichever forward was chosen.
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        // These attributes are set after the finally block, so they are reached only when no
        // exception other than FindException escapes the try.
        request.setAttribute("totalCount", new java.lang.Integer(count));
        request.setAttribute("list",list);
        return forward;
    }


    public ActionForward update(ActionMapping mapping, ActionForm form,
                                HttpServletRequest request,
                                HttpServletResponse response)
    {
        ActionForward forward = null;
        Test1Form test1Form = (Test1Form) form;
        Test1 test1 = new Test1();
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;
        try
        {
            // Populates the fresh Test1 from the form before the update. A failure here skips
            // Test1Ctrl.updateTest1 and lands in the general Exception branch.
            DtoBoTransfer.transferDTO2Business(test1, test1Form);
            Test1Ctrl.updateTest1(test1);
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
            // Other exceptions are reported as a conversion error and go to "failure".
            msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
            forward = mapping.findForward("failure");
        }
        finally
        {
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
