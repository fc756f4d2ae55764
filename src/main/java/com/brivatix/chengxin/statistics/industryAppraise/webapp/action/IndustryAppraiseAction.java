/*
 * Struts action for the industry word-of-mouth charts and the company lists behind them.
 * loadForStatDefine fills the request with chart option values from StatConfig and today's date,
 * then forwards to the option form. statDefine reads the chosen options and date range, gets the
 * statistics from IndustryAppraiseManager, has StatImageCreate build a punishment chart and an
 * honour chart, and forwards with the list and the image names. deptList pages one industry's
 * company list for a condition and picks the view by that condition.
 */
package com.brivatix.chengxin.statistics.industryAppraise.webapp.action;

import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.chengxin.statistics.Constants;
import com.brivatix.chengxin.statistics.industryAppraise.service.IndustryAppraiseManager;
import com.brivatix.chengxin.statistics.stat.GetStatDataSource;
import com.brivatix.chengxin.statistics.stat.StatImageCreate;
import com.brivatix.chengxin.statistics.util.StatConfig;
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

/**
 * @function
 * 行业口碑分析图Action
 */
public class IndustryAppraiseAction extends BaseAction {
	
	/**
	 * @function
	 * 制作统计图片
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 */
	public ActionForward statDefine(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		// The manager is fetched from the bean registry by the name IndustryAppraiseManager on
		// each request; the forward is the same whatever the inputs.
		IndustryAppraiseManager industryAppraiseManager = (IndustryAppraiseManager) this 
					.getBean("IndustryAppraiseManager");
		ActionForward fw = mapping.findForward("loaddefine");
		
		GetStatDataSource getDSource = new GetStatDataSource();
		StatImageCreate statimage = new StatImageCreate();
		
		String rStyle = null;
		// Absent parameters stay null, and rStart and rEnd reach getStatList as they are, null
		// included.
		if (request.getParameter("rStyle") != null) {
			rStyle = request.getParameter("rStyle"); 
		}
		String rArrange = null;
		if (request.getParameter("rArrange") != null) {
			rArrange = request.getParameter("rArrange"); 
		}
		String rStart = null;
		if (request.getParameter("rStart") != null) {
			rStart = request.getParameter("rStart"); 
		}
		String rEnd = null;
		if (request.getParameter("rEnd") != null) {
			rEnd = request.getParameter("rEnd"); 			
		}
		String tail = "";
		// The tail appears only when both dates are given: rStart "a" and rEnd "b" give "atob",
		// otherwise it stays empty.
		if(rStart != null && rEnd != null){
			tail = new StringBuffer(rStart).append("to").append(rEnd).toString();
		}
		String rSolid = null;
		if (request.getParameter("rSolid") != null) {
			rSolid = request.getParameter("rSolid"); 
			// Only Y or N, in any case, changes the solid setting; any other value leaves
			// StatImageCreate's own default, and rShadow below follows the same rule.
			if (rSolid.equalsIgnoreCase("Y")) {
				statimage.setSolid(true);
			}			
			if (rSolid.equalsIgnoreCase("N")) {
				statimage.setSolid(false);
			}
		}
		String rShadow = null;
		if (request.getParameter("rShadow") != null) {
			rShadow = request.getParameter("rShadow"); 
			if (rShadow.equalsIgnoreCase("Y")) {
				statimage.setShadow(true);
			}			
			if (rShadow.equalsIgnoreCase("N")) {
				statimage.setShadow(false);
			}
		}	
		String rBgcolor = null;
		if (request.getParameter("rBgColor") != null) {
			rBgcolor = request.getParameter("rBgColor"); 
			statimage.setBgColor(rBgcolor);
		}	
		
		/*
		 * 准备制作图片的数据来源
		 */
		List thelist = null;
		JFreeChart imgDatat = null;
		JFreeChart imgDatat2 = null;
		StringBuffer statType = new StringBuffer();
		String imgName = null;
		
		/**
		 * 行业口碑统计
		 */
		thelist = industryAppraiseManager.getStatList(rStart,rEnd);
		// The prefix "udday" plus the style suffix below forms imgName, so Bar gives "uddaybar",
		// which is also the key looked up in StatConfig further down.
		statType.append("udday");
		
		// Both tails add the current time in milliseconds so each request's images get new names;
		// tail2 adds "2" so the two names differ even when both read the same millisecond, e.g.
		// tail "atob" and time T give "atobT" and "atobT2".
		String tail1 = new StringBuffer(tail).append(System.currentTimeMillis()).toString();			
		String tail2 = new StringBuffer(tail).append(System.currentTimeMillis()).append("2").toString();
		
		// Only Bar, Line and Pie, matched case-sensitively, build charts; any other value, or none,
		// leaves imgName and both charts null. Each style builds a punishment chart and an honour
		// chart from the same list.
		if ("Bar".equals(rStyle)) {
			statType.append("bar");
			imgName = statType.toString();
			imgDatat = statimage.StatUDBarImage("行业惩罚统计分析图", imgName, thelist, tail1);
			imgDatat2 = statimage.StatUDBarImage2("行业荣誉统计分析图", imgName, thelist, tail2);
		}				
		if ("Line".equals(rStyle)) {
			statType.append("line");
			imgName = statType.toString();
			imgDatat = statimage.StatUDLineImage("行业惩罚统计分析图", imgName, thelist, tail1);
			imgDatat2 = statimage.StatUDLineImage2("行业荣誉统计分析图", imgName, thelist, tail2);
		}
		if ("Pie".equals(rStyle)) {
			statType.append("pie");
			imgName = statType.toString();
			imgDatat = statimage.StatUDPieImage("行业惩罚统计分析图", imgName, thelist, tail1);
			imgDatat2 = statimage.StatUDPieImage2("行业荣誉统计分析图", imgName, thelist, tail2);
		}
	
		System.out.println(new StringBuffer("imgName:").append(imgName).append("   tail:").append(tail1).toString());
		
		/**
		 * 生成相应统计表图片模型
		 */
		StatConfig statConfig = StatConfig.getInstance();
		// statType is reused to hold the file name configured for imgName followed by the date
		// tail.
		statType = new StringBuffer();
		statType.append(statConfig.getStatParamByName(imgName, "filename"));
		statType.append(tail);
		
		
		request.setAttribute("confstatlist", thelist);
		// The names given to the view are imgName plus the same tails passed to the chart
		// builders, so they match the images made above; if no style matched, String.valueOf turns
		// the null imgName into "null".
		request.setAttribute("imgName", new StringBuffer(String.valueOf(imgName)).append(tail1).toString());
		request.setAttribute("imgName2", new StringBuffer(String.valueOf(imgName)).append(tail2).toString());

		// The raw dates, possibly null, go back to the view so the form can show the range used.
		request.setAttribute("start", rStart);
		request.setAttribute("end", rEnd);
		
		return fw;
	}
	
	/**
	 * @function
	 * 加载可选参数
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward loadForStatDefine(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
		System.out.println(">>> loadForStatDefine();");
		
		ActionForward fw = mapping.findForward("statdefine");
		
		StatConfig statConfig = StatConfig.getInstance();
		// For each of the five options, style, arrange, solid, shadow and bgcolor, the base
		// parameter array and its list of choices are read from StatConfig and stored under the
		// option name and under that name with "list" appended.
		String[] style = statConfig.getBaseStatParam("style"); 
		List stylelist = statConfig.getStatParamOptions("style");
		
		String[] arrange = statConfig.getBaseStatParam("arrange"); 
		List arrangelist = statConfig.getStatParamOptions("arrange");
		
		String[] solid = statConfig.getBaseStatParam("solid"); 
		List solidlist = statConfig.getStatParamOptions("solid");
		
		String[] shadow = statConfig.getBaseStatParam("shadow"); 
		List shadowlist = statConfig.getStatParamOptions("shadow");
		
		String[] bgcolor = statConfig.getBaseStatParam("bgcolor"); 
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
		
		// Start and end both default to today's date as yyyy-MM-dd, so the form opens on a one-day
		// range.
		request.setAttribute("start", DateUtil.formatDate(new Date(), "yyyy-MM-dd"));
		request.setAttribute("end", DateUtil.formatDate(new Date(), "yyyy-MM-dd"));
		
		return fw;
	}
	
	/**
	 * @function
	 * 查询某行业内的行业口碑企业信息列表
	 */
	public ActionForward deptList(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		// count must be a numeric parameter, since new Integer throws NumberFormatException when
		// it is missing or not a number; it is only echoed back as totalCount, not derived from
		// the query.
		int count = new Integer(request.getParameter("count")).intValue();
		String condition = request.getParameter("condition");
		String start = request.getParameter("start");
		String end = request.getParameter("end");
		String dept = request.getParameter("dept");
		
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize =  PageFindUtil.getPageSize(request, 5);
		IndustryAppraiseManager industryAppraiseManager = (IndustryAppraiseManager)this.getBean("IndustryAppraiseManager");
		
		//查询行业口碑企业信息列表
		
		List list = industryAppraiseManager.getDeptList(dept,condition, pageNo, pageSize, start, end);
			
		request.setAttribute("list", list);
		request.setAttribute("totalCount", new Integer(count));
		// condition must be present, since equals is called on it; Constants.PUBLISH picks the
		// punishment view, Constants.CREDIT the credit view, and any other value the total view.
		if(condition.equals(Constants.PUBLISH))
			return mapping.findForward("deptListPunish");
		else if(condition.equals(Constants.CREDIT))
			return mapping.findForward("deptListCredit");
		else
			return mapping.findForward("deptListTotal");
	}
	
	
}
