/*
 * Hibernate-based data access class for Xg0501Individualstate records; its five void operations
 * each take one record, and it is reached through IIndividualStateDao.
 */
package com.brivatix.archivesscount.dao.impl;

import com.brivatix.archivesscount.base.Xg0501Individualstate;
import com.brivatix.archivesscount.dao.IIndividualStateDao;
import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;

/**
 * Extends BaseDaoHibernate, so inherited members are usable from these operations without extra
 * wiring.
 */
public class IndividualStateDaoImpl extends BaseDaoHibernate implements IIndividualStateDao
{

    public void deleteBaseQuery(Xg0501Individualstate x0501)
    {
    }

    public void insertBaseQuery(Xg0501Individualstate x0501)
    {
    }

    public void listBaseQuery(Xg0501Individualstate x0501)
    {
    }

    public void updateBaseQuery(Xg0501Individualstate x0501)
    {
    }

    public void viewBaseQuery(Xg0501Individualstate x0501)
    {
    }

}
