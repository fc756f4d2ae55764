/*
 * Runs insert, update, delete and HQL queries for T10101CodeType through one shared static
 * SimpleDao. Each public method calls initialize, directly or through getT10101CodeType, which
 * configures the dao from HibernateConfig once; Hibernate errors are logged and rethrown as the
 * matching Insert, Update, Delete or Find exception.
 */
package com.brivatix.ywcx.data.t10101.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10101.T10101CodeType;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

public class T10101CodeTypeCtrl{
    private final static Logger logger = Logger.getLogger(T10101CodeTypeCtrl.class);
	private static IDao dao = new SimpleDao();
	private static boolean initialized = false;
	
	/**
	 * The initialized flag is set only after success, so a failed setup is only logged and the
	 * next call tries again; the current call still goes on to use the dao.
	 */
	private static void initialize(){
		if (initialized)
			return;

		try {
			dao.initialize(HibernateConfig.getConfig());
			initialized = true;
		} catch (InitializationException e) {		
            logger.error("initialize() - 初始化Hibernate时发生错误！", e);
		}
	}
	
	public static void addT10101CodeType(T10101CodeType t10101CodeType)throws InsertException{
		initialize();

		try {
			dao.insert(t10101CodeType);								
		} catch (HibernateException he) {
			logger.error("错误发生在： addT10101CodeType()", he);
			throw new InsertException(he);
		}
	}

	public static void updateT10101CodeType(T10101CodeType t10101CodeType)throws UpdateException{
		initialize();

		try {
			dao.update(t10101CodeType);
		} catch (HibernateException he) {
			logger.error("错误发生在： updateT10101CodeType()", he);
			throw new UpdateException(he);
		}
	}
	
	public static void deleteT10101CodeTypeByPK(String id)throws DeleteException{
		initialize();

		try {
			// Deletion first loads the row through getT10101CodeTypeByPK; a FindException from
			// that lookup is rethrown as DeleteException without a log entry here.
			dao.delete(getT10101CodeTypeByPK(id));			
		} catch (HibernateException he) {
			logger.error("错误发生在： deleteT10101CodeTypeByPK(id = "+ id +")", he);
			throw new DeleteException(he);
		} catch (FindException de){
			throw new DeleteException(de);
		}
	}
	
	public static List getT10101CodeType(String filter,String order)throws FindException{
		initialize();
        
		List t10101CodeTypeList = new ArrayList();
        
        if(order == null)order = "";
        
		// The query is built by plain concatenation against alias item. The base text ends with a
		// space, so filter can start directly with where, but order follows filter with nothing
		// between them and needs its own leading space before order by.
		String hqlClause = "from T10101CodeType as item " + filter + order ;

		try {
			t10101CodeTypeList = dao.find(hqlClause);
		} catch (HibernateException he) {
			logger.error("错误发生在： getT10101CodeType(filter = "+ filter +")", he);
			throw new FindException(he);
		}

		return t10101CodeTypeList;
	}
	
	public static T10101CodeType getT10101CodeTypeByPK(String id)throws FindException{
		T10101CodeType t10101CodeType = null;

		String filter = "where item." + T10101CodeType.PROP_ID + "=" + StringUtil.quoteString(id);

		List t10101CodeTypeList = getT10101CodeType(filter,"");
		// A null or empty result yields null; when several rows match, the first one the dao
		// returned is used.
		if(t10101CodeTypeList == null || t10101CodeTypeList.isEmpty())
			t10101CodeType =  null;
		else
			t10101CodeType = (T10101CodeType)t10101CodeTypeList.get(0);

		return t10101CodeType;
	}
}
