package com.brivatix.ywcx.data.t10306.struts.form;

import org.apache.struts.action.ActionForm;

/**
 * Struts fills this bean from request parameters by property name, so each setter name fixes which
 * parameter it reads. The action copies it to and from the entity.
 */
public class T10306ManagesystemAttestationinfoForm extends ActionForm{
	/**
	 * Ignored on add, where the action assigns a new key. Delete, update and load all use it to
	 * find the record.
	 */
	private String id;
	private String attestationDeptName;
	/**
	 * Held as java.util.Date, not text, so filling it from a request depends on converting the
	 * posted string to a Date.
	 */
	private java.util.Date attestationLetterAvailabilityDateEnd;
	private java.util.Date attestationLetterAvailabilityDateStart;
	private String attestationLetterCheckInfo;
	private String attestationLetterNo;
	private String dataSource;
	/**
	 * The spelling is used as it stands. Renaming the property changes the request parameter it
	 * binds to.
	 */
	private String enterpriseRegsitrationNo;
	private String manageSystemCriterion;
	private String manageSystemScope;
	private String manageSystemType;
	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @return the attestationDeptName
	 */
	public String getAttestationDeptName() {
		return attestationDeptName;
	}
	/**
	 * @param attestationDeptName the attestationDeptName to set
	 */
	public void setAttestationDeptName(String attestationDeptName) {
		this.attestationDeptName = attestationDeptName;
	}
	/**
	 * @return the attestationLetterAvailabilityDateEnd
	 */
	public java.util.Date getAttestationLetterAvailabilityDateEnd() {
		return attestationLetterAvailabilityDateEnd;
	}
	/**
	 * @param attestationLetterAvailabilityDateEnd the attestationLetterAvailabilityDateEnd to set
	 */
	public void setAttestationLetterAvailabilityDateEnd(
			java.util.Date attestationLetterAvailabilityDateEnd) {
		this.attestationLetterAvailabilityDateEnd = attestationLetterAvailabilityDateEnd;
	}
	/**
	 * @return the attestationLetterAvailabilityDateStart
	 */
	public java.util.Date getAttestationLetterAvailabilityDateStart() {
		return attestationLetterAvailabilityDateStart;
	}
	/**
	 * @param attestationLetterAvailabilityDateStart the attestationLetterAvailabilityDateStart to set
	 */
	public void setAttestationLetterAvailabilityDateStart(
			java.util.Date attestationLetterAvailabilityDateStart) {
		this.attestationLetterAvailabilityDateStart = attestationLetterAvailabilityDateStart;
	}
	/**
	 * @return the attestationLetterCheckInfo
	 */
	public String getAttestationLetterCheckInfo() {
		return attestationLetterCheckInfo;
	}
	/**
	 * @param attestationLetterCheckInfo the attestationLetterCheckInfo to set
	 */
	public void setAttestationLetterCheckInfo(String attestationLetterCheckInfo) {
		this.attestationLetterCheckInfo = attestationLetterCheckInfo;
	}
	/**
	 * @return the attestationLetterNo
	 */
	public String getAttestationLetterNo() {
		return attestationLetterNo;
	}
	/**
	 * @param attestationLetterNo the attestationLetterNo to set
	 */
	public void setAttestationLetterNo(String attestationLetterNo) {
		this.attestationLetterNo = attestationLetterNo;
	}
	/**
	 * @return the dataSource
	 */
	public String getDataSource() {
		return dataSource;
	}
	/**
	 * @param dataSource the dataSource to set
	 */
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}
	/**
	 * @return the enterpriseRegsitrationNo
	 */
	public String getEnterpriseRegsitrationNo() {
		return enterpriseRegsitrationNo;
	}
	/**
	 * @param enterpriseRegsitrationNo the enterpriseRegsitrationNo to set
	 */
	public void setEnterpriseRegsitrationNo(String enterpriseRegsitrationNo) {
		this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
	}
	/**
	 * @return the manageSystemCriterion
	 */
	public String getManageSystemCriterion() {
		return manageSystemCriterion;
	}
	/**
	 * @param manageSystemCriterion the manageSystemCriterion to set
	 */
	public void setManageSystemCriterion(String manageSystemCriterion) {
		this.manageSystemCriterion = manageSystemCriterion;
	}
	/**
	 * @return the manageSystemScope
	 */
	public String getManageSystemScope() {
		return manageSystemScope;
	}
	/**
	 * @param manageSystemScope the manageSystemScope to set
	 */
	public void setManageSystemScope(String manageSystemScope) {
		this.manageSystemScope = manageSystemScope;
	}
	/**
	 * @return the manageSystemType
	 */
	public String getManageSystemType() {
		return manageSystemType;
	}
	/**
	 * @param manageSystemType the manageSystemType to set
	 */
	public void setManageSystemType(String manageSystemType) {
		this.manageSystemType = manageSystemType;
	}
	
}
