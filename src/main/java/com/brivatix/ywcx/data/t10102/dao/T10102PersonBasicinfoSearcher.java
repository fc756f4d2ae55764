/*
 * Read-only queries for person records, run through one static Finder shared by all callers rather
 * than the Ctrl class's dao. Every method passes the entity class, a condition string and an empty
 * order to the finder. Any exception, checked or not, is logged and wrapped in a FindException.
 */
package com.brivatix.ywcx.data.t10102.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10102.T10102PersonBasicinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * <p>Title: 人员基本信息</p>
 *
 * <p>
 * 主要是针对查询而不能对业务数据进行操作 </p>
 */
public class T10102PersonBasicinfoSearcher {

  private final static Logger logger = Logger.getLogger(
      T10102PersonBasicinfoSearcher.class);
  private static Finder finder = new Finder();

  // 根据查询条件返回满足要求的T10102PersonBasicinfo 记录列表
  public static List findT10102PersonBasicinfoByCondition(String queryCondition) throws
      FindException {
    List list = new ArrayList();
    try {
      // An empty order string is passed, so no ordering is requested.
      list = finder.find(T10102PersonBasicinfo.class, queryCondition, "");
    }
    catch (Exception e) {
      logger.error("错误发生在:" + "findT10102PersonBasicinfoByCondition(queryCondition = " +
                   queryCondition + ")", e);
      throw new FindException(e);
    }
    return list;
  }

  // 根据分页信息查询T10102PersonBasicinfo 记录列表
  public static List findT10102PersonBasicinfoByCondition(String queryCondition, int pageNo,
      int pageSize) throws FindException {
    List list = new ArrayList();
    try {
      // Page number and size go straight to the finder; the one-argument overload above returns
      // all matches instead.
      list = finder.find(T10102PersonBasicinfo.class, queryCondition, "", pageNo, pageSize);
    }
    catch (Exception e) {
      logger.error("错误发生在:" + "findT10102PersonBasicinfoByCondition(queryCondition = " +
                   queryCondition + ")", e);
      throw new FindException(e);
    }
    return list;
  }

  // 根据主键查询T10102PersonBasicinfo 的记录
  public static T10102PersonBasicinfo findT10102PersonBasicinfoByPK(String id) throws
      FindException {

    T10102PersonBasicinfo t10102PersonBasicinfo = null;
    // Same key filter as the Ctrl class but with spaces around the equals sign. The first result
    // is returned, or null when none match.
    String hqlClause = "where item." + com.brivatix.ywcx.data.t10102.
        T10102PersonBasicinfo.PROP_ID + " = " + StringUtil.quoteString(id);
    try {
      List list = finder.find(T10102PersonBasicinfo.class, hqlClause, "");
      if (list != null && !list.isEmpty()) {
        t10102PersonBasicinfo = (T10102PersonBasicinfo) list.get(0);
      }
    }
    catch (Exception e) {
      logger.error("错误发生在:" + "find{class.ValueObjectClassName}ByPK(id = " +
                   id + ")", e);
      throw new FindException(e);
    }
    return t10102PersonBasicinfo;
  }

  // 返回满足查询条件的记录总数
  public static int getQueryCount(String queryCondition) throws FindException {
    int count = 0;
    try {
      // The condition is passed unchanged, so a caller pairing a count with a paged query should
      // give both the same condition.
      count = finder.getCount(T10102PersonBasicinfo.class, queryCondition);
    }
    catch (Exception e) {
      logger.error("错误发生在:" + "getQueryCount(queryCondition = " + queryCondition + ")", e);
      throw new FindException(e);
    }
    return count;
  }

}
