/*
 * Struts form that holds one data usage statistic as request text: who acted, for which resource,
 * how, when and with what result. Struts fills each property by its name from the request
 * parameters, and every getter returns the stored field unchanged. Nothing here parses or
 * validates the values.
 */
package com.brivatix.ywcx.log.statistic.struts.form;

import org.apache.struts.action.ActionForm;

/**
 * 数据使用情况统计表单
 */
public class DataUsageStatisticForm extends ActionForm {

	/**
	 * Key of the statistic record, kept as text like every other property of this form.
	 */
	private String id;
	private String userId;
	private String userName;
	private String departmentId;
	private String departmentName;
	private String resourceId;
	private String resourceType;
	private String usageMethod;
	private String operateDesc;
	/**
	 * The date as submitted. This form imposes no format, so an empty or malformed value reaches
	 * the caller as it is.
	 */
	private String operateDate;
	/**
	 * Flag kept as raw text. The form does not check which values are allowed.
	 */
	private String successFlag;
	/**
	 * byteCount, fieldNum and charge are numeric quantities held as strings. Anyone who needs
	 * numbers must parse them and handle empty or non-numeric input.
	 */
	private String byteCount;
	private String fieldNum;
	private String charge;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getResourceId() {
		return resourceId;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	public String getResourceType() {
		return resourceType;
	}

	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	public String getUsageMethod() {
		return usageMethod;
	}

	public void setUsageMethod(String usageMethod) {
		this.usageMethod = usageMethod;
	}

	public String getOperateDesc() {
		return operateDesc;
	}

	public void setOperateDesc(String operateDesc) {
		this.operateDesc = operateDesc;
	}

	public String getOperateDate() {
		return operateDate;
	}

	public void setOperateDate(String operateDate) {
		this.operateDate = operateDate;
	}

	public String getSuccessFlag() {
		return successFlag;
	}

	public void setSuccessFlag(String successFlag) {
		this.successFlag = successFlag;
	}

	public String getByteCount() {
		return byteCount;
	}

	public void setByteCount(String byteCount) {
		this.byteCount = byteCount;
	}

	public String getFieldNum() {
		return fieldNum;
	}

	public void setFieldNum(String fieldNum) {
		this.fieldNum = fieldNum;
	}

	public String getCharge() {
		return charge;
	}

	public void setCharge(String charge) {
		this.charge = charge;
	}
}
