/*
 * Holds the settings of one selecthtable entry from the exception-data XML. In WebPath's loader
 * only sql and title are filled in, so entries built there return null from the other getters.
 */
package com.alsaZa.pojo;

/**
 * @功能: 保存异常数据配置XML的信息
 * 
 * 
 */
public class DataTableInfo {
	private String sql;
	private String title;
	private String regcode;
	private String erpName;
	private String contrast;
	/**
	 * This flag is kept as a String, so callers compare its text rather than a boolean.
	 */
	private String isSourceTable;
	public String getSql() {
		return sql;
	}
	public void setSql(String sql) {
		this.sql = sql;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getRegcode() {
		return regcode;
	}
	public void setRegcode(String regcode) {
		this.regcode = regcode;
	}
	public String getErpName() {
		return erpName;
	}
	public void setErpName(String erpName) {
		this.erpName = erpName;
	}
	public String getContrast() {
		return contrast;
	}
	public void setContrast(String contrast) {
		this.contrast = contrast;
	}
	public String getIsSourceTable() {
		return isSourceTable;
	}
	public void setIsSourceTable(String isSourceTable) {
		this.isSourceTable = isSourceTable;
	}
	
}
