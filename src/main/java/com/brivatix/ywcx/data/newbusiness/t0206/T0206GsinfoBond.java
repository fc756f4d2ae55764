/*
 * Concrete bond record built on the abstract base, which holds the columns and the id-based
 * equality, hashing and ordering.
 */
package com.brivatix.ywcx.data.newbusiness.t0206;

import com.brivatix.ywcx.data.newbusiness.t0206.base.BaseT0206GsinfoBond;

public class T0206GsinfoBond extends BaseT0206GsinfoBond {
	private static final long serialVersionUID = 1L;

	public T0206GsinfoBond () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public T0206GsinfoBond (java.lang.String id) {
		super(id);
	}
}
