/*
 * Static persistence gateway for T493Societyinvdata. Every public method reaches initialize(),
 * which configures the shared SimpleDao from HibernateConfig once, before delegating to that dao.
 * Any exception is logged and rewrapped as the matching insert, update, delete or find exception.
 * Queries are HQL text over the alias item. getT493SocietyinvdataByPK builds a filter for
 * getT493Societyinvdata, and deleteT493SocietyinvdataByPK runs that lookup before deleting.
 */
package com.brivatix.ywcx.data.newbusiness.spotcheck.t493.dao;

import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t493.T493Societyinvdata;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class T493SocietyinvdataCtrl {
    
    private static final Logger logger = Logger
    .getLogger(T493SocietyinvdataCtrl.class);
    
    /**
     * One dao instance is shared by every caller of these static methods.
     */
    private static IDao dao = new SimpleDao();
    
    /**
     * Set only after a successful dao.initialize, so a failed attempt is retried on the next call.
     */
    private static boolean initialized = false;
    
    private static void initialize() {
        if (initialized) {
            return;
        } else {
            try {
                dao.initialize(HibernateConfig.getConfig());
                initialized = true;
            } catch (InitializationException e) {
                // The failure is only logged; the caller continues, and any resulting dao error
                // surfaces as that method's wrapped exception.
                logger.error("initialize() - 初始化Hibernate时发生错误！", e);
            }
        }
    }
    
    public static void addT493Societyinvdata(T493Societyinvdata t493Societyinvdata)
    throws InsertException {
        initialize();
        try {
            dao.insert(t493Societyinvdata);
        } catch (Exception e) {
            logger.error("错误发生在： addT493Societyinvdata()", e);
            throw new InsertException(e);
        }
    }
    
    public static void updateT493Societyinvdata(T493Societyinvdata t493Societyinvdata)
    throws UpdateException {
        initialize();
        try {
            dao.update(t493Societyinvdata);
        } catch (Exception e) {
            logger.error("错误发生在： updateT493Societyinvdata()", e);
            throw new UpdateException(e);
        }
    }
    
    public static void deleteT493Societyinvdata(T493Societyinvdata t493Societyinvdata)
    throws DeleteException {
        initialize();
        try {
            dao.delete(t493Societyinvdata);
        } catch (Exception e) {
            logger.error("错误发生在： deleteT493Societyinvdata()", e);
            throw new DeleteException(e);
        }
    }
    
    public static void deleteT493SocietyinvdataByPK(final String id)
    throws DeleteException {
        initialize();
        try {
            // A FindException from the lookup is caught here and rethrown as a DeleteException.
            dao.delete(getT493SocietyinvdataByPK(id));
        } catch (Exception e) {
            logger.error("错误发生在： deleteT493SocietyinvdataByPK(id = "
                    + id + ")", e);
            throw new DeleteException(e);
        }
    }
    
    /**
     * filter and order are appended verbatim, so filter must be a full clause such as "where
     * item.Id='1'" and order needs its own leading space, e.g. " order by item.InvDate".
     */
    public static List getT493Societyinvdata(final String filter,
            String order) throws FindException {
        initialize();
        List t493SocietyinvdataList = new ArrayList();
        String hqlClause = null;
        // A null order becomes empty, so the HQL then ends with the filter.
        if (null == order)
            order = "";
        hqlClause = "from T493Societyinvdata as item " + filter + order;
        try {
            t493SocietyinvdataList = dao.find(hqlClause);
        } catch (Exception e) {
            logger.error("错误发生在： getT493Societyinvdata(filter = "
                    + filter + ")", e);
            throw new FindException(e);
        }
        return t493SocietyinvdataList;
    }
    
    public static T493Societyinvdata getT493SocietyinvdataByPK(
            final String id) throws FindException {
        T493Societyinvdata t493Societyinvdata = null;
        // The id goes through StringUtil.quoteString before it is concatenated into the where
        // clause.
        String filter = "where item." + T493Societyinvdata.PROP_ID + "="
                + StringUtil.quoteString(id);
        List list = getT493Societyinvdata(filter, "");
        // Returns the first match, or null when the list is null or empty.
        if (null != list && !list.isEmpty()) {
            t493Societyinvdata = (T493Societyinvdata) list.get(0);
        }
        return t493Societyinvdata;
    }
    
    public static int getQueryCount(String filter) throws FindException {
        initialize();
        int count = 0;
        try {
            // The dao receives the filter string unchanged, and its count is narrowed to int
            // through Long.intValue.
            count = (new Long(dao.getCount(filter))).intValue();
        } catch (Exception e) {
            logger.error("错误发生在：getQueryCount(filter = " + filter
                    + ")", e);
            throw new FindException(e);
        }
        return count;
    }
    
}
