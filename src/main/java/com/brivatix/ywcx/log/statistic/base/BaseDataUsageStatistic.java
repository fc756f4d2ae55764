/*
 * Adds nothing to the inherited statistic base. Both constructors pass straight to the superclass,
 * and the second one hands over the string id.
 */
package com.brivatix.ywcx.log.statistic.base;

/**
 * 数据使用情况统计的基类: 与com.brivatix.chengxin.statistic.DataUsageStatistic是同一统计记录,
 * 属性取自其基类.
 */
public abstract class BaseDataUsageStatistic extends com.brivatix.chengxin.statistic.base.BaseDataUsageStatistic {

	public BaseDataUsageStatistic() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseDataUsageStatistic(String id) {
		super(id);
	}
}
