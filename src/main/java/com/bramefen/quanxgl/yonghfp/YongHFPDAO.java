/*
 * Reads and writes rows of the XT_YongHFP table, where each row pairs one user id (YongH_Id) with
 * one user group id (YongHZ_Id). Every method works on the single Connection passed to the
 * constructor. The constructor turns auto-commit off, so inserts and deletes stay pending until
 * the caller commits or rolls back that connection. Each method prepares one statement, closes it
 * in finally, and rethrows any SQLException as a RuntimeException whose message is an error key
 * such as error.db.create. The two find methods return the matching ids as one pipe-terminated
 * string.
 */
package com.bramefen.quanxgl.yonghfp;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * 用户-用户组分配数据访问对象.
 *
 */
public class YongHFPDAO {
	
	/** the connection */
	private Connection conn = null;

	/**
	 * @param conn
	 */
	public YongHFPDAO(Connection conn) {
		this.conn = conn;
		try {
			// With auto-commit off, this object never commits what it writes; whoever owns conn
			// decides when to commit. A failure here is rethrown unchecked with the key
			// error.unexpected.
			this.conn.setAutoCommit(false);
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException("error.unexpected"); //$NON-NLS-1$
		}
	}
	
	/**
	 * 新建用户分配
	 * 
	 * @param yonghfp
	 */
	public void create(YongHFP yonghfp) {
		PreparedStatement ps = null;
		ResultSet rs = null;
		String sql = "INSERT INTO XT_YongHFP (YongHZ_Id,YongH_Id)"  //$NON-NLS-1$
		           + " VALUES (?,?)"; //$NON-NLS-1$
		try {
			ps = this.conn.prepareStatement(sql);
			// Parameter 1 is the group id and parameter 2 is the user id, matching the column
			// order of the INSERT.
			ps.setInt(1, yonghfp.getYongHZId());
			ps.setInt(2, yonghfp.getYongHId());
			ps.executeUpdate();
		} catch (SQLException se) {
			se.printStackTrace();
			throw new RuntimeException("error.db.create"); //$NON-NLS-1$
		} finally {
			try {
				if (ps != null) ps.close();
			} catch (SQLException e) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected"); //$NON-NLS-1$
			}
		}
	}
	
	/**
	 * 批量新建用户分配
	 * 
	 * @param yonghfps
	 */
	public void create(List yonghfps) {
		PreparedStatement ps = null;
		ResultSet rs = null;
		String sql = "INSERT INTO XT_YongHFP (YongHZ_Id,YongH_Id)"  //$NON-NLS-1$
		           + " VALUES (?,?)"; //$NON-NLS-1$
		try {
			ps = this.conn.prepareStatement(sql);
			// One prepared statement is reused for every element, and each pair is executed on its
			// own. If the third insert fails, the first two have already been sent and remain
			// pending in the connection's transaction. An empty list runs no insert.
			for(int i=0; i<yonghfps.size(); i++) {
				// The raw List is cast one element at a time, so a non-YongHFP element throws
				// ClassCastException, which the SQLException catch does not handle; finally still
				// closes ps.
				YongHFP yonghfp = (YongHFP) yonghfps.get(i);
				ps.setInt(1, yonghfp.getYongHZId());
				ps.setInt(2, yonghfp.getYongHId());
				ps.executeUpdate();
			}
		} catch (SQLException se) {
			se.printStackTrace();
			throw new RuntimeException("error.db.create"); //$NON-NLS-1$
		} finally {
			try {
				if (ps != null) ps.close();
			} catch (SQLException e) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected"); //$NON-NLS-1$
			}
		}
	}
	
	/**
     * 删除某用户的全部分配
	 * @param yonghid
	 */
	public void removeByYongH(int yonghid) {
		PreparedStatement ps = null;
		// Deletes every row for this user whatever the group. Zero matching rows is not an error.
		String sql = "delete from XT_YongHFP where YongH_ID = ?";  //$NON-NLS-1$
		try {
			ps = this.conn.prepareStatement(sql);
			ps.setInt(1, yonghid);
			
			ps.executeUpdate();
		} catch (SQLException se) {
			se.printStackTrace();
			throw new RuntimeException("error.db.remove"); //$NON-NLS-1$
		} finally {
			try {
				if (ps != null) ps.close();
			} catch (SQLException e) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected"); //$NON-NLS-1$
			}
		}
	}
	
	/**
     * 删除某用户组的全部分配
	 * @param yonghfpid
	 */
	public void removeByYongHZ(int yonghfpid) {
		PreparedStatement ps = null;
		// The value is matched against the group column YongHZ_ID, so every user assignment of
		// that group is removed.
		String sql = "delete from XT_YongHFP where YongHZ_ID = ?";  //$NON-NLS-1$
		try {
			ps = this.conn.prepareStatement(sql);
			ps.setInt(1, yonghfpid);
			
			ps.executeUpdate();
		} catch (SQLException se) {
			se.printStackTrace();
			throw new RuntimeException("error.db.remove"); //$NON-NLS-1$
		} finally {
			try {
				if (ps != null) ps.close();
			} catch (SQLException e) {
				e.printStackTrace();
				throw new RuntimeException("error.unexpected"); //$NON-NLS-1$
			}
		}
	}
	
	/**
	 * @param Id
	 * @return the user group ids, each followed by "|"
	 */
    public String findByYongH(int Id) {
        PreparedStatement ps = null;
        ResultSet rs = null;
        // The result starts empty, so a user with no groups gets the empty string rather than
        // null.
        String result = "";  //$NON-NLS-1$
        String sql = "SELECT YongHZ_ID from XT_YongHFP where YongH_ID=?";  //$NON-NLS-1$
        try {
            ps = this.conn.prepareStatement(sql);
            ps.setInt(1,Id);

            rs = ps.executeQuery();
            while (rs.next()) {
            	// Each id is appended with a trailing pipe, so groups 3 and 7 give "3|7|". The
            	// order is whatever the query returns, since there is no ORDER BY.
            	result += rs.getInt(1)+"|"; //$NON-NLS-1$
            }
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException("error.db.find"); //$NON-NLS-1$
        } finally {
            try {
                // The result set is closed before its statement. If rs.close throws, ps.close is
                // skipped and the error comes out as error.unexpected.
                if (rs != null) rs.close();
                if (ps != null) ps.close();
            } catch (SQLException e) {
                e.printStackTrace();
                throw new RuntimeException("error.unexpected"); //$NON-NLS-1$
            }
        }
        return result;
    }
    
	/**
	 * @param Id
	 * @return the user ids, each followed by "|"
	 */
    public String findByYongHZ(int Id) {
        PreparedStatement ps = null;
        ResultSet rs = null;
        String result = ""; //$NON-NLS-1$
        String sql = "SELECT YongH_ID from XT_YongHFP where YongHZ_ID=?"; //$NON-NLS-1$
        try {
            ps = this.conn.prepareStatement(sql);
            ps.setInt(1,Id);

            rs = ps.executeQuery();
            while (rs.next()) {
            	// Uses the same format as findByYongH but lists user ids for the group, so users
            	// 12 and 15 give "12|15|".
            	result += rs.getInt(1)+"|"; //$NON-NLS-1$
            }
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException("error.db.find"); //$NON-NLS-1$
        } finally {
            try {
                if (rs != null) rs.close();
                if (ps != null) ps.close();
            } catch (SQLException e) {
                e.printStackTrace();
                throw new RuntimeException("error.unexpected"); //$NON-NLS-1$
            }
        }
        return result;
    }
}
