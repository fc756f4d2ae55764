/*
 * Holds the fields of one competency-letter record as a Struts ActionForm. It has fifteen private
 * properties, each with a plain getter and setter that store and return the reference unchanged.
 * Eleven are strings and four are java.util.Date values. No validation, reset or derived logic is
 * present, so whatever a setter receives, including null, is what later readers get back.
 */
package com.brivatix.ywcx.data.t10303.struts.form;

import java.util.Date;

import org.apache.struts.action.ActionForm;

/**
 * Because this extends ActionForm, Struts matches request parameters against the JavaBean property
 * names derived from these getter and setter pairs. Renaming a method therefore changes the
 * property name that pages and request parameters must use.
 */
public class T10303CompetencyInfoForm extends ActionForm {
  /**
   * Every field starts as null and stays null until its setter runs; no defaults are applied
   * anywhere in the class.
   */
  private java.lang.String id;
	
  private java.lang.String attestationType;
	
  private java.lang.String cancelCause;
	
  /**
   * Dates are held as mutable java.util.Date references. A caller that changes a Date object after
   * passing it in also changes what this form returns.
   */
  private java.util.Date cancelDate;
	
  /**
   * The availability end and start dates are independent fields; nothing here ties them together
   * or checks that start comes before end.
   */
  private java.util.Date competencyLetterAvailabilityDateEnd;
	
  private java.util.Date competencyLetterAvailabilityDateStart;
	
  private java.lang.String competencyLetterGradeName;
	
  private java.util.Date competencyLetterIssuingDate;
	
  private java.lang.String competencyLetterIssuingDept;
	
  private java.lang.String competencyLetterName;
	
  private java.lang.String competencyLetterNo;
	
  private java.lang.String competencyLetterStatus;
	
  private java.lang.String dataSource;
	
  /**
   * The property keeps the spelling Regsitration, and the next one keeps Excute. Any code or page
   * bound to them must use these exact accessor names.
   */
  private java.lang.String enterpriseRegsitrationNo;
	
  private java.lang.String excuteCriterionNo;

  public java.lang.String getId() {
    return id;
  }
  
  public void setId(java.lang.String id) {
    this.id = id;
  }
  
  public java.lang.String getAttestationType() {
    return attestationType;
  }
  
  public void setAttestationType(java.lang.String attestationType) {
    this.attestationType = attestationType;
  }
  
  public java.lang.String getCancelCause() {
    return cancelCause;
  }
  
  public void setCancelCause(java.lang.String cancelCause) {
    this.cancelCause = cancelCause;
  }
  
  public java.util.Date getCancelDate() {
    return cancelDate;
  }
  
  public void setCancelDate(java.util.Date cancelDate) {
    this.cancelDate = cancelDate;
  }
  
  public java.util.Date getCompetencyLetterAvailabilityDateEnd() {
    return competencyLetterAvailabilityDateEnd;
  }
  
  public void setCompetencyLetterAvailabilityDateEnd(Date competencyLetterAvailabilityDateEnd) {
    this.competencyLetterAvailabilityDateEnd = competencyLetterAvailabilityDateEnd;
  }
  
  public java.util.Date getCompetencyLetterAvailabilityDateStart() {
    return competencyLetterAvailabilityDateStart;
  }
  
  public void setCompetencyLetterAvailabilityDateStart(Date competencyLetterAvailabilityDateStart) {
    this.competencyLetterAvailabilityDateStart = competencyLetterAvailabilityDateStart;
  }
  
  public java.lang.String getCompetencyLetterGradeName() {
    return competencyLetterGradeName;
  }
  
  public void setCompetencyLetterGradeName(java.lang.String competencyLetterGradeName) {
    this.competencyLetterGradeName = competencyLetterGradeName;
  }
  
  public java.util.Date getCompetencyLetterIssuingDate() {
    return competencyLetterIssuingDate;
  }
  
  public void setCompetencyLetterIssuingDate(Date competencyLetterIssuingDate) {
    this.competencyLetterIssuingDate = competencyLetterIssuingDate;
  }
  
  public java.lang.String getCompetencyLetterIssuingDept() {
    return competencyLetterIssuingDept;
  }
  
  public void setCompetencyLetterIssuingDept(java.lang.String competencyLetterIssuingDept) {
    this.competencyLetterIssuingDept = competencyLetterIssuingDept;
  }
  
  public java.lang.String getCompetencyLetterName() {
    return competencyLetterName;
  }
  
  public void setCompetencyLetterName(java.lang.String competencyLetterName) {
    this.competencyLetterName = competencyLetterName;
  }
  
  public java.lang.String getCompetencyLetterNo() {
    return competencyLetterNo;
  }
  
  public void setCompetencyLetterNo(java.lang.String competencyLetterNo) {
    this.competencyLetterNo = competencyLetterNo;
  }
  
  public java.lang.String getCompetencyLetterStatus() {
    return competencyLetterStatus;
  }
  
  public void setCompetencyLetterStatus(java.lang.String competencyLetterStatus) {
    this.competencyLetterStatus = competencyLetterStatus;
  }
  
  public java.lang.String getDataSource() {
    return dataSource;
  }
  
  public void setDataSource(java.lang.String dataSource) {
    this.dataSource = dataSource;
  }
  
  public java.lang.String getEnterpriseRegsitrationNo() {
    return enterpriseRegsitrationNo;
  }
  
  public void setEnterpriseRegsitrationNo(java.lang.String enterpriseRegsitrationNo) {
    this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
  }
  
  public java.lang.String getExcuteCriterionNo() {
    return excuteCriterionNo;
  }
  
  public void setExcuteCriterionNo(java.lang.String excuteCriterionNo) {
    this.excuteCriterionNo = excuteCriterionNo;
  }

}
