package com.brivatix.ywcx.data.t10205;

import com.brivatix.ywcx.data.t10205.base.BaseT10205ChildDeptinfo;

/**
 * Fields and their accessors come from BaseT10205ChildDeptinfo. Only constructors are declared
 * here.
 */
public class T10205ChildDeptinfo extends BaseT10205ChildDeptinfo {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	private static final long serialVersionUID = 1L;

	/**
	 * Default Empty Constructor for class T10205ChildDeptinfo
	 */
	public T10205ChildDeptinfo () {
		super();
	}
	
	/**
	 * Default Key Fields Constructor for class T10205ChildDeptinfo
	 */
	public T10205ChildDeptinfo ( java.lang.String id ) {
		// Sets only the key through the base class.
		super(
			id
		);
	}
 
	/*[CONSTRUCTOR MARKER END]*/


}
