/*
 * Provides static create, update, delete, lookup and count operations for T10305MarkRegistra
 * records on top of one shared IDao. Each public operation first calls initialize, which
 * configures the DAO from HibernateConfig once. It then delegates to the DAO and, after logging,
 * turns a HibernateException into the matching Insert, Update, Delete or Find exception. The
 * primary-key lookup and delete-by-key are built on getT10305MarkRegistra, which assembles an HQL
 * query from a caller-supplied filter and order.
 */
package com.brivatix.ywcx.data.t10305.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10305.T10305MarkRegistra;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

/**
 * Controller操作
 *
 */
public class T10305MarkRegistraCtrl {

    /**
     * The logger for this class.
     */
    private static final Logger logger = Logger.getLogger(T10305MarkRegistraCtrl.class);

    /**
     * One DAO instance is shared by every static method and every caller thread, and it is ready
     * only after initialize has succeeded.
     */
    private static IDao dao = new SimpleDao();
    private static boolean initialized = false;

    /**
     * Synchronized so that concurrent first calls configure the DAO once; on
     * InitializationException the error is logged, initialized stays false and the next call tries
     * again.
     */
    private static synchronized void initialize() {
        if (initialized) return;
        try {
            dao.initialize(HibernateConfig.getConfig());
            initialized = true;
        } catch (InitializationException e) {
            logger.error("initialize() - 初始化Hibernate时发生错误！", e);
        }
    }

    /**
     * T10305MarkRegistra - 增加一条T10305MarkRegistra记录。
     */
    public static void addT10305MarkRegistra(T10305MarkRegistra t10305MarkRegistra)
                                               throws InsertException
    {
        initialize();
        try {
            dao.insert(t10305MarkRegistra);
        } catch(HibernateException e) {
            logger.error("错误发生在： addT10305MarkRegistra()", e);
            // The cause is logged here and wrapped, so callers only need to handle
            // InsertException.
            throw new InsertException(e);
        }
    }

    /**
     * T10305MarkRegistra - 更新一条T10305MarkRegistra记录。
     * 根据主键内容，更新数据库表中的一条记录。
     */
    public static void updateT10305MarkRegistra(T10305MarkRegistra t10305MarkRegistra)
                                               throws UpdateException
    {
        initialize();
        try {
            dao.update(t10305MarkRegistra);
        } catch(HibernateException e) {
            logger.error("错误发生在： updateT10305MarkRegistra()", e);
            throw new UpdateException(e);
        }
    }

    /**
     * 删除给定的T10305MarkRegistra记录。
     */
    public static void deleteT10305MarkRegistra(T10305MarkRegistra t10305MarkRegistra) 
                                          throws DeleteException
    {
        initialize();
        try {
            dao.delete(t10305MarkRegistra);
        } catch(HibernateException e) {
            logger.error("错误发生在： deleteT10305MarkRegistra()", e);
            throw new DeleteException(e);
        }
    }

    /**
     * 根据给定的T10305MarkRegistra的id，
     * 删除表中的一条记录。
     */
    public static void deleteT10305MarkRegistraByPK(String id)
                                          throws DeleteException
    {
        initialize();
        try {
            // The record is fetched by key before it is deleted; a FindException from that lookup
            // was already logged inside getT10305MarkRegistra, so it is only rewrapped as
            // DeleteException below.
            dao.delete(getT10305MarkRegistraByPK(id));
        } catch(HibernateException e) {
            logger.error("错误发生在： deleteT10305MarkRegistraByPK(id = "
                         + id + ")", e);
            throw new DeleteException(e);
        } catch(FindException e1) {
            throw new DeleteException(e1);
        }
    }

    /**
     * 查询T10305MarkRegistra对象
     */
    public static List getT10305MarkRegistra(String filter, String order) 
            throws FindException {
        initialize();

        List t10305MarkRegistraList = new ArrayList();

        // A null order becomes empty so that nothing extra is appended after the filter.
        if (order == null) order = "";

        // The query is the fixed prefix followed directly by filter and order. The filter must
        // supply its own where keyword and use the alias item, and a non-empty order needs its own
        // leading space, e.g. " order by item.x". getT10305MarkRegistraByPK passes "where item." +
        // PROP_ID + "=" + the quoted id.
        StringBuffer sqlBuf = new StringBuffer("from T10305MarkRegistra as item ")
                    .append(filter)
                    .append(order);
        String hqlClause = sqlBuf.toString();

        try {
            t10305MarkRegistraList = dao.find(hqlClause);
        } catch(HibernateException e) {
            logger.error("错误发生在： getT10305MarkRegistra(filter = " 
                    + filter + ")", e);
            throw new FindException(e);
        }
        return (t10305MarkRegistraList);
    }

    /**
     * 根据给定的T10305MarkRegistra的id，取得一个对象。
     *
     */
    public static T10305MarkRegistra getT10305MarkRegistraByPK(String id)
                                                        throws FindException
    {
        // Returns the first row of the key query, or null when nothing matches; initialization
        // happens inside getT10305MarkRegistra.
        T10305MarkRegistra t10305MarkRegistra = null;

        StringBuffer sqlBuf = new StringBuffer("where item.")
            .append(T10305MarkRegistra.PROP_ID).append("=")
            .append(StringUtil.quoteString(id));
        String sqlClause = sqlBuf.toString();

        List list = getT10305MarkRegistra(sqlClause, "");

        if ((list != null) && (!list.isEmpty())) {
            t10305MarkRegistra = (T10305MarkRegistra) list.get(0);
        }
        return (t10305MarkRegistra);
    }

    /**
     * 取得所有的T10305MarkRegistra的总数。
     */
    public static int getQueryCount(String filter) 
            throws FindException {
        initialize();
        int count = 0;

        try {
            // The DAO result is wrapped in a Long and narrowed to int with intValue; unlike
            // getT10305MarkRegistra, the filter goes to the DAO as given, together with the entity
            // class.
            count = new Long(
                dao.getCount(T10305MarkRegistra.class, filter)).intValue();
        } catch(HibernateException e) {
            logger.error("错误发生在：" 
                    + "getQueryCount(filter = " 
                    + filter + ")", e);
            throw new FindException(e);
        }
        return (count);
    }

}
