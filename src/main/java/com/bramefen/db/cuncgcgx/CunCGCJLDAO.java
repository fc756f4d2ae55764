/*
 * Reads and writes XT_CUNCGC rows over a connection the caller supplies. CunCGCBO owns that
 * connection, along with its transaction and its closing. This DAO opens and closes only its own
 * statements and result sets, using the closeStm and closeRs helpers inherited from BaseDAO. Each
 * method prepares one parameterized statement and maps CunCGCJL fields to columns in a fixed
 * order. On SQLException it logs the error and the SQL text, then throws DBException with a key
 * for that operation.
 */
package com.bramefen.db.cuncgcgx;

import com.bramefen.db.sequence.KeyGenerator;
import com.bramefen.exceptions.DBException;
import com.bramefen.spgl.db.base.BaseDAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class CunCGCJLDAO extends BaseDAO {
    public CunCGCJLDAO(Connection conn) {
		super(conn);
	}
	public void create(CunCGCJL cuncgcjl) throws DBException {
	    PreparedStatement ps = null;
		String sql = "INSERT INTO XT_CUNCGC (CUNCGCDM,CHAXYJ,CANSB,BIAOT,MIAOS)  VALUES (?,?,?,?,?)";
	    try{
	        // The new code comes from KeyGenerator's counter for XT_CUNCGC and is written into the
	        // bean before the insert. The caller can then read it back. If the insert fails, the
	        // bean still holds that code.
	        KeyGenerator keygen = KeyGenerator.getInstance();
	        cuncgcjl.setDaiM(keygen.getNextIntKey("XT_CUNCGC"));
	        ps = conn.prepareStatement(sql);
			// Bind order follows the column list: the code first, then the four strings in column
			// order.
			ps.setInt(1, cuncgcjl.getDaiM());
            ps.setString(2, cuncgcjl.getChaXYJ());
            ps.setString(3, cuncgcjl.getCanSB());
            ps.setString(4, cuncgcjl.getBiaoT());
            ps.setString(5, cuncgcjl.getMiaoS());
			ps.executeUpdate();
	    }catch(SQLException se){
		    log.error(se);
		    log.debug(new StringBuffer("error sql:").append(sql).toString());
		    throw new DBException("error.db.create");
	    }finally{
	    	closeStm(ps);
	    }
	}
	public void update(CunCGCJL cuncgcjl) throws DBException {
	    PreparedStatement ps = null;
		// The key is bound last as the WHERE parameter. An unknown code updates zero rows, and the
		// count from executeUpdate is ignored.
		String sql = "UPDATE XT_CUNCGC SET CHAXYJ=?,CANSB=?,BIAOT=?,MIAOS=? WHERE CUNCGCDM=?";
		try{
		    ps = conn.prepareStatement(sql);
            ps.setString(1, cuncgcjl.getChaXYJ());
            ps.setString(2, cuncgcjl.getCanSB());
            ps.setString(3, cuncgcjl.getBiaoT());
            ps.setString(4, cuncgcjl.getMiaoS());
            ps.setInt(5, cuncgcjl.getDaiM());
			ps.executeUpdate();
	    }catch(SQLException se){
	        log.error(se);
		    log.debug(new StringBuffer("error sql:").append(sql).toString());
		    throw new DBException("error.db.update");
		}finally{
		    closeStm(ps);
		}
	}
	public void remove(int daim) throws DBException{
		PreparedStatement ps = null;
		String sql = "DELETE FROM XT_CUNCGC WHERE CUNCGCDM=?";
		try{
		    ps = conn.prepareStatement(sql);
			ps.setInt(1, daim);
			// Deleting a code that does not exist affects zero rows and is not reported.
			ps.executeUpdate();
		}catch(SQLException se){
		    log.error(se);
		    log.debug(new StringBuffer("error sql:").append(sql).toString());
		    throw new DBException("error.db.remove");
	    }finally{
			closeStm(ps);
	    }
	}
	public CunCGCJL findbyKey(int daim) throws DBException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		CunCGCJL cuncgcjl  = null;
		String sql = "SELECT CUNCGCDM,CHAXYJ,CANSB,BIAOT,MIAOS FROM XT_CUNCGC WHERE CUNCGCDM=?";
        try{
            ps  = conn.prepareStatement(sql);
            ps.setInt(1, daim);
            rs = ps.executeQuery();
            // Only the first matching row is read; with no match, cuncgcjl stays null and null is
            // returned.
            if(rs.next()){
                cuncgcjl = new CunCGCJL();
                cuncgcjl.setDaiM(rs.getInt(1));
                cuncgcjl.setChaXYJ(rs.getString(2));
                cuncgcjl.setCanSB(rs.getString(3));
                cuncgcjl.setBiaoT(rs.getString(4));
                cuncgcjl.setMiaoS(rs.getString(5));
            }

        }catch(SQLException se){
		    log.error(se);
		    log.debug(new StringBuffer("error sql:").append(sql).toString());
    		throw new DBException("error.db.find");
        }finally {
            // The result set is closed before the statement that produced it.
            closeRs(rs);
			closeStm(ps);
		}
		return cuncgcjl;
	}
	public List findAll() throws DBException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		CunCGCJL cuncgcjl  = null;
		List list = null;
		// There is no ORDER BY, so rows come back in whatever order the database returns.
		String sql = "SELECT CUNCGCDM,CHAXYJ,CANSB,BIAOT,MIAOS FROM XT_CUNCGC";
        try{
			// The list is created before querying, so an empty table gives an empty list rather
			// than null.
			list = new ArrayList();
            ps  = conn.prepareStatement(sql);
            rs = ps.executeQuery();
            while(rs.next()){
                cuncgcjl = new CunCGCJL();
                cuncgcjl.setDaiM(rs.getInt(1));
                cuncgcjl.setChaXYJ(rs.getString(2));
                cuncgcjl.setCanSB(rs.getString(3));
                cuncgcjl.setBiaoT(rs.getString(4));
                cuncgcjl.setMiaoS(rs.getString(5));
                list.add(cuncgcjl);
            }

        }catch(SQLException se){
		    log.error(se);
		    log.debug(new StringBuffer("error sql:").append(sql).toString());
    		throw new DBException("error.db.find");
        }finally {
            closeRs(rs);
			closeStm(ps);
        }
		return list;
	}
}
