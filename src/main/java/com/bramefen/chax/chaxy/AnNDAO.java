/*
 * Stores the buttons of a page in CX_AnN, keyed by the page id in ChaXY_ID. Each method gets, uses
 * and closes its own connection from DBConnection, so its writes commit on their own and are not
 * part of any transaction a caller holds. Buttons are replaced as a whole: ChaXYBBO removes all
 * rows for a page and then creates the new list, and the xuh column keeps their order.
 */
package com.bramefen.chax.chaxy;

import com.bramefen.db.DBConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class AnNDAO {
	
	public void  create(int id,Collection anns) throws Exception{
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null; 
		String sql="INSERT INTO CX_AnN (ChaXY_ID,MingC,XianSMC,CaoZ,CaoZLX,KuanD,Icon,xuh) VALUES (?,?,?,?,?,?,?,?)";
		try{
			DBConnection dbconn = DBConnection.getInstance();
			conn = dbconn.getConnection();
			conn.setAutoCommit(false);
			ps=conn.prepareStatement(sql);
			// xuh numbers the buttons in iteration order, so three buttons get 0, 1 and 2, and
			// findByChaXY's order by xuh returns them in that same order.
			int xuh=0;
			for(Iterator it=anns.iterator();it.hasNext();){
				AnN ann=(AnN)it.next();
				ps.setInt(1,id);
				ps.setString(2,ann.getMingC());
				ps.setString(3,ann.getXianSMC());
				ps.setString(4,ann.getCaoZ());
				ps.setInt(5, ann.getCaoZLX());
				ps.setInt(6, ann.getKuanD());
				ps.setString(7, ann.getIcon());
				ps.setInt(8, xuh++);
				ps.executeUpdate();
			}	
			// One commit after the loop, so a failure partway rolls back every row inserted so
			// far.
			conn.commit();
		}catch(SQLException se){
			if(conn!=null) conn.rollback();
			se.printStackTrace();
			throw new RuntimeException("error.db.create");
		}finally{
			try{
				if(ps!=null) ps.close();
				if(conn!=null)conn.close();
			}catch(SQLException e){
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");	
			}	
		}
	}
	
	
	/**
	 * Deletes every button of the page; a page with none deletes zero rows without error.
	 */
	public void  remove(int yemid) throws Exception{
		Connection conn = null;
		PreparedStatement ps = null;
		String sql = "delete from CX_AnN where ChaXY_ID = ?";
		try{
			DBConnection dbconn = DBConnection.getInstance();
			conn = dbconn.getConnection();
			conn.setAutoCommit(false);
			ps = conn.prepareStatement(sql);
			ps.setInt(1, yemid);	
			ps.executeUpdate();
			conn.commit();
		}catch(SQLException se){
			if(conn!=null) conn.rollback();
			se.printStackTrace();
			throw new RuntimeException("error.db.remove");
		}finally{
			try{
				if(ps!=null) ps.close();
				if(conn!=null)conn.close();
			}catch(SQLException e){
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}	
		}
	}
	
	/**
	 * Returns the page's buttons sorted by xuh; a page with no buttons yields an empty list, never
	 * null.
	 */
	public Collection findByChaXY(int id){
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		Collection list = new ArrayList();
		String sql = "SELECT MingC,XianSMC,CaoZ,CaoZLX,KuanD,Icon from CX_AnN  where ChaXY_ID=? order by xuh";
		try{
			DBConnection dbconn = DBConnection.getInstance();
			conn = dbconn.getConnection();
			conn.setAutoCommit(false);
			ps = conn.prepareStatement(sql);
			ps.setInt(1, id);	
			rs = ps.executeQuery();
			while(rs.next()){
				AnN bn =new AnN();
				bn.setMingC(rs.getString(1));
				bn.setXianSMC(rs.getString(2));
				bn.setCaoZ(rs.getString(3));
				bn.setCaoZLX(rs.getInt(4));
				bn.setKuanD(rs.getInt(5));
				bn.setIcon(rs.getString(6));
				list.add(bn);
			}	
		}catch(SQLException e){
			e.printStackTrace();
			throw new RuntimeException("error.unexpected");
		}finally{
			try{
				if(rs!=null) rs.close();
				if(ps!=null) ps.close();
				if(conn!=null)conn.close();
			}catch(SQLException e){
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}	
		}
		return list;
	}
}
