/*
 * Provides static read-only lookups of T0101EnterpriseBase records through one shared Finder: by
 * condition, paged by condition, paged by raw HQL, by primary key, and a count. Each method passes
 * its arguments to the Finder, with an empty order string where one is taken. Any Exception is
 * logged with the condition or id and rethrown wrapped in FindException, so callers see one
 * checked exception type. Unlike T0101EnterpriseBaseCtrl, nothing here runs an initialization step
 * before using the Finder.
 */
package com.brivatix.ywcx.data.newbusiness.t0101.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBase;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class T0101EnterpriseBaseSearcher {
    private static final Logger logger = Logger.getLogger(T0101EnterpriseBaseSearcher.class);
    /**
     * One Finder, created when the class loads, serves every method here.
     */
    private static Finder finder = new Finder();

    /**
     * queryCondition is passed as the where part for T0101EnterpriseBase, with an empty order, so
     * results come in no requested order.
     */
    public static List findT0101EnterpriseBaseByCondition(String queryCondition) 
        throws FindException {
        List items = new ArrayList();
        try {
            items = finder.find(com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBase.class, queryCondition, "");
        } catch (Exception e) {
            logger.error("错误发生在:findT0101EnterpriseBaseByCondition(queryCondition = " + queryCondition + ")", e);
            throw new FindException(e);
        }

        return items;
    }

     /**
      * Same condition query, but the Finder pages it using pageNo and pageSize.
      */
     public static List findT0101EnterpriseBaseByCondition(String queryCondition,int pageNo,int pageSize)
        throws FindException {
        List items = new ArrayList();
        try {
            items = finder.find(com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBase.class, queryCondition, "",pageNo,pageSize);
        } catch (Exception e) {
            logger.error("错误发生在:findT0101EnterpriseBaseByCondition(queryCondition = " + queryCondition + ")", e);
            throw new FindException(e);
        }

        return items;
    }


    /**
     * The caller supplies the whole HQL statement, including its from part, instead of a condition
     * for a fixed class.
     */
    public static List findT0101EnterpriseBaseByHql(String hql, int pageNo, int pageSize)
        throws FindException{
         List items = new ArrayList();
        try {
            items = finder.find(hql, pageNo, pageSize);
        } catch (Exception e) {
            logger.error("错误发生在:findT0101EnterpriseBaseByCondition(queryCondition = " + hql + ")", e);
            throw new FindException(e);
        }
        return items;
    }



    public static com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBase findT0101EnterpriseBaseByPK(java.lang.String id)
            throws FindException {
        com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBase t0101EnterpriseBase = null;
        // Builds "where item.Id = " plus the id as formatted by StringUtil.quoteString. This
        // matches the Ctrl primary-key lookup apart from the spaces around the equals sign.
        String hqlClause = "where item." + T0101EnterpriseBase.PROP_ID + " = " + (StringUtil.quoteString(id));

        try {
            List items = finder.find(com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBase.class, hqlClause, "");
            // The first match wins; null is returned when nothing matches.
            if ((items != null) && !items.isEmpty()) {
                t0101EnterpriseBase = (com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBase) items.get(0);
            }
        } catch (Exception e) {
            logger.error("错误发生在:find{class.ValueObjectClassName}ByPK(id = " + id + ")", e);
            throw new FindException(e);
        }

        return t0101EnterpriseBase;
    }

    public static int getQueryCount(String queryCondition) 
        throws FindException {
        int count = 0;
        try {
            // The condition takes the same form as in findT0101EnterpriseBaseByCondition, and the
            // Finder returns the count as an int.
            count = finder.getCount(com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBase.class, queryCondition);
        } catch (Exception e) {
            logger.error("错误发生在:getQueryCount(queryCondition = " + queryCondition + ")", e);
            throw new FindException(e);
        }

        return count;
    }

}
