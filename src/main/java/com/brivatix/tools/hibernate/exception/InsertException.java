/*
 * Checked exception whose constructors accept either a message or a Throwable to wrap.
 */
package com.brivatix.tools.hibernate.exception;

/**
 * 插入数据时发生的错误，保留引起错误的原因
 */
public class InsertException extends Exception {

	public InsertException(String message) {
		super(message);
	}

	public InsertException(Throwable cause) {
		super(cause);
	}
}
