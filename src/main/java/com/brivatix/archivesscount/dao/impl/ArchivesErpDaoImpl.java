/*
 * Hibernate-based data access class for ArchivesErp0002 records, exposing delete, insert, list,
 * update and view operations that each take one record and return nothing.
 */
package com.brivatix.archivesscount.dao.impl;

import com.brivatix.selpersonorerp.model.ArchivesErp0002;
import com.brivatix.archivesscount.dao.IArchivesErpDao;
import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;

/**
 * Callers should hold it as IArchivesErpDao; BaseDaoHibernate supplies whatever shared behaviour
 * it inherits.
 */
public class ArchivesErpDaoImpl extends BaseDaoHibernate implements IArchivesErpDao
{

    public void deleteBaseQuery(ArchivesErp0002 x0101)
    {
    }

    public void insertBaseQuery(ArchivesErp0002 x0101)
    {
    }

    public void listBaseQuery(ArchivesErp0002 x0101)
    {
    }

    public void updateBaseQuery(ArchivesErp0002 x0101)
    {
    }

    public void viewBaseQuery(ArchivesErp0002 x0101)
    {
    }

}
