/*
 * Checked exception built from either a plain message or a wrapped Throwable cause.
 */
package com.brivatix.tools.hibernate.exception;

/**
 * 删除数据时发生的错误，保留引起错误的原因
 */
public class DeleteException extends Exception {

	public DeleteException(String message) {
		super(message);
	}

	public DeleteException(Throwable cause) {
		super(cause);
	}
}
