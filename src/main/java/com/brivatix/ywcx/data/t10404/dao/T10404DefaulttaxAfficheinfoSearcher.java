/*
 * Runs read-only queries over T10404DefaulttaxAfficheinfo records through one shared Finder: full
 * or paged lists by condition, a lookup by primary key, and a count of matches. Each method passes
 * the entity class and a condition string to the Finder. The list methods also pass an empty order
 * string. Any exception from the Finder is logged with the condition that caused it and rethrown
 * as FindException.
 */
package com.brivatix.ywcx.data.t10404.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10404.T10404DefaulttaxAfficheinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class T10404DefaulttaxAfficheinfoSearcher {

  private static final Logger logger = Logger.getLogger(T10404DefaulttaxAfficheinfoSearcher.class);
  /**
   * A single static Finder is shared by every method and every thread that calls this class.
   */
  private static Finder finder = new Finder();


  /**
   * 根据输入条件查询T10404DefaulttaxAfficheinfo表中的记录。
   * @param queryCondition
   * @return List
   * @exception FindException
   */
  public static List findT10404DefaulttaxAfficheinfoByCondition(String queryCondition) throws FindException {
    List list = new ArrayList();
    try {
    	// On success the empty list created above is replaced by the Finder's result. On failure
    	// the method throws, so that empty list is never returned.
    	list = finder.find(T10404DefaulttaxAfficheinfo.class, queryCondition, "");
    } catch (Exception e) {
      logger.error(new StringBuffer().append("错误发生在:findT10404DefaulttaxAfficheinfoByCondition(queryCondition = ").append(
		  queryCondition).append(")").toString(), e);
      throw new FindException(e);
    }
    return list;
  }

  /**
   * 根据输入条件查询T10404DefaulttaxAfficheinfo表中的记录。
   * @param queryCondition
   * @param pageNo
   * @param sizePerPage
   * @return
   * @throws FindException
   */
  public static List findT10404DefaulttaxAfficheinfoByCondition(String queryCondition,int pageNo,int sizePerPage) throws FindException {

    List list = new ArrayList();
    try {
    	// pageNo and sizePerPage go to the Finder unchanged. No range check happens here, so their
    	// numbering base and limits are whatever the Finder applies.
    	list = finder.find(T10404DefaulttaxAfficheinfo.class, queryCondition, "",pageNo,sizePerPage);
    } catch (Exception e) {
      logger.error(new StringBuffer().append("错误发生在:findT10404DefaulttaxAfficheinfoByCondition(queryCondition = ").append(
		  queryCondition).append(")").toString(), e);
      throw new FindException(e);
    }

    return list;
  }


  /**
   * 根据主键查询T10404DefaulttaxAfficheinfo表中的记录。
   *
   * @param id
   * @return
   * @exception FindException
   */

  public static T10404DefaulttaxAfficheinfo findT10404DefaulttaxAfficheinfoByPK(String id) throws FindException {
    T10404DefaulttaxAfficheinfo resultObject = null;
    List list = null;
    // Produces "where item.<PROP_ID> = <id>", with the id quoted by StringUtil.quoteString. The
    // entity class is passed to the Finder separately, so the condition carries only the WHERE
    // part.
    String hqlClause = new StringBuffer("where item.").append(T10404DefaulttaxAfficheinfo.PROP_ID)
                                                    .append(" = ").append(StringUtil.quoteString(id)).toString();
    try {
      list = finder.find(T10404DefaulttaxAfficheinfo.class, hqlClause, "");
      // A null or empty result leaves resultObject null. If several rows match the key, only the
      // first is returned.
      if ((list != null) && !list.isEmpty())
        resultObject = (T10404DefaulttaxAfficheinfo)list.get(0);
    } catch (Exception e) {
      logger.error(new StringBuffer().append("错误发生在:find{class.ValueObjectClassName}ByPK(id = ").append(id).append(")").toString(),
		   e);
      throw new FindException(e);
    }
    return resultObject;
  }

  /**
   * 获取满足查询条件的{本类的中文名称}的记录总数
   *
   * @param queryCondition
   * @return int
   * @exception FindException
   */

  public static int getQueryCount(String queryCondition) throws FindException {
    int totalCount = 0;
    try {
    	// Because Exception is caught broadly, runtime failures from the Finder also reach callers
    	// as FindException.
    	totalCount = finder.getCount(T10404DefaulttaxAfficheinfo.class, queryCondition);
    } catch (Exception e) {
      logger.error(new StringBuffer().append("错误发生在:getQueryCount(queryCondition = ").append(queryCondition).append(")").toString(),
		   e);
      throw new FindException(e);
    }
    return totalCount;
  }

}
