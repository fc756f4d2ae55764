/*
 * Carries one credit archive entry between layers: its Xg0101 id, the attention and archive names,
 * type and state, four times, and the department, individual and enterprise identifiers. Unlike
 * the string-based filter objects, it holds its times as java.util.Date values. It only stores and
 * returns fields and adds nothing to BaseDto's behaviour.
 */
package com.brivatix.archivesscount.dto;

import com.brivatix.chengxin.common.dto.BaseDto;
import java.util.Date;

/**
 * 信用档案(关注库)的传递对象
 */
public class CreditDto extends BaseDto {

	private String xg0101Id;
	private String attentionName;
	private String archivesName;
	private String archivesType;
	private String state;
	/**
	 * Each Date is stored and returned as the caller's own mutable object, so calling setTime on
	 * it later changes what this object reports.
	 */
	private Date createTime;
	private Date editTime;
	/**
	 * startTime and endTime are independent of createTime and editTime; nothing here links them or
	 * puts them in order.
	 */
	private Date startTime;
	private Date endTime;
	/**
	 * departmentId and individualId are plain strings, and nothing checks them against
	 * enterpriseName.
	 */
	private String departmentId;
	private String individualId;
	private String enterpriseName;

	public String getXg0101Id() {
		return xg0101Id;
	}

	public void setXg0101Id(String xg0101Id) {
		this.xg0101Id = xg0101Id;
	}

	public String getAttentionName() {
		return attentionName;
	}

	public void setAttentionName(String attentionName) {
		this.attentionName = attentionName;
	}

	public String getArchivesName() {
		return archivesName;
	}

	public void setArchivesName(String archivesName) {
		this.archivesName = archivesName;
	}

	public String getArchivesType() {
		return archivesType;
	}

	public void setArchivesType(String archivesType) {
		this.archivesType = archivesType;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getEditTime() {
		return editTime;
	}

	public void setEditTime(Date editTime) {
		this.editTime = editTime;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getIndividualId() {
		return individualId;
	}

	public void setIndividualId(String individualId) {
		this.individualId = individualId;
	}

	public String getEnterpriseName() {
		return enterpriseName;
	}

	public void setEnterpriseName(String enterpriseName) {
		this.enterpriseName = enterpriseName;
	}
}
