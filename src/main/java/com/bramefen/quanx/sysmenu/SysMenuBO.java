/*
 * Builds, for one user, the menu tree of permission entries granted to any of that user's groups.
 * The public findByItem opens one connection, and the private overload reads one parent id at a
 * time on it, recursing depth-first into type 0 entries, so the connection closes only after the
 * whole tree is read.
 */
package com.bramefen.quanx.sysmenu;

import com.bramefen.db.DBConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 主框架业务处理
 * 
 */
public class SysMenuBO {
	private DBConnection dbconn = DBConnection.getInstance();
	public SysMenuBO()
	{}
	public List findByItem(int fujdid,long yonghid) {
		Connection conn = null;
		try {
			conn = dbconn.getConnection();
			return findByItem(fujdid,yonghid,conn);			
		} catch (SQLException e) {
			e.printStackTrace();
			// The message is a resource key, and SysMenuAction turns any exception message into a
			// global ActionError.
			throw new RuntimeException("error.db.find");
		}
		finally  {
			try {
				if (conn != null) conn.close();
			} catch (SQLException e) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
	}
	
	private List findByItem(int fujdid, long yonghid,Connection conn) throws SQLException{
		PreparedStatement ps = null;
		ResultSet rs = null;
		List list = new ArrayList();
		try {
			// distinct merges the rows repeated when one entry is granted to several of the user's
			// groups, and seq_no sets sibling order.
			String sql = "select distinct a.QuanX_ID ,a.MingC ,a.yem,a.chuangkmc,a.leix,a.seq_no from XT_QUANX a,XT_QUANXFP b "+
				" where a.quanx_id=b.quanx_id and a.fujd_id=? "+
				" and b.yonghz_id in (select yonghz_id from XT_yonghfp where yongh_id=?) order by a.seq_no";

		    ps = conn.prepareStatement(sql);
			ps.setInt(1,fujdid);
			ps.setLong(2,yonghid);
		    rs = ps.executeQuery();
			while (rs.next()) {
				Item item = new Item();
				item.setId(rs.getInt(1));
				item.setMingC(rs.getString(2));
				item.setYeM(rs.getString(3));
				item.setChuangKMC(rs.getString(4));
				item.setLeiX(rs.getInt(5));
				
				// Only type 0 entries recurse, using their own id as the next parent id; other
				// entries keep a null child list.
				if(item.getLeiX()==0){
					List childs = findByItem(item.getId(),yonghid,conn);
					item.setChilds(childs);
				}
				list.add(item);
			}
			return list;			
		} finally {
			try {
				if (ps != null)ps.close();
				if (rs != null)rs.close();
			} catch (SQLException e) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
	}

	

}
