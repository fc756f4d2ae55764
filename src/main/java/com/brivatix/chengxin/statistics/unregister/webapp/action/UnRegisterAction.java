/*
 * Struts actions for the unregistered-enterprise statistics pages, handing their results to the
 * view as request attributes. loadForStatDefine fills the form with chart options from the
 * StatConfig singleton and today's date. statDefine reads the chosen style, date range and look,
 * fetches statistics from the UnRegisterManager bean and renders a bar, line or pie chart.
 * deptList fetches one page of department detail rows. The methods share no fields, so state
 * passes between them only through request parameters.
 */
package com.brivatix.chengxin.statistics.unregister.webapp.action;

import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.chengxin.statistics.Constants;
import com.brivatix.chengxin.statistics.stat.GetStatDataSource;
import com.brivatix.chengxin.statistics.stat.StatImageCreate;
import com.brivatix.chengxin.statistics.unregister.service.UnRegisterManager;
import com.brivatix.chengxin.statistics.util.StatConfig;
import com.brivatix.chengxin.statistics.util.StatUtil;
import com.brivatix.tools.date.util.DateUtil;
import com.brivatix.tools.pagetag.util.PageFindUtil;

import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.jfree.chart.JFreeChart;

public class UnRegisterAction extends BaseAction {

	/**
	 * Create a new instance of {@link UnRegisterAction}.
	 */
	public UnRegisterAction() {
	}

	public ActionForward statDefine(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		// Fetched per request by bean name rather than held in a field.
		UnRegisterManager unRegisterManager = (UnRegisterManager) getBean("UnRegisterManager");
		ActionForward forward = mapping.findForward("loaddefine");

		GetStatDataSource statDataSource = new GetStatDataSource();

		StatImageCreate statimg = new StatImageCreate();// 统计图形生成对象

		String style = null;
		if (request.getParameter("rStyle") != null) {
			style = request.getParameter("rStyle");
		}
		String arrange = null;
		if (request.getParameter("rArrange") != null)
			arrange = request.getParameter("rArrange");

		String start = null;
		if (request.getParameter("rStart") != null) {
			start = request.getParameter("rStart");
		}
		String end = null;
		if (request.getParameter("rEnd") != null)
			end = request.getParameter("rEnd");

		if (start != null && end != null) {
			// When StatUtil.CheckTime rejects start and end in the given order, the two are
			// swapped before they reach the title, the query and the request attributes.
			if (!StatUtil.CheckTime(start, end)) {// 检查时间
				String tmp = start;
				start = end;
				end = tmp;
			}
		}

		String thisTitle = "";
		if (start != null && end != null) {
			// The title has no separators: start A and end B give AtoB. It stays empty unless both
			// dates were sent.
			thisTitle = new StringBuffer(start).append("to").append(end)
					.toString();
		}

		String solid = null;
		if (request.getParameter("rSolid") != null) {
			solid = request.getParameter("rSolid");
			// Only Y or N, in any letter case, changes the chart; any other value leaves the
			// StatImageCreate default, and rShadow below follows the same rule.
			if (solid.equalsIgnoreCase("Y")) {
				statimg.setSolid(true);
			}
			if (solid.equalsIgnoreCase("N")) {
				statimg.setSolid(false);
			}
		}

		String shadow = null;
		if (request.getParameter("rShadow") != null) {
			shadow = request.getParameter("rShadow");
			if (shadow.equalsIgnoreCase("Y")) {
				statimg.setShadow(true);
			}
			if (shadow.equalsIgnoreCase("N")) {
				statimg.setShadow(false);
			}
		}

		String bgcolor = null;
		if (request.getParameter("rBgColor") != null) {
			bgcolor = request.getParameter("rBgColor");
			statimg.setBgColor(bgcolor);
		}

		List list_retval = null;
		JFreeChart chart = null;
		StringBuffer buf = new StringBuffer();
		String cur_img_ctrl_code = null;

		// Both bounds must be present and non-blank; if either is missing or only whitespace, the
		// unbounded statistics are loaded, so a single date on its own is ignored.
		if (start != null && !start.trim().equals("") && end != null
				&& !end.trim().equals("")) {// 判断起始是否为空
			list_retval = unRegisterManager.getStatList(start, end);// 读取接口统计数据
		} else
			list_retval = unRegisterManager.getStatList();

		// Each control code starts with udday and then gets bar, line or pie appended, e.g.
		// uddaybar. The code is a key into StatConfig and also prefixes the image name.
		buf.append("udday");

		// Appending the current milliseconds keeps image names for the same date range apart
		// between requests.
		String imgname = new StringBuffer(thisTitle).append(
				System.currentTimeMillis()).toString();

		// The three style checks are independent; a style other than Bar, Line or Pie leaves both
		// the control code and the chart null.
		if ("Bar".equals(style)) {
			buf.append("bar");
			cur_img_ctrl_code = buf.toString();
			chart = statimg.StatUDBarImage("企业缺失登记统计图",
					cur_img_ctrl_code, list_retval, imgname);
		}

		if ("Line".equals(style)) {
			buf.append("line");
			cur_img_ctrl_code = buf.toString();
			chart = statimg.StatUDLineImage("企业缺失登记统计图",
					cur_img_ctrl_code, list_retval, imgname);
		}

		if ("Pie".equals(style)) {
				buf.append("pie");
				cur_img_ctrl_code = buf.toString();
				chart = statimg.StatUDPieImage("企业缺失登记统计图", cur_img_ctrl_code,
						list_retval, imgname);
		}

		StatConfig statConfig = StatConfig.getInstance();
		buf = new StringBuffer();
		buf.append(statConfig
				.getStatParamByName(cur_img_ctrl_code, "filename"));
		buf.append(thisTitle);

		request.setAttribute("confstatlist", list_retval);
		// String.valueOf turns a null control code into the text null instead of throwing.
		request.setAttribute("imgName", new StringBuffer(String.valueOf(cur_img_ctrl_code)).append(imgname).toString());
		// The possibly swapped dates go back to the page, so the form shows the order that was
		// actually used.
		request.setAttribute("start", start);
		request.setAttribute("end", end);

		return forward;
	}

	/**
	 * 
	 * 加载定义获取统计指标。
	 * <br>
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward loadForStatDefine(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		System.out.println(">>> loadForStatDefine();");
		ActionForward forward = mapping.findForward("statdefine");
		StatConfig statConfig = StatConfig.getInstance();

		// Each of the five settings gets two attributes under matching names: the base parameter
		// array from getBaseStatParam and the option list from getStatParamOptions.
		String style[] = statConfig.getBaseStatParam("style");
		List stylelist = statConfig.getStatParamOptions("style");
		String arrange[] = statConfig.getBaseStatParam("arrange");
		List arrangelist = statConfig.getStatParamOptions("arrange");
		String solid[] = statConfig.getBaseStatParam("solid");
		List solidlist = statConfig.getStatParamOptions("solid");
		String shadow[] = statConfig.getBaseStatParam("shadow");
		List shadowlist = statConfig.getStatParamOptions("shadow");
		String bgcolor[] = statConfig.getBaseStatParam("bgcolor");
		List bgcolorlist = statConfig.getStatParamOptions("bgcolor");

		request.setAttribute("style", style);
		request.setAttribute("stylelist", stylelist);
		request.setAttribute("arrange", arrange);
		request.setAttribute("arrangelist", arrangelist);
		request.setAttribute("solid", solid);
		request.setAttribute("solidlist", solidlist);
		request.setAttribute("shadow", shadow);
		request.setAttribute("shadowlist", shadowlist);
		request.setAttribute("bgcolor", bgcolor);
		request.setAttribute("bgcolorlist", bgcolorlist);

		// Both date fields default to today's date, formatted yyyy-MM-dd.
		request.setAttribute("start", DateUtil.formatDate(new Date(),
				"yyyy-MM-dd"));
		request.setAttribute("end", DateUtil.formatDate(new Date(),
				"yyyy-MM-dd"));
		return forward;
	}

	/**
	 * 
	 * 获取明细统计数据。
	 * <br>
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward deptList(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		int totalCount;// 总数
		// The total is read from the request, not recounted; a missing or non-numeric count throws
		// NumberFormatException.
		totalCount = new Integer(request.getParameter("count")).intValue();

		String condition = request.getParameter("condition");
		String start = request.getParameter("start");
		String end = request.getParameter("end");

		// dept is required: a missing value throws NullPointerException at the first equals. Six
		// department names map to Constants codes, and any other value reaches the query
		// unchanged.
		String dept = request.getParameter("dept");
		if (dept.equals("工商局")) {
			dept = Constants.GS;
		} else if (dept.equals("国税局")) {
			dept = Constants.SWG;
		} else if (dept.equals("地税局")) {
			dept = Constants.SWD;
		} else if (dept.equals("质监局")) {
			dept = Constants.ZJ;
		} else if (dept.equals("人事劳动保障局")) {
			dept = Constants.LB;
		} else if (dept.equals("环保局")) {
			dept = Constants.HB;
		}

		/**
		 * 分页
		 */
		int pageNo = PageFindUtil.getPageNo(request);
		// 15 is passed as the default page size.
		int pageSize = PageFindUtil.getPageSize(request, 15);

		UnRegisterManager unRegisterManager = (UnRegisterManager) getBean("UnRegisterManager");
		List list = null;

		// Same rule as statDefine: only a non-blank start and a non-blank end select the
		// date-bounded query.
		if (start != null && !start.trim().equals("") && end != null
				&& !end.trim().equals("")) {
			list = unRegisterManager.getDeptList(dept, condition, pageNo,
					pageSize, start, end);
		} else {
			list = unRegisterManager.getDeptList(dept, condition, pageNo,
					pageSize);// 先读取部分统计数据
		}
		request.setAttribute("list", list);
		request.setAttribute("totalCount", new Integer(totalCount));
		request.setAttribute("condition", condition);

		return mapping.findForward("deptList");
	}

}
