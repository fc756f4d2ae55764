/*
 * Finds SysUser entities matching a caller-written condition through one shared Finder, logging
 * the condition and rethrowing the same exception on failure.
 */
package com.brivatix.share.pmi.dao;

import com.brivatix.share.pmi.SysUser;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;

import java.util.List;

import org.apache.log4j.Logger;

public class SysUserSearcher {
	private final static Logger logger = Logger.getLogger(SysUserSearcher.class);
	private static Finder finder = new Finder();

	/**
	 * @param queryCondition 以where开始的条件，别名为item
	 */
	public static List findSysUserByCondition(String queryCondition) throws FindException {
		try {
			// The condition must refer to the entity by the alias item.
			return finder.find(SysUser.class, queryCondition, "");
		} catch (FindException e) {
			logger.error("错误发生在:findSysUserByCondition(queryCondition = " + queryCondition + ")", e);
			throw e;
		}
	}
}
