/*
 * Read-only LogDataRecv lookups through one shared Finder, without the initialize step the Ctrl
 * classes use. Each method hands the entity class and a condition string to the finder. It catches
 * any Exception, logs it with the method name and argument, and rethrows it wrapped in
 * FindException, so callers handle one checked type. Every find call passes an empty order string,
 * so results come in whatever order the finder yields.
 */
package com.brivatix.ywcx.log.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.log.LogDataRecv;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * <p>
 * Title: LogDataRecvSearcher
 * </p>
 * 
 * 
 */
public class LogDataRecvSearcher {
    private static final Logger logger = Logger.getLogger(
            com.brivatix.ywcx.log.dao.LogDataRecvSearcher.class);

    /**
     * Created when the class loads and shared by all static methods.
     */
    private static Finder finder = new Finder();

    /**
     * 根据条件查询
     * 
     * @param queryCondition
     *            查询条件
     * @exception FindException
     */
    public static List findLogDataRecvByCondition(String queryCondition)
            throws FindException {
        // The empty list is replaced by the finder's result on success and is never returned on
        // failure, because the catch throws.
        List list = new ArrayList();
        try {
            list = finder.find(LogDataRecv.class, queryCondition, "");
        } catch (Exception e) {
            logger.error(
                    new StringBuffer(
                            "错误发生在:findLogDataRecvByCondition(queryCondition = ").append(
                            queryCondition).append(")").toString(), e);
            throw new FindException(e);
        }

        return list;
    }

    /**
     * 根据条件分页查询
     * 
     * @param queryCondition
     *            查询条件
     * @param pageNo
     *            页号
     * @param pageSize
     *            每页大小
     * @exception FindException
     */
    public static List findLogDataRecvByCondition(String queryCondition,
            int pageNo, int pageSize) throws FindException {
        List list = new ArrayList();
        try {
            // pageNo and pageSize are passed on unchecked, so their base and meaning are whatever
            // Finder uses.
            list = finder.find(LogDataRecv.class, queryCondition, "", pageNo, pageSize);
        } catch (Exception e) {
            logger.error(
                    new StringBuffer(
                            "错误发生在:findLogDataRecvByCondition(queryCondition = ").append(
                            queryCondition).append(")").toString(), e);
            throw new FindException(e);
        }
        return list;
    }

    /**
     * 根据主键查询
     * 
     * @param id
     *            主键
     * @exception FindException
     */
    public static LogDataRecv findLogDataRecvByPK(String id)
            throws FindException {
        LogDataRecv logDataRecv = null;
        // Builds "where item.Id = " plus the quoted id, with spaces around = unlike the Ctrl
        // classes; the condition depends on the finder's query naming the entity item.
        String hqlClause = new StringBuffer("where item.").append(
                LogDataRecv.PROP_ID).append(" = ").append(StringUtil.quoteString(id)).toString();
        try {
            List list = finder.find(LogDataRecv.class, hqlClause, "");
            // No match leaves the result null; if several rows match, only the first is returned.
            if (list == null || list.isEmpty()) {
                // 不需要做任何处理
            } else {
                logDataRecv = (LogDataRecv) list.get(0);
            }

        } catch (Exception e) {
            logger.error(
                    new StringBuffer(
                            "错误发生在:find{class.ValueObjectClassName}ByPK(id = ").append(
                            id).append(")").toString(), e);
            throw new FindException(e);
        }
        return logDataRecv;
    }

    /**
     * 根据条件查询的结果总数
     * 
     * @param queryCondition
     *            查询条件
     * @exception FindException
     */
    public static int getQueryCount(String queryCondition) throws FindException {
        int count = 0;
        try {
            // The finder's count is assigned straight to the int result, with no Long narrowing
            // step as in the Ctrl classes.
            count = finder.getCount(com.brivatix.ywcx.log.LogDataRecv.class,
                    queryCondition);
        } catch (Exception e) {
            logger.error(
                    new StringBuffer(
                            "错误发生在:getQueryCount(queryCondition = ").append(
                            queryCondition).append(")").toString(), e);
            throw new FindException(e);
        }
        return count;
    }
}
