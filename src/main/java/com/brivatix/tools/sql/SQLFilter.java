package com.brivatix.tools.sql;

/**
 * where子句的组合条件
 */
public interface SQLFilter {

	/**
	 * 以and加入一个条件，空条件不加
	 */
	public void setAndFilter(String condition);

	/**
	 * @return 以" where "开始的子句，没有条件时为空串
	 */
	public String getWhereClause();
}
