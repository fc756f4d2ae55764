/*
 * Hibernate-based data access class for Xg0201Enterprisebase records, with delete, insert, list,
 * update and view operations that each take one record and return nothing.
 */
package com.brivatix.archivesscount.dao.impl;

import com.brivatix.archivesscount.base.Xg0201Enterprisebase;
import com.brivatix.archivesscount.dao.IEnterpriseBaseDao;
import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;

/**
 * Implements IEnterpriseBaseDao; code that depends on the interface can use this class without
 * naming it.
 */
public class EnterpriseBaseDaoImpl extends BaseDaoHibernate implements IEnterpriseBaseDao
{

    public void deleteBaseQuery(Xg0201Enterprisebase x0201)
    {
    }

    public void insertBaseQuery(Xg0201Enterprisebase x0201)
    {
    }

    public void listBaseQuery(Xg0201Enterprisebase x0201)
    {
    }

    public void updateBaseQuery(Xg0201Enterprisebase x0201)
    {
    }

    public void viewBaseQuery(Xg0201Enterprisebase x0201)
    {
    }

}
