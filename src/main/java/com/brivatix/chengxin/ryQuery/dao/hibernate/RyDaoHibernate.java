package com.brivatix.chengxin.ryQuery.dao.hibernate;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.chengxin.ryQuery.dao.IRyDao;

/**
 * 荣誉等级查询的DAO：SQL查询由BaseDaoHibernate.getRsBySql执行
 */
public class RyDaoHibernate extends BaseDaoHibernate implements IRyDao {
}
