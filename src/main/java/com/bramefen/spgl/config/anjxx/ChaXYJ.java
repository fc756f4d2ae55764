/*
 * Value object for one named query: its name, its query mode (IChaXYJ.DANJLCX or DUOJLCX, as set
 * by AnJXXGL) and its SQL text. AnJXXGL stores it in a map keyed by name, and AnJZHPZ puts the
 * same object into each result map.
 */
package com.bramefen.spgl.config.anjxx;

import com.bramefen.spgl.config.IChaXYJ;

public class ChaXYJ implements IChaXYJ
{
    private String name;

    private int chaXFS;

    private String sQL;

    public ChaXYJ(String name, String sql, int chaxfs)
    {
        this.name = name;
        sQL = sql;
        chaXFS = chaxfs;
    }

    /**
     * 查询名称
     * @return Returns the 查询名称.
     */
    public String getName()
    {
        return name;
    }

    /**
     * 查询方式
     * @return Returns the 查询方式.
     */
    public int getChaXFS()
    {
        return chaXFS;
    }

    /**
     * SQL语句
     * @return Returns the SQL语句.
     */
    public String getSQL()
    {
        return sQL;
    }

    /**
     * Renaming the object after it is in AnJXXGL's map does not change the key it is stored under.
     */
    public void setName(String name)
    {
        this.name = name;
    }

    public void setChaXFS(int chaXFS)
    {
        this.chaXFS = chaXFS;
    }

    public void setSQL(String sql)
    {
        sQL = sql;
    }
}
