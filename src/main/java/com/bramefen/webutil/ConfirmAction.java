/*
 * A Struts action that makes sure a ConfirmForm exists, gives it a default message when none is
 * set, and forwards to "success" followed by the form's exec number; exec 2 selects the forward
 * "success2".
 */
package com.bramefen.webutil;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ConfirmAction  extends Action {
	private final String JSP_EXCEPTION   = "javax.servlet.jsp.jspException";



	public ActionForward perform(ActionMapping mapping,
								  ActionForm form,
								  HttpServletRequest request,
								  HttpServletResponse response)
						throws IOException, ServletException {

		getLocale(request);
			if (form == null) {
				form = new ConfirmForm();
				// The new form is stored under the mapping's attribute name so the forwarded view
				// sees the same instance.
				request.setAttribute(mapping.getAttribute(), form);
			}

			ConfirmForm confirmform = (ConfirmForm)form;
			if (confirmform.getMsg() == null) {
				confirmform.setMsg("msg.save.success");
			}
			// exec defaults to 0, so the mapping needs a "success0" forward for forms that never
			// set it.
			return mapping.findForward("success" + confirmform.getExec());
	}
}
