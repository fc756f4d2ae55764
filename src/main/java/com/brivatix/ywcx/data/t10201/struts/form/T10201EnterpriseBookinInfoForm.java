/*
 * Holds the values of one enterprise booking record as a Struts ActionForm, whose properties
 * Struts fills from request parameters of the same names. The action copies these fields into a
 * T10201EnterpriseBookinInfo entity through DtoBoTransfer for add and update, and copies a loaded
 * entity back into them for the view and edit pages. getId alone selects the record in load and
 * delete. No validate or reset logic is defined, so the object fields start out null.
 */
package com.brivatix.ywcx.data.t10201.struts.form;

public class T10201EnterpriseBookinInfoForm extends org.apache.struts.action.ActionForm 
{
	private String id;
	private String corporationStatus;
	/**
	 * The three date fields are java.util.Date while every other field is a String.
	 */
	private java.util.Date availabilityDateEnd;
	private java.util.Date availabilityDateStart;
	private String enterpriseChineseName;
	private java.util.Date approveDate;
	private String dataSource;
	private String enterpriseNo;
	/**
	 * Kept as a free String; nothing here limits it to a yes or no value.
	 */
	private String haveBusinessCompetenceYesOrNo;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public java.util.Date getApproveDate() {
		return approveDate;
	}
	public void setApproveDate(java.util.Date approveDate) {
		this.approveDate = approveDate;
	}
	public java.util.Date getAvailabilityDateEnd() {
		return availabilityDateEnd;
	}
	public void setAvailabilityDateEnd(java.util.Date availabilityDateEnd) {
		this.availabilityDateEnd = availabilityDateEnd;
	}
	public java.util.Date getAvailabilityDateStart() {
		return availabilityDateStart;
	}
	public void setAvailabilityDateStart(java.util.Date availabilityDateStart) {
		this.availabilityDateStart = availabilityDateStart;
	}
	public String getCorporationStatus() {
		return corporationStatus;
	}
	public void setCorporationStatus(String corporationStatus) {
		this.corporationStatus = corporationStatus;
	}
	public String getDataSource() {
		return dataSource;
	}
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}
	public String getEnterpriseChineseName() {
		return enterpriseChineseName;
	}
	public void setEnterpriseChineseName(String enterpriseChineseName) {
		this.enterpriseChineseName = enterpriseChineseName;
	}
	public String getEnterpriseNo() {
		return enterpriseNo;
	}
	public void setEnterpriseNo(String enterpriseNo) {
		this.enterpriseNo = enterpriseNo;
	}
	public String getHaveBusinessCompetenceYesOrNo() {
		return haveBusinessCompetenceYesOrNo;
	}
	public void setHaveBusinessCompetenceYesOrNo(
			String haveBusinessCompetenceYesOrNo) {
		this.haveBusinessCompetenceYesOrNo = haveBusinessCompetenceYesOrNo;
	}
}
