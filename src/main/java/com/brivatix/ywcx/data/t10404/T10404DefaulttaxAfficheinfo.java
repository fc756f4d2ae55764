package com.brivatix.ywcx.data.t10404;

import com.brivatix.ywcx.data.t10404.base.BaseT10404DefaulttaxAfficheinfo;

/**
 * Adds constructors only. Fields, equality and hashing come from the base class.
 */
public class T10404DefaulttaxAfficheinfo extends BaseT10404DefaulttaxAfficheinfo {
	private static final long serialVersionUID = 1L;
/*[CONSTRUCTOR MARKER BEGIN]*/
	public T10404DefaulttaxAfficheinfo () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public T10404DefaulttaxAfficheinfo (java.lang.String id) {
		// Goes through setId, so the cached hash is reset.
		super(id);
	}

/*[CONSTRUCTOR MARKER END]*/
}
