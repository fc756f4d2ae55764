/*
 * Serializable row of ARCHIVES_INDEX_0003 that links one archive to one index by their ids; it has
 * no equals or hashCode of its own, so two instances compare by identity.
 */
package com.brivatix.archives.model;

import java.io.Serializable;

/**
 * 档案与指标的关联 ARCHIVES_INDEX_0003
 */
public class ArchivesIndex0003 implements Serializable {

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
