/*
 * Looks up one login in vw_denglyh by name and password and returns a DengLYH, or null when no row
 * matches. Any SQLException is turned into a RuntimeException carrying a message key.
 */
package com.bramefen.quanx.dengl;

import com.bramefen.db.DBConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DengLYHBO {
    private DBConnection dbconn = DBConnection.getInstance();

    public DengLYH findByMim(String denglmc,String mim) {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        DengLYH denglyh=null;

        try {
            conn = dbconn.getConnection();
            String sql = "";
            // A null or empty password selects rows whose MiM is NULL, because an equality test
            // against NULL never matches in SQL.
            if (mim==null || mim.length() == 0) {
            	sql="SELECT DENGLDM,YongHDM from vw_denglyh WHERE DengLMC = ? and MiM is null";
            	ps = conn.prepareStatement(sql);
	            ps.setString(1, denglmc);
            }
            else {
            	sql="SELECT DENGLDM,YongHDM from vw_denglyh WHERE DengLMC = ? and MiM=?";
            	ps = conn.prepareStatement(sql);
	            ps.setString(1, denglmc);
	            ps.setString(2, mim);
            }
          
            rs = ps.executeQuery();
            // Only the first matching row is read; any further rows are ignored.
            if (rs.next()) {
                denglyh = new DengLYH();
                denglyh.setDengLDM(rs.getLong(1));
                denglyh.setYongHDM(rs.getLong(2));
            }
            return denglyh;
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException("error.db.find");
        } finally {
            // Closing a resource after a successful query can still throw "error.unexpected", and
            // that exception replaces the return value.
            try {
                if (rs != null)
                	rs.close();
                if (ps != null)
                	ps.close();
                if (conn != null)
                	conn.close();
            } catch (SQLException e) {
                e.printStackTrace();
                throw new RuntimeException("error.unexpected");
            }
        }
    }
}
