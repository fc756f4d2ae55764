/*
 * Hibernate-backed archive query DAO. getMySession returns the Session from BaseDaoHibernate, so
 * callers can reach its factory and JDBC connection.
 */
package com.brivatix.archivesQuery.dao.impl;

import com.brivatix.archivesQuery.dao.IQueryArchivesDao;
import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;

import org.hibernate.Session;

/**
 * 档案查询DAO实现
 * 
 * 
 */

public class QueryArchivesDaoImpl extends BaseDaoHibernate implements IQueryArchivesDao{

	 /**
	 * @category 获取当前Session.
	 * @return 当前Session
	 *  返回类型：Session
	 */
	public Session getMySession(){
	      return this.getSession();
	  }

}
