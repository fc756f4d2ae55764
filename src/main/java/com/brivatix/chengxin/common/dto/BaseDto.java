/*
 * Holds the paging state that query-condition objects inherit; without settings it asks for page 1
 * with 10 rows per page.
 */
package com.brivatix.chengxin.common.dto;

import java.io.Serializable;

/**
 * 查询条件对象的基类：页号和每页记录数
 */
public class BaseDto implements Serializable {

	private int pageNo = 1;

	private int pageSize = 10;

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
