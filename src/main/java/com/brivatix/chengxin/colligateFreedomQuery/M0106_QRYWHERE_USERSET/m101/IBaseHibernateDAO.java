package com.brivatix.chengxin.colligateFreedomQuery.M0106_QRYWHERE_USERSET.m101;

import org.hibernate.Session;

/**
 * Interface for basic Hibernate DAO.
 */

public interface IBaseHibernateDAO {
	public Session getSession();
}
