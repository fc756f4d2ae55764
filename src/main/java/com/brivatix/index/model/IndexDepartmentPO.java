/*
 * Configured source department with an id, a name and an untyped List of its tables.
 */
package com.brivatix.index.model;

import java.io.Serializable;
import java.util.List;

/**
 * 指标来源部门(WEB-INF/index.xml)
 */
public class IndexDepartmentPO implements Serializable {

	private String departmentId;
	private String departmentName;
	/**
	 * Raw List with no element type, returned by reference and null until setTableList is called.
	 */
	private List tableList;

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public List getTableList() {
		return tableList;
	}

	public void setTableList(List tableList) {
		this.tableList = tableList;
	}
}
