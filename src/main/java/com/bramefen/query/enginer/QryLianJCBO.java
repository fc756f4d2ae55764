/*
 * Loads one QryLianJC record (its MingC and LeiX columns), either by its own LianJC_ID or through
 * the QryItem row that points to it. Both lookups take a connection from the shared DBConnection
 * singleton and run a parameterized query. They close the result set, statement and connection in
 * finally, and rethrow any SQLException as a RuntimeException with message "error.unexpected".
 */
package com.bramefen.query.enginer;

import com.bramefen.db.DBConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class QryLianJCBO {
	private DBConnection dbconn = DBConnection.getInstance();

	public QryLianJCBO(){
	}
	public QryLianJC findByKey(int id){
		PreparedStatement ps = null;
		Connection conn = null;
		ResultSet rs = null;
		String strSql = "Select MingC,LeiX from QryLianJC where LianJC_ID=?";
		QryLianJC lianjc = null;
		try {
			conn = dbconn.getConnection();
			ps = conn.prepareStatement(strSql);
			ps.setInt(1, id);
			rs = ps.executeQuery();
			// When several rows match, each one replaces the previous object, so the last row
			// wins; when none match, the method returns null.
			while (rs.next()) {
			    lianjc = new QryLianJC();
			    lianjc.setMingC(rs.getString(1));
				lianjc.setLeiX(rs.getInt(2));
			}
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException("error.unexpected");
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (ps != null)
					ps.close();
				if (conn != null)
					conn.close();
			} catch (SQLException e1) {
				e1.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
		return lianjc;
	}
	public QryLianJC findByQryItem(int id){
		PreparedStatement ps = null;
		Connection conn = null;
		ResultSet rs = null;
		// Joins QryItem to QryLianJC on LianJC_ID, so the parameter is a QryItem_ID, not a
		// LianJC_ID.
		String strSql = "Select a.MingC,a.LeiX from QryLianJC a,QryItem b where a.LianJC_ID=b.LianJC_ID and b.QryItem_ID=?";
		QryLianJC lianjc = null;
		try {
			conn = dbconn.getConnection();
			ps = conn.prepareStatement(strSql);
			ps.setInt(1, id);
			rs = ps.executeQuery();
			while (rs.next()) {
			    lianjc = new QryLianJC();
			    lianjc.setMingC(rs.getString(1));
				lianjc.setLeiX(rs.getInt(2));
			}
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException("error.unexpected");
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (ps != null)
					ps.close();
				if (conn != null)
					conn.close();
			} catch (SQLException e1) {
				e1.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}		
		return lianjc;
	}
}
