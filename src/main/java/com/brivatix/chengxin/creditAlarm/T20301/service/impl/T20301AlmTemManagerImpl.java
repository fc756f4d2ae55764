/*
 * Implements the alarm template service mostly by delegating to an injected template DAO, plus
 * helpers that look up SysUser records through SysUserSearcher, read a bean property by
 * reflection, and substitute substrings. sendcheck loads a user's waiting send records in three
 * groups, one per send mode, and writes each group's new state through its own injected
 * send-record DAO. A group whose DAO was never set is skipped. Every DAO field is filled only by a
 * setter, so wiring has to finish before any method runs.
 */
package com.brivatix.chengxin.creditAlarm.T20301.service.impl;

import com.brivatix.chengxin.common.service.BaseManager;
import com.brivatix.chengxin.creditAlarm.T20301.dao.T20301AlmTemDao;
import com.brivatix.chengxin.creditAlarm.T20301.model.T20301AlmTem;
import com.brivatix.chengxin.creditAlarm.T20301.service.T20301AlmTemManager;
import com.brivatix.chengxin.creditAlarm.T20302.dao.T20302AlmSedDao;
import com.brivatix.chengxin.creditAlarm.T20302.model.T20302AlmSed;
import com.brivatix.chengxin.pubtools.StringTools;
import com.brivatix.share.pmi.SysUser;
import com.brivatix.share.pmi.dao.SysUserSearcher;
import com.brivatix.tools.hibernate.exception.FindException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class T20301AlmTemManagerImpl extends     BaseManager
  implements T20301AlmTemManager
{
  /**
   * Template DAO. Both setT20301AlmTemDao and setDao assign it, so whichever runs last wins.
   */
  private T20301AlmTemDao dao;
  private T20302AlmSedDao t20302dao;
  private T20302AlmSedDao emaildao;
  private T20302AlmSedDao notedao;

  public void setT20301AlmTemDao(T20301AlmTemDao dao)
  {
    this.dao = dao;
  }

  public List getT20301AlmTems(String sql)
  {
    return this.dao.getT20301AlmTems(sql);
  }

  public T20301AlmTem getT20301AlmTem(String termId)
  {
    // termId must not be null: new String throws NullPointerException on a null argument.
    return this.dao.getT20301AlmTem(new String(termId));
  }

  public void saveT20301AlmTem(T20301AlmTem t20301AlmTem)
  {
    this.dao.saveT20301AlmTem(t20301AlmTem);
  }

  public void removeT20301AlmTem(String termId) {
    this.dao.removeT20301AlmTem(new String(termId));
  }

  public T20301AlmTemDao getDao()
  {
    return this.dao;
  }

  public void setDao(T20301AlmTemDao dao) {
    this.dao = dao;
  }

  public void alerT20301AlmTem(T20301AlmTem t20301AlmTem)
  {
    this.dao.alerT20301AlmTem(t20301AlmTem);
  }

  public List getCreditAppraiseIndex(String sql) {
    return this.dao.getCreditAppraiseIndex(sql);
  }

  /**
   * Each record found for userName in state 'wait' gets a new state. The mode '0' records become
   * "new", and the mode '1' and '2' records become "old". The result is true on every path.
   */
  public boolean sendcheck(String userName)
  {
    List znlist = new ArrayList();
    List emlist = new ArrayList();
    List dxlist = new ArrayList();
    T20302AlmSed t20302AlmSed = new T20302AlmSed();
    // sendMode is matched with a LIKE on a single digit, so a record with mode "01" lands in both
    // the '0' and the '1' lists. It is updated twice, and its final state is "old".
    String znsql = new StringBuffer()
    		.append("select item from T20302AlmSed item where item.inceptMan ='")
    		.append(escapeQuotes(userName))
    		.append("' ")
    		.append("and item.state = 'wait' and item.sendMode like '%0%'")
    		.toString();

    String emsql = new StringBuffer().append("select item from T20302AlmSed item where item.inceptMan ='").append(escapeQuotes(userName)).append("' ").append("and item.state = 'wait' and item.sendMode like '%1%'").toString();

    String dxsql = new StringBuffer().append("select item from T20302AlmSed item where item.inceptMan ='").append(escapeQuotes(userName)).append("' ").append("and item.state = 'wait' and item.sendMode like '%2%'").toString();

    // All three queries go through the template DAO, and the rows are then cast to T20302AlmSed.
    // Each query must therefore select T20302AlmSed entities.
    znlist = this.dao.getT20301AlmTems(znsql);
    emlist = this.dao.getT20301AlmTems(emsql);
    dxlist = this.dao.getT20301AlmTems(dxsql);
    // The '0' group is written through t20302dao, the '1' group through emaildao and the '2' group
    // through notedao.
    if ((znlist != null) && (znlist.size() > 0) && (this.t20302dao != null)) {
      for (int i = 0; i < znlist.size(); i++) {
        t20302AlmSed = (T20302AlmSed)znlist.get(i);
        t20302AlmSed.setState("new");
        this.t20302dao.alerT20302AlmSed(t20302AlmSed);
      }
    }
    if ((emlist != null) && (emlist.size() > 0) && (this.emaildao != null)) {
      for (int i = 0; i < emlist.size(); i++) {
        t20302AlmSed = (T20302AlmSed)emlist.get(i);
        t20302AlmSed.setState("old");
        this.emaildao.alerT20302AlmSed(t20302AlmSed);
      }
    }
    if ((dxlist != null) && (dxlist.size() > 0) && (this.notedao != null)) {
      for (int i = 0; i < dxlist.size(); i++) {
        t20302AlmSed = (T20302AlmSed)dxlist.get(i);
        t20302AlmSed.setState("old");
        this.notedao.alerT20302AlmSed(t20302AlmSed);
      }

      return true;
    }

    return true;
  }

  // Doubles single quotes so the value stays inside a quoted query literal.
  private String escapeQuotes(String value)
  {
    // A null value stays null, and StringBuffer.append then writes the text "null" into the query.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Returns the getter's result as a string, or an empty string when obj is null, when the getter
   * returns null, or when the reflective call fails. Failures are printed and not rethrown.
   */
  public String getFieldValue(String fieldName, Object _obj)
  {
    String filedValue = new String();

    String methodName = getMethodName(fieldName);
    Object obj = _obj;
    if (obj == null) {
      return filedValue;
    }
    try {
      Class cla = obj.getClass();
      // Only a public no-argument method is found, inherited ones included.
      Method method = cla.getMethod(methodName, null);
      Object filedValueObj = method.invoke(obj, null);
      if (filedValueObj != null)
        filedValue = filedValueObj.toString();
    }
    catch (SecurityException e)
    {
      e.printStackTrace();
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (InvocationTargetException e) {
      e.printStackTrace();
    }
    return filedValue;
  }

  private String getMethodName(String filedName)
  {
    // The getter name is "get" followed by StringTools.changeFileName applied to the field name.
    return new StringBuffer().append("get").append(StringTools.changeFileName(filedName)).toString();
  }

  public T20302AlmSedDao getEmaildao()
  {
    return this.emaildao;
  }

  public void setEmaildao(T20302AlmSedDao emaildao) {
    this.emaildao = emaildao;
  }

  public T20302AlmSedDao getNotedao() {
    return this.notedao;
  }

  public void setNotedao(T20302AlmSedDao notedao) {
    this.notedao = notedao;
  }

  public T20302AlmSedDao getT20302dao() {
    return this.t20302dao;
  }

  public void setT20302dao(T20302AlmSedDao dao) {
    this.t20302dao = dao;
  }

  public List getUserList(String deptID) {
    System.out.println("cominput getUserList");
    List userList = null;
    String queryClause = "";
    // Matches users whose SysUser.PROP_OU property equals deptID. The list is null if the search
    // throws FindException.
    queryClause = new StringBuffer().append(" where item.").append(SysUser.PROP_OU).append(" = '").append(escapeQuotes(deptID)).append("'").toString();

    try
    {
      userList = SysUserSearcher.findSysUserByCondition(queryClause);
    }
    catch (FindException e)
    {
      e.printStackTrace();
    }
    return userList;
  }

  public String getUserCnList(String cnID)
  {
    System.out.println("cominput getUserList");
    String sn = "";
    SysUser sysuser = new SysUser();
    List userList = null;
    String queryClause = "";
    queryClause = new StringBuffer().append(" where item.").append(SysUser.PROP_ID).append(" = '").append(escapeQuotes(cnID)).append("'").toString();

    try
    {
      // Only the first matching user is used. The result is an empty string when nothing matches
      // or the search fails.
      userList = SysUserSearcher.findSysUserByCondition(queryClause);
      if (userList.size() > 0) {
        sysuser = (SysUser)userList.get(0);
        sn = sysuser.getSn();
      }
    }
    catch (FindException e)
    {
      e.printStackTrace();
    }

    System.out.println("ok");
    return sn;
  }

  /**
   * Replaces every occurrence of strFrom, scanning left to right and never rescanning inserted
   * text. For example, replace("a-b-c", "-", "+") first moves "a+" into strDest, then "b+", and
   * finally appends the remaining "c" to give "a+b+c".
   */
  public String replace(String strSource, String strFrom, String strTo)
  {
    String strDest = "";
    int intFromLen = strFrom.length();
    int intPos;
    while ((intPos = strSource.indexOf(strFrom)) != -1) {
      strDest = new StringBuffer(String.valueOf(strDest)).append(strSource.substring(0, intPos)).toString();
      strDest = new StringBuffer(String.valueOf(strDest)).append(strTo).toString();
      strSource = strSource.substring(intPos + intFromLen);
    }
    strDest = new StringBuffer(String.valueOf(strDest)).append(strSource).toString();
    return strDest;
  }

  public Integer getCounts(String queryStr)
  {
      return this.dao.getCounts(queryStr);
  }
  /**
   * Passes pageNo and pageSize to the template DAO unchanged.
   */
  public List getList(String queryStr, int pageNo, int pageSize)
  {
    List list = new ArrayList();
    list = this.dao.getList(queryStr, pageNo, pageSize);
    return list;
  }
}
