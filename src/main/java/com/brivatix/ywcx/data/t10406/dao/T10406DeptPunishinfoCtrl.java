/*
 * Static data-access facade for T10406DeptPunishinfo records, covering insert, update, delete,
 * query by filter, lookup by key and count. Each public operation first calls initialize(), which
 * configures the shared SimpleDao from HibernateConfig on the first successful call only.
 * Hibernate failures are logged and rethrown as the matching Insert, Update, Delete or Find
 * exception. Queries are assembled as HQL text with the fixed alias "item", so filter and order
 * strings passed in must refer to properties as item.Property.
 */
package com.brivatix.ywcx.data.t10406.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10406.T10406DeptPunishinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

public class T10406DeptPunishinfoCtrl
{
    private final static Logger logger = Logger.getLogger(T10406DeptPunishinfoCtrl.class);

    /**
     * One DAO is shared by all callers for the life of the class; it is created in the static
     * block but only usable after initialize() succeeds.
     */
    private static IDao dao = null;

    private static boolean initialized = false;

    static {
		dao = new SimpleDao();
		initialized = false;
    }

    /**
     * If configuration throws, the error is logged and initialized stays false, so the next call
     * tries again; the current caller still goes on to its DAO call.
     */
    private static void initialize() {
        if (initialized) return;
        try {
			dao.initialize(HibernateConfig.getConfig());
			initialized = true;
        } catch (InitializationException e) {
            logger.error("initialize() - 初始化Hibernate时发生错误！", e);
        }
    }
    
    /**
     * 增加一个新的记录
     * 
     * @param t10406DeptPunishinfo T10406DeptPunishinfo
     */
    public static void addT10406DeptPunishinfo(T10406DeptPunishinfo t10406DeptPunishinfo) throws InsertException
    {
        initialize();
        try {
            dao.insert(t10406DeptPunishinfo);
        } catch (HibernateException ex) {
            logger.error("错误发生在： addT10406DeptPunishinfo()", ex);
            throw new InsertException(ex);
        }
    }
    
	/**
	 * 更新记录
	 * 
	 * @param t10406DeptPunishinfo T10406DeptPunishinfo
	 */
	public static void updateT10406DeptPunishinfo(T10406DeptPunishinfo t10406DeptPunishinfo)
			throws UpdateException
	{
		initialize();
		try
		{
			dao.update(t10406DeptPunishinfo);
		} catch (HibernateException ex)
		{
			logger.error("错误发生在： updateT10406DeptPunishinfo()", ex);
			throw new UpdateException(ex);
		}
	}

    /**
	 * 删除记录
	 * 
	 * @param t10406DeptPunishinfo
	 *            T10406DeptPunishinfo
	 */
	public static void deleteT10406DeptPunishinfo(T10406DeptPunishinfo t10406DeptPunishinfo)
			throws DeleteException
	{
		initialize();
		try
		{
			dao.delete(t10406DeptPunishinfo);
		} catch (HibernateException ex)
		{
			logger.error("错误发生在： deleteT10406DeptPunishinfo()", ex);
			throw new DeleteException(ex);
		}
	}

    /**
	 * 删除记录
	 * 
	 * @param id
	 *            主键
	 */
	public static void deleteT10406DeptPunishinfoByPK(String id)
			throws DeleteException
	{
		initialize();
		try
		{
			// The record is fetched by key first and then deleted; a FindException from the lookup
			// is rewrapped as a DeleteException so callers handle a single exception type.
			dao.delete(getT10406DeptPunishinfoByPK(id));
		} catch (HibernateException e)
		{
			logger.error("错误发生在： deleteT10406DeptPunishinfoByPK(id = " + id + ")", e);
			throw new DeleteException(e);
		} catch (FindException e)
		{
			throw new DeleteException(e);
		}
	}

    /**
	 * 根据条件查找所有的记录
	 * 
	 * @param filter
	 *            过滤条件
	 * @param order
	 *            排序规则，为null时不排序
	 * @return List
	 */
	public static List getT10406DeptPunishinfo(String filter, String order)
			throws FindException
	{
		initialize();
		List t10406DeptPunishinfoList = new ArrayList();
		// A null order becomes empty text, so the HQL ends right after the filter.
		if (order == null)
		{
			order = "";
		}
		// Filter and order are joined with no separator, so each must carry its own leading space
		// and keywords. Example: filter " where item.Id = '7'" and order " order by
		// item.PunishDate" give "from T10406DeptPunishinfo as item where item.Id = '7' order by
		// item.PunishDate".
		String hql = "from T10406DeptPunishinfo as item " + filter + order;
		try
		{
			t10406DeptPunishinfoList = dao.find(hql);
		} catch (HibernateException e)
		{
			logger.error("错误发生在： getT10406DeptPunishinfo(filter = " + filter + ")", e);
			throw new FindException(e);
		}
		return t10406DeptPunishinfoList;
	}

    /**
     * 根据id查找记录
     * 
     * @param id
     *            主键
     */
    public static T10406DeptPunishinfo getT10406DeptPunishinfoByPK(String id)
            throws FindException
    {
        T10406DeptPunishinfo t10406DeptPunishinfo = null;
        // The filter is built from PROP_ID on the "item" alias, matching the alias used in
        // getT10406DeptPunishinfo; the key passes through StringUtil.quoteString before being
        // added.
        String filter = "where item."
			+ T10406DeptPunishinfo.PROP_ID + "="
			+ StringUtil.quoteString(id);
        List t10406DeptPunishinfoList = getT10406DeptPunishinfo(filter, "");
        // Returns the first row when several match, and null when none do or the list is null.
        if (t10406DeptPunishinfoList != null
                && !t10406DeptPunishinfoList.isEmpty()) {
            t10406DeptPunishinfo = (T10406DeptPunishinfo) t10406DeptPunishinfoList
                    .get(0);
        }
        return t10406DeptPunishinfo;
    }
	
	/**
	 * Counts rows matching the filter through dao.getCount rather than loading them.
	 */
	public static int getQueryCount(String filter) throws FindException {
		initialize();
		int result = 0;
		try {
			// The DAO's count is wrapped in a Long and narrowed to int with intValue().
			result = new Long(dao.getCount(T10406DeptPunishinfo.class, filter)).intValue();
		} catch (HibernateException e) {
			logger.error("错误发生在：getQueryCount(filter = "+filter+")", e);
			throw new FindException(e);
		}
		return result;
	}
}
