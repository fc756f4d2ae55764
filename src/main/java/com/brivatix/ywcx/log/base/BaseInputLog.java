/*
 * Abstract serializable base for an input log record that holds only a string id, set through the
 * constructor or setId. REF and PROP_ID give the entity and key names.
 */
package com.brivatix.ywcx.log.base;

import java.io.Serializable;

/**
 * 资源录入日志记录的基类
 */
public abstract class BaseInputLog implements Serializable {

	public static String REF = "InputLog";
	public static String PROP_ID = "Id";

	// primary key
	private java.lang.String id;

	public BaseInputLog() {
	}

	/**
	 * Constructor for primary key
	 */
	public BaseInputLog(java.lang.String id) {
		this.setId(id);
	}

	public java.lang.String getId() {
		return id;
	}

	public void setId(java.lang.String id) {
		this.id = id;
	}
}
