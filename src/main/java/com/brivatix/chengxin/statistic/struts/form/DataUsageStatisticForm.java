/*
 * Carries one data-usage record between a Struts page and its actions: who used which resource,
 * how and when, whether it succeeded, and the byte count, field count and charge. Struts fills the
 * properties by request parameter name through the setters. The numeric fields are wrapper types,
 * so they start as null.
 */
package com.brivatix.chengxin.statistic.struts.form;

import java.util.Date;

import org.apache.struts.action.ActionForm;

/**
 * 数据使用情况统计的表单
 */
public class DataUsageStatisticForm extends ActionForm {

	private String id; // 主键
	private String userId; // 用户编号
	private String userName; // 用户姓名
	private String departmentId; // 部门编号
	private String departmentName; // 部门名称
	private String resourceId; // 资源(操作名称)
	/**
	 * Resource type, usage method and success flag are Short codes; nothing here limits them to
	 * known values.
	 */
	private Short resourceType; // 资源类型
	private Short usageMethod; // 使用方式
	private String operateDesc; // 操作内容
	private Date operateDate; // 操作日期
	private Short successFlag; // 成功标志
	/**
	 * Byte and field counts are Integers, so totals above 2147483647 cannot be held.
	 */
	private Integer byteCount; // 字节数
	private Integer fieldNum; // 字段数
	/**
	 * Charge is a Float, so amounts are held in binary floating point, and a value such as 0.1 is
	 * not stored exactly.
	 */
	private Float charge; // 费用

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

	public Short getResourceType() {
		return resourceType;
	}

	public void setResourceType(Short resourceType) {
		this.resourceType = resourceType;
	}

	public Short getUsageMethod() {
		return usageMethod;
	}

	public void setUsageMethod(Short usageMethod) {
		this.usageMethod = usageMethod;
	}

	public String getOperateDesc() {
		return operateDesc;
	}

	public void setOperateDesc(String operateDesc) {
		this.operateDesc = operateDesc;
	}

	public Date getOperateDate() {
		return operateDate;
	}

	public void setOperateDate(Date operateDate) {
		this.operateDate = operateDate;
	}

	public Short getSuccessFlag() {
		return successFlag;
	}

	public void setSuccessFlag(Short successFlag) {
		this.successFlag = successFlag;
	}

	public Integer getByteCount() {
		return byteCount;
	}

	public void setByteCount(Integer byteCount) {
		this.byteCount = byteCount;
	}

	public Integer getFieldNum() {
		return fieldNum;
	}

	public void setFieldNum(Integer fieldNum) {
		this.fieldNum = fieldNum;
	}

	public Float getCharge() {
		return charge;
	}

	public void setCharge(Float charge) {
		this.charge = charge;
	}
}
