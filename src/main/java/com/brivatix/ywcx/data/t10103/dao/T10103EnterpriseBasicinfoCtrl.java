/*
 * Static access layer that inserts, updates, deletes, loads and counts enterprise
 * basic-information records through one shared SimpleDao. Each public method calls initialize()
 * first, directly or through another method, and that call configures the dao once from
 * HibernateConfig. Each HibernateException is logged and then rethrown wrapped in the matching
 * checked exception: InsertException, UpdateException, DeleteException or FindException. Lookups
 * by primary key build an HQL filter on item.Id and reuse the general query method.
 */
package com.brivatix.ywcx.data.t10103.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10103.T10103EnterpriseBasicinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

/**
 * 企业基本信息
 *
 * 
 */
public class T10103EnterpriseBasicinfoCtrl {

	private static final Logger logger = Logger.getLogger(T10103EnterpriseBasicinfoCtrl.class);

	/**
	 * One dao instance shared by all callers. It is configured by initialize().
	 */
	private static IDao dao = new SimpleDao();

	/**
	 * Read and written only inside the synchronized initialize(). It stays false after a failed
	 * setup.
	 */
	private static boolean initialized = false;
	

  	/**
  	 * Synchronized, so concurrent first calls configure the dao only once. If setup fails, the
  	 * error is logged and swallowed, initialized stays false so the next call tries again, and the
  	 * calling method still goes on to its dao call.
  	 */
  	private static synchronized void initialize() {
  	  
		if (initialized)
		return;
 
		try {
			dao.initialize(HibernateConfig.getConfig());
			initialized = true;
		} catch (InitializationException e) {
			logger.error("initialize() - 初始化Hibernate时发生错误！", e);
		}
	}
  	
	/**
	 * 添加一条企业基本信息记录
	 *
	 * @param t10103EnterpriseBasicinfo
	 * @exception InsertException
	 */
	public static void addT10103EnterpriseBasicinfo(T10103EnterpriseBasicinfo t10103EnterpriseBasicinfo)
			throws InsertException {

		initialize();

		try {
			dao.insert( t10103EnterpriseBasicinfo);
		} catch (HibernateException e) {
			logger.error("错误发生在： addT10103EnterpriseBasicinfo()", e);
			throw new InsertException(e);
		}
	}

	/**
	 * 更新一条企业基本信息记录
	 *
	 * @param t10103EnterpriseBasicinfo
	 * @exception UpdateException
	 */
	public static void updateT10103EnterpriseBasicinfo(
			T10103EnterpriseBasicinfo t10103EnterpriseBasicinfo) throws UpdateException {

		initialize();
		
		try {
			dao.update(t10103EnterpriseBasicinfo);
		} catch (HibernateException e) {
			logger.error("错误发生在： updateT10103EnterpriseBasicinfo()", e);
        	throw new UpdateException(e);
		}

	}

	/**
	 * 删除一条企业基本信息记录
	 *
	 * @param t10103EnterpriseBasicinfo
	 * @exception DeleteException
	 */
	public static void deleteT10103EnterpriseBasicinfo(
			T10103EnterpriseBasicinfo t10103EnterpriseBasicinfo) throws DeleteException {
		
		initialize();
		
		try {
			dao.delete(t10103EnterpriseBasicinfo);
		} catch (HibernateException e) {
			logger.error("错误发生在： deleteT10103EnterpriseBasicinfo()", e);
			throw new DeleteException(e);
		}
	}

	/**
	 * 根据主键删除一条企业基本信息记录
	 *
     * @param id
	 * @exception DeleteException
	 */
	public static void deleteT10103EnterpriseBasicinfoByPK(String id)			
			throws DeleteException {
		
		initialize();
		
		try {
			// Loads the record first, then deletes it. A FindException from the lookup is
			// rewrapped as DeleteException. When no row matches, the lookup returns null and that
			// null is passed to dao.delete.
			dao.delete(getT10103EnterpriseBasicinfoByPK(id));
		} catch (HibernateException e) {
			logger.error("错误发生在： deleteT10103EnterpriseBasicinfoByPK(id = " + id + ")", e);
			throw new DeleteException(e);
		} catch (FindException e) {
            throw new DeleteException(e);
        }

	}


	/**
	 * 根据条件查找企业基本信息
	 *
     * @param filter
     * @param order
     * @return list 
     * @exception FindException
	 */
	public static List getT10103EnterpriseBasicinfo(String filter, String order)
			throws FindException {

		initialize();

		List t10103EnterpriseBasicinfoList = new ArrayList();

		// A null order becomes an empty string so it adds nothing to the query.
		if (order == null)
			order = "";

		// The prefix already ends with a space, but filter and order are joined with no separator.
		// For filter "where item.Id='a'" and order " order by item.BuildDate", the order text must
		// bring its own leading space.
		String hqlClause = "from T10103EnterpriseBasicinfo as item " + filter	+ order;

		try {		
			t10103EnterpriseBasicinfoList = dao.find(hqlClause);
		} catch (HibernateException e) {
            logger.error("错误发生在： getT10103EnterpriseBasicinfo(filter = " + filter + ")", e);
			throw new FindException(e);
		}

		return t10103EnterpriseBasicinfoList;
	}

	/**
	 * 根据主键查找企业基本信息
	 * 
	 * @param id
	 * @return T10103EnterpriseBasicinfo
	 * @exception FindException
	 */
	public static T10103EnterpriseBasicinfo getT10103EnterpriseBasicinfoByPK(String id)
			throws FindException {

		T10103EnterpriseBasicinfo t10103EnterpriseBasicinfo = null;

		// Builds "where item.Id=" followed by the id as formatted by StringUtil.quoteString.
		// initialize() is reached through getT10103EnterpriseBasicinfo.
		String filter = "where item."+ T10103EnterpriseBasicinfo.PROP_ID + "="
				+ StringUtil.quoteString(id);

		List list = getT10103EnterpriseBasicinfo(filter, "");

		// Returns only the first match, or null when the list is empty or null.
		if (list != null && !list.isEmpty())
			t10103EnterpriseBasicinfo = (T10103EnterpriseBasicinfo) list.get(0);

		return t10103EnterpriseBasicinfo;
	}

    
	/**
	 * 取记录总数
	 * 
	 * @param filter
	 * @return 记录数
	 * @throws FindException
	 */
	public static int getQueryCount(String filter) throws FindException {

		initialize();

		int count = 0;
		try {
            // The dao count is a long, and intValue() truncates it, so a count above
            // Integer.MAX_VALUE would come back wrapped.
            count = new Long(dao.getCount(T10103EnterpriseBasicinfo.class, filter)).intValue();
		} catch (HibernateException e) {
            logger.error("错误发生在：getQueryCount(filter = " + filter + ")", e);
			throw new FindException(e);
		}
		return count;
	}
	        
	
}
