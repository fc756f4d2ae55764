/*
 * Instantiable form of the base bean; the constructors only delegate, and all state and id-based
 * equality live in the base class.
 */
package com.brivatix.ywcx.data.newbusiness.xxbh;

import com.brivatix.ywcx.data.newbusiness.xxbh.base.BaseT620Xxhb;

/**
 * 
 * 功能描述：<br>企业信息类
 */
public class T620Xxhb extends BaseT620Xxhb
{

	private static final long serialVersionUID = 1L;

	public T620Xxhb()
	{
		super();
	}

	public T620Xxhb(String id)
	{
		super(id);
	}

}
