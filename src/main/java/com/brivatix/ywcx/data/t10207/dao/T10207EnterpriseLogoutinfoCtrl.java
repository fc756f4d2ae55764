/*
 * Provides static create, update, delete and query operations for T10207EnterpriseLogoutinfo
 * records over one shared IDao. The DAO is initialized lazily from HibernateConfig the first time
 * any operation runs, guarded by a static flag. Queries are built as HQL text against the alias
 * item. The primary-key lookup and the key-based delete are both layered on the general query
 * method. Hibernate failures are logged and rethrown as the matching Insert, Update, Delete or
 * Find exception.
 */
package com.brivatix.ywcx.data.t10207.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10207.T10207EnterpriseLogoutinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

/**
 * 对象控制器类。
 *
 */
public class T10207EnterpriseLogoutinfoCtrl {
	private static final Logger logger = Logger.getLogger(T10207EnterpriseLogoutinfoCtrl.class);
	/**
	 * Shared by every call in the class; it is usable only after initialize() has succeeded.
	 */
	private static IDao dao = new SimpleDao();
	private static boolean initialized = false;
	
	/**
	 * Synchronized so that concurrent first calls configure the DAO only once; if configuration
	 * throws, the error is logged, the flag stays false and the next operation tries again.
	 */
	private static synchronized void initialize() {
		if (initialized) {
			return;
		}
		
		try {
			dao.initialize(HibernateConfig.getConfig());
			
			initialized = true;
		} catch (InitializationException e) {
			logger.error("initialize() - 初始化Hibernate时发生错误！", e);
		}
	}

	/**
	 * 该方法负责在数据库中创建T10207EnterpriseLogoutinfo的记录。
	 * @param t10207EnterpriseLogoutinfo T10207EnterpriseLogoutinfo的数据记录
	 * @throws InsertException
	 */
	public static void addT10207EnterpriseLogoutinfo(T10207EnterpriseLogoutinfo t10207EnterpriseLogoutinfo) throws InsertException {
		initialize();
		try {
			dao.insert(t10207EnterpriseLogoutinfo);
		} catch (HibernateException e) {
			logger.error("错误发生在： addT10207EnterpriseLogoutinfo()", e);
			throw new InsertException(e);
		}
	}
	
	/**
	 * 该方法负责更新数据库中T10207EnterpriseLogoutinfo的记录。
	 * @param t10207EnterpriseLogoutinfo T10207EnterpriseLogoutinfo的数据记录
	 * @throws UpdateException
	 */
	public static void updateT10207EnterpriseLogoutinfo(T10207EnterpriseLogoutinfo t10207EnterpriseLogoutinfo) throws UpdateException {
		initialize();
		try {
			dao.update(t10207EnterpriseLogoutinfo);
		} catch (HibernateException e) {
			logger.error("错误发生在： updateT10207EnterpriseLogoutinfo()", e);
			throw new UpdateException(e);
		}	
	}
	
	/**
	 * 该方法负责删除数据库中T10207EnterpriseLogoutinfo的记录。
	 * @param t10207EnterpriseLogoutinfo T10207EnterpriseLogoutinfo的数据记录
	 * @throws DeleteException
	 */
	public static void deleteT10207EnterpriseLogoutinfo(T10207EnterpriseLogoutinfo t10207EnterpriseLogoutinfo) throws DeleteException {
		initialize();
		try {
			dao.delete(t10207EnterpriseLogoutinfo);
		} catch (HibernateException e) {
			logger.error("错误发生在： deleteT10207EnterpriseLogoutinfo()", e);
			throw new DeleteException(e);
		}	
	}
	
	/**
	 * 根据主键删除T10207EnterpriseLogoutinfo的记录。
	 * @param id 主键
	 * @throws DeleteException
	 */
	public static void deleteT10207EnterpriseLogoutinfoByPK(String id) throws DeleteException { 
		initialize();
		try {
			// The record is loaded by key first and that loaded object is deleted; a lookup
			// failure reaches the caller as a DeleteException.
			dao.delete(getT10207EnterpriseLogoutinfoByPK(id));
		} catch (HibernateException e) {
			logger.error("错误发生在： deleteT10207EnterpriseLogoutinfoByPK(id = " + id + ")", e);
			throw new DeleteException(e);
		} catch (FindException e) {
            throw new DeleteException(e);
        }
	}
	
	/**
	 * 查询满足条件的数据行，返回List对象。
	 * @param filter 查询的条件（Hibernate的HSQL）
	 * @param order 查询的排序（Hibernate的HSQL）
	 * @return List对象
	 * @throws FindException
	 */
	public static List getT10207EnterpriseLogoutinfo(String filter, String order) throws FindException {
		initialize();
		List t10207EnterpriseLogoutinfoList = new ArrayList();
		// Only order is defaulted; filter is appended as given, so pass an empty string for no
		// condition.
		if(order==null){
			order="";
		}
		// Filter and order are concatenated with no separator, so each must carry its own leading
		// keyword or space, e.g. filter "where item.id='a'" and order " order by item.id" give
		// "from T10207EnterpriseLogoutinfo as item where item.id='a' order by item.id".
		String hqlClause = new StringBuffer("from ").append("T10207EnterpriseLogoutinfo").append(" as item ").append(filter).append(order).toString();
		try {
			t10207EnterpriseLogoutinfoList = dao.find(hqlClause);
		} catch (HibernateException e) {
			logger.error("错误发生在： getT10207EnterpriseLogoutinfo(filter = " + filter + ")", e);
			throw new FindException(e);
		}
		return t10207EnterpriseLogoutinfoList;
	}
	
	/**
	 * 根据主键查询单个对象。
	 * @param id 主键
	 * @return 符合查询条件的对象
	 * @throws FindException
	 */
	public static T10207EnterpriseLogoutinfo getT10207EnterpriseLogoutinfoByPK(String id) throws FindException {
		T10207EnterpriseLogoutinfo t10207EnterpriseLogoutinfo = null;
		// Builds a condition of the form where item.<id property>=<quoted id>; this method relies
		// on getT10207EnterpriseLogoutinfo to initialize the DAO.
		String filter = new StringBuffer("where item.").append(T10207EnterpriseLogoutinfo.PROP_ID).append("=").append(StringUtil.quoteString(id)).toString();
		List list = getT10207EnterpriseLogoutinfo(filter,"");
		// Returns the first match, or null when no row has this key.
		if (list != null && !list.isEmpty()) {
			t10207EnterpriseLogoutinfo = (T10207EnterpriseLogoutinfo)list.get(0);
		}
		return t10207EnterpriseLogoutinfo;
	}
	
	/**
	 * 查询满足条件的数据行的行数，返回int。
	 * @param filter 查询的条件（Hibernate的HSQL）
	 * @return int
	 * @throws FindException
	 */
	public static int getQueryCount(String filter) throws FindException {
		initialize();
		int count = 0;
		try {
			// The DAO count is wrapped in a Long and narrowed to int.
			count = new Long(dao.getCount(T10207EnterpriseLogoutinfo.class,filter)).intValue();
		} catch (HibernateException e) {
			logger.error("错误发生在：getQueryCount(filter = " + filter + ")", e);
			throw new FindException(e);
		}
		return count;
	}
}
