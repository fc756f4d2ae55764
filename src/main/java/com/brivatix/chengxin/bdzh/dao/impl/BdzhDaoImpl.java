/*
 * Exposes the inherited base DAO's Hibernate session through IBdzhDao, so BdzhScheduleImpl can
 * reach its JDBC connection.
 */
package com.brivatix.chengxin.bdzh.dao.impl;

import com.brivatix.chengxin.bdzh.dao.IBdzhDao;
import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;

import org.hibernate.Session;

//DaoImpl实现Dao接口类，封装相应的方法实现
public class BdzhDaoImpl extends BaseDaoHibernate implements IBdzhDao {

    public Session getMySession() {
        return this.getSession();
    }
}
