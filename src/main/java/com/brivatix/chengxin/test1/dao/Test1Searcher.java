/*
 * Query helpers for Test1 built on one shared Finder: a full list, a paged list and a count, each
 * taking the same condition string. Any Exception from the Finder is logged together with the
 * condition and rethrown as FindException, so callers handle only that one checked type.
 */
package com.brivatix.chengxin.test1.dao;

import com.brivatix.chengxin.test1.Test1;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 主要用来测试Test1的demo！
 */
public class Test1Searcher {

	/**
	 * 日志
	 */
	private static final Logger logger = Logger
			.getLogger(Test1Searcher.class);

	/**
	 * 查找者
	 */
	private static Finder finder = new Finder();


	/**
	 * 根据查询条件获得Test1列表
	 * 
	 * @param queryCondition
	 *            查询条件
	 * @return Test1列表
	 */
	public static List findTest1ByCondition(String queryCondition)
			throws FindException {
		List list = new ArrayList();

		try {
			// The empty initial list is always overwritten here; on failure the method throws
			// rather than returning it.
			list = finder.find(Test1.class,
					queryCondition, "");
		} catch (Exception ex) {
			logger.error("错误发生在:" + "findTest1ByCondition(queryCondition = "
					+ queryCondition + ")", ex);
			throw new FindException(ex);
		}

		return list;
	}
	/**
	 * 根据查询条件分页获得Test1列表
	 * 
	 * @param queryCondition
	 *            查询条件
	 * @return Test1列表
	 */
	public static List findTest1ByCondition(String queryCondition, int pageNo, int pageSize) throws FindException
	{
		List list = new ArrayList();
		try
		{
			// pageNo and pageSize are passed to the Finder unchanged, so their base and limits are
			// whatever the Finder applies.
			list = finder.find(Test1.class,
					queryCondition, "", pageNo, pageSize);
		}
		catch (Exception ex)
		{
			logger.error("错误发生在:" + "findTest1ByCondition(queryCondition = "
					+ queryCondition + ")", ex);
			throw new FindException(ex);
		}

		return list;
	}

	/**
	 * 根据查询条件获取Test1记录数
	 * 
	 * @param queryCondition
	 *            查询条件
	 * @return 记录数
	 */
	public static int getQueryCount(String queryCondition) throws FindException
	{
		int count = 0;

		try
		{
			// The Finder already returns an int, so no narrowing happens here.
			count = finder.getCount(Test1.class, queryCondition);
		}
		catch (Exception ex)
		{
			logger.error("错误发生在:getQueryCount(queryCondition = "
					+ queryCondition + ")", ex);
			throw new FindException(ex);
		}

		return count;
	}
}
