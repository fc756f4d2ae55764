/*
 * Runs read-only queries for T10305MarkRegistra records through one shared Finder: an unpaged and
 * a paged search by condition, a lookup by primary key and a count. Every method catches any
 * Exception from the Finder, logs it with the condition or id, and rethrows it wrapped in
 * FindException. No initialization step is called here, unlike the controller in the same package.
 */
package com.brivatix.ywcx.data.t10305.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10305.T10305MarkRegistra;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * T10305MarkRegistra根据给定的查询条件查询记录并返回结果集
 */
public class T10305MarkRegistraSearcher {

    /**
     * The logger for this class.
     */
    private static final Logger logger = Logger.getLogger(T10305MarkRegistraSearcher.class);

    /**
     * Created once when the class loads and shared by all static methods and threads.
     */
    private static Finder finder = new Finder();

    /**
     * Finder方式，按照查询条件，搜索T10305MarkRegistra记录，并返回结果集
     */
    public static List findT10305MarkRegistraByCondition(String queryCondition) throws FindException{
        List list = new ArrayList();

        try {
            // The condition is passed unchanged with an empty string as the third argument; the
            // empty ArrayList is replaced by whatever the Finder returns.
            list = finder.find(T10305MarkRegistra.class, queryCondition, "");
        } catch (Exception e) {
            logger.error(
                 "错误发生在:findT10305MarkRegistraByCondition(queryCondition = " + queryCondition + ")", e);
            throw new FindException(e);
        }
        return (list);
    }

    /**
     * Finder方式，按照查询条件，分页搜索T10305MarkRegistra记录，并返回结果集
     */
    public static List findT10305MarkRegistraByCondition(
            String queryCondition, int pageNo, int pageSize)
            throws FindException {
        List list = new ArrayList();

        try {
            // pageNo and pageSize go to the Finder as given; the action's list method takes them
            // from PageFindUtil.
            list = finder.find(T10305MarkRegistra.class, queryCondition, "",
                    pageNo, pageSize);
        } catch (Exception e) {
            logger.error("错误发生在:"
                    + "findT10305MarkRegistraByCondition(queryCondition = "
                    + queryCondition + ")", e);
            throw new FindException(e);
        }
        return (list);
    }

    /**
     * Finder方式，按照主键搜索一条T10305MarkRegistra记录，未找到时返回null
     */

    public static T10305MarkRegistra findT10305MarkRegistraByPK(String id) 
                                       throws FindException {

        T10305MarkRegistra t10305MarkRegistra = null;
        // Builds "where item.<PROP_ID> = <quoted id>", using the same alias and condition form as
        // the controller's key lookup but with spaces around the equals sign. The first row is
        // returned, or null if the list is null or empty.
        StringBuffer sqlBuf = new StringBuffer("where item.")
                                .append(T10305MarkRegistra.PROP_ID)
                                .append(" = ")
                                .append(StringUtil.quoteString(id));
        String sqlClause = sqlBuf.toString();

        try {
            List list = finder.find(T10305MarkRegistra.class, sqlClause, "");
            if ((list != null) && (!list.isEmpty())) {
                t10305MarkRegistra = (T10305MarkRegistra) list.get(0);
            }
        } catch (Exception e) {
            logger.error(
                "错误发生在:find{class.ValueObjectClassName}ByPK(id = " + id + ")", e);
            throw new FindException(e);
        }
        return (t10305MarkRegistra);
    }

    /**
     * 取得符合条件查询的T10305MarkRegistra的总数
     */
    public static int getQueryCount(String queryCondition) 
            throws FindException {
        int count = 0;

        try {
            // The Finder's count is returned directly as an int.
            count = finder.getCount(T10305MarkRegistra.class, queryCondition);
        } catch (Exception e) {
            logger.error(
                "错误发生在:getQueryCount(queryCondition = " + queryCondition + ")", e);
            throw new FindException(e);
        }
        return (count);
    }

}
