/*
 * Dispatch action for picking users grouped by department. list loads departments and attaches
 * each one's users. deptUserSave treats submitted request parameter values as user ids and looks
 * up each one's sn. It keeps the chosen ids, their sns and a comma-joined sn string in the
 * session. Both user lookups build a condition on SysUser with single quotes doubled, and they
 * turn a FindException into a RuntimeException that the calling action method catches.
 */
package com.brivatix.chengxin.instantcommunion;

import com.brivatix.share.pmi.SysOulist;
import com.brivatix.share.pmi.SysUser;
import com.brivatix.share.pmi.dao.SysOulistSearcher;
import com.brivatix.share.pmi.dao.SysUserSearcher;
import com.brivatix.share.pmi.struts.form.SysOulistForm;
import com.brivatix.tools.hibernate.exception.FindException;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;

public class InstantCommunionAction
        extends DispatchAction {
    private static final Logger logger = Logger.getLogger(
            InstantCommunionAction.class);

    public InstantCommunionAction() {
        super();
    }

    public ActionForward list(ActionMapping mapping, ActionForm form,
                              HttpServletRequest request,
                              HttpServletResponse response) {
        System.out.println("cominput list");
        ActionForward forward = null;
        int count = 0;
        String condition = "";
        List list = new ArrayList();
        List userList = null;
        try {
            //取部门ID号 用于标识用户
            list = SysOulistSearcher.findSysOulistByCondition(condition);
            SysOulist sysOuList = null;
            for (int i = 0; i < list.size(); i++) {
                sysOuList = (SysOulist)list.get(i);
                String deptID = sysOuList.getId();
                // A FindException inside getUserList arrives here as a RuntimeException and is
                // caught below, sending the request to failure.
                userList = getUserList(deptID);
                sysOuList.setSysUser(userList);
            }
            SysOulist sysOuList2 = new SysOulist();
            System.out.println("");
            forward = mapping.findForward("list");
        }

        catch (Exception e) {
            e.printStackTrace();
            forward = mapping.findForward("failure");
        }
        // Set on both paths, so after a failure the view may see departments only partly filled
        // with users.
        request.setAttribute("list", list);
        System.out.println("list ok");
        return forward;
    }

    private List getUserList(String deptID) {
        System.out.println("cominput getUserList");
        List userList = null;
        String queryClause = "";
        // quotes are doubled so the department id cannot end the string literal
        queryClause = new StringBuffer(" where item.").append(SysUser.PROP_OU).
                      append(" = '").append(deptID == null ? null : deptID.replace("'", "''")).append("'").toString();
        try {
            userList = SysUserSearcher.findSysUserByCondition(queryClause);
        } catch (FindException e) {
            e.printStackTrace();
            // The checked exception leaves as an unchecked one and is caught by the Exception
            // handler in list.
            throw new RuntimeException(e);
        }
        System.out.println("ok");
        return userList;
    }

    /**
     * Looks up a user by SysUser.PROP_ID and returns the sn of the first match, or null when
     * nothing matches, which deptUserSave reads as "not a user id".
     */
    private String getUserList2(String cnID) {
        System.out.println("cominput getUserList");
        String sn = "";
        SysUser sysuser = new SysUser();
        List userList = null;
        String queryClause = "";
        // quotes are doubled so the request value cannot end the string literal
        queryClause = new StringBuffer(" where item.").append(SysUser.PROP_ID).
                      append(" = '").append(cnID == null ? null : cnID.replace("'", "''")).append("'").toString();
        try {
            userList = SysUserSearcher.findSysUserByCondition(queryClause);
            if (userList == null || userList.isEmpty()) {
                return null;
            }
            sysuser = (SysUser)userList.get(0);
            sn = sysuser.getSn();
        } catch (FindException e) {
            e.printStackTrace();
            // Caught in deptUserSave, which then forwards to failure with an error message.
            throw new RuntimeException(e);
        }
        System.out.println("ok");
        return sn;
    }

    public ActionForward deptUserSave(ActionMapping mapping, ActionForm form,
                                      HttpServletRequest request,
                                      HttpServletResponse response) {
        System.out.println("欢迎进入deptUserSave");
        ActionForward forward = null;
        //用户标识
        HttpSession session = request.getSession();
        // The cast runs before the try block, so a form of another type throws instead of
        // forwarding to failure.
        SysOulistForm sysoulistfrom = (SysOulistForm)form;
        SysOulist sysOuList = new SysOulist();
        //错误信息设置
        ActionMessages messages = new ActionMessages();
        ActionMessage msg = null;

        List userList = new ArrayList();
        List usersnlist = new ArrayList();
        String tempusersn = "";
        int userflag = 0;
        String usernames = "";
        try {
            Enumeration menuNames = request.getParameterNames();
            // Every request parameter is scanned, not one named field. Each non-empty value whose
            // trimmed name is longer than one character and is not dispatch is tried as a user id.
            while (menuNames.hasMoreElements()) {
                String menuName = (String)menuNames.nextElement();
                String[] menuValue = request.getParameterValues(menuName);

                for (int i = 0; i < menuValue.length; i++) {
                    String menuFullName = menuName.trim();
                    String menuValueTemp = menuValue[i].trim();
                    if (menuValueTemp == null || menuValueTemp.equals("")) {
                        continue;
                    }
                    // For example, a parameter named x is skipped whatever its value.
                    if (menuFullName.length() <= 1) {
                        continue;
                    }
                    if (menuFullName.equalsIgnoreCase("dispatch")) {
                        continue;
                    }
                    System.out.println(new StringBuffer("选中元素的名称：").append(
                            menuValueTemp).toString());
                    tempusersn = "";
                    // Values that match no user return null and are dropped, so other form fields
                    // are filtered out by the lookup itself.
                    tempusersn = getUserList2(menuValueTemp);
                    if (tempusersn == null) {
                        continue;
                    }
                    userList.add(menuValueTemp);
                    usersnlist.add(tempusersn);
                    // The sns are joined with a trailing comma; for example, sns a and b give
                    // a,b,.
                    usernames = new StringBuffer(String.valueOf(usernames)).
                                append(tempusersn).append(",").toString();
                }
            }
            // userList and usersnlist stay aligned by index in parameter enumeration order. These
            // session entries are written only when the loop finishes, so after an exception the
            // earlier values remain.
            session.setAttribute("userList", userList); //用户ID
            session.setAttribute("usersnlist", usersnlist); //用户名称
            System.out.println(new StringBuffer("先中元素的数目：").append(userList.
                    size()).toString());
            session.setAttribute("saveuserflag", "saveuser"); //标识是否已经选择保存用户
            session.setAttribute("usernames", usernames); //用户名称
            // An empty argument is still attached, so the finally block has a message to add on
            // success.
            msg = new ActionMessage("messages.common", "");
            forward = mapping.findForward("savesuccess");
        } catch (Exception e) {
            msg = new ActionMessage("messages.common",
                                    "进行对象转换时发生错误！");
            e.printStackTrace();
            forward = mapping.findForward("failure");
        } finally {
            // Runs on both paths, saving either the success message or the error message to the
            // request.
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        return forward;
    }
}
