/*
 * Checked exception for query failures; ChaXYMGL wraps I/O errors in it.
 */
package com.bramefen.chax;

/**
 * 查询基础异常
 */
public class ChaXException extends java.lang.Exception { 

	public ChaXException() {
		super();
	}

	public ChaXException(String message) {
		super(message);
	}
}
