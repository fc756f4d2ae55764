/*
 * Read-only lookups for WarnEventSel go through one shared static Finder: by condition, by
 * condition with paging, by primary key and as a count. Each method catches any Exception from the
 * finder, logs it with the condition or id, and rethrows it as FindException. No initialization
 * step runs before these calls.
 */
package com.brivatix.chengxin.warnEventSel.dao;

import com.brivatix.chengxin.warnEventSel.model.WarnEventSel;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class WarnEventSelSearcher {
	/**
	* Log4j记录日志
	*/	
	private static final Logger logger = Logger.getLogger(WarnEventSelSearcher.class);
	
	/**
	* 控制者通过此对象访问查询实体
	*/
	private static Finder finder = new Finder();

	/**
	* 根据定制的查询条件,从数据库中获取WarnEventSel实例的集合
	* @param queryCondition
	* @return List
	* @throws FindException
	 */
	public static List findWarnEventSelByCondition(String queryCondition)
		throws FindException {
		List list = new ArrayList();
		try {
			// Every exception type is caught here, not only Hibernate ones, so all finder failures
			// reach the caller as FindException.
			list = finder.find(WarnEventSel.class, queryCondition, "");
		} catch (Exception e) {
			logger.error("错误发生在:findWarnEventSelByCondition(queryCondition = " + queryCondition + ")", e);
			throw new FindException(e);
		}
		return list;
	}
	
	/**
	* 根据定制的查询条件,分页从数据库中获取WarnEventSel实例的集合
	* @param queryCondition
	* @param pageNo
	* @param pageSize
	* @return List
	* @throws FindException
	 */
		public static List findWarnEventSelByCondition(String queryCondition, int pageNo, int pageSize) 
	throws FindException{
	List list = new ArrayList();
	try {
	// pageNo and pageSize are passed to Finder unchanged and are not checked here.
	list = finder.find(WarnEventSel.class, queryCondition, "", pageNo, pageSize);
	} catch (Exception e) {
	logger.error("错误发生在:findWarnEventSelByCondition(queryCondition = " + queryCondition + ")", e);
	throw new FindException(e);
	}
	return list;
	}	
	
	/**
	* 根据主键从数据库中获取WarnEventSel实例
	* @param	id
	* @return WarnEventSel
	* @throws FindException
	 */
	public static WarnEventSel findWarnEventSelByPK(String id)
		throws FindException {
		WarnEventSel warnEventSel = null;
		// The key filter has the same form as the one in WarnEventSelCtrl.getWarnEventSelByPK; the
		// first row is returned, or null when nothing matches.
		String hqlClause = "where item.Id = " + StringUtil.quoteString(id);
		try {
			List list = finder.find(WarnEventSel.class, hqlClause, "");
			if (list != null && !list.isEmpty())
				warnEventSel = (WarnEventSel) list.get(0);
		} catch (Exception e) {
			logger.error("错误发生在:find{class.ValueObjectClassName}ByPK(id = " + id + ")", e);
			throw new FindException(e);
		}
		return warnEventSel;
	}	
	
	/**
	* 获取基于定制条件的查询符合条件的总数
	 */
	public static int getQueryCount(String queryCondition)
                throws FindException	{
		int count = 0;
		try {
			// The count comes back from Finder already as an int and is returned as it is.
			count = finder.getCount(WarnEventSel.class, queryCondition);
        	} catch (Exception e) {
			logger.error("错误发生在:getQueryCount(queryCondition = " + queryCondition + ")", e);
			throw new FindException(e);
		}
		return count;
	}
}
