package com.bramefen.db.sql;

import java.util.Collection;

/**
 * 用来产生 SQL 条件语句
 */
public interface SQLWhereMaker
{
    /**
     * makeSQLWhere 生成相应的查询语句
     */
    public String makeSQLWhere();

    /**
     * 设置条件包含的字段信息
     */
    public void setTiaoJZDB(Collection tiaoJZDB);

    /**
     * 获取条件包含的字段信息
     */
    public Collection getTiaoJZDB();

    /**
     * 设置查询条件（具体类型由实现类决定）
     */
    public void setTiaoJ(Object tiaoJ);

    /**
     * 获取查询条件
     */
    public Object getTiaoJ();

}
