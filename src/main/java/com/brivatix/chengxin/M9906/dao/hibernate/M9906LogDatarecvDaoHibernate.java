/*
 * Hibernate implementation of the upload log DAO, built on the template from BaseDaoHibernate.
 * Delete reuses the lookup, so both fail the same way when the id is absent.
 */
package com.brivatix.chengxin.M9906.dao.hibernate;

import com.brivatix.chengxin.M9906.dao.M9906LogDatarecvDao;
import com.brivatix.chengxin.M9906.model.M9906LogDatarecv;
import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.orm.ObjectRetrievalFailureException;

public class M9906LogDatarecvDaoHibernate extends BaseDaoHibernate implements M9906LogDatarecvDao
{

  public List getM9906LogDatarecvs(final String cond) {  	
	  // The string is run as an HQL query as given, so callers must build the whole statement
	  // themselves.
	  return getHibernateTemplate().find(cond);
  }
  
  
  public M9906LogDatarecv getM9906LogDatarecv(final Long id) {
		// The entity's key is a BigDecimal, so the Long id is converted before the lookup; for
		// example, 5L becomes BigDecimal 5.
		M9906LogDatarecv m9906LogDatarecv = (M9906LogDatarecv) getHibernateTemplate().get(com.brivatix.chengxin.M9906.model.M9906LogDatarecv.class, BigDecimal.valueOf(id.longValue()));

        if (m9906LogDatarecv == null) {
            log.warn("uh oh, m9906LogDatarecv with msgId '" + id + "' not found...");
            // A missing row is logged and raised as an exception rather than returned as null.
            throw new ObjectRetrievalFailureException(M9906LogDatarecv.class, id);
        }

        return m9906LogDatarecv;   
  }
  


  public void saveM9906LogDatarecv(M9906LogDatarecv m9906LogDatarecv) {
		getHibernateTemplate().saveOrUpdate(m9906LogDatarecv);  
}  

  public void removeM9906LogDatarecv(final Long id) {
  	// Loading first means an unknown id throws ObjectRetrievalFailureException before any delete
  	// is attempted.
  	getHibernateTemplate().delete(this.getM9906LogDatarecv(id));
  }

}
