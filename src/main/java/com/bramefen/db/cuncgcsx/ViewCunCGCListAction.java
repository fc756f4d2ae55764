/*
 * Lists every stored-procedure record: all records are loaded through CunCGCBO.findAll and put
 * into the request under "cunCGCList" for the page to show, then the action forwards to "success".
 */
package com.bramefen.db.cuncgcsx;

import com.bramefen.db.cuncgcgx.CunCGCBO;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ViewCunCGCListAction extends Action {

	/* (non-Javadoc)
	 * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)

	throws Exception {
		CunCGCSXForm cuncgcsxform=(CunCGCSXForm)form;
		cuncgcsxform.getDaiM();
		CunCGCBO cuncgcbo=new CunCGCBO();
		List list=cuncgcbo.findAll();
		// The page must read the list under this attribute name; the form plays no part in the
		// lookup.
		request.setAttribute("cunCGCList", list);
		return mapping.findForward("success");
	}
}
