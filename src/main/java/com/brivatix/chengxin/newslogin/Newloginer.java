/*
 * Struts action that tags the session by user. It reads the user's common name from the request
 * through LoginUserInfoDelegate and sets session attribute "lq" to "0" for the name "admin" and to
 * "" for anyone else. It forwards to "success" in both cases.
 */
package com.brivatix.chengxin.newslogin;

import com.brivatix.share.pmi.service.LoginUserInfoDelegate;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class Newloginer extends Action {
	public Newloginer() {
	}

	/**
	 * 扩展于Action类的execute()方法
	 * 
	 * @param mapping
	 *            Struts框架根据Action-mapping实例化的对象
	 * @param form
	 *            用于包装用户表单数据
	 * @param request
	 *            Http请求对象
	 * @param response
	 *            Http响应对象
	 * @return ActionForward 返回一个<forward>实例对象
	 */

	public ActionForward execute(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) 		
	{
		String userName = LoginUserInfoDelegate.getCnFromRequest(request);
		// The literal is the receiver, so a null name from the delegate takes the else branch
		// instead of throwing.
		if ("admin".equals(userName))
		{
			request.getSession().setAttribute("lq", "0");	
			return mapping.findForward("success");
		
		}
		else
		{
			request.getSession().setAttribute("lq", "");	
			return mapping.findForward("success");
		}
	}

	public static void main(String[] args) {
	}

}
