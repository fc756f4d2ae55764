/*
 * Fills the log query condition form with department and user choices. When the request carries
 * auditor=yes and the session user passes GetLoginUserInfo.isAuditor, the department list and the
 * users of the form's selected department are loaded through the shared FlowStatistic instance.
 * Otherwise pushCondition ties the form to the session user's department and user id. updateUser
 * reloads the user list for a changed department. Both handlers go to "condition" on success, go
 * to "error" on a RuntimeException, and always store a "message" request attribute.
 */
package com.brivatix.chengxin.statistic.struts.action;

import com.brivatix.chengxin.statistic.struts.form.LogQueryForm;
import com.brivatix.chengxin.statistic.struts.logic.FlowStatistic;
import com.brivatix.share.GetLoginUserInfo;
import com.brivatix.tools.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

public class LogAction
    extends DispatchAction
{
    private final static Logger logger = Logger.
        getLogger(LogAction.class);

    /**
     * Source of the department list and the per-department user lists used by both handlers.
     */
    private FlowStatistic dao = new FlowStatistic();

    public LogAction()
    {}

    /**
     * Prepares the first display of the condition form, setting the choices according to the
     * caller's auditor status.
     */
    public ActionForward pushCondition(ActionMapping actionMapping, ActionForm
                                       actionForm, HttpServletRequest
                                       httpServletRequest,
                                       HttpServletResponse httpServletResponse)
        throws Exception
    {
        System.out.print("--------------------------------------PPPPPPPPPPP靠");
        String errorMsg = "";
        ActionForward actionForward = null;
        List userlist = new ArrayList();
        List departmentlist = new ArrayList();
        LogQueryForm myForm = (LogQueryForm)actionForm;

        String deptId = "";

    // Auditor mode needs the request parameter and also the session-based check below.
    String auditor = httpServletRequest.getParameter("auditor");
       deptId = myForm.getDeptId();

        try
        {
            // Because of the short-circuit order, isAuditor is called only when the parameter is
            // valid and equals "yes" in any letter case.
            if (StringUtil.isValid(auditor) &&
                auditor.equalsIgnoreCase("yes") &&
                GetLoginUserInfo.isAuditor(httpServletRequest))
            {
                // The "auditor" attribute lets the condition page know it is in auditor mode.
                httpServletRequest.setAttribute("auditor", "yes");
                userlist =this.dao.getUsersofDept(deptId);
                departmentlist = this.dao.getDepartmentList();
            }
            else
            {
                // A non-auditor's department and user are forced to the session values, so any
                // selection arriving in the form is overwritten.
                myForm.setDeptId(GetLoginUserInfo.
                                 getDeptIdFromSession(httpServletRequest));
                myForm.setUserId(GetLoginUserInfo.
                                 getUserIdFromSession(httpServletRequest));

            }
            // Both lists are set on each path, so a non-auditor gets two empty lists.
            myForm.setUserList(userlist);
            myForm.setDeptList(departmentlist);
            actionForward = actionMapping.findForward("condition");

        }
        catch (RuntimeException e)
        {
            // Only runtime exceptions are turned into the error page; checked exceptions leave the
            // method through its throws clause.
            actionForward = actionMapping.findForward("error");
            errorMsg = "未知错误！";
        }
        finally
        {
            // The message is stored in every case and is empty unless the catch block ran.
            httpServletRequest.setAttribute("message", errorMsg);
        }
        return actionForward;
    }

    /**
     * Reloads the user list after a department change. Unlike pushCondition, it does nothing to
     * the form for a non-auditor, so the form keeps the values it arrived with.
     */
    public ActionForward updateUser(ActionMapping actionMapping, ActionForm
                                    actionForm, HttpServletRequest
                                    httpServletRequest,
                                    HttpServletResponse httpServletResponse)
        throws Exception
    {
        ActionForward actionForward = null;
        List userlist = new ArrayList();
        List departmentlist = new ArrayList();
        LogQueryForm myForm = (LogQueryForm)actionForm;
        String auditor = httpServletRequest.getParameter("auditor");

        String deptId = "";

        String errorMsg = "";
        deptId = myForm.getDeptId();

        try
        {
             if (StringUtil.isValid(auditor) &&
                auditor.equalsIgnoreCase("yes") &&
                GetLoginUserInfo.isAuditor(httpServletRequest))
            {
                httpServletRequest.setAttribute("auditor","yes");
                // Users are looked up for the department id the form submitted.
                userlist =this.dao.getUsersofDept(deptId);
                departmentlist = this.dao.getDepartmentList();
                myForm.setUserList(userlist);
                myForm.setDeptList(departmentlist);
                myForm.setDeptId(deptId);
            }
            actionForward = actionMapping.findForward("condition");

        }
        catch (RuntimeException e)
        {
            actionForward = actionMapping.findForward("error");
            errorMsg = "未知错误！";
        }
        finally
        {
            httpServletRequest.setAttribute("message",errorMsg);
        }
        return actionForward;
    }

}
