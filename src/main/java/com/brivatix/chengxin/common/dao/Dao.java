/*
 * Declares the shared data-access contract that module DAOs extend: entity get, save, update and
 * delete by class and key, bulk HQL statements, plain and paged HQL or SQL queries, row counts and
 * DDL for views. BaseDaoHibernate implements it over a Spring HibernateTemplate.
 */
package com.brivatix.chengxin.common.dao;

import java.io.Serializable;
import java.util.List;

/**
 * 数据访问接口，定义各模块共用的增、删、改、查方法
 */
public interface Dao {

	/**
	 * 取得某类的全部对象
	 */
	public List getObjects(Class clazz);

	/**
	 * 按主键取得对象，没有时为null
	 */
	public Object getObject(Class clazz, Serializable id);

	/**
	 * Persists o; the Hibernate implementation uses saveOrUpdate, so an already stored object is
	 * updated.
	 */
	public void saveObject(Object o) throws Exception;

	/**
	 * Deletes the row of clazz whose key is id.
	 */
	public void removeObject(Class clazz, Serializable id) throws Exception;

	public void updateObject(Object o) throws Exception;

	/**
	 * 执行HQL的update语句
	 */
	public void updateObjects(String hql) throws Exception;

	/**
	 * Inserts o when it is new, otherwise updates it.
	 */
	public void saveOrUpdate(Object o) throws Exception;

	public void deletes(Object o) throws Exception;

	public void deletes(List list) throws Exception;

	/**
	 * 执行HQL的delete语句
	 */
	public void deleteStr(String hql) throws Exception;

	/**
	 * Runs an HQL query unpaged, returning every result row.
	 */
	public List getRsByHql(String hql) throws Exception;

	/**
	 * @param pageNo 页号，从1开始
	 * @param pageSize 每页记录数
	 */
	public List getRsByHql(String hql, int pageNo, int pageSize) throws Exception;

	/**
	 * 执行SQL查询，多列时每行为Object[]
	 */
	public List getRsBySql(String sql) throws Exception;

	/**
	 * Same as the HQL form but for native SQL; pageNo counts from 1.
	 */
	public List getRsBySql(String sql, int pageNo, int pageSize) throws Exception;

	/**
	 * @param sql select count(*)的SQL语句
	 */
	public Integer getRsCountsBySql(String sql) throws Exception;

	/**
	 * @param hql select count(*)的HQL语句
	 */
	public Integer getRsCountsByHql(String hql) throws Exception;

	/**
	 * 执行建立视图的SQL语句
	 */
	public void createView(String sql) throws Exception;
}
