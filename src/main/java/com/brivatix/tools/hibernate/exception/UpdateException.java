/*
 * Checked exception with two constructors: a message only, or a wrapped cause.
 */
package com.brivatix.tools.hibernate.exception;

/**
 * 更新数据时发生的错误，保留引起错误的原因
 */
public class UpdateException extends Exception {

	public UpdateException(String message) {
		super(message);
	}

	public UpdateException(Throwable cause) {
		super(cause);
	}
}
