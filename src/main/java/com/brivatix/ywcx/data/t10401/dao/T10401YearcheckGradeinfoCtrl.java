/*
 * Wraps a shared Hibernate DAO with static create, update, delete, lookup and count operations for
 * T10401YearcheckGradeinfo records. Every public method except the primary-key lookup first calls
 * initialize, which configures the DAO once from HibernateConfig. The key lookup reaches
 * initialize through the list query it delegates to. Hibernate failures are logged and rethrown as
 * the matching checked Insert, Update, Delete or Find exception, so callers see only those types.
 */
package com.brivatix.ywcx.data.t10401.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10401.T10401YearcheckGradeinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

public class T10401YearcheckGradeinfoCtrl{
    private final static Logger logger = Logger.getLogger(T10401YearcheckGradeinfoCtrl.class);
	private static IDao dao = new SimpleDao();
	/**
	 * Set only after dao.initialize succeeds, so a failed attempt leaves it false and the next
	 * operation tries the configuration again.
	 */
	private static boolean initialized = false;
	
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
	
	public static void addT10401YearcheckGradeinfo(T10401YearcheckGradeinfo t10401YearcheckGradeinfo)throws InsertException{
		initialize();

		try {
			dao.insert(t10401YearcheckGradeinfo);								
		} catch (HibernateException he) {
			logger.error("错误发生在： addT10401YearcheckGradeinfo()", he);
			throw new InsertException(he);
		}
	}

	public static void updateT10401YearcheckGradeinfo(T10401YearcheckGradeinfo t10401YearcheckGradeinfo)throws UpdateException{
		initialize();

		try {
			dao.update(t10401YearcheckGradeinfo);
		} catch (HibernateException he) {
			logger.error("错误发生在： updateT10401YearcheckGradeinfo()", he);
			throw new UpdateException(he);
		}
	}
    
	public static void deleteT10401YearcheckGradeinfo(T10401YearcheckGradeinfo t10401YearcheckGradeinfo)throws DeleteException{
		initialize();

		try {
			dao.delete(t10401YearcheckGradeinfo);			
		} catch (HibernateException he) {
			logger.error("错误发生在： deleteT10401YearcheckGradeinfo()", he);
			throw new DeleteException(he);
		}
	}
	
	public static void deleteT10401YearcheckGradeinfoByPK(String id)throws DeleteException{
		initialize();

		try {
			// Loads the row by key first and hands that object to delete; a lookup failure reaches
			// callers as a DeleteException wrapping the FindException.
			dao.delete(getT10401YearcheckGradeinfoByPK(id));			
		} catch (HibernateException he) {
			logger.error("错误发生在： deleteT10401YearcheckGradeinfoByPK(id = "+ id +")", he);
			throw new DeleteException(he);
		} catch (FindException de){
			throw new DeleteException(de);
		}
	}
	
	public static List getT10401YearcheckGradeinfo(String filter,String order)throws FindException{
		initialize();
        
		List t10401YearcheckGradeinfoList = new ArrayList();
        
        // Only order is defaulted here; filter is spliced into the query exactly as given.
        if(order == null)order = "";
        
		// Filter and order are appended verbatim after the alias item with no separator between
		// them. A filter should therefore begin with a where clause that names item, and order
		// needs its own leading space. For example, filter "where item.x='a'" plus order " order
		// by item.y" yields "from T10401YearcheckGradeinfo as item where item.x='a' order by
		// item.y".
		String hqlClause = "from T10401YearcheckGradeinfo as item " + filter + order ;

		try {
			t10401YearcheckGradeinfoList = dao.find(hqlClause);
		} catch (HibernateException he) {
			logger.error("错误发生在： getT10401YearcheckGradeinfo(filter = "+ filter +")", he);
			throw new FindException(he);
		}

		return t10401YearcheckGradeinfoList;
	}
	
	public static T10401YearcheckGradeinfo getT10401YearcheckGradeinfoByPK(String id)throws FindException{
		T10401YearcheckGradeinfo t10401YearcheckGradeinfo = null;

		// Builds the where-clause shape the list query expects, passing the id through
		// StringUtil.quoteString before concatenation.
		String filter = "where item." + T10401YearcheckGradeinfo.PROP_ID + "=" + StringUtil.quoteString(id);

		List t10401YearcheckGradeinfoList = getT10401YearcheckGradeinfo(filter,"");
		// Returns the first match, or null when the query finds no row; nothing checks for more
		// than one row with the same id.
		if(t10401YearcheckGradeinfoList == null || t10401YearcheckGradeinfoList.isEmpty())
			t10401YearcheckGradeinfo =  null;
		else
			t10401YearcheckGradeinfo = (T10401YearcheckGradeinfo)t10401YearcheckGradeinfoList.get(0);

		return t10401YearcheckGradeinfo;
	}

    
    public static int getQueryCount(String filter) throws FindException{
        initialize();
        int count = 0;        
        long longCount = 0;
        try {
            // The DAO returns a long count, which intValue then narrows to the int this method
            // returns.
            longCount = dao.getCount(T10401YearcheckGradeinfo.class,filter);
            count = new Long(longCount).intValue();
        } catch (HibernateException he) {
            logger.error("错误发生在：getQueryCount(filter = "+ filter +")", he);
            throw new FindException(he);
        }
        return count;
    }

}
