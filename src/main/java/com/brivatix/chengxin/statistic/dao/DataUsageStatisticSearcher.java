/*
 * Read-only query helper for data usage statistic records, built on a shared Finder instance. Some
 * methods take a complete HQL string; others take a condition that Finder combines with the
 * DataUsageStatistic class. Each kind has a paged variant that takes a page number and size. Every
 * method catches any Exception, logs it with its input and rethrows it as FindException. Unlike
 * DataUsageStatisticCtrl, nothing here initializes a DAO first.
 */
package com.brivatix.chengxin.statistic.dao;

import com.brivatix.chengxin.statistic.DataUsageStatistic;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * <p>标题: DataUsageStatisticSearcher类</p>
 * <p>描述: 数据使用情况统计</p>
 */
public class DataUsageStatisticSearcher {
  private static final Logger logger = Logger.getLogger(DataUsageStatisticSearcher.class);

  private static Finder finder = new Finder();


  /**
   * 该方法与findDataUsageStatisticByCondition差不多，只不过是采用传递Hibernate使用的hql语句来完成查询
   * 返回List类型查询结果
   *
   * @param hql Hibernate统一的hql查询语句
   * @throws FindException
   * @return List类型查询结果
   */
  public static List findDataUsageStatistic(String hql) throws FindException {
    // The initial empty list is overwritten by Finder's result, which is returned as is, even if
    // null.
    List list = new ArrayList();
    try {
      list = finder.find(hql);
    } catch (Exception ex) {
      logger.error("错误发生在:findDataUsageStatistic(hql = " + hql + ")", ex);
      throw new FindException(ex);
    }
    return list;
  }

  /**
   * 该方法与findDataUsageStatisticByCondition差不多，只不过是采用传递Hibernate使用的hql语句来完成查询
   * 返回List类型查询结果
   *
   * @param hql Hibernate统一的hql查询语句
   * @param pageNo 指定所需获取页号
   * @param pageSize 指定每页所包含的纪录数
   * @throws FindException
   * @return List类型查询结果
   */
  public static List findDataUsageStatistic(String hql, int pageNo, int pageSize) throws FindException {
    List list = new ArrayList();
    try {
      // pageNo and pageSize are handed to Finder unchanged; this class applies no bounds or
      // numbering base of its own.
      list = finder.find(hql, pageNo, pageSize);
    } catch (Exception ex) {
      logger.error("错误发生在:findDataUsageStatistic(hql = " + hql + ")", ex);
      throw new FindException(ex);
    }
    return list;
  }

  /**
   * 该方法返回查询结果的数量。
   * 它返回存在传递的hql条件下查询结果的总数。
   *
   * 本方法与findDataUsageStatistic(hql)方法配合使用，完成分页器的分页功能。
   *
   * @param query Hibernate统一的hql查询语句
   * @throws FindException
   * @return int
   */
  public static int getQueryCountByHQL(String query) throws FindException {
    List list = new ArrayList();
    int count = 0;
    try {
      // Counts by running the full query and taking the size of the returned list, so every
      // matching row is loaded. A FindException from that call is caught again here, logged a
      // second time and wrapped in another FindException.
      list = findDataUsageStatistic(query);
      count = list.size();
    } catch (Exception ex) {
      logger.error("错误发生在:getQueryCountByHQL(query = " + query + ")", ex);
      throw new FindException(ex);
    }
    return count;
  }

  /**
   * 按条件查询DataUsageStatistic
   *
   * @param queryCondition 查询条件
   * @throws FindException
   * @return List类型查询结果
   */
  public static List findDataUsageStatisticByCondition(String queryCondition) throws FindException {
    List list = new ArrayList();
    try {
      list = finder.find(DataUsageStatistic.class, queryCondition, "");
    } catch (Exception ex) {
      logger.error("错误发生在:findDataUsageStatisticByCondition(queryCondition = " + queryCondition + ")", ex);
      throw new FindException(ex);
    }
    return list;
  }

  /**
   * 按条件分页查询DataUsageStatistic
   *
   * @param queryCondition 查询条件
   * @param pageNo 指定所需获取页号
   * @param pageSize 指定每页所包含的纪录数
   * @throws FindException
   * @return List类型查询结果
   */
  public static List findDataUsageStatisticByCondition(String queryCondition, int pageNo, int pageSize) throws FindException {
    List list = new ArrayList();
    try {
      // Paged counterpart of the call above; pair it with getQueryCount on the same condition to
      // get the total a pager needs.
      list = finder.find(DataUsageStatistic.class, queryCondition, "", pageNo, pageSize);
    } catch (Exception ex) {
      logger.error("错误发生在:findDataUsageStatisticByCondition(queryCondition = " + queryCondition + ")", ex);
      throw new FindException(ex);
    }
    return list;
  }

 /**
  * 返回唯一对应主键对象
  *
  * @param id 主键ID
  * @throws FindException
  * @return DataUsageStatistic类型的值对象
  */
  public static DataUsageStatistic findDataUsageStatisticByPK(String id) throws FindException {
    DataUsageStatistic dataUsageStatistic = null;
    // Same key filter as in DataUsageStatisticCtrl, but with spaces around the equals sign;
    // returns null when nothing matches and the first row when several do.
    String hqlClause = "where item." + DataUsageStatistic.PROP_ID + " = "
                      + StringUtil.quoteString(id);

    try {
      List list = finder.find(DataUsageStatistic.class, hqlClause, "");
      if(list != null && !list.isEmpty())
        dataUsageStatistic =(DataUsageStatistic)list.get(0);
    } catch (Exception ex) {
      logger.error("错误发生在:find{class.ValueObjectClassName}ByPK(id = " + id + ")", ex);
      throw new FindException(ex);
    }
    return dataUsageStatistic;
  }


  /**
   * 按条件获得查询记录数
   *
   * @param queryCondition 查询条件
   * @throws FindException
   * @return int 查询记录数
   */
  public static int getQueryCount(String queryCondition) throws FindException {
    int count = 0;
    try {
      // Unlike getQueryCountByHQL, the count comes from Finder.getCount with the condition rather
      // than from loading the rows, and it is returned directly as an int.
      count = finder.getCount(DataUsageStatistic.class, queryCondition);
    } catch (Exception ex) {
      logger.error("错误发生在:getQueryCount(queryCondition = " + queryCondition + ")", ex);
      throw new FindException(ex);
    }
    return count;
  }


}
