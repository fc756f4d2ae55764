/*
 * Persistent communication-info entity that only adds constructors to its base class, passing the
 * id through.
 */
package com.brivatix.ywcx.data.t650;

import com.brivatix.ywcx.data.t650.base.BaseT650Communicate;

/**
 * 通讯信息表<br>
 */
public class T650Communicate extends BaseT650Communicate 
{

	private static final long serialVersionUID = 1;
	public T650Communicate()
	{
	}

	public T650Communicate(String   id)
	{
		super(id);
	}
}
