/*
 * Concrete record type for the management-system attestation table; it adds no fields, and both
 * constructors only delegate to the base class.
 */
package com.brivatix.ywcx.data.t10306;

import com.brivatix.ywcx.data.t10306.base.BaseT10306ManagesystemAttestationinfo;

public class T10306ManagesystemAttestationinfo extends BaseT10306ManagesystemAttestationinfo {
	private static final long serialVersionUID = 1L;

	/**
	 * Default Constructor
	 */
	public T10306ManagesystemAttestationinfo() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public T10306ManagesystemAttestationinfo(java.lang.String id) {

		super(id);
	}

}
