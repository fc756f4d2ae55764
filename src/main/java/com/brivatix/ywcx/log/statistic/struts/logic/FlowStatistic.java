/*
 * Answers usage and charge questions over DataUsageStatistic records, filtered by department, user
 * and an operate-date range. There are two query paths. One fills the shared HibernateFinder with
 * AND filters, clearing it first, and runs findVOs or findVOsPage. The other builds an HQL string
 * in constructHQLStatement from quote-escaped ids plus m_dateClause, and runs it through the dao
 * or a fresh Hibernate session. The date setters rebuild m_dateClause and m_start/m_count page the
 * session queries, so dates and paging are set before a query and reset() clears them; counts are
 * list sizes and sums add getCharge() over every fetched row.
 */
package com.brivatix.ywcx.log.statistic.struts.logic;

import com.brivatix.tools.date.util.DateUtil;
import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.dao.SimpleDao;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.finder.HibernateFinder;
import com.brivatix.tools.hibernate3.session.SessionManager;
import com.brivatix.tools.sql.ConcreteSQLFilter;
import com.brivatix.tools.sql.SQLExpression;
import com.brivatix.tools.sql.SQLFilter;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.chengxin.statistic.DataUsageStatistic;

import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * <p>
 * 主要功能：
 * </p> 包括日志统计、费用统计、计算用户费用、计算部门费用、查询日志、用户日志数目、部门用户数目等。
 * 
 * <p>
 * 主要设计原则：
 * </p> 基于Hibernate持久化方法访问数据库。
 * 
 * <p>
 * 功能：查询日志统计信息
 * </p>
 * <p>
 * 输入：用户ID、部门ID、日志时间段
 * </p>
 */
public class FlowStatistic {
	private static final Logger logger = Logger.getLogger(FlowStatistic.class);
	/**
	 * Runs the string-query paths (getRecordCount, the private getChargeList, getUsersofDept);
	 * initialized in the constructor.
	 */
	private IDao dao = new SimpleDao();
	/**
	 * 1-based position of the first row for session queries; together with m_count at 0 it means
	 * getAllLogs applies no paging.
	 */
	private int m_start = 0;
	/**
	 * Maximum number of rows returned by a paged session query.
	 */
	private int m_count = 0;
	private String m_startDate = null;
	/**
	 * Holds the raw end date from the setters, replaced by its shifted value once processDate
	 * succeeds with both dates valid.
	 */
	private String m_endDate = null;
	/**
	 * HQL condition on the operate date built by processDate; kept across calls and ANDed into
	 * every constructHQLStatement query, so an empty string means no date filter.
	 */
	private String m_dateClause = "";
	/**
	 * One finder per instance; its filters accumulate, so every method that uses it calls
	 * clearFilter before adding its own.
	 */
	private HibernateFinder finder = null;

	/**
	 * <p>
	 * 功能：初始化查询器和数据访问对象
	 * </p>
	 */
	public FlowStatistic() {
		System.out.print("-------------------------++++++++++++++靠");

		// Points the finder at the DataUsageStatistic mapping; its getAlias() is the alias used in
		// the select strings below.
		finder = new HibernateFinder();
		finder.setPoName("DataUsageStatistic");
		try {
			// init hibernate configuration
			dao.initialize("SessionFactoryBySpring");
		} catch (InitializationException e) {
			// The failure is only logged; the constructor still completes.
			logger.error("初始化Hibernate时发生错误", e);
		}
	}

	/**
	 * <p>
	 * 功能：计算部门所拥有的流量费用
	 * </p>
	 * 
	 * @param deptId
	 *            String
	 * @param date
	 *            String
	 * @return float
	 * @throws Exception
	 */
	public float calculateDeptCharge(String deptId, String date, String endDate)
			throws Exception {
		// A null or empty department is rejected before any date state changes.
		if ((deptId == null) || (deptId.equals(""))) {
			throw new Exception("部门编号不能为空。");
		}
		float charge = 0;
		// Start then end: each setter reruns processDate, and the clause is final after setEndDate
		// shifts the new end date.
		setStartDate(date);
		setEndDate(endDate);
		// An empty user id leaves only the department and date conditions, with no ordering.
		String query = constructHQLStatement(deptId, "");
		try {
			// calculateCharge fetches every matching row without paging and sums the charges.
			charge = calculateCharge(query);
		} catch (HibernateException e) {
			logger.error("calculateCharge(String date = " + date
					+ ") - 查找流量信息时发生了错误。", e);
			throw new Exception("统计部门访问流量时发生错误。");
		}
		return charge;
	}

	/**
	 * <p>
	 * 功能：计算用户所拥有的流量费用
	 * </p>
	 * 
	 * @param date
	 *            String
	 * @return float
	 * @throws Exception
	 */
	public float calculateUserCharge(String userId, String date, String endDate)
			throws Exception {
		if ((userId == null) || (userId.equals(""))) {
			throw new Exception("用户编号不能为空。");
		}
		setStartDate(date);
		setEndDate(endDate);
		float charge = 0;
		// An empty department id leaves user and date conditions, and the query is ordered by user
		// id.
		String query = constructHQLStatement("", userId);
		try {
			charge = calculateCharge(query);
		} catch (Exception e) {
			logger.error("calculateCharge(String date = " + date
					+ ") - 查找流量信息时发生了错误。", e);
			throw new Exception("统计用户访问流量时发生错误。");
		}
		return charge;
	}

	/**
	 * <p>
	 * 功能：计算用户的费用总和
	 * </p>
	 * 
	 * @param deptId
	 *            String
	 * @param userId
	 *            String
	 * @return float
	 * @throws Exception
	 */
	public float getUserCharge(String deptId, String userId, String date,
			String endDate) throws Exception {
		float sum = 0;
		// Four AND filters: equal user, equal department, and a date range exclusive at both ends.
		finder.clearFilter();
		finder.setAndFilter(DataUsageStatistic.PROP_USER_ID, userId, "=");
		finder.setAndFilter(DataUsageStatistic.PROP_DEPARTMENT_ID, deptId, "=");
		// These dates are passed as given, without the one-day shift that processDate applies to
		// the end date.
		finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE, date, ">");
		finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE, endDate, "<");

		List list = null;
		try {
			// Unpaged fetch; every row's getCharge() is added, and a null or empty result gives 0.
			list = finder.findVOs();
			DataUsageStatistic charge = null;
			if ((list != null) && (!list.isEmpty())) {
				Iterator iter = list.listIterator();
				while (iter.hasNext()) {
					charge = (DataUsageStatistic) (iter.next());
					sum += charge.getCharge();
				}
			} else {
				logger.debug("getUserCharge() - 费用列表为空。");
			}
		} catch (Exception e) {
			logger.error("getUserCharge() - 获取费用列表时发生错误。", e);
			throw e;
		}
		return sum;
	}

	/**
	 * <p>
	 * 功能：查询用户费用列表，未指定用户时按部门查询
	 * </p>
	 * 
	 * @return List
	 */
	public List getUserChargeList(String deptId, String userId,
			String startDate, String endDate) {
		List list = null;
		// The selector picks distinct user id/name and department id/name tuples, so rows here are
		// column tuples, not whole DataUsageStatistic entities.
		String alias = finder.getAlias() + ".";
		String selector = "select distinct  "
				+ alias
				+ DataUsageStatistic.PROP_USER_ID
				+ ",  "
				+ alias
				+ DataUsageStatistic.PROP_USER_NAME
				+ ", "
				+ alias
				+ DataUsageStatistic.PROP_DEPARTMENT_ID
				+ ", "
				+ alias
				+ DataUsageStatistic.PROP_DEPARTMENT_NAME
				+ " from DataUsageStatistic as " + finder.getAlias();
		// A non-blank user id narrows the list to that user within the department; otherwise the
		// department-level list is returned.
		if ((userId != null) && (userId.trim().length() > 0)) {
			finder.clearFilter();
			finder.setAndFilter(DataUsageStatistic.PROP_USER_ID, userId, "=");
			finder.setAndFilter(DataUsageStatistic.PROP_DEPARTMENT_ID, deptId,
					"=");
			finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE, startDate,
					">");
			finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE, endDate,
					"<");
			list = finder.findVOsPage(selector);
		} else {
			list = getDepartmentChargeList(deptId, startDate, endDate);
		}
		return list;
	}

	/**
	 * <p>
	 * 功能：查询部门用户费用列表，未指定部门时查询全部
	 * </p>
	 * 
	 * @param deptId
	 * @return
	 */
	public List getDepartmentChargeList(String deptId, String startDate,
			String endDate) {
		List list = null;
		String alias = finder.getAlias() + ".";
		String selector = "select distinct  "
				+ alias
				+ DataUsageStatistic.PROP_USER_ID
				+ ",  "
				+ alias
				+ DataUsageStatistic.PROP_USER_NAME
				+ ", "
				+ alias
				+ DataUsageStatistic.PROP_DEPARTMENT_ID
				+ ", "
				+ alias
				+ DataUsageStatistic.PROP_DEPARTMENT_NAME
				+ " from DataUsageStatistic as " + finder.getAlias();
		// A blank department falls through to getChargeList(startDate, endDate) instead of
		// querying.
		if ((deptId != null) && (deptId.trim().length() > 0)) {
			finder.clearFilter();
			finder.setAndFilter(DataUsageStatistic.PROP_DEPARTMENT_ID, deptId,
					"=");
			finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE, startDate,
					">");
			finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE, endDate,
					"<");
			// Sorted by user id so the department's users come out in id order.
			finder.setOrderCondition(DataUsageStatistic.PROP_USER_ID);
			list = finder.findVOsPage(selector);
		} else {
			list = getChargeList(startDate, endDate);
		}
		return list;
	}

	/**
	 * <p>
	 * 功能：统计日志，目前总是返回null
	 * </p>
	 * 
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	public List getChargeList(String startDate, String endDate) {
		List list = null;
		return list;
	}

	/**
	 * <p>
	 * 功能：统计有日志的部门数目
	 * </p>
	 * 
	 * @param date
	 * @return
	 */
	public int getChargeListCount(String date, String endDate) {
		int count = 0;
		List list = null;
		String alias = finder.getAlias();
		// Counts distinct department ids that have a record strictly between the two dates; the
		// list size is the count and a null result gives 0.
		String selector = "select distinct " + alias + "."
				+ DataUsageStatistic.PROP_DEPARTMENT_ID
				+ " from DataUsageStatistic as " + alias;

		finder.clearFilter();
		finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE, date, ">");
		finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE, endDate, "<");
		finder.setOrderCondition(DataUsageStatistic.PROP_DEPARTMENT_ID);
		list = finder.findVOs(selector);
		if (list != null) {
			count = list.size();
		}
		return count;
	}

	/**
	 * <p>
	 * 功能：部门日志统计
	 * </p>
	 * 
	 * @param deptId
	 * @param date
	 * @return
	 */
	public int getDepartmentChargeListCount(String deptId, String date,
			String endDate) {
		// A blank department widens the count to all departments in range via getChargeListCount.
		if ((deptId == null) || (deptId.trim().length() <= 0)) {
			return getChargeListCount(date, endDate);
		}
		int count = 0;
		List list = null;
		String alias = finder.getAlias();
		// Counts distinct users of one department in range, sorted by user id.
		String selector = "select distinct " + alias + "."
				+ DataUsageStatistic.PROP_USER_ID
				+ " from DataUsageStatistic as " + alias;

		finder.clearFilter();
		finder.setAndFilter(DataUsageStatistic.PROP_DEPARTMENT_ID, deptId, "=");
		finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE, date, ">");
		finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE, endDate, "<");
		finder.setOrderCondition(DataUsageStatistic.PROP_USER_ID);
		list = finder.findVOs(selector);
		if (list != null) {
			count = list.size();
		}
		return count;
	}

	/**
	 * <p>
	 * 功能：统计用户费用列表的数目，指定用户时为1
	 * </p>
	 * 
	 * @return int
	 */
	public int getUserChargeListCount(String deptId, String userId,
			String date, String endDate) {
		// A given user is a single row of the user list, so the count is 1 without any query;
		// otherwise the department count is used, which itself widens to the all-department count
		// when deptId is blank.
		if ((userId != null) && (userId.trim().length() > 0)) {
			return 1;
		}
		return getDepartmentChargeListCount(deptId, date, endDate);
	}

	/**
	 * <p>
	 * 功能：计算部门所拥有的流量费用
	 * </p>
	 * 
	 * @param date
	 *            String
	 * @return float
	 * @throws Exception
	 */
	public float getDeptCharge(String deptId, String date, String endDate)
			throws Exception {
		float sum = 0;
		// The start setter runs processDate once; the end date is then assigned untrimmed and
		// processDate runs again, shifting it one day.
		setStartDate(date);
		m_endDate = endDate;
		processDate();
		String query = constructHQLStatement(deptId, "");
		List list = null;
		try {
			// Uses the private getChargeList(String) overload: an unpaged dao.find of the HQL.
			list = getChargeList(query);
			DataUsageStatistic charge = null;
			if ((list != null) && (!list.isEmpty())) {
				Iterator iter = list.listIterator();
				while (iter.hasNext()) {
					charge = (DataUsageStatistic) (iter.next());
					sum += charge.getCharge();
				}
			} else {
				logger.debug("getDeptCharge() - 费用列表为空。");
			}
		} catch (Exception e) {
			logger.error("getDeptCharge() - 获取费用列表时发生错误。", e);
			throw e;
		}
		return sum;
	}

	/**
	 * <p>
	 * 功能：获取用户访问记录
	 * </p>
	 * 
	 * @return
	 */
	public List getLogs(String deptId, String userId, String date,
			String endDate, int pageNo, int pageSize) throws Exception {
		List list = null;
		// Same filters as getUserCharge; the result is a page of whole DataUsageStatistic rows.
		finder.clearFilter();
		finder.setAndFilter(DataUsageStatistic.PROP_USER_ID, userId, "=");
		finder.setAndFilter(DataUsageStatistic.PROP_DEPARTMENT_ID, deptId, "=");

		finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE, date, ">");
		finder.setAndFilter(DataUsageStatistic.PROP_OPERATE_DATE, endDate, "<");

		// Page number and size go to the finder, not to m_start/m_count.
		finder.setPageNo(pageNo);
		finder.setPageSize(pageSize);

		list = finder.findVOsPage();

		return list;
	}

	/**
	 * <p>
	 * 功能：获取用户访问记录
	 * </p>
	 * 
	 * @param userId
	 *            String
	 * @param date
	 *            String
	 * @return List
	 * @throws Exception
	 */
	public List getUserLogs(String userId, String date, String endDate, int pageNo, int pageSize)
			throws Exception {
		// pageNo becomes m_start, which getAllLogs reads as a 1-based first row: pageNo 11 with
		// pageSize 10 yields rows 11 to 20.
		m_count = pageSize;
		m_start = pageNo;
		setStartDate(date);
		setEndDate(endDate);
		List list = null;
		String query = constructHQLStatement("", userId);
		try {
			logger.debug("getUserLogs() - 正在查询日志信息... : String query = "
					+ query);
			list = getAllLogs(query);
		} catch (Exception e) {
			logger.error("getUserLogs(String userId = " + userId
					+ ", String date = " + date + ") - 查找用户流量信息时发生了错误。", e);
			throw new Exception("获取用户访问记录时发生错误。");
		}
		return list;
	}

	/**
	 * <p>
	 * 功能：查询部门下的用户列表
	 * </p>
	 * 
	 * @param deptId
	 *            String
	 * @return List
	 */
	public List getUsersofDept(String deptId) {

		List list = null;
		String deptExpr = "";
		String condition = "";
		// Adds a department condition only when StringUtil.isValid accepts deptId; the id is
		// quote-escaped.
		if (StringUtil.isValid(deptId)) {
			deptExpr = " flowstat." + DataUsageStatistic.PROP_DEPARTMENT_ID
					+ "='" + escapeLiteral(deptId) + "'";
		}
		SQLFilter filter = null;
		filter = new ConcreteSQLFilter();
		filter.setAndFilter(deptExpr);
		// Reuses the date clause left by the last setter call; it is not rebuilt here.
		filter.setAndFilter(m_dateClause);
		condition = filter.getWhereClause();
		String sqlClause = "select distinct  flowstat."
				+ DataUsageStatistic.PROP_USER_ID + ",  flowstat."
				+ DataUsageStatistic.PROP_USER_NAME + ", flowstat."
				+ DataUsageStatistic.PROP_DEPARTMENT_ID + ", flowstat."
				+ DataUsageStatistic.PROP_DEPARTMENT_NAME
				+ " from DataUsageStatistic as flowstat " + condition;
		try {
			// Runs through the dao rather than a session, with no paging.
			list = dao.find(sqlClause);
			if (list.isEmpty()) {
				logger.debug("getUsers() - 用户列表为空。");
			}
		} catch (FindException e) {
			logger.error("getUsers() - 查询用户列表时发生出错 : String sqlClause = "
					+ sqlClause, e);
		}
		return list;
	}

	/**
	 * <p>
	 * 功能：查询部门列表
	 * </p>
	 * 
	 * @return List
	 */
	public List getDepartmentList() {
		List list = null;
		String alias = finder.getAlias() + ".";
		String selector = "select distinct " + alias
				+ DataUsageStatistic.PROP_DEPARTMENT_ID + ", " + alias
				+ DataUsageStatistic.PROP_DEPARTMENT_NAME
				+ " from DataUsageStatistic as " + finder.getAlias() + " ";

		// Filters left by an earlier finder call on this instance are cleared before this query.
		finder.clearFilter();
		// With no filters this returns every distinct department id/name pair in the table.
		list = finder.findVOs(selector);
		return list;
	}

	/**
	 * <p>
	 * 功能：查询用户所属部门的记录数。
	 * </p>
	 * <p>
	 * 输入参数：用户ID。
	 * </p>
	 * 
	 * @param userId
	 *            String
	 * @return int 用户所属部门记录数。
	 */
	public int getDepartmentChargeCount(String userId) {
		int count = 0;
		// pageFlag 0 turns paging off, so the size is the full number of distinct user/department
		// tuples for the user within the stored date clause.
		List list = getUserDepartment(userId, 0);
		if (list != null) {
			count = list.size();
		}
		return count;
	}

	/**
	 * <p>
	 * 功能：查询部门用户列表个数。
	 * </p>
	 * <p>
	 * 输入参数：部门ID、用户ID。
	 * </p>
	 * <p>
	 * 输出参数：部门所属用户列表个数。
	 * </p>
	 * 
	 * @param deptId
	 *            String
	 * @return int 返回部门用户个数。
	 */
	public int getUserCount(String deptId, String userId) {
		int count = 0;
		// pageFlag 0 turns paging off, so the count covers every matching tuple.
		List list = getUsers(deptId, userId, 0);

		if (list != null) {
			count = list.size();
		}
		return count;
	}

	/**
	 * <p>
	 * 功能：查询部门用户列表。
	 * </p>
	 * <p>
	 * 输入参数：部门ID、用户ID、分页标志（为1时分页）。
	 * </p>
	 * <p>
	 * 输出参数：部门所属用户列表。
	 * </p>
	 * 
	 * @param deptId
	 *            String
	 * @return List 返回部门用户列表。
	 */
	public List getUsers(String deptId, String userId, int pageFlag) {
		List list = null;
		String userExpr = "";
		String Condition = "";
		String deptExpr = "";
		if ((userId != null) && (!userId.equals(""))) {
			userExpr = " flowstat." + DataUsageStatistic.PROP_USER_ID + "='"
					+ escapeLiteral(userId) + "'";
		}
		if ((deptId != null) && (!deptId.equals(""))) {
			deptExpr = " flowstat." + DataUsageStatistic.PROP_DEPARTMENT_ID
					+ "='" + escapeLiteral(deptId) + "'";
		}
		// Tries to build the date clause from the stored dates when none exists yet; if a date is
		// missing it stays empty and no date filter applies.
		if ((m_dateClause == null) || (m_dateClause.trim().equals(""))) {
			processDate();
		}
		SQLExpression exp = new SQLExpression();
		exp.andWhereClause(userExpr);
		exp.andWhereClause(deptExpr);
		exp.andWhereClause(m_dateClause);
		Condition = exp.getWhereClause();
		String sqlClause = "select distinct  flowstat."
				+ DataUsageStatistic.PROP_USER_ID + ",  flowstat."
				+ DataUsageStatistic.PROP_USER_NAME + ",flowstat."
				+ DataUsageStatistic.PROP_DEPARTMENT_ID + ", flowstat."
				+ DataUsageStatistic.PROP_DEPARTMENT_NAME
				+ " from DataUsageStatistic as flowstat " + Condition;
		Session session = null;
		try {
			// A fresh session per call, closed in finally whether the query succeeds or fails.
			session = SessionManager
					.getInstance()
					.createSession("HibernateConfig.getConfig()");
			Query query = session.createQuery(sqlClause);
			// Only pageFlag 1 pages: m_start 1 with m_count 20 returns the first 20 tuples.
			if (pageFlag == 1) {
				query.setFirstResult(m_start - 1);
				query.setMaxResults(m_count);
			}
			list = query.list();

			if (list.isEmpty()) {
				logger.debug("getUsers(String userId = " + userId
						+ ") - 该用户不属于任何部门。 : String sqlClause = " + sqlClause);
			}
		} catch (HibernateException e) {
			// On HibernateException the error is logged and null is returned instead of a list.
			logger.error("getUserDepartment(String userId = " + userId
							+ ") - 查询用户所属部门时发生错误。 : String sqlClause = " + sqlClause, e);
		} finally {
			if (session != null) {
				session.close();
			}
		}
		return list;
	}

	/**
	 * <p>
	 * 功能：查询用户所属部门列表
	 * </p>
	 * 
	 * @param userId
	 *            String
	 * @return List
	 */
	private List getUserDepartment(String userId, int pageFlag) {
		List list = null;
		String userExpr = "";
		String Condition = "";
		if ((userId != null) && (!userId.equals(""))) {
			userExpr = " flowstat." + DataUsageStatistic.PROP_USER_ID + "='"
					+ escapeLiteral(userId) + "'";
		}
		// The date clause is not rebuilt here when empty, so only the clause left by the last
		// setter call applies.
		SQLExpression exp = new SQLExpression();
		exp.andWhereClause(userExpr);
		exp.andWhereClause(m_dateClause);
		Condition = exp.getWhereClause();
		String sqlClause = "select distinct  flowstat."
				+ DataUsageStatistic.PROP_USER_ID + ",  flowstat."
				+ DataUsageStatistic.PROP_USER_NAME + ",flowstat."
				+ DataUsageStatistic.PROP_DEPARTMENT_ID + ", flowstat."
				+ DataUsageStatistic.PROP_DEPARTMENT_NAME
				+ " from DataUsageStatistic as flowstat " + Condition;
		Session session = null;
		try {
			Query query = null;
			SessionManager manager = SessionManager
					.getInstance();
			session = manager.createSession("HibernateConfig.getConfig()");
			query = session.createQuery(sqlClause);
			// Same paging as getUsers: only pageFlag 1 applies m_start and m_count.
			if (pageFlag == 1) {
				query.setFirstResult(m_start - 1);
				query.setMaxResults(m_count);
			}
			list = query.list();

			if (list.isEmpty()) {
				logger.debug("getUserDepartment(String userId = " + userId
						+ ") - 该用户不属于任何部门。 : String sqlClause = " + sqlClause);
			}
		} catch (HibernateException e) {
			logger.error("getUserDepartment(String userId = " + userId
							+ ") - 查询用户所属部门时发生错误。 : String sqlClause = " + sqlClause, e);
		} finally {
			if (session != null) {
				session.close();
			}
		}
		return list;
	}

	/**
	 * <p>
	 * 功能：获取部门访问记录
	 * </p>
	 * 
	 * @param deptId
	 *            String
	 * @param date
	 *            String
	 * @return List
	 * @throws Exception
	 */
	public List getDeptLogs(String deptId, String date, String endDate,
			int start, int count) throws Exception {
		// Paging fields are set before the query so getAllLogs returns only the requested slice.
		m_start = start;
		m_count = count;
		setStartDate(date);
		setEndDate(endDate);
		List list = null;
		String query = constructHQLStatement(deptId, "");
		try {
			list = getAllLogs(query);
		} catch (Exception e) {
			logger.error("getUserLogs(String deptId = " + deptId
					+ ", String date = " + date + ") - 查找部门流量信息时发生了错误。",
					e);
			// The cause is logged and replaced by a generic message.
			throw new Exception("获取部门访问记录时发生错误。");
		}
		return list;
	}

	/**
	 * <p>
	 * 功能：检查资源类型，目前总是返回true
	 * </p>
	 * 
	 * @param resourceId
	 * @param resourcetype
	 * @return
	 */
	public boolean checkResourceType(String resourceId, short resourcetype) {
		boolean right = true;
		return right;
	}

	/**
	 * <p>
	 * 功能：根据用户ID和日期范围查询用户访问记录数。
	 * </p>
	 * 
	 * @param date
	 * @return
	 */
	public int getUserRecordCount(String deptId, String userId, String date,
			String endDate) {
		// Only userId and the dates reach the query; deptId is not used.
		setStartDate(date);
		setEndDate(endDate);
		int count = 0;
		String query = constructHQLStatement("", userId);
		// Counts by fetching every matching row and taking the list size.
		count = getRecordCount(query);
		return count;
	}

	/**
	 * <p>
	 * 功能：根据部门ID和日期范围查询部门访问记录数。
	 * </p>
	 * 
	 * @param deptId
	 *            String
	 * @param date
	 *            String
	 * @return int
	 */
	public int getDeptRecordCount(String deptId, String date, String endDate) {
		// Same as getUserRecordCount but filtered by department.
		int count = 0;
		setStartDate(date);
		setEndDate(endDate);
		String query = constructHQLStatement(deptId, "");
		count = getRecordCount(query);
		return count;
	}

	/**
	 * <p>
	 * 功能：重置分页和日期条件
	 * </p>
	 */
	public void reset() {
		// After this, queries run unpaged and without a date filter until dates are set again.
		m_start = 0;
		m_count = 0;
		m_startDate = null;
		m_endDate = null;
		m_dateClause = "";
	}

	/**
	 * <p>
	 * 功能：生成HQL语句
	 * </p>
	 * 
	 * @param deptId
	 *            String
	 * @param userId
	 *            String
	 * @return String
	 */
	private String constructHQLStatement(String deptId, String userId) {
		String query = null;
		String userExpr = "";
		String deptExpr = "";
		String whereClause = "";
		String orderClause = "";

		// Each id becomes an equality on the flowstat alias with single quotes doubled; a null or
		// empty id adds nothing.
		if ((deptId != null) && (!deptId.equals(""))) {
			deptExpr = " flowstat." + DataUsageStatistic.PROP_DEPARTMENT_ID
					+ "='" + escapeLiteral(deptId) + "'";
		}
		if ((userId != null) && (!userId.equals(""))) {
			userExpr = " flowstat." + DataUsageStatistic.PROP_USER_ID + "='"
					+ escapeLiteral(userId) + "'";
			// Ordering by user id is added only when a user id is given.
			orderClause = " order by flowstat."
					+ DataUsageStatistic.PROP_USER_ID;
		}

		// User, department and date parts are ANDed in that order: deptId D1 with an empty userId
		// gives the department equality plus the date clause and no order by.
		SQLExpression exp = new SQLExpression();
		exp.andWhereClause(userExpr);
		exp.andWhereClause(deptExpr);
		exp.andWhereClause(m_dateClause);
		whereClause = exp.getWhereClause();
		query = "from DataUsageStatistic as flowstat " + whereClause
				+ orderClause;
		return query;
	}

	/**
	 * <p>
	 * 功能：转义HQL字符串字面量中的单引号
	 * </p>
	 * 
	 * @param value
	 *            String
	 * @return String
	 */
	private static String escapeLiteral(String value) {
		// Doubles every single quote so the value stays inside one HQL string literal: a'b becomes
		// a''b. Null stays null.
		return value == null ? null : value.replaceAll("'", "''");
	}

	/**
	 * <p>
	 * 功能：根据查询语句查询访问记录数
	 * </p>
	 * 
	 * @param sql
	 *            String
	 * @return int
	 */
	private int getRecordCount(String sql) {
		int count = 0;
		List list = null;
		try {
			// FindException is logged and 0 returned, so a failed count reads the same as no
			// records.
			list = dao.find(sql);
			if ((list != null) && (!list.isEmpty())) {
				count = list.size();
			} else {
				logger.debug("getRecordCount(String sql = " + sql
						+ ") - 没有访问记录。");
			}
		} catch (FindException e) {
			logger.error("getRecordCount(String sql = " + sql
					+ ") - 查询访问记录数量时发生错误。", e);
		}
		return count;
	}

	/**
	 * <p>
	 * 功能：从数据库中获取访问记录列表
	 * </p>
	 * 
	 * @param sql
	 *            String
	 * @return List
	 * @throws Exception
	 */
	private List getAllLogs(String sql) throws Exception {
		List statisList = null;
		Session session = null;
		try {
			SessionManager manager = SessionManager
					.getInstance();
			session = manager
					.createSession("HibernateConfig.getConfig()");
			Query query = session.createQuery(sql);
			// Paging applies when either field is positive; setFirstResult takes a 0-based index,
			// hence m_start - 1, so m_start 1 starts at the first row.
			if ((m_start > 0) || (m_count > 0)) {
				query.setFirstResult(m_start - 1);
				query.setMaxResults(m_count);
			}
			statisList = query.list();
			if ((statisList == null) || (statisList.isEmpty())) {
				logger.debug("getAllLogs() - 没有访问记录。");
			}
		} catch (HibernateException e) {
			logger.error("getAllLogs(String sql = " + sql
					+ ") - 查找流量信息时发生了错误。", e);
			// The Hibernate cause is logged and replaced by a generic Exception; the session still
			// closes in finally.
			throw new Exception("获取访问记录时发生错误。");
		} finally {
			if (session != null) {
				session.close();
			}
		}
		return statisList;
	}

	/**
	 * <p>
	 * 功能：计算流量费用总和
	 * </p>
	 * 
	 * @param query
	 *            String
	 * @return float
	 * @throws Exception
	 */
	private float calculateCharge(String query) throws Exception {
		float charge = 0;
		float sum = 0;
		DataUsageStatistic statistic = null;
		List statisList = null;
		try {
			// getAllLogs pages by m_start and m_count. Paging is switched off for the sum, and the
			// stored paging fields are restored afterwards.
			int start = m_start;
			int count = m_count;
			m_start = 0;
			m_count = 0;
			try {
				statisList = getAllLogs(query);
			} finally {
				m_start = start;
				m_count = count;
			}
			if (statisList != null) {
				Iterator iter = statisList.listIterator();
				while (iter.hasNext()) {
					// The cast holds because a query with no select clause returns whole
					// DataUsageStatistic entities.
					statistic = (DataUsageStatistic) (iter.next());
					charge = statistic.getCharge();
					sum += charge;
				}
			}
		} catch (Exception e) {
			// Any failure, including from getAllLogs, is logged and rethrown as a generic
			// Exception.
			logger.error("calculateCharge() - 查找流量信息时发生了错误。", e);
			throw new Exception("统计流量时发生错误。");
		}
		return sum;
	}

	/**
	 * <p>
	 * 功能：从数据库中获取费用列表
	 * </p>
	 * 
	 * @param query
	 *            String
	 * @return List
	 * @throws Exception
	 */
	private List getChargeList(String query) throws Exception {
		List list = null;
		try {
			// Unpaged; an empty result is only logged and returned as is.
			list = dao.find(query);
			if ((list == null) || (list.isEmpty())) {
				logger.debug("calculateCharge() - 没有费用记录。");
			}
		} catch (FindException e) {
			logger.error("getChargeList(String query+" + query
					+ ") - 查找流量信息时发生了错误。", e);
			// FindException is logged with the query and replaced by a generic Exception.
			throw new Exception("查询费用记录时发生错误.");
		}
		return list;
	}

	/**
	 * <p>
	 * 功能：处理日期格式，结束日期顺延一天后生成日期条件
	 * </p>
	 */
	private void processDate() {
		// Runs only when both dates pass StringUtil.isValid; otherwise m_dateClause keeps its
		// previous value.
		if (StringUtil.isValid(m_startDate)
				&& StringUtil.isValid(m_endDate)) {
			try {
				// Replaces m_endDate with the end date moved one day later, as this method's
				// comment says, so the strict less-than keeps every row of the end day; callers
				// set the start date before the end date so a new end date is shifted once.
				m_endDate = DateUtil.delayDate(m_endDate,
						"yyyy-MM-dd", 1, 4);
			} catch (Exception e) {
				// If shifting fails, the clause is still built with the end date unshifted.
				logger.error("processDate() - 处理日期格式时发生错误。- " + m_startDate, e);
			}
			// Both bounds are strict string comparisons on the operate date, with each date
			// quote-escaped like the ids.
			m_dateClause = "flowstat." + DataUsageStatistic.PROP_OPERATE_DATE
					+ ">'" + escapeLiteral(m_startDate) + "' and flowstat."
					+ DataUsageStatistic.PROP_OPERATE_DATE + "<'" + escapeLiteral(m_endDate)
					+ "'";
		}
	}

	/**
	 * @return String
	 */
	public String getEndDate() {
		// Returns the shifted end date once processDate has run with both dates valid.
		return m_endDate;
	}

	/**
	 * @param date
	 */
	public void setEndDate(String date) {
		// The date must be non-null since it is trimmed; the date clause is rebuilt right away.
		m_endDate = date.trim();
		processDate();
	}

	public int getStart() {
		return m_start;
	}

	public void setStart(int start) {
		m_start = start;
	}

	public String getStartDate() {
		return m_startDate;
	}

	public void setStartDate(String date) {
		// The date must be non-null since it is trimmed; processDate then rebuilds the clause if
		// an end date is already stored.
		m_startDate = date.trim();
		processDate();
	}

	public void setCount(int count) {
		m_count = count;
	}
}
