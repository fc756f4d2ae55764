/*
 * Runs read-only queries for T10401YearcheckGradeinfo through a shared Finder rather than the Ctrl
 * class's DAO: a full or paged condition search, a primary-key lookup and a row count. Every
 * method logs the condition or id and wraps any exception from the Finder, checked or unchecked,
 * in a FindException.
 */
package com.brivatix.ywcx.data.t10401.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10401.T10401YearcheckGradeinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class T10401YearcheckGradeinfoSearcher {
    private final static Logger logger = Logger.getLogger(T10401YearcheckGradeinfoSearcher.class);
    /**
     * One Finder serves all calls; the class keeps no other state and runs no initialization step
     * before using it.
     */
    private static Finder finder = new Finder();

    public static List findT10401YearcheckGradeinfoByCondition( String queryCondition) throws FindException {
        List list = new ArrayList();
        try {
            list = finder.find(T10401YearcheckGradeinfo.class,queryCondition,"");
        } catch (Exception e) {
            logger.error("错误发生在:findT10401YearcheckGradeinfoByCondition(queryCondition = "+ queryCondition +")", e);
            throw new FindException(e);
        }
        return list;
    }
    
    public static List findT10401YearcheckGradeinfoByCondition( String queryCondition,int pageNo,int pageSize) throws FindException {
        List list = new ArrayList();
        try {
            // pageNo and pageSize are forwarded untouched; the Action reads both from the request
            // through PageFindUtil.
            list = finder.find(T10401YearcheckGradeinfo.class,queryCondition,"",pageNo,pageSize);
        } catch (Exception e) {
            logger.error("错误发生在:findT10401YearcheckGradeinfoByCondition(queryCondition = "+ queryCondition +")", e);
            throw new FindException(e);
        }
        return list;
    }
    
    public static T10401YearcheckGradeinfo findT10401YearcheckGradeinfoByPK(String id) throws FindException {	
        T10401YearcheckGradeinfo t10401YearcheckGradeinfo = null;
        // Builds a where clause on item's id property, the same shape the Ctrl key lookup uses, so
        // conditions given to this Finder refer to the alias item.
        String hqlClause = "where item."+
                        T10401YearcheckGradeinfo.PROP_ID +
                         " = "
                        + StringUtil.quoteString(id);               
        try {
            List list = finder.find(T10401YearcheckGradeinfo.class,hqlClause,"");
            // A missing row yields null rather than an exception, and when several rows match, the
            // first is returned.
            if (list != null && !list.isEmpty())
                t10401YearcheckGradeinfo = (T10401YearcheckGradeinfo) list.get(0);
           
        } catch (Exception e) {
            logger.error("错误发生在:find{class.ValueObjectClassName}ByPK(id = "+ id +")", e);
            throw new FindException(e);
        }
        return t10401YearcheckGradeinfo;
    }
    
    public static int getQueryCount(String queryCondition) throws FindException {
        int count = 0;
        try {
            // Unlike the Ctrl count, Finder already returns an int here, so no narrowing step is
            // needed.
            count = finder.getCount(T10401YearcheckGradeinfo.class,queryCondition);
        } catch (Exception e) {
            logger.error("错误发生在:getQueryCount(queryCondition = "+ queryCondition +")", e);
            throw new FindException(e);
        }
        return count;
    }

}
