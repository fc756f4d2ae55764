/*
 * Base class for business objects that run database work. Each instance takes the shared
 * DBConnection singleton in its constructor, and subclasses open connections through it. The
 * rollback and close helpers do nothing when given null. They log any SQLException and rethrow it
 * as an unchecked RuntimeException carrying the key "error.unexpected".
 */
package com.bramefen.db;

import com.bramefen.exceptions.DBException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>Description: 数据库操作基类</p>
 * <p>完成数据库操作</p>
 */
public class BaseBO {
    protected DBConnection dbconn;
    public BaseBO() {
        dbconn = DBConnection.getInstance();
    }
    public void rollback(Connection conn) throws DBException{
        try{
        if(conn!=null)
            conn.rollback();
        }catch(SQLException se){
            // The failure leaves as a RuntimeException, not the declared DBException, so a
            // caller's catch for DBException does not see it.
            log.error(se);
    		throw new RuntimeException("error.unexpected");
        }
    }
    protected void closeConn(Connection conn) throws DBException {
        try{
        if(conn!=null)
            conn.close();
        }catch(SQLException sqle){
            log.error(sqle);
    		throw new RuntimeException("error.unexpected");
        }
    }
    /**
	 * 关闭预编译sql对象
	 * @param stm
	 */
	protected void closeStm(Statement stm){
		try{
			if(stm!=null)
				stm.close();
	    }catch(SQLException e){
		    log.error(e);
		    throw new RuntimeException("error.unexpected");
	    }
	}
    /**
	 * 关闭结果集
	 * @param rs
	 */
	protected void closeRs(ResultSet rs){
		try{
			if(rs!=null)
				rs.close();
	    }catch(SQLException e){
		     log.error(e);
		     throw new RuntimeException("error.unexpected");
	    }
	}
	/**
	 * getClass() returns the runtime subclass, so a subclass such as CunCGCBO logs under its own
	 * class name.
	 */
	protected Log log = LogFactory.getLog(getClass());

}
