/*
 * Holds one enterprise contact record from a web form for a Struts 1 action, with nine String
 * properties, each filled through its same-named setter; ActionForm's default reset and validate
 * apply, so nothing is cleared or checked here.
 */
package com.brivatix.ywcx.data.t10208.struts.form;

import org.apache.struts.action.ActionForm;

public class T10208EnterpriseRelationinfoForm extends ActionForm {

	private String id;
	private String businessAddress;
	/**
	 * businessAddressPostCode is a String, so leading zeros survive as typed.
	 */
	private String businessAddressPostCode;
	private String dataSource;
	/**
	 * email, telefaxNumber, telephoneNumber and website are kept as raw text with no format check.
	 */
	private String email;
	/**
	 * The property is spelled enterpriseRegsitrationNo, as in T10302LeaveInfoForm, so pages must
	 * use that exact spelling.
	 */
	private String enterpriseRegsitrationNo;
	private String telefaxNumber;
	private String telephoneNumber;
	private String website;


	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getBusinessAddress() {
		return businessAddress;
	}
	public void setBusinessAddress(String businessAddress) {
		this.businessAddress = businessAddress;
	}
	public String getBusinessAddressPostCode() {
		return businessAddressPostCode;
	}
	public void setBusinessAddressPostCode(String businessAddressPostCode) {
		this.businessAddressPostCode = businessAddressPostCode;
	}
	public String getDataSource() {
		return dataSource;
	}
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getEnterpriseRegsitrationNo() {
		return enterpriseRegsitrationNo;
	}
	public void setEnterpriseRegsitrationNo(String enterpriseRegsitrationNo) {
		this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
	}
	public String getTelefaxNumber() {
		return telefaxNumber;
	}
	public void setTelefaxNumber(String telefaxNumber) {
		this.telefaxNumber = telefaxNumber;
	}
	public String getTelephoneNumber() {
		return telephoneNumber;
	}
	public void setTelephoneNumber(String telephoneNumber) {
		this.telephoneNumber = telephoneNumber;
	}
	public String getWebsite() {
		return website;
	}
	public void setWebsite(String website) {
		this.website = website;
	}
}
