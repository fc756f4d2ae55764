/*
 * Implements Dao on Spring's HibernateTemplate, with the session factory injected into the
 * HibernateDaoSupport base. Paged and SQL queries all go through the private find callback, which
 * picks an HQL or native query and applies paging only when pageSize is positive. The count
 * methods run the given count statement as an ordinary query and reduce its first row to an
 * Integer with toInteger.
 */
package com.brivatix.chengxin.common.dao.hibernate;

import com.brivatix.chengxin.common.dao.Dao;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * Dao的Hibernate实现，各模块的DAO继承它。SessionFactory由Spring注入(属性sessionFactory)。
 */
public class BaseDaoHibernate extends HibernateDaoSupport implements Dao {
	protected final Log log = LogFactory.getLog(getClass());

	public List getObjects(Class clazz) {
		return getHibernateTemplate().loadAll(clazz);
	}

	public Object getObject(Class clazz, Serializable id) {
		return getHibernateTemplate().get(clazz, id);
	}

	/**
	 * Uses saveOrUpdate rather than save, so calling it on a loaded entity updates it instead of
	 * inserting a duplicate.
	 */
	public void saveObject(Object o) throws Exception {
		getHibernateTemplate().saveOrUpdate(o);
	}

	public void removeObject(Class clazz, Serializable id) throws Exception {
		getHibernateTemplate().delete(getHibernateTemplate().load(clazz, id));
	}

	public void updateObject(Object o) throws Exception {
		getHibernateTemplate().update(o);
	}

	public void updateObjects(String hql) throws Exception {
		getHibernateTemplate().bulkUpdate(hql);
	}

	public void saveOrUpdate(Object o) throws Exception {
		getHibernateTemplate().saveOrUpdate(o);
	}

	public void deletes(Object o) throws Exception {
		getHibernateTemplate().delete(o);
	}

	public void deletes(List list) throws Exception {
		getHibernateTemplate().deleteAll(list);
	}

	/**
	 * Runs through bulkUpdate just as updateObjects does, because HQL delete and update are both
	 * executed as bulk statements.
	 */
	public void deleteStr(String hql) throws Exception {
		getHibernateTemplate().bulkUpdate(hql);
	}

	public List getRsByHql(String hql) throws Exception {
		return getHibernateTemplate().find(hql);
	}

	public List getRsByHql(String hql, int pageNo, int pageSize) throws Exception {
		return find(hql, false, pageNo, pageSize);
	}

	public List getRsBySql(String sql) throws Exception {
		// Passes pageSize 0, which makes find skip paging and return all rows.
		return find(sql, true, 0, 0);
	}

	public List getRsBySql(String sql, int pageNo, int pageSize) throws Exception {
		return find(sql, true, pageNo, pageSize);
	}

	public Integer getRsCountsBySql(String sql) throws Exception {
		return toInteger(getRsBySql(sql));
	}

	public Integer getRsCountsByHql(String hql) throws Exception {
		return toInteger(getRsByHql(hql));
	}

	public void createView(final String sql) throws Exception {
		getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				// Runs the statement as native SQL; the affected-row count is returned to the
				// template, and createView discards it.
				return new Integer(session.createSQLQuery(sql).executeUpdate());
			}
		});
	}

	/**
	 * HQL或SQL查询，pageSize大于0时按页(页号从1开始)取
	 */
	private List find(final String query, final boolean sql, final int pageNo, final int pageSize) {
		return getHibernateTemplate().executeFind(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				Query q = sql ? session.createSQLQuery(query) : session.createQuery(query);
				// Paging applies only for a positive pageSize; zero or a negative size returns all
				// rows.
				if (pageSize > 0) {
					// Page numbers below 1 are treated as page 1; for example, pageNo 3 with
					// pageSize 10 starts at offset (3-1)*10 = 20 and reads rows 20 to 29.
					q.setFirstResult((Math.max(pageNo, 1) - 1) * pageSize);
					q.setMaxResults(pageSize);
				}
				return q.list();
			}
		});
	}

	/**
	 * Reduces a count query result to an Integer: an empty list or a null first value gives 0,
	 * otherwise the first value is read as any Number, so both Long and BigDecimal counts work.
	 */
	private Integer toInteger(List list) {
		if (list.isEmpty() || list.get(0) == null) {
			return new Integer(0);
		}
		return new Integer(((Number) list.get(0)).intValue());
	}
}
