/*
 * Carries one submitted record between a Struts request and the code that handles it. It holds
 * four text properties, and every other property is a decimal amount; each one is reached only
 * through a public get/set pair. Struts fills the form by calling the setters whose property names
 * match request parameters, and actions or pages read the values back through the getters. Nothing
 * here validates, converts or resets a value.
 */
package com.brivatix.ywcx.data.t10503.struts.form;

public class T10503EnterpriseyearSimplenotyfyForm extends org.apache.struts.action.ActionForm {

   private String id;
   /**
    * Amounts are held as BigDecimal, so each setter stores exactly the value the populating code
    * converted, and a field that was never submitted stays null rather than zero.
    */
   private java.math.BigDecimal assetAmount;
   private java.math.BigDecimal businessMoney;
   private String dataSource;
   private java.math.BigDecimal debtAmount;
   /**
    * The property is spelled enterpriseRegsitrationNo, and request parameters or page tags must
    * use that exact spelling or the value is never set.
    */
   private String enterpriseRegsitrationNo;
   private java.math.BigDecimal factCollectionMoney;
   private java.math.BigDecimal lossAmount;
   private String lossCause;
   private java.math.BigDecimal payForTaxFinishGain;
   private java.math.BigDecimal production;
   private java.math.BigDecimal pureAssetAmount;
   /**
    * Unlike the amount fields, totalOfYear is kept as a String, so no numeric conversion happens
    * for it.
    */
   private String totalOfYear;

    
	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public java.math.BigDecimal getAssetAmount() {
		return assetAmount;
	}
	
	public void setAssetAmount(java.math.BigDecimal assetAmount) {
		this.assetAmount = assetAmount;
	}
	
	public java.math.BigDecimal getBusinessMoney() {
		return businessMoney;
	}
	
	public void setBusinessMoney(java.math.BigDecimal businessMoney) {
		this.businessMoney = businessMoney;
	}
	
	public String getDataSource() {
		return dataSource;
	}
	
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}
	
	public java.math.BigDecimal getDebtAmount() {
		return debtAmount;
	}
	
	public void setDebtAmount(java.math.BigDecimal debtAmount) {
		this.debtAmount = debtAmount;
	}
	
	public String getEnterpriseRegsitrationNo() {
		return enterpriseRegsitrationNo;
	}
	
	public void setEnterpriseRegsitrationNo(String enterpriseRegsitrationNo) {
		this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
	}
	
	public java.math.BigDecimal getFactCollectionMoney() {
		return factCollectionMoney;
	}
	
	public void setFactCollectionMoney(java.math.BigDecimal factCollectionMoney) {
		this.factCollectionMoney = factCollectionMoney;
	}
	
	public java.math.BigDecimal getLossAmount() {
		return lossAmount;
	}
	
	public void setLossAmount(java.math.BigDecimal lossAmount) {
		this.lossAmount = lossAmount;
	}
	
	public String getLossCause() {
		return lossCause;
	}
	
	public void setLossCause(String lossCause) {
		this.lossCause = lossCause;
	}
	
	public java.math.BigDecimal getPayForTaxFinishGain() {
		return payForTaxFinishGain;
	}
	
	public void setPayForTaxFinishGain(java.math.BigDecimal payForTaxFinishGain) {
		this.payForTaxFinishGain = payForTaxFinishGain;
	}
	
	public java.math.BigDecimal getProduction() {
		return production;
	}
	
	public void setProduction(java.math.BigDecimal production) {
		this.production = production;
	}
	
	public java.math.BigDecimal getPureAssetAmount() {
		return pureAssetAmount;
	}
	
	public void setPureAssetAmount(java.math.BigDecimal pureAssetAmount) {
		this.pureAssetAmount = pureAssetAmount;
	}
	
	public String getTotalOfYear() {
		return totalOfYear;
	}
	
	/**
	 * Stores the text as given, including null or an empty string.
	 */
	public void setTotalOfYear(String totalOfYear) {
		this.totalOfYear = totalOfYear;
	}
	
 
}
