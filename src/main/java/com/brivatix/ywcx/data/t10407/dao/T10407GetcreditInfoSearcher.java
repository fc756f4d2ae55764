/*
 * Read-only query helper for T10407GetcreditInfo that delegates to one shared Finder. It offers
 * queries by where condition with an empty order, a paged variant, a lookup by primary key and a
 * row count. Each method catches any Exception from the Finder, logs it with the condition or id,
 * and rethrows it wrapped in FindException, so callers handle a single checked type. Unlike the
 * Ctrl class, it does no DAO initialization of its own.
 */
package com.brivatix.ywcx.data.t10407.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10407.T10407GetcreditInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class T10407GetcreditInfoSearcher{
	/**
	 *
	 * Logger for this class	 */
	private static final Logger logger = Logger.getLogger(T10407GetcreditInfoSearcher.class);
	/**
	 * Shared by all the static methods; each call passes the entity class together with the
	 * condition text.
	 */
	private static Finder finder = new Finder();

	/**
	 * 
	 * 函数名称:findT10407GetcreditInfoByCondition
	 * 功能描述：由条件查询出相应的T10407GetcreditInfo对象
	 * @param queryCondition
	 *            查询时的where条件
	 * @return 查询出的T10407GetcreditInfo对象
	 * @throws FindException
	 *             可能抛出的异常
	 */
	public static List findT10407GetcreditInfoByCondition(String queryCondition) throws FindException {
		List list = new ArrayList();
		try {
			list = finder.find(T10407GetcreditInfo.class, queryCondition,"");
		} catch (Exception e) {
			logger.error("错误发生在:findT10407GetcreditInfoByCondition(queryCondition = " + (queryCondition) + ")", e);
			throw new FindException (e);
		}
		return list;
	}

	/**
	 * 
	 * 函数名称:findT10407GetcreditInfoByCondition
	 * 功能描述：由条件查询出相应的T10407GetcreditInfo对象
	 * @param queryCondition
	 *            查询时的where条件
	 * @param pageNo
	 *            页号
	 * @param pageSize
	 *            页大小
	 * @return 查询出的T10407GetcreditInfo对象
	 * @throws FindException
	 *             可能抛出的异常
	 */
	public static List findT10407GetcreditInfoByCondition(String queryCondition, int pageNo,
			int pageSize) throws FindException {
		List list = new ArrayList();
		try {
			// pageNo and pageSize go to the Finder unchanged. The Action pairs this call with
			// getQueryCount on the same condition to get the total.
			list = finder.find(T10407GetcreditInfo.class, queryCondition, "",pageNo, pageSize);
		} catch (Exception e) {
			logger.error("错误发生在:findT10407GetcreditInfoByCondition(queryCondition = " + (queryCondition) + ")", e);
			throw new FindException (e);
		}
		return list;
	}

	/**
	 * 
	 * 函数名称:findT10407GetcreditInfoByPK
	 * 功能描述：根据主键查询出相应的T10407GetcreditInfo对象
	 * 
	 * @param id
	 *            该类的主键属性
	 * @return 查询出的T10407GetcreditInfo对象
	 * @throws FindException
	 *             可能抛出的异常
	 */
	public static T10407GetcreditInfo findT10407GetcreditInfoByPK(String id) throws FindException {
		T10407GetcreditInfo t10407GetcreditInfo = null;
		// The condition compares the PROP_ID property with the id after StringUtil.quoteString.
		// With several matches the first row wins; with none the result stays null.
		String queryCondition = "where item." + T10407GetcreditInfo.PROP_ID + " = "
				+ StringUtil.quoteString(id);

		try {
			List list = finder.find(T10407GetcreditInfo.class, queryCondition,"");
			if (list != null && !list.isEmpty())
				t10407GetcreditInfo = (T10407GetcreditInfo) list.get(0);
		} catch (Exception e) {
			logger.error("错误发生在:find{class.ValueObjectClassName}ByPK(id = " + (id) + ")", e);
			throw new FindException (e);
		}
		return t10407GetcreditInfo;
	}

	/**
	 * 
	 * 函数名称:getQueryCount
	 * 功能描述：获得查询的结果数
	 * @param queryCondition
	 *            String 属于where语句的属性
	 * @return 查询的结果数
	 * @throws FindException
	 *             可能抛出的异常
	 */
	public static int getQueryCount(String queryCondition) throws FindException {
		int count = 0;
		try {
			// The Finder's count is returned as it is. On any failure the caller gets
			// FindException instead of a count.
			count = finder.getCount(T10407GetcreditInfo.class, queryCondition);
		} catch (Exception e) {
			logger.error("错误发生在:getQueryCount(queryCondition = " + (queryCondition) + ")", e);
			throw new FindException (e);
		}
		return count;
	}
}
