/*
 * Struts form bean that holds one T10502MonthRatepainginfo record's fields as plain JavaBean
 * properties. The action reads it in add, update, delete and load. DtoBoTransfer copies it onto a
 * new entity before an insert or update, and refills it from a loaded entity, while delete and
 * load read only id.
 */
package com.brivatix.ywcx.data.t10502.struts.form;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.struts.action.ActionForm;

public class T10502MonthRatepainginfoForm extends ActionForm {
	/**
	 * Primary key; the only property delete and load read. In add it never becomes the key,
	 * because the action overwrites the entity's id after copying.
	 */
	private String id;

	private String dataSource;

	private String enterpriseRegsitrationNo;

	/**
	 * factCollectionTax and shouldPayForTax are BigDecimal and payForDate is a Date; all other
	 * properties are Strings.
	 */
	private BigDecimal factCollectionTax;

	private String isDeclareByThisMonth;

	private String isFullPayFor;

	private Date payForDate;

	private BigDecimal shouldPayForTax;

	private String taxDirectory;

	/**
	 * taxOfMonth is kept as a String, not a Date, unlike payForDate.
	 */
	private String taxOfMonth;

	private String taxType;

	private String taxationNoteDept;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public BigDecimal getFactCollectionTax() {
		return factCollectionTax;
	}

	public void setFactCollectionTax(BigDecimal factCollectionTax) {
		this.factCollectionTax = factCollectionTax;
	}

	public String getIsDeclareByThisMonth() {
		return isDeclareByThisMonth;
	}

	public void setIsDeclareByThisMonth(String isDeclareByThisMonth) {
		this.isDeclareByThisMonth = isDeclareByThisMonth;
	}

	public String getIsFullPayFor() {
		return isFullPayFor;
	}

	public void setIsFullPayFor(String isFullPayFor) {
		this.isFullPayFor = isFullPayFor;
	}

	public Date getPayForDate() {
		return payForDate;
	}

	public void setPayForDate(Date payForDate) {
		this.payForDate = payForDate;
	}

	public BigDecimal getShouldPayForTax() {
		return shouldPayForTax;
	}

	public void setShouldPayForTax(BigDecimal shouldPayForTax) {
		this.shouldPayForTax = shouldPayForTax;
	}

	public String getTaxDirectory() {
		return taxDirectory;
	}

	public void setTaxDirectory(String taxDirectory) {
		this.taxDirectory = taxDirectory;
	}

	public String getTaxOfMonth() {
		return taxOfMonth;
	}

	public void setTaxOfMonth(String taxOfMonth) {
		this.taxOfMonth = taxOfMonth;
	}

	public String getTaxType() {
		return taxType;
	}

	public void setTaxType(String taxType) {
		this.taxType = taxType;
	}

	public String getTaxationNoteDept() {
		return taxationNoteDept;
	}

	public void setTaxationNoteDept(String taxationNoteDept) {
		this.taxationNoteDept = taxationNoteDept;
	}


}
