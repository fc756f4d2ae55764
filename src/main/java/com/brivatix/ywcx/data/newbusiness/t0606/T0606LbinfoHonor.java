/*
 * The base equals accepts only this concrete class, and the base class holds all fields, id
 * equality and hashing.
 */
package com.brivatix.ywcx.data.newbusiness.t0606;

import com.brivatix.ywcx.data.newbusiness.t0606.base.BaseT0606LbinfoHonor;

public class T0606LbinfoHonor extends BaseT0606LbinfoHonor {
	private static final long serialVersionUID = 1L;

	public T0606LbinfoHonor () {
		super();
	}
	
	public T0606LbinfoHonor (String id) {
		super(id);
	}

}
