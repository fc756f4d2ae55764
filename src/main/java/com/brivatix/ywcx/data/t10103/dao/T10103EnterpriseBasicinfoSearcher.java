/*
 * Read-only queries on enterprise basic-information records through one static Finder, which
 * receives the entity class plus a condition string. Unlike the control class, it sets nothing up
 * before querying. Every failure of any Exception type is logged with the condition and rethrown
 * as FindException.
 */
package com.brivatix.ywcx.data.t10103.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10103.T10103EnterpriseBasicinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 企业基本信息
 *
 * 
 */
public class T10103EnterpriseBasicinfoSearcher {

	private static final Logger logger = Logger.getLogger(T10103EnterpriseBasicinfoSearcher.class);
	private static Finder finder = new Finder();

  	
	/**
	 *按条件查询
	 * 
	 * @param queryCondition
	 * @return List
	 * @throws FindException
	 */
	public static List findT10103EnterpriseBasicinfoByCondition(String queryCondition) throws FindException {

		List list = new ArrayList();

		try {
			// The empty third argument means no extra clause is added after the condition.
			list = finder.find(T10103EnterpriseBasicinfo.class, queryCondition, "");
		} catch (Exception e) {
			logger.error("错误发生在:findT10103EnterpriseBasicinfoByCondition(queryCondition = " + queryCondition + ")", e);
			throw new FindException(e);
		}

		return list;
	}
	

	/**
	 * 按条件查询
	 * 
	 * @param queryCondition
	 * @param pageNo
	 * @param pageSize
	 * @return List
	 * @throws FindException
	 */
	public static List findT10103EnterpriseBasicinfoByCondition(String queryCondition, int pageNo, int pageSize) throws FindException {

		List list = new ArrayList();

		try {
			// pageNo and pageSize go to Finder unchanged; their numbering and limits are whatever
			// Finder applies.
			list = finder.find(T10103EnterpriseBasicinfo.class, queryCondition, "", pageNo, pageSize);
		} catch (Exception e) {
			logger.error("错误发生在:findT10103EnterpriseBasicinfoByCondition(queryCondition = " + queryCondition + ")", e);
			throw new FindException(e);
		}
		return list;
	}
	

	/**
	 * 按主键查询企业基本信息
	 *
	 * @param id
	 * @return T10103EnterpriseBasicinfo
	 * @throws FindException
	 */
	public static T10103EnterpriseBasicinfo findT10103EnterpriseBasicinfoByPK(String id)
			throws FindException {

		T10103EnterpriseBasicinfo t10103EnterpriseBasicinfo = null;

		// Produces "where item.Id = " plus the quoted id. The property name comes from the PROP_ID
		// constant.
		String hqlClause = "where item."	+ T10103EnterpriseBasicinfo.PROP_ID + " = "	+ StringUtil.quoteString(id);
		
		try {
			List list = finder.find(T10103EnterpriseBasicinfo.class, hqlClause, "");
			// Keeps only the first match, and returns null when nothing is found.
			if (list != null && !list.isEmpty())
				t10103EnterpriseBasicinfo = (T10103EnterpriseBasicinfo) list.get(0);
		} catch (Exception e) {
			logger.error("错误发生在:find{class.ValueObjectClassName}ByPK(id = " + id + ")", e);
			throw new FindException(e);
		}
		
		return t10103EnterpriseBasicinfo;
	}


	/**
	 * 根据条件查询获取记录数量。
	 * 
	 * @param queryCondition
	 * @return 记录数
	 * @throws FindException
	 */
	public static int getQueryCount(String queryCondition) throws FindException {
		
		int count = 0;

		try {
			// The count comes from Finder as an int and is returned unchanged.
			count = finder.getCount(T10103EnterpriseBasicinfo.class, queryCondition);
		} catch (Exception e) {
			logger.error("错误发生在:getQueryCount(queryCondition = " + queryCondition + ")", e);
			throw new FindException(e);
		}
		
		return count;
	}
}
