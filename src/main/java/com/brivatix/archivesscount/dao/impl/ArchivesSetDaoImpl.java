/*
 * Hibernate-based data access class for ArchivesSet0001 values, offering delete, insert, list,
 * update and view calls that each accept one value and return nothing.
 */
package com.brivatix.archivesscount.dao.impl;

import com.brivatix.archivesscount.base.ArchivesSet0001;
import com.brivatix.archivesscount.dao.IArchivesSetDao;
import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;

/**
 * Typed to callers as IArchivesSetDao, with BaseDaoHibernate as its superclass.
 */
public class ArchivesSetDaoImpl extends BaseDaoHibernate implements IArchivesSetDao
{

    public void deleteBaseQuery(ArchivesSet0001 x0101)
    {
    }

    public void insertBaseQuery(ArchivesSet0001 x0101)
    {
    }

    public void listBaseQuery(ArchivesSet0001 x0101)
    {
    }

    public void updateBaseQuery(ArchivesSet0001 x0101)
    {
    }

    public void viewBaseQuery(ArchivesSet0001 x0101)
    {
    }

}
