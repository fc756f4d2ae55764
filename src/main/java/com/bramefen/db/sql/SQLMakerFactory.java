/*
 * Returns a new BaseSQLWhereMaker or BaseSQLTempMaker on each call, built for the dialect of the
 * given DBInfo and typed by its interface.
 */
package com.bramefen.db.sql;

import com.bramefen.db.info.DBInfo;

public class SQLMakerFactory
{

    public static SQLWhereMaker getSQLWhereMaker(DBInfo dbinfo)
    {
        return new BaseSQLWhereMaker(dbinfo);
    }

    public static SQLTempMaker getSQLTempMaker(DBInfo dbinfo)
    {
        return new BaseSQLTempMaker(dbinfo);
    }

}
