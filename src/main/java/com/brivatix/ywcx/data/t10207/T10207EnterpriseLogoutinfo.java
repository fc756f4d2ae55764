/*
 * Gives the logout record its concrete type; all fields, equality and ordering come from the base
 * class.
 */
package com.brivatix.ywcx.data.t10207;

import com.brivatix.ywcx.data.t10207.base.BaseT10207EnterpriseLogoutinfo;

public class T10207EnterpriseLogoutinfo extends BaseT10207EnterpriseLogoutinfo {
	private static final long serialVersionUID = 1L;
	/*[ 构造函数 ]=====================================*/
	public T10207EnterpriseLogoutinfo() {
		super();
	}

	public T10207EnterpriseLogoutinfo(String key) {
		super(key);
	}
}
