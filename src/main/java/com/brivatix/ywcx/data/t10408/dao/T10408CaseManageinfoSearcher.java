/*
 * Read-only query helpers for case-management records that go through a shared static Finder
 * instead of the controller's DAO, with no initialization step of their own. Each method passes
 * the entity class and a where condition to the Finder, always with an empty ordering. Any
 * exception the Finder throws is logged and rethrown as a FindException.
 */
package com.brivatix.ywcx.data.t10408.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10408.T10408CaseManageinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class T10408CaseManageinfoSearcher {
	private final static Logger logger = Logger.getLogger(T10408CaseManageinfoSearcher.class);

	private static Finder finder = new Finder();	
	
	public static List findT10408CaseManageinfoByCondition(String queryCondition) throws FindException {
		List list = new ArrayList();
		try {
			list = finder.find(T10408CaseManageinfo.class, queryCondition, "");
		} catch (Exception e) {
			logger.error("错误发生在:findT10408CaseManageinfoByCondition(queryCondition = " + queryCondition + ")",e);
			throw new FindException(e);
		}
		return list;
	}

	/**
	 * pageNo and pageSize go straight to the Finder. Whether pages count from zero or one is
	 * decided there.
	 */
	public static List findT10408CaseManageinfoByCondition(String queryCondition, int pageNo, int pageSize) throws FindException {
		List list = new ArrayList();
		try {
			list = finder.find(T10408CaseManageinfo.class, queryCondition, "", pageNo, pageSize);
		} catch (Exception e) {
			logger.error("错误发生在:findT10408CaseManageinfoByCondition(queryCondition = " + queryCondition + ")",e);
			throw new FindException(e);
		}
		return list;
	}
		
	public static T10408CaseManageinfo findT10408CaseManageinfoByPK(String id) throws FindException {
		T10408CaseManageinfo t10408CaseManageinfo = null;
		// The condition becomes "where item.Id = " plus the quoted id. The first row is returned,
		// or null when nothing matches.
		String hqlClause = "where item." + T10408CaseManageinfo.PROP_ID + " = "
				+ StringUtil.quoteString(id);
		try{
			List list = finder.find(T10408CaseManageinfo.class, hqlClause, "");
			if (list != null && !list.isEmpty()) {
				t10408CaseManageinfo =  (T10408CaseManageinfo) list.get(0);
			}
		}catch (Exception e) {
			logger.error("错误发生在:find{class.ValueObjectClassName}ByPK(id = " + id + ")",e);
			throw new FindException(e);
		}
		return t10408CaseManageinfo;
	}
	
	/**
	 * 获取包含指定where子句语句的记录数
	 * @param queryCondition
	 * @return
	 * @throws FindException
	 */
	public static int getQueryCount(String queryCondition) throws FindException {
		int count = 0;
		try {
			// The Finder's count is returned as it is, with no narrowing step here.
			count = finder.getCount(T10408CaseManageinfo.class, queryCondition);
		} catch (Exception e) {
			logger.error("错误发生在:getQueryCount(queryCondition = " + queryCondition + ")",e);
			throw new FindException(e);
		}
		return count;
	}
}
