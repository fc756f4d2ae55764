/*
 * Static data-access facade for the entity, built on one shared SimpleDao. Every public method
 * reaches initialize before touching the dao, which configures it from HibernateConfig only until
 * that succeeds. A HibernateException from insert, update, delete, find or count is logged and
 * rethrown as the matching checked exception. Lookup by id and delete by id both go through the
 * list query. The list query prefixes "from T10409ProductQuakityDrawoutinfo as item " to the
 * caller's filter and order.
 */
package com.brivatix.ywcx.data.t10409.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10409.T10409ProductQuakityDrawoutinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

public class T10409ProductQuakityDrawoutinfoCtrl
{
    private final static Logger logger = Logger.getLogger(T10409ProductQuakityDrawoutinfoCtrl.class);
    /**
     * One dao instance is shared by all static methods and threads using this class.
     */
    private static IDao dao = new SimpleDao();
    /**
     * Set only after dao.initialize returns without an exception.
     */
    private static boolean initialized = false;

    private static void initialize()
    {
        if (initialized)
        {
            return;
        }
        try
        {
            dao.initialize(HibernateConfig.getConfig());
            initialized = true;
        }
        catch (InitializationException e)
        {
            // On failure the flag stays false, so the next call tries again, while the current
            // method still goes on to use the dao.
            logger.error("initialize() - 初始化Hibernate时发生错误！", e);
        }
    }

    public static void addT10409ProductQuakityDrawoutinfo(T10409ProductQuakityDrawoutinfo t10409ProductQuakityDrawoutinfo) throws InsertException
    {
        initialize();
        try
        {
            dao.insert(t10409ProductQuakityDrawoutinfo);
        }
        catch (HibernateException e)
        {
            logger.error("错误发生在： addT10409ProductQuakityDrawoutinfo()", e);
            throw new InsertException(e);
        }
    }

    public static void updateT10409ProductQuakityDrawoutinfo(T10409ProductQuakityDrawoutinfo t10409ProductQuakityDrawoutinfo) throws UpdateException
    {
        initialize();
        try
        {
            dao.update(t10409ProductQuakityDrawoutinfo);
        }
        catch (HibernateException e)
        {
            logger.error("错误发生在： updateT10409ProductQuakityDrawoutinfo()", e);
            throw new UpdateException(e);
        }
    }

    public static void deleteT10409ProductQuakityDrawoutinfo(T10409ProductQuakityDrawoutinfo t10409ProductQuakityDrawoutinfo) throws DeleteException
    {
        initialize();
        try
        {
            dao.delete(t10409ProductQuakityDrawoutinfo);
        }
        catch (HibernateException e)
        {
            logger.error("错误发生在： deleteT10409ProductQuakityDrawoutinfo()", e);
            throw new DeleteException(e);
        }
    }

    public static void deleteT10409ProductQuakityDrawoutinfoByPK(String id) throws DeleteException
    {
        initialize();
        try
        {
            // The entity is first loaded through the lookup by id, so this runs a find query and
            // then the delete.
            dao.delete(getT10409ProductQuakityDrawoutinfoByPK(id));
        }
        catch (HibernateException e)
        {
            logger.error(new StringBuffer("错误发生在： deleteT10409ProductQuakityDrawoutinfoByPK(id = ").append(id).append(")").toString(), e);
            throw new DeleteException(e);
        }
        catch (FindException e)
        {
            // A lookup failure is rewrapped so callers of this method deal only with
            // DeleteException.
            throw new DeleteException(e);
        }
    }

    public static List getT10409ProductQuakityDrawoutinfo(String filter, String order) throws FindException
    {
        initialize();
        List t10409ProductQuakityDrawoutinfoList = new ArrayList();
        if (order == null)
        {
            // A null order becomes empty, but the filter is appended exactly as given. Callers
            // supply its leading "where", and a non-empty order must begin with a space, e.g.
            // filter "where item.Id='1'" plus order " order by item.DrawOutDate".
            order = "";
        }
        String hqlClause = new StringBuffer("from T10409ProductQuakityDrawoutinfo as item ").append(filter).append(order).toString();
        try
        {
            t10409ProductQuakityDrawoutinfoList = dao.find(hqlClause);
        }
        catch (HibernateException e)
        {
            logger.error(new StringBuffer("错误发生在： getT10409ProductQuakityDrawoutinfo(filter = ").append(filter).append(")").toString(), e);
            throw new FindException(e);
        }
        return t10409ProductQuakityDrawoutinfoList;
    }

    public static T10409ProductQuakityDrawoutinfo getT10409ProductQuakityDrawoutinfoByPK(String id) throws FindException
    {
        T10409ProductQuakityDrawoutinfo t10409ProductQuakityDrawoutinfo = null;
        // The id passes through StringUtil.quoteString before it is joined into the "where
        // item.Id=" condition; the order is left empty.
        String filter = new StringBuffer("where item.").append(T10409ProductQuakityDrawoutinfo.PROP_ID).append("=").append(StringUtil.quoteString(id)).toString();
        List list = getT10409ProductQuakityDrawoutinfo(filter, "");
        // Gives null when no row matches; if several match, only the first in the returned list is
        // used.
        if (null != list && !list.isEmpty())
        {
            t10409ProductQuakityDrawoutinfo = (T10409ProductQuakityDrawoutinfo) list.get(0);
        }
        return t10409ProductQuakityDrawoutinfo;
    }

    public static int getQueryCount(String filter) throws FindException
    {
        initialize();
        int count = 0;
        try
        {
            // The dao returns the count as a long; intValue keeps the low 32 bits, so a count
            // above Integer.MAX_VALUE would wrap.
            count = new Long(dao.getCount(T10409ProductQuakityDrawoutinfo.class, filter)).intValue();
        }
        catch (HibernateException e)
        {
            logger.error(new StringBuffer("错误发生在：getQueryCount(filter = ").append(filter).append(")").toString(), e);
            throw new FindException(e);
        }
        return count;
    }

}
