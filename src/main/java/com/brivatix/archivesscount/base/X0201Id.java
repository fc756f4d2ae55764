/*
 * Plain value object holding three String ids. It is built empty, with its own id only, or with
 * all three, and is read or written through direct getters and setters without checks.
 */
package com.brivatix.archivesscount.base;

import com.brivatix.chengxin.common.vo.BaseVo;

public class X0201Id extends BaseVo {
	
	private String x0201Id;
	private String baseId;
	private String indexId;
	
	public X0201Id() {
	}
	
	/**
	 * Leaves baseId and indexId null.
	 */
	public X0201Id(String x0201Id) {
		this.x0201Id = x0201Id;
	}
	
	public X0201Id(String x0201Id, String baseId, String indexId) {
		this.x0201Id = x0201Id;
		this.baseId = baseId;
		this.indexId = indexId;
	}
	
	public String getX0201Id() {
		return x0201Id;
	}
	public void setX0201Id(String x0201Id) {
		this.x0201Id = x0201Id;
	}
	public String getBaseId() {
		return baseId;
	}
	public void setBaseId(String baseId) {
		this.baseId = baseId;
	}
	public String getIndexId() {
		return indexId;
	}
	public void setIndexId(String indexId) {
		this.indexId = indexId;
	}
	
	
}
