/*
 * Read-only queries for NewsInfo, each delegating to one shared static Finder. Every method starts
 * from an empty ArrayList, replaces it with the Finder's result, logs any Exception with the query
 * text, and rethrows it as a FindException. Keyword methods pass a single string, while the
 * condition methods pass NewsInfo.class, a where-clause fragment and an empty order.
 * findNewsInfoByPK builds its own condition from the id and returns the first match or null. There
 * is no connection setup here, unlike NewsInfoCtrl.
 */
package com.brivatix.chengxin.news.dao;

import com.brivatix.chengxin.news.NewsInfo;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 *  News
 */
public class NewsInfoSearcher
{
	private static final Logger logger = Logger.getLogger(NewsInfoSearcher.class);
	/**
	 * Shared by all static methods of the class.
	 */
	private static Finder finder = new Finder();

	public static List find(String keyword) throws FindException
	{
		List list = new ArrayList();

		try {
			// Passes 1 and 6 in the same positions where findMore passes pageNo and pageSize.
			list = finder.find(keyword, 1, 6);
		} catch (Exception e) {
			logger.error(new StringBuffer().append("错误发生在:").append("find(query = ").append(keyword).append(")").toString(), e);
			throw new FindException(e);
		}
		return list;
	}
	public static List findSortId(String keyword) throws FindException
	{
		List list = new ArrayList();

		try {
			// Same keyword call without paging arguments.
			list = finder.find(keyword);
		} catch (Exception e) {
			logger.error(new StringBuffer().append("错误发生在:").append("find(query = ").append(keyword).append(")").toString(), e);
			throw new FindException(e);
		}
		return list;
	}
	public static List findMore(String keyword,int pageNo,int pageSize) throws FindException
	{
		List list = new ArrayList();

		try {
			list = finder.find(keyword,pageNo,pageSize);
		} catch (Exception e) {
			logger.error(new StringBuffer().append("错误发生在:").append("find(query = ").append(keyword).append(")").toString(), e);
			throw new FindException(e);
		}
		return list;
	}
	public static List findNewsInfoByCondition(String queryCondition) throws FindException
	{
		List list = new ArrayList();
		try {
			// The empty third argument is the order fragment.
			list = finder.find(NewsInfo.class, queryCondition, "");
		} catch (Exception e) {
			logger.error(new StringBuffer().append("错误发生在:")
								.append("findNewsInfoByCondition(queryCondition = ")
								.append(queryCondition).append(")").toString(), e);
			throw new FindException(e);
		}
		return list;
	}
	public static List findNewsInfoByCondition(String queryCondition, int pageNo, int pageSize) throws FindException
	{
		List list = new ArrayList();
		try {
			// Paged form of the condition query above, with the same empty order.
			list = finder.find(NewsInfo.class, queryCondition, "", pageNo, pageSize);
		} catch (Exception e) {
			logger.error(new StringBuffer().append("错误发生在:")
								.append("findNewsInfoByCondition(queryCondition = ")
								.append(queryCondition).append(")").toString(), e);
			throw new FindException(e);
		}
		return list;
	}

	public static NewsInfo findNewsInfoByPK(String id) throws FindException
	{
		NewsInfo newsInfo = null;
		// For example, it builds "where item.Id = " followed by the id passed through
		// StringUtil.quoteString.
		String queryCondition = new StringBuffer().append("where item.").append(NewsInfo.PROP_ID)
								.append(" = ").append(StringUtil.quoteString(id)).toString();
		try {
			List list = finder.find(NewsInfo.class, queryCondition, "");
			// No match returns null; otherwise only the first row is returned.
			if ((list == null) || (list.isEmpty()))
				return newsInfo;
			newsInfo = (NewsInfo)list.get(0);
		} catch (Exception e) {
			logger.error(new StringBuffer().append("错误发生在:").append("find{class.ValueObjectClassName}ByPK(id = ").append(id).append(")").toString(), e);
			throw new FindException(e);
		}
		return newsInfo;
	}

	public static int getQueryCount(String queryCondition) throws FindException
	{
		int count = 0;
		try {
			// Counts with the same condition text the find methods accept, so it can be paired
			// with the paged findNewsInfoByCondition.
			count = finder.getCount(NewsInfo.class, queryCondition);
		} catch (Exception e) {
			logger.error(new StringBuffer().append("错误发生在:")
								.append("getQueryCount(queryCondition = ")
								.append(queryCondition).append(")").toString(), e);
			throw new FindException(e);
		}
		return count;
	}
}
