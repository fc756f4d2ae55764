/*
 * Transfer object for one event, extending BaseDto with four String properties: an event id, its
 * name, a description and formactoin.
 */
package com.brivatix.mainpageconfig.dto;

import com.brivatix.chengxin.common.dto.BaseDto;

/**
 * 事件的传递对象
 */
public class EventDto extends BaseDto {

	/**
	 * By JavaBeans naming the property is w0101Id (from getW0101Id), which matters to any code
	 * that copies properties by name.
	 */
	private String w0101Id;
	private String eventname;
	private String description;
	private String formactoin;

	public String getW0101Id() {
		return w0101Id;
	}

	public void setW0101Id(String w0101Id) {
		this.w0101Id = w0101Id;
	}

	public String getEventname() {
		return eventname;
	}

	public void setEventname(String eventname) {
		this.eventname = eventname;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getFormactoin() {
		return formactoin;
	}

	public void setFormactoin(String formactoin) {
		this.formactoin = formactoin;
	}
}
