package com.bramefen.spgl.db.base;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>Title: 数据访问DAO基础类</p>
 */
public class BaseDAO {	
	/**
	 * getClass() names the log after the concrete subclass, not after BaseDAO.
	 */
	protected Log log = LogFactory.getLog(getClass());
	protected Connection conn = null;
	
	/** constructor with the connection to use*/
	public BaseDAO(Connection conn) {
		// The connection is only held here; this class never closes it.
		this.conn = conn;
	}
	/** close a statement*/
	public void closeStm(Statement stm) {
		try { //close a statement
			if (stm != null)
				stm.close();
		} catch (SQLException sqle) {
			log.error(sqle);
			// The SQLException is logged and replaced by an unchecked exception carrying only
			// "error.unexpected".
			throw new RuntimeException("error.unexpected");
		}		
	}
	/** close a resultset*/
	public void closeRs(ResultSet rs) {
		try { //close a resultset
			if (rs != null)
				rs.close();
		} catch (SQLException sqle) {
			log.error(sqle);
			throw new RuntimeException("error.unexpected");
		}		
	}
	
}
