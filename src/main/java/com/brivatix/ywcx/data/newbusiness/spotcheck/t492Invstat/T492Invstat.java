/*
 * Concrete entity type that adds no state of its own; both constructors only pass through to
 * BaseT492Invstat, one of them with the id.
 */
package com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invstat;

import com.brivatix.ywcx.data.newbusiness.spotcheck.t492Invstat.base.BaseT492Invstat;

public class T492Invstat extends  BaseT492Invstat{

	private static final long serialVersionUID = 1L;


	public T492Invstat () {
		super();
	}


	public T492Invstat(java.lang.String id) {

        super(id);

	}


}
