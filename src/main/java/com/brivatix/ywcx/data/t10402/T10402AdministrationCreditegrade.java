/*
 * Concrete persistent class for the administration credit-grade record; its fields, equality,
 * hashing and ordering all come from the abstract base it extends.
 */
package com.brivatix.ywcx.data.t10402;

import com.brivatix.ywcx.data.t10402.base.BaseT10402AdministrationCreditegrade;

public class T10402AdministrationCreditegrade
		extends
			BaseT10402AdministrationCreditegrade {
	private static final long serialVersionUID = 1L;

	public T10402AdministrationCreditegrade() {
		super();

	}

	/**
	 * The base constructor sets the id before its initialize() hook runs.
	 */
	public T10402AdministrationCreditegrade(String id) {
		super(id);
	}
}
