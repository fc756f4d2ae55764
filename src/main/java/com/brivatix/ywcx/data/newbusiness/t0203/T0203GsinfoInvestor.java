/*
 * Concrete investor record built on BaseT0203GsinfoInvestor; its one-argument constructor fills
 * investorCode, while equality and hashing go by id.
 */
package com.brivatix.ywcx.data.newbusiness.t0203;

public class T0203GsinfoInvestor extends com.brivatix.ywcx.data.newbusiness.t0203.base.BaseT0203GsinfoInvestor {

	private static final long serialVersionUID = 1L;

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public T0203GsinfoInvestor () {
		super();
	}

	public T0203GsinfoInvestor (java.lang.String investorCode) {
		super(investorCode);
	}

	/*[CONSTRUCTOR MARKER END]*/


}
