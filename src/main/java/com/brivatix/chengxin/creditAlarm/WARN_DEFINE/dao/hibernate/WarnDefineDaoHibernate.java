/*
 * Provides Hibernate-backed persistence for WarnDefine records and runs raw SQL and
 * stored-procedure operations through the same session factory. Simple create, read, update and
 * delete calls go through the Spring HibernateTemplate. The counting, paging, procedure and
 * single-value methods each open their own Session, borrow its JDBC Connection, and close the
 * statement, connection and session in a finally block via closeSource or closeResouce. Output
 * messages from procedures are checked by throwException, which turns any non-empty text into a
 * RuntimeException. Queries arrive as complete HQL or SQL strings, and paging turns a 1-based page
 * number into a row offset with getFirstSize.
 */
package com.brivatix.chengxin.creditAlarm.WARN_DEFINE.dao.hibernate;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.chengxin.creditAlarm.WARN_DEFINE.dao.WarnDefineDao;
import com.brivatix.chengxin.creditAlarm.WARN_DEFINE.model.WarnDefine;
import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.orm.ObjectRetrievalFailureException;

public class WarnDefineDaoHibernate extends BaseDaoHibernate implements WarnDefineDao {
    /**
     * Shared by every instance of this class and used only by getWarnCount, which counts through
     * it instead of through the Hibernate session factory.
     */
    private static IDao dao = new SimpleDao();

    /**
     * @see com.brivatix.chengxin.creditAlarm.WARN_DEFINE.dao.WarnDefineDao#getWarnDefines(String warnDefine)
     */
    public List getWarnDefines(final String warnDefine) {
        // The argument is run as a whole HQL query string, not as a filter value, so callers build
        // the full query themselves.
        return getHibernateTemplate().find(warnDefine);
    }

    /**
     * @see com.brivatix.chengxin.creditAlarm.WARN_DEFINE.dao.WarnDefineDao#getWarnDefine(String warnDefineId)
     */
    public WarnDefine getWarnDefine(final String warnDefineId) {
        WarnDefine warnDefine = (WarnDefine) getHibernateTemplate().get(WarnDefine.class, warnDefineId);
        // A missing id raises ObjectRetrievalFailureException after logging a warning, so callers
        // never receive null from this method.
        if (warnDefine == null) {
            log.warn("uh oh, warnDefine with warnDefineId '" + warnDefineId
                    + "' not found...");
            throw new ObjectRetrievalFailureException(WarnDefine.class, warnDefineId);
        }

        return warnDefine;
    }

    /**
     * @see com.brivatix.chengxin.creditAlarm.WARN_DEFINE.dao.WarnDefineDao#saveWarnDefine(WarnDefine warnDefine)
     */
    public void saveWarnDefine(WarnDefine warnDefine) {
        getHibernateTemplate().save(warnDefine);
    }

    /**
     * @see com.brivatix.chengxin.creditAlarm.WARN_DEFINE.dao.WarnDefineDao#removeWarnDefine(String warnDefineId)
     */
    public void removeWarnDefine(String warnDefineId) {
        // Loads the entity first through getWarnDefine, so removing an unknown id throws
        // ObjectRetrievalFailureException rather than doing nothing.
        getHibernateTemplate().delete(getWarnDefine(warnDefineId));
    }

    /**
     * Runs an HQL count query in a fresh session and returns the first element of the result,
     * which must be an Integer. An empty result makes list.get(0) throw, and the finally block
     * still closes the session.
     */
    public Integer getCounts(String strQuery) {
        List list = new ArrayList();
        Integer out = new Integer(0);

        SessionFactory sf = getHibernateTemplate().getSessionFactory();
        Query query;
        Session session = sf.openSession();
        try {
            query = session.createQuery(strQuery);

            list = query.list();
            out = (Integer) list.get(0);
        } finally {
            if (session != null && session instanceof Session) {
                session.close();
                session = null;
            }
        }
        return out;
    }

    /**
     * Returns one page of an HQL query: for PageNo 2 and PageSize 10 it skips 10 rows and returns
     * at most 10. Hibernate errors are rethrown as RuntimeException carrying only their text, and
     * failures while closing the session are printed but not thrown.
     */
    public List getList(String strQuery, int PageNo, int PageSize) {

        List list = new ArrayList();
        SessionFactory sf = getHibernateTemplate().getSessionFactory();
        Session session = null;
        try {
            session = sf.openSession();
            Query query = session.createQuery(strQuery);
            query.setFirstResult(getFirstSize(PageNo, PageSize));
            query.setMaxResults(PageSize);
            list = query.list();
            return list;
        } catch (HibernateException ex) {
            throw new RuntimeException(ex + "");
        } finally {
            try {
                closeResouce(session);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //Closes the given Connection, Statement, ResultSet or Session
    private void closeResouce(Object ourResource) throws Exception {
        // Unlike closeSource, close failures propagate to the caller; getList catches and prints
        // them.
        if (ourResource == null)
            return;
        if (ourResource instanceof java.sql.Connection) {
            Connection connec = (Connection) ourResource;
            connec.close();
        } else if (ourResource instanceof java.sql.Statement) {
            Statement stmt = (Statement) ourResource;
            stmt.close();
        } else if (ourResource instanceof java.sql.PreparedStatement) {
            PreparedStatement pstmt = (PreparedStatement) ourResource;
            pstmt.close();
        } else if (ourResource instanceof java.sql.ResultSet) {
            ResultSet rs = (ResultSet) ourResource;
            rs.close();
        } else if (ourResource instanceof Session) {
            Session session = (Session) ourResource;
            session.close();
        }

    }

    //Offset of the first row of a page, for a 1-based pageIndex and the pageSize
    private int getFirstSize(int pageIndex, int pageSize) {
        int firstSize = 0;
        // Page 1 starts at offset 0, and page 3 with a page size of 20 starts at (3 - 1) * 20 =
        // 40. A page number of 0 or less gives a negative offset.
        firstSize = (pageIndex - 1) * pageSize;
        return firstSize;
    }

    public void transferProc(String ruleId) {

        // A null or empty rule id returns before any session is opened, so no procedure runs.
        if (ruleId == null || ruleId.equals("")) {
            return;
        }
        SessionFactory sf = getHibernateTemplate().getSessionFactory();
        Session session = null;
        Connection connection = null;
        CallableStatement callProc = null;
        String outstr = "";
        try {

            session = sf.openSession();
            connection = session.connection();

            // The result table is created first. A non-empty output message in parameter 2 is
            // raised with flag 2 before the second procedure is called, so CREATE_WARN_INDEX_PROC
            // runs only after the table step reports no error.
            callProc = connection.prepareCall("{call CREATE_WARN_INDEX_RESULT_TABLE(?,?)}");
            callProc.setString(1, ruleId);
            callProc.registerOutParameter(2, Types.VARCHAR);
            callProc.executeUpdate();
            outstr = callProc.getString(2);

            throwException(outstr, 2);

            // The first statement is closed before callProc is reassigned, because the finally
            // block can only reach the last one.
            closeSource(callProc);
            callProc = connection.prepareCall("{call CREATE_WARN_INDEX_PROC(?,?)}");
            callProc.setString(1, ruleId);
            callProc.registerOutParameter(2, Types.VARCHAR);
            callProc.executeUpdate();
            outstr = callProc.getString(2);

            throwException(outstr, 1);

        } catch (HibernateException e) {
            throw new RuntimeException("error :" + e);
        } catch (SQLException e) {
            throw new RuntimeException("error :" + e);
        } finally {
            closeSource(callProc);
            closeSource(connection);
            closeSource(session);
        }

    }

    /**
     * Null or empty text means success and returns quietly. Any other text becomes a
     * RuntimeException whose prefix depends on intFlag: 1 for the second step of transferProc, 2
     * for its first step, and any other value, such as 3 from exec(String), for the generic
     * prefix.
     */
    public void throwException(String strInfo, int intFlag) {
        if (strInfo == null || strInfo.equals("")) {
            return;
        }
        if (strInfo.length() > 0) {
            if (intFlag == 1) {
                throw new RuntimeException("error at call proc create_model_proc" + strInfo);
            } else if (intFlag == 2) {
                throw new RuntimeException("error at call proc create_model_result_table" + strInfo);
            } else {
                throw new RuntimeException("error at exec " + strInfo);
            }

        }
    }

    /**
     * Closes whichever supported resource is passed and ignores null and other types.
     * SQLExceptions from connections and statements are printed, not thrown, so cleanup in finally
     * blocks moves on to the next resource; a failure while closing a Session is not caught here.
     */
    public void closeSource(Object ourSource) {
        if (ourSource == null) {
            return;
        }
        if (ourSource instanceof Session) {
            Session session = (Session) ourSource;
            session.close();
            session = null;
        } else if (ourSource instanceof Connection) {
            Connection conn = (Connection) ourSource;
            try {
                conn.close();
                conn = null;
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else if (ourSource instanceof CallableStatement) {
            CallableStatement callProc = (CallableStatement) ourSource;
            try {
                callProc.close();
                callProc = null;
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else if (ourSource instanceof Statement) {
            Statement st = (Statement) ourSource;
            try {
                st.close();
                st = null;
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Runs a native SQL query and returns all its rows. list() loads the results before the
     * session is closed in finally, so the returned list stays usable.
     */
    public List getResults(String strQuery) throws Exception {
        SessionFactory sf = getHibernateTemplate().getSessionFactory();

        Session session = null;
        try {
            session = sf.openSession();
            SQLQuery query = session.createSQLQuery(strQuery);
            return query.list();

        } catch (HibernateException ex) {
            throw new RuntimeException(" " + ex);
        } finally {
            closeSource(session);
        }
    }

    /**
     * Calls the stored procedure named by courseName, which is spliced into the call text, with
     * two fixed date strings and 0 as its three arguments.
     */
    public void exec(final String courseName) throws Exception {
        String errorMessage = "";

        SessionFactory sf = getHibernateTemplate().getSessionFactory();
        Session session = null;
        Connection connection = null;
        CallableStatement callProc = null;
        try {
            session = sf.openSession();
            connection = session.connection();
            callProc = connection.prepareCall("{call " + courseName + "(?,?,?)}");
            callProc.setString(1, "2002-2-2");
            callProc.setString(2, "2007-7-7");
            callProc.setInt(3, 0);
            callProc.executeUpdate();
            // The second parameter's value goes to throwException with flag 3, so any non-empty
            // text there ends in a RuntimeException.
            errorMessage = callProc.getString(2);
            throwException(errorMessage, 3);

        } catch (HibernateException e) {
            throw new RuntimeException(" " + e);
        } catch (SQLException e) {
            throw new RuntimeException(" " + e);
        } finally {
            closeSource(callProc);
            closeSource(connection);
            closeSource(session);
        }

    }

    /**
     * Calls, for each WarnDefine in the list, the procedure named by its courseName with its start
     * and end dates as text and 0, reusing one connection. A null or empty list returns a fixed
     * message without opening a session. Hibernate and SQL errors are returned as text rather than
     * thrown, so callers must inspect the returned string; an error stops the loop at the failing
     * item.
     */
    public String exec(final List list) throws Exception {
        System.out.print("In method exec");
        if (list == null || list.size() == 0) {
            return "no bound model";
        }

        StringBuffer strBuf = new StringBuffer();
        SessionFactory sf = getHibernateTemplate().getSessionFactory();

        Session session = null;
        Connection connection = null;
        CallableStatement callProc = null;
        try {
            session = sf.openSession();
            connection = session.connection();
            for (int i = 0; i < list.size(); i++) {

                WarnDefine ruleBase = (WarnDefine) list.get(i);
                String courseName = ruleBase.getCourseName();
                // A null start or end date throws NullPointerException, which is not caught here
                // and leaves the method after the finally block runs.
                String startdate = ruleBase.getStartDate().toString();				//根据startDate的类型进行转换
                String enddate = ruleBase.getEndDate().toString();
                int proc_errorStr = 0;

                // Closes the previous item's statement before preparing the next, because only the
                // last one is closed in the finally block.
                closeSource(callProc);
                callProc = connection.prepareCall("{call " + courseName + "(?,?,?)}");
                callProc.setString(1, startdate);
                callProc.setString(2, enddate);
                callProc.setInt(3, proc_errorStr);
                callProc.executeUpdate();

            }

            if (!strBuf.toString().equals("")) {
                return strBuf.toString();
            }
            return "exec proc success";

        } catch (HibernateException e) {

            return "error was" + e;
        } catch (SQLException e) {

            return "error was" + e;
        } finally {
            closeSource(callProc);
            closeSource(connection);
            closeSource(session);
        }

    }

    /**
     * Counts through the shared static dao and narrows the long result to int. A FindException is
     * printed and 0 is returned, so a failed count looks the same as an empty one.
     */
    public int getWarnCount(String warnSql) {
        int count = 0;
        try {
            long tempcount = dao.getCount(warnSql);
            count = (int) tempcount;
        } catch (FindException e1) {
            e1.printStackTrace();
        }
        return count;
    }

    /**
     * Uses update, so the object must already exist as a persisted row, unlike saveWarnDefine,
     * which inserts through save.
     */
    public void alerWarnDefine(WarnDefine warnDefine) {
        getHibernateTemplate().update(warnDefine);
    }

    /**
     * Runs raw SQL and parses the first column of the first row as an integer, and no row gives 0.
     * A non-numeric or null value fails the parse and, like SQL and Hibernate errors, is printed
     * and rethrown as RuntimeException.
     */
    public int getCountBySql(String sql) throws Exception {

        SessionFactory sf = getHibernateTemplate().getSessionFactory();

        Session session = null;
        Connection con = null;
        Statement sta = null;
        ResultSet rs = null;
        try {
            session = sf.openSession();
            con = session.connection();
            sta = con.createStatement();
            rs = sta.executeQuery(sql);
            if (rs.next()) {
                rs.getString(1);

                return new Integer(rs.getString(1)).intValue();
            } else {
                return 0;
            }

        } catch (HibernateException e) {
            System.out.print("发生错误的详细信息是" + e);
            throw new RuntimeException("" + e);
        } catch (SQLException e) {
            System.out.print("发生错误的详细信息是" + e);
            throw new RuntimeException("" + e);
        } catch (Exception e) {
            System.out.print("发生错误的详细信息是" + e);
            throw new RuntimeException("" + e);
        } finally {
            closeSource(con);
            closeSource(sta);
            closeSource(session);
        }

    }

    /**
     * Returns the first 10 characters of the first column of the first row, such as the date part
     * of a timestamp text shaped like yyyy-MM-dd HH:mm:ss. No row or a null value returns a fixed
     * placeholder string instead. A value shorter than 10 characters makes substring throw, and
     * the catch for Exception rethrows that as RuntimeException.
     */
    public String getDateBySql(String sql) throws Exception {

        SessionFactory sf = getHibernateTemplate().getSessionFactory();

        Session session = null;
        Connection con = null;
        Statement sta = null;
        ResultSet rs = null;
        try {
            session = sf.openSession();
            con = session.connection();
            sta = con.createStatement();
            rs = sta.executeQuery(sql);
            if (rs.next() && rs.getString(1) != null) {
                String test1 = rs.getString(1);
                String test = test1.substring(0, 10);

                return test;
            } else {
                return "无日期";
            }

        } catch (HibernateException e) {
            System.out.print("发生错误的详细信息是" + e);
            throw new RuntimeException("" + e);
        } catch (SQLException e) {
            System.out.print("发生错误的详细信息是" + e);
            throw new RuntimeException("" + e);
        } catch (Exception e) {
            System.out.print("发生错误的详细信息是" + e);
            throw new RuntimeException("" + e);
        } finally {
            closeSource(con);
            closeSource(sta);
            closeSource(session);
        }
    }

    /**
     * The table name is concatenated into the query, so resultTable must be a valid table
     * reference. Returns the PH value of the first row returned, or an empty string when there is
     * no row or the value is null or empty.
     */
    public String getPh(String resultTable) throws Exception {
        SessionFactory sf = getHibernateTemplate().getSessionFactory();

        Session session = null;
        Connection con = null;
        Statement sta = null;
        ResultSet rs = null;
        try {
            session = sf.openSession();
            con = session.connection();
            sta = con.createStatement();
            rs = sta.executeQuery("select PH FROM " + resultTable);
            if (rs.next() && rs.getString(1) != null && !rs.getString(1).equals("")) {
                String ph = rs.getString(1);

                return ph;
            } else {
                return "";
            }

        } catch (HibernateException e) {
            System.out.print("发生错误的详细信息是" + e);
            throw new RuntimeException("" + e);
        } catch (SQLException e) {
            System.out.print("发生错误的详细信息是" + e);
            throw new RuntimeException("" + e);
        } catch (Exception e) {
            System.out.print("发生错误的详细信息是" + e);
            throw new RuntimeException("" + e);
        } finally {
            closeSource(con);
            closeSource(sta);
            closeSource(session);
        }
    }

    /**
     * Native-SQL counterpart of getList, with the same offset from getFirstSize; the rows are
     * loaded before the session closes.
     */
    public List getResults(String strQuery, int PageNo, int PageSize) throws Exception {
        SessionFactory sf = getHibernateTemplate().getSessionFactory();

        Session session = null;
        try {
            session = sf.openSession();
            SQLQuery query = session.createSQLQuery(strQuery);
            query.setFirstResult(getFirstSize(PageNo, PageSize));
            query.setMaxResults(PageSize);
            return query.list();

        } catch (HibernateException ex) {
            throw new RuntimeException(" " + ex);
        } finally {
            closeSource(session);
        }
    }
}
