/*
 * Holds the Struts form for an alert condition, with the same field names as the model
 * T20301AlmTem but every value as text, so request parameters bind without parsing.
 * BaseAction.convert maps between the two classes by name: T20301.webapp.form.T20301AlmTemForm
 * pairs with T20301.model.T20301AlmTem, and same-named properties are copied. Renaming a field
 * here without renaming it in the model breaks that copy for that field.
 */
package com.brivatix.chengxin.creditAlarm.T20301.webapp.form;

import com.brivatix.chengxin.common.web.struts.form.BaseForm;

/**
 * 信用预警、信用关注条件的表单
 */
public class T20301AlmTemForm extends BaseForm {

	/**
	 * Holds the key text; convert copies it to the model's termId, the sole basis of the model's
	 * equality.
	 */
	private String termId;

	private String termName;

	private String onlyId;

	private String countMode;

	/**
	 * Holds text here while the model holds an Integer, so a value that is not a number cannot
	 * become a threshold.
	 */
	private String restrictNum;

	private String creditInfo;

	private String sendMode;

	/**
	 * The three date fields are text here and java.util.Date in the model.
	 */
	private String startDate;

	private String endDate;

	private String inceptMan;

	private String createDate;

	private String createMan;

	private String state;

	private String termType;

	private String tableName;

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

	public String getRestrictNum() {
		return restrictNum;
	}

	public void setRestrictNum(String restrictNum) {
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

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getInceptMan() {
		return inceptMan;
	}

	public void setInceptMan(String inceptMan) {
		this.inceptMan = inceptMan;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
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
}
