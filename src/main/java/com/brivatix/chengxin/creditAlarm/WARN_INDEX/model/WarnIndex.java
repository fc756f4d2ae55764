/*
 * Links one index, by indexId, to one warning definition, by warnDefineId, under its own
 * warnIndexId. Setters or the three-argument constructor fill it, and WarnIndexDaoHibernate reads
 * and writes it through Hibernate.
 */
package com.brivatix.chengxin.creditAlarm.WARN_INDEX.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;

public class WarnIndex extends BaseObject implements Serializable {

	private String warnIndexId;

	private String indexId;

	private String warnDefineId;

	public WarnIndex() {
	}

	/**
	 * Arguments go to fields in the same order: warnIndexId, indexId, warnDefineId.
	 */
	public WarnIndex(String warnIndexId, String indexId, String warnDefineId) {
		this.warnIndexId = warnIndexId;
		this.indexId = indexId;
		this.warnDefineId = warnDefineId;
	}

	public String getWarnIndexId() {
		return warnIndexId;
	}

	public void setWarnIndexId(String warnIndexId) {
		this.warnIndexId = warnIndexId;
	}

	public String getIndexId() {
		return indexId;
	}

	public void setIndexId(String indexId) {
		this.indexId = indexId;
	}

	public String getWarnDefineId() {
		return warnDefineId;
	}

	public void setWarnDefineId(String warnDefineId) {
		this.warnDefineId = warnDefineId;
	}

	public String toString() {
		return null;
	}

	public boolean equals(Object object) {
		return false;
	}

	public int hashCode() {
		return 0;
	}

}
