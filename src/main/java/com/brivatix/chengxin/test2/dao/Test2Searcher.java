/*
 * Static query helpers for Test2 over one Finder built in the static initializer: a full search, a
 * paged search and a count, all taking the same condition string. Each logs any exception together
 * with its condition and rethrows it as FindException. The two searches pass an empty string as
 * the Finder's third argument.
 */
package com.brivatix.chengxin.test2.dao;

import com.brivatix.chengxin.test2.Test2;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class Test2Searcher
{
    private static final Logger logger;

    /**
     * Created once at class load and shared by every call; unlike Test2Ctrl, there is no separate
     * initialize step.
     */
    private static Finder finder = null;

    static {
        logger = Logger.getLogger(Test2Searcher.class);
        finder = new Finder();
    }

    public static List findTest2ByCondition(String queryCondition)
        throws FindException
    {
        List list = new ArrayList();
        try {
            list = finder.find(Test2.class, queryCondition, "");
        } catch (Exception e) {
            logger.error("错误发生在:findTest2ByCondition(queryCondition = "
                         + queryCondition + ")", e);
            throw new FindException(e);
        }
        return list;
    }

    public static List findTest2ByCondition(String queryCondition,
                                          int pageNo,
                                          int pageSize) throws FindException
    {
        List list = new ArrayList();
        try {
            // pageNo and pageSize go to the Finder unchanged. Pairing this with getQueryCount on
            // the same condition gives a page and its total.
            list = finder.find(Test2.class, queryCondition, "", pageNo, pageSize);
        } catch (Exception e) {
            logger.error("错误发生在:findTest2ByCondition(queryCondition = "
                         + queryCondition + ")", e);
            throw new FindException(e);
        }
        return list;
    }

    public static int getQueryCount(String queryCondition)
        throws FindException
    {
        int count = 0;
        try {
            count = finder.getCount(Test2.class, queryCondition);
        } catch(Exception e) {
            logger.error("错误发生在:getQueryCount(queryCondition = " + queryCondition + ")"
                         , e);
            throw new FindException(e);
        }
        return count;
    }

}
