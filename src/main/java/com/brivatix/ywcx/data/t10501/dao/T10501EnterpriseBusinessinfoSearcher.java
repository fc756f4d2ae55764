/*
 * Runs read-only queries for enterprise business-info records through one shared Finder, passing
 * it the entity class and a condition string. Unlike the Ctrl class it has no initialize step.
 * Each method catches any Exception from the Finder, logs it with the condition or id, and
 * rethrows it as a FindException.
 */
package com.brivatix.ywcx.data.t10501.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10501.T10501EnterpriseBusinessinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class T10501EnterpriseBusinessinfoSearcher {
	private static final Logger logger = Logger.getLogger(T10501EnterpriseBusinessinfoSearcher.class);
	private static Finder  finder = new Finder();
	
	public static List findT10501EnterpriseBusinessinfoByCondition(String queryCondition)
		throws FindException {

		List list = new ArrayList();
		try {
			list = finder.find(T10501EnterpriseBusinessinfo.class, queryCondition, "");
		} catch (Exception e) {
			logger.error("错误发生在:"
					+ "findT10501EnterpriseBusinessinfoByCondition(queryCondition = "
					+ queryCondition + ")", e);
			throw new FindException(e);
		}
		return list;

	}
	
	/**
	 * pageNo and pageSize are passed to Finder unchanged; Finder decides their base and their
	 * bounds.
	 */
	public static List findT10501EnterpriseBusinessinfoByCondition(String queryCondition, int pageNo, int pageSize)
		throws FindException {

		List list = new ArrayList();
		try {
			list = finder.find(T10501EnterpriseBusinessinfo.class, queryCondition, "", pageNo, pageSize);
		} catch (Exception e) {
			logger.error("错误发生在:"
					+ "findT10501EnterpriseBusinessinfoByCondition(queryCondition = "
					+ queryCondition + ")", e);
			throw new FindException(e);
		}
		return list;

	}
	
	public static T10501EnterpriseBusinessinfo findT10501EnterpriseBusinessinfoByPK(String id)
		throws FindException {

		T10501EnterpriseBusinessinfo t10501EnterpriseBusinessinfo = null;
		// Builds where item.Id = followed by the quoted id. This is the same filter as the Ctrl
		// lookup, except for the spaces around the equals sign.
		String hqlClause = "where item."
				+ T10501EnterpriseBusinessinfo.PROP_ID + " = "
				+ StringUtil.quoteString(id);
		try {
			List list = finder.find(T10501EnterpriseBusinessinfo.class, hqlClause, "");
			// Returns only the first match, or null when none is found.
			if(list != null && !list.isEmpty()){
				t10501EnterpriseBusinessinfo = (T10501EnterpriseBusinessinfo) list.get(0);
			}
		} catch (Exception e) {
			logger.error("错误发生在:"
					+ "find{class.ValueObjectClassName}ByPK(id = " + id + ")", e);
			throw new FindException(e);
		}
		return t10501EnterpriseBusinessinfo;

	}	
	
	public static int getQueryCount(String queryCondition) throws FindException {

		int count = 0;	
		
		try {
			// Finder's count is returned as is, with no narrowing step as in the Ctrl count.
			count = finder.getCount(T10501EnterpriseBusinessinfo.class, queryCondition);
		} catch (Exception e) {
			logger.error("错误发生在:" + "getQueryCount(queryCondition = "
					+ queryCondition + ")", e);
			throw new FindException(e);
		}		
		return count;

	}

}
