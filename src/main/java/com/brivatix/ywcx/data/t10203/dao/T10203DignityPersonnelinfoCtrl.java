/*
 * Performs insert, update, delete, filtered HQL queries and counts for the record through one
 * shared SimpleDao, which is initialized from HibernateConfig on first use. Each method first
 * calls initialize, then catches HibernateException, logs it and rethrows it wrapped in the
 * matching checked exception. The by-id lookup builds a where clause on PROP_ID and reuses the
 * filtered query, and delete-by-id reuses that lookup.
 */
package com.brivatix.ywcx.data.t10203.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10203.T10203DignityPersonnelinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

public class T10203DignityPersonnelinfoCtrl {

	private static final Logger logger = Logger.getLogger(T10203DignityPersonnelinfoCtrl.class);

	private static IDao dao = new SimpleDao();

	/**
	 * Set to true only after dao.initialize succeeds; a failed attempt is logged and swallowed, so
	 * every later call tries again.
	 */
	private static boolean initialized = false;

	private static void initialize() {
		if (initialized) return;
		try {
			dao.initialize(HibernateConfig.getConfig());
			initialized = true;
		} catch (InitializationException ie) {
			logger.error("initialize() - 初始化Hibernate时发生错误！", ie);
		}
	}


	/**
	 * 增加T10203DignityPersonnelinfo对象。
	 */
	public static void addT10203DignityPersonnelinfo(T10203DignityPersonnelinfo t10203DignityPersonnelinfo) throws InsertException {
		initialize();
		try {
			dao.insert(t10203DignityPersonnelinfo);
		} catch (HibernateException he) {
			logger.error("错误发生在： addT10203DignityPersonnelinfo()", he);
			throw new InsertException(he);
		}
	}


	/**
	 * 更新T10203DignityPersonnelinfo对象。
	 */
	public static void updateT10203DignityPersonnelinfo(T10203DignityPersonnelinfo t10203DignityPersonnelinfo) throws UpdateException {
		initialize();
		try {
			dao.update(t10203DignityPersonnelinfo);
		} catch (HibernateException he) {
			logger.error("错误发生在： updateT10203DignityPersonnelinfo()", he);
			throw new UpdateException(he);
		}
	}

	
	/**
	 * 删除T10203DignityPersonnelinfo对象。
	 */
	public static void deleteT10203DignityPersonnelinfo(T10203DignityPersonnelinfo t10203DignityPersonnelinfo) throws DeleteException {
		initialize();
		try {
			dao.delete(t10203DignityPersonnelinfo);
		} catch (HibernateException he) {
			logger.error("错误发生在： deleteT10203DignityPersonnelinfo()", he);
			throw new DeleteException(he);
		}
	}


	/**
	 * 按Id删除T10203DignityPersonnelinfo对象。
	 */
	public static void deleteT10203DignityPersonnelinfoByPK(String id) throws DeleteException {
		initialize();
		try {
				// A FindException from the lookup is caught below and rethrown as a
				// DeleteException.
				dao.delete(getT10203DignityPersonnelinfoByPK (id));
		} catch (HibernateException he) {
			logger.error(new StringBuffer("错误发生在： deleteT10203DignityPersonnelinfoByPK(id = ").append(id).append(")").toString(), he);
			throw new DeleteException(he);
		} catch (FindException fe) {
			throw new DeleteException(fe);
		}
	}
	


	/**
	 * 根据条件获取T10203DignityPersonnelinfo对象。
	 */
	public static List getT10203DignityPersonnelinfo(String filter,String order) throws FindException {
		initialize();
		List t10203DignityPersonnelinfoList = new ArrayList();
		// Only order gets a default. filter and order are joined with no separator, so order needs
		// a leading space: the filter "where item.Id='x'" with " order by item.CorporationName"
		// gives "from T10203DignityPersonnelinfo as item where item.Id='x' order by
		// item.CorporationName".
		if (order == null) order = "";
		String hqlClause = new StringBuffer("from T10203DignityPersonnelinfo as item ").append(filter).append(order).toString();
		try {
			t10203DignityPersonnelinfoList = dao.find(hqlClause);
		} catch (HibernateException he) {
			logger.error(new StringBuffer("错误发生在： getT10203DignityPersonnelinfo(filter = ").append(filter).append(")").toString(), he);
			throw new FindException(he);
		}
		return t10203DignityPersonnelinfoList;
	}

	/**
	 * 按Id，获取获取T10203DignityPersonnelinfo对象。
	 */
	public static T10203DignityPersonnelinfo getT10203DignityPersonnelinfoByPK(String id) throws FindException {
		// initialize is not called here because the query method it delegates to calls it; when no
		// row matches, the result is null.
		T10203DignityPersonnelinfo t10203DignityPersonnelinfo = null;
		// The id passes through StringUtil.quoteString before it is appended after "where
		// item.Id=", and the clause goes in as the query filter with an empty order.
		String filter = new StringBuffer("where item.").append(T10203DignityPersonnelinfo.PROP_ID).append("=").append(StringUtil.quoteString(id)).toString();
		List list = getT10203DignityPersonnelinfo(filter,"");
		if((list!=null)&&(!list.isEmpty()))
			t10203DignityPersonnelinfo = (T10203DignityPersonnelinfo)list.get(0);
		return t10203DignityPersonnelinfo;
	}

	/**
	 * 获得查询条件下的对象个数
	 */
	public static int getQueryCount(String filter) throws FindException {
		initialize();
		int count = 0;
		try {
			// dao.getCount returns a long that is narrowed with intValue, so counts above
			// Integer.MAX_VALUE wrap around.
			count = new Long(dao.getCount(T10203DignityPersonnelinfo.class,filter)).intValue();
		} catch (HibernateException he) {
			logger.error(new StringBuffer("错误发生在：getQueryCount(filter = ").append(filter).append(")").toString(), he);
			throw new FindException(he);
		}
		return count;
	}
}
