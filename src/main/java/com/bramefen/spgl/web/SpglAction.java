/*
 * Struts Action base class giving each subclass a logger named for its own class and a check for
 * errors already saved on the request.
 */
package com.bramefen.spgl.web;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;

/**
 * <p>Title: 业务帐户类基类</p>
 */
public class SpglAction extends Action {

	protected Log log = LogFactory.getLog(getClass());
	protected boolean hasErrors(HttpServletRequest request) {
		// Struts saveErrors stores its messages under this request attribute, so any non-null
		// value means errors were recorded.
		if (request.getAttribute("org.apache.struts.action.ERROR") != null) 
		  return true;
		return false;
	}
}
