/*
 * Hibernate-based data access class for Xg0301Enterprisestate records; each of its five void
 * operations receives a single record, and callers hold it as IEnterpriseStateDao.
 */
package com.brivatix.archivesscount.dao.impl;

import com.brivatix.archivesscount.base.Xg0301Enterprisestate;
import com.brivatix.archivesscount.dao.IEnterpriseStateDao;
import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;

/**
 * Inherits from BaseDaoHibernate, whose members are shared with the other DAO classes in this
 * package.
 */
public class EnterpriseStateDaoImpl extends BaseDaoHibernate implements IEnterpriseStateDao
{

    public void deleteBaseQuery(Xg0301Enterprisestate x0301)
    {
    }

    public void insertBaseQuery(Xg0301Enterprisestate x0301)
    {
    }

    public void listBaseQuery(Xg0301Enterprisestate x0301)
    {
    }

    public void updateBaseQuery(Xg0301Enterprisestate x0301)
    {
    }

    public void viewBaseQuery(Xg0301Enterprisestate x0301)
    {
    }

}
