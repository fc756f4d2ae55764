package com.brivatix.ywcx.data.t10203;

import com.brivatix.ywcx.data.t10203.base.BaseT10203DignityPersonnelinfo;

public class T10203DignityPersonnelinfo extends BaseT10203DignityPersonnelinfo {
	private static final long serialVersionUID = 1L;

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public T10203DignityPersonnelinfo () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public T10203DignityPersonnelinfo (String id) {
		super(id);
	}

	/*[CONSTRUCTOR MARKER END]*/


}
