/*
 * Serves the credit index pages of a Struts web application. Each handler builds HQL query text
 * from a month date range, an index type and optional industry names, and runs it through the
 * CreditIndexsManager bean. It then computes averages and month-over-month and year-over-year
 * change rates, asks the manager for line or bar chart images, and puts lists, flags and image
 * names into request attributes before returning a named forward. The session carries "hangynames"
 * between pages. It also carries "mindate"/"maxdate", which beforList, beforRexplainList and
 * beforListtop write and listtop reads, so one of those must run earlier in the same session for
 * listtop to use the full data range.
 */
package com.brivatix.chengxin.CREDIT_INDEXS.webapp.action;

import com.brivatix.chengxin.CREDIT_INDEXS.model.CreditIndexs;
import com.brivatix.chengxin.CREDIT_INDEXS.model.ExplainBean;
import com.brivatix.chengxin.CREDIT_INDEXS.service.CreditIndexsManager;
import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.share.pmi.service.LoginUserInfoDelegate;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBaseDao;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.jfree.chart.JFreeChart;

/**
 * The class declares no fields and every public handler ends by returning a forward looked up by
 * name from the mapping, so all state passes through request parameters, request and session
 * attributes, and the values the manager's queries return.
 */
public class CreditIndexsAction extends BaseAction {

	/**
	 * 取消操作
	 */
	public ActionForward cancel(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		
		// Does no processing; it only sends the user to the forward named "search".
		return mapping.findForward("search");

	}

	/**
	 * 进入主页面
	 */

	public ActionForward list(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		// Builds the per-industry trend chart over a window of months that ends at the latest
		// Execdate in the table, plus a per-date average series, and forwards to "list".
		ActionForward forward = null;

		// The raw "hangyname" parameter is kept in the session under "hangynames" so later
		// requests can see which industries were selected.
		HttpSession session = request.getSession();
		// The same page number and page size (default 200) are passed to every manager query in
		// this method.
		final int pageNo = PageFindUtil.getPageNo(request);
		final int pageSize = PageFindUtil.getPageSize(request, 200);
		SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		CreditIndexsManager creditIndexsManager = (CreditIndexsManager) this
				.getBean("CreditIndexsManager");
		List resultList = new ArrayList();
		List list = new ArrayList();
		String sql = "";
		List hylist = new ArrayList();
		List hangylist = new ArrayList();
		List datehylist = new ArrayList();
		List datehangylist = new ArrayList();
		String hangysql = "";
		String datehysql = "";

		String stattype = request.getParameter("statdate");

		if (stattype == null) {
			stattype = "";
		}
		String hangynames = request.getParameter("hangyname");
		if (hangynames == null) {
			hangynames = "";
		}
		session.setAttribute("hangynames", hangynames);
		String fieldnum = "";
		String clrq_1 = "";
		String clrq_2 = "";
		String dateyear = "";
		String datemonth = "";
		String dateendyear = "";
		String dateendmonth = "";
		int year = 0;
		int month = 0;
		Date date = new Date();
		String tempdate = "";
		date.getTime();
		// The newest Execdate across all rows fixes the last month of the reporting window.
		String maxdatesql = "select max(item.Execdate) from CreditIndexs item";
		List maxdatelist = creditIndexsManager.getList(maxdatesql, pageNo,
				pageSize);
		if (maxdatelist != null && maxdatelist.size() > 0) {
			date = (Date) maxdatelist.get(0);
		}
		// When the table gives no date, a fixed start month is used instead, so the split and
		// parse below always have three parts.
		if (date == null || date.equals("")) {
			tempdate = "2007-9-1";
		} else {
			tempdate = bartDateFormat.format(date);
		}
		// The formatter zero-pads months, so "2008-03-15" gives year 2008, month 3 and the month
		// string "03", which is what the month comparisons below expect.
		String[] tempstr = tempdate.split("-");
		year = Integer.parseInt(tempstr[0]);
		month = Integer.parseInt(tempstr[1]);
		dateendyear = tempstr[0];
		dateendmonth = tempstr[1];
		String sqlenddate = "";
		// Picks the last day of the end month: February asks lastDay (for 2008, "2008-02-29"), the
		// seven 31-day months get "-31", and any other string gets "-30". The fallback "2007-9-1"
		// has the unpadded month "9", so it takes the "-30" branch and gives "2007-9-30".
		if (dateendmonth != null && dateendmonth.equals("02")) {
			sqlenddate = (new StringBuffer(String.valueOf(dateendyear))).append(
					"-").append(dateendmonth).append("-").append(lastDay(year, month)).toString();
		} else if (dateendmonth != null
				&& (dateendmonth.equals("01") || dateendmonth.equals("03")
						|| dateendmonth.equals("05")
						|| dateendmonth.equals("07")
						|| dateendmonth.equals("08")
						|| dateendmonth.equals("10") || dateendmonth
						.equals("12"))) {
			sqlenddate = (new StringBuffer(String.valueOf(dateendyear))).append(
					"-").append(dateendmonth).append("-31").toString();
		} else {
			sqlenddate = (new StringBuffer(String.valueOf(dateendyear))).append(
					"-").append(dateendmonth).append("-30").toString();
		}

		// statdate "2" asks for 24 months, "3" for 36, "4" for a user range, and anything else for
		// 12. Each branch sets the column count (fieldnum) and the first year and month of the
		// window.
		if (stattype.equals("2")) {
			fieldnum = "24";
			// For December the 24 months start in January of the previous year. Otherwise they
			// start the month after the end month, two years back: an end month of 2008-03 gives
			// 2006-4 through 2008-03, which is 24 months.
			if (month == 12) {
				dateyear = (new StringBuffer(String.valueOf(year - 1)))
						.toString();
				datemonth = "1";
			} else {
				dateyear = (new StringBuffer(String.valueOf(year - 2)))
						.toString();
				datemonth = (new StringBuffer(String.valueOf(month + 1)))
						.toString();
			}
		} else if (stattype.equals("3")) {

			// Same rule over 36 months: an end month of 2008-03 starts at 2005-4, and 2008-12
			// starts at 2006-1.
			fieldnum = "36";
			if (month == 12) {
				dateyear = (new StringBuffer(String.valueOf(year - 2)))
						.toString();
				datemonth = "1";
			} else {
				dateyear = (new StringBuffer(String.valueOf(year - 3)))
						.toString();
				datemonth = (new StringBuffer(String.valueOf(month + 1)))
						.toString();
			}
		} else if (stattype.equals("4")) {
			// Custom range: clrq_1 and clrq_2 are expected as year-month strings, such as
			// "2007-10".
			clrq_1 = request.getParameter("clrq_1");
			if (clrq_1 == null) {
				clrq_1 = "";
			}
			clrq_2 = request.getParameter("clrq_2");
			if (clrq_2 == null) {
				clrq_2 = "";
			}
			// This interim end date (clrq_2 plus "-30", with quotes doubled) is only kept when one
			// of the two bounds is empty. When both are given it is replaced just below by the
			// real last day of clrq_2's month.
			sqlenddate = (new StringBuffer(String.valueOf(clrq_2.replace("'", "''")))).append(
					"-30").toString();
			if (!clrq_1.equals("") && !clrq_2.equals("")) {
				String[] clrq_1Str = clrq_1.split("-");
				String[] clrq_2Str = clrq_2.split("-");
				int clrqnum = 0;
				int clrqyear_1 = Integer.parseInt(clrq_1Str[0]);
				int clrqyear_2 = Integer.parseInt(clrq_2Str[0]);

				int clrqmonth_1 = Integer.parseInt(clrq_1Str[1]);
				int clrqmonth_2 = Integer.parseInt(clrq_2Str[1]);
				sqlenddate = (new StringBuffer(String.valueOf(clrqyear_2))).append("-")
						.append(clrqmonth_2).append("-").append(lastDay(clrqyear_2, clrqmonth_2)).toString();
				// The month count includes both ends: 2007-10 to 2008-3 gives (2008-2007)*12 +
				// (3-10) + 1 = 6 columns.
				clrqnum = (clrqyear_2 - clrqyear_1) * 12
						+ (clrqmonth_2 - clrqmonth_1) + 1;
				fieldnum = (new StringBuffer(String.valueOf(clrqnum)))
						.toString();
				dateyear = (new StringBuffer(String.valueOf(clrqyear_1)))
						.toString();
				datemonth = (new StringBuffer(String.valueOf(clrqmonth_1)))
						.toString();
			}
		} else {
			// Default 12-month window: 2008-03 gives 2007-4 through 2008-03, and a December end
			// month gives January to December of the same year.
			fieldnum = "12";
			if (month == 12) {
				dateyear = (new StringBuffer(String.valueOf(year))).toString();
				datemonth = "1";
			} else {
				dateyear = (new StringBuffer(String.valueOf(year - 1)))
						.toString();
				datemonth = (new StringBuffer(String.valueOf(month + 1)))
						.toString();

			}
		}
		// The window always starts on day 1 of its first month, written without zero padding, such
		// as "2007-4-1".
		String sqlstartdate = (new StringBuffer(String.valueOf(dateyear)))
				.append("-").append(datemonth).append("-1").toString();

		String sn = LoginUserInfoDelegate.getSnFromRequest(request);

		// A missing indextype means index type "0". Doubling each single quote keeps the value
		// inside the quoted literal of the query text it is pasted into.
		String indextype = request.getParameter("indextype");
		if (indextype == null) {
			indextype = "0";
		}
		indextype = indextype.replace("'", "''");

		// Chooses the chart title for index types "0" to "9". Any other value keeps the first
		// title.
		String indexname = "信用指数趋势图";
		if (indextype != null && indextype.equals("0")) {
			indexname = "信用指数趋势图";
		}
		if (indextype != null && indextype.equals("1")) {
			indexname = "信用管理指数趋势图";
		}
		if (indextype != null && indextype.equals("2")) {
			indexname = "经营素质指数趋势图";
		}
		if (indextype != null && indextype.equals("3")) {
			indexname = "业绩成长指数趋势图";
		}
		if (indextype != null && indextype.equals("4")) {
			indexname = "金融信贷指数趋势图";
		}
		if (indextype != null && indextype.equals("5")) {
			indexname = "生存周期指数趋势图";
		}
		if (indextype != null && indextype.equals("6")) {
			indexname = "公平竞争指数趋势图";
		}
		if (indextype != null && indextype.equals("7")) {
			indexname = "商品质量指数趋势图";
		}
		if (indextype != null && indextype.equals("8")) {
			indexname = "知识产权指数趋势图";
		}
		if (indextype != null && indextype.equals("9")) {
			indexname = "消费维权指数趋势图";
		}
		// All rows of the chosen index type inside the window, ordered by industry and then by
		// date. Only their presence decides whether a chart is drawn, and the list goes to the
		// page as "list".
		sql = (new StringBuffer(
				"select  item from CreditIndexs item where 1=1 and item.Execdate >= to_date('"))
				.append(sqlstartdate)
				.append("','yyyy-mm-dd') and item.Execdate <= to_date('")
				.append(sqlenddate).append("','yyyy-mm-dd')").append(
						" and item.IndexType = '").append(indextype).append(
						"'   order by item.IndustryName,item.Execdate")
				.toString();
		list = creditIndexsManager.getList(sql, pageNo, pageSize);

		// The distinct industry names in the window, in name order, become the chart's series
		// list.
		hangysql = (new StringBuffer(
				"select distinct item.IndustryName from CreditIndexs item where 1=1 and item.Execdate >= to_date('"))
				.append(sqlstartdate)
				.append("','yyyy-mm-dd') and item.Execdate <= to_date('")
				.append(sqlenddate).append("','yyyy-mm-dd')").append(
						" and item.IndexType = '").append(indextype).append(
						"' order by item.IndustryName").toString();
		hangylist = creditIndexsManager.getList(hangysql, pageNo, pageSize);

		// The same rows ordered only by date are the data handed to the line chart.
		datehysql = (new StringBuffer(
				"select item from CreditIndexs item where 1=1 and item.Execdate >= to_date('"))
				.append(sqlstartdate)
				.append("','yyyy-mm-dd') and item.Execdate <= to_date('")
				.append(sqlenddate).append("','yyyy-mm-dd')").append(
						" and item.IndexType = '").append(indextype).append(
						"' order by item.Execdate").toString();
		datehangylist = creditIndexsManager.getList(datehysql, pageNo, pageSize);

		// The page uses fieldnum, dateyear and datemonth to rebuild the month columns. fieldnum is
		// the month count as a string.
		request.setAttribute("fieldnum", fieldnum);
		request.setAttribute("stattype", stattype);
		request.setAttribute("dateyear", dateyear);
		request.setAttribute("datemonth", datemonth);

		resultList = list;
		hylist = hangylist;
		datehylist = datehangylist;
		String imgName = "";
		// The chart and its "imgName" attribute are only produced when the window has rows.
		// datenames is sized from fieldnum, so fieldnum must hold a number here.
		if (resultList != null && resultList.size() > 0) {
			JFreeChart chart = null;
			String datenames[] = new String[Integer.parseInt(fieldnum)];
			int tempdateyear = Integer.parseInt(dateyear);
			int tempdatemonth = Integer.parseInt(datemonth);
			// Builds one unpadded "year-month" label per column, rolling over after December. A
			// start of 2007-11 with three columns gives "2007-11", "2007-12" and "2008-1".
			for (int i = 0; i < Integer.parseInt(fieldnum); i++) {
				datenames[i] = (new StringBuffer(String.valueOf(tempdateyear)))
						.append("-").append(tempdatemonth).toString();
				if (tempdatemonth == 12) {
					tempdatemonth = 1;
					tempdateyear = tempdateyear + 1;
				} else {
					tempdatemonth = tempdatemonth + 1;
				}
			}
			// The current time in milliseconds is the image name handed to the manager together
			// with the prefix "uddayline".
			imgName = (new StringBuffer(String.valueOf(System
					.currentTimeMillis()))).toString();
			chart = creditIndexsManager.StatUDLineImage(indexname, "uddayline",
					datehylist, imgName, datenames, hylist, hangynames);
			// The attribute value is prefix plus time, the same two parts passed to
			// StatUDLineImage, so the page can refer to the chart by that name.
			imgName = (new StringBuffer("uddayline")).append(imgName)
					.toString();
			request.setAttribute("imgName", imgName);
		}
		String hangyterm="";
		// When industries were selected, rows are limited to those whose IndustryName occurs
		// somewhere inside the selected-names string. The condition puts the parameter on the left
		// of LIKE with the column wrapped in '%' wildcards.
		if (hangynames!=null&&!hangynames.equals("")){
			 hangyterm=(new StringBuffer(" and '")).append(hangynames.replace("'", "''"))
			.append("'").append(" like '%' || item.IndustryName || '%' ").toString();
		}
		List totalList = new ArrayList();
		// Per-date average Result, rounded to two decimals in the query, over the window and any
		// industry filter, one row per Execdate.
		String totalsql = (new StringBuffer(
				"select item.Execdate,round(avg(item.Result),2) from CreditIndexs item where 1=1 and item.Execdate >= to_date('"))
				.append(sqlstartdate)
				.append("','yyyy-mm-dd') and item.Execdate <= to_date('")
				.append(sqlenddate).append("','yyyy-mm-dd')").append(
						" and item.IndexType = '").append(indextype).append(
						"' ").append(hangyterm).append("   group by item.Execdate").toString();
		totalList = creditIndexsManager.getList(totalsql, pageNo, pageSize);
		
		request.setAttribute("totalList", totalList);
		
		request.setAttribute("list", resultList);
		forward = mapping.findForward("list");
		return forward;
	}

	/**
	 * t0100企业工商注册信息
	 * 
	 * @throws FindException
	 */

	public ActionForward selT0100(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws FindException {

		// Loads the area codes and the industry codes used by the enterprise registration search
		// page, and forwards to "t0100".
		List areaList = new ArrayList();
		String hangyname = "";
		// The incoming industry name is echoed back as a request attribute so the page can keep
		// the selection.
		hangyname = request.getParameter("hangyname");
		if (hangyname == null) {
			hangyname = "";
		}
		request.setAttribute("hangyname", hangyname);

		List codeList = new ArrayList();

		// These two statements are plain SQL run through the T0101EnterpriseBaseDao, not HQL. Each
		// returned row is an Object array.
		String codeStr = "select * from T0102_KEYTRADE_CODE where Type='HYML'";
		T0101EnterpriseBaseDao t0101EnterpriseBaseDao = new T0101EnterpriseBaseDao();
		String areaHqlStr = "select * from t0100_operation_code t0100 where t0100.Type = 'QY'";
		try {
			areaList = t0101EnterpriseBaseDao.getList(areaHqlStr);

			codeList = t0101EnterpriseBaseDao.getList(codeStr);
			// Each industry code row becomes the string "first column-second column", in the order
			// the query returns the rows.
			int strc = codeList.size();
			List list = new ArrayList();
			for (int i = 0; i < strc; i++) {
				Object[] ob = (Object[]) codeList.get(i);
				String codeName = ob[0].toString();
				String code = ob[1].toString();
				String strcode = (new StringBuffer(String.valueOf(codeName)))
						.append("-").append(code).toString();
				list.add(strcode);
			}
			request.setAttribute("codeList", list);
		} catch (Exception ex) {
			// Any failure while loading is only printed to standard output. The forward is still
			// returned, and "codeList" is then not set.
			System
					.out
					.print((new StringBuffer("发生错误的详细信息是")).append(ex)
							.toString());
		}
		return mapping.findForward("t0100");
	}

	/**
	 * 进入主页面

	 */

	public ActionForward explainList(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws FindException {
		
		// Builds the industry comparison table and bar chart for one month: it compares that month
		// with the previous month and with the same month a year earlier, and adds totals and an
		// average over the selected industries.
		ActionForward forward = null;

		HttpSession session = request.getSession();
		final int pageNo = PageFindUtil.getPageNo(request);
		// Default page size here is 20, and it is passed to all three month queries.
		final int pageSize = PageFindUtil.getPageSize(request, 20);
		SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		List list = new ArrayList();
		List nonceList = new ArrayList();

		List ultimoList = new ArrayList();
		List lastList = new ArrayList();

		String indextype = request.getParameter("indextype");
		if (indextype == null) {
			indextype = "0";
		}
		indextype = indextype.replace("'", "''");

		JFreeChart chart = null;

		DecimalFormat myFormatter = new DecimalFormat("####.##");

		int hangynum = 0;

		String industryNames = request.getParameter("hangyname");
		if (industryNames == null) {
			industryNames = "";
		}
		// The selected industries replace any earlier "hangynames" value in the session.
		session.removeAttribute("hangynames");
		session.setAttribute("hangynames", industryNames);
		// comparetype defaults to "1". It picks the label on each row and is handed on to the bar
		// chart.
		String comparetype = request.getParameter("comparetype");
		if (comparetype == null) {
			comparetype = "1";
		}

		String clrq_1 = request.getParameter("clrq_1");
		String startdate = "";
		String enddate = "";
		// With no clrq_1 a fixed month is used. Its month string "9" matches none of the
		// zero-padded cases, so the range is "2007-9-1" to "2007-9-30".
		if (clrq_1 == null) {

			clrq_1 = "2007-9";
			String tempstr[] = clrq_1.split("-");
			if (tempstr[1] != null && tempstr[1].equals("02")) {
				enddate = (new StringBuffer(String.valueOf(tempstr[0]))).append(
						"-").append(tempstr[1]).append("-29").toString();
			} else if (tempstr[1] != null
					&& (tempstr[1].equals("01") || tempstr[1].equals("03")
							|| tempstr[1].equals("05")
							|| tempstr[1].equals("07")
							|| tempstr[1].equals("08")
							|| tempstr[1].equals("10") || tempstr[1]
							.equals("12"))) {
				enddate = (new StringBuffer(String.valueOf(tempstr[0]))).append(
						"-").append(tempstr[1]).append("-31").toString();
			} else {
				enddate = (new StringBuffer(String.valueOf(tempstr[0]))).append(
						"-").append(tempstr[1]).append("-30").toString();
			}
			startdate = (new StringBuffer(String.valueOf(tempstr[0]))).append(
					"-").append(tempstr[1]).append("-1").toString();
		} else {
			String tempstr[] = clrq_1.split("-");
			// A month taken from the request is compared without zero padding: "2008-2" gives
			// lastDay(2008, 2), so the range is "2008-2-1" to "2008-2-29", while "2008-5" gives
			// "-31".
			if (tempstr[1] != null && tempstr[1].equals("2")) {
				enddate = (new StringBuffer(String.valueOf(tempstr[0]))).append(
						"-").append(tempstr[1]).append("-").append(lastDay(Integer.parseInt(tempstr[0]), 2)).toString();
			} else if (tempstr[1] != null
					&& (tempstr[1].equals("1") || tempstr[1].equals("3")
							|| tempstr[1].equals("5") || tempstr[1]
							.equals("7")
							|| tempstr[1].equals("8")
							|| tempstr[1].equals("10") || tempstr[1]
							.equals("12"))) {
				enddate = (new StringBuffer(String.valueOf(tempstr[0]))).append(
						"-").append(tempstr[1]).append("-31").toString();
			} else {
				enddate = (new StringBuffer(String.valueOf(tempstr[0]))).append(
						"-").append(tempstr[1]).append("-30").toString();
			}
			startdate = (new StringBuffer(String.valueOf(tempstr[0]))).append(
					"-").append(tempstr[1]).append("-1").toString();
		}

		String sql = "";

		// Year and month are parsed from the same clrq_1, and the two comparison months are
		// derived from them.
		String[] dateStr = clrq_1.split("-");
		int year = Integer.parseInt(dateStr[0]);
		int month = Integer.parseInt(dateStr[1]);

		double startnum = 0;
		double nextnum = 0;
		double lastnum = 0;
		double num = 0;

		double countResult = 0;
		double ultimoResult = 0;
		double lastResult = 0;
		double avgResult = 0;

		CreditIndexsManager creditIndexsManager = (CreditIndexsManager) this
				.getBean("CreditIndexsManager");

		// First query: the rows of the chosen month and index type, one per industry, ordered by
		// industry name.
		sql = (new StringBuffer(
				"select item from CreditIndexs item where item.Execdate >= to_date('"))
				.append(startdate).append("','yyyy-mm-dd')").append(
						" and item.Execdate <= to_date('").append(enddate)
						.append("','yyyy-mm-dd')").append(
								" and item.IndexType = '").append(indextype)
						.append("' order by item.IndustryName").toString();
		nonceList = creditIndexsManager.getList(sql, pageNo, pageSize);

		// Step back one month, wrapping January to December of the previous year. For 2008-1 the
		// previous month is 2007-12.
		int tempyear = year;
		int tempmonth = month;
		if (tempmonth == 1) {
			tempmonth = 12;
			tempyear = year - 1;
		} else {
			tempmonth = tempmonth - 1;
		}

		startdate = (new StringBuffer(String.valueOf(tempyear))).append("-")
				.append(tempmonth).append("-1").toString();
		enddate = (new StringBuffer(String.valueOf(tempyear))).append("-")
				.append(tempmonth).append("-").append(lastDay(tempyear, tempmonth)).toString();

		sql = (new StringBuffer(
				"select item from CreditIndexs item where item.Execdate >= to_date('"))
				.append(startdate).append("','yyyy-mm-dd')").append(
						" and item.Execdate <= to_date('").append(enddate)
						.append("','yyyy-mm-dd')").append(
								" and item.IndexType = '").append(indextype)
						.append("' order by item.IndustryName").toString();
		ultimoList = creditIndexsManager.getList(sql, pageNo, pageSize);

		// Third query: the same calendar month one year earlier, such as 2007-3 for 2008-3.
		startdate = (new StringBuffer(String.valueOf(year - 1))).append("-")
				.append(month).append("-1").toString();
		enddate = (new StringBuffer(String.valueOf(year - 1))).append("-")
				.append(month).append("-").append(lastDay(year - 1, month)).toString();

		sql = (new StringBuffer(
				"select item from CreditIndexs item where item.Execdate >= to_date('"))
				.append(startdate).append("','yyyy-mm-dd')").append(
						" and item.Execdate <= to_date('").append(enddate)
						.append("','yyyy-mm-dd')").append(
								" and item.IndexType = '").append(indextype)
						.append("' order by item.IndustryName").toString();
		lastList = creditIndexsManager.getList(sql, pageNo, pageSize);

		CreditIndexs nonceBean = new CreditIndexs();
		CreditIndexs ultimoBean = new CreditIndexs();
		CreditIndexs lastBean = new CreditIndexs();
		ExplainBean explainBean = new ExplainBean();
		// One ExplainBean is built per row of the chosen month. Only industries present that month
		// get a row in the table.
		for (int i = 0; i < nonceList.size(); i++) {
			explainBean = new ExplainBean();
			nonceBean = (CreditIndexs) nonceList.get(i);
			// findIndustry returns an empty bean when the industry is missing from a comparison
			// month, so the result checks below treat its value as 0.
			ultimoBean = findIndustry(ultimoList, nonceBean.getIndustryName());

			lastBean = findIndustry(lastList, nonceBean.getIndustryName());
			explainBean.setIndustryName(nonceBean.getIndustryName());
			explainBean.setExecdate((new StringBuffer(String.valueOf(year)))
					.append("-").append(month).toString());
			// comparetype "1", "2" and "3" each map to a fixed label. Any other value leaves the
			// label unset.
			if (comparetype.equals("1")) {
				explainBean.setExplaintype("同比");
			}
			if (comparetype.equals("2")) {
				explainBean.setExplaintype("环比");
			}
			if (comparetype.equals("3")) {
				explainBean.setExplaintype("全部");
			}

			// The displayed result uses the "####.##" pattern: at most two decimals, trailing
			// zeros dropped, so 80.456 shows as "80.46" and 80.0 as "80". A missing result shows
			// as "0".
			if (nonceBean.getResult() != null && !nonceBean.getResult().equals("")) {
				explainBean.setResult(myFormatter.format(Double.valueOf(nonceBean
						.getResult())));
			} else {
				explainBean.setResult(myFormatter.format(Double.valueOf("0")));
			}
			// 求某些行业的综合指数图表用

			Pattern pname = Pattern.compile(nonceBean.getIndustryName());
			// The industry name is compiled as a regular expression and searched for inside the
			// selected-names string. A match, or an empty selection, includes the row in the
			// totals.
			Matcher m = pname.matcher(industryNames);
			boolean result = m.find();
			if (result || industryNames.equals("")) {
				// hangynum counts the included industries. The three running totals add the
				// current, previous-month and last-year results, with missing values counted as 0.
				hangynum++;

				if (nonceBean.getResult() != null
						&& !nonceBean.getResult().equals("")) {
					countResult += Double.valueOf(nonceBean.getResult());
				} else {
					countResult += Double.valueOf("0");
				}

				if (ultimoBean.getResult() != null
						&& !ultimoBean.getResult().equals("")) {
					ultimoResult += Double.valueOf(ultimoBean.getResult());
				} else {
					ultimoResult += Double.valueOf("0");
				}

				if (lastBean.getResult() != null
						&& !lastBean.getResult().equals("")) {
					lastResult += Double.valueOf(lastBean.getResult());
				} else {
					lastResult += Double.valueOf("0");
				}
			}

			if (nonceBean.getResult() != null && !nonceBean.getResult().equals("")) {
				startnum = Double.valueOf(nonceBean.getResult());
			} else {
				startnum = 0;
			}
			if (ultimoBean.getResult() != null && !ultimoBean.getResult().equals("")) {
				nextnum = Double.valueOf(ultimoBean.getResult());
			} else {
				nextnum = 0;
			}
			if (lastBean.getResult() != null && !lastBean.getResult().equals("")) {
				lastnum = Double.valueOf(lastBean.getResult());
			} else {
				lastnum = 0;
			}

			// Month-over-month rate in percent, computed only when the previous-month value is
			// non-zero, otherwise 0. Current 80 against previous 75 gives (80-75)/75*100 = 6.67.
			if (nextnum != 0 && (startnum != 0 || nextnum != 0)) {
				num = (startnum - nextnum) / nextnum * 100; // 计算浮动率
			} else {
				num = 0;
			}

			// Flag "1" marks a rise and "0" marks a fall or no change. The rate is then stored as
			// an absolute value, so the flag alone carries the direction.
			if (num > 0) {
				explainBean.setTachFlag("1");
			} else {
				explainBean.setTachFlag("0");
			}
			num = Math.abs(num);
			String tempnum = (new StringBuffer(String.valueOf(myFormatter
					.format(num)))).toString();
			explainBean.setTachCompare((new StringBuffer(String
					.valueOf(tempnum))).toString());
			// Year-over-year rate, the same way against last year's value: 90 against 100 gives
			// -10, stored as flag "0" and text "10".
			if (lastnum != 0 && (startnum != 0 || lastnum != 0)) {
				num = (startnum - lastnum) / lastnum * 100; // 计算浮动率
			} else {
				num = 0;
			}
			if (num > 0) {
				explainBean.setAlikeFlag("1");
			} else {
				explainBean.setAlikeFlag("0");
			}
			num = Math.abs(num);
			tempnum = (new StringBuffer()).append(myFormatter.format(num))
					.toString();
			explainBean.setAlikeCompare((new StringBuffer(String
					.valueOf(tempnum))).toString());
			// Carries the identifying fields of the current month's row onto the table row.
			explainBean.setIndustryId(nonceBean.getIndustryId());
			explainBean.setModelId(nonceBean.getModelId());
			explainBean.setModelName(nonceBean.getModelName());
			explainBean.setPh(nonceBean.getPh());
			list.add(explainBean);
		}

		request.setAttribute("zflist", list);
		String imgName = (new StringBuffer(String
				.valueOf(System.currentTimeMillis()))).toString();
		// The bar chart gets all three month lists, the comparison type and the selection. Its
		// name follows the same time-based scheme as the line chart, with the prefix "uddaybar".
		chart = creditIndexsManager.StatUDBarImage("综合指数分析统计图",
				"uddaybar", nonceList, ultimoList, lastList, imgName,
				comparetype, industryNames);
		imgName = (new StringBuffer("uddaybar")).append(imgName).toString();
		request.setAttribute("imgName", imgName);

		// The average rounds the total to two decimals, then divides by the included count and
		// rounds again: a total of 240.456 over 3 industries gives 240.46 / 3 = 80.15. A zero
		// total skips the division, which also covers the case where no industry was included.
		BigDecimal bigDecimal = new BigDecimal(countResult);
		float tempValue = 0;
		if (bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue() != 0) {
			tempValue = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue()
					/ (float) hangynum;
		}
		BigDecimal bigDecimal2 = new BigDecimal(tempValue);
		float avgResult1 = bigDecimal2.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
		double alikenum = 0;
		// Overall rates compare the summed totals and are computed only when the reference total
		// is non-zero. A total of 240 against 200 last year gives 20.
		if (lastResult != 0) {
			alikenum = (countResult - lastResult) / lastResult * 100;
		}
		double tachnum = 0;
		if (ultimoResult != 0) {
			tachnum = (countResult - ultimoResult) / ultimoResult * 100;
		}
		// "7" is the flag when a rate is exactly 0 (no change, or no reference). "1" and "0" mark
		// a rise or a fall.
		String alikenumflag = "7";
		if (alikenum > 0) {
			alikenumflag = "1";
		} else if (alikenum < 0) {
			alikenumflag = "0";
		}

		String tachnumflag = "7";
		if (tachnum > 0) {
			tachnumflag = "1";
		} else if (tachnum < 0) {
			tachnumflag = "0";
		}
		alikenum = Math.abs(alikenum);
		tachnum = Math.abs(tachnum);
		String alikenumstr = (new StringBuffer(String.valueOf(myFormatter
				.format(alikenum)))).toString();
		String tachnumstr = (new StringBuffer(String.valueOf(myFormatter
				.format(tachnum)))).toString();

		request.setAttribute("tachnumflag", tachnumflag);
		request.setAttribute("alikenumflag", alikenumflag);
		request.setAttribute("alikenum", alikenumstr);
		request.setAttribute("tachnum", tachnumstr);

		request.setAttribute("avgResult", (new StringBuffer(String
				.valueOf(avgResult1))).toString());
        // The three raw month lists go to the page together with the computed table "zflist".
        request.setAttribute("nonceList", nonceList);
        request.setAttribute("ultimoList", ultimoList);
        request.setAttribute("lastList", lastList);
		forward = mapping.findForward("explainList");
		return forward;
	}
	
	
	/**
	 *  帐户指数列表信息
	 * @throws FindException 
	 */
	public ActionForward accountExponent(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws FindException {
		// Shows the summary for the newest month that has index data: the overall average, its
		// percent change from the previous month and the direction, all packed into the "map"
		// request attribute.
		String sum="";
		String level="";
		String percent="";
		ActionForward forward = null;
		forward = mapping.findForward("accountExponent");
		HttpSession session = request.getSession();
		final int pageNo = PageFindUtil.getPageNo(request);
		// Default page size here is 12.
		final int pageSize = PageFindUtil.getPageSize(request, 12);
		// Only year and month are formatted, such as "2008-03". This string is the basis of all
		// date ranges in this method.
		SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM");
		List list = new ArrayList();
		List nonceList = new ArrayList();

		List ultimoList = new ArrayList();
		List lastList = new ArrayList();

		String indextype = request.getParameter("indextype");
		if (indextype == null) {
			indextype = "0";
		}
		indextype = indextype.replace("'", "''");
		
		CreditIndexsManager creditIndexsManager = (CreditIndexsManager) this
				.getBean("CreditIndexsManager");
		
		String industryNames = request.getParameter("hangyname");
		if (industryNames == null) {
			industryNames = "";
		}
		session.removeAttribute("hangynames");
		session.setAttribute("hangynames", industryNames);
		String comparetype = request.getParameter("comparetype");
		if (comparetype == null) {
			comparetype = "";
		}
		
		
		//查询生成指数的最大日期。
		String datesql="select item.Execdate from CreditIndexs item order by item.Execdate desc";
		// The newest Execdate is the first row of a descending list. With no rows, the current
		// date is used instead.
		List datelist=creditIndexsManager.getCreditIndexss(datesql);
		Date topdate=new Date();
		String clrq_1;
		if(datelist != null && datelist.size()>0){
			topdate=(Date)datelist.get(0);
		}else{
			 topdate.getTime();
		}
		
		// The year and month parts go to the page as "dateyear" and "datemonth" in their padded
		// form.
		clrq_1=bartDateFormat.format(topdate);
		
		//切分日期
		String[] tempdatestr = clrq_1.split("-");
		String dateyear = tempdatestr[0];
		String datemonth = tempdatestr[1];
		
		request.setAttribute("dateyear",dateyear); 
		request.setAttribute("datemonth",datemonth); 
		String startdate="";
		String enddate="";
		if (clrq_1 == null) {
			clrq_1 = bartDateFormat.format(new Date());
			String tempstr[] = clrq_1.split("-");
			startdate = (new StringBuffer(String.valueOf(tempstr[0]))).append(
					"-").append(tempstr[1]).append("-1").toString();
			enddate = (new StringBuffer(String.valueOf(tempstr[0]))).append(
					"-").append(tempstr[1]).append("-30").toString();
		} else {
			// Appending to the formatted month gives "2008-03-1" to "2008-03-31". The last day
			// comes from lastDay, so February and leap years are handled.
			startdate = (new StringBuffer(String.valueOf(clrq_1))).append( "-1").toString();
			enddate = (new StringBuffer(String.valueOf(clrq_1))).append("-")
					.append(lastDay(Integer.parseInt(dateyear), Integer.parseInt(datemonth))).toString();
		}
		String[] clrq_1s = clrq_1.split("-");
		int year_me = Integer.parseInt(clrq_1s[0]);
		int mont = Integer.parseInt(clrq_1s[1]);
		// The previous month wraps January to December of the year before. Its range, such as
		// "2008-2-1" to "2008-2-29", feeds the reference average.
		if(mont==1){
			mont=12;
			year_me=year_me-1;
		}else{
			mont=mont-1;
		}
		String date1=(new StringBuffer(String.valueOf(year_me))).append("-").append(mont).append("-1").toString();
		String date2=(new StringBuffer(String.valueOf(year_me))).append("-").append(mont).append("-").append(lastDay(year_me, mont)).toString();
		
		// Average Result of the index type over the previous month, grouped by Execdate. Only the
		// first group's average is used, as the reference value lastsum.
		String lastSql=(new StringBuffer(
				"select avg(item.Result) from CreditIndexs item where 1=1 and item.Execdate >= to_date('"))
				.append(date1).append("','yyyy-mm-dd')").append(
						" and item.Execdate <= to_date('").append(date2)
						.append("','yyyy-mm-dd')").append(
								" and item.IndexType = '").append(indextype)
						.append("'  group by item.Execdate").toString();
//		查询上月总指数
		double lastsum = 0;
		List lastLists = creditIndexsManager.getList(lastSql, pageNo, pageSize);
		if(lastLists != null && lastLists.size() !=0){
			String s = lastLists.get(0).toString();
			BigDecimal b=new BigDecimal(s);
			lastsum = b.doubleValue();
			}
		String sql = "";

		String[] dateStr = clrq_1.split("-");
		int year = Integer.parseInt(dateStr[0]);
		int month = Integer.parseInt(dateStr[1]);

		double startnum = 0;
		double nextnum = 0;
		double lastnum = 0;
		double num = 0;
		double sums=0;

		//查询总指数
		String sumSql=(new StringBuffer(
				"select avg(item.Result) from CreditIndexs item where 1=1 and item.Execdate >= to_date('"))
				.append(startdate).append("','yyyy-mm-dd')").append(
						" and item.Execdate <= to_date('").append(enddate)
						.append("','yyyy-mm-dd')").append(
								" and item.IndexType = '").append(indextype)
						.append("'  group by item.Execdate").toString();
		// The same average for the newest month becomes sums. It stays 0 when the query returns
		// nothing.
		List sumList = creditIndexsManager.getList(sumSql, pageNo, pageSize);
		if(sumList != null && sumList.size() !=0 ){
			sums=new Double(sumList.get(0).toString());
		}
		
		//得到百分比
		String baifen="";

		// With a reference, the percentage is the size of the change and level gives the
		// direction: sums 82 against lastsum 80 gives "up" and 2.5. Without a reference, percent
		// is the placeholder text and level stays empty.
		if(lastsum !=0){
			double p = 0;

			if((sums-lastsum)>=0){
				level="up";
				double s=(sums-lastsum)/lastsum*100;
				baifen=new String(new StringBuffer(String.valueOf(s)).toString());
			}else{
				level="down";
				double s=(lastsum-sums)/lastsum*100;
				baifen=new String(new StringBuffer(String.valueOf(s)).toString());
			}		
		}else{
			baifen="暂无参照指数";
		}
		
		
		// The newest month's rows, then the previous month's and last year's, are fetched the same
		// way as in explainList and passed to account.
		sql = (new StringBuffer(
				"select item from CreditIndexs item where item.Execdate >= to_date('"))
				.append(startdate).append("','yyyy-mm-dd')").append(
						" and item.Execdate <= to_date('").append(enddate)
						.append("','yyyy-mm-dd')").append(
								" and item.IndexType = '").append(indextype)
						.append("' order by item.IndustryName").toString();
		nonceList = creditIndexsManager.getList(sql, pageNo, pageSize);

		int tempyear = year;
		int tempmonth = month;
		if (tempmonth == 1) {
			tempmonth = 12;
			tempyear = year - 1;
		} else {
			tempmonth = tempmonth - 1;
		}

		startdate = (new StringBuffer(String.valueOf(tempyear))).append("-")
				.append(tempmonth).append("-1").toString();
		enddate = (new StringBuffer(String.valueOf(tempyear))).append("-")
				.append(tempmonth).append("-").append(lastDay(tempyear, tempmonth)).toString();

		sql = (new StringBuffer(
				"select item from CreditIndexs item where item.Execdate >= to_date('"))
				.append(startdate).append("','yyyy-mm-dd')").append(
						" and item.Execdate <= to_date('").append(enddate)
						.append("','yyyy-mm-dd')").append(
								" and item.IndexType = '").append(indextype)
						.append("' order by item.IndustryName").toString();
		ultimoList = creditIndexsManager.getList(sql, pageNo, pageSize);
		startdate = (new StringBuffer(String.valueOf(year - 1))).append("-")
				.append(month).append("-1").toString();
		enddate = (new StringBuffer(String.valueOf(year - 1))).append("-")
				.append(month).append("-").append(lastDay(year - 1, month)).toString();

		sql = (new StringBuffer(
				"select item from CreditIndexs item where item.Execdate >= to_date('"))
				.append(startdate).append("','yyyy-mm-dd')").append(
						" and item.Execdate <= to_date('").append(enddate)
						.append("','yyyy-mm-dd')").append(
								" and item.IndexType = '").append(indextype)
						.append("' order by item.IndustryName").toString();
		lastList = creditIndexsManager.getList(sql, pageNo, pageSize);

		// account fills only "sum", "percent" and "level", and all three are overwritten here with
		// the values from the average queries.
		Map map = account(nonceList, ultimoList, lastList);
		// The sum is rounded half-up to two decimals, such as 82.456 to 82.46.
		map.put("sum", new StringBuffer().append(new BigDecimal(sums).setScale(2, BigDecimal.ROUND_HALF_UP)).toString() );
		if(baifen != null && !"暂无参照指数".equals(baifen)){
			// A numeric percentage is stored as a BigDecimal with two decimals, such as "2.5" to
			// 2.50. The placeholder text is stored as is.
			map.put("percent", new BigDecimal(baifen).setScale(2, BigDecimal.ROUND_HALF_UP));
		}else{
			map.put("percent", baifen);
		}
		map.put("level", level );
		request.setAttribute("map", map);
		return forward;
	}
	
	
	/**
	 * Computes a summary map from the current and previous month lists: an average and a
	 * month-over-month percentage with an up or down level. Each Result is truncated to an int
	 * before it is summed.
	 */
	private Map account(List nonceList, List ultimoList, List lastList) {
		String clueon_1 = "暂无信用指数";
		String clueon_2 = "暂无参照指数";
		Map map = new HashMap();

		CreditIndexs creditIndexs;
		int nonceResult = 0;
		int ultimoResult = 0;
		String level = "";
		double sum = 0;

		// An empty or null current list stores the placeholder text as "sum".
		if (nonceList != null && 0 != nonceList.size()) {
			for (int i = 0; i < nonceList.size(); i++) {
				creditIndexs = (CreditIndexs) nonceList.get(i);
				Double t = new Double(creditIndexs.getResult());
				nonceResult += t.intValue();
			}
			// Integer division happens before widening: results 80.9, 81.7 and 82.2 truncate to 80
			// + 81 + 82 = 243, and 243 / 3 = 81, shown as "81" after strFormat.
			sum = nonceResult / nonceList.size();
			map.put("sum", strFormat(new StringBuffer(String.valueOf(sum)).toString()));
		} else {
			map.put("sum", clueon_1);
		}

		double        percent = 0;
		// The current total is rebuilt with the same truncation and compared with the previous
		// month's truncated total.
		if (nonceList != null && 0 != nonceList.size()) {
			nonceResult = 0;
			for (int i = 0; i < nonceList.size(); i++) {
				creditIndexs = (CreditIndexs) nonceList.get(i);
				Double t = new Double(creditIndexs.getResult());
				nonceResult += t.intValue();
			}
			if (ultimoList != null && 0 != ultimoList.size()) {
				for (int i = 0; i < ultimoList.size(); i++) {
					creditIndexs = (CreditIndexs) ultimoList.get(i);
					Double t = new Double(creditIndexs.getResult());
					ultimoResult += t.intValue();
				}

				if (ultimoList.size() != 0) {
					// Percent is the change over the previous total: 243 against 225 gives 18 /
					// 225 * 100 = 8.0. Level is "up" for any non-negative change.
					percent=nonceResult - ultimoResult;
					percent=percent/ultimoResult * 100;

					if (nonceResult - ultimoResult >= 0) {
						level = "up";
					} else if (nonceResult - ultimoResult < 0) {
						level = "down";
					} else {
						level = "";
					}
				}
			}
			// strFormat1 keeps one digit after the decimal point, so 8.0 shows as "8.0" and 6.666
			// as "6.6".
			if (ultimoList.size() != 0) {
				map.put("percent", strFormat1(new StringBuffer(String
						.valueOf(percent)).toString()));
			} else {
				map.put("percent", clueon_2);
			}
		} else {
			map.put("percent", clueon_2);
		}

		// level stays empty when either list had no rows.
		map.put("level", new StringBuffer(String.valueOf(level)).toString());

		return map;
	}

	/**
	 * Returns the number of days in the month as a string. GregorianCalendar months start at 0,
	 * hence month - 1. lastDay(2008, 2) is "29" and lastDay(2007, 2) is "28".
	 */
	private String lastDay(int year, int month) {
		Calendar cal = new GregorianCalendar(year, month - 1, 1);
		return String.valueOf(cal.getActualMaximum(Calendar.DAY_OF_MONTH));
	}

	/**
	 * Linear search for the first bean whose IndustryName equals the given name exactly. When none
	 * matches, a new empty CreditIndexs is returned, so callers can read its fields without a null
	 * check.
	 */
	private CreditIndexs findIndustry(List beans, String industryName) {
		for (int j = 0; j < beans.size(); j++) {
			CreditIndexs bean = (CreditIndexs) beans.get(j);
			if (industryName != null && industryName.equals(bean.getIndustryName())) {
				return bean;
			}
		}
		return new CreditIndexs();
	}

	/**
	 * Cuts a value's text at the first '.' without rounding: "81.9" becomes "81", text without a
	 * point is returned unchanged, and null gives "".
	 */
	private String strFormat(Object indexValue) {
		String indexValueStr = new String();
		if (indexValue == null)
			return "";
		indexValueStr = indexValue.toString();
		int pointPlace = indexValueStr.indexOf(".");
		if (pointPlace != -1) { // 包含'.'号

			return indexValueStr.substring(0, pointPlace);
		} else
			return indexValueStr;
	}
	/**
	 * Keeps exactly one character after the first '.', truncating: "6.666" becomes "6.6" and "8.0"
	 * stays "8.0".
	 */
	private String strFormat1(Object indexValue) {
		String indexValueStr = new String();
		if (indexValue == null)
			return "";
		indexValueStr = indexValue.toString();
		int pointPlace = indexValueStr.indexOf(".");
		if (pointPlace != -1) { // 包含'.'号

			return indexValueStr.substring(0, pointPlace+2);
		} else
			return indexValueStr;
	}	
	/**
	 * 指数趋势图查询

	 * 
	 */

	public ActionForward beforList(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		// Looks up the newest and oldest Execdate, stores them in the session for the trend query
		// page, and forwards to "beforlist".
		ActionForward forward = null;

		HttpSession session = request.getSession();
		final int pageNo = PageFindUtil.getPageNo(request);
		final int pageSize = PageFindUtil.getPageSize(request, 200);
		SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		CreditIndexsManager creditIndexsManager = (CreditIndexsManager) this
				.getBean("CreditIndexsManager");
		List resultList = new ArrayList();

		Date date = new Date();
		String tempdate = "";
		date.getTime();
		// The newest date is formatted as "yyyy-MM-dd". An empty result leaves the current date in
		// place.
		String maxdatesql = "select max(item.Execdate) from CreditIndexs item";
		List maxdatelist = creditIndexsManager.getList(maxdatesql, pageNo,
				pageSize);
		if (maxdatelist != null && maxdatelist.size() > 0) {
			date = (Date) maxdatelist.get(0);
		}
		String maxdate = "";
		if (date == null || date.equals("")) {
			maxdate = "2007-9-1";
		} else {
			maxdate = bartDateFormat.format(date);
		}

		// The oldest-date query reuses the same variable. If it returns no rows, the newest date
		// found above is kept as mindate.
		maxdatesql = "select min(item.Execdate) from CreditIndexs item";
		maxdatelist = creditIndexsManager.getList(maxdatesql, pageNo, pageSize);
		if (maxdatelist != null && maxdatelist.size() > 0) {
			date = (Date) maxdatelist.get(0);
		}
		String mindate = "";
		if (date == null || date.equals("")) {
			mindate = "2007-9-1";
		} else {
			mindate = bartDateFormat.format(date);
		}

		forward = mapping.findForward("beforlist");
		String[] mindatestr;
		String[] maxdatestr;
		int monthnum = 0;

		mindatestr = mindate.split("-");
		maxdatestr = maxdate.split("-");
		// The inclusive month span between the two dates: 2007-09 to 2008-03 gives (2008-2007)*12
		// + (3-9) + 1 = 7.
		monthnum = (Integer.parseInt(maxdatestr[0]) - Integer
				.parseInt(mindatestr[0])) * 12
				+ (Integer.parseInt(maxdatestr[1]) - Integer
						.parseInt(mindatestr[1])) + 1;

		// These session values are what listtop reads to size its chart.
		session.removeAttribute("maxdate");
		session.removeAttribute("mindate");
		session.setAttribute("maxdate", maxdate);
		session.setAttribute("mindate", mindate);

		return forward;
	}

	/**
	 * 综合指数区间对比查询

	 * 
	 */

	public ActionForward beforRexplainList(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		// Stores the same newest and oldest Execdate values in the session as beforList does, then
		// forwards to the range comparison page "beforexplainlist".
		ActionForward forward = null;

		HttpSession session = request.getSession();
		final int pageNo = PageFindUtil.getPageNo(request);
		final int pageSize = PageFindUtil.getPageSize(request, 200);
		SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		CreditIndexsManager creditIndexsManager = (CreditIndexsManager) this
				.getBean("CreditIndexsManager");
		List resultList = new ArrayList();

		Date date = new Date();
		String tempdate = "";
		date.getTime();
		String maxdatesql = "select max(item.Execdate) from CreditIndexs item";
		List maxdatelist = creditIndexsManager.getList(maxdatesql, pageNo,
				pageSize);
		if (maxdatelist != null && maxdatelist.size() > 0) {
			date = (Date) maxdatelist.get(0);
		}
		String maxdate = "";
		if (date == null || date.equals("")) {
			maxdate = "2007-9-1";
		} else {
			maxdate = bartDateFormat.format(date);
		}

		maxdatesql = "select min(item.Execdate) from CreditIndexs item";
		maxdatelist = creditIndexsManager.getList(maxdatesql, pageNo, pageSize);
		if (maxdatelist != null && maxdatelist.size() > 0) {
			date = (Date) maxdatelist.get(0);
		}
		String mindate = "";
		if (date == null || date.equals("")) {
			mindate = "2007-9-1";
		} else {
			mindate = bartDateFormat.format(date);
		}

		// Both keys are removed and then set again, replacing the values of any earlier request.
		session.removeAttribute("maxdate");
		session.removeAttribute("mindate");
		session.setAttribute("maxdate", maxdate);
		session.setAttribute("mindate", mindate);

		forward = mapping.findForward("beforexplainlist");
		return forward;
	}

	/**
	 * 综合指数折线图

	 * 
	 */

	public ActionForward listtop(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		// Draws a line chart of the per-date average of one index type over the full data range
		// recorded in the session, and forwards to "listtop".
		ActionForward forward = null;

		HttpSession session = request.getSession();
		final int pageNo = PageFindUtil.getPageNo(request);
		final int pageSize = PageFindUtil.getPageSize(request, 200);
		SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		CreditIndexsManager creditIndexsManager = (CreditIndexsManager) this
				.getBean("CreditIndexsManager");
		List resultList = new ArrayList();
		List list = new ArrayList();
		String sql = "";
		List hylist = new ArrayList();
		List hangylist = new ArrayList();
		List datehylist = new ArrayList();
		List datehangylist = new ArrayList();
		String hangysql = "";
		String datehysql = "";

		String stattype = request.getParameter("statdate");

		if (stattype == null) {
			stattype = "";
		}
		String hangynames = request.getParameter("hangyname");
		if (hangynames == null) {
			hangynames = "";
		}
		session.setAttribute("hangynames", hangynames);
		String fieldnum = "";
		String clrq_1 = "";
		String clrq_2 = "";
		String dateyear = "";
		String datemonth = "";
		String dateendyear = "";
		String dateendmonth = "";
		int year = 0;
		int month = 0;
		Date date = new Date();
		String tempdate = "";
		date.getTime();
		String maxdatesql = "select max(item.Execdate) from CreditIndexs item";
		List maxdatelist = creditIndexsManager.getList(maxdatesql, pageNo,
				pageSize);
		if (maxdatelist != null && maxdatelist.size() > 0) {
			date = (Date) maxdatelist.get(0);
		}

		// The newest Execdate sets the end month. The fixed date is only used when the query
		// yields a null date.
		tempdate = (date == null) ? "2007-9-1" : bartDateFormat.format(date);
		String[] tempstr = tempdate.split("-");
		year = Integer.parseInt(tempstr[0]);
		month = Integer.parseInt(tempstr[1]);
		dateendyear = tempstr[0];
		dateendmonth = tempstr[1];
		// The end date is always the true last day of the newest month. Only the statdate "4"
		// branch below replaces it.
		String sqlenddate = (new StringBuffer(String.valueOf(dateendyear)))
				.append("-").append(dateendmonth).append("-").append(lastDay(year, month)).toString();
		if (stattype.equals("2")) {
			fieldnum = "24";
			if (month == 12) {
				dateyear = (new StringBuffer(String.valueOf(year - 1)))
						.toString();
				datemonth = "1";
			} else {
				dateyear = (new StringBuffer(String.valueOf(year - 2)))
						.toString();
				datemonth = (new StringBuffer(String.valueOf(month + 1)))
						.toString();
			}
		} else if (stattype.equals("3")) {

			fieldnum = "36";
			if (month == 12) {
				dateyear = (new StringBuffer(String.valueOf(year - 2)))
						.toString();
				datemonth = "1";
			} else {
				dateyear = (new StringBuffer(String.valueOf(year - 3)))
						.toString();
				datemonth = (new StringBuffer(String.valueOf(month + 1)))
						.toString();
			}
		} else if (stattype.equals("4")) {
			clrq_1 = request.getParameter("clrq_1");
			if (clrq_1 == null) {
				clrq_1 = "";
			}
			clrq_2 = request.getParameter("clrq_2");
			if (clrq_2 == null) {
				clrq_2 = "";
			}
			sqlenddate = (new StringBuffer(String.valueOf(clrq_2.replace("'", "''")))).append(
					"-30").toString();
			if (!clrq_1.equals("") && !clrq_2.equals("")) {
				String[] clrq_1Str = clrq_1.split("-");
				String[] clrq_2Str = clrq_2.split("-");
				int clrqnum = 0;
				int clrqyear_1 = Integer.parseInt(clrq_1Str[0]);
				int clrqyear_2 = Integer.parseInt(clrq_2Str[0]);

				int clrqmonth_1 = Integer.parseInt(clrq_1Str[1]);
				int clrqmonth_2 = Integer.parseInt(clrq_2Str[1]);
				sqlenddate = (new StringBuffer(String.valueOf(clrqyear_2))).append("-")
						.append(clrqmonth_2).append("-").append(lastDay(clrqyear_2, clrqmonth_2)).toString();
				clrqnum = (clrqyear_2 - clrqyear_1) * 12
						+ (clrqmonth_2 - clrqmonth_1) + 1;
				fieldnum = (new StringBuffer(String.valueOf(clrqnum)))
						.toString();
				dateyear = (new StringBuffer(String.valueOf(clrqyear_1)))
						.toString();
				datemonth = (new StringBuffer(String.valueOf(clrqmonth_1)))
						.toString();
			}
		} else {
			fieldnum = "12";
			if (month == 12) {
				dateyear = (new StringBuffer(String.valueOf(year + 1)))
						.toString();
				datemonth = "1";
			} else {
				dateyear = (new StringBuffer(String.valueOf(year - 1)))
						.toString();
				datemonth = (new StringBuffer(String.valueOf(month + 1)))
						.toString();
			}
		}
		// The start month and column count chosen by statdate are replaced here. They become a
		// fixed two-month default, unless the session holds the range stored by beforList,
		// beforRexplainList or beforListtop.
		dateyear = "2007";
		datemonth = "10";
		fieldnum = "2";
		String startdate = (String) session.getAttribute("mindate");
		String enddate = (String) session.getAttribute("maxdate");
		if (startdate != null && !startdate.equals("") && enddate != null
				&& !enddate.equals("")) {
			String[] startdates = startdate.split("-");
			dateyear = startdates[0];
			datemonth = startdates[1];
			String[] enddates = enddate.split("-");
			String tempdateyear = enddates[0];
			String tempdatemonth = enddates[1];
			// With mindate "2007-09-01" and maxdate "2008-03-31", the start is 2007 and "09", and
			// the column count is (2008-2007)*12 + (3-9+1) = 7.
			fieldnum = (new StringBuffer(String
					.valueOf((Integer.parseInt(tempdateyear) - Integer
							.parseInt(dateyear))
							* 12
							+ (Integer.parseInt(tempdatemonth)
									- Integer.parseInt(datemonth) + 1))))
					.toString();

		}

		// The start keeps the padded month from the session, such as "2007-09-1". The query's
		// to_date format reads this the same as the unpadded form.
		String sqlstartdate = (new StringBuffer(String.valueOf(dateyear)))
				.append("-").append(datemonth).append("-1").toString();

		String sn = LoginUserInfoDelegate.getSnFromRequest(request);

		String indextype = request.getParameter("indextype");
		if (indextype == null) {
			indextype = "0";
		}
		indextype = indextype.replace("'", "''");

		// Base index name per index type "0" to "9". It serves as the series name, and with the
		// trend suffix appended it becomes the chart title.
		String indexname = "信用指数";
		if (indextype != null && indextype.equals("0")) {
			indexname = "信用指数";
		}
		if (indextype != null && indextype.equals("1")) {
			indexname = "信用管理指数";
		}
		if (indextype != null && indextype.equals("2")) {
			indexname = "经营素质指数";
		}
		if (indextype != null && indextype.equals("3")) {
			indexname = "业绩成长指数";
		}
		if (indextype != null && indextype.equals("4")) {
			indexname = "金融信贷指数";
		}
		if (indextype != null && indextype.equals("5")) {
			indexname = "生存周期指数";
		}
		if (indextype != null && indextype.equals("6")) {
			indexname = "公平竞争指数";
		}
		if (indextype != null && indextype.equals("7")) {
			indexname = "商品质量指数";
		}
		if (indextype != null && indextype.equals("8")) {
			indexname = "知识产权指数";
		}
		if (indextype != null && indextype.equals("9")) {
			indexname = "消费维权指数";
		}
		String hangyname = indexname;
		indexname = (new StringBuffer(String.valueOf(indexname))).append(
				"趋势图").toString();

		sql = (new StringBuffer(
				"select  item from CreditIndexs item where 1=1 and item.Execdate >= to_date('"))
				.append(sqlstartdate)
				.append("','yyyy-mm-dd') and item.Execdate <= to_date('")
				.append(sqlenddate).append("','yyyy-mm-dd')").append(
						" and item.IndexType = '").append(indextype).append(
						"'   order by item.IndustryName,item.Execdate")
				.toString();
		list = creditIndexsManager.getList(sql, pageNo, pageSize);
		hangysql = (new StringBuffer(
				"select distinct item.IndustryName from CreditIndexs item where 1=1 and item.Execdate >= to_date('"))
				.append(sqlstartdate)
				.append("','yyyy-mm-dd') and item.Execdate <= to_date('")
				.append(sqlenddate).append("','yyyy-mm-dd')").append(
						" and item.IndexType = '").append(indextype).append(
						"' order by item.IndustryName").toString();
		hangylist = creditIndexsManager.getList(hangysql, pageNo, pageSize);
		datehysql = (new StringBuffer(
				"select item from CreditIndexs item where 1=1 and item.Execdate >= to_date('"))
				.append(sqlstartdate)
				.append("','yyyy-mm-dd') and item.Execdate <= to_date('")
				.append(sqlenddate).append("','yyyy-mm-dd')").append(
						" and item.IndexType = '").append(indextype).append(
						"' order by item.Execdate").toString();
		datehangylist = creditIndexsManager.getList(datehysql, pageNo, pageSize);
		request.setAttribute("fieldnum", fieldnum);
		request.setAttribute("stattype", stattype);
		request.setAttribute("dateyear", dateyear);
		request.setAttribute("datemonth", datemonth);

		resultList = list;
		// Only the first distinct industry name, if any, is passed on as the series list.
		if (hangylist != null && hangylist.size() > 0) {
			String hyname2 = (String) hangylist.get(0);
			hylist.add(hyname2);
		}
		datehylist = datehangylist;

		String imgName = "";

		List totalList = new ArrayList();
		// Unlike list, this average has no industry filter, so each date averages every row of the
		// index type.
		String totalsql = (new StringBuffer(
				"select item.Execdate,round(avg(item.Result),2) from CreditIndexs item where 1=1 and item.Execdate >= to_date('"))
				.append(sqlstartdate)
				.append("','yyyy-mm-dd') and item.Execdate <= to_date('")
				.append(sqlenddate).append("','yyyy-mm-dd')").append(
						" and item.IndexType = '").append(indextype).append(
						"'  group by item.Execdate").toString();
		totalList = creditIndexsManager.getList(totalsql, pageNo, pageSize);
		request.setAttribute("totalList", totalList);

		if (resultList != null && resultList.size() > 0) {
			JFreeChart chart = null;
			String datenames[] = new String[Integer.parseInt(fieldnum)];
			int tempdateyear = Integer.parseInt(dateyear);
			int tempdatemonth = Integer.parseInt(datemonth);
			for (int i = 0; i < Integer.parseInt(fieldnum); i++) {
				datenames[i] = (new StringBuffer(String.valueOf(tempdateyear)))
						.append("-").append(tempdatemonth).toString();
				if (tempdatemonth == 12) {
					tempdatemonth = 1;
					tempdateyear = tempdateyear + 1;
				} else {
					tempdatemonth = tempdatemonth + 1;
				}
			}
			imgName = (new StringBuffer(String.valueOf(System
					.currentTimeMillis()))).toString();
			// The chart is drawn from the per-date averages, with one label per month from the
			// start month onward.
			chart = creditIndexsManager.StatUDLineImage2(indexname, "uddayline",
					totalList, imgName, datenames, hylist, hangyname);
			imgName = (new StringBuffer("uddayline")).append(imgName)
					.toString();
			request.setAttribute("imgName", imgName);
		}

		request.setAttribute("list", resultList);
		forward = mapping.findForward("listtop");
		return forward;
	}

	/**
	 * 指数折线面板

	 * 
	 */

	public ActionForward beforListtop(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		// Works like beforList but forwards to "beforlisttop", and replaces the stored dates only
		// when the query yields a null date.
		ActionForward forward = null;

		HttpSession session = request.getSession();
		final int pageNo = PageFindUtil.getPageNo(request);
		final int pageSize = PageFindUtil.getPageSize(request, 200);
		SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		CreditIndexsManager creditIndexsManager = (CreditIndexsManager) this
				.getBean("CreditIndexsManager");
		List resultList = new ArrayList();

		Date date = new Date();
		String tempdate = "";
		date.getTime();
		String maxdatesql = "select max(item.Execdate) from CreditIndexs item";
		List maxdatelist = creditIndexsManager.getList(maxdatesql, pageNo,
				pageSize);
		if (maxdatelist != null && maxdatelist.size() > 0) {
			date = (Date) maxdatelist.get(0);
		}
		// The newest date is formatted as "yyyy-MM-dd". The oldest-date query that follows keeps
		// this same date when it returns no rows.
		String maxdate = (date == null) ? "2007-9-1" : bartDateFormat.format(date);
		maxdatesql = "select min(item.Execdate) from CreditIndexs item";
		maxdatelist = creditIndexsManager.getList(maxdatesql, pageNo, pageSize);
		if (maxdatelist != null && maxdatelist.size() > 0) {
			date = (Date) maxdatelist.get(0);
		}
		String mindate = (date == null) ? "2007-9-1" : bartDateFormat.format(date);

		forward = mapping.findForward("beforlisttop");
		String[] mindatestr;
		String[] maxdatestr;
		int monthnum = 0;

		mindatestr = mindate.split("-");
		maxdatestr = maxdate.split("-");
		monthnum = (Integer.parseInt(maxdatestr[0]) - Integer
				.parseInt(mindatestr[0])) * 12
				+ (Integer.parseInt(maxdatestr[1]) - Integer
						.parseInt(mindatestr[1])) + 1;

		// These session values set the start month and the month count that listtop uses for its
		// chart.
		session.removeAttribute("maxdate");
		session.removeAttribute("mindate");
		session.setAttribute("maxdate", maxdate);
		session.setAttribute("mindate", mindate);

		return forward;
	}

}
