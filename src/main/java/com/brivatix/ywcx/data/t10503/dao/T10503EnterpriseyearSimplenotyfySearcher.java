/*
 * Offers static read-only queries for T10503EnterpriseyearSimplenotyfy through one shared Finder:
 * a full and a paged condition search, lookup by primary key, and a row count. Every method
 * catches any Exception from the Finder, logs it together with the query input and rethrows it as
 * FindException, so callers handle a single checked type. Unlike the Ctrl class, it keeps no
 * initialization state of its own.
 */
package com.brivatix.ywcx.data.t10503.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10503.T10503EnterpriseyearSimplenotyfy;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class T10503EnterpriseyearSimplenotyfySearcher {
    private static final Logger logger = Logger
	.getLogger(com.brivatix.ywcx.data.t10503.dao.T10503EnterpriseyearSimplenotyfySearcher.class);
    /**
     * One Finder instance serves every call made to this class.
     */
    private static Finder finder=new Finder();
    //===================自定义的finder方法====================
 /**
   * 返回符合查询条件的对象列表
   *
   * @param queryCondition 查询条件
   * @return 符合条件的对象列表
   * @throws FindException 查询中的异常
   */
    public static List findT10503EnterpriseyearSimplenotyfyByCondition(String queryCondition) throws FindException{
        List list=new ArrayList();
        try{
            // The empty third argument supplies no ordering, so results come back in whatever
            // order the query returns them.
            list = finder.find(T10503EnterpriseyearSimplenotyfy.class,queryCondition,"");
        }catch(Exception e){
            logger.error("错误发生在:findT10503EnterpriseyearSimplenotyfyByCondition(queryCondition = "+queryCondition+")",e);
	    throw new FindException(e);
            }
        return list;
    }

   /**
   * 分页返回符合查询条件的对象列表
   *
   * @param queryCondition 查询条件
   * @param pageNo 页编码
   * @param pageSize 每页显示的记录数
   * @return 符合条件的对象列表
   * @throws FindException 查询中的异常
   */
    public static List findT10503EnterpriseyearSimplenotyfyByCondition(String queryCondition, int pageNo, int pageSize) throws FindException{
        List list=new ArrayList();
        try{
            // pageNo and pageSize pass straight to the Finder; the Action's list method reads them
            // from the request through PageFindUtil.
            list = finder.find(T10503EnterpriseyearSimplenotyfy.class,queryCondition,"",pageNo,pageSize);
        }catch(Exception e){
            logger.error("错误发生在:findT10503EnterpriseyearSimplenotyfyByCondition(queryCondition = "+queryCondition+")",e);
	    throw new FindException(e);
            }
        return list;
    }

	/**
	 * 根据主键从数据库中查询对象。如果该主键值不存在对象则返回null
	 *
	 * @param id -
	 *            对象的主键
	 * @return - 返回等于给定主键值的对象
	 * @throws FindException -
	 *             查询过程中发生异常
	 */
	public static T10503EnterpriseyearSimplenotyfy findT10503EnterpriseyearSimplenotyfyByPK(String id) throws FindException{
	        T10503EnterpriseyearSimplenotyfy t10503EnterpriseyearSimplenotyfy = null;

		// Produces "where item." plus PROP_ID, " = " and the quoted id, the same condition form
		// the Ctrl key lookup uses, here with spaces around the equals sign.
		String  hqlClause = new StringBuffer("where item.").
				append(T10503EnterpriseyearSimplenotyfy.PROP_ID).
				append(" = ").
				append(StringUtil.quoteString(id)).toString();
                try{
                    {
                    	List list = finder.find(T10503EnterpriseyearSimplenotyfy.class, hqlClause, "");

                        // With no match the result stays null; with several matches only the first
                        // is returned.
                        if(list != null && !list.isEmpty()){
                            t10503EnterpriseyearSimplenotyfy = (T10503EnterpriseyearSimplenotyfy)list.get(0);
                        }
                    }
        	}catch(Exception e){
                    logger.error("错误发生在:find{class.ValueObjectClassName}ByPK(id = "+id+")",e);
                    throw new FindException(e);
                }
		return t10503EnterpriseyearSimplenotyfy;
	}
    /*
     *
     * 返回查询的记录数
     *
     * @param queryCondition 查询条件
     * @return 查询的记录条数
     * @throws FindException 查询中的异常
     */
	public static int getQueryCount(String queryCondition) throws FindException{
	    int count=0;
                try{
          	  // The count takes the same condition syntax as the searches, so passing one string
          	  // to both gives a total that matches the paged results.
          	  count=finder.getCount(T10503EnterpriseyearSimplenotyfy.class,queryCondition);
                }catch(Exception e){
                  logger.error("错误发生在:getQueryCount(queryCondition = "+queryCondition+")",e);
                  throw new FindException(e);
                }

             return count;
        }

}
