/*
 * Bean carrying the database product name.
 */
package com.bramefen.db.info;

/**
 * 数据库元数据信息
 */
public class DBInfo {
	private String databaseName;

	/**
	 * 数据库产品名称，用来在sqldif.xml中查找SQL方言
	 */
	public String getDatabaseName() {
		return databaseName;
	}

	public void setDatabaseName(String databaseName) {
		this.databaseName = databaseName;
	}
}
