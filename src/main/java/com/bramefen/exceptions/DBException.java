package com.bramefen.exceptions;

/**
 * A checked exception for database failures; the message is a message key.
 */
public class DBException extends Exception {

	public DBException() {
		super();
	}

	public DBException(String message) {
		super(message);
	}

}
