/*
 * Static data-access facade for related-enterprise records, backed by one shared SimpleDao
 * configured from HibernateConfig. Each public operation calls initialize() first, or reaches it
 * through the list query as the primary-key lookup does, so the DAO is set up lazily on first use.
 * Reads are built as HQL strings over the alias item, with the caller's filter and order text
 * appended verbatim. A HibernateException is logged and rethrown as the checked exception for that
 * operation: InsertException, UpdateException, DeleteException or FindException.
 */
package com.brivatix.ywcx.data.t10208.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10208.T10208EnterpriseRelationinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

/**
 * Ctrl类：T10208EnterpriseRelationinfoCtrl <br>
 * 描述：T10208EnterpriseRelationinfoCtrl。
 */
public class T10208EnterpriseRelationinfoCtrl
{
	private static final Logger logger = Logger.getLogger(T10208EnterpriseRelationinfoCtrl.class);

	private static IDao dao = new SimpleDao();

	/**
	 * Set only after dao.initialize succeeds, so it records whether the shared DAO has been
	 * configured.
	 */
	private static boolean initialized = false;

	private static void initialize()
	{
		if (initialized)
		{
			return;
		}

		// A failed initialization is logged rather than thrown, so initialized stays false and the
		// next public call tries again; the calling method still goes on to use the DAO.
		try
		{
			dao.initialize(HibernateConfig.getConfig());
			initialized = true;
		}
		catch (InitializationException e)
		{
			logger.error("initialize() - 初始化Hibernate时发生错误！", e); //$NON-NLS-1$
		}
	}

	/**
	 * Method:addT10208EnterpriseRelationinfo <br>
	 * 描述：添加一个新的T10208EnterpriseRelationinfo。 传入参数：t10208EnterpriseRelationinfo 传回参数：
	 * 异常：InsertException
	 */
	public static void addT10208EnterpriseRelationinfo(
			T10208EnterpriseRelationinfo t10208EnterpriseRelationinfo) throws InsertException
	{
		initialize();

		try
		{
			dao.insert(t10208EnterpriseRelationinfo);
		}
		catch (HibernateException e)
		{
			logger.error("错误发生在： addT10208EnterpriseRelationinfo()", e); //$NON-NLS-1$
			throw new InsertException(e);
		}
	}

	/**
	 * Method:updateT10208EnterpriseRelationinfo <br>
	 * 描述：修改T10208EnterpriseRelationinfo。 传入参数：t10208EnterpriseRelationinfo 传回参数：
	 * 异常：UpdateException
	 */
	public static void updateT10208EnterpriseRelationinfo(
			T10208EnterpriseRelationinfo t10208EnterpriseRelationinfo) throws UpdateException
	{
		initialize();
		try
		{
			dao.update(t10208EnterpriseRelationinfo);
		}
		catch (HibernateException e)
		{
			logger.error("错误发生在： updateT10208EnterpriseRelationinfo()", e); //$NON-NLS-1$
			throw new UpdateException(e);
		}
	}

	/**
	 * Method:deleteT10208EnterpriseRelationinfo <br>
	 * 描述：删除T10208EnterpriseRelationinfo。 传入参数：t10208EnterpriseRelationinfo 传回参数：
	 * 异常：DeleteException
	 */
	public static void deleteT10208EnterpriseRelationinfo(
			T10208EnterpriseRelationinfo t10208EnterpriseRelationinfo) throws DeleteException
	{
		initialize();
		try
		{
			dao.delete(t10208EnterpriseRelationinfo);
		}
		catch (HibernateException e)
		{
			logger.error("错误发生在： deleteT10208EnterpriseRelationinfo()", e); //$NON-NLS-1$
			throw new DeleteException(e);
		}
	}

	/**
	 * Method:deleteT10208EnterpriseRelationinfoByPK <br>
	 * 描述：删除T10208EnterpriseRelationinfo <br>
	 * 传入参数：id <br>
	 * 传回参数： <br>
	 * 异常：DeleteException
	 */
	public static void deleteT10208EnterpriseRelationinfoByPK(String id)
			throws DeleteException
	{
		initialize();
		try
		{
			// The record is first loaded by key and that instance is handed to the DAO; a
			// FindException from the lookup was already logged inside
			// getT10208EnterpriseRelationinfo, so it is only rewrapped as DeleteException below.
			dao.delete(getT10208EnterpriseRelationinfoByPK(id));
		}
		catch (HibernateException e)
		{
			logger.error("错误发生在： deleteT10208EnterpriseRelationinfoByPK(id = " + id + ")", e); //$NON-NLS-1$ //$NON-NLS-2$
			throw new DeleteException(e);
		}
		catch (FindException e)
		{
			throw new DeleteException(e);
		}
	}

	/**
	 * Method:getT10208EnterpriseRelationinfo <br>
	 * 描述：查询T10208EnterpriseRelationinfo。 传入参数：filter query参数 传回参数：
	 * 异常：FindException
	 */
	public static List getT10208EnterpriseRelationinfo(String filter, String order)
			throws FindException
	{
		initialize();
		List t10208EnterpriseRelationinfoList = new ArrayList();
		// A null order becomes empty so the concatenation below does not append the literal text
		// null.
		if (order == null)
		{
			order = "";
		}
		// Filter and order are joined with no separator, and the filter supplies its own where
		// keyword; for example filter "where item.DataSource='A' " and order "order by item.Id"
		// give "from T10208EnterpriseRelationinfo as item where item.DataSource='A' order by
		// item.Id".
		String hqlClause = "from T10208EnterpriseRelationinfo as item " + filter + order;

		try
		{
			t10208EnterpriseRelationinfoList = dao.find(hqlClause);
		}
		catch (HibernateException e)
		{
			logger.error("错误发生在： getT10208EnterpriseRelationinfo(filter = " + filter //$NON-NLS-1$
					+ ")", e); //$NON-NLS-1$
			throw new FindException(e);
		}
		return t10208EnterpriseRelationinfoList;

	}

	/**
	 * Looks up a T10208EnterpriseRelationinfo by its primary key; returns null
	 * when none matches.
	 */
	public static T10208EnterpriseRelationinfo getT10208EnterpriseRelationinfoByPK(String id)
			throws FindException
	{
		T10208EnterpriseRelationinfo t10208EnterpriseRelationinfo = null;
		// Builds a where item.Id condition from PROP_ID and the id passed through
		// StringUtil.quoteString, then reuses the list query, which also performs initialization.
		String filter = "where item."  + T10208EnterpriseRelationinfo.PROP_ID
				+ "=" + StringUtil.quoteString(id);
		List list = getT10208EnterpriseRelationinfo(filter, "");
		// Only the first row is returned; a null or empty result yields null rather than an
		// exception.
		if ((list != null) && !(list.isEmpty()))
			t10208EnterpriseRelationinfo = (T10208EnterpriseRelationinfo) list.get(0);
		return t10208EnterpriseRelationinfo;
	}
	
	/**
	 * Method:getQueryCount <br>
	 * 描述：查询记录总数。 传入参数：filter <br>
	 * 传回参数：符合查询记录总数 <br>
	 * 异常：FindException
	 */
	public static int getQueryCount(String filter) throws FindException
	{
		initialize();
		int count = 0;
		try
		{
			// The count from the DAO is converted to int through Long.intValue before being
			// returned.
			count = new Long(dao.getCount(T10208EnterpriseRelationinfo.class, filter)).intValue();
		}
		catch (HibernateException e)
		{
			logger.error("错误发生在：getQueryCount(filter = " + filter + ")", e); //$NON-NLS-1$ //$NON-NLS-2$
			throw new FindException(e);
		}
		return count;
	}

}
