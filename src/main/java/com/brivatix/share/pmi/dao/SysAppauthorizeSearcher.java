/*
 * Finds SysAppauthorize rows matching a caller-written condition through one shared Finder,
 * logging the condition and rethrowing the same exception on failure.
 */
package com.brivatix.share.pmi.dao;

import com.brivatix.share.pmi.SysAppauthorize;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;

import java.util.List;

import org.apache.log4j.Logger;

public class SysAppauthorizeSearcher {
	private final static Logger logger = Logger.getLogger(SysAppauthorizeSearcher.class);
	private static Finder finder = new Finder();

	/**
	 * @param queryCondition 以where开始的条件，别名为item
	 */
	public static List findSysAppauthorizeByCondition(String queryCondition) throws FindException {
		try {
			// The condition is passed as given, so it must use the alias item, for example "where
			// item.ApplicationId='x'".
			return finder.find(SysAppauthorize.class, queryCondition, "");
		} catch (FindException e) {
			logger.error("错误发生在:findSysAppauthorizeByCondition(queryCondition = " + queryCondition + ")", e);
			throw e;
		}
	}
}
