/*
 * Read-only lookups of T10301AuthorizeInfo through a shared static Finder, which is given the
 * entity class and a condition string. Every method catches any Exception from the Finder, logs it
 * together with the condition, and rethrows it wrapped in a FindException, so callers handle a
 * single checked type. The paged find and getQueryCount take the same condition strings, so a list
 * page can fetch one page and the overall total with matching filters.
 */
package com.brivatix.ywcx.data.t10301.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10301.T10301AuthorizeInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 针对T10301AuthorizeInfo的查询相关功能
 *
 */
public class T10301AuthorizeInfoSearcher {
    private final static Logger logger = Logger.getLogger(T10301AuthorizeInfoSearcher.class);

    private static Finder finder = new Finder();

    /**
     * 根据查询条件返回查询结果,不分页
     */
    public static java.util.List findT10301AuthorizeInfoByCondition(String queryCondition)
        throws FindException {
        List list = new ArrayList();

        try {
            // An empty string is passed as the third argument, as in every find call in this
            // class.
            list = finder.find(T10301AuthorizeInfo.class, queryCondition, "");
        } catch (Exception e) {
            logger.error("错误发生在:findT10301AuthorizeInfoByCondition(queryCondition = " + queryCondition +
                ")", e);
            throw new FindException(e);
        }

        return list;
    }

    /**
     * 根据查询条件返回查询结果,分页
     */
    public static java.util.List findT10301AuthorizeInfoByCondition(
        String queryCondition, int pageNo, int pageSize) throws FindException {
        List list = new ArrayList();

        try {
            // pageNo and pageSize are passed through unchanged from the caller; getQueryCount with
            // the same condition gives the total the page needs for its paging links.
            list = finder.find(T10301AuthorizeInfo.class, queryCondition, "", pageNo, pageSize);
        } catch (Exception e) {
            logger.error("错误发生在:findT10301AuthorizeInfoByCondition(queryCondition = " + queryCondition +
                ")", e);
            throw new FindException(e);
        }

        return list;
    }

    /**
     * 根据PK查询
     */
    public static com.brivatix.ywcx.data.t10301.T10301AuthorizeInfo findT10301AuthorizeInfoByPK(
        String id) throws FindException {
        T10301AuthorizeInfo t10301AuthorizeInfo = null;
        // The condition uses the alias item, the same alias the Ctrl's HQL defines, with the id
        // quoted by StringUtil.quoteString, giving "where item.<PROP_ID> = <quoted id>".
        String hqlClause = "where item." + T10301AuthorizeInfo.PROP_ID + " = " +
            StringUtil.quoteString(id);

        try {
            List list = finder.find(T10301AuthorizeInfo.class, hqlClause, "");

            // Returns null when nothing matches; if several rows match, only the first is used.
            if ((list != null) && !list.isEmpty()) {
                t10301AuthorizeInfo = (T10301AuthorizeInfo) list.get(0);
            }
        } catch (Exception e) {
            logger.error("错误发生在:find{class.ValueObjectClassName}ByPK(id = " + id + ")", e);
            throw new FindException(e);
        }

        return t10301AuthorizeInfo;
    }

    /**
     * 根據查詢條件，返回記錄數
     */
    public static int getQueryCount(String queryCondition)
        throws FindException {
        int count = 0;

        try {
            // Counts rows for the same condition strings the find methods accept, so list views
            // can pair it with the paged find.
            count = finder.getCount(T10301AuthorizeInfo.class, queryCondition);
        } catch (Exception e) {
            logger.error("错误发生在:getQueryCount(queryCondition = " + queryCondition + ")", e);
            throw new FindException(e);
        }

        return count;
    }
}
