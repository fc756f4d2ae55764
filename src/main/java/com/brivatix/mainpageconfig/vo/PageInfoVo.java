/*
 * Paging state as three ints: current page number, page size and page count. Being primitives they
 * default to 0, and nothing keeps pageNo within pageCount.
 */
package com.brivatix.mainpageconfig.vo;

import java.io.Serializable;

/**
 * 分页信息(输出为XML时的元素)
 */
public class PageInfoVo implements Serializable {

	private int pageNo;
	private int pageSize;
	private int pageCount;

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

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}
}
