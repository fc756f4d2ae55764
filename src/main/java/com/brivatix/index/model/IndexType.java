/*
 * Bean for one index type: an id, a display name and one spare String column prop1, all nullable
 * and with plain accessors.
 */
package com.brivatix.index.model;

import java.io.Serializable;

/**
 * 指标类型 INDEX_TYPE
 */
public class IndexType implements Serializable {

	private String typeId;
	private String typeName;
	private String prop1;

	public String getTypeId() {
		return typeId;
	}

	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getProp1() {
		return prop1;
	}

	public void setProp1(String prop1) {
		this.prop1 = prop1;
	}
}
