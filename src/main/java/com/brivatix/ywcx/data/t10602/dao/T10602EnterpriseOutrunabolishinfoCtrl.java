/*
 * Static data-access helper for enterprise overdue-abolish records, where every call goes through
 * one shared SimpleDao. Each write or query method first calls initialize(), which sets up the dao
 * from HibernateConfig the first time and then does nothing. The method then hands the entity or
 * an HQL string to the dao, logging any HibernateException and rethrowing it as the matching
 * Insert, Update, Delete or Find exception. Lookup by primary key reuses the filtered list query,
 * and delete by primary key reuses that lookup.
 */
package com.brivatix.ywcx.data.t10602.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10602.T10602EnterpriseOutrunabolishinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

/**
 * 企业超期(屡催不改)实体注销表数据访问对象
 */
public class T10602EnterpriseOutrunabolishinfoCtrl {

	private static final Logger logger = Logger.getLogger(T10602EnterpriseOutrunabolishinfoCtrl.class);
	private static IDao dao = new SimpleDao();
	/**
	 * Set only after dao.initialize succeeds, so a failed attempt is retried on the next call.
	 */
	private static boolean initialized = false;

	private static void initialize() {
		if (initialized)
			return;
		try {
			dao.initialize(HibernateConfig.getConfig());
			initialized = true;
		} catch (InitializationException e) {
			// The failure is only logged, not rethrown, so the calling method still goes on to use
			// the dao.
			logger.error("initialize() - 初始化Hibernate时发生错误！", e);
		}
	}

	public static void addT10602EnterpriseOutrunabolishinfo(T10602EnterpriseOutrunabolishinfo t10602EnterpriseOutrunabolishinfo) throws InsertException {
		initialize();
		try {
			dao.insert(t10602EnterpriseOutrunabolishinfo);
		} catch (HibernateException e) {
			logger.error("错误发生在： addT10602EnterpriseOutrunabolishinfo()", e);
			throw new InsertException(e);
		}
	}

	public static void updateT10602EnterpriseOutrunabolishinfo(T10602EnterpriseOutrunabolishinfo t10602EnterpriseOutrunabolishinfo) throws UpdateException {
		initialize();
		try {
			dao.update(t10602EnterpriseOutrunabolishinfo);
		} catch (HibernateException e) {
			logger.error("错误发生在： updateT10602EnterpriseOutrunabolishinfo()", e);
			throw new UpdateException(e);
		}
	}

	public static void deleteT10602EnterpriseOutrunabolishinfo(T10602EnterpriseOutrunabolishinfo t10602EnterpriseOutrunabolishinfo) throws DeleteException {
		initialize();
		try {
			dao.delete(t10602EnterpriseOutrunabolishinfo);
		} catch (HibernateException e) {
			logger.error("错误发生在： deleteT10602EnterpriseOutrunabolishinfo()", e);
			throw new DeleteException(e);
		}
	}

	public static void deleteT10602EnterpriseOutrunabolishinfoByPK(String id) throws DeleteException {
		initialize();
		try {
			// The lookup returns null when no row has this id, and that null is what reaches
			// dao.delete.
			dao.delete(getT10602EnterpriseOutrunabolishinfoByPK(id));
		} catch (HibernateException e) {
			logger.error("错误发生在： deleteT10602EnterpriseOutrunabolishinfoByPK(id = " + id + ")", e);
			throw new DeleteException(e);
		} catch (FindException e) {
			// A lookup failure was already logged inside the query method, so here it is only
			// rewrapped as a DeleteException.
			throw new DeleteException(e);
		}
	}

	public static List getT10602EnterpriseOutrunabolishinfo(String filter, String order) throws FindException {
		initialize();
		List t10602EnterpriseOutrunabolishinfoList = new ArrayList();
		if(order == null) order = "";
		// The parts are joined with no spaces added, so filter must be empty or start with "
		// where"/"where" and order must carry its own leading space; e.g. filter "where
		// item.Id='a'" with order "" gives "from T10602EnterpriseOutrunabolishinfo as item where
		// item.Id='a'".
		String hqlClause = "from T10602EnterpriseOutrunabolishinfo as item " + filter + order;
		try {
			t10602EnterpriseOutrunabolishinfoList = dao.find(hqlClause);
		} catch (HibernateException e) {
			logger.error("错误发生在： getT10602EnterpriseOutrunabolishinfo(filter = " + filter + ")", e);
			throw new FindException(e);
		}
		return t10602EnterpriseOutrunabolishinfoList;
	}

	public static T10602EnterpriseOutrunabolishinfo getT10602EnterpriseOutrunabolishinfoByPK(String id) throws FindException {
		T10602EnterpriseOutrunabolishinfo t10602EnterpriseOutrunabolishinfo = null;
		// PROP_ID is "Id", so this builds "where item.Id=" followed by the quoted id, using the
		// "item" alias that the list query declares.
		String filter = "where item." + T10602EnterpriseOutrunabolishinfo.PROP_ID + "=" + StringUtil.quoteString(id);
		List list = getT10602EnterpriseOutrunabolishinfo(filter, "");
		// Returns null when nothing matches; if several rows match, only the first is returned.
		if(list == null || list.isEmpty())
			return t10602EnterpriseOutrunabolishinfo;
		else
			return (T10602EnterpriseOutrunabolishinfo)list.get(0);
	}

	public static int getQueryCount(String filter) throws FindException {
		 initialize();
		 int count=0;
		 try {
			  // The dao's count is narrowed to int by intValue().
			  count = new Long(dao.getCount( T10602EnterpriseOutrunabolishinfo.class, filter)).intValue();
		 } catch (HibernateException e) {
			  logger.error("错误发生在：getQueryCount(filter = "+filter+")",e);
			  throw new FindException(e);
		 }
		 return count;
	}

}
