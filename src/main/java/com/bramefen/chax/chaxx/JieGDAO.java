/*
 * Stores, deletes and loads the result rule items of one query structure in table CX_JIEG, keyed
 * by the structure's id. Each method opens its own connection from the DBConnection singleton,
 * turns off auto-commit and commits its own work. Each call is therefore atomic on its own, but
 * separate calls are not joined into one transaction. Items are written with a 0-based sequence
 * number taken from the collection's iteration order and read back sorted by it, so findByYeM
 * after create returns them in the same order. SQL failures are rethrown as RuntimeException
 * carrying a message key.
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
 * 此类提供了对结果集实体进行创建、删除及查询操作。
 *
 */
public class JieGDAO {
	/**
	 * 插入结果规则集，到数据库中 
	 * 
	 * @param chaxxid - ChaXXID 
	 * @param jiegzds - 结果规则集
	 * @throws Exception
	 */
	public void create(int chaxxid,Collection jiegzds) throws Exception{
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		// Eleven placeholders; the last one, XuH, is filled from the loop counter rather than from
		// the item.
		String sql = "INSERT INTO CX_JIEG (ChaXX_ID,MingC,XianSMC,ZiDMC,ZiDLX,HanS,ShuJLX,KuanD,LianJ,ChuangK,XuH) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
		
		try{
            //建立连接
            DBConnection dbconn = DBConnection.getInstance();
            conn = dbconn.getConnection();
            // With auto-commit off, all inserts for this structure are committed together, or
            // rolled back together on a SQLException.
            conn.setAutoCommit(false);
			ps = conn.prepareStatement(sql);
			
			//遍历集合
			int xuh = 0;
            // An empty collection inserts nothing but still commits; a null collection makes this
            // line throw NullPointerException out of the method.
            Iterator it = jiegzds.iterator();
            while (it.hasNext()) {
            	JieGZD jiegzd = (JieGZD) it.next();
				ps.setInt(1, chaxxid);
				ps.setString(2, jiegzd.getMingC());
				ps.setString(3, jiegzd.getXianSMC());
				ps.setString(4, jiegzd.getZiDMC());
				ps.setInt(5, jiegzd.getZiDLX());
				ps.setString(6, jiegzd.getHanS());
				ps.setInt(7, jiegzd.getShuJLX());
				ps.setInt(8, jiegzd.getKuanD());
				// getLianJ and getChuangK turn an empty string into null, so blank values are
				// stored as NULL.
				ps.setString(9, jiegzd.getLianJ());
				ps.setString(10, jiegzd.getChuangK());
				// Three items are stored with XuH 0, 1 and 2, in iteration order.
				ps.setInt(11, xuh);
				ps.executeUpdate();
				xuh++;	
            }
			conn.commit();
	    } 
	    catch (SQLException se) {
	    	// Undoes any inserts already executed in this call before reporting "error.db.create".
	    	if(conn != null) conn.rollback();
			se.printStackTrace();
			throw new RuntimeException("error.db.create");
	    }
		finally {
            try {
				if (ps != null) ps.close();	
				// A failure while closing is reported as "error.unexpected".
				if (conn != null) conn.close();
            } catch (SQLException e) {
				e.printStackTrace();
                throw new RuntimeException("error.unexpected");
            }
		}
	}
		
	/**
	 * 删除某个查询结构的所有结果规则
	 *
	 * @param chaxxid - ChaXXID
	 * @throws Exception
	 */
	public void remove(int chaxxid) throws Exception{
		Connection conn = null;
		PreparedStatement ps = null;
		String sql = "delete from CX_JIEG where ChaXX_ID = ?";
		try{
            //建立连接
            DBConnection dbconn = DBConnection.getInstance();
            conn = dbconn.getConnection();
            conn.setAutoCommit(false);
			ps = conn.prepareStatement(sql);
			
			ps.setInt(1,chaxxid);
			ps.executeUpdate();
			// Deleting zero rows is not an error, so removing an id that has no result rules
			// succeeds.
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
	 * 取得某个查询结构的所有结果规则
	 * 
	 * @param Id - 查询结构的编号
	 * @return - 某个查询结构的所有结果规则集合
	 */
	public Collection findByYeM(int Id){
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		Collection list = new ArrayList();
		
		// ChaXX_ID is used only as a filter; the returned items do not carry it.
		String sql = "SELECT MingC,XianSMC,ZiDMC,ZiDLX,HanS,ShuJLX,KuanD,LianJ,ChuangK from CX_JIEG WHERE ChaXX_ID = ? ORDER BY XUH";
		try{
            //建立连接
            DBConnection dbconn = DBConnection.getInstance();
            conn = dbconn.getConnection();
            conn.setAutoCommit(false);
			ps = conn.prepareStatement(sql);
			ps.setInt(1,Id);
			rs = ps.executeQuery();
			
			// When no rows match, the list stays empty; the method returns an empty collection,
			// never null.
			while(rs.next()){
				JieGZD jiegzd = new JieGZD();
				jiegzd.setMingC(rs.getString(1));
				jiegzd.setXianSMC(rs.getString(2));
				jiegzd.setZiDMC(rs.getString(3));
				jiegzd.setZiDLX(rs.getInt(4));
				jiegzd.setHanS(rs.getString(5));
				jiegzd.setShuJLX(rs.getInt(6));
				jiegzd.setKuanD(rs.getInt(7));
				jiegzd.setLianJ(rs.getString(8));
				jiegzd.setChuangK(rs.getString(9));
				list.add(jiegzd);
			}
		}
		catch(SQLException e){
			e.printStackTrace();
			throw new RuntimeException("error.db.find");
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
