/*
 * Runs one raw SQL string through the JDBC connection of a Hibernate session made from the
 * "SessionFactoryBySpring" configuration, inside a transaction. Each update call opens its own
 * session and commits on success. On any exception it prints the error, rolls back if a
 * transaction was started, and throws it again wrapped in RuntimeException.
 */
package com.brivatix.ywcx.data.t0100.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.hibernate3.session.SessionManager;

import java.sql.Connection;
import java.sql.Statement;

import org.hibernate.Session;
import org.hibernate.Transaction;

public class t001BasicAction  {

  IDao dao = null;
  private SessionManager sessionManager;
  private String hiberanteConfigFile = "SessionFactoryBySpring";

  public t001BasicAction() {
    dao = new SimpleDao();
    sessionManager = SessionManager.getInstance();
  }
  public void update(String sqlstr){

	  Session session = null;
	  Transaction tran = null;
	  Statement stmt = null;

	  try{
		session = sessionManager.createSession(hiberanteConfigFile);
		Connection con = session.connection();
		tran = session.beginTransaction();
		tran.begin();
		stmt = con.createStatement();
		stmt.execute(sqlstr);
		tran.commit();
	  }catch(Exception ex){
		ex.printStackTrace();
		if (tran != null) {
			tran.rollback();
		}
		throw new RuntimeException(ex);
	  }finally{
		// Each close is guarded on its own, so a failing statement close still lets the session
		// close.
		if (stmt != null) {
			try { stmt.close(); } catch (Exception e) { e.printStackTrace(); }
		}
		if (session != null) {
			try { session.close(); } catch (Exception e) { e.printStackTrace(); }
		}
	  }
  }
}
