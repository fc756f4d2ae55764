/*
 * Stores and loads per-user query-result settings, and runs the freedom-query SQL, using Hibernate
 * template calls, hand-opened sessions and raw JDBC. Single settings are fetched, saved and
 * deleted by user number through the Hibernate template. Bulk deletes, HQL finds and native SQL
 * lists run caller-built query strings as given. The getDeptExamine and getExamine methods run
 * caller SQL on a JDBC connection and copy columns by position into FieldBean rows. transferProc
 * builds an ORDER BY fragment with gettaxis, passes it with the view name and SQL to the
 * GEN_COLLIGATEFREEDOMQUERY procedure, and returns the procedure's output message, which
 * throwException can turn into an exception.
 */
package com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.dao.hibernate;

import com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.dao.M0105QryresultUsersetDao;
import com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.model.FieldBean;
import com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.model.M0105QryresultUserset;
import com.brivatix.chengxin.common.dao.hibernate.BaseDaoHibernate;
import com.brivatix.tools.hibernate3.session.SessionManager;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.springframework.orm.ObjectRetrievalFailureException;

public class M0105QryresultUsersetDaoHibernate extends BaseDaoHibernate implements
		M0105QryresultUsersetDao {

	/**
	 * 执行查询指定的(开放式查询)->勾选字段
	 * 
	 * @param querysql
	 * @return
	 */
	public List getM0105QryresultUsersets(String querysql) {
		// The string runs as an HQL query through the template, so it must be HQL and not native
		// SQL.
		return getHibernateTemplate().find(querysql);
	}

	/**
	 * 根据用户编号获取设置，不存在时抛出异常
	 * 
	 */
	public M0105QryresultUserset getM0105QryresultUserset(String userno){
		// get returns null rather than throwing when no row has this primary key, so the null
		// check below is what turns a missing row into an exception.
		M0105QryresultUserset m0105QryresultUserset = (M0105QryresultUserset) getHibernateTemplate()
				.get(
						com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.model.M0105QryresultUserset.class,
						userno);
		if (m0105QryresultUserset == null) {
			log.warn("uh oh, m0105QryresultUserset with userno '" + userno
					+ "' not found...");
			throw new ObjectRetrievalFailureException(
					com.brivatix.chengxin.colligateFreedomQuery.M0105_QRYRESULT_USERSET.model.M0105QryresultUserset.class,
					userno);
		}

		return m0105QryresultUserset;
	}

	public void saveM0105QryresultUserset(
			M0105QryresultUserset m0105QryresultUserset) {
		getHibernateTemplate().save(m0105QryresultUserset);
	}

	public void removeM0105QryresultUserset(String userno) {
		// Loading first makes a missing userno fail with ObjectRetrievalFailureException.
		getHibernateTemplate().delete(getM0105QryresultUserset(userno));
	}

	public void removeM0105QryresultUsersets(String delsql) {
		// Opens its own session instead of the template's. The bulk HQL update therefore runs in a
		// transaction this method owns: it is committed on success, rolled back and rethrown on
		// any RuntimeException, and the session is closed in every case.
		Session session = getHibernateTemplate().getSessionFactory()
				.openSession();

		Transaction trs = session.beginTransaction();
		try {

		Query query = null;

		query = session.createQuery(delsql);

		query.executeUpdate();

		trs.commit();
		} catch (RuntimeException e) {
			trs.rollback();
			throw e;
		} finally {

		session.close();
		}

	}

	// 带条件查询，查询出类型信息(查询视图)
	public List getDeptExamine(String sql) throws Exception {

		List list = new ArrayList();

		Connection conn = null;
		Statement sta = null;
		ResultSet rs = null;
		SessionManager sessionManager = null;
		Session session = null;

		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

		try {
			// The session comes from the SessionManager singleton, and the query runs as plain
			// JDBC on that session's connection.
			sessionManager = SessionManager.getInstance();
			session = sessionManager.createSession(null);

			conn = session.connection();

			sta = conn.createStatement();

			rs = sta.executeQuery(sql);

			FieldBean fieldBean = new FieldBean();
			Object[] object = null;
			while (rs.next()) {

				// A new bean for each row, so each list entry is a separate object.
				fieldBean = new FieldBean();

				// Columns 1 to 8 are required. A SQL NULL in any of them makes toString throw
				// NullPointerException, which the catch below prints and rethrows. Only column 10
				// is optional and goes to prop3; column 9 is not read.
				fieldBean.setOneid(rs.getObject(1).toString());
				fieldBean.setOnename(rs.getObject(2).toString());
				fieldBean.setTwoid(rs.getObject(3).toString());
				fieldBean.setTwoname(rs.getObject(4).toString());
				fieldBean.setThreeid(rs.getObject(5).toString());
				fieldBean.setThreename(rs.getObject(6).toString());
				fieldBean.setProp1(rs.getObject(7).toString());
				fieldBean.setProp2(rs.getObject(8).toString());
				if (rs.getObject(10) != null) {
					fieldBean.setProp3(rs.getObject(10).toString());
				}


				list.add(fieldBean);

			}

		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		} finally {

			// The statement is closed before its connection, and both are closed even when the
			// query or row mapping fails.
			if (sta != null) {
				sta.close();
			}
			if (conn != null) {
				conn.close();
			}

		}

		return list;

	}
	public List getExamine1(String sql) throws Exception {

		List list = new ArrayList();

		Connection conn = null;
		Statement sta = null;
		ResultSet rs = null;
		SessionManager sessionManager = null;
		Session session = null;

		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

		try {
			sessionManager = SessionManager.getInstance();
			session = sessionManager.createSession(null);

			conn = session.connection();

			sta = conn.createStatement();

			rs = sta.executeQuery(sql);

			FieldBean fieldBean = new FieldBean();
			Object[] object = null;
			while (rs.next()) {

				fieldBean = new FieldBean();

			
				// Only the first two columns are read, and both must be non-null.
				fieldBean.setOnename(rs.getObject(1).toString());
				fieldBean.setTwoname(rs.getObject(2).toString());



				list.add(fieldBean);

			}

		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		} finally {

			if (sta != null) {
				sta.close();
			}
			if (conn != null) {
				conn.close();
			}

		}

		return list;

	}
	public List getExamine2(String sql) throws Exception {

		List list = new ArrayList();

		Connection conn = null;
		Statement sta = null;
		ResultSet rs = null;
		SessionManager sessionManager = null;
		Session session = null;

		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

		try {
			sessionManager = SessionManager.getInstance();
			session = sessionManager.createSession(null);

			conn = session.connection();

			sta = conn.createStatement();

			rs = sta.executeQuery(sql);

			FieldBean fieldBean = new FieldBean();
			Object[] object = null;
			while (rs.next()) {

				fieldBean = new FieldBean();

				fieldBean.setOnename(rs.getObject(1).toString());
				// Unlike getExamine1, a NULL second column leaves twoname null instead of
				// throwing.
				if(rs.getObject(2)!=null){
					fieldBean.setTwoname(rs.getObject(2).toString());
				}
				list.add(fieldBean);

			}

		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		} finally {

			if (sta != null) {
				sta.close();
			}
			if (conn != null) {
				conn.close();
			}

		}

		return list;

	}
	/**
	 * 执行存储过程，生成视图/表的构建
	 * 
	 * @param modeleo
	 * @param arg
	 * @param fieldnum
	 */
	public String transferProc(String modeleo, String arg, int fieldnum,String typename,String minclassid,
			String fieldname,String threeclassid, String sortflag) {
		List list = new ArrayList();

		String sql = "";
		String msg = "";
		String taxis="";
		Session session = null;
		Connection connection = null;
		Statement sta = null;
		ResultSet rs = null;
		CallableStatement callProc = null;

		try {
			// This session is separate from the template's and is released in the finally block.
			session = getHibernateTemplate().getSessionFactory().openSession();// 获取会话

			// 获取连接
			connection = session.connection();

			// 调用存储过程
			callProc = connection
					.prepareCall("{call GEN_COLLIGATEFREEDOMQUERY(?,?,?,?)}");

			// 参数一,视图或表的名字
			callProc.setString(1, modeleo);

			// 参数二,传递的sql
			callProc.setString(2, arg);
			
			//参数三： 排序字段

			
			taxis=gettaxis(typename,minclassid,fieldname,threeclassid,sortflag);
			// taxis is the ORDER BY fragment built by gettaxis and may be an empty string.
			callProc.setString(3, taxis);
			

			// 参数四,得到返回的信息msg
			callProc.registerOutParameter(4, Types.VARCHAR);

			// 执行
			callProc.executeUpdate();

			// The output parameter can be read only after execution. It holds the message the
			// procedure returns.
			msg = callProc.getString(4);

		} catch (HibernateException e) {

			// Hibernate and SQL failures both leave as RuntimeException carrying the original
			// exception's text.
			throw new RuntimeException("error :" + e);
		} catch (SQLException e) {

			throw new RuntimeException("error :" + e);
		} finally {

			// Closed innermost first: the call, then the connection, then the session that
			// supplied it.
			closeSource(callProc);
			closeSource(connection);
			closeSource(session);

		}

		return msg;

	}
	
	/**
	 * Builds the sort clause. It returns an empty string unless both typename and minclassid are
	 * non-empty, and a null argument that is reached throws NullPointerException. For "t",
	 * minclassid and fieldname must both pass isColumnNamePart: typename "t", minclassid "12",
	 * fieldname "name" and sortflag "1" give "t12name desc". For "f", only threeclassid is
	 * checked: "f" with threeclassid "7" and sortflag "0" gives "f7field asc". Any sortflag other
	 * than "1" means ascending, and any other typename gives an empty string.
	 */
	public String gettaxis(String typename,String minclassid,String fieldname,String threeclassid, String sortflag){
		String taxis="";
		System.out.println("typename:"+typename+" minclassid:"+minclassid+" threeclassid:"+threeclassid+" sortflag:"+sortflag);
		if(typename.equals("")||minclassid.equals("")){

		}else{
			if(typename.equals("t")){
				if(!isColumnNamePart(minclassid)||!isColumnNamePart(fieldname)){
					return taxis;
				}
				if(sortflag.equals("1")){
				taxis=typename+minclassid+fieldname+" desc";
				}else{
					taxis=typename+minclassid+fieldname+" asc";
				}
			}
			if(typename.equals("f")){
				if(!isColumnNamePart(threeclassid)){
					return taxis;
				}
				if(sortflag.equals("1")){
				taxis=typename+threeclassid+"field desc";	
				}else{
					taxis=typename+threeclassid+"field asc";	
				}
			}
		}
		return taxis;
	}

	/**
	 * Accepts only characters allowed inside a Java identifier, excluding ignorable ones, so the
	 * parts joined into the ORDER BY text contain no spaces, quotes or punctuation. null is
	 * rejected, and an empty string passes.
	 */
	private static boolean isColumnNamePart(String part) {
		if (part == null) {
			return false;
		}
		for (int i = 0; i < part.length(); i++) {
			if (!Character.isJavaIdentifierPart(part.charAt(i))
					|| Character.isIdentifierIgnorable(part.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * A null or empty msg means success. Otherwise arg picks the message prefix: 1 and 2 each name
	 * a procedure, and any other value gives a generic prefix.
	 */
	public void throwException(String msg, int arg) {

		if (msg == null || msg.equals("")) {

			// 成功
			return;
		}

		if (msg.length() > 0)

		{
			// 错误
			if (arg == 1) {
				throw new RuntimeException(
						"error at call proc create_model_proc" + msg);
			} else if (arg == 2) {
				throw new RuntimeException(
						"error at call proc create_model_result_table" + msg);
			} else {
				throw new RuntimeException("error at exec " + msg);
			}

		}

	}

	/**
	 * Only Session, Connection and CallableStatement are closed, and any other object is ignored.
	 * An SQLException on close is printed and swallowed, so the caller's later close calls still
	 * run.
	 */
	public void closeSource(Object object) {

		if (object == null) {
			return;
		}
		if (object instanceof Session) {

			// 获取会话
			Session session = (Session) object;
			session.close();
		} else if (object instanceof Connection) {
			// 获取连接
			Connection conn = (Connection) object;
			try {
				conn.close();

			} catch (SQLException e) {
				e.printStackTrace();
			}

		} else if (object instanceof CallableStatement) {
			// 获取存储过程调用对象
			CallableStatement callProc = (CallableStatement) object;
			try {
				callProc.close();

			} catch (SQLException e) {
				e.printStackTrace();
			}

		}

	}
	/**
	 * 根据sql查询结果,返回列表
	 * 
	 * @param queryStr
	 * @return
	 */
	public List getList(String queryStr) {
		List list = new ArrayList();
		Session session = getHibernateTemplate().getSessionFactory()
				.openSession();
		try {
			// This is a native SQL query, so each row is an Object[] when several columns are
			// selected, or a single value when only one is.
			Query query = session.createSQLQuery(queryStr);
			list = query.list();
			// The session is closed both on success and on HibernateException, which is printed
			// and then rethrown.
			if (session != null && session instanceof Session)
				session.close();
		} catch (HibernateException e) {
			e.printStackTrace();
			if (session != null && session instanceof Session)
				session.close();
			throw e;
		}
		return list;
	}
	
	/**
	 * 带分页的SQL查询
	 * 
	 * @param queryStr
	 * @return
	 */
	public List getPageList(String queryStr, int pageNo, int pageSize) {
		List list = new ArrayList();
		Session session = getHibernateTemplate().getSessionFactory()
				.openSession();

		try {
			Query query = session.createSQLQuery(queryStr);
			// 下面两行实现分页

			query.setFirstResult((pageNo -1) * pageSize);

			query.setMaxResults(pageSize);

			list = query.list();
			if (session != null && session instanceof Session)
				session.close();
		} catch (HibernateException e) {
			e.printStackTrace();
			if (session != null && session instanceof Session)
				session.close();
			throw e;
		}
		return list;

	}

}
