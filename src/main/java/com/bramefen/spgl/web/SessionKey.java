/*
 * Declares one shared string constant, DENGLYH, for use as a key.
 */
package com.bramefen.spgl.web;

/**
 * <p>Title: 与范围相关的字符</p>
 */
public interface SessionKey { 
	String DENGLYH = "com.bramefen.spgl.denglyh";
}
