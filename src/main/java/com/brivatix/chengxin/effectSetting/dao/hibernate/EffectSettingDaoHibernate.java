/*
 * Implements EffectSettingDao on Spring's HibernateTemplate, which runs the plain CRUD calls and
 * the unpaged HQL finds. Paging and counting bypass the template. getList opens its own Session
 * for an HQL query with an offset and a limit, and getCountBySql runs raw SQL over that session's
 * JDBC Connection. Both close what they open in a finally block; the count does this through
 * closeSource, which dispatches on the runtime type of its argument. Lookups by id throw
 * ObjectRetrievalFailureException instead of returning null, and removal goes through that lookup.
 */
package com.brivatix.chengxin.effectSetting.dao.hibernate;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.chengxin.effectSetting.dao.EffectSettingDao;
import com.brivatix.chengxin.effectSetting.model.EffectSetting;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.ObjectRetrievalFailureException;

public class EffectSettingDaoHibernate extends BaseDaoHibernate implements
		EffectSettingDao {

	/**
	 * @see com.brivatix.chengxin.effectSetting.dao.EffectSettingDao#getEffectSettings(String
	 *      queryStr)
	 */
	public List getEffectSettings(String queryStr) {
		return getHibernateTemplate().find(queryStr);
	}

	/**
	 * @see com.brivatix.chengxin.effectSetting.dao.EffectSettingDao#getEffectSetting(java.lang.String
	 *      effectSettingId)
	 */
	public EffectSetting getEffectSetting(String effectSettingId) {
		// The template returns null for an unknown id, and that case is turned into an exception
		// so callers never receive null.
		EffectSetting effectSetting = (EffectSetting) getHibernateTemplate().get(
				EffectSetting.class, effectSettingId);
		if (effectSetting == null) {
			log.warn((new StringBuffer()).append(
					"uh oh, EffectSetting with effectSettingId '").append(
					effectSettingId).append("' not found...").toString());
			throw new ObjectRetrievalFailureException(
					EffectSetting.class, effectSettingId);
		} else {
			return effectSetting;
		}
	}

	/**
	 * @see com.brivatix.chengxin.effectSetting.dao.EffectSettingDao#saveEffectSetting(com.brivatix.chengxin.effectSetting.model.EffectSetting effectSetting)
	 */
	public void saveEffectSetting(EffectSetting effectSetting) {
		getHibernateTemplate().save(effectSetting);
	}

	/**
	 * @see com.brivatix.chengxin.effectSetting.dao.EffectSettingDao#removeEffectSetting(java.lang.String
	 *      effectSettingId)
	 */
	public void removeEffectSetting(String effectSettingId) {
		// Loading first means an unknown id throws ObjectRetrievalFailureException before any
		// delete is issued.
		getHibernateTemplate().delete(getEffectSetting(effectSettingId));
	}

	public void alerEffectSetting(EffectSetting effectSetting) {
		getHibernateTemplate().update(effectSetting);
	}

	/**
	 * pageNo counts from 1: with pageNo 3 and pageSize 8, the query skips 16 rows and returns at
	 * most 8, rows 17 to 24. A HibernateException is printed and swallowed, so the caller then
	 * gets the empty list created below.
	 */
	public List getList(String queryStr, int pageNo, int pageSize) {

		List list = new ArrayList();
		Session session = null;
		try {
			session = getHibernateTemplate().getSessionFactory()
					.openSession();
			Query query = session.createQuery(queryStr);
			query.setFirstResult((pageNo - 1) * pageSize);
			query.setMaxResults(pageSize);
			list = query.list();

		} catch (HibernateException e) {
			e.printStackTrace();
		} finally {
			if (session != null && session instanceof Session) {
				session.close();
			}
		}
		return list;
	}
	
	/**
	 * Returns the first column of the first row parsed as an int, so a row holding "42" yields 42,
	 * and a query returning no rows yields 0. Every failure, including a non-numeric value, is
	 * printed and rethrown as a RuntimeException whose message is the original exception's text.
	 */
	public int getCountBySql(String sql) throws Exception {
		Session session = null;
		Connection connection = null;
		Statement sta = null;
		ResultSet rs = null;
		try {
			session = this.getHibernateTemplate().getSessionFactory()
					.openSession();
			connection = session.connection();
			sta = connection.createStatement();
			rs = sta.executeQuery(sql);
			while (rs.next()) {
				rs.getString(1);
				return new Integer(rs.getString(1)).intValue();
			}
		} catch (HibernateException e) {
			System.out.print("发生错误的详细信息是" + e);
			throw new RuntimeException(e + "");
		} catch (SQLException e) {
			System.out.print("发生错误的详细信息是" + e);
			throw new RuntimeException(e + "");
		} catch (Exception e) {
			System.out.print("发生错误的详细信息是" + e);
			throw new RuntimeException(e + "");
		} finally {
			closeSource(connection);
			closeSource(sta);
			closeSource(session);
		}

		return 0;
	}

	/**
	 * Null and any type other than Session, Connection or Statement are ignored, and SQL errors on
	 * close are printed rather than thrown.
	 */
	public void closeSource(Object object) {
		if (object == null) {
			return;
		}
		if (object instanceof Session) {
			Session s = (Session) object;
			s.close();
		} else if (object instanceof Connection) {
			Connection conn = (Connection) object;
			try {
				conn.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		} else if (object instanceof CallableStatement) {
			CallableStatement callProc = (CallableStatement) object;
			try {
				callProc.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		} else if (object instanceof Statement) {
			Statement statement = (Statement) object;
			try {
				statement.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
}
