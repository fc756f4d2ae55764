/*
 * Serializable bean describing one index definition. It holds the table and field it reads, a SQL
 * expression and a filter condition, the field its result is saved to, a state, the creating user
 * and date, popedom and pop1 to pop3, and codes that tie it to a composite index, a department and
 * a type. Every field is a String except createdate, which is a Date, and each has one
 * getter/setter pair that stores and returns the value with no checks or conversion.
 */
package com.brivatix.index.model;

import java.io.Serializable;
import java.util.Date;

/**
 * IndexDefine entity.
 */

public class IndexDefine implements Serializable {

	// Fields

	private String indexId;
	/**
	 * Kept apart from indexTypeInfo. The two are independent strings, and neither is derived from
	 * the other.
	 */
	private String indexType;
	private String tableId;
	private String fieldId;
	private String indexCn;
	private String tableName;
	/**
	 * Kept as raw text. This class neither parses nor validates the expression; it only stores and
	 * returns it.
	 */
	private String sqlExpression;
	/**
	 * Kept as raw text with no syntax check, the same as sqlExpression.
	 */
	private String filterCondition;
	private String indexRelatingCoding;
	private String description;
	private String saveFieldName;
	private String state;
	private String createuser;
	/**
	 * A mutable Date held by reference. Any change to the object passed in or returned by
	 * getCreatedate changes this entity too.
	 */
	private Date createdate;
	private String popedom;
	private String pop1;
	private String pop2;
	private String pop3;
	/** 0:需要运算与保存,1:不需要运算,0 但需要保存 */
	private String arithmeticType;
	/** 合成指标的Id */
	private String complexIndexId;
	/** 指标性质-指标名称 */
	private String indexCharacter;
	/** 指标标识-指标代码 */
	private String indexIdentifier;
	private String departmentId;
	private String indexTypeInfo;

	// Constructors

	/** default constructor */
	public IndexDefine() {
	}

	/** minimal constructor */
	public IndexDefine(String indexId) {
		// Every other field stays null, including arithmeticType, so readers must handle null as
		// well as the listed codes.
		this.indexId = indexId;
	}

	/** full constructor */
	public IndexDefine(String indexId, String indexType, String tableId,
			String fieldId, String indexCn, String tableName,
			String sqlExpression, String filterCondition,
			String indexRelatingCoding, String description,
			String saveFieldName, String state, String creatser,
			Date createdate, String popedom, String pop1, String pop2,
			String pop3, String arithmeticType, String complexIndexId,
			String indexCharacter, String indexIdentifier,
			String departmentId, String indexTypeInfo) {
		// Assigns all 24 parameters in declaration order. 23 of them are Strings, so passing two
		// adjacent ones in the wrong order still compiles and silently fills the wrong fields.
		this.indexId = indexId;
		this.indexType = indexType;
		this.tableId = tableId;
		this.fieldId = fieldId;
		this.indexCn = indexCn;
		this.tableName = tableName;
		this.sqlExpression = sqlExpression;
		this.filterCondition = filterCondition;
		this.indexRelatingCoding = indexRelatingCoding;
		this.description = description;
		this.saveFieldName = saveFieldName;
		this.state = state;
		// The parameter creatser is stored in the createuser field.
		this.createuser = creatser;
		this.createdate = createdate;
		this.popedom = popedom;
		this.pop1 = pop1;
		this.pop2 = pop2;
		this.pop3 = pop3;
		this.arithmeticType = arithmeticType;
		this.complexIndexId = complexIndexId;
		this.indexCharacter = indexCharacter;
		this.indexIdentifier = indexIdentifier;
		this.departmentId = departmentId;
		this.indexTypeInfo = indexTypeInfo;
	}

	// Property accessors

	public String getIndexId() {
		return this.indexId;
	}

	public void setIndexId(String indexId) {
		this.indexId = indexId;
	}

	public String getIndexType() {
		return this.indexType;
	}

	public void setIndexType(String indexType) {
		this.indexType = indexType;
	}

	public String getTableId() {
		return this.tableId;
	}

	public void setTableId(String tableId) {
		this.tableId = tableId;
	}

	public String getFieldId() {
		return this.fieldId;
	}

	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}

	public String getIndexCn() {
		return this.indexCn;
	}

	public void setIndexCn(String indexCn) {
		this.indexCn = indexCn;
	}

	public String getTableName() {
		return this.tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getSqlExpression() {
		return this.sqlExpression;
	}

	public void setSqlExpression(String sqlExpression) {
		this.sqlExpression = sqlExpression;
	}

	public String getFilterCondition() {
		return this.filterCondition;
	}

	public void setFilterCondition(String filterCondition) {
		this.filterCondition = filterCondition;
	}

	public String getIndexRelatingCoding() {
		return this.indexRelatingCoding;
	}

	public void setIndexRelatingCoding(String indexRelatingCoding) {
		this.indexRelatingCoding = indexRelatingCoding;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getSaveFieldName() {
		return this.saveFieldName;
	}

	public void setSaveFieldName(String saveFieldName) {
		this.saveFieldName = saveFieldName;
	}

	public String getState() {
		return this.state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getCreateuser() {
		return this.createuser;
	}

	/**
	 * The parameter creatser is stored in createuser, the same field that getCreateuser returns.
	 */
	public void setCreateuser(String creatser) {
		this.createuser = creatser;
	}

	/**
	 * Returns the stored Date object itself rather than a copy, so callers that change it also
	 * change this entity.
	 */
	public Date getCreatedate() {
		return this.createdate;
	}

	public void setCreatedate(Date createdate) {
		this.createdate = createdate;
	}

	public String getPopedom() {
		return this.popedom;
	}

	public void setPopedom(String popedom) {
		this.popedom = popedom;
	}

	public String getPop1() {
		return this.pop1;
	}

	public void setPop1(String pop1) {
		this.pop1 = pop1;
	}

	public String getPop2() {
		return this.pop2;
	}

	public void setPop2(String pop2) {
		this.pop2 = pop2;
	}

	public String getPop3() {
		return this.pop3;
	}

	public void setPop3(String pop3) {
		this.pop3 = pop3;
	}

	/**
	 * Returns the raw code string as stored, with no check against the codes listed on the field.
	 */
	public String getArithmeticType() {
		return arithmeticType;
	}

	public void setArithmeticType(String arithmeticType) {
		this.arithmeticType = arithmeticType;
	}

	/**
	 * Returns the stored id string. Nothing here checks that a composite index with this id
	 * exists.
	 */
	public String getComplexIndexId() {
		return complexIndexId;
	}

	public void setComplexIndexId(String complexIndexId) {
		this.complexIndexId = complexIndexId;
	}

	public String getIndexCharacter() {
		return indexCharacter;
	}

	public void setIndexCharacter(String indexCharacter) {
		this.indexCharacter = indexCharacter;
	}

	public String getIndexIdentifier() {
		return indexIdentifier;
	}

	public void setIndexIdentifier(String indexIdentifier) {
		this.indexIdentifier = indexIdentifier;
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
}
