/*
 * Read-only lookups for T493Societyinvdata through one shared Finder, which receives the entity
 * class and a condition string. Each method logs a failure and rethrows it as a FindException.
 * None of these methods calls the control class's Hibernate initialization.
 */
package com.brivatix.ywcx.data.newbusiness.spotcheck.t493.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t493.T493Societyinvdata;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class T493SocietyinvdataSearcher {
    
    private static final Logger logger = Logger
    .getLogger(T493SocietyinvdataSearcher.class);
    
    private static Finder finder = new Finder();
    
    public static List findT493SocietyinvdataByCondition(
            String queryCondition) throws FindException {
        List list = new ArrayList();
        try {
            // The empty third argument is passed as the ordering, so results come back in whatever
            // order Finder produces.
            list = finder.find(T493Societyinvdata.class, queryCondition, "");
        } catch (Exception e) {
            logger.error("错误发生在:findT493SocietyinvdataByCondition(queryCondition = " + queryCondition + ")", e);
            throw new FindException(e);
        }
        return list;
    }
    
    /**
     * pageNo and pageSize go to Finder unchanged; whether pages count from 0 or 1 is decided
     * there.
     */
    public static List findT493SocietyinvdataByCondition(
            String queryCondition, int pageNo, int pageSize)
    throws FindException {
        List list = new ArrayList();
        try {
            list = finder.find(T493Societyinvdata.class, queryCondition,
                    "", pageNo, pageSize);
        } catch (Exception e) {
            logger.error("错误发生在:findT493SocietyinvdataByCondition(queryCondition = " + queryCondition + ")", e);
            throw new FindException(e);
        }
        return list;
    }
    
    public static T493Societyinvdata findT493SocietyinvdataByPK(final String id)
    throws FindException {
        T493Societyinvdata t493Societyinvdata = null;
        // Builds the same id condition as the control class, with spaces around "=" and the id
        // passed through StringUtil.quoteString.
        String queryCondition = "where item." + T493Societyinvdata.PROP_ID + " = " + StringUtil.quoteString(id);
        try {
            List list = finder.find(T493Societyinvdata.class, queryCondition, "");
            // Takes the first row when several match; returns null when none do.
            if (null != list && !list.isEmpty()) {
                t493Societyinvdata = (T493Societyinvdata) list.get(0);
            }
        } catch (Exception e) {
            logger.error("错误发生在:find{class.ValueObjectClassName}ByPK(id = "
                    + id + ")", e);
            throw new FindException(e);
        }
        return t493Societyinvdata;
    }
    
    public static int getQueryCount(String queryCondition)
    throws FindException {
        int count = 0;
        try {
            // Finder counts rows of the entity class that match the condition and returns the
            // count as an int.
            count = finder.getCount(T493Societyinvdata.class, queryCondition);
        } catch (Exception e) {
            logger.error("错误发生在:getQueryCount(queryCondition = " + queryCondition + ")", e);
            throw new FindException(e);
        }
        return count;
    }

}
