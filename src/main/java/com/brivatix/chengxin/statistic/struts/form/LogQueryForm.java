/*
 * Holds the criteria of a usage-log query submitted through Struts: a department or user id, a
 * start and end date as text, a user-or-department choice, and the option lists for the page's
 * selectors. A new instance starts with both dates set to today in yyyy-MM-dd form and with empty
 * ids. reset keeps whatever values the bean already holds, and validate adds no checks of its own.
 */
package com.brivatix.chengxin.statistic.struts.form;

import com.brivatix.share.ConstantDEF;
import com.brivatix.tools.date.util.DateUtil;

import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class LogQueryForm extends ActionForm {

    /**
     * 根据部门查询
     */
    private String deptId = null;

    /**
     * 查询的起始日期
     */
    private String startDate = null;

    /**
     * 查询的结束日期
     */
    private String endDate = null;

    /**
     * 根据用户查询
     */
    private String userId = null;

    /**
     * Records whether the query is by user or by department. It starts as ConstantDEF.USER, and
     * its setter stores any Integer without checks, including null.
     */
    private Integer userOrDept = ConstantDEF.USER;
    /**
     * 部门列表数据
     */
    private List deptList = null;

    /**
     * 用户列表数据
     */
    private List userList = null;

    /**
     * endDate copies startDate, so a fresh form covers a single day: both fields hold the same
     * yyyy-MM-dd string.
     */
    public LogQueryForm() {
        Date date = new Date(System.currentTimeMillis());
        startDate = DateUtil.formatDate(date, "yyyy-MM-dd");
        endDate = startDate;
        userId = "";
        deptId = "";
    }

    /**
     * Reset bean properties to their default state, as needed.
     *
     * @param mapping   The mapping used to select this instance
     * @param request   The servlet request we are processing
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
    }

    /**
     * Returns ActionForm's result unchanged, which in Struts 1 is null, meaning no errors are
     * reported.
     */
    public ActionErrors validate(ActionMapping mapping,
                                 HttpServletRequest request) {
        return super.validate(mapping, request);
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getUserOrDept() {
        return userOrDept;
    }

    public void setUserOrDept(Integer userOrDept) {
        this.userOrDept = userOrDept;
    }

    public List getDeptList() {
        return deptList;
    }

    public void setDeptList(List deptList) {
        this.deptList = deptList;
    }

    public List getUserList() {
        return userList;
    }

    public void setUserList(List userList) {
        this.userList = userList;
    }
}
