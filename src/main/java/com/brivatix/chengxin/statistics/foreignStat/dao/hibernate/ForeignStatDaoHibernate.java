/*
 * Runs statistics queries against Oracle tables of enterprises and of several departments'
 * registrations, punishments and honors. getStatList totals punishment, honor and enterprise
 * counts per top-level industry, and the paged getCreditList, getPunishList and
 * getIndustryTotalList list rows for one industry name. getDeptList either runs a per-department
 * detail query through getDetail or dispatches to those paged lists by condition. All SQL is
 * assembled as text by private builders: the statistics query binds its dates as parameters, while
 * the department builders paste dates into the text, including the current month's bounds from
 * getTheFirstDayOfMonth and getTheLastDayOfMonth. Caught errors are printed, not rethrown, so
 * callers get null from the JDBC paths and an empty or partial list from the Hibernate paths.
 */
package com.brivatix.chengxin.statistics.foreignStat.dao.hibernate;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.chengxin.statistics.Constants;
import com.brivatix.chengxin.statistics.foreignStat.dao.ForeignStatDao;
import com.brivatix.chengxin.statistics.unregister.model.UnRegisterCorp;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * Statistics DAO built on hand-written Oracle SQL (to_date, nvl, (+) outer joins). Each public
 * method opens its own connection or session and closes it before returning.
 */
public class ForeignStatDaoHibernate extends BaseDaoHibernate implements
		ForeignStatDao {

	/**
	 * Passes two nulls, so getStatList picks the undated SQL and binds no parameters.
	 */
	public List getStatList() {
		return getStatList(null, null);
	}

	/**
	 * Returns one String[4] per parent industry, or null if anything fails. Dates are expected as
	 * yyyy-mm-dd text for the to_date calls in the SQL.
	 */
	public List getStatList(String startTime, String endTime) {
		List list = new ArrayList();
		String sql = null;
		// Dates apply only when both are non-null; if only one is given, the undated SQL is used
		// and that value is ignored.
		if (startTime != null && endTime != null)
			sql = getStatSql(startTime, endTime);
		else
			sql = getStatSql();
		// The connection comes from the session supplied by the base class and is closed in the
		// finally block together with the statement and result set.
		Connection con = this.getSession().connection();
		PreparedStatement pst = null;
		ResultSet rs = null;
		try {
			pst = con.prepareStatement(sql);
			// This must test exactly the same condition as the SQL choice above, because the
			// undated text has no placeholders and setting one on it would throw.
			if (startTime != null && endTime != null) {
				// date bounds of the punishment join, then of the honor join
				pst.setString(1, startTime);
				pst.setString(2, endTime);
				pst.setString(3, startTime);
				pst.setString(4, endTime);
			}
			rs = pst.executeQuery();
			while (rs.next()) {
				// Layout: index 0 is the industry text, 1 the punishment count, 2 the honor count,
				// 3 the enterprise count, all held as strings.
				String str[] = new String[4];
				str[0] = rs.getString("CONTENT");
				// getInt gives 0 for an SQL NULL; the StringBuffer and Integer.valueOf round trip
				// parses back the decimal text String.valueOf produced, so a CF_COUNT of 12 is
				// stored as "12".
				str[1] = Integer.valueOf((new StringBuffer(String
						.valueOf(rs.getInt("CF_COUNT")))).toString()).toString();
				str[2] = Integer.valueOf((new StringBuffer(String
						.valueOf(rs.getInt("JL_COUNT")))).toString()).toString();
				str[3] = Integer.valueOf((new StringBuffer(String
						.valueOf(rs.getInt("QY_COUNT")))).toString()).toString();
				list.add(str);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			// Resources close in reverse order of opening; close failures are only printed.
			try {
				if (rs != null)
					rs.close();
				if (pst != null)
					pst.close();
				// The isClosed check keeps an already closed connection from being closed again.
				if (con != null && !con.isClosed())
					con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Passes null dates, so the credit view is queried without a date filter.
	 */
	public List getCreditList(String name, int pageNo, int pageSize) {
		return getCreditList(name, null, null, pageNo, pageSize);
	}

	/**
	 * Returns one page of raw rows from VW_DEPT_CREDIT_STAT for one industry_name, limited to
	 * enterprise_type values between '5' and '7' compared as text and optionally to a HONOR_DATE
	 * range.
	 */
	public List getCreditList(String name, String start, String end,
			int pageNo, int pageSize) {
		List list = new ArrayList();
		// A new Session is opened from the session factory for this call and closed in the finally
		// block, so nothing stays open between calls.
		Session session = getHibernateTemplate().getSessionFactory()
				.openSession();
		String sql = "";
		// Dates are used only when both are given; with one null, no date filter applies. The
		// start bound is inclusive and the end bound strict, as in getStatSql, so rows dated
		// exactly at midnight on the end bound are excluded.
		if (start != null && end != null)
			sql = (new StringBuffer(
					"select * from VW_DEPT_CREDIT_STAT where industry_name = ?"))
					.append(" and HONOR_DATE>=to_date(?,'yyyy-mm-dd')").append(
							" and HONOR_DATE<to_date(?,'yyyy-mm-dd')  "
									+ "\tand enterprise_type>'5'")
					.append(" and enterprise_type<'7'").toString();
		else
			sql = (new StringBuffer(
					"select * from VW_DEPT_CREDIT_STAT where industry_name = ?"))
					.append("  " + "\tand enterprise_type>'5'").append(
							" and enterprise_type<'7'").toString();
		try {
			// With a native SQL query selecting several columns, each list element is an Object[]
			// in the view's column order, not a mapped entity.
			Query query = session.createSQLQuery(sql);
			// Hibernate positional parameters count from 0, unlike the 1-based JDBC indexes in
			// getStatList: 0 is the industry name, 1 and 2 the date bounds.
			query.setString(0, name);
			if (start != null && end != null) {
				// Bound only when the dated SQL was chosen, because the undated text has a single
				// placeholder.
				query.setString(1, start);
				query.setString(2, end);
			}
			// pageNo counts from 1: page 3 with pageSize 20 skips 40 rows and returns at most 20.
			query.setFirstResult((pageNo - 1) * pageSize);
			query.setMaxResults(pageSize);
			list = query.list();
		} catch (HibernateException e) {
			e.printStackTrace();
		} finally {
			// session is declared as Session, so the instanceof test only adds a null check.
			if (session != null && (session instanceof Session))
				session.close();
		}
		return list;
	}

	/**
	 * Passes null dates, so the punishment view is queried without a date filter.
	 */
	public List getPunishList(String name, int pageNo, int pageSize) {
		return getPunishList(name, null, null, pageNo, pageSize);
	}

	/**
	 * Same flow as getCreditList, over VW_DEPT_PUNISH_FOREIGN_STAT and its punishiment_date
	 * column; this view gets no enterprise_type condition.
	 */
	public List getPunishList(String name, String start, String end,
			int pageNo, int pageSize) {
		List list = new ArrayList();
		Session session = getHibernateTemplate().getSessionFactory()
				.openSession();
		String sql = "";
		// Both bounds are needed for the date filter; the start bound is inclusive and the end
		// bound strict, as in getStatSql. Paging and parameter positions follow getCreditList.
		if (start != null && end != null)
			sql = (new StringBuffer(
					"select * from VW_DEPT_PUNISH_FOREIGN_STAT where industry_name = ?"))
					.append(" and punishiment_date>=to_date(?,'yyyy-mm-dd')")
					.append(" and punishiment_date<to_date(?,'yyyy-mm-dd') ")
					.toString();
		else
			sql = (new StringBuffer(
					"select * from VW_DEPT_PUNISH_FOREIGN_STAT where industry_name = ?"))
					.toString();
		try {
			Query query = session.createSQLQuery(sql);
			query.setString(0, name);
			if (start != null && end != null) {
				query.setString(1, start);
				query.setString(2, end);
			}
			query.setFirstResult((pageNo - 1) * pageSize);
			query.setMaxResults(pageSize);
			// Each element is an Object[] in the view's column order.
			list = query.list();
		} catch (HibernateException e) {
			// On failure the empty list from the start of the method is returned.
			e.printStackTrace();
		} finally {
			if (session != null && (session instanceof Session))
				session.close();
		}
		return list;
	}

	/**
	 * Lists registered_code, enterprise_id, parent industry text, subcategory text and
	 * chinese_name of registry rows whose parent industry text equals name, one page at a time.
	 * There is no date filter, which is why the dated getDeptList calls it unchanged.
	 */
	public List getIndustryTotalList(String name, int pageNo, int pageSize) {
		List list = new ArrayList();
		Session session = getHibernateTemplate().getSessionFactory()
				.openSession();
		String sql = "";
		// Every fragment begins and ends with spaces so keywords stay apart once concatenated.
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" select a.registered_code,a.enterprise_id,j.content as ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" industry_name,d.content as sub_industry_name,"
						+ "a.chinese_name ").toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						"  from T0201_GSINFO_REGISTERD a,t0100_operation_code d,"
								+ "t0100_operation_code j ").toString();
		// a.industry_code = d.code and d.attribute = j.code climb from an enterprise's subcategory
		// code to its parent code; the two type literals keep d and j to the code lists used in
		// those roles.
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" where a.industry_code=d.code and j.code=d.attribute and "
								+ "j.type='HYML' and  ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" d.type='HYLX'  ").toString();
		// enterprise_type is compared as text, so '6' passes and '5' and '7' do not, the same
		// filter the statistics queries use.
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" AND a.enterprise_type>'5' and a.enterprise_type<'7' ")
				.toString();
		// The only placeholder, bound at index 0 below.
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" and j.content= ? ").toString();
		try {
			Query query = session.createSQLQuery(sql);
			query.setString(0, name);
			// Same 1-based paging as getCreditList: first result is (pageNo - 1) * pageSize.
			query.setFirstResult((pageNo - 1) * pageSize);
			query.setMaxResults(pageSize);
			list = query.list();
		} catch (HibernateException e) {
			// On failure the empty list from the start is returned.
			e.printStackTrace();
		} finally {
			if (session != null && (session instanceof Session))
				session.close();
		}
		return list;
	}

	// Dates are bound as parameters 1-4: start, end (punishments), start, end (honors)
	private String getStatSql(String startTime, String endTime) {
		// Builds two derived tables, a with per-industry punishment and honor sums and b with
		// per-industry enterprise totals, joined on industry code; its four placeholders are bound
		// by getStatList.
		String sql = "";
		// getStatList reads CONTENT, CF_COUNT, JL_COUNT and QY_COUNT by name; Oracle upper-cases
		// unquoted aliases, so the lower-case spelling here still matches.
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" select a.content,a.cf_count,a.jl_count,b.qy_count from ( ")
				.toString();
		// Derived table a: one row per parent industry j, carrying the summed counts of the
		// registry rows under it.
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tselect j.content,j.code ").toString();
		// nvl(x,0) adds the enterprise's record count from each joined subquery. It adds 0 for the
		// all-null row a left join produces when nothing matched, so an enterprise without records
		// contributes 0, not 1.
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\t,sum(nvl(b.cf_num,0)) as cf_count,"
						+ "sum(nvl ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\t(c.jl_num,0)) as jl_count ").toString();
		// Registry rows drive the query; the left joins to the per-enterprise counts keep every
		// registry row even when it has no punishment or honor.
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tfrom T0201_GSINFO_REGISTERD a left join ( ").toString();
		// b stacks punishment records from eight department tables with UNION ALL, which keeps
		// duplicates, so an identical record present in two tables is counted twice.
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tselect ENTERPRISE_ID,count(*) as cf_num from ( ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tselect ENTERPRISE_ID,PUNISHIMENT_DATE from "
						+ "T0208_GSINFO_PUNISHIMENT ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tUNION all select ENTERPRISE_ID,PUNISHIMENT_DATE from  ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tT0303_SWGINFO_PUNISHIMENT ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tUNION all select ENTERPRISE_ID,PUNISHIMENT_DATE from ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tT0403_SWDINFO_PUNISHIMENT ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tUNION all select ENTERPRISE_ID,PUNISHIMENT_DATE from ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tT0508_ZJINFO_PUNISHIMENT ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tUNION all select ENTERPRISE_ID,PUNISHIMENT_DATE from ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tT0605_LBINFO_PUNISHIMENT ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tUNION all select ENTERPRISE_ID,PUNISHIMENT_DATE from ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tT0703_HBINFO_PUNISHIMENT ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tUNION all select ENTERPRISE_ID,PUNISHIMENT_DATE from ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tT0802_GAINFO_PUNISHIMENT ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tUNION all select ENTERPRISE_ID,PUNISHIMENT_DATE from ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tT0904_RHINFO_PUNISHIMENT ").toString();
		// Parameter 1 is the start bound; to_date with 'yyyy-mm-dd' turns the text into midnight
		// of that day.
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\t) where punishiment_date>=to_date(?,'yyyy-mm-dd') and ")
				.toString();
		// The date bounds filter the punishment records before they are counted per enterprise,
		// and the counts are then left-joined. Enterprises with no punishment in the range
		// therefore stay in the result and add 0 rather than dropping out of their industry.
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tpunishiment_date<to_date(?,'yyyy-mm-dd') group by ENTERPRISE_ID ")
				.toString();
		// b and c each hold at most one row per ENTERPRISE_ID, so chaining the two left joins does
		// not multiply counts: an enterprise with 3 punishments and 2 honors in range joins as one
		// row with cf_num 3 and jl_num 2, not six rows.
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\t) b on a.enterprise_id=b.enterprise_id left join ( ")
				.toString();
		// c stacks honor records from seven department tables with UNION ALL in the same way.
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tselect ENTERPRISE_ID,count(*) as jl_num from ( ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tselect ENTERPRISE_ID,HONOR_DATE from "
						+ "T0209_GSINFO_HONOR ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tUNION all select ENTERPRISE_ID,HONOR_DATE from "
						+ "T0304_SWGINFO_HONOR ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tUNION all select ENTERPRISE_ID,HONOR_DATE from "
						+ "T0404_SWDINFO_HONOR ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tUNION all select ENTERPRISE_ID,HONOR_DATE from "
						+ "T0509_ZJINFO_HONOR ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tUNION all select ENTERPRISE_ID,HONOR_DATE from "
						+ "T0606_LBINFO_HONOR ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tUNION all select ENTERPRISE_ID,HONOR_DATE from "
						+ "T0704_HBINFO_HONOR ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tUNION all select ENTERPRISE_ID,HONOR_DATE from "
						+ "T0803_GAINFO_HONOR ").toString();
		// Parameters 3 and 4 bound the honor dates with the same inclusive start and strict end as
		// the punishment dates.
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(" \t\t) where HONOR_DATE>=to_date(?,'yyyy-mm-dd') and ")
				.toString();
		// As with the punishment join, the honor records are filtered by date and counted per
		// enterprise before the left join, so enterprises without honors in the range are kept.
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tHONOR_DATE<to_date(?,'yyyy-mm-dd') group by ENTERPRISE_ID ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\t) c on a.enterprise_id=c.enterprise_id ").toString();
		// The two code tables are added with commas after the ANSI joins, and their join
		// conditions sit in the where clause below: d is the subcategory row for the enterprise's
		// industry_code, j the parent row reached through d.attribute.
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\t ,t0100_operation_code d,t0100_operation_code j ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\twhere a.industry_code=d.code and j.code=d.attribute and "
						+ "j.type='HYML' and ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\td.type='HYLX' ").toString();
		// enterprise_type is compared as text: '6' passes as greater than '5' and less than '7',
		// while '5' and '7' fail.
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tand a.enterprise_type>'5' and a.enterprise_type<'7' ")
				.toString();
		// Grouping by both content and code keeps two parent industries with the same text but
		// different codes apart.
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tgroup by j.content,j.code ").toString();
		// Derived table a ends here; b, built next, is joined to it by industry code.
		sql = (new StringBuffer(String.valueOf(sql))).append(" \t\t) a,( ")
				.toString();
		// b counts every registry row per parent industry under the same type and code filters but
		// with no date condition, so QY_COUNT is the industry's total whatever range is passed.
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tselect j.content,j.code,count(*) as qy_count ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tfrom T0201_GSINFO_REGISTERD a  ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\t ,t0100_operation_code d,t0100_operation_code j ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\twhere a.industry_code=d.code and j.code=d.attribute and "
						+ "j.type='HYML' and ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\td.type='HYLX' ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tand a.enterprise_type>'5' and a.enterprise_type<'7' ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tgroup by j.content,j.code ").toString();
		// a.code=b.code is an inner join; both sides group the same filtered registry rows, so
		// each industry in a finds its partner in b, and an industry with no qualifying enterprise
		// appears in neither.
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\t) b where a.code=b.code ").toString();
		return sql;
	}

	/**
	 * Statistics query like getStatSql(String, String), but without date conditions or placeholders.
	 * The select list and aliases must stay in step with the dated version, because getStatList
	 * reads both by the same column names.
	 */
	private String getStatSql() {
		// Derived tables a and b and the inner aliases b and c follow the dated builder step for
		// step, so a change to the joins or filters of one builder needs the same change in the
		// other.
		String sql = "";
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" select a.content,a.cf_count,a.jl_count,b.qy_count from ( ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tselect j.content,j.code").toString();
		// nvl(...,0) again makes an enterprise with no records add 0 to its industry's sums.
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" \t\t,sum(nvl(b.cf_num,0)) as cf_count,sum(nvl")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\t(c.jl_num,0)) as jl_count").toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(" \t\tfrom T0201_GSINFO_REGISTERD a left join (")
				.toString();
		// With no date filter, cf_num counts every punishment row the enterprise has across the
		// unioned tables.
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tselect ENTERPRISE_ID,count(*) as cf_num from (").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tselect ENTERPRISE_ID,PUNISHIMENT_DATE from "
						+ "T0208_GSINFO_PUNISHIMENT").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tUNION all select ENTERPRISE_ID,PUNISHIMENT_DATE from ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tT0303_SWGINFO_PUNISHIMENT").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tUNION all select ENTERPRISE_ID,PUNISHIMENT_DATE from ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tT0403_SWDINFO_PUNISHIMENT").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tUNION all select ENTERPRISE_ID,PUNISHIMENT_DATE from ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tT0508_ZJINFO_PUNISHIMENT").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tUNION all select ENTERPRISE_ID,PUNISHIMENT_DATE from ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tT0605_LBINFO_PUNISHIMENT").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"  \t\tUNION all select ENTERPRISE_ID,PUNISHIMENT_DATE from ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tT0703_HBINFO_PUNISHIMENT").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tUNION all select ENTERPRISE_ID,PUNISHIMENT_DATE from ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tT0802_GAINFO_PUNISHIMENT").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tUNION all select ENTERPRISE_ID,PUNISHIMENT_DATE from ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tT0904_RHINFO_PUNISHIMENT").toString();
		// The union closes straight into group by ENTERPRISE_ID, so each enterprise appears at
		// most once in b and the later join to c does not multiply counts.
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\t) group by ENTERPRISE_ID ) b on a.enterprise_id=b.enterprise_id left join (")
				.toString();
		// jl_num likewise counts every honor row of the enterprise.
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tselect ENTERPRISE_ID,count(*) as jl_num from (").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tselect ENTERPRISE_ID,HONOR_DATE from "
						+ "T0209_GSINFO_HONOR").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tUNION all select ENTERPRISE_ID,HONOR_DATE from "
						+ "T0304_SWGINFO_HONOR").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tUNION all select ENTERPRISE_ID,HONOR_DATE from "
						+ "T0404_SWDINFO_HONOR").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tUNION all select ENTERPRISE_ID,HONOR_DATE from "
						+ "T0509_ZJINFO_HONOR").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tUNION all select ENTERPRISE_ID,HONOR_DATE from "
						+ "T0606_LBINFO_HONOR").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tUNION all select ENTERPRISE_ID,HONOR_DATE from "
						+ "T0704_HBINFO_HONOR").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tUNION all select ENTERPRISE_ID,HONOR_DATE from "
						+ "T0803_GAINFO_HONOR").toString();
		// After this join each registry row carries its own punishment and honor counts, nulls
		// where none exist.
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\t) group by ENTERPRISE_ID ) c on a.enterprise_id=c.enterprise_id").toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" \t\t ,t0100_operation_code d,t0100_operation_code j")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\twhere a.industry_code=d.code and j.code=d.attribute and "
						+ "j.type='HYML' and").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\td.type='HYLX' ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tand a.enterprise_type>'5' and a.enterprise_type<'7' ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tgroup by j.content,j.code ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\t) a,( ").toString();
		// QY_COUNT is computed exactly as in the dated builder, so both report the same enterprise
		// totals.
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tselect j.content,j.code,count(*) as qy_count ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tfrom T0201_GSINFO_REGISTERD a ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\t ,t0100_operation_code d,t0100_operation_code j ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" \t\twhere a.industry_code=d.code and j.code=d.attribute and "
								+ "j.type='HYML' and ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\td.type='HYLX' ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tand a.enterprise_type>'5' and a.enterprise_type<'7' ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\tgroup by j.content,j.code ").toString();
		// Inner join on industry code, as in the dated builder.
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" \t\t) b where a.code=b.code ").toString();
		return sql;
	}

	/**
	 * Unpaged detail list for one department: dept selects the builder, condition tells it which
	 * enterprises to return. dept and condition must not be null, since equals is called on them.
	 */
	public List getDeptList(String dept, String condition) {
		List list = new ArrayList();
		String sql = "";
		// Only these five constants set sql; any other dept leaves it as the empty string passed
		// to getDetail.
		if (dept.equals(Constants.GS))
			sql = getGSSql(condition);
		else if (dept.equals(Constants.SWG))
			sql = getSWGSql(condition);
		else if (dept.equals(Constants.SWD))
			sql = getSWDSql(condition);
		else if (dept.equals(Constants.ZJ))
			sql = getZJSql(condition);
		else if (dept.equals(Constants.LB))
			sql = getLBSql(condition);
		// getDetail returns UnRegisterCorp models, or null if the query failed.
		list = getDetail(sql);
		return list;
	}

	/**
	 * Here dept is used as the industry name for the paged lists and condition picks which list; a
	 * condition matching none of the three constants returns the empty list.
	 */
	public List getDeptList(String dept, String condition, int pageNo,
			int pageSize) {
		List list = new ArrayList();
		if (condition.equals(Constants.CREDIT))
			list = getCreditList(dept, pageNo, pageSize);
		else if (condition.equals(Constants.PUBLISH))
			list = getPunishList(dept, pageNo, pageSize);
		else if (condition.equals(Constants.INDUSTRY_TOTAL))
			list = getIndustryTotalList(dept, pageNo, pageSize);
		return list;
	}

	/**
	 * Same dispatch with a date range; the industry total list has no dated form, so its branch
	 * ignores startTime and endTime.
	 */
	public List getDeptList(String dept, String condition, int pageNo,
			int pageSize, String startTime, String endTime) {
		List list = new ArrayList();
		if (condition.equals(Constants.CREDIT))
			list = getCreditList(dept, startTime, endTime, pageNo, pageSize);
		else if (condition.equals(Constants.PUBLISH))
			list = getPunishList(dept, startTime, endTime, pageNo, pageSize);
		else if (condition.equals(Constants.INDUSTRY_TOTAL))
			list = getIndustryTotalList(dept, pageNo, pageSize);
		return list;
	}

	/**
	 * Runs an unpaged department detail query over JDBC and maps each row to an UnRegisterCorp by
	 * column name, returning null on any exception.
	 */
	private List getDetail(String sql) {
		// The connection is obtained the same way as in getStatList and closed in the finally
		// block.
		Connection con = this.getSession().connection();
		PreparedStatement pst = null;
		ResultSet rs = null;
		try {
			pst = con.prepareStatement(sql);
			rs = pst.executeQuery();
			List list = new ArrayList();
			while (rs.next()) {
				UnRegisterCorp model = new UnRegisterCorp();
				// Column names come from the aliases the detail builders emit, such as
				// gs_registered_code, ds_registered_code and datesource; renaming one there makes
				// getString throw here, and the method then returns null.
				model.setEnterPriseId(rs.getString("ENTERPRISE_ID"));
				model.setChineseName(rs.getString("CHINESE_NAME"));
				model.setGsRegisteredCode(rs.getString("GS_REGISTERED_CODE"));
				model.setTaxdiscCode(rs.getString("TAXDISC_CODE"));
				model.setDsRegisteredCode(rs.getString("DS_REGISTERED_CODE"));
				model.setOrganizationCode(rs.getString("ORGANIZATION_CODE"));
				model.setSocialsecurityNo(rs.getString("SOCIALSECURITY_NO"));
				// DATESOURCE holds the raw code the builder selected ('1' to '5'); unlike the
				// paged variant, no display name is substituted.
				model.setDateSource(rs.getString("DATESOURCE"));
				list.add(model);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (pst != null)
					pst.close();
				if (con != null && !con.isClosed())
					con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Paged counterpart of getDetail(String): rows are read by position 0 to 7, so the detail
	 * builders' select order (id, name, GS code, tax code, DS code, organization code, social
	 * security number, source) must be kept.
	 */
	@SuppressWarnings("unchecked")
	private List getDetail(String sql, int pageNo, int pageSize) {

		List list = new ArrayList();
		List modelList = new ArrayList();
		try {
			// A new session is opened from the factory for this call.
			Session session = getHibernateTemplate().getSessionFactory()
					.openSession();
			Query query = session.createSQLQuery(sql);
			// 1-based paging as in the other paged queries.
			query.setFirstResult((pageNo - 1) * pageSize);
			query.setMaxResults(pageSize);
			list = query.list();
			for (int i = 0; i < list.size(); i++) {
				Object obj[] = (Object[]) list.get(i);
				UnRegisterCorp model = new UnRegisterCorp();
				// Columns can be null because the department registries are outer-joined; a null
				// leaves the model field unset instead of storing text.
				if (obj[0] != null)
					model.setEnterPriseId(obj[0].toString());
				if (obj[1] != null)
					model.setChineseName(obj[1].toString());
				if (obj[2] != null)
					model.setGsRegisteredCode(obj[2].toString());
				if (obj[3] != null)
					model.setTaxdiscCode(obj[3].toString());
				if (obj[4] != null)
					model.setDsRegisteredCode(obj[4].toString());
				if (obj[5] != null)
					model.setOrganizationCode(obj[5].toString());
				if (obj[6] != null)
					model.setSocialsecurityNo(obj[6].toString());
				if (obj[7] != null) {
					String dept = obj[7].toString();
					// The codes '1' to '5' are the DATASOURCE literals of the GS, SWG, SWD, ZJ and
					// LB builders, and each is swapped for a fixed display string. The checks are
					// separate ifs, but a replaced value no longer equals any later code, so at
					// most one replacement happens; other codes are kept unchanged.
					if (dept.equals("1"))
						dept = "\u5DE5\u5546\u5C40";
					if (dept.equals("2"))
						dept = "\u56FD\u7A0E\u5C40";
					if (dept.equals("3"))
						dept = "\u5730\u7A0E\u5C40";
					if (dept.equals("4"))
						dept = "\u8D28\u76D1\u5C40";
					if (dept.equals("5"))
						dept = "\u4EBA\u4E8B\u52B3\u52A8\u4FDD\u969C\u5C40";
					model.setDateSource(dept);
				}
				modelList.add(model);
			}
			if (session != null && (session instanceof Session))
				session.close();
			return modelList;
		} catch (HibernateException e) {
			e.printStackTrace();
		}
		return modelList;
	}

	/**
	 * Summary row for the GS registry: DATASOURCE '1', UN_REG_COUNT, REG_COUNT over all registry
	 * rows and MONTH_COUNT for rows registered in the current month. Each extra column is a scalar
	 * subquery over a single-row inline view, so the result has exactly one row.
	 */
	private String getGSSql() {
		String sql = "";
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"select '1' DATASOURCE,").toString();
		// UN_REG_COUNT is the only column of the inline view in the from clause below.
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"   UN_REG_COUNT, ").toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						"   (select count(*) from T0201_GSINFO_REGISTERD) as REG_COUNT,")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"   (select count(*) from T0201_GSINFO_REGISTERD ").toString();
		// to_date without a time gives midnight. The month window therefore runs from midnight on
		// the 1st up to, but not including, midnight after the last day.
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"    where registered_date>=to_date('").append(
				getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"    and registered_date<to_date('").append(
				getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) as MONTH_COUNT ")
				.toString();
		// (+) marks b as the optional side: a base enterprise with no registry row still yields a
		// row with REGISTERED_CODE null, which the outer filter counts. With 10 base enterprises
		// of which 7 have a registry row carrying a code, UN_REG_COUNT is 3.
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						"from  (select count(enterprise_id) as UN_REG_COUNT ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"    from (select a.enterprise_id, b.REGISTERED_CODE  ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"          from T0101_ENTERPRISE_BASE a, T0201_GSINFO_REGISTERD b ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"         where  a.enterprise_id = b.enterprise_id(+)) ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"    where REGISTERED_CODE is null)").toString();
		return sql;
	}

	/**
	 * Ranged form of getGSSql(): REG_COUNT counts registry rows with registered_date strictly
	 * after startTime and strictly before endTime, both bounds exclusive, while MONTH_COUNT still
	 * covers the current month. Dates are pasted into the text, so they must be yyyy-MM-dd strings
	 * for to_date.
	 */
	private String getGSSql(String startTime, String endTime) {
		String sql = "";
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"\tselect '1' DATASOURCE, ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"   UN_REG_COUNT, ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" (select count(*) from T0201_GSINFO_REGISTERD ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" where registered_date>to_date('").append(startTime).append(
				"','YYYY-MM-DD')  ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" and registered_date<to_date('").append(endTime).append(
				"','YYYY-MM-DD') ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" ) as REG_COUNT, ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"    (select count(*) from T0201_GSINFO_REGISTERD  ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"  where registered_date>=to_date('").append(
				getTheFirstDayOfMonth()).append("','YYYY-MM-DD')  ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" and registered_date<to_date('").append(
				getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) as MONTH_COUNT  ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" from  (select count(enterprise_id) as UN_REG_COUNT  ")
				.toString();
		// registered_date is carried out of the inline view so the outer where can filter on it.
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" from (select a.enterprise_id, b.REGISTERED_CODE,b.registered_date ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" from T0101_ENTERPRISE_BASE a, T0201_GSINFO_REGISTERD b ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"  where  a.enterprise_id = b.enterprise_id(+))  ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" where REGISTERED_CODE is null ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" and registered_date>to_date('").append(startTime).append(
				"','YYYY-MM-DD')  ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" and registered_date<to_date('").append(endTime).append(
				"','YYYY-MM-DD')) ").toString();
		return sql;
	}

	/**
	 * Detail query for the GS registry: derived table c pairs each base enterprise with its GS
	 * registry row, filtered by condition, and the other four registries are outer-joined to fill
	 * in their codes.
	 */
	private String getGSSql(String condition) {
		String sql = "";
		String and = "";
		// UN_REG keeps base enterprises without a GS code, REG those with one, CUR_REG those with
		// one registered this month; any other condition adds no filter, so c holds every base
		// enterprise.
		if (condition.equals(Constants.UN_REG))
			and = "and b.registered_code is null";
		else if (condition.equals(Constants.REG))
			and = "and b.registered_code is not null";
		else if (condition.equals(Constants.CUR_REG))
			and = (new StringBuffer(
					"and b.registered_code is not null and registered_date>=to_date('"))
					.append(getTheFirstDayOfMonth()).append(
							"','YYYY-MM-DD') ").append(
							" and registered_date<to_date('").append(
							getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1")
					.toString();
		// The aliases and column order here are what both getDetail variants read: by name in one,
		// by position in the other.
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" select  c.enterprise_id,c.chinese_name,"
						+ "c.registered_code as gs_registered_code,d.taxdisc_code,").toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						"e.registered_code as ds_registered_code,"
								+ "f.organization_code,g.socialsecurity_no,'1' datesource from ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						"(select a.enterprise_id,a.chinese_name,b.registered_code from T0101_ENTERPRISE_BASE a,"
								+ "T0201_GSINFO_REGISTERD b ").toString();
		// The condition follows the (+) join inside c and has no (+) itself, so it filters joined
		// rows; 'is null' therefore keeps exactly the enterprises the outer join found no registry
		// row for.
		sql = (new StringBuffer(String.valueOf(sql)))
				.append("where  a.enterprise_id = b.enterprise_id(+) ").append(
						and).append(") ").toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						"c,T0301_SWGINFO_REGISTERD d,T0401_SWDINFO_REGISTERD e, ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"T0501_ZJINFO_REGISTERD f,T0601_LBINFO_REGISTERD g ")
				.toString();
		// d to g are outer-joined, so an enterprise missing from a registry keeps its row with
		// nulls there; one with several rows in a registry appears once per row.
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						"where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						"and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ")
				.toString();
		return sql;
	}

	/**
	 * Same as getGSSql(String), with registered_date bounds, both exclusive, added inside c. The
	 * end-bound fragment also closes c's parenthesis, so the alias follows it directly.
	 */
	private String getGSSql(String condition, String startTime, String endTime) {
		String sql = "";
		String and = "";
		if (condition.equals(Constants.UN_REG))
			and = "and b.registered_code is null";
		else if (condition.equals(Constants.REG))
			and = "and b.registered_code is not null";
		else if (condition.equals(Constants.CUR_REG))
			and = (new StringBuffer(
					"and b.registered_code is not null and registered_date>=to_date('"))
					.append(getTheFirstDayOfMonth()).append(
							"','YYYY-MM-DD') ").append(
							" and registered_date<to_date('").append(
							getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1")
					.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" select  c.enterprise_id,c.chinese_name,"
						+ "c.registered_code as gs_registered_code,d.taxdisc_code,").toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						"e.registered_code as ds_registered_code,"
								+ "f.organization_code,g.socialsecurity_no,'1' datesource from ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						"(select a.enterprise_id,a.chinese_name,b.registered_code from T0101_ENTERPRISE_BASE a,"
								+ "T0201_GSINFO_REGISTERD b ").toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" where  a.enterprise_id = b.enterprise_id(+) ").append(
						and).toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" and registered_date>to_date('").append(startTime).append(
				"','YYYY-MM-DD') ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" and registered_date<to_date('").append(endTime).append(
				"','YYYY-MM-DD')) ").toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						"c,T0301_SWGINFO_REGISTERD d,T0401_SWDINFO_REGISTERD e, ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"T0501_ZJINFO_REGISTERD f,T0601_LBINFO_REGISTERD g ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						"where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						"and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ")
				.toString();
		return sql;
	}

	/**
	 * Summary row for the SWG registry, shaped like getGSSql(): DATASOURCE '2', unregistered means
	 * TAXDISC_CODE is null, and the month window uses alteration_date.
	 */
	private String getSWGSql() {
		String sql = "";
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"select '2' DATASOURCE,").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"   UN_REG_COUNT, ").toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						"   (select count(*) from T0301_SWGINFO_REGISTERD) as REG_COUNT,")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"   (select count(*) from T0301_SWGINFO_REGISTERD ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"    where alteration_date>=to_date('").append(
				getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"    and alteration_date<to_date('").append(
				getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) as MONTH_COUNT ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						"from  (select count(enterprise_id) as UN_REG_COUNT ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"    from (select a.enterprise_id, b.TAXDISC_CODE  ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"          from T0101_ENTERPRISE_BASE a, T0301_SWGINFO_REGISTERD b ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"          where  a.enterprise_id = b.enterprise_id(+)) ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"    where TAXDISC_CODE is null)").toString();
		return sql;
	}

	/**
	 * Ranged SWG summary, built like getGSSql(String, String) with alteration_date as the date
	 * column.
	 */
	private String getSWGSql(String startTime, String endTime) {
		String sql = "";
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"select '2' DATASOURCE,").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"   UN_REG_COUNT, ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"   (select count(*) from T0301_SWGINFO_REGISTERD").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" where alteration_date>to_date('").append(startTime).append(
				"','YYYY-MM-DD')  ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" and alteration_date<to_date('").append(endTime).append(
				"','YYYY-MM-DD') ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(" )as REG_COUNT,")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"   (select count(*) from T0301_SWGINFO_REGISTERD ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"    where alteration_date>=to_date('").append(
				getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"    and alteration_date<to_date('").append(
				getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) as MONTH_COUNT ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						"from  (select count(enterprise_id) as UN_REG_COUNT ")
				.toString();
		// alteration_date is carried out of the inline view so the outer where can filter on it.
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						"    from (select a.enterprise_id, b.TAXDISC_CODE,b.alteration_date  ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"          from T0101_ENTERPRISE_BASE a, T0301_SWGINFO_REGISTERD b ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"          where  a.enterprise_id = b.enterprise_id(+)) ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"    where TAXDISC_CODE is null ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" and alteration_date>to_date('").append(startTime).append(
				"','YYYY-MM-DD')  ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" and alteration_date<to_date('").append(endTime).append(
				"','YYYY-MM-DD')) ").toString();
		return sql;
	}

	/**
	 * SWG detail query: c takes TAXDISC_CODE from the SWG registry and the GS registry moves to
	 * alias d, so gs_registered_code is read from d to keep the shared column order.
	 */
	private String getSWGSql(String condition) {
		String sql = "";
		String and = "";
		// Same three conditions as the GS builder, tested on TAXDISC_CODE, with alteration_date
		// for the current month.
		if (condition.equals(Constants.UN_REG))
			and = "and b.TAXDISC_CODE is null";
		else if (condition.equals(Constants.REG))
			and = "and b.TAXDISC_CODE is not null";
		else if (condition.equals(Constants.CUR_REG))
			and = (new StringBuffer(
					"and b.TAXDISC_CODE is not null and alteration_date>=to_date('"))
					.append(getTheFirstDayOfMonth()).append(
							"','YYYY-MM-DD') ").append(
							" and alteration_date<to_date('").append(
							getTheLastDayOfMonth())
					.append("','YYYY-MM-DD')+1 ").toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						"select  c.enterprise_id,c.chinese_name,d.registered_code as gs_registered_code,c.taxdisc_code, ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" e.registered_code as ds_registered_code,f.organization_code,g.socialsecurity_no,'2' datesource from ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" (select a.enterprise_id,a.chinese_name,b.TAXDISC_CODE from T0101_ENTERPRISE_BASE a,"
								+ "T0301_SWGINFO_REGISTERD b ").toString();
		// Unlike the GS builder, ') c, ' is appended here, so the next fragment starts directly
		// with the remaining tables.
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" where  a.enterprise_id = b.enterprise_id(+) ").append(and)
				.append(") c, ").toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" T0201_GSINFO_REGISTERD d,T0401_SWDINFO_REGISTERD e, ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(" T0501_ZJINFO_REGISTERD f,T0601_LBINFO_REGISTERD g ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ")
				.toString();
		return sql;
	}

	/**
	 * Same as getSWGSql(String), with exclusive alteration_date bounds added inside c; the
	 * end-bound fragment closes c's parenthesis.
	 */
	private String getSWGSql(String condition, String startTime, String endTime) {
		String sql = "";
		String and = "";
		if (condition.equals(Constants.UN_REG))
			and = "and b.TAXDISC_CODE is null";
		else if (condition.equals(Constants.REG))
			and = "and b.TAXDISC_CODE is not null";
		else if (condition.equals(Constants.CUR_REG))
			and = (new StringBuffer(
					"and b.TAXDISC_CODE is not null and alteration_date>=to_date('"))
					.append(getTheFirstDayOfMonth()).append(
							"','YYYY-MM-DD') ").append(
							" and alteration_date<to_date('").append(
							getTheLastDayOfMonth())
					.append("','YYYY-MM-DD')+1 ").toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						"select  c.enterprise_id,c.chinese_name,d.registered_code as gs_registered_code,c.taxdisc_code, ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" e.registered_code as ds_registered_code,f.organization_code,g.socialsecurity_no,'2' datesource from ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" (select a.enterprise_id,a.chinese_name,b.TAXDISC_CODE from T0101_ENTERPRISE_BASE a,"
								+ "T0301_SWGINFO_REGISTERD b ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" where  a.enterprise_id = b.enterprise_id(+) ").append(and)
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" and alteration_date>to_date('").append(startTime).append(
				"','YYYY-MM-DD') ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" and alteration_date<to_date('").append(endTime).append(
				"','YYYY-MM-DD')) ").toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" c,T0201_GSINFO_REGISTERD d,T0401_SWDINFO_REGISTERD e, ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(" T0501_ZJINFO_REGISTERD f,T0601_LBINFO_REGISTERD g ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ")
				.toString();
		return sql;
	}

	/**
	 * Summary row for the SWD registry: DATASOURCE '3', unregistered means the registry's
	 * REGISTERED_CODE is null, and the month window uses alteration_date.
	 */
	private String getSWDSql() {
		String sql = "";
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"select '3' DATASOURCE,").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"   UN_REG_COUNT, ").toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						"  (select count(*) from T0401_SWDINFO_REGISTERD) as REG_COUNT,")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"   (select count(*) from T0401_SWDINFO_REGISTERD ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"    where alteration_date>=to_date('").append(
				getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"    and alteration_date<to_date('")
				.append(getTheLastDayOfMonth()).append(
						"','YYYY-MM-DD')+1) as MONTH_COUNT ").toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" from  (select count(enterprise_id) as UN_REG_COUNT ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"    from (select a.enterprise_id, b.REGISTERED_CODE  ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"         from T0101_ENTERPRISE_BASE a, T0401_SWDINFO_REGISTERD b ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"          where  a.enterprise_id = b.enterprise_id(+)) ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"    where REGISTERED_CODE is null)").toString();
		return sql;
	}

	/**
	 * Ranged SWD summary, built like the other ranged summaries with alteration_date as the date
	 * column.
	 */
	private String getSWDSql(String startTime, String endTime) {
		String sql = "";
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"select '3' DATASOURCE,").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"   UN_REG_COUNT, ").toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append("  (select count(*) from T0401_SWDINFO_REGISTERD ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" where alteration_date>to_date('").append(startTime).append(
				"','YYYY-MM-DD')  ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" and alteration_date<to_date('").append(endTime).append(
				"','YYYY-MM-DD') ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(" ) as REG_COUNT,")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"   (select count(*) from T0401_SWDINFO_REGISTERD ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"    where alteration_date>=to_date('").append(
				getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"    and alteration_date<to_date('")
				.append(getTheLastDayOfMonth()).append(
						"','YYYY-MM-DD')+1) as MONTH_COUNT ").toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" from  (select count(enterprise_id) as UN_REG_COUNT ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						"    from (select a.enterprise_id, b.REGISTERED_CODE,b.alteration_date  ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"         from T0101_ENTERPRISE_BASE a, T0401_SWDINFO_REGISTERD b ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"          where  a.enterprise_id = b.enterprise_id(+)) ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"    where REGISTERED_CODE is null").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" and alteration_date>to_date('").append(startTime).append(
				"','YYYY-MM-DD')  ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" and alteration_date<to_date('").append(endTime).append(
				"','YYYY-MM-DD')) ").toString();
		return sql;
	}

	/**
	 * SWD detail query. Here the condition supplies the whole derived table c, not an extra
	 * filter: UN_REG anti-joins base enterprises against the SWD registry, while REG and CUR_REG
	 * read the registry alone, taking chinese_name from the registry row.
	 */
	private String getSWDSql(String condition) {
		String sql = "";
		String and = "";
		if (condition.equals(Constants.UN_REG))
			and = "(select a.enterprise_id,a.chinese_name,b.REGISTERED_CODE from T0101_ENTERPRISE_BASE a,"
					+ "T0401_SWDINFO_REGISTERD b  where  a.enterprise_id = b.enterprise_id(+) and b.REGISTERED_CODE is null)";
		else if (condition.equals(Constants.REG))
			and = "(select b.enterprise_id,b.chinese_name,b.REGISTERED_CODE from T0401_SWDINFO_REGISTERD b)";
		else if (condition.equals(Constants.CUR_REG))
			and = (new StringBuffer(
					"(select b.enterprise_id,b.chinese_name,b.REGISTERED_CODE from T0401_SWDINFO_REGISTERD b where alteration_date>=to_date('"))
					.append(getTheFirstDayOfMonth()).append(
							"','YYYY-MM-DD') ").append(
							" and alteration_date<to_date('").append(
							getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) ")
					.toString();
		// The GS registry becomes alias e and the SWD code comes from c, so columns are re-aliased
		// to keep the shared order.
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" select  c.enterprise_id,c.chinese_name,e.registered_code as gs_registered_code,d.taxdisc_code, ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" c.registered_code as ds_registered_code,f.organization_code,g.socialsecurity_no,'3' datesource from ")
				.toString();
		// condition should be one of the three constants, since only they supply the derived table
		// that alias c names.
		sql = (new StringBuffer(String.valueOf(sql))).append(and).toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" c,T0301_SWGINFO_REGISTERD d,T0201_GSINFO_REGISTERD e, ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(" T0501_ZJINFO_REGISTERD f,T0601_LBINFO_REGISTERD g ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ")
				.toString();
		return sql;
	}

	/**
	 * Assembles the SWD detail text with c supplied whole by the condition and the other
	 * registries outer-joined as d to g.
	 */
	private String getSWDSql(String condition, String startTime, String endTime) {
		String sql = "";
		String and = "";
		if (condition.equals(Constants.UN_REG))
			and = "(select a.enterprise_id,a.chinese_name,b.REGISTERED_CODE from T0101_ENTERPRISE_BASE a,"
					+ "T0401_SWDINFO_REGISTERD b  where  a.enterprise_id = b.enterprise_id(+) and b.REGISTERED_CODE is null)";
		else if (condition.equals(Constants.REG))
			and = "(select b.enterprise_id,b.chinese_name,b.REGISTERED_CODE from T0401_SWDINFO_REGISTERD b)";
		else if (condition.equals(Constants.CUR_REG))
			and = (new StringBuffer(
					"(select b.enterprise_id,b.chinese_name,b.REGISTERED_CODE from T0401_SWDINFO_REGISTERD b where alteration_date>=to_date('"))
					.append(getTheFirstDayOfMonth()).append(
							"','YYYY-MM-DD') ").append(
							" and alteration_date<to_date('").append(
							getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) ")
					.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" select  c.enterprise_id,c.chinese_name,e.registered_code as gs_registered_code,d.taxdisc_code, ")
				.toString();
		// Column aliases and order match the other detail builders, with the SWD code from c as
		// ds_registered_code.
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" c.registered_code as ds_registered_code,f.organization_code,g.socialsecurity_no,'3' datesource from ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(and).toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" c,T0301_SWGINFO_REGISTERD d,T0201_GSINFO_REGISTERD e, ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(" T0501_ZJINFO_REGISTERD f,T0601_LBINFO_REGISTERD g ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ")
				.toString();
		return sql;
	}

	/**
	 * Summary row for the ZJ registry: DATASOURCE '4', unregistered means ORGANIZATION_CODE is
	 * null, and the month window uses registered_date.
	 */
	private String getZJSql() {
		String sql = "";
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"select '4' DATASOURCE,").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"   UN_REG_COUNT, ").toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						"   (select count(*) from T0501_ZJINFO_REGISTERD) as REG_COUNT,")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"   (select count(*) from T0501_ZJINFO_REGISTERD ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"    where registered_date>=to_date('").append(
				getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"    and registered_date<to_date('")
				.append(getTheLastDayOfMonth()).append(
						"','YYYY-MM-DD')+1) as MONTH_COUNT ").toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						"from  (select count(enterprise_id) as UN_REG_COUNT ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"    from (select a.enterprise_id, b.ORGANIZATION_CODE  ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"          from T0101_ENTERPRISE_BASE a, T0501_ZJINFO_REGISTERD b ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"          where  a.enterprise_id = b.enterprise_id(+)) ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"   where ORGANIZATION_CODE is null)  ").toString();
		return sql;
	}

	/**
	 * Ranged ZJ summary, built like the other ranged summaries with registered_date as the date
	 * column.
	 */
	private String getZJSql(String startTime, String endTime) {
		String sql = "";
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"select '4' DATASOURCE,").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"   UN_REG_COUNT, ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"   (select count(*) from T0501_ZJINFO_REGISTERD ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" where registered_date>to_date('").append(startTime).append(
				"','YYYY-MM-DD')  ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" and registered_date<to_date('").append(endTime).append(
				"','YYYY-MM-DD') ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(" ) as REG_COUNT,")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"   (select count(*) from T0501_ZJINFO_REGISTERD ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"    where registered_date>=to_date('").append(
				getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"    and registered_date<to_date('")
				.append(getTheLastDayOfMonth()).append(
						"','YYYY-MM-DD')+1) as MONTH_COUNT ").toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" from  (select count(enterprise_id) as UN_REG_COUNT ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						"    from (select a.enterprise_id, b.ORGANIZATION_CODE,b.registered_date  ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"          from T0101_ENTERPRISE_BASE a, T0501_ZJINFO_REGISTERD b ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"          where  a.enterprise_id = b.enterprise_id(+)) ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"   where ORGANIZATION_CODE is null  ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" and registered_date>to_date('").append(startTime).append(
				"','YYYY-MM-DD')  ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" and registered_date<to_date('").append(endTime).append(
				"','YYYY-MM-DD')) ").toString();
		return sql;
	}

	/**
	 * ZJ detail query in the GS builder's style: the condition extends c's where clause, the GS
	 * registry becomes f so gs_registered_code is read from f, and c supplies organization_code.
	 */
	private String getZJSql(String condition) {
		String sql = "";
		String and = "";
		if (condition.equals(Constants.UN_REG))
			and = "and b.ORGANIZATION_CODE is null";
		else if (condition.equals(Constants.REG))
			and = "and b.ORGANIZATION_CODE is not null";
		else if (condition.equals(Constants.CUR_REG))
			and = (new StringBuffer(
					"and b.ORGANIZATION_CODE is not null and registered_date>=to_date('"))
					.append(getTheFirstDayOfMonth()).append(
							"','YYYY-MM-DD') ").append(
							" and registered_date<to_date('").append(
							getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1")
					.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" select  c.enterprise_id,c.chinese_name,f.registered_code as gs_registered_code,d.taxdisc_code, ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" e.registered_code as ds_registered_code,c.organization_code,g.socialsecurity_no,'4' datesource from ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" (select a.enterprise_id,a.chinese_name,b.ORGANIZATION_CODE from T0101_ENTERPRISE_BASE a,"
								+ "T0501_ZJINFO_REGISTERD b ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" where  a.enterprise_id = b.enterprise_id(+) ").append(and)
				.append(") ").toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" c,T0301_SWGINFO_REGISTERD d,T0401_SWDINFO_REGISTERD e, ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(" T0201_GSINFO_REGISTERD f,T0601_LBINFO_REGISTERD g ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ")
				.toString();
		return sql;
	}

	/**
	 * Same as getZJSql(String), with exclusive registered_date bounds added inside c; the
	 * end-bound fragment closes c's parenthesis.
	 */
	private String getZJSql(String condition, String startTime, String endTime) {
		String sql = "";
		String and = "";
		if (condition.equals(Constants.UN_REG))
			and = "and b.ORGANIZATION_CODE is null";
		else if (condition.equals(Constants.REG))
			and = "and b.ORGANIZATION_CODE is not null";
		else if (condition.equals(Constants.CUR_REG))
			and = (new StringBuffer(
					"and b.ORGANIZATION_CODE is not null and registered_date>=to_date('"))
					.append(getTheFirstDayOfMonth()).append(
							"','YYYY-MM-DD') ").append(
							" and registered_date<to_date('").append(
							getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1")
					.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" select  c.enterprise_id,c.chinese_name,f.registered_code as gs_registered_code,d.taxdisc_code, ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" e.registered_code as ds_registered_code,c.organization_code,g.socialsecurity_no,'4' datesource from ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" (select a.enterprise_id,a.chinese_name,b.ORGANIZATION_CODE from T0101_ENTERPRISE_BASE a,"
								+ "T0501_ZJINFO_REGISTERD b ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" where  a.enterprise_id = b.enterprise_id(+) ").append(and)
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" and registered_date>to_date('").append(startTime).append(
				"','YYYY-MM-DD') ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" and registered_date<to_date('").append(endTime).append(
				"','YYYY-MM-DD')) ").toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" c,T0301_SWGINFO_REGISTERD d,T0401_SWDINFO_REGISTERD e, ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(" T0201_GSINFO_REGISTERD f,T0601_LBINFO_REGISTERD g ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ")
				.toString();
		return sql;
	}

	/**
	 * Summary row for the LB registry: DATASOURCE '5', unregistered means SOCIALSECURITY_NO is
	 * null, and the month window uses insure_date.
	 */
	private String getLBSql() {
		String sql = "";
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"select '5' DATASOURCE,").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"   UN_REG_COUNT, ").toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						"   (select count(*) from T0601_LBINFO_REGISTERD) as REG_COUNT,")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"   (select count(*) from T0601_LBINFO_REGISTERD ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"    where insure_date>=to_date('").append(
				getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"   and insure_date<to_date('").append(
				getTheLastDayOfMonth())
				.append("','YYYY-MM-DD')+1) as MONTH_COUNT ").toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						"from  (select count(enterprise_id) as UN_REG_COUNT ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"    from (select a.enterprise_id, b.SOCIALSECURITY_NO  ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"          from T0101_ENTERPRISE_BASE a, T0601_LBINFO_REGISTERD b ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"          where  a.enterprise_id = b.enterprise_id(+)) ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"    where SOCIALSECURITY_NO is null) ").toString();
		return sql;
	}

	/**
	 * Ranged LB summary, built like the other ranged summaries with insure_date as the date
	 * column.
	 */
	private String getLBSql(String startTime, String endTime) {
		String sql = "";
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"select '5' DATASOURCE,").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"   UN_REG_COUNT, ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"   (select count(*) from T0601_LBINFO_REGISTERD ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" where insure_date>to_date('").append(startTime).append(
				"','YYYY-MM-DD')  ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" and insure_date<to_date('").append(endTime).append(
				"','YYYY-MM-DD') ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(" ) as REG_COUNT,")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"   (select count(*) from T0601_LBINFO_REGISTERD ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"    where insure_date>=to_date('").append(
				getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"   and insure_date<to_date('").append(
				getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) as MONTH_COUNT ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						"from  (select count(enterprise_id) as UN_REG_COUNT ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						"    from (select a.enterprise_id, b.SOCIALSECURITY_NO ,b.insure_date  ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"          from T0101_ENTERPRISE_BASE a, T0601_LBINFO_REGISTERD b ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"          where  a.enterprise_id = b.enterprise_id(+)) ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				"    where SOCIALSECURITY_NO is null ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" and insure_date>to_date('").append(startTime).append(
				"','YYYY-MM-DD')  ").toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(
				" and insure_date<to_date('").append(endTime).append(
				"','YYYY-MM-DD')) ").toString();
		return sql;
	}

	/**
	 * LB detail query in the SWD builder's style: the condition supplies the whole derived table
	 * c, and the GS registry becomes g. The CUR_REG subquery filters insure_date of the registry
	 * for the current month.
	 */
	private String getLBSql(String condition) {
		String sql = "";
		String and = "";
		if (condition.equals(Constants.UN_REG))
			and = "(select a.enterprise_id,a.chinese_name,b.SOCIALSECURITY_NO from T0101_ENTERPRISE_BASE a,"
					+ "T0601_LBINFO_REGISTERD b  where  a.enterprise_id = b.enterprise_id(+) and SOCIALSECURITY_NO is null)";
		else if (condition.equals(Constants.REG))
			and = "(select b.enterprise_id,b.chinese_name,b.SOCIALSECURITY_NO from T0601_LBINFO_REGISTERD b)";
		else if (condition.equals(Constants.CUR_REG))
			and = (new StringBuffer(
					" (select b.enterprise_id,b.chinese_name,b.SOCIALSECURITY_NO from T0601_LBINFO_REGISTERD b  where b.insure_date>=to_date('"))
					.append(getTheFirstDayOfMonth()).append(
							"','YYYY-MM-DD')  ").append(
							" and b.insure_date<to_date('").append(
							getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) ")
					.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" select  c.enterprise_id,c.chinese_name,g.registered_code as gs_registered_code,d.taxdisc_code, ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" e.registered_code as ds_registered_code,f.organization_code,c.socialsecurity_no,'5' datesource from ")
				.toString();
		// As in the SWD builder, only the three known conditions put a derived table in front of
		// alias c.
		sql = (new StringBuffer(String.valueOf(sql))).append(and).toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" c,T0301_SWGINFO_REGISTERD d,T0401_SWDINFO_REGISTERD e, ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(" T0501_ZJINFO_REGISTERD f,T0201_GSINFO_REGISTERD g ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ")
				.toString();
		return sql;
	}

	/**
	 * Assembles the LB detail text the same way, with c supplied by the condition and the other
	 * registries outer-joined as d to g.
	 */
	private String getLBSql(String condition, String startTime, String endTime) {
		String sql = "";
		String and = "";
		if (condition.equals(Constants.UN_REG))
			and = "(select a.enterprise_id,a.chinese_name,b.SOCIALSECURITY_NO from T0101_ENTERPRISE_BASE a,"
					+ "T0601_LBINFO_REGISTERD b  where  a.enterprise_id = b.enterprise_id(+) and SOCIALSECURITY_NO is null)";
		else if (condition.equals(Constants.REG))
			and = "(select b.enterprise_id,b.chinese_name,b.SOCIALSECURITY_NO from T0601_LBINFO_REGISTERD b)";
		else if (condition.equals(Constants.CUR_REG))
			and = (new StringBuffer(
					" (select b.enterprise_id,b.chinese_name,b.SOCIALSECURITY_NO from T0601_LBINFO_REGISTERD b  where b.insure_date>=to_date('"))
					.append(getTheFirstDayOfMonth()).append(
							"','YYYY-MM-DD')  ").append(
							" and b.insure_date<to_date('").append(
							getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) ")
					.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" select  c.enterprise_id,c.chinese_name,g.registered_code as gs_registered_code,d.taxdisc_code, ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" e.registered_code as ds_registered_code,f.organization_code,c.socialsecurity_no,'5' datesource from ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql))).append(and).toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" c,T0301_SWGINFO_REGISTERD d,T0401_SWDINFO_REGISTERD e, ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(" T0501_ZJINFO_REGISTERD f,T0201_GSINFO_REGISTERD g ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ")
				.toString();
		sql = (new StringBuffer(String.valueOf(sql)))
				.append(
						" and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ")
				.toString();
		return sql;
	}

	/**
	 * Field 5 is Calendar.DATE, so this keeps today's year and month, in the default time zone,
	 * and moves to day 1; any day of a month gives the 1st of that month as yyyy-MM-dd.
	 */
	private String getTheFirstDayOfMonth() {
		Calendar begin = Calendar.getInstance();
		begin.set(5, 1);
		return (new SimpleDateFormat("yyyy-MM-dd")).format(begin.getTime());
	}

	private String getTheLastDayOfMonth() {
		// Day 1 is set before the month changes so the step cannot overflow: from the 31st, moving
		// into a 30-day month would otherwise roll into the month after.
		Calendar end = Calendar.getInstance();
		end.set(5, 1);
		// Field 2 is Calendar.MONTH; the calendar is lenient by default, so December plus one
		// becomes January of the next year. Stepping back one day then lands on the last day of
		// the current month, such as 30 for a 30-day month or 29 for a leap-year February.
		end.set(2, end.get(2) + 1);
		end.add(5, -1);
		return (new SimpleDateFormat("yyyy-MM-dd")).format(end.getTime());
	}

	/**
	 * Creates the DAO with new, calls nothing else on it first, runs the dated getStatList for a
	 * fixed range and discards the result.
	 */
	public static void main2(String args[]) {
		ForeignStatDaoHibernate dao = new ForeignStatDaoHibernate();
		dao.getStatList("2005-09-01", "2007-09-30");
		return;
	}

	/**
	 * Creates the DAO with new and runs the undated getStatList, discarding the result.
	 */
	public static void main(String args[]) {
		ForeignStatDaoHibernate dao = new ForeignStatDaoHibernate();
		dao.getStatList();
		return;
	}
}
