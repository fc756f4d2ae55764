/*
 * Finds SysOulist entities matching a caller-written condition through one shared Finder, logging
 * the condition and rethrowing on failure; LoginUserInfoDelegate uses it to resolve an
 * organization name.
 */
package com.brivatix.share.pmi.dao;

import com.brivatix.share.pmi.SysOulist;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;

import java.util.List;

import org.apache.log4j.Logger;

public class SysOulistSearcher {
	private final static Logger logger = Logger.getLogger(SysOulistSearcher.class);
	private static Finder finder = new Finder();

	/**
	 * @param queryCondition 以where开始的条件，别名为item
	 */
	public static List findSysOulistByCondition(String queryCondition) throws FindException {
		try {
			// The condition text is used as given, so its alias must be item.
			return finder.find(SysOulist.class, queryCondition, "");
		} catch (FindException e) {
			logger.error("错误发生在:findSysOulistByCondition(queryCondition = " + queryCondition + ")", e);
			throw e;
		}
	}
}
