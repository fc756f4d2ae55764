/*
 * Hibernate-based data access class for X0201Id values, exposing delete, insert, list, update and
 * view operations that each take one value and return nothing.
 */
package com.brivatix.archivesscount.dao.impl;

import com.brivatix.archivesscount.base.X0201Id;
import com.brivatix.archivesscount.dao.IX0201IdDao;
import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;

/**
 * The class name says X0202 but the interface it fulfils is IX0201IdDao.
 */
public class X0202IdDaoImpl extends BaseDaoHibernate implements IX0201IdDao
{

    public void deleteBaseQuery(X0201Id x0101)
    {
    }

    public void insertBaseQuery(X0201Id x0101)
    {
    }

    public void listBaseQuery(X0201Id x0101)
    {
    }

    public void updateBaseQuery(X0201Id x0101)
    {
    }

    public void viewBaseQuery(X0201Id x0101)
    {
    }

}
