/*
 * Concrete entity that adds only constructors, each forwarding its arguments unchanged to the base
 * class, which holds every field, the identity rules and the initialize hook.
 */
package com.brivatix.ywcx.data.t10201;

import com.brivatix.ywcx.data.t10201.base.BaseT10201EnterpriseBookinInfo;

/**
 * 承运人备案情况实体对象
 */
public class T10201EnterpriseBookinInfo extends BaseT10201EnterpriseBookinInfo {

	private static final long serialVersionUID = 1L;

	public T10201EnterpriseBookinInfo () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public T10201EnterpriseBookinInfo (java.lang.String id) {
		// The base sets the id before calling initialize, so an overriding hook already sees it.
		super(id);
	}

	/**
	 * Constructor for required fields
	 */
	public T10201EnterpriseBookinInfo (
		java.lang.String id,
		java.lang.String corporationStatus,
		java.lang.String dateSource) {

		super (
			id,
			corporationStatus,
			dateSource);
	}


}
