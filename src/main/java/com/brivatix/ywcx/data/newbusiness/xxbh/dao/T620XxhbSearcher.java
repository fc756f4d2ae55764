/*
 * Provides read-only lookups of T620Xxhb through three static helpers: a SimpleDao for plain HQL,
 * a Finder for class-based condition queries, counts and paging, and a SessionManager for native
 * SQL. Finder-based methods log the failing query text and rethrow as FindException, while the
 * DAO-based ones let a FindException pass through unchanged. getSelecdInfo opens its own session
 * per call using the fixed configuration name and closes it afterwards.
 */
package com.brivatix.ywcx.data.newbusiness.xxbh.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.finder.Finder;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.hibernate3.session.SessionManager;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.data.newbusiness.xxbh.T620Xxhb;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.Session;

public class T620XxhbSearcher {

	private final static Logger logger = Logger
	.getLogger(com.brivatix.ywcx.data.newbusiness.xxbh.dao.T620XxhbSearcher.class);

	private static SessionManager sessionManager  = SessionManager.getInstance();
	
	/**
	 * Session-factory name used only by getSelecdInfo.
	 */
	private static String hiberanteConfigFile = "SessionFactoryBySpring";
	
	private static IDao dao = new SimpleDao();
	
	private static Finder finder = new Finder();
	
	public static List findT620Xxhb(String hql) throws FindException {
		List list = new ArrayList();
		list = dao.find(hql);
		return list;
	}
	
	/**
	 * pageNo and pageSize are passed to Finder unchanged. Any exception is logged with the HQL and
	 * wrapped in FindException.
	 */
	public static List findT620Xxhb(String hql, int pageNo, int pageSize) throws FindException {
		List list = new ArrayList();
		try {
			list = finder.find(hql, pageNo, pageSize);
		} catch (Exception ex) {
			logger.error("错误发生在:"
					+ new StringBuffer().append(
							"findT620Xxhb(hql = ").append(hql).append(
							")").toString(), ex);
			throw new FindException(ex);
		}
		return list;
	}
	
	/**
	 * Counts by fetching every matching row and taking the list size, so the whole result is
	 * loaded into memory.
	 */
	public static int getQueryCountByHQL(String query) throws FindException {
		List list = new ArrayList();
		int count = 0;
		try {
			list = findT620Xxhb(query);
			count = list.size();
		} catch (Exception ex) {
			logger.error("错误发生在:"
					+ new StringBuffer().append(
							"getQueryCountByHQL(query = ").append(query).append(
							")").toString(), ex);
			throw new FindException(ex);
		}
		return count;
	}
	
	
	/**
	 * The empty third argument passed to Finder means no ordering clause is supplied.
	 */
	public static List findT620XxhbByCondition(String queryCondition)
			throws FindException {
		List list = new ArrayList();
		try {
			list = finder.find(T620Xxhb.class, queryCondition, "");
		} catch (Exception e) {
			logger.error("错误发生在:findT620XxhbByCondition(queryCondition = " + queryCondition + ")", e);
			throw new FindException(e);
		}
		return list;
	}
	
	public static List findT620XxhbByCondition(String queryCondition, int pageNo,
			int pageSize) throws FindException {
		List list = new ArrayList();
		try {
			list = finder.find(T620Xxhb.class, queryCondition, "", pageNo, pageSize);
		} catch (Exception e) {
			logger.error("错误发生在:findT620XxhbByCondition(queryCondition = " + queryCondition + ")", e);
			throw new FindException(e);
		}
		return list;
	}
	
	/**
	 * Builds HQL with the fully qualified class name and the quoted id. Returns the first match or
	 * null.
	 */
	public static T620Xxhb findT620XxhbByPK(String id) throws FindException {
		T620Xxhb t620Xxhb = null;
		String hqlClause = new StringBuffer()
				.append("from ").append(T620Xxhb.class.getName())
				.append(" item where item.").append(T620Xxhb.PROP_ID).append(" = ")
				.append(StringUtil.quoteString(id)).toString();
		List list = dao.find(hqlClause);
		if (list != null && !list.isEmpty()) {
			t620Xxhb = (T620Xxhb) list.get(0);
		}
		return t620Xxhb;
	}
	
	public static int getQueryCount(String queryCondition) throws FindException {
		Integer countValue = null;
		int count = 0;
		try {
			countValue = finder.getCount(T620Xxhb.class, queryCondition);
		} catch (Exception e) {
			logger.error("错误发生在:getQueryCount(queryCondition = " + queryCondition + ")", e);
			throw new FindException(e);
		}
		// The Integer from Finder is unboxed into the int result here.
		count = countValue;
		return count;
	}
	public static List getSelecdInfo(String sql) {
		Session session = null;
		List list = null;
		try {
			session = sessionManager.createSession(hiberanteConfigFile);
			 
			// Runs the text as native SQL, not HQL. The list holds whatever rows the driver
			// returns for the selected columns.
			Query query = session.createSQLQuery(sql);
			list = query.list();
		} catch (Exception ex) {
			// The RuntimeException message carries only ex.toString(), and the original exception
			// is not attached as its cause.
			throw new RuntimeException(new StringBuffer()
					.append("exception : ").append(ex).toString());
		} finally {
			// The session is closed even when the query fails; the null check covers a failure
			// inside createSession.
			if (session != null) {
				session.close();
			}
		}
		return list;
	}
}
