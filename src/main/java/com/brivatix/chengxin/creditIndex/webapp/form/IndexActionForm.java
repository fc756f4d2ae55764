/*
 * Struts form bean holding the attributes of one index entry as submitted from a page:
 * identifiers, a display name, a description, department and type codes, filter condition text,
 * field and table names and an SQL expression. Struts fills it by calling the setters whose names
 * match request parameters, and actions read the values back through the getters. Nothing here
 * checks or changes the values.
 */
package com.brivatix.chengxin.creditIndex.webapp.form;

import org.apache.struts.action.ActionForm;

public class IndexActionForm  extends ActionForm {
	private String id;          
	private String fieldId;     
	private String indexCn;	   
	private String description;
	/**
	 * Integer rather than int, so an unset code stays null instead of defaulting to 0.
	 */
	private Integer departmentCode;
	private Integer indexTypeId;
	/**
	 * filterCondition and filterConditionStr are stored independently; nothing here keeps them in
	 * step.
	 */
	private String filterCondition;
	private String filterConditionStr;
	private String readFieldName;
	private String sqlExpression;
	private String showOut;
	private String tableName;
	private String state;
	private String saveFieldName;
	
	
	public Integer getDepartmentCode() {
		return departmentCode;
	}
	public void setDepartmentCode(Integer departmentCode) {
		this.departmentCode = departmentCode;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getFieldId() {
		return fieldId;
	}
	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}
	public String getFilterCondition() {
		return filterCondition;
	}
	public void setFilterCondition(String filterCondition) {
		this.filterCondition = filterCondition;
	}
	public String getFilterConditionStr() {
		return filterConditionStr;
	}
	public void setFilterConditionStr(String filterConditionStr) {
		this.filterConditionStr = filterConditionStr;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getIndexCn() {
		return indexCn;
	}
	public void setIndexCn(String indexCn) {
		this.indexCn = indexCn;
	}
	public Integer getIndexTypeId() {
		return indexTypeId;
	}
	public void setIndexTypeId(Integer indexTypeId) {
		this.indexTypeId = indexTypeId;
	}
	public String getReadFieldName() {
		return readFieldName;
	}
	public void setReadFieldName(String readFieldName) {
		this.readFieldName = readFieldName;
	}
	public String getShowOut() {
		return showOut;
	}
	public void setShowOut(String showOut) {
		this.showOut = showOut;
	}
	public String getSqlExpression() {
		return sqlExpression;
	}
	public void setSqlExpression(String sqlExpression) {
		this.sqlExpression = sqlExpression;
	}
	public String getTableName() {
		return tableName;
	}
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	
}
