/*
 * Implements M0103QrycontentDao on the Hibernate template from BaseDaoHibernate. Lookups turn the
 * Long id into BigDecimal before calling get, and removal reuses that lookup, so an unknown id
 * fails before any delete runs.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0103_QRYCONTENT.dao.hibernate;

import com.brivatix.chengxin.colligateFreedomQuery.M0103_QRYCONTENT.dao.M0103QrycontentDao;
import com.brivatix.chengxin.colligateFreedomQuery.M0103_QRYCONTENT.model.M0103Qrycontent;
import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;

import java.util.List;

import org.springframework.orm.ObjectRetrievalFailureException;

public class M0103QrycontentDaoHibernate extends BaseDaoHibernate implements M0103QrycontentDao {

    public List getM0103Qrycontents(M0103Qrycontent m0103) {
    	// The query names no conditions, so every M0103Qrycontent row is returned.
    	StringBuffer s=new StringBuffer("from M0103Qrycontent");
        return getHibernateTemplate().find(s.toString());
    }

    public M0103Qrycontent getM0103Qrycontent(Long id) {
    	// The key must match the entity's BigDecimal id, so 42L is passed as BigDecimal 42.
    	M0103Qrycontent m0103 = (M0103Qrycontent) getHibernateTemplate().get(M0103Qrycontent.class, java.math.BigDecimal.valueOf(id.longValue()));
        if (m0103 == null){
            log.warn("uh oh, m0103Qrycontent with id '" + id + "' not found...");
            throw new ObjectRetrievalFailureException(M0103Qrycontent.class, id);
        }
        return m0103;
    }

    public void saveM0103Qrycontent(M0103Qrycontent m0103) {
        // saveOrUpdate lets Hibernate choose between insert and update.
        getHibernateTemplate().saveOrUpdate(m0103);
    }

    public void removeM0103Qrycontent(Long id) {
    	M0103Qrycontent m0103 = getM0103Qrycontent(id);
        getHibernateTemplate().delete(m0103);
    }
    
	public List findList(String hql){
		List list= getHibernateTemplate().find(hql);
		return list;
	}
}
