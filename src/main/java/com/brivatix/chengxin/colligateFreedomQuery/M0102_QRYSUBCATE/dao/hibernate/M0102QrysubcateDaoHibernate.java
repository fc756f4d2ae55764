/*
 * Stores and loads M0102Qrysubcate entities through the inherited HibernateTemplate. Callers pass
 * Integer ids, but the lookup converts each one to a BigDecimal before calling get, so the key
 * handed to Hibernate is a BigDecimal. Missing ids raise ObjectRetrievalFailureException, and
 * removal goes through that lookup.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0102_QRYSUBCATE.dao.hibernate;

import com.brivatix.chengxin.colligateFreedomQuery.M0102_QRYSUBCATE.dao.M0102QrysubcateDao;
import com.brivatix.chengxin.colligateFreedomQuery.M0102_QRYSUBCATE.model.M0102Qrysubcate;
import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.orm.ObjectRetrievalFailureException;

public class M0102QrysubcateDaoHibernate extends BaseDaoHibernate implements M0102QrysubcateDao {

	/**
	 * @see com.brivatix.chengxin.colligateFreedomQuery.M0102_QRYSUBCATE.dao.M0102QrysubcateDao#getM0102Qrysubcates(com.brivatix.chengxin.colligateFreedomQuery.M0102_QRYSUBCATE.model.M0102Qrysubcate)
	 */
	public List getM0102Qrysubcates(M0102Qrysubcate m0102Qrysubcate) {
		return getHibernateTemplate().find("from M0102Qrysubcate");
	}

	/**
	 * @see com.brivatix.chengxin.colligateFreedomQuery.M0102_QRYSUBCATE.dao.M0102QrysubcateDao#getM0102Qrysubcate(java.lang.Integer id)
	 */
	public M0102Qrysubcate getM0102Qrysubcate(Integer id) {
		// The id is converted through its decimal text, so Integer 42 becomes BigDecimal 42. A
		// null id fails here in id.toString() with a NullPointerException.
		M0102Qrysubcate m0102Qrysubcate = (M0102Qrysubcate) getHibernateTemplate()
				.get(com.brivatix.chengxin.colligateFreedomQuery.M0102_QRYSUBCATE.model.M0102Qrysubcate.class, new BigDecimal(id.toString()));
		if (m0102Qrysubcate == null) {
			log.warn((new StringBuffer("uh oh, m0102Qrysubcate with id '")).append(id).append("' not found...").toString());
			// The exception reports the original Integer id, not the converted BigDecimal.
			throw new ObjectRetrievalFailureException(
					com.brivatix.chengxin.colligateFreedomQuery.M0102_QRYSUBCATE.model.M0102Qrysubcate.class, id);
		} else {
			return m0102Qrysubcate;
		}
	}

	/**
	 * @see com.brivatix.chengxin.colligateFreedomQuery.M0102_QRYSUBCATE.dao.M0102QrysubcateDao#saveM0102Qrysubcate(com.brivatix.chengxin.colligateFreedomQuery.M0102_QRYSUBCATE.model.M0102Qrysubcate)
	 */
	public void saveM0102Qrysubcate(M0102Qrysubcate m0102Qrysubcate) {
		// saveOrUpdate chooses insert or update by whether Hibernate treats the entity as new.
		getHibernateTemplate().saveOrUpdate(m0102Qrysubcate);

	}

	/**
	 * @see com.brivatix.chengxin.colligateFreedomQuery.M0102_QRYSUBCATE.dao.M0102QrysubcateDao#removeM0102Qrysubcate(java.lang.Integer id)
	 */
	public void removeM0102Qrysubcate(Integer id) {
		// An unknown id throws from the lookup, so no delete is issued.
		getHibernateTemplate().delete(getM0102Qrysubcate(id));

	}

	public List findList(String hql) {
		return getHibernateTemplate().find(hql);
	}
}
