/*
 * Holds the log query's inputs for Struts: user and department ids, a start and end date as
 * yyyy-MM-dd strings, a user-or-department choice, and lists of departments and users.
 * LogListAction reads the ids and dates from it, but for a request that is not an auditor's it
 * ignores these ids and uses the session's instead.
 */
package com.brivatix.ywcx.log.statistic.struts.form;

import com.brivatix.share.ConstantDEF;
import com.brivatix.tools.date.util.DateUtil;

import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class LogQueryForm
    extends ActionForm {
  private static final Logger logger = Logger.getLogger(LogQueryForm.class);

  private String userId = null;

  private String deptId = null;

  private String startDate = null;

  private String endDate = null;

  /**
   * Starts at ConstantDEF.USER; only the setter changes it.
   */
  private Integer userOrDept = ConstantDEF.USER;

  /**
   * Null until set; the getters return the same list object that was passed to the setter.
   */
  private List deptList = null;

  private List userList = null;

  /**
   * Both dates default to today in yyyy-MM-dd, so an untouched form queries a single day, and the
   * ids default to empty strings so that the trim calls in LogListAction do not meet null.
   */
  public LogQueryForm() {
    Date date = new Date(System.currentTimeMillis());
    startDate = DateUtil.formatDate(date, "yyyy-MM-dd");
    endDate = startDate;
    userId = "";
    deptId = "";
  }

  /**
   * Clears nothing, and Struts calls reset before filling the form. Any field absent from a
   * request therefore keeps its current value, or the constructor default on a new form.
   */
  @Override
public void reset(ActionMapping mapping, HttpServletRequest request) {

  }

  /**
   * Adds no checks of its own and returns whatever ActionForm's default validation gives.
   */
  @Override
public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
    return super.validate(mapping, request);
  }

  /**
   * getDeptId
   *
   * @return String
   */
  public String getDeptId() {
    return deptId;
  }

  /**
   * setDeptId
   *
   * @param _deptId String
   */
  public void setDeptId(String _deptId) {
    deptId = _deptId;
  }

  /**
   * getEndDate
   *
   * @return String
   */
  public String getEndDate() {
    return endDate;
  }

  /**
   * setEndDate
   *
   * @param _endDate String
   */
  public void setEndDate(String _endDate) {
    // No format check; LogListAction passes this straight to DateUtil.delayDate with the pattern
    // yyyy-MM-dd.
    endDate = _endDate;
  }

  /**
   * getStartDate
   *
   * @return String
   */
  public String getStartDate() {
    return startDate;
  }

  /**
   * setStartDate
   *
   * @param _startDate String
   */
  public void setStartDate(String _startDate) {
    startDate = _startDate;
  }

  /**
   * getUserId
   *
   * @return String
   */
  public String getUserId() {
    return userId;
  }

  /**
   * setUserId
   *
   * @param _userId String
   */
  public void setUserId(String _userId) {
    // Null is stored as given; LogListAction trims the id, so a null here sends an auditor's
    // request to the error forward.
    userId = _userId;
  }

  /**
   * getUserOrDept
   *
   * @return Integer
   */
  public Integer getUserOrDept() {
    return userOrDept;
  }

  /**
   * setUserOrDept
   *
   * @param _userOrDept Integer
   */
  public void setUserOrDept(Integer _userOrDept) {
    userOrDept = _userOrDept;
  }

  /**
   * getDeptList
   *
   * @return List
   */
  public List getDeptList() {
    return deptList;
  }

  /**
   * setDeptList
   *
   * @param _deptList List
   */
  public void setDeptList(List _deptList) {
    deptList = _deptList;
  }

  /**
   * getUserList
   *
   * @return List
   */
  public List getUserList() {
    return userList;
  }

  /**
   * setUserList
   *
   * @param _userList List
   */
  public void setUserList(List _userList) {
    userList = _userList;
  }
}
