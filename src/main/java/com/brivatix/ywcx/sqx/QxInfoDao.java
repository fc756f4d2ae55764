/*
 * Runs one raw SQL statement per call in its own Hibernate session and transaction, through that
 * session's JDBC connection. A failure rolls back and is rethrown as a RuntimeException carrying
 * the original exception's text. The session is closed in every case, so no connection or
 * transaction is shared across calls.
 */
package com.brivatix.ywcx.sqx;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.hibernate3.session.SessionManager;

import java.sql.Connection;
import java.sql.Statement;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.Transaction;

public class QxInfoDao {
	IDao dao = null;
	
private   SessionManager sessionManager;
	/**
	 * Name handed to SessionManager.createSession to choose the session source.
	 */
	private String hiberanteConfigFile = "SessiontFactoryBySpring";
		
    public QxInfoDao(){
       dao = new SimpleDao();
       sessionManager=SessionManager.getInstance();
    }
    
    /**
     * 执行sql语句
     * @param sqlStr
     * @throws Exception
     */
    public void updateSql(String sqlStr)throws Exception{
    	Session session = null;
		List list = null;
		Transaction sta = null;
		try {
			//建立连接
			session = sessionManager.createSession(hiberanteConfigFile);
			sta = session.beginTransaction();
			sta.begin();
			 // 处理sql脚本
			Connection con = session.connection();
			Statement stmt = con.createStatement();
			try {
				stmt.execute(sqlStr);
			} finally {
				stmt.close();
			}
			sta.commit();
		} catch (Exception ex) {
			if (sta != null)
				sta.rollback();
			throw new RuntimeException(new StringBuffer("exception : ").append(ex).toString());
		} finally {
			closeSource(session);
		}
     	
    }
    
  //关闭连接
    private void closeSource(Object object) {
		// Accepts any object but closes only a Hibernate Session; null and other types are
		// ignored.
		if (object == null)
			return;
		if (object instanceof Session) {
			Session session = (Session) object;
			session.close();
		}

	}	
}
