/*
 * Concrete persistent entity that only exposes the two constructors; its fields, id-based
 * equality, hashing and ordering all come from the base class.
 */
package com.brivatix.ywcx.data.t10601;

import com.brivatix.ywcx.data.t10601.base.BaseT10601EnterpriseborrowGivebackinfo;

public class T10601EnterpriseborrowGivebackinfo extends BaseT10601EnterpriseborrowGivebackinfo {
	private static final long serialVersionUID = 1L;

	public T10601EnterpriseborrowGivebackinfo () {
		super();
	}

	public T10601EnterpriseborrowGivebackinfo (String id) {
		super(id);
	}

}
