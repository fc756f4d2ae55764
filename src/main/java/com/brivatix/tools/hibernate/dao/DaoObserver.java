/*
 * Paired before and after hooks for insert, update, delete and save-or-update, each taking the
 * entity and empty by default so subclasses override selectively.
 */
package com.brivatix.tools.hibernate.dao;

/**
 * 数据变动的观察者：DAO在插入、更新、删除数据的前后调用，子类覆盖需要的方法
 */
public abstract class DaoObserver {

	protected void beforeInsert(Object entity) {
	}

	protected void afterInsert(Object entity) {
	}

	protected void beforeUpdate(Object entity) {
	}

	protected void afterUpdate(Object entity) {
	}

	protected void beforeDelete(Object entity) {
	}

	protected void afterDelete(Object entity) {
	}

	protected void beforeSaveUpdate(Object entity) {
	}

	protected void afterSaveUpdate(Object entity) {
	}
}
