/*
 * Static CRUD and query helpers for LogDataRecv records, all sharing one SimpleDao. As with
 * InputLogCtrl, each call runs initialize() first, which configures the DAO from HibernateConfig
 * once and is retried if that failed. Here every DAO call is wrapped: a HibernateException is
 * logged with the method name and rethrown as the matching checked InsertException,
 * UpdateException, DeleteException or FindException. Queries are HQL of the form "from LogDataRecv
 * as item " + filter + order.
 */
package com.brivatix.ywcx.log.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.log.LogDataRecv;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

/**
 * <p>
 * Title: LogDataRecvCtrl
 * </p>
 * 
 * 
 */
public class LogDataRecvCtrl {
    private static final Logger logger = Logger.getLogger(
            LogDataRecvCtrl.class);

    private static IDao dao = new SimpleDao();

    /**
     * Stays false while configuration keeps failing, so every call repeats the attempt until one
     * succeeds.
     */
    private static boolean initialized = false;

    private static void initialize() {
        if (initialized) {
            return;
        }
        try {
            dao.initialize(HibernateConfig.getConfig());
            initialized = true;
        } catch (InitializationException ie) {
            // Only logged, so the caller's DAO call still runs and any error it raises comes back
            // through that method's own catch.
            logger.error("initialize() - 初始化Hibernate时发生错误！", ie);
        }
    }

    public static void addLogDataRecv(LogDataRecv logDataRecv)
            throws InsertException {
        initialize();
        try {
            dao.insert(logDataRecv);
        } catch (HibernateException e) {
            logger.error("错误发生在： addLogDataRecv()", e);
            throw new InsertException(e);
        }
    }

    public static void updateLogDataRecv(LogDataRecv logDataRecv)
            throws UpdateException {
        initialize();
        try {
            dao.update(logDataRecv);
        } catch (HibernateException e) {
            logger.error("错误发生在： updateLogDataRecv()", e);
            throw new UpdateException(e);
        }
    }

    public static void deleteLogDataRecv(LogDataRecv logDataRecv)
            throws DeleteException {
        initialize();
        try {
            dao.delete(logDataRecv);
        } catch (HibernateException e) {
            logger.error("错误发生在： deleteLogDataRecv()", e);
            throw new DeleteException(e);
        }
    }

    public static void deleteLogDataRecvByPK(String id) throws DeleteException {
        initialize();
        try {
            // The lookup runs inside this try, so its FindException and a HibernateException from
            // the delete both reach the caller as DeleteException.
            dao.delete(LogDataRecvCtrl.getLogDataRecvByPK(id));
        } catch (HibernateException e) {
            logger.error(
                    new StringBuffer(
                            "错误发生在： deleteLogDataRecvByPK(id = ").append(id)
                            .append(")").toString(), e);
            throw new DeleteException(e);
        } catch (FindException e1) {
            // Not logged here, because getLogDataRecv has already logged the underlying Hibernate
            // error.
            throw new DeleteException(e1);
        }
    }

    public static List getLogDataRecv(String filter, String order)
            throws FindException {
        initialize();
        List logDataRecvList = new ArrayList();
        // Lets callers pass null for no ordering.
        if (order == null) {
            order = "";
        }
        // Filter and order are joined directly, so a non-empty order needs its own leading space,
        // e.g. " order by item.Id".
        String hqlClause = new StringBuffer("from LogDataRecv as item ")
                .append(filter).append(order).toString();
        try {
            logDataRecvList = dao.find(hqlClause);
        } catch (HibernateException e) {
            logger.error(
                    new StringBuffer("错误发生在： getLogDataRecv(filter = ").append(
                            filter).append(")").toString(), e);
            throw new FindException(e);
        }
        return logDataRecvList;
    }

    public static LogDataRecv getLogDataRecvByPK(String id)
            throws FindException {
        LogDataRecv logDataRecv = null;
        // Builds "where item.Id=" followed by the quoted id; this method relies on getLogDataRecv
        // to run initialize().
        String filter = new StringBuffer("where item.").append(
                LogDataRecv.PROP_ID).append("=").append(StringUtil.quoteString(id)).toString();
        List list = getLogDataRecv(filter, "");
        // No match returns null; with several matches only the first row is kept.
        if (list == null || list.isEmpty()) {
        } else {
            logDataRecv = (LogDataRecv) list.get(0);
        }
        return logDataRecv;
    }

    public static int getQueryCount(String filter) throws FindException {
        initialize();
        int count = 0;
        try {
            // The long result is truncated to an int.
            count = new Long(dao.getCount(LogDataRecv.class, filter)).intValue();
        } catch (HibernateException e) {
            logger.error(new StringBuffer("错误发生在：getQueryCount(filter = ").append(
                            filter).append(")").toString(), e);
            // The filter is included in the log message so the failing condition can be found.
            throw new FindException(e);
        }
        return count;
    }
}
