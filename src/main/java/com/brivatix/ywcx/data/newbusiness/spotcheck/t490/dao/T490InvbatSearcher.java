/*
 * Read-only queries for T490Invbat records that go through one shared Finder, with no
 * initialization step of their own. Each method hands the entity class and a condition string to
 * the Finder, with an empty order for list queries. Any exception is logged with the condition or
 * id and rethrown as FindException.
 */
package com.brivatix.ywcx.data.newbusiness.spotcheck.t490.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t490.T490Invbat;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class T490InvbatSearcher {

	/**
	 * 日志记录器
	 */
	private static final Logger logger = Logger.getLogger(T490InvbatSearcher.class);

	/**
	 * Finder
	 */
	private static Finder finder = new Finder();
	
		/**
		 * Returns every matching row unpaged and with no ordering.
		 */
		public static List findT490InvbatByCondition(String queryCondition) throws FindException{
		List list = new ArrayList();
		try {
			list = finder.find(T490Invbat.class, queryCondition, "");
		} catch (Exception ex) {
			logger.error(new StringBuffer("错误发生在:findT490InvbatByCondition(queryCondition = ").append(queryCondition).append(")").toString(), ex);
			throw new FindException(ex);
		}
		return list;
	}
	
		/**
		 * Same query as the unpaged overload; pageNo and pageSize go straight to the Finder, which
		 * decides their base and bounds.
		 */
		public static List findT490InvbatByCondition(String queryCondition, int pageNo, int pageSize) throws FindException{
		List list = new ArrayList();
		try {
			list = finder.find(T490Invbat.class, queryCondition, "", pageNo, pageSize);
		} catch (Exception ex) {
			logger.error(new StringBuffer("错误发生在:findT490InvbatByCondition(queryCondition = ").append(queryCondition).append(")").toString(), ex);
			throw new FindException(ex);
		}
		return list;
	}
	
	public static T490Invbat findT490InvbatByPK(String id) throws FindException{
		T490Invbat t490Invbat = null;
		// The id goes through StringUtil.quoteString; this clause has spaces around "=".
		String hqlClause = new StringBuffer("where item.").append(T490Invbat.PROP_ID).append(" = ").append(StringUtil.quoteString(id)).toString();
		try {
			List list = finder.find(T490Invbat.class, hqlClause, "");
			// Only the first row is returned; a null or empty result gives null.
			if(list != null && !list.isEmpty()){
				t490Invbat = (T490Invbat)list.get(0);
			}
		} catch (Exception ex) {
			logger.error(new StringBuffer("错误发生在:find{class.ValueObjectClassName}ByPK(id = ").append(id).append(")").toString(), ex);
			throw new FindException(ex);
		}
		return t490Invbat;
	}

		/**
	 * 查询符合条件的记录数
	 * 
	 * @param queryCondition
	 *            查询过滤器
	 * @return 符合条件的T490Invbat记录数
	 * @exception FindException
	 */
	public static int getQueryCount(String queryCondition) throws FindException{
		int count = 0;
		try {
			// The Finder's count is returned as is, and the condition string is passed unchanged.
			count = finder.getCount(T490Invbat.class, queryCondition);
		} catch (Exception ex) {
			logger.error(new StringBuffer("错误发生在:getQueryCount(queryCondition = ").append(queryCondition).append(")").toString(), ex);
			throw new FindException(ex);
		}

		return count;

	}

}
