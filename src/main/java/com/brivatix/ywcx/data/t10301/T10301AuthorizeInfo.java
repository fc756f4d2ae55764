/*
 * Concrete class on top of the generated base class; both constructors only delegate to it, the
 * second one setting the primary key first.
 */
package com.brivatix.ywcx.data.t10301;

import com.brivatix.ywcx.data.t10301.base.BaseT10301AuthorizeInfo;

public class T10301AuthorizeInfo extends BaseT10301AuthorizeInfo {

	private static final long serialVersionUID = 1L;

	/*[ 构造函数 ]=============================================================*/
	public T10301AuthorizeInfo () {
		super();
	}

	public T10301AuthorizeInfo (String id) {
		super(id);
	}
}
