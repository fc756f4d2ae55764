/*
 * Implements the alert-condition DAO on BaseDaoHibernate. Lookups by key fail loudly on a missing
 * row, and removal goes through that lookup. HQL list and count queries run directly through the
 * template. Paged lists reuse the base class paging and rethrow its checked exceptions unchecked.
 */
package com.brivatix.chengxin.creditAlarm.T20301.dao.hibernate;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.chengxin.creditAlarm.T20301.dao.T20301AlmTemDao;
import com.brivatix.chengxin.creditAlarm.T20301.model.T20301AlmTem;

import java.util.List;

import org.springframework.orm.ObjectRetrievalFailureException;

public class T20301AlmTemDaoHibernate extends BaseDaoHibernate
  implements T20301AlmTemDao
{
  public List getT20301AlmTems(String sql)
  {
    return getHibernateTemplate().find(sql);
  }

  public T20301AlmTem getT20301AlmTem(String termId)
  {
    T20301AlmTem t20301AlmTem = (T20301AlmTem)getHibernateTemplate().get(T20301AlmTem.class, termId);
    // HibernateTemplate.get returns null for an unknown key; that case becomes
    // ObjectRetrievalFailureException instead of a null result.
    if (t20301AlmTem == null) {
      this.log.warn(new StringBuffer("uh oh, t20301AlmTem with termId '").append(termId).append("' not found...").toString());
      throw new ObjectRetrievalFailureException(T20301AlmTem.class, termId);
    }
    return t20301AlmTem;
  }

  public void saveT20301AlmTem(T20301AlmTem t20301AlmTem)
  {
    // Uses save, so it always inserts; alerT20301AlmTem is the update path.
    getHibernateTemplate().save(t20301AlmTem);
  }

  public void alerT20301AlmTem(T20301AlmTem t20301AlmTem)
  {
    getHibernateTemplate().update(t20301AlmTem);
  }

  public void removeT20301AlmTem(String termId)
  {
    // Deleting through the lookup means an unknown termId throws instead of silently deleting
    // nothing.
    getHibernateTemplate().delete(getT20301AlmTem(termId));
  }

  public List getCreditAppraiseIndex(String sql)
  {
    return getHibernateTemplate().find(sql);
  }

  public Integer getCounts(String queryStr)
  {
    List list = getHibernateTemplate().find(queryStr);
    // Takes the first value of the first row as the count; an empty result throws
    // IndexOutOfBoundsException.
    return (Integer)list.get(0);
  }

  public List getList(String queryStr, int pageNo, int pageSize)
  {
    try {
      // Paging follows BaseDaoHibernate.find: pageNo counts from 1 and only a positive pageSize
      // limits the rows.
      return getRsByHql(queryStr, pageNo, pageSize);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
