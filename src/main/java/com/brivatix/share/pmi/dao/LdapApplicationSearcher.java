/*
 * Runs a caller-built HQL query through one shared Finder and returns its result list; on failure
 * it logs the query text and rethrows the same exception.
 */
package com.brivatix.share.pmi.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;

import java.util.List;

import org.apache.log4j.Logger;

public class LdapApplicationSearcher {
	private final static Logger logger = Logger.getLogger(LdapApplicationSearcher.class);
	private static Finder finder = new Finder();

	/**
	 * @param hql 对LdapApplication的完整HQL语句
	 */
	public static List findLdapApplication(String hql) throws FindException {
		try {
			return finder.find(hql);
		} catch (FindException e) {
			logger.error("错误发生在:findLdapApplication(hql = " + hql + ")", e);
			// The original exception is rethrown, so callers see the Finder's error unchanged
			// after it is logged.
			throw e;
		}
	}
}
