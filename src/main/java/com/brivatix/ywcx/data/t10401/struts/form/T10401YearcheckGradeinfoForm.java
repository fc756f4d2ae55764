/*
 * Struts form bean that carries one yearly check record between request and action as plain
 * properties: a String id, a Date check date, and String source, registration number, department,
 * items and result. It has only getters and setters, with no validation or reset logic.
 */
package com.brivatix.ywcx.data.t10401.struts.form;

import java.util.Date;

import org.apache.struts.action.ActionForm;

public class T10401YearcheckGradeinfoForm extends ActionForm {

	private String id; // 主键	
	/**
	 * The only non-String field, so any code that copies request text into this form has to turn
	 * it into a java.util.Date first.
	 */
	private Date annualCheckDate; // 年检日期	
	private String dataSource; // 数据来源	
	private String enterpriseRegsitrationNo; // 企业注册号	
	private String yearCheckDept; // 年检部门	
	private String yearCheckItems; // 年检项目	
	private String yearCheckResult; // 年检结果	
	
	public String getId() {
		return id;
	} 
	
	public void setId(String id) {
		this.id = id;
	}
	
	public Date getAnnualCheckDate() {
		return this.annualCheckDate;
	} 
	
	public void setAnnualCheckDate(Date annualCheckDate) {
		this.annualCheckDate = annualCheckDate;
	}
	
	public String getDataSource() {
		return this.dataSource;
	} 
	
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}
	
	public String getEnterpriseRegsitrationNo() {
		return this.enterpriseRegsitrationNo;
	} 
	
	public void setEnterpriseRegsitrationNo(String enterpriseRegsitrationNo) {
		this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
	}
	
	public String getYearCheckDept() {
		return this.yearCheckDept;
	} 
	
	public void setYearCheckDept(String yearCheckDept) {
		this.yearCheckDept = yearCheckDept;
	}
	
	public String getYearCheckItems() {
		return this.yearCheckItems;
	} 
	
	public void setYearCheckItems(String yearCheckItems) {
		this.yearCheckItems = yearCheckItems;
	}
	
	public String getYearCheckResult() {
		return this.yearCheckResult;
	} 
	
	public void setYearCheckResult(String yearCheckResult) {
		this.yearCheckResult = yearCheckResult;
	}
	
	
}
