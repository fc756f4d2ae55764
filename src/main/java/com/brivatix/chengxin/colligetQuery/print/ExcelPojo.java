/*
 * Carries the input for CreateExcel.create: the output file name plus three lists indexed in
 * parallel, one entry per table.
 */
package com.brivatix.chengxin.colligetQuery.print;

import java.util.List;

public class ExcelPojo {
	
	

	private String excelName;	
	
	
	public String getExcelName() {
		return excelName;
	}
	public void setExcelName(String excelName) {
		this.excelName = excelName;
	}
	/**
	 * 返回工作簿名称
	 * @return
	 */
	public List getSheetList() {
		return sheetList;
	}
	/**
	 * 设置工作簿名称
	 * @param sheetList
	 */
	public void setSheetList(List sheetList) {
		this.sheetList = sheetList;
	}
	private List sheetList;
	
	
	
	
	
	
	
	//*获取页面以控件列头信息存放的List
	/**
	 * 返回控件列头信息存放的List
	 * @return
	 */
	public List getTitleList() {
		return titleList;
	}
	/**
	 * 控件列头信息存放的List
	 * @param titleList
	 */
	public void setTitleList(List titleList) {
		this.titleList = titleList;
	}
	/**
	 * Each entry is a List of "display text,property name" strings for one table's headers.
	 */
	private List titleList;
	
	
	
	
	//**获取页面以控件列头值信息存放的List<List>
	public void setBadyList(List badyList) {
		this.badyList = badyList;
	}

	public List getBadyList() {
		return badyList;
	}

	/**
	 * Each entry is a List of objects for one table, read through the getters named in the
	 * matching header list.
	 */
	private List badyList;
	

}
