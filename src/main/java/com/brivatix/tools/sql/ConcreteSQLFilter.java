/*
 * Forwards both calls to one owned SQLExpression, so conditions accumulate across setAndFilter
 * calls.
 */
package com.brivatix.tools.sql;

/**
 * SQLFilter的实现
 */
public class ConcreteSQLFilter implements SQLFilter {

	private SQLExpression expression = new SQLExpression();

	public void setAndFilter(String condition) {
		expression.andWhereClause(condition);
	}

	public String getWhereClause() {
		return expression.getWhereClause();
	}
}
