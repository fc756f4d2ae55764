/*
 * Carries one rule record from a web form to a Struts 1 action, with each property bound by name
 * through its setter. All eleven properties are Strings, including createDate and valueOrder, so
 * no parsing or range check happens here, and the class keeps ActionForm's default reset and
 * validate.
 */
package com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invconf.struts.form;

import org.apache.struts.action.ActionForm;

/**
 * 指标规则表单
 */
public class T492InvconfForm extends ActionForm {

	private String id;
	private String colName;
	private String colType;
	/**
	 * colInValue and colOutValue are independent properties; the form neither relates one to the
	 * other nor checks either against colType.
	 */
	private String colInValue;
	private String colOutValue;
	private String createDate;
	private String createUser;
	private String prop1;
	private String prop2;
	private String valueOrder;
	/**
	 * enterpriseType shares its name with the property on T491InvdataForm, so the same request
	 * parameter would fill either form.
	 */
	private String enterpriseType;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getColName() {
		return colName;
	}

	public void setColName(String colName) {
		this.colName = colName;
	}

	public String getColType() {
		return colType;
	}

	public void setColType(String colType) {
		this.colType = colType;
	}

	public String getColInValue() {
		return colInValue;
	}

	public void setColInValue(String colInValue) {
		this.colInValue = colInValue;
	}

	public String getColOutValue() {
		return colOutValue;
	}

	public void setColOutValue(String colOutValue) {
		this.colOutValue = colOutValue;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public String getProp1() {
		return prop1;
	}

	public void setProp1(String prop1) {
		this.prop1 = prop1;
	}

	public String getProp2() {
		return prop2;
	}

	public void setProp2(String prop2) {
		this.prop2 = prop2;
	}

	public String getValueOrder() {
		return valueOrder;
	}

	public void setValueOrder(String valueOrder) {
		this.valueOrder = valueOrder;
	}

	public String getEnterpriseType() {
		return enterpriseType;
	}

	public void setEnterpriseType(String enterpriseType) {
		this.enterpriseType = enterpriseType;
	}
}
