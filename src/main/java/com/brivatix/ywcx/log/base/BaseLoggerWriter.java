/*
 * Abstract serializable base for a log file record that holds only a string id. The id comes from
 * the constructor or setId, and REF and PROP_ID name the entity and its key.
 */
package com.brivatix.ywcx.log.base;

import java.io.Serializable;

/**
 * 日志文件记录的基类
 */
public abstract class BaseLoggerWriter implements Serializable {

	public static String REF = "LoggerWriter";
	public static String PROP_ID = "Id";

	// primary key
	private java.lang.String id;

	public BaseLoggerWriter() {
	}

	/**
	 * Constructor for primary key
	 */
	public BaseLoggerWriter(java.lang.String id) {
		this.setId(id);
	}

	public java.lang.String getId() {
		return id;
	}

	public void setId(java.lang.String id) {
		this.id = id;
	}
}
