/*
 * Serializable row of XG0101_CREDITBASE_INDEX that links one Xg0101 record to one index by id; it
 * has no equals or hashCode of its own, so instances compare by identity.
 */
package com.brivatix.archivesTracks.model;

import java.io.Serializable;

/**
 * 关注库与指标的关联 XG0101_CREDITBASE_INDEX
 */
public class Xg0101CreditbaseIndex implements Serializable {

	private String id;
	private String indexId;
	private String xg0101Id;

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

	public String getXg0101Id() {
		return xg0101Id;
	}

	public void setXg0101Id(String xg0101Id) {
		this.xg0101Id = xg0101Id;
	}
}
