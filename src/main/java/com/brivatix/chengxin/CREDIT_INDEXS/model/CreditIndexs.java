/*
 * Maps one row of the industry credit index table: id, computation date, industry, result value,
 * model, batch and index type. Identity in collections rests on the id alone, because equals,
 * hashCode and toString ignore every other field.
 */
package com.brivatix.chengxin.CREDIT_INDEXS.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 行业信用指数 (CREDIT_INDEXS): 各行业每次计算的指数值
 */
public class CreditIndexs extends BaseObject implements Serializable {

	/** 主键 */
	private String id;

	/** 计算日期 */
	private Date execdate;

	/** 行业代码 */
	private String industryId;

	/** 行业名称 */
	private String industryName;

	/** 指数值 */
	private String result;

	/** 模型id */
	private String modelId;

	/** 模型(指数)名称 */
	private String modelName;

	/** 批次号 */
	private String ph;

	/** 指数类型(0-9) */
	private String indexType;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * The Date is kept as the caller's mutable object, not as a copy.
	 */
	public Date getExecdate() {
		return execdate;
	}

	public void setExecdate(Date execdate) {
		this.execdate = execdate;
	}

	public String getIndustryId() {
		return industryId;
	}

	public void setIndustryId(String industryId) {
		this.industryId = industryId;
	}

	public String getIndustryName() {
		return industryName;
	}

	public void setIndustryName(String industryName) {
		this.industryName = industryName;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public String getPh() {
		return ph;
	}

	public void setPh(String ph) {
		this.ph = ph;
	}

	public String getIndexType() {
		return indexType;
	}

	public void setIndexType(String indexType) {
		this.indexType = indexType;
	}

	public String toString() {
		return new ToStringBuilder(this).append("id", id).toString();
	}

	/**
	 * Two instances are equal when their ids are equal, and also when both ids are null, so two
	 * unsaved objects count as the same in a set.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof CreditIndexs)) {
			return false;
		}
		return new EqualsBuilder().append(id, ((CreditIndexs) o).id).isEquals();
	}

	/**
	 * The hash uses seed 17 and multiplier 37 over the id only, so a null id gives 17 times 37,
	 * which is 629, for every unsaved instance.
	 */
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(id).toHashCode();
	}
}
