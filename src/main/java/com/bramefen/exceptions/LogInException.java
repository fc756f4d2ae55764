/*
 * Checked exception with an optional message and no extra state.
 */
package com.bramefen.exceptions;

public class LogInException extends Exception {

	public LogInException() {
		super();
	}

	public LogInException(String message) {
		super(message);

	}

}
