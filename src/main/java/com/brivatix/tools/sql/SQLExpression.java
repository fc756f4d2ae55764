/*
 * Accumulates conditions in a buffer joined by and, wrapping them in a where clause only when
 * asked.
 */
package com.brivatix.tools.sql;

/**
 * 以and连接的条件表达式
 */
public class SQLExpression {

	private StringBuffer conditions = new StringBuffer();

	/**
	 * 以and加入一个条件，null或空白的条件不加
	 */
	public void andWhereClause(String condition) {
		if (condition == null || condition.trim().length() == 0) {
			return;
		}
		if (conditions.length() > 0) {
			conditions.append(" and ");
		}
		// Trimmed, so " x=1 " is stored as x=1.
		conditions.append(condition.trim());
	}

	/**
	 * @return " where 条件1 and 条件2 "，没有条件时为空串
	 */
	public String getWhereClause() {
		return conditions.length() == 0 ? "" : " where " + conditions + " ";
	}
}
