/*
 * Abstract serializable base for a sync log record that holds only a string id, set by the
 * constructor or setId. REF and PROP_ID name the entity and key.
 */
package com.brivatix.ywcx.log.base;

import java.io.Serializable;

/**
 * 同步日志记录的基类
 */
public abstract class BaseSyncLog implements Serializable {

	public static String REF = "SyncLog";
	public static String PROP_ID = "Id";

	// primary key
	private java.lang.String id;

	public BaseSyncLog() {
	}

	/**
	 * Constructor for primary key
	 */
	public BaseSyncLog(java.lang.String id) {
		this.setId(id);
	}

	public java.lang.String getId() {
		return id;
	}

	public void setId(java.lang.String id) {
		this.id = id;
	}
}
