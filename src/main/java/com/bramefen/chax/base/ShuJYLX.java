/*
 * Type codes for a data source; ShuJYEng.getSQL branches on TABLE and PROCEDURE.
 */
package com.bramefen.chax.base;

/**
 * 数据源类型
 *
 */
public interface ShuJYLX {
    public static final int TABLE = 0;  					//视图
    public static final int SQL = 1;  					//SQL语句
    public static final int PROCEDURE = 2;  		//存储过程
}
