/*
 * Concrete entity over the generated base class; both constructors only delegate, one passing the
 * string primary key.
 */
package com.brivatix.ywcx.data.t10502;

import com.brivatix.ywcx.data.t10502.base.BaseT10502MonthRatepainginfo;

public class T10502MonthRatepainginfo extends BaseT10502MonthRatepainginfo {

	private static final long serialVersionUID = 1L;

	public T10502MonthRatepainginfo () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public T10502MonthRatepainginfo (java.lang.String id) {
		super(id);
	}


}
