/*
 * Static data-access facade for case-management records, built on one shared SimpleDao. Each
 * public method first makes sure the DAO is initialized from HibernateConfig, then hands the
 * entity or an HQL string to the DAO. Any HibernateException is logged and rethrown wrapped in the
 * matching Insert, Update, Delete or Find exception. Lookup by key builds a where clause and
 * reuses the list query, and delete by key chains that lookup into a delete.
 */
package com.brivatix.ywcx.data.t10408.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10408.T10408CaseManageinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

public class T10408CaseManageinfoCtrl {
	private final static Logger logger = Logger.getLogger(T10408CaseManageinfoCtrl.class);
	private static IDao dao = new SimpleDao();
	/**
	 * Set to true only after a successful DAO initialization, so a failed attempt is retried on
	 * the next call.
	 */
	private static boolean initialized = false;
	
	private static void initialize() {
		if (initialized)
			return;
		try {
			// An InitializationException is logged and swallowed here, so callers carry on and the
			// flag stays false.
			dao.initialize(HibernateConfig.getConfig());
			initialized = true;
		} catch(InitializationException ie) {
			logger.error("initialize() - 初始化Hibernate时发生错误！", ie);
		}
	}

	/**
	 * 插入T10408CaseManageinfo对象
	 * @param t10408CaseManageinfo 
	 * @throws InsertException
	 */
	public static void addT10408CaseManageinfo(T10408CaseManageinfo t10408CaseManageinfo) throws InsertException {
		initialize();
		try {
			dao.insert(t10408CaseManageinfo);
		} catch (HibernateException he) {
			logger.error("错误发生在： addT10408CaseManageinfo()", he);
			throw new InsertException(he);
		}
	}

	/**
	 * 修改T10408CaseManageinfo对象
	 * @param t10408CaseManageinfo 
	 * @throws UpdateException
	 */
	public static void updateT10408CaseManageinfo(T10408CaseManageinfo t10408CaseManageinfo) throws UpdateException {
		initialize();
		try {
			dao.update(t10408CaseManageinfo);
		} catch (HibernateException he) {
			logger.error("错误发生在： updateT10408CaseManageinfo()", he);
			throw new UpdateException(he);
		}
	}

	/**
	 * 删除T10408CaseManageinfo对象
	 * @param t10408CaseManageinfo 
	 * @throws DeleteException
	 */
	public static void deleteT10408CaseManageinfo(T10408CaseManageinfo t10408CaseManageinfo) throws DeleteException {
		initialize();
		try {
			dao.delete(t10408CaseManageinfo);
		} catch (HibernateException he) {
			logger.error("错误发生在： deleteT10408CaseManageinfo()", he);
			throw new DeleteException(he);
		}
	}

	/**
	 * 根据主键Id删除对应的T10408CaseManageinfo对象
	 * @param id 主键Id
	 * @throws DeleteException
	 */
	public static void deleteT10408CaseManageinfoByPK(String id) throws DeleteException {
		initialize();
		try {
			// The key is resolved to an entity first, and a FindException from that lookup is
			// rewrapped as a DeleteException. If no row matches, the lookup returns null and that
			// null is what gets passed to dao.delete.
			dao.delete(getT10408CaseManageinfoByPK(id));
		} catch (HibernateException he) {
			logger.error("错误发生在： deleteT10408CaseManageinfoByPK(id = " + id +")", he);
			throw new DeleteException(he);
		} catch (FindException fe) {
			throw new DeleteException(fe);
		}
	}

	/**
	 * 查询T10408CaseManageinfo对象的集合
	 * @param filter where查询子表达式. 
	 * @return
	 * @throws FindException
	 */
	public static List getT10408CaseManageinfo(String filter, String order) throws FindException {
		initialize();
		List t10408CaseManageinfoList = new ArrayList();
		// Only order gets a null default. Filter and order are joined with no space added, so
		// filter must carry its own "where" and order must begin with a space. For example, "where
		// item.Id='5'" and " order by item.CaseNo" give "from T10408CaseManageinfo as item where
		// item.Id='5' order by item.CaseNo".
		if (order == null)
			order = "";
		String hqlClause = "from T10408CaseManageinfo as item " + filter + order;
		try {
			t10408CaseManageinfoList = dao.find(hqlClause);
		} catch (HibernateException he) {
			logger.error("错误发生在： getT10408CaseManageinfo(filter = " + filter + ")", he);
			throw new FindException(he);
		}
		return t10408CaseManageinfoList;
	}

	/**
	 * 根据主键id查询T10408CaseManageinfo对象
	 * @param id
	 * @return
	 * @throws FindException
	 */
	public static T10408CaseManageinfo getT10408CaseManageinfoByPK(String id) throws FindException {
		// No explicit initialize call is needed here, because getT10408CaseManageinfo performs it.
		T10408CaseManageinfo t10408CaseManageinfo = null;
		// PROP_ID is "Id", so the filter reads "where item.Id=" followed by the id as quoted by
		// StringUtil.quoteString.
		String filter = "where item." + T10408CaseManageinfo.PROP_ID + "="
				+ StringUtil.quoteString(id);
		List list = getT10408CaseManageinfo(filter, "");
		// Returns the first matching row, or null when the query returns null or an empty list.
		if (list != null && !list.isEmpty()) {
			t10408CaseManageinfo = (T10408CaseManageinfo) list.get(0);
		}
		return t10408CaseManageinfo;
	}

	/**
	 * 获取包含指定where子句语句的记录数
	 * @param filter
	 * @return
	 * @throws FindException
	 */
	public static int getQueryCount(String filter) throws FindException {
		initialize();
		int count = 0;
		try {
			// The DAO count is boxed into a Long and narrowed to int, so the method returns the
			// low 32 bits of the count.
			count = new Long(dao.getCount(T10408CaseManageinfo.class, filter)).intValue();
		} catch (HibernateException he) {
			logger.error("错误发生在：getQueryCount(filter = " + filter + ")", he);
			throw new FindException(he);
		}
		return count;
	}
}
