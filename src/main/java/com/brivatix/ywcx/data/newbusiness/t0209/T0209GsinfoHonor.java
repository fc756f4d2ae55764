package com.brivatix.ywcx.data.newbusiness.t0209;

import com.brivatix.ywcx.data.newbusiness.t0209.base.BaseT0209GsinfoHonor;

/**
 * @see com.brivatix.ywcx.data.newbusiness.t0209.base.BaseT0209GsinfoHonor
 */
public class T0209GsinfoHonor extends BaseT0209GsinfoHonor {
	private static final long serialVersionUID = 1L;


/*[CONSTRUCTOR MARKER BEGIN]*/
	public T0209GsinfoHonor () {
		super();
	}

	/**
	 * Constructor passing the value on to the base class row field
	 */
	public T0209GsinfoHonor (String id) {
		// The argument is stored as the row value, not the ID, so getId stays null until setId is
		// called.
		super(id);
	}

/*[CONSTRUCTOR MARKER END]*/


}
