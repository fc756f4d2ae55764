/*
 * Runs read-only queries for T10405WorkingandsocialsecurityInfo through one static Finder that all
 * methods share. Each method passes the entity class and a condition string to the Finder. Any
 * exception, checked or runtime, is logged and rethrown as FindException, so callers handle one
 * exception type. The list query comes in a whole form and a paged form, alongside a by-key lookup
 * and a count, and every list call passes an empty order string.
 */
package com.brivatix.ywcx.data.t10405.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10405.T10405WorkingandsocialsecurityInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 通过查询条件查询T10405WorkingandsocialsecurityInfo对象。
**/

public class T10405WorkingandsocialsecurityInfoSearcher{
    private static final Logger logger  = Logger.getLogger(T10405WorkingandsocialsecurityInfoSearcher.class);
    /**
     * Created once when the class loads and reused by every method.
     */
    private static Finder finder = new Finder();

    /**
    * 通过查询条件查询 T10405WorkingandsocialsecurityInfo 对象
    * @param queryCondition 前台传入的查询条件
    */
    public static List findT10405WorkingandsocialsecurityInfoByCondition(String queryCondition) throws FindException{
        List list = new ArrayList();
        try{
            // The order argument is empty, so the order of the rows is left to the Finder.
            list = finder.find(com.brivatix.ywcx.data.t10405.T10405WorkingandsocialsecurityInfo.class, queryCondition,"");
        }catch (Exception e){
            logger.error(new StringBuffer("错误发生在:findT10405WorkingandsocialsecurityInfoByCondition(queryCondition = ").append(queryCondition).append(")").toString(), e);
            throw new FindException(e);
        }
        return list;
    }
    /**
     * 通过查询条件查询 T10405WorkingandsocialsecurityInfo 对象 分页显示
     * @param queryCondition 前台传入的查询条件
     */
    public static List findT10405WorkingandsocialsecurityInfoByCondition(String queryCondition,int pageIndex,int pageSize) throws FindException{
        List list = new ArrayList();
        try{
            // pageIndex and pageSize are passed through unchanged. How they map to rows is decided
            // inside the Finder.
            list = finder.find(com.brivatix.ywcx.data.t10405.T10405WorkingandsocialsecurityInfo.class, queryCondition,"",pageIndex,pageSize);
        }catch (Exception e){
            logger.error(new StringBuffer("错误发生在:findT10405WorkingandsocialsecurityInfoByCondition(queryCondition = ").append(queryCondition).append(")").toString(), e);
            throw new FindException(e);
        }
        return list;
    }

    /**
     * 通过id 查找T10405WorkingandsocialsecurityInfo
     */
    public static T10405WorkingandsocialsecurityInfo findT10405WorkingandsocialsecurityInfoByPK(String id) throws FindException{
       T10405WorkingandsocialsecurityInfo t10405WorkingandsocialsecurityInfo = null;
        // Produces "where item.<PROP_ID> = <id>", with the id quoted by StringUtil.quoteString,
        // and hands it to the Finder as the condition.
        String hqlClause = new StringBuffer("where item.").append(T10405WorkingandsocialsecurityInfo.PROP_ID).append(" = ").append(StringUtil.quoteString(id)).toString();

        try{
            List list = finder.find(com.brivatix.ywcx.data.t10405.T10405WorkingandsocialsecurityInfo.class, hqlClause,"");
            // The result stays null when nothing matches. If several rows share the key, only the
            // first is returned.
            if(list != null && !list.isEmpty()){ t10405WorkingandsocialsecurityInfo = (T10405WorkingandsocialsecurityInfo)list.get(0); }

        } catch (Exception e){
            logger.error(new StringBuffer("错误发生在:find{class.ValueObjectClassName}ByPK(id = ").append(id).append(")").toString(), e);
            throw new FindException(e);
        }
        return t10405WorkingandsocialsecurityInfo;
    }
  /**
  * 通过查询条件获取查询的结果数量
  * @param queryCondition 查询条件
  * */
    public static int getQueryCount(String queryCondition) throws FindException{
        int count = 0;
        try {
            // The condition string is passed through unchanged, and the result is assigned
            // directly to the int that is returned.
            count = finder.getCount(T10405WorkingandsocialsecurityInfo.class, queryCondition);
        } catch (Exception e) {
            logger.error(new StringBuffer("错误发生在:getQueryCount(queryCondition = ").append(queryCondition).append(")").toString(),e);
            throw new FindException(e);
        }
        return count;
    }

}
