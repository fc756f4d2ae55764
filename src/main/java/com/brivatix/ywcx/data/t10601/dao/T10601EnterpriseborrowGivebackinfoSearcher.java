/*
 * Read-only queries for T10601EnterpriseborrowGivebackinfo records, run through a single Finder
 * created when the class loads, with no separate initialization step. It offers a full search and
 * a paged search by condition string, a primary-key lookup and a count. Each method catches any
 * Exception from the finder, logs it with its arguments and rethrows it wrapped in a
 * FindException.
 */
package com.brivatix.ywcx.data.t10601.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10601.T10601EnterpriseborrowGivebackinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class T10601EnterpriseborrowGivebackinfoSearcher {

	private static final Logger logger = Logger.getLogger(T10601EnterpriseborrowGivebackinfoSearcher.class);
	/**
	 * Created once in the static block and shared by every method.
	 */
	private static Finder finder;

        static{			
	        //初始化
		finder = new Finder();
	}

	
	/**************************************************************
	 * 函数名称 : findT10601EnterpriseborrowGivebackinfoByCondition(String queryCondition)
	 * 功能描述 : 根据查询条件 查询得到T10601EnterpriseborrowGivebackinfo信息
	 **************************************************************/
        public static java.util.List findT10601EnterpriseborrowGivebackinfoByCondition(String queryCondition) throws FindException {
                // The empty list is replaced by the finder's result, so whatever the finder
                // returns, including null, reaches the caller; the order argument is always passed
                // empty.
                List result = new ArrayList();
                try {
                        result = finder.find(T10601EnterpriseborrowGivebackinfo.class,queryCondition,"");
                } catch (Exception e) {
                        logger.error("错误发生在:findT10601EnterpriseborrowGivebackinfoByCondition(queryCondition = " + queryCondition + ")", e);
                        throw new FindException(e);
                }
		return result;
        }


	/**************************************************************
	 * 函数名称 : findT10601EnterpriseborrowGivebackinfoByCondition(String queryCondition,int pageNo,int pageSize)
	 * 功能描述 : 根据查询条件 查询得到T10601EnterpriseborrowGivebackinfo信息(分页)
	 **************************************************************/
        public static java.util.List findT10601EnterpriseborrowGivebackinfoByCondition(String queryCondition,int pageNo,int pageSize) throws FindException {
                List result = new ArrayList();
                try {
                        // pageNo and pageSize go to the finder unchanged, so their base and range
                        // are whatever Finder.find accepts.
                        result = finder.find(T10601EnterpriseborrowGivebackinfo.class,queryCondition,"", pageNo, pageSize);
                } catch (Exception e) {
                        logger.error("错误发生在:findT10601EnterpriseborrowGivebackinfoByCondition(queryCondition = " + queryCondition + ")", e);
                        throw new FindException(e);
                }
		return result;
        }


	/**************************************************************
	 * 函数名称 : findT10601EnterpriseborrowGivebackinfoByPK(String id)
	 * 功能描述 : 通过主键得到T10601EnterpriseborrowGivebackinfo信息
	 **************************************************************/
        public static T10601EnterpriseborrowGivebackinfo findT10601EnterpriseborrowGivebackinfoByPK(String id) throws FindException{
            T10601EnterpriseborrowGivebackinfo t10601EnterpriseborrowGivebackinfo = null;
            List susList = new ArrayList();
            // Unlike the Ctrl lookup, this puts spaces around the equals sign, giving where
            // item.Id = followed by StringUtil.quoteString(id). The clause is passed as the
            // finder's condition, the same way as in the condition searches.
            String hqlClause = new StringBuffer("where item.").append(T10601EnterpriseborrowGivebackinfo.PROP_ID).append(" = ").append(StringUtil.quoteString(id)).toString();
            try {
                    susList = finder.find(T10601EnterpriseborrowGivebackinfo.class,hqlClause,"");
                    // A null or empty result yields null, and when several rows match only the
                    // first is returned.
                    if (susList == null || susList.isEmpty()) {
                            t10601EnterpriseborrowGivebackinfo = null;
                    }else {
                            t10601EnterpriseborrowGivebackinfo = (T10601EnterpriseborrowGivebackinfo) susList.get(0);
                    }
                    
            } catch (Exception e) {
                    logger.error("错误发生在:find{class.ValueObjectClassName}ByPK(id = " + id + ")", e);
                    throw new FindException(e);
            }
                    return t10601EnterpriseborrowGivebackinfo;
        }


	/**************************************************************
	 * 函数名称 : getQueryCount(String queryCondition)
	 * 功能描述 : 获取查询结果的记录数目
	 **************************************************************/
        public static int getQueryCount(String queryCondition) throws FindException {
                // The 0 is returned only if the finder itself answers 0, because any failure is
                // rethrown rather than returned.
                int count = 0;
                try {
                        count = finder.getCount(T10601EnterpriseborrowGivebackinfo.class,queryCondition);
                } catch (Exception e) {
                        logger.error("错误发生在:getQueryCount(queryCondition = " + queryCondition + ")", e);
                        throw new FindException(e);
                }
		return count;
        }

}
