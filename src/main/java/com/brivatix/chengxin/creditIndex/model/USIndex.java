/*
 * Links one indicator definition to one system indicator id; IndexDaoHibernate writes one such
 * row, with its own UUID id, for each id in the set given to saveIndex or updateIndex.
 */
package com.brivatix.chengxin.creditIndex.model;

/**
 * <p>Description: 指标定义和系统指标关联实体类</p>
 *
 * <p>File name:USIndex.java</p>
 */
public class USIndex {
	
	private String uIndexId;
	private String sysIndexId;
	private String id;
	

	public String getSysIndexId() {
		return sysIndexId;
	}

	public void setSysIndexId(String sysIndexId) {
		this.sysIndexId = sysIndexId;
	}

	public String getUIndexId() {
		return uIndexId;
	}

	public void setUIndexId(String indexId) {
		uIndexId = indexId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
