/*
 * Implements M0104QrytscateDao on the Hibernate template from BaseDaoHibernate. Lookups turn the
 * Long id into BigDecimal before calling get, and removal reuses that lookup, so an unknown id
 * fails before any delete runs.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0104_QRYTSCATE.dao.hibernate;

import com.brivatix.chengxin.colligateFreedomQuery.M0104_QRYTSCATE.dao.M0104QrytscateDao;
import com.brivatix.chengxin.colligateFreedomQuery.M0104_QRYTSCATE.model.M0104Qrytscate;
import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;

import java.util.List;

import org.springframework.orm.ObjectRetrievalFailureException;

public class M0104QrytscateDaoHibernate extends BaseDaoHibernate implements M0104QrytscateDao {

    public List getM0104Qrytscates(M0104Qrytscate m0104) {
    	// The query names no conditions, so every M0104Qrytscate row is returned.
    	StringBuffer s=new StringBuffer("from M0104Qrytscate");
        return getHibernateTemplate().find(s.toString());
    }

    public M0104Qrytscate getM0104Qrytscate(Long id) {
    		M0104Qrytscate m0104 = (M0104Qrytscate) getHibernateTemplate().get(M0104Qrytscate.class, java.math.BigDecimal.valueOf(id.longValue()));
        // A missing row is logged and raised as ObjectRetrievalFailureException instead of
        // returning null.
        if (m0104 == null){
            log.warn("uh oh, m0104Qrytscate with id '" + id + "' not found...");
            throw new ObjectRetrievalFailureException(M0104Qrytscate.class, id);
        }
        return m0104;
    }

    public void saveM0104Qrytscate(M0104Qrytscate m0104) {
        // saveOrUpdate lets Hibernate choose between insert and update.
        getHibernateTemplate().saveOrUpdate(m0104);
    }

    public void removeM0104Qrytscate(Long id) {
    	M0104Qrytscate m0104 = getM0104Qrytscate(id);
        getHibernateTemplate().delete(m0104);
    }
    
	public List findList(String hql){
		List list= getHibernateTemplate().find(hql);
		return list;
	}
}
