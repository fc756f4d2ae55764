/*
 * A concrete subclass that adds only a serialVersionUID and two constructors passing straight
 * through to the base class.
 */
package com.brivatix.ywcx.data.t10401;

import com.brivatix.ywcx.data.t10401.base.BaseT10401YearcheckGradeinfo;

public class T10401YearcheckGradeinfo extends BaseT10401YearcheckGradeinfo {
	private static final long serialVersionUID = 1L;

	/**
	 * 缺省的构造函数
	 */
	public T10401YearcheckGradeinfo() {
		super();
	}

	/**
	 * 带有主键字段的构造函数
	 * 
	 * @param id
	 */
	public T10401YearcheckGradeinfo(String id) {
		super(id);
	}
}
