/*
 * Service layer over YongHFPDAO. Each public method takes a connection from the DBConnection
 * singleton, runs DAO calls on it, and closes it in finally. An update is a replace-all: it
 * deletes every assignment of the given id, inserts each submitted pair, then commits once. Any
 * failure triggers a rollback attempt and comes back as an IOException carrying only the original
 * message.
 */
package com.bramefen.quanxgl.yonghfp;

import com.bramefen.db.DBConnection;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

/**
 * 用户分配
 */

public class YongHFPBO {
    /**
     * One DBConnection instance obtained at construction and used by every method.
     */
    private DBConnection dbconn = DBConnection.getInstance();

    public void updateByYongH(int yonghid, List yonghfps) throws IOException {
        update(yonghid, yonghfps, true);
    }

    public void updateByYongHZ(int yonghzid, List yonghfps) throws IOException {
        update(yonghzid, yonghfps, false);
    }

    /**
     * isyongh decides whether id is deleted as a user or as a group. The id is used only for the
     * delete, and the pairs are inserted exactly as given, so they must already carry it.
     */
    private void update(int id, List yonghfps, boolean isyongh) throws IOException {

        Connection conn = null;
        try {
            conn = dbconn.getConnection();
            YongHFPDAO yonghfpdao = new YongHFPDAO(conn);
            if (isyongh) {
                yonghfpdao.removeByYongH(id);
            } else {
                yonghfpdao.removeByYongHZ(id);
            }
            // An empty list skips the insert loop, so the update simply clears every assignment of
            // the id and commits.
            for (int i = 0; i < yonghfps.size(); i++) {
                YongHFP yonghfp = (YongHFP) yonghfps.get(i);
                yonghfpdao.create(yonghfp);
            }
            // The single commit comes after the delete and all inserts, so a failure anywhere
            // reaches the rollback below before any commit.
            conn.commit();
        } catch (Exception e) {
            try {
                if (conn != null) {
                    conn.rollback();
                }
            } catch (SQLException sqle) {
                e.printStackTrace();
                throw new RuntimeException("error.unexpected");
            }
            // Only the message survives, for example a DAO resource key, which the calling action
            // then uses as its error key.
            throw new IOException(e.getMessage());
        } finally {
            try {
                if (conn != null) {
                    // Runs after the commit, or after the rollback and rethrow, so the connection
                    // is closed on every path.
                    conn.close();
                }
            } catch (SQLException sqle) {
                sqle.printStackTrace();
                throw new RuntimeException("error.unexpected");
            }
        }
    }

    public String findByYongH(int yonghid) throws IOException {
        Connection conn = null;
        try {

            conn = dbconn.getConnection();
            YongHFPDAO YongHFPdao = new YongHFPDAO(conn);
            // The finally block still closes the connection after the DAO result has been obtained
            // for return.
            return YongHFPdao.findByYongH(yonghid);

        } catch (Exception e) {
            throw new IOException(e.getMessage());
        } finally {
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

    public String findByYongHZ(int yonghzid) throws IOException {
        Connection conn = null;
        try {

            conn = dbconn.getConnection();
            YongHFPDAO YongHFPdao = new YongHFPDAO(conn);
            return YongHFPdao.findByYongHZ(yonghzid);
        } catch (Exception e) {
            // Any failure, including getting the connection, is reported as an IOException with
            // the original message.
            throw new IOException(e.getMessage());
        } finally {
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
}
