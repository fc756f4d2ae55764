/*
 * Concrete entity over the generated base class; both constructors only delegate to it, the second
 * one setting the primary-key id.
 */
package com.brivatix.ywcx.data.t10503;

import com.brivatix.ywcx.data.t10503.base.BaseT10503EnterpriseyearSimplenotyfy;

public class T10503EnterpriseyearSimplenotyfy extends BaseT10503EnterpriseyearSimplenotyfy {
	private static final long serialVersionUID = 1L;

	public T10503EnterpriseyearSimplenotyfy () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public T10503EnterpriseyearSimplenotyfy (java.lang.String id) {
		super(id);
	}


}
