/*
 * Struts form whose six String properties match DataWordbookFieldinfo's scalar fields name for
 * name and type for type. It has no property for the owning table, so the field-to-table link is
 * not carried by this form.
 */
package com.brivatix.chengxin.wordbook.webapp.form;

import com.brivatix.chengxin.common.web.struts.form.BaseForm;

/**
 * 数据字典字段的表单
 */
public class DataWordbookFieldinfoForm extends BaseForm {

	private String id;

	private String fieldName;

	private String fieldChineseName;

	private String fieldType;

	/**
	 * Kept as text, like the model's fieldLength, so no number parsing happens on either side.
	 */
	private String fieldLength;

	private String description;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getFieldChineseName() {
		return fieldChineseName;
	}

	public void setFieldChineseName(String fieldChineseName) {
		this.fieldChineseName = fieldChineseName;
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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
