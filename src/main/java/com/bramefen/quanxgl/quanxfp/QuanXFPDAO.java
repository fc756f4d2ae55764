/*
 * Runs the SQL for table XT_QuanXFP, which pairs a YongHZ_Id with a QuanX_Id, over a connection
 * the caller owns. The constructor turns autocommit off, so writes made here stay pending until
 * the caller commits, and the DAO itself never commits, rolls back or closes the connection.
 * Lookups return the matching ids joined as "12|15|" with a trailing "|", or "" when no row
 * matches. SQL and number-parse failures surface as RuntimeException carrying a message key such
 * as "error.db.create".
 */
package com.bramefen.quanxgl.quanxfp;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * DAO of QuanXFP
 *
 */
public class QuanXFPDAO {

    /**
     * The autocommit change is made on the caller's connection object, so it also holds for any
     * other statement later run on that connection.
     */
    public QuanXFPDAO(Connection conn) {
		this.conn = conn;

		try {
			this.conn.setAutoCommit(false);
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException("error.unexpected");
		}
	}

    /**
     * create QuanXFP
     *
     */
    public void create(QuanXFP quanxfp) {
        // Inserts a single pair; nothing here checks for an existing identical row.
        PreparedStatement ps = null;
		ResultSet rs = null;
        String sql = "INSERT INTO XT_QuanXFP (YongHZ_Id,QuanX_Id) VALUES (?,?)";
        
		try {
			ps = conn.prepareStatement(sql);
            ps.setInt(1, quanxfp.getYongHZId());
            ps.setInt(2, quanxfp.getQuanXId());

            ps.executeUpdate();
		} catch (SQLException se) {
			se.printStackTrace();
			throw new RuntimeException("error.db.create");
		} finally {
			try {
				if (ps != null)
					ps.close();
			} catch (SQLException e) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
    }    
    
    /**
     * create QuanXFP
     * 
     */
    public void create(List quanxfps) {
        PreparedStatement ps = null;
		ResultSet rs = null;
        String sql = "INSERT INTO XT_QuanXFP (YongHZ_Id,QuanX_Id) VALUES (?,?)";
        
		try {
			ps = conn.prepareStatement(sql);

			// One prepared statement is reused and executed once per element, so a failure midway
			// leaves the earlier inserts pending for the caller to roll back; an element that is
			// not a QuanXFP throws ClassCastException, which is not caught here.
			for(int i = 0; i < quanxfps.size(); i++) {
                QuanXFP quanxfp = (QuanXFP) quanxfps.get(i);
                ps.setInt(1, quanxfp.getYongHZId());
                ps.setInt(2, quanxfp.getQuanXId());
                
                ps.executeUpdate();
            }
		} catch (SQLException se) {
			se.printStackTrace();
			throw new RuntimeException("error.db.create");
		} finally {
			try {
				if (ps != null)
					ps.close();
			} catch (SQLException e) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
    }    
    
    /**
     * remove QuanXFP by quanxid
     *
     * @param quanxid
     */
    public void removeByQuanX(int quanxid) {
		PreparedStatement ps = null;
		String sql = "delete from XT_QuanXFP where QuanX_ID = ?";

		try {
			ps = conn.prepareStatement(sql);
			ps.setInt(1, quanxid);

			ps.executeUpdate();
		} catch (SQLException se) {
			se.printStackTrace();
			throw new RuntimeException("error.db.remove");
		} finally {
			try {
				if (ps != null)
					ps.close();
			} catch (SQLException e) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
	}
    
    /**
     * remove QuanXFP by quanxids
     * 
     * @param quanxids 以,分割的quanxid
     */
    public void removeByQuanXIds(String quanxids) {
		PreparedStatement ps = null;
		// a null list matches no rows
		if (quanxids == null)
			return;
		// One placeholder is built per comma-separated token: "3, 7,9" gives "in (?,?,?)" bound to
		// 3, 7 and 9 after trimming. An empty string still yields one token, "", whose parse
		// fails.
		String[] ids = quanxids.split(",");
		StringBuffer sql = new StringBuffer("delete from XT_QuanXFP where QuanX_ID in (");
		for (int i = 0; i < ids.length; i++)
			sql.append(i == 0 ? "?" : ",?");
		sql.append(")");

		try {
			ps = conn.prepareStatement(sql.toString());
			for (int i = 0; i < ids.length; i++)
				ps.setInt(i + 1, Integer.parseInt(ids[i].trim()));
			ps.executeUpdate();
		} catch (SQLException se) {
			se.printStackTrace();
			throw new RuntimeException("error.db.remove");
		} catch (NumberFormatException ne) {
			ne.printStackTrace();
			throw new RuntimeException("error.db.remove");
		} finally {
			try {
				if (ps != null)
					ps.close();
			} catch (SQLException e) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
	}
    
    /**
     * remove QuanXFP by yonghzid
     * 
     * @param quanxfpid
     */
    public void removeByYongHZ(int quanxfpid) {
		PreparedStatement ps = null;
		// The parameter is matched against YongHZ_ID, whatever its name says.
		String sql = "delete from XT_QuanXFP where YongHZ_ID = ?";

		try {
			ps = conn.prepareStatement(sql);
			ps.setInt(1, quanxfpid);

			ps.executeUpdate();
		} catch (SQLException se) {
			se.printStackTrace();
			throw new RuntimeException("error.db.remove");
		} finally {
			try {
				if (ps != null)
					ps.close();
			} catch (SQLException e) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}
	}
    
    /**
     * get QuanXFP by quanxid
     *
     * @param Id
     * @return 以|分割yonghzid的字符串
     */
    public String findByQuanX(int Id) {
        PreparedStatement ps = null;
		ResultSet rs = null;
		String sql = "SELECT YongHZ_ID from XT_QuanXFP where QuanX_ID=?";
        String result = "";
   
		try {
			ps = conn.prepareStatement(sql);
			ps.setInt(1, Id);

			rs = ps.executeQuery();

			while (rs.next()) {
                // Each row appends its id and a "|", so ids 4 and 9 give "4|9|"; the order is
                // whatever the database returns, as the query has no ORDER BY.
                result = new StringBuffer(result).append(rs.getInt(1)).append("|").toString();
			}

			return result;
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException("error.db.find");
		} finally {
			try {
				// The result set is closed before the statement that produced it.
				if (rs != null)
					rs.close();

				if (ps != null)
					ps.close();
			} catch (SQLException e) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}

    }
    
    /**
     * get QuanXFP by yonghzid
     *
     * @param Id
     * @return 以|分割quanxids的字符串
     */
    public String findByYongHZ(int Id) {
        PreparedStatement ps = null;
		ResultSet rs = null;
		String sql = "SELECT QuanX_ID from XT_QuanXFP where YongHZ_ID=?";
        String result = "";
   
		try {
			ps = conn.prepareStatement(sql);
			ps.setInt(1, Id);

			rs = ps.executeQuery();

			while (rs.next()) {
                // Same joining as findByQuanX, here over QuanX_ID values, e.g. rows 2 and 5 give
                // "2|5|".
                result = new StringBuffer(result).append(rs.getInt(1)).append("|").toString();
			}

			return result;
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException("error.db.find");
		} finally {
			try {
				if (rs != null)
					rs.close();

				if (ps != null)
					ps.close();
			} catch (SQLException e) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected");
			}
		}

    }
    
    /**
     * Set only by the constructor and shared by every method, so all statements run in the
     * caller's transaction.
     */
    private Connection conn = null;
}
