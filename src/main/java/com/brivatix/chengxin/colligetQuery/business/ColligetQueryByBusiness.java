package com.brivatix.chengxin.colligetQuery.business;

import com.brivatix.chengxin.colligetQuery.print.ExcelPojo;
import com.brivatix.chengxin.config.TableConfigure;
import com.brivatix.chengxin.creditAlarm.WARN_DEFINE.model.WarnDefine;
import com.brivatix.chengxin.creditAlarm.WARN_GRADE.model.WarnGrade;
import com.brivatix.chengxin.creditAlarm.WARN_RESULT.model.ApplersPo;
import com.brivatix.chengxin.creditAlarm.WARN_RESULT.model.WarnResult;
import com.brivatix.chengxin.creditAlarm.WARN_RESULT.model.WarnResultPo;
import com.brivatix.chengxin.creditAlarm.WARN_TYPE.model.WarnType;
import com.brivatix.chengxin.model.model.ModeRunninginfoTable;
import com.brivatix.chengxin.news.NewsInfo;
import com.brivatix.chengxin.pubtools.HqlQuery;
import com.brivatix.chengxin.warnEventSel.model.WarnEventSel;
import com.brivatix.share.pmi.SysOulist;
import com.brivatix.share.pmi.SysUser;
import com.brivatix.share.pmi.dao.SysUserCtrl;
import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.dao.SimpleDao;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBase;
import com.brivatix.ywcx.data.newbusiness.t0101.T0101EnterpriseBaseDao;
import com.brivatix.ywcx.data.newbusiness.t0101.dao.T0101EnterpriseBaseSearcher;
import com.brivatix.ywcx.data.t0100.T0100OperationCode;
import com.brivatix.ywcx.data.t0100.dao.T0100OperationCodeSearcher;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * 进行查询的业务逻辑,进行相关的业务处理
 */

public class ColligetQueryByBusiness {

	/**
	 * Shared by every query method; initialized once in the constructor, so all HQL lookups go
	 * through the same session factory.
	 */
	IDao dao = null;
	/**
	 * Source of the table-name, VO-name, department and field-title mappings used to pick tables
	 * and to name Excel sheets.
	 */
	TableConfigure tableConfig =null;
	/**
	 * Built when the class loads, so getInstance normally returns this object rather than a new
	 * one.
	 */
	private static ColligetQueryByBusiness colligetQueryByBusiness =  new ColligetQueryByBusiness();
	private ColligetQueryByBusiness(){
		this.dao = new SimpleDao();
		tableConfig =TableConfigure.getInstance();
		try {
			// A failure here is only printed; the object is still created, and later find calls go
			// to this dao anyway.
			dao.initialize("SessionFactoryBySpring");
		} catch (InitializationException e) {
			e.printStackTrace();
		}
	}
	public static ColligetQueryByBusiness getInstance(){
		if(colligetQueryByBusiness!=null){
			return colligetQueryByBusiness;
		}else {
			return new ColligetQueryByBusiness();
		}
		
	}
	
	/**
	 * 取得查询结果
	 * @param request
	 * @throws FindException
	 */
	public void execute(HttpServletRequest request) throws FindException, Exception {
		//请求结果处理
		String condition[] = new String[4];
		String enterpriseName = request.getParameter("enterpriseChineseName");
		String id = request.getParameter("enterpriseId");
		String departId = request.getParameter("departId");
		// condition holds [0] the enterprise id, [1] the department name or "all", [2] the VO name
		// written per table by queryByDept, and [3] the department type code or "all".
		condition[0] = request.getParameter("enterpriseId");
		condition[1] = request.getParameter("deptName");
		condition[3] = request.getParameter("departId");
		// The session keeps a reference to this same array, so the VO name later written into
		// condition[2] is visible there as well.
		HttpSession session = request.getSession();
		//把条件信息保存在session中
		session.setAttribute("requestArgs",condition);	
		//到查询具体处理的方法
		if(condition[1]!=null){
			// A null deptName runs no query at all; "基本信息" or "basic" loads only the enterprise
			// record, and anything else runs the per-table query without an Excel target.
			if(condition[1].equals("基本信息")||condition[1].equals("basic")){
				this.queryEnterpriseBasicInfo(condition[0],request,null);
			}
			else{
					this.queryByDept(condition,request,null,null);
			}
		}
			
	}
	
	/**
	 * Unlike execute, always runs both stages: the basic record first, whose Chinese name starts
	 * the file name, then the department tables, after which queryByDept fills excelPojo from the
	 * request attributes.
	 */
	public ExcelPojo printInfo(HttpServletRequest request)throws FindException, Exception{
		ExcelPojo excelPojo = new ExcelPojo();
		
		//请求结果处理
		String condition[] = new String[4];
		condition[0] = request.getParameter("enterpriseId");
		condition[1] = request.getParameter("deptName");
		condition[3] = request.getParameter("departId");
		HttpSession session = request.getSession();
		//把条件信息保存在session中
		session.setAttribute("requestArgs",condition);	
		// Also sets T0101EnterpriseBase_list, so the basic record becomes one of the exported
		// sheets.
		List eb = this.queryEnterpriseBasicInfo(condition[0],request,excelPojo);
		String enterpriseCnName = this.getEnterpriseName(eb);
		this.queryByDept(condition,request,excelPojo,enterpriseCnName);
		return excelPojo;
					
	}
	
	/**
	 * 
	 * 根据相关列表得到企业的中文名称
	 * 
	 * @param list 所需要查询的基本信息对象列表
	 * @return 第一个基本信息对象的中文名称,列表为空时返回空串
	 */
	private String getEnterpriseName(List list)throws Exception{
		if(list!=null&&list.size()!=0){
			T0101EnterpriseBase t0101Obj = (T0101EnterpriseBase)list.get(0);
			return t0101Obj.getChineseName();
		}else {
			return "";
		}
	
	}
	
	/**
	 * 查询企业基本信息, 
	 * @param id
	 * @param request
	 * @throws FindException
	 */
	private List queryEnterpriseBasicInfo(String id,HttpServletRequest request,ExcelPojo excelPojo)
								throws FindException, Exception {
		//查询企业基础信息
		String hqlStr = new StringBuffer("where item.Id = '")
				.append(escapeLiteral(id)).append("'").toString();
		// A null id is escaped to null and StringBuffer appends it as the text "null", giving
		// where item.Id = 'null'.
		List enterpriseList = T0101EnterpriseBaseSearcher.findT0101EnterpriseBaseByCondition(hqlStr);
		// The "_list" suffix is what getPrintInfo searches for when collecting sheets.
		request.setAttribute("T0101EnterpriseBase_list",enterpriseList);
		return enterpriseList;
	}
	
	
	/**
	 * 
	 * 查询其他的企业相关的信息
	 * @param condition
	 * @param request
	 * @param excelPojo
	 * @param enterpriseCnName
	 * @throws Exception
	 */
	private void queryByDept(String condition[],HttpServletRequest request,ExcelPojo excelPojo,String enterpriseCnName)throws Exception {
		//用于查询的hql
		try {
			List list = null;
		String queryCondition="";
		//判断是否要查询所有的表
		String tableName = new String();
		// getDepartmentId turns the department name into a config key; "all" selects every
		// business table, while an unknown or empty name yields "" and is passed to the department
		// lookup as is.
		if(this.getDepartmentId(condition[1]).equals("all")){
			list = this.tableConfig.getAllBusinessTablesNames();
		}
		else{
			list = this.tableConfig.getTableNameListOfDept(this.getDepartmentId(condition[1]));
		}
		List tableList = null;
		String voName = null;
		for(int i=0;i<list.size();i++){
			tableName = (String)list.get(i);
			// With type "all", each table pass runs the credit evaluation lookup, fetches the
			// table's rows here and hands them on for warning or news conversion.
			if(condition[3].equals("all")){
				voName = this.tableConfig.getVONamebyTable(tableName);
				condition[2] = voName;
				//生成查询的hql
				queryCondition = this.createCondition(condition);
				this.toChangPjInfo(condition,request);
				request.setAttribute("entperintId",condition[0]);				
				// This prefetched list is used by toChange_YjInfo only for WarnResult; other VOs
				// are queried again there.
				tableList = this.getListByCondition(queryCondition);				
				this.toChange_YjInfo(condition,request,tableList,voName,queryCondition);
			}
			else
			{
				// Otherwise only tables whose configured type equals condition[3] are queried, and
				// type "8" additionally runs the credit evaluation lookup on each table pass.
				String derpatSonName = this.tableConfig.getTableType(tableName);
				if(condition[3].equals(derpatSonName))
				{
					voName = this.tableConfig.getVONamebyTable(tableName);
					condition[2] = voName;
					//生成查询的hql
					queryCondition = this.createCondition(condition);
					// tableList is still null on this path; toChang_depatty runs the query itself.
					this.toChang_depatty(condition,request,tableList, voName,queryCondition);
				}
				if(condition[3].equals("8"))
				{
					this.toChangPjInfo(condition,request);
				}
			}
			
		}
	} catch (Exception e) {
		// 查询出错时仍然生成打印信息，再抛出错误
		throw e;
	}finally{
		if(excelPojo!=null)
			{
				this.getPrintInfo(excelPojo,request,enterpriseCnName);
			}
	}
	}
	
	/**
	 * 
	 * 得到所需要打印的Excel的列表
	 * 
	 * @param execlProp，存放所需要导出的Excel信息
	 * @param request,存放所需要导出的Excel数据列表信息
	 */
	private void getPrintInfo(ExcelPojo execlProp ,HttpServletRequest request ,String enterpriseCn)throws Exception{
		if(request==null||execlProp==null){
			return;
		}
		//生成打印文件名

		Date now = new Date();
		Calendar calendar = new GregorianCalendar();
		// String.valueOf turns a null name into "null". Date fields are appended without padding
		// or separators, so month 3 adds "3" and minute 7 adds "7"; the name ends with "_".
		String fileFullName = new StringBuffer(String.valueOf(enterpriseCn)).append("_企业详细信息_")
												.append(calendar.get(Calendar.YEAR))
												.append(calendar.get(Calendar.MONTH)+1)
												.append(calendar.get(Calendar.DAY_OF_MONTH))
												.append(calendar.get(Calendar.HOUR_OF_DAY))
												.append(calendar.get(Calendar.MINUTE))
												.append(calendar.get(Calendar.SECOND))
												.append(calendar.get(Calendar.MILLISECOND))
												.append("_").toString();
		
		execlProp.setExcelName(fileFullName);
		
		List sheetList = new ArrayList();
		List titleList = new ArrayList();
		List bodyList = new ArrayList();
		
		//取得所要打印的列表信息
		Enumeration en =  request.getAttributeNames();  
		// Sheets follow the request's attribute enumeration order; sheetList, titleList and
		// bodyList stay parallel, with index i of each describing the same sheet.
		while(en.hasMoreElements())//是否还有元素，有的话返回true  
		{
			String elementName = (String)en.nextElement();//得到元素的名称  
			// Any name containing "_list" qualifies, including the T<n>applers_list attributes;
			// those holding the "" placeholder fail the List check below and produce no sheet.
			if(elementName!=null&&elementName.indexOf("_list")!=-1){//对得到该值得判断语句 
				List tableSourceList = null;
				if(request.getAttribute(elementName) instanceof List){
					tableSourceList= (List)request.getAttribute(elementName);
					// Drops the last five characters, the length of "_list": "WarnResult_list"
					// becomes "WarnResult", which is mapped back to its table for the sheet's
					// Chinese name and column titles.
					elementName = elementName.substring(0,elementName.length()-5);
					String tableName = this.tableConfig.getTableNamebyVOName(elementName);
					sheetList.add(this.tableConfig.getChineseName(tableName));
					this.tableConfig.getFieldNamebyTable(tableName);
					titleList.add(tableConfig.getFieldNamebyTable(tableName));
					bodyList.add(tableSourceList);
				}	
			} 
		}
		execlProp.setSheetList(sheetList);
		execlProp.setTitleList(titleList);		
		execlProp.setBadyList(bodyList);
	}
	
	/**
	 * 风险预警结果
	 * 
	 */
	private void toChang_depatty(String condition[],HttpServletRequest request,List tableList,String voName,String query)
								throws Exception {
		// For WarnResult the rows are fetched here; with department "all" every result is
		// converted, otherwise only those whose definition names the department.
		if(condition[2].equals("WarnResult")){
			tableList = this.getListByCondition(query);
			if(condition[1].equals("all")){
				List toList = this.toChangeType(tableList);				
				request.setAttribute(voName+"_list",toList);
			}
			else
			{
				this.toChangeDeparty(condition,request,tableList,voName);
			}
		}else if(condition[2].equals("NewsInfo")){
			// News is not read from the table query but reached through the enterprise's warning
			// event rows.
			if(condition[1].equals("all")){
				this.toBigChangeDeparty(condition, request, voName);
			}
			else{
				this.toBigChangeDepartyList(condition, request, voName);
			}
		}
		else{
			// Any other VO is stored as the raw query rows.
			tableList = this.getListByCondition(query);
			request.setAttribute(voName+"_list",tableList);
			
		}
	
	}
	
	
	
	/**
	 * 
	 * 相关的具体查询 
	 * @param condition
	 * @param request
	 * @param tableList
	 * @param voName
	 * @param query
	 * @throws Exception
	 */
	private void toChange_YjInfo(String condition[],HttpServletRequest request,List tableList,String voName,String query)
	throws Exception{
		// Same branching as toChang_depatty, except that WarnResult uses the list queryByDept
		// already fetched.
		if(condition[2].equals("WarnResult")){
			if(!condition[1].equals("all")){
				this.toChangeDeparty(condition,request,tableList,voName);
			}
			else{
				List toList = this.toChangeType(tableList);				
				request.setAttribute(voName+"_list",toList);
			}
			}
		else if(condition[2].equals("NewsInfo")){
			if(condition[1].equals("all")){
				this.toBigChangeDeparty(condition, request, voName);
			}
			else{
				this.toBigChangeDepartyList(condition, request, voName);
			}
		}
		else{
			tableList = this.getListByCondition(query);
			request.setAttribute(voName+"_list",tableList);
		}
	}
	
	private void toChangPjInfo(String condition[],HttpServletRequest request)
	throws Exception{
		// With department "all", all eight evaluation categories are loaded, each stored under its
		// loop index.
		if(condition[1].equals("all")){
			this.toChangeApperise(condition[0],request,"","");
		}
		else
		{
			String str = condition[1];
			String strcond = "";
			String strid = "";
			// The index chosen here equals the keyword's position in toChangeApperise's category
			// array, so "T7applers_list" means 劳动保障 whether one or all categories are loaded.
			if(str.equals("人事劳动保障局"))
			{
				// substring(2, 6) of "人事劳动保障局" keeps the four characters 劳动保障.
				strcond = str.substring(2, 6);
				strid = "7";
			}
			else if(str.equals("人行"))
			{
				strcond =str;
				strid = "6";
			}
			else
			{
				// E.g. "工商局" gives "工商" and index "0". A prefix toChangeNumber does not know gives
				// "", so that single category is stored under T0applers_list; a one-character name
				// makes substring throw.
				strcond = str.substring(0, 2);				
				strid = this.toChangeNumber(strcond);
			}
			this.toChangeApperise(condition[0],request,strcond,strid);
		}
	}
	
	
	/**
	 * 
	 * 把所有的新闻传出去
	 * 
	 * @param condition
	 * @param request
	 * @param voName
	 * @throws Exception
	 */
	private void toBigChangeDeparty(String condition[],HttpServletRequest request,String voName)
		throws Exception{
		//取出事件信息，得到新闻的id号
		StringBuffer strbig = new StringBuffer();
		strbig.append(" from WarnEventSel item where item.EnterpriseId='");
		strbig.append(escapeLiteral(condition[0]));
		strbig.append("'");
		List listbig = dao.find(strbig.toString());
		// Without a WarnEventSel row for the enterprise, "" is stored. Only the first row's OutId
		// is followed, so at most one news item is reached.
		if(listbig==null||listbig.isEmpty()){
			request.setAttribute(voName+"_list","");
			return;
		}
		WarnEventSel sel=(WarnEventSel)listbig.get(0);

		StringBuffer strbig1 = new StringBuffer();
		strbig1.append(" from NewsInfo item where item.Id='");
		// The first event's OutId is used as the NewsInfo id, appended as read from the database.
		strbig1.append(sel.getOutId());
		strbig1.append("'");
		List strbigList = dao.find(strbig1.toString());
		// A news lookup that finds nothing stores an empty List here, unlike the "" stored when no
		// event exists.
		request.setAttribute(voName+"_list",strbigList);
	}

	
	/**
	 * 
	 * 装入相关的新闻信息
	 * 
	 * @param condition
	 * @param request
	 * @param voName
	 * @throws Exception
	 */
	private void toBigChangeDepartyList(String condition[],HttpServletRequest request,String voName) 
		throws Exception{
		//取出事件信息，得到新闻的id号
		StringBuffer strbig = new StringBuffer();
		strbig.append(" from WarnEventSel item where item.EnterpriseId='");
		strbig.append(escapeLiteral(condition[0]));
		strbig.append("'");
		List listbig = dao.find(strbig.toString());
		if(listbig==null||listbig.isEmpty()){
			request.setAttribute(voName+"_list","");
			return;
		}
		WarnEventSel sel=(WarnEventSel)listbig.get(0);

		StringBuffer strbig1 = new StringBuffer();
		strbig1.append(" from NewsInfo item where item.Id='");
		strbig1.append(sel.getOutId());
		strbig1.append("'");
		List strbigList = dao.find(strbig1.toString());
		// Each missing link in the chain event, news, department stores "" and stops.
		if(strbigList==null||strbigList.isEmpty()){
			request.setAttribute(voName+"_list","");
			return;
		}
		NewsInfo infors =(NewsInfo)strbigList.get(0);
		StringBuffer sbdept = new StringBuffer();
		sbdept.append("from SysOulist itm where itm.Id='");
		sbdept.append(infors.getDeptId());
		sbdept.append("'");
		List listdept = dao.find(sbdept.toString());
		if(listdept==null||listdept.isEmpty()){
			request.setAttribute(voName+"_list","");
			return;
		}
		SysOulist list =(SysOulist) listdept.get(0);
		// Department names are compared exactly; on a match toBigChangeDeparty repeats the event
		// and news queries and stores the news list.
		if(list.getOuName().equals(condition[1])){
			this.toBigChangeDeparty(condition,request,voName);
		}else {
			request.setAttribute(voName+"_list","");
		}
	}
	
	/**
	 * Returns the category index for a two-character department prefix, matching the keyword
	 * positions in toChangeApperise; an unknown prefix gives "".
	 */
	private String toChangeNumber(String strcond){
				String strid = "";
				if(strcond.equals("工商")){
					strid = "0";
				}else if(strcond.equals("公安")){
					strid = "1";
				}else if(strcond.equals("环保")){
					strid = "2";
				}else if(strcond.equals("地税")){
					strid = "3";
				}else if(strcond.equals("质监")){
					strid = "4";
				}else if(strcond.equals("国税")){
					strid = "5";
				}else{
					strid = "";
				}
				return strid;
	}
		
	/**
	 * 
	 * 得到信用评价的相关指标值
	 * 
	 * @param enterpriseId,企业Id
	 * @param request
	 */
	
	private void toChangeApperise(String enterpriseId,HttpServletRequest request,String depatName,String strid) 
		throws Exception{
		// Runs native SQL through the enterprise DAO, while the run-time lookup below uses the HQL
		// dao field.
		T0101EnterpriseBaseDao ddao = new T0101EnterpriseBaseDao();
		String gsstr[] = null;
		// A given category restricts the search to that keyword; an empty one searches all eight,
		// whose order fixes the index used in the attribute name.
		if(depatName!=null&&!depatName.equals("")){
			gsstr = new String[]{depatName};
		}else{
			gsstr = new String[] {"工商","公安","环保","地税","质监","国税","人行","劳动保障"};
		}
		for(int j=0;j<gsstr.length;j++){
			String sqlstr = null;
			// Selects model rows that have run-time records and whose cname contains the keyword.
			sqlstr = new StringBuffer().append("select * from model where model_id in (select model_id from MODE_RUNNINGINFO_TABLE) and cname like '%")
										.append(escapeLiteral(gsstr[j]))
										.append("%'")
										.toString();
			List list=ddao.getList(sqlstr);
			List mode = null;
			// With no matching model, "" is stored, so the page still finds the attribute but
			// getPrintInfo skips it.
			if(list.isEmpty()||list==null){
				if(strid!=null&&!strid.equals("")){
					request.setAttribute("T"+strid+"applers_list","");
				}
				else
				{
					request.setAttribute("T"+j+"applers_list","");
				}
			}
			else{
			//取得信息，跟据开始，结束时间，模型名，得到相关的信息
			mode = new ArrayList();
	
				for(int i=0;i<list.size();i++){
					//得到模型名
					Object ob[] = (Object[])list.get(i);
					// Column 13 of the model row is used as the name of the table to read scores
					// from; column 3 becomes the displayed name.
					String tableName = new StringBuffer().append(ob[13]).toString();
					// Reads columns ph, plusscore, negativescore, score and grade for this
					// enterprise from that table.
					String sqlstr1 = new StringBuffer().append("select ph,plusscore,negativescore,score,grade from ")
														.append(tableName)
														.append(" items  where items.enterprise_id='")
														.append(escapeLiteral(enterpriseId))
														.append("'")
														.toString();
					List modeList = ddao.getList(sqlstr1);
				
					
					
					for(int n=0;n<modeList.size();n++){
						ApplersPo po  = new ApplersPo();
						Object object[] =  (Object[]) modeList.get(n);
						// The ph value is appended unquoted as ExecPh; the first run-time row
						// supplies the time, and an empty result makes get(0) throw.
						String sqlstr2 = new StringBuffer().append("from ModeRunninginfoTable where ExecPh=")
															.append(object[0])
															.toString();
						List timeList = dao.find(sqlstr2);
						ModeRunninginfoTable otime = (ModeRunninginfoTable)timeList.get(0);
						//	得到时间，精确到秒，滤掉毫秒
						String ty = new StringBuffer().append(otime.getEndTime()).toString();
						// Keeps the first 19 characters of the end time's text, the "yyyy-MM-dd
						// HH:mm:ss" part; a shorter text throws.
						String sty = ty.substring(0,19);
						po.setTickTime(sty);
						//进行空指针处理
						if(object[1] == null){object[1] = "";}
						if(object[2] == null){object[2] = "";}
						if(object[3] == null){object[3] = "";}
						if(object[4] == null){object[4] = "";}
						po.setTickJlcort(new StringBuffer().append(object[1]).toString());
						po.setTickLscort(new StringBuffer().append(object[2]).toString());
						po.setTickApplecort(new StringBuffer().append(object[3]).toString());
						po.setTickGrade(new StringBuffer().append(object[4]).toString());
						po.setTickName(new StringBuffer().append(ob[3]).toString());
						mode.add(po);
					}
				}
				// Rows of every matching model for this category end up in one list, stored under
				// T<strid> or T<j>applers_list.
				if(strid!=null&&!strid.equals("")){
					request.setAttribute("T"+strid+"applers_list",mode);
				}
				else
				{
					request.setAttribute("T"+j+"applers_list",mode);
				}
			}
		}
		
	}
	/**
	 * 
	 * 处理部门的内容
	 * 
	 * @param condition
	 * @param request
	 * @param tableList
	 * @param voName
	 */
	
	private void toChangeDeparty(String condition[],HttpServletRequest request, List tableList,String voName)
		throws Exception {
		// condition[1] must appear exactly, without trimming, in the comma-separated InceptMan of
		// the result's first WarnDefine row; "a, b" splits into "a" and " b".
		int size = tableList.size();
		List matched = new ArrayList();
		for(int r=0;r<size;r++){
			WarnResult op = (WarnResult)tableList.get(r);
			
			StringBuffer strdef = new StringBuffer();
			strdef.append(" from  WarnDefine  item  where item.WarnDefineId='");
			strdef.append(op.getWarnDefineId());
			strdef.append("'");
			List strdef1 = dao.find(strdef.toString());
			// A result whose definition row is missing makes get(0) throw.
			WarnDefine defauine= (WarnDefine)strdef1.get(0);
			String strde = defauine.getInceptMan();
			String	depatAppler[] = strde.split(",");
			for(int k=0;k<depatAppler.length;k++){
				// A match keeps row r.
				if(condition[1].equals(depatAppler[k])){
					matched.add(op);
					break;
				}
			}
			}
		// Only the rows addressed to the department are shown. With none, "" is stored.
		List toList = this.toChangeType(matched);
		if(toList==null||toList.isEmpty()){
			request.setAttribute(voName+"_list","");
		}else {
			request.setAttribute(voName+"_list",toList);
		}
		
	}
	
	/**
	 * 把预警结果转换为可显示的预警信息对象
	 * 
	 * @param tableList
	 */
	
	private List toChangeType(List tableList) throws Exception {
	    List resultList = new ArrayList();
		int tableListSize= tableList.size();
	    for(int j=0;j<tableListSize;j++){
	    	WarnResult warnResult = (WarnResult) tableList.get(j);
			StringBuffer strhql = new StringBuffer();
			strhql.append(" from  T0101EnterpriseBase  item  where item.Id='");
			strhql.append(warnResult.getCompanyId());
			strhql.append("'");
			StringBuffer strhql1 = new StringBuffer();
			strhql1.append(" from  WarnGrade  item  where item.WarnGradeId='");
			strhql1.append(warnResult.getGradeId());
			strhql1.append("'");
			StringBuffer strhql2 = new StringBuffer();
			strhql2.append(" from  WarnType  item  where item.WarnTypeId='");
			strhql2.append(warnResult.getWarnTypeId());
			strhql2.append("'");
			StringBuffer strhql3 = new StringBuffer();
			strhql3.append(" from  WarnDefine  item  where item.WarnDefineId='");
			strhql3.append(warnResult.getWarnDefineId());
			strhql3.append("'");	
			List list = dao.find(strhql.toString());
			List list1 = dao.find(strhql1.toString());
			List list2 = dao.find(strhql2.toString());
			List list4 = dao.find(strhql3.toString());
			T0101EnterpriseBase t010 = null;
			WarnGrade grade = null;
			WarnDefine define = null;
			WarnType warnType = null;
			if (list != null && list.size() > 0) {
				t010 = (T0101EnterpriseBase) list.get(0);
			}
			if (list1 != null && list1.size() > 0) {
				grade = (WarnGrade) list1.get(0);
			}
			if (list4 != null && list4.size() > 0) {
				define = (WarnDefine) list4.get(0);
			}
			if (list2 != null && list2.size() > 0) {
				warnType = (WarnType) list2.get(0);
			}

			// Send type codes are comma-separated: "0", "1" and "2" become labels each followed by
			// four spaces and unknown codes add nothing, so "0,2" gives "站内消息    手机短信    ".
			String strtype = warnType.getSendType();
			String strtypName[] = strtype.split(",");
			String typName = "";
			for (int k = 0; k < strtypName.length; k++) {
				if (strtypName[k].equals("0"))
				typName = typName + "站内消息    ";
				if (strtypName[k].equals("1"))
				typName = typName + "EMAIL    ";
				if (strtypName[k].equals("2"))
				typName = typName + "手机短信    ";
			}
			WarnResultPo resultPo = new WarnResultPo();
			// Each of the four lookups above keeps only its first row.
			resultPo.setWarnName(t010.getChineseName());
			resultPo.setWarnGrader(grade.getGradeName());
			resultPo.setWarnDefault(define.getWarnName());
			resultPo.setWarnType(typName);
			resultPo.setCreateTime(new StringBuffer().append(warnResult.getCreateDate()).toString());
			resultPo.setWarnContent(warnType.getContent());

			// Keeps one entry per trimmed definition name. A match is replaced only if the kept
			// create time compares lower as a string, and the newcomer moves to the end; two
			// results for one definition with times ending "01" and "05" leave only the "05" one.
			if (resultList == null || resultList.isEmpty()
					|| resultList.size() == 0) {
				resultList.add(resultPo);
			} else {
				for (int i = 0; i < resultList.size(); i++) {
					WarnResultPo to = (WarnResultPo) resultList.get(i);

					if (resultPo.getWarnDefault().trim().equals(
							to.getWarnDefault().trim())) {
						if (to.getCreateTime().compareTo(
								resultPo.getCreateTime()) < 0) {
							resultList.remove(to);
							resultList.add(resultPo);
						}
						break;
					} else {
						// Appended only once the comparison with the last entry found no match.
						if (i == resultList.size() - 1) {
							resultList.add(resultPo);
						}
					}
				}
			}
		}
		return resultList;
	}
	/**
	 * 
	 * 生成查询的语句
	 * @param condition
	 * @return
	 */
	private String createCondition(String condition[]) {
		// E.g. id E1 with VO WarnResult gives "from WarnResult item where item.CompanyId = 'E1'";
		// every VO other than WarnResult is matched on item.Id.
		StringBuffer stringBuffer = new StringBuffer();
		//生成查询的hql语句
		stringBuffer.append(
				new StringBuffer("from ")
				.append(condition[2])
				.append(" item ").toString()
		);
		if(condition[2].equals("WarnResult")){
			stringBuffer.append(
					new StringBuffer("where item.CompanyId = '")
					.append(escapeLiteral(condition[0])).append("'").toString()
			);
		}else if(condition[2].equals("T0205GsinfoAnnualcheck")){
			// Annual checks come newest year first.
			stringBuffer.append(
					new StringBuffer("where item.Id = '")
					.append(escapeLiteral(condition[0])).append("' order by item.AnnualcheckYear desc").toString()
			);
		}else{
			stringBuffer.append(
					new StringBuffer("where item.Id = '")
					.append(escapeLiteral(condition[0])).append("'").toString()
			);
		}
		return stringBuffer.toString();
	}
	
	/**
	 * 将字符串中的单引号转义，用于拼接到查询语句的字符串常量中
	 * @param value
	 * @return 转义后的字符串,为null时返回null
	 */
	private static String escapeLiteral(String value) {
		if(value==null){
			return null;
		}
		// replaceAll treats "'" as a pattern matching the quote itself, so a'b becomes a''b, the
		// doubled form a quoted literal in the query expects.
		return value.replaceAll("'", "''");
	}
	
	/**
	 * 由企业名称查询企业ID
	 * @param enterpriseName
	 * @return 企业ID
	 * @throws FindException 
	 * @throws Exception 
	 */
	private String getEnterpriseId(String enterpriseName,String deptName) throws FindException, Exception {
		if( deptName!=null && deptName.equals("all")){
			// Re-encodes the name's characters as ISO-8859-1 bytes and decodes them as GB2312,
			// which recovers GB2312 text that was read as ISO-8859-1; applied only when deptName
			// is "all".
			enterpriseName=new String(enterpriseName.getBytes("iso8859_1"),"gb2312");
		}
		List list = new ArrayList();
		String hqlStr = new StringBuffer(" where item.ChineseName= '")
				.append(escapeLiteral(enterpriseName))
				.append("'").toString();
		list = T0101EnterpriseBaseSearcher.findT0101EnterpriseBaseByCondition(hqlStr);
		T0101EnterpriseBase t0101EnterpriseBase = new T0101EnterpriseBase();
		if(list!=null && list.size()>0 ){
			t0101EnterpriseBase = (T0101EnterpriseBase)list.get(0);
		}
		// Without a match, the id of a newly constructed, unfilled T0101EnterpriseBase is
		// returned.
		return t0101EnterpriseBase.getId();
	}

	/**
	 * 
	 * 按条件进行查询得到所需要的查询列表，供后续使用
	 * 
	 * @param condition,
	 * @return 所需要的查询
	 */
	private List getListByCondition(String condition) throws FindException ,Exception{
		List list = new ArrayList(); 
		// The empty ArrayList is replaced by whatever dao.find returns.
		list = this.dao.find(condition);
		return list;
	}
	/**
	 * 
	 * 得到部门名称
	 * 
	 * @param departmentName,所输入的部门名称
	 * @return 部门的Id名称
	 */
	private String getDepartmentId(String departmentName){
		// Known names map to TableConfigure department keys; null, empty and unrecognised names
		// all map to "".
		if(departmentName==null||departmentName.equals("")){
			return "";
		}else if(departmentName.equals("工商局")){
			return "Department-GongShang";
		}else if(departmentName.equals("国税局")){
			return "Department-GuoShui";
		}else if(departmentName.equals("地税局")){
			return "Department-DiShui";
		}else if(departmentName.equals("质监局")){
			return "Department-ZhiJian";
		}else if(departmentName.equals("人事劳动保障局")){
			return "Department-LaoBao";
		}else if(departmentName.equals("环保局")){
			return "Department-HuanBao";
		}else if(departmentName.equals("公安局")){
			return "Department-GongAn";
		}else if(departmentName.equals("人行")){
			return "Department-RenHang";
		}else if(departmentName.equals("all")){
			return "all";
		}else{
			return "";
		}
		
	}
	/**
	 * 取出全部业务信息系统数据
	 * @param request
	 */
	public void getAllDeptCount(HttpServletRequest request)throws FindException, Exception{
		// Sums the row counts of business tables into "total" and stores each as "<VO>_count"; a
		// null table list returns before "total" is set.
		long rsCount = 0;
		long deptCount = 0;
		//取得所有的业务表列表
		List list = this.getAllDeptTables();
		if(list==null){
			return ;
		}
		String tableName = null;
		String voName = null;
		for(int i=0;i<list.size();i++){
			//得到表的名称
			tableName = (String)list.get(i) ;
			//得到表对应的VO名称
			voName = this.tableConfig.getVONamebyTable(tableName);
			String isorNo = this.tableConfig.getIsbusniessKey(voName);
			// Only VOs flagged "Y" in the configuration are counted; others contribute nothing and
			// get no attribute.
			if(isorNo!=null&&isorNo.equals("Y")){
				long tableCount = 0;
				//计算单个业务表的总数
				tableCount = this.getTableCount(voName);
				rsCount = rsCount + tableCount; 
				new StringBuffer(String.valueOf(voName)).append("_count").toString();
				request.setAttribute(new StringBuffer(String.valueOf(voName)).append("_count").toString(),new Long(tableCount));
			}
		}
		request.setAttribute("total",new Long(rsCount));
	}
	
	/**
	 * 得到所有的表的列表
	 * @return
	 */
	private List getAllDeptTables(){
		
		List list = this.tableConfig.getAllBusinessTablesNames();
		return list;
	}
	
	
	/**
	 * 计算指定业务表的单个表的总数
	 * @param tableName
	 * @return 表的总数
	 */
	private int getTableCount(String tableName){
		int enterpriseCountForTable = 0;
		
		// The argument is a VO name: "WarnResult" gives "select count(item) from WarnResult item";
		// null or empty returns 0 without a query.
		if(tableName==null||tableName.equals("")){
			return enterpriseCountForTable;
		}else{
			String hqlStr = new StringBuffer("select count(item) from ")
								.append(tableName).append(" item").toString();
			enterpriseCountForTable = HqlQuery.getCountForEnterprise(hqlStr);
			return  enterpriseCountForTable;
		}
	}
	
	/**
	 * 根据企业编号，获得企业类型的名称
	 * @param qylxId:企业类型编号
	 * @return
	 */
    public static String getQylx(String qylxId){
    	// Returns the Content of the first QYLX operation code whose Id equals the trimmed
    	// argument; null, empty, no match or a FindException all give "".
    	String qylx = "";
    	if(qylxId!=null&&!qylxId.equals("")){
    		String hql = new StringBuffer(" where item.Id = '")
				.append(escapeLiteral(qylxId.trim())).append("' and item.Type = 'QYLX'").toString();
    		T0100OperationCode t0100OperationCode = new T0100OperationCode();
    		List list =new ArrayList();
    		try {
				list = T0100OperationCodeSearcher.findT0100OperationCodeByCondition(hql);
				if(list!=null&&list.size()>0){
					t0100OperationCode = (T0100OperationCode)list.get(0);
					qylx = t0100OperationCode.getContent();
				}
			} catch (FindException e) {
				e.printStackTrace();
			}
    	}
    	return qylx;
    }
    
    /**
     * 根据用户编号得到所对应的用户名
     * @param userId:用户编号
     * @return
     */
    public static String getUserName(String userId){
    	// Returns the user's Sn for the given key; a null or empty id or a FindException gives "".
    	String username ="";
    	try {
    		if(userId!=null&&!userId.equals("")){
    		 SysUser sysuser = SysUserCtrl.getSysUserByPK(userId);
    		 username = sysuser.getSn();
    		}
		} catch (FindException e) {
			e.printStackTrace();
		}
    	return username;
    }
}
