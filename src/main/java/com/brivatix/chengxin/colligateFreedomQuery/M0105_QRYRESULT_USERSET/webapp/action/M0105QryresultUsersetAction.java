package com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.webapp.action;

import com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.model.M0105QryresultUserset;
import com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.service.M0105QryresultUsersetManager;
import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.brivatix.tools.generator.UUIDFactory;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.omg.CORBA.portable.ApplicationException;

/**
 * Action handlers of the query-result column settings page: cancel, delete,
 * edit, save, search and the fallback dispatch. Save stores the chosen
 * display fields for the current user.
 */
public class M0105QryresultUsersetAction extends BaseAction {

	public ActionForward cancel(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return mapping.findForward("search");
	}

	public ActionForward delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("Entering 'delete' method");
		}
		return mapping.findForward("search");
	}

	public ActionForward edit(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("Entering 'edit' method");
		}
		return mapping.findForward("edit");
	}

	public ActionForward save(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("Entering 'save' method");
		}

		HttpSession session = request.getSession();

		List list = new ArrayList();
		M0105QryresultUserset m0105QryresultUserset = new M0105QryresultUserset();

		// 判断是个人查询设置，还是集团查询设置
		String urltype = (String) session.getAttribute("urltype");
		String modeleo = "";
		if (urltype != null && !urltype.equals("")) {
			modeleo = "0";
		} else {
			modeleo = "1";
		}

		// 获取 查询类型方案编号
		request.getParameter("qryno");
		// 获取 左边信息的总个数
		String leftsize = request.getParameter("leftsize");
		// 获取 右边信息的总个数
		String rightsize = request.getParameter("rightsize");
		int intleftsize = 0;
		int intrightsize =0;
		int intsize = 0;
		// 将字符类型转成int类型
		try {
			intsize = Integer.parseInt(request.getParameter("intsize"));
			intleftsize = Integer.parseInt(leftsize);
			intrightsize = Integer.parseInt(rightsize);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 每个设置项都对应请求中的一个参数，数组长度不超过参数个数
		int paramcount = request.getParameterMap().size();
		if (intsize < 0 || intsize > paramcount) {
			intsize = paramcount;
		}

		//得到当前的登录用户,单位，用户姓名
		String userid = LoginUserInfoDelegate.getCnFromRequest(request);
		LoginUserInfoDelegate.getSnFromRequest(request);
		LoginUserInfoDelegate.getOuFromRequest(request);
		String[] fldname = new String[intsize];
		int[] disporder = new int[intsize];
		int intdisporder = 0;
		String fieldid = "";
		String typeid = "";
		String fieldisstate = "";
		// fldstyle 为 none 代表没有设置，跳过
		for (int i = intleftsize + 1; i <= intrightsize; i++) {
			if (!request.getParameter(new StringBuffer("fldstyle").append(i)
					.toString()).equals("none")) {
				m0105QryresultUserset = new M0105QryresultUserset();
				if (intdisporder < disporder.length) {
					disporder[intdisporder] = intdisporder + 1;
				}
				fieldid = request.getParameter(new StringBuffer("fldname").append(i).toString());
				fieldisstate = request.getParameter(new StringBuffer("fldstate").append(i).toString());
				typeid = fieldisstate;
				// 设置用户编码
				m0105QryresultUserset.setUserno(userid);
				// 设置字段编号 fieldid.substring(1,fieldid.length())  去掉首字符
				m0105QryresultUserset.setContentid(new BigDecimal(fieldid.substring(1,fieldid.length())));
				// 设置字段类型
				m0105QryresultUserset.setType(typeid);
				// 设置集合编号
				m0105QryresultUserset.setNo(new BigDecimal(new StringBuffer(String.valueOf(i)).toString()));
				//生成集团查询编号
				m0105QryresultUserset.setUsercoll(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
				m0105QryresultUserset.setModelno(modeleo);
				list.add(m0105QryresultUserset);
				intdisporder++;
			}
		}

		M0105QryresultUsersetManager mgr = (M0105QryresultUsersetManager) getBean("M0105QryresultUsersetManager");

		try {
			mgr.savePersonalListSeting(modeleo,userid,list);
		} catch (ApplicationException ae) {
			ae.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}

		if (urltype != null && !urltype.equals("")) {
			return mapping.findForward("jccxbc");
		} else {
			return mapping.findForward("save");
		}
	}

	public ActionForward search(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("Entering 'search' method");
		}
		return mapping.findForward("list");
	}

	public ActionForward unspecified(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return search(mapping, form, request, response);
	}

}
