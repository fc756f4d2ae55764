/*
 * The concrete entity for BaseT490Invbat, which holds all the fields and the id-based equality;
 * both constructors just delegate to it.
 */
package com.brivatix.ywcx.data.newbusiness.spotcheck.t490;

import com.brivatix.ywcx.data.newbusiness.spotcheck.t490.base.BaseT490Invbat;

public class T490Invbat extends BaseT490Invbat {
	private static final long serialVersionUID = 1L;

	/** default constructor */
	public T490Invbat() {
	}

	/** constructor with id */
	public T490Invbat(java.lang.String id) {
		super(id);
	}
}
