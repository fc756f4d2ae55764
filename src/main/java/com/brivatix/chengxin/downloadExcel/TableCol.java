package com.brivatix.chengxin.downloadExcel;

/**
 * One cell parsed by getPageExcel: how many columns and rows it spans, and its text.
 */
public class TableCol {
	private String colSpan;
	private String rowSpan;
	private String value;
	public TableCol(){}
	public String getColSpan() {
		return colSpan;
	}
	public void setColSpan(String colSpan) {
		this.colSpan = colSpan;
	}
	public String getRowSpan() {
		return rowSpan;
	}
	public void setRowSpan(String rowSpan) {
		this.rowSpan = rowSpan;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	
}
