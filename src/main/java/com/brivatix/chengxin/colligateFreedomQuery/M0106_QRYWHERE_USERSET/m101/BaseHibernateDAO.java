package com.brivatix.chengxin.colligateFreedomQuery.M0106_QRYWHERE_USERSET.m101;

import org.hibernate.Session;

/**
 * Base DAO that obtains its session from HibernateSessionFactory.
 */
public class BaseHibernateDAO implements IBaseHibernateDAO {
    public Session getSession() {
        return HibernateSessionFactory.getSession();
    }

}
