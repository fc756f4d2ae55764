/*
 * Holds one raw list behind getItem and setItem; showXml in CellAction serializes it through the
 * toXml it inherits from BaseVo.
 */
package com.brivatix.mainpageconfig.vo;

import com.brivatix.chengxin.common.vo.BaseVo;

import java.util.List;

public class TableVo extends BaseVo{

	private List items; 
	
	public List getItem() {
		return items;
	}
	
	public void setItem(List items) {
		this.items = items;
	}
}
