/*
 * Static entry points that insert, update, delete, look up and count change-information records
 * through one shared IDao. Each public method except the by-key lookup first calls initialize,
 * which configures the dao from HibernateConfig once; the by-key lookup reaches initialize through
 * the filter query it delegates to. A HibernateException from the dao is logged and rethrown
 * wrapped in the matching Insert, Update, Delete or Find exception. Lookups and counts take raw
 * where-clause text that is appended to an HQL query over the alias item.
 */
package com.brivatix.ywcx.data.t10206.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10206.T10206EnterpriseChangeinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

public class T10206EnterpriseChangeinfoCtrl {

	private static final Logger logger = Logger
			.getLogger(T10206EnterpriseChangeinfoCtrl.class);

	/**
	 * Shared by all methods; initialize configures it before the first dao call.
	 */
	private static IDao dao = new SimpleDao();

	private static boolean initialized = false;

	/**
	 * 启动Hibernate引擎类
	 */
	private static synchronized void initialize() {
		// The method is synchronized along with this flag, so concurrent first calls configure the
		// dao only once.
		if (initialized) {
			return;
		}

		try {
			dao.initialize(HibernateConfig.getConfig());
			initialized = true;
		} catch (InitializationException e) {
			// A failed setup is logged rather than thrown, and initialized stays false, so the
			// next public call tries again.
			logger.error("initialize() - 初始化Hibernate时发生错误！", e);
		}
	}

	/**
	 * 添加一个新的T10206EnterpriseChangeinfo记录
	 */
	public static void addT10206EnterpriseChangeinfo(
			T10206EnterpriseChangeinfo t10206EnterpriseChangeinfo)
			throws InsertException {
		initialize();
		try {
			dao.insert(t10206EnterpriseChangeinfo);
		} catch (HibernateException e) {
			logger.error("错误发生在： addT10206EnterpriseChangeinfo()", e);
			throw new InsertException(e);
		}

	}

	/**
	 * 更新一个T10206EnterpriseChangeinfo的记录
	 */
	public static void updateT10206EnterpriseChangeinfo(
			T10206EnterpriseChangeinfo t10206EnterpriseChangeinfo)
			throws UpdateException {
		initialize();
		try {
			dao.update(t10206EnterpriseChangeinfo);
		} catch (HibernateException e) {
			logger.error("错误发生在： updateT10206EnterpriseChangeinfo()", e);
			throw new UpdateException(e);
		}
	}

	/**
	 * 删除一个T10206EnterpriseChangeinfo的对象
	 */
	public static void deleteT10206EnterpriseChangeinfo(
			T10206EnterpriseChangeinfo t10206EnterpriseChangeinfo)
			throws DeleteException {
		initialize();
		try {
			dao.delete(t10206EnterpriseChangeinfo);
		} catch (HibernateException e) {
			logger.error("错误发生在： deleteT10206EnterpriseChangeinfo()", e);
			throw new DeleteException(e);
		}
	}

	/**
	 * 删除一个T10206EnterpriseChangeinfo
	 */
	public static void deleteT10206EnterpriseChangeinfoByPK(String id)
			throws DeleteException {
		initialize();
		try {
			// The record is loaded first; an id with no match passes null to dao.delete.
			dao.delete(getT10206EnterpriseChangeinfoByPK(id));
		} catch (HibernateException e) {
			logger.error(
					"错误发生在： deleteT10206EnterpriseChangeinfoByPK(id = "
							+ id + ")", e);
			throw new DeleteException(e);
		} catch (FindException e) {
			// The lookup already logged its failure, so it is only rewrapped here.
			throw new DeleteException(e);
		}
	}

	/**
	 * 根据条件，查询相应的T10206EnterpriseChangeinfo的对象
	 */
	public static List getT10206EnterpriseChangeinfo(String filter, String order)
			throws FindException {
		initialize();
		List t10206EnterpriseChangeinfoList = new ArrayList();
		// Keeps the text null from being appended when no ordering is given; filter has no such
		// guard.
		if (order == null)
			order = "";
		// Filter and order are joined with no separator, so order should begin with a space: the
		// filter where item.Id='7' and the order " order by item.AlterationDate" give one query.
		StringBuffer hqlClause = new StringBuffer(
				"from T10206EnterpriseChangeinfo as item ").append(filter)
				.append(order);
		try {
			t10206EnterpriseChangeinfoList = dao.find(hqlClause.toString());
		} catch (HibernateException e) {
			logger.error(
					"错误发生在： getT10206EnterpriseChangeinfo(filter = " + filter
							+ ")", e);
			throw new FindException(e);
		}
		return t10206EnterpriseChangeinfoList;
	}

	/**
	 * 根据主键，查询相应的T10206EnterpriseChangeinfo的对象
	 */
	public static T10206EnterpriseChangeinfo getT10206EnterpriseChangeinfoByPK(
			String id) throws FindException {
		T10206EnterpriseChangeinfo t10206EnterpriseChangeinfo = null;
		StringBuffer hqlClause = null;
		// Builds where item.Id= followed by the id as StringUtil.quoteString renders it.
		hqlClause = new StringBuffer("where item.")
				.append(T10206EnterpriseChangeinfo.PROP_ID).append("=")
				.append(StringUtil.quoteString(id));
		List list = getT10206EnterpriseChangeinfo(hqlClause.toString(), "");
		// Only the first match is returned; no match gives null.
		if (list != null && list.isEmpty() == false) {
			t10206EnterpriseChangeinfo = (T10206EnterpriseChangeinfo) list
					.get(0);
		}
		return t10206EnterpriseChangeinfo;
	}

	public static int getQueryCount(String filter) throws FindException {
		initialize();
		int count = 0;
		try {
			// The count from dao.getCount is wrapped in a Long and narrowed to int.
			count = new Long(dao.getCount(
					T10206EnterpriseChangeinfo.class, filter)).intValue();
		} catch (HibernateException e) {
			logger.error("错误发生在：getQueryCount(filter = " + filter + ")", e);
			throw new FindException(e);
		}
		return count;
	}

}
