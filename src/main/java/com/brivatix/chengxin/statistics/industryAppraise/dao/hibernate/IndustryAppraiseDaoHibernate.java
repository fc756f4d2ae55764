/*
 * Answers industry-appraisal statistics by building Oracle SQL as strings and running it through
 * Hibernate. getStatList runs the aggregate from getStatSql over the session's JDBC connection,
 * giving each top-level industry its punishment, honor and registered-enterprise counts,
 * optionally within a date range. The paged getDeptList overloads pass an industry name to
 * getCreditList, getPunishList or getIndustryTotalList, each of which opens its own session and
 * pages a native query. The two-argument getDeptList picks one department's list builder, and
 * getDetail turns the rows into UnRegisterCorp models. Current-month bounds come from two calendar
 * helpers, and the class keeps no fields.
 */
package com.brivatix.chengxin.statistics.industryAppraise.dao.hibernate;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.chengxin.statistics.Constants;
import com.brivatix.chengxin.statistics.industryAppraise.dao.IndustryAppraiseDao;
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
 * 主体综合查询，行业评价统计分析
 */
public class IndustryAppraiseDaoHibernate extends  BaseDaoHibernate implements IndustryAppraiseDao { 

    /**
     * All SQL here is Oracle-specific (to_date, nvl and the (+) outer-join marker).
     */
    public IndustryAppraiseDaoHibernate() {

    }

    /*
     *  (non-Javadoc)
     * @see com.brivatix.chengxin.statistics.industryAppraise.dao.IndustryAppraiseDao#getStatList()
     */
    public List getStatList() {
        // Passing null for both bounds makes getStatSql leave out all four date tests, so the
        // statement has no placeholders and the binding loop in the two-argument overload binds
        // nothing.
        return getStatList(null,null);
    }
    
    /* (non-Javadoc)
     * @see com.brivatix.chengxin.statistics.industryAppraise.dao.IndustryAppraiseDao#getStatList(java.lang.String, java.lang.String)
     */
    public List getStatList(String startTime,String endTime){
        // Returns one String[4] per top-level industry in the order the database gives the rows.
        // The array holds the industry text, then the punishment, honor and enterprise counts as
        // decimal strings. It returns an empty list when the query yields no rows, but null when
        // anything in the try block throws, so callers must handle both.
        List list = new ArrayList();
        // The SQL text and the binding loop below follow the same non-empty tests on startTime and
        // endTime. The number of "?" marks in the text therefore always equals the number of
        // values bound.
        String  sql = getStatSql(startTime,endTime); 
        // Takes the JDBC connection behind the current Hibernate session instead of opening a new
        // one. The finally block closes it together with the statement and result set.
        Connection con = this.getSession().connection();
        PreparedStatement pst = null;
        ResultSet rs = null;
        try {
            pst = con.prepareStatement(sql);
            // the date range is bound twice: once for punishments, once for honors
            int index = 1;
            // Trace with both bounds set: pass 0 binds start to 1 and end to 2, pass 1 binds start
            // to 3 and end to 4. With only a start, the start goes to 1 and again to 2. With
            // neither, nothing is bound. This follows the order getStatSql writes the
            // placeholders: punishment pair first, honor pair second.
            for (int pass = 0; pass < 2; pass++) {
                if(startTime!= null && !"".equals(startTime)){
                    pst.setString(index++, startTime);
                }
                if(endTime!= null && !"".equals(endTime)){
                    pst.setString(index++, endTime);
                }
            }
            // The date strings reach Oracle unchanged and are parsed there by to_date with the
            // 'yyyy-mm-dd' mask. A string in another layout fails at execution and takes the catch
            // path, which returns null.
            rs = pst.executeQuery();
            while(rs.next()){
                // A new array is made per row so that each list entry keeps its own values;
                // reusing one array would leave every entry showing the last row.
                String [] str = new String[4];                
                str[0] = rs.getString("CONTENT");
                // rs.getInt returns 0 for SQL NULL, so a missing count becomes "0". The round trip
                // through StringBuffer and Integer.valueOf gives the same decimal text as
                // String.valueOf alone. For example, a CF_COUNT of 12 yields the string "12".
                str[1] = Integer.valueOf(new StringBuffer(String.valueOf(rs.getInt("CF_COUNT"))).toString()).toString();//处罚记录
                str[2] = Integer.valueOf(new StringBuffer(String.valueOf(rs.getInt("JL_COUNT"))).toString()).toString();//奖项记录                               
                str[3] = Integer.valueOf(new StringBuffer(String.valueOf(rs.getInt("QY_COUNT"))).toString()).toString();//已注册企业数   
                list.add(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closing runs in the order result set, statement, connection, each only if it was
            // created. A SQLException while closing is printed and does not change the value
            // already chosen for return.
            try {
                if (rs != null) rs.close();
                if (pst != null) pst.close();
                if (con != null && ! con.isClosed()) con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return list;
    }    
    
    /* (non-Javadoc)
     * @see com.brivatix.chengxin.statistics.industryAppraise.dao.IndustryAppraiseDao#getCreditList(java.lang.String, int, int)
     */
    public List getCreditList(String name, int pageNo, int pageSize) {
    	// Delegates with no date bounds, so the honor view is filtered by industry name alone.
    	return getCreditList(name,null,null,pageNo,pageSize);
    }
   
    /* (non-Javadoc)
     * @see com.brivatix.chengxin.statistics.industryAppraise.dao.IndustryAppraiseDao#getCreditList(java.lang.String, java.lang.String, java.lang.String, int, int)
     */
    public List getCreditList(String name, String start, String end, int pageNo, int pageSize) {
        // Pages the rows of the view VW_DEPT_CREDIT_STAT for one industry name, optionally
        // restricted by HONOR_DATE. A native query over several columns returns each row as an
        // Object[] in the view's column order. A HibernateException is printed and leaves list as
        // the empty ArrayList created here, so failure and "no rows" look the same to the caller.
        List list = new ArrayList();      
        // A fresh session is opened from the factory, not borrowed, so this method owns it and
        // must close it. The finally block below does that on both the normal and the exception
        // path.
        Session session = this.getHibernateTemplate().getSessionFactory().openSession();
        String sql = "";
        // The name is bound as a parameter, not pasted into the text. The match is exact string
        // equality against industry_name.
        sql = new StringBuffer("select * from VW_DEPT_CREDIT_STAT where industry_name = :name").toString();
        // Each date test is appended only for a non-empty bound. The binding tests further down
        // repeat the same checks: Hibernate matches named parameters against the query text, so
        // adding one side without the other breaks the query.
        if(start!=null && !"".equals(start)){
            // The start bound uses '>=' and the end bound uses '<' against midnight of the given
            // day. With a start S and an end E, honors dated on S are included and honors dated on
            // E are not.
            sql = new StringBuffer(String.valueOf(sql)).append(" and HONOR_DATE>=to_date(:startDate,'yyyy-mm-dd') ").toString();
        }
        if(end!=null && !"".equals(end)){
            sql = new StringBuffer(String.valueOf(sql)).append(" and HONOR_DATE<to_date(:endDate,'yyyy-mm-dd') ").toString();
        }
        try {
            Query query = session.createSQLQuery(sql);
            query.setString("name", name);
            if(start!=null && !"".equals(start)){
                query.setString("startDate", start);
            }
            if(end!=null && !"".equals(end)){
                query.setString("endDate", end);
            }
            // pageNo counts from 1. For pageNo 3 and pageSize 20, the offset is (3-1)*20 = 40 and
            // at most 20 rows come back, namely rows 41 to 60 of the view's result.
            query.setFirstResult((pageNo-1)*pageSize);
            query.setMaxResults(pageSize);            
            list = query.list();
        } catch (HibernateException e) {
            e.printStackTrace();                
        }finally {
            if (session!=null && session instanceof Session) {
                session.close();
            }
        }          
        return list;
    }

    /* (non-Javadoc)
     * @see com.brivatix.chengxin.statistics.industryAppraise.dao.IndustryAppraiseDao#getPunishList(java.lang.String, int, int)
     */
    public List getPunishList(String name, int pageNo, int pageSize) {
        // Delegates with no date bounds, so the punishment view is filtered by industry name
        // alone.
        return getPunishList(name,null,null,pageNo,pageSize);
    }

    /* (non-Javadoc)
     * @see com.brivatix.chengxin.statistics.industryAppraise.dao.IndustryAppraiseDao#getPunishList(java.lang.String, java.lang.String, java.lang.String, int, int)
     */
    public List getPunishList(String name, String start, String end,int pageNo
            , int pageSize) {
        // Works the same way as getCreditList, but against VW_DEPT_PUNISH_STAT and its punishment
        // date column. It uses the same paging arithmetic and returns an empty list when Hibernate
        // throws.
        List list = new ArrayList();
        Session session = this.getHibernateTemplate().getSessionFactory().openSession();
        String sql = new StringBuffer("select * from VW_DEPT_PUNISH_STAT where industry_name = :name")
            .toString();
        if(start!= null && !"".equals(start)){
            // The punishment range includes the start day ('>='), as getCreditList does. Both
            // exclude the end day. The column spelling punishiment_date must match
            // the view.
            sql = new StringBuffer(String.valueOf(sql))
            		.append(" and punishiment_date>=to_date(:startDate,'yyyy-mm-dd')  ").toString();
        }
        if(end!= null && !"".equals(end)){
            sql = new StringBuffer(String.valueOf(sql)).append(" and punishiment_date<to_date(:endDate,'yyyy-mm-dd')")
            		.toString();
        }
        try {
            Query query = session.createSQLQuery(sql);            
            query.setString("name", name);
            if(start!= null && !"".equals(start)){
                query.setString("startDate", start);
            }
            if(end!= null && !"".equals(end)){
                query.setString("endDate", end);
            }
            // The offset is (pageNo-1)*pageSize, as in getCreditList. For example, page 1 with
            // size 10 starts at row 0 and returns at most 10 rows.
            query.setFirstResult((pageNo-1)*pageSize);
            query.setMaxResults(pageSize);
            list = query.list();
        } catch (HibernateException e) {
            e.printStackTrace();               
        } finally {
            if (session!=null && session instanceof Session) {
                session.close();
            }
        }
        return list;
    }

    /* (non-Javadoc)
     * @see com.brivatix.chengxin.statistics.industryAppraise.dao.IndustryAppraiseDao#getIndustryTotalList(java.lang.String, int, int)
     */
    public List getIndustryTotalList(String name, int pageNo, int pageSize) {
        // Pages the registered enterprises that belong to one top-level industry. Each row is an
        // Object[] holding registered code, enterprise id, top-level industry text, sub-industry
        // text and Chinese name, in that order. There is no date filter. A HibernateException
        // leaves the empty list.
        List list = new ArrayList();
        Session session = this.getHibernateTemplate().getSessionFactory().openSession();
        String sql = "";
        // The column order here fixes the Object[] positions seen by callers, so reordering it
        // changes what index 0 to 4 mean.
        sql = new StringBuffer(String.valueOf(sql)).append(" select a.registered_code,a.enterprise_id,j.content as industry_name,d.content as sub_industry_name,a.chinese_name ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("  from T0201_GSINFO_REGISTERD a,t0100_operation_code d,t0100_operation_code j ").toString();        
        // The two-step lookup resolves the enterprise's industry_code to a code-table row d of
        // type 'HYLX'. d.attribute then points to the code of row j of type 'HYML'. Enterprises
        // whose code has no such pair produce no row.
        sql = new StringBuffer(String.valueOf(sql)).append(" where a.industry_code=d.code and j.code=d.attribute and j.type='HYML' and d.type='HYLX' ").toString();
        // The industry name is compared with the top-level row's content, not with its code.
        sql = new StringBuffer(String.valueOf(sql)).append(" and j.content= :name ").toString();
        try {
            Query query = session.createSQLQuery(sql);
            query.setString("name", name);
            query.setFirstResult((pageNo-1)*pageSize);
            query.setMaxResults(pageSize);            
            list = query.list();
        } catch (HibernateException e) {
            e.printStackTrace();                
        }finally {
            if (session!=null && session instanceof Session) {
                session.close();
            }
        }   
        return list;
    }    
    
    /**
     * 获取根据一级行业进行综合查询的SQL语句
     * @return java.lang.String SQL语句
     */
    private String getStatSql(String startTime,String endTime){
        // Builds one statement with two halves joined on industry code. Half a sums punishment and
        // honor counts per top-level industry. Half b counts registered enterprises per top-level
        // industry. Both halves use the same code-table joins, so an industry shows up in the
        // result when it has at least one enterprise whose code resolves.
        String sql = "";
        sql = new StringBuffer(String.valueOf(sql)).append(" select a.content,a.cf_count,a.jl_count,b.qy_count from ( ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tselect j.content,j.code ").toString();
        // b and c each hold one row per enterprise with its punishment or honor count, so the two
        // left joins do not multiply each other. nvl(x,0) gives 0 for the null
        // row the left join adds when nothing matched. An enterprise with no records therefore
        // adds 0, not 1, to cf_count and jl_count.
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\t,sum(nvl(b.cnt,0)) as cf_count,sum(nvl(c.cnt,0)) as jl_count ").toString();
        // UNION ALL keeps duplicate rows, so two identical punishment rows from one table count as
        // two. The eight tables are merged before counting, so b.cnt is one enterprise's total
        // across all of them.
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tfrom T0201_GSINFO_REGISTERD a left join ( select ENTERPRISE_ID,count(*) as cnt from ( ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tselect ENTERPRISE_ID,PUNISHIMENT_DATE from T0208_GSINFO_PUNISHIMENT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tUNION all select ENTERPRISE_ID,PUNISHIMENT_DATE from T0303_SWGINFO_PUNISHIMENT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tUNION all select ENTERPRISE_ID,PUNISHIMENT_DATE from T0403_SWDINFO_PUNISHIMENT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tUNION all select ENTERPRISE_ID,PUNISHIMENT_DATE from T0508_ZJINFO_PUNISHIMENT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tUNION all select ENTERPRISE_ID,PUNISHIMENT_DATE from T0605_LBINFO_PUNISHIMENT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tUNION all select ENTERPRISE_ID,PUNISHIMENT_DATE from T0703_HBINFO_PUNISHIMENT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tUNION all select ENTERPRISE_ID,PUNISHIMENT_DATE from T0802_GAINFO_PUNISHIMENT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tUNION all select ENTERPRISE_ID,PUNISHIMENT_DATE from T0904_RHINFO_PUNISHIMENT ").toString();
        // "where 1=1" lets each optional date test start with "and" whether or not an earlier test
        // was added.
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\t) x where 1=1 ").toString();
        // These date tests filter the punishment rows inside the left-joined subquery, before they
        // are counted, not in the outer WHERE clause. An enterprise with no punishment in the range still keeps its row, with b
        // columns null, so it still counts toward its industry. Keep the order: punishment start,
        // then end, then the honor pair below, because getStatList binds in that order.
        if(startTime!= null && !"".equals(startTime)){
        	sql = new StringBuffer(String.valueOf(sql)).append(" \t\t and x.punishiment_date>=to_date(?,'yyyy-mm-dd') ").toString();
        }
        if(endTime!= null && !"".equals(endTime)){
        	sql = new StringBuffer(String.valueOf(sql)).append(" \t\t and x.punishiment_date<to_date(?,'yyyy-mm-dd') ").toString();
        }
        // Grouping by ENTERPRISE_ID makes b a single row per enterprise. The join on enterprise_id
        // then attaches at most one count to each registered enterprise.
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tgroup by ENTERPRISE_ID ) b on a.enterprise_id=b.enterprise_id ").toString();
        // The honor side merges seven tables in the same way as the punishment side, and c ends up
        // with one row per enterprise holding its honor total.
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tleft join ( select ENTERPRISE_ID,count(*) as cnt from ( select ENTERPRISE_ID,HONOR_DATE from T0209_GSINFO_HONOR ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tUNION all select ENTERPRISE_ID,HONOR_DATE from T0304_SWGINFO_HONOR ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tUNION all select ENTERPRISE_ID,HONOR_DATE from T0404_SWDINFO_HONOR ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tUNION all select ENTERPRISE_ID,HONOR_DATE from T0509_ZJINFO_HONOR ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tUNION all select ENTERPRISE_ID,HONOR_DATE from T0606_LBINFO_HONOR ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tUNION all select ENTERPRISE_ID,HONOR_DATE from T0704_HBINFO_HONOR ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tUNION all select ENTERPRISE_ID,HONOR_DATE from T0803_GAINFO_HONOR ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\t) y where 1=1 ").toString();
        // The honor range sits inside the second left-joined subquery, in the same way and for
        // the same reason as the punishment range above. These two placeholders come third and
        // fourth.
        if(startTime!= null && !"".equals(startTime)){
        	sql = new StringBuffer(String.valueOf(sql)).append(" \t\t and y.HONOR_DATE>=to_date(?,'yyyy-mm-dd') ").toString();
        }
        if(endTime!= null && !"".equals(endTime)){
        	sql = new StringBuffer(String.valueOf(sql)).append(" \t\t and y.HONOR_DATE<to_date(?,'yyyy-mm-dd') ").toString();
        }
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tgroup by ENTERPRISE_ID ) c on a.enterprise_id=c.enterprise_id ").toString();
        // The code tables are comma-joined after the two ANSI left joins, and the WHERE clause
        // applies after those joins. Registered enterprises without a resolvable industry code
        // drop out even when they have punishments or honors.
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\t ,t0100_operation_code d,t0100_operation_code j ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\twhere a.industry_code=d.code and j.code=d.attribute and j.type='HYML' and d.type='HYLX' ").toString();
        // Grouping by both content and code gives one row per top-level industry. The code is kept
        // so the outer query can match this half to half b.
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tgroup by j.content,j.code ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\t) a,( ").toString();
        // Half b repeats the registered-enterprise and code-table joins without any date test.
        // qy_count is therefore the industry's full enterprise count whatever range is chosen.
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tselect j.content,j.code,count(*) as qy_count ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tfrom T0201_GSINFO_REGISTERD a ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\t ,t0100_operation_code d,t0100_operation_code j ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\twhere a.industry_code=d.code and j.code=d.attribute and j.type='HYML' and d.type='HYLX' ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tgroup by j.content,j.code ").toString();
        // The plain join on code keeps only industries present in both halves; with identical
        // joins on each side, these are the same set.
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\t) b where a.code=b.code ").toString();
        // Each call writes the complete SQL text to standard output. The date values themselves do
        // not appear, since they are bound later as parameters.
        System.out.println(new StringBuffer("sql : ").append(sql).toString());
        return sql;        
    }    
    
    /**
     * Builds the same query as the two-argument builder with no bounds, but without the "where
     * 1=1" stubs and with no placeholders, so it can run without binding anything.
     */
    private String getStatSql(){
        String sql = "";
        sql = new StringBuffer(String.valueOf(sql)).append(" select a.content,a.cf_count,a.jl_count,b.qy_count from ( ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tselect j.content,j.code ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\t,sum(nvl(b.cnt,0)) as cf_count,sum(nvl(c.cnt,0)) as jl_count ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tfrom T0201_GSINFO_REGISTERD a left join ( select ENTERPRISE_ID,count(*) as cnt from ( ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tselect ENTERPRISE_ID,PUNISHIMENT_DATE from T0208_GSINFO_PUNISHIMENT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tUNION all select ENTERPRISE_ID,PUNISHIMENT_DATE from T0303_SWGINFO_PUNISHIMENT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tUNION all select ENTERPRISE_ID,PUNISHIMENT_DATE from T0403_SWDINFO_PUNISHIMENT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tUNION all select ENTERPRISE_ID,PUNISHIMENT_DATE from T0508_ZJINFO_PUNISHIMENT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tUNION all select ENTERPRISE_ID,PUNISHIMENT_DATE from T0605_LBINFO_PUNISHIMENT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tUNION all select ENTERPRISE_ID,PUNISHIMENT_DATE from T0703_HBINFO_PUNISHIMENT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tUNION all select ENTERPRISE_ID,PUNISHIMENT_DATE from T0802_GAINFO_PUNISHIMENT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tUNION all select ENTERPRISE_ID,PUNISHIMENT_DATE from T0904_RHINFO_PUNISHIMENT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\t) x group by ENTERPRISE_ID ) b on a.enterprise_id=b.enterprise_id ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tleft join ( select ENTERPRISE_ID,count(*) as cnt from ( ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tselect ENTERPRISE_ID,HONOR_DATE from T0209_GSINFO_HONOR ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tUNION all select ENTERPRISE_ID,HONOR_DATE from T0304_SWGINFO_HONOR ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tUNION all select ENTERPRISE_ID,HONOR_DATE from T0404_SWDINFO_HONOR ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tUNION all select ENTERPRISE_ID,HONOR_DATE from T0509_ZJINFO_HONOR ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tUNION all select ENTERPRISE_ID,HONOR_DATE from T0606_LBINFO_HONOR ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tUNION all select ENTERPRISE_ID,HONOR_DATE from T0704_HBINFO_HONOR ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tUNION all select ENTERPRISE_ID,HONOR_DATE from T0803_GAINFO_HONOR ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\t) y group by ENTERPRISE_ID ) c on a.enterprise_id=c.enterprise_id ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\t ,t0100_operation_code d,t0100_operation_code j ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\twhere a.industry_code=d.code and j.code=d.attribute and j.type='HYML' and d.type='HYLX' ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tgroup by j.content,j.code ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\t) a,( ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tselect j.content,j.code,count(*) as qy_count ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tfrom T0201_GSINFO_REGISTERD a ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\t ,t0100_operation_code d,t0100_operation_code j ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\twhere a.industry_code=d.code and j.code=d.attribute and j.type='HYML' and d.type='HYLX' ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\tgroup by j.content,j.code ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" \t\t) b where a.code=b.code ").toString();
        return sql;        
    }
    
    /* (non-Javadoc)
     * @see com.brivatix.chengxin.statistics.industryAppraise.dao.IndustryAppraiseDao#getDeptList(java.lang.String, java.lang.String)
     */
    public List getDeptList(String dept, String condition) {
        // Picks one department's list SQL by comparing dept with the five department constants,
        // then runs it through the unpaged getDetail. A null dept throws NullPointerException at
        // the first equals. A dept that matches none of the five leaves sql as the empty string,
        // which is handed to getDetail as is.
        List list = new ArrayList();
        String sql = "";
        if(dept.equals(Constants.GS)){
            // The condition is passed to the builder unchanged. Each builder compares it with
            // UN_REG, REG and CUR_REG to decide which enterprises form subquery c.
            sql = this.getGSSql(condition);
        }
        else if(dept.equals(Constants.SWG)){
            sql = this.getSWGSql(condition);
        }
        else if(dept.equals(Constants.SWD)){
            sql = this.getSWDSql(condition);
        }
        else if(dept.equals(Constants.ZJ)){
            sql = this.getZJSql(condition);
        }
        else if(dept.equals(Constants.LB)){
            sql = this.getLBSql(condition);
        }
        // The result is a list of UnRegisterCorp models with raw source codes, or null when
        // getDetail's query fails.
        list = this.getDetail(sql);
        return list;
    }
    
    /* (non-Javadoc)
     * @see com.brivatix.chengxin.statistics.industryAppraise.dao.IndustryAppraiseDao#getDeptList(java.lang.String, java.lang.String, int, int)
     */
    public List getDeptList(String dept, String condition, int pageNo, int pageSize){
        // In this overload dept carries an industry name, not a department code. condition picks
        // one of three paged list queries, a null condition throws NullPointerException, and a
        // condition matching none of the three returns the empty list.
        List list = new ArrayList();
        if(condition.equals(Constants.CREDIT)){
            list = this.getCreditList(dept, pageNo, pageSize);
        } else if(condition.equals(Constants.PUBLISH)){
            list = this.getPunishList(dept, pageNo, pageSize);
        } else if(condition.equals(Constants.INDUSTRY_TOTAL)){	//查询行业总数量
            list = this.getIndustryTotalList(dept, pageNo, pageSize);
        }
    	return list;
    }
    
    /* (non-Javadoc)
     * @see com.brivatix.chengxin.statistics.industryAppraise.dao.IndustryAppraiseDao#getDeptList(java.lang.String, java.lang.String, int, int, java.lang.String, java.lang.String)
     */
    public List getDeptList(String dept, String condition, int pageNo, int pageSize, String startTime, String endTime){
        // Same routing as the four-argument overload, except that the honor and punishment lists
        // also receive the date range. Empty or null bounds are left out of their SQL.
        List list = new ArrayList();
        if(condition.equals(Constants.CREDIT)){
            list = this.getCreditList(dept, startTime, endTime, pageNo, pageSize);
        } else if(condition.equals(Constants.PUBLISH)){
            list = this.getPunishList(dept, startTime, endTime, pageNo, pageSize);
        } else if(condition.equals(Constants.INDUSTRY_TOTAL)){	//查询行业总数量
            // The industry-total list takes no dates, so the range plays no part on this branch.
            list = this.getIndustryTotalList(dept, pageNo, pageSize);
        }
    	return list;
    }    
    /**
     * Runs a complete SQL text with no parameters over the session's JDBC connection and maps each
     * row by column label into an UnRegisterCorp. It returns an empty list for no rows and null on
     * any exception.
     */
    private List getDetail(String sql){
        Connection con = this.getSession().connection();
        PreparedStatement pst = null;
        ResultSet rs = null;
        try {
            pst = con.prepareStatement(sql);
            rs = pst.executeQuery();
            List list = new ArrayList();
            while(rs.next()){          
                UnRegisterCorp model = new UnRegisterCorp();
                // The labels read here must match the aliases every department list builder
                // writes. Oracle folds unquoted aliases such as datesource to upper case, which is
                // why the upper-case names resolve.
                model.setEnterPriseId(rs.getString("ENTERPRISE_ID"));
                model.setChineseName(rs.getString("CHINESE_NAME"));
                model.setGsRegisteredCode(rs.getString("GS_REGISTERED_CODE"));
                model.setTaxdiscCode(rs.getString("TAXDISC_CODE"));
                model.setDsRegisteredCode(rs.getString("DS_REGISTERED_CODE"));
                model.setOrganizationCode(rs.getString("ORGANIZATION_CODE"));
                model.setSocialsecurityNo(rs.getString("SOCIALSECURITY_NO"));
                // The source stays the raw one-character code from the SQL ('1' to '5'). The paged
                // getDetail, by contrast, replaces it with a department name.
                model.setDateSource(rs.getString("DATESOURCE"));
                list.add(model);
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                // The clean-up is the same as in getStatList: result set, statement, then the
                // connection if still open. Errors while closing are only printed.
                if (rs != null) rs.close();
                if (pst != null) pst.close();
                if (con != null && ! con.isClosed()) con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Paged variant that reads columns by position instead of by label. It relies on the select
     * order every list builder uses: enterprise id, Chinese name, GS code, tax disc code, DS code,
     * organization code, social security number, source. On HibernateException it returns the
     * models built so far, which is an empty list when the query itself fails.
     */
    private List getDetail(String sql, int pageNo, int pageSize) {
        List list = new ArrayList();
        List modelList = new ArrayList();        
        try {
            Session session = this.getHibernateTemplate().getSessionFactory().openSession();
            Query query = session.createSQLQuery(sql);
            // As in the other paged methods, the offset is (pageNo-1)*pageSize. For example, page
            // 2 of size 15 skips 15 rows.
            query.setFirstResult((pageNo-1)*pageSize);
            query.setMaxResults(pageSize);            
            list = query.list();  
            for(int i=0;i<list.size(); i++){                
                // A native query selecting several columns yields an Object[] per row, which is
                // why the cast is needed. The indexes 0 to 7 follow the builders' select order.
                Object [] obj = (Object [])list.get(i);
                UnRegisterCorp model = new UnRegisterCorp(); 
                // A null column leaves the matching model property unset instead of storing the
                // text "null".
                if(obj[0]!=null)
                    model.setEnterPriseId(obj[0].toString());    
                if(obj[1]!=null)
                    model.setChineseName(obj[1].toString());
                if(obj[2]!=null)
                    model.setGsRegisteredCode(obj[2].toString());
                if(obj[3]!=null)
                    model.setTaxdiscCode(obj[3].toString());
                if(obj[4]!=null)
                    model.setDsRegisteredCode(obj[4].toString());
                if(obj[5]!=null)
                    model.setOrganizationCode(obj[5].toString());
                if(obj[6]!=null)
                    model.setSocialsecurityNo(obj[6].toString());
                // The source code '1' to '5' is replaced with the department's display name. A
                // value outside those five is stored unchanged. The five separate ifs work because
                // none of the replacement names equals a later code.
                if(obj[7]!=null){
                    String dept = obj[7].toString();
                    if(dept.equals("1"))
                        dept = "工商局";
                    if(dept.equals("2"))
                        dept = "国税局";
                    if(dept.equals("3"))
                        dept = "地税局";
                    if(dept.equals("4"))
                        dept = "质监局";
                    if(dept.equals("5"))
                        dept = "人事劳动保障局";
                    model.setDateSource(dept);
                }
                modelList.add(model);                
            }      
            if (session!=null && session instanceof Session) {
                session.close();
            }
        } catch (HibernateException e) {
            e.printStackTrace();     
        }             
        return modelList;
    }    
    
    /**
     * Builds a single-row count query: DATASOURCE '1', UN_REG_COUNT (base enterprises with no GS
     * record), REG_COUNT (all GS records) and MONTH_COUNT (GS records registered in the current
     * month).
     */
    private String getGSSql(){
        String sql = "";
        sql = new StringBuffer(String.valueOf(sql)).append("select '1' DATASOURCE,").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("   UN_REG_COUNT, ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("   (select count(*) from T0201_GSINFO_REGISTERD) as REG_COUNT,").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("   (select count(*) from T0201_GSINFO_REGISTERD ").toString();
        // The month runs from midnight on the first day up to, but not including, midnight after
        // the last day. The same holds for every MONTH_COUNT and CUR_REG filter in this class.
        sql = new StringBuffer(String.valueOf(sql)).append("    where registered_date>=to_date('").append(this.getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    and registered_date<to_date('").append(this.getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) as MONTH_COUNT ").toString();
        // UN_REG_COUNT comes from an Oracle (+) outer join that keeps every base enterprise, with
        // the GS columns null when no GS row matches. The outer filter then counts rows whose
        // registered code is null.
        sql = new StringBuffer(String.valueOf(sql)).append("from  (select count(enterprise_id) as UN_REG_COUNT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    from (select a.enterprise_id, b.REGISTERED_CODE  ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("          from T0101_ENTERPRISE_BASE a, T0201_GSINFO_REGISTERD b ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("         where  a.enterprise_id = b.enterprise_id(+)) ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    where REGISTERED_CODE is null)").toString();
        return sql;        
    }
    
    /**
     * Same four columns as the no-argument version, but REG_COUNT only counts GS rows with
     * registered_date strictly between the two bounds. With bounds S and E, a row stamped exactly
     * at midnight of S is excluded by '>' and every row on E is excluded by '<'. MONTH_COUNT still
     * uses the current calendar month.
     */
    private String getGSSql(String startTime,String endTime){
        String sql = "";
        sql = new StringBuffer(String.valueOf(sql)).append("\tselect '1' DATASOURCE, ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("   UN_REG_COUNT, ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" (select count(*) from T0201_GSINFO_REGISTERD ").toString();
        // The bounds are pasted into the SQL text as literals, so they must already be in
        // YYYY-MM-DD form for to_date to parse them.
        sql = new StringBuffer(String.valueOf(sql)).append(" where registered_date>to_date('").append(startTime).append("','YYYY-MM-DD')  ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" and registered_date<to_date('").append(endTime).append("','YYYY-MM-DD') ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" ) as REG_COUNT, ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    (select count(*) from T0201_GSINFO_REGISTERD  ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("  where registered_date>=to_date('").append(this.getTheFirstDayOfMonth()).append("','YYYY-MM-DD')  ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" and registered_date<to_date('").append(this.getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) as MONTH_COUNT  ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" from  (select count(enterprise_id) as UN_REG_COUNT  ").toString();
        // registered_date is carried out of the inner join so that the outer WHERE can apply the
        // date range to it alongside the null-code test.
        sql = new StringBuffer(String.valueOf(sql)).append(" from (select a.enterprise_id, b.REGISTERED_CODE,b.registered_date ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" from T0101_ENTERPRISE_BASE a, T0201_GSINFO_REGISTERD b ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("  where  a.enterprise_id = b.enterprise_id(+))  ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" where REGISTERED_CODE is null ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" and registered_date>to_date('").append(startTime).append("','YYYY-MM-DD')  ").toString();        
        sql = new StringBuffer(String.valueOf(sql)).append(" and registered_date<to_date('").append(endTime).append("','YYYY-MM-DD')) ").toString();
        return sql;        
    }
    
    /**
     * Builds the GS-led detail list. Subquery c outer-joins the base table to the GS table and
     * applies the condition's test, then c is outer-joined to the other four departments' tables
     * to gather their codes. An unmatched condition adds no test, so c holds every base
     * enterprise.
     */
    private String getGSSql(String condition){
        String sql = "";
        String and = "";
        if(condition.equals(Constants.UN_REG)){
            // In Oracle's (+) syntax, a test on b without (+) runs after the outer join. "is null"
            // therefore keeps base enterprises that found no GS row, and "is not null" keeps only
            // those that did.
            and = "and b.registered_code is null";
        }
        else if(condition.equals(Constants.REG)){
            and = "and b.registered_code is not null";
        }
        else if(condition.equals(Constants.CUR_REG)){
        	// CUR_REG combines "has a GS code" with a registration date inside the current
        	// calendar month, using the same first-day and day-after-last-day bounds as
        	// MONTH_COUNT.
        	and = new StringBuffer("and b.registered_code is not null and").
        	append(" registered_date>=to_date('").append(this.getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").
        	append(" and registered_date<to_date('").append(this.getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1").
        	toString();
        }
        sql = new StringBuffer(String.valueOf(sql)).append(" select " +
                " c.enterprise_id,c.chinese_name,c.registered_code as gs_registered_code,d.taxdisc_code," ).toString();
        sql = new StringBuffer(String.valueOf(sql)).append("e.registered_code as ds_registered_code,f.organization_code,g.socialsecurity_no,'1' datesource from ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("(select a.enterprise_id,a.chinese_name,b.registered_code from T0101_ENTERPRISE_BASE a,T0201_GSINFO_REGISTERD b ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("where  a.enterprise_id = b.enterprise_id(+) ")
                 .append(and)
                 .append(") ").toString();
        // Outer joins keep each row of c even when another department has no record for that
        // enterprise; those code columns are then null. An enterprise with two rows in one of
        // these tables appears twice.
        sql = new StringBuffer(String.valueOf(sql)).append("c,T0301_SWGINFO_REGISTERD d,T0401_SWDINFO_REGISTERD e, ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("T0501_ZJINFO_REGISTERD f,T0601_LBINFO_REGISTERD g ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ").toString();
        return sql;        
    }
    
    /**
     * Like getGSSql(condition), but the subquery also requires registered_date to lie strictly
     * between the two literal bounds. The closing parenthesis of c comes with the end-date test,
     * so the date tests must stay last inside it.
     */
    private String getGSSql(String condition,String startTime,String endTime){
        String sql = "";
    	String and = "";
    	if(condition.equals(Constants.UN_REG)){
			and = "and b.registered_code is null";
    	}
    	else if(condition.equals(Constants.REG)){
			and = "and b.registered_code is not null";
    	}
    	else if(condition.equals(Constants.CUR_REG)){
    		and = new StringBuffer("and b.registered_code is not null and").
    		append(" registered_date>=to_date('").append(this.getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").
    		append(" and registered_date<to_date('").append(this.getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1").
    		toString();
    	}
    	sql = new StringBuffer(String.valueOf(sql)).append(" select " +
    			" c.enterprise_id,c.chinese_name,c.registered_code as gs_registered_code,d.taxdisc_code," ).toString();
    	sql = new StringBuffer(String.valueOf(sql)).append("e.registered_code as ds_registered_code,f.organization_code,g.socialsecurity_no,'1' datesource from ").toString();
    	sql = new StringBuffer(String.valueOf(sql)).append("(select a.enterprise_id,a.chinese_name,b.registered_code from T0101_ENTERPRISE_BASE a,T0201_GSINFO_REGISTERD b ").toString();
    	sql = new StringBuffer(String.valueOf(sql)).append(" where  a.enterprise_id = b.enterprise_id(+) ")
    	             .append(and).toString();
    	sql = new StringBuffer(String.valueOf(sql)).append(" and registered_date>to_date('").append(startTime).append("','YYYY-MM-DD') ").toString();    	             
    	sql = new StringBuffer(String.valueOf(sql)).append(" and registered_date<to_date('").append(endTime).append("','YYYY-MM-DD')) ").toString();
    	sql = new StringBuffer(String.valueOf(sql)).append("c,T0301_SWGINFO_REGISTERD d,T0401_SWDINFO_REGISTERD e, ").toString();
    	sql = new StringBuffer(String.valueOf(sql)).append("T0501_ZJINFO_REGISTERD f,T0601_LBINFO_REGISTERD g ").toString();
    	sql = new StringBuffer(String.valueOf(sql)).append("where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ").toString();
    	sql = new StringBuffer(String.valueOf(sql)).append("and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ").toString();
    	return sql;        
    }
    
    /**
     * Tax-disc counterpart of the GS count: source '2', unregistered means no TAXDISC_CODE, and
     * the monthly count tests alteration_date instead of a registration date.
     */
    private String getSWGSql(){
        String sql = "";
        sql = new StringBuffer(String.valueOf(sql)).append("select '2' DATASOURCE,").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("   UN_REG_COUNT, ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("   (select count(*) from T0301_SWGINFO_REGISTERD) as REG_COUNT,").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("   (select count(*) from T0301_SWGINFO_REGISTERD ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    where alteration_date>=to_date('").append(this.getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    and alteration_date<to_date('").append(this.getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) as MONTH_COUNT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("from  (select count(enterprise_id) as UN_REG_COUNT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    from (select a.enterprise_id, b.TAXDISC_CODE  ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("          from T0101_ENTERPRISE_BASE a, T0301_SWGINFO_REGISTERD b ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("          where  a.enterprise_id = b.enterprise_id(+)) ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    where TAXDISC_CODE is null)").toString();
        return sql;        
    }
    
    /**
     * Adds the strict range on alteration_date to REG_COUNT and to the unregistered count, the
     * same way the GS dated count does with registered_date.
     */
    private String getSWGSql(String startTime,String endTime){
        String sql = "";
        sql = new StringBuffer(String.valueOf(sql)).append("select '2' DATASOURCE,").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("   UN_REG_COUNT, ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("   (select count(*) from T0301_SWGINFO_REGISTERD").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" where alteration_date>to_date('").append(startTime).append("','YYYY-MM-DD')  ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" and alteration_date<to_date('").append(endTime).append("','YYYY-MM-DD') ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" )as REG_COUNT,").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("   (select count(*) from T0301_SWGINFO_REGISTERD ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    where alteration_date>=to_date('").append(this.getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    and alteration_date<to_date('").append(this.getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) as MONTH_COUNT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("from  (select count(enterprise_id) as UN_REG_COUNT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    from (select a.enterprise_id, b.TAXDISC_CODE,b.alteration_date  ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("          from T0101_ENTERPRISE_BASE a, T0301_SWGINFO_REGISTERD b ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("          where  a.enterprise_id = b.enterprise_id(+)) ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    where TAXDISC_CODE is null ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" and alteration_date>to_date('").append(startTime).append("','YYYY-MM-DD')  ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" and alteration_date<to_date('").append(endTime).append("','YYYY-MM-DD')) ").toString();
        return sql;        
    }
    
    /**
     * Tax-disc-led detail list. c carries TAXDISC_CODE from its own join, and the GS code now
     * comes from the outer-joined GS table d, so the eight output columns keep the shared order.
     */
    private String getSWGSql(String condition){
    	String sql = "";
    	String and = "";
    	if(condition.equals(Constants.UN_REG)){
    	    and = "and b.TAXDISC_CODE is null";
    	}
    	else if(condition.equals(Constants.REG)){
    	    and = "and b.TAXDISC_CODE is not null";
    	}
    	else if(condition.equals(Constants.CUR_REG)){
    		// CUR_REG here means a tax disc code present and alteration_date within the current
    		// month; the trailing space keeps the appended text from running into the closing
    		// parenthesis.
    		and = new StringBuffer("and b.TAXDISC_CODE is not null and").
    		append(" alteration_date>=to_date('").append(this.getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").
    		append(" and alteration_date<to_date('").append(this.getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1 ").
    		toString();
    	}
    	sql = new StringBuffer(String.valueOf(sql)).append("select " +
    	        " c.enterprise_id,c.chinese_name,d.registered_code as gs_registered_code,c.taxdisc_code, ").toString();
    	sql = new StringBuffer(String.valueOf(sql)).append(" e.registered_code as ds_registered_code,f.organization_code,g.socialsecurity_no,'2' datesource from ").toString();
    	sql = new StringBuffer(String.valueOf(sql)).append(" (select a.enterprise_id,a.chinese_name,b.TAXDISC_CODE from T0101_ENTERPRISE_BASE a,T0301_SWGINFO_REGISTERD b ").toString();
    	sql = new StringBuffer(String.valueOf(sql)).append(" where  a.enterprise_id = b.enterprise_id(+) ")
    	.append(and).append(") c, ").toString();
    	sql = new StringBuffer(String.valueOf(sql)).append(" T0201_GSINFO_REGISTERD d,T0401_SWDINFO_REGISTERD e, ").toString();
    	sql = new StringBuffer(String.valueOf(sql)).append(" T0501_ZJINFO_REGISTERD f,T0601_LBINFO_REGISTERD g ").toString();
    	sql = new StringBuffer(String.valueOf(sql)).append(" where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ").toString();
    	sql = new StringBuffer(String.valueOf(sql)).append(" and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ").toString();
    	return sql; 
    }    
    
    /**
     * Dated form of the tax-disc list. The alteration_date range goes inside c after the
     * condition's test, and the closing parenthesis of c comes with the end-date test.
     */
    private String getSWGSql(String condition,String startTime,String endTime){
    	String sql = "";
    	String and = "";
    	if(condition.equals(Constants.UN_REG)){
			and = "and b.TAXDISC_CODE is null";
    	}
    	else if(condition.equals(Constants.REG)){
			and = "and b.TAXDISC_CODE is not null";
    	}
    	else if(condition.equals(Constants.CUR_REG)){
    		and = new StringBuffer("and b.TAXDISC_CODE is not null and").
    		append(" alteration_date>=to_date('").append(this.getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").
    		append(" and alteration_date<to_date('").append(this.getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1 ").
    		toString();
    	}
    	sql = new StringBuffer(String.valueOf(sql)).append("select " +
    	 " c.enterprise_id,c.chinese_name,d.registered_code as gs_registered_code,c.taxdisc_code, ").toString();
    	sql = new StringBuffer(String.valueOf(sql)).append(" e.registered_code as ds_registered_code,f.organization_code,g.socialsecurity_no,'2' datesource from ").toString();
    	sql = new StringBuffer(String.valueOf(sql)).append(" (select a.enterprise_id,a.chinese_name,b.TAXDISC_CODE from T0101_ENTERPRISE_BASE a,T0301_SWGINFO_REGISTERD b ").toString();
    	sql = new StringBuffer(String.valueOf(sql)).append(" where  a.enterprise_id = b.enterprise_id(+) ")
    	.append(and).toString();
    	sql = new StringBuffer(String.valueOf(sql)).append(" and alteration_date>to_date('").append(startTime).append("','YYYY-MM-DD') ").toString();    	
    	sql = new StringBuffer(String.valueOf(sql)).append(" and alteration_date<to_date('").append(endTime).append("','YYYY-MM-DD')) ").toString();
    	sql = new StringBuffer(String.valueOf(sql)).append(" c,T0201_GSINFO_REGISTERD d,T0401_SWDINFO_REGISTERD e, ").toString();
    	sql = new StringBuffer(String.valueOf(sql)).append(" T0501_ZJINFO_REGISTERD f,T0601_LBINFO_REGISTERD g ").toString();
    	sql = new StringBuffer(String.valueOf(sql)).append(" where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ").toString();
    	sql = new StringBuffer(String.valueOf(sql)).append(" and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ").toString();
    	return sql; 
    }
    
    /**
     * Source '3' count built on the SWD table: unregistered means no REGISTERED_CODE there, and
     * MONTH_COUNT tests alteration_date.
     */
    private String getSWDSql(){
        String sql = "";
        sql = new StringBuffer(String.valueOf(sql)).append("select '3' DATASOURCE,").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("   UN_REG_COUNT, ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("  (select count(*) from T0401_SWDINFO_REGISTERD) as REG_COUNT,").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("   (select count(*) from T0401_SWDINFO_REGISTERD ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    where alteration_date>=to_date('").append(this.getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    and alteration_date<to_date('").append(this.getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) as MONTH_COUNT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" from  (select count(enterprise_id) as UN_REG_COUNT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    from (select a.enterprise_id, b.REGISTERED_CODE  ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("         from T0101_ENTERPRISE_BASE a, T0401_SWDINFO_REGISTERD b ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("          where  a.enterprise_id = b.enterprise_id(+)) ").toString();        
        sql = new StringBuffer(String.valueOf(sql)).append("    where REGISTERED_CODE is null)").toString();
        return sql;        
    }
    
    /**
     * Restricts REG_COUNT and the unregistered count to a strict alteration_date range. The end
     * bound carries the closing parenthesis of the FROM subquery.
     */
    private String getSWDSql(String startTime,String endTime){
        String sql = "";
        sql = new StringBuffer(String.valueOf(sql)).append("select '3' DATASOURCE,").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("   UN_REG_COUNT, ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("  (select count(*) from T0401_SWDINFO_REGISTERD ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" where alteration_date>to_date('").append(startTime).append("','YYYY-MM-DD')  ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" and alteration_date<to_date('").append(endTime).append("','YYYY-MM-DD') ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" ) as REG_COUNT,").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("   (select count(*) from T0401_SWDINFO_REGISTERD ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    where alteration_date>=to_date('").append(this.getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    and alteration_date<to_date('").append(this.getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) as MONTH_COUNT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" from  (select count(enterprise_id) as UN_REG_COUNT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    from (select a.enterprise_id, b.REGISTERED_CODE,b.alteration_date  ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("         from T0101_ENTERPRISE_BASE a, T0401_SWDINFO_REGISTERD b ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("          where  a.enterprise_id = b.enterprise_id(+)) ").toString();        
        sql = new StringBuffer(String.valueOf(sql)).append("    where REGISTERED_CODE is null").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" and alteration_date>to_date('").append(startTime).append("','YYYY-MM-DD')  ").toString();        
        sql = new StringBuffer(String.valueOf(sql)).append(" and alteration_date<to_date('").append(endTime).append("','YYYY-MM-DD')) ").toString();
        return sql;        
    }
    
    /**
     * Unlike the GS, tax-disc and ZJ builders, the condition here picks the whole subquery c, not
     * an extra test. UN_REG outer-joins the base table and keeps null codes. REG and CUR_REG read
     * straight from the SWD table, so names and ids come from that table.
     */
    private String getSWDSql(String condition){
        String sql = "";
        String and = "";
        if(condition.equals(Constants.UN_REG)){
            and = "(select a.enterprise_id,a.chinese_name,b.REGISTERED_CODE from T0101_ENTERPRISE_BASE a,T0401_SWDINFO_REGISTERD b " +
                    " where  a.enterprise_id = b.enterprise_id(+) and b.REGISTERED_CODE is null)";
        }
        else if(condition.equals(Constants.REG)){
        	and = "(select b.enterprise_id,b.chinese_name,b.REGISTERED_CODE from T0401_SWDINFO_REGISTERD b)";
       }
        else if(condition.equals(Constants.CUR_REG)){
        	and = new StringBuffer("(select b.enterprise_id,b.chinese_name,b.REGISTERED_CODE from T0401_SWDINFO_REGISTERD b where").
        	      append(" alteration_date>=to_date('").append(this.getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").
        	      append(" and alteration_date<to_date('").append(this.getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) ").
        	toString();
       }
        
        sql = new StringBuffer(String.valueOf(sql)).append(" select " +
        		" c.enterprise_id,c.chinese_name,e.registered_code as gs_registered_code,d.taxdisc_code, ").toString();
        sql = new StringBuffer(String.valueOf(sql)).
        append(" c.registered_code as ds_registered_code,f.organization_code,g.socialsecurity_no,'3' datesource from ").toString();        
        // The chosen subquery becomes the FROM source aliased c. For the three known conditions,
        // c's third column is the SWD registered code, which is emitted as ds_registered_code.
        sql = new StringBuffer(String.valueOf(sql)).append(and).toString();        
        sql = new StringBuffer(String.valueOf(sql)).append(" c,T0301_SWGINFO_REGISTERD d,T0201_GSINFO_REGISTERD e, ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" T0501_ZJINFO_REGISTERD f,T0601_LBINFO_REGISTERD g ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ").toString();
        return sql;        
    }
    
    /**
     * Builds the same text as getSWDSql(condition), with the subquery chosen in the same three
     * ways and the same outer joins to the other four tables.
     */
    private String getSWDSql(String condition,String startTime,String endTime){
        String sql = "";
        String and = "";
        if(condition.equals(Constants.UN_REG)){
			and = "(select a.enterprise_id,a.chinese_name,b.REGISTERED_CODE from T0101_ENTERPRISE_BASE a,T0401_SWDINFO_REGISTERD b " +
					" where  a.enterprise_id = b.enterprise_id(+) and b.REGISTERED_CODE is null)";
        }
        else if(condition.equals(Constants.REG)){
			and = "(select b.enterprise_id,b.chinese_name,b.REGISTERED_CODE from T0401_SWDINFO_REGISTERD b)";
        }
        else if(condition.equals(Constants.CUR_REG)){
        	and = new StringBuffer("(select b.enterprise_id,b.chinese_name,b.REGISTERED_CODE from T0401_SWDINFO_REGISTERD b where").
        	append(" alteration_date>=to_date('").append(this.getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").
        	append(" and alteration_date<to_date('").append(this.getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) ").
        	toString();
       }
        
        sql = new StringBuffer(String.valueOf(sql)).append(" select " +
        		" c.enterprise_id,c.chinese_name,e.registered_code as gs_registered_code,d.taxdisc_code, ").toString();
        sql = new StringBuffer(String.valueOf(sql)).
        append(" c.registered_code as ds_registered_code,f.organization_code,g.socialsecurity_no,'3' datesource from ").toString();        
        sql = new StringBuffer(String.valueOf(sql)).append(and).toString();        
        sql = new StringBuffer(String.valueOf(sql)).append(" c,T0301_SWGINFO_REGISTERD d,T0201_GSINFO_REGISTERD e, ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" T0501_ZJINFO_REGISTERD f,T0601_LBINFO_REGISTERD g ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ").toString();
        return sql;        
    }
    
    /**
     * Source '4' count on the ZJ table: unregistered means no ORGANIZATION_CODE, and MONTH_COUNT
     * tests registered_date.
     */
    private String getZJSql(){
        String sql = "";
        sql = new StringBuffer(String.valueOf(sql)).append("select '4' DATASOURCE,").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("   UN_REG_COUNT, ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("   (select count(*) from T0501_ZJINFO_REGISTERD) as REG_COUNT,").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("   (select count(*) from T0501_ZJINFO_REGISTERD ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    where registered_date>=to_date('").append(this.getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    and registered_date<to_date('").append(this.getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) as MONTH_COUNT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("from  (select count(enterprise_id) as UN_REG_COUNT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    from (select a.enterprise_id, b.ORGANIZATION_CODE  ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("          from T0101_ENTERPRISE_BASE a, T0501_ZJINFO_REGISTERD b ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("          where  a.enterprise_id = b.enterprise_id(+)) ").toString();        
        sql = new StringBuffer(String.valueOf(sql)).append("   where ORGANIZATION_CODE is null)  ").toString();
        return sql;
    }
    
    /**
     * Applies the strict registered_date range to REG_COUNT and to the unregistered count.
     * MONTH_COUNT keeps the current-month bounds.
     */
    private String getZJSql(String startTime,String endTime){
        String sql = "";
        sql = new StringBuffer(String.valueOf(sql)).append("select '4' DATASOURCE,").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("   UN_REG_COUNT, ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("   (select count(*) from T0501_ZJINFO_REGISTERD ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" where registered_date>to_date('").append(startTime).append("','YYYY-MM-DD')  ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" and registered_date<to_date('").append(endTime).append("','YYYY-MM-DD') ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" ) as REG_COUNT,").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("   (select count(*) from T0501_ZJINFO_REGISTERD ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    where registered_date>=to_date('").append(this.getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    and registered_date<to_date('").append(this.getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) as MONTH_COUNT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" from  (select count(enterprise_id) as UN_REG_COUNT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    from (select a.enterprise_id, b.ORGANIZATION_CODE,b.registered_date  ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("          from T0101_ENTERPRISE_BASE a, T0501_ZJINFO_REGISTERD b ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("          where  a.enterprise_id = b.enterprise_id(+)) ").toString();        
        sql = new StringBuffer(String.valueOf(sql)).append("   where ORGANIZATION_CODE is null  ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" and registered_date>to_date('").append(startTime).append("','YYYY-MM-DD')  ").toString();        
        sql = new StringBuffer(String.valueOf(sql)).append(" and registered_date<to_date('").append(endTime).append("','YYYY-MM-DD')) ").toString();
        return sql;
    }
    
    /**
     * ZJ-led detail list in the GS pattern: the condition adds a test on ORGANIZATION_CODE inside
     * c, and the GS code comes from the outer-joined table f.
     */
    private String getZJSql(String condition){
        String sql = "";
        String and = "";
        if(condition.equals(Constants.UN_REG)){
			and = "and b.ORGANIZATION_CODE is null";
        }
        else if(condition.equals(Constants.REG)){
			and = "and b.ORGANIZATION_CODE is not null";
        }
        else if(condition.equals(Constants.CUR_REG)){
        	and = new StringBuffer("and b.ORGANIZATION_CODE is not null and").
        	append(" registered_date>=to_date('").append(this.getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").
        	append(" and registered_date<to_date('").append(this.getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1").
        	toString();
        }
        sql = new StringBuffer(String.valueOf(sql)).append(" select " +
        		" c.enterprise_id,c.chinese_name,f.registered_code as gs_registered_code,d.taxdisc_code, ").toString();
        sql = new StringBuffer(String.valueOf(sql)).
        append(" e.registered_code as ds_registered_code,c.organization_code,g.socialsecurity_no,'4' datesource from ").toString();        
        sql = new StringBuffer(String.valueOf(sql)).append(" (select a.enterprise_id,a.chinese_name,b.ORGANIZATION_CODE from T0101_ENTERPRISE_BASE a,T0501_ZJINFO_REGISTERD b ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" where  a.enterprise_id = b.enterprise_id(+) ")
        .append(and).append(") ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" c,T0301_SWGINFO_REGISTERD d,T0401_SWDINFO_REGISTERD e, ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" T0201_GSINFO_REGISTERD f,T0601_LBINFO_REGISTERD g ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ").toString();
        return sql;
    }
    
    /**
     * Dated ZJ list. The strict registered_date range sits inside c after the condition's test,
     * and the end-date text closes the subquery.
     */
    private String getZJSql(String condition,String startTime,String endTime){
        String sql = "";
        String and = "";
        if(condition.equals(Constants.UN_REG)){
            and = "and b.ORGANIZATION_CODE is null";
        }
        else if(condition.equals(Constants.REG)){
            and = "and b.ORGANIZATION_CODE is not null";
        }
        else if(condition.equals(Constants.CUR_REG)){
        	and = new StringBuffer("and b.ORGANIZATION_CODE is not null and").	
        	append(" registered_date>=to_date('").append(this.getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").
        	append(" and registered_date<to_date('").append(this.getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1").
        	toString();
        }
        sql = new StringBuffer(String.valueOf(sql)).append(" select " +
        		" c.enterprise_id,c.chinese_name,f.registered_code as gs_registered_code,d.taxdisc_code, ").toString();
        sql = new StringBuffer(String.valueOf(sql)).
        append(" e.registered_code as ds_registered_code,c.organization_code,g.socialsecurity_no,'4' datesource from ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" (select a.enterprise_id,a.chinese_name,b.ORGANIZATION_CODE from T0101_ENTERPRISE_BASE a,T0501_ZJINFO_REGISTERD b ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" where  a.enterprise_id = b.enterprise_id(+) ")
        .append(and).toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" and registered_date>to_date('").append(startTime).append("','YYYY-MM-DD') ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" and registered_date<to_date('").append(endTime).append("','YYYY-MM-DD')) ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" c,T0301_SWGINFO_REGISTERD d,T0401_SWDINFO_REGISTERD e, ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" T0201_GSINFO_REGISTERD f,T0601_LBINFO_REGISTERD g ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ").toString();
        return sql;
    }    
    
    /**
     * Source '5' count on the LB table: unregistered means no SOCIALSECURITY_NO, and MONTH_COUNT
     * tests insure_date.
     */
    private String getLBSql(){
        String sql = "";
        sql = new StringBuffer(String.valueOf(sql)).append("select '5' DATASOURCE,").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("   UN_REG_COUNT, ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("   (select count(*) from T0601_LBINFO_REGISTERD) as REG_COUNT,").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("   (select count(*) from T0601_LBINFO_REGISTERD ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    where insure_date>=to_date('").append(this.getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("   and insure_date<to_date('").append(this.getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) as MONTH_COUNT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("from  (select count(enterprise_id) as UN_REG_COUNT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    from (select a.enterprise_id, b.SOCIALSECURITY_NO  ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("          from T0101_ENTERPRISE_BASE a, T0601_LBINFO_REGISTERD b ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("          where  a.enterprise_id = b.enterprise_id(+)) ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    where SOCIALSECURITY_NO is null) ").toString();
        return sql;
    }
    
    /**
     * Applies the strict insure_date range to REG_COUNT and to the unregistered count, closing the
     * FROM subquery with the end-date text.
     */
    private String getLBSql(String startTime,String endTime){
        String sql = "";
        sql = new StringBuffer(String.valueOf(sql)).append("select '5' DATASOURCE,").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("   UN_REG_COUNT, ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("   (select count(*) from T0601_LBINFO_REGISTERD ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" where insure_date>to_date('").append(startTime).append("','YYYY-MM-DD')  ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" and insure_date<to_date('").append(endTime).append("','YYYY-MM-DD') ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" ) as REG_COUNT,").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("   (select count(*) from T0601_LBINFO_REGISTERD ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    where insure_date>=to_date('").append(this.getTheFirstDayOfMonth()).append("','YYYY-MM-DD') ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("   and insure_date<to_date('").append(this.getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) as MONTH_COUNT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("from  (select count(enterprise_id) as UN_REG_COUNT ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    from (select a.enterprise_id, b.SOCIALSECURITY_NO ,b.insure_date  ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("          from T0101_ENTERPRISE_BASE a, T0601_LBINFO_REGISTERD b ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("          where  a.enterprise_id = b.enterprise_id(+)) ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append("    where SOCIALSECURITY_NO is null ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" and insure_date>to_date('").append(startTime).append("','YYYY-MM-DD')  ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" and insure_date<to_date('").append(endTime).append("','YYYY-MM-DD')) ").toString();
        return sql;
    }    
    
    /**
     * Follows the SWD pattern: the condition selects the whole subquery c. UN_REG outer-joins the
     * base table, while REG and CUR_REG read straight from the LB table. CUR_REG limits
     * insure_date to the current month.
     */
    private String getLBSql(String condition){
        String sql = "";
        String and = "";
        if(condition.equals(Constants.UN_REG)){
            and = "(select a.enterprise_id,a.chinese_name,b.SOCIALSECURITY_NO from T0101_ENTERPRISE_BASE a,T0601_LBINFO_REGISTERD b " +
                    " where  a.enterprise_id = b.enterprise_id(+) and SOCIALSECURITY_NO is null)";
        }
        else if(condition.equals(Constants.REG)){
            and = "(select b.enterprise_id,b.chinese_name,b.SOCIALSECURITY_NO from T0601_LBINFO_REGISTERD b)";
        }
        else if(condition.equals(Constants.CUR_REG)){
        	and = new StringBuffer(" (select b.enterprise_id,b.chinese_name,b.SOCIALSECURITY_NO from T0601_LBINFO_REGISTERD b " +
        			" where b.insure_date>=to_date('").append(this.getTheFirstDayOfMonth()).append("','YYYY-MM-DD')  ").
        	      append(" and b.insure_date<to_date('").append(this.getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) ").toString();
        }
        sql = new StringBuffer(String.valueOf(sql)).append(" select " +
        		" c.enterprise_id,c.chinese_name,g.registered_code as gs_registered_code,d.taxdisc_code, ").toString();
        sql = new StringBuffer(String.valueOf(sql)).
        append(" e.registered_code as ds_registered_code,f.organization_code,c.socialsecurity_no,'5' datesource from ").toString();
        // The chosen subquery is placed directly after "from"; its social security number feeds
        // the socialsecurity_no column, and the GS code comes from the outer-joined table g.
        sql = new StringBuffer(String.valueOf(sql)).append(and).toString();        
        sql = new StringBuffer(String.valueOf(sql)).append(" c,T0301_SWGINFO_REGISTERD d,T0401_SWDINFO_REGISTERD e, ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" T0501_ZJINFO_REGISTERD f,T0201_GSINFO_REGISTERD g ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ").toString();
        return sql;
    }
    
    /**
     * Builds the same SQL as getLBSql(condition), choosing subquery c the same three ways and
     * outer-joining the other four departments' tables.
     */
    private String getLBSql(String condition,String startTime,String endTime){
        String sql = "";
        String and = "";
        if(condition.equals(Constants.UN_REG)){
            and = "(select a.enterprise_id,a.chinese_name,b.SOCIALSECURITY_NO from T0101_ENTERPRISE_BASE a,T0601_LBINFO_REGISTERD b " +
            " where  a.enterprise_id = b.enterprise_id(+) and SOCIALSECURITY_NO is null)";
        }
        else if(condition.equals(Constants.REG)){
            and = "(select b.enterprise_id,b.chinese_name,b.SOCIALSECURITY_NO from T0601_LBINFO_REGISTERD b)";
        }
        else if(condition.equals(Constants.CUR_REG)){
        	and = new StringBuffer(" (select b.enterprise_id,b.chinese_name,b.SOCIALSECURITY_NO from T0601_LBINFO_REGISTERD b " +
        			" where b.insure_date>=to_date('").append(this.getTheFirstDayOfMonth()).append("','YYYY-MM-DD')  ").
        	append(" and b.insure_date<to_date('").append(this.getTheLastDayOfMonth()).append("','YYYY-MM-DD')+1) ").toString();
        }
        sql = new StringBuffer(String.valueOf(sql)).append(" select " +
        		" c.enterprise_id,c.chinese_name,g.registered_code as gs_registered_code,d.taxdisc_code, ").toString();
        sql = new StringBuffer(String.valueOf(sql)).
        append(" e.registered_code as ds_registered_code,f.organization_code,c.socialsecurity_no,'5' datesource from ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(and).toString();        
        sql = new StringBuffer(String.valueOf(sql)).append(" c,T0301_SWGINFO_REGISTERD d,T0401_SWDINFO_REGISTERD e, ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" T0501_ZJINFO_REGISTERD f,T0201_GSINFO_REGISTERD g ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" where c.enterprise_id = d.enterprise_id(+) and c.enterprise_id = e.enterprise_id(+) ").toString();
        sql = new StringBuffer(String.valueOf(sql)).append(" and c.enterprise_id = f.enterprise_id(+) and c.enterprise_id = g.enterprise_id(+) ").toString();
        return sql;
    }    
    
    /**
     * Uses the default calendar's current time with the day set to 1, formatted as yyyy-MM-dd. Any
     * day within a month gives that month's first day, so results shift when the month changes.
     */
    private String getTheFirstDayOfMonth(){
        Calendar   begin   =   Calendar.getInstance();
        begin.set(Calendar.DATE,1);
        return new SimpleDateFormat("yyyy-MM-dd").format(begin.getTime());
    }
    
    /**
     * Moves to the 1st, adds a month and steps back one day. In a 30-day month this lands on the
     * 30th. In December, month index 11 becomes 12, which the lenient calendar rolls into January
     * of the next year, and stepping back gives the 31st. Callers add +1 in SQL to make the bound
     * exclusive.
     */
    private String getTheLastDayOfMonth(){
        Calendar   end   =   Calendar.getInstance();
        end.set(Calendar.DATE,   1);
        end.set(Calendar.MONTH,   end.get(Calendar.MONTH)+1);
        end.add(Calendar.DATE,   -1);
        return new SimpleDateFormat("yyyy-MM-dd").format(end.getTime());
    }
    
    /**
     * Runs the ranged statistic with both bounds present, so all four placeholders are bound; the
     * list is discarded, and only the SQL printed by getStatSql shows up.
     */
    public static void main2(String [] args){
    	IndustryAppraiseDaoHibernate dao = new IndustryAppraiseDaoHibernate();
    	dao.getStatList("2005-09-01","2007-09-30");
    }
    
    /**
     * Runs the unranged statistic through the no-argument overload and discards the returned list;
     * the printed SQL is the only visible output.
     */
    public static void main(String [] args){
        IndustryAppraiseDaoHibernate dao = new IndustryAppraiseDaoHibernate();        
        dao.getStatList();
    }
    
}
