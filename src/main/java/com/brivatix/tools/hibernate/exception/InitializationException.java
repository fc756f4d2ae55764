/*
 * Checked exception constructed from a message string or from an underlying Throwable.
 */
package com.brivatix.tools.hibernate.exception;

/**
 * 初始化Hibernate时发生的错误，保留引起错误的原因
 */
public class InitializationException extends Exception {

	public InitializationException(String message) {
		super(message);
	}

	public InitializationException(Throwable cause) {
		super(cause);
	}
}
