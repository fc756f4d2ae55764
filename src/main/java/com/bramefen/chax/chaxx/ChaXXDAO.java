/*
 * Maintains CX_CHAXX rows. create takes a new id from KeyGenerator and then shares execute with
 * update, which binds the five fields in column order with the id first or last. remove and
 * findByKey use their own statements. Every method gets its own connection from DBConnection and
 * releases it through close, and SQL errors are printed and rethrown as a RuntimeException whose
 * message is an error key.
 */
package com.bramefen.chax.chaxx;

import com.bramefen.db.DBConnection;
import com.bramefen.db.sequence.KeyGenerator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * 此类提供了对查询结构实体(CX_CHAXX)进行创建、修改、删除及查询操作。
 *
 */
public class ChaXXDAO {
	/**
	 * 插入查询结构，并设置其新的编号
	 * 
	 * @param chaxx - 查询结构
	 */
	public void create(ChaXX chaxx) throws Exception{
		String sql = "INSERT INTO CX_CHAXX (CHAXX_ID,MingC,ShuJY,ShuJYLX_ID,PaiXZD) VALUES (?,?,?,?,?)";
		KeyGenerator keygen = KeyGenerator.getInstance();
		// The id is set on the object before the insert, so the object keeps it even if the insert
		// then fails.
		chaxx.setId(keygen.getNextIntKey("CHAXX_ID"));
		execute(sql, chaxx, true, "error.db.create");
	}

	/**
	 * 修改查询结构
	 * 
	 * @param chaxx - 查询结构
	 */
	public void update(ChaXX chaxx) throws Exception{
		String sql = "UPDATE CX_CHAXX SET MingC=?,ShuJY=?,ShuJYLX_ID=?,PaiXZD=? WHERE CHAXX_ID=?";
		// With idFirst false, the id binds to the fifth "?", the one in the WHERE clause.
		execute(sql, chaxx, false, "error.db.update");
	}

	/**
	 * 删除查询结构
	 * 
	 * @param id - 查询结构编号
	 */
	public void remove(int id) throws Exception{
		Connection conn = null;
		PreparedStatement ps = null;
		try{
			conn = DBConnection.getInstance().getConnection();
			ps = conn.prepareStatement("delete from CX_CHAXX where CHAXX_ID = ?");
			ps.setInt(1, id);
			ps.executeUpdate();
		}
		catch(SQLException se){
			se.printStackTrace();
			throw new RuntimeException("error.db.remove");
		}
		finally{
			close(ps, conn);
		}
	}

	/**
	 * 按主键查询，不含规则集合
	 * 
	 * @param id - 查询结构编号
	 * @return 查询结构，没有时为null
	 */
	public ChaXX findByKey(int id){
		Connection conn = null;
		PreparedStatement ps = null;
		// Stays null when no row has this id, and that null is what the caller receives.
		ChaXX chaxx = null;
		try{
			conn = DBConnection.getInstance().getConnection();
			ps = conn.prepareStatement("SELECT CHAXX_ID,MingC,ShuJY,ShuJYLX_ID,PaiXZD from CX_CHAXX WHERE CHAXX_ID = ?");
			ps.setInt(1, id);
			// The result set is released when close closes its statement.
			ResultSet rs = ps.executeQuery();
			if(rs.next()){
				chaxx = new ChaXX();
				chaxx.setId(rs.getInt(1));
				chaxx.setMingC(rs.getString(2));
				chaxx.setShuJY(rs.getString(3));
				chaxx.setShuJYLX(rs.getInt(4));
				chaxx.setPaiXZD(rs.getString(5));
			}
		}
		catch(SQLException e){
			e.printStackTrace();
			throw new RuntimeException("error.db.find");
		}
		finally{
			close(ps, conn);
		}
		return chaxx;
	}

	/**
	 * errorKey becomes the RuntimeException message when the statement fails.
	 */
	private void execute(String sql, ChaXX chaxx, boolean idFirst, String errorKey){
		Connection conn = null;
		PreparedStatement ps = null;
		try{
			conn = DBConnection.getInstance().getConnection();
			ps = conn.prepareStatement(sql);
			// With idFirst true the id takes position 1 and the fields take 2 to 5; otherwise the
			// fields take 1 to 4 and the id takes 5.
			int i = 1;
			if (idFirst) ps.setInt(i++, chaxx.getId());
			ps.setString(i++, chaxx.getMingC());
			ps.setString(i++, chaxx.getShuJY());
			ps.setInt(i++, chaxx.getShuJYLX());
			ps.setString(i++, chaxx.getPaiXZD());
			if (!idFirst) ps.setInt(i++, chaxx.getId());
			ps.executeUpdate();
		}
		catch(SQLException se){
			se.printStackTrace();
			throw new RuntimeException(errorKey);
		}
		finally{
			close(ps, conn);
		}
	}

	/**
	 * Closes the statement first and then the connection. A close failure is printed and rethrown
	 * as a RuntimeException.
	 */
	private void close(PreparedStatement ps, Connection conn){
		try {
			if (ps != null) ps.close();
			if (conn != null) conn.close();
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException("error.unexpected");
		}
	}
}
