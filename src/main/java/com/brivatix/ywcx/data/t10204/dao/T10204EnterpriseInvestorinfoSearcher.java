/*
 * Static read-only queries for investor records through one shared Finder, with no initialization
 * step of its own. Each method passes the entity class, a condition string and an empty order
 * argument to the Finder. Any exception of any type is logged together with its input and rethrown
 * as FindException.
 */
package com.brivatix.ywcx.data.t10204.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10204.T10204EnterpriseInvestorinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class T10204EnterpriseInvestorinfoSearcher {
	private static final Logger logger = Logger.getLogger(T10204EnterpriseInvestorinfoSearcher.class);

	private static Finder finder = new Finder();
	
	/**
	 * Returns every match for the condition. On failure a FindException is thrown, so the empty
	 * list created above is never what a caller receives.
	 */
	public static List findT10204EnterpriseInvestorinfoByCondition(String queryCondition) throws FindException {
		List list = new ArrayList();
		try {
			list = finder.find(T10204EnterpriseInvestorinfo.class, queryCondition, "");
		} catch (Exception e) {
			logger.error("错误发生在:findT10204EnterpriseInvestorinfoByCondition(queryCondition = " + queryCondition + ")", e);
			throw new FindException(e);
		}
		return list;
    }

	/**
	 * Same query, but pageNo and pageSize are handed to Finder unchanged to select one page of
	 * matches.
	 */
	public static List findT10204EnterpriseInvestorinfoByCondition(String queryCondition, int pageNo, int pageSize) throws FindException {
		List list = new ArrayList();
		try {
			list = finder.find(T10204EnterpriseInvestorinfo.class, queryCondition, "", pageNo, pageSize);
		} catch (Exception e) {
			logger.error("错误发生在:findT10204EnterpriseInvestorinfoByCondition(queryCondition = " + queryCondition + ")", e);
			throw new FindException(e);
		}
		return list;
    }
	
	public static T10204EnterpriseInvestorinfo findT10204EnterpriseInvestorinfoByPK(String id) throws FindException {
		T10204EnterpriseInvestorinfo t10204EnterpriseInvestorinfo = null;
		// Builds "where item.Id = " followed by the quoted id. It returns null when nothing
		// matches and the first row when several do.
		String hqlClause = new StringBuffer("where item.").append(T10204EnterpriseInvestorinfo.PROP_ID).append(" = ").append(StringUtil.quoteString(id)).toString();
		try {
			List list = finder.find(T10204EnterpriseInvestorinfo.class, hqlClause, "");
			if (null != list && !list.isEmpty()) {
				t10204EnterpriseInvestorinfo = (T10204EnterpriseInvestorinfo)list.get(0);
			}
		} catch (Exception e) {
			logger.error("错误发生在:find{class.ValueObjectClassName}ByPK(id = " + id + ")", e);
			throw new FindException(e);
		}
		return t10204EnterpriseInvestorinfo;
	}
	
	public static int getQueryCount(String queryCondition) throws FindException {
		int count = 0;
		try {
			// Counts matches for the same kind of condition string that the find methods accept.
			count = finder.getCount(T10204EnterpriseInvestorinfo.class, queryCondition);
		} catch (Exception e) {
			logger.error("错误发生在:getQueryCount(queryCondition = " + queryCondition + ")", e);
			throw new FindException(e);
		}
		return count;
	}
}
