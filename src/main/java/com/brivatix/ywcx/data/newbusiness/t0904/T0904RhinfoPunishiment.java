/*
 * Instantiable form of the base bean, adding a serial version; both constructors pass straight to
 * the base class.
 */
package com.brivatix.ywcx.data.newbusiness.t0904;

import com.brivatix.ywcx.data.newbusiness.t0904.base.BaseT0904RhinfoPunishiment;

public class T0904RhinfoPunishiment extends BaseT0904RhinfoPunishiment
{

	private static final long serialVersionUID = 1L;

	public T0904RhinfoPunishiment()
	{
		super();
	}

	public T0904RhinfoPunishiment(String id)
	{
		super(id);
	}

}
