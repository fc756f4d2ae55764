/*
 * Runs a raw SQL query on a newly opened Hibernate session's connection and returns each result
 * row as an Object array in column order.
 */
package com.brivatix.chengxin.ryQuery.dao.hibernate;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.chengxin.ryQuery.dao.IRyDao;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;

/**
 * 荣誉等级查询的DAO：在Hibernate会话的连接上执行SQL，每行结果为Object[]
 */
public class RyDaoHibernate extends BaseDaoHibernate implements IRyDao {

	public List getRsBySql(String sql) throws Exception {
		List list = new ArrayList();
		Session session = getHibernateTemplate().getSessionFactory().openSession();
		try {
			Connection conn = session.connection();
			Statement sta = conn.createStatement();
			try {
			ResultSet rs = sta.executeQuery(sql);
			int count = rs.getMetaData().getColumnCount();
			while (rs.next()) {
				Object[] row = new Object[count];
				for (int i = 0; i < count; i++) {
					// JDBC columns start at 1, so array slot i holds column i+1.
					row[i] = rs.getObject(i + 1);
				}
				list.add(row);
			}
			} finally {
				// Closing the statement also closes its result set; the outer finally then closes
				// the session.
				sta.close();
			}
		} finally {
			session.close();
		}
		return list;
	}
}
