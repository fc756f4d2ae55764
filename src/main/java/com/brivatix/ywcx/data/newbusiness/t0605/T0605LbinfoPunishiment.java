/*
 * Concrete entity over its base class, which holds every field and compares instances by id; this
 * class only adds constructors.
 */
package com.brivatix.ywcx.data.newbusiness.t0605;

import com.brivatix.ywcx.data.newbusiness.t0605.base.BaseT0605LbinfoPunishiment;

public class T0605LbinfoPunishiment extends BaseT0605LbinfoPunishiment {
	private static final long serialVersionUID = 1L;
	
	public T0605LbinfoPunishiment () {
		super();
	}
	
	public T0605LbinfoPunishiment (String id) {
		super(id);
	}
	
}
