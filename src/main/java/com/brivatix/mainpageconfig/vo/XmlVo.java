/*
 * One style cell as four Strings: id, name and its column and row numbers. Positions are text, not
 * ints, so they are written out exactly as set and never range-checked.
 */
package com.brivatix.mainpageconfig.vo;

import java.io.Serializable;

/**
 * 样式中的一个单元(输出为XML)
 */
public class XmlVo implements Serializable {

	private String id;
	private String name;
	private String colNum;
	private String rowNum;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getColNum() {
		return colNum;
	}

	public void setColNum(String colNum) {
		this.colNum = colNum;
	}

	public String getRowNum() {
		return rowNum;
	}

	public void setRowNum(String rowNum) {
		this.rowNum = rowNum;
	}
}
