/*
 * Serves three Struts actions for the foreign-trade statistics pages. loadForStatDefine fills the
 * chart option lists from StatConfig and defaults the date range to today. statDefine reads the
 * chosen chart options and date range, fetches the summary statistics, has StatImageCreate build
 * two charts, and puts the data and image names on the request. deptList fetches one page of
 * department rows for a condition and picks the view by that condition. Each action looks up
 * ForeignStatManager by bean name when it runs.
 */
package com.brivatix.chengxin.statistics.foreignStat.webapp.action;

import com.brivatix.chengxin.common.web.struts.action.BaseAction;
import com.brivatix.chengxin.statistics.Constants;
import com.brivatix.chengxin.statistics.foreignStat.service.ForeignStatManager;
import com.brivatix.chengxin.statistics.stat.StatImageCreate;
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

public class ForeignStatAction extends BaseAction {

	public ActionForward statDefine(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		
		ForeignStatManager foreignStatManager = (ForeignStatManager) getBean("ForeignStatManager");
		
		ActionForward af = mapping.findForward("loaddefine");		
		
		StatImageCreate sic = new StatImageCreate();
		String rStyle=null;//图表样式
		if(request.getParameter("rStyle")!=null)
			rStyle=request.getParameter("rStyle");
		
		String rArrange=null;
		if(request.getParameter("rArrange")!=null)
			rArrange=request.getParameter("rArrange");
		
		
		String rStart=null;
		if(request.getParameter("rStart")!=null)
			rStart=request.getParameter("rStart");
		
		String rEnd=null;
		if(request.getParameter("rEnd")!=null)
			rEnd=request.getParameter("rEnd");
		
		//检查起始日期
		if(rStart!=null&&rEnd!=null){			
			// When StatUtil.CheckTime returns false, the two values trade places before anything
			// below uses them.
			if(!StatUtil.CheckTime(rStart,rEnd)){//如果日期不符合要求则反过来
				String temp=rStart;
				rStart=rEnd;
				rEnd=temp;
			}
		}
		String strSign ="";
		// strSign joins the dates with "to", so start a and end b give atob. It stays empty unless
		// both dates were sent, and it prefixes both image labels.
		if(rStart!=null&&rEnd!=null){
			strSign=rStart+"to"+rEnd;
		}
		
		
		String rSolid=null;
		if(request.getParameter("rSolid")!=null){
			rSolid=request.getParameter("rSolid");
			// Values other than Y or N, in any letter case, leave the StatImageCreate setting as
			// it was; rShadow follows the same rule.
			if(rSolid.equalsIgnoreCase("Y")){
				sic.setSolid(true);
			}
			if(rSolid.equalsIgnoreCase("N")){
				sic.setSolid(false);
			}			
		}
		String rShadow=null;
		if(request.getParameter("rShadow")!=null){
			rShadow=request.getParameter("rShadow");
			if(rShadow.equalsIgnoreCase("Y")){
				sic.setShadow(true);
			}
			if(rShadow.equalsIgnoreCase("N")){
				sic.setShadow(false);
			}			
		}		
		String rBgCol=null;
		if(request.getParameter("rBgColor")!=null){
			rBgCol=request.getParameter("rBgColor");
			sic.setBgColor(rBgCol);
		}
		
		
		//生成图象点底层记录
		List lst_statdata = null;
		JFreeChart jfc=null;
		JFreeChart jfc2 = null;
		StringBuffer sbImgTitle = new StringBuffer();
		String sImgName = null;
		// The dated query runs only when both dates are non-blank after trimming; otherwise the
		// undated summary list is fetched.
		if((rStart!=null && !rStart.trim().equals(""))&&(rEnd!=null && !rEnd.trim().equals(""))){
			lst_statdata=foreignStatManager.getStatList(rStart,rEnd);
		}else{
			lst_statdata=foreignStatManager.getStatList();	
		}
		// The request's rArrange is replaced here, so the image name always begins with udday.
		rArrange = "byDay";
		
		if(rArrange.equals("byDay")){			
			sbImgTitle.append("udday");			
		}		
		if(rArrange.equals("byMonth")){		
			sbImgTitle.append("udmon");
		}		
		if(rArrange.equals("byYear")){		
			sbImgTitle.append("udyear");
		}
		
		// Each label is strSign plus the current time in milliseconds, and the second label gains
		// a trailing 2 so the two charts get different names. For example, with no dates and a
		// clock reading of 1000, the labels are 1000 and 10002.
		String gsLabel =strSign+System.currentTimeMillis();
		String swgLabel = strSign+System.currentTimeMillis()+"2";
		
		// rStyle must match Bar, Line or Pie exactly. For any other value, or none, no chart is
		// built and sImgName stays null, so the imgName attributes below start with the text null.
		if("Bar".equals(rStyle)){
			sbImgTitle.append("bar");
			sImgName = sbImgTitle.toString();
			jfc = sic.StatUDBarImage2("外贸企业荣誉信息统计", sImgName, lst_statdata, gsLabel);
			jfc2 = sic.StatUDBarImage("外贸企业惩罚信息统计", sImgName, lst_statdata, swgLabel);
		}
		if("Line".equals(rStyle)){
			sbImgTitle.append("line");
			sImgName = sbImgTitle.toString();
			jfc = sic.StatUDLineImage2("外贸企业荣誉信息统计", sImgName, lst_statdata, gsLabel);
			jfc2 = sic.StatUDLineImage("外贸企业惩罚信息统计", sImgName, lst_statdata, swgLabel);
		}
		if("Pie".equals(rStyle)){
			sbImgTitle.append("pie");
			sImgName = sbImgTitle.toString();
			jfc = sic.StatUDPieImage2("外贸企业荣誉信息统计", sImgName, lst_statdata, gsLabel);
			jfc2= sic.StatUDPieImage("外贸企业惩罚信息统计", sImgName, lst_statdata, swgLabel);
		}
		
			
		StatConfig sc = StatConfig.getInstance();
		sbImgTitle=new StringBuffer();
		sbImgTitle.append(sc.getStatParamByName(sImgName,"filename"));
		sbImgTitle.append(strSign);
		
		
		
		request.setAttribute("confstatlist",lst_statdata);
		// Each image name is sImgName followed by its label; in the example above, a bar chart's
		// first name is uddaybar1000.
		request.setAttribute("imgName",sImgName+gsLabel);
		request.setAttribute("imgName2",sImgName+swgLabel);
		request.setAttribute("start",rStart);
		request.setAttribute("end",rEnd);
		return af;
	}
	
	public ActionForward loadForStatDefine(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response){
		System.out.println(">>> loadForStatDefine();");
		ActionForward af = mapping.findForward("statdefine");
		
		StatConfig sc = StatConfig.getInstance();
		// For each of the five chart settings, the base values from getBaseStatParam go under the
		// setting's name, and the options from getStatParamOptions go under that name plus "list".
		String[] as_style = sc.getBaseStatParam("style");
		List lst_style = sc.getStatParamOptions("style");
		
		String[] as_arrange = sc.getBaseStatParam("arrange");
		List lst_arrange = sc.getStatParamOptions("arrange");
		
		String[] as_solid = sc.getBaseStatParam("solid");
		List lst_solid = sc.getStatParamOptions("solid");
		
		String[] as_shadow = sc.getBaseStatParam("shadow");
		List lst_shadow = sc.getStatParamOptions("shadow");
		
		String[] as_bgcolor = sc.getBaseStatParam("bgcolor");
		List lst_bgcolor = sc.getStatParamOptions("bgcolor");		
		
		request.setAttribute("style",as_style);
		request.setAttribute("stylelist",lst_style);
		
		request.setAttribute("arrange",as_arrange);
		request.setAttribute("arrangelist",lst_arrange);		
		
		request.setAttribute("solid",as_solid);
		request.setAttribute("solidlist",lst_solid);
		
		request.setAttribute("shadow",as_shadow);
		request.setAttribute("shadowlist",lst_shadow);
		
		request.setAttribute("bgcolor",as_bgcolor);
		request.setAttribute("bgcolorlist",lst_bgcolor);
		
		request.setAttribute("start",DateUtil.formatDate(new Date(),"yyyy-MM-dd"));
		request.setAttribute("end",DateUtil.formatDate(new Date(),"yyyy-MM-dd"));
		return af;
	}
	
	public ActionForward deptList(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		//GS:所有固定资产
		//SWG：所有主营收入
		//SWD：所有主营利润
		//ZJ：所有注册资金
		//LB：所有流动负债
		//PUNISH:违章、事故、监察等等
		int count = new Integer(request.getParameter("count"));
		
		// call chooses the forward at the end and must be present; a missing condition parameter
		// leaves it null, and the equals checks there then throw a NullPointerException.
		String call = request.getParameter("condition");
		String rStart = request.getParameter("start");
		String rEnd = request.getParameter("end");
		String serviceName = request.getParameter("dept");
		
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request, 15);		
		
		ForeignStatManager foreignStatManager = (ForeignStatManager) getBean("ForeignStatManager");
		
		List list_st = null;
		// As in statDefine, the date-bounded query runs only when both start and end are
		// non-blank.
		if((rStart!=null && !rStart.trim().equals(""))&&(rEnd!=null && !rEnd.trim().equals(""))){			
			list_st = foreignStatManager.getDeptList(serviceName, call, pageNo, pageSize, rStart, rEnd);
		}else{			
			list_st = foreignStatManager.getDeptList(serviceName, call, pageNo, pageSize);
		}		
		request.setAttribute("list",list_st);
		// The total used for paging is the count request parameter, not the size of the fetched
		// page.
		request.setAttribute("totalCount", new Integer(count));
		// Matching against Punish and credit is case-sensitive, and every other condition, such as
		// GS or ZJ, goes to deptListTotal.
		if (call.equals(Constants.PUBLISH)) {
			return mapping.findForward("deptListPunish");
		} else if (call.equals(Constants.CREDIT)) {
			return mapping.findForward("deptListCredit");
		} 		
		return mapping.findForward("deptListTotal");
	}
}
