/*
 * Transaction layer for XT_CUNCGC records and stored-procedure calls. Each method takes a new
 * connection from the shared DBConnection, wraps it in a DAO and closes it in finally through
 * BaseBO. create, update and remove turn off auto-commit, commit after the DAO call and roll back
 * on SQLException. The lookups and exec run without explicit transaction calls.
 */
package com.bramefen.db.cuncgcgx;

import com.bramefen.db.BaseBO;
import com.bramefen.exceptions.DBException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public class CunCGCBO extends BaseBO{


	public CunCGCBO() {
		super();
	}
	public void create(CunCGCJL cuncgcjl) throws DBException {
		Connection conn = null;
		try{
			conn = dbconn.getConnection();
			// With auto-commit off, the DAO's write takes effect only at the commit below.
			conn.setAutoCommit(false);
			CunCGCJLDAO cuncgcjldao = new CunCGCJLDAO(conn);
			cuncgcjldao.create(cuncgcjl);
			conn.commit();
		}catch(SQLException e){
			// rollback accepts a null connection, which happens when getConnection itself failed.
			rollback(conn);
			log.error(e);
			throw new DBException("error.db.create");
        }finally{
        	// Runs after commit or rollback. A close failure surfaces as RuntimeException.
        	closeConn(conn);
        }
	}
	public void update(CunCGCJL cuncgcjl) throws DBException {
		Connection conn = null;
        try{
        	conn = dbconn.getConnection();
        	conn.setAutoCommit(false);
        	CunCGCJLDAO cuncgcjldao = new CunCGCJLDAO(conn);
        	cuncgcjldao.update(cuncgcjl);
            conn.commit();
        }catch(SQLException e){
            rollback(conn);
            log.error(e);
    	    throw new DBException("error.db.update");
    	}finally{
    	    closeConn(conn);
    	}
    }
	public void remove(int daim) throws DBException{
		Connection conn = null;
        try {
            conn = dbconn.getConnection();
            conn.setAutoCommit(false);
            CunCGCJLDAO cuncgcjldao = new CunCGCJLDAO(conn);
            cuncgcjldao.remove(daim);

            conn.commit();
        }catch(SQLException e){
			/**
			 * 操作失败，回滚
			 */
			rollback(conn);
			log.error(e);
		    throw new DBException("error.db.remove");
	    }finally{
	    	closeConn(conn);
	    }
	}
	/**
	 * Returns null when no row has this code.
	 */
	public CunCGCJL findbyKey(int daim) throws DBException {
		Connection conn = null;
		try {
			conn = dbconn.getConnection();
			CunCGCJLDAO cuncgcjldao = new CunCGCJLDAO(conn);
			return cuncgcjldao.findbyKey(daim);
		} catch (SQLException e) {
			log.error(e);
			throw new DBException("error.db.find");
		} finally {
			closeConn(conn);
		}
	}
	public List findAll() throws DBException {
		Connection conn = null;
		try {
			conn = dbconn.getConnection();
			CunCGCJLDAO cuncgcjldao = new CunCGCJLDAO(conn);
			return cuncgcjldao.findAll();
		} catch (SQLException e) {
			log.error(e);
			throw new DBException("error.db.find");
		} finally {
			closeConn(conn);
		}
	}

    /**
     * Calls the procedure named chaxyj with canslist's values as its arguments, in order, on the
     * connection's default commit mode.
     */
    public void exec(String chaxyj,List canslist) throws DBException {
        Connection conn = null;
		try {
			conn = dbconn.getConnection();
			CunCGCSXDAO cuncgcsxdao = new CunCGCSXDAO(conn);
			cuncgcsxdao.exec(chaxyj, canslist);
		} catch (SQLException e) {
			log.error(e);
			throw new DBException("error.db.find");
		} finally {
			closeConn(conn);
		}
    }
}
