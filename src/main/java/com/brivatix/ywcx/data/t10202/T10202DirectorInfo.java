/*
 * Concrete director record class that adds nothing of its own; both constructors pass straight to
 * BaseT10202DirectorInfo, which holds the fields and the id-based identity.
 */
package com.brivatix.ywcx.data.t10202;

import com.brivatix.ywcx.data.t10202.base.BaseT10202DirectorInfo;

public class T10202DirectorInfo extends BaseT10202DirectorInfo {
	private static final long serialVersionUID = 1L;
	/**
	 * [功能]创建一个新对象
	 */
	public T10202DirectorInfo() {
		super();

	}
	/**
	 * [功能]按主键ID创建一个新对象
	 * @param id 主键ID
	 */
	public T10202DirectorInfo(String id)
	{
		super(id);
	}	
}
