/*
 * Gives static read-only queries for T0100OperationCode through one shared Finder: filtered lists,
 * paged lists, lookup by key and record counts. Each method passes the entity class and a
 * condition string to Finder, with an empty order where one is taken. On any exception it logs the
 * condition or id and throws it again wrapped in FindException. No DAO initialize step is called
 * here.
 */
package com.brivatix.ywcx.data.t0100.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t0100.T0100OperationCode;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 查询T0100OperationCode的实现类
 */

public class T0100OperationCodeSearcher {
  private static final Logger logger = Logger.getLogger(
      T0100OperationCodeSearcher.class);
  private static Finder finder = new Finder();

  /**
   * 根据用户指定的过滤条件从查询模板中T0100OperationCode数据表中得到相应的T0100OperationCode列表　
   * @param  queryCondition 过滤条件参数　
   * @return List T0100OperationCode数据过滤列表
   */
  public static List findT0100OperationCodeByCondition(String
      queryCondition) throws FindException {
    List list = new ArrayList();
    try {
      // The order argument is always empty, so callers cannot ask for a sort here. The ArrayList
      // made above is replaced by whatever Finder returns.
      list = finder.find(T0100OperationCode.class, queryCondition, "");
    }
    catch (Exception e) {
      logger.error("错误发生在:findT0100OperationCodeByCondition(queryCondition = " +
                   queryCondition + ")", e);
      throw new FindException(e);
    }
    return list;
  }
  /**
   * 根据用户指定的过滤条件从查询模板中T0100OperationCode数据表中得到相应的T0100OperationCode列表　
   * @param  queryCondition 过滤条件参数　
   * @param pageNo 当前页
   * @param pageSize 每页记录数
   * @return List T0100OperationCode数据过滤列表
   */
  public static List findT0100OperationCodeByCondition(String
      queryCondition,int pageNo,int pageSize) throws FindException {
    List list = new ArrayList();
    try {
      // pageNo and pageSize are passed on without checks, so Finder decides which page number
      // comes first and how sizes are limited.
      list = finder.find(T0100OperationCode.class,queryCondition,"",pageNo,pageSize);
    }
    catch (Exception e) {
      logger.error("错误发生在:findT0100OperationCodeByCondition(queryCondition = " +
                   queryCondition + ")", e);
      throw new FindException(e);
    }
    return list;
  }
  /**
   * 根据记录主键查询T0100OperationCode对象
   * @param  id
   * @return T0100OperationCode对象，未找到时为null
   */

  public static T0100OperationCode findT0100OperationCodeByPK(String id) throws
      FindException {
    T0100OperationCode t0100OperationCode = null;
    StringBuffer hqlClause = new StringBuffer("where item.");
    // Only the where part is built here, with spaces around the equals sign, and the id is
    // formatted by StringUtil.quoteString.
    hqlClause.append(T0100OperationCode.PROP_ID).append(" = ").append(StringUtil.quoteString(id));
    try {
        List list = finder.find(T0100OperationCode.class,
                                hqlClause.toString(), "");
        // Only the first row is used; when nothing matches, the result stays null.
        if (list != null && !list.isEmpty()) {
          t0100OperationCode = (T0100OperationCode) list.get(0);
        }
    }
    catch (Exception e) {
      logger.error("错误发生在:find{class.ValueObjectClassName}ByPK(id = " + id + ")",
                   e);
      throw new FindException(e);
    }

    return t0100OperationCode;
  }

  /**
   * 根据用户指定的过滤条件,查询符合条件的记录总数
   * @param  queryCondition 过滤条件参数　
   * @return 符合条件的记录总数.
   */
  public static int getQueryCount(String queryCondition) throws FindException {
    int returnValue = 0;
    try {
      // Unlike the count in T0100OperationCodeCtrl, failures here are logged and wrapped in
      // FindException.
      returnValue = finder.getCount(T0100OperationCode.class, queryCondition);
    }
    catch (Exception e) {
      logger.error("错误发生在:getQueryCount(queryCondition = " + queryCondition + ")",
                   e);
      throw new FindException(e);
    }

    return returnValue;
  }
}
