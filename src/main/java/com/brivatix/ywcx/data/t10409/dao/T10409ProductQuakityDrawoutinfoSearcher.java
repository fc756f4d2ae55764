/*
 * Static query helpers for the entity that delegate to one shared Finder rather than the dao,
 * passing the entity class, a condition string and an empty order. Any exception from the Finder
 * is logged together with the condition and rethrown as FindException. The lookup by id builds a
 * "where item.Id = ..." condition and returns the first match or null.
 */
package com.brivatix.ywcx.data.t10409.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10409.T10409ProductQuakityDrawoutinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class T10409ProductQuakityDrawoutinfoSearcher
{

    private final static Logger logger = Logger.getLogger(T10409ProductQuakityDrawoutinfoSearcher.class);

    /**
     * One Finder instance serves every static method of this class.
     */
    private static Finder finder = new Finder();

    /**
    * 按条件查询产品质量抽查信息
    * @param queryCondition
    * @throws FindException
    * @return List
    */
    public static List findT10409ProductQuakityDrawoutinfoByCondition(String queryCondition) throws FindException
    {
        List list = new ArrayList();
        try
        {
            list = finder.find(T10409ProductQuakityDrawoutinfo.class, queryCondition, "");
        }
        catch (Exception e)
        {
            // The catch covers every Exception, runtime ones included, so callers only ever
            // receive the checked FindException.
            logger.error("错误发生在:" + new StringBuffer("findT10409ProductQuakityDrawoutinfoByCondition(queryCondition = ").append(queryCondition).append(")").toString(), e);
            throw new FindException(e);
        }
        return list;
    }

    public static List findT10409ProductQuakityDrawoutinfoByCondition(String queryCondition, int pageNo, int pageSize) throws FindException
    {
        List list = new ArrayList();
        try
        {
            // pageNo and pageSize go to the Finder unchanged, so their base and limits are
            // whatever Finder.find applies.
            list = finder.find(T10409ProductQuakityDrawoutinfo.class, queryCondition, "", pageNo, pageSize);
        }
        catch (Exception e)
        {
            logger.error("错误发生在:" + new StringBuffer("findT10409ProductQuakityDrawoutinfoByCondition(queryCondition = ").append(queryCondition).append(")").toString(), e);
            throw new FindException(e);
        }
        return list;
    }

    /**
     * 按主键查找产品质量抽查信息
     * @param id：T10409ProductQuakityDrawoutinfo的主键
     * @throws FindException
     * @return Object：T10409ProductQuakityDrawoutinfo
     */
    public static T10409ProductQuakityDrawoutinfo findT10409ProductQuakityDrawoutinfoByPK(String id) throws FindException
    {
        T10409ProductQuakityDrawoutinfo t10409ProductQuakityDrawoutinfo = null;
        // The id is quoted by StringUtil.quoteString and compared against the property named by
        // PROP_ID.
        String hqlClause = new StringBuffer("where item.").append(T10409ProductQuakityDrawoutinfo.PROP_ID).append(" = ").append(StringUtil.quoteString(id)).toString();
        try
        {
            List list = finder.find(T10409ProductQuakityDrawoutinfo.class, hqlClause, "");
            // Stays null when the list is null or empty; otherwise the first element is cast and
            // returned.
            if (null != list && !list.isEmpty())
            {
                t10409ProductQuakityDrawoutinfo = (T10409ProductQuakityDrawoutinfo) list.get(0);
            }
        }
        catch (Exception e)
        {
            logger.error("错误发生在:" + new StringBuffer("find{class.ValueObjectClassName}ByPK(id = ").append(id).append(")").toString(), e);
            throw new FindException(e);
        }

        return t10409ProductQuakityDrawoutinfo;
    }

    public static int getQueryCount(String queryCondition) throws FindException
    {
        int count = 0;
        try
        {
            // Same condition format as the find methods; the Finder's count is assigned straight
            // to the int result.
            count = finder.getCount(T10409ProductQuakityDrawoutinfo.class, queryCondition);
        }
        catch (Exception e)
        {
            logger.error("错误发生在:" + new StringBuffer("getQueryCount(queryCondition = ").append(queryCondition).append(")").toString(), e);
            throw new FindException(e);
        }
        return count;
    }
}
