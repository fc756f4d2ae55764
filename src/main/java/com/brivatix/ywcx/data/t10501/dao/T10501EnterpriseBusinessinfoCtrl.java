/*
 * Wraps one shared SimpleDao in static methods that insert, update, delete, look up and count
 * enterprise business-info records. Each method reaches initialize, either directly or through the
 * list query, and initialize sets up the DAO from HibernateConfig until one attempt succeeds.
 * Lookups build an HQL string from the caller's filter and order, and the primary-key lookup and
 * delete reuse that path. A HibernateException from the DAO is logged and rethrown as the matching
 * Insert, Update, Delete or Find exception.
 */
package com.brivatix.ywcx.data.t10501.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10501.T10501EnterpriseBusinessinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

public class T10501EnterpriseBusinessinfoCtrl {

	private static final Logger logger = Logger.getLogger(T10501EnterpriseBusinessinfoCtrl.class);
	private static IDao dao = new SimpleDao();
	/**
	 * Set only after dao.initialize returns without error.
	 */
	private static boolean initialized = false;

	private static void initialize() {

		if (initialized)
			return;
		try {
			dao.initialize(HibernateConfig.getConfig());
			initialized = true;
		} catch (InitializationException e) {
			// The failure is logged, not thrown, and initialized stays false, so the next call to
			// any method tries again.
			logger.error("initialize() - 初始化Hibernate时发生错误！", e);
		}
	}

	/**
	 * 新增一个T10501EnterpriseBusinessinfo.
	 * 
	 * @param t10501EnterpriseBusinessinfo
	 * @throws InsertException 
	 */
	public static void addT10501EnterpriseBusinessinfo(
			T10501EnterpriseBusinessinfo t10501EnterpriseBusinessinfo)
			throws InsertException {
		initialize();
		
		try {
			dao.insert(t10501EnterpriseBusinessinfo);
		} catch (HibernateException e) {
			logger.error("错误发生在： addT10501EnterpriseBusinessinfo()", e);
			throw new InsertException(e); 
		}		
	}
	
	/**
	 * 更新一个T10501EnterpriseBusinessinfo.
	 * 
	 * @param t10501EnterpriseBusinessinfo
	 * @throws UpdateException 
	 */
	public static void updateT10501EnterpriseBusinessinfo(
			T10501EnterpriseBusinessinfo t10501EnterpriseBusinessinfo)
			throws UpdateException {
		initialize();
		
		try {
			dao.update(t10501EnterpriseBusinessinfo);
		} catch (HibernateException e) {
			logger.error("错误发生在： updateT10501EnterpriseBusinessinfo()", e);
			throw new UpdateException(e); 
		}		
	}
	
	/**
	 * 删除一个T10501EnterpriseBusinessinfo.
	 * 
	 * @param t10501EnterpriseBusinessinfo
	 * @throws DeleteException 
	 */
	public static void deleteT10501EnterpriseBusinessinfo(
			T10501EnterpriseBusinessinfo t10501EnterpriseBusinessinfo)
		throws DeleteException {
		initialize();
		
		try {
			dao.delete(t10501EnterpriseBusinessinfo);
		} catch (HibernateException e) {
			logger.error("错误发生在： deleteT10501EnterpriseBusinessinfo()", e);
			throw new DeleteException(e); 
		}		

	}

	public static void deleteT10501EnterpriseBusinessinfoByPK(String id)
		throws DeleteException {
		initialize();
		
		try {
			// Deletes whatever the lookup returns: the first match, or null when no row has this
			// id.
			dao.delete(getT10501EnterpriseBusinessinfoByPK(id));
		} catch (HibernateException e) {
			logger.error("错误发生在： deleteT10501EnterpriseBusinessinfoByPK(id = "
					+ id + ")", e);
			throw new DeleteException(e); 
		} catch (FindException e2) {
			// The list query has already logged the lookup failure, so it is only wrapped here.
			throw new DeleteException(e2);
		}				

	}
	
	/**
	 * 查询满足条件filter的T10501EnterpriseBusinessinfo.
	 * @param filter 查询条件，比如：“ where t.AAAZ103=td.AAAZ103 and t.ACCA07='1'”
	 * @return 查询结果列表
	 * @throws FindException 
	 */
	public static List getT10501EnterpriseBusinessinfo(String filter, String order)
			throws FindException {
		initialize();
		List t10501EnterpriseBusinessinfoList = new ArrayList();
		// A null order counts as none. The filter is not checked, so it must be a complete clause,
		// such as one starting with where.
		if(order == null) order = "";
		// The parts are joined without added spaces. Filter "where item.Id='a'" with order " order
		// by item.StatOfMonth" gives from T10501EnterpriseBusinessinfo as item where item.Id='a'
		// order by item.StatOfMonth, so the order needs its own leading space.
		String hqlClause = "from T10501EnterpriseBusinessinfo as item " + filter + order;
		try {
			t10501EnterpriseBusinessinfoList = dao.find(hqlClause);
		} catch (HibernateException e) {
			logger.error("错误发生在： getT10501EnterpriseBusinessinfo(filter = "
					+ filter + ")", e);
			throw new FindException(e);
		}
		return t10501EnterpriseBusinessinfoList;
	}
	
	/**
	 * 根据主键id返回该主键所对应的T10501EnterpriseBusinessinfo.
	 * @param id T10501EnterpriseBusinessinfo的主键id
	 * @return 主键id所对应的T10501EnterpriseBusinessinfo，没有则为null
	 * @throws FindException 
	 */
	public static T10501EnterpriseBusinessinfo getT10501EnterpriseBusinessinfoByPK(
			String id) throws FindException {
		// Calls no initialize here because the list query it delegates to does.
		T10501EnterpriseBusinessinfo t10501EnterpriseBusinessinfo = null;
		// The filter is where item.Id= followed by the id as rendered by StringUtil.quoteString.
		String filter = "where item." + T10501EnterpriseBusinessinfo.PROP_ID + "="
				+ StringUtil.quoteString(id);
		List list = getT10501EnterpriseBusinessinfo(filter, "");
		// Only the first row is returned; no match gives null.
		if(list != null && !list.isEmpty())
			t10501EnterpriseBusinessinfo = (T10501EnterpriseBusinessinfo) list.get(0);
		return t10501EnterpriseBusinessinfo;
	}
	
	
	public static int getQueryCount (String filter) throws FindException {
		initialize();
		
		int count = 0;
		
		try {
			// intValue narrows the count, so a count above Integer.MAX_VALUE wraps to a wrong int.
			count = new Long(
					dao.getCount(T10501EnterpriseBusinessinfo.class, filter))
					.intValue();
		} catch (HibernateException e) {
			logger.error("错误发生在：" + "getQueryCount(filter = " + filter + ")", e);
			throw new FindException(e);
		}		
		
		return count;
		
	}	
}
