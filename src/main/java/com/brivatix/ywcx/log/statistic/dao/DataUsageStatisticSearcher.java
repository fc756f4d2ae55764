/*
 * Static query helpers for statistic records that go through one shared Finder rather than the dao
 * used by the control class, and never call an initialize step. Each method either returns the
 * Finder's list or count, or logs the failure and rethrows any exception wrapped in FindException.
 * The condition-based methods let the Finder build the query for the entity class, while the HQL
 * methods take a full query string. Paged variants forward pageNo and pageSize unchanged, and the
 * keyed lookup builds its own condition and keeps only the first row.
 */
package com.brivatix.ywcx.log.statistic.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.chengxin.statistic.DataUsageStatistic;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class DataUsageStatisticSearcher {
    private static final Logger logger = Logger.getLogger(DataUsageStatisticSearcher.class);
    /**
     * A single Finder is shared by all static methods and all callers.
     */
    private static Finder finder = new Finder();

    /**
     * 根据HQL（Hibernate Query Language）语句查询对象
     *
     * @param hql HQL语句
     * @return 满足条件的对象结果集
     */
    public static List findDataUsageStatistic(String hql) throws FindException {
        // The empty list is only a default; it is replaced by the Finder's result, or the method
        // throws.
        List ret = new ArrayList();

        try {
            ret = finder.find(hql);
        } catch (Exception e) {
            logger.error("错误发生在:" + "findDataUsageStatistic(hql = " + hql + ")", e);

            // 抛出Exception e，框架需要包装成框架的异常FindException！（请不要删除此注释行）
            throw new FindException(e);
        }

        return ret;
    }

    /**
     * 根据HQL（Hibernate Query Language）语句查询对象
     * @param hql HQL语句
     * @param pageNo 当前页
     * @param pageSize 每页显示记录数
     * @return 满足条件的对象结果集
     */
    public static List findDataUsageStatistic(String hql, int pageNo, int pageSize) throws FindException {
        List ret = new ArrayList();

        try {
            ret = finder.find(hql, pageNo, pageSize);
        } catch (Exception e) {
            logger.error("错误发生在:" + "findDataUsageStatistic(hql = " + hql + ")", e);

            // 抛出Exception e，框架需要包装成框架的异常FindException！（请不要删除此注释行）
            throw new FindException(e);
        }

        return ret;
    }

    /**
     * 根据HQL（Hibernate Query Language）语句预先获取(统计)满足条件的记录总数(在不进行分页的情况下)
     *
     * @param query HQL语句
     * @return 返回满足条件的对象个数
     */
    public static int getQueryCountByHQL(String query) throws FindException {
        int ret = 0;
        List retList = new ArrayList();

        try {
            // Counts by loading every matching row and taking the list size, so the cost grows
            // with the result. A FindException from the inner call is caught by the generic
            // handler and wrapped a second time.
            retList = findDataUsageStatistic(query);
            ret = retList.size();
        } catch (Exception e) {
            logger.error("错误发生在:" + "getQueryCountByHQL(query = " + query + ")", e);

            // 抛出Exception e，框架需要包装成框架的异常FindException！（请不要删除此注释行）
            throw new FindException(e);
        }

        return ret;
    }

    /**
     * 根据 queryCondition 返回满足条件的对象结果集
     *
     * @param queryCondition 查询条件(无需用户输入"where "关键字)
     * @return 满足条件的对象结果集
     */
    public static List findDataUsageStatisticByCondition(String queryCondition)
        throws FindException {
        List ret = new ArrayList();

        try {
            // The condition goes to the Finder together with the entity class, so callers pass
            // only the condition text, not a from clause.
            ret = finder.find(DataUsageStatistic.class , queryCondition, "");
        } catch (Exception e) {
            logger.error("错误发生在:" + "findDataUsageStatisticByCondition(queryCondition = " + queryCondition +
                ")", e);

            // 抛出Exception e，框架需要包装成框架的异常FindException！（请不要删除此注释行）
            throw new FindException(e);
        }

        return ret;
    }

    /**
     * 根据 queryCondition 返回满足条件的对象结果集
     * @param queryCondition 查询条件(无需用户输入"where "关键字)
     * @param pageNo 当前页
     * @param pageSize 每页显示记录数
     * @return 满足条件的对象结果集
     * @throws FindException
     */
    public static List findDataUsageStatisticByCondition(String queryCondition, int pageNo, int pageSize)
        throws FindException {
        List ret = new ArrayList();

        try {
            // Paging values pass through unchanged; their range and base are whatever Finder
            // accepts.
            ret = finder.find(DataUsageStatistic.class , queryCondition, "", pageNo, pageSize);
        } catch (Exception e) {
            logger.error("错误发生在:" + "findDataUsageStatisticByCondition(queryCondition = " + queryCondition +
                ")", e);

            // 抛出Exception e，框架需要包装成框架的异常FindException！（请不要删除此注释行）
            throw new FindException(e);
        }

        return ret;
    }

    /**
     * 根据主键查询对象
     * @param id 主键值
     * @return 指定ID的DataUsageStatistic对象
     * @throws FindException
     */
    public static DataUsageStatistic findDataUsageStatisticByPK(String id) throws FindException {
    	DataUsageStatistic ret = null;
        // Unlike the other condition methods, this condition carries the where keyword and the
        // item alias, e.g. "where item.<id property> = 'k1'" for id k1, with the id quoted by
        // StringUtil.
        String queryCondition = "where item." + DataUsageStatistic.PROP_ID + " = " +
            StringUtil.quoteString(id);

        try {
            List list = finder.find(DataUsageStatistic.class , queryCondition, "");

            // Returns the first matching row, or null when the Finder gives null or an empty list.
            if ((list != null) && !list.isEmpty()) {
                ret = (DataUsageStatistic) list.get(0);
            }
        } catch (Exception e) {
            logger.error("错误发生在:" + "find{class.ValueObjectClassName}ByPK(id = " + id + ")", e);

            // 抛出Exception e，框架需要包装成框架的异常FindException！（请不要删除此注释行）
            throw new FindException(e);
        }

        return ret;
    }

    /**
     * 根据 queryCondition 获取指定DataUsageStatistic的记录个数。
     *
     * @param queryCondition 条件(无需用户输入"where "关键字)，比如取得登录用户名为"sa"，并且密码为"123"的系统操作员："userName = \'sa\' and password = \'123\'"。
     * @return 返回指定量词的DataUsageStatistic的记录个数
     * @exception FindException
     */
    public static int getQueryCount(String queryCondition) throws FindException {
        int ret = 0;

        try {
            // The Finder returns the count as an int, so no narrowing is needed here.
            ret = finder.getCount(DataUsageStatistic.class , queryCondition);
        } catch (Exception e) {
            logger.error("错误发生在:" + "getQueryCount(queryCondition = " + queryCondition + ")", e);

            // 抛出Exception e，框架需要包装成框架的异常FindException！（请不要删除此注释行）
            throw new FindException(e);
        }

        return ret;
    }
}
