package com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.webapp.action;

import com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.model.FieldBean;
import com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.service.M0105QryresultUsersetManager;
import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class M0105QryresultUsersetAction extends BaseAction {

	/**
	 * Builds the result-set header lists for the user's saved fields, stores
	 * them in the session, loads the current page of results and, when
	 * requested, writes the full result for printing.
	 * 
	 * @param mapping
	 *            the action mapping
	 * @param form
	 *            the action form
	 * @param request
	 *            the current request
	 * @param response
	 *            the current response
	 * 
	 * @return the forward to show, or null when the print output was written
	 * 
	 * @throws Exception
	 *             when a query or the print output fails
	 */
	public ActionForward viewlist(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		request.getRequestURL().toString();
		if (log.isDebugEnabled()) {
			log.debug("Entering 'search' method");
		}

		ActionForward af = null;
		HttpSession session = request.getSession();
		String urltype = request.getParameter("urltype");
		if (urltype != null && !urltype.equals("")) {
			session.removeAttribute("urltype");
			session.setAttribute("urltype", urltype);
		} else {
			urltype = (String) session.getAttribute("urltype");
		}
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = 0;
		String modeleo = "";

		if (urltype != null && !urltype.equals("")) {
			pageSize = PageFindUtil.getPageSize(request, 8);
			modeleo = "0";
		} else {
			pageSize = PageFindUtil.getPageSize(request, 12);
			modeleo = "1";
		}
		List listone = new ArrayList();
		List listtwo = new ArrayList();
		List listones = new ArrayList();
		List listtwos = new ArrayList();
		List listthree = new ArrayList();
		List list = new ArrayList();
		List countList = new ArrayList();
		int count = 0;
		String userid = LoginUserInfoDelegate.getCnFromRequest(request);
		LoginUserInfoDelegate.getSnFromRequest(request);
		LoginUserInfoDelegate.getOuFromRequest(request);
		String typename = request.getParameter("typename");
		String minclassid = request.getParameter("minclassid");
		String fieldname = request.getParameter("fieldname");
		String threeclassid = request.getParameter("threeclassid");
		if (typename == null)
			typename = "";
		if (minclassid == null)
			minclassid = "";
		if (fieldname == null)
			fieldname = "";
		if (threeclassid == null)
			threeclassid = "";

		request.setAttribute("fieldname", fieldname);
		String sql = "";
		String userId = LoginUserInfoDelegate.getCnFromRequest(request);
		M0105QryresultUsersetManager mgr = (M0105QryresultUsersetManager) getBean("M0105QryresultUsersetManager");
		sql = new StringBuffer(
				"select tab.cname as name,tab.cid as id from ( select c.id as cid,c.name as cname,b.id as bid,b.name as bname,a.id as aid,a.FIELDMEAN,'1' ischecked,'t' isstate,d.no,a.fieldname from (select id,FIELDMEAN,PARENTID,fieldname from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '")
				.append(userId)
				.append("' and type = 't' and a.Modelno = '")
				.append(modeleo)
				.append("' )) a,(")
				.append(
						"select id,NAME,PARENTID from m0102_qrysubcate where id in (")
				.append(
						" select PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in (")
				.append(
						" select contentid from m0105_qryresult_userset a where userno = '")
				.append(userId).append("' and type = 't'  and a.Modelno = '")
				.append(modeleo).append("'  ))) b,(").append(
						"select id,name from m0101_qrycategory where id in (")
				.append(" select PARENTID from m0102_qrysubcate where id in (")
				.append(
						" select PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in (")
				.append(
						" select contentid from m0105_qryresult_userset a where userno = '")
				.append(userId).append("' and type = 't'  and a.Modelno = '")
				.append(modeleo).append("' )))) c,(").append(
						"select contentid,no from m0105_qryresult_userset  where userno = '")
				.append(userId).append("'  and Modelno = '")
				.append(modeleo).append("' ) d  ")
				.append(
						"where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid ")
				.append(" union ")
				.append(
						" select c.id,c.name,b.id,b.name,a.id,a.name,'1' ischecked,'f',d.no isstate,'' fieldname from (")
				.append("select id,name,PARENTID from m0104_qrytscate where id in (")
				.append(
						"select contentid from m0105_qryresult_userset a where userno = '")
				.append(userId).append("' and type = 'f'  and a.Modelno = '")
				.append(modeleo).append("' )) a,(").append(
						"select id,NAME,PARENTID from m0102_qrysubcate where id in ( ")
				.append("select PARENTID from m0104_qrytscate where id in (")
				.append(
						"select contentid from m0105_qryresult_userset a where userno = '")
				.append(userId).append("' and type = 'f'  and a.Modelno = '")
				.append(modeleo).append("' ))) b,(").append(
						"select id,name from m0101_qrycategory where id in (")
				.append("select PARENTID from m0102_qrysubcate where id in (")
				.append("select PARENTID from m0104_qrytscate where id in (")
				.append(
						"select contentid from m0105_qryresult_userset a where userno = '")
				.append(userId).append("' and type = 'f'  and a.Modelno = '")
				.append(modeleo).append("' )))) c,(").append(
						"select contentid,no from m0105_qryresult_userset  where userno = '")
				.append(userId).append("'  and Modelno = '")
				.append(modeleo).append("' ) d ")
				.append(
						" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid ")
				.append(" order by no ) tab").toString();
		listone = mgr.getExamine1(sql);
		// count consecutive rows with the same name and store the run length in oneid
		FieldBean fieldBean = new FieldBean();
		for (int i = 0; i < listone.size(); i++) {
			fieldBean = new FieldBean();
			fieldBean = (FieldBean) listone.get(i);
			if (i == 0) {
				count++;
			} else {
				FieldBean tempbean = (FieldBean) listone.get(i - 1);
				if (tempbean == null) {
					tempbean = new FieldBean();
				}
				String tempname1 = fieldBean.getTwoname();
				String tempname2 = tempbean.getTwoname();
				if (tempname1.equals(tempname2)) {
					count++;
					if ((i + 1) == listone.size()) {
						fieldBean
								.setOneid(new StringBuffer(String.valueOf(count)).toString());
						listones.add(fieldBean);
					}
				} else {
					tempbean
							.setOneid(new StringBuffer(String.valueOf(count)).toString());
					listones.add(tempbean);
					count = 1;
					if ((i + 1) == listone.size()) {
						fieldBean.setOneid("1");
						listones.add(fieldBean);
					}
				}
			}
		}
		sql = new StringBuffer(
				"select tab.bname as name,tab.bid as id from ( select c.id as cid,c.name as cname,b.id as bid,b.name as bname,a.id as aid,a.FIELDMEAN,'1' ischecked,'t' isstate,d.no,a.fieldname from (select id,FIELDMEAN,PARENTID,fieldname from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '")
				.append(userId)
				.append("' and type = 't' and a.Modelno = '")
				.append(modeleo)
				.append("' )) a,(")
				.append(
						"select id,NAME,PARENTID from m0102_qrysubcate where id in (")
				.append(
						" select PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in (")
				.append(
						" select contentid from m0105_qryresult_userset a where userno = '")
				.append(userId).append("' and type = 't'  and a.Modelno = '")
				.append(modeleo).append("'  ))) b,(").append(
						"select id,name from m0101_qrycategory where id in (")
				.append(" select PARENTID from m0102_qrysubcate where id in (")
				.append(
						" select PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in (")
				.append(
						" select contentid from m0105_qryresult_userset a where userno = '")
				.append(userId).append("' and type = 't'  and a.Modelno = '")
				.append(modeleo).append("' )))) c,(").append(
						"select contentid,no from m0105_qryresult_userset  where userno = '")
				.append(userId).append("'  and Modelno = '")
				.append(modeleo).append("' ) d  ")
				.append(
						"where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid ")
				.append(" union ")
				.append(
						" select c.id,c.name,b.id,b.name,a.id,a.name,'1' ischecked,'f',d.no isstate,'' fieldname from (")
				.append("select id,name,PARENTID from m0104_qrytscate where id in (")
				.append(
						"select contentid from m0105_qryresult_userset a where userno = '")
				.append(userId).append("' and type = 'f'  and a.Modelno = '")
				.append(modeleo).append("' )) a,(").append(
						"select id,NAME,PARENTID from m0102_qrysubcate where id in ( ")
				.append("select PARENTID from m0104_qrytscate where id in (")
				.append(
						"select contentid from m0105_qryresult_userset a where userno = '")
				.append(userId).append("' and type = 'f'  and a.Modelno = '")
				.append(modeleo).append("' ))) b,(").append(
						"select id,name from m0101_qrycategory where id in (")
				.append("select PARENTID from m0102_qrysubcate where id in (")
				.append("select PARENTID from m0104_qrytscate where id in (")
				.append(
						"select contentid from m0105_qryresult_userset a where userno = '")
				.append(userId).append("' and type = 'f'  and a.Modelno = '")
				.append(modeleo).append("' )))) c,(").append(
						"select contentid,no from m0105_qryresult_userset  where userno = '")
				.append(userId).append("'  and Modelno = '")
				.append(modeleo).append("' ) d ")
				.append(
						" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid ")
				.append(" order by no ) tab").toString();
		listtwo = mgr.getExamine2(sql);
		count = 0;
		for (int i = 0; i < listtwo.size(); i++) {
			fieldBean = new FieldBean();
			fieldBean = (FieldBean) listtwo.get(i);
			if (i == 0) {
				count++;
			} else {
				FieldBean tempbean = (FieldBean) listtwo.get(i - 1);
				if (tempbean == null) {
					tempbean = new FieldBean();
				}
				String tempname1 = fieldBean.getTwoname();
				String tempname2 = tempbean.getTwoname();
				if (tempname1.equals(tempname2)) {
					count++;
					if ((i + 1) == listtwo.size()) {
						fieldBean
								.setOneid(new StringBuffer(String.valueOf(count)).toString());
						listtwos.add(fieldBean);
					}
				} else {
					tempbean
							.setOneid(new StringBuffer(String.valueOf(count)).toString());
					listtwos.add(tempbean);
					count = 1;
					if ((i + 1) == listtwo.size()) {
						fieldBean.setOneid("1");
						listtwos.add(fieldBean);
					}
				}
			}
		}
		sql = new StringBuffer(
				" select c.id,c.name,b.id,b.name,a.id,a.FIELDMEAN,'1' ischecked,'t' isstate,d.no,a.fieldname from (select id,FIELDMEAN,PARENTID,fieldname from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '")
				.append(userId)
				.append("' and type = 't' and a.Modelno = '")
				.append(modeleo)
				.append("' )) a,(")
				.append(
						"select id,NAME,PARENTID from m0102_qrysubcate where id in (")
				.append(
						" select PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in (")
				.append(
						" select contentid from m0105_qryresult_userset a where userno = '")
				.append(userId).append("' and type = 't'  and a.Modelno = '")
				.append(modeleo).append("'  ))) b,(").append(
						"select id,name from m0101_qrycategory where id in (")
				.append(" select PARENTID from m0102_qrysubcate where id in (")
				.append(
						" select PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in (")
				.append(
						" select contentid from m0105_qryresult_userset a where userno = '")
				.append(userId).append("' and type = 't'  and a.Modelno = '")
				.append(modeleo).append("' )))) c,(").append(
						"select contentid,no from m0105_qryresult_userset  where userno = '")
				.append(userId).append("'  and Modelno = '")
				.append(modeleo).append("' ) d  ")
				.append(
						"where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid ")
				.append(" union ")
				.append(
						" select c.id,c.name,b.id,b.name,a.id,a.name,'1' ischecked,'f',d.no isstate,'' fieldname from (")
				.append("select id,name,PARENTID from m0104_qrytscate where id in (")
				.append(
						"select contentid from m0105_qryresult_userset a where userno = '")
				.append(userId).append("' and type = 'f'  and a.Modelno = '")
				.append(modeleo).append("' )) a,(").append(
						"select id,NAME,PARENTID from m0102_qrysubcate where id in ( ")
				.append("select PARENTID from m0104_qrytscate where id in (")
				.append(
						"select contentid from m0105_qryresult_userset a where userno = '")
				.append(userId).append("' and type = 'f'  and a.Modelno = '")
				.append(modeleo).append("' ))) b,(").append(
						"select id,name from m0101_qrycategory where id in (")
				.append("select PARENTID from m0102_qrysubcate where id in (")
				.append("select PARENTID from m0104_qrytscate where id in (")
				.append(
						"select contentid from m0105_qryresult_userset a where userno = '")
				.append(userId).append("' and type = 'f'  and a.Modelno = '")
				.append(modeleo).append("' )))) c,(").append(
						"select contentid,no from m0105_qryresult_userset  where userno = '")
				.append(userId).append("'  and Modelno = '")
				.append(modeleo).append("' ) d ").append(
						" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid ").append(
						" order by no ").toString();
		listthree = mgr.getDeptExamine(sql);
		session.removeAttribute("fieldonelist");
		session.removeAttribute("fieldtwolist");
		session.removeAttribute("fieldthreelist");
		session.setAttribute("fieldonelist", listones);
		session.setAttribute("fieldtwolist", listtwos);
		session.setAttribute("fieldthreelist", listthree);

		String sortflag = request.getParameter("sortflag");
		if (sortflag == null || sortflag.equals(""))
			sortflag = "0";
		String sqlcont = "";
		request.setAttribute("sortflag", sortflag);
		sql = mgr.transferProc(modeleo, userid, listthree.size(), typename,
				minclassid, fieldname, threeclassid, sortflag);
		System.out.println(new StringBuffer("----pageNo:").append(pageNo).append(
				"pageSize:").append(pageSize).toString());
		list = mgr.getPageList(sql, pageNo, pageSize);
		countList.clear();
		if (request.getAttribute("jc") != null) {
			sqlcont = new StringBuffer("select  count(a.t1ENTERPRISE_ID) from  (").append(sql).append(") a").toString();
		} else {
			sqlcont = "select count(enterprise_Id) from  T0201_GSINFO_REGISTERD where ENTERPRISE_STATUS='K'";
		}
		countList = mgr.getList(sqlcont);
		if (countList != null && countList.size() > 0) {
			count = Integer.parseInt(countList.get(0).toString());
		}
		request.setAttribute("list", list);
		request.setAttribute("totalCount", new Integer(count));
		String printFlag = request.getParameter("printMenu");
		if ((printFlag != null) && !printFlag.equals("")) {
			list = mgr.getList(sql);
			Map containerMap = new HashMap();
			String fileDirectory = "";
			containerMap.put("oneLists", listones);
			containerMap.put("listtwos", listtwos);
			containerMap.put("listthree", listthree);
			containerMap.put("list", list);
			if (list != null) {
				if (list.size() <= 20000) {
					writeExBySimpleQuery(containerMap, request, response);
					return null;
				} else {
					writeBigSource(containerMap, request);
				}
			}
		}
		if (urltype != null && !urltype.equals("")) {
			af = mapping.findForward("jccx");
		} else {
			af = mapping.findForward("fieldviewlist");
		}
		return af;
	}

}
