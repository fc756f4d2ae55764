/*
 * Prepares a TreeForm for viewing one node of a tree table and its children, then forwards to
 * success_ followed by the exec parameter, which defaults to edit. Request parameters choose the
 * table (tableId, required), the node (sn, where absent means id 0) and an optional YouXX filter
 * (youxx, where absent or empty means none). Any failure goes to errpage.
 */
package com.bramefen.treemg;

import java.io.IOException;
import java.util.Collection;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ViewTreeAction extends Action {
  private final String JSP_EXCEPTION =
    "javax.servlet.jsp.jspException";
  
  public ActionForward perform(ActionMapping mapping,
                               ActionForm form,
                               HttpServletRequest request,
                               HttpServletResponse response)
                                    throws IOException,
                                           ServletException {
 // Extract attributes we will need
    getLocale(request);
    HttpSession session = request.getSession();

    String exec=request.getParameter("exec");
    if(exec==null) exec="edit";

    // When Struts supplies no form, one is created and stored under the mapping's attribute, in
    // request or session scope to match the mapping.
    if (form == null) {
      form = new TreeForm(); 
      if ("request".equals(mapping.getScope())) {
        request.setAttribute(mapping.getAttribute(), form); 
      } else { 
        session.setAttribute(mapping.getAttribute(), form); 
      } 
    } 
    TreeForm treeform = (TreeForm) form;
    treeform.setExec(exec);

    try {
      String strTable = request.getParameter("tableId");

      TableInfoBO tableinfobo = new TableInfoBO();
      TableInfo tableinfo = tableinfobo.findByKey(Integer.parseInt(strTable));

      String strYouxx = request.getParameter("youxx");
      // -1 makes findAllChilds skip the YouXX filter.
      int youxx = strYouxx==null || strYouxx.length()==0? -1 : Integer.parseInt(strYouxx);

      String strSN = request.getParameter("sn");
      int id = (strSN==null)? 0 : Integer.parseInt(strSN);

      NodeBO nodebo = new NodeBO(tableinfo);
      Collection list = nodebo.findAllChilds(id,youxx);
      Node node=null;
      // Id 0 gets a placeholder node with only its id set, and the list holds rows whose parent id
      // is 0. Any other id must exist, because findByKey throws otherwise.
      if(id == 0 ) {
        node = new Node(); 
        node.setId(0);
      } else {
        node = nodebo.findByKey(id);
      }
      treeform.setNode(node);
      treeform.setChilds(list);
      treeform.setTitle(tableinfo.getTitle());
      treeform.setNewNodeName(tableinfo.getNewNode());
    } catch (Exception e) {
      ActionError error = new ActionError(e.getMessage());
      ActionErrors errors = new ActionErrors();
      errors.add(ActionErrors.GLOBAL_ERROR,error);
      saveErrors(request, errors);            
      // The exception is also stored under the attribute name JSP uses for page exceptions, so an
      // error page can read it.
      request.setAttribute(JSP_EXCEPTION,e);  
      return (mapping.findForward("errpage"));
    }

    return (mapping.findForward("success_" + exec));
  }
}
