/*
 * Serializable bean with nine String properties for an ARCHIVES_ERP_0002INDEX row, each behind a
 * plain getter and setter with no validation or defaults, so every property starts as null. Its
 * property names and types match the like-named fields of SelPersonOrErpDto, so values can be
 * copied between the two property by property.
 */
package com.brivatix.selpersonorerp.model;

import java.io.Serializable;

/**
 * 档案域 ARCHIVES_ERP_0002INDEX
 */
public class ArchivesErp0002Index implements Serializable {

	private String id;
	private String name;
	private String term;
	private String archivesAreaType;
	private String tableName;
	private String userId;
	private String deptId;
	/**
	 * Held as plain text; the bean never parses or checks it.
	 */
	private String sql;
	private String remark;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTerm() {
		return term;
	}

	public void setTerm(String term) {
		this.term = term;
	}

	public String getArchivesAreaType() {
		return archivesAreaType;
	}

	public void setArchivesAreaType(String archivesAreaType) {
		this.archivesAreaType = archivesAreaType;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public String getSql() {
		return sql;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
