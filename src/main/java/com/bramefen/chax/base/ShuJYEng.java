/*
 * Turns a data source and its ShuJYLX type code into SQL text and reads that SQL's columns through
 * DBInfoBO. getColumnsInfo() first builds the SQL with getSQL, so a null source raises IOException
 * there too.
 */
package com.bramefen.chax.base;

import com.bramefen.db.info.DBInfoBO;

import java.io.IOException;
import java.util.Collection;

public class ShuJYEng {
    private String shuJY;
    private int shuJYLX;

    /**
     * 构造函数
     * @param shuJY String
     * @param shuJYLX int
     */
    public ShuJYEng(String shuJY, int shuJYLX) {
        this.shuJY = shuJY;
        this.shuJYLX = shuJYLX;
    }

    public String getSQL() throws IOException {
        if (shuJY == null) {
            throw new IOException("shujy is null!");
        }

        String sql = null;

        // A table source such as T_A becomes "Select * from T_A". A procedure source is expanded
        // by DBObjectBO with no parameters. Any other code, SQL included, is used as given.
        if (shuJYLX == ShuJYLX.TABLE) {
            sql = new StringBuffer("Select * from ").append(this.shuJY).toString();
        } else if (shuJYLX == ShuJYLX.PROCEDURE) {
            DBObjectBO dbobjbo = new DBObjectBO();

           sql = dbobjbo.getDySql(shuJY, null);
        }
        else
        {
            sql = shuJY;
        }

        return sql;
    }

    public Collection getColumnsInfo() throws IOException {
        String sql = getSQL();

        return getColumnsInfo(sql);
    }

    public Collection getColumnsInfo(String sql) throws IOException {
        DBInfoBO dbinfobo = new DBInfoBO();

        return dbinfobo.getSqlColumns(sql);
    }

    public String getShuJY() {
        return shuJY;
    }

    public void setShuJY(String shuJY) {
        this.shuJY = shuJY;
    }

    public int getShuJYLX() {
        return shuJYLX;
    }

    public void setShuJYLX(int shuJYLX) {
        this.shuJYLX = shuJYLX;
    }
}
