/*
 * Describes one configured code table by its id and name, two plain String properties with no
 * behaviour beyond their accessors.
 */
package com.brivatix.index.model;

import java.io.Serializable;

/**
 * 编码表(WEB-INF/index.xml的BmTable)
 */
public class BmPO implements Serializable {

	private String tableId;
	private String tableName;

	public String getTableId() {
		return tableId;
	}

	public void setTableId(String tableId) {
		this.tableId = tableId;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
}
