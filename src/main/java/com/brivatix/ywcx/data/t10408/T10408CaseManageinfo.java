/*
 * Concrete case-management entity whose fields, id-based equality and hashing all come from its
 * base class.
 */
package com.brivatix.ywcx.data.t10408;

import com.brivatix.ywcx.data.t10408.base.BaseT10408CaseManageinfo;

public class T10408CaseManageinfo extends BaseT10408CaseManageinfo {
	private static final long serialVersionUID = 1L;

	public T10408CaseManageinfo() {
	}
	
	public T10408CaseManageinfo(String id) {
		super(id);
	}
}
