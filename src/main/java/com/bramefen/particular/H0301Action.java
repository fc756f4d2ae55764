/*
 * Struts action whose perform ignores its arguments and returns a null forward, which tells Struts
 * that no page should be forwarded to.
 */
package com.bramefen.particular;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class H0301Action extends Action {
	public ActionForward perform(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {

		return null;
	}
}
