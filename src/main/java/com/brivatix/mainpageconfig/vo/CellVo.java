/*
 * Value object wrapping one raw List; the getter hands back the list itself, not a copy.
 */
package com.brivatix.mainpageconfig.vo;

import com.brivatix.chengxin.common.vo.BaseVo;
import java.util.List;

/**
 * 单元列表
 */
public class CellVo extends BaseVo {

	private List list;

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}
}
