/*
 * Persisted entity for enterprise basic info whose fields and PROP_ name constants are inherited
 * from BaseT10103EnterpriseBasicinfo; the id constructor passes the primary key to the base class.
 */
package com.brivatix.ywcx.data.t10103;

import com.brivatix.ywcx.data.t10103.base.BaseT10103EnterpriseBasicinfo;

public class T10103EnterpriseBasicinfo extends BaseT10103EnterpriseBasicinfo {
	private static final long serialVersionUID = 1L;

	public T10103EnterpriseBasicinfo() {
	}

	/**
	 * Constructor for primary key
	 */
	public T10103EnterpriseBasicinfo(String id) {
		super(id);
	}
}
