/*
 * Holds one enterprise's basic details from a web form for a Struts 1 action; each String property
 * is filled through the setter whose name matches a request parameter, and ActionForm's default
 * reset and validate apply.
 */
package com.brivatix.ywcx.data.newbusiness.t0101.struts.form;

import org.apache.struts.action.ActionForm;

/**
 * 企业基础信息表单
 */
public class T0101EnterpriseBaseForm extends ActionForm {

	private String id;
	private String registeredCode;
	private String chineseName;
	/**
	 * beforeCode and beforeName are separate properties; nothing here keeps them consistent with
	 * registeredCode or chineseName.
	 */
	private String beforeCode;
	private String beforeName;
	private String dataState;
	/**
	 * enterpriseIdMerger is a plain String with no format check, so any submitted text is kept as
	 * is.
	 */
	private String enterpriseIdMerger;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getBeforeName() {
		return beforeName;
	}

	public void setBeforeName(String beforeName) {
		this.beforeName = beforeName;
	}

	public String getDataState() {
		return dataState;
	}

	public void setDataState(String dataState) {
		this.dataState = dataState;
	}

	public String getEnterpriseIdMerger() {
		return enterpriseIdMerger;
	}

	public void setEnterpriseIdMerger(String enterpriseIdMerger) {
		this.enterpriseIdMerger = enterpriseIdMerger;
	}
}
