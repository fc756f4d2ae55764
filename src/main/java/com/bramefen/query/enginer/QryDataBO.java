/*
 * Runs the SQL built by a QrySQL on a connection taken from DBConnection and packs the results
 * into a QryData. findRS first runs the count SQL to fix the page, then fetches that page of rows,
 * then runs each tongJ SQL and stores its first-row result under the same key; findAllRS fetches
 * every row with no count step. Each call opens its own connection and closes it in finally, and
 * any failure inside is rethrown as an IOException carrying the original message.
 */
package com.bramefen.query.enginer;

import com.bramefen.db.DBConnection;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
* 类功能描述:查询数据业务服务
*/

public class QryDataBO {



    /**
     * The pool name is not stored; both finders get their connection from DBConnection.
     */
    public QryDataBO(String poolname) {
    }


    /**
     * 根据查询结构，查询出数据
     * @param qrysql QrySQL
     * @param pagenum int
     * @param rowcount int
     * @return QryData
     */
    public QryData findRS(QrySQL qrysql, int pagenum,  int rowcount)  throws IOException{
        Connection conn=null;
        QryDataDAO qrydatadao = null;
        ArrayList showrs = null;
        QryData qrydata = new QryData();
        try{
            DBConnection dbconn=DBConnection.getInstance();
            conn=dbconn.getConnection();
            qrydatadao = new QryDataDAO(conn);
            // The count must run first: getPageInfo clamps the requested page into range, and the
            // row fetch below skips rows using that clamped page.
            PageInfo pageinfo = qrydatadao.getPageInfo(qrysql.makCountSQL(),pagenum,rowcount);
            qrydata.setPgInfo(pageinfo);
            Collection rs = qrydatadao.getQryData(qrysql.makeSQL(),pageinfo);
            qrydata.setShowRS(rs);
            String[] tongjcl ;
            Map tongjsql = qrysql.makTongJSQL();
            Iterator i = tongjsql.entrySet().iterator();
            HashMap tongjrs = new HashMap();
            while(i.hasNext()){
              Map.Entry entry = (Map.Entry) i.next();
              String tjsql = (String)entry.getValue();
              // Each value from makTongJSQL is one SQL statement; its first row becomes a String
              // array stored under the same key.
              tongjcl = qrydatadao.getTongJData(tjsql);
              tongjrs.put(entry.getKey(),tongjcl);
            }
            qrydata.setTongJRS(tongjrs);
        }catch(Exception e){
            e.printStackTrace();
            throw new IOException(e.getMessage());
        }finally{
            try{
                if(conn != null)
                    conn.close();
            }catch(SQLException sqle){
                sqle.printStackTrace();
              // An exception thrown here replaces any result or exception coming out of the try
              // block.
              throw new RuntimeException("error.unexpected");
            }
        }
        return qrydata;
    }

    public QryData findAllRS(QrySQL qrysql) throws IOException{
        Connection conn=null;
        QryDataDAO qrydatadao = null;
        ArrayList showrs = null;
        QryData qrydata = new QryData();
        try{
            DBConnection dbconn=DBConnection.getInstance();
            conn=dbconn.getConnection();
            qrydatadao = new QryDataDAO(conn);
            // A blank PageInfo is passed in and filled by getQryAllData as one page holding all
            // rows; no tongJ map is set, so getTongJRS stays null.
            PageInfo pageinfo = new PageInfo();
            qrydata.setPgInfo(pageinfo);
            Collection rs = qrydatadao.getQryAllData(qrysql.makeSQL(),pageinfo);
            qrydata.setShowRS(rs);
        }catch(Exception e){
          throw new IOException(e.getMessage());
        }finally{
            try{
                if(conn != null)
                    conn.close();
            }catch(SQLException sqle){
                sqle.printStackTrace();
              throw new RuntimeException("error.unexpected");
            }
        }
        return qrydata;

    }




}
