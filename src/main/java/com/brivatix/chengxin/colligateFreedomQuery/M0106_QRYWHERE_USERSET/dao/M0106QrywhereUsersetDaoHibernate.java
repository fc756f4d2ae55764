/*
 * Stores M0106QrywhereUserset rows through the Spring HibernateTemplate that BaseDaoHibernate
 * supplies, with one template call per operation. Lookup by userno throws
 * ObjectRetrievalFailureException when no row exists, and single-row removal goes through that
 * lookup. deleteAll instead queries every row for a user and deletes them one at a time, so zero
 * matches is not an error.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0106_QRYWHERE_USERSET.dao;

import com.brivatix.chengxin.colligateFreedomQuery.M0106_QRYWHERE_USERSET.model.M0106QrywhereUserset;
import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;

import java.util.List;

import org.springframework.orm.ObjectRetrievalFailureException;

public class M0106QrywhereUsersetDaoHibernate extends BaseDaoHibernate implements M0106QrywhereUsersetDao {

    /**
     * @see com.brivatix.chengxin.colligateFreedomQuery.M0106_QRYWHERE_USERSET.dao.M0106QrywhereUsersetDao#getM0106QrywhereUsersets(M0106QrywhereUserset m0106QrywhereUserset)
	 * @param m0106QrywhereUserset
     * @return List
     */
    public List getM0106QrywhereUsersets(M0106QrywhereUserset m0106QrywhereUserset) {
        // The HQL has no where clause, so the result is every stored M0106QrywhereUserset.
        return getHibernateTemplate().find("from M0106QrywhereUserset");
    }

    /**
     * @see com.brivatix.chengxin.colligateFreedomQuery.M0106_QRYWHERE_USERSET.dao.M0106QrywhereUsersetDao#getM0106QrywhereUserset(userno)
	 * @param userno
     * @return M0106QrywhereUserset
     */
    public M0106QrywhereUserset getM0106QrywhereUserset(String userno) {
        // HibernateTemplate.get returns null when no row has this identifier, which is what lets
        // the check below detect a missing row.
        M0106QrywhereUserset m0106QrywhereUserset = (M0106QrywhereUserset) getHibernateTemplate().get(M0106QrywhereUserset.class, userno);
        if (m0106QrywhereUserset == null){
            log.warn(new StringBuffer("uh oh, m0106QrywhereUserset with userno '").append(userno).append("' not found...").toString());
            throw new ObjectRetrievalFailureException(M0106QrywhereUserset.class, userno);
        }
        return m0106QrywhereUserset;
    }

    /**
     * @see com.brivatix.chengxin.colligateFreedomQuery.M0106_QRYWHERE_USERSET.dao.M0106QrywhereUsersetDao#saveM0106QrywhereUserset(M0106QrywhereUserset m0106QrywhereUserset)
	 * @param m0106QrywhereUserset
     */
    public void saveM0106QrywhereUserset(M0106QrywhereUserset m0106QrywhereUserset) {
       // saveOrUpdate inserts an object without an identifier and updates one that already has
       // one.
       getHibernateTemplate().saveOrUpdate(m0106QrywhereUserset);
    }

    /**
     * @see com.brivatix.chengxin.colligateFreedomQuery.M0106_QRYWHERE_USERSET.dao.M0106QrywhereUsersetDao#removeM0106QrywhereUserset(userno)
     * @param userno
     */
    public void removeM0106QrywhereUserset(String userno) {
        // A missing userno throws from the lookup, so nothing is deleted and the caller gets
        // ObjectRetrievalFailureException.
        getHibernateTemplate().delete(getM0106QrywhereUserset(userno));
    }
    
    public List findList(String hql) {
		// The HQL runs exactly as given; nothing is bound or escaped here.
		return getHibernateTemplate().find(hql);
	}
    
    public void deleteAll(String userId) {
    	// userId is bound as a positional parameter, so quotes in it cannot change the query text.
    	List list = getHibernateTemplate().find("from M0106QrywhereUserset item where item.userno = ?", userId);
		if(  list != null   ){
			 for( int i=0;i<list.size();i++){
				  getHibernateTemplate().delete((M0106QrywhereUserset)list.get(i));
			  }
        }
    }
    
    public void save(M0106QrywhereUserset m106){
    	// Unlike saveM0106QrywhereUserset, this always inserts, so the object must not already be
    	// persistent.
    	getHibernateTemplate().save(m106);
    }
    
}
