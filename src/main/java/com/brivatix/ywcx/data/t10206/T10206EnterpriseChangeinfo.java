/*
 * Concrete change-information record; its fields, id-based equality, hashing and ordering all come
 * from the class it extends.
 */
package com.brivatix.ywcx.data.t10206;

import com.brivatix.ywcx.data.t10206.base.BaseT10206EnterpriseChangeinfo;

/**
 * 变更信息
  */
public class T10206EnterpriseChangeinfo extends BaseT10206EnterpriseChangeinfo {

	private static final long serialVersionUID = 1L;

	public T10206EnterpriseChangeinfo () {
		super();
	}

	public T10206EnterpriseChangeinfo (String id) {
		super(id);
	}
}
