package com.brivatix.ywcx.data.newbusiness.t0603;

import com.brivatix.ywcx.data.newbusiness.t0603.base.BaseT0603LbinfoMediation;

/**
 * 消费者申诉调解信息列表
 * 
 */
public class T0603LbinfoMediation extends BaseT0603LbinfoMediation {

	/**
	 * Fixed so that serialized rows stay readable after this class is recompiled.
	 */
	private static final long serialVersionUID = 1L;

	/* [CONSTRUCTOR MARKER BEGIN] */
	public T0603LbinfoMediation () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public T0603LbinfoMediation (String id) {
		// Sets the id before the initialize hook runs.
		super(id);
	}

	/* [CONSTRUCTOR MARKER END] */

}
