package com.brivatix.ywcx.treeDemo.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.treeDemo.TreeDemo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Static facade over one shared SimpleDao. The public methods call initialize() before using the dao.
 */
public class TreeDemoCtrl {
    /** 日志记录器 */
    private static final Logger logger;

    /** 数据访问对象 */
    private static IDao dao = new SimpleDao();

    /** 初始化标志 */
    private static boolean initialized = false;

    /**
     * 初始化Hibernate
     */
    private static void initialize() {
        // Once initialization succeeds it is never repeated. After a failure the flag stays false,
        // so the next call tries again.
        if (initialized) {
            return;
        }
        try {
            // 调用Hibernate进行初始化
            dao.initialize(HibernateConfig.getConfig());
            initialized = true;
        } catch (InitializationException e) {
            logger.error("initialize() - 初始化Hibernate时发生错误！", e);
        }
    }

    /**
     * 向数据库中添加一个TreeDemo
     *
     * @param treeDemo 要添加的TreeDemo
     * @exception InsertException 插入数据库发生错误时抛出异常
     */
    public static void addTreeDemo(TreeDemo treeDemo) throws InsertException {
        initialize();
        // 调用实际的数据访问对象执行操作
        dao.insert(treeDemo);
    }

    /**
     * 更新数据库中的一个TreeDemo对象
     *
     * @param treeDemo 更新的TreeDemo对象
     * @exception UpdateException 更新数据库发生错误时抛出异常
     */
    public static void updateTreeDemo(TreeDemo treeDemo)
            throws UpdateException {
        initialize();
        // 调用实际的数据访问对象执行操作
        dao.update(treeDemo);
    }

    /**
     * 从数据库中删除一个TreeDemo
     *
     * @param treeDemo 需要删除的TreeDemo对象
     * @exception DeleteException 删除数据库发生错误时抛出异常
     */
    public static void deleteTreeDemo(TreeDemo treeDemo)
            throws DeleteException {
        initialize();
        // 调用实际的数据访问对象执行操作
        dao.delete(treeDemo);
    }

    /**
     * 从数据库中删除某个主键或主键组合对象
     *
     * @param id String
     * @exception DeleteException 删除数据库发生错误时抛出异常
     */
    public static void deleteTreeDemoByPK(
            String id)
            throws DeleteException {
        initialize();
        // 先从数据库中取出这个对象
        try {
            // getTreeDemoByPK returns null when no row has this id, and that null is what gets
            // passed to delete.
            TreeDemo treeDemo = getTreeDemoByPK(id);
            dao.delete(treeDemo);
        } catch (FindException e) {
            // Lookup failures are rethrown as DeleteException, so callers handle a single
            // exception type.
            throw new DeleteException(e);
        }
    }

    /**
     * 查询某个TreeDemo的列表，参数是HQL过滤条件，返回的是一个List对象，里面存放的是 TreeDemo对象
     *
     * @param filter 过滤条件，就是HQL语句的where部分，如果不需要过滤，
     *               就给个""
     * @return List 返回的查询结果
     * @exception FindException 查询数据库发生错误时抛出异常
     */
    public static List getTreeDemo(String filter, String order)
            throws FindException {
        initialize();
        // 设定返回的实体List对象
        List treeDemoList = new ArrayList();
        // 拼写HQL语句
        if (order == null)
            order = "";
        // filter and order are appended with no separator. filter must be empty or start with
        // "where", and a non-empty order must carry its own leading space. For example, "where
        // item.x=1" + " order by item.y".
        String hqlClause = new StringBuffer("from TreeDemo as item ").append(
                filter).append(order).toString();
        // 调用实际的数据访问对象执行操作
        treeDemoList = dao.find(hqlClause);

        return treeDemoList;
    }

    /**
     * 通过主键组合取得TreeDemo
     *
     * @param id String
     * @return 此主键组合对应的TreeDemo对象
     * @exception FindException 查询数据库发生错误时抛出异常
     */
    public static TreeDemo getTreeDemoByPK(String id) throws FindException {
        TreeDemo treeDemo = null;
        // 拼写过滤条件
        StringBuffer filter = new StringBuffer();
        // No leading space is needed before "where" because getTreeDemo already ends its prefix
        // with "item ".
        filter.append("where item.").append(TreeDemo.PROP_ID)
                .append("=").append(StringUtil.quoteString(id));
        // 查询数据库
        List list = getTreeDemo(filter.toString(), "");
        // No match leaves null. With several matches only the first row is returned.
        if ((list == null) || list.isEmpty())
            ;
        else
            treeDemo = (TreeDemo) list.get(0);

        return treeDemo;
    }

    /**
     * 取得数据库中符合条件的TreeDemo的条数
     *
     * @param filter 过滤条件，就是HQL语句的where部分，如果不需要过滤，
     *               就给个""
     * @return 符合条件的记录数
     * @exception FindException 查询数据库发生错误时抛出异常
     */
    public static int getQueryCount(String filter)
            throws FindException {
        initialize();
        int count = 0;
        // The count is narrowed with intValue(), so a value above Integer.MAX_VALUE would not be
        // kept intact.
        count = new Long(dao.getCount(TreeDemo.class, filter)).intValue();
        return count;
    }

    /**
     * 本类的静态构造器
     */
    static {
        // 初始化logger
        logger = Logger.getLogger(TreeDemoCtrl.class);
    }
}
