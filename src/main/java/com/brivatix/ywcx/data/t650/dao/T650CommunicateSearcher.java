/*
 * Read-only lookups of T650Communicate through one shared Finder, with no initialization step.
 * Each method passes the entity class and a condition string to the finder. Any Exception raised
 * is logged and rethrown as FindException. Offers list queries with and without paging, lookup by
 * key, and counting.
 */
package com.brivatix.ywcx.data.t650.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t650.T650Communicate;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class T650CommunicateSearcher {
    private static final Logger logger = Logger.getLogger(T650CommunicateSearcher.class);
    /**
     * A single Finder is shared by every static method.
     */
    private static Finder finder = new Finder();

    /**
     * 查找T650Communicate对象
     * @param queryCondition 代表查询条件的字符串，主要供JSP自定义查询时使用<br>
     * 							格式可为:"where item.propertyname = value or item.propertyname2=value2"。<br>
     * 							注意:propertyname,propertyname2一定为对象的属性.value、value2代表值<br>
     * 									如果value只代表值(而非对象)的话,一定要加""，不可用做字段处理，否则会引发错误。<br>
     * @return 查到的T650Communicate对象列表
     */
    public static List findT650CommunicateByCondition(String queryCondition) throws FindException {
        List list = new ArrayList();
        try {
            list = finder.find(T650Communicate.class, queryCondition, "");
        } catch (Exception e) {
            logger.error("错误发生在:findT650CommunicateByCondition(queryCondition = " + queryCondition + ")", e);
            throw new FindException(e);
        }
        return list;
    }

    /**
     * 分页查找T650Communicate对象
     * @param queryCondition 代表查询条件的字符串，主要供JSP自定义查询时使用<br>
     * 					代码实例:<br>
     *                 <code>
     * 						queryCondition += "where item.id = " + StringUtil.quoteString(params.getCondition("CHAR_VALUE"));<br>
     * 						queryCondition += " and item.name = " + StringUtil.quoteString(params.getCondition("CHAR_VALUE_2"));<br>
     * 						int num = Integer.parseInt(params.getCondition("INT_VALUE"));<br>
     * 						num += 1;<br>
     * 						queryCondition += " and item.age > " + num;<br>
     *                 </code><br>
     * @param pageNo 页号
     * @param pageSize 每页条数
     * @return 查到的T650Communicate对象列表
     */
    public static List findT650CommunicateByCondition(String queryCondition, int pageNo, int pageSize) throws FindException {
        List list = new ArrayList();
        try {
            // pageNo and pageSize reach the finder unchecked, so their numbering and bounds follow
            // the finder's rules.
            list = finder.find(T650Communicate.class, queryCondition, "", pageNo, pageSize);
        } catch (Exception e) {
            logger.error("错误发生在:findT650CommunicateByCondition(queryCondition = " + queryCondition + ")", e);
            throw new FindException(e);
        }

        return list;
    }

    /**
     * 查找T650Communicate对象
     * @param id 代表T650Communicate对象主键的参数
     * @return 查到的T650Communicate对象或者为null
     */
    public static T650Communicate findT650CommunicateByPK(String id) throws FindException {
        T650Communicate t650Communicate = null;
        // Builds the same key filter as the DAO class, "where item.Id = " plus the quoted id, with
        // spaces around the equals sign.
        String hqlClause = "where item." + T650Communicate.PROP_ID + " = " + StringUtil.quoteString(id);
        try {
            List list = finder.find(T650Communicate.class, hqlClause, "");
            // The first match is returned; with no match the method returns null rather than
            // throwing.
            if (list != null && !list.isEmpty())
                t650Communicate = (T650Communicate) list.get(0);
        } catch (Exception e) {
            logger.error("错误发生在:find{class.ValueObjectClassName}ByPK(id = " + id + ")", e);
            throw new FindException(e);
        }
        return t650Communicate;
    }


/**
 * @param queryCondition 所带条件
 * @return 符合条件对象的个数
 */
public static int getQueryCount(String queryCondition) throws FindException {
    int count=0;
    try {
        // The finder's count is returned directly as the int result, and a failure is logged and
        // rethrown like the other methods.
        count = finder.getCount(T650Communicate.class, queryCondition);
    } catch (Exception e) {
        logger.error("错误发生在:getQueryCount(queryCondition = " + queryCondition + ")", e);
        throw new FindException(e);
    }
    return count;
}
}
