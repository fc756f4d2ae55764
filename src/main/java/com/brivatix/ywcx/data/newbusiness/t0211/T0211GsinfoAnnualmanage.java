/*
 * Concrete annual-report record type that adds only a serialization version and two constructors
 * passing straight to the base class.
 */
package com.brivatix.ywcx.data.newbusiness.t0211;

import com.brivatix.ywcx.data.newbusiness.t0211.base.BaseT0211GsinfoAnnualmanage;

public class T0211GsinfoAnnualmanage extends BaseT0211GsinfoAnnualmanage {

	private static final long serialVersionUID = 1L;

	public T0211GsinfoAnnualmanage () {
		super();
	}

	public T0211GsinfoAnnualmanage (java.lang.String id) {
		super(id);
	}



}
