/*
 * Runs read-only queries for T10303CompetencyInfo through a shared static Finder: condition
 * queries, paged condition queries, a lookup by key, and a count. Unlike T10303CompetencyInfoCtrl
 * there is no initialization step; the entity class and the condition go directly to Finder. Each
 * method catches any Exception, logs it together with its argument, and rethrows it as a
 * FindException, so callers only have to handle that one checked type.
 */
package com.brivatix.ywcx.data.t10303.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10303.T10303CompetencyInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 类名: T10303CompetencyInfoSearcher.java<br>
 * 功能: 人员资质查询类 <br>
 */
public class T10303CompetencyInfoSearcher {
    
    private final static Logger logger = Logger.getLogger(T10303CompetencyInfoSearcher.class);
    
    /**
     * One Finder instance is shared by all the static methods; this class keeps no other state.
     */
    private static Finder finder = new Finder();
    
    /**
     * 方法名: findT10303CompetencyInfoByCondition <br> 功能描述：根据查询过滤条件，查询人员资质 <br>
     * @param queryCondition 查询过滤条件
     * @return 符合查询条件的人员资质
     * @throws FindException 查询异常
     */
    public static List findT10303CompetencyInfoByCondition(String queryCondition) throws FindException {
        List list = new ArrayList();
        try {
            // The condition is forwarded unchanged with an empty order string, so results come
            // back in whatever order Finder uses.
            list = finder.find(T10303CompetencyInfo.class, queryCondition, "");
        } catch (Exception e) {
            logger.error(new StringBuffer("错误发生在:findT10303CompetencyInfoByCondition(queryCondition = ")
                    .append(queryCondition).append(")").toString(), e);
            throw new FindException(e);
        }
        return list;
    }
    
    /**
     * 方法名: findT10303CompetencyInfoByCondition <br>
     * 功能描述：根据查询过滤条件，分页查询人员资质 <br>
     * @param queryCondition 查询过滤条件
     * @param currentPage 页码
     * @param pageSize 每页条数
     * @return 符合查询条件的人员资质
     * @throws FindException 查询异常
     */
    public static List findT10303CompetencyInfoByCondition(String queryCondition, int currentPage, int pageSize)
            throws FindException {
        List list = new ArrayList();
        try {
            // currentPage and pageSize are passed straight to Finder, which decides the numbering
            // base; the action supplies them from PageFindUtil.
            list = finder.find(T10303CompetencyInfo.class, queryCondition, "", currentPage, pageSize);
        } catch (Exception e) {
            logger.error(new StringBuffer("错误发生在:findT10303CompetencyInfoByCondition(queryCondition = ")
                    .append(queryCondition).append(")").toString(), e);
            throw new FindException(e);
        }
        return list; 
    }
    
	/**
     * 方法名: findT10303CompetencyInfoByPK <br>
     * 功能描述：根据人员资质主键，查询人员资质 <br>
     * @param id 人员资质主键
     * @return 符合查询条件的人员资质
     * @throws FindException 查询异常
     */
    public static T10303CompetencyInfo findT10303CompetencyInfoByPK(String id) throws FindException{
    	T10303CompetencyInfo t10303CompetencyInfo = null;
    	// Same key filter as the Ctrl lookup on alias item, here with spaces around "=".
    	String hqlClause = new StringBuffer("where item." )
    	        .append(T10303CompetencyInfo.PROP_ID)
    	        .append(" = ").append(StringUtil.quoteString(id)).toString();
    	try {
			List list = finder.find(T10303CompetencyInfo.class, hqlClause, "");
			// Returns null when no row matches and the first row when several do.
			if(list != null && !list.isEmpty()){
            	t10303CompetencyInfo = (T10303CompetencyInfo)list.get(0);
            }
		} catch (Exception e) {
			logger.error(new StringBuffer("错误发生在:find{class.ValueObjectClassName}ByPK(id = ")
			        .append(id).append(")").toString(), e);
			 throw new FindException(e);
		}
		return t10303CompetencyInfo;
    }
    
    /**
     * 方法名: getQueryCount <br>
     * 功能描述：根据查询条件计算记录条数 <br>
     * @param queryCondition 查询条件
     * @return 符合条件的记录条数
     * @throws FindException 查询异常
     */
    public static int getQueryCount(String queryCondition) throws FindException {
        int count = 0;
        try {
            // The action calls this with an empty condition to get the total that goes with a page
            // from the paged find.
            count = finder.getCount(T10303CompetencyInfo.class, queryCondition);
        } catch (Exception e) {
            logger.error(new StringBuffer("错误发生在:getQueryCount(queryCondition = ")
                    .append(queryCondition).append(")").toString(), e);
            throw new FindException(e);
        }
        return count; 
    }
     
}
