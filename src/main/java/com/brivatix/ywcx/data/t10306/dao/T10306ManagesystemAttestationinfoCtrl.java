/*
 * Offers static insert, update, delete, lookup and count operations for attestation records
 * through one shared SimpleDao. Every public method except the primary-key lookup calls initialize
 * first, and that lookup reaches initialize through the list query it calls. Hibernate failures
 * are logged and rethrown as the matching Insert, Update, Delete or Find exception, so callers
 * handle only those checked types.
 */
package com.brivatix.ywcx.data.t10306.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10306.T10306ManagesystemAttestationinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

/**
 * 对T10306_MANAGESYSTEM_ATTESTATIONINFO进行控制，此功能主要提供基本的维护功能。
 * 在本例中，包括添加、保存、查询和删除对应数据库表中的记录。
 *
 */
public class T10306ManagesystemAttestationinfoCtrl {

	private final static Logger logger = Logger.getLogger(T10306ManagesystemAttestationinfoCtrl.class);
	private static IDao dao = new SimpleDao();
	/**
	 * Becomes true only after dao.initialize succeeds and is shared by all callers, so a failed
	 * setup is retried on the next call.
	 */
	private static boolean initialized = false;


	/**
	 * 初始化Hibernate
	 * 初始化成功后不再重复执行
	 */
	private static void initialize() {
		if (initialized) return;
		try {
			dao.initialize(HibernateConfig.getConfig());
			initialized = true;
		} catch (InitializationException e) {
			// The error is logged but not rethrown, so the calling method goes on to use the dao
			// as it is.
			logger.error("initialize() - 初始化Hibernate时发生错误！", e);
		}
	}
	
	/**
	 * 添加一条记录到数据库
	 *
	 * @param t10306ManagesystemAttestationinfo
	 */
	public static void addT10306ManagesystemAttestationinfo(T10306ManagesystemAttestationinfo t10306ManagesystemAttestationinfo)
		throws InsertException {

		initialize();
		
		try {
			dao.insert(t10306ManagesystemAttestationinfo);	
		} catch (HibernateException e) {
			logger.error("错误发生在： addT10306ManagesystemAttestationinfo()", e);
			throw new InsertException(e);
		}
	}

	/**
	 * 保存一条记录到数据库
	 *
	 * @param t10306ManagesystemAttestationinfo
	 */
	public static void updateT10306ManagesystemAttestationinfo(T10306ManagesystemAttestationinfo t10306ManagesystemAttestationinfo)
		throws UpdateException {
		
		initialize();
		
		try {
			dao.update(t10306ManagesystemAttestationinfo);
		} catch (HibernateException e) {
			logger.error("错误发生在： updateT10306ManagesystemAttestationinfo()", e);
			throw new UpdateException(e);
		}
	}

	/**
	 * 从数据库中删除一条记录
	 *
	 * @param t10306ManagesystemAttestationinfo
	 */
	public static void deleteT10306ManagesystemAttestationinfo(T10306ManagesystemAttestationinfo t10306ManagesystemAttestationinfo) 
		throws DeleteException {
		
		initialize();
		
		try {
			dao.delete(t10306ManagesystemAttestationinfo);
		} catch (HibernateException e) {
			logger.error("错误发生在： deleteT10306ManagesystemAttestationinfo()", e);
			throw new DeleteException(e);
		}
	}
	
	/**
	 * 通过ID将记录从数据库中删除
	 *
	 * @param id
	 * 
	 */
	public static void deleteT10306ManagesystemAttestationinfoByPK(String id) 
		throws DeleteException {

		initialize();
		
		try {
			// Looks the record up by id before deleting it, so the delete goes through the same
			// query path as getT10306ManagesystemAttestationinfoByPK; when no row matches, that
			// lookup returns null, and null is what dao.delete receives.
			dao.delete(getT10306ManagesystemAttestationinfoByPK(id));
		} catch (HibernateException e) {
			logger.error("错误发生在： deleteT10306ManagesystemAttestationinfoByPK(id = " + id + ")", e);
			throw new DeleteException(e);
		} catch (FindException e) {
			// The lookup has already logged a query failure, so this only rewraps it as a
			// DeleteException.
			throw new DeleteException(e);
		}
	}
	
	/**
	 * 根据条件返回一个列表
	 *
	 * @param filter HQL filter statement including "where", appended as is
	 * @param order HQL order statement including "order by", appended as is
	 * @return 
	 * @throws FindException
	 */
	public static List getT10306ManagesystemAttestationinfo(String filter, String order) throws FindException {
		
		initialize();

		List t10306ManagesystemAttestationinfoList = new ArrayList();
		
		// Only order gets a default. Filter is concatenated as given, and order is appended
		// directly after it with no space, so order must begin with one, as in filter "where
		// item.Id='1'" and order " order by item.Id".
		if (order == null) order = "";
		
		String hqlClause = 
			"from T10306ManagesystemAttestationinfo as item "
			+ filter
			+ order;
		
		try {
			t10306ManagesystemAttestationinfoList = dao.find(hqlClause);
		} catch (HibernateException e) {
			logger.error("错误发生在： getT10306ManagesystemAttestationinfo(filter = " + filter + ")", e);
			throw new FindException(e);
		}
		
		return t10306ManagesystemAttestationinfoList;
	}

	/**
	 * 通过ID查找记录
	 *
	 * @param id
	 * @return 
	 * @throws FindException
	 */
	public static T10306ManagesystemAttestationinfo getT10306ManagesystemAttestationinfoByPK(String id) 
		throws FindException {
		
		T10306ManagesystemAttestationinfo t10306ManagesystemAttestationinfo = null;
		// Builds a filter of the form where item.Id= followed by the id as wrapped by
		// StringUtil.quoteString, taking the property name from the PROP_ID constant.
		String filter = "where item."+ T10306ManagesystemAttestationinfo.PROP_ID +"="+ StringUtil.quoteString(id);
		List list = getT10306ManagesystemAttestationinfo(filter, "");
		// Returns the first match, or null when the query returns null or no rows.
		if (list != null && !list.isEmpty()) t10306ManagesystemAttestationinfo = (T10306ManagesystemAttestationinfo)list.get(0);
		return t10306ManagesystemAttestationinfo;
	}

	/**
	 * 返回查询的记录数
	 * 
	 * @param filter
	 * @return
	 * @throws FindException
	 */
	public static int getQueryCount(String filter) throws FindException {
		initialize();

		int count = 0;
		try {
			count = new Long(dao.getCount(T10306ManagesystemAttestationinfo.class, filter)).intValue();
		} catch (HibernateException e) {
			logger.error("错误发生在：getQueryCount(filter = " + filter + ")", e);
			throw new FindException(e);
		}
		return count;
	}		
}
