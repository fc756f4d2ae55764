/*
 * Struts dispatch actions that let a user pick which query-result fields are shown and in what
 * order, and that show and export query results laid out by those choices. save and refreshListAdd
 * read the numbered fldstyle, fldname and fldstate request parameters, build one
 * M0105QryresultUserset per visible row and pass the list to savePersonalListSeting; list and
 * refreshListAdd then build SQL text that joins chosen and unchosen items to their subcategory and
 * category and load it through getDeptExamine. Two session values tie the calls together: urltype,
 * which picks mode "0" or "1" for every save and query, and colligatesortflag, which flips the
 * sort direction between list calls. viewlist and getExcel build three header levels (category,
 * subcategory, field) from the saved fields, fetch result rows through the SQL that transferProc
 * returns, and write HSSF workbooks into the exceldown folder under the web root, from which
 * downLoad streams them back.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.webapp.action;

import com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.model.FieldBean;
import com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.model.M0105QryresultUserset;
import com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.service.M0105QryresultUsersetManager;
import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.brivatix.tools.generator.UUIDFactory;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.Region;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.omg.CORBA.portable.ApplicationException;

/**
 * Action handlers of the query-result column settings page: cancel, delete,
 * edit, save, search and the fallback dispatch. Save stores the chosen
 * display fields for the current user.
 * Action for the personal result-column settings: saves the chosen columns
 * and queries the column list and its sorted variant for display.
 * getExcel runs the query lists, builds an Excel workbook from them and
 * saves it under the web application's exceldown folder.
 */
public class M0105QryresultUsersetAction extends BaseAction {

	/**
	 * Returns the "search" forward without reading the form, the request or the session, so
	 * cancelling leaves every stored setting and session value exactly as it was; the next page is
	 * whatever the "search" mapping points at.
	 */
	public ActionForward cancel(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return mapping.findForward("search");
	}

	/**
	 * Performs no deletion of its own: it only logs at debug level and returns the "search"
	 * forward, so nothing in the settings table or the session is changed by this dispatch method.
	 */
	public ActionForward delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// The isDebugEnabled check keeps the message from being handed to the logger when debug
		// output is off; the same guard opens most dispatch methods in this class.
		if (log.isDebugEnabled()) {
			log.debug("Entering 'delete' method");
		}
		return mapping.findForward("search");
	}

	/**
	 * Forwards to "edit" after the debug log and sets no request attributes, so whatever the edit
	 * page shows must come from the session or from its own requests.
	 */
	public ActionForward edit(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("Entering 'edit' method");
		}
		return mapping.findForward("edit");
	}

	/**
	 * Stores the right-hand block of the settings form as the current user's column list, then
	 * sends the browser to a page that matches how the settings page was entered. It queries
	 * nothing afterwards, unlike refreshListAdd, which saves the same way and then reloads both
	 * lists for display.
	 */
	public ActionForward save(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("Entering 'save' method");
		}

		// The session is only read here: urltype is the value that list, refreshListAdd or
		// viewlist stored last, so the mode of this save follows whichever of those pages ran
		// before it in the same session.
		HttpSession session = request.getSession();

		// Holds one bean per visible row. It is handed to savePersonalListSeting even when no row
		// qualified, so an empty right-hand block still reaches the manager as an empty list for
		// this user and mode.
		List list = new ArrayList();
		// This first bean is never added to the list; every visible row gets its own new bean in
		// the loop, so no list entry shares an object with another.
		M0105QryresultUserset m0105QryresultUserset = new M0105QryresultUserset();

		// 判断是个人查询设置，还是集团查询设置
		String urltype = (String) session.getAttribute("urltype");
		// A non-empty urltype gives mode "0" and a null or empty one gives "1". list,
		// refreshListAdd and viewlist derive the mode with the same test, so a save here is
		// written under the mode those pages read back. Example: a session urltype of "abc" saves
		// under "0"; no urltype saves under "1".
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
		// The three sizes stay 0 unless their parse succeeds, which matters because the row loop
		// bounds and the array sizes below come from them.
		int intleftsize = 0;
		int intrightsize =0;
		int intsize = 0;
		// 将字符类型转成int类型
		try {
			// The parses run in order and share one catch, so a bad intsize also leaves leftsize
			// and rightsize at 0; the loop then runs from 1 to 0 and builds no beans, yet the save
			// below still runs with an empty list.
			intsize = Integer.parseInt(request.getParameter("intsize"));
			intleftsize = Integer.parseInt(leftsize);
			intrightsize = Integer.parseInt(rightsize);
		} catch (Exception e) {
			// A failed parse is printed to standard error and otherwise ignored; the user gets no
			// message and the request continues with whatever sizes were parsed before the
			// failure.
			e.printStackTrace();
		}
		// 每个设置项都对应请求中的一个参数，数组长度不超过参数个数
		int paramcount = request.getParameterMap().size();
		// intsize sizes the two arrays below, so it is bounded by the number of request
		// parameters. Example: intsize 500 in a request with 40 parameters becomes 40, and a
		// negative intsize also becomes 40, so array creation cannot fail on a negative length or
		// allocate far beyond what the form could describe.
		if (intsize < 0 || intsize > paramcount) {
			intsize = paramcount;
		}

		//得到当前的登录用户,单位，用户姓名
		String userid = LoginUserInfoDelegate.getCnFromRequest(request);
		LoginUserInfoDelegate.getSnFromRequest(request);
		LoginUserInfoDelegate.getOuFromRequest(request);
		String[] fldname = new String[intsize];
		// disporder receives 1, 2, 3 and so on for the visible rows in the order they are met; its
		// length is the clamped intsize, which can be smaller than the number of visible rows.
		int[] disporder = new int[intsize];
		// Counts visible rows only; it serves both as the next disporder index and, plus one, as
		// the value stored there.
		int intdisporder = 0;
		String fieldid = "";
		String typeid = "";
		String fieldisstate = "";
		// fldstyle 为 none 代表没有设置，跳过
		for (int i = intleftsize + 1; i <= intrightsize; i++) {
			// Only rows leftsize+1 through rightsize are read. Every row in that range must send
			// fldstyle, because a missing one is null and calling equals on it throws
			// NullPointerException before anything is saved. Example: leftsize 3 and rightsize 6
			// read fldstyle4 through fldstyle6, and a row whose fldstyle is "none" is left out.
			if (!request.getParameter(new StringBuffer("fldstyle").append(i)
					.toString()).equals("none")) {
				// A new bean per row is required because the list keeps references; reusing one
				// object would leave every entry holding the last row's values.
				m0105QryresultUserset = new M0105QryresultUserset();
				// Positions beyond the array are skipped rather than written, so more visible rows
				// than intsize do not throw ArrayIndexOutOfBoundsException; the bean for such a
				// row is still built and saved.
				if (intdisporder < disporder.length) {
					disporder[intdisporder] = intdisporder + 1;
				}
				// fldname carries one leading character before the numeric id; the substring below
				// drops it, so "x15" becomes contentid 15. An empty value throws
				// StringIndexOutOfBoundsException and a value with no digits after the first
				// character throws NumberFormatException, both outside any catch, so the whole
				// save fails.
				fieldid = request.getParameter(new StringBuffer("fldname").append(i).toString());
				// fldstate is stored unchanged as the type. The queries in list read type 't'
				// contentids against m0103_qrycontent and type 'f' contentids against
				// m0104_qrytscate, so a row saved with any other type never appears in those
				// lists.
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
				// The mode decided above goes on every bean and is also passed to the manager
				// separately; the queries filter on this column, so rows of mode "0" and mode "1"
				// for the same user are never read together.
				m0105QryresultUserset.setModelno(modeleo);
				// By this point the bean holds userno, contentid, type, no, a freshly generated
				// usercoll key and the mode. no is the row position i, so with rows 4 to 6 and row
				// 5 hidden the saved numbers are 4 and 6, and the list stays in increasing no.
				list.add(m0105QryresultUserset);
				// Advanced only after a visible row is stored, so disporder gets no gaps even when
				// rows are hidden, unlike no, which keeps them.
				intdisporder++;
			}
		}

		// The manager is fetched by bean name on every call instead of being held in a field, so
		// the action keeps no per-user state of its own.
		M0105QryresultUsersetManager mgr = (M0105QryresultUsersetManager) getBean("M0105QryresultUsersetManager");

		// Both catch clauses rethrow the exception unchanged, so a failed save leaves this method
		// through its throws clause and neither forward below is returned; the outcome then
		// depends on the exception handling configured for the action.
		try {
			mgr.savePersonalListSeting(modeleo,userid,list);
		} catch (ApplicationException ae) {
			throw ae;
		}catch (Exception e) {
			throw e;
		}

		// The same urltype test that chose the mode chooses the page: callers that arrived with a
		// urltype go to "jccxbc", direct users to "save".
		if (urltype != null && !urltype.equals("")) {
			return mapping.findForward("jccxbc");
		} else {
			return mapping.findForward("save");
		}
	}

	/**
	 * Forwards to "list" without loading any data and without touching the session; unspecified
	 * delegates here, so both entry points land on the same page.
	 */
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
		// Delegates with the same four arguments, so a request handled here behaves exactly like
		// one handled by search.
		return search(mapping, form, request, response);
	}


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
		// Loads both lists the field-selection page shows: querylist in stored no order, and
		// newlist, the same rows in the order of the column named by fieldid with the direction
		// toggled in the session. Unlike refreshListAdd it saves nothing first, so the lists
		// reflect the rows already stored for this user and mode.
		if (log.isDebugEnabled()) {
			log.debug("Entering 'search' method");
		}

		// The session carries urltype and colligatesortflag between this request and later save,
		// refreshListAdd and viewlist calls.
		HttpSession session = request.getSession();
		// Both lists are replaced by getDeptExamine results at the end, so their initial empty
		// values never reach the page.
		List list = new ArrayList();
		List newlist = new ArrayList();
		// urltype comes from the request here, not from the session, and a missing value is stored
		// as "". Opening this page without urltype therefore switches a later save to mode "1",
		// even if an earlier visit stored a non-empty urltype.
		String urltype = request.getParameter("urltype");
		if (urltype == null) {
			urltype = "";
		}
		// Removing and then setting leaves exactly the latest value in the session, where save and
		// viewlist read it.
		session.removeAttribute("urltype");
		session.setAttribute("urltype", urltype);
		/** urltype非空时使用模式0，否则使用模式1 */
		String modeleo = "";
		// urltype cannot be null after the default above, so only emptiness decides the mode: any
		// non-empty text gives "0" and "" gives "1".
		if (urltype != null && !urltype.equals("")) {
			modeleo = "0";
		}else{
			modeleo = "1";
		}
		// newsql stays "" when fieldid is not "1", "2" or "3" or when the stored flag holds some
		// other text, and that empty string is still passed to getDeptExamine.
		String sql = "";
		String newsql = "";
		/** 应用在结果字段设置功能中的综合列表查询页结果列排 升序还降序。。字段名称排序还是编号 可按状态排序 */
		String colligatesortflag = "";
		String fieldid = "";
		// The raw login name is read once and escaped next; this escaped copy is the only user
		// value spliced into the SQL text in this method.
		String userId = LoginUserInfoDelegate.getCnFromRequest(request);
		/** 用户编号中的单引号转义后再拼入SQL */
		if (userId != null) {
			// Doubling each quote keeps the name inside the quoted literals below; for example
			// o'neil becomes o''neil. A null name skips the replace, and StringBuffer.append then
			// writes the text null in its place.
			userId = userId.replace("'", "''");
		}
		// Looked up before the SQL is built; the same manager runs both queries at the end.
		M0105QryresultUsersetManager mgr = (M0105QryresultUsersetManager) getBean("M0105QryresultUsersetManager");
		/** 排列规则：1 按编号，2 按小类名称，3 按字段中文名称 */
		fieldid = request.getParameter("fieldid");
		// A missing fieldid sorts by column 1, the category and subcategory numbers. Any value
		// other than "1", "2" or "3" matches no block below and leaves newsql empty.
		if (fieldid == null) {
			fieldid = "1";
		}
		// Four selects joined with union all: chosen 't' fields, unchosen 't' fields, unchosen 'f'
		// items and chosen 'f' items. Only the 't' parts filter on FIELDHIDDEN > 1. Each item a
		// must find its subcategory b through a.PARENTID and its category c through b.PARENTID, so
		// an item whose parent rows are missing is left out. Only the chosen parts join d for the
		// stored no; the unchosen parts supply the literal 0, and the trailing order by no sorts
		// the whole union.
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
		// The flag lives under the same session key that refreshListAdd reads and writes, so
		// sorting on either page continues one shared toggle rather than two separate ones.
		colligatesortflag = (String) session
				.getAttribute("colligatesortflag");
		// A session without the flag yet is treated as "", which takes the first-sort branch of
		// whichever column is requested.
		if (colligatesortflag == null) {
			colligatesortflag = "";
		}
		/** 按大类、小类编号排列 */
		if (fieldid.equals("1")) {
			/** 若是倒序，第二次按正序排列 */
			if (colligatesortflag.equals("0")) {
				// The body of the derived table repeats sql unchanged; only the outer order by
				// differs between branches, and it replaces the inner order by no. dlid is the
				// subcategory's PARENTID, that is the category id, and xlid is the subcategory's
				// own no, so rows group by category and then by subcategory.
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
				// After an ascending sort the flag is set to "1", so the next request with any
				// fieldid from 1 to 3 takes that column's descending branch.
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
				// Descending order on dlid and xlid, with isstate still descending; the flag goes
				// to "0", so the next sort returns to ascending.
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
				// The first sort of a session stores "1", so the second request, whichever column
				// it names, sorts descending.
				session.removeAttribute("colligatesortflag");
				session
						.setAttribute("colligatesortflag", String
								.valueOf(1));
			}
		}
		/** 按小类名称排列 */
		if (fieldid.equals("2")) {
			/** 按小类名称排列，若是倒序，第二次按正序排列 */
			if (colligatesortflag.equals("0")) {
				// Sorted first by twoname, the subcategory name, with the column-1 keys breaking
				// ties. Example: two subcategories both named X under different categories stay
				// apart, ordered by their dlid.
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
				// Storing "1" means the next click on any column sorts that column descending, not
				// ascending.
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
				// Every key, twoname included, runs descending here except isstate, whose
				// direction is fixed; then the flag returns to "0".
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
				// First column-2 sort in the session: the same ascending order as the "0" branch,
				// and the flag becomes "1".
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
				// Sorted by threename, which holds FIELDMEAN for 't' rows and name for 'f' rows,
				// so both kinds of item interleave by their display text; ties fall back to the
				// category and subcategory keys.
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
				// Ascending threename sort done; the flag becomes "1" so the next request is
				// descending.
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
				// Descending on threename, dlid and xlid; the flag becomes "0" for an ascending
				// sort next time.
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
				// First column-3 sort in the session; same order as the "0" branch, and the stored
				// flag becomes "1".
				session.removeAttribute("colligatesortflag");
				session
						.setAttribute("colligatesortflag", String
								.valueOf(1));
			}
		}
		// querylist keeps the stored order: unchosen rows carry no 0 and therefore come before the
		// chosen ones, which follow in their saved positions.
		list = mgr.getDeptExamine(sql);
		// newlist runs the sorted variant; with an empty newsql the empty string itself is what
		// getDeptExamine receives.
		newlist = mgr.getDeptExamine(newsql);
		// Both lists go to request scope, so they last only for this page render; only urltype and
		// the sort flag stay in the session.
		request.setAttribute("querylist", list);
		request.setAttribute("newlist", newlist);
		// list and refreshListAdd both finish on "querylist", so the page receives the same two
		// attributes whichever of them produced the data.
		return mapping.findForward("querylist");
	}

    /**
     * Refresh query of the personal result column list
     *
     * @param mapping the mapping
     * @param form the form
     * @param request the request
     * @param response the response
     * @return the "querylist" forward
     */
    public ActionForward refreshListAdd(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // Saves the visible right-hand rows of the form as the user's column settings for the
        // current module mode. It then reads all selectable items twice: once in saved order and
        // once in the order of the chosen column.
        if (log.isDebugEnabled()) {
            log.debug("Entering 'search' method");
        }

        // session
        HttpSession session = request.getSession();

        // Obtain a request from the url parameters, indicating where the calling module comes from
        String urltype = request.getParameter("urltype");

        // A missing urltype becomes "", so the session never holds null and the test below only
        // has to check for emptiness.
        if (urltype == null) {
            urltype = "";
        }

        // The from request is stored in the session
        session.removeAttribute("urltype");
        // The caller marker is rewritten on every call, so it always reflects the latest request.
        session.setAttribute("urltype", urltype);

        // Display module identity
        String modeleo = "";
        // urltype is never null here. modeleo "0" marks a call from another module (urltype given)
        // and "1" marks a direct call. Every saved row and every query below is keyed by it, so
        // the two entry points keep separate column settings.
        if (urltype != null && !urltype.equals("")) {
            // Other calls
            modeleo = "0";
        } else {
            // Direct module call
            modeleo = "1";
        }

        // Save it by user id
        // Save list
        List savelist = new ArrayList();
        // As in save, this first bean is replaced for every visible row and never itself added to
        // savelist.
        M0105QryresultUserset m0105QryresultUserset = new M0105QryresultUserset();
        request.getParameter("qryno");
        // Query list user-defined List start
        String leftsize = request.getParameter("leftsize");
        // rightsize is the last row number read, inclusive; rows up to and including leftsize are
        // not read.
        String rightsize = request.getParameter("rightsize");
        int intleftsize = 0;
        int intrightsize = 0;
        int intsize = 0;
        // The parses run in order, and the first failure skips the rest, leaving those values at
        // 0. A missing parameter is null, which parseInt rejects. With a non-negative leftsize,
        // any failure leaves intrightsize below intleftsize + 1, so the loop saves no rows, but
        // the save call still runs with an empty list.
        try {
            // Unlike save, intsize is used here exactly as sent, with no cap at the request's
            // parameter count, so the arrays below are as large as the form claims.
            intsize = Integer.parseInt(request.getParameter("intsize"));
            intleftsize = Integer.parseInt(leftsize);
            intrightsize = Integer.parseInt(rightsize);
        } catch (Exception e) {
            // The stack trace goes to standard error only; no log entry is written and the user
            // sees no message.
            e.printStackTrace();
        }
        // userid is the raw name and goes into the saved beans; the SQL below uses the escaped
        // copy userId instead.
        String userid = LoginUserInfoDelegate.getCnFromRequest(request);
        LoginUserInfoDelegate.getSnFromRequest(request);
        LoginUserInfoDelegate.getOuFromRequest(request);
        // storage array
        String[] fldname = new String[intsize];
        // Display order array
        int[] disporder = new int[intsize];
        // disporder and intdisporder count only visible rows. intsize must therefore be at least
        // the number of visible rows in the loop range; one more throws
        // ArrayIndexOutOfBoundsException before anything is saved. A negative intsize already
        // fails when the arrays are created.
        int intdisporder = 0;
        // Save field name and field type
        String savefieldid = "";
        String typeid = "";
        // The field state, stored as its type
        String fieldisstate = "";

        // Rows leftsize+1 through rightsize inclusive are read; for example, leftsize 5 and
        // rightsize 8 read rows 6, 7 and 8. Each row's inputs are named fldstyle, fldname and
        // fldstate with the row number appended, as in fldname7.
        for (int i = intleftsize + 1; i <= intrightsize; i++) {
            // Rows whose fldstyle is "none" are skipped. Every row in the range must send
            // fldstyle, because a missing one is null and the equals call throws
            // NullPointerException.
            if (!request.getParameter(new StringBuffer("fldstyle").append(i).toString()).equals("none")) {
                // Create a new instance of the object
                m0105QryresultUserset = new M0105QryresultUserset();
                // order
                disporder[intdisporder] = intdisporder + 1;
                // Field ID, prefixed by one character
                savefieldid = request.getParameter(new StringBuffer("fldname").append(i).toString());
                // fldstate becomes the saved type. The queries below read contentids of type 't'
                // as m0103_qrycontent ids and those of type 'f' as m0104_qrytscate ids.
                fieldisstate = request.getParameter(new StringBuffer("fldstate").append(i).toString());
                // Type of field
                typeid = fieldisstate;
                // Set param
                m0105QryresultUserset.setUserno(userid);
                // The first character of fldname is dropped, and the rest must be a decimal
                // number; for example x123 gives contentid 123. An empty fldname throws
                // StringIndexOutOfBoundsException, and a one-character or non-numeric one throws
                // NumberFormatException. This is outside any catch, so the request fails before
                // the save runs.
                m0105QryresultUserset.setContentid(
                        new BigDecimal(savefieldid.substring(1, savefieldid.length())));
                // A type other than 't' or 'f' is saved as sent but matched by none of the queries
                // below, since each part filters on one of those two letters.
                m0105QryresultUserset.setType(typeid);
                // no is the row position i, not intdisporder, so hidden rows leave gaps. For
                // example, with rows 6 to 8 and row 7 hidden, the saved numbers are 6 and 8.
                // Sorting by no still keeps the on-screen order.
                m0105QryresultUserset.setNo(new BigDecimal(String.valueOf(i)));
                // Every saved row gets a freshly generated key, so saving the same selection again
                // never reuses a key.
                m0105QryresultUserset.setUsercoll(UUIDFactory.getUUIDKeyGenerator().generateKey().toString());
                // The mode here comes from this request's urltype, whereas save takes it from the
                // session; both use the same non-empty test, so they agree whenever the session
                // holds the value this method just stored.
                m0105QryresultUserset.setModelno(modeleo);
                // 将结果添加到List中
                savelist.add(m0105QryresultUserset);
                // Counts visible rows only, so disporder ends as 1, 2, ... n for n visible rows.
                intdisporder++;
            }
        }
        // Save the user-defined list
        // Call Manager save list User defined
        M0105QryresultUsersetManager savemgr = (M0105QryresultUsersetManager) getBean("M0105QryresultUsersetManager");

        // The save runs before any query, so both lists read back the rows just written; if the
        // save throws, no query runs and no forward is returned.
        try {
            savemgr.savePersonalListSeting(modeleo, userid, savelist);
        } catch (ApplicationException ae) {
            // ApplicationException is rethrown unchanged, exactly like any other exception in the
            // next clause.
            throw ae;
        } catch (Exception e) {
            throw e;
        }
        // 取出右边的列表进行查询
        List list = new ArrayList();
        // Both lists are replaced with query results before they reach the request.
        List newlist = new ArrayList();
        String sql = "";
        String newsql = "";
        String colligatesortflag = "";
        // fieldid names the sort column: "1" category and subcategory numbers, "2" subcategory
        // name, "3" item name.
        String fieldid = "";
        // Quotes in the user name are doubled for the SQL string literals below
        String userId = escapeSqlLiteral(LoginUserInfoDelegate.getCnFromRequest(request));
        // Looked up by the same bean name as savemgr; this reference runs both queries at the end.
        M0105QryresultUsersetManager mgr = (M0105QryresultUsersetManager) getBean("M0105QryresultUsersetManager");
        fieldid = request.getParameter("fieldid");
        // Without fieldid the list is sorted as for column 1.
        if (fieldid == null) {
            // Default field
            fieldid = "1";
        }
        // Builds a four-part union that lists every selectable item with its category (c, oneid)
        // and subcategory (b, twoid). Parts one and two take m0103_qrycontent rows of type 't'
        // with FIELDHIDDEN above 1, first the chosen ones and then the rest. Parts three and four
        // take m0104_qrytscate rows of type 'f', first the unchosen ones and then the chosen ones.
        // Chosen rows get ischecked '1' and the no saved for them. The others get ischecked '0'
        // and no 0, so the closing order by no puts all unchosen rows first and the chosen ones
        // after them in saved row position. Only userId, which is escaped, and modeleo, which can
        // only be "0" or "1", are spliced in.
        sql = new StringBuffer("  select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                .append("a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                .append(" from ")
                .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ")
                .append("( select contentid from m0105_qryresult_userset a where userno = '").append(userId)
                .append("' and type = 't'  and a.Modelno = '").append(modeleo).append("' and a.Modelno = '")
                .append(modeleo).append("'   )")
                .append(") a,")
                .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                .append("( select PARENTID from m0103_qrycontent where id in ")
                .append("( select contentid from m0105_qryresult_userset a where userno = '").append(userId)
                .append("' and type = 't'  and a.Modelno = '").append(modeleo).append("'  ))")
                .append(") b,")
                .append("(select id,name from m0101_qrycategory where id in ")
                .append("( select PARENTID from m0102_qrysubcate where id in ")
                .append("( select PARENTID from m0103_qrycontent where id in ")
                .append("( select contentid from m0105_qryresult_userset a where userno = '").append(userId)
                .append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )))")
                .append(") c,")
                .append("(select contentid,no from m0105_qryresult_userset where userno = '").append(userId)
                .append("' and Modelno = '").append(modeleo).append("'  ) d ")
                .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid  ")
                .append(" union all")
                .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                .append("a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                .append(" from ")
                .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ")
                .append("( select contentid from m0105_qryresult_userset a where userno = '").append(userId)
                .append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )")
                .append(") a,")
                .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                .append("( select PARENTID from m0103_qrycontent where id not in ")
                .append("( select contentid from m0105_qryresult_userset a where userno = '").append(userId)
                .append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))")
                .append(") b,")
                .append("(select id,name from m0101_qrycategory where id in (")
                .append("select PARENTID from m0102_qrysubcate where id in ")
                .append("( select PARENTID from m0103_qrycontent where id not in ")
                .append("( select contentid from m0105_qryresult_userset a where userno = '").append(userId)
                .append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))))")
                .append(" c ")
                .append(" where a.PARENTID = b.id and b.PARENTID = c.id   ")
                .append(" union all")
                .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                .append("a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                .append(" from ")
                .append("(select id,name,PARENTID from m0104_qrytscate where id not in ")
                .append("( select contentid from m0105_qryresult_userset a where userno = '").append(userId)
                .append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )")
                .append(") a,")
                .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in (select PARENTID ")
                .append("from m0104_qrytscate where id not in ")
                .append("(select contentid from m0105_qryresult_userset a where userno = '").append(userId)
                .append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                .append(" b,")
                .append("(select id,name from m0101_qrycategory where id in (select PARENTID from ")
                .append("m0102_qrysubcate where id in ")
                .append("(select PARENTID from m0104_qrytscate where id not in ")
                .append("(select contentid from m0105_qryresult_userset a where userno = '").append(userId)
                .append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                .append(" c ")
                .append(" where a.PARENTID = b.id and b.PARENTID = c.id    ")
                .append(" union all")
                .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                .append("a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                .append(" from ")
                .append("(select id,name,PARENTID from m0104_qrytscate where id in ")
                .append("(select contentid from m0105_qryresult_userset a where userno = '").append(userId)
                .append("' and type = 'f'  and a.Modelno = '").append(modeleo).append("' )")
                .append(") a,")
                .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                .append("( select PARENTID from m0104_qrytscate where id in ")
                .append("(select contentid from m0105_qryresult_userset a where userno = '").append(userId)
                .append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                .append(" b,")
                .append("(select id,name from m0101_qrycategory where id in ")
                .append("(select PARENTID from m0102_qrysubcate where id in ")
                .append("(select PARENTID from m0104_qrytscate where id in ")
                .append("(select contentid from m0105_qryresult_userset a where userno = '").append(userId)
                .append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                .append(" c,")
                .append("(select contentid,no from m0105_qryresult_userset  where userno = '").append(userId)
                .append("' and Modelno = '").append(modeleo).append("'  ) d ")
                .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ")
                .toString();
        // Sort flag left by the previous request
        colligatesortflag = (String) session.getAttribute("colligatesortflag");
        // With no flag stored yet, the "" branches run and sort ascending.
        if (colligatesortflag == null) {
            // The flag is not changed by the save above; only the branches below write it.
            colligatesortflag = "";
        }
        // Column 1 sorts by dlid (the subcategory's PARENTID) and then xlid (the subcategory's
        // no). The sort flag is one session value shared by all three columns. It moves from "" to
        // "1", from "1" to "0" and from "0" to "1". An empty or "0" flag gives ascending order,
        // and "1" gives descending order. Because the flag is shared, sorting column 2 right after
        // an ascending sort on column 1 sorts column 2 descending. Every call with fieldid 1 to 3
        // flips the flag. A flag holding any other value matches no branch, so newsql stays empty
        // and the flag is left unchanged.
        if (fieldid.equals("1")) {
            // The three fieldid blocks are separate if statements, but fieldid holds one value, so
            // at most one of them runs and the flag flips at most once per request.
            if (colligatesortflag.equals("0")) {
                // Ascending column-1 order. The same union as sql is wrapped as a derived table,
                // so the outer order by decides the result order instead of the inner order by no.
                // isstate desc puts 't' rows before 'f' rows inside one subcategory, since 't'
                // sorts after 'f'.
                newsql = new StringBuffer(" select oneid,onename,twoid,twoname,threeid,threename,ischecked,")
                        .append("isstate,no,fieldname,dlid,xlid from ")
                        .append("( select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in")
                        .append(" ( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't'  and a.Modelno = '").append(modeleo).append("' ))")
                        .append(" a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a ")
                        .append("where userno = '").append(userId).append("' and type = 't' and a.Modelno = '")
                        .append(modeleo).append("'  )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("( select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '").append(userId)
                        .append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset where userno = '")
                        .append(userId).append("' and Modelno = '").append(modeleo).append("'  ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid  ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))")
                        .append(") b,")
                        .append("(select id,name from m0101_qrycategory where id in (")
                        .append("select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(") c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id   ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where")
                        .append(" id in (select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id    ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f'  and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset  where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ) order by dlid,xlid,isstate desc ")
                        .toString();
                // Toggle the sort order for the next request
                session.removeAttribute("colligatesortflag");
                // The literal "1" stored here equals String.valueOf(1), which list stores, so each
                // method reads the other's flag as expected.
                session.setAttribute("colligatesortflag", "1");
            } else if (colligatesortflag.equals("1")) {
                // Descending column-1 order. isstate stays desc, so 't' rows still lead within
                // each subcategory.
                newsql = new StringBuffer(" select oneid,onename,twoid,twoname,threeid,threename,ischecked,")
                        .append("isstate,no,fieldname,dlid,xlid from ")
                        .append("( select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in")
                        .append(" ( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't'  and a.Modelno = '").append(modeleo).append("' ))")
                        .append(" a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a ")
                        .append("where userno = '").append(userId).append("' and type = 't' and a.Modelno = '")
                        .append(modeleo).append("'  )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("( select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid  ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))")
                        .append(") b,")
                        .append("(select id,name from m0101_qrycategory where id in (")
                        .append("select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(") c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id   ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where")
                        .append(" id in (select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f'  and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id    ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f'  and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset  where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ) order by dlid desc,xlid desc,isstate desc ")
                        .toString();
                // Toggle the sort order for the next request
                session.removeAttribute("colligatesortflag");
                // "0" sends the next sort, in any column, back to ascending.
                session.setAttribute("colligatesortflag", "0");
            } else if (colligatesortflag.equals("")) {
                // First sort in the session, with no flag stored yet. It uses the same ascending
                // order as the "0" branch.
                newsql = new StringBuffer(" select oneid,onename,twoid,twoname,threeid,threename,ischecked,")
                        .append("isstate,no,fieldname,dlid,xlid from ")
                        .append("( select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in")
                        .append(" ( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't'  and a.Modelno = '").append(modeleo).append("' ))")
                        .append(" a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a ")
                        .append("where userno = '").append(userId).append("' and type = 't'  and a.Modelno = '")
                        .append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("( select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid  ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))")
                        .append(") b,")
                        .append("(select id,name from m0101_qrycategory where id in (")
                        .append("select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(") c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id   ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where")
                        .append(" id in (select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id    ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f'  and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset  where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ) order by dlid,xlid,isstate desc ")
                        .toString();
                // Toggle the sort order for the next request
                session.removeAttribute("colligatesortflag");
                // The first sort in the session stores "1", exactly as the "0" branch does.
                session.setAttribute("colligatesortflag", "1");
            }
        }

        // Column 2 sorts by twoname, the subcategory name, and then by the column-1 keys.
        if (fieldid.equals("2")) {
            // Reached only for fieldid "2"; flag "0" sorts ascending by subcategory name.
            if (colligatesortflag.equals("0")) {
                // Ascending by twoname, with dlid, xlid and isstate desc as tie-breakers.
                newsql = new StringBuffer(" select oneid,onename,twoid,twoname,threeid,threename,ischecked,")
                        .append("isstate,no,fieldname,dlid,xlid from ")
                        .append("( select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in")
                        .append(" ( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't'  and a.Modelno = '").append(modeleo).append("' ))")
                        .append(" a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a ")
                        .append("where userno = '").append(userId).append("' and type = 't'  and a.Modelno = '")
                        .append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("( select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid  ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't'  and a.Modelno = '").append(modeleo).append("' ))")
                        .append(") b,")
                        .append("(select id,name from m0101_qrycategory where id in (")
                        .append("select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(") c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id   ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where")
                        .append(" id in (select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))) c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id    ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f'  and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset  where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ) order by twoname,dlid,xlid,isstate desc ")
                        .toString();
                // Toggle the sort order for the next request
                session.removeAttribute("colligatesortflag");
                // With "1" stored, the next sort in any column goes descending.
                session.setAttribute("colligatesortflag", "1");
            } else if (colligatesortflag.equals("1")) {
                // Descending on every key except isstate, which stays desc in both directions.
                newsql = new StringBuffer(" select oneid,onename,twoid,twoname,threeid,threename,ischecked,")
                        .append("isstate,no,fieldname,dlid,xlid from ")
                        .append("( select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in")
                        .append(" ( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't'  and a.Modelno = '").append(modeleo).append("' ))")
                        .append(" a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a ")
                        .append("where userno = '").append(userId).append("' and type = 't'  and a.Modelno = '")
                        .append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("( select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid  ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))")
                        .append(") b,")
                        .append("(select id,name from m0101_qrycategory where id in (")
                        .append("select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(") c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id   ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where")
                        .append(" id in (select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id    ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f'  and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset  where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ) order by twoname desc,dlid desc,xlid desc,isstate desc ")
                        .toString();
                // Toggle the sort order for the next request
                session.removeAttribute("colligatesortflag");
                // With "0" stored, the next sort in any column goes ascending again.
                session.setAttribute("colligatesortflag", "0");
            } else if (colligatesortflag.equals("")) {
                // No flag stored yet, so this sorts ascending as in the "0" branch.
                newsql = new StringBuffer(" select oneid,onename,twoid,twoname,threeid,threename,ischecked,")
                        .append("isstate,no,fieldname,dlid,xlid from ")
                        .append("( select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in")
                        .append(" ( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't'  and a.Modelno = '").append(modeleo).append("' ))")
                        .append(" a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a ")
                        .append("where userno = '").append(userId).append("' and type = 't'  and a.Modelno = '")
                        .append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("( select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid  ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))")
                        .append(") b,")
                        .append("(select id,name from m0101_qrycategory where id in (")
                        .append("select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(") c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id   ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where")
                        .append(" id in (select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id    ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f'  and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset  where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ) order by twoname,dlid,xlid,isstate desc ")
                        .toString();
                // Toggle the sort order for the next request
                session.removeAttribute("colligatesortflag");
                // The first column-2 sort of the session leaves "1" behind, like the ascending
                // branch.
                session.setAttribute("colligatesortflag", "1");
            }
        }

        // Column 3 sorts by threename, which is FIELDMEAN for 't' rows and name for 'f' rows.
        if (fieldid.equals("3")) {
            // Reached only for fieldid "3"; flag "0" sorts ascending by item name.
            if (colligatesortflag.equals("0")) {
                // Ascending by threename, with the column-1 keys as tie-breakers.
                newsql = new StringBuffer(" select oneid,onename,twoid,twoname,threeid,threename,ischecked,")
                        .append("isstate,no,fieldname,dlid,xlid from ")
                        .append("( select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid   ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in")
                        .append(" ( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't'  and a.Modelno = '").append(modeleo).append("' ))")
                        .append(" a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a ")
                        .append("where userno = '").append(userId).append("' and type = 't'  and a.Modelno = '")
                        .append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("( select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid  ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))")
                        .append(") b,")
                        .append("(select id,name from m0101_qrycategory where id in (")
                        .append("select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(") c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id   ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where")
                        .append(" id in (select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id    ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f'  and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset  where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ) order by threename,dlid,xlid,isstate desc ")
                        .toString();
                // Toggle the sort order for the next request
                session.removeAttribute("colligatesortflag");
                // "1" makes the following sort descending.
                session.setAttribute("colligatesortflag", "1");
            } else if (colligatesortflag.equals("1")) {
                // Descending on threename, dlid and xlid; isstate stays desc.
                newsql = new StringBuffer(" select oneid,onename,twoid,twoname,threeid,threename,ischecked,")
                        .append("isstate,no,fieldname,dlid,xlid from ")
                        .append("( select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid   ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in")
                        .append(" ( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't'  and a.Modelno = '").append(modeleo).append("' ))")
                        .append(" a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a ")
                        .append("where userno = '").append(userId).append("' and type = 't'  and a.Modelno = '")
                        .append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("( select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid  ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))")
                        .append(") b,")
                        .append("(select id,name from m0101_qrycategory where id in (")
                        .append("select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(") c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id   ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where")
                        .append(" id in (select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id    ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f'  and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset  where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ) order by threename desc,dlid desc,xlid desc,isstate desc ")
                        .toString();
                // Toggle the sort order for the next request
                session.removeAttribute("colligatesortflag");
                // "0" makes the following sort ascending.
                session.setAttribute("colligatesortflag", "0");
            } else if (colligatesortflag.equals("")) {
                // No flag stored yet, so this sorts ascending as in the "0" branch.
                newsql = new StringBuffer(" select oneid,onename,twoid,twoname,threeid,threename,ischecked,")
                        .append("isstate,no,fieldname,dlid,xlid from ")
                        .append("( select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'1' ischecked,'t' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid   ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in")
                        .append(" ( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't'  and a.Modelno = '").append(modeleo).append("' ))")
                        .append(" a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a ")
                        .append("where userno = '").append(userId).append("' and type = 't'  and a.Modelno = '")
                        .append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("( select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid  ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.FIELDMEAN threename,'0' ischecked,'t' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' ))")
                        .append(") b,")
                        .append("(select id,name from m0101_qrycategory where id in (")
                        .append("select PARENTID from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0103_qrycontent where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 't' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(") c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id   ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'0' ischecked,'f' isstate,0 no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id not in ")
                        .append("( select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where")
                        .append(" id in (select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id not in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id    ")
                        .append(" union all")
                        .append(" select c.id oneid,c.name onename,b.id twoid,b.name twoname,a.id threeid,")
                        .append("a.name threename,'1' ischecked,'f' isstate,d.no,'' fieldname,b.PARENTID as dlid ,b.no as xlid  ")
                        .append(" from ")
                        .append("(select id,name,PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f'  and a.Modelno = '").append(modeleo).append("' )")
                        .append(") a,")
                        .append("(select id,NAME,PARENTID,no from m0102_qrysubcate where id in ")
                        .append("( select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' )))")
                        .append(" b,")
                        .append("(select id,name from m0101_qrycategory where id in ")
                        .append("(select PARENTID from m0102_qrysubcate where id in ")
                        .append("(select PARENTID from m0104_qrytscate where id in ")
                        .append("(select contentid from m0105_qryresult_userset a where userno = '")
                        .append(userId).append("' and type = 'f' and a.Modelno = '").append(modeleo).append("' ))))")
                        .append(" c,")
                        .append("(select contentid,no from m0105_qryresult_userset  where userno = '")
                        .append(userId).append("'  and Modelno = '").append(modeleo).append("' ) d ")
                        .append(" where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid order by no ) order by threename,dlid,xlid,isstate desc ")
                        .toString();
                // Toggle the sort order for the next request
                session.removeAttribute("colligatesortflag");
                // The first column-3 sort of the session leaves "1", like the ascending branch.
                session.setAttribute("colligatesortflag", "1");
            }
        }

        // Run the list query and its sorted variant
        list = mgr.getDeptExamine(sql);
        // newsql is still empty when fieldid is not "1", "2" or "3", or when the flag held another
        // value. sql is always built.
        newlist = mgr.getDeptExamine(newsql);

        // querylist holds the items in saved-position order, and newlist holds the same rows in
        // the chosen column's order.
        request.setAttribute("querylist", list);
        // newlist may be the result of running an empty newsql when no branch matched; the page
        // receives whatever getDeptExamine returns for it.
        request.setAttribute("newlist", newlist);

        // The forward is the same one list uses, so the page shows the refreshed lists right after
        // the settings were saved.
        return mapping.findForward("querylist");
    }

    /**
     * Each single quote is doubled so the user name stays inside the quoted literals it is spliced
     * into; for example a'b becomes a''b. A null name stays null, and StringBuffer.append then
     * writes the four letters null into the SQL text.
     */
    private static String escapeSqlLiteral(String value) {
        // Used by refreshListAdd and viewlist; list and getExcel double the quotes inline with the
        // same replace call.
        return value == null ? null : value.replace("'", "''");
    }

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

		// Set at the end to "jccx" or "fieldviewlist"; the path that streams a single export
		// returns null directly instead.
		ActionForward af = null;
		HttpSession session = request.getSession();
		// Unlike list, a missing or empty urltype does not overwrite the session: the stored one
		// is reused, so paging requests need not repeat it, while a non-empty one replaces it.
		String urltype = request.getParameter("urltype");
		if (urltype != null && !urltype.equals("")) {
			session.removeAttribute("urltype");
			session.setAttribute("urltype", urltype);
		} else {
			// The session may hold null if no page stored urltype yet; the tests below treat null
			// like "".
			urltype = (String) session.getAttribute("urltype");
		}
		// The page number is taken from the request by PageFindUtil and used, with the page size,
		// to fetch one page of results.
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = 0;
		String modeleo = "";

		// getPageSize is given 8 for mode "0" and 12 for mode "1", so the two entry points page
		// differently; the mode test is the same one save and list use.
		if (urltype != null && !urltype.equals("")) {
			pageSize = PageFindUtil.getPageSize(request, 8);
			modeleo = "0";
		} else {
			pageSize = PageFindUtil.getPageSize(request, 12);
			modeleo = "1";
		}
		// listone and listtwo receive raw header rows from the manager; listones and listtwos get
		// one bean per run of equal names with the run length in oneid; listthree holds one bean
		// per field column.
		List listone = new ArrayList();
		List listtwo = new ArrayList();
		List listones = new ArrayList();
		List listtwos = new ArrayList();
		List listthree = new ArrayList();
		List list = new ArrayList();
		List countList = new ArrayList();
		// Counts the current run while the headers are grouped, then receives the total row count.
		int count = 0;
		// The raw login name goes to transferProc; the escaped copy below is what the SQL text in
		// this method receives.
		String userid = LoginUserInfoDelegate.getCnFromRequest(request);
		LoginUserInfoDelegate.getSnFromRequest(request);
		LoginUserInfoDelegate.getOuFromRequest(request);
		// The four filters default to "" and are passed to transferProc unchanged, so an absent
		// filter is sent as an empty string rather than null.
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

		// Echoed back so the page can redisplay the field filter.
		request.setAttribute("fieldname", fieldname);
		String sql = "";
		String userId = escapeSqlLiteral(LoginUserInfoDelegate.getCnFromRequest(request));
		M0105QryresultUsersetManager mgr = (M0105QryresultUsersetManager) getBean("M0105QryresultUsersetManager");
		// Category header query: for every chosen field it yields the category name and id from a
		// derived table tab that unions 't' fields (FIELDHIDDEN > 1) with 'f' items and orders by
		// no. The union drops only whole duplicate rows, and each field row differs, so the outer
		// select returns one category row per chosen field, in field order; this repetition is
		// what the run counting below relies on.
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
		// getExamine1 returns FieldBean objects; the loop below compares each one's twoname with
		// its predecessor's to find runs of the same category.
		listone = mgr.getExamine1(sql);
		// count consecutive rows with the same name and store the run length in oneid
		FieldBean fieldBean = new FieldBean();
		// Runs of consecutive beans with equal twoname collapse into one bean. Example: names A,
		// A, B. At i=1 the run reaches 2; at i=2 the name changes, so the bean at index 1 gets
		// oneid "2" and is added, the count resets to 1, and since B is last it gets oneid "1" and
		// is added too.
		for (int i = 0; i < listone.size(); i++) {
			fieldBean = new FieldBean();
			fieldBean = (FieldBean) listone.get(i);
			// The first bean only starts the run; it is added here only when it is also the last
			// one, with oneid "1".
			if (i == 0) {
				count++;
				if (listone.size() == 1) {
					fieldBean.setOneid("1");
					listones.add(fieldBean);
				}
			} else {
				FieldBean tempbean = (FieldBean) listone.get(i - 1);
				// A null element is replaced by an empty bean whose twoname is null, so the
				// comparison below treats it as a different name.
				if (tempbean == null) {
					tempbean = new FieldBean();
				}
				String tempname1 = fieldBean.getTwoname();
				String tempname2 = tempbean.getTwoname();
				// equals is called on the current bean's twoname, so every bean from the second on
				// must carry a non-null twoname.
				if (tempname1.equals(tempname2)) {
					count++;
					// The last bean of a matching run closes the run itself, carrying the full
					// count.
					if ((i + 1) == listone.size()) {
						fieldBean
								.setOneid(new StringBuffer(String.valueOf(count)).toString());
						listones.add(fieldBean);
					}
				} else {
					// The bean that ends a run is the one added, so each header group is
					// represented by the last bean of its run and keeps that bean's other values.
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
		// Subcategory header query: the same derived table as above, but returning bname and bid,
		// one row per chosen field, so equal subcategory names form runs in field order.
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
		// Reset so the subcategory runs start from zero rather than from the last category run.
		count = 0;
		// Same run grouping as for categories. Example: X, Y, Y gives X with oneid "1" (added when
		// Y appears) and Y with oneid "2" (added as the last bean).
		for (int i = 0; i < listtwo.size(); i++) {
			fieldBean = new FieldBean();
			fieldBean = (FieldBean) listtwo.get(i);
			if (i == 0) {
				count++;
				if (listtwo.size() == 1) {
					fieldBean.setOneid("1");
					listtwos.add(fieldBean);
				}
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
		// Field column query: the full rows of the derived table, one per chosen field, ordered by
		// no. Its size is the number of data columns that transferProc and the export use.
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
		// getDeptExamine is the same loader list uses; each bean here stands for one result
		// column.
		listthree = mgr.getDeptExamine(sql);
		// The three header lists replace any earlier ones in the session, so the page and later
		// requests see the current layout.
		session.removeAttribute("fieldonelist");
		session.removeAttribute("fieldtwolist");
		session.removeAttribute("fieldthreelist");
		session.setAttribute("fieldonelist", listones);
		session.setAttribute("fieldtwolist", listtwos);
		session.setAttribute("fieldthreelist", listthree);

		// The result sort flag defaults to "0" and is echoed to the page before being passed to
		// transferProc.
		String sortflag = request.getParameter("sortflag");
		if (sortflag == null || sortflag.equals(""))
			sortflag = "0";
		String sqlcont = "";
		request.setAttribute("sortflag", sortflag);
		// transferProc receives the mode, the raw user id, the column count and the filters and
		// returns SQL text. That text is used three ways below: fetched one page at a time,
		// wrapped in a count when "jc" is set, and fetched whole when printing.
		sql = mgr.transferProc(modeleo, userid, listthree.size(), typename,
				minclassid, fieldname, threeclassid, sortflag);
		System.out.println(new StringBuffer("----pageNo:").append(pageNo).append(
				"pageSize:").append(pageSize).toString());
		// Only the requested page is loaded for display; the print path below loads all rows again
		// with the same SQL.
		list = mgr.getPageList(sql, pageNo, pageSize);
		countList.clear();
		// A "jc" request attribute, which only server code earlier in the same request can set,
		// makes the total count that of the built query; without it the total is the number of
		// T0201_GSINFO_REGISTERD rows whose ENTERPRISE_STATUS is 'K'.
		if (request.getAttribute("jc") != null) {
			sqlcont = new StringBuffer("select  count(a.t1ENTERPRISE_ID) from  (").append(sql).append(") a").toString();
		} else {
			sqlcont = "select count(enterprise_Id) from  T0201_GSINFO_REGISTERD where ENTERPRISE_STATUS='K'";
		}
		// The count comes back as the first element and is parsed from its toString; a value that
		// is not a plain integer throws NumberFormatException.
		countList = mgr.getList(sqlcont);
		if (countList != null && countList.size() > 0) {
			count = Integer.parseInt(countList.get(0).toString());
		}
		request.setAttribute("list", list);
		// totalCount lets the page build its paging links; it is stored as an Integer object.
		request.setAttribute("totalCount", new Integer(count));
		// A non-empty printMenu parameter turns this view into an export of every row, not just
		// the current page.
		String printFlag = request.getParameter("printMenu");
		if ((printFlag != null) && !printFlag.equals("")) {
			list = mgr.getList(sql);
			// The map carries the three header lists and the rows under the keys writeFileHead and
			// writeBody read.
			Map containerMap = new HashMap();
			String fileDirectory = "";
			containerMap.put("oneLists", listones);
			containerMap.put("listtwos", listtwos);
			containerMap.put("listthree", listthree);
			containerMap.put("list", list);
			if (list != null) {
				// Up to 20000 rows go into one file that is streamed straight back; 20001 rows or
				// more are split into files of at most 20000 rows each, written to disk, and the
				// page is shown instead.
				if (list.size() <= 20000) {
					writeExBySimpleQuery(containerMap, request, response);
					// Null tells Struts not to forward, because writeExBySimpleQuery has already
					// written the file to the response.
					return null;
				} else {
					// No file is streamed on this path; the method falls through to the normal
					// forward, and the page can list the names writeBigSource put in fileInfo.
					writeBigSource(containerMap, request);
				}
			}
		}
		// urltype here is the request value or, when that was empty, the session value, so paging
		// keeps the caller's page.
		if (urltype != null && !urltype.equals("")) {
			af = mapping.findForward("jccx");
		} else {
			af = mapping.findForward("fieldviewlist");
		}
		return af;
	}

	// 公共查询中需要导出excel
	private void writeExBySimpleQuery(Map map, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// A null map means there is nothing to export, so no file is written and nothing is sent.
		if (map == null)
			return;

		// One workbook with one sheet: header rows 0 to 2 come from the header lists and data rows
		// start at row 3.
		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFSheet sheet = wb.createSheet("new sheet");
		writeFileHead(map, wb, sheet); // 先写excel的列标题
		writeBody(map, wb, sheet); // 写主题部分，即查询数据

		// Count 1 and a null buffer give a single file whose name is only returned, not collected
		// for a file list.
		String fileDirectory = writeFileInHD(wb, request, "企业信息", 1, null);

		// The file has already been written to exceldown; downLoad reopens it by bare name and
		// copies it into the response, and the saved copy stays on disk.
		downLoad(request, response, fileDirectory);
	}

	// 大数据量时的导出方法，分割数据，生成多个文件
	private void writeBigSource(Map map, HttpServletRequest request)
			throws Exception {
		// Collects every generated file name, each followed by a comma; writeFileInHD appends to
		// it.
		StringBuffer strBuffer = new StringBuffer();

		List list = (List) map.get("list");
		List listthree = (List) map.get("listthree");

		// ==================把原集合分成 list 中每个list可生成一个excel文件
		List flList = flBigSourceBySimple(list, 20000);
		// ==================

		for (int i = 0; i < flList.size(); i++) {
			// Each child list becomes one workbook of its own.
			List childRen = (List) flList.get(i);

			// Empty children are skipped, so no workbook holding only headers is written for them.
			if (childRen == null || childRen.size() == 0)
				continue;

			// A new workbook per child keeps each file at no more than 20000 data rows plus three
			// header rows, inside the 65536-row limit of the .xls format.
			HSSFWorkbook wb = new HSSFWorkbook();

			HSSFSheet sheet = wb.createSheet("new sheet");

			// 先写excel的标题
			writeFileHead(map, wb, sheet);

			// writeBody reads its rows from the map's "list" entry, so each chunk is swapped in
			// there before writing. The caller's map keeps the last chunk afterwards.
			map.remove("list");
			// writeFileHead does not read "list", so the swap only has to happen before writeBody.
			map.put("list", childRen);
			// 重新写主体内容
			writeBody(map, wb, sheet);

			// 文件名为企业信息+日期+第几个excel文件
			writeFileInHD(wb, request, "企业信息", i, strBuffer);
		}

		// Holds the generated names, each followed by a comma and without directory or ".xls".
		request.setAttribute("fileInfo", strBuffer);
	}

	// 把EXCEL文件写到服务器上，返回生成的文件名
	private String writeFileInHD(HSSFWorkbook wb, HttpServletRequest request,
			String fileName, int count, StringBuffer strBuffer)
			throws IOException, Exception {
		// Full server path of the written file; only the bare name leaves this method.
		String outputFile = null;
		// Calendar.MONTH counts from zero, hence the +1 below. The fields are appended without
		// padding or separators, and the trailing count tells apart files written in the same
		// millisecond by one writeBigSource call, whose chunk index differs.
		Calendar calendar = new GregorianCalendar(); // 导出文件的时候文件名要相区别
														// 为“文件名＋时间”
		String fileFullName = new StringBuffer(String.valueOf(fileName)).append("_").append(
				calendar.get(Calendar.YEAR)).append(
				calendar.get(Calendar.MONTH) + 1).append(
				calendar.get(Calendar.DATE)).append(
				calendar.get(Calendar.HOUR_OF_DAY)).append(
				calendar.get(Calendar.MINUTE)).append(
				calendar.get(Calendar.SECOND)).append(
				calendar.get(Calendar.MILLISECOND)).append("_").append(count)
				.toString();
		// The exceldown directory under the web root must already exist, or FileOutputStream
		// throws.
		String fileDirectory = new StringBuffer(String.valueOf(request.getRealPath("/")))
				.append("/exceldown/").toString();
		// The workbook lands in the exceldown folder as fileFullName plus ".xls".
		outputFile = new StringBuffer(fileDirectory).append(fileFullName)
				.append(".xls").toString();

		// FileOutputStream creates the file or truncates an existing one of the same name.
		FileOutputStream fOut = new FileOutputStream(outputFile);
		try {
			wb.write(fOut);
			fOut.flush();
		} finally {
			// Closing in finally releases the file handle even when write or flush throws; the
			// exception still propagates to the caller.
			fOut.close();
		}
		// Only writeBigSource passes a buffer; the single-file path passes null and uses the
		// return value instead.
		if (strBuffer != null)
			strBuffer.append(new StringBuffer(fileFullName).append(",")
					.toString());// 文件名前不包括路径,要在服务器端加上路径才可以,信息与信息之间用","分隔

		System.out.println("文件生成...");
		// Only the bare name is returned; downLoad adds the exceldown directory itself.
		return new StringBuffer(fileFullName).append(".xls").toString();
	}

	// 用来生成下EXCEL里的title部
	private void writeFileHead(Map map, HSSFWorkbook wb, HSSFSheet sheet) {
		// The keys are the ones viewlist used when filling the map: oneLists, listtwos and
		// listthree.
		List listones = (List) map.get("oneLists");
		List listtwos = (List) map.get("listtwos");
		List listthree = (List) map.get("listthree");
		HSSFRow row = null; // 列表行对象
		HSSFCell cell = null; // 列表列对象
		FieldBean fieldBean = null;
		// sheetTemp is the next free column. It starts at 1 for both header rows, so category and
		// subcategory groups line up from the same column whenever their oneid sums agree.
		int sheetTemp = 1;

		// Column 0 is kept for the 序号 column, so group headers start at column 1. oneId is the
		// number of columns the title spans: oneIds "2","3" merge columns 1-2, then 3-5. A
		// non-numeric oneId throws NumberFormatException.
		for (int i = 0; i < listones.size(); i++) {
			fieldBean = (FieldBean) listones.get(i);
			String oneId = fieldBean.getOneid();
			String oneName = fieldBean.getOnename();
			// 指定列标题
			if (i == 0) {
				// Row 0 is created with the first category; an empty listones leaves the sheet
				// without a row 0.
				row = sheet.createRow(0); // 列表对象标题行
			}
			cell = row.createCell((short) sheetTemp);// 列对象栏
			cell.setCellType(HSSFCell.CELL_TYPE_STRING);
			// UTF-16 cell encoding lets non-ASCII header text such as the Chinese names be stored
			// in the .xls cells.
			cell.setEncoding(HSSFCell.ENCODING_UTF_16);
			if (oneName != null) {
				cell.setCellValue(oneName.toString());
			}
			sheet.addMergedRegion(new Region(0, (short) sheetTemp, 0,
			(short) (sheetTemp + Integer.parseInt(oneId)-1)));
			// Advancing by oneid puts the next group immediately after the merged span of this
			// one.
			sheetTemp = sheetTemp + Integer.parseInt(oneId);// 后移列
		}
		// Reset so row 1 starts at the same column as row 0.
		sheetTemp = 1;
		for (int i = 0; i < listtwos.size(); i++) {
			fieldBean = (FieldBean) listtwos.get(i);
			// Prints each subcategory name and its span to standard output on every export.
			System.out.println("i:" + fieldBean.getOnename() + " "
					+ fieldBean.getOneid());
			String oneId = fieldBean.getOneid();
			String oneName = fieldBean.getOnename();
			// 指定列标题
			if (i == 0) {
				row = sheet.createRow(1); // 列表对象标题行
			}
			cell = row.createCell((short) sheetTemp);// 列对象栏
			cell.setCellType(HSSFCell.CELL_TYPE_STRING);
			cell.setEncoding(HSSFCell.ENCODING_UTF_16);
			if (oneName != null) {
				cell.setCellValue(oneName.toString());
			}
			// Subcategory spans merge on row 1 exactly as category spans do on row 0.
			sheet.addMergedRegion(new Region(1, (short) sheetTemp, 1,
			(short) (sheetTemp + Integer.parseInt(oneId)-1)));
			sheetTemp = sheetTemp + Integer.parseInt(oneId);// 后移列
		}

		// 处理标题
		for (int i = 0; i < listthree.size(); i++) {
			// 第一列要写 序号
			if (i == 0) {
				// Column 0 of row 2 holds the 序号 heading; data rows put their running number under
				// it.
				row = sheet.createRow(2);
				cell = row.createCell((short) 0);
				cell.setCellType(HSSFCell.CELL_TYPE_STRING);
				cell.setEncoding(HSSFCell.ENCODING_UTF_16);
				cell.setCellValue("序号");
			}

			fieldBean = (FieldBean) listthree.get(i);
			String oneId = fieldBean.getOneid();
			String oneName = fieldBean.getThreename();

			row = sheet.createRow(2);
			// Field i goes to column i+1, the same column writeBody fills from element i+1 of each
			// row array.
			cell = row.createCell((short) (i + 1));
			cell.setCellType(HSSFCell.CELL_TYPE_STRING);
			cell.setEncoding(HSSFCell.ENCODING_UTF_16);
			// A null threename leaves the cell with its string type but no value.
			if (oneName != null) {
				cell.setCellValue(oneName.toString());
			}
		}
	}

	// 用来生成EXCEL里的数据部
	private void writeBody(Map map, HSSFWorkbook wb, HSSFSheet sheet){
		// In writeBigSource this is the current child, so numbering restarts at 1 in each file
		// because i counts within the child.
		List list = (List) map.get("list");
		List listthree = (List) map.get("listthree");
		HSSFRow row = null; // 列表行对象
		HSSFCell cell = null; // 列表列对象
		Object[] object = null; // 存放显示行数据

		// Data starts at row 3, below the three header rows. Each row array needs at least
		// listthree.size()+1 entries. Slot 0 is never read, because column 0 gets the running
		// number.
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				object = new Object[listthree.size() + 1];
				object = (Object[]) list.get(i);
				// j runs from 0 to listthree.size() inclusive: j 0 is the running number, and each
				// later j copies element j of the row array.
				for (int j = 0; j < listthree.size() + 1; j++) {
					if (j == 0) {
						// The row is created once, at j 0, and fetched again for every later
						// column.
						row = sheet.createRow(i + 3); // 声明一行
						cell = row.createCell((short) j);
						cell.setCellType(HSSFCell.CELL_TYPE_STRING);
						cell.setEncoding(HSSFCell.ENCODING_UTF_16);
						cell.setCellValue(" ");
						// The running number is i+1 as text, so the first data row is numbered 1.
						cell.setCellValue((i + 1) + "");
					} else {
						row = sheet.getRow(i + 3); // 取已声明的行
						cell = row.createCell((short) j);// 声明一列
						cell.setCellType(HSSFCell.CELL_TYPE_STRING);
						cell.setEncoding(HSSFCell.ENCODING_UTF_16);
						// Each data cell first gets a single space, so a null value still leaves a
						// string cell with content.
						cell.setCellValue(" ");
						if (object[j] != null) {
							// Values are written through string concatenation, so numbers and
							// dates become their toString text.
							cell.setCellValue(object[j] + "");
						}
					}
				}
			}
		}
	}

	/**
	 * A new child list starts whenever i is a multiple of flCount, so no child holds more than
	 * flCount items. Null input returns null, and empty input returns an empty list.
	 */
	private List flBigSourceBySimple(List bigSourcelist, int flCount) {
		if (bigSourcelist == null)
			return null;

		// The outer list holds the children in the order they are created.
		List list = new ArrayList();
		List childrenList = null;
		int molTotalCount = 0;

		for (int i = 0; i < bigSourcelist.size(); i++) {
			if (i == 0) {
				childrenList = new ArrayList();
				list.add(childrenList);
			}

			// 分成足数个数组
			if (i % flCount == 0) {
				childrenList = new ArrayList();
				list.add(childrenList);
				molTotalCount++;
			}

			// 分成余数个数组
			if (i == molTotalCount * flCount + bigSourcelist.size() % flCount) {
				childrenList = new ArrayList();
				list.add(childrenList);
			}

			// Items keep their input order within each child and across children, since each is
			// appended to the current child in index order.
			childrenList.add(bigSourcelist.get(i));
		}
		return list;
	}

	/**
	 * Streams back an export file whose bare name arrives in the request. Exceptions are printed
	 * and swallowed, so the response carries whatever had been written before a failure, and
	 * Struts gets no forward either way.
	 */
	public ActionForward downLoadFile(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// The "haha" parameter carries the bare file name returned by writeFileInHD.
		String filePath = request.getParameter("haha");
		// downLoad checks the name before touching the file system.
		try {
			downLoad(request, response, filePath);
		} catch (IOException ioex) {
			// Printed to standard output only; the client sees no error page.
			System.out.print(ioex);
		} catch (Exception ex) {
			System.out.print(ex);
		}
		// Returning null tells Struts not to forward, since the response body has already been
		// written or failed.
		return null;
	}

	/**
	 * Copies one file from the exceldown folder into the response as an attachment. The name must
	 * be bare; any failure is rethrown as RuntimeException carrying only the original's text.
	 */
	private void downLoad(HttpServletRequest request,
			HttpServletResponse response, String filePath) throws IOException,
			Exception {
		// 只允许下载exceldown目录下的文件
		if (filePath != null && (filePath.indexOf("..") >= 0
				|| filePath.indexOf('/') >= 0 || filePath.indexOf('\\') >= 0)) {
			// Example: "a..xls", "sub/x.xls" and "sub\x.xls" are all refused before any file is
			// opened.
			throw new RuntimeException("invalid file name");
		}
		// Built like the folder in writeFileInHD, except that getRealPath receives "" here and "/"
		// there.
		String fileFullPath = new StringBuffer(String.valueOf(request.getRealPath(""))).append(
				"/").append("exceldown/").append(filePath).toString();
		System.out.print(new StringBuffer("fileFullPath--------------------")
				.append(fileFullPath).toString());
		String xm = request.getParameter("dispatch");
		BufferedInputStream bufferIn = null;
		OutputStream outStr = null;
		File file = null;
		FileInputStream fileIn = null;
		try {
			file = new File(fileFullPath);
			// A missing file throws FileNotFoundException here, before any header is set; the
			// handler below rethrows it as RuntimeException.
			fileIn = new FileInputStream(file);

			// The octet-stream type, together with the attachment disposition below, makes the
			// browser save the file rather than display it.
			response.setContentType("application/octet-stream;charset=iso8859-1");

			StringBuffer sa = new StringBuffer();
			sa.append("attachment;");
			sa.append("filename=");
			sa.append("\"");
			// getName gives only the last path element, so the browser sees the bare file name.
			sa.append(file.getName());
			sa.append("\"");

			// The header is re-encoded to ISO-8859-1 so non-ASCII file names such as 企业信息 travel
			// as raw bytes.
			String attachment = new String(sa.toString().getBytes(
					System.getProperty("file.encoding")), "iso8859-1");

			response.setHeader("Content-Disposition", attachment);

			outStr = response.getOutputStream();

			// Copies in 2048-byte chunks, so the whole file is never held in memory.
			byte[] b = new byte[2048];
			int i = 0;

			// read returns -1 at end of file, which ends the loop.
			while ((i = fileIn.read(b, 0, b.length)) > 0) {
				outStr.write(b, 0, i);
			}
		} catch (IOException ioex) {
			System.out.print(new StringBuffer("----------").append(ioex)
					.toString());
			// The new RuntimeException carries the original's toString as its message but not the
			// original exception as its cause.
			throw new RuntimeException(new StringBuffer().append(ioex)
					.toString());
		} catch (Exception ex) {
			throw new RuntimeException(new StringBuffer().append(ex).toString());
		} finally {
			// Both streams are closed in finally; closing the response stream also ends the
			// response body.
			if (fileIn != null)
				fileIn.close();
			if (outStr != null)
				outStr.close();
		}

	}

	/**
	 * Builds a complete workbook of the saved result columns for mode "1", whatever urltype the
	 * session holds, writes it to a randomly named file under exceldown and records that path in
	 * the session under outputFile. It streams nothing and returns null, so the client must fetch
	 * the file in a later request.
	 */
	public ActionForward getExcel(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("Entering 'search' method");
		}
		HttpSession session = request.getSession();
		List listone = new ArrayList();
		List listtwo = new ArrayList();
		List listones = new ArrayList();
		List listtwos = new ArrayList();
		List listthree = new ArrayList();		
		List list = new ArrayList();	
		List click_list = new ArrayList();
		// Holds the column count of the group being processed and, after the groups, the total row
		// count.
		int tatol_count=0;
		// The raw login name is only passed to transferProc; userno below is the escaped copy used
		// in the SQL text.
		String userid = LoginUserInfoDelegate.getCnFromRequest(request);
		LoginUserInfoDelegate.getSnFromRequest(request);
		LoginUserInfoDelegate.getOuFromRequest(request);
		String typename = request.getParameter("typename");
		String minclassid = request.getParameter("minclassid");
		String fieldname = request.getParameter("fieldname");
		String threeclassid = request.getParameter("threeclassid");
		if(typename==null){
			typename="";
		}
		if(minclassid==null){
			minclassid="";
		}
		if(fieldname==null){
			fieldname="";
		}
		if(threeclassid==null){
			threeclassid="";
		}
		String sql = "";	 //查询语句	 
		// 单引号转义后拼入SQL
		String userno = String.valueOf(LoginUserInfoDelegate.getCnFromRequest(request)).replace("'", "''");
		M0105QryresultUsersetManager m0105QryresultUsersetManager = (M0105QryresultUsersetManager)getBean("M0105QryresultUsersetManager");
		
		
		// Category order comes from the average no of the chosen fields under each category name.
		// Example: a category whose fields sit at no 2 and 4 averages 3 and comes before one with
		// a single field at no 5. Every part is fixed to Modelno '1'.
		sql=new StringBuffer(" select name,avg(no) as num  from ( ")
		.append(" select c.name,d.no from (select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 't'  and a.Modelno = '1' )) a,(select id,NAME,PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '")
		.append(userno).append("' and type = 't' and a.Modelno = '1'  ))) b,(select id,name from m0101_qrycategory where id in ( select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 't' and a.Modelno = '1' )))) c,(select contentid,no from m0105_qryresult_userset  where userno = '").append(userno).append("'  and Modelno = '1' ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid ")
		.append(" union ")
		.append(" select c.name,d.no from (select id,name,PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f' and a.Modelno = '1'  )) a,(select id,NAME,PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f' and a.Modelno = '1' ))) b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f' and a.Modelno = '1' )))) c,(select contentid,no from m0105_qryresult_userset  where userno = '").append(userno).append("' and Modelno = '1'  ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid ")
		.append(" order by no) ")
		.append(" GROUP BY name order by num").toString();
		// One bean per category, in that average order.
		listone = m0105QryresultUsersetManager.getExamine1(sql);
		FieldBean fieldBean = new FieldBean();
		for(int i=0;i<listone.size();i++){
			fieldBean = new FieldBean();
			fieldBean = (FieldBean)listone.get(i);
			// Counts the chosen fields whose category name equals this bean's onename; that count
			// becomes the number of columns the category header spans.
			sql=new StringBuffer(" select count(*) from(")
			.append("select c.id cid,c.name cname,b.id bid,b.name bname,a.id aid,a.FIELDMEAN,'1' ischecked,'t' isstate,d.no,a.fieldname from (select id,FIELDMEAN,PARENTID,fieldname from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 't'  and a.Modelno = '1' )) a,(select id,NAME,PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '")
			.append(userno).append("' and type = 't'  and a.Modelno = '1' ))) b,(select id,name from m0101_qrycategory where id in ( select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 't' and a.Modelno = '1' )))) c,(select contentid,no from m0105_qryresult_userset  where userno = '").append(userno).append("'  and Modelno = '1' ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid ") 
			.append(" union ")
			.append(" select c.id,c.name cname,b.id,b.name bname,a.id,a.name,'1' ischecked,'f',d.no isstate,'' fieldname from (select id,name,PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f'  and a.Modelno = '1' )) a,(select id,NAME,PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f' and a.Modelno = '1' ))) b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f' and a.Modelno = '1' )))) c,(select contentid,no from m0105_qryresult_userset where userno = '").append(userno).append("'  and Modelno = '1' ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid ")
			.append(" order by no ) where cname = '").append(String.valueOf(fieldBean.getOnename()).replace("'", "''")).append("' ").toString();
			// The first element of the result is parsed as an int from its toString.
			click_list = m0105QryresultUsersetManager.getList(sql);
			if(click_list!=null && click_list.size()>0){
				tatol_count = Integer.parseInt(click_list.get(0).toString());
			}
			// The first group spans one extra column because temp starts at 0 here: its merged
			// header also covers column 0, where row 2 holds 序号. Example: counts 3 and 2 merge
			// columns 0 to 3 and then 4 to 5.
			if(i==0){
				tatol_count = tatol_count+1;
			}
			// oneid is stored as text and parsed back with Integer.parseInt when the header is
			// written.
			fieldBean.setOneid(new StringBuffer(String.valueOf(tatol_count)).toString());
			listones.add(fieldBean);
		}
		
		
		// Subcategory groups are ordered by the average no of their fields, keyed by category and
		// subcategory name together, so equal subcategory names under different categories stay
		// separate. The outer select returns the subcategory name first and the category name
		// second.
		sql=new StringBuffer(" select nametwo,nameone from(select  nameone,nametwo,avg(no) num from ( ")
		.append(" select c.name nameone,b.name nametwo,d.no from (select id,FIELDMEAN,PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 't' and a.Modelno = '1'  )) a,(select id,NAME,PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '")
		.append(userno).append("' and type = 't'  and a.Modelno = '1' ))) b,(select id,name from m0101_qrycategory where id in ( select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 't' and a.Modelno = '1' )))) c,(select contentid,no from m0105_qryresult_userset  where userno = '").append(userno).append("'  and Modelno = '1' ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid ")
		.append(" union ")
		.append(" select c.name,b.name,d.no from (select id,name,PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f'  and a.Modelno = '1' )) a,(select id,NAME,PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f' and a.Modelno = '1' ))) b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f' and a.Modelno = '1' )))) c,(select contentid,no from m0105_qryresult_userset  where userno = '").append(userno).append("' and Modelno = '1'  ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid ")
		.append(" order by no ) GROUP BY nameone,nametwo order by num) ").toString();
		// The count query below compares getTwoname with the category name and getOnename with the
		// subcategory name, so in these beans onename holds the subcategory and twoname the
		// category.
		listtwo = m0105QryresultUsersetManager.getExamine2(sql);
		for(int i=0;i<listtwo.size();i++){
			fieldBean = new FieldBean();
			fieldBean = (FieldBean)listtwo.get(i);
			// Counts chosen fields under this category and subcategory pair; that count is the
			// width of the subcategory header.
			sql=new StringBuffer(" select count(*) from(")
			.append("select c.id cid,c.name cname,b.id bid,b.name bname,a.id aid,a.FIELDMEAN,'1' ischecked,'t' isstate,d.no,a.fieldname from (select id,FIELDMEAN,PARENTID,fieldname from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 't'  and a.Modelno = '1' )) a,(select id,NAME,PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '")
			.append(userno).append("' and type = 't' and a.Modelno = '1'  ))) b,(select id,name from m0101_qrycategory where id in ( select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 't' and a.Modelno = '1' )))) c,(select contentid,no from m0105_qryresult_userset  where userno = '").append(userno).append("'  and Modelno = '1' ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid ") 
			.append(" union ")
			.append(" select c.id,c.name cname,b.id,b.name bname,a.id,a.name,'1' ischecked,'f',d.no isstate,'' fieldname from (select id,name,PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f'  and a.Modelno = '1' )) a,(select id,NAME,PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f' and a.Modelno = '1' ))) b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f' and a.Modelno = '1' )))) c,(select contentid,no from m0105_qryresult_userset  where userno = '").append(userno).append("' and Modelno = '1'  ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid ")
			.append("  order by no ) where cname = '").append(String.valueOf(fieldBean.getTwoname()).replace("'", "''")).append("' and bname = '").append(String.valueOf(fieldBean.getOnename()).replace("'", "''")).append("' ").toString();
			click_list.clear();
			click_list = m0105QryresultUsersetManager.getList(sql);
			if(click_list!=null && click_list.size()>0){
				tatol_count = Integer.parseInt(click_list.get(0).toString());
			}
			// The first subcategory gets the same extra column as the first category, so row 1
			// also starts at column 0 and stays aligned with row 0.
			if(i==0){
				tatol_count = tatol_count+1;
			}
			fieldBean.setOneid(new StringBuffer(String.valueOf(tatol_count)).toString());
			listtwos.add(fieldBean);
		}
		
		// One row per chosen field in saved no order; its size is the number of data columns.
		sql=new StringBuffer(" select c.id,c.name,b.id,b.name,a.id,a.FIELDMEAN,'1' ischecked,'t' isstate,d.no,a.fieldname from (select id,FIELDMEAN,PARENTID,fieldname from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 't'  and a.Modelno = '1' )) a,(select id,NAME,PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '")
		.append(userno).append("' and type = 't'  and a.Modelno = '1' ))) b,(select id,name from m0101_qrycategory where id in ( select PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0103_qrycontent where FIELDHIDDEN > 1 and  id in ( select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 't' and a.Modelno = '1' )))) c,(select contentid,no from m0105_qryresult_userset  where userno = '").append(userno).append("'  and Modelno = '1' ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid ")
		.append(" union ")
		.append(" select c.id,c.name,b.id,b.name,a.id,a.name,'1' ischecked,'f',d.no isstate,'' fieldname from (select id,name,PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f'  and a.Modelno = '1' )) a,(select id,NAME,PARENTID from m0102_qrysubcate where id in ( select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f' and a.Modelno = '1' ))) b,(select id,name from m0101_qrycategory where id in (select PARENTID from m0102_qrysubcate where id in (select PARENTID from m0104_qrytscate where id in (select contentid from m0105_qryresult_userset a where userno = '").append(userno).append("' and type = 'f' and a.Modelno = '1' )))) c,(select contentid,no from m0105_qryresult_userset  where userno = '").append(userno).append("'  and Modelno = '1' ) d  where a.PARENTID = b.id and b.PARENTID = c.id  and a.id = d.contentid ")
		.append(" order by no ").toString();
		listthree = m0105QryresultUsersetManager.getDeptExamine(sql);
		
		// Mode "1" and result sort flag "0" are fixed here, whatever the request sent; the filters
		// default to "".
		sql = m0105QryresultUsersetManager.transferProc("1",userid,listthree.size(),typename,minclassid,fieldname,threeclassid,"0");
		

		// All result rows are loaded at once, with no paging and no 20000-row split as in
		// viewlist.
		list = m0105QryresultUsersetManager.getList(sql);
		click_list.clear();
		click_list = m0105QryresultUsersetManager.getList(new StringBuffer("select count(*) from (").append(sql).append(")").toString());
		
		if(click_list!=null && click_list.size()>0){
			tatol_count = Integer.parseInt(click_list.get(0).toString());
		}
		
		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFSheet sheet = wb.createSheet("new sheet");
		HSSFRow row = null;
		HSSFCell cell = null;

		// temp is the next free column; it starts at 0 here, unlike writeFileHead, which starts at
		// 1, and the extra column on each first group makes up the difference.
		int temp = 0;
		String oneid;
		String onename;
		for (int i=0;i<listones.size();i++){
			System.out.println(new StringBuffer("ones is :").append(listone.size()).toString());
			fieldBean = (FieldBean)listones.get(i);		
			oneid = fieldBean.getOneid();
			onename = fieldBean.getOnename();
			// 创建第一行   
			row = sheet.createRow(0);   
			cell = row.createCell((short) (temp));   
			cell.setCellType(HSSFCell.CELL_TYPE_STRING);
			cell.setEncoding(HSSFCell.ENCODING_UTF_16); 
			if(onename!=null){
				cell.setCellValue(onename.toString());		
			}

			// Merges row 0 from temp across oneid columns; a non-numeric oneid throws
			// NumberFormatException.
			sheet.addMergedRegion(new Region(0,(short)(temp),0,(short)(temp+Integer.parseInt(oneid)-1)));		 	
			
			temp = temp+Integer.parseInt(oneid);
		}
		
		// Reset so subcategory headers start at column 0 like the categories.
		temp = 0;
		for (int i=0;i<listtwos.size();i++){
			fieldBean = (FieldBean)listtwos.get(i);
			System.out.println(new StringBuffer("i:").append(fieldBean.getOnename()).append(" ").append(fieldBean.getOneid()).toString());			
			
			oneid = fieldBean.getOneid();
			// In these beans onename holds the subcategory name, as the count query above shows.
			onename = fieldBean.getOnename();
			// 创建第二行   
			row = sheet.createRow(1);   
			cell = row.createCell((short) (temp));   
			cell.setCellType(HSSFCell.CELL_TYPE_STRING);
			cell.setEncoding(HSSFCell.ENCODING_UTF_16); 
			if(onename!=null){
				cell.setCellValue(onename.toString());		
			}

			// Subcategory spans merge on row 1 the same way category spans do on row 0.
			sheet.addMergedRegion(new Region(1,(short)(temp),1,(short)(temp+Integer.parseInt(oneid)-1)));		 	
			
			temp = temp+Integer.parseInt(oneid);
		}
		
		for(int i=0;i<listthree.size();i++){				
			if(i==0){
				// 创建第三行   		
				row = sheet.createRow(2);   
				cell = row.createCell((short) (0));   
				cell.setCellType(HSSFCell.CELL_TYPE_STRING);
				cell.setEncoding(HSSFCell.ENCODING_UTF_16); 
				cell.setCellValue("序号");		
			}
			// Each field bean's threename becomes the heading of column i+1.
			fieldBean = (FieldBean)listthree.get(i);	
			oneid = fieldBean.getOneid();
			onename = fieldBean.getThreename();

			// 创建第三行   		
			row = sheet.createRow(2);   
			cell = row.createCell((short) (i+1));   
			cell.setCellType(HSSFCell.CELL_TYPE_STRING);
			cell.setEncoding(HSSFCell.ENCODING_UTF_16); 
			if(onename!=null){
				cell.setCellValue(onename.toString());		
			}
		}
				
	    // Data rows start at row 3, below the three header rows. Column 0 stays empty here, since
	    // j starts at 1, whereas writeBody writes a running number there.
	    if(list!=null){
	    	Object object[] = null;
	    	
	    	for(int i=0;i<list.size();i++){	    		
	    		object = new Object[listthree.size()+1];
		    	object = (Object[])list.get(i);
		    	// Element j of each row array fills column j, so each array needs at least
		    	// listthree.size()+1 elements.
		    	for(int j=1;j<listthree.size()+1;j++){		    		
		    		// 创建数据行   		
					if(j==1){
						// The row is created at the first data column and reused for the rest of
						// that row.
						row = sheet.createRow(i+3);
					}
					cell = row.createCell((short) (j));   
					cell.setCellType(HSSFCell.CELL_TYPE_STRING);
					cell.setEncoding(HSSFCell.ENCODING_UTF_16); 
					// A single space first, so null values still leave a string cell with content.
					cell.setCellValue(" ");		
		    		if(object[j]!=null){		    			
						cell.setCellValue(new StringBuffer().append(object[j]).toString());		
		    		}	    		
	    		}
	    	}
	    }
	    
	    File file = null;
	    String outputFile = null;
	    // Same folder writeFileInHD uses; it must already exist, since FileOutputStream does not
	    // create directories.
	    String fileDirectory = new StringBuffer(String.valueOf(request.getRealPath("/"))).append("/exceldown/").toString();
		
		// 定义输出文件名

		outputFile = new StringBuffer(String.valueOf(fileDirectory)).append(UUIDFactory.getUUIDKeyGenerator().generateKey().toString()).append(".xls").toString();


		// The full server path, not the bare name, is kept in the session for a later request to
		// pick up.
		session.setAttribute("outputFile", outputFile);
		System.out.println(new StringBuffer("excel文件名:").append(outputFile).toString());
		// Written in one pass; close in finally releases the file even when write throws.
		FileOutputStream fOut = new FileOutputStream(outputFile);
		try {
			wb.write(fOut);
			fOut.flush();
		} finally {
			fOut.close();
		}
		System.out.println("文件生成...");
		
		
	    
		// Null tells Struts not to forward, and nothing has been written to the response.
		return null;
	}
}
