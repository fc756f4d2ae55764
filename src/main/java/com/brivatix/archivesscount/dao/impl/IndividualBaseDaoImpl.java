/*
 * Hibernate-based data access class for Xg0401Individualbase records, offering delete, insert,
 * list, update and view calls that each accept one record and return nothing.
 */
package com.brivatix.archivesscount.dao.impl;

import com.brivatix.archivesscount.base.Xg0401Individualbase;
import com.brivatix.archivesscount.dao.IIndividualBaseDao;
import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;

/**
 * Implements IIndividualBaseDao and extends BaseDaoHibernate, matching the shape of the other DAO
 * classes here.
 */
public class IndividualBaseDaoImpl extends BaseDaoHibernate implements IIndividualBaseDao
{

    public void deleteBaseQuery(Xg0401Individualbase x0401)
    {
    }

    public void insertBaseQuery(Xg0401Individualbase x0401)
    {
    }

    public void listBaseQuery(Xg0401Individualbase x0401)
    {
    }

    public void updateBaseQuery(Xg0401Individualbase x0401)
    {
    }

    public void viewBaseQuery(Xg0401Individualbase x0401)
    {
    }

}
