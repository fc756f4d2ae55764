/*
 * Computes charge totals, record counts and listings of DataUsageStatistic rows filtered by
 * department, user and operate-date range. It takes two query paths. Finder-based methods clear
 * the shared finder, add equality and date filters, and pass the raw bounds straight through.
 * HQL-string methods build a query in constructHQLStatement from m_dateClause, which setStartDate,
 * setEndDate and processDate maintain, and page it with m_start and m_count. The dates, date
 * clause and paging values stay on the instance, so each call sees what earlier calls left there
 * until reset clears them.
 */
package com.brivatix.chengxin.statistic.struts.logic;

import com.brivatix.chengxin.statistic.DataUsageStatistic;
import com.brivatix.tools.date.util.DateUtil;
import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.hibernate3.finder.HibernateFinder;
import com.brivatix.tools.hibernate3.session.SessionManager;
import com.brivatix.tools.sql.ConcreteSQLFilter;
import com.brivatix.tools.sql.SQLExpression;
import com.brivatix.tools.sql.SQLFilter;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;

import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * @title: 统计分析计费逻辑操作类
 * 
 */
public class FlowStatistic
{

    /**
     * @common:
     * 
     *          static修饰的类成员变量
     */
    private static final Logger logger = Logger.getLogger(FlowStatistic.class);

    //~ Instance fields ////////////////////////////////////////////////////////

    /**
     * @common:
     * 
     *          持久层通用操作Dao
     */
    private IDao dao           = new SimpleDao();
    /**
     * @common:
     * 
     *          返回纪录的起始行
     */
    private int  m_start       = 0;
    /**
     * @common:
     * 
     *          返回纪录的行数
     */
    private int  m_count       = 0;
    /**
     * @common:
     * 
     *          开始时间 如果为null,默认为所有数据
     */
    private String    m_startDate   = null;
    /**
     * @common:
     * 
     *          结束时间 如果为null,默认为所有数据
     */
    private String    m_endDate     = null;
    /**
     * @common:
     * 
     *          业务规则中的日期子句
     */
    private String    m_dateClause  = "";

    /**
     * Shared query builder, bound to DataUsageStatistic by the constructor; the finder-based
     * methods call clearFilter before adding their own filters so one call's conditions are not
     * carried into the next.
     */
    private HibernateFinder finder        = null;

    {
        System.out.print("+++++++++++++++++++++++++++++++++靠");
    }

    //~ Constructors ///////////////////////////////////////////////////////////
    /**
     * @param 无
     * @return 无
     * 
     * @function: 构造函数
     */
    public FlowStatistic()
    {
    	finder = new HibernateFinder();
    	finder.setPoName("DataUsageStatistic");
    	// A failed initialization is only logged, and construction still completes with this dao.
    	try{
    	dao.initialize("SessionFactoryBySpring");
        }
        catch (InitializationException e)
        {
            logger.error("初始化Hibernate时发生错误", e);
        }
    }

    //~ Methods ////////////////////////////////////////////////////////////////
    /**
     * @param 部门Id，开始时间 ,结束时间
     * @return float
     * 
     * @function: 部门流量统计。
     */
    public float calculateDeptCharge(String deptId, String date,String endDate) throws Exception
    {
        // Null or empty deptId is rejected here; date and endDate must also be non-null, because
        // both setters call trim on them.
        if (deptId == null || deptId.equals(""))
        {
            throw new Exception("部门编号不能为空。");
        }
        else
        {
            // Start is set before end, so any shift processDate applies to an older end date
            // during setStartDate is overwritten, and the new end date is shifted exactly once
            // inside setEndDate.
            setStartDate(date);
            setEndDate(endDate);
            float charge = 0.0f;
            String query = constructHQLStatement(deptId, "");
            try
            {
                // calculateCharge reads rows through getChargeList, so every matching row is
                // summed whatever m_start and m_count hold.
                charge = calculateCharge(query);
            }
            catch (HibernateException e)
            {
                logger.error("calculateCharge(String date = " + date + ") - 查找流量信息时发生了错误。", e);
                throw new Exception("统计部门访问流量时发生错误。");
            }
            return charge;
        }
    }

    /**
     * @param 用户Id
     * @return float
     * 
     * @function: 用户累计费用查询函数。
     */
    public float calculateUserCharge(String userId, String date,String endDate) throws Exception
    {
        // Null or empty userId is rejected; date and endDate must be non-null because the setters
        // trim them.
        if (userId == null || userId.equals(""))
        {
            throw new Exception("用户编号不能为空。");
        }
        else
        {
            setStartDate(date);
            setEndDate(endDate);
            float charge = 0.0f;
            // The department part is left empty, so only userId and the stored date clause narrow
            // the rows, and the query is ordered by user id.
            String query =  constructHQLStatement("", userId);
            try
            {
                // calculateCharge reads rows through getChargeList, so every matching row is
                // summed whatever m_start and m_count hold.
                charge = calculateCharge(query);
            }

            catch (Exception e)
            {
                logger.error("calculateCharge(String date = " + date + ") - 查找流量信息时发生了错误。", e);
                throw new Exception("统计用户访问流量时发生错误。");
            }
        return charge;
        }
    }

    /**
     * @param 部门Id，用户Id，开始时间，结束时间
     * @return float
     * 
     * @function: 用户累计费用查询函数。
     */
    public float getUserCharge(String deptId,String userId, String date,String endDate) throws Exception
    {
        float sum = 0.0f;

        // The bounds reach the finder unchanged: no trim, no shift of endDate, and m_dateClause is
        // neither read nor updated; both bounds are exclusive.
        finder.clearFilter();
        finder.setAndFilter(DataUsageStatistic.PROP_USER_ID,userId,"=");
        finder.setAndFilter(DataUsageStatistic.PROP_DEPARTMENT_ID,deptId,"=");
        finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE,date,">");
        finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE,endDate,"<");
        List list = null;
        try
        {
        	list = finder.findVOs();
            DataUsageStatistic charge = null;
            // No matching rows gives a total of 0.0.
            if (list == null || list.isEmpty())
            {
                logger.debug("getUserCharge() - 费用列表为空。");

                return sum;
            }
            Iterator iter = list.listIterator();
            while (iter.hasNext())
            {
                charge = (DataUsageStatistic) iter.next();
                sum += charge.getCharge();
            }
        }
        catch (Exception e)
        {
            logger.error("getUserCharge() - 获取费用列表时发生错误。", e);
            // The original exception is rethrown after logging, not wrapped.
            throw e;
        }
        return sum;
    }

    public List getUserChargeList(String deptId,String userId, String startDate,String endDate)
    {
        List list =null;
        String alias = finder.getAlias()+".";
        // The select yields distinct four-column rows (user id, user name, department id,
        // department name) instead of whole entities.
        String selector = "select distinct  " + alias + DataUsageStatistic.PROP_USER_ID + ",  " + alias + DataUsageStatistic.PROP_USER_NAME + ", "
        + alias +DataUsageStatistic.PROP_DEPARTMENT_ID + ", " + alias + DataUsageStatistic.PROP_DEPARTMENT_NAME + " from DataUsageStatistic as " + finder.getAlias();
        // A blank or whitespace-only userId falls back to the department listing; in the user
        // branch deptId is still added as an equality filter.
        if (userId != null && userId.trim().length()>0)
        {
        	finder.clearFilter();
            finder.setAndFilter(DataUsageStatistic.PROP_USER_ID,userId,"=");
            finder.setAndFilter(DataUsageStatistic.PROP_DEPARTMENT_ID,deptId,"=");
            finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE,startDate,">");
            finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE,endDate,"<");

            list = finder.findVOsPage(selector);
        }
        else 
            list = this.getDepartmentChargeList(deptId,startDate,endDate);
        return list;
    }
    
    public List getDepartmentChargeList(String deptId,String startDate,String endDate)
    {
        List list =null;
        String alias = finder.getAlias()+".";
        String selector = "select distinct  " + alias + DataUsageStatistic.PROP_USER_ID + ",  " + alias + DataUsageStatistic.PROP_USER_NAME + ", "
        + alias +DataUsageStatistic.PROP_DEPARTMENT_ID + ", " + alias + DataUsageStatistic.PROP_DEPARTMENT_NAME + " from DataUsageStatistic as " + finder.getAlias();
        // For a blank deptId this returns the two-argument getChargeList, which returns null.
        if (deptId == null || deptId.trim().length()<=0)
        {
            return this.getChargeList(startDate,endDate);
        }
        else
        {
            finder.clearFilter();
            finder.setAndFilter(DataUsageStatistic.PROP_DEPARTMENT_ID,deptId,"=");
            finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE,startDate,">");
            finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE,endDate,"<");
            // Rows are ordered by user id so each department's users come out in a stable order.
            finder.setOrderCondition(DataUsageStatistic.PROP_USER_ID);
            list = finder.findVOsPage(selector);
        }
        return list;
    }
    
    public List getChargeList(String startDate,String endDate)
    {
    	List list = null;
    	
    	return list;
    }
    
    public int getChargeListCount(String date,String endDate)
    {
    	int count = 0;
        List list =null;
        String alias = finder.getAlias();
        // Counts distinct department ids in the range by loading the whole list and taking its
        // size; rows for departments A, A and B give 2.
        String selector = "select distinct "+alias+"."+DataUsageStatistic.PROP_DEPARTMENT_ID
                        + " from DataUsageStatistic as " + alias;
        
        finder.clearFilter();
        finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE,date,">");
        finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE,endDate,"<");
        finder.setOrderCondition(DataUsageStatistic.PROP_DEPARTMENT_ID);
        list = finder.findVOs(selector);
    	
        if (list !=null)
        {
            count = list.size();
        }
        
    	return count;
    }
    
    public int getDepartmentChargeListCount(String deptId,String date,String endDate)
    {
        // A blank deptId counts distinct departments instead; otherwise this counts distinct user
        // ids inside the given department.
        if (deptId ==null || deptId.trim().length()<=0)
        {
            return this.getChargeListCount(date,endDate);
        }
        else
        {
            int count = 0;
            List list =null;
            String alias = finder.getAlias();
            String selector = "select distinct "+alias+"."+DataUsageStatistic.PROP_USER_ID + " from DataUsageStatistic as " + alias;
            
            finder.clearFilter();
            finder.setAndFilter(DataUsageStatistic.PROP_DEPARTMENT_ID,deptId,"=");
            finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE,date,">");
            finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE,endDate,"<");
            finder.setOrderCondition(DataUsageStatistic.PROP_USER_ID);
            list = finder.findVOs(selector);
            if (list !=null)
            {
                count = list.size();
            }
            return count;
        }
    }

    public int getUserChargeListCount(String deptId,String userId,String date,String endDate)
    {
        // A non-blank userId gives 1 without running any query.
        if (userId == null || userId.trim().length()<=0)
        {
            return this.getDepartmentChargeListCount(deptId,date,endDate);
        }else
            return 1;
    }
    
    /**
     * @param 部门编号，开始时间 ,结束时间
     * @return float
     * 
     * @function: 部门的累计费用。
     */
    public float getDeptCharge(String deptId, String date,String endDate) throws Exception
    {
        float sum = 0.0f;
        // The end date is assigned without trim or setter, so a null endDate is accepted here;
        // processDate then changes nothing and m_dateClause keeps whatever earlier calls left.
        setStartDate(date);
        m_endDate = endDate;
        // When both dates are valid this shifts m_endDate once and rebuilds the date clause used
        // by the query below.
        processDate();

        // With a blank deptId no department condition is built, so the sum covers every department
        // in the date range.
        String query = constructHQLStatement(deptId, "");
        List list = null;

        try
        {
            // This is the private one-argument getChargeList, which loads all matching rows
            // whatever m_start and m_count hold.
            list = getChargeList(query);
            DataUsageStatistic charge = null;
            if (list == null || list.isEmpty())
            {
                logger.debug("getDeptCharge() - 费用列表为空。");

                return sum;
            }
            Iterator iter = list.listIterator();
            while (iter.hasNext())
            {
                charge = (DataUsageStatistic) iter.next();
                sum += charge.getCharge();
            }
        }
        catch (Exception e)
        {
            logger.error("getDeptCharge() - 获取费用列表时发生错误。", e);

            throw e;
        }

        return sum;
    }

    /**
     * @param 部门编号，用户编号，开始时间，结束时间，当前页号，每页记录数
     * @return List
     * 
     * @function: 用户，部门访问详情。
     */
    public List getLogs(String deptId, String userId, String date,String endDate,int pageNo,int pageSize)throws Exception
    {
        List list = null;
        finder.clearFilter();
        finder.setAndFilter(DataUsageStatistic.PROP_USER_ID,userId,"=");
        finder.setAndFilter(DataUsageStatistic.PROP_DEPARTMENT_ID,deptId,"=");
        finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE,date,">");
        finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE,endDate,"<");
        // Paging is handed to the finder; m_start and m_count are left untouched.
        finder.setPageNo(pageNo);
        finder.setPageSize(pageSize);
        list = finder.findVOsPage();
        return list;
    }

    /**
     * @param 用户编号，开始时间，结束时间，起始行，每页记录数
     * @return List
     * 
     * @function: 用户访问详情。
     */
    public List getUserLogs(String userId, String date,String endDate,int pageNo ,int pageSize) throws Exception
    {
        // pageNo is stored as m_start, which getAllLogs treats as a 1-based first row: pageNo 3
        // with pageSize 20 gives first result 2 and at most 20 rows. These values stay on the
        // instance and also drive later paged getUsers calls.
        m_count = pageSize;
        m_start = pageNo;
        setStartDate(date);
        setEndDate(endDate);

        List list = null;

        String query = constructHQLStatement("", userId);

        try
        {
            logger.debug("getUserLogs() - 正在查询日志信息... : String query = " + query);

            list = getAllLogs(query);
        }
        catch (Exception e)
        {
            logger.error("getUserLogs(String userId = " + userId + ", String date = " +
                date + ") - 查找用户流量信息时发生了错误。", e);
            throw new Exception("获取用户访问记录时发生错误。");
        }
        return list;
    }

    /**
     * @param 部门编号
     * @return 部门的用户列表
     * 
     * @function: 查询部门的用户。
     */
    public List getUsersofDept(String deptId)
    {
         List list = null;
         String deptExpr = "";
         String condition = "";
         // The department condition is joined with m_dateClause as earlier calls left it;
         // processDate is not called here.
         if(StringUtil.isValid(deptId))
             deptExpr =" flowstat." + DataUsageStatistic.PROP_DEPARTMENT_ID + "='" + escapeQuotes(deptId) + "'";

         SQLFilter filter = null;
         filter = new ConcreteSQLFilter();
         filter.setAndFilter(deptExpr);
         filter.setAndFilter(m_dateClause);
         condition = filter.getWhereClause();

         String sqlClause = "select distinct  flowstat."+DataUsageStatistic.PROP_USER_ID
                            + ",  flowstat."+DataUsageStatistic.PROP_USER_NAME
                            + ", flowstat."+DataUsageStatistic.PROP_DEPARTMENT_ID
                            + ", flowstat."+DataUsageStatistic.PROP_DEPARTMENT_NAME+" from DataUsageStatistic as flowstat " + condition;
         try
         {
             // On FindException the error is logged and null is returned.
             list = dao.find(sqlClause);
             if (list.isEmpty())
             {
                 logger.debug("getUsers() - 用户列表为空。");
             }
         }
         catch (FindException e)
         {
             logger.error("getUsers() - 查询用户列表时发生出错 : String sqlClause = " + sqlClause, e);
         }
        return list;
    }
    /**
     * @param 无
     * @return 所有部门
     * 
     * @function: 查询部门。
     */
    public List getDepartmentList()
    {
        List list = null;
        String alias = finder.getAlias()+".";
        String selector = "select distinct " + alias +DataUsageStatistic.PROP_DEPARTMENT_ID + ", " + alias +DataUsageStatistic.PROP_DEPARTMENT_NAME + " from DataUsageStatistic as " + finder.getAlias() + " ";
        // No date or other condition applies, so every department ever recorded is listed.
        finder.clearFilter();
        list = finder.findVOs(selector);
        return list;
    }
    /**
     * @param 用户编号。
     * @return 用户所属部门数量
     * 
     * @function: 获取用户所属部门数量。
     */
    public int getDepartmentChargeCount(String userId)
    {
        int count = 0;
        // pageFlag 0 disables paging; the count is the number of distinct user/department rows for
        // this user under the stored date clause.
        List list = this.getUserDepartment(userId,0);
        if (list !=null)
        {
            count = list.size();
        }
        return count;
    }
    /**
     * @param deptId 部门编号,userId用户输入编号
     * @return 获取部门用户数量(没开始时间，结束时间即 取所有用户)
     * 
     * @function: 获取部门用户数量。
     */
    public int getUserCount(String deptId,String userId)
    {
        int count = 0;
        // pageFlag 0 disables paging, so every distinct row is counted.
        List list = this.getUsers(deptId,userId,0);
        count = list.size();
        return count;
    }
    /**
     * @param 部门编号,用户编号,分页标记(为1时分页)
     * @return 符合条件的记录集。
     * 
     * @function: 部门和用户查询。
     */
    public List getUsers(String deptId, String userId,int pageFlag)
    {
        List list = null;
        String userExpr = "";
        String Condition = "";
        String deptExpr = "";

        if(userId !=null && !userId.equals(""))
            userExpr =" flowstat." + DataUsageStatistic.PROP_USER_ID + "='" + escapeQuotes(userId) + "'";
        if(deptId !=null && !deptId.equals(""))
            deptExpr = " flowstat." + DataUsageStatistic.PROP_DEPARTMENT_ID + "='" + escapeQuotes(deptId) + "'";

        // The date clause is built only when it is blank, and only if both stored dates are valid;
        // otherwise the query has no date condition.
        if (m_dateClause == null || m_dateClause.trim().equals(""))
            processDate();

        com.brivatix.tools.sql.SQLExpression exp = new com.brivatix.tools.sql.SQLExpression();
        exp.andWhereClause(userExpr);
        exp.andWhereClause(deptExpr);
        exp.andWhereClause(m_dateClause);
        Condition = exp.getWhereClause();
        String sqlClause = "select distinct  flowstat."+DataUsageStatistic.PROP_USER_ID
        					 + ",  flowstat."+DataUsageStatistic.PROP_USER_NAME
                             + ",flowstat."+DataUsageStatistic.PROP_DEPARTMENT_ID
                             + ", flowstat."+DataUsageStatistic.PROP_DEPARTMENT_NAME+" from DataUsageStatistic as flowstat " + Condition;

        Session session = null;
        try
        {
            // A separate session is opened here instead of going through dao, and it is closed in
            // the finally block on every path.
            session = SessionManager.getInstance()
                                                        .createSession(
                                                            HibernateConfig.getConfig());
            Query query = session.createQuery(sqlClause);
            // With pageFlag 1, m_start is read as a 1-based row and must be at least 1: m_start 1
            // with m_count 10 returns the first 10 rows.
            if (pageFlag ==1) {
                query.setFirstResult(m_start- 1);
                query.setMaxResults(m_count);
            }
            list = query.list();
            if (list.isEmpty())
            {
                logger.debug("getUsers(String userId = " + userId +
                    ") - 该用户不属于任何部门。 : String sqlClause = " + sqlClause);
            }
        }
        catch (HibernateException e)

        {
            // A HibernateException is logged and null is returned.
            logger.error("getUserDepartment(String userId = " + userId +
                ") - 查询用户所属部门时发生错误。 : String sqlClause = " + sqlClause, e);
        }
        finally
        {
            if (session != null)
            {
                session.close();
            }
        }

        return list;
    }
    
    /**
     * @param 用户编号
     * @return 用户所属部门
     * 
     * @function: 用户所属部门查询。
     */
    private List getUserDepartment(String userId,int pageFlag)
    {
        List list = null;
        String userExpr = "";
        String Condition = "";

        if(userId !=null && !userId.equals(""))
            userExpr =" flowstat." + DataUsageStatistic.PROP_USER_ID + "='" + escapeQuotes(userId) + "'";
        com.brivatix.tools.sql.SQLExpression exp = new com.brivatix.tools.sql.SQLExpression();
        exp.andWhereClause(userExpr);
        // Unlike getUsers, this never calls processDate, so the date condition is whatever
        // m_dateClause already holds.
        exp.andWhereClause(m_dateClause);
        Condition = exp.getWhereClause();
        String sqlClause = "select distinct  flowstat."+DataUsageStatistic.PROP_USER_ID
        					+ ",  flowstat."+DataUsageStatistic.PROP_USER_NAME
							+ ",flowstat."+DataUsageStatistic.PROP_DEPARTMENT_ID
							+ ", flowstat."+DataUsageStatistic.PROP_DEPARTMENT_NAME+" from DataUsageStatistic as flowstat " + Condition;

        Session session = null;
        try
        {
            Query query = null;
	        session = SessionManager.getInstance()
	                                        .createSession(
	                                            HibernateConfig.getConfig());		
			query = session.createQuery(sqlClause);
			
            // Same paging rule as getUsers: m_start is 1-based when pageFlag is 1.
            if (pageFlag ==1) {
                query.setFirstResult(m_start - 1);
                query.setMaxResults(m_count);
            }
            list = query.list();
            if (list.isEmpty())
            {
                logger.debug("getUserDepartment(String userId = " + userId +
                    ") - 该用户不属于任何部门。 : String sqlClause = " + sqlClause);
            }
        }
        catch (HibernateException e)

        {
            logger.error("getUserDepartment(String userId = " + userId +
                ") - 查询用户所属部门时发生错误。 : String sqlClause = " + sqlClause, e);
        }
        finally
        {
            if (session != null)
            {
                session.close();
            }
        }

        return list;
    }

    /**
     * @param 部门编号，开始时间，结束时间，起始行，行数
     * @return 部门的访问记录
     * 
     * @function:获取某一部门的历史数据。
     */
    public List getDeptLogs(String deptId, String date,String endDate,int start,int count) throws Exception
    {
        // start is a 1-based first row and count a maximum row count; passing 0 for both returns
        // every matching row.
        m_start = start;
        m_count = count;
        setStartDate(date);
        setEndDate(endDate);

        List list = null;

        String query = constructHQLStatement(deptId, "");

        try
        {
            list = getAllLogs(query);
        }
        catch (Exception e)
        {
            logger.error("getUserLogs(String deptId = " + deptId + ", String date = " +
                date + ") - 查找部门流量信息时发生了错误。", e);
            throw new Exception("获取部门访问记录时发生错误。");
        }

        return list;
    }

    /**
     * @param 资源编号
     * @return 该用户是否有权查看该资源的历史记录
     * 
     * @function: 查看用户是否有权查看该部门的资源历史记录。
     */
    public boolean checkResourceType(String resourceId, short resourcetype)
    {
        boolean right = true;

        return right;
    }

    public int getUserRecordCount(String deptId,String userId, String date,String endDate)
    {

        setStartDate(date);
        setEndDate(endDate);

        int count = 0;

        // Only userId and the stored date range shape the query that is counted.
        String query = constructHQLStatement("",userId);

        count = getRecordCount(query);

        return count;
    }

    /**
     * @param 部门编号,开始时间,结束时间
     * @return 该部门所选期间的访问记录条数
     * 
     * @function: 获取部门在所选期间的访问记录条数
     */
    public int getDeptRecordCount(String deptId,String date,String endDate)
    {
        int count = 0;
        setStartDate(date);
        setEndDate(endDate);

        // The count comes from loading every matching entity and taking the list size.
        String query = constructHQLStatement(deptId, "");

        count = getRecordCount(query);

        return count;
    }

    /**
     * @param 无
     * @return 无
     * 
     * @function: 重置查询条件。
     */
    public void reset()
    {
        // Clears the state other calls leave behind; without it m_dateClause persists, since
        // processDate overwrites it only when both dates are valid. The finder's filters are not
        // touched.
        m_start = 0;
        m_count = 0;

        m_startDate = null;
        m_endDate = null;
        m_dateClause = "";
    }

    /**
     * @param deptId - 部门编号 userId - 用户编号
     * @return 生成后的Hibernate查询语句。
     * 
     * @function: 根据传入的参数,生成Hibernate查询语句。
     */
    private String constructHQLStatement(String deptId, String userId)
    {
        String query = null;
        String userExpr = "";
        String deptExpr = "";
        String whereClause = "";
        String orderClause = "";
        // Values are quoted after escapeQuotes: deptId A'1 becomes the literal 'A''1' in the
        // condition.
        if(deptId !=null && !deptId.equals(""))
            deptExpr = " flowstat." + DataUsageStatistic.PROP_DEPARTMENT_ID + "='" + escapeQuotes(deptId) + "'";

        if(userId !=null && !userId.equals(""))
            {
            userExpr =" flowstat." + DataUsageStatistic.PROP_USER_ID + "='" + escapeQuotes(userId) + "'";
            // Ordering by user id is added only when a user filter is present.
            orderClause = " order by flowstat." + DataUsageStatistic.PROP_USER_ID;
        }

        SQLExpression exp = new SQLExpression();
        exp.andWhereClause(userExpr);

        exp.andWhereClause(deptExpr);
        exp.andWhereClause(m_dateClause);

        whereClause = exp.getWhereClause();
         // The query begins with from and has no select, so it returns whole DataUsageStatistic
         // entities.
         query ="from DataUsageStatistic as flowstat "  +whereClause + orderClause;
        return query;
    }

    /**
     * @param sql - Hibernate查询实体类语句
     * @return 符合条件的记录总数
     * 
     * @function: 根据传入的Hibernate查询语句取得符合条件的记录数。
     */
    private int getRecordCount(String sql)
    {
        int count = 0;
        List list = null;

        try
        {
            // Every matching entity is loaded just to take the size; on FindException the count
            // stays 0, the same result as no rows.
            list = dao.find(sql);
            if (list == null || list.isEmpty())
            {
                logger.debug("getRecordCount(String sql = " + sql + ") - 没有访问记录。");
            }
            else
            {
                count = list.size();
            }
        }
        catch (FindException e)
        {
            logger.error("getRecordCount(String sql = " + sql + ") - 查询访问记录数量时发生错误。",
                e);
        }

        return count;
    }

    /**
     * @param sql - Hibernate查询语句
     * @return List
     * 
     * @function: 根据参数取得查询的记录集。
     */
    private List getAllLogs(String sql)throws Exception
    {
    List              statisList = null;

        Session session = null;
        try
        {
            session = SessionManager.getInstance()
                                                        .createSession(
                                                            HibernateConfig.getConfig());
            Query query = session.createQuery(sql);
            // Paging applies when either value is positive: m_start 21 with m_count 20 sets first
            // result 20 and max 20, returning rows 21 to 40. When both are 0, all rows are
            // returned.
            if (m_start > 0 || m_count > 0)
            {
                query.setFirstResult(m_start - 1);
                query.setMaxResults(m_count);
            }
            statisList = query.list();
            if (statisList == null || statisList.isEmpty())
            {
                logger.debug("getAllLogs() - 没有访问记录。");
            }
        }
        catch (HibernateException e)
        {
            logger.error("getAllLogs(String sql = " + sql + ") - 查找流量信息时发生了错误。",
                e);

            // A HibernateException becomes a plain Exception; the finally block still closes the
            // session.
            throw new Exception("获取访问记录时发生错误。");
        }
        finally
        {
            if (session != null)
            {
                session.close();
            }
        }
        return statisList;
    }
    /**
     * @param query - Hibernate实体查询语句
     * @return float - 费用总和
     * 
     * @function: 执行Hibernate查询语句，累加符合查询条件的费用记录的费用
     */
    private float calculateCharge(String query)
                           throws Exception
    {
        float charge = 0.0f;
        float sum = 0.0f;
        DataUsageStatistic statistic = null;
        List              statisList = null;

        try
        {
            // A null list leaves the sum at 0.0.
            statisList = getChargeList(query);
            if (statisList != null)
            {
                Iterator iter = statisList.listIterator();
                while (iter.hasNext())
                {
                    statistic = (DataUsageStatistic) iter.next();
                    charge = statistic.getCharge();
                    // The total accumulates in a float, so large totals are rounded to float
                    // precision.
                    sum += charge;
                }
            }
        }
        catch (Exception e)
        {
            logger.error("calculateCharge() - 查找流量信息时发生了错误。", e);

            // Any failure, including the exception already wrapped by getChargeList, is wrapped
            // again with a generic message.
            throw new Exception("统计流量时发生错误。");
        }
        return sum;
    }

    private List getChargeList(String query)
                           throws Exception
    {
        List              list = null;

        try
        {
            // A null or empty result is returned to the caller as it is, after a debug log.
            list = dao.find(query);
            if (list == null || list.isEmpty())
            {
                logger.debug("calculateCharge() - 没有费用记录。");
            }
        }
        catch (com.brivatix.tools.hibernate.exception.FindException e)
        {
            logger.error("getChargeList(String query+"+query+
                ") - 查找流量信息时发生了错误。", e);

            throw new Exception("查询费用记录时发生错误.");
        }
        return list;
    }


    /**
     * 开始时间和结束时间都有效时，将结束时间经DateUtil.delayDate顺延，并生成日期子句。
     */
    private void processDate()
    {
        // If either date is missing or invalid, nothing changes: the end date and the earlier
        // clause are both kept.
        if (StringUtil.isValid(m_startDate) && StringUtil.isValid(m_endDate))
        {
            try
            {
                // m_endDate is reassigned in place, so every later call made while both dates are
                // valid shifts it again. Calling setEndDate before setStartDate therefore shifts
                // it twice. If delayDate throws, the unshifted end is kept and the clause is still
                // built.
                m_endDate = DateUtil.delayDate(m_endDate, "yyyy-MM-dd", 1, 4);
            }
            catch (Exception e)
            {
                logger.error("processDate() - 处理日期格式时发生错误。- " +
                    m_startDate, e);
            }
            // Both bounds are exclusive string comparisons on the operate date, with quotes
            // escaped.
            m_dateClause = "flowstat."+DataUsageStatistic.PROP_OPERATE_DATE +">'" + escapeQuotes(m_startDate) +
                "' and flowstat." + DataUsageStatistic.PROP_OPERATE_DATE +"<'" + escapeQuotes(m_endDate) +"'";
        }
    }

    /**
     * 将单引号转义为两个单引号，用于拼接到查询语句的字符串常量中。
     */
    private static String escapeQuotes(String value)
    {
        if (value == null)
        {
            return value;
        }
        // replaceAll takes a regex, but a single quote has no special meaning in it, so each quote
        // is doubled: O'Neil becomes O''Neil.
        return value.replaceAll("'", "''");
    }


    public String getEndDate()
    {
        // After processDate has run with both dates valid, this returns the shifted end date, not
        // the value that was passed in.
        return m_endDate;
    }

    public void setEndDate(String date)
    {
        // date must be non-null because trim is called on it.
        m_endDate = date.trim();
        // The date clause is rebuilt only if the start date is also valid.
        processDate();
    }

    public int getStart()
    {
        return m_start;
    }

    public void setStart(int m_start)
    {
        // getAllLogs and paged getUsers read this as a 1-based first row.
        this.m_start = m_start;
    }

    public String getStartDate()
    {
        return m_startDate;
    }

    public void setStartDate(String date)
    {
        m_startDate = date.trim();
        processDate();
    }

    /**
    * @param m_count
    *            每页显示的记录数
    */
   public void setCount(int m_count)
   {
       // A count of 0 together with a start of 0 turns paging off in getAllLogs.
       this.m_count = m_count;
   }
}
