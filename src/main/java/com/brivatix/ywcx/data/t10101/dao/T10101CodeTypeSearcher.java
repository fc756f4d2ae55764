/*
 * Pages and counts T10101CodeType rows that match a query condition, using one shared static
 * Finder; any exception is logged together with the condition and rethrown as FindException.
 */
package com.brivatix.ywcx.data.t10101.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.ywcx.data.t10101.T10101CodeType;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class T10101CodeTypeSearcher {
    private final static Logger logger = Logger.getLogger(T10101CodeTypeSearcher.class);
    private static Finder finder = new Finder();

    public static List findT10101CodeTypeByCondition( String queryCondition,int pageNo,int pageSize) throws FindException {
        List list = new ArrayList();
        try {
            // pageNo and pageSize go to the Finder unchanged; this method does no range check, so
            // their meaning and limits are the Finder's.
            list = finder.find(T10101CodeType.class,queryCondition,"",pageNo,pageSize);
        } catch (Exception e) {
            logger.error("错误发生在:findT10101CodeTypeByCondition(queryCondition = "+ queryCondition +")", e);
            throw new FindException(e);
        }
        return list;
    }
    
    public static int getQueryCount(String queryCondition) throws FindException {
        int count = 0;
        try {
            // Pass the same queryCondition as the page query so that the count agrees with the
            // pages shown.
            count = finder.getCount(T10101CodeType.class,queryCondition);
        } catch (Exception e) {
            logger.error("错误发生在:getQueryCount(queryCondition = "+ queryCondition +")", e);
            throw new FindException(e);
        }
        return count;
    }

}
