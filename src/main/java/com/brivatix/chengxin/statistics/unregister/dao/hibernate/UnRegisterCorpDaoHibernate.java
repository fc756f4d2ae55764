/*
 * Builds SQL strings that compare enterprise records against six bureau registries, then runs them
 * to produce per-bureau counts or per-enterprise detail rows. getStatList calls one count builder
 * per bureau and passes each string to getInfo, which reads DATASOURCE, UN_REG_COUNT, REG_COUNT
 * and MONTH_COUNT into a String[4] and turns the code into a bureau name. getDeptList chooses one
 * bureau's detail builder from dept and condition and passes the string to one of two getDetail
 * readers, which fill UnRegisterCorp objects. The builders share only getTheFirstDayOfMonth and
 * getTheLastDayOfMonth, which fix the previous-calendar-month window used by MONTH_COUNT and the
 * CUR_REG condition. The column labels and positions the builders emit are what both readers
 * depend on.
 */
package com.brivatix.chengxin.statistics.unregister.dao.hibernate;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.chengxin.statistics.Constants;
import com.brivatix.chengxin.statistics.unregister.dao.UnRegisterCorpDao;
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
 * Sessions and connections come from BaseDaoHibernate. No builder keeps state between calls, so
 * each query string is rebuilt from scratch, with the current clock, every time a public method
 * runs.
 */
public class UnRegisterCorpDaoHibernate extends BaseDaoHibernate implements UnRegisterCorpDao{

	public UnRegisterCorpDaoHibernate(){

	}
	
	/**
	 * 获得6个单位的统计数据
	 * @return
	 */
	public List getStatList(){
		// The list always holds six entries, added in code order 1 to 6: 工商, 国税, 地税, 质检, 劳保, 环保.
		// Callers can therefore index by position. Any entry is null when getInfo caught an
		// exception for that bureau's query.
		List list = new ArrayList();
		// The four-slot array is never filled here; each getInfo call replaces the reference with
		// its own array or with null.
		String[] str = new String[4];
		//获得工商统计值
		String sql = getGSSql();
		str = getInfo(sql);
		list.add(str);
		//获得国税统计值
		sql = getSWGSql();
		str = getInfo(sql);
		list.add(str);
		//获得地税统计值
		sql = getSWDSql();
		str = getInfo(sql);
		list.add(str);
		//获得质检统计值
		sql = getZJSql();
		str = getInfo(sql);
		list.add(str);
		//获得劳保统计值
		sql = getLBSql();
		str = getInfo(sql);
		list.add(str);
		//获得环保统计值
		sql = getHBSql();
		str = getInfo(sql);
		list.add(str);
		return list;		
	}

	/**
	 * Same six-entry order as the undated version. Here REG_COUNT and the unregistered count are
	 * limited to the caller's date range, while MONTH_COUNT still covers the previous calendar
	 * month whatever range is given.
	 */
	public List getStatList(String startTime,String endTime){
		// Both dates are spliced between single quotes inside to_date('...','YYYY-MM-DD'), so
		// quotes are doubled first. A null date passes through escapeSql unchanged and is appended
		// as the text null.
		startTime = escapeSql(startTime);
		endTime = escapeSql(endTime);
		List list = new ArrayList();
		String[] str = new String[4];
		//获得工商统计值
		String sql = getGSSql(startTime,endTime);
		str = getInfo(sql);
		list.add(str);
		//获得国税统计值
		sql = getSWGSql(startTime,endTime);
		str = getInfo(sql);
		list.add(str);
		//获得地税统计值
		sql = getSWDSql(startTime,endTime);
		str = getInfo(sql);
		list.add(str);
		//获得质检统计值
		sql = getZJSql(startTime,endTime);
		str = getInfo(sql);
		list.add(str);
		//获得劳保统计值
		sql = getLBSql(startTime,endTime);
		str = getInfo(sql);
		list.add(str);
		//获得环保统计值
		sql = getHBSql(startTime,endTime);
		str = getInfo(sql);
		list.add(str);
		return list;		
	}
	
	/**
	 * Unpaged detail lookup. dept and condition must be non-null, because equals is called on
	 * them. A dept value matching none of the six constants leaves sql as the empty string, and
	 * that string is passed to getDetail unchanged.
	 */
	public List getDeptList(String dept,String condition){
		List list = new ArrayList();
		String sql = "";
		//工商
		if(dept.equals(Constants.GS)){
			sql = getGSSql(condition);
		}
		//国税
		else if(dept.equals(Constants.SWG)){
			sql = getSWGSql(condition);
		}
		//地税
		else if(dept.equals(Constants.SWD)){
			sql = getSWDSql(condition);
		}
		//质检
		else if(dept.equals(Constants.ZJ)){
			sql = getZJSql(condition);
		}
		//劳保
		else if(dept.equals(Constants.LB)){
			sql = getLBSql(condition);
		}
		//环保
		else if(dept.equals(Constants.HB)){
			sql = getHBSql(condition);
		}
		// This getDetail reads columns by label, so the chosen builder must alias its columns
		// exactly as ENTERPRISE_ID through DATESOURCE.
		list = getDetail(sql);
		return list;
	}
	
	/**
	 * Same dispatch as the unpaged overload, but the result goes to the Hibernate reader, which
	 * slices rows by page and maps columns by position rather than by label.
	 */
	public List getDeptList(String dept,String condition,int pageNo,int pageSize){
		List list = new ArrayList();
		String sql = "";
		//工商
		if(dept.equals(Constants.GS)){
			sql = getGSSql(condition);
		}
		//国税
		else if(dept.equals(Constants.SWG)){
			sql = getSWGSql(condition);
		}
		//地税
		else if(dept.equals(Constants.SWD)){
			sql = getSWDSql(condition);
		}
		//质检
		else if(dept.equals(Constants.ZJ)){
			sql = getZJSql(condition);
		}
		//劳保
		else if(dept.equals(Constants.LB)){
			sql = getLBSql(condition);
		}
		//环保
		else if(dept.equals(Constants.HB)){
			sql = getHBSql(condition);
		}
		// pageNo is 1-based here; getDetail converts it to a zero-based row offset.
		list = getDetail(sql,pageNo,pageSize);
		return list;
	}
	
	/**
	 * Paged detail lookup limited to a date range. Only startTime and endTime are quote-escaped;
	 * condition is only compared against constants and is not spliced into SQL.
	 */
	public List getDeptList(String dept,String condition,int pageNo,int pageSize,
			                String startTime,String endTime){
		// Escaping happens once, here, before dispatch, so the builders append the values as
		// given.
		startTime = escapeSql(startTime);
		endTime = escapeSql(endTime);
		List list = new ArrayList();
		String sql = "";
		//工商
		if(dept.equals(Constants.GS)){
			sql = getGSSql(condition,startTime,endTime);
		}
		//国税
		else if(dept.equals(Constants.SWG)){
			sql = getSWGSql(condition,startTime,endTime);
		}
		//地税
		else if(dept.equals(Constants.SWD)){
			sql = getSWDSql(condition,startTime,endTime);
		}
		//质检
		else if(dept.equals(Constants.ZJ)){
			sql = getZJSql(condition,startTime,endTime);
		}
		//劳保
		else if(dept.equals(Constants.LB)){
			sql = getLBSql(condition,startTime,endTime);
		}
		//环保
		else if(dept.equals(Constants.HB)){
			sql = getHBSql(condition,startTime,endTime);
		}
		list = getDetail(sql,pageNo,pageSize);
		return list;
	}
	
	/**
	 * 转义拼接进sql的参数中的单引号
	 * @param value
	 * @return
	 */
	private static String escapeSql(String value){
		// Guarding null keeps value.replace from throwing a NullPointerException when a caller
		// omits a date.
		if(value == null){
			return null;
		}
		// Each single quote becomes two, which SQL reads as one literal quote inside a quoted
		// string. For example, O'B becomes O''B, and the literal still ends at the closing quote
		// the builder supplies.
		return value.replace("'", "''");
	}
	
	/**
	 * 获得企业明细
	 * @param sql
	 * @return
	 */
	private List getDetail(String sql){
		// Runs the SQL over the JDBC connection behind the current Hibernate session and maps
		// every row by column label. Returns an empty list when no rows match and null when
		// anything throws.
		Connection con = getSession().connection(); 
		PreparedStatement pst = null;
		ResultSet rs = null; 
		try
		{
			// The SQL is already fully built, so the statement is prepared with no bind
			// parameters.
			pst = con.prepareStatement(sql);
			rs = pst.executeQuery();
			List list = new ArrayList();
			// One UnRegisterCorp is built per row. getString returns null for SQL NULL, so columns
			// from unmatched outer joins arrive as null fields.
			while(rs.next()){
			    UnRegisterCorp model = new UnRegisterCorp();
			    model.setEnterPriseId(rs.getString("ENTERPRISE_ID"));
			    model.setChineseName(rs.getString("CHINESE_NAME"));
			    model.setGsRegisteredCode(rs.getString("GS_REGISTERED_CODE"));
			    model.setTaxdiscCode(rs.getString("TAXDISC_CODE"));
			    model.setDsRegisteredCode(rs.getString("DS_REGISTERED_CODE"));
			    model.setOrganizationCode(rs.getString("ORGANIZATION_CODE"));
			    model.setSocialsecurityNo(rs.getString("SOCIALSECURITY_NO"));
			    model.setDateSource(rs.getString("DATESOURCE"));
			    list.add(model);
			}
			return list;
		}catch(Exception e){
			// Callers receive null rather than an exception, so a failed query and a missing list
			// look the same to them.
			e.printStackTrace();
			return null;
		}finally{
			// Closing order is result set, then statement, then connection. A SQLException while
			// closing is only printed and does not replace the list or null already chosen for
			// return.
			try{
				if(rs != null){
				  rs.close();
				}
				if(pst != null){
					pst.close();
				}
				// The connection belongs to the session from getSession(); closing it here ends
				// its use for this DAO call.
				if(con != null && !con.isClosed()){
					con.close();
				}
			}catch(SQLException e){
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Pages through the query with a separately opened Hibernate session and maps each row by
	 * column position. Index 0 is enterprise id, 1 name, 2 GS code, 3 tax code, 4 DS code, 5
	 * organization code, 6 the seventh column, and 7 the source code.
	 */
	private List getDetail(String sql,int pageNo,int pageSize){
		List list = new ArrayList();
		List modelList = new ArrayList();
		try
		{
		    // openSession gives a session of its own, apart from getSession(), so this method is
		    // responsible for closing it.
		    Session session = this.getHibernateTemplate().getSessionFactory().openSession();
		    Query query = session.createSQLQuery(sql);
		    // Example: pageNo 3 and pageSize 20 give offset (3-1)*20 = 40 and at most 20 rows,
		    // that is rows 41 to 60. pageNo 1 starts at offset 0.
		    query.setFirstResult((pageNo-1)*pageSize);
		    query.setMaxResults(pageSize);
		    // A native query that selects several columns returns each row as an Object[] in
		    // select order, which is why the loop below casts and indexes it.
		    list = query.list();
		    
		    for(int i=0;i<list.size();i++){
		    	Object obj[] = (Object[])list.get(i);
		    	UnRegisterCorp model = new UnRegisterCorp();
		    	// Null columns are skipped, so the matching model field keeps whatever value
		    	// UnRegisterCorp gives it by default. Non-null values are turned into text with
		    	// toString, which also covers numeric columns.
		    	if(obj[0] != null){
		    	   model.setEnterPriseId(obj[0].toString());
		    	}
		    	if(obj[1] != null){
		    	   model.setChineseName(obj[1].toString());
		    	}
		    	if(obj[2] != null){
		    	   model.setGsRegisteredCode(obj[2].toString());
		    	}
		    	if(obj[3] != null){
		    	   model.setTaxdiscCode(obj[3].toString());
		    	}
		    	if(obj[4] != null){
		    	   model.setDsRegisteredCode(obj[4].toString());
		    	}
		    	if(obj[5] != null){
		    	   model.setOrganizationCode(obj[5].toString());
		    	}
		    	if(obj[6] != null){
		    	   model.setSocialsecurityNo(obj[6].toString());
		    	}
		    	if(obj[7] != null){
		    	   // The builders hard-code source codes 1 to 6; each is replaced by its bureau
		    	   // name. Any other value is stored as the raw text.
		    	   String dept = obj[7].toString();
		    	   if(dept.equals("1")){
		    	   	  dept = "工商局";
		    	   }
		    	   if(dept.equals("2")){
		    	   	  dept = "国税局";
		    	   }
		    	   if(dept.equals("3")){
		    	   	  dept = "地税局";
		    	   }
		    	   if(dept.equals("4")){
		    	   	  dept = "质监局";
		    	   }
		    	   if(dept.equals("5")){
		    	   	  dept = "人事劳动保障局";
		    	   }
		    	   if(dept.equals("6")){
		    	   	  dept = "环保局";
		    	   }
		    	   model.setDateSource(dept);
		    	}
		    	modelList.add(model);
		    }
		    
		    // The session is closed only after every row has been mapped, because the rows came
		    // from it.
		    if(session != null && session instanceof Session){
		    	session.close();
		    }
		}catch(HibernateException e){     	
			// The stack trace is printed and modelList is returned with whatever rows were added
			// before the failure, which is empty if the query itself failed.
			e.printStackTrace();
		}
		return modelList;
	}
	
	/**
	 * 根据sql从数据库中取得统计值
	 * @param sql
	 * @return
	 */
	private String[] getInfo(String sql){
		// Echoes the full statistic SQL to standard output before running it.
		System.out.println(new StringBuffer("统计sql:").append(sql));
		Connection con = getSession().connection(); 
		PreparedStatement pst = null;
		ResultSet rs = null; 
		try
		{
			// Statistic SQL takes no bind parameters; dates and codes are already embedded as
			// literals.
			pst = con.prepareStatement(sql);
			rs = pst.executeQuery();
			String[] str = new String[4];
			// Every statistic builder selects from a one-row aggregate, so this loop runs once. If
			// no row came back, all four slots would stay null.
			while(rs.next()){
				str[0] = rs.getString("DATASOURCE");
				// getInt returns 0 for SQL NULL. The StringBuffer and valueOf wrapping leave just
				// the decimal text, so a count of 42 becomes "42".
				str[1] = String.valueOf(new StringBuffer(String.valueOf(rs.getInt("UN_REG_COUNT"))).toString());
        		str[2] = String.valueOf(new StringBuffer(String.valueOf(rs.getInt("REG_COUNT"))).toString());
        		str[3] = String.valueOf(new StringBuffer(String.valueOf(rs.getInt("MONTH_COUNT"))).toString());
        		// The code in slot 0 is swapped for the bureau name. Codes 1 to 6 match the
        		// DATASOURCE literal each builder emits, and an unknown code stays as read.
        		if(str[0] != null && str[0].equals("1")){
        			str[0] = "工商局";
        		}
        		if(str[0] != null && str[0].equals("2")){
        			str[0] = "国税局";
        		}
        		if(str[0] != null && str[0].equals("3")){
        			str[0] = "地税局";
        		}
        		if(str[0] != null && str[0].equals("4")){
        			str[0] = "质监局";
        		}
        		if(str[0] != null && str[0].equals("5")){
        			str[0] = "人事劳动保障局";
        		}
        		if(str[0] != null && str[0].equals("6")){
        			str[0] = "环保局";
        		}
			};
			// The returned array is ordered name, unregistered count, registered count,
			// previous-month count.
			return str;
		}catch(Exception e){
			e.printStackTrace();
			// Returning null makes the matching getStatList entry null while the other five
			// bureaus still run.
			return null;
		}finally{
			try{
				if(rs != null){
				  rs.close();
				}
				if(pst != null){
					pst.close();
				}
				if(con != null && !con.isClosed()){
					con.close();
				}
			}catch(SQLException e){
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 工商局sql
	 * @return
	 */
    private String getGSSql(){
    	// The outer select reads from a one-row count subquery, so the statement yields exactly
    	// one row. The column labels DATASOURCE, UN_REG_COUNT, REG_COUNT and MONTH_COUNT are the
    	// ones getInfo reads.
    	String sql = "";
    	sql = new StringBuffer(sql).append("select '1' DATASOURCE,").toString();
    	sql = new StringBuffer(sql).append("   UN_REG_COUNT, ").toString();
    	// REG_COUNT here counts every row of T0201_GSINFO_REGISTERD, with no date or status
    	// filter.
    	sql = new StringBuffer(sql).append("   (select count(*) from T0201_GSINFO_REGISTERD) as REG_COUNT,").toString();;
    	sql = new StringBuffer(sql).append("   (select count(*) from T0201_GSINFO_REGISTERD ").toString();
    	// to_date yields midnight. Run in month 3, this counts rows from day 1 00:00 of month 2
    	// up to, but not including, 00:00 after its last day.
    	sql = new StringBuffer(sql).append("    where registered_date>=to_date('").
    	append(getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").toString();
    	sql = new StringBuffer(sql).append("    and registered_date<to_date('").
    	append(getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) as MONTH_COUNT ").toString();
    	// The unregistered count outer-joins T0201_GSINFO_REGISTERD to itself on enterprise_id,
    	// keeps rows whose enterprise_status is 'K', and then counts those whose joined gs_code is
    	// null.
    	sql = new StringBuffer(sql).append("from  (select count(enterprise_id) as UN_REG_COUNT ").toString();
    	sql = new StringBuffer(sql).append("    from (select a.enterprise_id, b.REGISTERED_CODE,b.gs_code  ").toString();
    	sql = new StringBuffer(sql).append("          from T0201_GSINFO_REGISTERD a, T0201_GSINFO_REGISTERD b ").toString();
    	sql = new StringBuffer(sql).append("         where a.enterprise_status = 'K' and a.enterprise_id = b.enterprise_id(+)) ")
    	.toString();
    	sql = new StringBuffer(sql).append("    where gs_code is null)").toString();
    	return sql;
    }
    
    /**
     * 获得时间段内工商局统计sql
     * @param startTime
     * @param endTime
     * @return
     */
    private String getGSSql(String startTime,String endTime){
    	// Dated form of the GS statistic. REG_COUNT counts rows whose registered_date lies
    	// strictly between the two dates, and MONTH_COUNT keeps the previous-month window.
    	String sql = "";
    	sql = new StringBuffer(sql).append("\tselect '1' DATASOURCE, ").toString();
    	sql = new StringBuffer(sql).append("   UN_REG_COUNT, ").toString();
    	sql = new StringBuffer(sql).append(" (select count(*) from T0201_GSINFO_REGISTERD ").toString();
    	// Both bounds are strict and to_date yields midnight. With startTime S and endTime E, a
    	// row stamped exactly 00:00 on S is excluded, and so is anything on day E itself.
    	sql = new StringBuffer(sql).append(" where registered_date>to_date('").append(startTime).
    	append("','YYYY-MM-DD')  ").toString();
    	sql = new StringBuffer(sql).append(" and registered_date<to_date('").append(endTime).
    	append("','YYYY-MM-DD') ").toString();
    	sql = new StringBuffer(sql).append(" ) as REG_COUNT, ").toString();
    	sql = new StringBuffer(sql).append("    (select count(*) from T0201_GSINFO_REGISTERD  ").toString();
    	sql = new StringBuffer(sql).append("  where registered_date>=to_date('")
    	.append(getTheFirstDayOfMonth()).append("','YYYY-MM-DD')  ").toString();
    	sql = new StringBuffer(sql).append(" and registered_date<to_date('")
    	.append(getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) as MONTH_COUNT  ").toString();
    	// The unregistered count reuses the self-join but selects b.registered_date, so the outer
    	// filter can apply the same strict range to the joined row.
    	sql = new StringBuffer(sql).append(" from  (select count(enterprise_id) as UN_REG_COUNT  ").toString();
    	sql = new StringBuffer(sql).append(" from (select a.enterprise_id, b.REGISTERED_CODE,b.registered_date ").toString();
    	sql = new StringBuffer(sql).append(" from T0201_GSINFO_REGISTERD a, T0201_GSINFO_REGISTERD b ").toString();
    	sql = new StringBuffer(sql)
    	.append("  where a.enterprise_status = 'K' and a.enterprise_id = b.enterprise_id(+))  ").toString();
    	// The filter tests REGISTERED_CODE being null, while the undated form tests gs_code.
    	sql = new StringBuffer(sql).append(" where REGISTERED_CODE is null ").toString();
    	sql = new StringBuffer(sql).append(" and registered_date>to_date('").
    	append(startTime).append("','YYYY-MM-DD')  ").toString();
    	sql = new StringBuffer(sql).append(" and registered_date<to_date('").append(endTime).
    	append("','YYYY-MM-DD')) ").toString();
        return sql;
    }
    
    /**
     * 根据条件获得详细企业信息
     * @param condition
     * @return
     */
    private String getGSSql(String condition){
    	// Builds the GS detail query as subquery c, which joins enterprise base rows to GS
    	// registrations, outer-joined to the other four registries to pick up their codes.
    	// condition must be non-null.
    	String sql = "";
    	String and = "";
    	//获得未注册的机构
    	if(condition.equals(Constants.UN_REG)){
           and = "and b.registered_code is null";
        }
    	//获得被注册的机构
    	else if(condition.equals(Constants.REG)){
           and = "and b.registered_code is not null";
        }
    	//获得上月被注册的机构
    	else if(condition.equals(Constants.CUR_REG)){
           // CUR_REG requires a registration code and a registered_date from day 1 of the previous
           // month up to, but not including, midnight after its last day; the +1 adds one day to
           // the to_date value.
           and = new StringBuffer("and b.registered_code is not null and registered_date>=to_date('").
           append(getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").
           append(" and registered_date<to_date('").
           append(getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1").toString();
        }
    	
    	// Columns are aliased and ordered to match both readers: id, name, gs code, tax code, ds
    	// code, organization code, social-security number and source '1'.
    	sql = new StringBuffer(sql).append(" select  c.enterprise_id,c.chinese_name,c.registered_code as gs_registered_code,d.taxdisc_code,").toString();
    	sql = new StringBuffer(sql).append("e.registered_code as ds_registered_code,f.organization_code,g.socialsecurity_no,'1' datesource from ").toString();
    	// Outer-joining T0101_ENTERPRISE_BASE to the GS table keeps enterprises that have no GS
    	// row, with null codes. The UN_REG filter "is null" selects exactly those.
    	sql = new StringBuffer(sql).append("(select a.enterprise_id,a.chinese_name,b.registered_code from T0101_ENTERPRISE_BASE a,T0201_GSINFO_REGISTERD b ").toString();
    	sql = new StringBuffer(sql).append("where  a.enterprise_id = b.enterprise_id(+) ").append(and).append(") ").toString();
    	sql = new StringBuffer(sql).append("c,T0301_SWGINFO_REGISTERD d,T0401_SWDINFO_REGISTERD e, ").toString();
    	sql = new StringBuffer(sql).append("T0501_ZJINFO_REGISTERD f,T0601_LBINFO_REGISTERD g ").toString();
    	// Every other registry is outer-joined on enterprise_id, so an enterprise missing from one
    	// of them still appears with that code null.
    	sql = new StringBuffer(sql).append("where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ").toString();
    	sql = new StringBuffer(sql).append("and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ").toString();
    	return sql;
    }
    
    /**
     * Dated GS detail query. Same condition handling as the undated form, but the date range is
     * added inside subquery c before it is closed and aliased.
     */
    private String getGSSql(String condition,String startTime,String endTime){
    	String sql = "";
    	String and = "";
    	//获得未注册的机构
    	if(condition.equals(Constants.UN_REG)){
           and = "and b.registered_code is null";
        }
    	//获得被注册的机构
    	else if(condition.equals(Constants.REG)){
           and = "and b.registered_code is not null";
        }
    	//获得上月被注册的机构
    	else if(condition.equals(Constants.CUR_REG)){
           and = new StringBuffer("and b.registered_code is not null and registered_date>=to_date('").
           append(getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").
           append(" and registered_date<to_date('").
           append(getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1").toString();
        }
    	
    	sql = new StringBuffer(sql).append(" select  c.enterprise_id,c.chinese_name,c.registered_code as gs_registered_code,d.taxdisc_code,").toString();
    	sql = new StringBuffer(sql).append("e.registered_code as ds_registered_code,f.organization_code,g.socialsecurity_no,'1' datesource from ").toString();
    	sql = new StringBuffer(sql).append("(select a.enterprise_id,a.chinese_name,b.registered_code from T0101_ENTERPRISE_BASE a,T0201_GSINFO_REGISTERD b ").toString();
    	// The closing parenthesis of c moves from here to the end of the date filter, so the range
    	// applies together with the condition clause.
    	sql = new StringBuffer(sql).append(" where  a.enterprise_id = b.enterprise_id(+) ").append(and).toString();
    	// Strict range on registered_date: rows after 00:00 of startTime and before 00:00 of
    	// endTime.
    	sql = new StringBuffer(sql).append(" and registered_date>to_date('").append(startTime).append("','YYYY-MM-DD') ").toString();
    	sql = new StringBuffer(sql).append(" and registered_date<to_date('").append(endTime).append("','YYYY-MM-DD')) ").toString();
    	sql = new StringBuffer(sql).append("c,T0301_SWGINFO_REGISTERD d,T0401_SWDINFO_REGISTERD e, ").toString();
    	sql = new StringBuffer(sql).append("T0501_ZJINFO_REGISTERD f,T0601_LBINFO_REGISTERD g ").toString();
    	sql = new StringBuffer(sql).append("where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ").toString();
    	sql = new StringBuffer(sql).append("and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ").toString();
    	return sql;
    }
    
    /**
     * 国税局统计sql
     * @return
     */
    private String getSWGSql(){
    	// National-tax statistic, code '2'. Registration and month counts use alteration_date on
    	// T0301_SWGINFO_REGISTERD, and the unregistered count keeps status-'K' GS rows with no
    	// TAXDISC_CODE match.
    	String sql = "";
    	sql = new StringBuffer(sql).append("select '2' DATASOURCE,").toString();
    	sql = new StringBuffer(sql).append("   UN_REG_COUNT, ").toString();
    	sql = new StringBuffer(sql).append("   (select count(*) from T0301_SWGINFO_REGISTERD) as REG_COUNT,").toString();;
    	sql = new StringBuffer(sql).append("   (select count(*) from T0301_SWGINFO_REGISTERD ").toString();
    	sql = new StringBuffer(sql).append("    where alteration_date>=to_date('").
    	append(getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").toString();
    	sql = new StringBuffer(sql).append("    and alteration_date<to_date('").
    	append(getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) as MONTH_COUNT ").toString();
    	sql = new StringBuffer(sql).append("from  (select count(enterprise_id) as UN_REG_COUNT ").toString();
    	// The outer join gives a null TAXDISC_CODE both when an enterprise has no national-tax row
    	// and when its row has a null code; the count includes both.
    	sql = new StringBuffer(sql).append("    from (select a.enterprise_id, b.TAXDISC_CODE  ").toString();
    	sql = new StringBuffer(sql).append("          from T0201_GSINFO_REGISTERD a, T0301_SWGINFO_REGISTERD b ").toString();
    	sql = new StringBuffer(sql).append("          where a.enterprise_status = 'K' and a.enterprise_id = b.enterprise_id(+)) ").toString();
    	sql = new StringBuffer(sql).append("    where TAXDISC_CODE is null)").toString();
    	return sql;
    }
    
    /**
     * 获得国税局时间段统计sql
     * @param startTime
     * @param endTime
     * @return
     */
    private String getSWGSql(String startTime,String endTime){
    	// Dated national-tax statistic. Unlike the undated form, the unregistered count starts
    	// from T0101_ENTERPRISE_BASE with no enterprise_status filter and limits b.alteration_date
    	// to the strict range.
    	String sql = "";
    	sql = new StringBuffer(sql).append("select '2' DATASOURCE,").toString();
    	sql = new StringBuffer(sql).append("   UN_REG_COUNT, ").toString();
    	sql = new StringBuffer(sql).append("   (select count(*) from T0301_SWGINFO_REGISTERD").toString();
    	sql = new StringBuffer(sql).append(" where alteration_date>to_date('").
    	append(startTime).append("','YYYY-MM-DD')  ").toString();
    	sql = new StringBuffer(sql).append(" and alteration_date<to_date('").
    	append(endTime).append("','YYYY-MM-DD') ").toString();
    	sql = new StringBuffer(sql).append(" )as REG_COUNT,").toString();
    	sql = new StringBuffer(sql).append("   (select count(*) from T0301_SWGINFO_REGISTERD ").toString();
    	sql = new StringBuffer(sql).append("    where alteration_date>=to_date('").
    	append(getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").toString();
    	sql = new StringBuffer(sql).append("    and alteration_date<to_date('").
    	append(getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) as MONTH_COUNT ").toString();
    	// The join brings in alteration_date from the national-tax row so the range filter below
    	// can test it.
    	sql = new StringBuffer(sql).append("from  (select count(enterprise_id) as UN_REG_COUNT ").toString();
    	sql = new StringBuffer(sql).append("    from (select a.enterprise_id, b.TAXDISC_CODE,b.alteration_date  ").toString();
    	sql = new StringBuffer(sql).append("          from T0101_ENTERPRISE_BASE a, T0301_SWGINFO_REGISTERD b ").toString();
    	sql = new StringBuffer(sql).append("          where  a.enterprise_id = b.enterprise_id(+)) ").toString();
    	sql = new StringBuffer(sql).append("    where TAXDISC_CODE is null ").toString();
    	sql = new StringBuffer(sql).append(" and alteration_date>to_date('").
    	append(startTime).append("','YYYY-MM-DD')  ").toString();
    	sql = new StringBuffer(sql).append(" and alteration_date<to_date('").
    	append(endTime).append("','YYYY-MM-DD')) ").toString();
    	return sql;
    }
    
    /**
     * 获得国税局详细企业信息
     * @param condition
     * @return
     */
    private String getSWGSql(String condition){
    	// National-tax detail query. c joins enterprise base rows to T0301 on TAXDISC_CODE, and
    	// the GS code is taken from T0201 as d.
    	String sql = "";
    	String and = "";
    	//获得未注册的机构
    	if(condition.equals(Constants.UN_REG)){
           and = "and b.TAXDISC_CODE is null";
        }
    	//获得被注册的机构
    	else if(condition.equals(Constants.REG)){
           and = "and b.TAXDISC_CODE is not null";
        }
    	//获得上月被注册的机构
    	else if(condition.equals(Constants.CUR_REG)){
           // CUR_REG requires a tax code and an alteration_date in the previous month, inclusive
           // of day 1, exclusive of midnight after the last day.
           and = new StringBuffer("and b.TAXDISC_CODE is not null and alteration_date>=to_date('").
           append(getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").
           append(" and alteration_date<to_date('").
           append(getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1 ").toString();
        }
    	
    	// Column order matches the readers, with the GS code from d and the tax code from c. The
    	// source literal is '2'.
    	sql = new StringBuffer(sql).append("select  c.enterprise_id,c.chinese_name,d.registered_code as gs_registered_code,c.taxdisc_code, ").toString();
    	sql = new StringBuffer(sql).append(" e.registered_code as ds_registered_code,f.organization_code,g.socialsecurity_no,'2' datesource from ").toString();
    	sql = new StringBuffer(sql).append(" (select a.enterprise_id,a.chinese_name,b.TAXDISC_CODE from T0101_ENTERPRISE_BASE a,T0301_SWGINFO_REGISTERD b ").toString();
    	sql = new StringBuffer(sql).append(" where  a.enterprise_id = b.enterprise_id(+) ").append(and).append(") c, ").toString();
    	sql = new StringBuffer(sql).append(" T0201_GSINFO_REGISTERD d,T0401_SWDINFO_REGISTERD e, ").toString();
    	sql = new StringBuffer(sql).append(" T0501_ZJINFO_REGISTERD f,T0601_LBINFO_REGISTERD g ").toString();
    	sql = new StringBuffer(sql).append(" where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ").toString();
    	sql = new StringBuffer(sql).append(" and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ").toString();
    	return sql;
    }
    
    /**
     * Dated national-tax detail query. The strict alteration_date range is appended inside c,
     * after the condition clause, before c is closed.
     */
    private String getSWGSql(String condition,String startTime,String endTime){
    	String sql = "";
    	String and = "";
    	//获得未注册的机构
    	if(condition.equals(Constants.UN_REG)){
           and = "and b.TAXDISC_CODE is null";
        }
    	//获得被注册的机构
    	else if(condition.equals(Constants.REG)){
           and = "and b.TAXDISC_CODE is not null";
        }
    	//获得上月被注册的机构
    	else if(condition.equals(Constants.CUR_REG)){
           and = new StringBuffer("and b.TAXDISC_CODE is not null and alteration_date>=to_date('").
           append(getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").
           append(" and alteration_date<to_date('").
           append(getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1 ").toString();
        }
    	
    	sql = new StringBuffer(sql).append("select  c.enterprise_id,c.chinese_name,d.registered_code as gs_registered_code,c.taxdisc_code, ").toString();
    	sql = new StringBuffer(sql).append(" e.registered_code as ds_registered_code,f.organization_code,g.socialsecurity_no,'2' datesource from ").toString();
    	sql = new StringBuffer(sql).append(" (select a.enterprise_id,a.chinese_name,b.TAXDISC_CODE from T0101_ENTERPRISE_BASE a,T0301_SWGINFO_REGISTERD b ").toString();
    	sql = new StringBuffer(sql).append(" where  a.enterprise_id = b.enterprise_id(+) ").append(and).toString();
    	// Range on alteration_date: strictly after startTime midnight and strictly before endTime
    	// midnight.
    	sql = new StringBuffer(sql).append(" and alteration_date>to_date('").append(startTime).append("','YYYY-MM-DD') ").toString();
    	sql = new StringBuffer(sql).append(" and alteration_date<to_date('").append(endTime).append("','YYYY-MM-DD')) ").toString();
    	sql = new StringBuffer(sql).append(" c,T0201_GSINFO_REGISTERD d,T0401_SWDINFO_REGISTERD e, ").toString();
    	sql = new StringBuffer(sql).append(" T0501_ZJINFO_REGISTERD f,T0601_LBINFO_REGISTERD g ").toString();
    	sql = new StringBuffer(sql).append(" where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ").toString();
    	sql = new StringBuffer(sql).append(" and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ").toString();
    	return sql;
    }
    
    /**
     * 获得地税局统计sql
     * @return
     */
    private String getSWDSql(){
    	// Local-tax statistic, code '3'. Counts come from T0401_SWDINFO_REGISTERD by
    	// alteration_date, and unregistered status-'K' GS rows are those whose joined ds_code is
    	// null.
    	String sql = "";
    	sql = new StringBuffer(sql).append("select '3' DATASOURCE,").toString();
    	sql = new StringBuffer(sql).append("   UN_REG_COUNT, ").toString();
    	sql = new StringBuffer(sql).append("  (select count(*) from T0401_SWDINFO_REGISTERD) as REG_COUNT,").toString();;
    	sql = new StringBuffer(sql).append("   (select count(*) from T0401_SWDINFO_REGISTERD ").toString();
    	sql = new StringBuffer(sql).append("    where alteration_date>=to_date('").
    	append(getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").toString();
    	sql = new StringBuffer(sql).append("    and alteration_date<to_date('").
    	append(getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) as MONTH_COUNT ").toString();
    	sql = new StringBuffer(sql).append(" from  (select count(enterprise_id) as UN_REG_COUNT ").toString();
    	// b.REGISTERED_CODE is selected but the outer filter tests ds_code.
    	sql = new StringBuffer(sql).append("    from (select a.enterprise_id, b.REGISTERED_CODE,b.ds_code  ").toString();
    	sql = new StringBuffer(sql).append("         from T0201_GSINFO_REGISTERD a, T0401_SWDINFO_REGISTERD b ").toString();
    	sql = new StringBuffer(sql).append("          where a.enterprise_status = 'K' and a.enterprise_id = b.enterprise_id(+)) ").toString();
    	sql = new StringBuffer(sql).append("    where ds_code is null)").toString();
    	return sql;
    }
    
    /**
     * 获得地税局时间段统计sql
     * @param startTime
     * @param endTime
     * @return
     */
    private String getSWDSql(String startTime,String endTime){
    	// Dated local-tax statistic. The unregistered count starts from T0101_ENTERPRISE_BASE with
    	// no status filter, tests REGISTERED_CODE for null, and limits alteration_date to the
    	// strict range.
    	String sql = "";
    	sql = new StringBuffer(sql).append("select '3' DATASOURCE,").toString();
    	sql = new StringBuffer(sql).append("   UN_REG_COUNT, ").toString();
    	sql = new StringBuffer(sql).append("  (select count(*) from T0401_SWDINFO_REGISTERD ").toString();
    	sql = new StringBuffer(sql).append(" where alteration_date>to_date('").
    	append(startTime).append("','YYYY-MM-DD')  ").toString();
    	sql = new StringBuffer(sql).append(" and alteration_date<to_date('").
    	append(endTime).append("','YYYY-MM-DD') ").toString();
    	sql = new StringBuffer(sql).append(" ) as REG_COUNT,").toString();
    	sql = new StringBuffer(sql).append("   (select count(*) from T0401_SWDINFO_REGISTERD ").toString();
    	sql = new StringBuffer(sql).append("    where alteration_date>=to_date('").
    	append(getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").toString();
    	sql = new StringBuffer(sql).append("    and alteration_date<to_date('").
    	append(getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) as MONTH_COUNT ").toString();
    	sql = new StringBuffer(sql).append(" from  (select count(enterprise_id) as UN_REG_COUNT ").toString();
    	sql = new StringBuffer(sql).append("    from (select a.enterprise_id, b.REGISTERED_CODE,b.alteration_date  ").toString();
    	sql = new StringBuffer(sql).append("         from T0101_ENTERPRISE_BASE a, T0401_SWDINFO_REGISTERD b ").toString();
    	sql = new StringBuffer(sql).append("          where  a.enterprise_id = b.enterprise_id(+)) ").toString();
    	sql = new StringBuffer(sql).append("    where REGISTERED_CODE is null").toString();
    	sql = new StringBuffer(sql).append(" and alteration_date>to_date('").
    	append(startTime).append("','YYYY-MM-DD')  ").toString();
    	sql = new StringBuffer(sql).append(" and alteration_date<to_date('").append(endTime).
    	append("','YYYY-MM-DD')) ").toString();
    	return sql;
    }
    
    /**
     * 获得地税局详细企业信息
     * @param condition
     * @return
     */
    private String getSWDSql(String condition){
    	// For this bureau, and holds the whole source of alias c rather than an extra clause, so
    	// each condition supplies a complete parenthesised subquery.
    	String sql = "";
    	String and = "";
    	//获得未注册的机构
    	if(condition.equals(Constants.UN_REG)){
           // UN_REG keeps enterprise base rows whose outer-joined local-tax REGISTERED_CODE is
           // null.
           and = "(select a.enterprise_id,a.chinese_name,b.REGISTERED_CODE from T0101_ENTERPRISE_BASE a,T0401_SWDINFO_REGISTERD b " +
           		" where  a.enterprise_id = b.enterprise_id(+) and b.REGISTERED_CODE is null)";
        }
    	//获得被注册的机构
    	else if(condition.equals(Constants.REG)){
           // REG takes every local-tax row directly, with no join to enterprise base, so the name
           // comes from the local-tax table.
           and = "(select b.enterprise_id,b.chinese_name,b.REGISTERED_CODE from T0401_SWDINFO_REGISTERD b)";
        }
    	//获得上月被注册的机构
    	else if(condition.equals(Constants.CUR_REG)){
           // CUR_REG takes local-tax rows whose alteration_date falls in the previous month,
           // regardless of whether a code is present.
           and = new StringBuffer("(select b.enterprise_id,b.chinese_name,b.REGISTERED_CODE from T0401_SWDINFO_REGISTERD b ").
           append("where alteration_date>=to_date('").
           append(getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").
           append(" and alteration_date<to_date('").
           append(getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) ").toString();
        }
    	
    	sql = new StringBuffer(sql).append(" select  c.enterprise_id,c.chinese_name,e.registered_code as gs_registered_code,d.taxdisc_code, ").toString();
    	sql = new StringBuffer(sql).append(" c.registered_code as ds_registered_code,f.organization_code,g.socialsecurity_no,'3' datesource from ").toString();
    	// The subquery chosen above is inserted whole, and the alias c follows it.
    	sql = new StringBuffer(sql).append(and).toString();
    	sql = new StringBuffer(sql).append(" c,T0301_SWGINFO_REGISTERD d,T0201_GSINFO_REGISTERD e, ").toString();
    	sql = new StringBuffer(sql).append(" T0501_ZJINFO_REGISTERD f,T0601_LBINFO_REGISTERD g ").toString();
    	// The GS code comes from e (T0201) and the tax code from d; the local-tax code comes from
    	// c itself.
    	sql = new StringBuffer(sql).append(" where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ").toString();
    	sql = new StringBuffer(sql).append(" and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ").toString();
    	return sql;
    }
    
    /**
     * Dated local-tax detail query. It builds the same three subqueries as the undated form, and
     * startTime and endTime are not used in the SQL it returns.
     */
    private String getSWDSql(String condition,String startTime,String endTime){
    	String sql = "";
    	String and = "";
    	//获得未注册的机构
    	if(condition.equals(Constants.UN_REG)){
           and = "(select a.enterprise_id,a.chinese_name,b.REGISTERED_CODE from T0101_ENTERPRISE_BASE a,T0401_SWDINFO_REGISTERD b " +
           		" where  a.enterprise_id = b.enterprise_id(+) and b.REGISTERED_CODE is null)";
        }
    	//获得被注册的机构
    	else if(condition.equals(Constants.REG)){
           and = "(select b.enterprise_id,b.chinese_name,b.REGISTERED_CODE from T0401_SWDINFO_REGISTERD b)";
        }
    	//获得上月被注册的机构
    	else if(condition.equals(Constants.CUR_REG)){
           and = new StringBuffer("(select b.enterprise_id,b.chinese_name,b.REGISTERED_CODE from T0401_SWDINFO_REGISTERD b ").
           append("where alteration_date>=to_date('").
           append(getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").
           append(" and alteration_date<to_date('").
           append(getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) ").toString();
        }
    	
    	sql = new StringBuffer(sql).append(" select  c.enterprise_id,c.chinese_name,e.registered_code as gs_registered_code,d.taxdisc_code, ").toString();
    	sql = new StringBuffer(sql).append(" c.registered_code as ds_registered_code,f.organization_code,g.socialsecurity_no,'3' datesource from ").toString();
    	// The condition's subquery is inserted unchanged, so no date range reaches this query.
    	sql = new StringBuffer(sql).append(and).toString();
    	sql = new StringBuffer(sql).append(" c,T0301_SWGINFO_REGISTERD d,T0201_GSINFO_REGISTERD e, ").toString();
    	sql = new StringBuffer(sql).append(" T0501_ZJINFO_REGISTERD f,T0601_LBINFO_REGISTERD g ").toString();
    	sql = new StringBuffer(sql).append(" where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ").toString();
    	sql = new StringBuffer(sql).append(" and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ").toString();
    	return sql;
    }
    
    /**
     * 质检局统计sql
     * @return
     */
    private String getZJSql(){
    	// Quality-inspection statistic, code '4'. Counts come from T0501_ZJINFO_REGISTERD by
    	// registered_date, and unregistered status-'K' GS rows are those with no organization_code
    	// match.
    	String sql = "";
    	sql = new StringBuffer(sql).append("select '4' DATASOURCE,").toString();
    	sql = new StringBuffer(sql).append("   UN_REG_COUNT, ").toString();
    	sql = new StringBuffer(sql).append("   (select count(*) from T0501_ZJINFO_REGISTERD) as REG_COUNT,").toString();;
    	sql = new StringBuffer(sql).append("   (select count(*) from T0501_ZJINFO_REGISTERD ").toString();
    	sql = new StringBuffer(sql).append("    where registered_date>=to_date('").
    	append(getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").toString();
    	sql = new StringBuffer(sql).append("    and registered_date<to_date('").
    	append(getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) as MONTH_COUNT ").toString();
    	sql = new StringBuffer(sql).append("from  (select count(enterprise_id) as UN_REG_COUNT ").toString();
    	sql = new StringBuffer(sql).append("    from (select a.enterprise_id, b.ORGANIZATION_CODE  ").toString();
    	sql = new StringBuffer(sql).append("          from T0201_GSINFO_REGISTERD a, T0501_ZJINFO_REGISTERD b ").toString();
    	sql = new StringBuffer(sql).append("          where a.enterprise_status = 'K' and a.enterprise_id = b.enterprise_id(+)) ").toString();
    	sql = new StringBuffer(sql).append("   where organization_code is null)  ").toString();
    	return sql;
    }
    
    /**
     * 质检局时间段统计sql
     * @param startTime
     * @param endTime
     * @return
     */
    private String getZJSql(String startTime,String endTime){
    	// Dated quality-inspection statistic. REG_COUNT and the unregistered count are both
    	// limited to the strict registered_date range, and MONTH_COUNT stays on the previous
    	// month.
    	String sql = "";
    	sql = new StringBuffer(sql).append("select '4' DATASOURCE,").toString();
    	sql = new StringBuffer(sql).append("   UN_REG_COUNT, ").toString();
    	sql = new StringBuffer(sql).append("   (select count(*) from T0501_ZJINFO_REGISTERD ").toString();
    	sql = new StringBuffer(sql).append(" where registered_date>to_date('").append(startTime).
    	append("','YYYY-MM-DD')  ").toString();
    	sql = new StringBuffer(sql).append(" and registered_date<to_date('").append(endTime).
    	append("','YYYY-MM-DD') ").toString();
    	sql = new StringBuffer(sql).append(" ) as REG_COUNT,").toString();
    	sql = new StringBuffer(sql).append("   (select count(*) from T0501_ZJINFO_REGISTERD ").toString();
    	sql = new StringBuffer(sql).append("    where registered_date>=to_date('").
    	append(getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").toString();
    	sql = new StringBuffer(sql).append("    and registered_date<to_date('").
    	append(getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) as MONTH_COUNT ").toString();
    	sql = new StringBuffer(sql).append(" from  (select count(enterprise_id) as UN_REG_COUNT ").toString();
    	// The joined registered_date comes from the quality-inspection row and feeds the range
    	// filter below.
    	sql = new StringBuffer(sql).append("    from (select a.enterprise_id, b.ORGANIZATION_CODE,b.registered_date  ").toString();
    	sql = new StringBuffer(sql).append("          from T0201_GSINFO_REGISTERD a, T0501_ZJINFO_REGISTERD b ").toString();
    	sql = new StringBuffer(sql).append("          where a.enterprise_status = 'K' and a.enterprise_id = b.enterprise_id(+)) ").toString();
    	sql = new StringBuffer(sql).append("   where ORGANIZATION_CODE is null  ").toString();
    	sql = new StringBuffer(sql).append(" and registered_date>to_date('").
    	append(startTime).append("','YYYY-MM-DD')  ").toString();
    	sql = new StringBuffer(sql).append(" and registered_date<to_date('").append(endTime).
    	append("','YYYY-MM-DD')) ").toString();
    	return sql;
    }
    
    /**
     * 获得质检局详细企业信息
     * @param condition
     * @return
     */
    private String getZJSql(String condition){
    	// Quality-inspection detail query. c joins enterprise base rows to T0501 on
    	// ORGANIZATION_CODE, and the GS code is read from f, which is T0201.
    	String sql = "";
    	String and = "";
    	//获得未注册的机构
    	if(condition.equals(Constants.UN_REG)){
           and = "and b.ORGANIZATION_CODE is null";
        }
    	//获得被注册的机构
    	else if(condition.equals(Constants.REG)){
           and = "and b.ORGANIZATION_CODE is not null";
        }
    	//获得上月被注册的机构
    	else if(condition.equals(Constants.CUR_REG)){
           // CUR_REG requires an organization code and a registered_date in the previous month;
           // the +1 makes the upper bound midnight after the last day.
           and = new StringBuffer("and b.ORGANIZATION_CODE is not null and registered_date>=to_date('").
           append(getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").
           append(" and registered_date<to_date('").
           append(getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1").toString();
        }
    	
    	// The organization code comes from c and the GS code from f, with source literal '4'; the
    	// column order still matches both readers.
    	sql = new StringBuffer(sql).append(" select  c.enterprise_id,c.chinese_name,f.registered_code as gs_registered_code,d.taxdisc_code, ").toString();
    	sql = new StringBuffer(sql).append(" e.registered_code as ds_registered_code,c.organization_code,g.socialsecurity_no,'4' datesource from ").toString();
    	sql = new StringBuffer(sql).append(" (select a.enterprise_id,a.chinese_name,b.ORGANIZATION_CODE from T0101_ENTERPRISE_BASE a,T0501_ZJINFO_REGISTERD b ").toString();
    	sql = new StringBuffer(sql).append(" where  a.enterprise_id = b.enterprise_id(+) ").append(and).append(") ").toString();
    	sql = new StringBuffer(sql).append(" c,T0301_SWGINFO_REGISTERD d,T0401_SWDINFO_REGISTERD e, ").toString();
    	sql = new StringBuffer(sql).append(" T0201_GSINFO_REGISTERD f,T0601_LBINFO_REGISTERD g ").toString();
    	sql = new StringBuffer(sql).append(" where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ").toString();
    	sql = new StringBuffer(sql).append(" and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ").toString();
    	return sql;
    }
    
    /**
     * Dated quality-inspection detail query. The strict registered_date range is appended inside
     * c, after the condition clause.
     */
    private String getZJSql(String condition,String startTime,String endTime){
    	String sql = "";
    	String and = "";
    	//获得未注册的机构
    	if(condition.equals(Constants.UN_REG)){
           and = "and b.ORGANIZATION_CODE is null";
        }
    	//获得被注册的机构
    	else if(condition.equals(Constants.REG)){
           and = "and b.ORGANIZATION_CODE is not null";
        }
    	//获得上月被注册的机构
    	else if(condition.equals(Constants.CUR_REG)){
           and = new StringBuffer("and b.ORGANIZATION_CODE is not null and registered_date>=to_date('").
           append(getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").
           append(" and registered_date<to_date('").
           append(getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1").toString();
        }
    	
    	sql = new StringBuffer(sql).append(" select  c.enterprise_id,c.chinese_name,f.registered_code as gs_registered_code,d.taxdisc_code, ").toString();
    	sql = new StringBuffer(sql).append(" e.registered_code as ds_registered_code,c.organization_code,g.socialsecurity_no,'4' datesource from ").toString();
    	sql = new StringBuffer(sql).append(" (select a.enterprise_id,a.chinese_name,b.ORGANIZATION_CODE from T0101_ENTERPRISE_BASE a,T0501_ZJINFO_REGISTERD b ").toString();
    	sql = new StringBuffer(sql).append(" where  a.enterprise_id = b.enterprise_id(+) ").append(and).toString();
    	// Strict bounds on both sides, as in the other dated builders.
    	sql = new StringBuffer(sql).append(" and registered_date>to_date('").append(startTime).append("','YYYY-MM-DD') ").toString();
    	sql = new StringBuffer(sql).append(" and registered_date<to_date('").append(endTime).append("','YYYY-MM-DD')) ").toString();
    	sql = new StringBuffer(sql).append(" c,T0301_SWGINFO_REGISTERD d,T0401_SWDINFO_REGISTERD e, ").toString();
    	sql = new StringBuffer(sql).append(" T0201_GSINFO_REGISTERD f,T0601_LBINFO_REGISTERD g ").toString();
    	sql = new StringBuffer(sql).append(" where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ").toString();
    	sql = new StringBuffer(sql).append(" and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ").toString();
    	return sql;
    }
    
    /**
     * 环保局统计sql
     * @return
     */
    private String getHBSql(){
    	// Environmental-protection statistic, code '6'. Counts come from T0702_HBINFO_ALLOW by
    	// CHECK_DATE, and unregistered status-'K' GS rows are those whose joined registration_no
    	// is null.
    	String sql = "";
    	sql = new StringBuffer(sql).append("select '6' DATASOURCE,").toString();
    	sql = new StringBuffer(sql).append("   UN_REG_COUNT, ").toString();
    	sql = new StringBuffer(sql).append("   (select count(*) from T0702_HBINFO_ALLOW) as REG_COUNT,").toString();;
    	sql = new StringBuffer(sql).append("   (select count(*) from T0702_HBINFO_ALLOW ").toString();
    	sql = new StringBuffer(sql).append("    where CHECK_DATE>=to_date('").
    	append(getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").toString();
    	sql = new StringBuffer(sql).append("   and CHECK_DATE<to_date('").
    	append(getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) as MONTH_COUNT ").toString();
    	sql = new StringBuffer(sql).append("from  (select count(enterprise_id) as UN_REG_COUNT ").toString();
    	sql = new StringBuffer(sql).append("    from (select a.enterprise_id, b.LICENCE_NO,b.registration_no  ").toString();
    	sql = new StringBuffer(sql).append("          from T0201_GSINFO_REGISTERD a, T0702_HBINFO_ALLOW b ").toString();
    	sql = new StringBuffer(sql).append("          where a.enterprise_status = 'K' and a.enterprise_id = b.enterprise_id(+)) ").toString();
    	sql = new StringBuffer(sql).append("    where registration_no is null) ").toString();
    	return sql;
    }
    
    /**
     * 环保局时间段统计sql
     * @param startTime
     * @param endTime
     * @return
     */
    private String getHBSql(String startTime,String endTime){
    	// Dated environmental-protection statistic. The unregistered count tests LICENCE_NO rather
    	// than registration_no, and it limits CHECK_DATE to the strict range.
    	String sql = "";
    	sql = new StringBuffer(sql).append("select '6' DATASOURCE,").toString();
    	sql = new StringBuffer(sql).append("   UN_REG_COUNT, ").toString();
    	sql = new StringBuffer(sql).append("   (select count(*) from T0702_HBINFO_ALLOW ").toString();
    	sql = new StringBuffer(sql).append(" where CHECK_DATE>to_date('").append(startTime).
    	append("','YYYY-MM-DD')  ").toString();
    	sql = new StringBuffer(sql).append(" and CHECK_DATE<to_date('").append(endTime).
    	append("','YYYY-MM-DD') ").toString();
    	sql = new StringBuffer(sql).append(" ) as REG_COUNT,").toString();
    	sql = new StringBuffer(sql).append("   (select count(*) from T0702_HBINFO_ALLOW ").toString();
    	sql = new StringBuffer(sql).append("    where CHECK_DATE>=to_date('").
    	append(getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").toString();
    	sql = new StringBuffer(sql).append("   and CHECK_DATE<to_date('").
    	append(getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) as MONTH_COUNT ").toString();
    	sql = new StringBuffer(sql).append("from  (select count(enterprise_id) as UN_REG_COUNT ").toString();
    	// The join brings in CHECK_DATE so the outer filter can apply the range to the permit row.
    	sql = new StringBuffer(sql).append("    from (select a.enterprise_id, b.LICENCE_NO ,b.CHECK_DATE  ").toString();
    	sql = new StringBuffer(sql).append("          from T0201_GSINFO_REGISTERD a, T0702_HBINFO_ALLOW b ").toString();
    	sql = new StringBuffer(sql).append("          where a.enterprise_status = 'K' and a.enterprise_id = b.enterprise_id(+)) ").toString();
    	sql = new StringBuffer(sql).append("    where LICENCE_NO is null ").toString();
    	sql = new StringBuffer(sql).append(" and CHECK_DATE>to_date('").
    	append(startTime).append("','YYYY-MM-DD')  ").toString();
    	sql = new StringBuffer(sql).append(" and CHECK_DATE<to_date('").append(endTime).
    	append("','YYYY-MM-DD')) ").toString();
    	return sql;
    }
    
    /**
     * 获得环保局详细企业信息
     * @param condition
     * @return
     */
    private String getHBSql(String condition){
    	// As with local tax, and holds the whole source of c. UN_REG outer-joins enterprise base
    	// rows to permits without a LICENCE_NO; REG and CUR_REG read the permit table directly.
    	String sql = "";
    	String and = "";
    	//获得未注册的机构
    	if(condition.equals(Constants.UN_REG)){
           and = "(select a.enterprise_id,a.chinese_name,b.LICENCE_NO from T0101_ENTERPRISE_BASE a,T0702_HBINFO_ALLOW b " +
           		" where  a.enterprise_id = b.enterprise_id(+) and LICENCE_NO is null)";
        }
    	//获得被注册的机构
    	else if(condition.equals(Constants.REG)){
           and = "(select b.enterprise_id,b.chinese_name,b.LICENCE_NO from T0702_HBINFO_ALLOW b)";
        }
    	//获得上月被注册的机构
    	else if(condition.equals(Constants.CUR_REG)){
           // CUR_REG keeps permits whose CHECK_DATE falls from day 1 of the previous month up to,
           // but not including, midnight after its last day.
           and = new StringBuffer(" (select b.enterprise_id,b.chinese_name,b.LICENCE_NO from T0702_HBINFO_ALLOW b ").
           append(" where b.CHECK_DATE>=to_date('").
           append(getTheFirstDayOfMonth()).append("','YYYY-MM-DD')  ").
           append(" and b.CHECK_DATE<to_date('").
           append(getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) ").toString();
        }
    	
    	sql = new StringBuffer(sql).append(" select  c.enterprise_id,c.chinese_name,g.registered_code as gs_registered_code,d.taxdisc_code, ").toString();
    	// The seventh column is c.LICENCE_NO without an alias. The paged reader stores it by
    	// position through setSocialsecurityNo, and the source literal is '6'.
    	sql = new StringBuffer(sql).append(" e.registered_code as ds_registered_code,f.organization_code,c.LICENCE_NO,'6' datesource from ").toString();
    	sql = new StringBuffer(sql).append(and).toString();
    	sql = new StringBuffer(sql).append(" c,T0301_SWGINFO_REGISTERD d,T0401_SWDINFO_REGISTERD e, ").toString();
    	// The GS code comes from g (T0201) here, and the social-security registry is not joined.
    	sql = new StringBuffer(sql).append(" T0501_ZJINFO_REGISTERD f,T0201_GSINFO_REGISTERD g ").toString();
    	sql = new StringBuffer(sql).append(" where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ").toString();
    	sql = new StringBuffer(sql).append(" and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ").toString();
    	return sql;
    }
    
    /**
     * Dated environmental-protection detail query. It builds the same subqueries as the undated
     * form, and startTime and endTime do not appear in the SQL it returns.
     */
    private String getHBSql(String condition,String startTime,String endTime){
    	String sql = "";
    	String and = "";
    	//获得未注册的机构
    	if(condition.equals(Constants.UN_REG)){
           and = "(select a.enterprise_id,a.chinese_name,b.LICENCE_NO from T0101_ENTERPRISE_BASE a,T0702_HBINFO_ALLOW b " +
           		" where  a.enterprise_id = b.enterprise_id(+) and LICENCE_NO is null)";
        }
    	//获得被注册的机构
    	else if(condition.equals(Constants.REG)){
           and = "(select b.enterprise_id,b.chinese_name,b.LICENCE_NO from T0702_HBINFO_ALLOW b)";
        }
    	//获得上月被注册的机构
    	else if(condition.equals(Constants.CUR_REG)){
           and = new StringBuffer(" (select b.enterprise_id,b.chinese_name,b.LICENCE_NO from T0702_HBINFO_ALLOW b ").
           append(" where b.CHECK_DATE>=to_date('").
           append(getTheFirstDayOfMonth()).append("','YYYY-MM-DD')  ").
           append(" and b.CHECK_DATE<to_date('").
           append(getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) ").toString();
        }
    	
    	sql = new StringBuffer(sql).append(" select  c.enterprise_id,c.chinese_name,g.registered_code as gs_registered_code,d.taxdisc_code, ").toString();
    	sql = new StringBuffer(sql).append(" e.registered_code as ds_registered_code,f.organization_code,c.LICENCE_NO,'6' datesource from ").toString();
    	// The chosen subquery is inserted as is, so the result matches the undated query for the
    	// same condition.
    	sql = new StringBuffer(sql).append(and).toString();
    	sql = new StringBuffer(sql).append(" c,T0301_SWGINFO_REGISTERD d,T0401_SWDINFO_REGISTERD e, ").toString();
    	sql = new StringBuffer(sql).append(" T0501_ZJINFO_REGISTERD f,T0201_GSINFO_REGISTERD g ").toString();
    	sql = new StringBuffer(sql).append(" where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ").toString();
    	sql = new StringBuffer(sql).append(" and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ").toString();
    	return sql;
    }
    
    /**
     * 劳保局统计sql
     * @return
     */
    private String getLBSql(){
    	// Labour-insurance statistic, code '5'. Counts come from T0601_LBINFO_REGISTERD by
    	// insure_date, and unregistered status-'K' GS rows are those whose joined lb_code is null.
    	String sql = "";
    	sql = new StringBuffer(sql).append("select '5' DATASOURCE,").toString();
    	sql = new StringBuffer(sql).append("   UN_REG_COUNT, ").toString();
    	sql = new StringBuffer(sql).append("   (select count(*) from T0601_LBINFO_REGISTERD) as REG_COUNT,").toString();;
    	sql = new StringBuffer(sql).append("   (select count(*) from T0601_LBINFO_REGISTERD ").toString();
    	sql = new StringBuffer(sql).append("    where insure_date>=to_date('").
    	append(getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").toString();
    	sql = new StringBuffer(sql).append("   and insure_date<to_date('").
    	append(getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) as MONTH_COUNT ").toString();
    	sql = new StringBuffer(sql).append("from  (select count(enterprise_id) as UN_REG_COUNT ").toString();
    	sql = new StringBuffer(sql).append("    from (select a.enterprise_id, b.SOCIALSECURITY_NO,b.lb_code  ").toString();
    	sql = new StringBuffer(sql).append("          from T0201_GSINFO_REGISTERD a, T0601_LBINFO_REGISTERD b ").toString();
    	sql = new StringBuffer(sql).append("          where a.enterprise_status = 'K' and a.enterprise_id = b.enterprise_id(+)) ").toString();
    	sql = new StringBuffer(sql).append("    where lb_code is null) ").toString();
    	return sql;
    }
    
    /**
     * 劳保局时间段统计sql
     * @param startTime
     * @param endTime
     * @return
     */
    private String getLBSql(String startTime,String endTime){
    	// Dated labour-insurance statistic. REG_COUNT and the unregistered count use a strict
    	// insure_date range, and the unregistered filter tests SOCIALSECURITY_NO rather than
    	// lb_code.
    	String sql = "";
    	sql = new StringBuffer(sql).append("select '5' DATASOURCE,").toString();
    	sql = new StringBuffer(sql).append("   UN_REG_COUNT, ").toString();
    	sql = new StringBuffer(sql).append("   (select count(*) from T0601_LBINFO_REGISTERD ").toString();
    	sql = new StringBuffer(sql).append(" where insure_date>to_date('").append(startTime).
    	append("','YYYY-MM-DD')  ").toString();
    	sql = new StringBuffer(sql).append(" and insure_date<to_date('").append(endTime).
    	append("','YYYY-MM-DD') ").toString();
    	sql = new StringBuffer(sql).append(" ) as REG_COUNT,").toString();
    	sql = new StringBuffer(sql).append("   (select count(*) from T0601_LBINFO_REGISTERD ").toString();
    	sql = new StringBuffer(sql).append("    where insure_date>=to_date('").
    	append(getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").toString();
    	sql = new StringBuffer(sql).append("   and insure_date<to_date('").
    	append(getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) as MONTH_COUNT ").toString();
    	sql = new StringBuffer(sql).append("from  (select count(enterprise_id) as UN_REG_COUNT ").toString();
    	sql = new StringBuffer(sql).append("    from (select a.enterprise_id, b.SOCIALSECURITY_NO ,b.insure_date  ").toString();
    	sql = new StringBuffer(sql).append("          from T0201_GSINFO_REGISTERD a, T0601_LBINFO_REGISTERD b ").toString();
    	sql = new StringBuffer(sql).append("          where a.enterprise_status = 'K' and a.enterprise_id = b.enterprise_id(+)) ").toString();
    	sql = new StringBuffer(sql).append("    where SOCIALSECURITY_NO is null ").toString();
    	sql = new StringBuffer(sql).append(" and insure_date>to_date('").
    	append(startTime).append("','YYYY-MM-DD')  ").toString();
    	sql = new StringBuffer(sql).append(" and insure_date<to_date('").append(endTime).
    	append("','YYYY-MM-DD')) ").toString();
    	return sql;
    }
    
    /**
     * 获得劳保局详细企业信息
     * @param condition
     * @return
     */
    private String getLBSql(String condition){
    	// Labour-insurance detail query. and holds the source of c: UN_REG outer-joins enterprise
    	// base rows missing a SOCIALSECURITY_NO, and REG and CUR_REG read the labour-insurance
    	// table directly.
    	String sql = "";
    	String and = "";
    	//获得未注册的机构
    	if(condition.equals(Constants.UN_REG)){
           and = "(select a.enterprise_id,a.chinese_name,b.SOCIALSECURITY_NO from T0101_ENTERPRISE_BASE a,T0601_LBINFO_REGISTERD b " +
           		" where  a.enterprise_id = b.enterprise_id(+) and SOCIALSECURITY_NO is null)";
        }
    	//获得被注册的机构
    	else if(condition.equals(Constants.REG)){
           and = "(select b.enterprise_id,b.chinese_name,b.SOCIALSECURITY_NO from T0601_LBINFO_REGISTERD b)";
        }
    	//获得上月被注册的机构
    	else if(condition.equals(Constants.CUR_REG)){
           // CUR_REG keeps rows whose insure_date falls from day 1 of the previous month up to,
           // but not including, midnight after its last day.
           and = new StringBuffer(" (select b.enterprise_id,b.chinese_name,b.SOCIALSECURITY_NO from T0601_LBINFO_REGISTERD b ").
           append(" where b.insure_date>=to_date('").
           append(getTheFirstDayOfMonth()).append("','YYYY-MM-DD')  ").
           append(" and b.insure_date<to_date('").
           append(getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) ").toString();
        }
    	
    	sql = new StringBuffer(sql).append(" select  c.enterprise_id,c.chinese_name,g.registered_code as gs_registered_code,d.taxdisc_code, ").toString();
    	// The social-security number comes from c, so the label SOCIALSECURITY_NO needed by the
    	// unpaged reader is present. The source literal is '5'.
    	sql = new StringBuffer(sql).append(" e.registered_code as ds_registered_code,f.organization_code,c.socialsecurity_no,'5' datesource from ").toString();
    	sql = new StringBuffer(sql).append(and).toString();
    	sql = new StringBuffer(sql).append(" c,T0301_SWGINFO_REGISTERD d,T0401_SWDINFO_REGISTERD e, ").toString();
    	sql = new StringBuffer(sql).append(" T0501_ZJINFO_REGISTERD f,T0201_GSINFO_REGISTERD g ").toString();
    	sql = new StringBuffer(sql).append(" where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ").toString();
    	sql = new StringBuffer(sql).append(" and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ").toString();
    	return sql;
    }
    
    /**
     * Dated labour-insurance detail query. It builds the same subqueries as the undated form,
     * without using startTime or endTime in the SQL.
     */
    private String getLBSql(String condition,String startTime,String endTime){
    	String sql = "";
    	String and = "";
    	//获得未注册的机构
    	if(condition.equals(Constants.UN_REG)){
           and = "(select a.enterprise_id,a.chinese_name,b.SOCIALSECURITY_NO from T0101_ENTERPRISE_BASE a,T0601_LBINFO_REGISTERD b " +
           		" where  a.enterprise_id = b.enterprise_id(+) and SOCIALSECURITY_NO is null)";
        }
    	//获得被注册的机构
    	else if(condition.equals(Constants.REG)){
           and = "(select b.enterprise_id,b.chinese_name,b.SOCIALSECURITY_NO from T0601_LBINFO_REGISTERD b)";
        }
    	//获得上月被注册的机构
    	else if(condition.equals(Constants.CUR_REG)){
           and = new StringBuffer(" (select b.enterprise_id,b.chinese_name,b.SOCIALSECURITY_NO from T0601_LBINFO_REGISTERD b ").
           append(" where b.insure_date>=to_date('").
           append(getTheFirstDayOfMonth()).append("','YYYY-MM-DD')  ").
           append(" and b.insure_date<to_date('").
           append(getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) ").toString();
        }
    	
    	sql = new StringBuffer(sql).append(" select  c.enterprise_id,c.chinese_name,g.registered_code as gs_registered_code,d.taxdisc_code, ").toString();
    	sql = new StringBuffer(sql).append(" e.registered_code as ds_registered_code,f.organization_code,c.socialsecurity_no,'5' datesource from ").toString();
    	// The subquery for the condition is inserted unchanged; no date range is added.
    	sql = new StringBuffer(sql).append(and).toString();
    	sql = new StringBuffer(sql).append(" c,T0301_SWGINFO_REGISTERD d,T0401_SWDINFO_REGISTERD e, ").toString();
    	sql = new StringBuffer(sql).append(" T0501_ZJINFO_REGISTERD f,T0201_GSINFO_REGISTERD g ").toString();
    	sql = new StringBuffer(sql).append(" where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ").toString();
    	sql = new StringBuffer(sql).append(" and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ").toString();
    	return sql;
    }
	
	/**
	 * 获得上个月的第一天
	 */
    private String getTheFirstDayOfMonth(){
	     // Example: run during month 3, subtracting a month gives month 2, and setting the day to
	     // 1 gives day 1 of month 2. Run in month 1, the year rolls back to month 12. Subtracting
	     // first is safe, because day 1 exists in every month.
	     Calendar begin = Calendar.getInstance();
	     begin.add(Calendar.MONTH,-1);
	     begin.set(Calendar.DATE,1);
	     // The yyyy-MM-dd text matches the 'YYYY-MM-DD' mask the builders pass to to_date.
	     return new SimpleDateFormat("yyyy-MM-dd").format(begin.getTime());
	}
	
	/**
	 * 获得上个月的最后一天
	 */
	private String getTheLastDayOfMonth(){
	     // Works from the current month: move to its day 1, then step back one day.
	     Calendar end = Calendar.getInstance();
	     end.set(Calendar.DATE, 1);
	     // The month is set to the value it already has, so the date stays on day 1 of the current
	     // month.
	     end.set(Calendar.MONTH,end.get(Calendar.MONTH));
	     // Stepping back from day 1 lands on the last day of the previous month with its real
	     // length. Run in month 3, this gives day 28 or 29 of month 2; run in month 1, it gives
	     // day 31 of month 12 of the prior year.
	     end.add(Calendar.DATE, -1);
	     return new SimpleDateFormat("yyyy-MM-dd").format(end.getTime());
	}
	
	public static void main(String[] args){
		// Runs the dated local-tax detail query for REG through the unpaged reader and prints the
		// row count. list.size() throws if getDetail returned null.
		UnRegisterCorpDaoHibernate dao = new UnRegisterCorpDaoHibernate();
		List list = dao.getDetail(dao.getSWDSql(Constants.REG,"2005-09-01","2007-09-30"));
		System.out.println(list.size());
	}
	
	public static void main2(String[] args){
		// Prints the undated GS and national-tax statistic SQL without running them, so their text
		// can be checked by eye.
		UnRegisterCorpDaoHibernate dao = new UnRegisterCorpDaoHibernate();
		System.out.println(dao.getGSSql());
		System.out.println(dao.getSWGSql());
	}
}
