/*
 * Read-only lookups for T10207EnterpriseLogoutinfo records through a static Finder: an unpaged
 * search, a paged search, a primary-key lookup and a row count. Unlike the Ctrl class, it needs no
 * initialize step before use. Every method logs any exception together with its query condition
 * and rethrows it as FindException, so callers handle one checked type.
 */
package com.brivatix.ywcx.data.t10207.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10207.T10207EnterpriseLogoutinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 对象搜索器类。
 *
 */
public class T10207EnterpriseLogoutinfoSearcher {
	private static final Logger logger = Logger.getLogger(T10207EnterpriseLogoutinfoSearcher.class);
	private static Finder finder = new Finder();

    /**
     * 符合查询条件的数据行。
     * @param queryCondition
     * @throws FindException
     */
    public static List findT10207EnterpriseLogoutinfoByCondition(String queryCondition) throws FindException {
        List list = new ArrayList();
        try {
            list = finder.find(T10207EnterpriseLogoutinfo.class,queryCondition,"");
        } catch (Exception e) {
            logger.error(new StringBuffer("错误发生在:").append("findT10207EnterpriseLogoutinfoByCondition").append("(queryCondition = ").append(queryCondition).append(")").toString(), e);
            throw new FindException(e);
        }
        return list;
    }	
	
	/**
	 * 查询满足条件的数据行，返回List对象。
	 * @param queryCondition 查询的条件（Hibernate的HSQL）
     * @param pageNo 页码
     * @param pageSize 每页记录数
	 * @return List对象
	 * @throws FindException
	 */
	public static List findT10207EnterpriseLogoutinfoByCondition(String queryCondition, int pageNo, int pageSize) throws FindException {
		List list = new ArrayList();
		try {
			// pageNo and pageSize are passed straight to the Finder; this class applies no range
			// checks, so their meaning and base come from Finder.
			list = finder.find(T10207EnterpriseLogoutinfo.class,queryCondition,"", pageNo, pageSize);
		} catch (Exception e) {
            logger.error(new StringBuffer("错误发生在:").append("findT10207EnterpriseLogoutinfoByCondition").append("(queryCondition = ").append(queryCondition).append(")").toString(), e);
            throw new FindException(e);
		}
		return list;
	}

    /**
     * 根据主键搜索对象。
     * @param id 
     * @throws FindException
     */
    public static T10207EnterpriseLogoutinfo findT10207EnterpriseLogoutinfoByPK(String id) throws FindException {
        T10207EnterpriseLogoutinfo t10207EnterpriseLogoutinfo = null;
		// Same key condition as the Ctrl lookup but with spaces around the equals sign, e.g. where
		// item.<id property> = <quoted id>.
		String hqlClause = new StringBuffer("where item.").append(T10207EnterpriseLogoutinfo.PROP_ID).append(" = ").append(StringUtil.quoteString(id)).toString();
        try {
            List list = finder.find(T10207EnterpriseLogoutinfo.class,hqlClause,"");
            // Yields the first match, or null when nothing matches; a missing key is not treated
            // as an error.
            if (list != null && !list.isEmpty()) {
                t10207EnterpriseLogoutinfo = (T10207EnterpriseLogoutinfo) list.get(0);
            }
        } catch (Exception e) {
            logger.error(new StringBuffer("错误发生在:").append("find").append("{class.ValueObjectClassName}").append("ByPK").append("(id = ").append(id).append(")").toString(), e);                    
            throw new FindException(e);
        }
        return t10207EnterpriseLogoutinfo;
    }	

	/**
	 * 获取符合搜索条件的数据行的行数。
	 * 
	 * @param queryCondition
	 *            查询条件
	 * @return int
	 * @throws FindException
	 */
	public static int getQueryCount(String queryCondition) throws FindException{
		int count = 0;
		try {
			// The condition has the same form as in the find methods, so a count and a page taken
			// with the same condition line up for paging.
			count = finder.getCount(T10207EnterpriseLogoutinfo.class,queryCondition);
		} catch (Exception e) {
            logger.error(new StringBuffer("错误发生在:").append("getQueryCount").append("(queryCondition = ").append(queryCondition).append(")").toString(), e);
            throw new FindException(e);
		}
		return count;
	}
}
