/*
 * Performs insert, update, delete, lookup and count of T10304PatentInfo records through one shared
 * static SimpleDao. Every public entry point first runs initialize(), either directly or through
 * getT10304PatentInfo, and that configures the DAO from HibernateConfig once. A failed
 * initialization is only logged and leaves the flag false, so the next call tries again. Key
 * lookups build an HQL where-clause and reuse the list query, and deletion by key chains that
 * lookup into a delete. HibernateException is logged and rethrown wrapped in the matching checked
 * exception type.
 */
package com.brivatix.ywcx.data.t10304.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10304.T10304PatentInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

public class T10304PatentInfoCtrl {
  private final static Logger logger = Logger.getLogger(T10304PatentInfoCtrl.class);
  private static IDao dao = new SimpleDao();
  /**
   * Set to true only after dao.initialize succeeds; it is static, so all callers share it.
   */
  private static boolean initialized = false;
  private static void initialize() {
    if (initialized) return;
    else {
      try {
	      dao.initialize(HibernateConfig.getConfig());
        initialized = true;
      } catch (InitializationException e) {
        logger.error("initialize() - 初始化Hibernate时发生错误！", e);
      }
    }
  }

	/**
	 * 新增
	 * @param entity
	 * @throws InsertException
	 */
  public static void addT10304PatentInfo(T10304PatentInfo entity) throws InsertException {
    initialize();
    try {
      dao.insert(entity);
    } catch (HibernateException e) {
      logger.error("错误发生在： addT10304PatentInfo()", e);
      // Callers see only InsertException here; update and delete below follow the same
      // log-then-wrap pattern with their own exception types.
      throw new InsertException(e);
    }
  }

	/**
	 * 更新
	 * @param entity
	 * @throws UpdateException
	 */
  public static void updateT10304PatentInfo(T10304PatentInfo entity) throws UpdateException{
    initialize();
    try {
      dao.update(entity);
    } catch (HibernateException e) {
      logger.error("错误发生在： updateT10304PatentInfo()", e);
      throw new UpdateException(e);
    }
  }

	/**
	 * 删除
	 * @param entity
	 * @throws DeleteException
	 */
  public static void deleteT10304PatentInfo(T10304PatentInfo entity) throws DeleteException {
    initialize();
    try {
      dao.delete(entity);
    } catch (HibernateException e) {
      logger.error("错误发生在： deleteT10304PatentInfo()", e);
      throw new DeleteException(e);
    }
  }

  public static void deleteT10304PatentInfoByPK(String id) throws DeleteException {
    initialize();
    try {
		  // A FindException from this lookup is rethrown as DeleteException below. The entity
		  // found is passed to dao.delete exactly as returned, including null when no row has that
		  // key.
		  T10304PatentInfo entity = T10304PatentInfoCtrl.getT10304PatentInfoByPK(id);
      dao.delete(entity);
    } catch (HibernateException e) {
      logger.error("错误发生在： deleteT10304PatentInfoByPK(id = " + id + ")", e);
      throw new DeleteException(e);
    } catch (FindException e1) {
      throw new DeleteException(e1);
    }
  }
	/**
	 * 获得对象列表
	 * @param filter
	 * @param order
	 * @return List
	 * @throws FindException
	 */
  public static List getT10304PatentInfo(String filter, String order) throws FindException {
    initialize();
    List qlist = new ArrayList();
    // Only order is defaulted; filter is appended verbatim, so it must be a complete clause that
    // refers to the alias item.
    if (order == null) order = "";
    StringBuffer hql = new StringBuffer();
    hql.append("from ");
    hql.append("T10304PatentInfo");
    hql.append(" as item ");
    // No space is inserted between filter and order. For example, filter "where item.Id='7'" with
    // order "" gives "from T10304PatentInfo as item where item.Id='7'".
    hql.append(filter).append(order);
    String hqlQuery = hql.toString();
    try {
      qlist = dao.find(hqlQuery);
    } catch (HibernateException e) {
      logger.error("错误发生在： getT10304PatentInfo(filter = " + filter + ")", e);
      throw new FindException(e);
    }
    return qlist;
  }

	/**
	 * 按照主键进行查询
	 * @param id
	 * @return
	 * @throws FindException
	 */
  public static T10304PatentInfo getT10304PatentInfoByPK(java.lang.String id) throws FindException {
    T10304PatentInfo entity = null;
    StringBuffer filter = new StringBuffer();
    // The id is passed through StringUtil.quoteString before being spliced after "where item.Id=",
    // using the Id property name from PROP_ID.
    filter.append("where item.").append(T10304PatentInfo.PROP_ID).append("=").append(StringUtil.quoteString(id));
    List itemlist = getT10304PatentInfo(filter.toString(), "");
    // Only the first row is returned, and the result is null when the list is null or empty.
    if (itemlist != null && !itemlist.isEmpty()) entity = (T10304PatentInfo) itemlist.get(0);
    return entity;
  }

  /**
   * 进行求合计
   * @param filter
   * @return
   * @throws FindException
   */
  public static int getQueryCount(String filter) throws FindException {
    initialize();
    int count = 0;
    try {
      // The DAO count is wrapped in a Long and narrowed with intValue(), so the result is limited
      // to the int range.
      count = new Long(dao.getCount(T10304PatentInfo.class, filter)).intValue();
    } catch (HibernateException e) {
      logger.error("错误发生在：getQueryCount(filter = " + filter + ")", e);
      throw new FindException(e);
    }
    return count;
  }
}
