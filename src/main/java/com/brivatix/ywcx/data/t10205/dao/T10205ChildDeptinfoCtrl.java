/*
 * Static data-access operations for T10205ChildDeptinfo records over one shared SimpleDao. Each
 * method runs the lazy initialize step, directly or through getT10205ChildDeptinfo, which loads
 * HibernateConfig into the dao once. It then calls the dao, logs any HibernateException and
 * rethrows it as the matching checked Insert, Update, Delete or Find exception. Queries are HQL
 * strings over the alias item, and both lookup by id and delete by id go through
 * getT10205ChildDeptinfo.
 */
package com.brivatix.ywcx.data.t10205.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10205.T10205ChildDeptinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

public class T10205ChildDeptinfoCtrl {
	private final static Logger logger = Logger.getLogger(T10205ChildDeptinfoCtrl.class);
	
	private static IDao dao = new SimpleDao();
	
	/**
	 * Set only after dao.initialize succeeds, and read and written only inside the synchronized
	 * initialize method.
	 */
	private static boolean initialized = false;
	
	/**
	 * 初始化Hibernamte配置
	 *
	 *
	 */
	private static synchronized void initialize(){
		// Synchronized so concurrent first callers configure the dao only once; later calls return
		// here at once.
		if(initialized == true){
			return;
		}
		
		try {
			dao.initialize(HibernateConfig.getConfig());
			initialized = true;
		} catch (InitializationException e) {
			// The failure is only logged and initialized stays false, so the next call tries
			// again, and the current caller still goes on to its dao call.
			logger.error("initialize() - 初始化Hibernate时发生错误！",e);
		}
	}
	
	public static void addT10205ChildDeptinfo(T10205ChildDeptinfo t10205ChildDeptinfo)
		throws InsertException{
		initialize();
		
		try {
			dao.insert(t10205ChildDeptinfo);
		} catch (HibernateException ex) {
			logger.error("错误发生在： addT10205ChildDeptinfo()",ex);
			throw new InsertException(ex);
		}
	}
	
	public static void updateT10205ChildDeptinfo(T10205ChildDeptinfo t10205ChildDeptinfo)
		throws UpdateException{
		initialize();
		
		try {
			dao.update(t10205ChildDeptinfo);
		} catch (HibernateException ex) {
			logger.error("错误发生在： updateT10205ChildDeptinfo()",ex);
			throw new UpdateException(ex);
		}
	}
	
	public static void deleteT10205ChildDeptinfo(T10205ChildDeptinfo t10205ChildDeptinfo)
		throws DeleteException{
		initialize();
		
		try {
			dao.delete(t10205ChildDeptinfo);
		} catch (HibernateException ex) {
			logger.error("错误发生在： deleteT10205ChildDeptinfo()",ex);
			throw new DeleteException(ex);
		}
	}
	
	public static void deleteT10205ChildDeptinfoByPK(String id)
		throws DeleteException{
		initialize();
		
		try {
			// Looks the record up by id first. A FindException from that lookup is rewrapped below
			// as a DeleteException, and when no row matches, null is handed to dao.delete.
			dao.delete(getT10205ChildDeptinfoByPK(id));
		} catch (HibernateException ex) {
			logger.error("错误发生在： deleteT10205ChildDeptinfoByPK(id = "+id+")",ex);
			
			throw new DeleteException(ex);
		} catch (FindException e) {
			throw new DeleteException(e);
		}
	}
	
	public static List getT10205ChildDeptinfo(String filter,String order)
		throws FindException{
		initialize();
		
		List t10205ChildDeptinfoList = new ArrayList();
		
		// A null order becomes empty, so the concatenation below never inserts the text "null" for
		// it.
		if(order == null){
			order = "";
		}
		
		// filter and order are appended verbatim after the alias. For example, filter "where
		// item.Id=x" and order "" give "from T10205ChildDeptinfo as item where item.Id=x", so
		// order needs its own leading space, as in " order by item.Id".
		String hqlClause = "from T10205ChildDeptinfo as item "+filter+order;
		
		try {
			t10205ChildDeptinfoList = dao.find(hqlClause);
		} catch (HibernateException ex) {
			logger.error("错误发生在： getT10205ChildDeptinfo(filter = "+filter+")",ex);
			throw new FindException(ex);
		}
		
		return t10205ChildDeptinfoList;
		
	}

	/**
	 * Does not call initialize itself, because getT10205ChildDeptinfo does. Returns the first row
	 * whose Id matches the quoted id, or null when none match.
	 */
	public static T10205ChildDeptinfo getT10205ChildDeptinfoByPK(String id)
		throws FindException{
		T10205ChildDeptinfo t10205ChildDeptinfo = null;
		
		String filter = "where item."+T10205ChildDeptinfo.PROP_ID+"="+StringUtil.quoteString(id);
		
		List list = getT10205ChildDeptinfo(filter,"");
		
		if(list != null && !list.isEmpty()){
			t10205ChildDeptinfo = (T10205ChildDeptinfo)list.get(0);
		}
		
		return t10205ChildDeptinfo;
		
	}

    public static int getQueryCount(String filter)
        throws FindException{
        initialize();
        
        int count = 0;
        
        try {
			// The dao's long count is narrowed to int with intValue.
			count = new Long(dao.getCount(T10205ChildDeptinfo.class,filter)).intValue();
		} catch (HibernateException ex) {
			logger.error("错误发生在：getQueryCount(filter = "+filter+")",ex);
			throw new FindException(ex);
		}
		
		return count;
    }
}
