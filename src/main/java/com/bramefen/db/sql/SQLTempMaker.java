package com.bramefen.db.sql;

/**
 * 用来产生临时表的 SQL 语句
 */
public interface SQLTempMaker extends SQLWhereMaker
{
    /**
     * 返回SQL语句的临时表模板（如果hasOrder为真，则附加排序字段，如果为假，则不排序）
     */
    public String makeSQLTemp(boolean hasOrder);

    /**
     * 设置数据域
     */
    public void setShuJY(String shuJY);

    /**
     * 获取数据域
     */
    public String getShuJY();
    
    /**
     * 设置排序关键词
     */
    public void setPaiXZD(String paiXZD);

    /**
     * 获取排序关键词
     */
    public String getPaiXZD();
}
