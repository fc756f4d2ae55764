package com.brivatix.ywcx.data.newbusiness.t0210;

import com.brivatix.ywcx.data.newbusiness.t0210.base.BaseT0210GsinfoNamechange;

/**
 * @see com.brivatix.ywcx.data.newbusiness.t0210.base.BaseT0210GsinfoNamechange
 */
public class T0210GsinfoNamechange extends BaseT0210GsinfoNamechange {
	private static final long serialVersionUID = 1L;


/*[CONSTRUCTOR MARKER BEGIN]*/
	public T0210GsinfoNamechange () {
		super();
	}

	/**
	 * Constructor passing the value on to the base class
	 */
	public T0210GsinfoNamechange (String id) {
		// The argument is handed unchanged to the base class constructor that takes a String.
		super(id);
	}

/*[CONSTRUCTOR MARKER END]*/


}
