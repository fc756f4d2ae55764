/*
 * Serves Struts dispatch requests over receive-log records (LogDataRecv). It lists and pages them
 * through LogDataRecvSearcher using HQL where-clauses built here, reports each department's latest
 * exchange or collection time, and totals transfer, insert and update counts for a department and
 * date range. It also loads, updates and deletes single records through LogDataRecvCtrl, and
 * counts distinct JGMC values per department over JDBC. The instance fields tableConfigure and dao
 * are shared by every request. dao is initialized only in listLastAction, so statisticAll depends
 * on that call having run first.
 */
package com.brivatix.ywcx.log.struts.action;

import com.brivatix.tools.date.util.DateUtil;
import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.dao.SimpleDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.pagetag.util.PageFindUtil;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.tools.transfer.DtoBoTransfer;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.chengxin.config.TableConfigure;
import com.brivatix.ywcx.log.LogDataRecv;
import com.brivatix.ywcx.log.dao.LogDataRecvCtrl;
import com.brivatix.ywcx.log.dao.LogDataRecvSearcher;
import com.brivatix.ywcx.log.struts.form.LogDataRecvForm;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;

/**   
* 动作类，继承DispatchAction
*/
public class LogDataRecvAction extends DispatchAction {
	
	private static final Logger logger=Logger.getLogger(LogDataRecvAction.class);
	
	/**
	 * Shared configuration that maps departments to table names and table names to display or VO
	 * names; several methods fetch their own local instance instead of using this field.
	 */
	TableConfigure tableConfigure=TableConfigure.getInstance();
	
    /**
     * Struts keeps one action instance per mapping, so this DAO is shared by concurrent requests;
     * listLastAction re-initializes it on every call before any find.
     */
    IDao dao = new SimpleDao();
	
	/** 	数据交换的初始时间 */
	private static final Date DATE_INIT = new Date("SAT 1 Jan 2000 00:00:00");
	

	/**
	 * Pages the records whose table-name property equals the quoted departmentName parameter; the
	 * count query and the page query use the same clause, so totalCount matches the paged list.
	 */
	public ActionForward list(ActionMapping mapping, 
							  ActionForm	   form, 
							  HttpServletRequest  request, 
							  HttpServletResponse response) {
		
		ActionForward forward = null;

		//要用到的其它数据
		int pageNo = PageFindUtil.getPageNo(request);
		int pageSize = PageFindUtil.getPageSize(request);
		ActionMessages messages = new ActionMessages();
		//消息的初始化 设置为空，然后后面根据不同的异常，加入不同的消息
		ActionMessage msg = null;
		// Stays 0, and list stays empty, when the search throws; both are still set as request
		// attributes below.
		int count=0;

		//创建一个BO对象
		new LogDataRecv();

		// 从参数传进来的值
		String departmentName= request.getParameter("departmentName");
		
		//得到查询语句需要用到的信息
		StringBuffer sb=new StringBuffer();
		sb.append("where item." + LogDataRecv.PROP_TABLE_NAME + " = ");
		// quoteLiteral doubles embedded single quotes, so a parameter a'b becomes 'a''b'; a
		// missing parameter becomes the bare keyword null.
		sb.append(quoteLiteral(departmentName));
		String queryClause=sb.toString();
		List list=new ArrayList();
		
		try{
			//计数与列表使用相同的查询条件
			count=LogDataRecvSearcher.getQueryCount(queryClause);
			list=LogDataRecvSearcher.findLogDataRecvByCondition(queryClause,pageNo,pageSize);
			msg = new ActionMessage("messages.common", "");
			forward=mapping.findForward("list");
		}
		catch (FindException e) {
				msg = new ActionMessage("messages.common", "");
				forward=mapping.findForward("failure");

		}
		finally {
			// Runs on success and on failure, so the page always receives exactly one global
			// message.
			messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
			// Report any messages we have discovered back to the requesting JSP page
			saveMessages(request, messages);
		}

		request.setAttribute("totalCount",new Integer(count));
		request.setAttribute("list", list);
		return forward;
	}
	
	/**  实现动作方法，最近动作。 */
	public ActionForward listLastAction(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) 
    {                                                                                                                                             
        // Builds one summary row per department giving the newest time any of its tables was
        // exchanged or collected; the dates come from two different entities depending on the
        // department's exchange type.
        ActionForward forward = null;                                                                  
        ActionMessages messages = new ActionMessages();                                                
        ActionMessage msg = null;                                                                      
        Date date=null;                                 
        
        try {
                // The DAO must be initialized before the finds in the loop; on failure this
                // returns without saving any messages.
                dao.initialize(HibernateConfig.getConfig());
	    } catch (InitializationException e) {
	            log.error(e);
	            e.printStackTrace();
	            return mapping.findForward("failure");
	    } 
        
        //存放所有单位的最近动作时间
        java.util.List listLastAction=new java.util.ArrayList();
        java.util.List listTable = new java.util.ArrayList();
        try 
        {  
                TableConfigure tableConfigure= TableConfigure.getInstance();
                // department, departmentName and exchangeType are parallel arrays read by the same
                // index i, so all three must keep the same length and order.
                String[] department = {
                   "Department-GongShang",
                   "Department-ZhiJian", 
                   "Department-GuoShui", 
                   "Department-DiShui", 
                   "Department-SheBao", 
                   "Department-RenHang", 
                   "Department-WenHua", 
                   "Department-HaiGuan",
                   "Department-YaoJian",
                   "Department-JianYi", 
                   "Department-MinZheng", 
                   "Department-GongAn", 
                   "Department-HuanBao"};
                String[] departmentName = {"工商局", "质监局", "国税局", "地税局", "社保局", "人民银行", "文化局", "海关", 
                                           "药监局", "检验检疫局", "民政局", "公安局", "环保局"};
                // Selects the data source per department: 交换 reads ImportEndTime from LogDataRecv
                // rows for the table, and 采集 reads OperateDate from DataUsageStatistic rows whose
                // ResourceId is the table name.
                String[] exchangeType = {"交换", "交换", "交换", "交换", "交换", "采集", "采集", "采集", "采集", "采集", "采集", "采集", "采集"};
              
                logger.debug("Length------------------------>"+Integer.toString(department.length));
                for (int i=0; i<department.length; i++)
                {
                    // Both start at the sentinel DATE_INIT and are not reset between tables, so
                    // dateMax is a running maximum over every table of the department.
                    Date dateMax=DATE_INIT;
                    Date dateMaxMax=DATE_INIT;
                    //dateMax第一次循环被重置为01-01-2000
                    
                    listTable = tableConfigure.getTableNameListOfDept(department[i]);
                    Iterator iterator = listTable.iterator();
                    while (iterator.hasNext()) 
                    {
                         String tableName = (String)iterator.next();
                	
                    	 // If the find fails the list stays empty, so that table adds no dates and
                    	 // the department continues with its next table.
                    	 java.util.List endTime=new java.util.ArrayList();
                    	 try{      

                             if(exchangeType[i].equals("交换")){
                             endTime=dao.find("select item.ImportEndTime from LogDataRecv item where item.TableName='"+
                                                tableName+
                                                "'");
                             }else if(exchangeType[i].equals("采集")){
                             endTime=dao.find("select item.OperateDate from DataUsageStatistic item where item.ResourceId='"+
                                               tableName+
                                               "'");
                             }
                    	 }catch(FindException e){
                            e.printStackTrace();
                         } 
                         
                        Iterator iteratorEndTime=endTime.iterator();  
                        while (iteratorEndTime.hasNext())
                   	    {
                   	           // Results are cast to Date; date is declared for the whole method,
                   	           // so once any row has been read it stays non-null for later
                   	           // departments too.
                   	           date = (Date) iteratorEndTime.next();
                   	           //date为从表中取出的最近时间
                   	           if(dateMax.compareTo(date)<0)
                   	           {
                   	               dateMax=date;
                   	            }    
                   	        }
                         // Copies the department's running maximum into dateMaxMax; for example,
                         // rows with dates d1 < d2 leave both dateMax and dateMaxMax at d2.
                         if(date!=null){
                        	   if(dateMaxMax.compareTo(dateMax)<0){
                   	               dateMaxMax=dateMax;
                        	   }
                           }
                    }//循环取下一张表
                    
                    LogDataRecv logDataRecv=new LogDataRecv();
                    // Still equal to DATE_INIT means no row held a later date, including a
                    // department with no configured tables, so the row reports that no exchange
                    // has happened yet.
                    if(dateMaxMax.compareTo(DATE_INIT)==0){
                   	   logDataRecv.setTableName(departmentName[i]+"尚未进行数据交换");
                    }else{
                       // Only the day part is shown, as yyyy-MM-dd.
                       String dataString = DateUtil.formatDate(dateMaxMax, "yyyy-MM-dd");
                
                       logDataRecv.setTableName(departmentName[i]+"最近于"+dataString+"进行数据交换");
                    }
                    // Inserting at index i keeps each summary row at the same position as its
                    // department in the arrays.
                    listLastAction.add(i, logDataRecv);
                }
                
                // Set only after every department has been processed; the finally block then saves
                // it for the page.
                msg = new ActionMessage("messages.common", "");
                forward = mapping.findForward("listLastAction");
        } 
        finally 
        {
            messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
            saveMessages(request, messages);
        }
        
        request.setAttribute("listLastAction", listLastAction);

        return forward;
    }
    
  /**  实现统计的动作方法。 */
    public ActionForward listStatistic(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) 
    {                                                                                                                                             
        ActionForward forward = null;                                                                  
        int pageNo = PageFindUtil.getPageNo(request);                                                  
        int pageSize = PageFindUtil.getPageSize(request);                                              
        ActionMessages messages = new ActionMessages();                                                
        ActionMessage msg = null;                                                                      
        int count = 0;
                                                                                            
        String beginDate=request.getParameter("beginDate");
        String endDate=request.getParameter("endDate");
        String departmentName= request.getParameter("departmentName");     	
        // The clause is built before the branch, so departmentName must be present for both paths.
        String queryClause= getQueryClauseWithDate(departmentName, beginDate, endDate);

        System.out.print("queryClause value is"+queryClause);
                                                                                                                                                  
        java.util.List list = new java.util.ArrayList();                                                   
        // 从参数传进来的值
        if(!departmentName.equals("All")){
                try {
                    count = LogDataRecvSearcher.getQueryCount(queryClause);
                    list = LogDataRecvSearcher.findLogDataRecvByCondition(queryClause,pageNo,pageSize);
                    msg = new ActionMessage("messages.common", "");
                    forward =mapping.findForward("listStatistic");
                } 
                catch (FindException e) 
                {
                    msg = new ActionMessage("messages.common", "");
                    forward =mapping.findForward("failure");
                }
        
                finally 
                {  
                   	// Report any messages we have discovered back to the requesting JSP page  
                    messages.add(ActionMessages.GLOBAL_MESSAGE, msg);                              
                    saveMessages(request, messages);      
                }
                // Replaces each stored table name with its display name from the configuration, in
                // place, before the list is handed to the page.
                Iterator iter=list.iterator();
                while (iter.hasNext()) {
                    LogDataRecv logDataRe=(LogDataRecv) iter.next();
                    String tableName=logDataRe.getTableName();
                    String tableInfo=tableConfigure.getChineseName(tableName);
                    logDataRe.setTableName(tableInfo);
               }
                    
                // A second, unpaged query with the same clause, so the sums cover every matching
                // record and not just the current page.
                List listStatistic= findByDepartment(departmentName,beginDate,endDate);
                Iterator LogDataRecvIter=listStatistic.iterator();
                long transferNumberSum=0;
                long insertNumberSum=0;
                long updateNumberSum=0;
                long transferNumber=0;
                long insertNumber=0;
                long updateNumber=0;
                while(LogDataRecvIter.hasNext()){
                    LogDataRecv logDataRecv = (LogDataRecv)LogDataRecvIter.next();
                    // Reset per row so a null column counts as 0; rows with transfer numbers 10,
                    // null and 5 give a sum of 15.
                    transferNumber=0;
                    insertNumber=0;
                    updateNumber=0;
                    BigDecimal transferNumberO=logDataRecv.getTransferNumber();
                    BigDecimal insertNumberO=logDataRecv.getInsertNumber();
                    BigDecimal updateNumberO=logDataRecv.getUpdateNumber();
                    if(transferNumberO!=null){
                    	// longValue drops any fractional part of the stored decimal.
                    	transferNumber=transferNumberO.longValue();
                    	}
                    if(insertNumberO!=null){
                    	insertNumber=insertNumberO.longValue();
                    	}
                    if(updateNumberO!=null){
                    	updateNumber=logDataRecv.getUpdateNumber().longValue();
                      	}
                    
                    transferNumberSum+=transferNumber;
                    insertNumberSum+=insertNumber;
                    updateNumberSum+=updateNumber;
                }
                                     
                    // Wrapped as BigInteger for the page; the sums themselves are accumulated in
                    // long.
                    BigInteger transferNumberSumBig=BigInteger.valueOf(transferNumberSum);
                    BigInteger insertNumberSumBig=BigInteger.valueOf(insertNumberSum);
                    BigInteger updateNumberSumBig=BigInteger.valueOf(updateNumberSum);
    		        request.setAttribute("transferNumberSumBig",transferNumberSumBig);
    		        request.setAttribute("insertNumberSumBig",insertNumberSumBig);
    		        request.setAttribute("updateNumberSumBig",updateNumberSumBig);
    		
                request.setAttribute("list", list);                                                            

            }

        // The All path uses an empty clause, sets no totalCount and saves no messages.
        if(departmentName.equals("All")){
        forward =mapping.findForward("listStatisticAll");
        queryClause="";
         try{
                // On failure the forward becomes failure and the list stays empty, so the renaming
                // loop below does nothing.
                list=LogDataRecvSearcher.findLogDataRecvByCondition(queryClause,pageNo,pageSize);
         } 
         
        catch(FindException ex){
                System.out.print("发生如下错误"+ex);
                forward =mapping.findForward("failure");
         }
        LogDataRecv logDataRecv =null;
        String tableName ="";
        String tableNameChage =""; 
        for(int i=0;i<list.size();i++)
        {
            logDataRecv = (LogDataRecv)list.get(i);
            tableName = logDataRecv.getTableName();
            tableNameChage = tableConfigure.getChineseName(tableName); 
            logDataRecv.setTableName(tableNameChage);      
           
        }
    
        // list is never null here; this only prints its size to standard output.
        if (list != null)
                {
                 System.out.print("list conut is"+list.size());
                }
        request.setAttribute("list", list);
            
        }

        return forward;                                                                                
    }                                                                                                   

	/**  实现一个删除方法 */
	public ActionForward delete(ActionMapping mapping, 
                                ActionForm    form,
                                HttpServletRequest  request, 
                                HttpServletResponse response) 
    {
		ActionForward forward = null;
		LogDataRecvForm logDataRecvForm = (LogDataRecvForm)form;
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;

		try {
			// Deletes by the id carried in the submitted form; a DeleteException maps to the
			// failure forward.
			LogDataRecvCtrl.deleteLogDataRecvByPK(logDataRecvForm.getId());

			msg = new ActionMessage("messages.common", "");

			forward = mapping.findForward("success");
		}
		catch (DeleteException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		}
	    finally {
	    messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
	    // Report any messages we have discovered back to the requesting JSP page
	    saveMessages(request, messages);
	    }

		return forward;
	}
	
	/** 实现更新方法 */
	public ActionForward update(ActionMapping mapping, 
			                    ActionForm    form, 
			                    HttpServletRequest  request, 
			                    HttpServletResponse response) {
		ActionForward forward = null;
		LogDataRecvForm logDataRecvForm = (LogDataRecvForm)form;
		//  创建一个BO对象
		LogDataRecv logDataRecv = new LogDataRecv();
		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;

		try {

			// Copies form fields into a new business object (target first, source second) before
			// the update; any conversion error is caught by the general catch and reported with
			// its own message text.
			DtoBoTransfer.transferDTO2Business(logDataRecv, logDataRecvForm);
			 
			LogDataRecvCtrl.updateLogDataRecv(logDataRecv);

			msg = new ActionMessage("messages.common", "");

			forward = mapping.findForward("success");
		
		} 
		catch(UpdateException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		}
		catch (Exception e) {
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		}
	    finally {
	    messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
	    // Report any messages we have discovered back to the requesting JSP page
	    saveMessages(request, messages);
	    }
		
		return forward;
	}

	/**     load的作用是在请求modify或view前加载bo对象，然后转换成form传送到下一个动作  */
	public ActionForward load(ActionMapping mapping, 
                              ActionForm    form, 
                              HttpServletRequest  request, 
                              HttpServletResponse response) {
		ActionForward forward = null;
		LogDataRecvForm logDataRecvForm = (LogDataRecvForm)form;
		//  创建一个BO对象
		LogDataRecv logDataRecv = new LogDataRecv();

		ActionMessages messages = new ActionMessages();
		ActionMessage msg = null;

		try {
			
			// Fetches the record by the form's id, then copies it back into the same form, so the
			// next page finds the form populated.
			logDataRecv = LogDataRecvCtrl.getLogDataRecvByPK(logDataRecvForm.getId());

			// Argument order is reversed compared with update: the form is the target here.
			DtoBoTransfer.transferDTO2Business(logDataRecvForm, logDataRecv);

			msg = new ActionMessage("messages.common", "");

			forward = mapping.findForward("success");
		}
		catch (FindException e) {
			msg = new ActionMessage("messages.common", "");
			forward = mapping.findForward("failure");
		}
		catch (Exception e) {
			msg = new ActionMessage("messages.common", "进行对象转换时发生错误！");
			forward = mapping.findForward("failure");
		}
	    finally {
	    messages.add(ActionMessages.GLOBAL_MESSAGE, msg);
	    // Report any messages we have discovered back to the requesting JSP page
	    saveMessages(request, messages);
	    }
			
		return forward;
	}

	/**   从单一对象转换到表示对象后，传到下一个动作的方法 */
	public ActionForward loadForView(ActionMapping mapping, 
			                         ActionForm    form, 
			                         HttpServletRequest  request, 
			                         HttpServletResponse response) {
		// Reuses load; only a failure forward is passed through, and any other result is replaced
		// by view.
		ActionForward forward = load(mapping, form, request, response);
		if (forward != null && "failure".equals(forward.getName())) {
			return forward;
		}
		return mapping.findForward("view");
	}
	
	/**  从单一对象转换到表示对象后，传到下一个动作的方法 */
	public ActionForward loadForModify(ActionMapping mapping, 
					                   ActionForm    form, 
					                   HttpServletRequest  request, 
					                   HttpServletResponse response) {
		// Same as loadForView, but a successful load is sent to modify instead.
		ActionForward forward = load(mapping, form, request, response);
		if (forward != null && "failure".equals(forward.getName())) {
			return forward;
		}
		return mapping.findForward("modify");
	}
	
	/**创建时的载入动作，因为是为了创建，所以不加载 */
	public ActionForward loadForAdd(ActionMapping mapping, 
                                    ActionForm    form, 
                                    HttpServletRequest  request, 
                                    HttpServletResponse response) {
		// Nothing is loaded because the form starts empty for a new record.
		return mapping.findForward("input");
	}
	
	
	/**
	 * @param departmentName 部门名称
	 * @return List 根据 部门名称查询出与此部门相关的所有表 
	 */
	public List findByDepartment(String departmentName,String beginDate,String endDate)
	{
        // Uses the same table-and-date clause as listStatistic, but without paging, so it returns
        // every matching record; a failed search returns an empty list.
        String queryClause= getQueryClauseWithDate(departmentName, beginDate, endDate);
        List listStatistic=new ArrayList(); //为得到的返回list
        try{

            listStatistic=LogDataRecvSearcher.findLogDataRecvByCondition(queryClause);
     
        }
        catch (FindException e) {
             e.printStackTrace();
        }
        return listStatistic;

	}
	
	/**   实现获得表的总数方法 */
	public long statisticAll(String departmentName)
	{
	    /**得到部门中表的List */
		List tableList=tableConfigure.getTableNameListOfDept(departmentName);
		// Sums fast row counts over every table of the department, looked up by VO name; a table
		// whose count fails adds 0, so tables counting 120 and failing give 120.
		Iterator iter=tableList.iterator();
		long amount=0;
		long addValue=0;
		while(iter.hasNext())
		{
		    String tableName=(String) iter.next();
			try{
			    // Relies on dao having been initialized by listLastAction.
			    addValue = dao.getCountFast(tableConfigure.getVONamebyTable(tableName));
			}catch(FindException e){
			    e.printStackTrace();
			    addValue=0;
			}
			amount=amount+addValue;

		}
		return amount;		
	}
	
	/**    统计部门各表中不重复的机构名称数 */
	public BigInteger getNumofEnterpriseUp(String departmentName)
	{
	    TableConfigure tableConfigure= TableConfigure.getInstance();
	    /**得到部门中表的List */
		List tableNameList=tableConfigure.getTableNameListOfDept(departmentName);
		Iterator iter=tableNameList.iterator();
		long amount=0;
		Connection conn = null;
		try{
			// Loads the SQL Server JDBC driver by class name before a connection is opened.
			Class.forName("com.microsoft.jdbc.sqlserver.SQLServerDriver"); //加载数据库引擎
		   
			//建立数据库连接
			conn = DriverManager.getConnection("jdbc:microsoft:sqlserver://172.16.201.30:1433;User=DB_USER;Password=DB_PASSWORD;DatabaseName=");
				
			//新建Statement对象
			Statement stmt = conn.createStatement();  
			// The # prefix makes this a temporary table private to the connection; it collects
			// JGMC from every department table so that names repeated across tables are counted
			// once.
			String createClause ="create table #tmp_table (JGMC VARCHAR(100) NOT NULL)";
				
			stmt.execute(createClause);
			
			int i=1;
			while(iter.hasNext())
			{
				
				String tableName=(String) iter.next();
				String insertClause =new String();
				insertClause ="insert into #tmp_table (JGMC) select item.JGMC from "+tableName+" item";

				// Copies one table's JGMC column into the temporary table per iteration.
				stmt.executeUpdate(insertClause);
				i++;
			}	
			// 执行查询	
			String queryClause ="select count(distinct item.JGMC) from #tmp_table item";
			// The query yields one row, whose first column becomes amount.
			ResultSet resultset=stmt.executeQuery(queryClause);
			while(resultset.next())
			{
				amount = resultset.getInt(1);

			}
			// Empties and then drops the temporary table on the same statement before the
			// connection closes.
			String deleteClause ="delete from #tmp_table";
			stmt.execute(deleteClause);
			String dropClause ="drop Table #tmp_table";
			stmt.execute(dropClause);
			
		}catch(Exception ex){
			// Any error is printed and the method returns whatever amount was reached, 0 if the
			// count query never ran.
			System.err.println(ex.getMessage());
		}finally{
			if(conn!=null){
				try{
					conn.close();
				}catch(Exception ex){
					System.err.println(ex.getMessage());
				}
			}
		}
		BigInteger amountInteger=BigInteger.valueOf(amount);
		
		return amountInteger;		
	}
	
	 /**    统计部门业务主表中不重复的机构名称数 */
		public BigInteger getNumofEnterpriseExchange(String departmentName)
		{
		    TableConfigure tableConfigure= TableConfigure.getInstance();
		    // The business key table is configured as a VO name and converted back to a table name
		    // before querying.
		    String voName=tableConfigure.getBusinessKeyTableNameOfDept(departmentName);
		    String tableName=tableConfigure.getTableNamebyVOName(voName);
			long amount=0;
			Connection conn = null;
			try{
				Class.forName("com.microsoft.jdbc.sqlserver.SQLServerDriver"); //加载数据库引擎
			   
				//建立数据库连接
				conn = DriverManager.getConnection("jdbc:microsoft:sqlserver://172.16.201.30:1433;User=DB_USER;Password=DB_PASSWORD;DatabaseName=wzcx");
					
				//新建Statement对象
				Statement stmt = conn.createStatement();  
				String queryClause =new String();
				// Counts distinct JGMC values in that one table only, unlike getNumofEnterpriseUp,
				// which merges all of the department's tables.
				queryClause ="select count(distinct item.JGMC) from "+tableName+" item ";
                ResultSet resultSet=stmt.executeQuery(queryClause);
				while(resultSet.next())
				{
       				amount = resultSet.getInt(1);
                   
				}	
				
				
			}catch(Exception ex){
				// On error the count stays 0.
				System.err.println(ex.getMessage());
			}finally{
				if(conn!=null){
					try{
						conn.close();
					}catch(Exception ex){
						System.err.println(ex.getMessage());
					}
				}
			}
			BigInteger amountInteger=BigInteger.valueOf(amount);
			
			return amountInteger;		
		}
	
	/**   将字符串写成查询语句中的字符常量 */
	private static String quoteLiteral(String value)
	{
		// Null becomes the unquoted keyword null; otherwise each single quote is doubled inside
		// surrounding quotes.
		if (value == null)
			return "null";
		StringBuffer quoted = new StringBuffer("'");
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c == '\'')
				quoted.append('\'');
			quoted.append(c);
		}
		return quoted.append('\'').toString();
	}
	
	/**   根据不同的部门，给出查询语句 */
	public String getQueryClause(String departmentName)
	{
	    TableConfigure tableConfigure= TableConfigure.getInstance();
		/**得到部门中表的List */
		List tableList=tableConfigure.getTableNameListOfDept(departmentName);
		Iterator iterator = tableList.iterator();
		String tableName = null;
		// Joins one equality test per configured table with or; tables T1 and T2 give: where
		// item.TableName = 'T1' or item.TableName = 'T2'.
		String queryClause = "where ";
		int size=tableList.size();
		for(int i=0;i<size;i++)
		{
		   tableName=(String)iterator.next();
		   // Every name except the last gets a trailing or, so no dangling operator is left at the
		   // end.
		   if(i<size-1)
		       queryClause=queryClause+"item.TableName = "+"'"+tableName+"'"+" or ";
		   else if(i==size-1)
		       queryClause=queryClause+"item.TableName = "+"'"+tableName+"'";
		}
		return queryClause;
    }
	
	/**   根据不同的部门和起止日期，给出查询语句 */
	public String getQueryClauseWithDate(String departmentName,String beginDate,String endDate)
	{
	    TableConfigure tableConfigure= TableConfigure.getInstance();
		/**得到部门中表的List */
		List tableList=tableConfigure.getTableNameListOfDept(departmentName);
		Iterator iterator = tableList.iterator();
		String tableName = null;
		// The table tests are wrapped in parentheses so an appended date condition applies to all
		// of them and not just the last one.
		String queryClause = "where (";
		int size=tableList.size();
		for(int i=0;i<size;i++)
		{
		   tableName=(String)iterator.next();
		   if(i<size-1)
		       queryClause=queryClause+"item.TableName = "+"'"+tableName+"'"+" or ";
		   else if(i==size-1)
		       queryClause=queryClause+"item.TableName = "+"'"+tableName+"')";
		}
		
		String orderClauseBegin=null;
		String orderClauseEnd=null;
		String orderClause=null;
		if (StringUtil.isValid(beginDate)) {
			// Lower bound on the transfer-end-time property, quoted by StringUtil.quoteString; the
			// leading space separates it from the and added below.
			orderClauseBegin = new StringBuffer(" item.").append(LogDataRecv.PROP_TRANSFER_END_TIME).append(">=").append(StringUtil.quoteString(beginDate)).toString();
		
		}
		if (StringUtil.isValid(endDate)) {
			
			orderClauseEnd = new StringBuffer("item.").append(LogDataRecv.PROP_TRANSFER_END_TIME).append("<=").append(StringUtil.quoteString(endDate)).toString();
		
		}
		// Combined unconditionally, but it is appended only under the condition on the next line.
		orderClause = new StringBuffer(String.valueOf(orderClauseBegin)).append(" and ").append(orderClauseEnd).toString();
		
		// The date range is added only when both dates are non-null and non-empty; with tables T1
		// and T2 and dates b and e the result is: where (item.TableName = 'T1' or item.TableName =
		// 'T2') and  item.<end time> >= b and item.<end time> <= e, with b and e quoted.
		if((beginDate!=null)&&(endDate!=null)&&(!beginDate.equals("")) && (!endDate.equals("")))
		    queryClause=queryClause+" and "+orderClause;
		
	    return queryClause;
    }
}
