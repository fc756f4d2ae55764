/*
 * Static persistence facade for investor records over one shared SimpleDao. Every public method
 * that touches the DAO first calls initialize(), then runs insert, update, delete, an HQL find or
 * a count. Any HibernateException is logged and rethrown as the matching checked exception
 * (InsertException, UpdateException, DeleteException or FindException). The primary-key lookup
 * builds a where clause and reuses the filtered list query, and delete-by-key chains through that
 * lookup.
 */
package com.brivatix.ywcx.data.t10204.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.t10204.T10204EnterpriseInvestorinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

public class T10204EnterpriseInvestorinfoCtrl {
	
	private static final Logger logger = Logger.getLogger(T10204EnterpriseInvestorinfoCtrl.class);

	private static IDao dao = new SimpleDao();
	private static boolean initialized = false;
	
	/**
	 * Lazy one-time setup of the shared DAO from HibernateConfig. If it throws
	 * InitializationException, the error is only logged and the flag stays false, so the next
	 * public call tries again.
	 */
	private static void initialize() {
		if (initialized) return;
		else {try {
			dao.initialize(HibernateConfig.getConfig());
			initialized = true;
		} catch (InitializationException ex) {
			logger.error("initialize() - 初始化Hibernate时发生错误！", ex);
		}}
	}
	
	public static void addT10204EnterpriseInvestorinfo(T10204EnterpriseInvestorinfo t10204EnterpriseInvestorinfo) throws InsertException {
		initialize();
		try {
			dao.insert(t10204EnterpriseInvestorinfo);
		} catch (HibernateException ex) {
			logger.error("错误发生在： addT10204EnterpriseInvestorinfo()", ex);
			throw new InsertException(ex);
		}
	}
	
	public static void updateT10204EnterpriseInvestorinfo(T10204EnterpriseInvestorinfo t10204EnterpriseInvestorinfo) throws UpdateException {
		initialize();
		try {
			dao.update(t10204EnterpriseInvestorinfo);
		} catch (HibernateException ex) {
			logger.error("错误发生在： updateT10204EnterpriseInvestorinfo()", ex);
			throw new UpdateException(ex);
		}
	}
	
	public static void deleteT10204EnterpriseInvestorinfo(T10204EnterpriseInvestorinfo t10204EnterpriseInvestorinfo) throws DeleteException {
		initialize();
		try {
			dao.delete(t10204EnterpriseInvestorinfo);
		} catch (HibernateException ex) {
			logger.error("错误发生在： deleteT10204EnterpriseInvestorinfo()", ex);
			throw new DeleteException(ex);
		}
	}
	
	public static void deleteT10204EnterpriseInvestorinfoByPK(String id) throws DeleteException {
		initialize();
		try {
			// The row is first loaded through the key lookup and then deleted. A FindException
			// from that lookup is already logged there and is only wrapped in a DeleteException
			// here.
			dao.delete(getT10204EnterpriseInvestorinfoByPK(id));
		} catch (HibernateException ex) {
			logger.error("错误发生在： deleteT10204EnterpriseInvestorinfoByPK(id = " + id + ")", ex);
			throw new DeleteException(ex);
		} catch (FindException fex) {
			throw new DeleteException(fex);
		}
	}
	
	public static List getT10204EnterpriseInvestorinfo(String filter, String order) throws FindException {
		initialize();
		List t10204EnterpriseInvestorinfoList = new ArrayList();
		if (order == null) order = "";
		// Filter and order are concatenated with no separator, so the filter must begin with its
		// own "where ..." and the order text needs a leading space. For example, filter "where
		// item.Id='a'" gives "from T10204EnterpriseInvestorinfo as item where item.Id='a'". A null
		// order was turned into "" just above, so it adds nothing.
		String hqlClause = new StringBuffer("from T10204EnterpriseInvestorinfo as item ").append(filter).append(order).toString();
		try {
			t10204EnterpriseInvestorinfoList = dao.find(hqlClause);
		} catch (HibernateException ex) {
			logger.error("错误发生在： getT10204EnterpriseInvestorinfo(filter = " + filter + ")", ex);
			throw new FindException(ex);
		}
		return t10204EnterpriseInvestorinfoList;
	}
	
	public static T10204EnterpriseInvestorinfo getT10204EnterpriseInvestorinfoByPK(String id) throws FindException {
		T10204EnterpriseInvestorinfo t10204EnterpriseInvestorinfo = null;
		// Builds "where item.Id=" followed by the id as quoted by StringUtil.quoteString.
		// Initialization happens inside the list query it calls. The result is null when no row
		// matches and the first row when several do.
		String filter = new StringBuffer("where item.").append(T10204EnterpriseInvestorinfo.PROP_ID).append("=").append(StringUtil.quoteString(id)).toString();
		List list = getT10204EnterpriseInvestorinfo(filter, "");
		if (null != list && !list.isEmpty()) {
			t10204EnterpriseInvestorinfo = (T10204EnterpriseInvestorinfo)list.get(0);
		}
		return t10204EnterpriseInvestorinfo;
	}
	
	public static int getQueryCount(String filter) throws FindException {
		initialize();
		int count = 0;
		try {
			// The DAO count is narrowed to an int.
			count = Long.valueOf(dao.getCount(T10204EnterpriseInvestorinfo.class, filter)).intValue();
		} catch (HibernateException e) {
			logger.error("错误发生在：getQueryCount(filter = "+filter+")", e);
			throw new FindException(e);
		}
		return count;
	}
}
