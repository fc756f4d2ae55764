/*
 * Person basic info entity; adds nothing to its base class except the serial version and
 * constructors that delegate to it.
 */
package com.brivatix.ywcx.data.t10102;

import com.brivatix.ywcx.data.t10102.base.BaseT10102PersonBasicinfo;

/**
 * 人员基本信息
 */
public class T10102PersonBasicinfo extends BaseT10102PersonBasicinfo {

	private static final long serialVersionUID = 1L;

	/**
	 * 创建一个空的 T10102PersonBasicinfo
	 */
	public T10102PersonBasicinfo() {
	}

	/**
	 * 创建一个已经有了主键的 T10102PersonBasicinfo
	 */
	public T10102PersonBasicinfo(java.lang.String id) {

		super(id);

	}
}
