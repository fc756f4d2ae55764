/*
 * Entity class whose state lives in the base class it extends; it adds only constructors, one
 * passing an id to the base.
 */
package com.brivatix.ywcx.data.t10307;

import com.brivatix.ywcx.data.t10307.base.BaseT10307ChattelimpawnRegistra;

/**
 * 动产抵押登记信息表
 */
public class T10307ChattelimpawnRegistra extends BaseT10307ChattelimpawnRegistra {

	private static final long serialVersionUID = 1L;

	/**
	 * default constructor
	 */
	public T10307ChattelimpawnRegistra() {
	}
	
	/**
	 * constructor with id
	 */
	public T10307ChattelimpawnRegistra(String id) {
		super(id);
	}

}
