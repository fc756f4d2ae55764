/*
 * Struts ActionForm with twenty-five String properties and no validate or reset override, so
 * Struts copies request parameters in by name and nothing here parses, trims or checks them.
 * Dates, codes and SQL text all arrive as raw strings and stay null until set. The accessors are
 * standard JavaBeans pairs, so property names seen by Struts or any reflective copier are the
 * field names, e.g. getIndexCn gives indexCn.
 */
package com.brivatix.index.web;

import org.apache.struts.action.ActionForm;

/**
 * 指标定义的表单：查询条件、指标的属性(与IndexDefine同名的属性由DtoBoTransfer复制)和操作结果
 */
public class IndexForm extends ActionForm {

	private String indexCharacter;
	private String indexCn;
	private String departmentId;
	private String indexTypeInfo;
	private String arithmeticType;
	/**
	 * beginDate and endDate are plain text, so a malformed date fails only where some later code
	 * parses it, not when the form is filled.
	 */
	private String beginDate;
	private String endDate;
	private String tableId;
	/**
	 * fieldId sits beside tableId, and the form does not check that the field belongs to that
	 * table.
	 */
	private String fieldId;
	private String filtrate;
	private String indexTypeCode;
	private String indexRelatingCoding;
	private String indexId;
	/**
	 * indexName and indexCn are separate properties; nothing in this class keeps them in step.
	 */
	private String indexName;
	private String tableName;
	private String indexType;
	/**
	 * sqlExpression and filterCondition are stored exactly as entered, with no trimming.
	 */
	private String sqlExpression;
	private String filterCondition;
	/**
	 * pop1 to pop3 are spare String slots whose meaning this class does not fix.
	 */
	private String pop1;
	private String pop2;
	private String pop3;
	private String description;
	/**
	 * viewName is another free string; no link to tableName is enforced here.
	 */
	private String viewName;
	/**
	 * Despite its name this is a String holding message text, not a Throwable, so a page can print
	 * it directly.
	 */
	private String exception;
	private String stateInfo;

	public String getIndexCharacter() {
		return indexCharacter;
	}

	public void setIndexCharacter(String indexCharacter) {
		this.indexCharacter = indexCharacter;
	}

	public String getIndexCn() {
		return indexCn;
	}

	public void setIndexCn(String indexCn) {
		this.indexCn = indexCn;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getIndexTypeInfo() {
		return indexTypeInfo;
	}

	public void setIndexTypeInfo(String indexTypeInfo) {
		this.indexTypeInfo = indexTypeInfo;
	}

	public String getArithmeticType() {
		return arithmeticType;
	}

	public void setArithmeticType(String arithmeticType) {
		this.arithmeticType = arithmeticType;
	}

	public String getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getTableId() {
		return tableId;
	}

	public void setTableId(String tableId) {
		this.tableId = tableId;
	}

	public String getFieldId() {
		return fieldId;
	}

	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}

	public String getFiltrate() {
		return filtrate;
	}

	public void setFiltrate(String filtrate) {
		this.filtrate = filtrate;
	}

	public String getIndexTypeCode() {
		return indexTypeCode;
	}

	public void setIndexTypeCode(String indexTypeCode) {
		this.indexTypeCode = indexTypeCode;
	}

	public String getIndexRelatingCoding() {
		return indexRelatingCoding;
	}

	public void setIndexRelatingCoding(String indexRelatingCoding) {
		this.indexRelatingCoding = indexRelatingCoding;
	}

	public String getIndexId() {
		return indexId;
	}

	public void setIndexId(String indexId) {
		this.indexId = indexId;
	}

	public String getIndexName() {
		return indexName;
	}

	public void setIndexName(String indexName) {
		this.indexName = indexName;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getIndexType() {
		return indexType;
	}

	public void setIndexType(String indexType) {
		this.indexType = indexType;
	}

	public String getSqlExpression() {
		return sqlExpression;
	}

	public void setSqlExpression(String sqlExpression) {
		this.sqlExpression = sqlExpression;
	}

	public String getFilterCondition() {
		return filterCondition;
	}

	public void setFilterCondition(String filterCondition) {
		this.filterCondition = filterCondition;
	}

	public String getPop1() {
		return pop1;
	}

	public void setPop1(String pop1) {
		this.pop1 = pop1;
	}

	public String getPop2() {
		return pop2;
	}

	public void setPop2(String pop2) {
		this.pop2 = pop2;
	}

	public String getPop3() {
		return pop3;
	}

	public void setPop3(String pop3) {
		this.pop3 = pop3;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getViewName() {
		return viewName;
	}

	public void setViewName(String viewName) {
		this.viewName = viewName;
	}

	public String getException() {
		return exception;
	}

	public void setException(String exception) {
		this.exception = exception;
	}

	public String getStateInfo() {
		return stateInfo;
	}

	public void setStateInfo(String stateInfo) {
		this.stateInfo = stateInfo;
	}
}
