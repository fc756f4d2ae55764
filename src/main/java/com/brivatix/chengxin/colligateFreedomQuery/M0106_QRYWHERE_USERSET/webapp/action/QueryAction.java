/*
 * Struts dispatch action for the query condition settings screens, passing every operation to the
 * M106IService bean with the raw request. A session attribute named urltype carries the window
 * initialisation type between requests. pageInit removes it, while jccxUpdate and jccxSort replace
 * it with the request's urltype parameter before the service runs. The service and the
 * fieldviewlist page can therefore read the current value.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0106_QRYWHERE_USERSET.webapp.action;

import com.brivatix.chengxin.colligateFreedomQuery.M0106_QRYWHERE_USERSET.webapp.service.M106IService;
import com.brivatix.chengxin.common.web.struts.action.BaseAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class QueryAction extends BaseAction{
	private Logger log = Logger.getLogger(this.getClass());
	
	 /**
	  * Operator codes, with the comparison each stands for noted beside it; for example "gt" means
	  * >. The like variants tell contains, not contains, ends with and starts with apart.
	  */
	 private static String SYMBOL_GE="ge";                      //  >=
	    private static String SYMBOL_GT="gt";                      //  >
	    private static String SYMBOL_LE="le";                      //  <=
	    private static String SYMBOL_LT="lt";                      //  <
	    private static String SYMBOL_NE="ne";                      //  <>
	    private static String SYMBOL_LIKE="like";                   //包含
	    private static String SYMBOL_AMOUNT = "amount";             //金额
	    private static String SYMBOL_NOT_LIKE="notlike";            //不包含
	    private static String SYMBOL_LEFT_LIKE="leftlike";          //以..结束
	    private static String SYMBOL_RIGHT_LIKE="rightlike";        //以..开始
	
	public ActionForward pageInit(ActionMapping actionMapping ,ActionForm actionForm ,HttpServletRequest httpServletRequest ,HttpServletResponse httpServletResponse) {
		M106IService m106Service=(M106IService)getBean("M106IService");
		m106Service.QueryActionPageInit(httpServletRequest);
		//窗口初始化类型
		HttpSession session = httpServletRequest.getSession();
		// Removing urltype here means a new window does not inherit the type left by an earlier
		// jccxUpdate or jccxSort in the same session.
		session.removeAttribute("urltype");
		return actionMapping.findForward("pageInit");
	}
	
	public ActionForward update(ActionMapping mapping ,ActionForm form ,HttpServletRequest request ,HttpServletResponse response) {
		M106IService m106Service=(M106IService)getBean("M106IService");
		m106Service.update(request);
		return mapping.findForward("fieldviewlist");
	}
	
	
	
	//更新JCCX（筛选条件设置：窗口显示）
	public ActionForward jccxUpdate(ActionMapping mapping ,ActionForm form ,HttpServletRequest request ,HttpServletResponse response)
	{
		//窗口初始化类型
		HttpSession session = request.getSession();
		String urltype = request.getParameter("urltype");
		// Null becomes "", so after this action the session always holds a string. For example, a
		// request with no urltype stores "" instead of keeping the old value.
		if (urltype == null){
			urltype = "";
		}
		session.removeAttribute("urltype");
		session.setAttribute("urltype",urltype);
		
		M106IService m106Service=(M106IService)getBean("M106IService");
		m106Service.jccxUpdate(request);
		return mapping.findForward("fieldviewlist");
	}
	
	
	//更新JCCX（筛选条件设置：序号排序）
		public ActionForward jccxSort(ActionMapping mapping ,ActionForm form ,HttpServletRequest request ,HttpServletResponse response)
		{
			//窗口初始化类型
			HttpSession session = request.getSession();
			String urltype = request.getParameter("urltype");
			if (urltype == null){
				urltype = "";
			}
			// Same urltype handling as jccxUpdate, done before the service call so that the
			// service already sees the new value in the session.
			session.removeAttribute("urltype");
			session.setAttribute("urltype",urltype);
			
			M106IService m106Service=(M106IService)getBean("M106IService");
			m106Service.jccxSort(request);
			return mapping.findForward("fieldviewlist");
		}	
}
