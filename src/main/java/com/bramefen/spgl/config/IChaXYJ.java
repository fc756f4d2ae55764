package com.bramefen.spgl.config;

/**
 * <p>查询语句：名称、查询方式及SQL语句.</p>
 */
public interface IChaXYJ
{
    /**
     * 单记录查询
     */
    public final static int DANJLCX = 1;
    /**
     * 多记录查询
     */
    public final static int DUOJLCX = 2;

    /**
     * SQL查询名称
     */
    public String getName();

    /**
     * 查询方式
     */
    public int getChaXFS();

    /**
     * SQL语句
     */
    public String getSQL();

}
