/*
 * Concrete registration record type adding only a serialization version and two constructors that
 * delegate to the base class.
 */
package com.brivatix.ywcx.data.newbusiness.t0301;

import com.brivatix.ywcx.data.newbusiness.t0301.base.BaseT0301SwginfoRegisterd;

public class T0301SwginfoRegisterd extends BaseT0301SwginfoRegisterd {

	private static final long serialVersionUID = 1L;

	public T0301SwginfoRegisterd () {
		super();
	}

	public T0301SwginfoRegisterd (java.lang.String id) {
		super(id);
	}



}
