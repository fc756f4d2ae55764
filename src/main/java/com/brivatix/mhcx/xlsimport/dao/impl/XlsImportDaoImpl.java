/*
 * Implements the import data access on Spring's Hibernate support. bdzh and updateBs each open
 * their own Hibernate session, take its JDBC connection and call a stored procedure. They then
 * close the statement, connection and session in that order, and rethrow Hibernate and SQL errors
 * as RuntimeException. getRsBySql and executeSql run native SQL inside HibernateTemplate callbacks
 * and share bind for their positional parameters.
 */
package com.brivatix.mhcx.xlsimport.dao.impl;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.mhcx.xlsimport.dao.IXlsImportDao;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

public class XlsImportDaoImpl extends BaseDaoHibernate implements IXlsImportDao {

	/**
	 * Passes tableEname and eid, in that order, as the two string arguments of P_BDZH.
	 */
	public void bdzh(String tableEname, String eid) throws Exception {
		String msg = "";
		Session sess = null;
		Connection conn = null;
		CallableStatement proc = null;
		try {
			sess = this.getHibernateTemplate().getSessionFactory()
					.openSession();
			conn = sess.connection();
			proc = conn.prepareCall("{call P_BDZH(?,?)}");
			proc.setString(1, tableEname);
			proc.setString(2, eid);
			proc.executeUpdate();
		} catch (HibernateException ee) {
			throw new RuntimeException("error :" + ee);
		} catch (SQLException e) {
			System.out.println(e);
			throw new RuntimeException("error :" + e);
		} finally {
			if (proc != null) proc.close();
			if (conn != null) conn.close();
			if (sess != null) sess.close();
		}
	}

	public void updateBs() throws Exception {
		Session sess = null;
		Connection conn = null;
		CallableStatement proc = null;
		try {

			sess = this.getHibernateTemplate().getSessionFactory()
					.openSession();
			conn = sess.connection();
			proc = conn.prepareCall("{call P_MHCX_QY_BASE()}");
			proc.executeUpdate();
		} catch (HibernateException ee) {
			throw new RuntimeException("error :" + ee);
		} catch (SQLException e) {
			throw new RuntimeException("error :" + e);
		} finally {
			if (proc != null) proc.close();
			if (conn != null) conn.close();
			if (sess != null) sess.close();
		}
	}

	/**
	 * Returns the native query's rows: each row is an Object[] when several columns are selected,
	 * and the bare value when one column is selected.
	 */
	public List getRsBySql(final String sql, final Object[] params) throws Exception {
		return getHibernateTemplate().executeFind(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				return bind(session.createSQLQuery(sql), params).list();
			}
		});
	}

	public int executeSql(final String sql, final Object[] params) throws Exception {
		Integer count = (Integer) getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				// The count is wrapped in an Integer because the callback must return an Object;
				// it is the number of rows the statement affected.
				return new Integer(bind(session.createSQLQuery(sql), params).executeUpdate());
			}
		});
		return count.intValue();
	}

	/**
	 * Binds by zero-based position, so params[0] fills the first ? in the SQL. A null element is
	 * bound as Hibernate.STRING because a bare null gives Hibernate no type to infer. A null array
	 * throws NullPointerException.
	 */
	private static Query bind(Query query, Object[] params) {
		for (int i = 0; i < params.length; i++) {
			if (params[i] == null) {
				query.setParameter(i, null, Hibernate.STRING);
			} else {
				query.setParameter(i, params[i]);
			}
		}
		return query;
	}
}
