/*
 * Static data-access helper that inserts, updates, deletes and queries data usage statistic
 * records through one shared SimpleDao. Each public method except the primary-key lookup first
 * calls initialize, which lazily binds the DAO once. The lookup by key runs through the filtered
 * query and so initializes indirectly. Hibernate failures are logged and rethrown as the matching
 * Insert, Update, Delete or Find exception.
 */
package com.brivatix.chengxin.statistic.dao;

import com.brivatix.chengxin.statistic.DataUsageStatistic;
import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

/**
 * <p>标题: DataUsageStatisticCtrl类</p>
 * <p>描述: 数据使用情况统计</p>
 */
public class DataUsageStatisticCtrl {
  private static final Logger logger = Logger.getLogger(DataUsageStatisticCtrl.class);

  private static IDao dao = new SimpleDao();


  /**
   * Binds the DAO to the session factory named SessionFactoryBySpring on the first successful
   * call; a failure is only logged, so the flag stays false and the next public call tries again.
   */
  private static void initialize() {
    if (initialized)
      return;
    try {
      dao.initialize("SessionFactoryBySpring");
      initialized = true;
    } catch (InitializationException e) {
      logger.error("initialize() - 初始化Hibernate时发生错误！", e);
    }
  }

  /**
   * 新增DataUsageStatistic
   * @param dataUsageStatistic DataUsageStatistic
   * @throws InsertException
   */
  public static void addDataUsageStatistic(DataUsageStatistic dataUsageStatistic) throws InsertException {
    initialize();
    try {
      dao.insert(dataUsageStatistic);
    } catch (HibernateException e) {
      logger.error("错误发生在： addDataUsageStatistic()", e);
      throw new InsertException(e);
    }
  }

  /**
   * 更新DataUsageStatistic
   * @param dataUsageStatistic DataUsageStatistic
   * @throws UpdateException
   */
  public static void updateDataUsageStatistic(DataUsageStatistic dataUsageStatistic) throws UpdateException {
    initialize();
    try {
      dao.update(dataUsageStatistic);
    } catch (HibernateException e) {
      logger.error("错误发生在： updateDataUsageStatistic()", e);
      throw new UpdateException(e);
    }
  }

  /**
   * 删除DataUsageStatistic
   * @param dataUsageStatistic DataUsageStatistic
   * @throws DeleteException
   */
  public static void deleteDataUsageStatistic(DataUsageStatistic dataUsageStatistic) throws DeleteException {
    initialize();
    try {
      dao.delete(dataUsageStatistic);
    } catch (HibernateException e) {
      logger.error("错误发生在： deleteDataUsageStatistic()", e);
      throw new DeleteException(e);
    }
  }

  /**
   * 根据ID删除DataUsageStatistic
   * @param id
   * @throws DeleteException
   */
  public static void deleteDataUsageStatisticByPK(String id) throws DeleteException {
    initialize();
    try {
      // Looks the record up first so that the DAO deletes the loaded entity; a FindException from
      // that lookup is rewrapped so callers see only DeleteException.
      dao.delete(getDataUsageStatisticByPK(id));
    } catch (HibernateException e) {
      logger.error("错误发生在： deleteDataUsageStatisticByPK(id = " + id + ")", e);
      throw new DeleteException(e);
    } catch (FindException ex) {
      throw new DeleteException(ex);
    }
  }

  /**
   * 根据条件获得DataUsageStatistic列表
   * @return List
   */
  public static List getDataUsageStatistic(String filter, String order) throws FindException {
    initialize();
    List dataUsageStatisticList = new ArrayList();
    try {
      // Only order is defaulted. Filter and order are appended with no separator, so order must
      // start with a space: filter "where item.id='7'" and order " order by item.id" give "from
      // DataUsageStatistic as item where item.id='7' order by item.id".
      if (order == null)
        order = "";
      dataUsageStatisticList = dao.find("from DataUsageStatistic as item " + filter + order);
    } catch (HibernateException e) {
      logger.error("错误发生在： getDataUsageStatistic(filter = " + filter + ")", e);
      throw new FindException(e);
    }
    return dataUsageStatisticList;
  }

  /**
   * 根据主键获得DataUsageStatistic
   * @param id
   * @return DataUsageStatistic
   */
  public static DataUsageStatistic getDataUsageStatisticByPK(String id) throws FindException {
    DataUsageStatistic dataUsageStatistic = null;
    // The id goes through StringUtil.quoteString and is compared with the inherited PROP_ID
    // property of alias item, the alias fixed by getDataUsageStatistic.
    String filter = "where item." + DataUsageStatistic.PROP_ID + "="
                    + StringUtil.quoteString(id);
    List list = getDataUsageStatistic(filter, "");
    // Returns null when no row matches and the first row when several do.
    if (list != null && !list.isEmpty())
      dataUsageStatistic = (DataUsageStatistic) list.get(0);
    return dataUsageStatistic;
  }

  /**
   * 根据条件获得满足条件的数量
   * @return int
   */
  public static int getQueryCount(String filter) throws FindException {
    initialize();
    int count = 0;
    try {
      // The DAO count is narrowed with intValue, so a count above Integer.MAX_VALUE would wrap to
      // a wrong int.
      count = new Long(dao.getCount(DataUsageStatistic.class, filter)).intValue();
    } catch (HibernateException e) {
      logger.error("错误发生在：getQueryCount(filter = " + filter + ")", e);
      throw new FindException(e);
    }
    return count;
  }

  /**
   * Declared after the methods but set during class initialisation, before any static method can
   * run, so it starts false.
   */
  private static boolean initialized = false;
}
