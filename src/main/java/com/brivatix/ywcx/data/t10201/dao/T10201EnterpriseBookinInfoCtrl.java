/*
 * Static data-access facade for the entity, routing insert, update, delete, HQL query and count
 * calls to one shared SimpleDao. Every public method ends up in the lazy initialize step before
 * touching the DAO, either directly or through the query method. Hibernate failures are logged and
 * rethrown as the matching insert, update, delete or find exception. The primary-key lookup builds
 * a where clause and runs it through the general query method, and delete-by-key reuses that
 * lookup.
 */
package com.brivatix.ywcx.data.t10201.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10201.T10201EnterpriseBookinInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

/**
 * 承运人备案情况控制器
 */
public class T10201EnterpriseBookinInfoCtrl
{

	private final static Logger logger = Logger.getLogger(T10201EnterpriseBookinInfoCtrl.class);

	/**
	 * One DAO instance is shared by all callers for the life of the class.
	 */
	private static IDao dao = new SimpleDao();

	/**
	 * Stays false after a failed setup, so the next call attempts initialization again.
	 */
	private static boolean initialized = false;

	private static void initialize()
	{
		if (initialized)
			return;

		try {
			dao.initialize(HibernateConfig.getConfig());
			// Set only after the DAO accepts the configuration, so a thrown
			// InitializationException leaves the flag false.
			initialized = true;
		}
		catch (InitializationException ex) {
			// The error is logged but not rethrown; the calling method proceeds and uses the DAO
			// anyway.
			logger.error("initialize() - 初始化Hibernate时发生错误！", ex);
		}
	}

	/**
	 * 增加一个T10201EnterpriseBookinInfo对象
	 * 
	 * @param t10201EnterpriseBookinInfo T10201EnterpriseBookinInfo
	 */
	public static void addT10201EnterpriseBookinInfo(T10201EnterpriseBookinInfo t10201EnterpriseBookinInfo) throws InsertException
	{
		initialize();
		try {
			dao.insert(t10201EnterpriseBookinInfo);
		}
		catch (HibernateException ex) {
			logger.error("错误发生在： addT10201EnterpriseBookinInfo()", ex);
			throw new InsertException(ex);
		}
	}

	/**
	 * 更新一个T10201EnterpriseBookinInfo对象
	 * 
	 * @param t10201EnterpriseBookinInfo T10201EnterpriseBookinInfo
	 */
	public static void updateT10201EnterpriseBookinInfo(T10201EnterpriseBookinInfo t10201EnterpriseBookinInfo) throws UpdateException
	{
		initialize();
		try {
			dao.update(t10201EnterpriseBookinInfo);
		}
		catch (HibernateException ex) {
			logger.error("错误发生在： updateT10201EnterpriseBookinInfo()", ex);
			throw new UpdateException(ex);
		}
	}

	/**
	 * 删除一个T10201EnterpriseBookinInfo对象
	 * 
	 * @param t10201EnterpriseBookinInfo T10201EnterpriseBookinInfo
	 */
	public static void deleteT10201EnterpriseBookinInfo(T10201EnterpriseBookinInfo t10201EnterpriseBookinInfo) throws DeleteException
	{
		initialize();
		try {
			dao.delete(t10201EnterpriseBookinInfo);
		}
		catch (HibernateException ex) {
			logger.error("错误发生在： deleteT10201EnterpriseBookinInfo()", ex);
			throw new DeleteException(ex);
		}
	}

	/**
	 * 根据主键删除一个T10201EnterpriseBookinInfo对象
	 */
	public static void deleteT10201EnterpriseBookinInfoByPK(String id) throws DeleteException
	{
		initialize();
		try {
			// Fetches the record first and deletes whatever the lookup returns; a lookup failure
			// surfaces as a FindException, caught below.
			dao.delete(getT10201EnterpriseBookinInfoByPK(id));
		}
		catch (HibernateException he) {
			logger.error("错误发生在： deleteT10201EnterpriseBookinInfoByPK(id = " + id + ")", he);
			throw new DeleteException(he);
		}
		catch (FindException fe) {
			// No log here because the lookup already logged the failure before throwing.
			throw new DeleteException(fe);
		}
	}

	/**
	 * 按条件查询得到T10201EnterpriseBookinInfo对象
	 */
	public static List getT10201EnterpriseBookinInfo(String filter, String order) throws FindException
	{
		initialize();
		List t10201EnterpriseBookinInfoList = new ArrayList();

		// A null order becomes empty so it does not add the text "null" to the query.
		if (order == null) {
			order = "";
		}

		// filter and order are joined with no separator: filter "where item.Id='x'" and order "
		// order by item.ApproveDate" give "from T10201EnterpriseBookinInfo as item where
		// item.Id='x' order by item.ApproveDate", so order needs its own leading space.
		String hqlClause = "from T10201EnterpriseBookinInfo as item " + filter + order;
		try {
			t10201EnterpriseBookinInfoList = dao.find(hqlClause);
		}
		catch (HibernateException fe) {
			logger.error("错误发生在： getT10201EnterpriseBookinInfo(filter = " + filter + ")", fe);
			throw new FindException(fe);
		}
		return t10201EnterpriseBookinInfoList;
	}

	/**
	 * 通过主键得到T10201EnterpriseBookinInfo对象
	 * 
	 * @param id java.lang.string
	 * @return T10201EnterpriseBookinInfo
	 */
	public static T10201EnterpriseBookinInfo getT10201EnterpriseBookinInfoByPK(String id) throws FindException
	{
		T10201EnterpriseBookinInfo t10201EnterpriseBookinInfo = null;
		// Produces text such as "where item.Id=" followed by whatever StringUtil.quoteString
		// returns for the id.
		String filter = "where item." + T10201EnterpriseBookinInfo.PROP_ID + "=" + StringUtil.quoteString(id);

		List list = getT10201EnterpriseBookinInfo(filter, "");
		// Returns the first match, or null when nothing matches; any further rows are ignored.
		if (list != null && !list.isEmpty()) {
			t10201EnterpriseBookinInfo = (T10201EnterpriseBookinInfo) list.get(0);
		}
		return t10201EnterpriseBookinInfo;
	}

	/**
	 * 得到查询记录的总数
	 * 
	 * @param filter
	 * @return int
	 */
	public static int getQueryCount(String filter) throws FindException
	{
		initialize();
		int count = 0;
		try {
			// The DAO's count is narrowed to int with intValue, so a count above Integer.MAX_VALUE
			// wraps.
			count = new Long(dao.getCount(T10201EnterpriseBookinInfo.class, filter)).intValue();
		}
		catch (HibernateException fe) {
			logger.error("错误发生在：getQueryCount(filter = " + filter + ")", fe);
			throw new FindException(fe);
		}
		return count;
	}
}
