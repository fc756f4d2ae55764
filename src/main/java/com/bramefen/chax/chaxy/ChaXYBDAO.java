/*
 * Reads and writes page rows in CX_CHAXY on a connection supplied by the caller. It turns off
 * auto-commit on that connection and never commits, rolls back or closes it, so ChaXYBBO decides
 * when the page and menu changes become permanent. SQL errors are printed and rethrown as
 * RuntimeException carrying a message key.
 */
package com.bramefen.chax.chaxy;

import com.bramefen.db.sequence.KeyGenerator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

public class ChaXYBDAO {

	private Connection conn = null;

    /**
     * Turning off auto-commit here, before any statement runs, keeps every write of this DAO
     * inside the caller's transaction.
     */
    public ChaXYBDAO(Connection conn){
        this.conn=conn;
        try{
           this.conn.setAutoCommit(false);
		}catch(SQLException se){
			se.printStackTrace();
			throw new RuntimeException("error.unexpected");
		}
    }

	public void create(ChaXYB chaxyb){
		PreparedStatement ps = null;
		ResultSet rs = null;
		String sql = "INSERT INTO CX_CHAXY (CHAXY_ID,BiaoT,ChaXX_ID,XslWJ_ID,JspWJ_ID,DanYHS,GENGXRQ) VALUES (?,?,?,?,?,?,?)";
		try{
			KeyGenerator keygen = KeyGenerator.getInstance();
			// The new key is stored in the bean before the insert runs, so it stays there even if
			// the insert fails; ChaXYBBO.update puts the old id back in that case.
			chaxyb.setId(keygen.getNextIntKey("CHAXY_ID"));
			ps = conn.prepareStatement(sql);
			ps.setInt(1, chaxyb.getId());
			ps.setString(2, chaxyb.getBiaoT());
			ps.setInt(3, chaxyb.getChaXXId());
			ps.setInt(4, chaxyb.getXslWJId());
			ps.setInt(5, chaxyb.getJspWJId());
			ps.setInt(6, chaxyb.getDanYHS());
       	    // GENGXRQ records the time of the write; update sets it again on each change.
       	    Timestamp tempdate = new Timestamp((new Date()).getTime());
       	    ps.setTimestamp(7, tempdate);
			ps.executeUpdate();
		}catch(SQLException se){
			se.printStackTrace();
			throw new RuntimeException("error.db.create");
		}finally{
			try{
				if(ps!=null) ps.close();
			}catch(SQLException e){
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");	
			}	
		}
	}
	
	/**
	 * Rewrites every column except the key; an id with no row updates nothing and raises no error.
	 */
	public void  update(ChaXYB chaxyb){
		PreparedStatement ps = null;
		String sql = "Update CX_CHAXY set BiaoT=?,ChaXX_ID=?,XslWJ_ID=?,JspWJ_ID=?,DanYHS=?,GENGXRQ=? where ChaXY_ID=?";
		try{
			ps = conn.prepareStatement(sql);
			ps.setString(1, chaxyb.getBiaoT());
			ps.setInt(2, chaxyb.getChaXXId());
			ps.setInt(3, chaxyb.getXslWJId());
			ps.setInt(4, chaxyb.getJspWJId());
			ps.setInt(5, chaxyb.getDanYHS());
			Timestamp tempdate = new Timestamp((new Date()).getTime());
			ps.setTimestamp(6, tempdate);
			ps.setInt(7, chaxyb.getId());
			ps.executeUpdate();		
		}catch(SQLException se){
			se.printStackTrace();
			throw new RuntimeException("error.db.update");
		}finally{
			try{
				if(ps!=null) ps.close();
			}catch(SQLException e){
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");	
			}	
		}
	}
	
	/**
	 * Deletes only the page row; menu and buttons are removed by ChaXYBBO.remove through their own
	 * DAOs.
	 */
	public void  remove(int id){
		PreparedStatement ps = null;
		String sql = "delete from CX_CHAXY where ChaXY_ID = ?";
		try{
			ps = conn.prepareStatement(sql);
			ps.setInt(1, id);	
			ps.executeUpdate();
		}catch(SQLException se){
			se.printStackTrace();
			throw new RuntimeException("error.db.remove");
		}finally{
			try{
				if(ps!=null) ps.close();
			}catch(SQLException e){
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");	
			}	
		}
	}

	/**
	 * Returns null when no row matches; buttons are not loaded here, ChaXYBBO.findByKey adds them
	 * afterwards.
	 */
	public ChaXYB findByKey(int Id){
		PreparedStatement ps = null;
		ResultSet rs = null;
		ChaXYB chaxyb = null ;
		String sql = "SELECT CHAXY_ID,BiaoT,ChaXX_ID,XslWJ_ID,JspWJ_ID,DanYHS from CX_CHAXY WHERE ChaXY_ID = ?";
		try{
			ps = conn.prepareStatement(sql);
			ps.setInt(1, Id);	
			rs = ps.executeQuery();
			if (rs.next()) {
				chaxyb = new ChaXYB();
				chaxyb.setId(rs.getInt(1));
				chaxyb.setBiaoT(rs.getString(2));
				chaxyb.setChaXXId(rs.getInt(3));
				chaxyb.setXslWJId(rs.getInt(4));
				chaxyb.setJspWJId(rs.getInt(5));
				chaxyb.setDanYHS(rs.getInt(6));
			}	
		}catch(SQLException e){
			e.printStackTrace();
			throw new RuntimeException("error.db.find");
		}finally{
			try{
				if(rs!=null) rs.close();
				if(ps!=null) ps.close();
			}catch(SQLException e){
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}	
		}
		return chaxyb;
	}	
}
