/*
 * Manages users. Each write gets a connection, runs its DAO calls, and commits. Any exception goes
 * to rollback, which undoes the work and rethrows it as an IOException carrying the original
 * message, and finally closes the connection. remove deletes the user's group assignments and then
 * the user under one commit.
 */
package com.bramefen.quanxgl.yongh;

import com.bramefen.db.DBConnection;
import com.bramefen.quanxgl.yonghfp.YongHFPDAO;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * 用户业务处理
 */

public class YongHBO {
    private DBConnection dbconn = DBConnection.getInstance();

    /**
     * 新增用户
     * @param yongh
     */
    public void create(YongH yongh) throws IOException {
        Connection conn = null;
        try {
            conn = dbconn.getConnection();
            YongHDAO yonghdao = new YongHDAO(conn);
            yonghdao.create(yongh);
            // The work is committed only here. An exception before this point goes to rollback
            // instead.
            conn.commit();
        } catch (Exception e) {
            // rollback always throws, so a failed write never returns normally.
            rollback(conn, e);
        } finally {
            close(conn);
        }
    }

    /**
     * 修改用户
     * @param yongh
     */
    public void update(YongH yongh) throws IOException {
        Connection conn = null;
        try {
            conn = dbconn.getConnection();
            YongHDAO yonghdao = new YongHDAO(conn);
            yonghdao.update(yongh);
            conn.commit();
        } catch (Exception e) {
            rollback(conn, e);
        } finally {
            close(conn);
        }
    }

    /**
     * 删除用户及其用户组分配
     * @param id
     */
    public void remove(int id) throws IOException {
        Connection conn = null;
        try {
            conn = dbconn.getConnection();
            YongHFPDAO yonghfpdao = new YongHFPDAO(conn);
            // Assignment rows go first, and both deletes share one commit, so they are kept or
            // rolled back together.
            yonghfpdao.removeByYongH(id);
            YongHDAO yonghdao = new YongHDAO(conn);
            yonghdao.remove(id);
            conn.commit();
        } catch (Exception e) {
            rollback(conn, e);
        } finally {
            close(conn);
        }
    }

    /**
     * 根据主键取用户
     * @param id
     * @return
     */
    public YongH findByKey(int id) throws IOException {
        Connection conn = null;
        try {
            conn = dbconn.getConnection();
            YongHDAO yonghdao = new YongHDAO(conn);
            YongH yongh = yonghdao.findByKey(id);
            if (yongh == null) {
                // Thrown inside the try and caught below, so the caller receives an IOException
                // with message error.readData.missing.
                throw new RuntimeException("error.readData.missing");
            }
            return yongh;
        } catch (Exception e) {
            throw new IOException(e.getMessage());
        } finally {
            close(conn);
        }
    }

    /**
     * If rollback itself fails, the original exception is printed and a RuntimeException is
     * thrown, so the IOException below is never reached.
     */
    private void rollback(Connection conn, Exception e) throws IOException {
        try {
            if (conn != null) {
                conn.rollback();
            }
        } catch (SQLException sqle) {
            e.printStackTrace();
            throw new RuntimeException("error.unexpected");
        }
        // Reached after a successful rollback or when no connection was obtained.
        throw new IOException(e.getMessage());
    }

    /**
     * A close failure is printed and rethrown as a RuntimeException with a message key.
     */
    private void close(Connection conn) {
        try {
            if (conn != null) {
                conn.close();
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
            throw new RuntimeException("error.unexpected");
        }
    }
}
