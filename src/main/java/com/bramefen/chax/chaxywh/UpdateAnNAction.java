/*
 * Receives the edited buttons as the "xml" request parameter. When the form's save value is above
 * 0, it parses them into AnNForm and puts the result on the session ChaXYWH. Then it forwards to
 * "success" followed by direct, so save 0 only navigates.
 */
package com.bramefen.chax.chaxywh;

import com.bramefen.chax.SessionKey;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UpdateAnNAction extends Action implements SessionKey {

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
		
			String strxml = request.getParameter("xml");
			weihcxywh = (ChaXYWH) session.getAttribute("COM.OD.CHAX.CHAXYWH");
			// The XML is read from the request before this check but is parsed only when save is
			// above 0.
			if(annform.getSave()>0){
			annform.makeAnNsformXml(strxml);
			ActionErrors errors = annform.validate(mapping, request);

			// If validation reports errors, the action returns to the mapping's input page before
			// the session wrapper is changed.
			if (errors.size() > 0) {
				saveErrors(request, errors);
				return (new ActionForward(mapping.getInput()));
			}
			
			
			// This changes only the session wrapper. Storage is written later by
			// UpdateChaXYQRAction.
			weihcxywh.setAnNs(annform.getAnNs());
			}
		} catch (Exception e) {

			ActionError error = new ActionError(e.getMessage());
			ActionErrors errors = new ActionErrors();
			errors.add(ActionErrors.GLOBAL_ERROR, error);
			saveErrors(request, errors);
			request.setAttribute(JSP_EXCEPTION, e);
			ActionForward forward = mapping.findForward("errpage");
			return forward;
		}
		 
		// Evaluated whether or not save was set, e.g. direct 1 gives "success1".
		return mapping.findForward("success" + annform.getDirect());

	}

}
