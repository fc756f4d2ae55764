/*
 * Entry action of query-definition maintenance: it prepares the ChaXXWH editing object in the
 * session and fills the form and the table and procedure lists for the editing page. The other
 * actions in the package read the object this action leaves in the session, so it has to run first
 * in an editing flow. Failures of any kind become a global Struts error and the errpage forward.
 */
package com.bramefen.chax.chaxxwh;

import com.bramefen.chax.ChaXException;
import com.bramefen.chax.SessionKey;
import com.bramefen.chax.chaxx.ChaXX;
import com.bramefen.chax.chaxx.ChaXXBO;
import com.bramefen.db.info.DBInfoBO;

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

public class EditChaXXAction extends Action implements SessionKey {

	private final String JSP_EXCEPTION = "javax.servlet.jsp.jspException";
	
	/**
	 * 准备查询定义的维护对象，放入session，并提供表与存储过程列表
	 */
	public ActionForward execute(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) 
		throws Exception { 

		HttpSession session = request.getSession();  
		String exec = null;
		ChaXXWH chaxxwh = null;
		ChaXX chaxx = null;
	
		ChaXXForm chaxxform = (ChaXXForm)form;
		try {   
				exec = request.getParameter("exec");
				// With no exec parameter, the request continues the current edit and keeps the
				// session object. An explicit exec starts over by discarding it.
				if (exec == null) {
					exec = "Create";
				} else {
					session.removeAttribute("COM.OD.CHAX.CHAXXWH");
				}
			// When an existing object is reused, its stored exec stays unchanged. Only the local
			// exec, which defaults to Create, drives the Del branch and the forward below.
			chaxxwh = (ChaXXWH)session.getAttribute("COM.OD.CHAX.CHAXXWH");
			if (chaxxwh == null) {
				chaxxwh = new ChaXXWH();
				chaxxwh.setExec(exec);
				String id = request.getParameter("id");// 根据页面中获取的id值判断新建或修改
				// A non-empty id loads that definition. A non-numeric id makes parseInt throw,
				// which ends on the error page.
				if (id != null && id.length() != 0) {
					// 从数据库读取已有的查询定义
					int sn = Integer.parseInt(id);
					ChaXXBO chaXXBO = new ChaXXBO();
					chaxx = chaXXBO.findByKey(sn);
					if (chaxx == null) {
						throw new ChaXException("error.chax.notfoundchaxx");
					}
					if ("Create".equals(exec)) {
						chaxx.setId(0); //以已有定义为模板新建
					}
				} else { //创建查询定义
					// A new definition starts with empty result, condition and statistic lists
					// rather than null.
					chaxx = new ChaXX();
					chaxx.setJieGs(new ArrayList());
					chaxx.setTiaoJs(new ArrayList());
					chaxx.setTongJs(new ArrayList());
				}
				chaxxwh.setYem(chaxx);
				session.setAttribute("COM.OD.CHAX.CHAXXWH",chaxxwh);
			} else {
				chaxx = chaxxwh.getChaXX();
			}
			// For Del, the form and the table and procedure lists are left unfilled. Other actions
			// copy matching properties from the definition into the form.
			if (!"Del".equals(exec)) {
				PropertyUtils.copyProperties(chaxxform,chaxx);
				
				DBInfoBO dbinfobo = new DBInfoBO();
				Collection tableinfo = dbinfobo.getTables();
				request.setAttribute("TableList",tableinfo);
				Collection procedureinfo = dbinfobo.getProcedures();
				request.setAttribute("ProcedureList",procedureinfo);
			}
		} catch(Exception e){
			// The exception message serves as the message key, as with error.chax.notfoundchaxx
			// thrown above. The exception itself is also kept under the JSP exception attribute.
			ActionError error = new ActionError(e.getMessage());					
			ActionErrors errors = new ActionErrors();
			errors.add("org.apache.struts.action.GLOBAL_ERROR",error);
			saveErrors(request,errors);
			request.setAttribute(JSP_EXCEPTION,e);
			ActionForward  actionforward  = mapping.findForward("errpage"); 
			return actionforward;
		}		

		return "Del".equals(exec) ? mapping.findForward("success_del") : mapping.findForward("success");  
	}	
}
