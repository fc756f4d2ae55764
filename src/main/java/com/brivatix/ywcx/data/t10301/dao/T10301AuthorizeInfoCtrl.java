/*
 * Persists and queries T10301AuthorizeInfo records through one shared static IDao. Every public
 * method calls initialize() first, and initialize() configures that dao from HibernateConfig once,
 * then returns at once on later calls. Each write logs any HibernateException and rethrows it
 * wrapped in the matching Insert, Update or Delete exception. The queries build an HQL string over
 * the alias item, and both the primary-key lookup and the delete-by-key go through
 * getT10301AuthorizeInfo.
 */
package com.brivatix.ywcx.data.t10301.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10301.T10301AuthorizeInfo;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;

public class T10301AuthorizeInfoCtrl {
	private final static org.apache.log4j.Logger logger = org.apache.log4j.Logger
			.getLogger(T10301AuthorizeInfoCtrl.class);

	/**
	 * Shared by every method and every caller of the class; it is configured lazily by
	 * initialize() rather than when the class loads.
	 */
	private static IDao dao = new SimpleDao();

	/**
	 * Set only after dao.initialize succeeds, so a failed attempt leaves it false and the next
	 * public call tries again.
	 */
	private static boolean initialized = false;

	/**
	 * An InitializationException is logged and swallowed here, so the calling method still goes on
	 * to its dao call even when configuration failed.
	 */
	private static void initialize() {
		if (initialized)
			return;

		try {
			dao.initialize(com.brivatix.ywcx.config.HibernateConfig.getConfig());
			initialized = true;
		} catch (InitializationException e) {
			logger.error("initialize() - 初始化Hibernate时发生错误！", e);
		}

	}

	/**
	 * Add T10301AuthorizeInfo object to the system.
	 */
	public static void addT10301AuthorizeInfo(
			T10301AuthorizeInfo t10301AuthorizeInfo) throws InsertException {
		initialize();
		try {
			dao.insert(t10301AuthorizeInfo);
		} catch (HibernateException e) {
			logger.error("错误发生在： addT10301AuthorizeInfo()", e);
			throw new InsertException(e);
		}
	}

	/**
	 * Update T10301AuthorizeInfo object to the system.
	 */
	public static void updateT10301AuthorizeInfo(
			T10301AuthorizeInfo t10301AuthorizeInfo) throws UpdateException {
		initialize();
		try {
			dao.update(t10301AuthorizeInfo);
		} catch (HibernateException e) {
			logger.error("错误发生在： updateT10301AuthorizeInfo()", e);
			throw new UpdateException(e);
		}
	}

	/**
	 * Delete T10301AuthorizeInfo object to the system.
	 */
	public static void deleteT10301AuthorizeInfo(
			T10301AuthorizeInfo t10301AuthorizeInfo) throws DeleteException {
		initialize();
		try {
			dao.delete(t10301AuthorizeInfo);
		} catch (HibernateException e) {
			logger.error("错误发生在： deleteT10301AuthorizeInfo()", e);
			throw new DeleteException(e);
		}
	}

	/**
	 * Delete T10301AuthorizeInfo object to the system by Primary key id.
	 */
	public static void deleteT10301AuthorizeInfoByPK(String id)
			throws DeleteException {
		initialize();
		try {
			// The record is looked up first, so a FindException from the lookup is rethrown as a
			// DeleteException and callers handle only one exception type.
			dao.delete(getT10301AuthorizeInfoByPK(id));
		} catch (HibernateException e) {
			logger.error("错误发生在： deleteT10301AuthorizeInfoByPK(id = " + id
					+ ")", e);
			throw new DeleteException(e);
		} catch (FindException e) {
			throw new DeleteException(e);
		}
	}

	/**
	 * filter is appended right after "as item " and order right after filter with no separator, so
	 * filter must be a clause such as "where item.x='a'" and order must start with a space, e.g. "
	 * order by item.x"; with filter "where item.id='7'" and order "" the query becomes "from
	 * T10301AuthorizeInfo as item where item.id='7'".
	 */
	public static List getT10301AuthorizeInfo(String filter, String order)
			throws FindException {
		initialize();
		List t10301AuthorizeInfoList = new ArrayList();
		// Without this a null order would be appended as the text null and break the HQL.
		if (order == null)
			order = "";
		String hqlClause = "from "
				+ T10301AuthorizeInfo.class.getSimpleName() + " as item "
				+ filter + order;

		try {
			t10301AuthorizeInfoList = dao.find(hqlClause);
		} catch (HibernateException e) {
			logger.error("错误发生在： getT10301AuthorizeInfo(filter = " + filter + ")",
					e);
			throw new FindException(e);
		}
		return t10301AuthorizeInfoList;
	}

	
	/**
	 * 根据主鍵查找唯一記錄
	 */
	public static com.brivatix.ywcx.data.t10301.T10301AuthorizeInfo getT10301AuthorizeInfoByPK(
			String id) throws FindException {
		T10301AuthorizeInfo t10301AuthorizeInfo = null;
		// Builds "where item.<PROP_ID>=<quoted id>", which depends on the alias item that
		// getT10301AuthorizeInfo puts in the query.
		String filter = "where item." + T10301AuthorizeInfo.PROP_ID + "="
				+ StringUtil.quoteString(id);
		List list = getT10301AuthorizeInfo(filter, "");
		// Returns null when nothing matches; if several rows match, only the first is returned.
		if (!(list == null || list.isEmpty())) {
			t10301AuthorizeInfo = (T10301AuthorizeInfo) list.get(0);
		}

		return t10301AuthorizeInfo;
	}

	
	/**
	 * 根據查詢條件，返回記錄數
	 */
	public static int getQueryCount(String filter) throws FindException {
		initialize();
		int count = 0;
		try {
			// The dao count is boxed in a Long and narrowed with intValue, so the caller gets an
			// int.
			count = new Long(dao.getCount(
					com.brivatix.ywcx.data.t10301.T10301AuthorizeInfo.class, filter))
					.intValue();
		} catch (HibernateException e) {
			logger.error("错误发生在：getQueryCount(filter = " + filter + ")", e);
			throw new FindException(e);
		}
		return count;
	}

}
