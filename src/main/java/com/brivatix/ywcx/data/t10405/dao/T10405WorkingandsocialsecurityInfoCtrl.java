/*
 * Stores, changes, removes and queries T10405WorkingandsocialsecurityInfo records through one
 * static IDao that every method shares, so callers never create an instance. Each public method
 * except the by-key lookup first calls initialize(). That lookup reaches initialize() through the
 * list query it delegates to. Insert, update and delete pass the object straight to the DAO.
 * Queries build an HQL string that starts with "from T10405WorkingandsocialsecurityInfo as item"
 * and append the caller's filter and order to it. A HibernateException is logged and rethrown as
 * the checked exception that matches the operation, and the by-key delete first fetches the record
 * through the by-key query.
 */
package com.brivatix.ywcx.data.t10405.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10405.T10405WorkingandsocialsecurityInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

public class T10405WorkingandsocialsecurityInfoCtrl{
	private static final Logger logger = Logger.getLogger(T10405WorkingandsocialsecurityInfoCtrl.class);
	/**
	 * Shared by all static methods; it is ready for use only after initialize() has run
	 * dao.initialize without an exception.
	 */
	private static IDao dao = new SimpleDao();
	/**
	 * Becomes true only when dao.initialize returns normally, so a failed setup is tried again on
	 * the next public call.
	 */
	private static boolean initialized = false;

	/**
	 * 初始化Hibernate，读取配置文件
	 */
	private static void initialize(){
		// Once a previous call has succeeded, the configuration is not loaded again.
		if(initialized) return;
		try{
			dao.initialize(HibernateConfig.getConfig());
			initialized = true;
		}catch(InitializationException e){
            // The error is only logged. initialized stays false and the calling method still goes
            // on to its DAO call.
            logger.error("initialize() - 初始化Hibernate时发生错误！", e);
		}
	}

	/**
	 * 增加t10405WorkingandsocialsecurityInfo对象
	 * @param t10405WorkingandsocialsecurityInfo实例
	 */

	public static void addT10405WorkingandsocialsecurityInfo(T10405WorkingandsocialsecurityInfo t10405WorkingandsocialsecurityInfo) throws InsertException{
		initialize();
		try{
			dao.insert(t10405WorkingandsocialsecurityInfo);
		}catch (HibernateException e){
			logger.error("错误发生在： addT10405WorkingandsocialsecurityInfo()", e);
			// Wrapping means callers handle only InsertException. Update and delete follow the
			// same pattern with their own exception types.
			throw new InsertException(e);
		}

	}

	/**
	 * 更新t10405WorkingandsocialsecurityInfo对象
	 * @param t10405WorkingandsocialsecurityInfo实例
	 */
	public static void updateT10405WorkingandsocialsecurityInfo(T10405WorkingandsocialsecurityInfo t10405WorkingandsocialsecurityInfo) throws UpdateException{
		initialize();
		try{
			dao.update(t10405WorkingandsocialsecurityInfo);
		}catch (HibernateException e){
			logger.error("错误发生在： updateT10405WorkingandsocialsecurityInfo()", e);
			throw new UpdateException(e);
		}
	}

	/**
	 * 删除t10405WorkingandsocialsecurityInfo对象
	 * @param t10405WorkingandsocialsecurityInfo实例
	 */
	public static void deleteT10405WorkingandsocialsecurityInfo(T10405WorkingandsocialsecurityInfo t10405WorkingandsocialsecurityInfo) throws DeleteException{
		initialize();
		try{
			dao.delete(t10405WorkingandsocialsecurityInfo);
		}catch (HibernateException e){
			logger.error("错误发生在： deleteT10405WorkingandsocialsecurityInfo()", e);
			throw new DeleteException(e);
		}
	}

	/**
	 * 通过主键id删除t10405WorkingandsocialsecurityInfo
	 * @param id
	 */
	public static void deleteT10405WorkingandsocialsecurityInfoByPK(String id) throws DeleteException{
		initialize();
		try{
			// The record is fetched with getT10405WorkingandsocialsecurityInfoByPK and the result
			// is deleted. When no row matches, that result is null and is passed to dao.delete as
			// it is.
			dao.delete(getT10405WorkingandsocialsecurityInfoByPK(id));
		}catch (HibernateException e){
			logger.error(new StringBuffer("错误发生在： deleteT10405WorkingandsocialsecurityInfoByPK(id = ").append(id).append(")").toString(), e);
			throw new DeleteException(e);
		}catch (FindException e){
			// A failed lookup is also reported as DeleteException, so this method declares a
			// single exception type.
			throw new DeleteException(e);
        }
	}

	/**
	 * 通过传入hql条件(条件已包含查询条件)得到对象列表
	 * @param filter hql 条件
	 * @return 列表
	 */
	public static List getT10405WorkingandsocialsecurityInfo(String filter, String order) throws FindException{
		initialize();
		List t10405WorkingandsocialsecurityInfoList = new ArrayList();
		// A null order becomes empty so that StringBuffer does not append the text "null".
		if(order == null) order = "";
		// Filter and order are joined with no separator, so the filter must start with "where" or
		// be empty, and the order must carry its own leading space. For example, filter "where
		// item.x='a'" plus order " order by item.x" gives "from T10405WorkingandsocialsecurityInfo
		// as item where item.x='a' order by item.x".
		String hqlClause = new StringBuffer("from T10405WorkingandsocialsecurityInfo as item ").append(filter).append(order).toString();
		try{
			t10405WorkingandsocialsecurityInfoList = dao.find(hqlClause);
		}catch (HibernateException e){
			logger.error(new StringBuffer("错误发生在： getT10405WorkingandsocialsecurityInfo(filter = ").append(filter).append(")").toString(), e);
			throw new FindException(e);
		}
		return t10405WorkingandsocialsecurityInfoList;
	}

	/**
	 * 通过传入id查询T10405WorkingandsocialsecurityInfo对象
	 * @param id
	 */
	public static T10405WorkingandsocialsecurityInfo getT10405WorkingandsocialsecurityInfoByPK(String id) throws FindException{
		T10405WorkingandsocialsecurityInfo t10405WorkingandsocialsecurityInfo = null;
		// Builds "where item.<PROP_ID>=<id>", with the id made into a quoted literal by
		// StringUtil.quoteString. No order clause is needed.
		String filter = new StringBuffer("where item.").append(T10405WorkingandsocialsecurityInfo.PROP_ID).append("=").append(StringUtil.quoteString(id)).toString();
		// The list query runs initialize(), so this method needs no separate call to it.
		List list = getT10405WorkingandsocialsecurityInfo(filter, "");
		if(list != null && !list.isEmpty()){
			// Stays null when nothing matches. If several rows share the key, only the first is
			// returned.
			t10405WorkingandsocialsecurityInfo = (T10405WorkingandsocialsecurityInfo) list.get(0);
        }
		return t10405WorkingandsocialsecurityInfo;
	}

	/**
	 * 通过传入hql条件(条件不包含查询条件)得到结果集数量
	 * @param filter hql条件
	 * @return 个数
	 */
	public static int getQueryCount(String filter) throws FindException{
		initialize();
		int count = 0;
		try{
		 	// The DAO count is narrowed to int through Long.intValue, so any value above
		 	// Integer.MAX_VALUE would wrap.
		 	count = new Long(dao.getCount(T10405WorkingandsocialsecurityInfo.class, filter)).intValue(); 
		}catch (HibernateException e){
			logger.error(new StringBuffer("错误发生在：getQueryCount(filter = ").append(filter).append(")").toString(), e);
			throw new FindException(e);
		}
		return count;
	}
}
