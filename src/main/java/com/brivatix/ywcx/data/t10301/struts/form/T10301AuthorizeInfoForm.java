/*
 * A Struts ActionForm that carries eleven authorization-record properties: string identifiers,
 * department, items, number, data source and logout cause, and java.util.Date values for the
 * authorization, availability and logout dates. It overrides neither validate nor reset, so it
 * holds only what the framework or a caller sets through the plain accessors.
 */
package com.brivatix.ywcx.data.t10301.struts.form;

import java.util.Date;

import org.apache.struts.action.ActionForm;

public class T10301AuthorizeInfoForm extends ActionForm {
	
	/**
	 * Held as a plain String; no accessor in this form checks or converts it.
	 */
	private String id;
	/**
	 * Typed as Date, so the form keeps whatever Date object is set and never parses text itself.
	 */
	private Date authoraizeDate;
	private String authoraizeDept;
	private String authoraizeItems;
	private String authoraizeNo;
	/**
	 * The end and start of the availability range are stored separately, and no code here checks
	 * that the start precedes the end or that either is present.
	 */
	private Date availabilityDateEnd;
	private Date availabilityDateStart;
	private String dataSource;
	private String enterpriseRegsitrationNo;
	private String logoutCause;
	private Date logoutDate;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Date getAuthoraizeDate() {
		return authoraizeDate;
	}
	public void setAuthoraizeDate(Date authoraizeDate) {
		this.authoraizeDate = authoraizeDate;
	}
	public String getAuthoraizeDept() {
		return authoraizeDept;
	}
	public void setAuthoraizeDept(String authoraizeDept) {
		this.authoraizeDept = authoraizeDept;
	}
	public String getAuthoraizeItems() {
		return authoraizeItems;
	}
	public void setAuthoraizeItems(String authoraizeItems) {
		this.authoraizeItems = authoraizeItems;
	}
	public String getAuthoraizeNo() {
		return authoraizeNo;
	}
	public void setAuthoraizeNo(String authoraizeNo) {
		this.authoraizeNo = authoraizeNo;
	}
	public Date getAvailabilityDateEnd() {
		return availabilityDateEnd;
	}
	public void setAvailabilityDateEnd(Date availabilityDateEnd) {
		this.availabilityDateEnd = availabilityDateEnd;
	}
	public Date getAvailabilityDateStart() {
		return availabilityDateStart;
	}
	public void setAvailabilityDateStart(Date availabilityDateStart) {
		this.availabilityDateStart = availabilityDateStart;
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
	public String getLogoutCause() {
		return logoutCause;
	}
	public void setLogoutCause(String logoutCause) {
		this.logoutCause = logoutCause;
	}
	public Date getLogoutDate() {
		return logoutDate;
	}
	public void setLogoutDate(Date logoutDate) {
		this.logoutDate = logoutDate;
	}
	
}
