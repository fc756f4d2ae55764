/*
 * Read-only query helpers for T491Invdata that delegate to one shared Finder, passing the entity
 * class, a condition string and an empty third argument. Unlike T491InvdataCtrl, these methods
 * call no initialization step before querying. Each method logs any exception together with its
 * condition or key and rethrows it wrapped in FindException. Lookup by key reuses the condition
 * form and keeps the first match.
 */
package com.brivatix.ywcx.data.newbusiness.spotcheck.t491.dao;

import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t491.T491Invdata;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * <p>Description: 提供T491Invdata的数据查询功能</p> 
 *
 */
public class T491InvdataSearcher {
    
    private static final Logger logger = Logger.getLogger( T491InvdataSearcher.class );
    private static Finder finder = new Finder();
    
    /**
     * <p>Description: 按一定条件查询T491Invdata，返回集合List&lt;T491Invdata&gt;</p>
     * 
     * @param queryCondition 查询条件字符串例如："where item.名称 = '名称1' and id=1"
     * @see #getQueryCount(String)
     * @return List&lt;T491Invdata&gt; T491Invdata的集合
     * @throws FindException
     */
    public static List findT491InvdataByCondition( String queryCondition ) throws FindException {
        List list = new ArrayList();
        try {
	        list = finder.find( T491Invdata.class, queryCondition, "" );
        } catch (Exception e) {
	        logger.error("错误发生在:findT491InvdataByCondition(queryCondition = " + queryCondition + ")", e);
	        throw new FindException( e );
        }
        return list;
    }
    
	/**
	 * <p>Description: 按一定条件分页查询T491Invdata，返回集合List&lt;T491Invdata&gt;</p>
	 * 
	 * @param queryCondition 查询条件字符串例如："where item.名称 = '名称1' and id=1"
	 * @param pageNo 起始页
	 * @param pageSize 页容量
	 * @see #getQueryCount(String)
	 * @return List&lt;T491Invdata&gt; T491Invdata的集合
	 * @throws FindException
	 */
	public static List findT491InvdataByCondition( String queryCondition, int pageNo, int pageSize ) throws FindException {
		List list = new ArrayList();
		try {
			// pageNo and pageSize go to the Finder unchecked, so whether pages start at 0 or 1 and
			// how bounds are handled depend on Finder.
			list = finder.find( T491Invdata.class, queryCondition, "", pageNo, pageSize );
		} catch (Exception e) {
			logger.error("错误发生在:findT491InvdataByCondition(queryCondition = " + queryCondition + ")", e);
			throw new FindException( e );
		}
		return list;
	}

	/**
	 * <p>Description: 按主键查询T491Invdata</p>
	 * 
	 * @param id 主键
	 * @return T491Invdata 若不存在,返回null
	 * @throws FindException
	 */
	public static T491Invdata findT491InvdataByPK( java.lang.String id ) throws FindException {
		// Spaces surround the equals sign here, and the key is quoted with StringUtil.quoteString
		// before it is embedded in the condition.
		String hqlClause = new StringBuffer( "where item." ).append( T491Invdata.PROP_ID )
				.append( " = " ).append( StringUtil.quoteString( id ) ).toString();
		T491Invdata t491Invdata = null;
		try {
			List list = finder.find( T491Invdata.class, hqlClause, "" );
			// If several rows match, the first is returned; if none match or the list is null, the
			// result stays null.
			if( list != null &&!list.isEmpty() ) {
				t491Invdata = (T491Invdata)list.get( 0 );
			} 
		} catch (Exception e) {
			logger.error("错误发生在:find{class.ValueObjectClassName}ByPK(id = " + id + ")", e);
			throw new FindException( e );
		}
		return t491Invdata;
	}	
    
	/**
	 * 取得查询记录结果
	 * @param queryCondition 查询条件字符串
	 * @return int 查询结果数int
	 * @throws FindException
	 */
	public static int getQueryCount(String queryCondition) throws FindException {
		int count = 0;
		
		try{
		    // Takes the same condition string as the find methods, so a caller can count the rows
		    // that the paged search spreads over pages.
		    count = finder.getCount(T491Invdata.class,queryCondition);
		} catch(Exception e) {
			logger.error("错误发生在:getQueryCount(queryCondition = " + queryCondition + ")", e);
			throw new FindException( e );
		}
		return count;
	}
}
