/*
 * Plain paging bean holding the record total, current page, page total and rows per page. Nothing
 * is derived here, so callers must keep pageCount consistent with rsCount and rowCount themselves.
 */
package com.bramefen.chax.base;

/**
 * 分页信息：记录总数、当前页、总页数、每页行数
 */
public class PageInfo {
	private int rsCount;
	private int pageNum;
	private int pageCount;
	private int rowCount;

	public int getRsCount() {
		return rsCount;
	}

	public void setRsCount(int rsCount) {
		this.rsCount = rsCount;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public int getRowCount() {
		return rowCount;
	}

	public void setRowCount(int rowCount) {
		this.rowCount = rowCount;
	}
}
