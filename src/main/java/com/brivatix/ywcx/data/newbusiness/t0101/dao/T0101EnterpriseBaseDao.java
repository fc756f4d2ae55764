/*
 * Runs native SQL strings for enterprise listings, paged results and counts. Each method opens its
 * own Hibernate session from the SessionManager singleton under the name "SessionFactoryBySpring"
 * and closes it in a finally block through closeSource. Any failure is rethrown as a
 * RuntimeException whose message carries the original exception's text, without chaining it as the
 * cause.
 */
package com.brivatix.ywcx.data.newbusiness.t0101.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.hibernate3.session.SessionManager;

import java.math.BigDecimal;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class T0101EnterpriseBaseDao {
    IDao dao = null;
    private SessionManager sessionManager;
    private String hiberanteConfigFile = "SessionFactoryBySpring";

    public T0101EnterpriseBaseDao() {
        dao = new SimpleDao();
        sessionManager = SessionManager.getInstance();
    }

    public List getEnterPriseInfoList(String sqlStr, int pageNo, int pageSize) throws Exception {
        Session session = null;
        List list = null;
        try {
            session = sessionManager.createSession(hiberanteConfigFile);
            Query query = session.createSQLQuery(sqlStr);
            // pageNo is 1-based: pageNo 3 with pageSize 20 skips 40 rows and returns at most 20.
            query.setFirstResult(pageSize * (pageNo - 1));
            query.setMaxResults(pageSize);
            list =  query.list();
        } catch (Exception ex) {
            throw new RuntimeException("exception : " + ex);
        } finally {
            closeSource(session);
        }
        return list;
    }

    /**
     * The SQL must return a single column whose first row is a BigDecimal; otherwise the cast
     * fails. An empty result makes get(0) throw. Both cases end in the RuntimeException below.
     */
    public BigDecimal getgetEnterPriseInfoCount(String sqlStr) throws Exception {
            BigDecimal count =  new BigDecimal(0);
            Session session = null;
        try {
            try {
                session = sessionManager.createSession(hiberanteConfigFile);
                Query query = session.createSQLQuery(sqlStr);
                List list =  query.list();
                if(list!=null )
                {
                  count =  (BigDecimal)list.get(0);
                }

            } catch (Exception ex) {
                System.out.print("发生错误的详细原因" + ex);
                throw new RuntimeException("exception : " + ex);
            }
        } finally {
            // the session is released whether or not the query succeeded
            closeSource(session);
        }

        return count;
    }


    /**
     * Counts by fetching every row the SQL returns and taking the list size. The query should
     * therefore select the rows themselves rather than a count(*), which would yield 1.
     */
    public int getCount(String sqlStr) throws Exception {
         int count =  0;
         Session session = null;
        try {
            try {
                session = sessionManager.createSession(hiberanteConfigFile);
                Query query = session.createSQLQuery(sqlStr);
                List list =  query.list();
                if(list!=null )
                {
                  count =  list.size();
                }

            } catch (Exception ex) {
                System.out.print("发生错误的详细原因" + ex);
                throw new RuntimeException("exception : " + ex);
            }
        } finally {
            // the session is released whether or not the query succeeded
            closeSource(session);
        }

        return count;
    }

    /**
     * Accepts any object but closes only Hibernate sessions; a null session, left when
     * createSession fails, is ignored.
     */
    private void closeSource(Object object) {
        if (object == null) {
            return;
        }
        if (object instanceof Session) {
            Session session = (Session) object;
            session.close();
        }

    }

}
