/*
 * Fills ChaXYQRForm from the ChaXYWH held in session under "COM.OD.CHAX.CHAXYWH" so the whole
 * pending edit can be shown for confirmation. This includes exec, the names, the numeric fields
 * and anNs. Nothing is stored here. If the session object is missing, the copy fails and the
 * action forwards to "errpage" with the error saved.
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

public class EditChaXYQRAction extends Action implements SessionKey {

	private final String JSP_EXCEPTION = "javax.servlet.jsp.jspException";

	public ActionForward execute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {
		HttpSession session = request.getSession();
		ChaXYWH weihcxywh = null;
		ChaXYQRForm chaxyqrform = (ChaXYQRForm) form;

		try {
			weihcxywh = (ChaXYWH) session.getAttribute("COM.OD.CHAX.CHAXYWH");
			// Only properties present on both beans with matching names are copied. The form is
			// the target.
			PropertyUtils.copyProperties(chaxyqrform, weihcxywh);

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
