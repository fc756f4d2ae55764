/*
 * Read-only queries for change-information records that go through a shared Finder instead of the
 * dao in T10206EnterpriseChangeinfoCtrl, and never call its initialize. Each method passes the
 * entity class plus where-clause text to the Finder, logs any exception and rethrows it wrapped in
 * FindException.
 */
package com.brivatix.ywcx.data.t10206.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10206.T10206EnterpriseChangeinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class T10206EnterpriseChangeinfoSearcher {
	private static final Logger logger = Logger
			.getLogger(T10206EnterpriseChangeinfoSearcher.class);

	/**
	 * One Finder instance is shared by every call to this class.
	 */
	private static Finder finder = new Finder();

	/**
	 * 根据条件查询T10206EnterpriseChangeinfo的对象
	 * 
	 * @param queryCondition
	 * @return List
	 * @throws FindException
	 */
	public static List findT10206EnterpriseChangeinfoByCondition(
			String queryCondition) throws FindException {

		List list = new ArrayList();
		try {
			// The empty string is passed as the ordering, so results come back in whatever order
			// the Finder returns.
			list = finder.find(T10206EnterpriseChangeinfo.class,
					queryCondition, "");
		} catch (Exception e) {
			logger.error(
					"错误发生在:findT10206EnterpriseChangeinfoByCondition(queryCondition = "
							+ queryCondition + ")", e);
			throw new FindException(e);
		}
		return list;

	}

	/**
	 * 根据条件分页查询T10206EnterpriseChangeinfo的对象
	 * 
	 * @param queryCondition
	 * @return List
	 * @throws FindException
	 */
	public static List findT10206EnterpriseChangeinfoByCondition(
			String queryCondition, int pageNo, int pageSize)
			throws FindException {

		List list = new ArrayList();
		try {
			// pageNo and pageSize go to the Finder unchecked; how pages are numbered is decided
			// there.
			list = finder.find(T10206EnterpriseChangeinfo.class,
					queryCondition, "", pageNo, pageSize);
		} catch (Exception e) {
			logger.error(
					"错误发生在:findT10206EnterpriseChangeinfoByCondition(queryCondition = "
							+ queryCondition + ")", e);
			throw new FindException(e);
		}
		return list;

	}

	/**
	 * 根据主键查询T10206EnterpriseChangeinfo的对象
	 * 
	 * @param id
	 * @return com.brivatix.ywcx.data.t10206.T10206EnterpriseChangeinfo
	 * @throws FindException
	 */
	public static T10206EnterpriseChangeinfo findT10206EnterpriseChangeinfoByPK(
			String id) throws FindException {
		T10206EnterpriseChangeinfo t10206EnterpriseChangeinfo = null;
		// Unlike the Ctrl lookup, this puts spaces around the equals sign; the filter reads where
		// item.Id = followed by the quoted id.
		StringBuffer hqlClause = new StringBuffer("where item.")
				.append(T10206EnterpriseChangeinfo.PROP_ID).append(" = ")
				.append(StringUtil.quoteString(id));
		try {
			List list = finder.find(T10206EnterpriseChangeinfo.class,
					hqlClause.toString(), "");
			// Only the first match is kept; an empty or null list yields null.
			if (list != null && list.isEmpty() == false) {
				t10206EnterpriseChangeinfo = (T10206EnterpriseChangeinfo) list
						.get(0);
			}
		} catch (Exception e) {
			logger.error(
					"错误发生在:find{class.ValueObjectClassName}ByPK(id = " + id + ")",
					e);
			throw new FindException(e);
		}
		return t10206EnterpriseChangeinfo;
	}

	/**
	 * 根据条件查询T10206EnterpriseChangeinfo的对象总和
	 * 
	 * @param queryCondition
	 * @return int
	 * @throws FindException
	 */
	public static int getQueryCount(String queryCondition) throws FindException {
		int count = 0;
		try {
			// As in the other methods, every Exception type is caught here, so any runtime failure
			// also surfaces as FindException.
			count = finder.getCount(T10206EnterpriseChangeinfo.class,
					queryCondition);
		} catch (Exception e) {
			logger.error("错误发生在:getQueryCount(queryCondition = "
					+ queryCondition + ")", e);
			throw new FindException(e);
		}
		return count;
	}
}
