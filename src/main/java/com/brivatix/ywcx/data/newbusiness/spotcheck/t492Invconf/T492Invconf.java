/*
 * Concrete T492Invconf entity that adds only a serial version and two constructors delegating to
 * BaseT492Invconf, which supplies identity by id.
 */
package com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invconf;

import com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invconf.base.BaseT492Invconf;

public class T492Invconf extends BaseT492Invconf{
	
	private static final long serialVersionUID = 1L;
	
	/** 默认构造器 */
	public T492Invconf() {
		super();
	}

	/**
	 * 构造器
	 * @param id 主键
	 */ 
	public T492Invconf(java.lang.String id) {
		super(id);
	}

}
