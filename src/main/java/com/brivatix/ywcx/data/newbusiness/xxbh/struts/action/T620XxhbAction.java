/*
 * Struts dispatch actions that manage the logged-in user's pending T620Xxhb records. A record is
 * pending when its mark is '0' and prop1 holds the user's cn; add, list, sp_list and hb all build
 * that condition as text through escapeSql. hb runs in order: it re-points every non-main record's
 * enterprise, and each enterprise already merged into it, at the chosen main enterprise. It then
 * updates the exception reports, publishes the main record's fields for the receipt page, and
 * deletes all pending records. The other methods are single-record CRUD operations and page
 * routing; load is shared by loadForView and loadForModify.
 */
package com.brivatix.ywcx.data.newbusiness.xxbh.struts.action;

import com.brivatix.chengxin.pubtools.StringTools;
import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBase;
import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBaseDao;
import com.brivatix.ywcx.data.newbusiness.t0101.dao.T0101EnterpriseBaseCtrl;
import com.brivatix.ywcx.data.newbusiness.xxbh.T620Xxhb;
import com.brivatix.ywcx.data.newbusiness.xxbh.dao.T620XxhbCtrl;
import com.brivatix.ywcx.data.newbusiness.xxbh.dao.T620XxhbSearcher;
import com.brivatix.ywcx.data.newbusiness.xxbh.struts.form.T620XxhbForm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

/**
 * 重复户录入
 */
public class T620XxhbAction extends DispatchAction {

	private static final Logger logger = Logger.getLogger(T620XxhbAction.class);

	/*
	 * 转义单引号，使参数值保持在查询字符串常量内
	 */
	private static String escapeSql(String value) {
		// Doubles single quotes, so O'Neil becomes O''Neil. A null is returned as null, and
		// StringBuffer.append later writes it as the text "null".
		return value == null ? null : value.replace("'", "''");
	}

	/*
	 * 重复户录入
	 */
	public ActionForward list(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		int count = 0;
		String msg = null;
		String queryClause = "";
		String orderClause = "";

		String userId = LoginUserInfoDelegate.getCnFromRequest(request);
		String userName = LoginUserInfoDelegate.getSnFromRequest(request);
		List list = new ArrayList();
		try {
			orderClause = new StringBuffer(" where item.").append(T620Xxhb.PROP_MARK).append(" ='0'")
					.append(" and item.").append(T620Xxhb.PROP_PROP1)
					.append("='").append(escapeSql(userId)).append("'").toString();
			queryClause = new StringBuffer(queryClause).append(orderClause)
					.toString();
			// The count covers all matching records for the paging tag; the fetch below asks for
			// page pageNo with a page size of 1000.
			count = T620XxhbSearcher.getQueryCount(queryClause);

			// 分页查询
			list = T620XxhbSearcher.findT620XxhbByCondition(queryClause, pageNo,
					1000);

			msg = "";
			forward = mapping.findForward("list");
		} catch (FindException e) {
			msg = "";
			forward = mapping.findForward("failure");
		} finally {
			// The finally block sets message on every path. totalCount and list are set after it,
			// so on a FindException the page gets the count reached so far and an empty list.
			request.setAttribute("message", msg);
		}

		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("list", list);
		return forward;
	}

	/*
	 * 重复户审批
	 */
	public ActionForward sp_list(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		int count = 0;
		String msg = null;
		String queryClause = "";
		String orderClause = "";

		String userId = LoginUserInfoDelegate.getCnFromRequest(request);
		String userName = LoginUserInfoDelegate.getSnFromRequest(request);
		List list = new ArrayList();
		try {
			orderClause = new StringBuffer(" where item.").append(T620Xxhb.PROP_MARK).append(" ='0'")
					.append(" and item.").append(T620Xxhb.PROP_PROP1)
					.append("='").append(escapeSql(userId)).append("'").toString();
			queryClause = new StringBuffer(queryClause).append(orderClause)
					.toString();
			count = T620XxhbSearcher.getQueryCount(queryClause);

			// 分页查询
			list = T620XxhbSearcher.findT620XxhbByCondition(queryClause, pageNo,
					1000);
//			获取该零户名办理的信息该表
			T0101EnterpriseBaseDao dao = new T0101EnterpriseBaseDao();
			// A native SQL join links each pending record to the exception report whose id equals
			// prop2, keeping only reports that have an enterprise_id. Because of select *, the
			// column indexes below depend on the column order of both tables.
			String t620_sql = " select * from t620_xxhb ut, M9901_EXCEPTION_REPORT it where  it.id=ut.prop2 and  ut.prop1='" + escapeSql(userId) + "' and ut.mark='0' and it.enterprise_id is not null";
			List T620_list = dao.getList(t620_sql);
			if(T620_list != null && !T620_list.isEmpty())
			{
				// Only the first joined row is read. A null in column 1 or 8 makes toString throw,
				// which the broad catch turns into the failure forward.
				Object[] ob = (Object[])T620_list.get(0);
				System.out.println(ob[1].toString() + "------------------");
				request.setAttribute("seleRoad", ob[1].toString());
				request.setAttribute("seleMark", ob[8].toString());
			}
			
			msg = "";
			forward = mapping.findForward("splist");
			
		} catch (Exception e) {
			e.printStackTrace();
			msg = "";
			forward = mapping.findForward("failure");
		} finally {
			request.setAttribute("message", msg);
		}

		request.setAttribute("totalCount", new Integer(count));
		request.setAttribute("list", list);
		return forward;
	}
	
	/*
	 * 审批合并
	 */
	public ActionForward hb(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward forward = null;
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		int count = 0;
		String msg = null;
		String queryClause = "";
		String orderClause = "";

		String userId = LoginUserInfoDelegate.getCnFromRequest(request);
		String userName = LoginUserInfoDelegate.getSnFromRequest(request);
		List list = new ArrayList();
		List listEnterPriseId = new ArrayList();
		List listzxxinfo = new ArrayList();
		List listC = new ArrayList();
		try {
			// These are the user's pending records, reused below for the merge, for the report
			// updates and for the deletion.
			queryClause = new StringBuffer(" where item.").append(T620Xxhb.PROP_MARK).append(" ='0'")
					.append(" and item.").append(T620Xxhb.PROP_PROP1)
					.append("='").append(escapeSql(userId)).append("'").toString();
			// 获取主信息户ID
			String zxxEnterPriseId = request.getParameter("zxx");
			
			// This excludes the main enterprise chosen by the zxx parameter. If zxx is missing the
			// condition reads <> 'null', so every pending record is treated as non-main.
			String query = new StringBuffer(queryClause).append(
					" and item.").append(T620Xxhb.PROP_ENTERPRISE_ID).append("<>'").append(
					escapeSql(zxxEnterPriseId)).append("'").toString();
			
			listEnterPriseId = T620XxhbSearcher.findT620XxhbByCondition(query);
			for (int i = 0; i < listEnterPriseId.size(); i++) {
				T620Xxhb t620 = (T620Xxhb) listEnterPriseId.get(i);
				String eid = t620.getEnterpriseId();
				// 根据ENTERPRISE_ID查找该户
				T0101EnterpriseBase t0101 = new T0101EnterpriseBase();
				t0101 = T0101EnterpriseBaseCtrl.getT0101EnterpriseBaseByPK(eid);
				// 修改该信息户的上级户名
				t0101.setEnterpriseIdMerger(zxxEnterPriseId);
				// The record's enterprise is pointed at the main enterprise, and its data state is
				// set to "41".
				t0101.setDataState("41");
				try {
					T0101EnterpriseBaseCtrl.updateT0101EnterpriseBase(t0101);
				} catch (UpdateException e) {
					e.printStackTrace();
					// Rethrowing reaches the outer catch and the failure forward. Updates already
					// saved earlier in the loop are not undone here.
					throw e;
				}
				// 根据所获取的被解散户的ENTERPRISE_ID 在T0101_ENTERPRISE_BASE中查找所有户
				String sql = new StringBuffer(" where item.").append(
						T0101EnterpriseBase.PROP_ENTERPRISE_ID_MERGER).append("='").append(escapeSql(eid))
						.append("'").toString();
				// Enterprises already merged into eid are moved as well. If A is merged into B and
				// B is being merged into main, A ends up pointing directly at main.
				listC = T0101EnterpriseBaseCtrl.getT0101EnterpriseBase(sql, "");
				if (listC.size() > 0) {
					// 修改所有户
					for (int j = 0; j < listC.size(); j++) {
						T0101EnterpriseBase t0101_C = (T0101EnterpriseBase) listC.get(j);
						t0101_C.setEnterpriseIdMerger(zxxEnterPriseId);
						t0101_C.setDataState("41");
						try {
							T0101EnterpriseBaseCtrl.updateT0101EnterpriseBase(t0101_C);
						} catch (UpdateException e) {
							e.printStackTrace();
							throw e;
						}
					}
				}
			}

			String hbhRegisteredCode = "";
			String hbhChineseName = "";
			String hbhLegalRepresentative = "";
			String hbhOrganizationCode = "";
			String hbhDataState = "";
			String hbhEnterpriseId = "";

			T620XxhbCtrl tdao = new T620XxhbCtrl();
			// This query has no main-enterprise exclusion, so the main record's exception report
			// is updated along with the others.
			list = T620XxhbSearcher.findT620XxhbByCondition(queryClause);
			String[] modinfo = null;
			for (int j = 0; j < list.size(); j++) {
				T620Xxhb t = (T620Xxhb) list.get(j);
				// Layout passed to mod_exreport_state: [0] the report id from prop2, [1] "0", [2]
				// "1", [3] the zxx id, [4] the mark parameter, [5] the date, [6] the user's sn,
				// [7] the user's ouid.
				modinfo = new String[8];
				modinfo[0] = t.getProp2();
				modinfo[1] = "0";
				modinfo[2] = "1";// 合并户
				modinfo[3] = request.getParameter("zxx");
				modinfo[4] = request.getParameter("mark");

				Date now = new Date();
				String nowtime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now);
				// Keeps only the first ten characters of the timestamp, which is the yyyy-MM-dd
				// part.
				nowtime = nowtime.substring(0, 10);
				modinfo[5] = nowtime;
				modinfo[6] = userName;
				modinfo[7] = LoginUserInfoDelegate.getOuidFromRequest(request);
				try {
					tdao.mod_exreport_state(modinfo);// 执行
				} catch (Exception e) {
					e.printStackTrace();
					throw e;
				}
			}

			msg = "";

			// 获取主信息户的指标
			String querys = new StringBuffer(" where item.").append(T620Xxhb.PROP_ENTERPRISE_ID).append("='")
				.append(escapeSql(zxxEnterPriseId)).append("'").toString();
			// This query is not limited to the user or to mark '0', and the first match is used.
			// It must run before the deletion below, which can remove the main record.
			listzxxinfo = T620XxhbSearcher.findT620XxhbByCondition(querys);
			T620Xxhb t620 = null;
			if (!listzxxinfo.isEmpty()) {
				t620 = (T620Xxhb) listzxxinfo.get(0);
				hbhRegisteredCode = t620.getRegisteredCode();
				hbhChineseName = t620.getChineseName();
				hbhLegalRepresentative = t620.getLegalRepresentative();
				hbhOrganizationCode = t620.getOrganizationCode();
				hbhDataState = t620.getDataState();
				hbhEnterpriseId = t620.getEnterpriseId();

				// 传到合户回执页面
				request.setAttribute("hbhRegisteredCode", StringTools
						.formatStr(hbhRegisteredCode));
				request.setAttribute("hbhChineseName", StringTools
						.formatStr(hbhChineseName));
				request.setAttribute("hbhLegalRepresentative", StringTools
						.formatStr(hbhLegalRepresentative));
				request.setAttribute("hbhOrganizationCode", StringTools
						.formatStr(hbhOrganizationCode));
				request.setAttribute("hbhDataState", StringTools
						.formatStr(hbhDataState));
				request.setAttribute("hbhEnterpriseId", StringTools
						.formatStr(hbhEnterpriseId));
			}

			request.setAttribute("listEnterPriseId", listEnterPriseId);

			// 删除该重复户
			for (int j = 0; j < list.size(); j++) {
				T620Xxhb t = (T620Xxhb) list.get(j);
				T620XxhbCtrl.deleteT620Xxhb(t);
			}

			// Any non-empty ListStat parameter selects hbsuccess1; otherwise hbsuccess is used.
			if (request.getParameter("ListStat") != null
					&& !request.getParameter("ListStat").equals("")) {
				forward = mapping.findForward("hbsuccess1");
			} else {
				forward = mapping.findForward("hbsuccess");
			}

		} catch (Exception e) {
			e.printStackTrace();
			msg = "";
			forward = mapping.findForward("failure");
		} finally {
			request.setAttribute("message", msg);
		}
		return forward;
	}

	/**
	 * 简单列表跳转
	 */
	public ActionForward bb_list(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		return mapping.findForward("bb_list");
	}

	/**
	 * 演示增加一条记录
	 */
	public ActionForward add(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		ActionForward forward = null;
		T620XxhbForm t620XxhbForm = (T620XxhbForm) form;
		// One object is reused for every entry. Its fields and a fresh UUID id are overwritten on
		// each pass before the insert.
		T620Xxhb t620Xxhb = new T620Xxhb();
		String msg = null;
		String userId = LoginUserInfoDelegate.getCnFromRequest(request);
		String userName = LoginUserInfoDelegate.getSnFromRequest(request);
		try {
			String qyValue = "";
			// Entries are separated by '&' and fields by '#', in this order: enterprise id,
			// registered code, name, before code, legal representative, organization code, data
			// state. Example: "E1#R1#N1#B1#L1#O1#S1&E2#…". A missing parameter or an entry with
			// fewer than seven fields throws, and the generic catch handles it.
			String hiddenVals = request.getParameter("hiddenVal");

			if (!hiddenVals.equals("")) {

				String[] hiddenVal = hiddenVals.split("&");

				for (int i = 0; i < hiddenVal.length; i++) {
					String[] qyValues = hiddenVal[i].split("#");

					t620Xxhb.setEnterpriseId(qyValues[0]);
					t620Xxhb.setRegisteredCode(qyValues[1]);
					t620Xxhb.setChineseName(qyValues[2]);
					t620Xxhb.setBeforeCode(qyValues[3]);
					t620Xxhb.setLegalRepresentative(qyValues[4]);
					t620Xxhb.setOrganizationCode(qyValues[5]);
					t620Xxhb.setMark("0");
					t620Xxhb.setProp1(userId);
					t620Xxhb.setDataState(qyValues[6]);
					t620Xxhb.setId(UUIDFactory.getUUIDKeyGenerator()
							.generateKey().toString());

					// 判断是否添加过
					int count = T620XxhbSearcher.getQueryCount(new StringBuffer(
							" where item.").append(T620Xxhb.PROP_ENTERPRISE_ID).append("='")
							.append(escapeSql(qyValues[0])).append("' and item.").append(T620Xxhb.PROP_PROP1)
							.append("='").append(escapeSql(userId)).append("'").append(
									" and item.").append(T620Xxhb.PROP_MARK).append("='0'")
							.toString());

					if (count == 0) {
						T620XxhbCtrl.addT620Xxhb(t620Xxhb);
					}
				}
			}

			msg = "";
			forward = mapping.findForward("success");
		} catch (InsertException e) {
			msg = "";
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			msg = "\u8fdb\u884c\u5bf9\u8c61\u8f6c\u6362\u65f6\u53d1\u751f\u9519\u8bef\uff01";
			forward = mapping.findForward("failure");
		} finally {
			request.setAttribute("message", msg);
		}

		return forward;
	}

	/**
	 * 演示删除一条记录
	 */
	public ActionForward delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		ActionForward forward = null;
		T620XxhbForm t620XxhbForm = (T620XxhbForm) form;
		String msg = null;
		try {
			// Only DeleteException is mapped to failure; other exceptions propagate out of the
			// action.
			T620XxhbCtrl.deleteT620XxhbByPK(t620XxhbForm.getId().toString());
			msg = "";
			forward = mapping.findForward("success");
		} catch (DeleteException e) {
			msg = "";
			forward = mapping.findForward("failure");
		} finally {
			request.setAttribute("message", msg);
		}

		return forward;
	}

	/**
	 * 演示修改一条记录
	 */
	public ActionForward update(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		ActionForward forward = null;
		T620XxhbForm t620XxhbForm = (T620XxhbForm) form;
		T620Xxhb t620Xxhb = new T620Xxhb();
		String msg = null;
		try {
			// All form fields are copied onto a new object, and that whole object is written by
			// updateT620Xxhb.
			DtoBoTransfer.transferDTO2Business(t620Xxhb, t620XxhbForm);
			T620XxhbCtrl.updateT620Xxhb(t620Xxhb);
			msg = "";
			forward = mapping.findForward("success");
		} catch (UpdateException e) {
			msg = "";
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			msg = "\u8fdb\u884c\u5bf9\u8c61\u8f6c\u6362\u65f6\u53d1\u751f\u9519\u8bef\uff01";
			forward = mapping.findForward("failure");
		} finally {
			request.setAttribute("message", msg);
		}

		return forward;
	}

	/**
	 * 演示加载数据，详细，更新都会用到
	 */
	public ActionForward load(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		ActionForward forward = null;
		T620XxhbForm t620XxhbForm = (T620XxhbForm) form;
		T620Xxhb t620Xxhb = new T620Xxhb();
		String msg = null;
		try {
			t620Xxhb = T620XxhbCtrl.getT620XxhbByPK(t620XxhbForm.getId()
					.toString());
			// Fills the form from the loaded record so the page shows the stored values.
			DtoBoTransfer.transferBusiness2DTO(t620XxhbForm, t620Xxhb);

			msg = "";
			forward = mapping.findForward("success");
		} catch (FindException e) {
			msg = "";
			forward = mapping.findForward("failure");
		} catch (Exception e) {
			msg = "\u8fdb\u884c\u5bf9\u8c61\u8f6c\u6362\u65f6\u53d1\u751f\u9519\u8bef\uff01";
			forward = mapping.findForward("failure");
		} finally {
			request.setAttribute("message", msg);
		}

		return forward;
	}

	/**
	 * 演示进入详细界面
	 */
	public ActionForward loadForView(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		ActionForward forward = null;
		forward = this.load(mapping, form, request, response);
		// The success forward from load is replaced by view; a failure forward is kept, so load
		// errors still reach the failure page.
		if (forward == null || !"failure".equals(forward.getName())) {
			forward = mapping.findForward("view");
		}

		return forward;
	}

	/**
	 * 演示进入修改界面
	 */
	public ActionForward loadForModify(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		ActionForward forward = null;
		forward = this.load(mapping, form, request, response);
		if (forward == null || !"failure".equals(forward.getName())) {
			forward = mapping.findForward("modify");
		}

		return forward;
	}

	/**
	 * 演示进入增加界面
	 */
	public ActionForward loadForAdd(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		return mapping.findForward("input");
	}
}
