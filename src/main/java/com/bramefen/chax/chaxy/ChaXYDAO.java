/*
 * Loads a page for display, joining CX_CHAXY with the JSP and XSL file tables to put the file
 * paths into a ChaXY. It opens and closes its own connection and leaves the page's buttons unset.
 */
package com.bramefen.chax.chaxy;

import com.bramefen.db.DBConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ChaXYDAO {
	
	public ChaXY findByKey(int Id){
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		ChaXY chaxy = null;
		// Inner joins: a page whose JspWJ_ID or XslWJ_ID has no matching file row yields no
		// result, and the method returns null.
		String sql = "SELECT A.CHAXY_ID,A.BiaoT,A.ChaXX_ID,A.DanYHS,B.JspLJ,C.XslLJ from CX_CHAXY A,CX_JSPWJ B,CX_XSLWJ C WHERE A.JspWJ_ID=B.JspWJ_ID AND A.XslWJ_ID=C.XslWJ_ID AND ChaXY_ID = ?";
		try{
			DBConnection dbconn = DBConnection.getInstance();
			conn = dbconn.getConnection();
			conn.setAutoCommit(false);
			ps = conn.prepareStatement(sql);
			ps.setInt(1, Id);	
			rs = ps.executeQuery();
			if (rs.next()) {
				chaxy = new ChaXY();
				chaxy.setId(rs.getInt(1));
				chaxy.setBiaoT(rs.getString(2));
				chaxy.setChaXXId(rs.getInt(3));
				chaxy.setDanYHS(rs.getInt(4));		
				chaxy.setJspLJ(rs.getString(5));
				chaxy.setXslLJ(rs.getString(6));				
			}
		}catch(SQLException e){
			e.printStackTrace();
			// The message carries the id, so id 7 gives error.db[ChaXYDAO,id=7].find.
			throw new RuntimeException(new StringBuffer("error.db[ChaXYDAO,id=")
			.append(Id)
			.append("].find").toString());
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
		return chaxy;
	}
}
