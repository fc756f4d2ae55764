/*
 * Copies the submitted ChaXYForm fields onto the session ChaXYWH, the reverse of EditChaXYAction's
 * copy, then forwards to "success". ChaXYWH passes id, biaoT, danYHS, the three ids and anNs
 * through to its wrapped ChaXYB, and keeps jspMC, xslMC and chaXXMC itself. Only session state
 * changes here.
 */
package com.bramefen.chax.chaxywh;

import com.bramefen.chax.SessionKey;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UpdateChaXYAction extends Action implements SessionKey {

	private final String JSP_EXCEPTION = "javax.servlet.jsp.jspException";

	public ActionForward execute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {
		HttpSession session = request.getSession();
		String sql = null;
		ChaXYForm weihcxyform = (ChaXYForm) form;
		ChaXYWH weihcxywh = null;

		try {
			weihcxywh =
				(ChaXYWH) session.getAttribute(
					"COM.OD.CHAX.CHAXYWH");
				
			// The wrapper is the target. ChaXYForm has no exec or anNs property, so the wrapper
			// keeps the exec chosen when it was built and its current buttons.
			PropertyUtils.copyProperties(weihcxywh, weihcxyform);

		} catch (Exception e) {

			ActionError error = new ActionError(e.getMessage());
			ActionErrors errors = new ActionErrors();
			errors.add(ActionErrors.GLOBAL_ERROR, error);
			saveErrors(request, errors);
			request.setAttribute(JSP_EXCEPTION, e);
			ActionForward forward = mapping.findForward("errpage");
			return forward;
		}
		return mapping.findForward("success");

	}

}
