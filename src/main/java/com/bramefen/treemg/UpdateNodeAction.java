/*
 * Handles a posted NodeForm. It loads the table description named by the tableId parameter, then
 * removes, creates or updates a node through NodeBO depending on the exec parameter, and finally
 * forwards to the success path with tableId and newnode appended. Any Exception becomes a global
 * error keyed by its message, followed by a forward to errpage.
 */
package com.bramefen.treemg;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UpdateNodeAction extends Action {
  private final String JSP_EXCEPTION =
    "javax.servlet.jsp.jspException"; 
  /**
   * Handed to NodeBO as the new node's Seq_No when posId begins with "*".
   */
  private final int MAXSEQNO = -9999;

  public ActionForward perform(ActionMapping mapping,
                               ActionForm form,
                               HttpServletRequest request,
                               HttpServletResponse response)
                                    throws IOException,
ServletException {
    
      getLocale(request);
      request.getSession();
      
      NodeForm nodeform = (NodeForm) form;
      String exec=request.getParameter("exec");
    if(exec==null) exec="Create";

    int tableId=1;
  		try {
        tableId=Integer.parseInt(request.getParameter("tableId"));
        TableInfoBO tableinfobo = new TableInfoBO();
        TableInfo tableinfo=tableinfobo.findByKey(tableId);

      Node node = new Node ();
      NodeBO nodebo = new NodeBO(tableinfo);
      // Del removes by posQuanMMC. Create creates, and any other value is treated as an update.
      if("Del".equals(exec))
        nodebo.remove(nodeform.getPosQuanMMC());
      else{
        String strId = nodeform.getPosId();
        int nodeid = 0; String strQuanMMC = null;
        // A posId of "*12" makes the node a child of node 12. A plain "12" puts it under node 12's
        // parent at node 12's sequence number.
        if(strId.startsWith("*")) { 
          // Insert as a child of the given node
          nodeid = Integer.parseInt(strId.substring(1,strId.length()));
          node.setParentId(nodeid);
          node.setSeqNo(MAXSEQNO);
        } else { // Insert at the position of the given node
          nodeid = Integer.parseInt(strId);
          Node posnode = nodebo.findByKey(nodeid);
          node.setParentId(posnode.getParentId());
          node.setSeqNo(posnode.getSeqNo());
        }
        
        // Copies the form's same-named properties onto node. NodeForm has no parentId or seqNo
        // property, so the position set above survives the copy.
        PropertyUtils.copyProperties(node,nodeform);
        if("Create".equals(exec)) nodebo.create(node);
        else nodebo.update(node);
      }
    } catch (Exception e) {
      e.printStackTrace();
      ActionError error = new ActionError(e.getMessage());
      ActionErrors errors = new ActionErrors();
      errors.add(ActionErrors.GLOBAL_ERROR,error);
      saveErrors(request, errors);
      return (mapping.findForward("errpage"));
    } catch (Throwable t) {
      servlet.log("Registration.populate",t);
      throw new ServletException("MingX.populate",t);
    }
    
    String newnode=request.getParameter("newnode");
    // The appended parameters begin with "&", so the success forward's path must already carry a
    // query string. newnode defaults to 0.
    String qryParam = new StringBuffer("&tableId=").append(tableId)
    .append("&newnode=").append(newnode==null?"0":newnode).toString();
    ActionForward forward = mapping.findForward("success");
    ActionForward newforward = new ActionForward( forward.getPath()+qryParam, forward.getRedirect());
    return newforward;
  }
}
