/*
 * Struts action that fills a NodeForm before a tree-table node is created or edited. It reads the
 * exec, tableId and sn parameters, loads the table's TableInfo and, through NodeBO, the node named
 * by sn, then stores the position id, position path, table id and title on the form. Any failure
 * while loading saves the exception message as a global error and forwards to "errpage". Outside
 * create mode the loaded node's properties are then copied onto the form before forwarding to
 * "success".
 */
package com.bramefen.treemg;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import javax.servlet.ServletException;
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

public class EditNodeAction extends Action {
	
	private final String JSP_EXCEPTION = "javax.servlet.jsp.jspException";
	
	/**
	 *
	 * @param mapping The ActionMapping used to select this instance
	 * @param form The ActionForm bean for this request (if any)
	 * @param request The HTTP request we are processing
	 * @param response The HTTP response we are creating
	 * @return the forward to follow
	 */
	public ActionForward perform(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		Node node = null;
		getLocale(request);
		HttpSession session = request.getSession();
		String exec = request.getParameter("exec");
		// A missing exec parameter means create mode.
		if (exec == null)
			exec = "Create";		
		// Without a form from Struts, a new NodeForm is stored under the mapping's attribute in
		// the mapping's scope so the view can find it.
		if (form == null) {
			form = new NodeForm();
			if ("request".equals(mapping.getScope()))
				request.setAttribute(mapping.getAttribute(), form);
			else
				session.setAttribute(mapping.getAttribute(), form);
		} 
		NodeForm nodeform = (NodeForm) form;
		nodeform.setExec(exec);
		try {
			// A missing or non-numeric tableId makes parseInt throw, which the catch below routes
			// to "errpage".
			int tableId = Integer.parseInt(request.getParameter("tableId"));
			TableInfoBO tableinfobo = new TableInfoBO();
			TableInfo tableinfo = tableinfobo.findByKey(tableId);
			String strId = request.getParameter("sn");
			NodeBO nodebo = new NodeBO(tableinfo);
			int nodeid = 0;
			String strQuanMMC = null;
			if ("Create".equals(exec)) {
				if (strId != null) {
					// a leading '*' means a new child placed under the given node
					if (strId.startsWith("*")) {
						// Example: sn "*12" gives parent id 12; "*0" gives 0, so the parent path
						// stays empty as for a root.
						nodeid = Integer.parseInt(strId.substring(1, strId.length()));
						strQuanMMC = "";
						if (nodeid != 0) {
							node = nodebo.findByKey(nodeid);
							strQuanMMC = node.getQuanMMC(); 
						}
						// Example: parent path "|a|" and new-node value N give "|a||N|", the same
						// shape NodeBO builds for full paths.
						strQuanMMC = strQuanMMC + "|" + tableinfo.getNewNode() + "|";
					} else {
						// Without '*', the position is the given node's own path; a null sn leaves
						// nodeid 0 and the path null.
						nodeid = Integer.parseInt(strId);
						node = nodebo.findByKey(nodeid);
						strQuanMMC = node.getQuanMMC();
					}
				}
				// Only create mode sets youXX to 1; edit mode takes it from the node through the
				// property copy.
				nodeform.setYouXX(1);
			} else {
				// Outside create mode sn is required: a null sn or a node not found throws here or
				// on getQuanMMC and ends at "errpage".
				nodeid = Integer.parseInt(strId);
				node = nodebo.findByKey(nodeid);
				strQuanMMC = node.getQuanMMC();
			}
			nodeform.setPosId(strId);
			nodeform.setPosQuanMMC(strQuanMMC);
			nodeform.setTableId(tableId);
			nodeform.setTitle(tableinfo.getTitle());
			
		} catch (Exception e) {
			// The exception message is used as the message key of the global error.
			ActionError error = new ActionError(e.getMessage());
			ActionErrors errors = new ActionErrors();
			errors.add(ActionErrors.GLOBAL_ERROR, error);
			saveErrors(request, errors);
			request.setAttribute(JSP_EXCEPTION, e);
			return mapping.findForward("errpage");
		}
		
		// outside create mode the form is filled from the existing node
		if (!"Create".equals(exec)) {
			try {
				// node is non-null here, since a failed lookup already returned through the catch;
				// properties the form shares with Node are overwritten by the node's values.
				PropertyUtils.copyProperties(nodeform, node);
			} catch (InvocationTargetException e) {
	            // Unwraps the exception thrown by a property accessor so the log and the
	            // ServletException carry the real cause.
	            Throwable t = e.getTargetException();
	            if (t == null)
	                t = e;
	            servlet.log("SubscriptionForm.populate", t);
	            throw new ServletException
	                ("SubscriptionForm.populate", t);
	        } catch (Throwable t) {
	            servlet.log("SubscriptionForm.populate", t);
	            throw new ServletException
	                ("SubscriptionForm.populate", t);
	        }
		}
		return mapping.findForward("success");
	}

}
