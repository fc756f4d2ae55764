/*
 * Carries archive query input: an archive type id, a content string and a table name, on top of
 * BaseDto.
 */
package com.brivatix.archivesQuery.dto;

import com.brivatix.chengxin.common.dto.BaseDto;

/**
 * 档案查询的条件
 */
public class QueryArchivesDto extends BaseDto {

	/**
	 * Because of the underscore, the bean property is archivesType_Id, and request parameter names
	 * must match it exactly.
	 */
	private String archivesType_Id;
	private String content;
	private String tableName;

	public String getArchivesType_Id() {
		return archivesType_Id;
	}

	public void setArchivesType_Id(String archivesType_Id) {
		this.archivesType_Id = archivesType_Id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
}
