/*
 * Holds one duplicate-enterprise record from a web form for a Struts 1 action, with thirteen
 * String properties, each filled through its same-named setter. Four names, registeredCode,
 * chineseName, beforeCode and dataState, match properties of T0101EnterpriseBaseForm, so a request
 * parameter with one of those names fills whichever form the action uses. ActionForm's default
 * reset and validate apply.
 */
package com.brivatix.ywcx.data.newbusiness.xxbh.struts.form;

import org.apache.struts.action.ActionForm;

/**
 * 重复户表单
 */
public class T620XxhbForm extends ActionForm {

	private String id;
	/**
	 * enterpriseId is a separate property from id; the form neither fills one from the other nor
	 * checks that they differ.
	 */
	private String enterpriseId;
	private String registeredCode;
	private String chineseName;
	private String beforeCode;
	private String legalRepresentative;
	private String enterpriseScope;
	private String organizationCode;
	/**
	 * mark is free text here; no set of allowed values is enforced.
	 */
	private String mark;
	/**
	 * prop1 to prop3 carry no meaning stated in this class; pages and callers reach them only by
	 * these exact names.
	 */
	private String prop1;
	private String prop2;
	private String prop3;
	private String dataState;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getEnterpriseId() {
		return enterpriseId;
	}

	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	public String getRegisteredCode() {
		return registeredCode;
	}

	public void setRegisteredCode(String registeredCode) {
		this.registeredCode = registeredCode;
	}

	public String getChineseName() {
		return chineseName;
	}

	public void setChineseName(String chineseName) {
		this.chineseName = chineseName;
	}

	public String getBeforeCode() {
		return beforeCode;
	}

	public void setBeforeCode(String beforeCode) {
		this.beforeCode = beforeCode;
	}

	public String getLegalRepresentative() {
		return legalRepresentative;
	}

	public void setLegalRepresentative(String legalRepresentative) {
		this.legalRepresentative = legalRepresentative;
	}

	public String getEnterpriseScope() {
		return enterpriseScope;
	}

	public void setEnterpriseScope(String enterpriseScope) {
		this.enterpriseScope = enterpriseScope;
	}

	public String getOrganizationCode() {
		return organizationCode;
	}

	public void setOrganizationCode(String organizationCode) {
		this.organizationCode = organizationCode;
	}

	public String getMark() {
		return mark;
	}

	public void setMark(String mark) {
		this.mark = mark;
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

	public String getProp3() {
		return prop3;
	}

	public void setProp3(String prop3) {
		this.prop3 = prop3;
	}

	public String getDataState() {
		return dataState;
	}

	public void setDataState(String dataState) {
		this.dataState = dataState;
	}
}
