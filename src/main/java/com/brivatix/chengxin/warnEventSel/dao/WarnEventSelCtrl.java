/*
 * Static data-access helpers for WarnEventSel share one IDao and an initialized flag. Each call
 * first makes sure the dao is bound to the "SessionFactoryBySpring" factory, then inserts,
 * updates, deletes, queries by HQL or counts. A HibernateException is logged and rethrown as the
 * checked exception matching the operation. Lookup by key is built on getWarnEventSel, and delete
 * by key is built on that lookup.
 */
package com.brivatix.chengxin.warnEventSel.dao;

import com.brivatix.chengxin.warnEventSel.model.WarnEventSel;
import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

public class WarnEventSelCtrl {
	/**
	* Log4j记录日志
	*/
	private static final Logger logger = Logger.getLogger(WarnEventSelCtrl.class);
	
	/**
	* 控制者通过此对象访问数据实体
	*/
	private static IDao dao = new SimpleDao();
	
	/**
	* 记录当前对象持久化初始化状态
	*/
	private static boolean initialized = false;
	
	/**
	* 初始化持久化访问对象
	*/
	private static void initialize(){
	// The flag turns true only on success, so a failed initialization is retried on the next call.
	// The error is logged, not thrown, and the caller goes on to use the dao.
	if(initialized) return;
	try {
		dao.initialize("SessionFactoryBySpring");
		initialized = true;
	} catch (InitializationException e) {
		logger.error("initialize() - 初始化Hibernate时发生错误！", e);
	}
	}

	/**
	 * 增加WarnEventSel实例到数据库
	 */
	public static void addWarnEventSel(WarnEventSel warnEventSel) throws InsertException{
		initialize();
		try {
			dao.insert(warnEventSel);
		}catch (HibernateException e) {
			logger.error("错误发生在： addWarnEventSel()",e);
			throw new InsertException(e);
		}
	}
	
	/**
	 * 根据WarnEventSel实例更新数据库
	 */
	 public static void updateWarnEventSel(
        WarnEventSel warnEventSel)
        throws UpdateException {
        initialize();
		try {
			dao.update(warnEventSel);
		}catch (HibernateException e) {
			logger.error("错误发生在： updateWarnEventSel()",e);
			throw new UpdateException(e);
		}
	}

	/**
	 * 根据WarnEventSel实例删除数据库的对应元素
	 */
	 public static void deleteWarnEventSel(
        WarnEventSel warnEventSel)
        throws DeleteException {
        initialize();
		try {
			dao.delete(warnEventSel);
		}catch (HibernateException e) {
			logger.error("错误发生在： deleteWarnEventSel()",e);
			throw new DeleteException(e);
		}
	}

	 public static void deleteWarnEventSelByPK(
		String id) throws DeleteException {
		initialize();
		try {
			// The entity is looked up first, and a FindException from that lookup is rethrown as
			// DeleteException; when no row matches, null is handed to dao.delete.
			dao.delete(getWarnEventSelByPK(id));
		}catch (HibernateException e) {
			logger.error("错误发生在： deleteWarnEventSelByPK(id = "+id+")",e);
			throw new DeleteException(e);
		} catch (FindException e) {
			throw new DeleteException(e);
		}
	}

	/**
	 * 根据查询条件,从数据库中获取WarnEventSel实例的集合
	 */
	 public static List getWarnEventSel(
        String filter, String order) throws FindException {

        initialize();	
        List warnEventSelList = new ArrayList();
		// Only order gets a default; filter is appended as given. It should be a clause on the
		// alias item, such as "where item.Id='1'". order is appended with no separator, so it
		// should begin with a space, such as " order by item.Id".
		if (order == null) order = "";
		String hqlClause = "from WarnEventSel as item " + filter + order;
		try {
			warnEventSelList = dao.find(hqlClause);
		}catch (HibernateException e) {
			logger.error("错误发生在： getWarnEventSel(filter = "+filter+")",e);
			throw new FindException(e);
		}
		return warnEventSelList;
	} 
 
	/**
	 * 根据主键从数据库中获取WarnEventSel实例
	 */
	public static WarnEventSel getWarnEventSelByPK(
		 String id) throws FindException {
		WarnEventSel warnEventSel = null;
		// The id passes through StringUtil.quoteString before it goes into the where clause on the
		// alias item that getWarnEventSel declares.
		String filter = "where item.Id=" + StringUtil.quoteString(id);
		List list = getWarnEventSel(filter, "");
		// The first match is returned, or null when the list is empty.
		if (list != null && !list.isEmpty()) {
		warnEventSel = (WarnEventSel) list.get(0);
		}
		return warnEventSel;
		}	
	/**
	 * 获取基于定制条件的查询符合条件的总数
	 */
	public static int getQueryCount(String filter) 
                throws FindException{
		initialize();
		int count = 0;
		try {
			// The long count from the dao is narrowed with intValue, so a count above
			// Integer.MAX_VALUE wraps.
			count = new Long(dao.getCount(WarnEventSel.class,filter)).intValue();
        	} catch (HibernateException e) {
			logger.error("错误发生在：getQueryCount(filter = "+filter+")", e);
			throw new FindException(e);
		}
		return count;
	}

}
