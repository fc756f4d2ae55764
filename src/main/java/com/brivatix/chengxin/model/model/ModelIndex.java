/*
 * Holds one index entry of a model as a plain bean: which model and which index it links, the
 * index's minimum and maximum, its weight and its distribution type. Setters store values without
 * checks, and identity rests on id alone.
 */
package com.brivatix.chengxin.model.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 模型所用的指标及其取值范围和权重 (MODEL_INDEX)
 */
public class ModelIndex extends BaseObject implements Serializable {

	/** 主键 */
	private String id;

	/** 模型id */
	private String modelId;

	/** 指标id */
	private String indexId;

	/** 最小值 */
	private Double min;

	/** 最大值 */
	private Double max;

	/** 权重 */
	private Double weight;

	/** 分布方式 */
	private Integer distributeType;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public String getIndexId() {
		return indexId;
	}

	public void setIndexId(String indexId) {
		this.indexId = indexId;
	}

	public Double getMin() {
		return min;
	}

	/**
	 * Nothing here keeps min at or below max; both are nullable Doubles set independently.
	 */
	public void setMin(Double min) {
		this.min = min;
	}

	public Double getMax() {
		return max;
	}

	public void setMax(Double max) {
		this.max = max;
	}

	public Double getWeight() {
		return weight;
	}

	public void setWeight(Double weight) {
		this.weight = weight;
	}

	public Integer getDistributeType() {
		return distributeType;
	}

	public void setDistributeType(Integer distributeType) {
		this.distributeType = distributeType;
	}

	public String toString() {
		return new ToStringBuilder(this).append("id", id).toString();
	}

	/**
	 * Equality uses only id, so two entries with the same id match even if their model, index or
	 * weight differ.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof ModelIndex)) {
			return false;
		}
		return new EqualsBuilder().append(id, ((ModelIndex) o).id).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(id).toHashCode();
	}
}
