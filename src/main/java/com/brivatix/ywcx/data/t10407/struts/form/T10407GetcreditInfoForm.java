/*
 * Holds one credit-recognition record as a Struts form bean, one plain property per field. Struts
 * fills the fields through the setters and pages read them through the getters. No validate or
 * reset override is present, so a field keeps its last value until a setter replaces it. The
 * recognition date is held as a Date, while every other field is a String. Any conversion from
 * request text or checking of values has to happen outside this class.
 */
package com.brivatix.ywcx.data.t10407.struts.form;

import java.util.Date;

import org.apache.struts.action.ActionForm;

/**
 * Every accessor only reads or writes its field. None of them trims, checks or defaults a value,
 * so null and empty strings pass through unchanged.
 */
public class T10407GetcreditInfoForm extends ActionForm {
	private String			id;					//主键ID
	private Date			creditCognizanceDate; //授信认定日期
	private String			creditLetterNo;		//授信认定文号
	private String			creditLevel;		//授信评定等级
	private String			creditResult;		//授信评定结果
	private String			dataSource;			//数据来源
	private String			encouragementCause;	//鼓励服务事由
	private String			enterpriseRegsitrationNo; //企业注册号
	private String			issueDept;			//认定部门 
	
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Date getCreditCognizanceDate() {
		return creditCognizanceDate;
	}
	public void setCreditCognizanceDate(Date creditCognizanceDate) {
		this.creditCognizanceDate = creditCognizanceDate;
	}
	public String getCreditLetterNo() {
		return creditLetterNo;
	}
	public void setCreditLetterNo(String creditLetterNo) {
		this.creditLetterNo = creditLetterNo;
	}
	public String getCreditLevel() {
		return creditLevel;
	}
	public void setCreditLevel(String creditLevel) {
		this.creditLevel = creditLevel;
	}
	public String getCreditResult() {
		return creditResult;
	}
	public void setCreditResult(String creditResult) {
		this.creditResult = creditResult;
	}
	public String getDataSource() {
		return dataSource;
	}
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}
	public String getEncouragementCause() {
		return encouragementCause;
	}
	public void setEncouragementCause(String encouragementCause) {
		this.encouragementCause = encouragementCause;
	}
	public String getEnterpriseRegsitrationNo() {
		return enterpriseRegsitrationNo;
	}
	public void setEnterpriseRegsitrationNo(String enterpriseRegsitrationNo) {
		this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
	}
	public String getIssueDept() {
		return issueDept;
	}
	public void setIssueDept(String issueDept) {
		this.issueDept = issueDept;
	}
}
