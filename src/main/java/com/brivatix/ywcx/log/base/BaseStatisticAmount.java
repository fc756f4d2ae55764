/*
 * Abstract serializable base for a statistic count record with only an Integer id. An unset key is
 * therefore null rather than zero. REF and PROP_ID name the entity and key.
 */
package com.brivatix.ywcx.log.base;

import java.io.Serializable;

/**
 * 下载申诉文件条数统计记录的基类
 */
public abstract class BaseStatisticAmount implements Serializable {

	public static String REF = "StatisticAmount";
	public static String PROP_ID = "Id";

	// primary key
	private java.lang.Integer id;

	public BaseStatisticAmount() {
	}

	/**
	 * Constructor for primary key
	 */
	public BaseStatisticAmount(java.lang.Integer id) {
		this.setId(id);
	}

	public java.lang.Integer getId() {
		return id;
	}

	public void setId(java.lang.Integer id) {
		this.id = id;
	}
}
