/*
 * Concrete branch record on BaseT0204GsinfoBranch; its String constructor hands the argument to
 * the base rowN constructor, so it sets rowN rather than id.
 */
package com.brivatix.ywcx.data.newbusiness.t0204;

public class T0204GsinfoBranch extends com.brivatix.ywcx.data.newbusiness.t0204.base.BaseT0204GsinfoBranch {

	private static final long serialVersionUID = 1L;

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public T0204GsinfoBranch () {
		super();
	}

	public T0204GsinfoBranch (java.lang.String id) {
		super(id);
	}

	/*[CONSTRUCTOR MARKER END]*/


}
