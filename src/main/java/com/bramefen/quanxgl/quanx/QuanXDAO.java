/*
 * Reads and writes rows of the XT_QuanX table, a tree of nodes where FuJD_ID points at the parent
 * row and SEQ_NO orders siblings under one parent. Every method runs its statements on the
 * connection handed to the constructor, which is switched to manual commit, so nothing is saved
 * until the connection's owner commits. SQL failures are printed and rethrown as RuntimeException
 * carrying a message key such as error.db.find, which the actions turn into ActionError keys.
 * findMaxNo and updateSeq serve to place a node at the end of its siblings or at a given position
 * among them.
 */
package com.bramefen.quanxgl.quanx;

import com.bramefen.db.sequence.KeyGenerator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class QuanXDAO {
	/**
	 * Turning off auto-commit changes the shared connection for its whole life; no method in this
	 * class commits or rolls back, so the caller must do one or the other.
	 */
	public QuanXDAO(Connection conn){
		this.conn = conn;
		try{
			this.conn.setAutoCommit(false);
		}catch(SQLException e){
			e.printStackTrace();
			throw new RuntimeException("error.unexpected");
		}
	}
	
	public void create(QuanX quanx){
		PreparedStatement ps = null;
		ResultSet rs = null;
		String sql ="INSERT INTO XT_QuanX (QuanX_ID,FuJD_ID,MingC,YeM,ChuangKMC,SEQ_NO,LeiX) VALUES (?,?,?,?,?,?,?)";
		try{
			// The key comes from the XT_QUANXID sequence and is written into the passed object
			// before the insert, so the caller can read the new id afterwards; if the insert fails
			// the id stays set on the object.
			KeyGenerator keygen = KeyGenerator.getInstance();
			quanx.setId(keygen.getNextIntKey("XT_QUANXID"));
			ps = conn.prepareStatement(sql);
			// Parameters are bound by a running index, so their order must match the column list
			// in sql exactly; the update and read methods use the same pattern.
			int i = 0;
			ps.setInt(++i,quanx.getId());
			ps.setInt(++i,quanx.getFuJDId());
			ps.setString(++i, quanx.getMingC());
			ps.setString(++i, quanx.getYeM());
			ps.setString(++i, quanx.getChuangKMC());
			ps.setInt(++i, quanx.getSeQNO());
			ps.setInt(++i, quanx.getLeiX());
			
			ps.executeUpdate();
		}catch(SQLException se){
			se.printStackTrace();
			throw new RuntimeException("error.db.create");
		}finally{
			try{
				if(ps!=null) ps.close();
			}catch(SQLException e1){
				e1.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
	}
	
	public void update(QuanX quanx){
		PreparedStatement ps =null;
		// Every column except the key is overwritten from the object, and the key is bound last to
		// match the WHERE placeholder; if no row has that id nothing changes and no error is
		// raised.
		String sql = "Update XT_QuanX set FuJD_ID=?,MingC=?,YeM=?,ChuangKMC=?,SEQ_NO=?,LeiX=? where QuanX_ID=?";
		try{
		      ps = conn.prepareStatement(sql);
		      int i=0;
		      ps.setInt(++i,quanx.getFuJDId());
		      ps.setString(++i, quanx.getMingC());
		      ps.setString(++i, quanx.getYeM());
		      ps.setString(++i, quanx.getChuangKMC());
		      ps.setInt(++i, quanx.getSeQNO());
		      ps.setInt(++i, quanx.getLeiX());
		      ps.setInt(++i, quanx.getId());
		      
		      ps.executeUpdate();
		}catch(SQLException se){
			se.printStackTrace();
			throw new RuntimeException("error.db.update");
		}finally{
			try{
				if(ps!=null) ps.close();
			}catch(SQLException e1){
				e1.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
	}
	
	/**
	 * Opens a gap at position seqno under parent fujdid by moving that position and every later
	 * sibling one step up; for example siblings numbered 1, 2, 3 with seqno 2 become 1, 3, 4,
	 * leaving 2 free. It must run before a node is written with that number, or two siblings share
	 * it.
	 */
	public void updateSeq(int fujdid,int seqno){
		PreparedStatement ps =null;
		String sql = "Update XT_QUANX set seq_No=seq_No+1 where FUJD_Id=? and seq_No>=?";
		try{
		      ps = conn.prepareStatement(sql);		      
		      ps.setInt(1,fujdid);
		      ps.setInt(2, seqno);	      
		      ps.executeUpdate();
		}catch(SQLException se){
			se.printStackTrace();
			throw new RuntimeException("error.db.update");
		}finally{
			try{
				if(ps!=null) ps.close();
			}catch(SQLException e1){
				e1.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
	}
	
	/**
	 * The statement matches only this key; child rows that point at it through FuJD_ID are not
	 * touched by it.
	 */
	public void remove(int id){
		PreparedStatement ps =null;
		String sql = "delete from XT_QuanX where QuanX_ID = ?";
		try{
			 ps = conn.prepareStatement(sql);
			 ps.setInt(1,id);
			 ps.executeUpdate();
		}catch(SQLException se){
			se.printStackTrace();
			throw new RuntimeException("error.db.remove");
		}finally{
			try{
				if(ps!=null) ps.close();
			}catch(SQLException e1){
				e1.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
	}
	
	/**
	 * Deletes each row whose key appears in ids, a comma-separated list such as 3,7,12 spliced
	 * into an IN clause; a null ids skips the check and becomes the text null inside the
	 * parentheses, which matches no row.
	 */
	public void removeByIds(String ids){
		Statement stm =null;
		// ids is put into the SQL text directly, so only a plain list of numbers is accepted
		if(ids!=null && !ids.matches("[0-9,\\s-]*")){
			throw new RuntimeException("error.db.remove");
		}
		String sql = new StringBuffer("delete from XT_QuanX where QuanX_ID in (")
		              .append(ids)
		              .append(")")
		              .toString();
		try{
			 stm = conn.createStatement();
			 stm.executeUpdate(sql);
		}catch(SQLException se){
			se.printStackTrace();
			throw new RuntimeException("error.db.remove");
		}finally{
			try{
				if (stm!=null) stm.close();
			}catch(SQLException e1){
				e1.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
	}
	
	/**
	 * Returns the highest SEQ_NO among children of fujdid; with no children MAX yields SQL NULL,
	 * which getInt reads as 0, so a caller adding one gets 1 for a first child.
	 */
	public int findMaxNo(int fujdid){
		PreparedStatement ps =null;
		ResultSet rs = null;
		int maxno = 0;
		String sql = "SELECT max(SEQ_NO) from XT_QuanX where FuJD_ID=?";
		try{
			ps = conn.prepareStatement(sql);
			ps.setInt(1, fujdid);
			rs = ps.executeQuery();
			if(rs.next()){
				maxno = rs.getInt(1);
			}
			return maxno;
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
	}
	
	/**
	 * Returns the direct children of fujdid sorted by SEQ_NO as a raw List of QuanX, empty when
	 * there are none; the tree view passes 0 here when no sn parameter is given.
	 */
	public List findByFuJD(int fujdid){
		PreparedStatement ps =null;
		ResultSet rs = null;
		List list = new ArrayList();
		String sql = "SELECT QuanX_ID,FuJD_ID,MingC,YeM,ChuangKMC,SEQ_NO,LeiX from XT_QuanX where FuJD_ID=? ORDER BY SEQ_NO";
		try{
			ps = conn.prepareStatement(sql);
			ps.setInt(1, fujdid);
			rs = ps.executeQuery();
			while(rs.next()){
				QuanX quanx = new QuanX();
				int i = 0;
				quanx.setId(rs.getInt(++i));
				quanx.setFuJDId(rs.getInt(++i));
				quanx.setMingC(rs.getString(++i));
				quanx.setYeM(rs.getString(++i));
				quanx.setChuangKMC(rs.getString(++i));
				quanx.setSeQNO(rs.getInt(++i));
				quanx.setLeiX(rs.getInt(++i));
				list.add(quanx);
			}
			return list;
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
		
	}
	/**
	 * Builds a comma-terminated id string for fujdid and everything under it: fujdid comes first,
	 * children with LeiX 0 are expanded by recursion and other children are appended as they are.
	 * For example, if node 5 has children 7 (LeiX 0, with child 9 of LeiX 1) and 8 (LeiX 1), the
	 * result is 5,7,9,8, with sibling order left to the database since the query has no ORDER BY.
	 * Each recursion level keeps its own statement open until it returns.
	 */
	public String findChildIds(int fujdid){
		PreparedStatement ps =null;
		ResultSet rs = null;
		String result = new StringBuffer().append(fujdid).append(",").toString();
		String sql = "SELECT QuanX_ID,LeiX from XT_QuanX where FuJD_ID=? ";
		try{
			ps = conn.prepareStatement(sql);
			ps.setInt(1, fujdid);
			rs = ps.executeQuery();
			while(rs.next()){
				int id = rs.getInt(1);
				if(rs.getInt(2)==0){
					result = new StringBuffer().append(result).append(findChildIds(id)).toString();
				}else{
					result = new StringBuffer().append(result).append(id).append(",").toString();
				}
			}
			return result;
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
	}
	
	/**
	 * Unlike the list readers, a missing key is an error: it throws RuntimeException with
	 * error.readData.missing instead of returning null, so callers need not check for null.
	 */
	public QuanX findByKey(int Id){
		PreparedStatement ps =null;
		ResultSet rs = null;
		QuanX quanx = null;
		String sql = "SELECT QuanX_ID,FuJD_ID,MingC,YeM,ChuangKMC,SEQ_NO,LeiX from XT_QuanX where QuanX_ID=?";
		try{

		   ps = conn.prepareStatement(sql);
		   ps.setInt(1, Id);
		   rs = ps.executeQuery();
		   if(!rs.next()){
			   throw new RuntimeException("error.readData.missing");
		   }else{
			   quanx = new QuanX();
			   int i=0;
			   quanx.setId(rs.getInt(++i));
			   quanx.setFuJDId(rs.getInt(++i));
			   quanx.setMingC(rs.getString(++i));
			   quanx.setYeM(rs.getString(++i));
			   quanx.setChuangKMC(rs.getString(++i));
			   quanx.setSeQNO(rs.getInt(++i));
			   quanx.setLeiX(rs.getInt(++i));
			   
			   return quanx;
		   }   
		   
		}catch(SQLException se){
			se.printStackTrace();
			throw new RuntimeException("error.db.find");
		}finally{
			try{
				if(rs!=null) rs.close();
				if(ps!=null) ps.close();
			}catch(SQLException e1){
				e1.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
	}

    /**
     * Set once by the constructor and shared by all methods; this class never closes it.
     */
    private Connection conn=null;
}
