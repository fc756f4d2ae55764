package com.brivatix.ywcx.data.t10407;

import com.brivatix.ywcx.data.t10407.base.BaseT10407GetcreditInfo;

/**
 * Concrete entity. Identity, hashing and ordering come from the base class.
 */
public class T10407GetcreditInfo extends BaseT10407GetcreditInfo
{
	private static final long serialVersionUID = 1L;

	/**
     * 默认构造函数.
     */
	public T10407GetcreditInfo ()
	{
		super();
	}


	/**
	 * 带属性 Id 的构造函数.
	 * @param id 主键 id 的值.
	 */
	public T10407GetcreditInfo (
		String id)
	{
		super(
			id);
	}
}
