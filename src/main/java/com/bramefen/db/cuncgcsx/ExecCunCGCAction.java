/*
 * Runs a stored procedure: the record is found by the submitted daiM, its statement text chaXYJ is
 * taken from that stored record, and the values entered on the submitted form are passed as
 * parameters, after which the action forwards to "success" whether or not a record was found.
 */
package com.bramefen.db.cuncgcsx;

import com.bramefen.db.cuncgcgx.CunCGCBO;
import com.bramefen.db.cuncgcgx.CunCGCJL;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ExecCunCGCAction extends Action {

	/* (non-Javadoc)
	 * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		CunCGCSXForm cuncgcsxform=(CunCGCSXForm)form;
		CunCGCBO cuncgcbo=new CunCGCBO();
		CunCGCJL cuncgcjl=cuncgcbo.findbyKey(cuncgcsxform.getDaiM());
		if (cuncgcjl!=null)
		{
			// Copying into a fresh form keeps the executed text from the record rather than from
			// any chaXYJ in the request.
			CunCGCSXForm jiLForm=new CunCGCSXForm();
			BeanUtils.copyProperties(jiLForm, cuncgcjl);
			cuncgcbo.exec(jiLForm.getChaXYJ(), cuncgcsxform.getCanSZList());
		}
		
		
		return mapping.findForward("success");
	}

}
