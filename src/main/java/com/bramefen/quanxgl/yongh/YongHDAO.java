/*
 * JDBC access to the XT_YongH table through a connection supplied by the caller. The constructor
 * turns auto-commit off, so inserts, updates and deletes made here only last once the caller
 * commits on that same connection. The caller also closes the connection. Each method prepares one
 * statement and closes it in finally. Any SQLException becomes a RuntimeException whose message is
 * a resource key such as error.db.update.
 */
package com.bramefen.quanxgl.yongh;

import com.bramefen.db.sequence.KeyGenerator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class YongHDAO {
  public YongHDAO(Connection conn) {
    this.conn = conn;
    try {
      // With auto-commit off, statements run here stay uncommitted until the connection's owner
      // commits or rolls back.
      this.conn.setAutoCommit(false);
    }
    catch (SQLException e) {
      e.printStackTrace();
      // The checked SQLException is turned into an unchecked exception, so constructing the DAO
      // needs no throws clause.
      throw new RuntimeException("error.unexpected");
    }
  }

    /**
     * 新增用户信息
     * @param yongh
     */
    public void create(YongH yongh) {
            PreparedStatement ps = null;
            ResultSet rs = null;
            String sql = "INSERT INTO XT_YongH (YongH_Id,MingC,MiM,WUXBZ,YONGHLX_ID) VALUES (?,?,?,?,?)";
            try {
              KeyGenerator keygen = KeyGenerator.getInstance();
              // The key comes from the KeyGenerator sequence named XT_YONGHID and is written back
              // into the given object before the insert. The caller therefore sees the new id, and
              // any id the object already had is discarded.
              yongh.setId(keygen.getNextIntKey("XT_YONGHID"));
              ps = conn.prepareStatement(sql);
              ps.setInt(1, yongh.getId());
              ps.setString(2, yongh.getMingC());
              ps.setString(3, yongh.getMiM());
              ps.setInt(4, yongh.getWuXBZ());
              ps.setInt(5, yongh.getLeiXDM());

              // A failed insert surfaces as RuntimeException("error.db.create") from the catch
              // below.
              ps.executeUpdate();
            }
            catch (SQLException se) {

              se.printStackTrace();
              throw new RuntimeException("error.db.create");
            }
            finally {
              try {
                if (ps != null)
                                    ps.close();
                            }
              catch (SQLException e) {
                e.printStackTrace();
                throw new RuntimeException("error.unexpected");
              }
            }
    }

    /**
     * 根据主键更新用户信息
     * @param yongh
     */
    public void update(YongH yongh) {
              PreparedStatement ps = null;

              // Every non-key column is overwritten from the bean. An id with no matching row
              // changes nothing and raises no error, because the update count is not read.
              String sql = "Update XT_YongH set MingC=?,MiM=?,WUXBZ=?,YONGHLX_ID=? where YongH_Id=?";
              try {
                ps = conn.prepareStatement(sql);
                ps.setString(1, yongh.getMingC());
                ps.setString(2, yongh.getMiM());
                ps.setInt(3, yongh.getWuXBZ());
                ps.setInt(4, yongh.getLeiXDM());
                ps.setInt(5, yongh.getId());

                ps.executeUpdate();
              }
              catch (SQLException se) {
                se.printStackTrace();
                throw new RuntimeException("error.db.update");
              }
              finally {
                try {
                  if (ps != null)
                                      ps.close();
                              }
                catch (SQLException e) {
                  e.printStackTrace();
                  throw new RuntimeException("error.unexpected");
                }
              }
    }

    /**
     * 根据主键删除用户信息
     * @param id
     */
    public void remove(int id) {
            PreparedStatement ps = null;
            // As with update, deleting an id that has no row silently affects nothing.
            String sql = "delete from XT_YongH where YongH_ID = ?";
            try {
              ps = conn.prepareStatement(sql);
              ps.setInt(1, id);

              ps.executeUpdate();
            }
            catch (SQLException se) {
              se.printStackTrace();
              throw new RuntimeException("error.db.remove");
            }
            finally {
              try {
                if (ps != null)
                                    ps.close();
                            }
              catch (SQLException e) {
                e.printStackTrace();
                throw new RuntimeException("error.unexpected");
              }
            }
    }

    /**
     * 根据主键取用户信息
     * @param Id
     * @return
     */
    public YongH findByKey(int Id) {
            PreparedStatement ps = null;
            ResultSet rs = null;
            YongH yongh = null;
            // All five columns are read in the same order the setters below use them.
            String sql = "SELECT YongH_ID,MingC,MiM,WUXBZ,YONGHLX_ID from XT_YongH where YongH_ID=?";
            try {
              ps = conn.prepareStatement(sql);
              /**设置查询参数*/
              ps.setInt(1, Id);
              rs = ps.executeQuery();
              // Only the first matching row is read. When no row matches, the method returns null,
              // so callers must allow for a null result.
              if (rs.next()) {
                yongh = new YongH();
                yongh.setId(rs.getInt(1));
                yongh.setMingC(rs.getString(2));
                yongh.setMiM(rs.getString(3));
                yongh.setWuXBZ(rs.getInt(4));
                yongh.setLeiXDM(rs.getInt(5));
              }
            }
            catch (SQLException e) {
              e.printStackTrace();
              throw new RuntimeException("error.db.find");
            }
            finally {
              try {
                // The result set is closed before the statement that produced it.
                if (rs != null) {
                  rs.close();
                }
                if (ps != null) {
                  ps.close();
                }
              }
              catch (SQLException e) {
                e.printStackTrace();
                throw new RuntimeException("error.unexpected");
              }
            }
            return yongh;
    }

  /**
   * Connection shared by all methods. It is set once in the constructor and never closed here.
   */
  private Connection conn = null;
}
