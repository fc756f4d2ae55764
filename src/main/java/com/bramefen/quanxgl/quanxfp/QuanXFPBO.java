/*
 * Reads and replaces the QuanXFP rows for one yonghzid, with each call taking its own connection
 * from the shared DBConnection instance and closing it in finally. update replaces a yonghzid's
 * rows as one transaction: the DAO turns autocommit off, so the delete and the inserts become
 * visible together at commit, or are rolled back together.
 */
package com.bramefen.quanxgl.quanxfp;

import com.bramefen.db.DBConnection;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

/**
 * Business logic object
 * 
 */
public class QuanXFPBO {

    private DBConnection dbconn = DBConnection.getInstance();
    
    public void update(int yonghzid,List quanxfps) throws IOException {
        Connection conn = null;
		try {
			conn = dbconn.getConnection();
			QuanXFPDAO quanxfpDAO = new QuanXFPDAO(conn);
            // The delete runs before the inserts, so an empty list leaves this yonghzid with no
            // rows once committed.
            quanxfpDAO.removeByYongHZ(yonghzid);            
			quanxfpDAO.create(quanxfps);
			conn.commit();
		} catch (Exception e) {
            try {
				if (conn != null) {
					conn.rollback();
				}
				// Reached only when rollback succeeds; a failed rollback throws RuntimeException
				// instead.
				throw new IOException(e.getMessage());
			} catch (SQLException sqle) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		} finally {
			try {
				if (conn != null)
					conn.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
    }
    
    public String findByYongHZ(int id) throws IOException {
        String result = null;
        Connection conn = null;
		try {
			conn = dbconn.getConnection();
			QuanXFPDAO quanxfpDAO = new QuanXFPDAO(conn);
			result = quanxfpDAO.findByYongHZ(id);
		} catch (Exception e) {
			throw new IOException(e.getMessage());
		} finally {
			try {
				if (conn != null)
					conn.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
        return result;
    }
}
