/*
 * Static helpers that insert, update, delete, count and query the records through one shared IDao
 * configured from HibernateConfig. Every public method reaches initialize before touching the dao,
 * getT10502MonthRatepainginfoByPK doing so through getT10502MonthRatepainginfo, and initialize
 * configures the dao only once. Each HibernateException is logged and rethrown wrapped in the
 * matching checked InsertException, UpdateException, DeleteException or FindException. Queries are
 * HQL built by appending the caller's filter and order to "from T10502MonthRatepainginfo as item",
 * so conditions must use the alias item.
 */
package com.brivatix.ywcx.data.t10502.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10502.T10502MonthRatepainginfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

/**
 * @function T10502MonthRatepainginfo 的增加，修改，删除，查询等操作
 */
public class T10502MonthRatepainginfoCtrl{

	private static final Logger logger = Logger.getLogger(T10502MonthRatepainginfoCtrl.class);
	private static IDao dao = new SimpleDao();
	/**
	 * Set only after dao.initialize succeeds, so after a failed attempt the next call tries again.
	 */
	private static boolean initialized = false;
	
	//初始化
	private static void initialize() {
		if ( initialized ) {
			return;
		}
		try {
			dao.initialize(HibernateConfig.getConfig());
			initialized = true;
		} catch (InitializationException ex) {
			// The error is logged, not rethrown; initialized stays false.
			logger.error("initialize() - 初始化Hibernate时发生错误！", ex);
		}
	}
	//添加一条记录
	public static void addT10502MonthRatepainginfo(T10502MonthRatepainginfo t10502MonthRatepainginfo) throws InsertException {
		initialize();
		try {
			dao.insert(t10502MonthRatepainginfo);
		} catch(HibernateException ex) {
			logger.error("错误发生在： addT10502MonthRatepainginfo()", ex);
			throw new InsertException(ex);
		}
	}
	//更新一条记录
	public static void updateT10502MonthRatepainginfo(T10502MonthRatepainginfo t10502MonthRatepainginfo) throws UpdateException {
		initialize();
		try {
			dao.update(t10502MonthRatepainginfo);
		} catch(HibernateException ex) {
			logger.error("错误发生在： updateT10502MonthRatepainginfo()", ex);
			throw new UpdateException(ex);
		}
	}
	
	//删除一条记录
	public static void deleteT10502MonthRatepainginfo(T10502MonthRatepainginfo t10502MonthRatepainginfo) throws DeleteException {
		initialize();
		try {
			dao.delete(t10502MonthRatepainginfo);
		} catch(HibernateException ex) {	
			logger.error("错误发生在： deleteT10502MonthRatepainginfo()", ex);
			throw new DeleteException(ex);
		}
	}
	
	//根据主键删除一条记录
	public static void deleteT10502MonthRatepainginfoByPK(java.lang.String id) throws DeleteException {
		initialize();
		try {
			// The record is loaded first and the loaded object is deleted; a FindException from
			// that lookup is rewrapped as DeleteException.
			dao.delete(getT10502MonthRatepainginfoByPK(id));
		} catch(HibernateException ex) {
			logger.error("错误发生在： deleteT10502MonthRatepainginfoByPK(id = " + id + ")", ex);
			throw new DeleteException(ex);
		} catch (FindException ex) {
			throw new DeleteException(ex);
		}
	}
	
	//获取记录列表
	public static List getT10502MonthRatepainginfo(String filter,String order) throws FindException {
		initialize();
		List t10502MonthRatepainginfoList = new ArrayList();
		// Filter and order are joined with no separator, so order needs a leading space: filter
		// "where item.Id='1'" and order " order by item.PayForDate" give "from
		// T10502MonthRatepainginfo as item where item.Id='1' order by item.PayForDate".
		if (order == null){
			order ="";
		}
		String hqlClause = "from T10502MonthRatepainginfo as item "
				+ filter + order;
		try {
			// The dao's list replaces the empty starting list.
			t10502MonthRatepainginfoList = dao.find(hqlClause);
		} catch(HibernateException ex) {
			logger.error("错误发生在： getT10502MonthRatepainginfo(filter = " + filter + ")", ex);
			throw new FindException(ex);
		}
		return t10502MonthRatepainginfoList;
	}
	
	//根据主键得到一条记录
	public static T10502MonthRatepainginfo getT10502MonthRatepainginfoByPK(java.lang.String id) throws FindException {
		T10502MonthRatepainginfo t10502MonthRatepainginfo = null;
		// The id goes through StringUtil.quoteString before being appended to "where item.Id=".
		String filter = "where item." + T10502MonthRatepainginfo.PROP_ID + "=" + StringUtil.quoteString(id);
		List list = getT10502MonthRatepainginfo(filter,"");
		// The first match is returned, or null when the list is null or empty; id is the primary
		// key.
		if (list != null && !list.isEmpty())
			t10502MonthRatepainginfo = (T10502MonthRatepainginfo)list.get(0);
		return t10502MonthRatepainginfo;
	}
	
	//根据查询条件查找记录的数目
	public static int getQueryCount(String filter) throws FindException {
		initialize();
		int count = 0;
		try {
		    // The dao returns a long, which intValue narrows to int.
		    count = new Long(dao.getCount(T10502MonthRatepainginfo.class, filter)).intValue();
		} catch(HibernateException ex) {
			logger.error("错误发生在：getQueryCount(filter = " + filter + ")", ex);
			throw new FindException(ex);
		} 
		return count;
	}

}
