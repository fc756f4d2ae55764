/*
 * Carries one cell to the front end: the cell's id, the event and CSS ids, spans, column and row
 * position, a CSS name, and optionally the full W0201Css and W0101Event objects. Ids and embedded
 * objects are set separately, so nothing keeps w0201Id equal to cssPo's id or w0101Id equal to
 * eventPo's. Whoever fills the DTO must set both.
 */
package com.brivatix.mainpageconfig.dto;

import com.brivatix.chengxin.common.dto.BaseDto;
import com.brivatix.mainpageconfig.base.Css.W0201Css;
import com.brivatix.mainpageconfig.base.Event.W0101Event;

/**
 * 前台
 */
public class CellDto extends BaseDto{
	/**
	 * 主键
	 */
	private String w0301Id;
	
	/**
	 * 事件Id，外键
	 */
	private String w0101Id;
	
	/**
	 * CSS Id，外键
	 */
	private String w0201Id;
	
	/**
	 * col span
	 */
	private String colspan;
	
	/**
	 * row span
	 */
	private String rowspan;

	/**
	 * 列数
	 */
	private String cloNum;

	/**
	 * 行数
	 */
	private String rowNum;
	
	/**
	 * css 名字
	 */
	private String cssName;
	/**
	 * css bo
	 */
	private W0201Css cssPo;
	/**
	 * Event bo
	 */
	private W0101Event eventPo;

	public W0201Css getCssPo() {
		return cssPo;
	}

	/**
	 * Stores the reference it is given, so later changes to that W0201Css show through this DTO.
	 */
	public void setCssPo(W0201Css cssPo) {
		this.cssPo = cssPo;
	}

	public W0101Event getEventPo() {
		return eventPo;
	}

	public void setEventPo(W0101Event eventPo) {
		this.eventPo = eventPo;
	}

	public String getCloNum() {
		return cloNum;
	}

	public void setCloNum(String cloNum) {
		this.cloNum = cloNum;
	}

	public String getColspan() {
		return colspan;
	}

	public void setColspan(String colspan) {
		this.colspan = colspan;
	}

	public String getRowNum() {
		return rowNum;
	}

	public void setRowNum(String rowNum) {
		this.rowNum = rowNum;
	}

	public String getRowspan() {
		return rowspan;
	}

	public void setRowspan(String rowspan) {
		this.rowspan = rowspan;
	}

	public String getW0101Id() {
		return w0101Id;
	}

	public void setW0101Id(String id) {
		w0101Id = id;
	}

	public String getW0201Id() {
		return w0201Id;
	}

	public void setW0201Id(String id) {
		w0201Id = id;
	}

	public String getW0301Id() {
		return w0301Id;
	}

	/**
	 * The parameter is named id, so the assignment needs no this; it does not shadow the field.
	 */
	public void setW0301Id(String id) {
		w0301Id = id;
	}

	public String getCssName() {
		return cssName;
	}

	public void setCssName(String cssName) {
		this.cssName = cssName;
	}
	

}
