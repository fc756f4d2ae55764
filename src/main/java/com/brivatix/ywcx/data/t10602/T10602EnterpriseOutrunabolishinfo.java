package com.brivatix.ywcx.data.t10602;

import com.brivatix.ywcx.data.t10602.base.BaseT10602EnterpriseOutrunabolishinfo;

/**
 * 企业超期(屡催不改)实体注销表实体类
 */
public class T10602EnterpriseOutrunabolishinfo extends BaseT10602EnterpriseOutrunabolishinfo {

	private static final long serialVersionUID = 1L;

	/* [CONSTRUCTOR MARKER BEGIN] */
	public T10602EnterpriseOutrunabolishinfo () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public T10602EnterpriseOutrunabolishinfo (java.lang.String id) {
		super(id);
	}

	/* [CONSTRUCTOR MARKER END] */


}
