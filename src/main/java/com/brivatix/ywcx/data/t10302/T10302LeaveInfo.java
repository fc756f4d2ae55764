package com.brivatix.ywcx.data.t10302;

import com.brivatix.ywcx.data.t10302.base.BaseT10302LeaveInfo;

public class T10302LeaveInfo extends BaseT10302LeaveInfo {
	private static final long serialVersionUID = 1L;

	/**
	 * Simple constructor of T10302LeaveInfo instances.
	 */
	public T10302LeaveInfo() {
		super();
	}

	/**
	 * Constructor of T10302LeaveInfo instances given a simple primary key.
	 * 
	 * @param id
	 */
	public T10302LeaveInfo(String id) {
		super(id);
	}
	
}
