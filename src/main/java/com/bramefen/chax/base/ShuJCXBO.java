/*
 * Runs the SQL supplied by a CXSQLs on a connection taken from the DBConnection singleton and
 * packages the results. Each public method opens its own connection, does its work through a DAO,
 * and closes the connection in finally. Failures are printed and rethrown as an IOException with
 * the original message. A failure while closing becomes a RuntimeException.
 */
package com.bramefen.chax.base;

import com.bramefen.db.DBConnection;
import com.bramefen.db.info.DBInfo;
import com.bramefen.db.info.DBInfoDAO;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <h3>功能：</h3>
 * 数据查询构件的对外接口，该类里的功能，可通过java API调用，也可通过Servlet调用。
 * 该类可直接访问数据库。
 *
 */
public class ShuJCXBO {

  public ShuJCXBO() {
    this(null);
  }

  public ShuJCXBO(String poolname) {

  }

  /**
   * 获得数据库元数据信息。
   * @return 数据库元数据信息
   */
  public DBInfo getDBInfo() throws IOException {
    Connection conn = null;
    try {
      DBConnection dbconn = DBConnection.getInstance();
      conn = dbconn.getConnection();
      DBInfoDAO dbinfodao  = new DBInfoDAO(conn);
      return dbinfodao.getDBInfo();
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new IOException(e.getMessage());
    }
    finally {
      try {
        if (conn != null) {
          conn.close();
        }
      }
      catch (SQLException sqle) {
        sqle.printStackTrace();
        throw new RuntimeException("error.unexpected");
      }
    }
  }

  /**
   * 得到查询结果
   * @param qrysql CXSQLs
   * @param pagenum int
   * @param rowcount int
   * @param sortfiled String
   * @return ChaXSJ
   */
  public ChaXSJ getChaXSJ(HttpServletRequest request,CXSQLs qrysql, int pagenum,
                          int rowcount, String sortfiled,
                          HttpServletResponse response) throws IOException {

    Connection conn = null;
    ChaXSJ chaXSJ = new ChaXSJ();
    try {
      DBConnection dbconn = DBConnection.getInstance();
      conn = dbconn.getConnection();
      // One DAO serves all three steps, and the order matters. getPageInfo clamps the page number
      // that the data query then uses. It also stores the total row count in the DAO, and the
      // export path of getQryData reads that count.
      ShuJCXDAO shujcxdao  = new ShuJCXDAO(conn);

      //创建PageInfo
      PageInfo pageinfo = shujcxdao.getPageInfo(qrysql.getJiSSQL(), pagenum, rowcount);
      chaXSJ.setPageInfo(pageinfo);

      //创建显示表数据
      Collection showrs = shujcxdao.getQryData(request,qrysql.getChaXSQL(), pageinfo,
                                 sortfiled, response);

      // This is an empty list when the request carries printFlag, because the DAO then writes an
      // export instead of returning rows.
      chaXSJ.setBiaoSJ(showrs);
      //创建统计表数据
      ArrayList list=new ArrayList();
      // Yields one map per statistic SQL, kept in the order CXSQLs returned them.
      Collection tongsql = qrysql.getTongJSQL();
      for(Iterator it=tongsql.iterator();it.hasNext();){
        String sql=(String)it.next();
        Map result=shujcxdao.getTongJData(sql);
        list.add(result);  
      }
      chaXSJ.setTongJSJ(list);      
      return chaXSJ;
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new IOException(e.getMessage());
    }
    finally {
      try {
        if (conn != null) {
          conn.close();
        }
      }
      catch (SQLException sqle) {
        sqle.printStackTrace();
        throw new RuntimeException("error.unexpected");
      }
    }
  }





}
