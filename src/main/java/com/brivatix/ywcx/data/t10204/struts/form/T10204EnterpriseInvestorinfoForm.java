/*
 * Holds one enterprise investor record as Struts form data, with a String key, text fields and
 * BigDecimal amounts, each exposed through a getter/setter pair. Struts fills it from request
 * parameters by property name. The action copies it into a new entity for add and update, and
 * fills it from the stored entity for load.
 */
package com.brivatix.ywcx.data.t10204.struts.form;

import java.math.BigDecimal;

import org.apache.struts.action.ActionForm;

public class T10204EnterpriseInvestorinfoForm extends ActionForm {

	/**
	 * Record key: add overwrites it with a new UUID, while delete, update and load use it to pick
	 * the stored record.
	 */
	private String id;
    private String bankrollPlaceInfo;
    private String dataSource;
    private String enterprisRegistrationNo;
    /**
     * Numeric values are kept as BigDecimal, so amounts are not rounded the way float or double
     * would round them.
     */
    private BigDecimal investorAmount;
    private String investorCharacter;
    private String investorCurrencyType;
    private BigDecimal investorFactAmount;
    private String investorIdentificationNo;
    private String investorIdentificationType;
    private String investorName;
    private BigDecimal investorProportionnumeric;
    private String investorType;
	/**
	 * Each accessor only reads or writes its field; these property names are the names that
	 * request parameters must use to fill the form.
	 */
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}

	public String getBankrollPlaceInfo() {
		return bankrollPlaceInfo;
	}
	public void setBankrollPlaceInfo(String bankrollPlaceInfo) {
		this.bankrollPlaceInfo = bankrollPlaceInfo;
	}
	public String getDataSource() {
		return dataSource;
	}
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}
	public String getEnterprisRegistrationNo() {
		return enterprisRegistrationNo;
	}
	public void setEnterprisRegistrationNo(String enterprisRegistrationNo) {
		this.enterprisRegistrationNo = enterprisRegistrationNo;
	}
	public BigDecimal getInvestorAmount() {
		return investorAmount;
	}
	public void setInvestorAmount(BigDecimal investorAmount) {
		this.investorAmount = investorAmount;
	}
	public String getInvestorCharacter() {
		return investorCharacter;
	}
	public void setInvestorCharacter(String investorCharacter) {
		this.investorCharacter = investorCharacter;
	}
	public String getInvestorCurrencyType() {
		return investorCurrencyType;
	}
	public void setInvestorCurrencyType(String investorCurrencyType) {
		this.investorCurrencyType = investorCurrencyType;
	}
	public BigDecimal getInvestorFactAmount() {
		return investorFactAmount;
	}
	public void setInvestorFactAmount(BigDecimal investorFactAmount) {
		this.investorFactAmount = investorFactAmount;
	}
	public String getInvestorIdentificationNo() {
		return investorIdentificationNo;
	}
	public void setInvestorIdentificationNo(String investorIdentificationNo) {
		this.investorIdentificationNo = investorIdentificationNo;
	}
	public String getInvestorIdentificationType() {
		return investorIdentificationType;
	}
	public void setInvestorIdentificationType(String investorIdentificationType) {
		this.investorIdentificationType = investorIdentificationType;
	}
	public String getInvestorName() {
		return investorName;
	}
	public void setInvestorName(String investorName) {
		this.investorName = investorName;
	}
	public BigDecimal getInvestorProportionnumeric() {
		return investorProportionnumeric;
	}
	public void setInvestorProportionnumeric(BigDecimal investorProportionnumeric) {
		this.investorProportionnumeric = investorProportionnumeric;
	}
	public String getInvestorType() {
		return investorType;
	}
	public void setInvestorType(String investorType) {
		this.investorType = investorType;
	}

}
