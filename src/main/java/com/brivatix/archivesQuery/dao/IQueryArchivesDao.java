/*
 * Dao contract that also hands out the current Hibernate Session.
 */
package com.brivatix.archivesQuery.dao;

import com.brivatix.chengxin.common.dao.Dao;

import org.hibernate.Session;

/**
 * 档案查询DAO接口
 * 
 * 
 */
public interface IQueryArchivesDao extends Dao {
	 public Session getMySession();
}
