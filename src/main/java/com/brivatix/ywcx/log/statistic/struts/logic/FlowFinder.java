/*
 * Builds and runs filtered queries over DataUsageStatistic records through one HibernateFinder,
 * which the constructor binds to that persistent object name. getLogCount and getLogList each
 * clear the finder's filters, then add equality filters for any valid user and department id and
 * strict bounds on the operate date, so each call's filters stand on their own. The page number
 * and size given to the setters stay on the finder and govern getLogList when it asks for a paged
 * result.
 */
package com.brivatix.ywcx.log.statistic.struts.logic;

import com.brivatix.tools.hibernate.finder.HibernateFinder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.chengxin.statistic.DataUsageStatistic;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class FlowFinder {

  private static final Logger logger = Logger.getLogger(FlowFinder.class);

  /**
   * The m_ fields keep the last values passed to the setters; the page values are also forwarded
   * to the finder.
   */
  private int m_pageNo = 0;
  private int m_pageSize = 0;
  private String m_startDate = null;
  private String m_endDate = null;
  private String m_dateClause = "";
  private HibernateFinder finder = null;

  public FlowFinder() {
    finder = new HibernateFinder();
    finder.setPoName("DataUsageStatistic");
  }

  /**
   * getLogList
   *
   * @param deptId String
   * @param userId String
   * @param startDate String
   * @param endDate String
   * @param pageFlag int
   * @return List
   */
  public List getLogList(String deptId, String userId, String startDate,
                         String endDate, int pageFlag) {
    List list = new ArrayList();
    // Reset first, since the same finder serves every call of both methods.
    finder.clearFilter();

    if (StringUtil.isValid(userId)) {
      finder.setAndFilter(DataUsageStatistic.PROP_USER_ID,
                          StringUtil.quoteString(userId), "=");
    }
    if (StringUtil.isValid(deptId)) {
      finder.setAndFilter(DataUsageStatistic.PROP_DEPARTMENT_ID,
                          StringUtil.quoteString(deptId), "=");
    }
    // Both date bounds are strict, so a record dated exactly at startDate or endDate is left out;
    // the action's own HQL uses >= and <= instead.
    finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE,
                        StringUtil.quoteString(startDate), ">");
    finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE,
                        StringUtil.quoteString(endDate), "<");

    // 设置排序条件
    finder.setOrderCondition(DataUsageStatistic.PROP_DEPARTMENT_ID);
    finder.setOrderCondition(DataUsageStatistic.PROP_USER_ID);

    // A pageFlag of 1 fetches only the page set through setPageNo and setPageSize; any other value
    // fetches every match.
    if (pageFlag == 1) {
      list = finder.findVOsPage();
    }
    else {
      list = finder.findVOs();
    }

    return list;
  }

  /**
   * getLogCount
   *
   * @return int
   */
  public int getLogCount(String deptId, String userId, String startDate,
                         String endDate) {
    int count = 0;
    finder.clearFilter();

    if (StringUtil.isValid(userId)) {
      finder.setAndFilter(DataUsageStatistic.PROP_USER_ID,
                          StringUtil.quoteString(userId), "=");
    }
    if (StringUtil.isValid(deptId)) {
      finder.setAndFilter(DataUsageStatistic.PROP_DEPARTMENT_ID,
                          StringUtil.quoteString(deptId), "=");
    }

    finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE,
                        StringUtil.quoteString(startDate), ">");
    finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE,
                        StringUtil.quoteString(endDate), "<");
    // Uses the same filters as getLogList but no ordering, so it counts what an unpaged getLogList
    // with the same arguments returns.
    count = finder.getVOCount();

    return count;
  }



  /**
   * setEndDate
   *
   * @param date String
   */
  public void setEndDate(String date) {
    // Trims the value; a null date throws NullPointerException.
    m_endDate = date.trim();
  }

  /**
   * setPageNo
   *
   * @param pageNo int
   */
  public void setPageNo(int pageNo) {
    m_pageNo = pageNo;
    // Forwarded to the finder, where findVOsPage in getLogList reads it.
    finder.setPageNo(pageNo);
  }

  /**
   * setStartDate
   *
   * @param date String
   */
  public void setStartDate(String date) {
    m_startDate = date.trim();
  }

  /**
   * setPageSize
   *
   * @param pageSize int
   */
  public void setPageSize(int pageSize) {
    m_pageSize = pageSize;
    finder.setPageSize(pageSize);
  }
}
