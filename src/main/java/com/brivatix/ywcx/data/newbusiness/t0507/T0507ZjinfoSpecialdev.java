/*
 * Concrete entity on BaseT0507ZjinfoSpecialdev, which its equals requires; both constructors only
 * delegate, the id one setting the key before initialize.
 */
package com.brivatix.ywcx.data.newbusiness.t0507;

import com.brivatix.ywcx.data.newbusiness.t0507.base.BaseT0507ZjinfoSpecialdev;

/**
 * 特种设备已登记使用情况实体
 * 
 */
public class T0507ZjinfoSpecialdev extends BaseT0507ZjinfoSpecialdev {

	private static final long serialVersionUID = 1L;
	public T0507ZjinfoSpecialdev()
	{
		super();
	}
	
	public T0507ZjinfoSpecialdev(String id)
	{
		super(id);
	}
}
