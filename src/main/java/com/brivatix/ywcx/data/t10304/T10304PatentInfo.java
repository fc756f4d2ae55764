package com.brivatix.ywcx.data.t10304;

import com.brivatix.ywcx.data.t10304.base.BaseT10304PatentInfo;

public class T10304PatentInfo extends BaseT10304PatentInfo {

	private static final long serialVersionUID = 1L;

	/**
	 * Simple constructor of T10304PatentInfo instances.
	 */
	public T10304PatentInfo() {
	}

	/**
	 * Constructor of T10304PatentInfo instances given a simple primary key.
	 * 		@param id
	 */
	public T10304PatentInfo(java.lang.String id) {
		super(id);
	}

}
