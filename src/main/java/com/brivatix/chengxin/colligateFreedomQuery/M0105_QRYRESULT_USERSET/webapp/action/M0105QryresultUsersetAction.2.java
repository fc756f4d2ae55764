package com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.webapp.action;
import com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.service.M0105QryresultUsersetManager;
import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class M0105QryresultUsersetAction extends BaseAction {

	/**
	 * 查询
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return ActionForward
	 * @throws Exception
	 */
	@SuppressWarnings( { "unchecked", "unchecked" })
	public ActionForward list(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("Entering 'search' method");
		}

		HttpSession session = request.getSession();
		List list = new ArrayList();
		List newlist = new ArrayList();
		String urltype = request.getParameter("urltype");
		if (urltype == null) {
			urltype = "";
		}
		session.removeAttribute("urltype");
		session.setAttribute("urltype", urltype);
		/** urltype非空时使用模式0，否则使用模式1 */
		String modeleo = "";
		if (urltype != null && !urltype.equals("")) {
			modeleo = "0";
		}else{
			modeleo = "1";
		}
		String sql = "";
		String newsql = "";
		/** 应用在结果字段设置功能中的综合列表查询页结果列排 升序还降序。。字段名称排序还是编号 可按状态排序 */
		String colligatesortflag = "";
		String fieldid = "";
		String userId = LoginUserInfoDelegate.getCnFromRequest(request);
		/** 用户编号中的单引号转义后再拼入SQL */
		if (userId != null) {
			userId = userId.replace("'", "''");
		}
		M0105QryresultUsersetManager mgr = (M0105QryresultUsersetManager) getBean("M0105QryresultUsersetManager");
		/** 排列规则：1 按编号，2 按小类名称，3 按字段中文名称 */
		fieldid = request.getParameter("fieldid");
		if (fieldid == null) {
			fieldid = "1";
		}
		sql =
                new StringBuffer("  select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid   from ")
						/** 取出已选结果字段对应的中文字符信息 */
						.append(
								"(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = ")
						.append("'").append(userId).append(
								"' and type = 't' and a.Modelno = ").append(
								"'").append(modeleo).append("' ))")
						.append(" a,").append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
						.append("( select PARENTID from m0103_qrycontent where id in ( select contentid from m0105_qryresult_userset a where userno = ")
						.append("'").append(userId).append(
								"' and type = 't' and a.Modelno = ").append(
								"'").append(modeleo).append("' )))")
						.append(
								" b,")
						/** 取出已选结果字段对应的大类名称信息 */
						.append(
								"(select id,name from m0101_qrycategory where id in ( select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where id in ( select contentid from m0105_qryresult_userset a where userno = ")
						.append("'").append(userId).append(
								"' and type = 't' and a.Modelno = ").append(
								"'").append(modeleo).append("'))))").append(
								" c,").append(
								"(select contentid,no from m0105_qryresult_userset where userno = ")
						.append("'").append(userId).append(
								"' and Modelno = ").append("'").append(modeleo)
						.append("' ) d  where a.PARENTID = b.id and b.PARENTID = c.id ").append(
								" and a.id = d.contentid  ").append(
								" union all")
						.append(
								" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
						/** 取出未选结果字段对应的中文字符信息 */
						.append(
								" (select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ( select contentid from m0105_qryresult_userset a where userno = ")
						.append("'").append(userId).append(
								"' and type = 't' and a.Modelno = ").append(
								"'").append(modeleo).append("'))")
						.append(" a,").append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in").append(
								" ( select PARENTID from m0103_qrycontent where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
						.append("'").append(userId).append(
								"' and type = 't' and a.Modelno = ").append(
								"'").append(modeleo).append("')))")
						.append(
								" b,")
						/** 取出未选结果字段对应的大类名称信息 */
						.append(
								"(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
						.append("'").append(userId).append(
								"' and type = 't' and a.Modelno = ").append(
								"'").append(modeleo).append("')))) c ")
						.append(
								" where a.PARENTID = b.id and b.PARENTID = c.id   ")
						.append(
								" union all")
						.append(
								" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
						.append(
								" (select id,name,PARENTID from m0104_qrytscate where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
						.append("'").append(userId).append(
								"' and type = 'f' and a.Modelno = ").append(
								"'").append(modeleo).append("' ))")
						.append(
								" a,(select id,NAME,PARENTID,no from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id not in (select contentid from m0105_qryresult_userset a where userno = ")
						.append("'").append(userId).append(
								"' and type = 'f' and a.Modelno = ").append(
								"'").append(modeleo).append("' )))")
						.append(
								" b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id not in (select contentid from m0105_qryresult_userset a where userno = ")
						.append("'").append(userId).append(
								"' and type = 'f' and a.Modelno = ").append(
								"'").append(modeleo).append(
								"' )))) c  where a.PARENTID = b.id and b.PARENTID = c.id    ").append(
								" union all")
						.append(
								" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
						.append(
								" (select id,name,PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
						.append("'").append(userId).append(
								"' and type = 'f' and a.Modelno = ").append(
								"'").append(modeleo).append("' ))")
						.append(
								" a,(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ( select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
						.append("'").append(userId).append(
								"' and type = 'f' and a.Modelno = ").append(
								"'").append(modeleo).append("' )))")
						.append(
								" b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
						.append("'").append(userId).append(
								"' and type = 'f' and a.Modelno = ").append(
								"'").append(modeleo).append(
								"' )))) c,(select contentid,no from m0105_qryresult_userset  where userno = ")
						.append("'").append(userId).append(
								"' and Modelno = ").append("'").append(modeleo)
						.append("' ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ")
						.toString();
		colligatesortflag = (String) session
				.getAttribute("colligatesortflag");
		if (colligatesortflag == null) {
			colligatesortflag = "";
		}
		/** 按大类、小类编号排列 */
		if (fieldid.equals("1")) {
			/** 若是倒序，第二次按正序排列 */
			if (colligatesortflag.equals("0")) {
				newsql =
						new StringBuffer(" select oneid,onename,twoid,twoname,threeid,threename,ischecked,isstate,no,fieldname,dlid,xlid from ( select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid   from ")
								.append(
										"(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(" a,").append(
										"(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
								.append("( select PARENTID from m0103_qrycontent where id in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append(
										"' )))").append(" b,").append(
										"(select id,name from m0101_qrycategory where id in ( select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where id in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append(
										"' ))))").append(
										" c,")
								.append(
										"(select contentid,no from m0105_qryresult_userset where userno = ")
								.append("'").append(userId).append(
										"' and Modelno = ").append("'").append(
										modeleo).append("' ) d").append(
										"  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid  ")
								.append(" union all")
								.append(
										" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
								.append(
										" (select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(" a,").append(
										"(select id,NAME,PARENTID,no from m0102_qrysubcate where id in").append(
										" ( select PARENTID from m0103_qrycontent where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))")
								.append(
										" b,")
								.append(
										"(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))) c ")
								.append(
										" where a.PARENTID = b.id and b.PARENTID = c.id   ")
								.append(
										" union all")
								.append(
										" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
								.append(
										" (select id,name,PARENTID from m0104_qrytscate where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(
										" a,(select id,NAME,PARENTID,no from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id not in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))")
								.append(
										" b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id not in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append(
												"' )))) c  where a.PARENTID = b.id and b.PARENTID = c.id    ").append(
												" union all")
								.append(
												" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
								.append(
												" (select id,name,PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
												"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(
												" a,(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ( select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
												"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))")
								.append(
												" b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
												"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append(
														"' )))) c,(select contentid,no from m0105_qryresult_userset  where userno = ")
								.append("'").append(userId).append(
														"' and Modelno = ")
								.append("'").append(modeleo).append(
																"' ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ) order by dlid,xlid,isstate desc ")
								.toString();
				session.removeAttribute("colligatesortflag");
				session
						.setAttribute("colligatesortflag", String
								.valueOf(1));
			} else if (colligatesortflag.equals("1")) {
				/** 若是正序，第二次按倒序排列 */
				newsql =
						new StringBuffer(" select oneid,onename,twoid,twoname,threeid,threename,ischecked,isstate,no,fieldname,dlid,xlid from ( select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid   from ")
								.append(
										"(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(" a,").append(
										"(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
								.append("( select PARENTID from m0103_qrycontent where id in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append(
										"' )))").append(" b,").append(
										"(select id,name from m0101_qrycategory where id in ( select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where id in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append(
										"' ))))").append(
										" c,")
								.append(
										"(select contentid,no from m0105_qryresult_userset where userno = ")
								.append("'").append(userId).append(
										"' and Modelno = ").append("'").append(
										modeleo).append("' ) d").append(
										"  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid  ")
								.append(" union all")
								.append(
										" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
								.append(
										" (select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(" a,").append(
										"(select id,NAME,PARENTID,no from m0102_qrysubcate where id in").append(
										" ( select PARENTID from m0103_qrycontent where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))")
								.append(
										" b,")
								.append(
										"(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))) c ")
								.append(
										" where a.PARENTID = b.id and b.PARENTID = c.id   ")
								.append(
										" union all")
								.append(
										" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
								.append(
										" (select id,name,PARENTID from m0104_qrytscate where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(
										" a,(select id,NAME,PARENTID,no from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id not in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))")
								.append(
										" b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id not in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append(
												"' )))) c  where a.PARENTID = b.id and b.PARENTID = c.id    ").append(
												" union all")
								.append(
												" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
								.append(
												" (select id,name,PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
												"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(
												" a,(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ( select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
												"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))")
								.append(
												" b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
												"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append(
														"' )))) c,(select contentid,no from m0105_qryresult_userset  where userno = ")
								.append("'").append(userId).append(
														"' and Modelno = ")
								.append("'").append(modeleo).append(
																"' ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ) order by dlid desc,xlid desc,isstate desc ")
								.toString();
				session.removeAttribute("colligatesortflag");
				session
						.setAttribute("colligatesortflag", String
								.valueOf(0));
			} else if (colligatesortflag.equals("")) {
				/** 首次按正序排列 */
				newsql =
						new StringBuffer(" select oneid,onename,twoid,twoname,threeid,threename,ischecked,isstate,no,fieldname,dlid,xlid from ( select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid   from ")
								.append(
										"(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(" a,").append(
										"(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
								.append("( select PARENTID from m0103_qrycontent where id in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append(
										"' )))").append(" b,").append(
										"(select id,name from m0101_qrycategory where id in ( select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where id in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append(
										"' ))))").append(
										" c,")
								.append(
										"(select contentid,no from m0105_qryresult_userset where userno = ")
								.append("'").append(userId).append(
										"' and Modelno = ").append("'").append(
										modeleo).append("' ) d").append(
										"  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid  ")
								.append(" union all")
								.append(
										" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
								.append(
										" (select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(" a,").append(
										"(select id,NAME,PARENTID,no from m0102_qrysubcate where id in").append(
										" ( select PARENTID from m0103_qrycontent where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))")
								.append(
										" b,")
								.append(
										"(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))) c ")
								.append(
										" where a.PARENTID = b.id and b.PARENTID = c.id   ")
								.append(
										" union all")
								.append(
										" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
								.append(
										" (select id,name,PARENTID from m0104_qrytscate where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(
										" a,(select id,NAME,PARENTID,no from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id not in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))")
								.append(
										" b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id not in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append(
												"' )))) c  where a.PARENTID = b.id and b.PARENTID = c.id    ").append(
												" union all")
								.append(
												" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
								.append(
												" (select id,name,PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
												"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(
												" a,(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ( select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
												"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))")
								.append(
												" b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
												"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append(
														"' )))) c,(select contentid,no from m0105_qryresult_userset  where userno = ")
								.append("'").append(userId).append(
														"' and Modelno = ")
								.append("'").append(modeleo).append(
																"' ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ) order by dlid,xlid,isstate desc ")
								.toString();
				session.removeAttribute("colligatesortflag");
				session
						.setAttribute("colligatesortflag", "");
			}
		}
		/** 按小类名称排列 */
		if (fieldid.equals("2")) {
			/** 按小类名称排列，若是倒序，第二次按正序排列 */
			if (colligatesortflag.equals("0")) {
				newsql =
						new StringBuffer(" select oneid,onename,twoid,twoname,threeid,threename,ischecked,isstate,no,fieldname,dlid,xlid from ( select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid   from ")
								.append(
										"(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(" a,").append(
										"(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
								.append("( select PARENTID from m0103_qrycontent where id in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append(
										"' )))").append(" b,").append(
										"(select id,name from m0101_qrycategory where id in ( select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where id in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append(
										"' ))))").append(
										" c,")
								.append(
										"(select contentid,no from m0105_qryresult_userset where userno = ")
								.append("'").append(userId).append(
										"' and Modelno = ").append("'").append(
										modeleo).append("' ) d").append(
										"  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid  ")
								.append(" union all")
								.append(
										" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
								.append(
										" (select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(" a,").append(
										"(select id,NAME,PARENTID,no from m0102_qrysubcate where id in").append(
										" ( select PARENTID from m0103_qrycontent where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))")
								.append(
										" b,")
								.append(
										"(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))) c ")
								.append(
										" where a.PARENTID = b.id and b.PARENTID = c.id   ")
								.append(
										" union all")
								.append(
										" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
								.append(
										" (select id,name,PARENTID from m0104_qrytscate where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(
										" a,(select id,NAME,PARENTID,no from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id not in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))")
								.append(
										" b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id not in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append(
												"' )))) c  where a.PARENTID = b.id and b.PARENTID = c.id    ").append(
												" union all")
								.append(
												" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
								.append(
												" (select id,name,PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
												"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(
												" a,(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ( select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
												"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))")
								.append(
												" b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
												"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append(
														"' )))) c,(select contentid,no from m0105_qryresult_userset  where userno = ")
								.append("'").append(userId).append(
														"' and Modelno = ")
								.append("'").append(modeleo).append(
																"' ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ) order by twoname,dlid,xlid,isstate desc ")
								.toString();
				session.removeAttribute("colligatesortflag");
				session
						.setAttribute("colligatesortflag", String
								.valueOf(1));
			} else if (colligatesortflag.equals("1")) {
				/** 按小类名称排列，若是正序，第二次按倒序排列 */
				newsql =
						new StringBuffer(" select oneid,onename,twoid,twoname,threeid,threename,ischecked,isstate,no,fieldname,dlid,xlid from ( select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid   from ")
								.append(
										"(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(" a,").append(
										"(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
								.append("( select PARENTID from m0103_qrycontent where id in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append(
										"' )))").append(" b,").append(
										"(select id,name from m0101_qrycategory where id in ( select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where id in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append(
										"' ))))").append(
										" c,")
								.append(
										"(select contentid,no from m0105_qryresult_userset where userno = ")
								.append("'").append(userId).append(
										"' and Modelno = ").append("'").append(
										modeleo).append("' ) d").append(
										"  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid  ")
								.append(" union all")
								.append(
										" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
								.append(
										" (select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(" a,").append(
										"(select id,NAME,PARENTID,no from m0102_qrysubcate where id in").append(
										" ( select PARENTID from m0103_qrycontent where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))")
								.append(
										" b,")
								.append(
										"(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))) c ")
								.append(
										" where a.PARENTID = b.id and b.PARENTID = c.id   ")
								.append(
										" union all")
								.append(
										" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
								.append(
										" (select id,name,PARENTID from m0104_qrytscate where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(
										" a,(select id,NAME,PARENTID,no from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id not in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))")
								.append(
										" b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id not in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append(
												"' )))) c  where a.PARENTID = b.id and b.PARENTID = c.id    ").append(
												" union all")
								.append(
												" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
								.append(
												" (select id,name,PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
												"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(
												" a,(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ( select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
												"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))")
								.append(
												" b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
												"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append(
														"' )))) c,(select contentid,no from m0105_qryresult_userset  where userno = ")
								.append("'").append(userId).append(
														"' and Modelno = ")
								.append("'").append(modeleo).append(
																"' ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ) order by twoname desc,dlid desc,xlid desc,isstate desc ")
								.toString();
				session.removeAttribute("colligatesortflag");
				session
						.setAttribute("colligatesortflag", String
								.valueOf(0));
			} else if (colligatesortflag.equals("")) {
				/** 按小类名称排列，第一次按正序排列 */
				newsql =
						new StringBuffer(" select oneid,onename,twoid,twoname,threeid,threename,ischecked,isstate,no,fieldname,dlid,xlid from ( select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid   from ")
								.append(
										"(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(" a,").append(
										"(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
								.append("( select PARENTID from m0103_qrycontent where id in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append(
										"' )))").append(" b,").append(
										"(select id,name from m0101_qrycategory where id in ( select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where id in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append(
										"' ))))").append(
										" c,")
								.append(
										"(select contentid,no from m0105_qryresult_userset where userno = ")
								.append("'").append(userId).append(
										"'  and Modelno = ").append("'").append(
										modeleo).append("' ) d").append(
										"  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid  ")
								.append(" union all")
								.append(
										" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
								.append(
										" (select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(" a,").append(
										"(select id,NAME,PARENTID,no from m0102_qrysubcate where id in").append(
										" ( select PARENTID from m0103_qrycontent where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))")
								.append(
										" b,")
								.append(
										"(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))) c ")
								.append(
										" where a.PARENTID = b.id and b.PARENTID = c.id   ")
								.append(
										" union all")
								.append(
										" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
								.append(
										" (select id,name,PARENTID from m0104_qrytscate where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(
										" a,(select id,NAME,PARENTID,no from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id not in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))")
								.append(
										" b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id not in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append(
												"' )))) c  where a.PARENTID = b.id and b.PARENTID = c.id    ").append(
												" union all")
								.append(
												" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
								.append(
												" (select id,name,PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
												"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(
												" a,(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ( select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
												"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))")
								.append(
												" b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
												"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append(
														"' )))) c,(select contentid,no from m0105_qryresult_userset  where userno = ")
								.append("'").append(userId).append(
														"' and Modelno = ")
								.append("'").append(modeleo).append(
																"' ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ) order by twoname,dlid,xlid,isstate desc ")
								.toString();
				session.removeAttribute("colligatesortflag");
				session
						.setAttribute("colligatesortflag", String
								.valueOf(1));
			}
		}
		/** 按字段中文名称排列 */
		if (fieldid.equals("3")) {
			/** 按字段中文名称排列，若是倒序，第二次按正序排列 */
			if (colligatesortflag.equals("0")) {
				newsql =
						new StringBuffer(" select oneid,onename,twoid,twoname,threeid,threename,ischecked,isstate,no,fieldname,dlid,xlid from ( select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid   from ")
								.append(
										"(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(" a,").append(
										"(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
								.append("( select PARENTID from m0103_qrycontent where id in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append(
										"' )))").append(" b,").append(
										"(select id,name from m0101_qrycategory where id in ( select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where id in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append(
										"' ))))").append(
										" c,")
								.append(
										"(select contentid,no from m0105_qryresult_userset where userno = ")
								.append("'").append(userId).append(
										"' and Modelno = ").append("'").append(
										modeleo).append("' ) d").append(
										"  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid  ")
								.append(" union all")
								.append(
										" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
								.append(
										" (select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(" a,").append(
										"(select id,NAME,PARENTID,no from m0102_qrysubcate where id in").append(
										" ( select PARENTID from m0103_qrycontent where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))")
								.append(
										" b,")
								.append(
										"(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))) c ")
								.append(
										" where a.PARENTID = b.id and b.PARENTID = c.id   ")
								.append(
										" union all")
								.append(
										" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
								.append(
										" (select id,name,PARENTID from m0104_qrytscate where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(
										" a,(select id,NAME,PARENTID,no from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id not in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))")
								.append(
										" b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id not in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append(
												"' )))) c  where a.PARENTID = b.id and b.PARENTID = c.id    ").append(
												" union all")
								.append(
												" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
								.append(
												" (select id,name,PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
												"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(
												" a,(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ( select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
												"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))")
								.append(
												" b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
												"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append(
														"' )))) c,(select contentid,no from m0105_qryresult_userset  where userno = ")
								.append("'").append(userId).append(
														"' and Modelno = ")
								.append("'").append(modeleo).append(
																"' ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ) order by threename,dlid,xlid,isstate desc ")
								.toString();
				session.removeAttribute("colligatesortflag");
				session
						.setAttribute("colligatesortflag", String
								.valueOf(1));
			} else if (colligatesortflag.equals("1")) {
				/** 按字段中文名称排列，若是正序，第二次按倒序排列 */
				newsql =
						new StringBuffer(" select oneid,onename,twoid,twoname,threeid,threename,ischecked,isstate,no,fieldname,dlid,xlid from ( select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid   from ")
								.append(
										"(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(" a,").append(
										"(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
								.append("( select PARENTID from m0103_qrycontent where id in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append(
										"' )))").append(" b,").append(
										"(select id,name from m0101_qrycategory where id in ( select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where id in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append(
										"' ))))").append(
										" c,")
								.append(
										"(select contentid,no from m0105_qryresult_userset where userno = ")
								.append("'").append(userId).append(
										"' and Modelno = ").append("'").append(
										modeleo).append("' ) d").append(
										"  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid  ")
								.append(" union all")
								.append(
										" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
								.append(
										" (select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(" a,").append(
										"(select id,NAME,PARENTID,no from m0102_qrysubcate where id in").append(
										" ( select PARENTID from m0103_qrycontent where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))")
								.append(
										" b,")
								.append(
										"(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))) c ")
								.append(
										" where a.PARENTID = b.id and b.PARENTID = c.id   ")
								.append(
										" union all")
								.append(
										" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
								.append(
										" (select id,name,PARENTID from m0104_qrytscate where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(
										" a,(select id,NAME,PARENTID,no from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id not in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))")
								.append(
										" b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id not in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append(
												"' )))) c  where a.PARENTID = b.id and b.PARENTID = c.id    ").append(
												" union all")
								.append(
												" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
								.append(
												" (select id,name,PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
												"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(
												" a,(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ( select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
												"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))")
								.append(
												" b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
												"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append(
														"' )))) c,(select contentid,no from m0105_qryresult_userset  where userno = ")
								.append("'").append(userId).append(
														"' and Modelno = ")
								.append("'").append(modeleo).append(
																"' ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ) order by threename desc,dlid desc,xlid desc,isstate desc ")
								.toString();
				session.removeAttribute("colligatesortflag");
				session
						.setAttribute("colligatesortflag", String
								.valueOf(0));
			} else if (colligatesortflag.equals("")) {
				/** 按字段中文名称排列，第一次按正序排列 */
				newsql =
						new StringBuffer(" select oneid,onename,twoid,twoname,threeid,threename,ischecked,isstate,no,fieldname,dlid,xlid from ( select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid   from ")
								.append(
										"(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(" a,").append(
										"(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
								.append("( select PARENTID from m0103_qrycontent where id in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append(
										"' )))").append(" b,").append(
										"(select id,name from m0101_qrycategory where id in ( select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where id in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append(
										"' ))))").append(
										" c,")
								.append(
										"(select contentid,no from m0105_qryresult_userset where userno = ")
								.append("'").append(userId).append(
										"' and Modelno = ").append("'").append(
										modeleo).append("' ) d").append(
										"  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid  ")
								.append(" union all")
								.append(
										" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
								.append(
										" (select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(" a,").append(
										"(select id,NAME,PARENTID,no from m0102_qrysubcate where id in").append(
										" ( select PARENTID from m0103_qrycontent where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))")
								.append(
										" b,")
								.append(
										"(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 't' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))) c ")
								.append(
										" where a.PARENTID = b.id and b.PARENTID = c.id   ")
								.append(
										" union all")
								.append(
										" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
								.append(
										" (select id,name,PARENTID from m0104_qrytscate where id not in ( select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(
										" a,(select id,NAME,PARENTID,no from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id not in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))")
								.append(
										" b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id not in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
										"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append(
												"' )))) c  where a.PARENTID = b.id and b.PARENTID = c.id    ").append(
												" union all")
								.append(
												" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  from")
								.append(
												" (select id,name,PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
												"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' ))")
								.append(
												" a,(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ( select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
												"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append("' )))")
								.append(
												" b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = ")
								.append("'").append(userId).append(
												"' and type = 'f' and a.Modelno = ")
								.append("'").append(modeleo).append(
														"' )))) c,(select contentid,no from m0105_qryresult_userset  where userno = ")
								.append("'").append(userId).append(
														"' and Modelno = ")
								.append("'").append(modeleo).append(
																"' ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ) order by threename,dlid,xlid,isstate desc ")
								.toString();
				session.removeAttribute("colligatesortflag");
				session
						.setAttribute("colligatesortflag", String
								.valueOf(1));
			}
		}
		list = mgr.getDeptExamine(sql);
		newlist = mgr.getDeptExamine(newsql);
		request.setAttribute("querylist", list);
		request.setAttribute("newlist", newlist);
		return mapping.findForward("querylist");
	}
}
