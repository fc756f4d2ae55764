/*
 * Loads a complete QryItem: the item row, its field map and its tongJ definition map, all read on
 * one connection that is closed before returning. Any failure, including a missing item, comes
 * back as an IOException carrying the original message.
 */
package com.bramefen.query.enginer;

import com.bramefen.db.DBConnection;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

/**
* 类功能描述:查询项的业务服务
*/

public class QryItemBO {


    /**
     * Obtained once when the BO is created and reused for every lookup.
     */
    private DBConnection dbconn = DBConnection.getInstance();

    public QryItemBO() {
    }


    /**
     * 根据查询项的ID，查询出一个查询项
      * @param id int
     * @return QryItem
     */
    public QryItem findByKey(int id) throws IOException {


        Connection conn =null;
        QryItemDAO qryitemdao=null;
        Map qrydata = null;
        try{
            conn = dbconn.getConnection();
            qryitemdao = new QryItemDAO(conn);
            QryItem qryitem = qryitemdao.findByKey(id);
            qrydata = qryitemdao.findQryFlds(id);
            qryitem.setQryFlds(qrydata);
            qrydata = qryitemdao.findTongJDefs(id);
            qryitem.setTongjDefs(qrydata);
            return qryitem;
        }catch(Exception e){
            throw new IOException(e.getMessage());
        }finally{
            try{
                if (conn != null)
                    conn.close();
            }catch (SQLException sqle) {
            sqle.printStackTrace();
            throw new RuntimeException("error.unexpected");
            }
        }

  }

 }
