/*
 * A static facade over one shared SimpleDao for inserting, updating, deleting and querying
 * leave-info records. Each public path first runs the lazy initialize, which configures the dao
 * from HibernateConfig, then delegates to the dao; a HibernateException is logged and rethrown as
 * the matching Insert, Update, Delete or FindException. Lookups build HQL text: getT10302LeaveInfo
 * prefixes "from T10302LeaveInfo as item ", the primary-key lookup adds a where clause on PROP_ID
 * and keeps the first row, and the primary-key delete runs that lookup before deleting.
 */
package com.brivatix.ywcx.data.t10302.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10302.T10302LeaveInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

public class T10302LeaveInfoCtrl {
	private static final Logger logger = Logger
			.getLogger(T10302LeaveInfoCtrl.class);

	/**
	 * One dao instance is shared by every caller of every method in this class.
	 */
	private static IDao dao = new SimpleDao();

	/**
	 * Set only after the dao initializes successfully; a failure is logged and swallowed, so the
	 * next call tries again, and the current call still goes on to use the dao.
	 */
	private static boolean initialized = false;

	/**
	 * initialize the Hibernate
	 */
	private static void initialize() {
		if (initialized)
			return;
		try {
			dao.initialize(HibernateConfig.getConfig());
			initialized = true;
		} catch (InitializationException he) {
			logger.error("initialize() - 初始化Hibernate时发生错误！", he);
		}
	}

	/**
	 * 插入一条T10302LeaveInfo记录
	 * 
	 * @param t10302LeaveInfo
	 * @throws InsertException
	 */
	public static void addT10302LeaveInfo(T10302LeaveInfo t10302LeaveInfo)
			throws InsertException {
		initialize();
		try {
			dao.insert(t10302LeaveInfo);
		} catch (HibernateException e) {
			logger.error("错误发生在： addT10302LeaveInfo()", e);
			throw new InsertException(e);
		}
	}

	/**
	 * 更新一条T10302LeaveInfo记录
	 * 
	 * @param t10302LeaveInfo
	 * @throws UpdateException
	 */
	public static void updateT10302LeaveInfo(T10302LeaveInfo t10302LeaveInfo)
			throws UpdateException {
		initialize();
		try {
			dao.update(t10302LeaveInfo);
		} catch (HibernateException e) {
			logger.error("错误发生在： updateT10302LeaveInfo()", e);
			throw new UpdateException(e);
		}
	}

	/**
	 * 删除一条T10302LeaveInfo记录
	 * 
	 * @param t10302LeaveInfo
	 * @throws DeleteException
	 */
	public static void deleteT10302LeaveInfo(T10302LeaveInfo t10302LeaveInfo)
			throws DeleteException {
		initialize();
		try {
			dao.delete(t10302LeaveInfo);
		} catch (HibernateException e) {
			logger.error("错误发生在： deleteT10302LeaveInfo()", e);
			throw new DeleteException(e);
		}

	}

	/**
	 * 删除一条T10302LeaveInfo记录根据其主键值
	 * 
	 * @param id
	 * @throws DeleteException
	 */
	public static void deleteT10302LeaveInfoByPK(String id)
			throws DeleteException {
		initialize();
		try {
			// When no row matches, the lookup returns null, and that null is what gets passed to
			// dao.delete.
			T10302LeaveInfo t10302LeaveInfo = getT10302LeaveInfoByPK(id);
			dao.delete(t10302LeaveInfo);
		} catch (HibernateException e) {
			logger.error("错误发生在： deleteT10302LeaveInfoByPK(id = " + id
					+ ")", e);
			throw new DeleteException(e);
		} catch (FindException e) {
			// The FindException was already logged inside getT10302LeaveInfo, so here it is only
			// rewrapped without a second log.
			throw new DeleteException(e);
		}
	}

	/**
	 * 根据条件返回T10302LeaveInfo中的所有记录
	 * 
	 * @throws FindException
	 */
	public static List getT10302LeaveInfo(String filter, String order)
			throws FindException {
		initialize();
		List t10302LeaveInfoList = new ArrayList();
		// A null order becomes an empty string so that StringBuffer.append does not insert the
		// text "null".
		if (order==null){
			order = "";
		}
		// Filter and order are appended exactly as given, with no separator added: filter "where
		// item.DataSource='x'" with order " order by item.Id" yields "from T10302LeaveInfo as item
		// where item.DataSource='x' order by item.Id".
		String hqlClause = new StringBuffer("from T10302LeaveInfo as item ")
				.append(filter).append(order).toString();
		try {
			t10302LeaveInfoList = dao.find(hqlClause);
		} catch (HibernateException e) {
			logger.error("错误发生在： getT10302LeaveInfo(filter = " + filter + ")",
					e);
			throw new FindException(e);
		}
		return t10302LeaveInfoList;
	}

	/**
	 * 根据T10302LeaveInfo中的主键值返回单条记录
	 * @param id
	 * @throws FindException
	 */
	public static T10302LeaveInfo getT10302LeaveInfoByPK(String id)
			throws FindException {
		T10302LeaveInfo t10302LeaveInfo = null;
		// This produces "where item.Id=" followed by StringUtil.quoteString(id); initialize is
		// skipped here because getT10302LeaveInfo runs it.
		String filter = new StringBuffer("where item.").append(
				T10302LeaveInfo.PROP_ID).append("=").append(
				StringUtil.quoteString(id)).toString();
		List list = getT10302LeaveInfo(filter, "");
		// If several rows share the id, the first is returned; if none match, the result is null.
		if (list != null && !list.isEmpty()) {
			t10302LeaveInfo = (T10302LeaveInfo) list.get(0);
		}
		return t10302LeaveInfo;
	}

	/**
	 * 查询T10302LeaveInfo中的记录总数
	 * 
	 * @throws FindException
	 */
	public static int getQueryCount(String filter) throws FindException {
		initialize();
		int count = 0;
		try {
			// The count is narrowed from long to int, so a count above Integer.MAX_VALUE would
			// wrap.
			count = new Long(dao.getCount(T10302LeaveInfo.class,filter)).intValue();
		} catch (HibernateException e) {
			logger.error("错误发生在：getQueryCount(filter = " + filter
					+")", e);
			throw new FindException(e);
		}
		return count;
	}
	
	
}
