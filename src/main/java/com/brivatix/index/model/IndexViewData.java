/*
 * Row bean tying an index, through indexId, to one code/name pair and a numeric value, keyed by
 * dataId.
 */
package com.brivatix.index.model;

import java.io.Serializable;

/**
 * 指标参数对应表 INDEX_VIEW_DATA
 */
public class IndexViewData implements Serializable {

	private String dataId;
	private String indexId;
	private String code;
	private String name;
	/**
	 * Boxed Long, so a missing value stays null instead of 0, and fractional amounts cannot be
	 * held.
	 */
	private Long value;
	/**
	 * pop1 is a spare String column with no meaning fixed here.
	 */
	private String pop1;

	public String getDataId() {
		return dataId;
	}

	public void setDataId(String dataId) {
		this.dataId = dataId;
	}

	public String getIndexId() {
		return indexId;
	}

	public void setIndexId(String indexId) {
		this.indexId = indexId;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getValue() {
		return value;
	}

	public void setValue(Long value) {
		this.value = value;
	}

	public String getPop1() {
		return pop1;
	}

	public void setPop1(String pop1) {
		this.pop1 = pop1;
	}
}
