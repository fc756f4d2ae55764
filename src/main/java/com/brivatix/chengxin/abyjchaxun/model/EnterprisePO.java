/*
 * Carries nine values of one enterprise record between layers through plain getters and setters
 * that store and return them unchanged, with no validation, defaults or derived fields.
 */
package com.brivatix.chengxin.abyjchaxun.model;

import java.util.Date;

public class EnterprisePO {
	private String registeredCode;
	private String enterpriseName;
	private String warnContent;
	/**
	 * The Date is stored and returned by reference, so a caller who mutates the object from
	 * getCreateDate changes this record too.
	 */
	private Date createDate;
	private String ouName;
	private String warnType;
	private String legalRepresentative;
	private String operationPlace;
	/**
	 * enterpriseId is held as a String like every other field, and nothing in this class links it
	 * to registeredCode.
	 */
	private String enterpriseId;
	public String getRegisteredCode() {
		return registeredCode;
	}
	public void setRegisteredCode(String registeredCode) {
		this.registeredCode = registeredCode;
	}
	public String getEnterpriseName() {
		return enterpriseName;
	}
	public void setEnterpriseName(String enterpriseName) {
		this.enterpriseName = enterpriseName;
	}
	public String getWarnContent() {
		return warnContent;
	}
	public void setWarnContent(String warnContent) {
		this.warnContent = warnContent;
	}
	public Date getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public String getOuName() {
		return ouName;
	}
	public void setOuName(String ouName) {
		this.ouName = ouName;
	}
	public String getWarnType() {
		return warnType;
	}
	public void setWarnType(String warnType) {
		this.warnType = warnType;
	}
	public String getLegalRepresentative() {
		return legalRepresentative;
	}
	public void setLegalRepresentative(String legalRepresentative) {
		this.legalRepresentative = legalRepresentative;
	}
	public String getOperationPlace() {
		return operationPlace;
	}
	public void setOperationPlace(String operationPlace) {
		this.operationPlace = operationPlace;
	}
	public String getEnterpriseId() {
		return enterpriseId;
	}
	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}
	
	
}
