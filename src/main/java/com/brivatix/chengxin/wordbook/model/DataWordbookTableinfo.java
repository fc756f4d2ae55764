/*
 * Persistent bean for a dictionary business table that owns a raw Set of its DataWordbookFieldinfo
 * entries, each of which points back here. Like the field class, it bases toString, equals and
 * hashCode on id only, so department, names or the field set never affect equality.
 */
package com.brivatix.chengxin.wordbook.model;

import com.brivatix.chengxin.common.model.BaseObject;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 数据字典: 业务表 (DATA_WORDBOOK_TABLEINFO)
 */
public class DataWordbookTableinfo extends BaseObject implements Serializable {

	/** 主键 */
	private String id;

	/** 表名 */
	private String tableName;

	/** 中文名 */
	private String tableChineseName;

	/** 所属部门 */
	private String department;

	/** 表类型 */
	private String tableType;

	/** 说明 */
	private String description;

	/** 交换数据的表名 */
	private String prop1;

	/** 预留字段 */
	private String prop2;

	/** 表的字段(DataWordbookFieldinfo) */
	private Set dataWordbookFieldinfos;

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

	/**
	 * The set itself is returned, not a copy, so callers that add or remove elements change this
	 * table's fields; it is null until setDataWordbookFieldinfos is called.
	 */
	public Set getDataWordbookFieldinfos() {
		return dataWordbookFieldinfos;
	}

	public void setDataWordbookFieldinfos(Set dataWordbookFieldinfos) {
		this.dataWordbookFieldinfos = dataWordbookFieldinfos;
	}

	public String toString() {
		return new ToStringBuilder(this).append("id", id).toString();
	}

	/**
	 * An id-less table equals any other id-less table, since EqualsBuilder counts two null ids as
	 * equal; because the test is instanceof, a subclass instance can equal a base instance.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof DataWordbookTableinfo)) {
			return false;
		}
		return new EqualsBuilder().append(id, ((DataWordbookTableinfo) o).id).isEquals();
	}

	/**
	 * Hashes id alone with the same odd constants as the field class, so the hash always agrees
	 * with equals.
	 */
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(id).toHashCode();
	}
}
