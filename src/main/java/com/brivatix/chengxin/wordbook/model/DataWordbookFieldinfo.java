/*
 * Persistent bean for one dictionary field with a back reference to its owning
 * DataWordbookTableinfo. Identity rests on id alone: toString prints only the id, and equals and
 * hashCode both build from it, so two instances with the same id are equal whatever their other
 * fields hold.
 */
package com.brivatix.chengxin.wordbook.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 数据字典: 业务表的字段 (DATA_WORDBOOK_FIELDINFO)
 */
public class DataWordbookFieldinfo extends BaseObject implements Serializable {

	/** 主键 */
	private String id;

	/** 字段名 */
	private String fieldName;

	/** 中文名 */
	private String fieldChineseName;

	/** 类型 */
	private String fieldType;

	/** 长度 */
	private String fieldLength;

	/** 说明 */
	private String description;

	/** 所属的表 */
	private DataWordbookTableinfo dataWordbookTableinfo;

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

	public DataWordbookTableinfo getDataWordbookTableinfo() {
		return dataWordbookTableinfo;
	}

	public void setDataWordbookTableinfo(DataWordbookTableinfo dataWordbookTableinfo) {
		this.dataWordbookTableinfo = dataWordbookTableinfo;
	}

	public String toString() {
		return new ToStringBuilder(this).append("id", id).toString();
	}

	/**
	 * Returns false for null or any unrelated type, since instanceof is false for null; two
	 * instances whose ids are both null count as equal, because EqualsBuilder treats two nulls as
	 * equal.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof DataWordbookFieldinfo)) {
			return false;
		}
		return new EqualsBuilder().append(id, ((DataWordbookFieldinfo) o).id).isEquals();
	}

	/**
	 * HashCodeBuilder requires odd seed and multiplier, here 17 and 37; hashing only id keeps the
	 * hash consistent with equals, so an instance stays findable in a hash set while its other
	 * fields change.
	 */
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(id).toHashCode();
	}
}
