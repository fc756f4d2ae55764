/*
 * Value object carrying paging information, one M0301Field record and an untyped result list
 * between callers. Each field has only a plain getter and setter with no checks, and all three
 * start null.
 */
package com.pelvonor.vo;

import com.brivatix.chengxin.common.vo.BaseVo;
import com.brivatix.chengxin.common.vo.PageInfoVo;
import com.pelvonor.base.M0301Field;

import java.util.List;

public class M0301FiledVo extends BaseVo {
	PageInfoVo pageInfo;
	M0301Field m0301filed=null;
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
	public M0301Field getM0301filed() {
		return m0301filed;
	}
	public void setM0301filed(M0301Field m0301filed) {
		this.m0301filed = m0301filed;
	}
	public List getList() {
		return list;
	}
	public void setList(List list) {
		this.list = list;
	}
	
}
