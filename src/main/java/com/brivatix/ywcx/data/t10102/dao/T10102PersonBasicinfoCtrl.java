/*
 * Performs inserts, updates, deletes and HQL queries for person records through one static dao
 * shared by every caller. Each public method first reaches initialize, which configures the dao
 * from the Hibernate settings once. Hibernate errors are logged and rethrown as the matching
 * insert, update, delete or find exception. Lookup by key and delete by key are built on the
 * general filter query, so all reads go through one HQL prefix.
 */
package com.brivatix.ywcx.data.t10102.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10102.T10102PersonBasicinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

/**
 * <p>Title: 人员基本信息</p>
 */
public class T10102PersonBasicinfoCtrl {

  private final static Logger logger = Logger.getLogger(
      T10102PersonBasicinfoCtrl.class);
  /**
   * Created in the static block but configured only when initialize succeeds; shared by all calls.
   */
  private static IDao dao;
  private static boolean initialized;

  static {
    dao = new SimpleDao();
    initialized = false;
  }

  private static void initialize() {
    if (initialized)
      return;
    // If configuration fails, the error is only logged and initialized stays false, so the next
    // public call tries again.
    try {
      dao.initialize(HibernateConfig.getConfig());
      initialized = true;
    }
    catch (InitializationException ex) {
      logger.error("initialize() - 初始化Hibernate时发生错误！", ex);
    }
  }

  // 添加记录
  public static void addT10102PersonBasicinfo(T10102PersonBasicinfo
                                          t10102PersonBasicinfo) throws
      InsertException {

    initialize();
    try {
      dao.insert(t10102PersonBasicinfo);
    }
    catch (HibernateException e) {
      logger.error("错误发生在： addT10102PersonBasicinfo()", e);
      throw new InsertException(e);
    }
  }

  // 修改记录
  public static void updateT10102PersonBasicinfo(T10102PersonBasicinfo
                                             t10102PersonBasicinfo) throws
      UpdateException {

    initialize();
    try {
      dao.update(t10102PersonBasicinfo);
    }
    catch (HibernateException e) {
      logger.error("错误发生在： updateT10102PersonBasicinfo()", e);
      throw new UpdateException(e);
    }
  }

  // 删除记录
  public static void deleteT10102PersonBasicinfo(T10102PersonBasicinfo
                                             t10102PersonBasicinfo) throws
      DeleteException {

    initialize();
    try {
      dao.delete(t10102PersonBasicinfo);
    }
    catch (HibernateException e) {
      logger.error("错误发生在： deleteT10102PersonBasicinfo()", e);
      throw new DeleteException(e);
    }
  }

  // 删除主键为PK的记录 PK:主键
  public static void deleteT10102PersonBasicinfoByPK(String id) throws
      DeleteException {

    initialize();
    try {
      // Loads the record first, then deletes that instance. A lookup failure is wrapped as a
      // DeleteException, so callers see one exception type.
      dao.delete(getT10102PersonBasicinfoByPK(id));
    }
    catch (HibernateException e) {
      logger.error("错误发生在： deleteT10102PersonBasicinfoByPK(id = " +
                   id + ")", e);
      throw new DeleteException(e);
    }
    catch (FindException ex) {
      throw new DeleteException(ex);
    }
  }

  // 获得指定filter条件的实例的记录 filter:hql查询语句
  public static List getT10102PersonBasicinfo(String filter, String order) throws
      FindException {

    initialize();
    List t10102PersonBasicinfoList = new ArrayList();
    // A null order becomes empty so it is not appended as the text null.
    if (order == null) {
      order = "";
    }
    // Filter and order are appended without separators, so each must bring its own keyword and
    // spacing. With filter "where item.Id='x'" and empty order, the query is from
    // T10102PersonBasicinfo as item where item.Id='x'.
    String hqlClause = "from T10102PersonBasicinfo as item " + filter + order;
    try {
      t10102PersonBasicinfoList = dao.find(hqlClause);
    }
    catch (HibernateException e) {
      logger.error("错误发生在： getT10102PersonBasicinfo(filter = " + filter +
                   ")", e);
      throw new FindException(e);
    }
    return t10102PersonBasicinfoList;

  }

  // 获得主键值为PK的实例的记录 PK:主键
  public static T10102PersonBasicinfo getT10102PersonBasicinfoByPK(String id) throws
      FindException {

    T10102PersonBasicinfo t10102PersonBasicinfo = null;
    // Builds a where clause comparing the Id property to the id quoted by StringUtil; initialize
    // is reached through the query method called next.
    String filter = "where item." + com.brivatix.ywcx.data.t10102.
        T10102PersonBasicinfo.PROP_ID + "=" + StringUtil.quoteString(id);
    List list = getT10102PersonBasicinfo(filter, "");
    // Returns the first match, or null when nothing matches.
    if (list != null && !list.isEmpty()) {
      t10102PersonBasicinfo = (T10102PersonBasicinfo) list.get(0);
    }
    return t10102PersonBasicinfo;
  }

  // 获得指定filter下的查询结果的总数 filter:查询条件
  public static int getQueryCount(String filter) throws FindException {
    initialize();
    int count = 0;
    try {
      // The dao's count comes back as a Long and is narrowed to int through intValue.
      count = (new Long(dao.getCount(T10102PersonBasicinfo.class, filter))).
          intValue();
    }
    catch (HibernateException e) {
      logger.error("错误发生在：getQueryCount(filter = " + filter + ")",
                   e);
      throw new FindException(e);
    }
    return count;
  }
}
