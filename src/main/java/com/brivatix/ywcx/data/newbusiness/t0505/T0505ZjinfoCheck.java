/*
 * Concrete entity on BaseT0505ZjinfoCheck, which its equals requires; both constructors only
 * delegate, the id one setting the key before initialize runs.
 */
package com.brivatix.ywcx.data.newbusiness.t0505;

import com.brivatix.ywcx.data.newbusiness.t0505.base.BaseT0505ZjinfoCheck;

/**
 * 产品检（监）验信息实体
 * 
 */
public class T0505ZjinfoCheck extends BaseT0505ZjinfoCheck {

	private static final long serialVersionUID = 1L;

	public T0505ZjinfoCheck() {
		super();
	}

	public T0505ZjinfoCheck(String id) {
		super(id);
	}
}
