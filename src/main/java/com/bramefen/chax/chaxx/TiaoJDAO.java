/*
 * Stores, deletes and loads the condition rule items of one query structure in table CX_TiaoJ,
 * keyed by the structure's id. Each method takes its own connection from the DBConnection
 * singleton, turns off auto-commit and commits only its own statements. Items get a 0-based XuH
 * from the collection's iteration order, and findByYeM sorts by it, so the saved order survives a
 * round trip. The operator list is kept as one comma-separated string column, which TiaoJZD splits
 * when it is read. SQL errors become RuntimeException with a message key.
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

/**
 * 此类提供了对条件集实体进行创建、删除及查询操作。
 *
 */
public class TiaoJDAO {
	/**
	 * 插入条件规则集，到数据库中 
	 * 
	 * @param chaxxid - 查询结构ID 
	 * @param tiaojzds - 条件规则集
	 * @throws Exception
	 */
	public void create(int chaxxid,Collection tiaojzds) throws Exception{
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		// Twelve placeholders; the final XUH value comes from the loop counter, not from the item.
		String sql = "INSERT INTO CX_TiaoJ (ChaXX_ID,MingC,XianSMC,ZiDMC,ZiDLX,HanS,ShuJLX,KuanD,ShuJLY,ShuRFS,CaoZF,XUH) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
		
		try{
            //建立连接
            DBConnection dbconn = DBConnection.getInstance();
            conn = dbconn.getConnection();
            // Auto-commit off lets every insert for this structure commit at once at the end, or
            // roll back together.
            conn.setAutoCommit(false);
			ps = conn.prepareStatement(sql);
			
			//遍历集合
			int xuh = 0;
            // An empty collection commits with no rows; a null one throws NullPointerException out
            // of the method.
            Iterator it = tiaojzds.iterator();
            while (it.hasNext()) {
            	TiaoJZD tiaojzd = (TiaoJZD) it.next();
				ps.setInt(1, chaxxid);
				ps.setString(2, tiaojzd.getMingC());
				ps.setString(3, tiaojzd.getXianSMC());
				ps.setString(4, tiaojzd.getZiDMC());
				ps.setInt(5, tiaojzd.getZiDLX());
				ps.setString(6, tiaojzd.getHanS());
				ps.setInt(7, tiaojzd.getShuJLX());
				ps.setInt(8, tiaojzd.getKuanD());
				// getShuJLY returns null for an empty string, so a blank data source is stored as
				// NULL.
				ps.setString(9, tiaojzd.getShuJLY());
				// ShuRFS is stored as a plain int; TiaoJZD treats 1 as a text box and any other
				// value as a drop-down.
				ps.setInt(10, tiaojzd.getShuRFS());
				// The operators are written as a single comma-separated string, for example "=,>",
				// exactly as the item holds them.
				ps.setString(11, tiaojzd.getCaoZF());
				// The first item gets XUH 0, the second 1, and so on.
				ps.setInt(12, xuh);
				ps.executeUpdate();
				xuh++;	
            }
			conn.commit();
	    } 
	    catch (SQLException se) {
	    	// Rolls back inserts already executed in this call before throwing "error.db.create".
	    	if(conn != null) conn.rollback();
			se.printStackTrace();
			throw new RuntimeException("error.db.create");
	    }
		finally {
            try {
				if (ps != null) ps.close();	
				if (conn != null) conn.close();
            } catch (SQLException e) {
				e.printStackTrace();
                throw new RuntimeException("error.unexpected");
            }
		}
	}
	
	/**
	 * 删除某个查询结构的所有条件规则
	 *
	 * @param chaxxid - ChaXXID
	 * @throws Exception
	 */
	public void remove(int chaxxid) throws Exception{
		Connection conn = null;
		PreparedStatement ps = null;
		String sql = "delete from CX_TiaoJ where ChaXX_ID = ?";
		try{
            //建立连接
            DBConnection dbconn = DBConnection.getInstance();
            conn = dbconn.getConnection();
            conn.setAutoCommit(false);
			ps = conn.prepareStatement(sql);
			
			ps.setInt(1,chaxxid);
			ps.executeUpdate();
			// Zero matching rows still commits normally, so removing a structure with no
			// conditions is not an error.
			conn.commit();
		}	
		catch(SQLException se){
	    	if(conn != null) conn.rollback();
			se.printStackTrace();
			throw new RuntimeException("error.db.remove");
		}
		finally{
			try {
				if ( ps != null) ps.close();	
				if (conn != null) conn.close();
            } catch (SQLException e) {
				e.printStackTrace();
                throw new RuntimeException("error.unexpected");
            }
		}
	}

	/**
	 * 按查询结构主键查询所有条件规则
	 * @param Id - 查询结构ID
	 * @return - 所有条件规则
	 */
	public Collection findByYeM(int Id){
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		Collection list = new ArrayList();
		
		// The column order here must match the rs.get indexes below: 1 is MingC and 10 is CaoZF.
		String sql = "SELECT MingC,XianSMC,ZiDMC,ZiDLX,HanS,ShuJLX,KuanD,ShuJLY,ShuRFS,CaoZF from CX_TiaoJ WHERE ChaXX_ID = ? ORDER BY XuH";
		try{
            //建立连接
            DBConnection dbconn = DBConnection.getInstance();
            conn = dbconn.getConnection();
            conn.setAutoCommit(false);
			ps = conn.prepareStatement(sql);
			ps.setInt(1,Id);
			rs = ps.executeQuery();
			
			// No rows leaves an empty list, which is returned instead of null.
			while(rs.next()){
				TiaoJZD tiaojzd = new TiaoJZD();
				tiaojzd.setMingC(rs.getString(1));
				tiaojzd.setXianSMC(rs.getString(2));
				tiaojzd.setZiDMC(rs.getString(3));
				tiaojzd.setZiDLX(rs.getInt(4));
				tiaojzd.setHanS(rs.getString(5));
				tiaojzd.setShuJLX(rs.getInt(6));
				tiaojzd.setKuanD(rs.getInt(7));
				tiaojzd.setShuJLY(rs.getString(8));
				tiaojzd.setShuRFS(rs.getInt(9));
				tiaojzd.setCaoZF(rs.getString(10));
				list.add(tiaojzd);
			}
		}
		catch(SQLException e){
			e.printStackTrace();
			// The message includes the queried id to show which structure failed.
			throw new RuntimeException("error.db[TiaoJDAO,id=" + Id + "].find");
		}
		finally{
			try {
				if (rs != null) rs.close();
				if (ps != null) ps.close();	
				if (conn != null) conn.close();
            } catch (SQLException e) {
				e.printStackTrace();
                throw new RuntimeException("error.unexpected");
            }
		}
		return list;
	}
}
