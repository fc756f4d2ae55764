package com.brivatix.ywcx.data.newbusiness.t0604;

import com.brivatix.ywcx.data.newbusiness.t0604.base.BaseT0604LbinfoInjury;

/**
 * 侵权损害信息列表
 * 
 */
public class T0604LbinfoInjury extends BaseT0604LbinfoInjury {

	/**
	 * Fixed so that serialized rows stay readable after this class is recompiled.
	 */
	private static final long serialVersionUID = 1L;

	/* [CONSTRUCTOR MARKER BEGIN] */
	public T0604LbinfoInjury () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public T0604LbinfoInjury (String id) {
		// The single string is passed on as rowN, not as id.
		super(id);
	}

	/* [CONSTRUCTOR MARKER END] */

}
