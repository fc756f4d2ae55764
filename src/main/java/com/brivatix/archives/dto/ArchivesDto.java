/*
 * Holds the filters for listing archives as plain strings behind bean accessors; it extends
 * BaseDto and adds no logic, validation or defaults of its own.
 */
package com.brivatix.archives.dto;

import com.brivatix.chengxin.common.dto.BaseDto;

/**
 * 档案展示的查询条件
 */
public class ArchivesDto extends BaseDto {

	/**
	 * Every field starts null, and a null filter is just an unset value; nothing here trims or
	 * checks content.
	 */
	private String id;
	private String indexId;
	private String userId;
	private String deptId;
	private String archivesType;
	private String objectType;
	private String archivesId;
	/**
	 * This is a single string despite the plural name; how several table names are separated is
	 * left to the code that reads it.
	 */
	private String tableNames;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getIndexId() {
		return indexId;
	}

	public void setIndexId(String indexId) {
		this.indexId = indexId;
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

	public String getArchivesType() {
		return archivesType;
	}

	public void setArchivesType(String archivesType) {
		this.archivesType = archivesType;
	}

	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	public String getArchivesId() {
		return archivesId;
	}

	public void setArchivesId(String archivesId) {
		this.archivesId = archivesId;
	}

	public String getTableNames() {
		return tableNames;
	}

	public void setTableNames(String tableNames) {
		this.tableNames = tableNames;
	}
}
