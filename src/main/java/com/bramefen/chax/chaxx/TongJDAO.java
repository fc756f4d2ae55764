/*
 * Persists the statistic definitions of one query definition in table CX_TongJ, one row per
 * TongJHDY keyed by ChaXX_ID, and reads them back. create writes the rows in collection order with
 * a running XuH, and findByYeM orders by XuH, so a write followed by a read returns the items in
 * the same order. remove deletes every row of an id, so replacing a set means calling remove and
 * then create. The ZiDB column holds the text from TongJHDY.getZiDB and is parsed back through
 * setZiDB, and each method takes its own connection from DBConnection and closes it in finally.
 */
package com.bramefen.chax.chaxx;

import com.bramefen.db.DBConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class TongJDAO {

	/**
	 * All inserts run in one transaction, so an SQLException rolls back the rows already written
	 * and surfaces as a RuntimeException carrying the message key error.db.create. An empty
	 * collection inserts nothing and just commits.
	 */
	public void create(int chaxxid, Collection tongjhdys) throws Exception {
		Connection conn = null; 
		PreparedStatement ps = null; 
		ResultSet rs = null;   
	    String sql = "INSERT INTO CX_TongJ (ChaXX_ID,XianSMC,ZiDB,XuH) VALUES (?,?,?,?)";  
	    try {
	    	DBConnection dbconn = DBConnection.getInstance();
			conn = dbconn.getConnection();	
			conn.setAutoCommit(false);
			ps = conn.prepareStatement(sql);
			
			// XuH records the position, so three items get the values 0, 1 and 2.
			int xuh = 0;
			for (Iterator it = tongjhdys.iterator();it.hasNext();) {
				TongJHDY tongjhdy = (TongJHDY) it.next();
				ps.setInt(1,chaxxid);
				ps.setString(2,tongjhdy.getXianSMC());
				ps.setString(3,tongjhdy.getZiDB());
				ps.setInt(4,xuh);
				ps.executeUpdate();	
				xuh++;
			}
			conn.commit();
		}	catch (SQLException se) {
			if (conn != null) {
				conn.rollback();
			}
			se.printStackTrace();		
			throw new RuntimeException("error.db.create");
		} finally {
			try {					
				if (ps != null) {
					ps.close();
				}			
				if (conn != null) {
					conn.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");			
			}
		}
	}
	
	/**
	 * Deletes all rows for chaxxid in one committed statement, and an id with no rows is not an
	 * error.
	 */
	public void  remove(int chaxxid) throws Exception {
		Connection conn = null; 
		PreparedStatement ps = null; 
	    String sql = "delete from CX_TongJ where ChaXX_ID = ?";
	    try {
			DBConnection dbconn = DBConnection.getInstance();
	    	conn = dbconn.getConnection();			
			conn.setAutoCommit(false);
			ps = conn.prepareStatement(sql);
			
			ps.setInt(1,chaxxid);  
			ps.executeUpdate();
			conn.commit();
		} catch (SQLException se) {
			if (conn != null) {
				conn.rollback();
			}
			se.printStackTrace();		
			throw new RuntimeException("error.db.remove");
		} finally {
			try {				
				if (ps != null) {
					ps.close();
				}			
				if (conn != null) {
					conn.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");			
			}
		}
	}



	/**
	 * Returns a fresh list, which is empty when the id has no rows. Each element carries only the
	 * display name and the parsed field/function map.
	 */
	public Collection findByYeM(int Id) {
		Connection conn = null; 
		PreparedStatement ps = null; 
		ResultSet rs = null;   
		Collection result = new ArrayList();
	    String sql = "SELECT XianSMC,ZiDB from CX_TongJ WHERE ChaXX_ID = ? ORDER BY XuH";	
	    try {
			DBConnection dbconn = DBConnection.getInstance();
			conn = dbconn.getConnection();		
			conn.setAutoCommit(false);
			ps = conn.prepareStatement(sql);
		

			ps.setInt(1,Id);
			rs = ps.executeQuery();
			while (rs.next()) {				
				TongJHDY tongjhdy = new TongJHDY();
				tongjhdy.setXianSMC(rs.getString(1));
				tongjhdy.setZiDB(rs.getString(2));
				result.add(tongjhdy);
			}    
		} catch (SQLException e) {
			e.printStackTrace();
			// The message names the class and the id, so the failing lookup can be traced.
			throw new RuntimeException("error.db[TongJDAO,id=" + Id + "].find");
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}
				if (ps != null) {
					ps.close();
				}
				if (conn != null) {
					conn.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
		return result;
	}
}
