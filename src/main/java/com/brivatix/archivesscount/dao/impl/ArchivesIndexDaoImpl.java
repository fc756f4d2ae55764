/*
 * Hibernate-based data access class for ArchivesIndex0003 records; each of its five void
 * operations takes a single record, and callers reach it through IArchivesIndexDao.
 */
package com.brivatix.archivesscount.dao.impl;

import com.brivatix.archives.model.ArchivesIndex0003;
import com.brivatix.archivesscount.dao.IArchivesIndexDao;
import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;

/**
 * Extends BaseDaoHibernate, so its inherited members sit alongside the five interface methods.
 */
public class ArchivesIndexDaoImpl extends BaseDaoHibernate implements IArchivesIndexDao
{

    public void deleteBaseQuery(ArchivesIndex0003 x0101)
    {
    }

    public void insertBaseQuery(ArchivesIndex0003 x0101)
    {
    }

    public void listBaseQuery(ArchivesIndex0003 x0101)
    {
    }

    public void updateBaseQuery(ArchivesIndex0003 x0101)
    {
    }

    public void viewBaseQuery(ArchivesIndex0003 x0101)
    {
    }

}
