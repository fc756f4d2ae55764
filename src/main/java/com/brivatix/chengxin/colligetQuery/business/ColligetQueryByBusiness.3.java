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
import java.util.Enumeration;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * 类ColligetQueryByBusiness.java的实现描述：工商当前流程－按部门上报业务查询
 */
public class ColligetQueryByBusiness
{
    /**
     * 数据操作接口
     */
    IDao dao = null;

    /**
     * 数据表配置文件对象
     */
    TableConfigure tableConfig = null;
    
    private static ColligetQueryByBusiness colligetQueryByBusiness = new ColligetQueryByBusiness();
    
    /**
     * 构造函数
     */
    private ColligetQueryByBusiness()
    {
      dao = new SimpleDao();
      tableConfig = TableConfigure.getInstance();
        try
        {
            // A failed initialization is only printed, and the instance is still created.
            dao.initialize("SessionFactoryBySpring");
        }
        catch (InitializationException e)
        {
            e.printStackTrace();
        } 
    }
    
    /**
     * 获取唯一实例
     * @return 唯一实例
     */
    public static ColligetQueryByBusiness getInstance(){
    	// The field is assigned once at class load and never reassigned in this class. The else
    	// branch only builds a separate instance if it is null.
    	if(colligetQueryByBusiness!=null){
    		return colligetQueryByBusiness ;
    	}else{
    		return new ColligetQueryByBusiness() ;
    	}
    }
    
    /**
     * 设置参数,默认显示基本信息
     * @param request
     * @throws FindException
     * @throws Exception
     */
    public void execute(HttpServletRequest request) throws FindException, Exception {
        String[] condition = new String[4];
        String enterpriseCnName = "";
        
        enterpriseCnName = request.getParameter("enterpriseChineseName");
        condition[0] = request.getParameter("enterpriseId");

        condition[1] = request.getParameter("deptName");//部门名称
        condition[3] = request.getParameter("departId");
        HttpSession session=request.getSession();
        // The session holds this same array, not a copy. queryByDept later writes each table's VO
        // name into condition[2], so the session ends up seeing the last one written.
        session.setAttribute("requestArgs", condition);
        
        // A missing deptName does nothing. "基本信息" or "basic" runs only the basic-info query.
        if(condition[1]!=null){
            if(condition[1].equals("基本信息")||condition[1].equals("basic")){
                queryEnterpriseBasicInfo(condition[0],request, null);
            }else{
                queryByDept(condition, request, null, null);
            }
        }

    }
    
    /**
     * 执行打印操作
     * @param request
     * @return 打印时的参数
     * @throws FindException
     * @throws Exception
     */
    public ExcelPojo printInfo(HttpServletRequest request) throws FindException, Exception{
        ExcelPojo excelPojo = new ExcelPojo();
        String[] condition = new String[4];
        condition[0] = request.getParameter("enterpriseId");
        condition[1] = request.getParameter("deptName");//部门名称
        condition[3] = request.getParameter("departId");
        HttpSession session=request.getSession();
        session.setAttribute("requestArgs", condition);
        
        // Basic info is loaded first because its enterprise name is needed for the Excel file
        // name.
        List enterpriseList = queryEnterpriseBasicInfo(condition[0],request, excelPojo);
        String enterpriseCnName = getEnterpriseName(enterpriseList);
        queryByDept(condition, request, excelPojo,enterpriseCnName);
        return excelPojo;
    }
    /**
     * 获取企业中文名称
     * @param list 企业列表
     * @return 第一个企业的中文名称，列表为空时返回空串
     * @throws Exception 
     */
    private String getEnterpriseName(List list) throws Exception{
        // Only the first match is used. Null or empty input gives "".
        if(list!=null&&list.size()!=0){
            T0101EnterpriseBase t0101Obj = (T0101EnterpriseBase)list.get(0);
            return t0101Obj.getChineseName();
        }
        return "";
    }
    /**
     * 通过企业ID查找企业列表
     * @param enterpriseId
     * @param request
     * @param excelPojo
     * @throws FindException
     * @throws Exception
     */
    private List queryEnterpriseBasicInfo(String enterpriseId, HttpServletRequest request, ExcelPojo excelPojo) throws FindException, Exception{
        String hqlStr = new StringBuffer("where item.Id = '").append(escapeLiteral(enterpriseId)).append("'").toString();

        List enterpriseList = T0101EnterpriseBaseSearcher.findT0101EnterpriseBaseByCondition(hqlStr);
        return enterpriseList;

    }
    /**
	 * 通过部门名称找到相对应的表
	 * @param condition
	 * @param request
	 * @throws FindException
	 * @throws Exception
	 */
	private void queryByDept(String[] condition, HttpServletRequest request, ExcelPojo excelPojo, String enterpriseName) throws Exception {
		try{
		    List list = null;
		    String s = new String();
		    //得到表名列表
		    if(getDepartmentId(condition[1]).equals("all")){
		        list = tableConfig.getAllBusinessTablesNames();
		    }else{
		        list = tableConfig.getTableNameListOfDept(getDepartmentId(condition[1]));
		    }
		
		    //存入request中
		    List tableList = null;
		    for(int i = 0; i < list.size(); i++){
		        String tableName = (String) list.get(i);
		        //查询所有评级
		        
		        if(condition[3].equals("all")){
		        	String voName = tableConfig.getVONamebyTable(tableName);
		        	condition[2] = voName;
		            //生成查询条件
		            String queryCondition = createCondition(condition);
		            toChangPjInfo(condition, request);
		            request.setAttribute("entperintId", condition[0]);
		            //取得这一条条件下的数据列表
		            tableList = getListByCondition(queryCondition);
		           toChange_YjInfo(condition, request, tableList, voName, queryCondition);
		           
		        }else{
		        	String derpatSonName=tableConfig.getTableType(tableName);
		        	if(condition[3].equals(derpatSonName)){
		        		 String voName = tableConfig.getVONamebyTable(tableName);
		        		 condition[2] = voName;
		        		 String queryCondition = createCondition(condition);
		        		 // tableList is still null on this path. toChang_depatty runs its own
		        		 // query for WarnResult and for plain VOs.
		        		 toChang_depatty(condition, request, tableList, voName, queryCondition);
		        		 
		        	}
		        	
		        	// departId "8" also loads rating data, in addition to any table that matched.
		        	if(condition[3].equals("8")){
		        		//提供评级的信息：
		        		toChangPjInfo(condition, request);
		        		
		        	}
		        }
		
		    }
		    
		} catch (Exception e) {
			// Any exception in the table loop stops the remaining tables without rethrowing. The
			// finally block still builds the print data from whatever attributes were set so far.
			return;
		} finally {
	
			if(excelPojo!=null){
				getPrintInfo(excelPojo, request, enterpriseName);
			}
		}

	}
	
	private void getPrintInfo(ExcelPojo execlProp, HttpServletRequest request, String enterpriseCn) throws Exception{
		if(request==null||execlProp==null){
			return;
		}
		Calendar calendar = Calendar.getInstance();
		// Calendar months start at 0, hence the +1. The fields are not zero-padded, so month 1 day
		// 12 and month 11 day 2 both yield "112".
		execlProp.setExcelName(new StringBuffer(String.valueOf(enterpriseCn)).append("_企业详细信息_").append(calendar.get(Calendar.YEAR)).append(calendar.get(Calendar.MONTH)+1).append(calendar.get(Calendar.DAY_OF_MONTH)).append(calendar.get(Calendar.HOUR_OF_DAY)).append(calendar.get(Calendar.MINUTE)).append(calendar.get(Calendar.SECOND)).toString());
		List sheetList = new ArrayList();
		List titleList = new ArrayList();
		List bodyList = new ArrayList();
		Enumeration en = request.getAttributeNames();
        while(en.hasMoreElements()){
            String elementName = (String)en.nextElement();
            // Any attribute whose name contains "_list" is considered, including the rating keys
            // such as "T0applers_list". The List check below skips the ones that were set to ""
            // when no data was found.
            if(elementName!=null && elementName.indexOf("_list")!=-1){
            	List tableSourceList = null;
                if(request.getAttribute(elementName) instanceof List){
                	tableSourceList = (List)request.getAttribute(elementName);
                	// Strips the five-character "_list" suffix to get back the VO name, so
                	// "WarnResult_list" becomes "WarnResult", which is then mapped to its table.
                	elementName = elementName.substring(0, elementName.length()-5);
                	String tableName = tableConfig.getTableNamebyVOName(elementName);
                	sheetList.add(tableConfig.getChineseName(tableName));
                	tableConfig.getFieldNamebyTable(tableName);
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
	 * 根据部门名称，执行转换部门信息的过程
	 * @param condition
	 * @param request
	 * @param tableList
	 * @param voName
	 * @param queryCondition
	 * @throws Exception 
	 */
	private void toChang_depatty(String[] condition, HttpServletRequest request, List tableList, String voName, String queryCondition) throws Exception {
		if (condition[2].equals("WarnResult")) {
		    // 取得这一条条件下的数据列表
		    tableList = getListByCondition(queryCondition);
		    // For "all", every warning is converted without filtering by receiving department.
		    if(condition[1].equals("all")){
		    	List toList=toChangeType(tableList);
		    	request.setAttribute(voName + "_list", toList); 
		    	
		    }else{
		    	toChangeDeparty(condition, request, tableList, voName);
		    }
		    
		}else if(condition[2].equals("NewsInfo")){
			
			if(condition[1].equals("all")){
				toBigChangeDeparty(condition, request, voName);
			}else{
				toBigChangeDepartyList(condition, request, voName);
			}
		}else {
		    //取得这一条条件下的数据列表
		    tableList = getListByCondition(queryCondition);
		    //放进request中
		    request.setAttribute(voName + "_list", tableList);
		}
	}

	/**
	 * 预警基本信息的转换
	 * @param condition
	 * @param request
	 * @param tableList
	 * @param voName
	 * @param queryCondition
	 * @throws Exception 
	 */
	private void toChange_YjInfo(String[] condition, HttpServletRequest request, List tableList, String voName, String queryCondition) throws Exception {
		System.out.println("queryCondition:--->"+queryCondition);
		if (condition[2].equals("WarnResult")) {
		   
		    if(!condition[1].equals("all")){
		    	toChangeDeparty(condition, request, tableList, voName);
		    }else{
		    	request.setAttribute(voName + "_list", toChangeType(tableList));
		    }
		    
		}else if(condition[2].equals("NewsInfo")){
			if(condition[1].equals("all")){
				toBigChangeDeparty(condition, request, voName);
			}else{
				toBigChangeDepartyList(condition, request, voName);
			}
		}else {
		    //取得这一条条件下的数据列表
		    tableList = getListByCondition(queryCondition);
		    //放进request中
		    request.setAttribute(voName + "_list", tableList);
		}
	}

	/**
	 * 评级信息的转换
	 * @param condition
	 * @param request
	 * @throws Exception 
	 */
	private void toChangPjInfo(String[] condition, HttpServletRequest request) throws Exception {
		if(condition[1].equals("all")){
			// Empty name and id make toChangeApperise cover all eight departments.
			toChangeApperise(condition[0],request,"","");
		}else{
			String strcond="";
			String strid="";
			if(condition[1].equals("人事劳动保障局")){
				// For "人事劳动保障局", characters 2 to 6 give "劳动保障", which matches the last entry of
				// the department array in toChangeApperise. Id "7" is that entry's index, so a
				// single-department query stores under the same key, "T7applers_list", as the
				// all-departments loop.
				strcond=condition[1].substring(2, 6);
				strid="7";
			}else if(condition[1].equals("人行")){
				strcond=condition[1];
				strid="6";
			}else{
				// This takes the first two characters, so "工商局" becomes "工商" and then "0". The
				// name must be at least two characters long. The ids from toChangeNumber follow
				// the order of the array in toChangeApperise.
				strcond=condition[1].substring(0,2);
				strid=toChangeNumber(strcond);
			}
			toChangeApperise(condition[0],request,strcond,strid);
		}
	}

	/**
	 * 信息来源-个部门业务审批表
	 * @param condition
	 * @param request
	 * @param voName
	 * @throws Exception 
	 */
	private void toBigChangeDeparty(String[] condition, HttpServletRequest request, String voName) throws Exception {
		//找出企业对应的预警事件
		String strbigsql=new StringBuffer(" from WarnEventSel item where item.EnterpriseId='").append(escapeLiteral(condition[0])).append("'").toString();
		// Only the first warn event of the enterprise is used. If there is none, get(0) throws,
		// which ends the caller's table loop.
		WarnEventSel sel=(WarnEventSel)dao.find(strbigsql).get(0);
		String strbigsql1=new StringBuffer(" from NewsInfo item where item.Id='").append(escapeLiteral(sel.getOutId())).append("'").toString();
		List strbigList=dao.find(strbigsql1);
		request.setAttribute(voName + "_list", strbigList);
		
	}
	/**
	 * 信息来源-个部门业务列表
	 * @param condition
	 * @param request
	 * @param voName
	 * @throws Exception 
	 */
	private void toBigChangeDepartyList(String[] condition, HttpServletRequest request, String voName) throws Exception {
		//找出企业对应的预警事件
		String strbigsql=new StringBuffer(" from WarnEventSel item where item.EnterpriseId='").append(escapeLiteral(condition[0])).append("'").toString();
		WarnEventSel sel=(WarnEventSel)dao.find(strbigsql).get(0);
		String strbigsql1=new StringBuffer(" from NewsInfo item where item.Id='").append(escapeLiteral(sel.getOutId())).append("'").toString();
		NewsInfo info=(NewsInfo)dao.find(strbigsql1).get(0);
		String strbigsql2=new StringBuffer("from SysOulist itm where itm.Id='").append(escapeLiteral(info.getDeptId())).append("'").toString();
		SysOulist oulist=(SysOulist)dao.find(strbigsql2).get(0);
		// The news item's department name must equal the requested department name exactly.
		if(oulist.getOuName().equals(condition[1])){
		      toBigChangeDeparty(condition, request, voName);
		}else{
			// An empty string is stored instead of a list. getPrintInfo skips it because it is not
			// a List.
			request.setAttribute(voName + "_list", "");
		}
	}
	  
	    /**
	     * 评级信息的类型转换
	     * @param strcond 汉字名称
	     * @return 部门类型的代号
	     */
	    private String toChangeNumber(String strcond){
	    	String strid="";
	    	if(strcond.equals("工商")){
	    		strid="0";
	    	}else if(strcond.equals("公安")){
	    		strid="1";
	    	}else if(strcond.equals("环保")){
	    		strid="2";
	    	}else if(strcond.equals("地税")){
	    		strid="3";
	    	}else if(strcond.equals("质监")){
	    		strid="4";
	    	}else if(strcond.equals("国税")){
	    		strid="5";
	    	}else{
	    		strid="";
	    	}
	    	return strid;
	    }
	    /**
	     * 取得评级信息
	     * @param enterpriseId
	     * @param request
	     * @param depatName 部门简称，为空时取所有部门
	     * @param strid 部门类型的代号
	     * @throws Exception 
	     */
	    private void toChangeApperise(String enterpriseId,HttpServletRequest request,String depatName,String strid) throws Exception{
	    	T0101EnterpriseBaseDao baseDao=new T0101EnterpriseBaseDao();
	    	String[] gsstr;
	    	if(depatName!=null&&!depatName.equals("")){
	    		String[] str1={depatName};
	    		gsstr=str1;
	    	}else{
	    		String[] str2={"工商","公安","环保","地税","质监","国税","人行","劳动保障"};
	    		gsstr=str2;
	    	}
	    	for(int j=0;j<gsstr.length;j++){
	    	// LIKE matches the department name anywhere in cname. Only quotes are escaped, so %
	    	// and _ still act as wildcards.
	    	String sqlstr="select * from model where model_id in (select model_id from MODE_RUNNINGINFO_TABLE) and cname like '%"+escapeLiteral(gsstr[j])+"%'";
	    	List list=baseDao.getList(sqlstr);
	    	if(!list.isEmpty()&&list!=null){
	    		List<ApplersPo> mode=new ArrayList<ApplersPo>();
	    		for(int i=0;i<list.size();i++){
	    			Object[] ob=(Object[])list.get(i);
	    			String tableName=ob[13]+"";
	    			// The table to query comes from column index 13 of each model row. Only the
	    			// enterprise id is quoted.
	    			String sqlstr1="select ph,plusscore,negativescore,score,grade from "+tableName+" items  where items.enterprise_id='"+escapeLiteral(enterpriseId)+"'";
	    			List modeList=baseDao.getList(sqlstr1);
	    			for(int n=0;n<modeList.size();n++){
	    				ApplersPo po=new ApplersPo();
	    				Object[] object=(Object[])modeList.get(n);
	    				// ExecPh is appended without quotes, so the batch number must be in a form
	    				// HQL accepts as a literal. get(0) then requires at least one matching run
	    				// record.
	    				String sqlstr2="from ModeRunninginfoTable where ExecPh="+object[0];
	    				List timeList=dao.find(sqlstr2);
	    				ModeRunninginfoTable otime=(ModeRunninginfoTable)timeList.get(0);
	    				String ty=otime.getEndTime()+"";
	    				// Keeps the first 19 characters of the end time's string form. A shorter
	    				// value, such as "null" from a missing time, throws
	    				// StringIndexOutOfBoundsException.
	    				String sty=ty.substring(0,19);
		    			po.setTickTime(sty);
		    			// Missing scores are replaced with "" so that the concatenation below
		    			// shows an empty cell instead of the text "null".
		    			if(object[1]==null){
		    				object[1]="";
		    			}
	    				if(object[2]==null){
	    					object[2]="";
	    				}
	    				if(object[3]==null){
	    					object[3]="";
	    				}
	    				if(object[4]==null){
	    					object[4]="";
	    				}
		    			po.setTickJlcort(object[1]+"");
		    			po.setTickLscort(object[2]+"");
		    			po.setTickApplecort(object[3]+"");
		    			po.setTickGrade(object[4]+"");
		    			// Column index 3 of the model row supplies the displayed name.
		    			po.setTickName(ob[3]+"");
	    				mode.add(po);
	    			}
	    		}
	    		if(!strid.equals("")&&strid!=null){
	    		    request.setAttribute("T"+strid+"applers_list", mode); 
	    		}else{
	    			// When no id is given, the loop index j is used instead. In the
	    			// all-departments case j follows the same 0 to 7 order, so the keys agree with
	    			// the single-department ones.
	    			request.setAttribute("T"+j+"applers_list", mode); 
	    		}
	    	}else{
	    		if(!strid.equals("")&&strid!=null){
	    			request.setAttribute("T"+strid+"applers_list", "");
	    		}else{
	    			request.setAttribute("T"+j+"applers_list", "");
	    		}
	    	    
	    	}
	    	}
	    }
	/**
	 *  预警基本信息按部门放进request中
	 * @param condition
	 * @param request
	 * @param tableList
	 * @param voName
	 * @throws Exception 
	 */
	private void toChangeDeparty(String[] condition, HttpServletRequest request, List tableList, String voName) throws Exception {
		// The attribute is overwritten on every row, so the last row's warn definition decides the
		// final value. A match converts the whole tableList, not just the current row. An empty
		// tableList sets nothing.
		for (int r = 0; r < tableList.size(); r++) {
		    WarnResult op = (WarnResult) tableList.get(r);
		    String strhql = new StringBuffer(" from  WarnDefine  item  where item.WarnDefineId='").append(escapeLiteral(op.getWarnDefineId())).append("'").toString();
		    List strdef1 = dao.find(strhql);
		    WarnDefine defauine = (WarnDefine) strdef1.get(0);
		    String strde = defauine.getInceptMan();
		    // InceptMan is a comma-separated list of department names compared exactly, without
		    // trimming. In "工商局, 国税局" the second entry is " 国税局" and does not match.
		    String[] depatAppler = strde.split(",");
		    List toList = null;
		    for (int k = 0; k < depatAppler.length; k++) {
		        if (condition[1].equals(depatAppler[k])) {
		            toList = toChangeType(tableList);
		        }
		    }
		    if (toList != null && !toList.isEmpty()) {
		        request.setAttribute(voName + "_list", toList);
		    } else {
		        request.setAttribute(voName + "_list", "");
		    }
		}
	}

	/**
	 * 将获取到的值放进一个ArrayList中
	 * @param tableList
	 * @return
	 * @throws Exception 
	 */
	private List toChangeType(List tableList) throws Exception {
		List resultList=new ArrayList();
	    for(int j=0;j<tableList.size();j++){
	        WarnResult warnResult=(WarnResult)tableList.get(j);
	        String strhql=new StringBuffer(" from  T0101EnterpriseBase  item  where item.Id='").append(escapeLiteral(warnResult.getCompanyId())).append("'").toString();
	        String strhql1=new StringBuffer(" from  WarnGrade  item  where item.WarnGradeId='").append(escapeLiteral(warnResult.getGradeId())).append("'").toString();
	        String strhql2=new StringBuffer(" from  WarnType  item  where item.WarnTypeId='").append(escapeLiteral(warnResult.getWarnTypeId())).append("'").toString();
	        String strhql3=new StringBuffer(" from  WarnDefine  item  where item.WarnDefineId='").append(escapeLiteral(warnResult.getWarnDefineId())).append("'").toString();
	        List list1=dao.find(strhql);
	        List list2=dao.find(strhql1);
	        List list3=dao.find(strhql2);
	        List list4=dao.find(strhql3);
	        
	        T0101EnterpriseBase t010 = null;
	        WarnGrade grade = null;
	        WarnDefine define = null;
	        WarnType warnType = null;
	        
	        if(list1!=null && list1.size()>0)
	        {
	          t010=(T0101EnterpriseBase)list1.get(0);
	        }
	        if(list2!=null && list2.size()>0)
	        {
	           grade=(WarnGrade)list2.get(0);
	        }
	        if(list4!=null && list4.size()>0)
	        {
	           define=(WarnDefine)list4.get(0);
	        }
	        if(list3!=null && list3.size()>0)
	        {
	          warnType=(WarnType)list3.get(0);
	        }
	        
	        
	        // Each warn result must resolve to an enterprise, grade, define and type. If any
	        // lookup found no row, the matching field stays null and the calls below throw
	        // NullPointerException.
	        String strtype=warnType.getSendType();
	        // Send-type codes 0, 1 and 2 become labels, each followed by four spaces. For example,
	        // "0,2" gives "站内消息    手机短信    ". Any other code is ignored.
	        String[] strtypName=strtype.split(",");
	        String typName="";
	        for(int k=0;k<strtypName.length;k++){
	        	if(strtypName[k].equals("0")){
	        		typName+="站内消息"+"    ";
	        	}
	        	if(strtypName[k].equals("1")){
	        		typName+="EMAIL"+"    ";
	        	}
	        	if(strtypName[k].equals("2")){
	        		typName+="手机短信"+"    ";
	        	}
	        }
	        WarnResultPo resultPo=new WarnResultPo();
	        resultPo.setWarnName(t010.getChineseName());
	        resultPo.setWarnGrader(grade.getGradeName());
	        resultPo.setWarnDefault(define.getWarnName());
	        resultPo.setWarnType(typName);
	        resultPo.setCreateTime(warnResult.getCreateDate()+"");
	        resultPo.setWarnContent(warnType.getContent());
			resultList.add(resultPo);
	    	
	    }
		return resultList;
	}

	/**
	 * 生成查询条件
	 * @param condition
	 * @return
	 */
	private String createCondition(String[] condition) {
	    StringBuffer stringBuffer = new StringBuffer();

	    // The VO name is used directly as the entity name. WarnResult is keyed by CompanyId and
	    // every other VO by Id, for example "from WarnResult item where item.CompanyId = 'E1'".
	    stringBuffer.append(new StringBuffer("from ").append(condition[2]).append(" item ").toString());

        if(condition[2].equals("WarnResult")){
            stringBuffer.append(new StringBuffer("where item.CompanyId = '").append(escapeLiteral(condition[0]))
                .append("'").toString());
        }else{
            stringBuffer.append(new StringBuffer("where item.Id = '").append(escapeLiteral(condition[0]))
                .append("'").toString());
        }
	    
	    return stringBuffer.toString();
	}

	/**
	 * 转义字符串常量中的单引号
	 * @param value
	 * @return
	 */
	private static String escapeLiteral(String value) {
	    // Doubles single quotes so the value stays inside one HQL/SQL string literal, for example
	    // O'Brien becomes O''Brien. Null stays null, and StringBuffer.append then writes the text
	    // "null" into the query.
	    return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * 通过企业名称得到企业id
	 * @param enterpriseName
	 * @return
	 * @throws FindException
	 * @throws Exception
	 */
	private String getEnterpriseId(String enterpriseName, String deptName) throws FindException, Exception{
	    if(deptName!=null&&deptName.equals("all")){
	        // With deptName "all", the name is re-decoded from ISO-8859-1 bytes as GB2312 before
	        // the lookup.
	        enterpriseName = new String(enterpriseName.getBytes("iso8859_1"),"gb2312");
	    }
          
	    List list = new ArrayList();
	    String hqlStr = new StringBuffer(" where item.ChineseName= '").append(escapeLiteral(enterpriseName))
	        .append("'").toString();
	    list = T0101EnterpriseBaseSearcher.findT0101EnterpriseBaseByCondition(hqlStr);
	    
	    T0101EnterpriseBase t0101EnterpriseBase = new T0101EnterpriseBase();
	    if(list!=null&&list.size()>0){
	        t0101EnterpriseBase = (T0101EnterpriseBase) list.get(0);
	    }
	    

	    // If no enterprise matches, this returns the id of a freshly constructed
	    // T0101EnterpriseBase.
	    return t0101EnterpriseBase.getId();
	}
	/**
	 * 通过查询条件，得到相应的数据列表
	 * @param condition
	 * @return
	 * @throws FindException
	 * @throws Exception
	 */
	private List getListByCondition(String condition) throws FindException, Exception{
	    List list = new ArrayList();
	    list = dao.find(condition);

	    return list;
	}
	
	/**
	 * 根据部门名称得到部门id
	 * @param departmentName
	 * @return
	 */
	private String getDepartmentId(String departmentName){
	    // Maps full bureau names such as "工商局" to department keys. "all" passes through unchanged,
	    // and any other or empty name gives "".
	    if(departmentName == null || departmentName.equals("")){
	        return "";
	    }
	    if(departmentName.equals("工商局")){
	        return "Department-GongShang";
	    }

	    if(departmentName.equals("国税局")){
	        return "Department-GuoShui";
	    }
	    if(departmentName.equals("地税局")){
	        return "Department-DiShui";
	    }
	    if(departmentName.equals("质监局")){
	        return "Department-ZhiJian";
	    }
	    if(departmentName.equals("人事劳动保障局")){
	        return "Department-LaoBao";
	    }
	    if(departmentName.equals("环保局")){
	        return "Department-HuanBao";
	    }
	    if(departmentName.equals("公安局")){
	        return "Department-GongAn";
	    }
	    if(departmentName.equals("人行")){
	        return "Department-RenHang";
	    }
        if(departmentName.equals("all")){
            return "all";
        }
	    
	    return "";
	}
	
	/**
	 * 得到所有的部门信息
	 * @param request
	 * @throws FindException
	 * @throws Exception
	 */
	public void getAllDeptCount(HttpServletRequest request) throws FindException, Exception{
	    long rsCount = 0;
	    long deptCount = 0;
	    List list = getAllDeptTables();
        if(list==null){
            return;
        }
	    for(int i=0;i<list.size();i++){
	        String tableName = (String)list.get(i);
	        String voName = tableConfig.getVONamebyTable(tableName);
            String isorNo = tableConfig.getIsbusniessKey(voName);
            // Only VOs whose business-key flag is exactly "Y" are counted and added to the total.
            if(isorNo!=null&&isorNo.equals("Y")){
    	        long tableCount=0;
    
    	        // The VO name is passed here and used as the HQL entity name.
    	        tableCount = getTableCount(voName);
    	        rsCount += tableCount;
    	        String count_list_name = new StringBuffer(String.valueOf(voName)).append("_count").toString();
    	        // Stored as, for example, "WarnResult_count", next to the overall "total"
    	        // attribute.
    	        request.setAttribute(new StringBuffer(String.valueOf(voName)).append("_count").toString(), new Long(tableCount));
            }
	    }
        request.setAttribute("total", new Long(rsCount));
	}
	
	/**
	 * 得到所有的部门对应表的列表
	 * @return
	 */
	private List getAllDeptTables(){
	    List list = tableConfig.getAllBusinessTablesNames();
	    return list;
	}
	/**
	 * 按单个部门得到单个部门的总数
	 * @param tableName
	 * @return
	 */
	private int getTableCount(String tableName){
	    int enterpriseCountForTable = 0;
	    if(tableName == null || tableName.equals("")){
	        return enterpriseCountForTable;
	    }

	    String hqlStr = new StringBuffer("select count(item) from ").append(tableName).append(" item").toString();
	    enterpriseCountForTable = HqlQuery.getCountForEnterprise(hqlStr);
	    return enterpriseCountForTable;
	}
    /**
     * 通过企业类型的id找企业类型
     * @param qylxId
     * @return
     */
   public static String getQylx(String qylxId) {
       String qylx = "";
       if(qylxId != null && !qylxId.equals("")){
           // The id is trimmed, and only codes of type 'QYLX' are looked up. No match or a
           // FindException gives "".
           String hql =  new StringBuffer(" where item.Id = '").append(escapeLiteral(qylxId.trim()))
               .append("' and item.Type = 'QYLX'").toString();
           T0100OperationCode t0100OperationCode = new T0100OperationCode();
           List list = new ArrayList();
           try {
               list = T0100OperationCodeSearcher.findT0100OperationCodeByCondition(hql);
                if(list!=null && list.size()>0){
                    t0100OperationCode = (T0100OperationCode) list.get(0);
                    qylx = t0100OperationCode.getContent();
                }            
           } catch (FindException e) {
            e.printStackTrace();
           }
       } 
       
       return qylx;
   }
   
    /**
    * 通过用户的id找用户的名字
    * @param userId
    * @return user's name
    */
   public static String getUserName(String userId){

       String username = "";
       try {
           // Only FindException is caught here. A null or empty id gives "".
           if(userId != null && !userId.equals("")){
               SysUser sysuser = SysUserCtrl.getSysUserByPK(userId);
               username = sysuser.getSn();
               }          
       } catch (FindException e) {
          e.printStackTrace();
       }
       return username;
	}
   

}
