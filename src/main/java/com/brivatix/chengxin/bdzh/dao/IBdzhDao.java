package com.brivatix.chengxin.bdzh.dao;

import com.brivatix.chengxin.common.dao.Dao;

import org.hibernate.Session;

/*
 DAO接口类
 */
public interface IBdzhDao extends Dao {
    /**
     * 获取当前session的封装
     */
    public Session getMySession();

}
