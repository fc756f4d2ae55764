/*
 * Static data-access facade for T491Invdata records, built around one shared IDao that serves
 * insert, update, delete, HQL query and count operations. Every public method reaches
 * initialize(), either directly or through getT491Invdata, before touching the DAO; initialize()
 * configures it from HibernateConfig. Each operation catches any exception, logs it and rethrows
 * it wrapped in the library's matching checked exception. Lookup by key builds an HQL filter and
 * reuses the general query method, and deletion by key runs that lookup first.
 */
package com.brivatix.ywcx.data.newbusiness.spotcheck.t491.dao;

import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.newbusiness.spotcheck.t491.T491Invdata;
import com.brivatix.ywcx.data.t0100.dao.T0100OperationCodeCtrl;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * <p>Description: 提供T491Invdata的数据编辑操作功能</p> 
 */
public class T491InvdataCtrl {
    private static final Logger logger = Logger.getLogger( T491InvdataCtrl.class );
    /**
     * One DAO instance shared by every caller of this class; it must be initialized before use,
     * which initialize() handles.
     */
    private static IDao dao = new SimpleDao();
    
    /**
     * Set only after dao.initialize succeeds, so a failed setup leaves it false and the next
     * public call tries again.
     */
    private static boolean initialized = false;
    private String hiberanteConfigFile;
    
    /**
     * 初始化Hibernate操作环境
     */
    private static synchronized void initialize() {
        
        // Return early once set up; because the method is static synchronized, concurrent first
        // calls configure the DAO only once.
        if(initialized) return;
        //设置Hibernate配置文件
        try{
            dao.initialize(HibernateConfig.getConfig());
            initialized = true;
        }catch (InitializationException e) {
            // The failure is only logged, not rethrown, so the calling operation still goes on to
            // its DAO call after a failed setup.
            logger.error("initialize() - 初始化Hibernate时发生错误！", e);
        }
        
    }
    

	/**
	 * <p>Description: 用于增加T491Invdata，并自动保存到数据库中</p>
	 * 
	 * @param t491Invdata 增加的对象
	 * @throws InsertException
	 */
	public static void addT491Invdata( T491Invdata t491Invdata ) throws InsertException {
	
		initialize();		
		try {
			dao.insert( t491Invdata );
		} catch(Exception e) {
			logger.error("错误发生在： addT491Invdata()", e);
			throw new InsertException( e );
		}
	}
	
	/**
	 * <p>Description: 用于更新T491Invdata，并自动保存到数据库中</p>
	 * 
	 * @param t491Invdata 更新的对象
	 * @throws UpdateException
	 */
	public static void updateT491Invdata( T491Invdata t491Invdata ) throws UpdateException {
		
		initialize();
		try {
			dao.update( t491Invdata );
		} catch(Exception e) {
			logger.error("错误发生在： updateT491Invdata()", e);
			throw new UpdateException( e );
		}
	}
	
	/**
     * <p>Description: 用于对T491Invdata进行删除</p>
     * 
     * @param t491Invdata 删除的对象
     * @throws DeleteException
     */
	public static void deleteT491Invdata( T491Invdata t491Invdata ) throws DeleteException {		
		
		initialize();
		try {
			dao.delete( t491Invdata );
		} catch(Exception e) {
			logger.error("错误发生在： deleteT491Invdata()", e);
			throw new DeleteException( e );
		}
	}

	/**
	 * <p>Description: 按主键删除T491Invdata</p>
	 * 
	 * @param id 主键
	 * @throws DeleteException
	 */
	public static void deleteT491InvdataByPK( java.lang.String id ) throws DeleteException {
        
		initialize();
        try {
            // The record is loaded through getT491InvdataByPK first; if no row matches, that
            // returns null and null is what reaches dao.delete. A FindException from the lookup
            // also ends up wrapped in DeleteException.
            dao.delete( getT491InvdataByPK( id ) );
        } catch(Exception e) {
            logger.error("错误发生在： deleteT491InvdataByPK(id = " + id + ")", e);
            throw new DeleteException( e );
        }
	}
	/**
     * <p>Description: 按条件查询T491Invdata</p>
     * 
     * @param filter 过滤条件
     * @param order 排序字段，默认排序请置空
     * @return List<T491Invdata>
     * @throws FindException
     */                                                                                                                                           
	public static List getT491Invdata( String filter, String order ) throws FindException {
		List t491InvdataList = new ArrayList();
		
		initialize();
		// A null order becomes empty so that StringBuffer.append does not add the text "null" to
		// the query.
		if (order == null) order = "";
		// Filter and order are appended with no separator, so callers supply their own keywords
		// and spacing; e.g. filter "where item.Id='a' " with order "order by item.Id" gives "from
		// T491Invdata as item where item.Id='a' order by item.Id".
		String hqlClause = new StringBuffer("from T491Invdata as item ").append( filter ).append( order ).toString();
		
		try {
			t491InvdataList = dao.find( hqlClause );
		} catch(Exception e) {
			logger.error("错误发生在： getT491Invdata(filter = " + filter + ")", e);
			throw new FindException( e );
		}
		
		return t491InvdataList;
	}

	/**
	 * <p>Description: 按主键查询T491Invdata</p>
	 * 
	 * @param id 主键
	 * @return T491Invdata 若不存在,返回null
	 * @throws FindException
	 */
	public static T491Invdata getT491InvdataByPK( java.lang.String id ) throws FindException {
        T491Invdata t491Invdata = null;
        // Builds "where item.<PROP_ID>=<quoted id>" with StringUtil.quoteString; the space before
        // "where" comes from the query prefix in getT491Invdata.
        String filter = new StringBuffer("where item.").append( T491Invdata.PROP_ID ).append( "=" ).append( StringUtil.quoteString( id ) ).toString();
        List list = getT491Invdata( filter, "" );
        // When several rows match, only the first is returned; an empty or null list gives null.
        if( list != null && !list.isEmpty() ) {
            t491Invdata = (T491Invdata)list.get(0);
        }
        return t491Invdata;    
	}
	
	/**
     * 取得查询记录结果
     * @param filter 过滤条件
     * @return int 查询结果数int
     * @throws FindException
     */
    public static int getQueryCount(String filter) throws FindException {
        int count = 0;
        initialize();
        try{
            // The filter goes to dao.getCount exactly as given, with no "from" prefix added, and
            // the long result is narrowed to int by keeping its low 32 bits.
            count = new Long(dao.getCount(filter)).intValue();
	    } catch(Exception e) {
	        logger.error("错误发生在：getQueryCount(filter = " + filter + ")", e);
	        throw new FindException( e );
	    }
        return count;
    }

}
