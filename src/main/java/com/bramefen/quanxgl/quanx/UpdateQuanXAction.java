/*
 * Handles create, update and delete of one node from QuanXForm, working out the node's parent and
 * sequence number from weiZ and passing the work to QuanXBO. Any Exception ends at the errpage
 * forward with its message used as the error key; other Throwables are logged and rethrown as
 * ServletException.
 */
package com.bramefen.quanxgl.quanx;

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

public class UpdateQuanXAction extends Action {
	 public ActionForward perform(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	        throws IOException, ServletException {
		 getLocale(request);
		 request.getSession();
		 QuanXForm quanxform = (QuanXForm)form;
		 String exec = request.getParameter("exec");
		 // A missing exec parameter means Create; any value other than Create or Del is treated as
		 // an update.
		 if(exec==null) exec = "Create";
		 try
		  {
			 QuanX quanx = new QuanX();
			 QuanXBO quanxbo = new QuanXBO();
			 // Delete needs only the id, so it returns before weiZ is read.
			 if("Del".equals(exec)){
				 quanxbo.remove(quanxform.getId());
				 return mapping.findForward("success");
			 }
			 
			 PropertyUtils.copyProperties(quanx,quanxform);
			 String weiz = quanxform.getWeiZ();
			 boolean isUpSeq=true;
			 // A weiZ of *12 puts the node last under parent 12, with SEQ_NO one above the current
			 // maximum (1 if 12 has no children); a plain 7 makes it take node 7's parent and
			 // SEQ_NO.
			 if(weiz.startsWith("*")) {
				 int fujdid = Integer.parseInt(weiz.substring(1));
				 quanx.setFuJDId(fujdid);
				 int maxno = quanxbo.findMaxNo(fujdid);
				 quanx.setSeQNO(maxno+1);
			 }else{
				 int id = Integer.parseInt(weiz);
				 // Placing a node at its own position is flagged by isUpSeq false, and that flag
				 // is handed to the update call below.
				 if(id==quanx.getId()) isUpSeq = false;
				 QuanX weizjd = quanxbo.findByKey(id);
				 quanx.setFuJDId(weizjd.getFuJDId());
				 quanx.setSeQNO(weizjd.getSeQNO());
			 }
			 
			 if("Create".equals(exec)){
			    quanxbo.create(quanx);
			
			 } else{ 
		        quanxbo.update(quanx,isUpSeq); 
			 }
		  }catch (Exception e) {
			     e.printStackTrace();
			     ActionError error = new ActionError(e.getMessage());
			     ActionErrors errors = new ActionErrors();
			     errors.add(ActionErrors.GLOBAL_ERROR,error);
			     saveErrors(request,errors);
			     return (mapping.findForward("errpage"));
			     
		     
          }catch (Throwable t) {
                  servlet.log("Registration.populate", t);
                  throw new ServletException("MingX.populate", t);
          }
       
		  return (mapping.findForward("success"));
	}
}
