/*
 * Configured source table: a code, a name, a filtrate string and a raw List of index entries.
 */
package com.brivatix.index.model;

import java.io.Serializable;
import java.util.List;

/**
 * 指标来源表(WEB-INF/index.xml)
 */
public class IndexTablePO implements Serializable {

	private String tableCode;
	private String tableName;
	/**
	 * Held as opaque text; nothing here parses or validates it, and IndexForm has a same-named
	 * filtrate property.
	 */
	private String filtrate;
	private List indexList;

	public String getTableCode() {
		return tableCode;
	}

	public void setTableCode(String tableCode) {
		this.tableCode = tableCode;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getFiltrate() {
		return filtrate;
	}

	public void setFiltrate(String filtrate) {
		this.filtrate = filtrate;
	}

	public List getIndexList() {
		return indexList;
	}

	/**
	 * The list is stored and later returned by reference, not copied.
	 */
	public void setIndexList(List indexList) {
		this.indexList = indexList;
	}
}
