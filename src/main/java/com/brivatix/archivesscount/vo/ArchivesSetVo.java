/*
 * View object exposing a raw, untyped List for the archive setting list; it holds whatever list it
 * is given.
 */
package com.brivatix.archivesscount.vo;

import com.brivatix.chengxin.common.vo.BaseVo;
import java.util.List;

/**
 * 档案设置列表
 */
public class ArchivesSetVo extends BaseVo {

	private List list;

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}
}
