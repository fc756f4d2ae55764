/*
 * Read-only lookups for related-enterprise records through one shared Finder, with no separate
 * initialization step. The condition string goes to Finder together with the entity class and an
 * empty order clause, plus a page number and size in the paged variant. Any exception from Finder
 * is logged with the condition or id and rethrown as FindException, so callers see a single
 * checked exception type.
 */
package com.brivatix.ywcx.data.t10208.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10208.T10208EnterpriseRelationinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Searcher类：T10208EnterpriseRelationinfoSearcher
 */
public class T10208EnterpriseRelationinfoSearcher
{
	private static final Logger logger = Logger
			.getLogger(T10208EnterpriseRelationinfoSearcher.class);

	private static Finder finder = new Finder();

	/**
	 * Unpaged variant: returns the rows Finder yields for the condition, with no order requested.
	 */
	public static List findT10208EnterpriseRelationinfoByCondition(String queryCondition)
			throws FindException
	{
		List list = new ArrayList();
		try
		{
			list = finder.find(T10208EnterpriseRelationinfo.class, queryCondition, "");
		}
		catch (Exception e)
		{
			logger.error(
					"错误发生在:findT10208EnterpriseRelationinfoByCondition(queryCondition = "
							+ queryCondition + ")", e);
			throw new FindException(e);
		}
		return list;

	}

	/**
	 * Method:findT10208EnterpriseRelationinfoByCondition <br>
	 * 描述：查询T10208EnterpriseRelationinfo <br>
	 * 传入参数：queryCondition、pageNo、pageSize <br>
	 * 传回参数：T10208EnterpriseRelationinfo集合 <br>
	 * 异常：FindException
	 */
	public static List findT10208EnterpriseRelationinfoByCondition(String queryCondition,
			int pageNo, int pageSize) throws FindException
	{
		List list = new ArrayList();
		try
		{
			// pageNo and pageSize are passed to Finder unchanged, with no range check here.
			list = finder.find(T10208EnterpriseRelationinfo.class, queryCondition, "", pageNo,
					pageSize);
		}
		catch (Exception e)
		{
			logger.error(
					"错误发生在:findT10208EnterpriseRelationinfoByCondition(queryCondition = "
							+ queryCondition + ")", e);
			throw new FindException(e);
		}
		return list;

	}

	/**
	 * Method:findT10208EnterpriseRelationinfoByPK <br>
	 * 描述：查询一个T10208EnterpriseRelationinfoByPK。 传入参数：id 传回参数：
	 * T10208EnterpriseRelationinfo。 异常：FindException
	 */
	public static T10208EnterpriseRelationinfo findT10208EnterpriseRelationinfoByPK(String id)
			throws FindException
	{
		T10208EnterpriseRelationinfo t10208EnterpriseRelationinfo = null;
		// The key condition uses PROP_ID and StringUtil.quoteString, the same form the Ctrl lookup
		// builds, so both paths select by item.Id.
		String hqlClause = "where item." + T10208EnterpriseRelationinfo.PROP_ID
				+ " = " + StringUtil.quoteString(id);
		try
		{
			List list = finder.find(T10208EnterpriseRelationinfo.class, hqlClause, "");
			// A miss returns null; if several rows match, only the first is kept.
			if (list != null && !(list.isEmpty()))
			{
				t10208EnterpriseRelationinfo = (T10208EnterpriseRelationinfo)list.get(0);
			}
		}
		catch (Exception e)
		{
			logger
					.error(
							"错误发生在:find{class.ValueObjectClassName}ByPK(id = " + id + ")",
							e);
			throw new FindException(e);
		}
		return t10208EnterpriseRelationinfo;
	}

	/**
	 * Method:getQueryCount <br>
	 * 描述：查询记录总数。 传入参数：queryCondition <br>
	 * 传回参数：符合查询记录总数 <br>
	 * 异常：FindException
	 */
	public static int getQueryCount(String queryCondition) throws FindException
	{
		int count = 0;
		try
		{
			// Finder's count is returned as is; errors surface as FindException rather than as a
			// zero count.
			count = finder.getCount(T10208EnterpriseRelationinfo.class, queryCondition);
		}
		catch (Exception e)
		{
			logger.error("错误发生在:getQueryCount(queryCondition = " + queryCondition + ")", e);
			throw new FindException(e);
		}
		return count;
	}

}
