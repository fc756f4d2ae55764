/*
 * Loads the menu tree a user may see, all over one connection. It selects the items under a parent
 * id that are granted to any of the user's groups, ordered by seq_no, and fills each folder (leiX
 * 0) by running the same query recursively for its children.
 */
package com.bramefen.quanx.loadcontext;

import com.bramefen.db.DBConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ContextBO {
	private DBConnection dbconn = DBConnection.getInstance();
    
	/**
	 * Opens the single connection that the whole recursion shares and closes it in finally; a
	 * query failure becomes "error.db.find".
	 */
	public List findByItem(int fujdid,long yonghid) {
		Connection conn = null;
		List list = null;
		try {
			conn = dbconn.getConnection();
			list = findByItem(fujdid,yonghid,conn);            
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException("error.db.find");
		} finally {
			try {
				if (conn != null)
					conn.close();
			} catch (SQLException e) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}       
		return list;
	}
	
	private List findByItem(int fujdid,long yonghid,Connection conn) throws SQLException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		// distinct keeps an item from appearing twice when it is granted to more than one of the
		// user's groups.
		String sql="select distinct a.QuanX_ID ,a.MingC ,a.yem,a.chuangkmc,a.leix,a.seq_no " +
				   "from XT_QUANX a,XT_QUANXFP b "+
				   " where a.quanx_id=b.quanx_id and a.fujd_id=? "+
				   " and b.yonghz_id in (select yonghz_id from XT_yonghfp where yongh_id=?) "+
				   "order by a.seq_no";
		
		List list=new ArrayList();        
		try{
			ps = conn.prepareStatement(sql);
			ps.setInt(1, fujdid);        	
			ps.setLong(2, yonghid);	         
			rs = ps.executeQuery();
			while (rs.next()) {
				Item item= new Item();
				item.setId(rs.getInt(1));
				item.setMingC(rs.getString(2));
				item.setYeM(rs.getString(3));
				item.setChuangKMC(rs.getString(4));
				item.setLeiX(rs.getInt(5));
				if(item.getLeiX()==0)
				{
					// The outer result set stays open while the child query runs on the same
					// connection. For example, folder id 5 leads to findByItem(5, ...), and its
					// result becomes that item's childs.
					List childs = findByItem(item.getId(),yonghid, conn);
					item.setChilds(childs);
				}
				list.add(item);
			}			
		} finally {
			try {
				if (ps != null)
					ps.close();
				if (rs != null)
					rs.close();
			} catch (SQLException e) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
		return list;
	}
}
