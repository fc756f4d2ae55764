/*
 * Reads and writes WarnWhiteList rows through Hibernate: lookup by id, save, delete, and HQL text
 * supplied whole by callers. Single-row calls go through the inherited template. getCounts and
 * getList each open their own session from the template's session factory and close it in a
 * finally block before returning, so no session outlives one call.
 */
package com.brivatix.chengxin.creditAlarm.WARN_WHITE.dao.hibernate;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.chengxin.creditAlarm.WARN_WHITE.dao.WarnWhiteListDao;
import com.brivatix.chengxin.creditAlarm.WARN_WHITE.model.WarnWhiteList;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

public class WarnWhiteListDaoHibernate extends BaseDaoHibernate implements WarnWhiteListDao {

	/** 根据某条件查得WarnWhiteList对象集 */
	public List getWarnWhiteLists(String sql) {
		// The string is run as HQL exactly as given; callers build the whole query, including any
		// filter values.
		return getHibernateTemplate().find(sql);
	}

	/**
	 * 根据指定id获取WarnWhiteList对象
	 * 
	 * @param warnWhiteId
	 * @return WarnWhiteList
	 */
	public WarnWhiteList getWarnWhiteList(String warnWhiteId) {
		WarnWhiteList warnWhiteList = (WarnWhiteList) getHibernateTemplate()
				.get(WarnWhiteList.class, warnWhiteId);
		// A missing id yields null plus a warning in the log rather than an exception, so callers
		// must check the result.
		if (warnWhiteList == null) {
			log.warn("uh oh, warnWhiteList with warnWhiteId '" + warnWhiteId
					+ "' not found...");
		}
		return warnWhiteList;
	}

	/**
	 * 添加WarnWhiteList对象
	 * 
	 * @param warnWhiteList
	 */
	public void saveWarnWhiteList(WarnWhiteList warnWhiteList) {
		getHibernateTemplate().save(warnWhiteList);
	}

	/**
	 * 删除指定WarnWhiteList对象
	 * 
	 * @param warnWhiteId
	 */
	public void removeWarnWhiteList(String warnWhiteId) {
		// Loads the row by id first and hands that object to delete; the action only calls this
		// after its own lookup has returned a row.
		getHibernateTemplate().delete(getWarnWhiteList(warnWhiteId));
	}

	public Integer getCounts(String queryStr) {
		List list = new ArrayList();
		Integer count = new Integer(0);
		Session session = this.getHibernateTemplate().getSessionFactory()
				.openSession();
		try {
			Query query = session.createQuery(queryStr);
			list = query.list();
			// Takes the first element of the result as the total, so queryStr must be a
			// single-value query such as select count(item) from WarnWhiteList item.
			count = (Integer) list.get(0);
		} finally {
			if (session != null && session instanceof Session) {
				session.close();
			}
		}
		return count;
	}

	public List getList(String queryStr, int pageNo, int pageSize) {
		List list = new ArrayList();
		Session session = null;
		try {
			session = this.getHibernateTemplate().getSessionFactory()
					.openSession();
			Query query = session.createQuery(queryStr);
			// 设置读取列表的初始记录的下标。所有记录下标从0开始，0代表第一条记录。
			query.setFirstResult((pageNo - 1) * pageSize);

			// 设置读取列表的记录数量
			query.setMaxResults(pageSize);

			// 返回记录的列表集合List对象
			list = query.list();
		} catch (HibernateException he) {
			// Query errors are printed and swallowed, so the caller gets the empty list created
			// above instead of an exception.
			he.printStackTrace();
		} finally {
			if (session != null && session instanceof Session) {
				session.close();
			}
		}

		return list;
	}

}
