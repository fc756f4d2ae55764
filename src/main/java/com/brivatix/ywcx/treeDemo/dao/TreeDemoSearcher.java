package com.brivatix.ywcx.treeDemo.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.treeDemo.TreeDemo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Static read-only queries over one shared Finder. Every failure is logged with the query text and
 * rethrown wrapped in FindException.
 */
public class TreeDemoSearcher {
    /** 日志记录器 */
    private static final Logger logger;

    /**
     * 查询数据库，获得符合Hql查询语句的 TreeDemo的列表
     *
     * @param hql 查询语句
     * @exception FindException 查询数据库发生错误时抛出异常
     */
    public static List findTreeDemo(String hql)
            throws FindException {
        // 定义查询结果集合
        List list = new ArrayList();
        try {
            list = finder.find(hql);
        } catch (Exception e) {
            logger.error("错误发生在:findTreeDemo(hql = " + hql + ")", e);
            throw new FindException(e);
        }
        // 返回结果集合
        return list;
    }

    /**
     * 查询数据库，获得符合Hql查询语句的 TreeDemo的列表
     *
     * @param hql 查询语句
     * @param pageNo 页码,主要用于分页显示时
     * @param pageSize 每页的记录数,主要用于分页显示时
     * @exception FindException 查询数据库发生错误时抛出异常
     */
    public static List findTreeDemo(String hql, int pageNo, int pageSize)
            throws FindException {
        // 定义查询结果集合
        List list = new ArrayList();
        try {
            // pageNo and pageSize are passed on unchanged, with no range check here.
            list = finder.find(hql, pageNo, pageSize);
        } catch (Exception e) {
            logger.error("错误发生在:findTreeDemo(hql = " + hql + ")", e);
            throw new FindException(e);
        }
        // 返回结果集合
        return list;
    }

    /**
     * 查询数据库,获得符合Hql查询语句的 TreeDemo的列表的记录数目（注意此查询会使用很多系统资源）
     * <br>注意：如果查询语句很复杂，性能会很差！
     *
     * @param query 查询语句
     * @exception FindException 查询数据库发生错误时抛出异常
     */
    public static int getQueryCountByHQL(String query)
            throws FindException {
        // 定义查询结果集合
        List list = new ArrayList();
        int count = 0;
        try {
            // Loads every matching row only to count them, so cost grows with the result size.
            // getQueryCount asks the Finder for a count instead. A FindException from findTreeDemo
            // is logged again here and wrapped a second time.
            list = findTreeDemo(query);
            // 得到查询结果集合的大小
            count = list.size();
        } catch (Exception e) {
            logger.error("错误发生在:getQueryCountByHQL(query = "
                         + query + ")", e);
            throw new FindException(e);
        }
        // 返回记录数目
        return count;
    }

    /**
     * 查询数据库，获得符合指定条件的 TreeDemo的列表
     *
     * @param queryCondition String
     * @exception FindException 查询数据库发生错误时抛出异常
     */
    public static List findTreeDemoByCondition(
            String queryCondition)
            throws FindException {
        // 定义查询结果集合
        List list = new ArrayList();
        try {
            // queryCondition is passed through unchanged, so callers must quote or escape any
            // values they put into it.
            list = finder.find(TreeDemo.class,
                                  queryCondition,
                                  "");
        } catch (Exception e) {
            logger.error("错误发生在:findTreeDemoByCondition(queryCondition = "
                         + queryCondition + ")", e);
            throw new FindException(e);
        }
        // 返回结果集合
        return list;
    }

    /**
     * 查询数据库，获得符合指定条件的 TreeDemo的列表
     *
     * @param queryCondition String
     * @param pageNo 页码,主要用于分页显示时
     * @param pageSize 每页的记录数,主要用于分页显示时
     * @exception FindException 查询数据库发生错误时抛出异常
     */
    public static List findTreeDemoByCondition(
            String queryCondition, int pageNo, int pageSize)
            throws FindException {
        // 定义查询结果集合
        List list = new ArrayList();

        try {
            list = finder.find(TreeDemo.class,
                                  queryCondition,
                                  "", pageNo, pageSize);
        } catch (Exception e) {
            logger.error("错误发生在:findTreeDemoByCondition(queryCondition = "
                         + queryCondition + ")", e);
            throw new FindException(e);
        }
        // 返回结果集合
        return list;
    }

    /**
     * 根据主键或主键组合查询某个TreeDemo
     *
     * @param id String
     * @return TreeDemo 返回的查询结果
     * @exception FindException 查询数据库发生错误时抛出异常
     */
    public static TreeDemo findTreeDemoByPK(String id)
            throws FindException {
        TreeDemo tmpBean = null;
        List list = null;
        StringBuffer hqlClause = new StringBuffer();
        // 拼写HQL语句
        hqlClause.append("where item.").append(TreeDemo.PROP_ID)
                .append(" = ").append(StringUtil.quoteString(id));
        try {
            list = finder.find(TreeDemo.class,
                                  hqlClause.toString(), "");
            // 从这里返回唯一的对象
            if ((list == null) || (list.isEmpty()))
                ;
            else {
                tmpBean = (TreeDemo) list.get(0);
            }
        } catch (Exception e) {
            logger.error("错误发生在:find"
                         + "{class.ValueObjectClassName}ByPK(id = " +
                         id + ")", e);
            throw new FindException(e);
        }

        // 返回单个对象
        return tmpBean;
    }

    /**
     * 查询数据库,获得符合查询条件的 TreeDemo的列表的记录数目
     *
     * @param queryCondition String
     * @exception FindException 查询数据库发生错误时抛出异常
     */
    public static int getQueryCount(
            String queryCondition)
            throws FindException {
        int count = 0;
        try {
            count = finder.getCount(TreeDemo.class, queryCondition);
        } catch (Exception e) {
            logger.error("错误发生在:getQueryCount(queryCondition = "
                         + queryCondition + ")", e);
            throw new FindException(e);
        }
        // 返回记录数目
        return count;
    }

    /** 此Dao对应的Finder */
    private static Finder finder = new Finder();


    /**
     * 本类的静态构造器
     */
    static {
        // Static initializers run in source order when the class loads, and all of them finish
        // before any method here can be called. So finder is set even though it is declared below
        // the methods.
        // 初始化logger
        logger = Logger.getLogger(TreeDemoSearcher.class);
    }
}
