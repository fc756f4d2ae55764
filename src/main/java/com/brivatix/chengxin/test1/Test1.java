/*
 * Concrete Test1 entity; both constructors only defer to BaseTest1, the second passing sid and
 * sname.
 */
package com.brivatix.chengxin.test1;

import com.brivatix.chengxin.test1.base.BaseTest1;

public class Test1 extends
		BaseTest1 {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor for Test1.
	 */
	public Test1() {
		super();
	}

	/**
	 * Constructor for Test1.
	 */
	public Test1(java.lang.Integer sid, java.lang.String sname) {
		super(sid, sname);
	}

}
