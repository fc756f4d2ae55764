/*
 * Prepares the button editing page for the query kept in session under "COM.OD.CHAX.CHAXYWH". It
 * copies that query's anNs into AnNForm and loads every AnNMB through AnNMBBO, then forwards to
 * "success". Any exception is stored as a global error and as a request attribute, and the action
 * forwards to "errpage".
 */
package com.bramefen.chax.chaxywh;

import com.bramefen.chax.SessionKey;
import com.bramefen.chax.annmb.AnNMBBO;

import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class EditAnNAction extends Action implements SessionKey {

	/**
	 * Request attribute name that JSP error pages read as the page exception.
	 */
	private final String JSP_EXCEPTION = "javax.servlet.jsp.jspException";

	public ActionForward execute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {
		HttpSession session = request.getSession();
		ChaXYWH weihcxywh = null;
		AnNForm annform = (AnNForm) form;

		try {

			// EditChaXYAction must have stored the ChaXYWH first. If it is absent, getAnNs throws
			// a NullPointerException that the catch turns into the errpage forward.
			weihcxywh = (ChaXYWH) session.getAttribute("COM.OD.CHAX.CHAXYWH");
			annform.setAnNs(weihcxywh.getAnNs());

			AnNMBBO annmbbo = new AnNMBBO();
			Collection annmbs = annmbbo.findAll();
			annform.setAnNMBs(annmbs);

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
