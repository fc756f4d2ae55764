/*
 * Front-end copy of a CSS record with the same five string fields as W0201Css: id, name, default
 * marker, and column and row counts. Only the default constructor exists, and no method here
 * converts between the two classes.
 */
package com.brivatix.mainpageconfig.dto;

import com.brivatix.chengxin.common.dto.BaseDto;

/**
 * 前台DTO
 */
public class CssDto extends BaseDto{
	/**
	 * 主键
	 */
	private String w0201Id;
	/**
	 * css title
	 */
	private String cssname;
	/**
	 * 默认
	 */
	private String defaultcss;
	
	/**
	 * 列数
	 */
	private String colNum;
	/**
	 * 行数
	 */
	private String rowNum;
	
	public String getColNum() {
		return colNum;
	}
	public void setColNum(String colNum) {
		this.colNum = colNum;
	}
	public String getCssname() {
		return cssname;
	}
	public void setCssname(String cssname) {
		this.cssname = cssname;
	}
	public String getDefaultcss() {
		return defaultcss;
	}
	public void setDefaultcss(String defaultcss) {
		this.defaultcss = defaultcss;
	}
	public String getRowNum() {
		return rowNum;
	}
	public void setRowNum(String rowNum) {
		this.rowNum = rowNum;
	}
	public String getW0201Id() {
		return w0201Id;
	}
	public void setW0201Id(String id) {
		w0201Id = id;
	}
	
	
}
