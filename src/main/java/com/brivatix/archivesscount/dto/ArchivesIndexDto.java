/*
 * Transfer object carrying the same three ids as the archive-index link model (its own id, the
 * archive id and the index id) on top of BaseDto.
 */
package com.brivatix.archivesscount.dto;

import com.brivatix.chengxin.common.dto.BaseDto;

/**
 * 档案指标关联的传递对象
 */
public class ArchivesIndexDto extends BaseDto {

	private String id;
	private String archivesId;
	private String indexId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getArchivesId() {
		return archivesId;
	}

	public void setArchivesId(String archivesId) {
		this.archivesId = archivesId;
	}

	public String getIndexId() {
		return indexId;
	}

	public void setIndexId(String indexId) {
		this.indexId = indexId;
	}
}
