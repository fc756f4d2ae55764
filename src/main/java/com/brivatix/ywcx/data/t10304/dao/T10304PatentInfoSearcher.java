/*
 * Reads T10304PatentInfo records through a shared static Finder. It offers unpaged and paged
 * condition searches, a primary-key lookup and a count. Unlike the DAO-backed controller, it runs
 * no initialization step of its own before querying. Each method catches any Exception, logs it
 * together with the condition or id, and rethrows it wrapped in FindException, so callers handle a
 * single checked type.
 */
package com.brivatix.ywcx.data.t10304.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10304.T10304PatentInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class T10304PatentInfoSearcher { 
	private final static Logger logger = Logger.getLogger(T10304PatentInfoSearcher.class);
	private static Finder finder = new Finder();
	/**
	 * 按条件检索
	 * @param queryCondition
	 * @return List
	 * @throws FindException
	 */
	public static List findT10304PatentInfoByCondition(String queryCondition) throws FindException {
		List list = new ArrayList();
		try {
		  list = finder.find(T10304PatentInfo.class, queryCondition, "");
		} catch(Exception e) {
			logger.error("错误发生在:findT10304PatentInfoByCondition(queryCondition = " + queryCondition + ")", e);
			throw new FindException(e);
		}
		return list;
	}

  /**
   * 按照查询条件查询记录
   * @param queryCondition 查询条件
   * @param pageNo 开始页
   * @param pageSize 每页记录数
   * @return
   * @throws FindException
   */
  public static List findT10304PatentInfoByCondition(String queryCondition, int pageNo, int pageSize) throws FindException {
    List list = new ArrayList();
    try {
      // pageNo and pageSize are forwarded unchanged; how they translate into rows is decided
      // inside Finder.
      list = finder.find(T10304PatentInfo.class, queryCondition, "", pageNo, pageSize);
    } catch(Exception e) {
      logger.error("错误发生在:findT10304PatentInfoByCondition(queryCondition = " + queryCondition + ")", e);
      throw new FindException(e);
    }
    return list;
  }

	/**
	 * 按主键检索
	 * @param id
	 * @return
	 * @throws FindException
	 */
	public static T10304PatentInfo findT10304PatentInfoByPK(java.lang.String id) throws FindException {
		T10304PatentInfo objT10304PatentInfo = null;
		List objList = null;

		StringBuffer hql = new StringBuffer();
		// Unlike the controller's key filter, this one puts spaces around the equals sign. Both
		// pass the id through StringUtil.quoteString.
		hql.append("where item.").append(T10304PatentInfo.PROP_ID).append(" = ").append(StringUtil.quoteString(id));
    try {
      objList = finder.find(T10304PatentInfo.class, hql.toString(), "");
      if (objList != null && !objList.isEmpty()) {
        // Only the first match is kept; the method returns null when the list is null or empty.
        objT10304PatentInfo = (T10304PatentInfo) objList.get(0);
      }
    } catch(Exception e) {
		  logger.error(new StringBuilder("错误发生在:find").append("{class.ValueObjectClassName}").append("ByPK(id = ").append(id).append(")").toString(), e);
		  throw new FindException(e);
		}
		return objT10304PatentInfo;
	}

  /**
   * 取得合计信息
   * @param queryCondition
   * @return
   * @throws FindException
   */
  public static int getQueryCount(String queryCondition) throws FindException {
    int queryCount = 0;
    try {
      // Finder's count is returned as an int directly, with no conversion step.
      queryCount = finder.getCount(T10304PatentInfo.class, queryCondition);
    } catch(Exception e) {
      logger.error("错误发生在:getQueryCount(queryCondition = " + queryCondition + ")", e);
      throw new FindException(e);
    }
    return queryCount;
  }
}
