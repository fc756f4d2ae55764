package com.bramefen.chax.base;

import java.util.Collection;

/**
 * getTongJSQL returns one statement per statistic field, in field order.
 */
public interface CXSQLs {
	public abstract String getJiSSQL();

	/**
	 * 获取查询信息SQL
	 * 
	 * @return String
	 */
	public abstract String getChaXSQL();

	/**
	 * 获取查询统计SQL语句
	 * 
	 * @return Collection<String> 按统计字段顺序
	 */
	public abstract Collection getTongJSQL();
}
