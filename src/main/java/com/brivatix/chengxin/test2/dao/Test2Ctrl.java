/*
 * Wraps one shared static Hibernate DAO with static insert, update, delete, query and count
 * operations for Test2. Each public method first calls the synchronized initialize, which
 * configures the DAO from HibernateConfig once. It then logs any HibernateException and rethrows
 * it as the matching checked exception: InsertException, UpdateException, DeleteException or
 * FindException. getTest2 builds its own HQL string, while getQueryCount hands the raw filter to
 * the DAO's count.
 */
package com.brivatix.chengxin.test2.dao;

import com.brivatix.chengxin.test2.Test2;
import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.ywcx.config.HibernateConfig;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

/**
 * Static helpers for Test2 that share one DAO. Each method calls initialize() before using it.
 */
public class Test2Ctrl
{
    private static final Logger logger = Logger.getLogger(Test2Ctrl.class);

    /**
     * Shared by all callers across threads; it must not be used before initialize has succeeded.
     */
    private static IDao dao = new SimpleDao();
    private static boolean initialized = false;

    /**
     * One-time lazy setup. On failure the error is logged and thrown, and initialized stays false,
     * so the next call tries again.
     */
    private static synchronized void initialize() {
        if (initialized) {
            return;
        }

        try {
            dao.initialize(HibernateConfig.getConfig());
            initialized = true;
        } catch (InitializationException ie) {
            logger.error("initialize() - 初始化Hibernate时发生错误！", ie);
            // Unchecked, so it escapes every public method even though none of them declares it.
            throw new IllegalStateException("初始化Hibernate时发生错误！", ie);
        }
    }

    public static void addTest2(Test2 test2)
        throws InsertException {
        initialize();
        try
        {
            dao.insert(test2);
        }
        catch(HibernateException e)
        {
            logger.error("错误发生在： addTest2()",e);
            throw new InsertException(e);
        }
    }

    public static void updateTest2(Test2 test2)
        throws UpdateException {
        initialize();
        try
        {
            dao.update(test2);
        }
        catch(HibernateException e)
        {
            logger.error("错误发生在： updateTest2()",e);
            throw new UpdateException(e);
        }
    }

    public static void deleteTest2(Test2 test2)
        throws DeleteException {
        initialize();
        try
        {
            dao.delete(test2);
        }
        catch(HibernateException e)
        {
            logger.error("错误发生在： deleteTest2()",e);
            throw new DeleteException(e);
        }
    }

    public static List getTest2(String filter, String order)
        throws FindException {
        initialize();
        List test2List = new ArrayList();
        // A null order becomes empty, so the query ends right after the filter.
        if (order == null)
        {
            order = "";
        }
        // Filter and order are appended with no separator, so each must carry its own leading
        // keyword and spacing. For example, filter "where item.sid = 3 " and order "order by
        // item.id" give "from Test2 as item where item.sid = 3 order by item.id".
        StringBuffer hqlClause = new StringBuffer("from Test2 as item ");
        hqlClause.append(filter).append(order);
        try
        {
            test2List = dao.find(hqlClause.toString());
        }
        catch(HibernateException e)
        {
            logger.error("错误发生在： getTest2(filter = " + filter + ")", e);
            throw new FindException(e);
        }
        return test2List;
    }

	public static int getQueryCount(String filter)
		throws FindException
	{
		initialize();
		int count = 0;
        try {
            // The count is narrowed to int, so a total above Integer.MAX_VALUE would not come back
            // unchanged.
            count = new Long(dao.getCount(Test2.class, filter)).intValue();
       } catch(HibernateException e)
       {
           logger.error("错误发生在：getQueryCount(filter = " + filter
				+ ")", e);
			throw new FindException(e);
       }
		return count;
	}

}
