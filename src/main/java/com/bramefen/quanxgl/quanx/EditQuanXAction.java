/*
 * Struts action that prepares the permission edit form. It reads the exec flag, makes sure a
 * QuanXForm exists, and for any exec other than Create loads the stored QuanX whose id is in the
 * form's weiZ, copying its properties into the form before forwarding to "success".
 */
package com.bramefen.quanxgl.quanx;

import java.io.IOException;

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

/**
 * 编辑权限
 */
public class EditQuanXAction  extends Action {
 	
	/**
	 * The request attribute name under which JSP error pages look up the thrown exception.
	 */
	private final String JSP_EXCEPTION = "javax.servlet.jsp.jspException";
	
	public ActionForward perform(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)throws IOException, ServletException{
	    
		QuanX quanx = null;
	      
	    getLocale(request);//获得客户浏览器默认Local
		
	    HttpSession session = request.getSession();//获得Session
	    
	    String exec = request.getParameter("exec");//获得页面操作标志，要不是 编辑新的 create要不是修改Update
	    
        // With no exec parameter the action treats the request as creating a new entry, so no
        // lookup is made.
        if (exec == null) {//如果没操作标志，是加载新的权限，默认为Create
            exec = "Create";
        }// if
        
        /**
         * 获取 form，没有则按 mapping 的 scope 新建并保存
         */
        if (form == null) {
            form = new com.bramefen.quanxgl.quanx.QuanXForm();
            // A form built here is stored under the mapping's attribute name, in the request for
            // request scope and in the session otherwise.
            if ("request".equals(mapping.getScope())){
                request.setAttribute(mapping.getAttribute(), form);//放到请求属性里面
            }else{          
                session.setAttribute(mapping.getAttribute(), form);//加入session 里属性对象
            }           
        }
        QuanXForm quanxform = (QuanXForm) form;//强制转换
        
        // exec is set on the form before the lookup, so it is already set whichever forward
        // follows.
        quanxform.setExec(exec);
		try {
			// Example: exec "Update" with weiZ "12" loads entry 12; a null or non-numeric weiZ
			// throws NumberFormatException and takes the error branch.
			if (!"Create".equals(exec)) {
				/** Find the object */
				int id = Integer.parseInt(quanxform.getWeiZ());
				QuanXBO quanxbo = new QuanXBO();
				quanx = quanxbo.findByKey(id);
				
				/** Transfer object data to form object */
				PropertyUtils.copyProperties(quanxform,quanx);				
			}           
		}catch (Exception ex) { /** Record error and forward control */
			ActionError error = new ActionError(ex.getMessage());
			ActionErrors errors = new ActionErrors();
			errors.add(ActionErrors.GLOBAL_ERROR, error);
			saveErrors(request, errors);
			// Besides the global error, the exception itself is handed to the "errpage" forward.
			request.setAttribute(JSP_EXCEPTION, ex);
			return (mapping.findForward("errpage"));						
		}	
		
		
		return mapping.findForward("success");
       	
	
		
	}


}
