/*
 * One configured source field, given as an id and a display name, both Strings, with no behaviour
 * beyond its accessors.
 */
package com.brivatix.index.model;

import java.io.Serializable;

/**
 * 指标来源字段(WEB-INF/index.xml)
 */
public class IndexFieldPO implements Serializable {

	private String fieldId;
	private String fieldName;

	public String getFieldId() {
		return fieldId;
	}

	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
}
