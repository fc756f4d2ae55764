/*
 * Manages user groups, following the same connection, commit, rollback and close pattern as the
 * user logic. remove deletes the group's user assignments, then its permission assignments, then
 * the group itself, all under one commit so that all three are kept or rolled back together.
 * findByKey passes the DAO's result straight through with no missing-row check.
 */
package com.bramefen.quanxgl.yonghz;

import com.bramefen.db.DBConnection;
import com.bramefen.quanxgl.quanxfp.QuanXFPDAO;
import com.bramefen.quanxgl.yonghfp.YongHFPDAO;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * 用户组业务处理
 */

public class YongHZBO {
    private DBConnection dbconn = DBConnection.getInstance();

    /**
     * 新建用户组
     * @param yonghz
     */
    public void create(YongHZ yonghz) throws IOException {
        Connection conn = null;
        try {
            conn = dbconn.getConnection();
            YongHZDAO yonghzdao = new YongHZDAO(conn);
            yonghzdao.create(yonghz);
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
     * 修改用户组
     * @param yonghz
     */
    public void update(YongHZ yonghz) throws IOException {
        Connection conn = null;
        try {
            conn = dbconn.getConnection();
            YongHZDAO yonghzdao = new YongHZDAO(conn);
            yonghzdao.update(yonghz);
            conn.commit();
        } catch (Exception e) {
            rollback(conn, e);
        } finally {
            close(conn);
        }
    }

    /**
     * 删除用户组及其用户分配、权限分配
     * @param id
     */
    public void remove(int id) throws IOException {
        Connection conn = null;
        try {
            conn = dbconn.getConnection();
            YongHFPDAO yonghfpdao = new YongHFPDAO(conn);
            // Both assignment tables are cleared before the group row is removed.
            yonghfpdao.removeByYongHZ(id);
            QuanXFPDAO quanxfpdao = new QuanXFPDAO(conn);
            quanxfpdao.removeByYongHZ(id);
            YongHZDAO yonghzdao = new YongHZDAO(conn);
            yonghzdao.remove(id);
            conn.commit();
        } catch (Exception e) {
            rollback(conn, e);
        } finally {
            close(conn);
        }
    }

    /**
     * 根据主键取用户组
     * @param id
     * @return
     */
    public YongHZ findByKey(int id) throws IOException {
        Connection conn = null;
        try {
            conn = dbconn.getConnection();
            YongHZDAO yonghzdao = new YongHZDAO(conn);
            // Returns whatever the DAO gives back; there is no missing-row check here.
            return yonghzdao.findByKey(id);
        } catch (Exception e) {
            // Any failure, including a runtime one from the DAO, reaches the caller as an
            // IOException with the original message.
            throw new IOException(e.getMessage());
        } finally {
            close(conn);
        }
    }

    /**
     * If rollback fails, the original exception is printed and a RuntimeException replaces the
     * IOException.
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
