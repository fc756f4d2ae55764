/*
 * Carries one default-tax notice record between a Struts page and action code as an ActionForm,
 * made of private fields that are each read and written through a matching getter and setter.
 * Struts fills the form through the setters from request data, and the action reads the values
 * back through the getters. No setter validates, trims or converts its value, so nulls and empty
 * strings pass through as given.
 */
package com.brivatix.ywcx.data.t10404.struts.form;

import org.apache.struts.action.ActionForm;

/**
 * Form bean for a Struts application.  Users may access these fields on this form:
 * <ul>
 * <li>enterpriseRegsitrationNo
 * <li>ratepayingStatus
 * <li>defaultTaxType
 * <li>defaultTaxPeriod
 * <li>defaultTaxAmount
 * <li>dateOfPayingOwedTax
 * <li>sumOfOwedTaxLateFee
 * <li>startingDateOfOwedTaxLateFee
 * <li>dateOfPayingTheTaxLateFee
 * <li>taxationDepartment
 * <li>dataSource
 * </ul>
 * @see org.apache.struts.action.ActionForm
 */
public class T10404DefaulttaxAfficheinfoForm extends ActionForm {

	/**
	 * Record identifier. Unlike the other fields it has no property comment and is missing from
	 * the Javadoc list above, though it has its own getter and setter.
	 */
	private String id;
	/** enterpriseRegsitrationNo property */
	private String enterpriseRegsitrationNo;

	/** ratepayingStatus property */
	private String ratepayingStatus;

	/** defaultTaxType property */
	private String defaultTaxType;

	/** defaultTaxPeriod property */
	private java.util.Date defaultTaxPeriod;

	/** defaultTaxAmount property */
	private java.math.BigDecimal defaultTaxAmount;

	/** dateOfPayingOwedTax property */
	private java.util.Date dateOfPayingOwedTax;

	/** sumOfOwedTaxLateFee property */
	private java.math.BigDecimal sumOfOwedTaxLateFee;

	/** startingDateOfOwedTaxLateFee property */
	private java.util.Date startingDateOfOwedTaxLateFee;

	/** dateOfPayingTheTaxLateFee property */
	private java.util.Date dateOfPayingTheTaxLateFee;

	/** taxationDepartment property */
	private String taxationDepartment;

	/** dataSource property */
	private String dataSource;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * The property name follows the field spelling exactly, so a form field or request parameter
	 * must be named enterpriseRegsitrationNo to reach this setter.
	 */
	public String getEnterpriseRegsitrationNo() {
		return this.enterpriseRegsitrationNo;
	}

	public void setEnterpriseRegsitrationNo(String enterpriseRegsitrationNo) {
		this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
	}

	public String getRatepayingStatus() {
		return this.ratepayingStatus;
	}

	public void setRatepayingStatus(String ratepayingStatus) {
		this.ratepayingStatus = ratepayingStatus;
	}

	public String getDefaultTaxType() {
		return this.defaultTaxType;
	}

	public void setDefaultTaxType(String defaultTaxType) {
		this.defaultTaxType = defaultTaxType;
	}

	public java.util.Date getDefaultTaxPeriod() {
		return this.defaultTaxPeriod;
	}

	/**
	 * Keeps the caller's Date object itself rather than a copy, so later changes to that object
	 * show up here. The other Date setters and getters share the reference in the same way.
	 */
	public void setDefaultTaxPeriod(java.util.Date defaultTaxPeriod) {
		this.defaultTaxPeriod = defaultTaxPeriod;
	}

	public java.math.BigDecimal getDefaultTaxAmount() {
		return this.defaultTaxAmount;
	}

	/**
	 * BigDecimal values are immutable, so sharing the reference carries no such effect for the
	 * amount fields.
	 */
	public void setDefaultTaxAmount(java.math.BigDecimal defaultTaxAmount) {
		this.defaultTaxAmount = defaultTaxAmount;
	}

	public java.util.Date getDateOfPayingOwedTax() {
		return this.dateOfPayingOwedTax;
	}

	public void setDateOfPayingOwedTax(java.util.Date dateOfPayingOwedTax) {
		this.dateOfPayingOwedTax = dateOfPayingOwedTax;
	}

	public java.math.BigDecimal getSumOfOwedTaxLateFee() {
		return this.sumOfOwedTaxLateFee;
	}

	public void setSumOfOwedTaxLateFee(java.math.BigDecimal sumOfOwedTaxLateFee) {
		this.sumOfOwedTaxLateFee = sumOfOwedTaxLateFee;
	}

	public java.util.Date getStartingDateOfOwedTaxLateFee() {
		return this.startingDateOfOwedTaxLateFee;
	}

	public void setStartingDateOfOwedTaxLateFee(java.util.Date startingDateOfOwedTaxLateFee) {
		this.startingDateOfOwedTaxLateFee = startingDateOfOwedTaxLateFee;
	}

	public java.util.Date getDateOfPayingTheTaxLateFee() {
		return this.dateOfPayingTheTaxLateFee;
	}

	public void setDateOfPayingTheTaxLateFee(java.util.Date dateOfPayingTheTaxLateFee) {
		this.dateOfPayingTheTaxLateFee = dateOfPayingTheTaxLateFee;
	}

	public String getTaxationDepartment() {
		return this.taxationDepartment;
	}

	public void setTaxationDepartment(String taxationDepartment) {
		this.taxationDepartment = taxationDepartment;
	}

	public String getDataSource() {
		return this.dataSource;
	}

	/**
	 * Last property. The class overrides neither reset nor validate, so values stay as Struts or
	 * the caller last set them.
	 */
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}
}
