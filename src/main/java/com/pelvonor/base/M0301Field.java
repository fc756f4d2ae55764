/*
 * Plain bean for one field of a catalogue table: its id, owning tableId, English and Chinese
 * names, type and length, several yes/no markers, code and mapping settings, and ordering and
 * priority numbers. Every property is a bare getter and setter over a private field, with no
 * defaults or checks. Some markers are strings and others are Integers, so each one has to be
 * compared in its own type.
 */
package com.pelvonor.base;

import java.io.Serializable;

/**
 * 资料表字段 M0301_FIELD
 */
public class M0301Field implements Serializable {

	private String fieldId;
	/**
	 * Refers to the table this field belongs to, by the same property name that M0201Table uses.
	 */
	private String tableId;
	private String fieldename;
	private String fieldcname;
	private String description;
	private String fieldType;
	/**
	 * The length is text. Comparing lengths numerically means parsing it first, and an empty value
	 * does not parse.
	 */
	private String fieldLength;
	/**
	 * isIndex, isPrimarykey and isPermission are string markers, so a test takes the form
	 * "1".equals(getIsIndex()) rather than an int comparison.
	 */
	private String isIndex;
	private String isPrimarykey;
	private String isPermission;
	private String widthvalue;
	private String alignvalue;
	private String isHidden;
	private String isCode;
	private String codeType;
	/**
	 * mappingField and updateField are free text. Nothing checks that they name real columns.
	 */
	private String mappingField;
	private String updateField;
	private String isBdChange;
	private String isBdRenew;
	/**
	 * fieldOrder and fieldExcleOrder are Integer and may be null. Unboxing a null into int throws
	 * NullPointerException, and a sort on these must place nulls explicitly.
	 */
	private Integer fieldOrder;
	private Integer fieldExcleOrder;
	/**
	 * Unlike the string markers above, isUpdateQyBase and isBd are Integer. A null here unboxes to
	 * a NullPointerException rather than reading as zero.
	 */
	private Integer isUpdateQyBase;
	private Integer isBd;
	private Integer dyZsZd;
	/**
	 * dyZsZd and bdYxj are kept under these names. Both are Integer and can be null.
	 */
	private Integer bdYxj;

	public String getFieldId() {
		return fieldId;
	}

	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}

	public String getTableId() {
		return tableId;
	}

	public void setTableId(String tableId) {
		this.tableId = tableId;
	}

	public String getFieldename() {
		return fieldename;
	}

	public void setFieldename(String fieldename) {
		this.fieldename = fieldename;
	}

	public String getFieldcname() {
		return fieldcname;
	}

	public void setFieldcname(String fieldcname) {
		this.fieldcname = fieldcname;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getFieldType() {
		return fieldType;
	}

	public void setFieldType(String fieldType) {
		this.fieldType = fieldType;
	}

	public String getFieldLength() {
		return fieldLength;
	}

	public void setFieldLength(String fieldLength) {
		this.fieldLength = fieldLength;
	}

	public String getIsIndex() {
		return isIndex;
	}

	public void setIsIndex(String isIndex) {
		this.isIndex = isIndex;
	}

	public String getIsPrimarykey() {
		return isPrimarykey;
	}

	public void setIsPrimarykey(String isPrimarykey) {
		this.isPrimarykey = isPrimarykey;
	}

	public String getIsPermission() {
		return isPermission;
	}

	public void setIsPermission(String isPermission) {
		this.isPermission = isPermission;
	}

	public String getWidthvalue() {
		return widthvalue;
	}

	public void setWidthvalue(String widthvalue) {
		this.widthvalue = widthvalue;
	}

	public String getAlignvalue() {
		return alignvalue;
	}

	public void setAlignvalue(String alignvalue) {
		this.alignvalue = alignvalue;
	}

	public String getIsHidden() {
		return isHidden;
	}

	public void setIsHidden(String isHidden) {
		this.isHidden = isHidden;
	}

	public String getIsCode() {
		return isCode;
	}

	public void setIsCode(String isCode) {
		this.isCode = isCode;
	}

	public String getCodeType() {
		return codeType;
	}

	public void setCodeType(String codeType) {
		this.codeType = codeType;
	}

	public String getMappingField() {
		return mappingField;
	}

	public void setMappingField(String mappingField) {
		this.mappingField = mappingField;
	}

	public String getUpdateField() {
		return updateField;
	}

	public void setUpdateField(String updateField) {
		this.updateField = updateField;
	}

	public String getIsBdChange() {
		return isBdChange;
	}

	public void setIsBdChange(String isBdChange) {
		this.isBdChange = isBdChange;
	}

	public String getIsBdRenew() {
		return isBdRenew;
	}

	public void setIsBdRenew(String isBdRenew) {
		this.isBdRenew = isBdRenew;
	}

	public Integer getFieldOrder() {
		return fieldOrder;
	}

	public void setFieldOrder(Integer fieldOrder) {
		this.fieldOrder = fieldOrder;
	}

	public Integer getFieldExcleOrder() {
		return fieldExcleOrder;
	}

	public void setFieldExcleOrder(Integer fieldExcleOrder) {
		this.fieldExcleOrder = fieldExcleOrder;
	}

	public Integer getIsUpdateQyBase() {
		return isUpdateQyBase;
	}

	public void setIsUpdateQyBase(Integer isUpdateQyBase) {
		this.isUpdateQyBase = isUpdateQyBase;
	}

	public Integer getIsBd() {
		return isBd;
	}

	public void setIsBd(Integer isBd) {
		this.isBd = isBd;
	}

	public Integer getDyZsZd() {
		return dyZsZd;
	}

	public void setDyZsZd(Integer dyZsZd) {
		this.dyZsZd = dyZsZd;
	}

	public Integer getBdYxj() {
		return bdYxj;
	}

	public void setBdYxj(Integer bdYxj) {
		this.bdYxj = bdYxj;
	}
}
