/*
 * Creates, updates, deletes and loads rows of the XT_YongHZ user group table over one Connection
 * supplied by the caller. The constructor turns auto-commit off, so every change waits until the
 * caller commits or rolls back that connection. Each method prepares a single statement, closes it
 * in finally, and reports any SQLException as a RuntimeException carrying an error key. New groups
 * get their primary key from KeyGenerator. findByKey throws rather than returning nothing when the
 * id is absent.
 */
package com.bramefen.quanxgl.yonghz;

import com.bramefen.db.sequence.KeyGenerator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * 用户组数据访问对象.
 * 
 * 
 */
public class YongHZDAO {
	
	/** the connection */
	private Connection conn = null;

	/**
	 * @param conn
	 */
	public YongHZDAO(Connection conn) {
		this.conn = conn;
		try {
			// With auto-commit off, the caller owns the transaction boundary for every statement
			// below.
			this.conn.setAutoCommit(false);
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException("error.unexpected"); //$NON-NLS-1$
		}
	}
	
	/**
	 * 新建用户组
	 * 
	 * @param yonghz
	 */
	public void create(YongHZ yonghz) {
		PreparedStatement ps = null;
		ResultSet rs = null;
		String sql = "INSERT INTO XT_YongHZ (YongHZ_Id,MingC,BeiZ)"  //$NON-NLS-1$
		           + " VALUES (?,?,?)"; //$NON-NLS-1$
		try {
			KeyGenerator keygen = KeyGenerator.getInstance();
			// The key is drawn from the XT_YONGHZID sequence before the insert and written back
			// into the object passed in, so the caller can read the new id after create returns.
			yonghz.setId(keygen.getNextIntKey("XT_YONGHZID")); //$NON-NLS-1$
			ps = this.conn.prepareStatement(sql);
			ps.setInt(1, yonghz.getId());
			ps.setString(2, yonghz.getMingC());
			ps.setString(3, yonghz.getBeiZ());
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
     * 修改用户组
	 * @param yonghz
	 */
	public void update(YongHZ yonghz) {
		PreparedStatement ps = null;
		String sql = "Update XT_YongHZ set MingC=?, BeiZ=?"  //$NON-NLS-1$
				+" where YongHZ_Id=?"; //$NON-NLS-1$
		try {
			ps = this.conn.prepareStatement(sql);
			ps.setString(1, yonghz.getMingC());
			ps.setString(2, yonghz.getBeiZ());
			// The id is the third parameter, to match the WHERE clause. An id with no row updates
			// nothing and raises no error.
			ps.setInt(3, yonghz.getId());

			ps.executeUpdate();
		} catch (SQLException se) {
			se.printStackTrace();
			throw new RuntimeException("error.db.update"); //$NON-NLS-1$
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
     * 删除用户组
	 * @param id
	 */
	public void remove(int id) {
		PreparedStatement ps = null;
		// Deletes only from XT_YongHZ; this method does not touch the assignment rows in
		// XT_YongHFP.
		String sql = "delete from XT_YongHZ where YongHZ_ID = ?";  //$NON-NLS-1$
		try {
			ps = this.conn.prepareStatement(sql);
			ps.setInt(1, id);
			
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
	 * @return the YongHZ with this id
	 */
    public YongHZ findByKey(int Id) {
        PreparedStatement ps = null;
        ResultSet rs = null;
        YongHZ yonghz = null;
        String sql = "SELECT YongHZ_ID,MingC,BeiZ from XT_YongHZ where YongHZ_ID=?";  //$NON-NLS-1$
        try {
            ps = this.conn.prepareStatement(sql);
            ps.setInt(1,Id);

            rs = ps.executeQuery();
            // The id is the key, so only the first row is read.
            if (rs.next()) {
                yonghz = new YongHZ();
                yonghz.setId(rs.getInt(1));
                yonghz.setMingC(rs.getString(2));
                yonghz.setBeiZ(rs.getString(3));
            } else {
                // This RuntimeException is not a SQLException, so the catch below lets it pass and
                // it reaches the caller with the key error.readData.missing. The finally block
                // still closes rs and ps.
                throw new RuntimeException("error.readData.missing"); //$NON-NLS-1$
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
        // On a normal return this is never null, because a missing row throws above.
        return yonghz;
    }

}
