/*
 * Persists send records with Spring's HibernateTemplate for finds, get, save, update and delete.
 * The count and paged-list methods instead open their own Hibernate session from the template's
 * session factory and close it in finally, outside any template-managed session.
 */
package com.brivatix.chengxin.creditAlarm.T20302.dao.hibernate;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.chengxin.creditAlarm.T20302.dao.T20302AlmSedDao;
import com.brivatix.chengxin.creditAlarm.T20302.model.T20302AlmSed;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.ObjectRetrievalFailureException;

public class T20302AlmSedDaoHibernate extends BaseDaoHibernate
  implements T20302AlmSedDao
{
  public List getT20302AlmSeds(String sql)
  {
    return getHibernateTemplate().find(sql);
  }

  public T20302AlmSed getT20302AlmSed(String sendId) {
    // A missing sendId is logged and raised as ObjectRetrievalFailureException rather than
    // returned as null.
    T20302AlmSed t20302AlmSed = (T20302AlmSed)getHibernateTemplate().get(T20302AlmSed.class, sendId);

    if (t20302AlmSed == null) {
      this.log.warn(new StringBuffer("uh oh, t20302AlmSed with sendId '").append(sendId).append("' not found...").toString());

      throw new ObjectRetrievalFailureException(T20302AlmSed.class, sendId);
    }

    return t20302AlmSed;
  }

  public void saveT20302AlmSed(T20302AlmSed t20302AlmSed)
  {
    getHibernateTemplate().save(t20302AlmSed);
  }

  public void removeT20302AlmSed(String sendId) {
    // The record is loaded first, so an unknown sendId throws before any delete is attempted.
    getHibernateTemplate().delete(getT20302AlmSed(sendId));
  }

  public void alerT20302AlmSed(T20302AlmSed t20302AlmSed) {
    getHibernateTemplate().update(t20302AlmSed);
  }

  public List getEnterpriseName(String sql)
  {
    return getHibernateTemplate().find(sql);
  }

  /**
   * queryStr must return at least one row whose first element is an Integer. Otherwise get(0) or
   * the cast throws after the session closes.
   */
  public Integer getCounts(String queryStr)
  {
    List list = new ArrayList();
    Integer count = new Integer(0);

    Session session = getHibernateTemplate().getSessionFactory().openSession();
    try {
      Query query = session.createQuery(queryStr);

      list = query.list();
      count = (Integer)list.get(0);
    } finally {
      if ((session != null) && ((session instanceof Session))) {
        session.close();
      }
    }
    return count;
  }

  /**
   * pageNo counts from 1: pageNo 3 with pageSize 20 starts at row 40 and reads up to 20 rows. A
   * HibernateException is printed, and the empty list is returned.
   */
  public List getList(String queryStr, int pageNo, int pageSize)
  {
    List list = new ArrayList();
    Session session = null;
    try {
      session = 
        getHibernateTemplate().getSessionFactory().openSession();
      Query query = session.createQuery(queryStr);
      query.setFirstResult((pageNo - 1) * pageSize);
      query.setMaxResults(pageSize);
      list = query.list();
    }
    catch (HibernateException he) {
      he.printStackTrace();
    }
    finally {
      if ((session != null) && ((session instanceof Session)))
        session.close();
    }
    return list;
  }
}
