/*
 * Read-only lookups of T10205ChildDeptinfo records through a shared Finder instead of the dao used
 * by T10205ChildDeptinfoCtrl, with no initialization step of their own. Each method passes a
 * condition string to the Finder. Any Exception it raises is logged together with the condition
 * and rethrown wrapped in a FindException, so callers deal with one checked type.
 */
package com.brivatix.ywcx.data.t10205.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.t10205.T10205ChildDeptinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class T10205ChildDeptinfoSearcher {
	private static final Logger logger = Logger.getLogger(T10205ChildDeptinfoSearcher.class);
	
	/**
	 * One Finder instance shared by every static method of this class.
	 */
	private static Finder finder = new Finder();
	
	public static List findT10205ChildDeptinfoByCondition(String queryCondition)
        throws FindException{
        List list = new ArrayList();
        
        try {
			list = finder.find(T10205ChildDeptinfo.class,queryCondition,"");				
        } catch (Exception e) {
			logger.error("错误发生在:findT10205ChildDeptinfoByCondition(queryCondition = "
                +queryCondition+")",e);
			
			throw new FindException(e);
		}
		
        return list;
	}


	/**
	 * Same as the one-argument form, but it forwards pageNo and pageSize to the Finder for paging.
	 */
	public static List findT10205ChildDeptinfoByCondition(String queryCondition,int pageNo,int pageSize)
        throws FindException{
        List list = new ArrayList();
        
        try {
			list = finder.find(T10205ChildDeptinfo.class,queryCondition,"",pageNo,pageSize);				
        } catch (Exception e) {
			logger.error("错误发生在:findT10205ChildDeptinfoByCondition(queryCondition = "
                +queryCondition+")",e);
			
			throw new FindException(e);
		}
		
        return list;
	}
	
	public static T10205ChildDeptinfo findT10205ChildDeptinfoByPK(String id)
		throws FindException{
		T10205ChildDeptinfo t10205ChildDeptinfo = null;
		
		String hqlClause;
		
        // Builds a where clause on the Id property, with the id passed through
        // StringUtil.quoteString before it is concatenated.
        hqlClause = "where item."+T10205ChildDeptinfo.PROP_ID+" = "+StringUtil.quoteString(id);
        
        try {
        	List list = finder.find(T10205ChildDeptinfo.class,hqlClause,"");				
        	
        	// When no row matches, the result stays null instead of an exception being thrown;
        	// when several rows match, only the first is kept.
        	if(list != null && !list.isEmpty()){
        		t10205ChildDeptinfo = (T10205ChildDeptinfo)list.get(0);
        	}
        
        } catch (Exception e) {
			logger.error("错误发生在:"
                +"find{class.ValueObjectClassName}ByPK(id = "+id+")",e);
			
			throw new FindException(e);
		}
        
        return t10205ChildDeptinfo;
        
	}
	
	public static int getQueryCount(String queryCondition)
        throws FindException{
        int count = 0;
        
        try {
			// Returns the Finder's count for the condition directly as an int.
			count = finder.getCount(T10205ChildDeptinfo.class,queryCondition);				
        } catch (Exception e) {
			logger.error("错误发生在:getQueryCount(queryCondition = "
                +queryCondition+")",e);
			
			throw new FindException(e);
		}
		
        return count;
	}
}
