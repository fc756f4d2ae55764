/*
 * Offers static insert, update, delete, query and count operations for T0101EnterpriseBase records
 * through one SimpleDao that all callers share. Each public operation runs initialize() first,
 * either directly or, for the primary-key lookup, through getT0101EnterpriseBase, so the DAO is
 * configured from HibernateConfig on first use. A HibernateException from the DAO is logged and
 * rethrown as the checked exception for that operation: InsertException, UpdateException,
 * DeleteException or FindException. deleteT0101EnterpriseBaseByPK chains a lookup into a delete.
 */
package com.brivatix.ywcx.data.newbusiness.t0101.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBase;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

public class T0101EnterpriseBaseCtrl {
    private static final Logger logger = Logger.getLogger(T0101EnterpriseBaseCtrl.class);
    private static IDao dao = new SimpleDao();
    /**
     * Set only after dao.initialize succeeds; if that throws, this stays false and the next
     * operation tries initialization again.
     */
    private static boolean initialized = false;

    private static void initialize() {
        if (initialized) return;

        try {
            dao.initialize(HibernateConfig.getConfig());
            initialized = true;
        } catch (InitializationException ie) {
            logger.error("initialize() - 初始化Hibernate时发生错误！", ie);
        }
    }


    public static void addT0101EnterpriseBase(com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBase t0101EnterpriseBase)
            throws InsertException {
        initialize();
        try {
            dao.insert(t0101EnterpriseBase);
        } catch (HibernateException e) {
            logger.error("错误发生在： addT0101EnterpriseBase()", e);
            throw new InsertException(e);
        }
    }


    public static void updateT0101EnterpriseBase(com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBase t0101EnterpriseBase)
            throws UpdateException {
        initialize();
        try {
            dao.update(t0101EnterpriseBase);
        } catch (HibernateException e) {
            logger.error("错误发生在： updateT0101EnterpriseBase()", e);
            throw new UpdateException(e);
        }
    }


    public static void deleteT0101EnterpriseBase(com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBase t0101EnterpriseBase)
            throws DeleteException {
        initialize();
        try {
            dao.delete(t0101EnterpriseBase);
        } catch (HibernateException e) {
            logger.error("错误发生在： deleteT0101EnterpriseBase()", e);
            throw new DeleteException(e);
        }
    }


    public static void deleteT0101EnterpriseBaseByPK(java.lang.String id) throws DeleteException {
        initialize();
        try {
            // The record is first fetched with an HQL query, and the object that comes back is
            // deleted. A FindException from that lookup is already logged inside
            // getT0101EnterpriseBase, so it is only wrapped here.
            dao.delete(getT0101EnterpriseBaseByPK(id));
        } catch (HibernateException e) {
            logger.error("错误发生在： deleteT0101EnterpriseBaseByPK(id = " + id + ")", e);
            throw new DeleteException(e);
        } catch (FindException fe) {
            throw new DeleteException(fe);
        }
    }


    public static List getT0101EnterpriseBase(String filter, String order)
            throws FindException {
        initialize();
        List t0101EnterpriseBaseList = new ArrayList();
        // Only order is defaulted. Filter and order are appended with no separator, so order needs
        // its own leading space and filter must use the alias item. For example, filter "where
        // item.Id='7'" and order " order by item.ChineseName" give "from T0101EnterpriseBase as
        // item where item.Id='7' order by item.ChineseName".
        order = (order == null) ? "" : order;
        String hqlClause = "from T0101EnterpriseBase as item " + filter + order;

        try {
            t0101EnterpriseBaseList = dao.find(hqlClause);
        } catch (HibernateException e) {
            logger.error("错误发生在： getT0101EnterpriseBase(filter = " + filter + ")", e);
            throw new FindException(e);
        }

        return t0101EnterpriseBaseList;
    }

    public static com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBase getT0101EnterpriseBaseByPK(String id) throws FindException {
        com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBase t0101EnterpriseBase = null;
        // Builds "where item.Id=" followed by the id as formatted by StringUtil.quoteString, with
        // no ordering. No initialize() call is needed here because getT0101EnterpriseBase makes
        // it.
        String filter = "where item." + T0101EnterpriseBase.PROP_ID + "=" + (StringUtil.quoteString(id));
        List items = getT0101EnterpriseBase(filter, "");

        // Only the first match is returned; null means no record has this id.
        if ((items != null) && !items.isEmpty()) {
            t0101EnterpriseBase = (com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBase) items.get(0);
        }

        return t0101EnterpriseBase;
    }


    public static int getQueryCount(String filter) 
        throws FindException {
        initialize();
        int count = 0;
        try {
            // The DAO count is narrowed to int through Long.intValue, so a count above
            // Integer.MAX_VALUE would wrap to a wrong value.
            count = new Long(dao.getCount(com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBase.class, filter)).intValue();
        } catch (HibernateException e) {
            logger.error("错误发生在：getQueryCount(filter = " + filter + ")", e);
            throw new FindException(e);
        }
        return count;
    }


}
