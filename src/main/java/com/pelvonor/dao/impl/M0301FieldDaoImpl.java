/*
 * DAO for catalogue field settings. The generic save and query helpers come from BaseDaoHibernate.
 * On top of them it reads table and column names from the Oracle data dictionary view
 * user_tab_cols and runs stored procedures. Every procedure call goes through the private call
 * method: Hibernate's template lends a session, its JDBC connection prepares the escape string,
 * the parameters are bound in order, and the statement is executed and then closed.
 */
package com.pelvonor.dao.impl;

import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.pelvonor.dao.IM0301FieldDao;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

/**
 * 资料表字段设置的Dao：通用的增删改查由BaseDaoHibernate完成，这里是数据字典查询和存储过程
 */
public class M0301FieldDaoImpl extends BaseDaoHibernate implements IM0301FieldDao {

	/** 全部数据同步的存储过程(无参数) */
	private static final String PRO_ALL = "{call P_MHCX_QY_BASE()}";

	/**
	 * Returns one row per column of the named table, in column_id order. Each row holds
	 * column_name and data_type. Unquoted names are stored in upper case, so the table name must
	 * match exactly.
	 */
	public List getColumns(final String tables) throws Exception {
		return getHibernateTemplate().executeFind(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				return session.createSQLQuery(
						"select s.column_name, s.data_type from user_tab_cols s where s.table_name = ? order by s.column_id")
						.setString(0, tables).list();
			}
		});
	}

	public List getTables() throws Exception {
		// Lists each table name of the current schema once, in alphabetical order.
		return getRsBySql("select distinct(s.table_name) from user_tab_cols s order by s.table_name");
	}

	/**
	 * sp_mc is used as the whole escape string, so it must hold two placeholders, as in "{call
	 * NAME(?,?)}". runstyle binds to the first and vruntime to the second.
	 */
	public void getPro(String sp_mc, String runstyle, String vruntime) throws Exception {
		call(sp_mc, new String[] { runstyle, vruntime });
	}

	public void getPro1() throws Exception {
		call(PRO_ALL, new String[0]);
	}

	public void getPro2(String sp_mc) throws Exception {
		// Wraps a bare procedure name, so "P_X" becomes "{call P_X()}".
		call("{call " + sp_mc + "()}", new String[0]);
	}

	public void getcallStor(String v1, String v2) throws Exception {
		// Builds "{call v1(?)}" and binds v2 as its single argument.
		call("{call " + v1 + "(?)}", new String[] { v2 });
	}

	public void saveOrUpdate(List p_objectList) throws Exception {
		// Each element of the list is saved or updated through the template in one call.
		getHibernateTemplate().saveOrUpdateAll(p_objectList);
	}

	public void updateSql(String sql) throws Exception {
		createView(sql);
	}

	/**
	 * 执行存储过程，参数依次为params
	 */
	private void call(final String sql, final String[] params) {
		getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				// Uses the session's own JDBC connection, so the call runs under the same
				// transaction context as the surrounding Hibernate work.
				CallableStatement proc = session.connection().prepareCall(sql);
				try {
					for (int i = 0; i < params.length; i++) {
						// JDBC parameters are 1-based: params {"A","B"} bind as setString(1,"A")
						// and setString(2,"B").
						proc.setString(i + 1, params[i]);
					}
					proc.execute();
				} finally {
					// Closing in finally releases the statement even when execute throws.
					proc.close();
				}
				// No result is needed. Procedure output is neither read nor returned.
				return null;
			}
		});
	}
}
