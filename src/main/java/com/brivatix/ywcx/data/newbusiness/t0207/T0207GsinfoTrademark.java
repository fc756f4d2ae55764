/*
 * Concrete trademark record; the abstract base holds its columns and bases equality and hashing on
 * the string id.
 */
package com.brivatix.ywcx.data.newbusiness.t0207;

import com.brivatix.ywcx.data.newbusiness.t0207.base.BaseT0207GsinfoTrademark;

public class T0207GsinfoTrademark extends BaseT0207GsinfoTrademark {
	private static final long serialVersionUID = 1L;

	public T0207GsinfoTrademark () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public T0207GsinfoTrademark (java.lang.String id) {
		super(id);
	}
}
