/*
 * Read-only lookups of T10406DeptPunishinfo records through a shared Finder: by condition, by
 * condition with paging, by primary key, and as a count. Every method passes the entity class and
 * a condition string to the Finder, with an empty order argument where one is taken. Any
 * exception, checked or runtime, is logged and rethrown as FindException, so callers see a single
 * failure type.
 */
package com.brivatix.ywcx.data.t10406.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10406.T10406DeptPunishinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class T10406DeptPunishinfoSearcher {
	private final static Logger logger = Logger.getLogger(T10406DeptPunishinfoSearcher.class);

	/**
	 * Created once in the static block and shared by every call.
	 */
	private static Finder finder;
	static {
		finder = new Finder();
	}

	/**
	 * 根据条件查找一些记录
	 * 
	 * @param queryCondition
	 *            String
	 * 
	 * @return List
	 */
	public static List findT10406DeptPunishinfoByCondition(String queryCondition)
			throws FindException {
		List list = new ArrayList();
		try {
			list = finder.find(T10406DeptPunishinfo.class, queryCondition, "");
		} catch (Exception e) {
			logger.error("错误发生在:findT10406DeptPunishinfoByCondition(queryCondition = "
					+ queryCondition + ")", e);
			throw new FindException(e);
		}
		return list;
	}

	/**
	 * 根据条件查找一些记录
	 * 
	 * @param queryCondition
	 *            String
	 * @return List
	 */
	public static List findT10406DeptPunishinfoByCondition(String queryCondition,
			int pageNo, int pageSize) throws FindException {
		List list = new ArrayList();
		try {
			// pageNo and pageSize are handed to the Finder unchanged; this method does no range
			// checks.
			list = finder.find(T10406DeptPunishinfo.class, queryCondition, "", pageNo, pageSize);
		} catch (Exception e) {
			logger.error("错误发生在:findT10406DeptPunishinfoByCondition(queryCondition = "
					+ queryCondition + ")", e);
			throw new FindException(e);
		}
		return list;
	}

	/**
	 * 根据主键找到唯一记录
	 * 
	 * @param id
	 *            主键
	 * 
	 * @return T10406DeptPunishinfo
	 */
	public static T10406DeptPunishinfo findT10406DeptPunishinfoByPK(String id) throws FindException {
		T10406DeptPunishinfo t10406DeptPunishinfo = null;
		// Condition text uses the "item." prefix with PROP_ID, the same form as
		// T10406DeptPunishinfoCtrl.
		String queryCondtion = "where item."
				+ T10406DeptPunishinfo.PROP_ID + " = "
				+ StringUtil.quoteString(id);
		try {
			List list = finder.find(T10406DeptPunishinfo.class, queryCondtion, "");
			// The first match is returned, or null when the list is null or empty.
			if (list != null && !list.isEmpty()) {
				t10406DeptPunishinfo = (T10406DeptPunishinfo) list.get(0);
			}
		} catch (Exception e) {
			logger.error("错误发生在:find{class.ValueObjectClassName}ByPK(id = " + id
					+ ")", e);
			throw new FindException(e);
		}
		return t10406DeptPunishinfo;
	}

	/**
	 * 根据条件找到记录条数
	 * 
	 * @param queryCondition
	 *            String
	 * 
	 * @return int
	 */
	public static int getQueryCount(String queryCondition)
			throws FindException {
		int totalCount = 0;
		try {
			// The condition is passed through unchanged.
			totalCount = finder.getCount(T10406DeptPunishinfo.class,
					queryCondition);
		} catch (Exception e) {
			logger.error("错误发生在:getQueryCount(queryCondition = "
					+ queryCondition + ")", e);
			throw new FindException(e);
		}

		return totalCount;
	}
}
