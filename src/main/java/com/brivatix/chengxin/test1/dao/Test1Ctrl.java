/*
 * Static insert, update, delete, find and count operations for Test1, all sharing one SimpleDao.
 * Every operation first calls initialize(), which configures the DAO from HibernateConfig once.
 * The operation then delegates to the DAO, logs any HibernateException and rethrows it wrapped in
 * the matching checked exception.
 */
package com.brivatix.chengxin.test1.dao;

import com.brivatix.chengxin.test1.Test1;
import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.ywcx.config.HibernateConfig;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

/**
 * 
 * 主要用于Test1的增删改查
 */
public class Test1Ctrl {
	private static final Logger logger = Logger.getLogger(Test1Ctrl.class);

	private static IDao dao = new SimpleDao();

	/**
	 * Set only after dao.initialize succeeds, so a failed attempt is tried again on the next call.
	 */
	private static boolean initialized = false;

	/**
	 * Synchronized so concurrent first calls configure the DAO once. A failure surfaces as an
	 * unchecked IllegalStateException, which the callers' declared exceptions do not cover.
	 */
	private static synchronized void initialize() {
		if (initialized) {
			return;
		} else {
			try {
				dao.initialize(HibernateConfig.getConfig());
				initialized = true;
			} catch (InitializationException ex) {
				logger.error("initialize() - 初始化Hibernate时发生错误！", ex);
				throw new IllegalStateException("初始化Hibernate时发生错误！", ex);
			}
		}
	}

	public static void addTest1(Test1 test1) throws InsertException {
		initialize();
		try {

			dao.insert(test1);

		} catch (HibernateException e) {
			logger.error("错误发生在： addTest1()", e);

			throw new InsertException(e);
		}
	}

	public static void updateTest1(Test1 test1) throws UpdateException {
		initialize();
		try {

			dao.update(test1);

		} catch (HibernateException e) {
			logger.error("错误发生在： updateTest1()", e);
			throw new UpdateException(e);
		}
	}

	public static void deleteTest1(Test1 test1) throws DeleteException {
		initialize();
		try {

			dao.delete(test1);

		} catch (HibernateException e) {
			logger.error("错误发生在： deleteTest1()", e);
			throw new DeleteException(e);
		}
	}

	public static List getTest1(String filter, String order)
			throws FindException {
		initialize();
		List test1List = new ArrayList();
		if (order == null) {
			order = "";
		}
		// filter and order are appended as-is: filter " where item.sid > 5" with order " order by
		// item.sname" gives "from Test1 as item where item.sid > 5 order by item.sname".
		String hqlClause = "from Test1 as item " + filter + order;
		try {
			test1List = dao.find(hqlClause);
			return test1List;
		} catch (HibernateException e) {
			logger.error("错误发生在： getTest1(filter = " + filter + ")", e);
			throw new FindException(e);
		}

	}

	public static int getQueryCount(String filter) throws FindException {
		initialize();
		int count = 0;
		try {
			// The long count is narrowed to int, so a count above Integer.MAX_VALUE would wrap to
			// a wrong value.
			count = new Long(dao.getCount(Test1.class, filter)).intValue();
		} catch (HibernateException e) {
			logger.error("错误发生在：" + "getQueryCount(filter = " + filter + ")", e);
			throw new FindException(e);
		}
		return count;
	}
}
