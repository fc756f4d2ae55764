/*
 * Holds one operation code record: the id and description go to the base class, and a separate
 * public flag string starts empty and has plain get and set access.
 */
package com.brivatix.ywcx.data.t0100;

/**
 * 操作代码模块对象
 */
public class T0100OperationCode extends com.brivatix.ywcx.data.t0100.base.BaseT0100OperationCode {
	private static final long serialVersionUID = 1L;

	public T0100OperationCode () {
		super();
	}

	public T0100OperationCode (java.lang.String id) {
		super(id);
	}

	public T0100OperationCode(
		java.lang.String id,
		java.lang.String operationCodeDescribe) {

		super(
			id,
			operationCodeDescribe);
	}
	public String flag = "";

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
}
