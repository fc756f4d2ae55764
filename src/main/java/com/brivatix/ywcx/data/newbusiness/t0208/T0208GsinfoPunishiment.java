package com.brivatix.ywcx.data.newbusiness.t0208;

import com.brivatix.ywcx.data.newbusiness.t0208.base.BaseT0208GsinfoPunishiment;

/**
 * @see com.brivatix.ywcx.data.newbusiness.t0208.base.BaseT0208GsinfoPunishiment
 */
public class T0208GsinfoPunishiment extends BaseT0208GsinfoPunishiment {
	private static final long serialVersionUID = 1L;


/*[CONSTRUCTOR MARKER BEGIN]*/
	public T0208GsinfoPunishiment () {
		super();
	}

	/**
	 * Constructor passing the value on to the base class row field
	 */
	public T0208GsinfoPunishiment (String id) {
		// The argument is stored as the row value, not the ID, so getId stays null until setId is
		// called.
		super(id);
	}

/*[CONSTRUCTOR MARKER END]*/


}
