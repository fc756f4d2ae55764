/*
 * Concrete trademark registration entity; all fields, equality, hashing and ordering come from
 * BaseT10305MarkRegistra, and both constructors just delegate.
 */
package com.brivatix.ywcx.data.t10305;

import com.brivatix.ywcx.data.t10305.base.BaseT10305MarkRegistra;

public class T10305MarkRegistra extends BaseT10305MarkRegistra{

	private static final long serialVersionUID = 1L;

	/**
	 * 缺省构造函数
	 * 
	 */
	public T10305MarkRegistra() {
		super();
	}

	/**
	 * 构造函数
	 * 
	 * @param id
	 *            主键ID
	 */
	public T10305MarkRegistra(String id) {
		super(id);
	}
}
