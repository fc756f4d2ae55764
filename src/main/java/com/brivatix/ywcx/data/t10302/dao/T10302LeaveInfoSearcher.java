/*
 * Static read-only queries for leave-info records that go through a shared Finder rather than the
 * Ctrl's dao, and with no initialize step. Each method passes T10302LeaveInfo.class, a condition
 * string and an empty third argument to the Finder. Any Exception thrown by the Finder is logged
 * with the condition or id and rethrown as FindException, so callers see a single checked type.
 */
package com.brivatix.ywcx.data.t10302.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10302.T10302LeaveInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class T10302LeaveInfoSearcher {
  private static final Logger logger = Logger.getLogger(T10302LeaveInfoSearcher.class);

  private static Finder finder = new Finder();

  /**
   * Find a list of T10302LeaveInfo instances with a single search optional parameter.
   */
  
  public static List findT10302LeaveInfoByCondition(String queryCondition) throws FindException{
  	// The empty list is replaced by the Finder's result; on failure an exception is thrown
  	// instead, so it is never returned as is.
  	List list = new ArrayList();
  	
  	try {
			list = finder.find(T10302LeaveInfo.class, queryCondition, "");
		} catch (Exception e) {
			logger.error("错误发生在:findT10302LeaveInfoByCondition(queryCondition = " + queryCondition + ")", e);
      throw new FindException(e);
		}

	  return list;
  }
  /**
   * Find a page of T10302LeaveInfo instances with a single search optional parameter.
   */
  
  public static List findT10302LeaveInfoByCondition(String queryCondition, int pageNo, int pageSize) throws FindException{
  	List list = new ArrayList();
  	
  	try {
			// pageNo and pageSize go to the Finder unchecked, so their base and valid range are
			// whatever the Finder accepts.
			list = finder.find(T10302LeaveInfo.class, queryCondition, "", pageNo,pageSize );
		} catch (Exception e) {
			logger.error("错误发生在:findT10302LeaveInfoByCondition(queryCondition = " + queryCondition + ")", e);
      throw new FindException(e);
		}

	  return list;
  }

  /**
   * Find a single T10302LeaveInfo instance using its simple primary key.
   * @return the matching T10302LeaveInfo instance, or null if no match is
   *         found.
   */
  
  public static T10302LeaveInfo findT10302LeaveInfoByPK(String id) throws FindException{
    T10302LeaveInfo t10302LeaveInfo = null;

    // This builds the same key filter as T10302LeaveInfoCtrl, except with spaces around "=".
    String hqlClause = new StringBuffer(
    "where item.").append(T10302LeaveInfo.PROP_ID).append(" = ").append(
    StringUtil.quoteString(id)).toString();

    try {
			List list = finder.find(T10302LeaveInfo.class, hqlClause, "");

	  // When the key matches no row, the method returns null; when several rows match, it returns
	  // the first.
	  if (list != null && !list.isEmpty()) 
	      t10302LeaveInfo = (T10302LeaveInfo)list.get(0);
		} catch (Exception e) {
			logger.error("错误发生在:find{class.ValueObjectClassName}ByPK(id = " + id + ")", e);
      throw new FindException(e);
		}

    

    return t10302LeaveInfo;
  }
  
  /**
   * 查询T10302LeaveInfo中的记录总数
   * 
   * @throws FindException
   */
  public static int getQueryCount(String queryCondition) throws FindException {
		int count = 0;
		try {
			// Finder.getCount already returns an int here, unlike the Ctrl's path, which narrows a
			// long.
			count = finder.getCount(T10302LeaveInfo.class,queryCondition);
		} catch (Exception e) {
			logger.error("错误发生在:getQueryCount(queryCondition = " + queryCondition + ")", e);
      throw new FindException(e);
		}
		return count;
	}
}
