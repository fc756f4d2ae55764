/*
 * Static data-access facade for statistic records, built on one shared Hibernate dao. Every public
 * method that touches the dao first calls initialize(), which configures the dao from
 * HibernateConfig once and tries again on later calls if that failed. Insert, update and delete
 * pass the entity straight to the dao. Reads build an HQL string from a fixed "from
 * DataUsageStatistic as item" prefix plus caller text. Hibernate failures are logged and rethrown
 * wrapped in the framework's Insert, Update, Delete or Find exceptions, and the by-key lookup and
 * delete reuse the filtered query.
 */
package com.brivatix.ywcx.log.statistic.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.chengxin.statistic.DataUsageStatistic;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

public class DataUsageStatisticCtrl {
    private static final Logger logger = Logger.getLogger(DataUsageStatisticCtrl.class);

    /**
     * One dao instance is shared by every caller of this class and must be initialized before use.
     */
    private static IDao dao = new SimpleDao();
    /**
     * Becomes true only after a successful initialize and is never reset.
     */
    private static boolean initialized = false;

    /**
     * 初始化dao对象
     */
    private static void initialize() {
        if (initialized) {
            return;
        }
        try {
            dao.initialize(HibernateConfig.getConfig());
            // Set only after the dao accepted the configuration, so a failed attempt is logged
            // rather than thrown and the next call tries again.
            initialized = true;
        } catch (InitializationException ex) {
            logger.error("initialize() - 初始化Hibernate时发生错误！", ex);
        }
    }

    /**
     * 添加 DataUsageStatistic对象到数据库中
     */
    public static void addDataUsageStatistic(DataUsageStatistic DataUsageStatistic1) throws InsertException {
        initialize();

        try {
            dao.insert(DataUsageStatistic1);
        } catch (HibernateException e) {
            logger.error("错误发生在： addDataUsageStatistic()", e);

            // 抛出org.hibernate.HibernateException e，框架需要包装成框架的异常InsertException！（请不要删除此注释行）
            throw new InsertException(e);
        }
    }

    /**
     * 更新数据池中指定的DataUsageStatistic对象
     */
    public static void updateDataUsageStatistic(DataUsageStatistic DataUsageStatistic1) throws UpdateException {
        initialize();

        try {
            dao.update(DataUsageStatistic1);
        } catch (HibernateException e) {
            logger.error("错误发生在： updateDataUsageStatistic()", e);

            // 抛出org.hibernate.HibernateException e，框架需要包装成框架的异常UpdateException！（请不要删除此注释行）
            throw new UpdateException(e);
        }
    }

    /**
     * 删除持久化对象 DataUsageStatistic。
     */
    public static void deleteDataUsageStatistic(DataUsageStatistic DataUsageStatistic1) throws DeleteException {
        initialize();

        try {
            dao.delete(DataUsageStatistic1);
        } catch (HibernateException e) {
            logger.error("错误发生在： deleteDataUsageStatistic()", e);

            // 抛出org.hibernate.HibernateException e，框架需要包装成框架的异常DeleteException！（请不要删除此注释行）
            throw new DeleteException(e);
        }
    }

    /**
     * 删除指定主键值的DataUsageStatistic持久化对象。
     */
    public static void deleteDataUsageStatisticByPK(String id) throws DeleteException {
        initialize();

        try {
            // Loads the row through the keyed query first, so a lookup failure surfaces here as a
            // FindException and is rewrapped as DeleteException for callers.
            dao.delete(getDataUsageStatisticByPK(id));
        } catch (FindException e) {
            throw new DeleteException(e);
        } catch (HibernateException e) {
            logger.error("错误发生在： deleteDataUsageStatis" + "ticByPK(id = " + id + ")", e);

            // 抛出org.hibernate.HibernateException e，框架需要包装成框架的异常DeleteException！（请不要删除此注释行）
            throw new DeleteException(e);
        }
    }

    /**
     * 根据条件获取DataUsageStatistic集合。
     */
    public static List getDataUsageStatistic(String filter, String order) throws FindException {
        initialize();

        List DataUsageStatisticList = new ArrayList();
        // A null order becomes empty text, but filter is appended unchanged, so it must be empty
        // or start with where; e.g. filter "where item.id='a1'" with order "" yields "from
        // DataUsageStatistic as item where item.id='a1'".
        order = (order == null) ? "" : order;

        StringBuffer queryBuf = new StringBuffer("from DataUsageStatistic as item ").append(filter).append(order);

        String query = queryBuf.toString();

        try {
            DataUsageStatisticList = dao.find(query);
        } catch (HibernateException e) {
            logger.error("错误发生在： getDataUsageStatistic" + "(filter = " + filter + ")", e);

            // 抛出org.hibernate.HibernateException e，框架需要包装成框架的异常FindException！（请不要删除此注释行）
            throw new FindException(e);
        }

        return DataUsageStatisticList;
    }

    /**
     * 获取指定主键值的DataUsageStatistic持久化对象。
     */
    public static DataUsageStatistic getDataUsageStatisticByPK(String id) throws FindException {
        // No initialize() call is needed here, because getDataUsageStatistic does it before
        // querying.
        DataUsageStatistic ret = null;

        // The id is quoted with StringUtil before being spliced into the where clause.
        StringBuffer filterBuf = new StringBuffer("where item." + DataUsageStatistic.PROP_ID + "=").append(StringUtil.quoteString(id));

        String filter = filterBuf.toString();

        List list = getDataUsageStatistic(filter, "");

        // Only the first match is returned; no match gives null rather than an exception.
        if ((list != null) && !list.isEmpty()) {
            ret = (DataUsageStatistic) list.get(0);
        }

        return ret;
    }

    /**
     * 根据查询条件 filter获取指定DataUsageStatistic的记录个数(最大的记录数)。
     */
    public static int getQueryCount(String filter) throws FindException {
        initialize();

        int ret = 0;

        try {
            // The dao returns a long count, which is narrowed to int with intValue.
            ret = new Long(dao.getCount(DataUsageStatistic.class, filter)).intValue();
        } catch (HibernateException e) {
            logger.error("错误发生在：" + "getQueryCount(filter = " + filter + ")", e);
            throw new FindException(e);
        }

        return ret;
    }
}
