/*
 * Holds one credit-archive tracking record: a string key, names, audit times, the dates of the
 * tracked period, a state, and the departments and persons who created or last edited it.
 * Instances are Serializable beans. The tracking service reads them by HQL on this class name and
 * writes them back with saveOrUpdate.
 */
package com.brivatix.archivesTracks.model;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Xg0101Creditbase implements Serializable {
	
	// Fields
	 
	
	private String xg0101Id;//主键
     private String attentionName;//关注名称
     private String archivesName;//设置模版(档案设置表主键)
     /**
      * createTime and editTime are the two dates pageInitAction filters on, with whole yyyy-MM-dd
      * bounds.
      */
     private Date createTime;//创建时间
     private Date editTime;//修改时间
     private Date startTime;//开始时间
     private Date endTime;//结束时间
     /**
      * archivesType is matched by equality in pageInitAction, and it is copied from the request
      * type when a blank record is built.
      */
     private String archivesType;//档案分类
     private String state;//状态(0:使用状态,1:未使用状态)
     private String createDeptId;//创建部门
     private String createPersonId;//创建人员
     private String editDeptId;//修改部门
     private String editPersonId;//修改人员
     private String erpIndexId;//系统索引id
     private String departmentId;//关注部门(信用档案)
     private String individualId;//关注个人(信用档案)


	// Constructors

	public Xg0101Creditbase(String xg0101Id, String attentionName, String archivesName, Date createTime, Date editTime,
			Date startTime, Date endTime, String archivesType, String state, String createDeptId,
			String createPersonId, String editDeptId, String editPersonId, String erpIndexId) {
		// The full constructor leaves departmentId and individualId unset, so both stay null until
		// their setters are called.
		this.xg0101Id = xg0101Id;
		this.attentionName = attentionName;
		this.archivesName = archivesName;
		this.createTime = createTime;
		this.editTime = editTime;
		this.startTime = startTime;
		this.endTime = endTime;
		this.archivesType = archivesType;
		this.state = state;
		this.createDeptId = createDeptId;
		this.createPersonId = createPersonId;
		this.editDeptId = editDeptId;
		this.editPersonId = editPersonId;
		this.erpIndexId = erpIndexId;
	}

	/** default constructor */
	public Xg0101Creditbase() {
	}

	 
	/**
	 * Key-only constructor; every other field stays null, as with the no-argument constructor.
	 */
	public Xg0101Creditbase(String xg0101Id) {
		this.xg0101Id = xg0101Id;
	}

	// Property accessors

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

	public String getArchivesType() {
		return archivesType;
	}

	public void setArchivesType(String archivesType) {
		this.archivesType = archivesType;
	}

	/**
	 * newArchivesTrackInit gives new records state 1, and editState overwrites this with whatever
	 * the request sends.
	 */
	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getCreateDeptId() {
		return createDeptId;
	}

	public void setCreateDeptId(String createDeptId) {
		this.createDeptId = createDeptId;
	}

	public String getCreatePersonId() {
		return createPersonId;
	}

	public void setCreatePersonId(String createPersonId) {
		this.createPersonId = createPersonId;
	}

	public String getEditDeptId() {
		return editDeptId;
	}

	public void setEditDeptId(String editDeptId) {
		this.editDeptId = editDeptId;
	}

	public String getEditPersonId() {
		return editPersonId;
	}

	public void setEditPersonId(String editPersonId) {
		this.editPersonId = editPersonId;
	}

	public String getErpIndexId() {
		return erpIndexId;
	}

	public void setErpIndexId(String erpIndexId) {
		this.erpIndexId = erpIndexId;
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

	 
	/**
	 * Prints only the key. For example, a record with key k1 renders as its class name and
	 * identity hash followed by [xg0101Id=k1], so logs show no other field.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("xg0101Id", getXg0101Id())
				.toString();
	}


		
	

}
