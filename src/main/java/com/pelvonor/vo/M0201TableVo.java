/*
 * Value object carrying paging information, one M0201Table record and an untyped result list
 * between callers. Each field has only a plain getter and setter with no checks, and all three
 * start null.
 */
package com.pelvonor.vo;

import com.brivatix.chengxin.common.vo.BaseVo;
import com.brivatix.chengxin.common.vo.PageInfoVo;
import com.pelvonor.base.M0201Table;

import java.util.List;

public class M0201TableVo extends BaseVo {
	PageInfoVo pageInfo;
	M0201Table m0201table=null;
	/**
	 * Raw List, so element types go unchecked and callers must cast what they read back.
	 */
	List list=null;
	public PageInfoVo getPageInfo() {
		return pageInfo;
	}
	public void setPageInfo(PageInfoVo pageInfo) {
		this.pageInfo = pageInfo;
	}
	public M0201Table getM0201table() {
		return m0201table;
	}
	public void setM0201table(M0201Table m0201table) {
		this.m0201table = m0201table;
	}
	public List getList() {
		return list;
	}
	public void setList(List list) {
		this.list = list;
	}

	
}
