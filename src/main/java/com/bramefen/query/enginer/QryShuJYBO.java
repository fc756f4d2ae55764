/*
 * Runs a caller-supplied SQL string on a connection from the shared DBConnection singleton and
 * returns the rows as a ListMap. Resources are closed in finally, and SQLExceptions become
 * RuntimeException("error.unexpected").
 */
package com.bramefen.query.enginer;

import com.bramefen.db.DBConnection;
import com.bramefen.util.ListMap;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;

public class QryShuJYBO {
	DBConnection dbconn = DBConnection.getInstance();
    String poolname ;

    public QryShuJYBO(String poolname) {
        this.poolname = poolname;
	}
	public Map getShuJY(String strSql){
		ListMap ListValues = new ListMap();
		Connection conn = null;
		Statement stm = null;
		ResultSet rs = null;
        String strTemp = null;
		try {
			conn = dbconn.getConnection();
			stm = conn.createStatement();
			rs = stm.executeQuery( strSql );
			// Chooses the mapping by column count: zero columns give an empty map; one column uses
			// each value as both key and value; two or more use column 1 as key and column 2 as
			// value, and ignore the rest.
			switch(rs.getMetaData().getColumnCount()){
			    case 0:
			        break;
			    case 1:
			         while (rs.next()) {
			             strTemp = rs.getString(1) ;
			             ListValues.put(strTemp,strTemp) ;
			         }
			        break;
			    default:
		            while (rs.next()) {
		                ListValues.put(rs.getString(1),rs.getString(2)) ;
		             }
			}
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException("error.unexpected");
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (stm != null)
					stm.close();
				if (conn != null)
					conn.close();
			} catch (SQLException e1) {
				e1.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}		
		return ListValues;
	}
}
