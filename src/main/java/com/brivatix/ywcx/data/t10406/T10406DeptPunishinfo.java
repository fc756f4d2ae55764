/*
 * Concrete persistent punishment-record type that adds only the two constructors, leaving every
 * field and rule to its base class.
 */
package com.brivatix.ywcx.data.t10406;

import com.brivatix.ywcx.data.t10406.base.BaseT10406DeptPunishinfo;

public class T10406DeptPunishinfo extends BaseT10406DeptPunishinfo		
{
	private static final long serialVersionUID = 1L;

	/**
	 * 构造函数
	 */
	public T10406DeptPunishinfo ()
	{
		super();
	}

	/**
	 * 构造函数
	 * @param id
	 */
	public T10406DeptPunishinfo(String id)
    {
        super(id);
    }
}
