/*
 * Instantiable form of the abstract annual-check record, which supplies every field, id-based
 * equality and hashing.
 */
package com.brivatix.ywcx.data.newbusiness.t0205;

import com.brivatix.ywcx.data.newbusiness.t0205.base.BaseT0205GsinfoAnnualcheck;

public class T0205GsinfoAnnualcheck extends BaseT0205GsinfoAnnualcheck {
	private static final long serialVersionUID = 1L;

	public T0205GsinfoAnnualcheck () {
		// With no id, equals returns false even against itself.
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public T0205GsinfoAnnualcheck (java.lang.String id) {
		super(id);
	}
}
