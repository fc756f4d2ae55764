/*
 * Read-only lookups of the records through one shared Finder: by condition, by condition with
 * paging, by primary key, and a count. Each method passes the entity class and a condition string
 * to the finder, with an empty order string where one is taken. Any Exception is logged and
 * rethrown wrapped in FindException.
 */
package com.brivatix.ywcx.data.t10502.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10502.T10502MonthRatepainginfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * @function T10502MonthRatepainginfo 的查询操作
 */
public class T10502MonthRatepainginfoSearcher {
	private static final Logger logger = Logger.getLogger(T10502MonthRatepainginfoSearcher.class);
	/**
	 * One Finder shared by all the static methods.
	 */
	private static Finder finder = new Finder();
	
	//根据查询条件得到记录的列表
	public static List findT10502MonthRatepainginfoByCondition(
			String queryCondition) throws FindException {
		List list = new ArrayList();
		try {
			// The empty third argument supplies no ordering clause.
			list = finder.find(T10502MonthRatepainginfo.class, queryCondition,"");
		} catch (Exception e) {
			logger.error("错误发生在:findT10502MonthRatepainginfoByCondition(queryCondition = " + queryCondition + ")", e);
			throw new FindException(e);
		}
		return list;
	}
	
	//根据查询条件和分页条件查询记录列表
	public static List findT10502MonthRatepainginfoByCondition(
			String queryCondition, int pageNo, int pageSize)
			throws FindException {
		List list = new ArrayList();
		try {
			// pageNo and pageSize are passed through unchanged; Finder decides how pages are
			// numbered.
			list = finder.find(T10502MonthRatepainginfo.class, queryCondition,"", pageNo,
					pageSize);
		} catch (Exception e) {
			logger.error("错误发生在:findT10502MonthRatepainginfoByCondition(queryCondition = " + queryCondition + ")", e);
			throw new FindException(e);
		}
		return list;
	}
	
	//根据主键得到记录
	public static T10502MonthRatepainginfo findT10502MonthRatepainginfoByPK(java.lang.String id) throws FindException {
		T10502MonthRatepainginfo t10502MonthRatepainginfo = null;
		// Builds "where item.Id = " plus the id quoted by StringUtil.quoteString.
		String queryString = "where item."+T10502MonthRatepainginfo.PROP_ID+" = "
				+ StringUtil.quoteString(id);
		
		try {
			List list = finder.find(T10502MonthRatepainginfo.class, queryString, "");
			// The first match is returned, or null when nothing matches.
			if (list != null&&!list.isEmpty()) {
				t10502MonthRatepainginfo = (T10502MonthRatepainginfo) list.get(0);
			}
		} catch (Exception e) {
			logger.error("错误发生在:find{class.ValueObjectClassName}ByPK(id = " + id + ")",
					e);
			throw new FindException(e);
		}
		return t10502MonthRatepainginfo;
	}
	
	//根据查询条件 查找记录的总数目
	public static int getQueryCount(String queryCondition) throws FindException {
		int count = 0;
		try {
			// Finder already returns an int count, so no narrowing happens here.
			count = finder.getCount(T10502MonthRatepainginfo.class, queryCondition);
		} catch (Exception e) {
			logger.error("错误发生在:getQueryCount(queryCondition = " + queryCondition + ")", e);
			throw new FindException(e);
		}
		return count;
	}

}
