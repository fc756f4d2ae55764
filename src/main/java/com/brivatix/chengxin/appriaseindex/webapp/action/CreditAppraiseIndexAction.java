package com.brivatix.chengxin.appriaseindex.webapp.action;

import com.brivatix.chengxin.appriaseindex.service.CreditAppraiseIndexManager;
import com.brivatix.chengxin.common.web.struts.action.BaseAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 此类的做用是 评价指标的查询处理
 */
public final class CreditAppraiseIndexAction extends BaseAction {

	/**
	 * 控制指标展示List对象
	 * 此方法会调用service接口中的getCreditAppraiseIndexs
	 * 
	 */
	public ActionForward list(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

//		从系统的Spring容器中获取服务
		CreditAppraiseIndexManager service = (CreditAppraiseIndexManager) getBean("service_AppriaseIndex");

//		获取其中在StrutsConfig.xml中设置了加载在Struts中的Action-forward的值
		ActionForward actionForward = mapping.findForward("list");
		// A fresh empty list is the starting value, so the variable is never null even when the
		// service call below fails.
		List list = new ArrayList();
		Map map=new HashMap();
//	    存储页面中的查询条件的值
		map.put("appriaseIndexName",request.getParameter("appriaseIndexName"));
		// Every criterion is put into the map, so it always holds these four keys, with null for
		// any parameter the request lacks.
		map.put("appriaseIndexType",request.getParameter("appriaseIndexType"));
		map.put("appriaseIndexResource",request.getParameter("appriaseIndexResource"));
		map.put("appriaseIndexState",request.getParameter("appriaseIndexState"));
		// Every failure is printed or passed on to the caller, so the "list" forward is only
		// returned when the query succeeds.
		try {
			try {

				list = service.getCreditAppraiseIndexs(map);

			} catch (Exception e) {
				System.out.print("发生错误的详细原因是"+e);
				throw new RuntimeException(e);
			}
		} catch (Throwable e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw new RuntimeException(e);
		}
		request.setAttribute("list", list);

		return actionForward;
	}

	/**
	 * Method cancel.
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return ActionForward
	 * @throws Exception
	 */
	public ActionForward cancel(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Cancel goes to the "search" forward rather than "list", so that name must be defined in
		// the Struts config for this action.
		return mapping.findForward("search");
	}

	/**
	 * Method delete.
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return ActionForward
	 * @throws Exception
	 */
	public ActionForward delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null ;
	}

	/**
	 * Method edit.
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return ActionForward
	 * @throws Exception
	 */
	public ActionForward edit(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

	/**
	 * Method save.
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return ActionForward
	 * @throws Exception
	 */
	public ActionForward save(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

}
