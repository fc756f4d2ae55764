/*
 * Lists, a page at a time, the rows of t0201_gsinfo_registerd whose enterprise_id occurs in one
 * table named by the request but not in another. list builds one SQL string from the "regpart" and
 * "notregpart" parameters and checks both names. It then asks T0101EnterpriseBaseDao for one page
 * of rows and, by wrapping the same SQL in a count query, for the total. Both results go into
 * request attributes for the "list" forward.
 */
package com.brivatix.chengxin.partRegsele;

import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBaseDao;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

public class PartRegSeleAction extends DispatchAction {

	private T0101EnterpriseBaseDao t010dao = null;

	/**
	 * 功能：查询在一张登记表中存在而在另一张表中不存在的企业
	 *
	 * @param mapping ActionMapping
	 * @param form ActionForm
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @return ActionForward
	 */
	public ActionForward list(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		t010dao = new T0101EnterpriseBaseDao();

//		获取分页参数
		int pageNo = PageFindUtil.getPageNo(request);

		int pageSize = PageFindUtil.getPageSize(request, 10);

		String regTable = request.getParameter("regpart");

		String notregTable = request.getParameter("notregpart");

		// With regpart=T0101 and notregpart=T0102, this selects the registered enterprises that
		// have a T0101 row and no T0102 row.
		StringBuffer strsqlbuf = new StringBuffer(

		"select * from  ")
		.
				append(
						"t0201_gsinfo_registerd t where exists ").
				append(
						" ( select enterprise_id from (select a.enterprise_id from ").
				append(regTable).append(" a ")
				.
						append(

						"where not exists (select enterprise_id from ")
				.append(notregTable).append(" b where a.enterprise_id=b.enterprise_id)) f where  ").
				append("t.enterprise_id=f.enterprise_id )");

		String strsql = strsqlbuf.toString();

		List list = null;
		int cont = 0;
		// Any failure, including a rejected table name, is printed and swallowed, so the page
		// still renders with list null and totalCount 0.
		try {
			// 表名无法作为参数绑定，只接受普通标识符
			if (!isTableName(regTable) || !isTableName(notregTable)) {
				throw new IllegalArgumentException("invalid table name");
			}

			list = t010dao.getList(strsql, pageNo, pageSize);

			StringBuffer strcontbuf = new StringBuffer("select count(*) from ( ");

			String strcont = strcontbuf.append(strsql).append(" )").toString();

			cont = t010dao.getgetEnterPriseInfoCount(strcont);

		} catch (Exception e) {
			e.printStackTrace();
		}
		request.setAttribute("list", list);

		request.setAttribute("totalCount", new Integer(cont));

		return mapping.findForward("list");
	}

	private static boolean isTableName(String name) {
		// Accepts only letters, digits, underscores and dots, so a qualified name such as A.T0101
		// passes; null or empty input is rejected.
		return name != null && name.matches("[A-Za-z0-9_.]+");
	}

}
