/*
 * Checks that a default database connection can be opened. loadDB builds one instance, and its
 * constructor sets DBConnection's static names, opens a connection and closes it. It treats a null
 * connection as a SQLException, and any error is only printed.
 */
package com.bramefen.db;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * <p>Description: 数据库连接初始化测试</p>
 *
 */

public class TestDBInit {

    private TestDBInit() {
        DBConnection.DEFAULT_DBNAME="jdbc/spgl";
        DBConnection.READ_CLASS_NAME="com.bramefen.db.dsreader.PoolManDSReader";
        /**
         * 测试取得默认DB连接，如果连接不成功则打印异常
         */
        Connection conn = null;
        try {
            dbconn = DBConnection.getInstance();
            conn = dbconn.getConnection();
            if (conn == null) {
                throw new SQLException("Default DB name is error Or DB connection can't be initalized!");
            }
            conn.close();
        } catch (SQLException e) {
            e.printStackTrace();

        }
    }
    /**
     * Only the first call runs the check; later calls return at once.
     */
    public static void loadDB(){
        if(mySelf==null)
            mySelf = new TestDBInit();
    }
    private static TestDBInit mySelf=null;
    private DBConnection dbconn = null;
}
