/*
 * Concrete entity whose base class holds all fields and derives equals, hashCode and compareTo
 * from the id.
 */
package com.brivatix.ywcx.data.newbusiness.t0701;

import com.brivatix.ywcx.data.newbusiness.t0701.base.BaseT0701HbinfoApprove;

public class T0701HbinfoApprove extends BaseT0701HbinfoApprove {
	private static final long serialVersionUID = 1L;

	public T0701HbinfoApprove () {
		super();
	}
	
	public T0701HbinfoApprove (String id) {
		super(id);
	}
	
	/**
	 * Yields the same state as the id-only constructor.
	 */
	public T0701HbinfoApprove(String id, String enterpriseId) {
		super(id, enterpriseId);
	}

}
