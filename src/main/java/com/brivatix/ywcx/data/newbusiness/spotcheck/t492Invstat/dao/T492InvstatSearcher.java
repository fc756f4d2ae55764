/*
 * Read-only lookups of T492Invstat records through one shared static Finder, keyed by the entity
 * class plus an HQL condition string. Plain and paged list queries, a single-record lookup by id
 * and a count all follow the same pattern: call the Finder, and on any exception log the condition
 * and rethrow it wrapped in FindException. No initialization call is made here.
 */
package com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invstat.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invstat.T492Invstat;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class T492InvstatSearcher {

	private static final Logger logger = Logger
						.getLogger(T492InvstatSearcher.class);

	private static Finder finder = new Finder();


	public static List findT492InvstatByCondition(String queryCondition)
		throws FindException {

		List list = new ArrayList();

		try {

			list = finder.find(com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invstat.T492Invstat.class, queryCondition, "");
			return list;

		} catch (Exception e) {
			logger.error("错误发生在:findT492InvstatByCondition(queryCondition = "
								+ queryCondition + ")", e);

			throw new FindException(e);
		}
	}



	/**
	 * Same query as the method above, with pageNo and pageSize handed to the Finder unchanged to
	 * select one page.
	 */
	public static List findT492InvstatByCondition(String queryCondition,
												int pageNo, int pageSize)
				throws FindException {

		List list = new ArrayList();

		try {
			list = finder.find(com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invstat.T492Invstat.class,
						queryCondition, "",
						pageNo, pageSize);

		} catch (Exception e) {
			logger.error("错误发生在:findT492InvstatByCondition(queryCondition = "
								+ queryCondition + ")", e);

			throw new FindException(e);
		}

		return list;
	}



	public static T492Invstat findT492InvstatByPK(String id)
		throws FindException {

		T492Invstat t492Invstat = null;

		// The condition has the form where item.<PROP_ID> = <quoted id>, with spaces around the
		// equals sign.
		String hqlClause = new StringBuffer("where item.")
										.append(T492Invstat.PROP_ID)
										.append(" = ")
										.append(StringUtil.quoteString(id))
										.toString();
		try {

			List list = finder.find(com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invstat.T492Invstat.class, hqlClause, "");

			// The first match wins; null is returned when the list is null or empty.
			if (list != null && !list.isEmpty())
				t492Invstat = (T492Invstat) list.get(0);

		} catch (Exception e) {
			logger.error("错误发生在:find{class.ValueObjectClassName}ByPK(id = "
								+ id + ")", e);

			throw new FindException(e);
		}

		return t492Invstat;
	}



	public static int getQueryCount(String queryCondition)
		throws FindException {

		int count = 0;

		try {
			count = finder.getCount(com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invstat.T492Invstat.class, queryCondition);

		} catch (Exception e) {
			logger.error("错误发生在:getQueryCount(queryCondition = "
								+ queryCondition + ")", e);

			throw new FindException(e);
		}

		return count;
	}

}
