/*
 * Static helper for inserting, updating, deleting, listing and counting credit-grade records
 * through one shared Hibernate-backed dao. Each public method except the by-key lookup calls
 * initialize() first, which configures the dao from HibernateConfig once; the by-key lookup
 * reaches it through the list query it delegates to. HibernateExceptions are logged and rethrown
 * wrapped in the matching Insert, Update, Delete or Find exception. Queries are HQL strings over
 * the alias item, and the caller's filter and order text is appended unchanged.
 */
package com.brivatix.ywcx.data.t10402.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10402.T10402AdministrationCreditegrade;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

/**
 * 数据更新控制类
 */
public class T10402AdministrationCreditegradeCtrl {

	private static final Logger logger = Logger
			.getLogger(T10402AdministrationCreditegradeCtrl.class);

	/**
	 * One dao instance shared by every caller and thread of this class.
	 */
	private static IDao dao = new SimpleDao();

	/**
	 * Set to true only after a successful dao.initialize, so a failed attempt is retried on the
	 * next call.
	 */
	private static boolean initialized = false;

	/**
	 * 事务初始化
	 */
	private static synchronized void initialize() {
		// The synchronized method and this flag together mean that concurrent first calls
		// configure the dao only once.
		if (initialized) {
			return;
		}
		try {
			dao.initialize(HibernateConfig.getConfig());
			initialized = true;
		} catch (InitializationException e) {
			// The error is logged, not rethrown: the calling method goes on to use the dao, and
			// the next call tries again.
			logger.error("initialize() - 初始化Hibernate时发生错误！", e);

		}

	}

	/**
	 * 增加T10402AdministrationCreditegrade数据
	 * 
	 * @param t10402AdministrationCreditegrade
	 * @throws InsertException
	 */
	public static void addT10402AdministrationCreditegrade(
			T10402AdministrationCreditegrade t10402AdministrationCreditegrade)
			throws InsertException {
		initialize();
		try {
			dao.insert(t10402AdministrationCreditegrade);
		} catch (HibernateException e) {
			logger.error("错误发生在： addT10402AdministrationCreditegrade()", e);
			throw new InsertException(e);
		}
	}

	/**
	 * 更新T10402AdministrationCreditegrade数据
	 * 
	 * @param t10402AdministrationCreditegrade
	 * @throws UpdateException
	 */
	public static void updateT10402AdministrationCreditegrade(
			T10402AdministrationCreditegrade t10402AdministrationCreditegrade)
			throws UpdateException {
		initialize();
		try {
			dao.update(t10402AdministrationCreditegrade);
		} catch (HibernateException e) {
			logger.error("错误发生在： updateT10402AdministrationCreditegrade()", e);
			throw new UpdateException(e);
		}
	}

	/**
	 * 删除T10402AdministrationCreditegrade数据
	 * 
	 * @param t10402AdministrationCreditegrade
	 * @throws DeleteException
	 */
	public static void deleteT10402AdministrationCreditegrade(
			T10402AdministrationCreditegrade t10402AdministrationCreditegrade)
			throws DeleteException {
		initialize();
		try {
			dao.delete(t10402AdministrationCreditegrade);
		} catch (HibernateException e) {
			logger.error("错误发生在： deleteT10402AdministrationCreditegrade()", e);
			throw new DeleteException(e);
		}
	}

	/**
	 * 通过Key删除T10402AdministrationCreditegrade数据
	 * 
	 * @param id
	 * @throws DeleteException
	 */
	public static void deleteT10402AdministrationCreditegradeByPK(String id)
			throws DeleteException {
		initialize();
		try {
			// Looks the record up first; a missing id yields null, and that null is handed to
			// dao.delete unchanged.
			dao.delete(getT10402AdministrationCreditegradeByPK(id));
		} catch (HibernateException e) {
			logger
					.error("错误发生在： deleteT10402AdministrationCreditegradeByPK(id = "
							+ id + ")", e);
			throw new DeleteException(e);
		} catch (FindException e) {
			// The lookup has already logged its failure inside the list query, so here it is only
			// rewrapped.
			throw new DeleteException(e);
		}
	}

	/**
	 * 根据查询条件返回T10402AdministrationCreditegrade列表
	 * 
	 * @param filter
	 * @param order
	 * @return
	 * @throws FindException
	 */
	public static List getT10402AdministrationCreditegrade(String filter,
			String order) throws FindException {
		initialize();
		List t10402AdministrationCreditegradeList = new ArrayList();
		// Only order is defaulted; filter is joined directly after "item " with no separator
		// before order, so the caller must include any "where" and leading spaces, e.g. filter
		// "where item.ItemName='x'" plus order " order by item.EvaluationDate".
		if (order == null) {
			order = "";
		}
		String hqlClause = "from T10402AdministrationCreditegrade as item "
				+ filter + order;
		try {
			t10402AdministrationCreditegradeList = dao.find(hqlClause);
		} catch (HibernateException e) {
			logger
					.error("错误发生在： getT10402AdministrationCreditegrade(filter = "
							+ filter + ")", e);
			throw new FindException(e);
		}
		return t10402AdministrationCreditegradeList;
	}

	/**
	 * 根据主键获得T10402AdministrationCreditegrade数据
	 * 
	 * @param id
	 * @return
	 */
	public static T10402AdministrationCreditegrade getT10402AdministrationCreditegradeByPK(String id)
			throws FindException {
		T10402AdministrationCreditegrade t10402AdministrationCreditegrade = null;
		// Builds where item.Id= followed by StringUtil.quoteString's rendering of id, then runs it
		// through the list query with no ordering.
		String filter = "where item."
				+ T10402AdministrationCreditegrade.PROP_ID + "="
				+ StringUtil.quoteString(id);
		List list = getT10402AdministrationCreditegrade(filter, "");
		// Returns the first match, or null when nothing matches.
		if (list != null && !list.isEmpty()) {
			t10402AdministrationCreditegrade = (T10402AdministrationCreditegrade) list.get(0);
		}
		return t10402AdministrationCreditegrade;
	}

	/**
	 * 返回查询条件数据列表条数
	 * 
	 * @param filter
	 * @return
	 * @throws FindException
	 */
	public static int getQueryCount(String filter) throws FindException {
		initialize();
		int count = 0;
		try {
			// dao.getCount returns a long, and intValue narrows it to the int this method returns.
			count = new Long(dao.getCount(
					T10402AdministrationCreditegrade.class, filter)).intValue();
		} catch (HibernateException e) {
			logger.error("错误发生在：getQueryCount(filter = " + filter + ")", e);
			throw new FindException(e);
		}
		return count;
	}

}
