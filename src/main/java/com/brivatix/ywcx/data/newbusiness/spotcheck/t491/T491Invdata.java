/*
 * Concrete T491Invdata entity used by the DAO classes here; it adds only a serial version and two
 * constructors that delegate to BaseT491Invdata.
 */
package com.brivatix.ywcx.data.newbusiness.spotcheck.t491;

import com.brivatix.ywcx.data.newbusiness.spotcheck.t491.base.BaseT491Invdata;

public class T491Invdata extends BaseT491Invdata{
	
	private static final long serialVersionUID = 1L;
	
	/** 默认构造器 */
	public T491Invdata() {
		super();
	}

	/**
	 * 构造器
	 * @param id 主键
	 */ 
	public T491Invdata(java.lang.String id) {
		super(id);
	}
}
