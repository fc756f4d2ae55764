/*
 * Struts form bean whose seven properties are all plain strings, so request parameters bind
 * directly as text, including createDate.
 */
package com.brivatix.ywcx.data.newbusiness.spotcheck.t490.struts.form;

import org.apache.struts.action.ActionForm;

/**
 * 抽样批次表单
 */
public class T490InvbatForm extends ActionForm {

	private String id;
	private String batName;
	private String batStat;
	/**
	 * Held as text with no format check here; if copied by name to a java.util.Date property
	 * through DtoBoTransfer, it must read yyyy-MM-dd or yyyy-MM-dd HH:mm:ss.
	 */
	private String createDate;
	private String createUser;
	private String prop1;
	private String prop2;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getBatName() {
		return batName;
	}

	public void setBatName(String batName) {
		this.batName = batName;
	}

	public String getBatStat() {
		return batStat;
	}

	public void setBatStat(String batStat) {
		this.batStat = batStat;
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
}
