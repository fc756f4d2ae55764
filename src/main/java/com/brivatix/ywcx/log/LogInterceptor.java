/*
 * Wraps Struts action calls as an AOP Alliance interceptor. The action runs, its returned
 * forward's name and path form a key, and LogConfigure is asked for a description of that
 * operation. Only when a non-empty description comes back does writeLog read the logged-in user
 * from the session and insert a DataUsageStatistic with a fresh UUID and the current time.
 */
package com.brivatix.ywcx.log;

import com.brivatix.chengxin.config.LogConfigure;
import com.brivatix.chengxin.statistic.DataUsageStatistic;
import com.brivatix.chengxin.statistic.dao.DataUsageStatisticCtrl;
import com.brivatix.share.GetLoginUserInfo;
import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.InsertException;

import java.util.Date;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.struts.action.ActionForward;

/**
 * 日志记录器
 * */
public class LogInterceptor implements MethodInterceptor
{
    private Logger logger = Logger.getLogger(this.getClass().getName());
    private LogConfigure logConfigure = null;

    public LogInterceptor()
    {

    }

    /**
     * 执行被拦截的方法，并在配置了日志说明时记录该操作.
     * 
     * @param invocation the method invocation joinpoint
     * @return the result of the call to proceed()
     * @throws Throwable if the interceptors or the 
     * target-object throws an exception.
     */
    public Object invoke(MethodInvocation invocation) throws Throwable
    {
        // Fetched again on every call, so this field holds whatever instance getInstance returns
        // for the current invocation.
        logConfigure = LogConfigure.getInstance();
        Object ret = null;
        // The action runs first, so if it throws, the exception propagates and nothing is logged.
        ret = invocation.proceed();
        ActionForward actionForward = (ActionForward) ret;
        // 打印输出返回值
        System.out.print(new StringBuffer("-----").append(ret).toString());
        String path = actionForward.getPath();
        String methodName = actionForward.getName();
        // The key is the forward name, a space, then the path; for example, name success and path
        // /list.jsp give "success /list.jsp", and a null name becomes the text "null".
        String info = logConfigure.getLogInfobyTarget(new StringBuffer(String
                .valueOf(methodName)).append(" ").append(path).toString());

        // Expects the servlet request as the intercepted method's third argument, as in Struts
        // execute(mapping, form, request, response).
        HttpServletRequest request = (HttpServletRequest) invocation
                .getArguments()[2];
        // Operations with no configured description are not recorded, but the action's result is
        // returned either way.
        if (info != null && !info.equals(""))
        {
            writeLog(methodName, request, info);
        }
        return ret;
    }

    /**
     * 将当前登录用户的操作记录写入数据使用统计
     * @param methodName ---action方法名
     * @param request  ---页面提交过来的请求对象
     * @param info  --- 表示某个操作的说明文字(配置文件中的相关说明)
     **/
    private void writeLog(String methodName, HttpServletRequest request,
            String info)
    {
        System.out.print("-------------------------------------------6");
        System.out
                .print(new StringBuffer(
                        "+++++++++++++++++++++++++++methodName+++++++++++++++++++++++++")
                        .append(methodName).toString());
        String deptId = GetLoginUserInfo.getDeptIdFromSession(request);
        String deptName = GetLoginUserInfo.getDeptNameFromSession(request);
        String userId = GetLoginUserInfo.getUserIdFromSession(request);
        String userName = GetLoginUserInfo.getUserNameFromSession(request);
        Date date = new Date();

        DataUsageStatistic dataUsageStatistic = new DataUsageStatistic();
        String uuid = UUIDFactory.getUUIDKeyGenerator().generateKey().toString();
        dataUsageStatistic.setId(uuid);
        dataUsageStatistic.setDepartmentId(deptId);
        dataUsageStatistic.setDepartmentName(deptName);
        dataUsageStatistic.setUserId(userId);
        dataUsageStatistic.setUserName(userName);
        dataUsageStatistic.setOperateDesc(info);
        dataUsageStatistic.setOperateDate(date);
        // A failed insert is printed and swallowed, so it never changes what the action returns.
        try
        {
            DataUsageStatisticCtrl.addDataUsageStatistic(dataUsageStatistic);
        }
        catch (InsertException e)
        {
            e.printStackTrace();
        }
    }

}
