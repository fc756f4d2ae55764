/*
 * Holds one table parsed by getPageExcel: an id taken from a cell's id= prefix, and rows stored as
 * a list of lists of TableCol.
 */
package com.brivatix.chengxin.downloadExcel;

import java.util.ArrayList;
import java.util.List;

public class TableBean {
	private String tableId = null;
	private List tableRows = new ArrayList();
	public TableBean(){}
	public List getTableRows() {
		return tableRows;
	}
	public void setTableRows(List tableRows) {
		this.tableRows = tableRows;
	}
	public String getTableId() {
		return tableId;
	}
	public void setTableId(String tableId) {
		this.tableId = tableId;
	}
	
}
