/*
 * Checked exception; one constructor takes a message, the other wraps a cause.
 */
package com.brivatix.tools.hibernate.exception;

/**
 * 查询数据时发生的错误，保留引起错误的原因
 */
public class FindException extends Exception {

	public FindException(String message) {
		super(message);
	}

	public FindException(Throwable cause) {
		super(cause);
	}
}
