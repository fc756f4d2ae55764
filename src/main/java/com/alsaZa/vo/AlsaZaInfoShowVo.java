/*
 * Plain data holder that a service fills and the action puts in the request as "vo". It carries
 * title, result and hidden lists, a count, a table name, and department and exception lists. The
 * lists are raw types and are stored as given, with no copying or checks.
 */
package com.alsaZa.vo;

import java.util.List;

/**
 * 异常数据处理界面
 */
public class AlsaZaInfoShowVo{
	
	private List titleList;
	private List resultList;
	private List hiddenList;
	/**
	 * Stays 0 in the empty instance that the action builds when a service call fails.
	 */
	private int count;
	
	private String dataTable;
	
	private List deptList;
	
	private List exceptionList;
	public List getDeptList() {
		return deptList;
	}

	public void setDeptList(List deptList) {
		this.deptList = deptList;
	}

	public List getExceptionList() {
		return exceptionList;
	}

	public void setExceptionList(List exceptionList) {
		this.exceptionList = exceptionList;
	}

	public String getDataTable() {
		return dataTable;
	}

	public void setDataTable(String dataTable) {
		this.dataTable = dataTable;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public List getTitleList() {
		return titleList;
	}

	public void setTitleList(List titleList) {
		this.titleList = titleList;
	}

	public List getResultList() {
		return resultList;
	}

	public void setResultList(List resultList) {
		this.resultList = resultList;
	}

	public List getHiddenList() {
		return hiddenList;
	}

	public void setHiddenList(List hiddenList) {
		this.hiddenList = hiddenList;
	}

	
}
