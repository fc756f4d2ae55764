/*
 * Prepares the parameter-entry page: when hasErrors reports none, the record for the submitted
 * daiM is copied onto the form; with errors the form keeps what was submitted, and either way it
 * forwards to "success".
 */
package com.bramefen.db.cuncgcsx;

import com.bramefen.db.cuncgcgx.CunCGCBO;
import com.bramefen.db.cuncgcgx.CunCGCJL;
import com.bramefen.spgl.web.SpglAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class InputCunCGCCSAction extends SpglAction {

	/* (non-Javadoc)
	 * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		if (!hasErrors(request))
		{
			CunCGCSXForm cuncgcsxform=(CunCGCSXForm)form;
			int daim=cuncgcsxform.getDaiM();
			CunCGCBO cuncgcbo=new CunCGCBO();
			CunCGCJL cuncgcjl=cuncgcbo.findbyKey(daim);
			if (cuncgcjl!=null)
			{
				// Copying sets canSB but does not rebuild the parameter list, so the list is
				// parsed lazily from this text only if reset did not already parse one.
				BeanUtils.copyProperties(cuncgcsxform, cuncgcjl);
			}
		}
		
		return mapping.findForward("success");
	}

}
