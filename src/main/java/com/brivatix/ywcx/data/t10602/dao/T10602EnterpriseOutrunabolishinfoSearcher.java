/*
 * Read-only queries over the same entity that go through a shared Finder instead of the dao, with
 * no initialize step. Each method passes the entity class and a condition string to the finder,
 * logs any Exception and rethrows it as a FindException. It offers a full list, a paged list, a
 * single lookup by id and a row count.
 */
package com.brivatix.ywcx.data.t10602.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10602.T10602EnterpriseOutrunabolishinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class T10602EnterpriseOutrunabolishinfoSearcher {

	private static final Logger logger = Logger.getLogger(T10602EnterpriseOutrunabolishinfoSearcher.class);
	/**
	 * One Finder instance is shared by all static methods of this class.
	 */
	private static Finder finder = new Finder();

	public static List findT10602EnterpriseOutrunabolishinfoByCondition(String queryCondition) throws FindException {
		List t10602EnterpriseOutrunabolishinfoList = new ArrayList();
		try {
			t10602EnterpriseOutrunabolishinfoList = finder.find(T10602EnterpriseOutrunabolishinfo.class,
					queryCondition, "");
		} catch (Exception e) {
			logger.error("错误发生在:findT10602EnterpriseOutrunabolishinfoByCondition(queryCondition = " + queryCondition + ")", e);
			throw new FindException(e);
		}
		return t10602EnterpriseOutrunabolishinfoList;
	}

	/**
	 * pageNo and pageSize are passed to the finder unchanged, and the finder decides how they
	 * select rows.
	 */
	public static List findT10602EnterpriseOutrunabolishinfoByCondition(String queryCondition, int pageNo, int pageSize) throws FindException {
		List t10602EnterpriseOutrunabolishinfoList = new ArrayList();
		try {
			t10602EnterpriseOutrunabolishinfoList = finder.find(T10602EnterpriseOutrunabolishinfo.class,
					queryCondition, "", pageNo, pageSize);
		} catch (Exception e) {
			logger.error("错误发生在:findT10602EnterpriseOutrunabolishinfoByCondition(queryCondition = " + queryCondition + ")", e);
			throw new FindException(e);
		}
		return t10602EnterpriseOutrunabolishinfoList;
	}

	public static T10602EnterpriseOutrunabolishinfo findT10602EnterpriseOutrunabolishinfoByPK(String id) throws FindException {
		T10602EnterpriseOutrunabolishinfo t10602EnterpriseOutrunabolishinfo = null;
		// The condition refers to the entity as "item", so the finder's query must use that alias
		// for this to match.
		String hqlClause = "where item." + T10602EnterpriseOutrunabolishinfo.PROP_ID + " = " + StringUtil.quoteString(id);
		try {
			List list = finder.find(T10602EnterpriseOutrunabolishinfo.class, hqlClause, "");
			// Leaves the result null when nothing matches; if several rows match, only the first
			// is returned.
			if (list != null && !list.isEmpty()) {
				t10602EnterpriseOutrunabolishinfo = (T10602EnterpriseOutrunabolishinfo)list.get(0);
			}
		} catch (Exception e) {
			logger.error("错误发生在:find{class.ValueObjectClassName}ByPK(id = " + id + ")", e);
			throw new FindException(e);
		}
		return t10602EnterpriseOutrunabolishinfo;
	}

	public static int getQueryCount(String queryCondition) throws FindException {
		int count = 0;
		try {
			 // The finder's count is returned as is, without the long-to-int narrowing used in the
			 // Ctrl count.
			 count = finder.getCount(T10602EnterpriseOutrunabolishinfo.class, queryCondition);
		} catch (Exception e) {
			logger.error("错误发生在:getQueryCount(queryCondition = " + queryCondition + ")", e);
			throw new FindException(e);
		}
		return count;
	}

}
