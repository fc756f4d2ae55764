/*
 * Persists and queries T620Xxhb records through a shared static Hibernate DAO, and updates
 * M9901_EXCEPTION_REPORT or runs the goYchb stored procedure over raw JDBC. The static methods
 * reach initialize() first, either directly or through getT620Xxhb, so the DAO is configured once
 * from HibernateConfig before use. The instance methods open a fresh Session from SessionManager
 * using hiberanteConfigFile and borrow its JDBC connection. In a finally block they hand the
 * statement, the connection and then the session to closeSource.
 */
package com.brivatix.ywcx.data.newbusiness.xxbh.dao;

import com.brivatix.tools.hibernate.dao.IDao;
import com.brivatix.tools.hibernate.exception.DeleteException;
import com.brivatix.tools.hibernate.exception.FindException;
import com.brivatix.tools.hibernate.exception.InitializationException;
import com.brivatix.tools.hibernate.exception.InsertException;
import com.brivatix.tools.hibernate.exception.UpdateException;
import com.brivatix.tools.hibernate3.dao.SimpleDao;
import com.brivatix.tools.hibernate3.session.SessionManager;
import com.brivatix.tools.string.StringUtil;
import com.brivatix.ywcx.config.HibernateConfig;
import com.brivatix.ywcx.data.newbusiness.xxbh.T620Xxhb;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Session;

public class T620XxhbCtrl {

	private final static Logger logger = Logger
			.getLogger(com.brivatix.ywcx.data.newbusiness.xxbh.dao.T620XxhbCtrl.class);

	/**
	 * Shared by every static method and by all instances. It is usable only after initialize() has
	 * succeeded once.
	 */
	private static IDao dao = new SimpleDao();

	/**
	 * Set only after dao.initialize returns without error, so a failed start is retried on the
	 * next call.
	 */
	private static boolean initialized = false;
	
	/**
	 * Session-factory name passed to SessionManager.createSession by the three JDBC instance
	 * methods.
	 */
	private String hiberanteConfigFile;
	
	/**
	 * 初始化Hibernate配置的函数
	 */
	private static synchronized void initialize() {
		// Runs under the class lock, so concurrent first calls configure the DAO once. On
		// InitializationException the error is only logged and the caller still goes on to use
		// dao.
		if (initialized) {
			return;
		}
		try {
			dao.initialize(HibernateConfig.getConfig());
			initialized = true;
		} catch (InitializationException e) {
			logger.error("initialize() - 初始化Hibernate时发生错误！", e);
		}
		return;
	}

	public static void addT620Xxhb(T620Xxhb t620Xxhb) throws InsertException {
		initialize();
		dao.insert(t620Xxhb);
	}

	public static void updateT620Xxhb(T620Xxhb t620Xxhb) throws UpdateException {
		initialize();
		dao.update(t620Xxhb);
	}
	
	public static void deleteT620Xxhb(T620Xxhb t620Xxhb) throws DeleteException {
		initialize();
		dao.delete(t620Xxhb);
	}
	
	/**
	 * Looks the row up first. A FindException from that lookup is rethrown wrapped in a
	 * DeleteException, so callers see one exception type.
	 */
	public static void deleteT620XxhbByPK(String id) throws DeleteException {
		initialize();
		try {
			dao.delete(getT620XxhbByPK(id));
		} catch (FindException e) {
			throw new DeleteException(e);
		}
	}
	
	public static List getT620Xxhb(String filter, String order) throws FindException {
		initialize();
		List t620XxhbList = new ArrayList();
		// A null order becomes empty, so the HQL does not end in the text "null".
		if (order == null) {
			order = "";
		}
		// Filter and order are appended as given. The filter must start with "where item." and the
		// caller supplies any space between filter and order, e.g. filter "where item.id='7' "
		// plus order "order by item.id".
		String hqlClause = new StringBuffer()
				.append("from T620Xxhb as item ").append(filter).append(order)
				.toString();
		t620XxhbList = dao.find(hqlClause);
		return t620XxhbList;
	}
	
	/**
	 * Reuses getT620Xxhb, which also triggers initialize(). The id is quoted by
	 * StringUtil.quoteString. Returns the first match, or null when nothing matches.
	 */
	public static T620Xxhb getT620XxhbByPK(String id) throws FindException {
		T620Xxhb t620Xxhb = null;
		String filter = new StringBuffer()
		.append("where item.")
		.append(T620Xxhb.PROP_ID)
		.append("=")
		.append(StringUtil.quoteString(id))
		.toString();
		List list = getT620Xxhb(filter, "");
		if (list != null && !list.isEmpty()) {
			t620Xxhb = (T620Xxhb) list.get(0);
		}
		return t620Xxhb;
	}
	
	public static int getQueryCount(String filter) throws FindException {
		initialize();
		int count=0;
		// The DAO count is narrowed through Long.intValue(), so a count above Integer.MAX_VALUE
		// would wrap.
		count=new Long(dao.getCount(filter)).intValue();
		return count;
	}
	
	//调外网信息回填存储过程
	public void goYchb(String userId,String exceptionid,String Abnormal,String REGISTERED_CODE_Upload,String CHINESE_NAME_Upload) throws InsertException{
		Connection connection = null;
		CallableStatement callProc=null;
		Session session=null;
		try {
			SessionManager sessionManager = SessionManager.getInstance(); 
			session=sessionManager.createSession(hiberanteConfigFile);
			connection = session.connection();
			// Positional call of the goYchb procedure. The five arguments are bound in parameter
			// order 1 to 5.
			callProc = connection.prepareCall( "{call goYchb(?,?,?,?,?)}");
			callProc.setString(1, userId);
			callProc.setString(2, exceptionid);
			callProc.setString(3, Abnormal);
			callProc.setString(4, REGISTERED_CODE_Upload);
			callProc.setString(5, CHINESE_NAME_Upload);
			callProc.executeUpdate();
			
		}catch (Exception ex){
			// Any failure, including session creation, is reported as InsertException with the
			// cause attached.
			throw new InsertException(ex);
		}
		finally{
			closeSource(callProc);
			closeSource(connection);
			closeSource(session);
		}
	}
	
	
	/**
	 * modinfo[0] is the report row ID. When it is null or empty the method returns without opening
	 * a session.
	 */
	public   void mod_exreport_state(String []modinfo)throws InsertException{
		if(modinfo[0] == null || modinfo[0].equals("")){
			return;
		}
		Connection connection = null;
		PreparedStatement stm=null;         
		Session session=null;
		try {
			SessionManager sessionManager = SessionManager.getInstance(); 
			session=sessionManager.createSession(hiberanteConfigFile);
			connection = session.connection();
	        // Index map: [2] state, [1] result, [3] enterprise_id, [4] remarks, [5] date text in
	        // yyyy-mm-dd form, [6] staff, [7] departments, [0] ID. The array needs at least 8
	        // entries.
	        String strSql=new StringBuffer().append("update M9901_EXCEPTION_REPORT t set t.Handling_STATE=?")
	                             .append(",t.Handling_RESULT=?")
	                             .append(",t.enterprise_id=?")
	                             .append(",t.remarks=?")
	                             .append(",t.handling_time=to_date(?,'yyyy-mm-dd'),t.handling_staff=?")
	                             .append(",t.handling_departments=?")
	                             .append("  where t.ID=?")
	                             .toString();
			stm = connection.prepareStatement(strSql);
			stm.setString(1, modinfo[2]);
			stm.setString(2, modinfo[1]);
			stm.setString(3, modinfo[3]);
			stm.setString(4, modinfo[4]);
			stm.setString(5, modinfo[5]);
			stm.setString(6, modinfo[6]);
			stm.setString(7, modinfo[7]);
			stm.setString(8, modinfo[0]);
	        
	        stm.executeUpdate();
	        // The update is committed explicitly on the borrowed connection before it is closed.
	        connection.commit();
		}catch (Exception ex){
			try {
				// Rollback errors are swallowed so that the original exception is the one
				// rethrown.
				connection.rollback();
			}
			catch(Exception ex1) {
				
			}
			throw new InsertException(ex);
		}
		finally{
			closeSource(stm);
			closeSource(connection);
			closeSource(session);
		}
		
	}
	//密网填写企业信息回退修改已填写的企业信息
	public   void modMcompatyInfo(String []modinfo)throws InsertException{
		// Same array layout and guard as mod_exreport_state, but the date, staff and department
		// values go to the sq_time, sq_staff and sq_departments columns instead of the handling_*
		// ones.
		if(modinfo[0] == null || modinfo[0].equals("")){
			return;
		}
		Connection connection = null;
		PreparedStatement stm=null;         
		Session session=null;
		try {
			SessionManager sessionManager = SessionManager.getInstance(); 
			session=sessionManager.createSession(hiberanteConfigFile);
			connection = session.connection();
	        String strSql=new StringBuffer().append("update M9901_EXCEPTION_REPORT t set t.Handling_STATE=?")
	                             .append(",t.Handling_RESULT=?")
	                             .append(",t.enterprise_id=?")
	                             .append(",t.remarks=?")
	                             .append(",t.sq_time=to_date(?,'yyyy-mm-dd'),t.sq_staff=?")
	                             .append(",t.sq_departments=?")
	                             .append("  where t.ID=?")
	                             .toString();
			stm = connection.prepareStatement(strSql);
			stm.setString(1, modinfo[2]);
			stm.setString(2, modinfo[1]);
			stm.setString(3, modinfo[3]);
			stm.setString(4, modinfo[4]);
			stm.setString(5, modinfo[5]);
			stm.setString(6, modinfo[6]);
			stm.setString(7, modinfo[7]);
			stm.setString(8, modinfo[0]);
	        
	        stm.executeUpdate();
	        connection.commit();
		}catch (Exception ex){
			try {
				connection.rollback();
			}
			catch(Exception ex1) {
				
			}
			throw new InsertException(ex);
		}
		finally{
			closeSource(stm);
			closeSource(connection);
			closeSource(session);
		}
		
	}
	
	/*******************************************************************************
	 * 释放数据库连接及其他资源，为null时不处理
	 * @param obj
	 */
	public void closeSource(Object obj){

		// A CallableStatement is a PreparedStatement, so it is closed by the last branch.
		// Session.close is not guarded, while close errors on a connection or statement are
		// printed and ignored. Objects of any other type are left alone.
		if(obj != null){
			if(obj instanceof Session){
				Session session = (Session)obj;
				session.close();
			}else if(obj instanceof Connection){
				Connection conn = (Connection)obj;
				try{
					conn.close();
				}catch(Exception ex){
					ex.printStackTrace();
				}
			}else if(obj instanceof PreparedStatement){
				PreparedStatement callProc=(PreparedStatement)obj;
				try{
					callProc.close();
				}catch(Exception ex){
					ex.printStackTrace();
				}

			}
		}
	}
	
}
