/*
 * Struts form for one tree node: its id, parent id, English and Chinese names, two generic
 * properties and a remark, all strings filled from request parameters by name.
 */
package com.brivatix.ywcx.treeDemo.struts.form;

import org.apache.struts.action.ActionForm;

/**
 * 树节点表单
 */
public class TreeDemoForm extends ActionForm {

	private String id;
	/**
	 * The accessors end in a capital ID, so the bean property name is parentID rather than
	 * parentId. Request parameters must use that spelling.
	 */
	private String parentID;
	private String englishName;
	private String chineseName;
	/**
	 * prop1 and prop2 are untyped text. No meaning or format is given to them here.
	 */
	private String prop1;
	private String prop2;
	private String remark;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getParentID() {
		return parentID;
	}

	public void setParentID(String parentID) {
		this.parentID = parentID;
	}

	public String getEnglishName() {
		return englishName;
	}

	public void setEnglishName(String englishName) {
		this.englishName = englishName;
	}

	public String getChineseName() {
		return chineseName;
	}

	public void setChineseName(String chineseName) {
		this.chineseName = chineseName;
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

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
