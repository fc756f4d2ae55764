package com.brivatix.ywcx.log.trigger;

import com.brivatix.tools.hibernate.dao.DaoObserver;

/**
 * <p>Description: 不执行任何业务处理的Trigger</p>
 */

public class NothingTrigger extends DaoObserver{
	/**
	 * Every hook only delegates to DaoObserver, so this observer adds no behaviour beyond the base
	 * class. Use it where a trigger is required but nothing should run.
	 */
	public NothingTrigger() {
	}

	/**
	 * 删除后的业务处理
	 *
	 * @param entity
	 */
	protected void afterDelete(Object entity) {
		super.afterDelete(entity);
	}

	/**
	 * 插入后的业务处理
	 *
	 * @param entity
	 */
	protected void afterInsert(Object entity) {
		super.afterInsert(entity);
	}

	/**
	 * 更新和插入后的业务处理
	 *
	 * @param entity
	 */
	protected void afterSaveUpdate(Object entity) {
		super.afterSaveUpdate(entity);
	}


	/**
	 * 更新后的业务处理
	 *
	 * @param entity
	 */
	protected void afterUpdate(Object entity) {
		super.afterUpdate(entity);
	}

	/**
	 * 删除前的业务处理
	 *
	 * @param entity
	 */
	protected void beforeDelete(Object entity) {
		super.beforeDelete(entity);
	}

	/**
	 * 插入前的业务处理
	 *
	 * @param entity
	 */
	protected void beforeInsert(Object entity) {
		super.beforeInsert(entity);
	}

	/**
	 * 更新和插入前的业务处理
	 *
	 * @param entity
	 */
	protected void beforeSaveUpdate(Object entity) {
		super.beforeSaveUpdate(entity);
	}

	/**
	 * 更新前的业务处理
	 *
	 * @param entity
	 */
	protected void beforeUpdate(Object entity) {
		super.beforeUpdate(entity);
	}
}
