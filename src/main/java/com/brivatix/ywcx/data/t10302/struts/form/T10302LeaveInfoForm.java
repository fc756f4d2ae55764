/*
 * Holds one permit record from a web form for a Struts 1 action, mixing String properties with
 * four java.util.Date ones: cancelDate and the permit's issuing, availability start and
 * availability end dates. Struts fills each property through the setter that matches a request
 * parameter name. ActionForm's default reset and validate apply, so no date order or range is
 * checked here.
 */
package com.brivatix.ywcx.data.t10302.struts.form;

import java.util.Date;

import org.apache.struts.action.ActionForm;

public class T10302LeaveInfoForm extends ActionForm {

	private String id;
	private String cancelCause;
	private Date cancelDate;
	private String dataSource;
	/**
	 * enterpriseRegsitrationNo keeps the same spelling as on T10208EnterpriseRelationinfoForm, so
	 * one request parameter name serves both forms.
	 */
	private String enterpriseRegsitrationNo;
	/**
	 * permitAvailabilityDateEnd is not compared with permitAvailabilityDateStart, so an end before
	 * the start is stored as given.
	 */
	private Date permitAvailabilityDateEnd;
	private Date permitAvailabilityDateStart;
	private Date permitIssuingDate;
	private String permitIssuingDept;
	/**
	 * The property is spelled permitItmes, so pages and callers must use that exact name.
	 */
	private String permitItmes;
	private String permitName;
	private String permitNo;
	private String permitStatus;
	private String productName;
	private String spec;


	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getCancelCause() {
		return cancelCause;
	}
	public void setCancelCause(String cancelCause) {
		this.cancelCause = cancelCause;
	}
	public Date getCancelDate() {
		// Date getters hand out the stored object itself, so a caller that changes the returned
		// Date changes this form's value too; the Date setters likewise keep the caller's object.
		return cancelDate;
	}
	public void setCancelDate(Date cancelDate) {
		this.cancelDate = cancelDate;
	}
	public String getDataSource() {
		return dataSource;
	}
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}
	public String getEnterpriseRegsitrationNo() {
		return enterpriseRegsitrationNo;
	}
	public void setEnterpriseRegsitrationNo(String enterpriseRegsitrationNo) {
		this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
	}
	public Date getPermitAvailabilityDateEnd() {
		return permitAvailabilityDateEnd;
	}
	public void setPermitAvailabilityDateEnd(Date permitAvailabilityDateEnd) {
		this.permitAvailabilityDateEnd = permitAvailabilityDateEnd;
	}
	public Date getPermitAvailabilityDateStart() {
		return permitAvailabilityDateStart;
	}
	public void setPermitAvailabilityDateStart(Date permitAvailabilityDateStart) {
		this.permitAvailabilityDateStart = permitAvailabilityDateStart;
	}
	public Date getPermitIssuingDate() {
		return permitIssuingDate;
	}
	public void setPermitIssuingDate(Date permitIssuingDate) {
		this.permitIssuingDate = permitIssuingDate;
	}
	public String getPermitIssuingDept() {
		return permitIssuingDept;
	}
	public void setPermitIssuingDept(String permitIssuingDept) {
		this.permitIssuingDept = permitIssuingDept;
	}
	public String getPermitItmes() {
		return permitItmes;
	}
	public void setPermitItmes(String permitItmes) {
		this.permitItmes = permitItmes;
	}
	public String getPermitName() {
		return permitName;
	}
	public void setPermitName(String permitName) {
		this.permitName = permitName;
	}
	public String getPermitNo() {
		return permitNo;
	}
	public void setPermitNo(String permitNo) {
		this.permitNo = permitNo;
	}
	public String getPermitStatus() {
		return permitStatus;
	}
	public void setPermitStatus(String permitStatus) {
		this.permitStatus = permitStatus;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public String getSpec() {
		return spec;
	}
	public void setSpec(String spec) {
		this.spec = spec;
	}
}
