/*
 * Hibernate-backed store for CreditIndexs records, built on the Spring HibernateTemplate inherited
 * from BaseDaoHibernate. Single-record reads, saves and deletes go through the template. getCounts
 * and getList each open their own session from the session factory and close it themselves. Every
 * query method runs the caller's HQL string as given.
 */
package com.brivatix.chengxin.CREDIT_INDEXS.dao.hibernate;

import com.brivatix.chengxin.CREDIT_INDEXS.dao.CreditIndexsDao;
import com.brivatix.chengxin.CREDIT_INDEXS.model.CreditIndexs;
import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate3.dao.SimpleDao;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.ObjectRetrievalFailureException;
import org.springframework.orm.hibernate3.HibernateTemplate;

public class CreditIndexsDaoHibernate extends BaseDaoHibernate implements
		CreditIndexsDao {
	private static IDao dao = new SimpleDao();

	public CreditIndexsDaoHibernate() {
		super();
	}

	public List getCreditIndexss(final String hql) {
		return getHibernateTemplate().find(hql);
	}

	public CreditIndexs getCreditIndexs(final String creditIndexsId) {

		CreditIndexs creditIndexs = null;
		HibernateTemplate hibernateTemplate = getHibernateTemplate();
		// get returns null rather than throwing when no row has this id; the check below turns
		// that into a logged warning and an ObjectRetrievalFailureException.
		creditIndexs = (CreditIndexs) hibernateTemplate.get(CreditIndexs.class,
				creditIndexsId);

		if (creditIndexs == null) {
			log.warn(new StringBuffer().append("uh oh, warnDefine with warnDefineId '").append(creditIndexsId).append(
					"' not found...").toString());

			throw new ObjectRetrievalFailureException(CreditIndexs.class,
					creditIndexsId);
		}
		return creditIndexs;
	}

	public void saveCreditIndexs(final CreditIndexs creditIndexs) {

		getHibernateTemplate().save(creditIndexs);
	}

	public void removeCreditIndexs(final String creditIndexsId) {

		// Loads the record first so the delete acts on a persistent instance; a missing id throws
		// before anything is deleted.
		getHibernateTemplate().delete(getCreditIndexs(creditIndexsId));
	}

	public Integer getCounts(String queryStr) {
		List list = new ArrayList();
		Integer counts = new Integer(0);
		Session session = getHibernateTemplate().getSessionFactory().openSession();
		try {
			Query query = session.createQuery(queryStr);
			list = query.list();
			// Expects the query's first row to be a single count; an empty result throws
			// IndexOutOfBoundsException, and finally still closes the session.
			counts = (Integer) list.get(0);
		} finally {
			if (session != null && session instanceof Session) {
				session.close();
			}
		}
		return counts;
	}

	public List getList(String queryStr, int pageNo, int pageSize) {
		List list = new ArrayList();
		Session session = getHibernateTemplate().getSessionFactory().openSession();
		try {
			org.hibernate.Query query = session.createQuery(queryStr);
			// pageNo is 1-based: pageNo 3 with pageSize 10 starts at row 20 and returns at most 10
			// rows.
			query.setFirstResult((pageNo - 1) * pageSize);
			query.setMaxResults(pageSize);
			list = query.list();
			if (session != null && session instanceof Session) {
				session.close();
			}
		} catch (HibernateException e) {
			// Only HibernateException is caught here; it is printed, and the empty list created
			// above is returned.
			e.printStackTrace();
			if (session != null && session instanceof Session) {
				session.close();
			}
		}
		return list;
	}
}
