/*
 * Static CRUD and query helpers for InputLog records, all sharing one DaoBase. Each public method
 * first calls initialize(), which configures the DAO from HibernateConfig only on its first
 * successful run. Queries are HQL strings that begin with "from InputLog as item ", so filters
 * refer to the entity as item. The by-id lookup and delete are both built on getInputLog.
 */
package com.brivatix.ywcx.log.dao;

import com.brivatix.tools.hibernate.dao.DaoBase;
import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.log.InputLog;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * <p>
 * Title: InputLogCtrl
 * </p>
 * 
 * 
 */
public class InputLogCtrl {
    private static final Logger logger = Logger.getLogger(InputLogCtrl.class);

    private static IDao dao = new DaoBase();

    /**
     * Set only after dao.initialize succeeds, so a failed attempt leaves it false and the next
     * call tries again.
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
            // The failure is only logged, and the calling method goes on to its DAO call anyway.
            logger.error("initialize() - 初始化Hibernate时发生错误！", ie);
        }
    }

    public static void addInputLog(InputLog inputLog) throws InsertException {
        initialize();
        dao.insert(inputLog);
    }

    public static void updateInputLog(InputLog inputLog)
            throws UpdateException {
        initialize();
        dao.update(inputLog);
    }

    public static void deleteInputLog(InputLog inputLog)
            throws DeleteException {
        initialize();
        dao.delete(inputLog);

    }

    public static void deleteInputLogByPK(String id) throws DeleteException {
        initialize();
        try {
            // Looks the record up first and deletes what it finds; a FindException from the lookup
            // is wrapped as DeleteException.
            dao.delete(InputLogCtrl.getInputLogByPK(id));

        } catch (FindException e) {
            throw new DeleteException(e);
        }

    }

    public static List getInputLog(String filter, String order)
            throws FindException {
        initialize();
        List inputLogList = new ArrayList();
        if (order == null) {
            order = "";
        }
        // Filter and order are joined with no separator, e.g. "where item.Id = 5" plus " order by
        // item.Id", so a non-empty order must start with a space.
        String hqlClause = new StringBuffer("from InputLog as item ").append(
                filter).append(order).toString();
        inputLogList = dao.find(hqlClause);
        return inputLogList;
    }

    public static InputLog getInputLogByPK(String id) throws FindException {
        InputLog inputLog = null;
        // initialize() is not called here because getInputLog calls it.
        String filter = new StringBuffer("where item.").append(
                InputLog.PROP_ID).append("=").append(StringUtil.quoteString(id))
                .toString();
        List list = getInputLog(filter, "");
        // No match gives null rather than an exception; if several rows match, only the first is
        // returned.
        if (list == null || list.isEmpty()) {
        } else {
            inputLog = (InputLog) list.get(0);
        }
        return inputLog;
    }

    public static int getQueryCount(String filter) throws FindException {
        initialize();
        int count = 0;
        // The long count is cut to an int.
        count = new Long(dao.getCount(InputLog.class, filter)).intValue();
        return count;
    }
}
