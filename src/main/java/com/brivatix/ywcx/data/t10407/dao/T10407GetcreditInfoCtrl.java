/*
 * Static data-access helper for T10407GetcreditInfo entities built on one shared SimpleDao. Every
 * public method except getT10407GetcreditInfoByPK first calls initialize(), which sets up the DAO
 * from HibernateConfig once; the method then hands insert, update, delete, HQL find or count to
 * the DAO. HibernateExceptions are logged and rethrown as the matching InsertException,
 * UpdateException, DeleteException or FindException. The key lookup builds a where clause and goes
 * through the filtered find, so it is initialized too, and delete by key chains that lookup with
 * the delete.
 */
package com.brivatix.ywcx.data.t10407.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10407.T10407GetcreditInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

public class T10407GetcreditInfoCtrl{
	/**
	 *
	 * Logger for this class.
	 */
	private static final Logger logger = Logger.getLogger(T10407GetcreditInfoCtrl.class);
	/**
	 * One DAO instance is shared by all the static methods and every caller, and it can only be
	 * used after initialize() has succeeded.
	 */
	private static IDao dao = new SimpleDao();
	/**
	 * Indicate whether the Hibernate DAO is initialized	 */
	private static boolean initialized = false;

	/**
	* 
	* 函数名称:initialize
	* 功能描述：初始化
	 */
	private static void initialize(){
		// The flag is set only after dao.initialize returns, so a failed attempt leaves it false
		// and the next call tries again. The failure is only logged, not thrown, so the caller
		// still goes on to use the DAO.
		if (initialized){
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
	 * 
	 * 函数名称:addT10407GetcreditInfo
	 * 功能描述：新增：T10407GetcreditInfo 
	 * @param t10407GetcreditInfo
	 *            T10407GetcreditInfo
	 * @throws InsertException
	 *             新增时的异常
	 */
	public static void addT10407GetcreditInfo(T10407GetcreditInfo t10407GetcreditInfo) throws InsertException{
		initialize();
		try {
			dao.insert(t10407GetcreditInfo);
		} catch (HibernateException e) {
			logger.error("错误发生在： addT10407GetcreditInfo()",e);
			throw new InsertException(e);
		}
	}
	
	/**
	 * 
	 * 函数名称:updateT10407GetcreditInfo
	 * 功能描述：更新：T10407GetcreditInfo
	 * @param t10407GetcreditInfo
	 *            T10407GetcreditInfo
	 * @throws UpdateException
	 *             更新时的异常
	 */
	public static void updateT10407GetcreditInfo(T10407GetcreditInfo t10407GetcreditInfo) throws UpdateException{
		initialize();
		try {
			dao.update(t10407GetcreditInfo);
		} catch (HibernateException e) {
			logger.error("错误发生在： updateT10407GetcreditInfo()",e);
			throw new UpdateException(e);
		}
	}

	/**
	 * 
	 * 函数名称:deleteT10407GetcreditInfo
	 * 功能描述：删除：T10407GetcreditInfo
	 * @param t10407GetcreditInfo
	 *            T10407GetcreditInfo
	 * @throws DeleteException
	 *             删除时的异常
	 */
	public static void deleteT10407GetcreditInfo(T10407GetcreditInfo t10407GetcreditInfo) throws DeleteException
	{
		initialize();
		try {
			dao.delete(t10407GetcreditInfo);
		} catch (HibernateException e) {
			logger.error("错误发生在： deleteT10407GetcreditInfo()",e);
			throw new DeleteException(e);
		}
	}
	
	/**
	 * 
	 * 函数名称:deleteT10407GetcreditInfoByPK
	 * 功能描述：按主键删除：T10407GetcreditInfo
	 * @param id
	 *            主键属性
	 * @throws DeleteException
	 *             删除时的异常
	 */
	public static void deleteT10407GetcreditInfoByPK(String id) throws DeleteException
	{
		initialize();
		try {
			// The entity is loaded first through the key lookup and then handed to the DAO. A
			// FindException from that lookup was already logged inside getT10407GetcreditInfo, so
			// here it is only rewrapped as DeleteException.
			dao.delete(getT10407GetcreditInfoByPK(id));
		} catch (HibernateException e) {
			logger.error("错误发生在： deleteT10407GetcreditInfoByPK(id = " + (id)+")",e);
			throw new DeleteException(e);
		} catch (FindException e) {
			throw new DeleteException(e);
		}
	}
	
	/**
	 * 
	 * 函数名称:getT10407GetcreditInfo
	 * 功能描述：按条件查询T10407GetcreditInfo
	 * @param filter
	 *            where子句
	 * @param order
	 *            order子句
	 * @return 按条件查询出的T10407GetcreditInfo集合
	 * @throws FindException
	 *             查询时的异常
	 */
	public static List getT10407GetcreditInfo(String filter, String order) throws FindException
	{
		initialize();
		List t10407GetcreditInfoList = new ArrayList();
		
		// Only order gets a default here; the caller passes filter as the where text, or an empty
		// string for no condition.
		if (order == null){
			order = "";
		}
		// Filter and order are appended as given, with no separator added. For example, filter
		// "where item.x=1" and order " order by item.x" give "from T10407GetcreditInfo as item
		// where item.x=1 order by item.x", so a non-empty order must start with its own space.
		String hqlClause = "from T10407GetcreditInfo as item " + filter + order;
		try {
			t10407GetcreditInfoList = dao.find(hqlClause);
		} catch (HibernateException e) {
			logger.error("错误发生在： getT10407GetcreditInfo(filter = " + (filter)+")",e);
			throw new FindException(e);
		}
		return t10407GetcreditInfoList;
	}
	/**
	 * 
	 * 函数名称:getT10407GetcreditInfoByPK
	 * 功能描述：按主键查询：T10407GetcreditInfo
	 * @param id
	 *            主键属性
	 * @return 主键所对应的T10407GetcreditInfo
	 * @throws FindException
	 *             查询时的异常
	 */
	public static T10407GetcreditInfo getT10407GetcreditInfoByPK(String id) throws FindException
	{
		T10407GetcreditInfo t10407GetcreditInfo = null;
		// Compares the item.PROP_ID property with the id passed through StringUtil.quoteString and
		// uses an empty order. The first row of the result is returned, or null when nothing
		// matches.
		String filter = "where item." + T10407GetcreditInfo.PROP_ID + "="
				+ StringUtil.quoteString(id);

		List list = getT10407GetcreditInfo(filter,"");
		if (list != null && !list.isEmpty())
		{
			t10407GetcreditInfo = (T10407GetcreditInfo) list.get(0);
		}

		return t10407GetcreditInfo;
	}
	
	/**
	 * 获得查询的结果数
	 * 
	 * @param filter_queryCondition
	 *            String 属于where语句的属性
	 * @return 查询的结果数
	 */
	public static int getQueryCount(String filter_queryCondition) throws FindException {
		initialize();
		int count = 0;
		try {
			// The DAO count is wrapped in a Long and narrowed with intValue, which keeps only the
			// low 32 bits of larger values.
			count = new Long(dao.getCount(T10407GetcreditInfo.class,filter_queryCondition)).intValue();
		} catch (HibernateException e) {
			logger.error("错误发生在：getQueryCount(filter = " + (filter_queryCondition)+ ")",e);
			throw new FindException(e);
		}
		return count;
	}
}
