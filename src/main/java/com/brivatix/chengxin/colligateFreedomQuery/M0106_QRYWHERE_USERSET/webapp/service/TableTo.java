/*
 * Plain holder pairing a table name with its rows; the row list is untyped, so callers decide what
 * each element holds.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0106_QRYWHERE_USERSET.webapp.service;

import java.util.List;

public class TableTo {
	private String tableName;
	private List Rows;
	public List getRows() {
		return Rows;
	}
	public void setRows(List rows) {
		Rows = rows;
	}
	public String getTableName() {
		return tableName;
	}
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	
}
