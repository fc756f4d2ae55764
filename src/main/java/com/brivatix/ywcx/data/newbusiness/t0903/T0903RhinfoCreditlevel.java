/*
 * Instantiable form of the base bean: both constructors delegate upward, and id-based equality and
 * hashing are inherited unchanged.
 */
package com.brivatix.ywcx.data.newbusiness.t0903;

import com.brivatix.ywcx.data.newbusiness.t0903.base.BaseT0903RhinfoCreditlevel;

/**
 * 
 * 功能描述：<br>信用等级类
 */
public class T0903RhinfoCreditlevel extends BaseT0903RhinfoCreditlevel
{

	private static final long serialVersionUID = 1L;

	public T0903RhinfoCreditlevel()
	{
		super();
	}

	public T0903RhinfoCreditlevel(String id)
	{
		super(id);
	}

}
