package com.brivatix.ywcx.data.newbusiness.t0602;

import com.brivatix.ywcx.data.newbusiness.t0602.base.BaseT0602LbinfoAnnualcheck;

/**
 * 不良企业年检信息列表 (row)ID:无(row)RowSid:无
 * 
 */
public class T0602LbinfoAnnualcheck extends BaseT0602LbinfoAnnualcheck {

	/**
	 * Fixed so that serialized rows stay readable after this class is recompiled.
	 */
	private static final long serialVersionUID = 1L;

	/* [CONSTRUCTOR MARKER BEGIN] */
	public T0602LbinfoAnnualcheck () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public T0602LbinfoAnnualcheck (String id) {
		// Sets the id before the initialize hook runs.
		super(id);
	}

	/* [CONSTRUCTOR MARKER END] */

}
