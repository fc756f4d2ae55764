/*
 * Prepares the log query condition page through two dispatch methods. A caller gets department and
 * user lists only when the request parameter auditor is yes, in any letter case, and
 * GetLoginUserInfo confirms the logged-in user is an auditor. The user list is taken for the
 * department id already on the form. Otherwise pushCondition fixes the form's department and user
 * to the session values, while updateUser leaves the form as it is. Both forward to "condition",
 * switch to "error" on a RuntimeException, and always put a message attribute on the request.
 */
package com.brivatix.ywcx.log.statistic.struts.action;

import com.brivatix.share.GetLoginUserInfo;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.log.statistic.struts.form.LogQueryForm;
import com.brivatix.ywcx.log.statistic.struts.logic.FlowStatistic;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

public class LogAction extends DispatchAction
{
    private static final Logger logger = Logger.getLogger(LogAction.class);
    /**
     * One FlowStatistic instance per action object serves every request that object handles.
     */
    private FlowStatistic dao = new FlowStatistic();

    /**
     * 进入设置查询条件界面
     * @throws Exception
     */
    public ActionForward pushCondition(ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        ActionForward rv = null;
        List userList = new ArrayList();
        List deptList = new ArrayList();

        //auditor参数
        String opType = request.getParameter("auditor");
        LogQueryForm lf = (LogQueryForm) form;
        String deptId = "";
        deptId = lf.getDeptId();
        String message = ""; //消息
        try
        {
            // isValid guards the equalsIgnoreCase call, and the auditor check runs only after the
            // parameter matches.
            if (StringUtil.isValid(opType) && opType.equalsIgnoreCase("yes")
                && GetLoginUserInfo.isAuditor(request)) // auditor 条件满足时，取部门列表和用户列表
            {
                //auditor这个消息值是Request中传递过来的,审计权限取自登录用户的菜单授权.
                request.setAttribute("auditor", "yes");
                // Uses the department id already on the form, read before this branch.
                userList = dao.getUsersofDept(deptId); //取当前部门的用户列表
                deptList = dao.getDepartmentList(); //取部门列表
            }
            else // auditor 条件不满足时
            {
                //设置当前用户部门id为从Session中取入的值
                lf.setDeptId(GetLoginUserInfo.getDeptIdFromSession(request));
                //设置当前用户id为从Session中取入的值
                lf.setUserId(GetLoginUserInfo.getUserIdFromSession(request));
            }

            // Non-auditors reach here with both lists still empty, so the page gets empty lists
            // along with their session department and user.
            lf.setUserList(userList);
            lf.setDeptList(deptList);
            rv = mapping.findForward("condition");
        }
        catch (RuntimeException e)
        {
            // Only runtime errors are turned into the error forward; checked exceptions propagate
            // through the declared throws clause.
            rv = mapping.findForward("error");
            message = "未知错误！";
            logger.error("推出日志查询页面时发生错误！", e);
        }
        finally
        {
            // Runs on both paths, so the page always finds a message, empty on success.
            request.setAttribute("message", message);
        }

        return rv;
    }

    /**
     * 更新部门的用户列表
     * @throws Exception
     */
    public ActionForward updateUser(ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        ActionForward rv = null;

        //用户列表
        List userList = new ArrayList();
        List deptList = new ArrayList();
        LogQueryForm lf = (LogQueryForm) form;

        //auditor参数
        String opType = request.getParameter("auditor");
        String deptId = "";
        String message = ""; //消息
        deptId = lf.getDeptId();
        try
        {
            // Same gate as pushCondition, but a non-auditor gets no list or form change here, only
            // the condition forward.
            if (StringUtil.isValid(opType) && opType.equalsIgnoreCase("yes")
                && GetLoginUserInfo.isAuditor(request)) //更新用户列表
            {
                request.setAttribute("auditor", "yes");
                userList = dao.getUsersofDept(deptId); //取当前部门的用户列表
                deptList = dao.getDepartmentList(); //取部门列表
                lf.setUserList(userList);
                lf.setDeptList(deptList);
                lf.setDeptId(deptId);
            }

            rv = mapping.findForward("condition");
        }
        catch (RuntimeException e)
        {
            rv = mapping.findForward("error");
            message = "未知错误！";
            logger.error("更新用户列表时发生错误！", e);
        }
        finally
        {
            request.setAttribute("message", message);
        }

        return rv;
    }
}
