/*
 * Holds one credit alert or credit attention condition, mapped to T20301_ALM_TEM. It stores the
 * statistic and its threshold, the period, send modes, receivers and state. Identity is the termId
 * key alone: equals, hashCode and toString use only that field, so two instances with the same id
 * match even if other fields differ. T20301AlmTemForm is its form counterpart, and
 * BaseAction.convert moves values between the two by naming rule.
 */
package com.brivatix.chengxin.creditAlarm.T20301.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 信用预警、信用关注条件 (T20301_ALM_TEM)
 */
public class T20301AlmTem extends BaseObject implements Serializable {

	/** 条件id */
	private String termId;

	/** 条件名称 */
	private String termName;

	/** 统计指标 */
	private String onlyId;

	/** 独立指标阀值类型 */
	private String countMode;

	/** 独立指标阀值 */
	private Integer restrictNum;

	/** 征信信息 */
	private String creditInfo;

	/** 发送方式(0站内消息 1邮件 2手机短信,逗号分隔) */
	private String sendMode;

	/** 开始日期 */
	private Date startDate;

	/** 结束日期 */
	private Date endDate;

	/** 接收人(逗号分隔) */
	private String inceptMan;

	/** 创建日期 */
	private Date createDate;

	/** 创建人 */
	private String createMan;

	/** 状态(有效/注销) */
	private String state;

	/** 类型标识(信用预警/信用关注) */
	private String termType;

	/** 关注的表 */
	private String tableName;

	/** 备注 */
	private String remark;

	public String getTermId() {
		return termId;
	}

	public void setTermId(String termId) {
		this.termId = termId;
	}

	public String getTermName() {
		return termName;
	}

	public void setTermName(String termName) {
		this.termName = termName;
	}

	public String getOnlyId() {
		return onlyId;
	}

	public void setOnlyId(String onlyId) {
		this.onlyId = onlyId;
	}

	public String getCountMode() {
		return countMode;
	}

	public void setCountMode(String countMode) {
		this.countMode = countMode;
	}

	/**
	 * The threshold is an Integer here but text in the form, so a conversion happens between the
	 * two.
	 */
	public Integer getRestrictNum() {
		return restrictNum;
	}

	public void setRestrictNum(Integer restrictNum) {
		this.restrictNum = restrictNum;
	}

	public String getCreditInfo() {
		return creditInfo;
	}

	public void setCreditInfo(String creditInfo) {
		this.creditInfo = creditInfo;
	}

	public String getSendMode() {
		return sendMode;
	}

	public void setSendMode(String sendMode) {
		this.sendMode = sendMode;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getInceptMan() {
		return inceptMan;
	}

	public void setInceptMan(String inceptMan) {
		this.inceptMan = inceptMan;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getCreateMan() {
		return createMan;
	}

	public void setCreateMan(String createMan) {
		this.createMan = createMan;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getTermType() {
		return termType;
	}

	public void setTermType(String termType) {
		this.termType = termType;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String toString() {
		return new ToStringBuilder(this).append("termId", termId).toString();
	}

	/**
	 * EqualsBuilder treats two null ids as equal, so two unsaved conditions without a termId
	 * compare equal.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof T20301AlmTem)) {
			return false;
		}
		return new EqualsBuilder().append(termId, ((T20301AlmTem) o).termId).isEquals();
	}

	/**
	 * Uses only termId, the same field as equals, so equal objects always hash alike; a null
	 * termId yields the builder's constant seed value.
	 */
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(termId).toHashCode();
	}
}
