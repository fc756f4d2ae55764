/*
 * Declares three shared string constants, including the JSP exception attribute name.
 */
package com.bramefen.spgl.web;

/**
 * <p>Title: 常量定义</p>
 */
public interface WebConstant {
	String JSP_EXCEPTION = "javax.servlet.jsp.jspException";
	String CHONGTDJLB = "com.bramefen.spgl.chongtdjlb";
	String FLAG = "admin";
}
