/*
 * Reads and writes button template rows in CX_AnNMB through a Connection supplied by the caller,
 * mapping each row to an AnNMB by column position. The constructor disables auto-commit, and no
 * method here commits or closes the connection, so inserts and deletes take effect only when the
 * connection's owner commits. Every SQLException is printed and rethrown as a RuntimeException
 * carrying a message key such as error.db.create; statements and result sets are closed in finally
 * blocks.
 */
package com.bramefen.chax.annmb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * 按钮模板DAO
 */
public class AnNMBDAO {
	private Connection conn=null; 
	/**
	 * Auto-commit is switched off on the passed connection itself, so it holds for every other
	 * user of that connection too; if the switch fails, construction ends with a RuntimeException.
	 */
	public AnNMBDAO(Connection conn) {
		try{
			this.conn=conn;
			conn.setAutoCommit(false);
		}catch(SQLException e){
			e.printStackTrace();
			throw new RuntimeException("error.unexpected");
		}
	}
	public void create(AnNMB annmb) {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			StringBuffer sql=new StringBuffer();
			sql.append("INSERT INTO CX_AnNMB (AnNMB_ID,MingC,XianSMC,CaoZ,CaoZLX,KuanD,Icon) VALUES (?,?,?,?,?,?,?)");
			ps = conn.prepareStatement(sql.toString());
			// The index advances with each bind, so the setter order must match the column list,
			// with AnNMB_ID bound first and Icon seventh.
			int i = 1;		
			ps.setInt(i++, annmb.getId());
			ps.setString(i++, annmb.getMingC());
			ps.setString(i++, annmb.getXianSMC());
			ps.setString(i++, annmb.getCaoZ());
			ps.setInt(i++, annmb.getCaoZLX());
			ps.setInt(i++, annmb.getKuanD());
			ps.setString(i++, annmb.getIcon());
			ps.executeUpdate();			
		} catch (SQLException se) {
			se.printStackTrace();
			throw new RuntimeException("error.db.create");
		} finally {
			try {
				if (ps != null) {
					ps.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}

		}	
	}	
	/**
	 * Deleting an id that has no row updates zero rows and raises no error.
	 */
	public void remove(int id) {
		PreparedStatement ps = null;
		String sql = "delete from CX_AnNMB where AnNMB_ID = ?";		 
		try {
			ps = conn.prepareStatement(sql);
			ps.setInt(1, id);
			ps.executeUpdate();
		} catch (SQLException se) {
			se.printStackTrace();  
			throw new RuntimeException("error.db.remove");
		} finally {
			try {
				if (ps != null) {
					ps.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
	}
	/**
	 * Returns null when no row matches; otherwise fills a new AnNMB from the first row, reading
	 * columns by position in the SELECT order.
	 */
	public AnNMB findByKey(int id) {
		PreparedStatement ps = null;
		ResultSet rs = null;
		AnNMB annmb =null;		
		String sql="SELECT AnNMB_ID,MingC,XianSMC,CaoZ,CaoZLX,KuanD,Icon from CX_AnNMB  where AnNMB_ID=?";		
		try {
			ps = conn.prepareStatement(sql.toString());
			ps.setInt(1, id);
			rs = ps.executeQuery();		
			if (rs.next()) {
	 			annmb =new AnNMB();
	 			int i=1;
				annmb.setId(rs.getInt(i++));
				annmb.setMingC(rs.getString(i++));
				annmb.setXianSMC(rs.getString(i++));
				annmb.setCaoZ(rs.getString(i++));
				annmb.setCaoZLX(rs.getInt(i++));
				annmb.setKuanD(rs.getInt(i++));
				annmb.setIcon(rs.getString(i++));	
			}
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException("error.unexpected");
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}
				if (ps != null) {
					ps.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
		return annmb;
	}	
	/**
	 * Returns a raw list of AnNMB, one per table row in the order the database yields them; an
	 * empty table gives an empty list, never null.
	 */
	public Collection findAll() {
		PreparedStatement ps = null;
		ResultSet rs = null;
		ArrayList list=new ArrayList();
		AnNMB annmb=null;
		String sql=("SELECT AnNMB_ID,MingC,XianSMC,CaoZ,CaoZLX,KuanD,Icon from CX_AnNMB");
		try {
			ps=conn.prepareStatement(sql.toString());
			rs=ps.executeQuery();
			while(rs.next()){				
				annmb =new AnNMB();
				int i=1;
				annmb.setId(rs.getInt(i++));
				annmb.setMingC(rs.getString(i++));
				annmb.setXianSMC(rs.getString(i++));
				annmb.setCaoZ(rs.getString(i++));
				annmb.setCaoZLX(rs.getInt(i++));
				annmb.setKuanD(rs.getInt(i++));
				annmb.setIcon(rs.getString(i++));
				list.add(annmb);
			}
			
		}catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException("error.unexpected");
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}
				if (ps != null) {
					ps.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
		return list;
	}
}
