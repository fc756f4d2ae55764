/*
 * Hibernate-based data access class for Xg0101Creditbase records; its five void operations each
 * take one record, and it is reached through ICreditDao.
 */
package com.brivatix.archivesscount.dao.impl;

import com.brivatix.archivesTracks.model.Xg0101Creditbase;
import com.brivatix.archivesscount.dao.ICreditDao;
import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;

/**
 * Extends BaseDaoHibernate, so inherited members are available to any of these methods.
 */
public class CreditDaoImpl extends BaseDaoHibernate implements ICreditDao
{

    public void deleteBaseQuery(Xg0101Creditbase x0101)
    {
    }

    public void insertBaseQuery(Xg0101Creditbase x0101)
    {
    }

    public void listBaseQuery(Xg0101Creditbase x0101)
    {
    }

    public void updateBaseQuery(Xg0101Creditbase x0101)
    {
    }

    public void viewBaseQuery(Xg0101Creditbase x0101)
    {
    }

}
