/*
 * Stores the observer in a static field, so every instance returns the same one from getObserver.
 */
package com.brivatix.tools.hibernate.dao;

/**
 * 带观察者的DAO：登记了观察者(如日志Trigger)时，每次插入、更新、删除都通知它
 */
public class SimpleDao extends DaoBase {

	private static DaoObserver observer = null;

	/**
	 * 登记所有SimpleDao共用的观察者
	 */
	public static void setObserver(DaoObserver daoObserver) {
		observer = daoObserver;
	}

	protected DaoObserver getObserver() {
		return observer;
	}
}
