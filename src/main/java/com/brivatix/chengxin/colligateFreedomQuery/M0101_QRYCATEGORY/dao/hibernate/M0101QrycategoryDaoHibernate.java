/*
 * Stores and loads M0101Qrycategory entities through the inherited HibernateTemplate, using the
 * Integer id directly as the Hibernate key. Lookup throws ObjectRetrievalFailureException when the
 * id is absent, removal loads through that lookup first, and findList passes any HQL string
 * straight to the template.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0101_QRYCATEGORY.dao.hibernate;

import com.brivatix.chengxin.colligateFreedomQuery.M0101_QRYCATEGORY.dao.M0101QrycategoryDao;
import com.brivatix.chengxin.colligateFreedomQuery.M0101_QRYCATEGORY.model.M0101Qrycategory;
import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;

import java.util.List;

import org.springframework.orm.ObjectRetrievalFailureException;

public class M0101QrycategoryDaoHibernate extends BaseDaoHibernate implements M0101QrycategoryDao {

	/**
	 * @see com.brivatix.chengxin.colligateFreedomQuery.M0101_QRYCATEGORY.dao.M0101QrycategoryDao#getM0101Qrycategorys(com.brivatix.chengxin.colligateFreedomQuery.M0101_QRYCATEGORY.model.M0101Qrycategory)
	 */
	public List getM0101Qrycategorys(M0101Qrycategory m0101Qrycategory) {
		 // Returns every M0101Qrycategory row, and the argument is not read.
		 return getHibernateTemplate()
         .find("from M0101Qrycategory");
	}

	/**
	 * @see com.brivatix.chengxin.colligateFreedomQuery.M0101_QRYCATEGORY.dao.M0101QrycategoryDao#getM0101Qrycategory(java.lang.Integer id)
	 */
	public M0101Qrycategory getM0101Qrycategory(Integer id) {
		M0101Qrycategory m0101Qrycategory = (M0101Qrycategory) getHibernateTemplate()
				.get(com.brivatix.chengxin.colligateFreedomQuery.M0101_QRYCATEGORY.model.M0101Qrycategory.class, id);
		// A missing row is logged as a warning and turned into an exception, so callers never get
		// null back.
		if (m0101Qrycategory == null) {
			log.warn((new StringBuffer("uh oh, m0101Qrycategory with id '")).append(id).append("' not found...").toString());
			throw new ObjectRetrievalFailureException(
					com.brivatix.chengxin.colligateFreedomQuery.M0101_QRYCATEGORY.model.M0101Qrycategory.class, id);
		} else {
			return m0101Qrycategory;
		}
	}

	/**
	 * @see com.brivatix.chengxin.colligateFreedomQuery.M0101_QRYCATEGORY.dao.M0101QrycategoryDao#saveM0101Qrycategory(com.brivatix.chengxin.colligateFreedomQuery.M0101_QRYCATEGORY.model.M0101Qrycategory)
	 */
	public void saveM0101Qrycategory(M0101Qrycategory m0101Qrycategory) {
		// saveOrUpdate inserts an entity that Hibernate treats as new and updates one it treats as
		// existing, judged by its identifier.
		getHibernateTemplate().saveOrUpdate(m0101Qrycategory);

	}

	/**
	 * @see com.brivatix.chengxin.colligateFreedomQuery.M0101_QRYCATEGORY.dao.M0101QrycategoryDao#removeM0101Qrycategory(java.lang.Integer id)
	 */
	public void removeM0101Qrycategory(Integer id) {
		// Deleting an unknown id throws from the lookup before any delete runs.
		getHibernateTemplate().delete(getM0101Qrycategory(id));

	}

	public List findList(String hql) {
		return getHibernateTemplate().find(hql);
	}

}
