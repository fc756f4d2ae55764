/*
 * Reads the session ChaXYWH and branches on the exec it was built with. It uses the web
 * application's real path as the base for ChaXYMGL's XML files. After a successful write it
 * removes the wrapper from session and copies its values into the form for the result page. The
 * forward is "success" followed by direct.
 */
package com.bramefen.chax.chaxywh;

import com.bramefen.chax.SessionKey;
import com.bramefen.chax.base.ChaXYMGL;
import com.bramefen.chax.chaxy.ChaXYBBO;
import com.bramefen.chax.chaxy.ChaXYM;
import com.bramefen.chax.chaxy.ChaXYMBO;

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

/**
 * Final step of editing. With direct > 0, the session ChaXYWH is removed from storage with its
 * page XML (Del), or updated and its page XML rewritten. With direct 0 nothing is saved and only
 * "success0" is taken.
 */
public class UpdateChaXYQRAction extends Action implements SessionKey {

	private final String JSP_EXCEPTION = "javax.servlet.jsp.jspException";

	public ActionForward execute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {
		HttpSession session = request.getSession();
		ChaXYWH weihcxywh = null;
		ChaXYQRForm weihcxymqrform = (ChaXYQRForm) form;

		try {
			// When direct is 0 the session and storage are left untouched.
			if (weihcxymqrform.getDirect() > 0) {
				weihcxywh =
					(ChaXYWH) session.getAttribute(
						"COM.OD.CHAX.CHAXYWH");
				ChaXYBBO yemBO = new ChaXYBBO();
				ChaXYMBO chaxymbo= new ChaXYMBO();
				// exec was fixed by EditChaXYAction when the wrapper was built, so only an edit
				// opened with exec=Del takes this branch.
				if("Del".equals(weihcxywh.getExec())){
                  // The record is removed before its XML. If the XML removal throws, the record is
                  // already gone and the wrapper stays in session.
                  yemBO.remove(weihcxywh.getId());
                  String path = request.getSession().getServletContext().getRealPath("");
                  new ChaXYMGL(path).removeXML(weihcxywh.getId());
				}
				else
				{     
					  // The wrapper is passed as the ChaXYB, and its getters read the id, ids,
					  // title, page size and buttons from the wrapped bean.
					  yemBO.update(weihcxywh);
					  // regenerate the page XML after saving
					  ChaXYM chaxym = chaxymbo.findByKey(weihcxywh.getId());
					  String path = request.getSession().getServletContext().getRealPath(""); 
					  ChaXYMGL mgl = new ChaXYMGL(path);
					  mgl.writeXML(chaxym);
			
				}
				
				// Only reached when every step above succeeded. On an exception the wrapper
				// remains in session.
				session.removeAttribute("COM.OD.CHAX.CHAXYWH");
				// The local reference still holds the wrapper after its removal from session, so
				// the result page gets its final values.
				PropertyUtils.copyProperties(weihcxymqrform,weihcxywh); 
			}

		} catch (Exception e) {
             e.printStackTrace();
			ActionError error = new ActionError(e.getMessage());
			ActionErrors errors = new ActionErrors();
			errors.add(ActionErrors.GLOBAL_ERROR, error);
			saveErrors(request, errors);
			request.setAttribute(JSP_EXCEPTION, e);
			ActionForward forward = mapping.findForward("errpage");
			return forward;
		}
		return mapping.findForward("success" + weihcxymqrform.getDirect());
	}

}
