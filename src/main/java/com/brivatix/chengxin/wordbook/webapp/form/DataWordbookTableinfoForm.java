/*
 * Struts form with one String property for each scalar field of DataWordbookTableinfo under the
 * same name, including the two extra columns prop1 and prop2. The table's field set has no
 * counterpart here, so the form carries only the table row itself.
 */
package com.brivatix.chengxin.wordbook.webapp.form;

import com.brivatix.chengxin.common.web.struts.form.BaseForm;

/**
 * 数据字典业务表的表单
 */
public class DataWordbookTableinfoForm extends BaseForm {

	private String id;

	private String tableName;

	private String tableChineseName;

	private String department;

	private String tableType;

	private String description;

	/**
	 * prop1 and prop2 carry no label in this class; their meaning comes from the same-named model
	 * fields.
	 */
	private String prop1;

	private String prop2;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getTableChineseName() {
		return tableChineseName;
	}

	public void setTableChineseName(String tableChineseName) {
		this.tableChineseName = tableChineseName;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getTableType() {
		return tableType;
	}

	public void setTableType(String tableType) {
		this.tableType = tableType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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
