/*
 * Opens a query for editing by building or reusing a ChaXYWH wrapper in session under
 * "COM.OD.CHAX.CHAXYWH". With exec=Del it looks up display names for the confirmation page and
 * forwards to "success_del". Otherwise it copies the wrapper into ChaXYForm, puts three id/name
 * lists in the request, and forwards to "success".
 */
package com.bramefen.chax.chaxywh;

import com.bramefen.chax.ChaXException;
import com.bramefen.chax.SessionKey;
import com.bramefen.chax.chaxy.ChaXYB;
import com.bramefen.chax.chaxy.ChaXYBBO;
import com.bramefen.db.param.ParamBO;

import java.util.ArrayList;
import java.util.Collection;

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

public class EditChaXYAction extends Action implements SessionKey {

	private final String JSP_EXCEPTION = "javax.servlet.jsp.jspException";

	public ActionForward execute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {
		HttpSession session = request.getSession();
		String exec = null;
		ChaXYWH weihcxywh = null;
		ChaXYB weihcxyb = null;
		ChaXYForm chaxyform = (ChaXYForm) form;

		try {

			// A missing exec means "Create" and keeps any wrapper already in session, so the
			// earlier edit resumes. Any exec value drops the old wrapper, so a new one is built
			// from the id parameter.
			exec = request.getParameter("exec");
			if (exec == null) {
				exec = "Create";
			} else {
				session.removeAttribute("COM.OD.CHAX.CHAXYWH");
			}
			weihcxywh =
				(ChaXYWH) session.getAttribute("COM.OD.CHAX.CHAXYWH");
			if (weihcxywh == null) {
				String id = request.getParameter("id");
				// With no id or an empty id, a blank ChaXYB is made with an empty button list, so
				// later actions can read and replace anNs.
				if (id == null || id.length() == 0) {
					weihcxyb = new ChaXYB();
					weihcxyb.setAnNs(new ArrayList());
				} else {
					// A non-numeric id throws NumberFormatException, which ends in the errpage
					// forward.
					int sn = Integer.parseInt(id);
					ChaXYBBO weihcxybbo = new ChaXYBBO();
					weihcxyb = weihcxybbo.findByKey(sn);
					if (weihcxyb == null) {
						// An unknown key is reported through the catch, with this message key as
						// the error.
						throw new ChaXException("error.chax.notfoundchaxy");

					} else {
						// Loading an existing query with exec "Create" sets its id to 0. Its other
						// fields are kept under that id.
						if ("Create".equals(exec))
							weihcxyb.setId(0);

					}
				}

				weihcxywh = new ChaXYWH(weihcxyb);
				weihcxywh.setExec(exec);
				session.setAttribute(
					"COM.OD.CHAX.CHAXYWH",
					weihcxywh);

			}
			// The delete path fills jspMC, xslMC and chaXXMC on the wrapper for the confirmation
			// page. It neither copies into the form nor sets the lists.
			if ("Del".equals(exec)) {
				String mingc=null;				
				com.bramefen.db.param.ParamBO parambo = new ParamBO();

				mingc =parambo.findByKey("Select MingC from CX_JspWJ where JspWJ_ID=" +weihcxywh.getJspWJId()); 
				 weihcxywh.setJspMC(mingc);
               
				mingc =parambo.findByKey("Select MingC from CX_XslWJ where XslWJ_ID=" +weihcxywh.getXslWJId());
				  weihcxywh.setXslMC(mingc);
	            
				mingc =parambo.findByKey("Select MingC from CX_ChaXX where ChaXX_id=" +weihcxywh.getChaXXId());
				  weihcxywh.setChaXXMC(mingc);
		
            }
			else{
			// The form is the target and the wrapper the source, so matching names such as biaoT,
			// danYHS, jspWJId and chaXXMC reach the form.
			PropertyUtils.copyProperties(chaxyform, weihcxywh);
			com.bramefen.db.param.ParamBO parambo = new ParamBO();

            // Each list is placed under a fixed request attribute name for the page to read.
            Collection list =parambo.findAll("Select JspWJ_ID,MingC from CX_JspWJ"); 
            request.setAttribute("JspList",list);

			list =parambo.findAll("Select XslWJ_ID,MingC from CX_XslWJ");
            request.setAttribute("XslList",list);

			list =parambo.findAll("Select ChaXX_id,MingC from CX_ChaXX");
		     request.setAttribute("ChaXXList",list);			 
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
		if("Del".equals(exec))
		return mapping.findForward("success_del");
		
		return mapping.findForward("success");

	}

}
